/*
 * Keeps one static Google Analytics session tied to the current Unity activity, and turns path
 * pieces into page views that are sent at once. The trackPageView overloads join their parts with
 * "/" and pass them to trackPageViewReferrer. That method picks a tracking id based on whether a
 * referrer was given, restarts the session when that id differs from sessionId_, then builds the
 * path, records it and dispatches it. start and stop set and clear analyticsTracker_ and
 * sessionId_ together. Page views are ignored until start has been called.
 */
package analytics;

import android.app.Activity;

import com.google.android.apps.analytics.GoogleAnalyticsTracker;
import com.unity3d.player.UnityPlayer;

import ralrarex.android.util.Log;

public class AnalyticsTracker {
    /**
     * Tracking id used when no referrer is given; start() with no argument opens a session with
     * it.
     */
    private static String PROPERTY_ID = "UA-00000000-2";
    /**
     * Tracking id chosen when a non-empty referrer is passed.
     */
    private static String REFERRER_ID = "UA-00000000-1";

    private static GoogleAnalyticsTracker analyticsTracker_;
    private static String sessionId_;

    private AnalyticsTracker() {
    }

    public static void dispatch() {
        if (analyticsTracker_ != null) {
            analyticsTracker_.dispatch();
        }
    }

    public static void start() {
        start(PROPERTY_ID);
    }

    public static void start(String trackingId) {
        if (analyticsTracker_ != null) {
            // Ends any running session before a new one is opened.
            stop();
        }
        analyticsTracker_ = GoogleAnalyticsTracker.getInstance();
        analyticsTracker_.startNewSession(trackingId, UnityPlayer.currentActivity);
        sessionId_ = trackingId;
    }

    public static void stop() {
        if (analyticsTracker_ != null) {
            analyticsTracker_.stopSession();
        }
        analyticsTracker_ = null;
        sessionId_ = null;
    }

    public static void trackPageView(String path) {
        trackPageView(true, path);
    }

    public static void trackPageView(String first, String second) {
        trackPageView(true, first, second);
    }

    public static void trackPageView(String first, String second, String third) {
        trackPageView(true, first, second, third);
    }

    public static void trackPageView(boolean includePackage, String path) {
        trackPageViewReferrer(includePackage, path, null);
    }

    public static void trackPageView(boolean includePackage, String first, String second) {
        // For example, ("menu", "play") becomes "menu/play"; the leading slash is added later.
        trackPageView(includePackage, first + "/" + second);
    }

    public static void trackPageView(boolean includePackage, String first, String second, String third) {
        trackPageView(includePackage, first + "/" + second + "/" + third);
    }

    protected static void trackPageViewReferrer(boolean includePackage, final String path, String referrer) {
        // Before start() has run, or after stop(), page views are silently dropped.
        if (analyticsTracker_ == null) {
            return;
        }
        Activity activity = UnityPlayer.currentActivity;
        String trackingId = PROPERTY_ID;
        if (referrer != null && referrer.length() > 0) {
            trackingId = REFERRER_ID;
        }

        // Restart the session when the required tracking id differs from the current one
        if (sessionId_==null || !sessionId_.equals(trackingId)) {
            start(trackingId);
        }

        // A null path becomes "/"; with includePackage and package "com.x", "a/b" becomes
        // "/com.x/a/b", and referrer "r" then gives "/com.x/a/b/r".
        String newPath = path!=null ? path : "";
        if (!newPath.startsWith("/")) {
            newPath = "/" + newPath;
        }
        if (includePackage) {
            String packageName = activity.getPackageName();
            newPath = "/" + packageName + newPath;
        }
        if (referrer != null && referrer.length() > 0) {
            analyticsTracker_.setReferrer(referrer);
            newPath += "/" + referrer;
        }
        analyticsTracker_.trackPageView(newPath);
        Log.info("[trackPageView] " + sessionId_ + ":" + newPath);
        // Sends each page view immediately rather than waiting for a later dispatch.
        dispatch();
    }
}
