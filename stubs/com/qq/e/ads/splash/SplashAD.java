/*
 * Stand-in for the ad SDK's splash ad (the SDK is not rebuilt here). The ad of the position comes
 * from the inventory of AdServer: its image fills the container, the remaining time is ticked in ms
 * once a second over 5 s, then the ad is dismissed. A position the inventory lacks gets onNoAD.
 * Callbacks come on the main thread.
 */
package com.qq.e.ads.splash;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.qq.e.comm.AdServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

public class SplashAD {
    private static final long SHOW_MS = 5000;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Activity activity;
    private final String posId;
    private final SplashADListener listener;

    public SplashAD(Activity activity, View skipContainer, String appId, String posId, SplashADListener listener, int fetchDelay) {
        this.activity = activity;
        this.posId = posId;
        this.listener = listener;
    }

    public void fetchAndShowIn(final ViewGroup container) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                String[] ad = AdServer.INVENTORY.get(posId);
                if (ad == null) {
                    listener.onNoAD(AdServer.noAd(posId));
                    return;
                }
                ImageView image = new ImageView(activity);
                image.setScaleType(ImageView.ScaleType.FIT_XY);
                try (InputStream in = AdServer.open(ad[3])) {
                    image.setImageBitmap(BitmapFactory.decodeStream(in));
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
                container.addView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                listener.onADPresent();
                listener.onADExposure();
                tick(SHOW_MS);
            }
        });
    }

    private void tick(final long remaining) {
        if (remaining <= 0) {
            listener.onADDismissed();
            return;
        }
        listener.onADTick(remaining);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                tick(remaining - 1000);
            }
        }, 1000);
    }
}
