/*
 * Supplies one ad platform's identity to the ADPlatformInfoProvider base: a dynamic config holding
 * name, version and token, plus a class list, a platform name and a version name. Each value comes
 * from passing the calling object and its own fixed number to JniLib1747035603 and casting the
 * result.
 */
package com.ralsavex.sdk.ad.platform.unity;

import com.ralsavex.sdk.ad.base.ADPlatformInfoProvider;
import com.ralsavex.sdk.others.o.DefaultDynamicConfig;
import com.ralsavex.sdk.others.o.DynamicConfig;
import com.fort.andJni.JniLib1747035603;

public class SdkConfig extends ADPlatformInfoProvider {
    @Override
    public DynamicConfig getDynamicConfig() {
        // A new anonymous DefaultDynamicConfig is built on every call, and only name, version and
        // token are overridden, so all other settings keep what DefaultDynamicConfig returns.
        return new DefaultDynamicConfig() {
            @Override
            public final String getName() {
                return (String) JniLib1747035603.cL(this, 2170);
            }

            @Override
            public final int getVersion() {
                return JniLib1747035603.cI(this, 2171);
            }

            @Override
            public final String getToken() {
                return (String) JniLib1747035603.cL(this, 2172);
            }
        };
    }

    @Override
    public Class<?>[] getClasses() {
        return (Class[]) JniLib1747035603.cL(this, 2173);
    }

    @Override
    public String getPlatformName() {
        return (String) JniLib1747035603.cL(this, 2174);
    }

    @Override
    public String getVersionName() {
        return (String) JniLib1747035603.cL(this, 2175);
    }
}
