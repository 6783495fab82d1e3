/*
 * Playback states reported through APAdNativeVideoViewListener, from buffering to failed, plus a
 * Default value.
 */
package com.ralsavex.sdk.ad.nativ;

public enum APAdNativeVideoState {
    APAdNativeVideoStateBuffering, APAdNativeVideoStatePlaying, APAdNativeVideoStatePause, APAdNativeVideoStateStop,
    APAdNativeVideoStateFailed, APAdNativeVideoStateDefault
}
