/*
 * Playback callback for an APIVideoADActivity; the constructor passes the activity on, and each
 * playback event is passed on too.
 */
package com.ralsavex.sdk.ad.activity;

import com.ralsavex.sdk.ad.api.APIADVideoController;
import com.fort.andJni.JniLib1747035603;

final class VideoPlaybackListener implements APIADVideoController.PlaybackListener {

    VideoPlaybackListener(APIVideoADActivity activity) {
        JniLib1747035603.cV(this, activity, 207);
    }

    APIVideoADActivity activity;

    @Override
    public final void onPlaybackEvent() {
        JniLib1747035603.cV(this, 206);
    }
}
