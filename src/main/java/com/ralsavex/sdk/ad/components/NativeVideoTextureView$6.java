/*
 * MediaPlayer error listener bound to a NativeVideoTextureView. Its constructor and onError pass
 * their arguments and a fixed index to JniLib1747035603.
 */
package com.ralsavex.sdk.ad.components;

import android.media.MediaPlayer;

import com.fort.andJni.JniLib1747035603;

    final class NativeVideoTextureView$6 implements MediaPlayer.OnErrorListener {
        NativeVideoTextureView view;

        NativeVideoTextureView$6(NativeVideoTextureView nativeVideoTextureView) {
            JniLib1747035603.cV(this, nativeVideoTextureView, 671);
        }

        @Override // android.media.MediaPlayer.OnErrorListener
        public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
            // Under MediaPlayer's contract, returning false means the error was not handled, and
            // the player then also calls its completion listener.
            return JniLib1747035603.cZ(this, mediaPlayer, what, extra, 670);
        }
    }
