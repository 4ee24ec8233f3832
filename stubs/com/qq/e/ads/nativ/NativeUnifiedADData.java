/*
 * Stand-in for one native ad of the ad SDK: its texts, the loopback addresses of its images, and
 * the views bound to it, whose clicks reach the event listener until the ad is destroyed.
 */
package com.qq.e.ads.nativ;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.AdServer;

import java.util.List;

public class NativeUnifiedADData {
    private final String[] ad;
    private NativeADEventListener listener;

    NativeUnifiedADData(String[] ad) {
        this.ad = ad;
    }

    public String getTitle() {
        return ad[0];
    }

    public String getDesc() {
        return ad[1];
    }

    public String getIconUrl() {
        return AdServer.address(ad[2]);
    }

    public String getImgUrl() {
        return AdServer.address(ad[3]);
    }

    public void bindAdToView(Context context, NativeAdContainer container, FrameLayout.LayoutParams logoParams, List<View> clickableViews) {
        for (View view : clickableViews) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onADClicked();
                    }
                }
            });
        }
    }

    public void setNativeAdEventListener(NativeADEventListener listener) {
        this.listener = listener;
    }

    public void destroy() {
        listener = null;
    }
}
