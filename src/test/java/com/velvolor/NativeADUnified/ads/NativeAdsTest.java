/*
 * Checks NativeBannerAD and NativeInsertAD against the ad server's INVENTORY on a game screen. It
 * covers the views each one builds in a NativeAdContainer, the images fetched for them, the
 * banner's reload timer, and how destroying the screen stops the reloads until a new screen shows
 * the ads again. Tests that need no ad remove the inventory entries and put them back in finally,
 * so the other tests still find them.
 */
package com.velvolor.NativeADUnified.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.gdttbsad_v1.R;
import com.obriren.android.natural.BuildConfig;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.AdServer;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import renveren.cn.android.main.UnityPlayerActivity;

@RunWith(RobolectricTestRunner.class)
public class NativeAdsTest {
    /**
     * Position ID passed to ShowInsert, which is also the key of the insert's entry in
     * AdServer.INVENTORY.
     */
    private static final String INSERT_ID = "YOUR_NATIVE_INSERT_ID";
    private ActivityController<UnityPlayerActivity> host;
    private Activity game;
    private NativeAdContainer container;

    /** As in a new process: no banner or insert shown yet, so the first one starts its timer. */
    @Before
    public void newProcess() throws Exception {
        for (Class<?> ad : new Class<?>[]{NativeBannerAD.class, NativeInsertAD.class}) {
            // Reflection is needed because instance is not public; set(null, null) writes the
            // static field, which undoes a show from an earlier test.
            Field instance = ad.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        host = Robolectric.buildActivity(UnityPlayerActivity.class).setup();
        game = host.get();
        // The container is not added to the screen; the ad classes fill it with their own child
        // views.
        container = new NativeAdContainer(game);
    }

    /** Waits for AQuery to fetch the image from the ad server and checks it is the served one. */
    private static void assertImageLoaded(ImageView view, int width) throws InterruptedException {
        // Polls up to 500 times at 10 ms, about 5 seconds, idling the main looper each time so the
        // fetch callback that sets the drawable can run.
        for (int i = 0; i < 500 && view.getDrawable() == null; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        // The bitmap width tells the served image apart: 16 px for the banner icon and 64 px for
        // the insert image in these tests.
        assertEquals(width, ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void bannerShowsTheAdAndReloadsOnItsTimer() throws Exception {
        NativeBannerAD.ShowBanner(game, container, BuildConfig.AD_APP_ID, BuildConfig.NATIVE_BANNER_ID);
        ShadowLooper.idleMainLooper();

        // The banner's four children include the background at index 0; the icon, description and
        // title are looked up by IDs 0, 2 and 3.
        assertEquals(4, container.getChildCount());
        View background = container.getChildAt(0);
        assertEquals(R.drawable.ad_bg, shadowOf(background.getBackground()).getCreatedFromResId());
        assertEquals("Pumpkin Products", ((TextView) container.findViewById(3)).getText().toString());
        assertEquals("Fresh goods for your town", ((TextView) container.findViewById(2)).getText().toString());
        assertImageLoaded((ImageView) container.findViewById(0), 16);
        // A click on the background reaches the ad's click callback, which logs under the
        // NativeBannerAD tag.
        background.performClick();
        assertTrue(ShadowLog.getLogsForTag("NativeBannerAD").stream().anyMatch(log -> log.msg.startsWith("onADClicked")));

        // One second later the banner has reloaded: a new background replaces the old one while
        // the child count stays at 4, so the old views are removed rather than stacked.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        View reloaded = container.getChildAt(0);
        assertNotSame(background, reloaded);
        assertEquals(4, container.getChildCount());
        // After 30 more seconds there is still no new reload, but one more second brings it, so
        // the next reload comes more than 30 and at most 31 seconds after the first.
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
        assertSame(reloaded, container.getChildAt(0));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertNotSame(reloaded, container.getChildAt(0));
        assertEquals(4, container.getChildCount());
    }

    @Test
    public void insertShowsTheAdImageOverItsBackground() throws Exception {
        NativeInsertAD.ShowInsert(game, container, BuildConfig.AD_APP_ID, INSERT_ID);
        ShadowLooper.idleMainLooper();

        // The insert builds two children: the background at index 0 and the image with ID 1.
        assertEquals(2, container.getChildCount());
        assertEquals(R.drawable.ad_banner_bg, shadowOf(container.getChildAt(0).getBackground()).getCreatedFromResId());
        assertImageLoaded((ImageView) container.findViewById(1), 64);
    }

    /** With no ad served, so that no image fetch outlives the test; the views are rebuilt all the same. */
    @Test
    public void aDestroyedScreenStopsTheReloadsAndTheNextScreenStartsThem() {
        // remove returns the served entries so that finally can put them back for the other tests.
        String[] bannerAd = AdServer.INVENTORY.remove(BuildConfig.NATIVE_BANNER_ID);
        String[] insertAd = AdServer.INVENTORY.remove(INSERT_ID);
        try {
            NativeAdContainer insertContainer = new NativeAdContainer(game);
            NativeBannerAD.ShowBanner(game, container, BuildConfig.AD_APP_ID, BuildConfig.NATIVE_BANNER_ID);
            NativeInsertAD.ShowInsert(game, insertContainer, BuildConfig.AD_APP_ID, INSERT_ID);
            ShadowLooper.idleMainLooper();
            // The screen is destroyed after both ads are shown; the views captured next must stay
            // unchanged for 40 seconds, longer than the banner's reload period.
            host.destroy();
            View banner = container.getChildAt(0);
            View insert = insertContainer.getChildAt(0);
            ShadowLooper.idleMainLooper(40, TimeUnit.SECONDS);
            assertSame(banner, container.getChildAt(0));
            assertSame(insert, insertContainer.getChildAt(0));

            // A new game screen reuses the same containers; showing both ads on it starts the
            // reloads again, and they replace both views within one second.
            Activity next = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
            NativeBannerAD.ShowBanner(next, container, BuildConfig.AD_APP_ID, BuildConfig.NATIVE_BANNER_ID);
            NativeInsertAD.ShowInsert(next, insertContainer, BuildConfig.AD_APP_ID, INSERT_ID);
            banner = container.getChildAt(0);
            insert = insertContainer.getChildAt(0);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            assertNotSame(banner, container.getChildAt(0));
            assertNotSame(insert, insertContainer.getChildAt(0));
        } finally {
            AdServer.INVENTORY.put(BuildConfig.NATIVE_BANNER_ID, bannerAd);
            AdServer.INVENTORY.put(INSERT_ID, insertAd);
        }
    }

    @Test
    public void withNoAdTheViewsStayEmptyAndTheErrorIsLogged() {
        String[] banner = AdServer.INVENTORY.remove(BuildConfig.NATIVE_BANNER_ID);
        String[] insert = AdServer.INVENTORY.remove(INSERT_ID);
        try {
            NativeBannerAD.ShowBanner(game, container, BuildConfig.AD_APP_ID, BuildConfig.NATIVE_BANNER_ID);
            ShadowLooper.idleMainLooper();
            // Without an ad the banner still builds its four views, with an empty title.
            assertEquals(4, container.getChildCount());
            assertEquals("", ((TextView) container.findViewById(3)).getText().toString());

            NativeAdContainer insertContainer = new NativeAdContainer(game);
            NativeInsertAD.ShowInsert(game, insertContainer, BuildConfig.AD_APP_ID, INSERT_ID);
            ShadowLooper.idleMainLooper();
            assertEquals(2, insertContainer.getChildCount());
            assertNull(((ImageView) insertContainer.findViewById(1)).getDrawable());

            // Both onNoAD errors, each with code 404, are logged under the NativeBannerAD tag, the
            // insert's error included.
            assertEquals(2, ShadowLog.getLogsForTag("NativeBannerAD").stream().filter(log -> log.msg.startsWith("onNoAD ErrorCode:404")).count());
        } finally {
            AdServer.INVENTORY.put(BuildConfig.NATIVE_BANNER_ID, banner);
            AdServer.INVENTORY.put(INSERT_ID, insert);
        }
    }
}
