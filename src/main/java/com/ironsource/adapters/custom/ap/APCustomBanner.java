/*
 * Loads AP SDK banner views for ironSource banner requests. loadAd maps the requested ironSource
 * size to an SDK size and a pixel size, and rejects sizes it cannot map. On the UI thread it
 * builds the view, loads it and stores it by slot ID. The view's callbacks report load, open and
 * click events back to ironSource. destroyAd takes the view out of the map by the same slot ID and
 * destroys it, so loads and destroys must share a slot ID.
 */
package com.ironsource.adapters.custom.ap;

import android.app.Activity;
import android.util.Log;
import android.util.Pair;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.ralsavex.sdk.ad.banner.APAdBannerSize;
import com.ralsavex.sdk.ad.banner.APAdBannerView;
import com.ralsavex.sdk.ad.listener.APAdBannerViewListener;
import com.ralsavex.sdk.core.APCore;
import com.ralsavex.sdk.core.others.APAdError;
import com.ralsavex.sdk.core.utils.CoreUtils;
import com.ironsource.adapters.custom.ap.utils.ADDataHandler;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.adunit.adapter.BaseBanner;
import com.ironsource.mediationsdk.adunit.adapter.listener.BannerAdListener;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdData;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdapterErrorType;
import com.ironsource.mediationsdk.model.NetworkSettings;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class APCustomBanner extends BaseBanner<APCustomAdapter> {

    private static final String TAG = "APCustomBanner";

    /**
     * Keyed by slot ID. It is concurrent because the UI thread writes it while destroyAd may be
     * called from another thread. A later load for the same slot overwrites the earlier view.
     */
    private Map<String, APAdBannerView> map = new ConcurrentHashMap<>();
    public APCustomBanner(NetworkSettings networkSettings) {
        super(networkSettings);
    }

    /**
     * Returns the SDK size in first and the accepted width and height in second. For a size it
     * does not handle, both are null.
     */
    private static final Pair<APAdBannerSize, Pair<Integer,Integer>> transformBannerSize(ISBannerSize isBannerSize) {
        APAdBannerSize apAdBannerSize = null;
        Pair<Integer,Integer> pair = null;
        if (isBannerSize == ISBannerSize.BANNER) {
            apAdBannerSize = APAdBannerSize.APAdBannerSize320x50;
            pair = new Pair<Integer, Integer>(320,50);
        } else if (isBannerSize == ISBannerSize.LARGE) {
            // LARGE asks the SDK for its 320x50 banner, but the accepted image size is set to
            // 320x90.
            apAdBannerSize = APAdBannerSize.APAdBannerSize320x50;
            pair = new Pair<Integer, Integer>(320,90);
        } else if (isBannerSize == ISBannerSize.RECTANGLE) {

        } else if (isBannerSize == ISBannerSize.SMART) {
            // SMART picks the size from the screen width. A width of 720 or less gives 320x50. For
            // example, 1080 exceeds 720 and gives 728x90.
            int width = CoreUtils.getScreenWidth(APCore.getContext());
            if (width <= 720) {
                apAdBannerSize = APAdBannerSize.APAdBannerSize320x50;
                pair = new Pair<Integer, Integer>(320,50);
            } else {
                apAdBannerSize = APAdBannerSize.APAdBannerSize728x90;
                pair = new Pair<Integer, Integer>(728,90);
            }
        }

        return new Pair<>(apAdBannerSize,pair);
    }

    @Override
    public void loadAd(AdData adData, Activity activity, ISBannerSize isBannerSize, BannerAdListener bannerAdListener) {
        String slotID = ADDataHandler.getSlotID(adData);
        Pair<APAdBannerSize, Pair<Integer,Integer>> bannerSize = transformBannerSize(isBannerSize);
        Log.i(TAG, "transform banner size, from: " + isBannerSize.getDescription() + ", to " + bannerSize);
        // RECTANGLE and any unmatched size arrive here with null parts and are reported as no fill
        // with code 0.
        if (bannerSize.first == null || bannerSize.second == null) {
            bannerAdListener.onAdLoadFailed(AdapterErrorType.ADAPTER_ERROR_TYPE_NO_FILL,0,"unsupported banner size");
            return;
        }

        // The view is created and loaded on the UI thread, so this method returns before the load
        // finishes.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                APAdBannerView apAdBannerView = new APAdBannerView(slotID, bannerSize.first, new APAdBannerViewListener() {
                    @Override
                    public void onAPAdBannerViewLoadSuccess(APAdBannerView apAdBannerView) {
                        // The loaded view is handed to ironSource with wrap-content, centered
                        // layout parameters.
                        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                        params.gravity = Gravity.CENTER;
                        bannerAdListener.onAdLoadSuccess(apAdBannerView, params);
                    }

                    @Override
                    public void onAPAdBannerViewLoadFail(APAdBannerView apAdBannerView, APAdError apAdError) {
                        // A null error falls back to code 0 and "unknown error".
                        bannerAdListener.onAdLoadFailed(AdapterErrorType.ADAPTER_ERROR_TYPE_NO_FILL, apAdError != null ? apAdError.getCode() : 0, apAdError != null ? apAdError.toString() : "unknown error");
                    }

                    @Override
                    public void onAPAdBannerViewPresentSuccess(APAdBannerView apAdBannerView) {
                        bannerAdListener.onAdOpened();
                    }

                    @Override
                    public void onAPAdBannerViewClick(APAdBannerView apAdBannerView) {
                        bannerAdListener.onAdClicked();
                    }
                });
                // Uses the pixel pair from transformBannerSize, for example 320 and 50 for BANNER.
                apAdBannerView.setImageAcceptedSize(bannerSize.second.first, bannerSize.second.second);
                apAdBannerView.setRefreshTimer(0);
                apAdBannerView.load();
                // Stored only after load() is called, so destroyAd on the same slot before this
                // runnable runs finds nothing to destroy.
                map.put(slotID, apAdBannerView);
            }
        });
    }

    @Override
    public void destroyAd(AdData adData) {
        String slotID = ADDataHandler.getSlotID(adData);
        // Remove and destroy happen together, so a second destroyAd for the same slot does
        // nothing.
        if (slotID != null && map.containsKey(slotID)) {
            map.remove(slotID).destroy();
        }
    }
}
