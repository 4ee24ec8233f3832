/*
 * Stand-in for the analytics service: a session per account id; page views queue while a session
 * is open, and dispatch() hands them to Android's log and empties the queue.
 */
package com.google.android.apps.analytics;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class GoogleAnalyticsTracker {
    private static final GoogleAnalyticsTracker INSTANCE = new GoogleAnalyticsTracker();
    private final List<String> queue = new ArrayList<>();
    private String accountId;
    private String referrer;

    public static GoogleAnalyticsTracker getInstance() {
        return INSTANCE;
    }

    public void startNewSession(String accountId, Context context) {
        this.accountId = accountId;
        referrer = null;
    }

    public void stopSession() {
        accountId = null;
    }

    public void setReferrer(String referrer) {
        this.referrer = referrer;
    }

    public void trackPageView(String path) {
        if (accountId != null) {
            queue.add(accountId + " " + path + (referrer != null ? " referrer=" + referrer : ""));
        }
    }

    public void dispatch() {
        for (String view : queue) {
            Log.i("GoogleAnalyticsTracker", "page view " + view);
        }
        queue.clear();
    }
}
