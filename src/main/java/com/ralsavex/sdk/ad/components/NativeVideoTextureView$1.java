/*
 * Surface texture listener that NativeVideoTextureView's ad constructor installs on the view.
 * Availability, size changes and destruction each pass their surface, size and an index to
 * JniLib1747035603. Per-frame updates do nothing.
 */
package com.ralsavex.sdk.ad.components;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

import com.fort.andJni.JniLib1747035603;

    final class NativeVideoTextureView$1 implements TextureView.SurfaceTextureListener {
        NativeVideoTextureView view;

        NativeVideoTextureView$1(NativeVideoTextureView nativeVideoTextureView) {
            JniLib1747035603.cV(this, nativeVideoTextureView, 663);
        }

        @Override // android.view.TextureView.SurfaceTextureListener
        public final void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
            JniLib1747035603.cV(this, surface, width, height, 660);
        }

        @Override // android.view.TextureView.SurfaceTextureListener
        public final void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
            JniLib1747035603.cV(this, surface, width, height, 662);
        }

        @Override // android.view.TextureView.SurfaceTextureListener
        public final boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
            // TextureView reads the returned boolean to decide whether it releases the
            // SurfaceTexture itself after this call. The value comes from the delegated call.
            return JniLib1747035603.cZ(this, surface, 661);
        }

        @Override // android.view.TextureView.SurfaceTextureListener
        public final void onSurfaceTextureUpdated(SurfaceTexture surface) {
        }
    }
