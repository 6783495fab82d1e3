package com.ralsavex.sdk.ad.platform.admob;

import com.fort.andJni.JniLib1747035603;
import com.google.android.gms.ads.AdError;

/**
 * Full-screen callback bound to one Interstitial. Click, dismissal and impression go straight to
 * the owner's static access methods, which raise the click, close and exposure callbacks. Show
 * failure and shown are handed with this instance to JniLib1747035603.
 */
final class Interstitial$1 extends ContentCallback {
	final Interstitial interstitial;
	
	 Interstitial$1(Interstitial paramInterstitial) {
	   this.interstitial = paramInterstitial;
	 }
	 
	 @Override
	 public final void onClicked() {
	   Interstitial.access$34500(this.interstitial);
	 }
	 
	 @Override
	 public final void onDismissedFullScreenContent() {
	   Interstitial.access$35100(this.interstitial);
	 }

	 @Override
	 public final void onFailedToShowFullScreenContent(AdError adError) {
		 JniLib1747035603.cV(this, adError, 939);
	 }
	 
	 @Override
	 public final void onImpression() {
	   Interstitial.access$34900(this.interstitial);
	 }
	 
	 @Override
	 public final void onShowedFullScreenContent() {
		 JniLib1747035603.cV(this, 940);
	 }
}
