package com.ralsavex.sdk.ad.platform.admob;

import com.fort.andJni.JniLib1747035603;
import com.google.android.gms.ads.rewarded.RewardItem;

/**
 * Reward listener for one VideoAd. The base constructor's call runs first, and onUserEarnedReward
 * then passes the RewardItem to JniLib1747035603.
 */
final class VideoAd$2 extends VideoAd.RewardCallback {
	final VideoAd videoAd;

    VideoAd$2(final VideoAd videoAd) {
        this.videoAd = videoAd;
    }
    
    @Override
    public final void onUserEarnedReward(final RewardItem rewardItem) {
    	JniLib1747035603.cV(this, rewardItem, 992);
    }
}
