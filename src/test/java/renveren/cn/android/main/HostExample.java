/*
 * Walks the app from its launch intent through the launcher, the permission screen and the game
 * screen, following each started activity, then calls RalrarexText, MainPanel, AnalyticsTracker,
 * LicenseChecker and both ad plugins on the game screen and prints a line for each. Time passes
 * only when the main looper is idled, so countdowns and image fetches move forward only through
 * explicit idle calls and until(). It ends by starting SplashActivity for a result and printing
 * what that screen returned.
 */
package renveren.cn.android.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import analytics.AnalyticsTracker;

import com.example.gdttbsad_v1.R;
import com.obriren.android.natural.BuildConfig;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.unity3d.player.UnityPlayer;
import com.velvolor.NativeADUnified.ads.NativeBannerAD;
import com.velvolor.NativeADUnified.ads.NativeInsertAD;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import panel.MainPanel;
import ralrarex.android.licensing.LicenseChecker;
import system.RalrarexText;

/**
 * The start command (see README): Android, served by Robolectric, launches the app from its
 * manifest and follows its screens into the game; then, where the Unity engine's scripts would,
 * this calls each plugin once and prints what it showed or returned. Left out of `mvn test`.
 */
@RunWith(RobolectricTestRunner.class)
public class HostExample {

    /** Opens the screen that the intent names, as Android would. */
    private static Activity open(Intent intent) throws Exception {
        // Loads the class named in the intent's component and takes it through the whole lifecycle
        // with setup(), passing the intent so the screen sees what started it.
        return Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    /** Opens the screen that the activity started last. */
    private static Activity follow(Activity from) throws Exception {
        // getNextStartedActivity consumes the intent, so each started screen is followed only
        // once.
        return open(shadowOf(from).getNextStartedActivity());
    }

    /** Runs the main thread until the condition holds (an image fetched, a dialog open). */
    private static void until(BooleanSupplier condition) throws InterruptedException {
        // Gives up after 500 rounds of 10 ms without failing; the caller's next step then shows
        // whether the condition held.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
    }

    /**
     * Reads the text once per second, idling one second between reads; for example, a countdown
     * from 5 read over 6 seconds gives six readings joined with ', '.
     */
    private static String counted(TextView text, int seconds) {
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < seconds; i++) {
            shown.add(text.getText().toString());
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
        return String.join(", ", shown);
    }

    private static int width(ImageView image) throws InterruptedException {
        until(() -> image.getDrawable() != null);
        return ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth();
    }

    @Test
    public void runTheApp() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity launcher = open(launch);
        ShadowLooper.idleMainLooper();
        // The skip view is the second child of the parent of the ad image, which has ID 1.
        TextView skip = (TextView) ((ViewGroup) launcher.findViewById(1).getParent()).getChildAt(1);
        System.out.println("launcher " + launcher.getClass().getSimpleName() + ": native splash ad, skip showed "
                + counted(skip, 6) + "; then the next screen");

        Activity permissions = follow(launcher);
        String[] asked = shadowOf(permissions).getLastRequestedPermission().requestedPermissions;
        // The permission request is itself a started activity; taking it here leaves the game
        // screen as the next one follow() finds.
        shadowOf(permissions).getNextStartedActivity(); // the system's permission dialog, answered here
        // Both permissions are granted before the result callback, so the app finds them held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
        // 1001 is the request code RequestPermissions uses, as LaunchTest checks.
        permissions.onRequestPermissionsResult(1001, asked,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        System.out.println(permissions.getClass().getSimpleName() + ": asked for " + String.join(", ", asked)
                + "; granted");

        Activity game = follow(permissions);
        System.out.println("game screen " + game.getClass().getSimpleName() + ": UnityPlayer.currentActivity is "
                + UnityPlayer.currentActivity.getClass().getSimpleName());

        System.out.println("LT(\"确定\") = " + RalrarexText.LT("确定") + "; LT(\"已经超过点券上限的<0>枚了。\", 50) = "
                + RalrarexText.LT("已经超过点券上限的<0>枚了。", 50));

        // show() blocks until the panel closes, so it runs on its own thread while this thread
        // answers the dialog.
        FutureTask<String> shown = new FutureTask<>(new MainPanel(RalrarexText.LT("昵称"), "Taro")::show);
        Thread script = new Thread(shown);
        script.setDaemon(true);
        script.start();
        until(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog panel = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(panel).getView()).setText("Hanako");
        panel.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        until(shown::isDone);
        System.out.println("MainPanel \"" + shadowOf(panel).getTitle() + "\": typed Hanako, OK; returned \""
                + shown.get().replace("\b", "\\b") + "\"");

        AnalyticsTracker.start();
        AnalyticsTracker.trackPageView("menu", "top");
        // trackPageView dispatches at once, so the log already holds the entry when the tracker
        // stops.
        AnalyticsTracker.stop();
        System.out.println("AnalyticsTracker: " + ShadowLog.getLogsForTag("GoogleAnalyticsTracker").get(0).msg);

        LicenseChecker license = new LicenseChecker(game);
        license.doCheck();
        // Idling delivers the server's answer to the check.
        ShadowLooper.idleMainLooper();
        System.out.println("LicenseChecker: state " + license.getState() + " (received), result " + license.getResult()
                + " (don't allow), response code " + license.getResponseCode() + " (not licensed)");
        license.onDestroy();

        NativeAdContainer banner = new NativeAdContainer(game);
        NativeBannerAD.ShowBanner(game, banner, BuildConfig.AD_APP_ID, BuildConfig.NATIVE_BANNER_ID);
        // Idling builds the banner views; width() then waits for the icon fetch before reading its
        // width.
        ShadowLooper.idleMainLooper();
        System.out.println("ShowBanner: title \"" + ((TextView) banner.findViewById(3)).getText() + "\", description \""
                + ((TextView) banner.findViewById(2)).getText() + "\", icon " + width((ImageView) banner.findViewById(0)) + " px wide");

        NativeAdContainer insert = new NativeAdContainer(game);
        NativeInsertAD.ShowInsert(game, insert, BuildConfig.AD_APP_ID, "YOUR_NATIVE_INSERT_ID");
        ShadowLooper.idleMainLooper();
        System.out.println("ShowInsert: image " + width((ImageView) insert.findViewById(1)) + " px wide over its background");

        // Started for a result so that the splash screen has a result intent to set.
        game.startActivityForResult(new Intent(game, SplashActivity.class), 1);
        Activity splash = follow(game);
        ShadowLooper.idleMainLooper();
        // Five readings of the skip view, taken one second apart.
        String ticks = counted((TextView) splash.findViewById(R.id.skip_view), 5);
        System.out.println("SplashActivity for a result: skip showed " + ticks + "; returned code "
                + shadowOf(splash).getResultCode() + " with result=" + shadowOf(splash).getResultIntent().getStringExtra("result"));
    }
}
