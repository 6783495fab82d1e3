package com.ralsavex.sdk.ad.platform.admob;

import com.fort.andJni.JniLib1747035603;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Load callback bound to one SplashAD. It passes both the load failure and the loaded AppOpenAd,
 * with this instance, to JniLib1747035603 instead of the base class's super-only bodies.
 */
final class SplashAD$1 extends SplashAD.SplashLoadCallback {
	final SplashAD splashAd;

	SplashAD$1(final SplashAD splashAd) {
		this.splashAd = splashAd;
	}
	
	@Override
	public final void onAdFailedToLoad(final LoadAdError loadAdError) {
		JniLib1747035603.cV(this, loadAdError, 980);
	}

	@Override
	public final void onAdLoaded(final AppOpenAd appOpenAd) {
		JniLib1747035603.cV(this, appOpenAd, 981);
	}
}
