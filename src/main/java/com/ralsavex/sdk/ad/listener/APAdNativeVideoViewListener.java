/*
 * Hears state changes and playback completion from an APAdNativeVideoView, which keeps one such
 * listener in a static field.
 */
package com.ralsavex.sdk.ad.listener;

import com.ralsavex.sdk.ad.nativ.APAdNativeVideoState;
import com.ralsavex.sdk.ad.nativ.APAdNativeVideoView;

public interface APAdNativeVideoViewListener {
    void onAPAdNativeVideoViewDidChangeState(APAdNativeVideoView view, APAdNativeVideoState state);

    void onAPAdNativeVideoViewDidPlayFinish(APAdNativeVideoView view);
}
