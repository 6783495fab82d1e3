/*
 * MediaPlayer prepared listener bound to a NativeVideoTextureView. Its constructor and onPrepared
 * pass their arguments and a fixed index to JniLib1747035603.
 */
package com.ralsavex.sdk.ad.components;

import android.media.MediaPlayer;

import com.fort.andJni.JniLib1747035603;

    final class NativeVideoTextureView$3 implements MediaPlayer.OnPreparedListener {
        NativeVideoTextureView view;

        NativeVideoTextureView$3(NativeVideoTextureView nativeVideoTextureView) {
            JniLib1747035603.cV(this, nativeVideoTextureView, 665);
        }

        @Override // android.media.MediaPlayer.OnPreparedListener
        public final void onPrepared(MediaPlayer mediaPlayer) {
            // MediaPlayer calls this once preparation has finished and the player is ready to
            // start.
            JniLib1747035603.cV(this, mediaPlayer, 664);
        }
    }
