/*
 * Loads and shows AP SDK rewarded videos for ironSource, following the same load, check and show
 * path as the interstitial adapter. loadAd creates and loads the video on the UI thread and stores
 * it by slot ID. isAdAvailable asks the stored video whether it is ready. showAd presents the
 * video on the currently resumed activity. SDK events are fanned out into ironSource's
 * finer-grained rewarded callbacks.
 */
package com.ironsource.adapters.custom.ap;

import android.app.Activity;
import android.util.Log;

import com.ralsavex.sdk.ad.listener.APAdRewardVideoListener;
import com.ralsavex.sdk.ad.video.APAdRewardVideo;
import com.ralsavex.sdk.core.others.APAdError;
import com.ironsource.adapters.custom.ap.utils.ADDataHandler;
import com.ralsavex.sdk.core.utils.ActivityHandler;
import com.ironsource.mediationsdk.adunit.adapter.BaseRewardedVideo;
import com.ironsource.mediationsdk.adunit.adapter.listener.RewardedVideoAdListener;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdData;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdapterErrorType;
import com.ironsource.mediationsdk.model.NetworkSettings;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class APCustomRewardedVideo extends BaseRewardedVideo<APCustomAdapter> {

    private static final String TAG = "APCustomRewardedVideo";

    /**
     * Maps slot ID to the latest rewarded video loaded for it. It is written on the UI thread and
     * read from show and availability calls.
     */
    private Map<String,APAdRewardVideo> map = new ConcurrentHashMap<>();
    public APCustomRewardedVideo(NetworkSettings networkSettings) {
        super(networkSettings);
    }

    @Override
    public void showAd(AdData adData, RewardedVideoAdListener rewardedVideoAdListener) {
        // A video that is missing or not ready fails with 5011 and "ad is not ready".
        if (isAdAvailable(adData)) {
            APAdRewardVideo apAdRewardVideo = map.get(ADDataHandler.getSlotID(adData));
            Activity currentResumedActivity = ActivityHandler.getCurrentResumedActivity();
            if (currentResumedActivity != null) {

                currentResumedActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The resumed activity is passed as the view container, on its UI thread.
                        apAdRewardVideo.presentWithViewContainer(currentResumedActivity);
                    }
                });
            } else {
                // Without a resumed activity, the show fails with the same code 5011.
                rewardedVideoAdListener.onAdShowFailed(5011, Constants.Error.NO_RESUMED_ACTIVITY_PRESENTED);
            }
        } else {
            rewardedVideoAdListener.onAdShowFailed(5011,Constants.Error.NOT_AVAILABLE);
        }
    }

    @Override
    public boolean isAdAvailable(AdData adData) {
        String slotID = ADDataHandler.getSlotID(adData);
        if (slotID != null && map.containsKey(slotID)) {
            return map.get(slotID).isReady();
        }
        return false;
    }

    @Override
    public void loadAd(AdData adData, Activity activity, RewardedVideoAdListener rewardedVideoAdListener) {
        Log.i(TAG, "loadAd: " + adData.getConfiguration());
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                APAdRewardVideo apAdRewardVideo = new APAdRewardVideo(ADDataHandler.getSlotID(adData),new APAdRewardVideoListener() {
                    @Override
                    public void onAPAdRewardVideoLoadSuccess(APAdRewardVideo apAdRewardVideo) {
                        rewardedVideoAdListener.onAdLoadSuccess();
                    }

                    @Override
                    public void onAPAdRewardVideoLoadFail(APAdRewardVideo apAdRewardVideo, APAdError apAdError) {
                        // A null error is reported as code -1 and "no fill".
                        rewardedVideoAdListener.onAdLoadFailed(AdapterErrorType.ADAPTER_ERROR_TYPE_NO_FILL, apAdError == null ? -1 : apAdError.getCode(), apAdError == null ? "no fill" : apAdError.getMsg());
                    }

                    @Override
                    public void onAPAdRewardVideoPresentSuccess(APAdRewardVideo apAdRewardVideo) {
                        // A single SDK present event produces four ironSource callbacks: opened,
                        // show success, visible, then started.
                        rewardedVideoAdListener.onAdOpened();
                        rewardedVideoAdListener.onAdShowSuccess();
                        rewardedVideoAdListener.onAdVisible();
                        rewardedVideoAdListener.onAdStarted();
                    }

                    @Override
                    public void onAPAdRewardVideoPresentFail(APAdRewardVideo apAdRewardVideo, APAdError apAdError) {
                        // The failure code is always 5011. The message is the error's toString, or
                        // "unknow error" when the error is null.
                        rewardedVideoAdListener.onAdShowFailed(5011, apAdError == null ? "unknow error" : apAdError.toString());
                    }

                    @Override
                    public void onAPAdRewardVideoClick(APAdRewardVideo apAdRewardVideo) {
                        rewardedVideoAdListener.onAdClicked();
                    }

                    @Override
                    public void onAPAdRewardVideoDidPlayComplete(APAdRewardVideo apAdRewardVideo) {
                        // Playback completion reports ended before rewarded, and it is the only
                        // point where the reward is granted.
                        rewardedVideoAdListener.onAdEnded();
                        rewardedVideoAdListener.onAdRewarded();
                    }

                    @Override
                    public void onAPAdRewardVideoDismiss(APAdRewardVideo apAdRewardVideo) {
                        rewardedVideoAdListener.onAdClosed();
                    }
                });
                apAdRewardVideo.setMute(ADDataHandler.isMute(adData));
                apAdRewardVideo.load();

                // The same slot ID that built the video is used as its map key, so later lookups
                // find it.
                map.put(ADDataHandler.getSlotID(adData), apAdRewardVideo);
            }
        });
    }
}
