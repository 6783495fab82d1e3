/*
 * Reward listener tied to a VideoAd. When the user earns a reward, the RewardItem is handed to
 * JniLib1747035603.cV with this listener.
 */
package com.ralsavex.sdk.ad.platform.gam;

import com.fort.andJni.JniLib1747035603;
import com.google.android.gms.ads.rewarded.RewardItem;

final class VideoAd$2 extends VideoAd.RewardCallback {
    final VideoAd videoAd;

    VideoAd$2(VideoAd videoAd) {
        this.videoAd = videoAd;
    }

    @Override
    public final void onUserEarnedReward(RewardItem reward) {
        JniLib1747035603.cV(this, reward, 1974);
    }
}
