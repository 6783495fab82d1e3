/*
 * Loads and shows AP SDK interstitials for ironSource. loadAd builds and loads an ad on the
 * caller's UI thread, stores it by slot ID and forwards the SDK callbacks to the ironSource
 * listener. isAdAvailable checks the stored ad's readiness. showAd presents the ad on whichever
 * activity is currently resumed. A slot must be loaded before it can be shown, and the slot ID
 * read by ADDataHandler links the three calls.
 */
package com.ironsource.adapters.custom.ap;

import android.app.Activity;
import android.util.Log;

import com.ralsavex.sdk.ad.interstitial.APAdInterstitial;
import com.ralsavex.sdk.ad.listener.APAdInterstitialListener;
import com.ralsavex.sdk.core.others.APAdError;
import com.ironsource.adapters.custom.ap.utils.ADDataHandler;
import com.ralsavex.sdk.core.utils.ActivityHandler;
import com.ironsource.mediationsdk.adunit.adapter.BaseInterstitial;
import com.ironsource.mediationsdk.adunit.adapter.listener.InterstitialAdListener;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdData;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdapterErrorType;
import com.ironsource.mediationsdk.model.NetworkSettings;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class APCustomInterstitial extends BaseInterstitial<APCustomAdapter> {

    private static final String TAG = "APCustomInterstitial";

    /**
     * Maps slot ID to the most recent interstitial loaded for it. showAd and isAdAvailable read
     * it.
     */
    private Map<String, APAdInterstitial> map = new ConcurrentHashMap<>();
    /**
     * Reassigned on every load. The methods here look ads up in the map rather than using this
     * field.
     */
    private APAdInterstitial apAdInterstitial;

    public APCustomInterstitial(NetworkSettings networkSettings) {
        super(networkSettings);
    }

    @Override
    public void showAd(AdData adData, InterstitialAdListener interstitialAdListener) {
        // Readiness is checked first, so the map lookup below finds an ad for this slot.
        if (isAdAvailable(adData)) {
            APAdInterstitial apAdInterstitial = map.get(ADDataHandler.getSlotID(adData));
            // ActivityHandler supplies the resumed activity to present on, rather than an activity
            // passed in by ironSource.
            Activity currentResumedActivity = ActivityHandler.getCurrentResumedActivity();
            if (currentResumedActivity != null) {

                currentResumedActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Presenting runs on the UI thread, and the result comes back through the
                        // listener callbacks set at load time.
                        apAdInterstitial.presentWithActivity(currentResumedActivity);
                    }
                });


            } else {
                // Both show failures use code 1000, with a message from Constants.Error.
                interstitialAdListener.onAdShowFailed(1000, Constants.Error.NO_RESUMED_ACTIVITY_PRESENTED);
            }

        } else {
            interstitialAdListener.onAdShowFailed(1000, Constants.Error.NOT_AVAILABLE);
        }
    }

    @Override
    public boolean isAdAvailable(AdData adData) {
        String slotID = ADDataHandler.getSlotID(adData);
        // A slot that was never loaded, or a null slot ID, counts as not available.
        if (slotID != null && map.containsKey(slotID)) {
            return map.get(slotID).isReady();
        }
        return false;
    }

    @Override
    public void loadAd(AdData adData, Activity activity, InterstitialAdListener interstitialAdListener) {
        Log.i(TAG, "loadAd: " + adData.getConfiguration());
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The SDK ad is built with the slot ID read directly under Constants.KEY_SLOTID,
                // while the map key comes from ADDataHandler.getSlotID.
                apAdInterstitial = new APAdInterstitial(adData.getString(Constants.KEY_SLOTID), new APAdInterstitialListener() {
                    @Override
                    public void onApAdInterstitialLoadSuccess(APAdInterstitial apAdInterstitial) {
                        interstitialAdListener.onAdLoadSuccess();
                    }

                    @Override
                    public void onApAdInterstitialLoadFail(APAdInterstitial apAdInterstitial, APAdError apAdError) {
                        interstitialAdListener.onAdLoadFailed(AdapterErrorType.ADAPTER_ERROR_TYPE_NO_FILL, apAdError != null ? apAdError.getCode() : -1, apAdError != null ? apAdError.getMsg() : "unknown error");
                    }

                    @Override
                    public void onApAdInterstitialPresentSuccess(APAdInterstitial apAdInterstitial) {
                        // 全屏广告，展示时一同回调show Success和Opened
                        interstitialAdListener.onAdOpened();
                        // Both callbacks fire on the single SDK present event, opened before show
                        // success.
                        interstitialAdListener.onAdShowSuccess();
                    }

                    @Override
                    public void onApAdInterstitialPresentFail(APAdInterstitial apAdInterstitial, APAdError apAdError) {
                        // A null error is reported as -1 and "unknown error".
                        interstitialAdListener.onAdShowFailed(apAdError != null ? apAdError.getCode() : -1, apAdError != null ? apAdError.getMsg() : "unknown error");
                    }

                    @Override
                    public void onApAdInterstitialApplicationWillEnterBackground(APAdInterstitial apAdInterstitial) {

                    }

                    @Override
                    public void onApAdInterstitialClick(APAdInterstitial apAdInterstitial) {
                        interstitialAdListener.onAdClicked();
                    }

                    @Override
                    public void onAPAdInterstitialDismiss(APAdInterstitial apAdInterstitial) {
                        interstitialAdListener.onAdClosed();
                    }

                    @Override
                    public void onApAdInterstitialDidPresentLanding(APAdInterstitial apAdInterstitial) {

                    }

                    @Override
                    public void onApAdInterstitialDidDismissLanding(APAdInterstitial apAdInterstitial) {

                    }
                });
                // Mute comes from the ad configuration and must be set before load() is called.
                apAdInterstitial.setMute(ADDataHandler.isMute(adData));
                apAdInterstitial.load();

                // Any earlier interstitial for the slot is overwritten, so availability and show
                // use the newest load.
                map.put(ADDataHandler.getSlotID(adData), apAdInterstitial);
            }
        });

    }
}
