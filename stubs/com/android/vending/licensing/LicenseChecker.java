/*
 * Stand-in for the licensing library and its licence server, which can't be reached here: the
 * server always refuses. It answers on the main thread with response code 1 (not licensed) and
 * dontAllow(); onDestroy() drops an answer still pending.
 */
package com.android.vending.licensing;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class LicenseChecker {
    private static final int NOT_LICENSED = 1;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public LicenseChecker(Context context, StrictPolicy policy, String encodedPublicKey) {
    }

    public void checkAccess(final LicenseCheckerCallback callback) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.setResponseCode(NOT_LICENSED);
                callback.dontAllow();
            }
        });
    }

    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
    }
}
