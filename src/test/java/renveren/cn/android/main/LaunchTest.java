/*
 * Checks the launch path screen by screen: the application class and the language it sets, the
 * launcher's splash-ad countdown and skip, the permission screen's request and both kinds of
 * answer, and the game screen becoming UnityPlayer.currentActivity. Each screen is built on its
 * own, and assertOpened checks the next screen through the intent that was started and checks that
 * the current one finishes. The test without an ad removes the splash entry from
 * AdServer.INVENTORY and restores it in finally.
 */
package renveren.cn.android.main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obriren.android.natural.BuildConfig;
import com.qq.e.comm.AdServer;
import com.unity3d.player.UnityPlayer;

import java.util.concurrent.TimeUnit;

import net.pelratra.android.daishizen_ja.Main;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import ralrarex.android.util.Language;
import ralrarex.common.cfg.Config;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    /**
     * The two permissions RequestPermissions asks for, in the order the request must list them.
     */
    private static final String[] PERMISSIONS = {
            Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private static void assertOpened(Activity from, Class<? extends Activity> next) {
        // Compares class names taken from the started intent's component; getNextStartedActivity
        // consumes that intent.
        assertEquals(next.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
        assertTrue(from.isFinishing());
    }

    /** The system's permission dialog is the one screen opened before the answer. */
    private static void assertRequestShown(Activity activity) {
        // The first started intent is the system's permission request, and no other screen follows
        // it before the answer.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(activity).getNextStartedActivity().getAction());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void applicationIsMainWithTheDeviceLanguage() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof Main);
        // Robolectric's default locale is English, so IApplication.init picks ENGLISH.
        assertEquals(Language.ENGLISH, Config.LANGUAGE);
    }

    /**
     * The ja qualifier makes the device language Japanese, so IApplication.init picks JAPANESE.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "ja")
    public void aJapaneseDeviceRunsInJapanese() {
        assertTrue(Language.japanese());
    }

    @Test
    public void launcherCountsDownTheNativeAdThenOpensPermissions() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        TextView skip = (TextView) ((ViewGroup) launcher.findViewById(1).getParent()).getChildAt(1);
        // Each second shows the seconds left, counting down from 5, and no screen opens before the
        // count reaches 0.
        for (int left = 5; left > 0; left--) {
            assertEquals("跳过 " + left, skip.getText().toString());
            assertNull(shadowOf(launcher).getNextStartedActivity());
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
        assertEquals("跳过 0", skip.getText().toString());
        assertOpened(launcher, RequestPermissions.class);
    }

    @Test
    public void skipOpensPermissionsAtOnceAndOnlyOnce() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        View adImage = launcher.findViewById(1);
        TextView skip = (TextView) ((ViewGroup) adImage.getParent()).getChildAt(1);
        // Skipping opens the permission screen at once.
        skip.performClick();
        assertOpened(launcher, RequestPermissions.class);

        // Six seconds later no second screen has opened and the text still shows 5, so the
        // countdown stopped with the skip.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        assertNull(shadowOf(launcher).getNextStartedActivity());
        assertEquals("跳过 5", skip.getText().toString());
    }

    @Test
    public void launcherWithNoAdMovesOnAtOnce() {
        // With no splash ad served, the launcher moves on without counting down.
        String[] ad = AdServer.INVENTORY.remove(BuildConfig.NATIVE_SPLASH_ID);
        try {
            LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
            ShadowLooper.idleMainLooper();
            assertOpened(launcher, RequestPermissions.class);
        } finally {
            AdServer.INVENTORY.put(BuildConfig.NATIVE_SPLASH_ID, ad);
        }
    }

    @Test
    public void missingPermissionsAreRequestedAndDenialStillOpensTheGame() {
        RequestPermissions activity = Robolectric.buildActivity(RequestPermissions.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Request code 1001, the same code the result callback receives below.
        assertEquals(1001, request.requestCode);
        assertArrayEquals(PERMISSIONS, request.requestedPermissions);
        assertRequestShown(activity);
        // Asking writes one log line under each of the protocol and ProtocolBase tags.
        assertEquals(1, ShadowLog.getLogsForTag("protocol").size());
        assertEquals(1, ShadowLog.getLogsForTag("ProtocolBase").size());

        // One denial out of two is enough for the toast, yet the game still opens.
        activity.onRequestPermissionsResult(1001, PERMISSIONS,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED});
        assertEquals("部分权限未开启游戏无法正常启动", ShadowToast.getTextOfLatestToast());
        assertOpened(activity, UnityPlayerActivity.class);
    }

    @Test
    public void grantedOnRequestOpensTheGameWithoutToast() {
        RequestPermissions activity = Robolectric.buildActivity(RequestPermissions.class).setup().get();
        assertRequestShown(activity);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        activity.onRequestPermissionsResult(1001, PERMISSIONS,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertNull(ShadowToast.getTextOfLatestToast());
        assertOpened(activity, UnityPlayerActivity.class);
    }

    @Test
    public void withBothGrantedGoesStraightToTheGame() {
        // When both permissions are already held before the screen starts, no request is made and
        // the game opens straight away.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        RequestPermissions activity = Robolectric.buildActivity(RequestPermissions.class).setup().get();
        assertNull(shadowOf(activity).getLastRequestedPermission());
        assertOpened(activity, UnityPlayerActivity.class);
    }

    @Test
    public void gameScreenShowsTheEngineAndBecomesTheCurrentActivity() {
        UnityPlayerActivity game = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        // Building the player view in onCreate makes this screen UnityPlayer.currentActivity.
        assertSame(game, UnityPlayer.currentActivity);
        View content = ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(content instanceof UnityPlayer);
        // The requestFocus call in onCreate gives the player view focus.
        assertTrue(content.hasFocus());
    }
}
