package com.ralsavex.sdk.ad.platform.admob;

import com.fort.andJni.JniLib1747035603;
import com.google.android.gms.ads.AdError;

/**
 * Full-screen callback for one VideoAd, where click, dismissal and impression map to the owner's
 * click, close and exposure callbacks. It also overrides onAdClicked from ContentCallback, so an
 * SDK click goes to JniLib1747035603 with this class's integer rather than the parent's. Show
 * failure and shown are passed there as well.
 */
final class VideoAd$1 extends ContentCallback {
	final VideoAd videoAd;

    VideoAd$1(final VideoAd videoAd) {
        this.videoAd = videoAd;
    }
    
    @Override
    public final void onClicked() {
    	VideoAd.access$34500(this.videoAd);
    }
    
    @Override
    public final void onDismissedFullScreenContent() {
    	VideoAd.access$35000(this.videoAd);
    }
    
    @Override
    public final void onImpression() {
    	VideoAd.access$34800(this.videoAd);
    }

	@Override
	public final void onAdClicked() {
		JniLib1747035603.cV(this, 988);
	}

	@Override
	public final void onFailedToShowFullScreenContent(final AdError adError) {
		JniLib1747035603.cV(this, adError, 989);
	}

	@Override
	public final void onShowedFullScreenContent() {
		JniLib1747035603.cV(this, 990);
	}
}
