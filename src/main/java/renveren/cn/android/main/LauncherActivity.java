package renveren.cn.android.main;

import android.content.Intent;

import com.obriren.android.natural.BuildConfig;
import com.velvolor.NativeADUnified.ads.NativeSplashActivity;

/**
 * The launcher: the native splash ad, then the permission step.
 */
public class LauncherActivity extends NativeSplashActivity {

    @Override
    protected String[] GetSplashPosID() {
        return new String[]{BuildConfig.AD_APP_ID, BuildConfig.NATIVE_SPLASH_ID};
    }

    @Override
    protected void GoNextActivity() {
        // A second tap on skip calls this again; the next screen opens only once.
        if (isFinishing()) {
            return;
        }
        startActivity(new Intent(this, RequestPermissions.class));
        finish();
    }
}
