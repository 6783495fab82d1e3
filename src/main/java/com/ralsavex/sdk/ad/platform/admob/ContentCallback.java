package com.ralsavex.sdk.ad.platform.admob;

import com.fort.andJni.JniLib1747035603;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Abstract FullScreenContentCallback base for the interstitial, splash and rewarded callbacks.
 * Each of its five SDK event overrides passes this instance, plus the AdError on show failure,
 * with a distinct integer to JniLib1747035603. Subclasses supply the five abstract hooks, which
 * are named without the Ad prefix.
 */
public abstract class ContentCallback extends FullScreenContentCallback {
	public abstract void onClicked();

	public abstract void onDismissedFullScreenContent();

	public abstract void onFailedToShowFullScreenContent(AdError adError);

	public abstract void onImpression();

	public abstract void onShowedFullScreenContent();

	@Override
	public void onAdClicked() {
		JniLib1747035603.cV(this, 934);
	}

	@Override
	public void onAdDismissedFullScreenContent() {
		JniLib1747035603.cV(this, 935);
	}

	@Override
	public void onAdFailedToShowFullScreenContent(AdError adError) {
		JniLib1747035603.cV(this, adError, 936);
	}

	@Override
	public void onAdImpression() {
		JniLib1747035603.cV(this, 937);
	}

	@Override
	public void onAdShowedFullScreenContent() {
		JniLib1747035603.cV(this, 938);
	}
}
