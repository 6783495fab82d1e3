/*
 * Holds SDK-wide settings as non-final static fields, whose strings are set by StringDecoder when
 * the class loads. The constructor and splicing pass their work to native calls, each picked by a
 * fixed numeric key.
 */
package com.ralsavex.sdk.core.config;

import com.ralsavex.sdk.others.codec.StringDecoder;
import com.fort.andJni.JniLib1747035603;

public class Config {

  public static  String DEFAULT_CONFIG =
      StringDecoder.decode(new byte[]{}, new byte[]{});

  public static int OKHTTP_THREAD_POOL_SIZE = 2;
  public static  String SDK_VERSION = StringDecoder.decode(new byte[]{}, new byte[]{});
  public static  String RELEASE_ID = StringDecoder.decode(new byte[]{}, new byte[]{});
  public static  String SDK_CHANNEL = StringDecoder.decode(new byte[]{}, new byte[]{});
  public static boolean BLOCK_SPECIFIC_DEVICE = true;
  public static String SDK_MAIN_PKG = StringDecoder.decode(new byte[]{}, new byte[]{});

  public Config() {
    Object[] os = new Object[2];
    os[0] = this;
    os[1] = 2851;
    JniLib1747035603.cV(os);
  }

  /**
   * The native result is cast to String, so a result of any other type throws ClassCastException
   * here.
   */
  public static String splicing(String url) {
    return (String) JniLib1747035603.cL(url, 2852);
  }

}
