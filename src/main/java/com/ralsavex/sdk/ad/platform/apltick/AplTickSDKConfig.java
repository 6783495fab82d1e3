/*
 * Platform descriptor for the apltick ad network, filling the same ADPlatformInfoProvider contract
 * as the other SdkConfig classes. Its name, version, classes and every dynamic config field come
 * from JniLib1747035603 calls keyed by a receiver and a fixed id. Two public class-name constants
 * are exposed for code that refers to this platform's native ad types.
 */
package com.ralsavex.sdk.ad.platform.apltick;

import com.ralsavex.sdk.ad.base.ADPlatformInfoProvider;
import com.ralsavex.sdk.others.codec.StringDecoder;
import com.ralsavex.sdk.others.config.DynamicConfig;
import com.fort.andJni.JniLib1747035603;

public class AplTickSDKConfig extends ADPlatformInfoProvider {
    /**
     * Both constants are computed once, during class initialization, by StringDecoder.decode. Code
     * that reads them gets that result and not a literal.
     */
    public static final String APL_NATIVE_AD_CLASS = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String APL_NATIVE_AD_LISTENER_CLASS = StringDecoder.decode(new byte[]{}, new byte[]{});

    public AplTickSDKConfig() {
    }

    @Override
    public String getPlatformName() {
        return (String)JniLib1747035603.cL(this, 1217);
    }

    @Override
    public String getVersionName() {
        return (String)JniLib1747035603.cL(this, 1218);
    }

    @Override
    public Class<?>[] getClasses() {
        return (Class[])JniLib1747035603.cL(this, 1216);
    }

    @Override
    public DynamicConfig getDynamicConfig() {
        // Implements DynamicConfig directly rather than extending BaseDynamicConfig, so it must
        // supply all five members, including the extra key and value. A fresh object is returned
        // on every call.
        return new DynamicConfig() {
            @Override
            public String getConfigName() {
                return (String)JniLib1747035603.cL(this, 1211);
            }

            @Override
            public int getConfigVersion() {
                return JniLib1747035603.cI(this, 1212);
            }

            @Override
            public String getConfigValue() {
                return (String)JniLib1747035603.cL(this, 1213);
            }

            @Override
            public String getExtraKey() {
                return (String)JniLib1747035603.cL(this, 1214);
            }

            @Override
            public String getExtraValue() {
                return (String)JniLib1747035603.cL(this, 1215);
            }
        };
    }
}
