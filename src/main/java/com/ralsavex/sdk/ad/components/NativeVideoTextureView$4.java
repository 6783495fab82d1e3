/*
 * Video size listener bound to a NativeVideoTextureView. Its constructor and onVideoSizeChanged
 * pass their arguments and a fixed index to JniLib1747035603.
 */
package com.ralsavex.sdk.ad.components;

import android.media.MediaPlayer;

import com.fort.andJni.JniLib1747035603;

    final class NativeVideoTextureView$4 implements MediaPlayer.OnVideoSizeChangedListener {
        NativeVideoTextureView view;

        NativeVideoTextureView$4(NativeVideoTextureView nativeVideoTextureView) {
            JniLib1747035603.cV(this, nativeVideoTextureView, 667);
        }

        @Override // android.media.MediaPlayer.OnVideoSizeChangedListener
        public final void onVideoSizeChanged(MediaPlayer mediaPlayer, int width, int height) {
            // Width and height are the video's size in pixels. MediaPlayer may report 0 for both
            // while the size is still unknown.
            JniLib1747035603.cV(this, mediaPlayer, width, height, 666);
        }
    }
