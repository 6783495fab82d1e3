/*
 * Abstract base that each ad platform extends to report its name, version, dynamic config and ad
 * wrapper classes, which AdManager reads from every provider it creates.
 */
package com.ralsavex.sdk.ad.base;

import com.ralsavex.sdk.others.config.DynamicConfig;
import com.fort.andJni.JniLib1747035603;

public abstract class ADPlatformInfoProvider {

  // Construction is completed in native code.
  public ADPlatformInfoProvider() {
    Object[] os = new Object[2];
    os[0] = this;
    os[1] = 480;
    JniLib1747035603.cV(os);
  }

  public abstract String getPlatformName();

  public abstract String getVersionName();

  public abstract Class<?>[] getClasses();

  public abstract DynamicConfig getDynamicConfig();
}
