/*
 * Native-format ("fit") ad adapter for the adx platform. It forwards its type, ids, key and
 * listener unchanged to APINativeCommon and adds only the ADX API type, so all loading and
 * callback logic comes from the base class.
 */
package com.ralsavex.sdk.ad.platform.adx.fit;

import com.ralsavex.sdk.ad.APAdType;
import com.ralsavex.sdk.ad.api.APIADLoader;
import com.ralsavex.sdk.ad.nativ.fit.APINativeCommon;
import com.ralsavex.sdk.ad.nativ.fit.APNativeFitListener;

public class AdxNative extends APINativeCommon {
    public AdxNative(APAdType adType, String adxId, String appId, String appKey, APNativeFitListener nativeFitListener) {
        super(adType, adxId, appId, appKey, nativeFitListener);
    }

    @Override
    public final APIADLoader.APIType getApiType() {
        return APIADLoader.APIType.ADX;
    }
}
