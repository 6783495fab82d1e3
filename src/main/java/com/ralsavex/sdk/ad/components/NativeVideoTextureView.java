/*
 * TextureView that plays an ad video with MediaPlayer and reports to a NativeAdListener and an
 * APIBaseAD. The ad constructor installs NativeVideoTextureView$1 as the surface listener. The
 * player, surface, pause and play flags, saved position, video size and started flag are reachable
 * through the static access$ methods. access$36000 fits the frame into the view with a transform
 * matrix. access$36100, called from the NativeVideoTextureView$2 timer task, pushes duration and
 * remaining seconds. Most playback control passes this object and an index to JniLib1747035603,
 * while resume runs in Java.
 */
package com.ralsavex.sdk.ad.components;

import android.content.Context;
import android.graphics.Matrix;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Surface;
import android.view.TextureView;

import com.ralsavex.sdk.ad.api.APIBaseAD;
import com.ralsavex.sdk.ad.nativ.fit.APINativeBase;
import com.ralsavex.sdk.ad.nativ.fit.NativeAdListener;
import com.ralsavex.sdk.core.APCore;
import com.ralsavex.sdk.core.utils.CoreUtils;
import com.ralsavex.sdk.core.utils.LogUtils;
import com.ralsavex.sdk.others.codec.StringDecoder;
import com.fort.andJni.JniLib1747035603;

import java.util.Timer;

public class NativeVideoTextureView extends TextureView {
    /**
     * Log tag for the LogUtils calls in this class.
     */
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Set by the ad constructor; resume calls its onVideoResume, and progress reporting calls its
     * onVideoProgress.
     */
    APIBaseAD baseAd;
    public MediaPlayer mediaPlayer;
    public APINativeBase nativeAd;
    public NativeAdListener nativeAdListener;
    /**
     * Set by setNative. In access$36000, true always selects the uniform fit that keeps the aspect
     * ratio.
     */
    private boolean nativeMode;
    private Timer progressTimer;
    int[] progressSteps = {25, 50, 70, 100};
    private boolean skipEnabled = false;
    /**
     * Position in milliseconds that resume seeks back to; written through access$34400.
     */
    private int savedPosition = 0;
    /**
     * Video size in pixels, written through access$34800 and access$35000. While either is 0,
     * access$36000 changes nothing.
     */
    private int videoWidth = 0;
    private int videoHeight = 0;
    /**
     * Read through access$35800 and set to true through access$35900.
     */
    private boolean hasStarted = false;
    public boolean muted = false;
    /**
     * Starts true; resume clears it only after the player has started.
     */
    public boolean isPaused = true;
    /**
     * Used by resume when no player exists yet: it is handed to setPlaying.
     */
    public boolean shouldPlay = false;
    public Uri videoUri = null;
    /**
     * Set through access$34500.
     */
    private Surface surface = null;

    // Static accessors to the view's state.
    static int access$34400(NativeVideoTextureView view, int position) {
        // The setter-style accessors return the stored value, so callers can use them inside an
        // expression.
        view.savedPosition = position;
        return position;
    }

    static Surface access$34500(NativeVideoTextureView view, Surface surface) {
        view.surface = surface;
        return surface;
    }

    static void access$34600(NativeVideoTextureView view, boolean toPlay) {
        view.setPlaying(toPlay);
    }

    static boolean access$34700(NativeVideoTextureView view) {
        return view.isPaused;
    }

    static int access$34800(NativeVideoTextureView view, int width) {
        view.videoWidth = width;
        return width;
    }

    static boolean access$34900(NativeVideoTextureView view) {
        return view.shouldPlay;
    }

    static int access$35000(NativeVideoTextureView view, int height) {
        view.videoHeight = height;
        return height;
    }

    static MediaPlayer access$35100(NativeVideoTextureView view) {
        return view.mediaPlayer;
    }

    static int access$35200(NativeVideoTextureView view) {
        return view.savedPosition;
    }

    static MediaPlayer access$35300(NativeVideoTextureView view) {
        // Drops the reference and returns null. It does not release the old MediaPlayer;
        // releaseMediaPlayer is reached separately through access$35400.
        view.mediaPlayer = null;
        return null;
    }

