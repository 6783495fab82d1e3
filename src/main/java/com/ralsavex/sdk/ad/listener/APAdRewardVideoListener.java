/*
 * Receives an APAdRewardVideo's load and present outcomes, clicks, play completion and dismissal;
 * both failure callbacks carry an APAdError.
 */
package com.ralsavex.sdk.ad.listener;

import com.ralsavex.sdk.ad.video.APAdRewardVideo;
import com.ralsavex.sdk.core.others.APAdError;

public interface APAdRewardVideoListener {
    void onAPAdRewardVideoLoadSuccess(APAdRewardVideo ad);

    void onAPAdRewardVideoLoadFail(APAdRewardVideo ad, APAdError error);

    void onAPAdRewardVideoPresentSuccess(APAdRewardVideo ad);

    void onAPAdRewardVideoPresentFail(APAdRewardVideo ad, APAdError error);

    void onAPAdRewardVideoClick(APAdRewardVideo ad);

    void onAPAdRewardVideoDidPlayComplete(APAdRewardVideo ad);

    void onAPAdRewardVideoDismiss(APAdRewardVideo ad);
}
