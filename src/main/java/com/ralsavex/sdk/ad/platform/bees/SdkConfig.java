/*
 * Platform descriptor for the Bees ad network in the ADPlatformInfoProvider contract. The platform
 * name, version, supplied classes, and all five dynamic config fields (name, version, value, extra
 * key, extra value) are fetched from JniLib1747035603 with the receiver and a fixed id, then cast
 * to the declared type.
 */
package com.ralsavex.sdk.ad.platform.bees;

import com.ralsavex.sdk.ad.base.ADPlatformInfoProvider;
import com.ralsavex.sdk.others.config.DynamicConfig;
import com.fort.andJni.JniLib1747035603;

public class SdkConfig extends ADPlatformInfoProvider {
    public SdkConfig() {
    }

    @Override
    public DynamicConfig getDynamicConfig() {
        // Implements DynamicConfig directly, so every member, extra key and value included, is
        // defined here. A new instance is created on every call.
        return new DynamicConfig() {
            @Override
            public String getConfigName() {
                return (String)JniLib1747035603.cL(this, 1362);
            }

            @Override
            public int getConfigVersion() {
                return JniLib1747035603.cI(this, 1363);
            }

            @Override
            public String getConfigValue() {
                return (String)JniLib1747035603.cL(this, 1364);
            }

            @Override
            public String getExtraKey() {
                return (String)JniLib1747035603.cL(this, 1365);
            }

            @Override
            public String getExtraValue() {
                return (String)JniLib1747035603.cL(this, 1366);
            }
        };
    }

    @Override
    public Class<?>[] getClasses() {
        // The result is cast to Class[]. A value of any other type would throw ClassCastException
        // here.
        return (Class[])JniLib1747035603.cL(this, 1367);
    }

    @Override
    public String getPlatformName() {
        return (String)JniLib1747035603.cL(this, 1368);
    }

    @Override
    public String getVersionName() {
        return (String)JniLib1747035603.cL(this, 1369);
    }
}
