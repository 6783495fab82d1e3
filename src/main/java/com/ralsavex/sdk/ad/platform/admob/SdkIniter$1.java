package com.ralsavex.sdk.ad.platform.admob;

import com.ralsavex.sdk.ad.base.AdPlatformConfig;
import com.fort.andJni.JniLib1747035603;
import com.google.android.gms.ads.initialization.InitializationStatus;

/**
 * Init listener that keeps the AdPlatformConfig given at construction. On completion it passes
 * itself and the InitializationStatus to JniLib1747035603.
 */
final class SdkIniter$1 extends SdkIniter.AdmobInitListener {
	final AdPlatformConfig config;
	
	SdkIniter$1(final AdPlatformConfig config) {
		this.config = config;
	}
	
	@Override
	public final void onInitializationComplete(final InitializationStatus status) {
		JniLib1747035603.cV(this, status, 977);
	}
}