    static void access$35400(NativeVideoTextureView view) {
        view.releaseMediaPlayer();
    }

    static NativeAdListener access$35500(NativeVideoTextureView view) {
        return view.nativeAdListener;
    }

    static APINativeBase access$35600(NativeVideoTextureView view) {
        return view.nativeAd;
    }

    static APIBaseAD access$35700(NativeVideoTextureView view) {
        return view.baseAd;
    }

    static boolean access$35800(NativeVideoTextureView view) {
        return view.hasStarted;
    }

    static boolean access$35900(NativeVideoTextureView view) {
        // Marks playback as started and returns true, like the other setter accessors.
        view.hasStarted = true;
        return true;
    }

    /**
     * Chooses the fit rule used by access$36000.
     */
    public void setNative(boolean isNative) {
        this.nativeMode = isNative;
    }

    /**
     * The layout constructors only log. They set no ad, listener or surface listener, so those
     * stay unset until assigned elsewhere.
     */
    public NativeVideoTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public NativeVideoTextureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public NativeVideoTextureView(Context context, APINativeBase ad, APIBaseAD baseAd, NativeAdListener listener) {
        super(context);
        this.nativeAd = ad;
        this.nativeAdListener = listener;
        this.baseAd = baseAd;
        LogUtils.i(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Without this listener the view would never hear when its SurfaceTexture becomes
        // available, changes size or is destroyed.
        setSurfaceTextureListener(new NativeVideoTextureView$1(this));
    }

    public void setSkipStatus(boolean isEnabled) {
        this.skipEnabled = isEnabled;
    }

    // Fits the video frame into the view, centred, by the view's transform matrix.
    static void access$36000(NativeVideoTextureView view) {
        // A view that is not yet laid out has size 0. Skipping it then avoids dividing by zero in
        // the ratios and in preScale.
        int width = view.getWidth();
        int height = view.getHeight();
        if (width != 0 && height != 0) {
            int videoWidth = view.videoWidth;
            if (videoWidth != 0) {
                int videoHeight = view.videoHeight;
                if (videoHeight != 0) {
                    float viewWidth = view.getWidth();
                    float sourceWidth = videoWidth;
                    // Example: a 1080x1920 view showing a 1920x1080 video gives scaleX = 1080/1920
                    // = 0.5625 and scaleY = 1920/1080 ≈ 1.778.
                    float scaleX = viewWidth / sourceWidth;
                    float viewHeight = view.getHeight();
                    float sourceHeight = videoHeight;
                    float scaleY = viewHeight / sourceHeight;
                    Matrix matrix = new Matrix();
                    // >> binds after the subtraction, so this halves the size difference. In the
                    // example it is (-840 >> 1, 840 >> 1) = (-420, 420).
                    matrix.preTranslate(view.getWidth() - videoWidth >> 1, view.getHeight() - videoHeight >> 1);
                    // Pre-concatenated after the translate, so points are scaled first and then
                    // shifted. This undoes the texture's stretch to the view size, and in the
                    // example gives 1.778 across and 0.5625 down.
                    matrix.preScale(sourceWidth / view.getWidth(), sourceHeight / view.getHeight());
                    if (view.nativeMode) {
                        // Uses the smaller ratio, so the whole frame fits inside with its aspect
                        // ratio. In the example 0.5625 wins, applied about the centre (540, 960).
                        if (scaleX >= scaleY) {
                            matrix.postScale(scaleY, scaleY, view.getWidth() >> 1, view.getHeight() >> 1);
                        } else {
                            matrix.postScale(scaleX, scaleX, view.getWidth() >> 1, view.getHeight() >> 1);
                        }
                    } else if (CoreUtils.isActivityPortrait(APCore.getContext())) {
                        matrix.postScale(scaleX, scaleY, view.getWidth() >> 1, view.getHeight() >> 1);
                    } else if (videoWidth >= view.videoHeight) {
                        matrix.postScale(scaleX, scaleY, view.getWidth() >> 1, view.getHeight() >> 1);
                    } else if (scaleX >= scaleY) {
                        matrix.postScale(scaleY, scaleY, view.getWidth() >> 1, view.getHeight() >> 1);
                    } else {
                        matrix.postScale(scaleX, scaleX, view.getWidth() >> 1, view.getHeight() >> 1);
                    }
                    view.setTransform(matrix);
                    // postInvalidate may be called from any thread; it requests a redraw with the
                    // new transform.
                    view.postInvalidate();
                }
            }
        }
    }

    // Reports playback progress in seconds: total duration and time remaining.
    static void access$36100(NativeVideoTextureView view) {
        try {
            MediaPlayer mediaPlayer = view.mediaPlayer;
            // Nothing is sent while paused, before a player exists, or without a listener.
            if (mediaPlayer != null && mediaPlayer.isPlaying() && view.nativeAdListener != null) {
                // Integer division truncates to whole seconds. For example, 12,900 ms played of
                // 30,500 ms gives 12 and 30, so 18 seconds remain.
                int currentPosition = view.mediaPlayer.getCurrentPosition() / 1000;
                int duration = view.mediaPlayer.getDuration() / 1000;
                // getDuration returns -1 when the duration is unknown. That value, like any
                // duration under one second, divides to 0 and is filtered out here.
                if (duration > 0) {
                    int remaining = duration - currentPosition;
                    view.nativeAdListener.onVideoProgress(view.nativeAd, duration, remaining);
                    view.baseAd.onVideoProgress(duration, remaining);
                }
            }
            return;
        } catch (Throwable e) {
            LogUtils.e(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}), e);
            return;
        }
    }

    private void prepareVideo(Uri videoUri, boolean toResume) {
        JniLib1747035603.cV(this, videoUri, toResume, 681);
    }

    private void createSurface() {
        JniLib1747035603.cV(this, 682);
    }

    private void setupMediaPlayer() {
        JniLib1747035603.cV(this, 683);
    }

    private void releaseMediaPlayer() {
        JniLib1747035603.cV(this, 684);
    }

    private void onVideoPrepared() {
        JniLib1747035603.cV(this, 685);
    }

    private void attachListeners() {
        JniLib1747035603.cV(this, 686);
    }

    private void onVideoCompleted() {
        JniLib1747035603.cV(this, 687);
    }

    private void notifyError() {
        JniLib1747035603.cV(this, 688);
    }

    public final void pause() {
        JniLib1747035603.cV(this, 672);
    }

    public final void setPlaying(boolean toPlay) {
        JniLib1747035603.cV(this, toPlay, 673);
    }

    public final void startProgressTimer() {
        JniLib1747035603.cV(this, 674);
    }

    public final void stopProgressTimer() {
        JniLib1747035603.cV(this, 675);
    }

    public final void restart() {
        JniLib1747035603.cV(this, 676);
    }

    public final void seekToStart() {
        JniLib1747035603.cV(this, 677);
    }

    public final void resume() {
        try {
            MediaPlayer mediaPlayer = this.mediaPlayer;
            if (mediaPlayer != null) {
                // Seek mode 3 is MediaPlayer.SEEK_CLOSEST, which lands on the nearest frame rather
                // than a sync frame before playback restarts.
                mediaPlayer.seekTo(this.savedPosition, 3);
                this.mediaPlayer.start();
                this.isPaused = false;
            } else {
                // With no player yet, playback is requested through setPlaying using the stored
                // shouldPlay flag.
                setPlaying(this.shouldPlay);
            }
        } catch (Exception e) {
            // On failure the exception is logged and passed to CoreUtils.handleExceptions, and
            // isPaused keeps its previous value.
            LogUtils.w(TAG, e.toString());
            CoreUtils.handleExceptions(e);
        }
        // This call sits outside the try, so the ad hears of the resume even when no player
        // existed or starting failed.
        this.baseAd.onVideoResume();
    }

    public int getCurrentPosition() {
        return JniLib1747035603.cI(this, 678);
    }

    public int getDuration() {
        return JniLib1747035603.cI(this, 679);
    }

    public void setMutePlay(boolean muted) {
        JniLib1747035603.cV(this, muted, 680);
    }
}
