/*
 * Reward listener bound to one VideoAd. When the SDK reports an earned reward, the RewardItem is
 * passed with this listener to JniLib1747035603.
 */
package com.ralsavex.sdk.ad.platform.bees;

import com.fort.andJni.JniLib1747035603;
import com.google.android.gms.ads.rewarded.RewardItem;

final class VideoAd$3 extends VideoAd.RewardCallback {
    /**
     * Owning wrapper. It is held so that a reward can be reported to that ad's base callbacks.
     */
    final VideoAd videoAd;

    VideoAd$3(final VideoAd videoAd) {
        super();
        this.videoAd = videoAd;
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        JniLib1747035603.cV(this, rewardItem, 1392);
    }
}
