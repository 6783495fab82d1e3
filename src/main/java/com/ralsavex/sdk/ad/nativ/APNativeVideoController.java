/*
 * Contract exposing a native ad video's view, playback and mute controls.
 */
package com.ralsavex.sdk.ad.nativ;

import android.view.View;

public interface APNativeVideoController {

    View getVideoView();

    void play(boolean auto);

    void pause();

    void mute();

    void unmute();


}
