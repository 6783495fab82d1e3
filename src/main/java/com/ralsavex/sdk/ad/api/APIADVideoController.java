package com.ralsavex.sdk.ad.api;

// Plays the video of an in-house ad
public class APIADVideoController {
    public interface PlaybackListener {
        void onPlaybackEvent();
    }
}
