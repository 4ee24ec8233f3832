package renveren.cn.android.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.gdttbsad_v1.R;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

/**
 * Shows a splash ad inside the layout's container, then hands control back to the caller. The
 * caller receives result code 2 with the extra "result" set to "splashFinish". The ad's countdown
 * drives the skip label, and dismissal goes through next(), so the activity only returns while in
 * the foreground. If no ad loads, it returns at once; Back and Home are swallowed meanwhile.
 */
public class SplashActivity extends Activity implements SplashADListener {

    private ViewGroup container; //开屏广告的容器
    /**
     * True only while resumed. Trace for an ad click: onPause sets it false, the later dismissal's
     * next() just sets it true, and onResume then sees true and calls next() to finish.
     */
    private boolean canJump = false;  //自行控制跳转逻辑
    private TextView skipView;
    private String SKIP_TEXT = "点击跳过 %d";
    private SplashAD splashAD;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        container = findViewById(R.id.splash_container);
        skipView = findViewById(R.id.skip_view);
        ShowSplashAD(this,
                container,
                skipView,
                "YOUR_APP_ID",
                "YOUR_POS_ID",
                this, 0);
    }

    private void ShowSplashAD(Activity activity, ViewGroup container, View skipContainer, String appId, String posId, SplashADListener adListener, int fetchDelay) {
         splashAD= new SplashAD(activity,skipContainer,appId,posId,adListener,fetchDelay);
         splashAD.fetchAndShowIn(container);
    }


    @Override
    public void onADPresent() {
        Log.w("AD_DEMO","SplashADPresent");
    }

    @Override
    public void onADClicked() {
        Log.w("AD_DEMO","SplashADClicked");
    }

    @Override
    public void onADExposure() {
        Log.w("AD_DEMO","SplashADExposure");
    }

    @Override
    public void onADTick(long millisUntilFinished) {
        Log.w("AD_DEMO","SplashADTick " + millisUntilFinished + "ms");
        // Rounded to whole seconds; 2600 ms gives 2.6f, which rounds to 3 and shows "点击跳过 3".
        skipView.setText(String.format(SKIP_TEXT, Math.round(millisUntilFinished / 1000f)));
    }

    @Override
    public void onADDismissed() {
        Log.w("AD_DEMO","SplashADDismissed");
        next();
    }

    @Override
    public void onNoAD(AdError adError) {
        Log.w("AD_DEMO", String.format("LoadSplashADFail, eCode=%d, errorMsg=%s",
                adError.getErrorCode(), adError.getErrorMsg()));
        // With no ad the activity returns immediately, without waiting on canJump.
        GoNextActivity();
    }

    private void next() {
        if (canJump) {
            GoNextActivity();
        } else {
            canJump = true;
        }
    }

    private void GoNextActivity() {
        Intent intent=getIntent();
        intent.putExtra("result","splashFinish");
        // The launching intent is reused to carry the extra, and 2 is the result code the caller
        // receives.
        setResult(2,intent);
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        canJump = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (canJump) {
            next();
        }
        canJump = true;
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes these keys, so the user cannot leave the splash screen with
        // them.
        if (keyCode == KeyEvent.KEYCODE_BACK|keyCode == KeyEvent.KEYCODE_HOME ) {
               return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
