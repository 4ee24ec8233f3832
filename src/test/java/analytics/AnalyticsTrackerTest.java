/*
 * Checks AnalyticsTracker through its static start, trackPageView, dispatch and stop calls, and
 * reads what it dispatched from the log tag that ShadowLog captures. Each test opens the game
 * screen first and stops the tracker afterwards, so no tracking session carries over into the next
 * test.
 */
package analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import renveren.cn.android.main.UnityPlayerActivity;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTrackerTest {
    private static final String PAGE = "page view UA-00000000-2 /com.obriren.android.natural/";

    @Before
    public void openTheGameScreen() {
        Robolectric.buildActivity(UnityPlayerActivity.class).setup();
    }

    @After
    public void stop() {
        AnalyticsTracker.stop();
    }

    /** The page views that the tracker has dispatched to the log. */
    private static List<String> dispatched() {
        return ShadowLog.getLogsForTag("GoogleAnalyticsTracker").stream().map(log -> log.msg).collect(Collectors.toList());
    }

    @Test
    public void pageViewsAreRecordedUnderThePackageAndDispatchedAtOnce() {
        AnalyticsTracker.start();
        AnalyticsTracker.trackPageView("menu", "top");
        // A path given as parts is joined with '/' under the package prefix, and it appears in the
        // log without any call to dispatch.
        assertEquals(List.of(PAGE + "menu/top"), dispatched());

        AnalyticsTracker.trackPageView("shop");
        AnalyticsTracker.trackPageView("shop", "ticket", "buy");
        // With false as the first argument, the path is taken as given, without the package
        // prefix, as the expected '/title' entry shows.
        AnalyticsTracker.trackPageView(false, "/title");
        // A null path yields just the prefix PAGE, which is the last expected entry.
        AnalyticsTracker.trackPageView((String) null);
        AnalyticsTracker.dispatch();
        assertEquals(List.of(PAGE + "menu/top", PAGE + "shop", PAGE + "shop/ticket/buy",
                "page view UA-00000000-2 /title", PAGE), dispatched());
    }

    @Test
    public void nothingIsRecordedBeforeStartOrAfterStop() {
        AnalyticsTracker.stop();
        AnalyticsTracker.trackPageView("menu");
        AnalyticsTracker.start();
        AnalyticsTracker.stop();
        AnalyticsTracker.trackPageView("menu");
        AnalyticsTracker.dispatch();
        // Calls made before start or after stop leave nothing in the log, even once dispatch is
        // called.
        assertTrue(dispatched().isEmpty());
    }
}
