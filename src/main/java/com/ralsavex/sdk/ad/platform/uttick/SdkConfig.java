/*
 * Describes a second ad platform to ADPlatformInfoProvider in the same way as the other SdkConfig,
 * but implements DynamicConfig directly, so it must answer all five settings itself: name,
 * version, token, secret and region. Each getter passes itself and a distinct fixed number, 2207
 * to 2214, to JniLib1747035603 and casts the result to the declared type.
 */
package com.ralsavex.sdk.ad.platform.uttick;

import com.ralsavex.sdk.ad.base.ADPlatformInfoProvider;
import com.ralsavex.sdk.others.o.DynamicConfig;
import com.fort.andJni.JniLib1747035603;

public class SdkConfig extends ADPlatformInfoProvider {

    @Override
    public DynamicConfig getDynamicConfig() {
        // A fresh instance is created on each call, so callers should not expect to receive the
        // same object twice.
        return new DynamicConfig() {
            @Override
            public final String getName() {
                return (String) JniLib1747035603.cL(this, 2207);
            }

            @Override
            public final int getVersion() {
                return JniLib1747035603.cI(this, 2208);
            }

            @Override
            public final String getToken() {
                return (String) JniLib1747035603.cL(this, 2209);
            }

            @Override
            public final String getSecret() {
                return (String) JniLib1747035603.cL(this, 2210);
            }

            @Override
            public final String getRegion() {
                return (String) JniLib1747035603.cL(this, 2211);
            }
        };
    }

    @Override
    public Class<?>[] getClasses() {
        return (Class[]) JniLib1747035603.cL(this, 2212);
    }

    @Override
    public String getPlatformName() {
        return (String) JniLib1747035603.cL(this, 2213);
    }

    @Override
    public String getVersionName() {
        return (String) JniLib1747035603.cL(this, 2214);
    }
}
