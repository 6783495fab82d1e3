/*
 * Frame layout for a native ad's video that forwards mute, play and pause to the video controller
 * of the wrapped AdNativeWrapBase, and does nothing while that controller is null. The state
 * listener lives in a static field, so setting it on one view replaces it for every view.
 */
package com.ralsavex.sdk.ad.nativ;

import android.content.Context;
import android.widget.FrameLayout;

import com.ralsavex.sdk.ad.base.nativ.AdNativeWrapBase;
import com.ralsavex.sdk.ad.listener.APAdNativeVideoViewListener;

// The view a native ad plays its video in
public class APAdNativeVideoView extends FrameLayout {
    public enum VideoState { BUFFERING, STARTED, PLAYING, PAUSED, COMPLETED, FAILED }

    public static APAdNativeVideoViewListener stateListener;
    private final AdNativeWrapBase ad;

    public APAdNativeVideoView(Context context, AdNativeWrapBase ad) {
        super(context);
        this.ad = ad;
    }

    public void setApAdNativeVideoViewListener(APAdNativeVideoViewListener listener) {
        stateListener = listener;
    }

    public void setMute(boolean mute) {
        APNativeVideoController controller = ad.getVideoController();
        if (controller == null) return;
        if (mute) controller.mute(); else controller.unmute();
    }

    public void play() {
        APNativeVideoController controller = ad.getVideoController();
        // play is passed false; what that flag selects is up to APNativeVideoController.
        if (controller != null) controller.play(false);
    }

    public void pause() {
        APNativeVideoController controller = ad.getVideoController();
        if (controller != null) controller.pause();
    }
}
