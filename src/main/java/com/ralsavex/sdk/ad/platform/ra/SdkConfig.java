/*
 * Platform descriptor for the SDK, following the same ADPlatformInfoProvider shape as the other
 * platform configs. Version name, platform name, class list and DynamicConfig values all come from
 * JniLib1747035603 calls that carry the receiver and a distinct integer. cL results are cast to
 * String or Class[], and cI supplies the resource id.
 */
package com.ralsavex.sdk.ad.platform.ra;

import com.ralsavex.sdk.ad.base.ADPlatformInfoProvider;
import com.ralsavex.sdk.others.config.DynamicConfig;
import com.fort.andJni.JniLib1747035603;

public class SdkConfig extends ADPlatformInfoProvider {
    @Override
    public String getVersionName() {
        return (String) JniLib1747035603.cL(this, 2073);
    }

    @Override
    public String getPlatformName() {
        return (String) JniLib1747035603.cL(this, 2072);
    }

    @Override
    public Class<?>[] getClasses() {
        // The cast throws ClassCastException if the returned object is not a Class array.
        return (Class[]) JniLib1747035603.cL(this, 2071);
    }

    @Override
    public DynamicConfig getDynamicConfig() {
        // A fresh anonymous DynamicConfig is returned each time, so callers should not rely on
        // getting the same instance back. Each getter passes the anonymous object, not this
        // SdkConfig, as the receiver.
        return new DynamicConfig() {

            @Override
            public final String getVersion() {
                return (String) JniLib1747035603.cL(this, 2066);
            }

            @Override
            public final int getProguardResId() {
                return JniLib1747035603.cI(this, 2067);
            }

            @Override
            public final String getProguardUrl() {
                return (String) JniLib1747035603.cL(this, 2068);
            }

            @Override
            public final String getGuideUrl() {
                return (String) JniLib1747035603.cL(this, 2069);
            }

            @Override
            public final String getPackageName() {
                return (String) JniLib1747035603.cL(this, 2070);
            }

        };
    }

}
