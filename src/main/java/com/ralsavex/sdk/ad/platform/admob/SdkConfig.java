package com.ralsavex.sdk.ad.platform.admob;

import com.ralsavex.sdk.ad.base.ADPlatformInfoProvider;
import com.ralsavex.sdk.others.config.BaseDynamicConfig;
import com.ralsavex.sdk.others.config.DynamicConfig;
import com.fort.andJni.JniLib1747035603;

/**
 * Describes the AdMob adapter to the ad framework as an ADPlatformInfoProvider: platform name,
 * version name, a Class array and a DynamicConfig. Each value comes from a JniLib1747035603 call
 * cast to the declared type.
 */
public class SdkConfig extends ADPlatformInfoProvider {

    @Override
    public DynamicConfig getDynamicConfig() {
        // Returns a new anonymous BaseDynamicConfig on every call, so each caller gets a distinct
        // object. Its version code, value and name are fetched each time they are asked for.
        return new BaseDynamicConfig() {

            @Override
            public final int getVersionCode() {
                return JniLib1747035603.cI(this, 971);
            }

            @Override
            public final String getValue() {
                return (String) JniLib1747035603.cL(this, 972);
            }

            @Override
            public final String getName() {
                return (String) JniLib1747035603.cL(this, 970);
            }

        };
    }

    @Override
    public String getPlatformName() {
        return (String) JniLib1747035603.cL(this, 974);
    }

    @Override
    public String getVersionName() {
        return (String) JniLib1747035603.cL(this, 975);
    }

    @Override
    public Class<?>[] getClasses() {
        return (Class[]) JniLib1747035603.cL(this, 973);
    }

}
