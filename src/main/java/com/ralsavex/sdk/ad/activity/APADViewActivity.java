/*
 * An Activity holding the views for an ad landing page: a WebView, progress bar, title, ad image
 * and close button, plus show and hide animations. The static start entry, the lifecycle methods
 * and the setup helpers all forward to JniLib1747035603.cV with their own indices. Nested listener
 * classes read or set its private state through the static access$ methods. The listener, the list
 * of loaded URLs and the cached bitmap are static, so one copy is shared by every instance of the
 * activity.
 */
package com.ralsavex.sdk.ad.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ralsavex.sdk.ad.api.AdLoadListener;
import com.ralsavex.sdk.others.codec.StringDecoder;
import com.fort.andJni.JniLib1747035603;

import java.util.ArrayList;
import java.util.List;

public class APADViewActivity extends Activity {

    /**
     * The seven keys are decoded once, when the class is initialized.
     */
    private static final String lookupKey1 = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String lookupKey2 = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String lookupKey3 = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String lookupKey4 = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String lookupKey5 = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String lookupKey6 = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String lookupKey7 = StringDecoder.decode(new byte[]{}, new byte[]{});
    private WebView webView;
    private String appId;
    private String adTitle;
    private String clickUrl;
    /**
     * Starts as an empty string rather than null, which is what access$34700 returns until it is
     * assigned.
     */
    private String currentUrl = "";
    private ProgressBar progressBar;
    private boolean pageLoaded;
    private TextView titleView;
    /**
     * Left package-private so APADViewActivity$1 can read it directly, while the private fields
     * are reached through the access$ methods.
     */
    ImageView adImageView;
    private ImageView closeButton;
    private AnimationSet showAnimation;
    private Animation hideAnimation;
    /**
     * The only code shown that changes it is access$35300, which sets it to true.
     */
    private boolean finishRequested = false;
    private String landingUrl;
    private String downloadUrl;
    /**
     * Static, so every instance shares one listener, which access$34600 returns.
     */
    private static AdLoadListener listener;

    /**
     * Static and shared; access$34500 returns this same list object, so callers that change it
     * change the shared list.
     */
    private static List<String> loadedUrls = new ArrayList<>();

    private static Bitmap cachedBitmap;

    static List access$34500() {
        return loadedUrls;
    }

    static AdLoadListener access$34600() {
        return listener;
    }

    static String access$34700(APADViewActivity activity) {
        return activity.currentUrl;
    }

    static boolean access$34800(APADViewActivity activity) {
        return activity.pageLoaded;
    }

    static String access$34900(APADViewActivity activity) {
        return activity.landingUrl;
    }

    static ImageView access$35000(APADViewActivity activity) {
        return activity.closeButton;
    }

    static Animation access$35100(APADViewActivity activity) {
        return activity.hideAnimation;
    }

    static AnimationSet access$35200(APADViewActivity activity) {
        return activity.showAnimation;
    }

    /**
     * Sets finishRequested and always returns true, so it can be used inside a boolean expression.
     */
    static boolean access$35300(APADViewActivity activity) {
        activity.finishRequested = true;
        return true;
    }

    static String access$35400(APADViewActivity activity) {
        return activity.appId;
    }

    /**
     * A static entry needing no instance: the context, the strings and the callback all go to
     * native index 172.
     */
    public static void start(Context context, String listenerId, String clickUrl, String adTitle, String targetUrl, String downloadUrl, AdLoadListener callback) { JniLib1747035603.cV(context, listenerId, clickUrl, adTitle, targetUrl, downloadUrl, callback, 172); }

    /**
     * initViews and the setup, animation, result and close helpers below forward this instance to
     * native indices 173 to 180.
     */
    private void initViews() {
        JniLib1747035603.cV(this, 173);
    }

    private void setupWebView() {
        JniLib1747035603.cV(this, 174);
    }

    private void setupCloseButton() {
        JniLib1747035603.cV(this, 175);
    }

    private void startShowAnimation() {
        JniLib1747035603.cV(this, 176);
    }

    private void startHideAnimation() {
        JniLib1747035603.cV(this, 177);
    }

    private void onAdLoaded() {
        JniLib1747035603.cV(this, 178);
    }

    private void onAdFailed() {
        JniLib1747035603.cV(this, 179);
    }

    private void closeAd() {
        JniLib1747035603.cV(this, 180);
    }

    /**
     * onBackPressed, onCreate and onDestroy each forward to native with indices 169, 170 and 171.
     */
    @Override
    public void onBackPressed() {
        JniLib1747035603.cV(this, 169);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        JniLib1747035603.cV(this, savedInstanceState, 170);
    }

    @Override
    protected void onDestroy() {
        JniLib1747035603.cV(this, 171);
    }
}
