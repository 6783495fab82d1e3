/*
 * Ad formats an AP ad can be; APBaseAD puts the chosen value at the front of its tag.
 */
package com.ralsavex.sdk.ad;

public enum APAdType {
    SPLASH, NATIVE, INTERSTITIAL, BANNER, VIDEO, REWARD_VIDEO
}
