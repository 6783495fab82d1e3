/*
 * TimerTask whose run reports the view's playback progress through
 * NativeVideoTextureView.access$36100. It runs on its Timer's own thread, not the UI thread.
 */
package com.ralsavex.sdk.ad.components;

import java.util.TimerTask;

    final class NativeVideoTextureView$2 extends TimerTask {
        final NativeVideoTextureView view;

        NativeVideoTextureView$2(NativeVideoTextureView nativeVideoTextureView) {
            super();
            this.view = nativeVideoTextureView;
        }

        @Override // java.util.TimerTask, java.lang.Runnable
        public final void run() {
            NativeVideoTextureView.access$36100(this.view);
        }
    }
