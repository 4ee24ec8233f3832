/*
 * Shows a single full-size native ad image in a caller-supplied NativeAdContainer and reloads it
 * on a timer. ShowInsert makes a new object and stores it in the static instance. Its constructor
 * runs NativeInsertLoad, which releases the previous static ad, clears the container, adds a
 * background and an image view, and requests one ad. The first object's one-second Handler counts
 * ticks and calls ShowInsert again, while later objects only load.
 */
package com.velvolor.NativeADUnified.ads;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.androidquery.AQuery;
import com.example.gdttbsad_v1.R;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

public class NativeInsertAD extends Activity {
    /**
     * Shared by all objects; each reload destroys the ad stored here before requesting another.
     */
    public static NativeUnifiedADData mAdData;
    private static volatile NativeInsertAD instance;
    /**
     * Static, so each constructor overwrites it for all objects.
     */
    public static NativeAdContainer mContainer;
    private Activity mActivity;
    private ImageView adBackground;
    private ImageView image;
    private AQuery mAQuery;
    private String app_id;
    private String insert_id;
    /**
     * Log lines from this class use the same tag as the banner class.
     */
    private String TAG = "NativeBannerAD";
    private NativeUnifiedAD mAdManager;
    private int mwidth, mheight;
    /**
     * Ticks left before the next reload, changed only by the object whose timer runs.
     */
    private int times = 0;

    public static NativeInsertAD getInstance() {
        return instance;
    }

    /**
     * Private; reached only through ShowInsert, and it loads before instance is set to it.
     */
    private NativeInsertAD(Activity mActivity, NativeAdContainer mContainer, String app_id, String insert_id) {
        this.mActivity = mActivity;
        this.mContainer = mContainer;
        this.app_id = app_id;
        this.insert_id = insert_id;

        DisplayMetrics dm = new DisplayMetrics();
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        mwidth = dm.widthPixels;
        mheight = dm.heightPixels;
        NativeInsertLoad();
    }

    public static void ShowInsert(Activity mActivity, NativeAdContainer mContainer, String app_id, String insert_id) {
        instance = new NativeInsertAD(mActivity, mContainer, app_id, insert_id);
    }

    public void NativeInsertLoad() {
        if (mAdData != null) {
            mAdData.destroy();
        }
        if (mContainer != null) {
            mContainer.removeAllViews();
        }
        // Views and mAQuery must exist before the request, since onADLoaded renders into them.
        GDTTBSInsert();

        NativeADUnifiedListener mAdListener = new NativeADUnifiedListener() {
            @Override
            public void onADLoaded(List<NativeUnifiedADData> list) {
                // A load overtaken by a newer one drops its ad: the container holds the newer views.
                if (instance != NativeInsertAD.this) {
                    list.get(0).destroy();
                    return;
                }
                mAdData = list.get(0);
                initAd(mAdData);
            }

            @Override
            public void onNoAD(AdError adError) {
                Log.d(TAG, "onNoAD ErrorCode:" + adError.getErrorCode() + "ErrorMsg:" + adError.getErrorMsg());
            }
        };

        // Requests one ad; onADLoaded uses only element 0.
        mAdManager = new NativeUnifiedAD(mActivity, app_id, insert_id, mAdListener);
        mAdManager.loadData(1);

        // instance is assigned only after the constructor returns, so only the first instance, or
        // the first after its screen has finished, starts the timer. Later reloads start none.
        if (instance == null || instance.mActivity.isFinishing() || instance.mActivity.isDestroyed()) {
            SetResh();
        }

    }

    private void GDTTBSInsert() {
        // Background fills the whole container.
        FrameLayout.LayoutParams ImageParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        ImageParams.gravity = Gravity.CENTER;
        adBackground = new ImageView(mActivity);
        adBackground.setBackgroundResource(R.drawable.ad_banner_bg);
        mContainer.addView(adBackground, ImageParams);


        // Image view fills the container on top of the background; renderAdUi finds it by id 1.
        FrameLayout.LayoutParams ImageParams2 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        ImageParams2.gravity = Gravity.CENTER;
        image = new ImageView(mActivity);
        image.setId(1);
        mContainer.addView(image, ImageParams2);

        // Rooted at the container so the id lookup in renderAdUi finds the image view.
        mAQuery = new AQuery(mContainer);
    }

    private void initAd(NativeUnifiedADData ad) {
        renderAdUi(ad);

        List<View> clickableViews = new ArrayList<>();
        // Only the background is registered as clickable when binding the ad.
        clickableViews.add(adBackground);

        ad.bindAdToView(mActivity, mContainer, null, clickableViews);
        ad.setNativeAdEventListener(new NativeADEventListener() {
            @Override
            public void onADExposed() {
                Log.d(TAG, "onADExposed: ");
            }

            @Override
            public void onADClicked() {
                Log.d(TAG, "onADClicked: ");
            }

            @Override
            public void onADError(AdError error) {
                Log.d(TAG, "onADError " + "ErrorCode:" + error.getErrorCode() + "ErrorMsg:" + error.getErrorMsg());
            }

            @Override
            public void onADStatusChanged() {
                Log.d(TAG, "onADStatusChanged: ");
            }
        });
    }

    private void renderAdUi(NativeUnifiedADData ad) {
        // Uses the ad's main image URL, skipping the memory cache and using the file cache.
        mAQuery.id(1).image(ad.getImgUrl(), false, true);
    }

    // Ticks once per second and reloads the ad every 30 ticks
    Handler Shandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The timer stops with its screen; the next ShowInsert starts a new one.
            if (mActivity.isFinishing() || mActivity.isDestroyed()) {
                return;
            }
            // Reposts before reloading so the timer keeps running.
            SetResh();
            // Starting from 0, the first tick reloads and sets 30; ticks 2 to 31 count down and
            // tick 32 reloads, so after the first reload one comes every 31 seconds.
            if(times == 0){
                times = 30;
                if (NativeInsertAD.isScreenOriatationPortrait(mActivity)) {
                    ShowInsert(mActivity,mContainer,app_id,insert_id);
                } else {
                    ShowInsert(mActivity,mContainer,app_id,insert_id);
                }
            }else {
                times--;
            }
        }

    };

    /**
     * Posts one delayed message; handleMessage reposts on each tick, so one call keeps the timer
     * going until its screen finishes.
     */
    public void SetResh() {
        Message message = Message.obtain();
        Shandler.sendMessageDelayed(message, 1000);
    }

    public static boolean isScreenOriatationPortrait(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }
}
