/*
 * Stand-in for the ad SDK's native ad loader (the SDK is not rebuilt here): the ad of the position
 * comes from the inventory of AdServer, on the main thread; a position it lacks gets onNoAD.
 */
package com.qq.e.ads.nativ;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.AdServer;

import java.util.Collections;

public class NativeUnifiedAD {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String posId;
    private final NativeADUnifiedListener listener;

    public NativeUnifiedAD(Context context, String appId, String posId, NativeADUnifiedListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    /** Each position lists one ad, so a load brings that one. */
    public void loadData(int count) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                String[] ad = AdServer.INVENTORY.get(posId);
                if (ad == null) {
                    listener.onNoAD(AdServer.noAd(posId));
                } else {
                    listener.onADLoaded(Collections.singletonList(new NativeUnifiedADData(ad)));
                }
            }
        });
    }
}
