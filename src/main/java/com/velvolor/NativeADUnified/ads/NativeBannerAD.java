/*
 * Builds a banner in a caller-supplied NativeAdContainer from a background image, an icon and two
 * scrolling text lines, then requests one native ad and fills those views from it. ShowBanner
 * makes a new object and stores it in the static instance. Its constructor reads the screen size
 * and runs NativeBannerLoad, which releases the previous ad, clears the container, rebuilds the
 * views and starts the request. The ad data and the container are static, so every object shares
 * them. A one-second Handler timer, started by the first object, calls ShowBanner again at
 * intervals.
 */
package com.velvolor.NativeADUnified.ads;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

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

public class NativeBannerAD extends Activity {
    /**
     * Ad currently bound to the shared container; the next NativeBannerLoad destroys it before
     * rebuilding.
     */
    public static NativeUnifiedADData mAdData;
    /**
     * Most recent object made by ShowBanner; onADLoaded compares itself against it to drop results
     * from older loads.
     */
    private static volatile NativeBannerAD instance;
    /**
     * Static, so the constructor's this.mContainer assignment replaces it for every object.
     */
    public static NativeAdContainer mContainer;
    private Activity mActivity;
    private AQuery mAQuery;
    private ImageView adBackground;
    private ImageView iconImage;
    private TextView titleText;
    private TextView descText;
    private NativeUnifiedAD mAdManager;
    private int adWidth;
    private int adHeight;
    private String app_id;
    private String banner_id;
    private String TAG = "NativeBannerAD";
    private int mwidth, mheight;
    /**
     * Ticks left before the next reload; only the object whose timer is running changes it.
     */
    private int times = 0;

    /**
     * Returns null until ShowBanner has been called once.
     */
    public static NativeBannerAD getInstance() {
        return instance;
    }

    /**
     * Reachable only through ShowBanner; it starts loading before instance points to it.
     */
    private NativeBannerAD(Activity mActivity, NativeAdContainer mContainer, String app_id, String banner_id) {
        this.mActivity = mActivity;
        this.mContainer = mContainer;
        this.app_id = app_id;
        this.banner_id = banner_id;

        DisplayMetrics dm = new DisplayMetrics();
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        mwidth = dm.widthPixels;
        mheight = dm.heightPixels;
        NativeBannerLoad();
    }

    public static void ShowBanner(Activity mActivity, NativeAdContainer mContainer, String app_id, String banner_id) {
        instance = new NativeBannerAD(mActivity, mContainer, app_id, banner_id);
    }

    public void NativeBannerLoad() {
        // Because mAdData is static, this releases the ad left by whichever object loaded last.
        if (mAdData != null) {
            mAdData.destroy();
        }
        if (mContainer != null) {
            mContainer.removeAllViews();
        }
        // Views must exist, and mAQuery must be set, before the load, since onADLoaded renders
        // into them.
        GDTTBSBanner();

        NativeADUnifiedListener mAdListener = new NativeADUnifiedListener() {
            @Override
            public void onADLoaded(List<NativeUnifiedADData> list) {
                // A load overtaken by a newer one drops its ad: the container holds the newer views.
                if (instance != NativeBannerAD.this) {
                    list.get(0).destroy();
                    return;
                }
                // Kept in the static field so the next reload can destroy it.
                mAdData = list.get(0);
                initAd(mAdData);
            }

            @Override
            public void onNoAD(AdError adError) {
                Log.d(TAG, "onNoAD ErrorCode:" + adError.getErrorCode() + "ErrorMsg:" + adError.getErrorMsg());
            }
        };

        // loadData(1) asks for one ad, and onADLoaded reads only element 0.
        mAdManager = new NativeUnifiedAD(mActivity, app_id, banner_id, mAdListener);
        mAdManager.loadData(1);

        // While the first constructor runs, instance is still null because ShowBanner assigns it
        // only after the constructor returns. So only the first instance, or the first after its
        // screen has finished, starts the one-second timer; later reloads start none.
        if (instance == null || instance.mActivity.isFinishing() || instance.mActivity.isDestroyed()) {
            SetResh();
        }

    }


