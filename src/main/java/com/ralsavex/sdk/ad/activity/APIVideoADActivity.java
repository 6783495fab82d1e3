/*
 * Full-screen video ad activity that is started through launch and runs its lifecycle, playback,
 * countdown and click handling through JniLib1747035603 calls, each keyed by a fixed integer. The
 * static currentAd is shared by every instance, while views, playback flags, listeners and the
 * controller belong to each instance. The static access methods let helper classes in this package
 * read that state, set videoCompleted, and change views. Countdown text is updated on the UI
 * thread through CountdownUpdater, and a teardown method hides the overlays and takes the video
 * view out of its container.
 */
package com.ralsavex.sdk.ad.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralsavex.sdk.ad.api.APIADVideoController;
import com.ralsavex.sdk.ad.api.APIBaseAD;
import com.ralsavex.sdk.ad.nativ.NativeAdCallback;
import com.ralsavex.sdk.ad.nativ.fit.APINativeBase;
import com.ralsavex.sdk.ad.nativ.fit.NativeAdListener;
import com.ralsavex.sdk.core.utils.CoreUtils;
import com.ralsavex.sdk.core.utils.LogUtils;
import com.ralsavex.sdk.core.utils.ViewUtils;
import com.ralsavex.sdk.others.codec.StringDecoder;
import com.fort.andJni.JniLib1747035603;

public class APIVideoADActivity extends Activity {

    public interface VideoCompleteListener {
        void onComplete();
    }
    
    /**
     * Public extra keys built once, at class load, through StringDecoder.decode; each keeps that
     * text for the life of the process.
     */
    public static final String EXTRA_AD_TYPE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String EXTRA_AD_DATA = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String EXTRA_POSITION = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String EXTRA_TITLE = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    private APIADVideoController videoController;
    /**
     * Package-private rather than private so that CountdownUpdater.run can write to it directly.
     */
    TextView countdownText;
    private ViewGroup videoContainer;
    private ImageView closeButton;
    private TextView skipText;
    private ViewGroup topLayout;
    private ViewGroup infoLayout;
    private ViewGroup bottomLayout;
    private ViewGroup controlLayout;
    private View videoView;

    /**
     * Static, so the ad returned by access$34400 is the same for every instance until the field is
     * changed.
     */
    private static APINativeBase currentAd;


    private String adId;
    private String adUrl;

    /**
     * Starts false; access$34500 writes it and access$35000 reads it.
     */
    private boolean videoCompleted = false;
    private boolean muted = false;
    private boolean paused;
    private ViewGroup rootLayout;
    private ViewGroup endLayout;
    private ImageView coverImage;
    private NativeAdListener adListener;
    
    private static final int STATE_PLAYING = 1;

    private APIBaseAD baseAd;
    
    /**
     * The no-argument Handler binds to the Looper of the thread that builds the activity, and each
     * message is handed with the handler to JniLib1747035603.cV.
     */
    private Handler uiHandler = new Handler() {

        @Override
        public final void handleMessage(Message msg) {
            JniLib1747035603.cV(this, msg, 195);
        }
    };

    static APINativeBase access$34400() {
        return currentAd;
    }

    /**
     * Stores the flag on the instance and returns the same value, so true in gives true out.
     */
    static boolean access$34500(APIVideoADActivity activity, boolean completed) {
        activity.videoCompleted = completed;
        return completed;
    }

    static NativeAdListener access$34600(APIVideoADActivity activity) {
        return activity.adListener;
    }

    static APIBaseAD access$34800(APIVideoADActivity activity) {
        return activity.baseAd;
    }

    static APIADVideoController access$34900(APIVideoADActivity activity) {
        return activity.videoController;
    }

    static boolean access$35000(APIVideoADActivity activity) {
        return activity.videoCompleted;
    }

    static ImageView access$35100(APIVideoADActivity activity) {
        return activity.closeButton;
    }

    /**
     * Any exception, such as skipText not yet being set, is logged under TAG and passed to
     * CoreUtils.handleExceptions instead of reaching the caller.
     */
    static void access$35200(APIVideoADActivity activity) {
        try {
            activity.skipText.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            LogUtils.w(TAG, e.toString());
            CoreUtils.handleExceptions(e);
        }
    }

    /**
     * Posts the update through runOnUiThread, so it can be called from any thread; on the UI
     * thread it runs at once. With seconds 5 the countdown reads "5".
     */
    static void access$35300(APIVideoADActivity activity, int seconds) {
        activity.runOnUiThread(new CountdownUpdater(activity, seconds));
    }

    /**
     * Has no try/catch, so every view it touches, videoContainer included, must already be set.
     * topLayout, rootLayout and endLayout are left as they are.
     */
    static void access$35400(APIVideoADActivity activity) {
        activity.countdownText.setVisibility(View.GONE);
        activity.closeButton.setVisibility(View.GONE);
        activity.skipText.setVisibility(View.GONE);
        activity.coverImage.setVisibility(View.GONE);
        // Clears the container through ViewUtils before the explicit removeView of the video view
        // below.
        ViewUtils.clearViews(activity.videoContainer,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        activity.videoContainer.removeView(activity.videoView);
        activity.infoLayout.setVisibility(View.GONE);
        activity.bottomLayout.setVisibility(View.GONE);
        activity.controlLayout.setVisibility(View.GONE);
    }
        
    private void updateCountdown(int seconds) {
        JniLib1747035603.cV(this, seconds, 219);
    }
    
    private void bindAdView(int imageResId, int titleResId, View view, NativeAdCallback callback) {
        JniLib1747035603.cV(this, imageResId, titleResId, view, callback, 220);
    }

    /**
     * Static entry point that passes the context, ad, id, title and autoComplete flag together to
     * JniLib1747035603.cV.
     */
    public static void launch(Context context, APINativeBase ad, String adId,
                              String title, boolean autoComplete) {
        JniLib1747035603.cV(context, ad, adId, title, autoComplete, 221);
    }

    @Override
    public void onBackPressed() {
        JniLib1747035603.cV(this, 214);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        JniLib1747035603.cV(this, savedInstanceState, 215);
    }

    @Override
    public void onDestroy() {
        JniLib1747035603.cV(this, 216);
    }

    @Override
    protected void onPause() {
        JniLib1747035603.cV(this, 217);
    }

    @Override
    protected void onResume() {
        JniLib1747035603.cV(this, 218);
    }
   
    private void setupClickListener(View landingIntent, NativeAdCallback callback) {
        JniLib1747035603.cV(this, landingIntent, callback, 222);
    }

    private void showVideo() {
        JniLib1747035603.cV(this, 223);
    }

    private void hideControls() {
        JniLib1747035603.cV(this, 224);
    }

    private void playVideo() {
        JniLib1747035603.cV(this, 225);
    }

    private void pauseVideo() {
        JniLib1747035603.cV(this, 226);
    }

    private void resumeVideo() {
        JniLib1747035603.cV(this, 227);
    }

    private void loadVideo() {
        JniLib1747035603.cV(this, 228);
    }

    private void startCountdown() {
        JniLib1747035603.cV(this, 229);
    }

    private void showCloseButton() {
        JniLib1747035603.cV(this, 230);
    }

    private void skipVideo() {
        JniLib1747035603.cV(this, 231);
    }

    private void finishAd() {
        JniLib1747035603.cV(this, 232);
    }
    
}
