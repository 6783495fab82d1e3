package com.ralsavex.sdk.ad.platform.admob;

import com.fort.andJni.JniLib1747035603;
import com.google.android.gms.ads.AdError;

/**
 * Full-screen callback for one SplashAD. Click, dismissal and showing map to the owner's click,
 * close and exposure callbacks through its access methods. Show failure and impression go to
 * JniLib1747035603.
 */
final class SplashAD$2 extends ContentCallback {
	final SplashAD splashAd;

	SplashAD$2(final SplashAD splashAd) {
		this.splashAd = splashAd;
	}
	
	@Override
	public final void onClicked() {
		SplashAD.access$34700(this.splashAd);
	}
	
	@Override
	public final void onDismissedFullScreenContent() {
		SplashAD.access$34900(this.splashAd);
	}
	
	@Override
	public final void onFailedToShowFullScreenContent(final AdError adError) {
		JniLib1747035603.cV(this, adError, 982);
	}
	
	@Override
	public final void onImpression() {
		JniLib1747035603.cV(this, 983);
	}
	
	@Override
	public final void onShowedFullScreenContent() {
		SplashAD.access$35000(this.splashAd);
	}
}
