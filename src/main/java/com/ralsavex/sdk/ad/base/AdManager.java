/*
 * Builds one registry of ad platforms when the class loads. Each candidate provider class name
 * that exists at runtime is loaded reflectively and asked for its name, version, config and
 * wrapper classes, and the results are stored in a holder keyed by platform name. Each wrapper
 * class is instantiated once, only to test which ad-type base it extends, and the class itself is
 * kept in that type's slot. getSupportedPlatforms reads those slots to report which platforms can
 * serve a given ad type, while building wrapped ads and returning the shared instance run in
 * native code.
 */
package com.ralsavex.sdk.ad.base;

import com.ralsavex.sdk.ad.APAdType;
import com.ralsavex.sdk.ad.base.banner.AdBannerWrapBase;
import com.ralsavex.sdk.ad.base.interstitial.AdInterstitialWrapBase;
import com.ralsavex.sdk.ad.base.nativ.AdNativeWrapBase;
import com.ralsavex.sdk.ad.base.splash.AdSplashWrapBase;
import com.ralsavex.sdk.ad.base.video.AdVideoWrapBase;
import com.ralsavex.sdk.core.utils.CoreUtils;
import com.ralsavex.sdk.core.utils.LogUtils;
import com.ralsavex.sdk.core.utils.RefUtils;
import com.ralsavex.sdk.others.annotation.AdWrapVariant;
import com.ralsavex.sdk.others.annotation.InterstitialWrapVariant;
import com.ralsavex.sdk.others.codec.StringDecoder;
import com.fort.andJni.JniLib1747035603;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class AdManager {

  private static final AdManager instance;
  private static final String TAG;
  private final List<String> allSupportedADPlatformInfoProviderClasses;
  private final HashMap<String, AdPlatformInfoHolder> infoHolderMap;

  static {
    // TAG must be assigned before the instance is built, because the constructor's platform
    // analysis logs with TAG; swapping these two lines would log with a null tag.
    TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    instance = new AdManager();
  }

  /**
   * The message is built by concatenation, so type must be non-null for type.label; null
   * placementId or platform values are appended as text.
   */
  private static final String buildNotSupportErrorMsg(String platform, APAdType type, String placementId) {
    return StringDecoder.decode(new byte[]{}, new byte[]{}) + type.label + StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + platform + StringDecoder.decode(new byte[]{}, new byte[]{});
  }

  private AdManager() {
    this.allSupportedADPlatformInfoProviderClasses = Arrays.asList(new String[]{});
    // The map is sized from the candidate count because it holds at most one holder per candidate
    // class.
    this.infoHolderMap = new HashMap(this.allSupportedADPlatformInfoProviderClasses.size());
    // Analysis runs inside the private constructor, so it happens exactly once, during static
    // initialisation.
    this.analyseAllSupportedADPlatforms();
  }

  private void analyseAllSupportedADPlatforms() {
    for (String adInfoProviderClassName : this.allSupportedADPlatformInfoProviderClasses) {
      try {
        // Candidate classes absent at runtime are skipped without logging, so only the platform
        // modules actually present get registered.
        if (CoreUtils.isClassExist(adInfoProviderClassName)) {
          Class<?> adInfoProviderClass = RefUtils.getClass(adInfoProviderClassName);
          if (CoreUtils.isNotEmpty(adInfoProviderClass)) {
            AdPlatformInfoHolder holder = new AdPlatformInfoHolder((Class<? extends ADPlatformInfoProvider>) adInfoProviderClass);
            ADPlatformInfoProvider adPlatformInfoProvider = holder.createProvider();
            holder.platformName = adPlatformInfoProvider.getPlatformName();
            holder.versionName = adPlatformInfoProvider.getVersionName();
            holder.dynamicConfig = adPlatformInfoProvider.getDynamicConfig();
            Class<?>[] adClasses = adPlatformInfoProvider.getClasses();
            LogUtils.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + holder.platformName + StringDecoder.decode(new byte[]{}, new byte[]{}) + holder.versionName + StringDecoder.decode(new byte[]{}, new byte[]{}) + holder.dynamicConfig);
            // A null or empty class array leaves every slot empty, but the holder is still
            // registered below; such a platform is then returned by getSupportedPlatforms for no
            // ad type.
            if (adClasses != null && adClasses.length > 0) {
              for (Class adClass : adClasses) {
                try {
                  // Each wrapper class needs an accessible no-arg constructor. A failure here is
                  // caught per class, so the platform's other classes are still sorted, and the
                  // created instance is only used for the type checks.
                  Object adObject = adClass.newInstance();
                  // Wrap classes are sorted by ad type and by their marker annotations.
                  if (adObject instanceof AdSplashWrapBase) {
                    // The branches are tried in order and the first match wins; a class matching
                    // no base is ignored. If two classes fill the same slot, the later one in the
                    // array replaces the earlier one.
                    if (adClass.getAnnotation(AdWrapVariant.class) != null) {
                      holder.splashVariantClass = adClass;
                    } else {
                      holder.splashClass = adClass;
                    }
                  } else if (adObject instanceof AdNativeWrapBase) {
                    // Native has a single slot, so a native class with the variant annotation
                    // still lands in nativeClass.
                    holder.nativeClass = adClass;
                  } else if (adObject instanceof AdBannerWrapBase) {
                    if (adClass.getAnnotation(AdWrapVariant.class) != null) {
                      holder.bannerVariantClass = adClass;
                    } else {
                      holder.bannerClass = adClass;
                    }
                  } else if (adObject instanceof AdInterstitialWrapBase) {
                    // AdWrapVariant is checked first, so a class carrying both annotations goes to
                    // the variant slot.
                    if (adClass.getAnnotation(AdWrapVariant.class) != null) {
                      holder.interstitialVariantClass = adClass;
                    } else if (adClass.getAnnotation(InterstitialWrapVariant.class) != null) {
                      holder.markedInterstitialClass = adClass;
                    } else {
                      holder.interstitialClass = adClass;
                    }
                  } else if (adObject instanceof AdVideoWrapBase) {
                    if (adClass.getAnnotation(AdWrapVariant.class) != null) {
                      holder.videoVariantClass = adClass;
                    } else {
                      holder.videoClass = adClass;
                    }
                  }
                } catch (Exception e) {
                  LogUtils.w(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + holder.platformName, e);
                  CoreUtils.handleExceptions(e);
                }
              }
            }

            // If two providers report the same platform name, the later one replaces the earlier
            // holder.
            infoHolderMap.put(holder.platformName, holder);
          }
        }
      } catch (Throwable t) {
        // Catching Throwable also catches Errors raised while loading or running one provider, so
        // a broken platform cannot stop the others or the class initialisation.
        LogUtils.e(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + adInfoProviderClassName, t);
      }
    }
  }

  /**
   * The result follows HashMap iteration order, not the order of the candidate list. For example,
   * a holder whose only filled slot is interstitialVariantClass is listed for INTERSTITIAL but not
   * for VIDEO. A null or unmatched type returns an empty list, and an exception returns only the
   * names collected before it.
   */
  public List<String> getSupportedPlatforms(APAdType type) {
    List<String> platforms = new ArrayList<>();

    try {
      for (AdPlatformInfoHolder adPlatformInfoHolder : infoHolderMap.values()) {
        LogUtils.i(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + adPlatformInfoHolder.platformName);
        String platformName;
        if (type == APAdType.SPLASH && (adPlatformInfoHolder.splashClass != null || adPlatformInfoHolder.splashVariantClass != null)) {
          platformName = adPlatformInfoHolder.platformName;
        } else if (type == APAdType.NATIVE && adPlatformInfoHolder.nativeClass != null) {
          platformName = adPlatformInfoHolder.platformName;
        } else if (type == APAdType.INTERSTITIAL && (adPlatformInfoHolder.interstitialClass != null || adPlatformInfoHolder.interstitialVariantClass != null || adPlatformInfoHolder.markedInterstitialClass != null)) {
          platformName = adPlatformInfoHolder.platformName;
        } else if (type == APAdType.BANNER && (adPlatformInfoHolder.bannerClass != null || adPlatformInfoHolder.bannerVariantClass != null)) {
          platformName = adPlatformInfoHolder.platformName;
        } else if (type == APAdType.VIDEO && (adPlatformInfoHolder.videoClass != null || adPlatformInfoHolder.videoVariantClass != null)) {
          platformName = adPlatformInfoHolder.platformName;
        } else {
          platformName = null;
        }
        // platformName stays null when the requested type has no filled slot; this check decides
        // whether a name is added.
        if (CoreUtils.isNotEmpty(platformName)) {
          platforms.add(platformName);
        }
      }
    } catch (Exception e) {
      LogUtils.w(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}), e);
    }
    return platforms;
  }

  // The following bodies are implemented in native code.
  public WrapADBase getWrappedAD(String platform, String placementId, APAdType type) {
    // The result is cast to WrapADBase, so a native result of any other type throws
    // ClassCastException here.
    return (WrapADBase) JniLib1747035603.cL(this, platform, placementId, type, 481);
  }

  private AdBannerWrapBase getAdBanner(String platform, String placementId) {
    return (AdBannerWrapBase) JniLib1747035603.cL(this, platform, placementId, 482);
  }

  private AdInterstitialWrapBase getAdInterstitial(String platform, String placementId) {
    return (AdInterstitialWrapBase) JniLib1747035603.cL(this, platform, placementId, 483);
  }

  private AdNativeWrapBase getAdNative(String platform) {
    return (AdNativeWrapBase) JniLib1747035603.cL(this, platform, 484);
  }

  private AdSplashWrapBase getAdSplash(String platform, String placementId) {
    return (AdSplashWrapBase) JniLib1747035603.cL(this, platform, placementId, 485);
  }

  private AdVideoWrapBase getAdVideo(String platform, String placementId) {
    return (AdVideoWrapBase) JniLib1747035603.cL(this, platform, placementId, 486);
  }

  /**
   * The shared object is taken from the native call rather than read from the instance field, and
   * is cast to AdManager.
   */
  public static AdManager getInstance() {
    return (AdManager) JniLib1747035603.cL(487);
  }
}
