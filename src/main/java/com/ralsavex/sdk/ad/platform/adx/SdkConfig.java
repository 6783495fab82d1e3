/*
 * Describes the adx ad platform through the ADPlatformInfoProvider contract: its name, version,
 * the classes it supplies, and a dynamic configuration object. None of these values are computed
 * in Java. Each method passes its receiver and a fixed id to JniLib1747035603 and casts the result
 * to the declared return type.
 */
package com.ralsavex.sdk.ad.platform.adx;

import com.ralsavex.sdk.ad.base.ADPlatformInfoProvider;
import com.ralsavex.sdk.others.config.BaseDynamicConfig;
import com.ralsavex.sdk.others.config.DynamicConfig;
import com.fort.andJni.JniLib1747035603;

public class SdkConfig extends ADPlatformInfoProvider {
    public SdkConfig() {
    }

    @Override
    public String getPlatformName() {
        return (String)JniLib1747035603.cL(this, 1021);
    }

    @Override
    public String getVersionName() {
        return (String)JniLib1747035603.cL(this, 1022);
    }

    @Override
    public Class<?>[] getClasses() {
        return (Class[])JniLib1747035603.cL(this, 1020);
    }

    @Override
    public DynamicConfig getDynamicConfig() {
        // A new anonymous BaseDynamicConfig is built on every call. Only the name, version and
        // value are overridden here, so any other DynamicConfig members keep the behaviour
        // BaseDynamicConfig gives them.
        return new BaseDynamicConfig() {
            @Override
            public String getConfigName() {
                return (String)JniLib1747035603.cL(this, 1017);
            }

            @Override
            public int getConfigVersion() {
                return JniLib1747035603.cI(this, 1018);
            }

            @Override
            public String getConfigValue() {
                return (String)JniLib1747035603.cL(this, 1019);
            }
        };
    }
}