    private void GDTTBSBanner() {
        // Container size at call time; before layout both are 0, which gives a zero-sized
        // background and icon and zero margins.
        adWidth = mContainer.getWidth();
        adHeight = mContainer.getHeight();

        FrameLayout.LayoutParams ImageParams = new FrameLayout.LayoutParams(adWidth, adHeight);
        ImageParams.gravity = Gravity.CENTER;
        adBackground = new ImageView(mActivity);
        adBackground.setBackgroundResource(R.drawable.ad_bg);
        mContainer.addView(adBackground, ImageParams);


        // Layout scales with height: for adHeight 150 the icon is 100 by 100 with a 25 left
        // margin, ending at 125, and the texts below start at a left margin of 150, leaving a 25
        // gap.
        FrameLayout.LayoutParams ImageParams2 = new FrameLayout.LayoutParams(adHeight * 2 / 3, adHeight * 2 / 3);
        ImageParams2.setMargins(adHeight / 6, 0, 0, 0);
        ImageParams2.gravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;
        iconImage = new ImageView(mActivity);
        iconImage.setId(0);
        mContainer.addView(iconImage, ImageParams2);

        FrameLayout.LayoutParams ImageParams3 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // With adHeight 150 the title sits 25 from the top and 25 from the right; the description
        // mirrors this at the bottom.
        ImageParams3.setMargins(adHeight, adHeight / 6, adHeight / 6, 0);
        ImageParams3.gravity = Gravity.TOP;
        titleText = new TextView(mActivity);
        titleText.setId(3);
        titleText.setTextColor(Color.WHITE);
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        setTextViewScroll(titleText);
        mContainer.addView(titleText, ImageParams3);

        FrameLayout.LayoutParams ImageParams4 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        ImageParams4.setMargins(adHeight, 0, adHeight / 6, adHeight / 6);
        ImageParams4.gravity = Gravity.BOTTOM;
        descText = new TextView(mActivity);
        descText.setId(2);
        descText.setSingleLine();
        descText.setTextColor(Color.WHITE);
        descText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        setTextViewScroll(descText);
        mContainer.addView(descText, ImageParams4);

        // AQuery is rooted at the container so renderAdUi can find the views by the ids 0, 2 and 3
        // set above.
        mAQuery = new AQuery(mContainer);
    }


    /**
     * Only adBackground is registered as clickable, and null layout params are passed to
     * bindAdToView; the event callbacks just log.
     */
    private void initAd(NativeUnifiedADData ad) {
        renderAdUi(ad);

        List<View> clickableViews = new ArrayList<>();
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
        // The icon URL is loaded skipping the memory cache and using the file cache.
        mAQuery.id(0).image(ad.getIconUrl(), false, true);
        mAQuery.id(2).text(ad.getDesc());
        mAQuery.id(3).text(ad.getTitle());
    }

    // Ticks once per second and reloads the banner every 30 ticks
    Handler Shandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The timer stops with its screen; the next ShowBanner starts a new one.
            if (mActivity.isFinishing() || mActivity.isDestroyed()) {
                return;
            }
            // Reposting first keeps the timer running whether or not this tick reloads.
            SetResh();
            // times starts at 0, so the first tick, one second in, already reloads and sets times
            // to 30; ticks 2 to 31 count it down to 0 and tick 32 reloads again, so reloads then
            // come every 31 seconds.
            if(times == 0){
                times = 30;
                if (NativeBannerAD.isScreenOriatationPortrait(mActivity)) {
                    ShowBanner(mActivity,mContainer,app_id,banner_id);
                } else {
                    ShowBanner(mActivity,mContainer,app_id,banner_id);
                }
            }else {
                times--;
            }

        }
    };

    /**
     * Posts one delayed message. handleMessage reposts it on every tick, so the timer runs on by
     * itself once started, until its screen finishes.
     */
    public void SetResh() {
        Message message = Message.obtain();
        Shandler.sendMessageDelayed(message,1000);
    }

    /**
     * True only for portrait; any other orientation value returns false.
     */
    public static boolean isScreenOriatationPortrait(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * The marquee only scrolls while the view is single-line and focused or selected. Only one
     * view can hold focus, so each is selected too. It repeats 3 times.
     */
    private void setTextViewScroll(TextView txt) {
        txt.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        txt.setSingleLine(true );
        txt.setMarqueeRepeatLimit(3);
        txt.setFocusable(true);
        txt.setFocusableInTouchMode(true);
        txt.requestFocus();
        txt.setSelected(true);
        txt.setHorizontallyScrolling(true);
    }
}
