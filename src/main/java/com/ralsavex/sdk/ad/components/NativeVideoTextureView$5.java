/*
 * MediaPlayer completion listener bound to a NativeVideoTextureView. Its constructor and
 * onCompletion pass their arguments and a fixed index to JniLib1747035603.
 */
package com.ralsavex.sdk.ad.components;

import android.media.MediaPlayer;

import com.fort.andJni.JniLib1747035603;

    final class NativeVideoTextureView$5 implements MediaPlayer.OnCompletionListener {
        NativeVideoTextureView view;

        NativeVideoTextureView$5(NativeVideoTextureView nativeVideoTextureView) {
            JniLib1747035603.cV(this, nativeVideoTextureView, 669);
        }

        @Override // android.media.MediaPlayer.OnCompletionListener
        public final void onCompletion(MediaPlayer mediaPlayer) {
            // MediaPlayer calls this when playback reaches the end of the source.
            JniLib1747035603.cV(this, mediaPlayer, 668);
        }
    }
