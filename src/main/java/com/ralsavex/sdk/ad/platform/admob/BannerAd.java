/*
 * Adapts a Google Mobile Ads banner (AdView) to the AdBannerWrapBase lifecycle: initSdk,
 * createNetworkAd, loadNetworkAd, getAdView and onDestroy. Each lifecycle method and each
 * BannerListener event hands the receiver, its arguments and a fixed integer to JniLib1747035603.
 * The static access methods are the shown routes back into the base-class callbacks for click,
 * load failure and fill, and into debug logging.
 */
package com.ralsavex.sdk.ad.platform.admob;

import android.view.View;

import com.ralsavex.sdk.ad.base.AdPlatformConfig;
import com.ralsavex.sdk.ad.base.SlotConfig;
import com.ralsavex.sdk.ad.base.banner.AdBannerWrapBase;
import com.fort.andJni.JniLib1747035603;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public class BannerAd extends AdBannerWrapBase {
	private AdView adView;

	// Static accessors into this ad's state and callbacks.
	static void access$34400(BannerAd ad) {
		ad.callbackAdClicked(null);
	}

	/**
	 * Reports a load failure with a null first argument and true as the third, passing
	 * errorMessage through unchanged.
	 */
	static void access$34500(BannerAd ad, String errorMessage) {
		ad.callbackAdRequestOrLoadFailed(null, errorMessage, true);
	}

	static void access$34600(BannerAd ad, String format, Object[] args) {
		ad.logD(format, args);
	}

	static void access$34700(BannerAd ad) {
		ad.callbackThirdAdFillAndLoadSuccess(null);
	}

	@Override
	public void initSdk(String slotId, String appId, AdPlatformConfig adPlatformConfig) {
		JniLib1747035603.cV(this, slotId, appId, adPlatformConfig, 931);
	}

	@Override
	public void createNetworkAd(SlotConfig slotConfig) throws Exception {
		JniLib1747035603.cV(this, slotConfig, 929);
	}

	@Override
	public void loadNetworkAd() throws Exception {
		JniLib1747035603.cV(this, 932);
	}

	@Override
	public View getAdView() throws Exception {
		// The Object from cL is cast to View, so a null result comes back as null and any non-View
		// value throws ClassCastException.
		return (View) JniLib1747035603.cL(this, 930);
	}

	@Override
	public void onDestroy() throws Exception {
		JniLib1747035603.cV(this, 933);
	}

	/**
	 * Non-static inner listener, so each instance is tied to an enclosing BannerAd. Each of its
	 * six AdListener overrides passes itself, plus the LoadAdError on failure, with its own
	 * integer.
	 */
	class BannerListener extends AdListener {
		@Override
		public void onAdClicked() {
			JniLib1747035603.cV(this, 923);
		}

		@Override
		public void onAdClosed() {
			JniLib1747035603.cV(this, 924);
		}

		@Override
		public void onAdFailedToLoad(LoadAdError loadAdError) {
			JniLib1747035603.cV(this, loadAdError, 925);
		}

		@Override
		public void onAdImpression() {
			JniLib1747035603.cV(this, 926);
		}

		@Override
		public void onAdLoaded() {
			JniLib1747035603.cV(this, 927);
		}

		@Override
		public void onAdOpened() {
			JniLib1747035603.cV(this, 928);
		}
	}

}
