/*
 * Full-screen splash screen that a subclass extends by supplying the app and position ids and the
 * action that leaves the screen. onCreate builds a container with a full-size image and a skip
 * button, requests one native ad and switches the window to full screen. When the ad arrives its
 * image is shown and a five-second countdown starts on the skip button; reaching 0 or tapping skip
 * calls GoNextActivity, and a failed load calls it at once. The Back key is swallowed, and
 * onDestroy stops the countdown and releases the ad.
 */
package com.velvolor.NativeADUnified.ads;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.androidquery.AQuery;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

public abstract class NativeSplashActivity extends Activity {
    private String TAG = "NativeSplashAD";
    private String app_id;
    private String splash_id;
    private int mwidth;
    private int mheight;
    private NativeUnifiedAD mAdManager;
    private NativeUnifiedADData mAdData;
    private AQuery mAQuery;
    private NativeAdContainer adContainer;
    private ImageView adImage;
    private TextView skipBtn;
    /**
     * Seconds left on the countdown; it starts at 5 and only goes down once the ad image has been
     * requested.
     */
    private int CD = 5;
    /**
     * Format pattern whose %d takes the seconds left.
     */
    private String SKIP_TEXT = "跳过 %d";

    /**
     * Index 0 must hold the app id and index 1 the position id, so the array needs at least two
     * elements; it is called once for each.
     */
    protected abstract String[] GetSplashPosID();

    /**
     * Can be reached from the skip button, the countdown reaching 0, or onNoAD. A skip stops the
     * countdown, but nothing here stops a second tap from calling it again.
     */
    protected abstract void GoNextActivity();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        mwidth = dm.widthPixels;
        mheight = dm.heightPixels;

        app_id = GetSplashPosID()[0];
        splash_id = GetSplashPosID()[1];
        // Layout has to exist before loading, since initAd uses adImage, adContainer and mAQuery.
        GDTTBSSplash(true);
        LoadSplashAd();
        FullScreen(true);
    }

    private void GDTTBSSplash(boolean isLayoutFitXY) {
        FrameLayout.LayoutParams ImageParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        ImageParams.gravity = Gravity.CENTER;
        adContainer = new NativeAdContainer(this);
        // addContentView lays the container over the window's content without replacing it.
        getWindow().addContentView(adContainer,ImageParams);

        FrameLayout.LayoutParams ImageParams2 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        ImageParams2.gravity = Gravity.CENTER;
        adImage = new ImageView(this);
        adImage.setId(1);
        if (isLayoutFitXY) {
            adImage.setScaleType(ImageView.ScaleType.FIT_XY);
        }
        adContainer.addView(adImage, ImageParams2);

        FrameLayout.LayoutParams ImageParams3 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // On a 1080 by 1920 screen the button sits 35 from the top and 40 from the right, with
        // padding 30 across and 17 down.
        ImageParams3.setMargins(0, mheight / 54, mwidth / 27, 0);
        ImageParams3.gravity = Gravity.TOP | Gravity.RIGHT;
        skipBtn = new TextView(this);
        skipBtn.setBackground(backGroundDrawable());
        // Matches the starting value of CD.
        skipBtn.setText("跳过 5");
        skipBtn.setPadding(mwidth / 36, mheight / 108, mwidth / 36, mheight / 108);
        skipBtn.setTextColor(Color.WHITE);
        skipBtn.setGravity(Gravity.CENTER);
        adContainer.addView(skipBtn, ImageParams3);
        skipBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Drops the pending tick so the countdown cannot call GoNextActivity again later.
                Shandler.removeCallbacksAndMessages(null);
                GoNextActivity();
            }
        });

        mAQuery = new AQuery(adContainer);

    }

    private GradientDrawable backGroundDrawable() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        // Black at half alpha with a 2 pixel outline and 45 pixel corners.
        drawable.setColor(Color.parseColor("#80000000"));
        drawable.setStroke(2, Color.rgb(41, 189, 238));
        drawable.setCornerRadius(45);
        return drawable;
    }

    private int dpToPx(float dp) {
        final float scale = getResources().getDisplayMetrics().density;
        // Rounds to nearest by adding 0.5 before truncating: 10 dp at density 2.75 gives 27.5 plus
        // 0.5, so 28.
        return (int) (dp * scale + 0.5f);
    }

    private void LoadSplashAd() {
        NativeADUnifiedListener mAdListener = new NativeADUnifiedListener() {
            @Override
            public void onADLoaded(List<NativeUnifiedADData> list) {
                mAdData = list.get(0);
                initAd(mAdData);
            }

            @Override
            public void onNoAD(AdError adError) {
                // The countdown never starts in this case, so leaving depends on GoNextActivity
                // alone.
                GoNextActivity();
            }
        };
        mAdManager = new NativeUnifiedAD(this, app_id, this.splash_id, mAdListener);
        mAdManager.loadData(1);
    }

    private void initAd(NativeUnifiedADData ad) {
        renderAdUi(ad);

        List<View> clickableViews = new ArrayList<>();
        // Only the ad image is registered as clickable.
        clickableViews.add(adImage);

        ad.bindAdToView(this, adContainer, null, clickableViews);
        ad.setNativeAdEventListener(new NativeADEventListener() {
            @Override
            public void onADExposed() {
                Log.d(TAG, "onADExposed: ");
            }

            @Override
            public void onADClicked() {
                Log.d(TAG, "onADClicked: ");
            }

            @Override
            public void onADError(AdError error) {
                Log.d(TAG, "onADError " + "error code :" + error.getErrorCode() + "  error msg: " + error.getErrorMsg());
            }

            @Override
            public void onADStatusChanged() {
                Log.d(TAG, "onADStatusChanged: ");
            }
        });

    }

    private void renderAdUi(NativeUnifiedADData ad) {
        mAQuery.id(1).image(ad.getImgUrl(), false, true);
        // The countdown starts here, so it only runs once an ad has loaded.
        SetResh();
    }

    // Counts down the skip button once per second, then moves on
    Handler Shandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // From 5, ticks show 4, 3, 2, 1; the fifth tick reaches 0, shows it and leaves without
            // reposting, about five seconds after load. A stray message after that leaves CD below
            // 0 and does nothing.
            CD--;
            if (CD == 0) {
                skipBtn.setText(String.format(SKIP_TEXT, CD));
                GoNextActivity();
            } else if (CD > 0) {
                skipBtn.setText(String.format(SKIP_TEXT, CD));
                SetResh();
            }

        }

    };

    public void SetResh() {
        Message message = Message.obtain();
        Shandler.sendMessageDelayed(message, 1000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears pending ticks so none touches skipBtn or calls GoNextActivity after destruction.
        Shandler.removeCallbacksAndMessages(null);
        if (mAdData != null) {
            mAdData.destroy();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the key, so Back cannot leave the splash screen.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }


    /**
     * true hides the status bar and lets the window extend past the screen edges; false clears
     * both flags.
     */
    private void FullScreen(boolean enable) {
        if (enable) {
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            getWindow().setAttributes(params);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        } else {
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().setAttributes(params);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
    }
}
