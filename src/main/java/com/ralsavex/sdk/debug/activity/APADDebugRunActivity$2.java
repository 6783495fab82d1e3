/*
 * Gets reward video events from the ad created by the activity's load step for that slot type.
 * Each of the seven callbacks hands the ad to cV with an integer of its own. The two failure
 * callbacks also pass the error. The activity's present step does not wait on these callbacks: it
 * checks isReady itself before it shows the video.
 */
package com.ralsavex.sdk.debug.activity;

import com.ralsavex.sdk.ad.listener.APAdRewardVideoListener;
import com.ralsavex.sdk.ad.video.APAdRewardVideo;
import com.ralsavex.sdk.core.others.APAdError;
import com.fort.andJni.JniLib1747035603;

final class APADDebugRunActivity$2 implements APAdRewardVideoListener {
    APADDebugRunActivity activity;

    APADDebugRunActivity$2(APADDebugRunActivity activity) {
        Object[] args = new Object[3];
        args[0] = this;
        args[1] = activity;
        args[2] = 3804;
        JniLib1747035603.cV(args);
    }

    @Override
    public final void onAPAdRewardVideoLoadSuccess(APAdRewardVideo rewardVideo) {
        // Load success carries only the ad, with 3801, and no extra data.
        JniLib1747035603.cV(this, rewardVideo, 3801);
    }

    @Override
    public final void onAPAdRewardVideoLoadFail(APAdRewardVideo rewardVideo, APAdError error) {
        // Load failure is one of only two callbacks here that also send an APAdError to cV.
        JniLib1747035603.cV(this, rewardVideo, error, 3800);
    }

    @Override
    public final void onAPAdRewardVideoPresentSuccess(APAdRewardVideo rewardVideo) {
        JniLib1747035603.cV(this, rewardVideo, 3803);
    }

    @Override
    public final void onAPAdRewardVideoPresentFail(APAdRewardVideo rewardVideo, APAdError error) {
        // Present failure is the other callback that carries an APAdError.
        JniLib1747035603.cV(this, rewardVideo, error, 3802);
    }

    @Override
    public final void onAPAdRewardVideoClick(APAdRewardVideo rewardVideo) {
        JniLib1747035603.cV(this, rewardVideo, 3797);
    }

    @Override
    public final void onAPAdRewardVideoDidPlayComplete(APAdRewardVideo rewardVideo) {
        // Play completion is reported apart from dismissal, so the two can arrive as separate
        // events.
        JniLib1747035603.cV(this, rewardVideo, 3798);
    }

    @Override
    public final void onAPAdRewardVideoDismiss(APAdRewardVideo rewardVideo) {
        JniLib1747035603.cV(this, rewardVideo, 3799);
    }
}
