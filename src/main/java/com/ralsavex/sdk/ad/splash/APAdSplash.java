/*
 * Holds the state of one splash ad and passes its events on to an APAdSplashListener. The
 * constructor checks the device and SDK initialisation, and reports an error code instead of
 * reading the orientation when either check fails. Most methods hand this, their arguments and a
 * fixed integer to JniLib1747035603. The logic written in Java is in two places.
 * applySplashViewSettings copies the stored background, skip view, bottom view and show time onto
 * a SplashContainerView. The static dispatch helpers null-check the listener before each callback,
 * and dispatchPresentSuccess also registers lifecycle callbacks and attaches a
 * SplashAttachStateListener to the splash view.
 */
package com.ralsavex.sdk.ad.splash;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ralsavex.sdk.ad.APADIntegrationHandler;
import com.ralsavex.sdk.ad.APAdType;
import com.ralsavex.sdk.ad.APBaseAD;
import com.ralsavex.sdk.ad.base.WrapADBase;
import com.ralsavex.sdk.ad.listener.APAdSplashListener;
import com.ralsavex.sdk.core.APCore;
import com.ralsavex.sdk.core.utils.CoreUtils;
import com.ralsavex.sdk.core.utils.EnvCheckUtils;
import com.ralsavex.sdk.core.utils.LogUtils;
import com.ralsavex.sdk.core.utils.ViewUtils;
import com.ralsavex.sdk.others.codec.StringDecoder;
import com.fort.andJni.JniLib1747035603;
import com.ralsavex.sdk.core.others.ErrorCodes;

/**
 * 开屏广告
 * 大部分方法的实现位于 native 层，通过 JniLib1747035603 按编号调用
 */
public class APAdSplash extends APBaseAD {

    private static final int RETRY_LIMIT = 3;
    private static final int MAX_ERROR_COUNT = 5;

    private final double maxLoadInterval = 3000.0;

    private final boolean skipEnabled = false;
    private final APAdSplashListener listener;

    /**
     * backgroundBitmap is applied to the splash view only when it is non-null. The deprecated
     * setters below leave both background fields untouched.
     */
    Bitmap backgroundBitmap;
    /**
     * -1 marks the colour as unset, and applySplashViewSettings skips it in that case. Because
     * opaque white (0xFFFFFFFF) is also -1 as an int, it reads the same as unset here.
     */
    int backgroundColor = -1;

    private int showInterval = -1;
    /**
     * -1 marks the show time as unset, and applySplashViewSettings passes it on only when it
     * differs from -1.
     */
    int showTime = -1;

    /**
     * The skip view, its layout params, the bottom view and its height are package-private so
     * applySplashViewSettings can read them; the height is in the same units as the view layout
     * params.
     */
    View skipView;
    View bottomView;
    FrameLayout.LayoutParams skipViewLayoutParams;
    int bottomViewHeight;

    private boolean rendered = false;
    private boolean presented = false;
    private boolean destroyed = false;
    /**
     * container and splashView are shared with SplashLayoutRunnable, which reads container and
     * assigns splashView.
     */
    ViewGroup container;
    SplashContainerView splashView;
    /**
     * Stays false when the constructor returns early on a failed check.
     */
    private boolean landscape = false;
    private String deeplinkTipTitle;

    private boolean callbacksRegistered = false;
    /**
     * Registered on the Application, so it receives events for every activity in the app, not only
     * the one showing the splash. Only the created, destroyed and save-state events are forwarded;
     * the other four callbacks do nothing.
     */
    private final Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        {
            // The instance initializer passes the anonymous object, the enclosing splash and 2303
            // together in one Object array.
            Object[] os = new Object[3];
            os[0] = this;
            os[1] = APAdSplash.this;
            os[2] = 2303;
            JniLib1747035603.cV(os);
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            JniLib1747035603.cV(this, activity, 2301);
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            JniLib1747035603.cV(this, activity, savedInstanceState, 2300);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            JniLib1747035603.cV(this, activity, outState, 2302);
        }
    };

    /**
     * The listener is assigned before any check, so it is set even when the constructor returns
     * early.
     */
    public APAdSplash(String appId, final APAdSplashListener listener) {
        super(appId, APAdType.SPLASH);
        this.listener = listener;
        // The restricted-device check runs before the app-id check, so a restricted device reports
        // only the blocked code, never the not-initialised code.
        if (EnvCheckUtils.isRestricted()) {
            reportError(ErrorCodes.APSDK_STATUS_CODE_SDK_BLOCKED_FOR_THIS_DEVICE);
            return;
        }
        if (CoreUtils.isEmpty(APCore.getAppID())) {
            reportError(ErrorCodes.APSDK_STATUS_CODE_SDK_NOT_SUCCESSFULLY_INIT_YET);
            return;
        }
        // 设备横竖屏状态
        this.landscape = CoreUtils.isPhoneInLandscape(APCore.getContext());
    }

    @Override
    public final APAdType getAdType() {
        return APAdType.SPLASH;
    }

    /**
     * These APBaseAD hooks are final, so subclasses cannot override them. Each one forwards this,
     * its arguments and a distinct integer to JniLib1747035603.cV.
     */
    @Override
    public final void onAdLoaded() {
        JniLib1747035603.cV(this, 2309);
    }

    @Override
    public final void reportError(int errorCode) {
        JniLib1747035603.cV(this, errorCode, 2304);
    }

    @Override
    public final void onAdExposure() {
        JniLib1747035603.cV(this, 2308);
    }

    @Override
    public final void onIntegrationLoaded(APADIntegrationHandler handler) {
        JniLib1747035603.cV(this, handler, 2305);
    }

    @Override
    public final void onIntegrationReady(APADIntegrationHandler handler, WrapADBase wrapADBase) {
        JniLib1747035603.cV(this, handler, wrapADBase, 2306);
    }

    /**
     * 释放资源
     */
    @Override
    public void destroy() {
        JniLib1747035603.cV(this, 2307);
    }

    public boolean setSplashShowInterval(int showInterval) {
        // The boolean result is whatever cZ returns for this call; the showInterval field is not
        // written directly in Java.
        return JniLib1747035603.cZ(this, showInterval, 2318);
    }

    public boolean setSplashMaxLoadInterval(double maxLoadInterval) {
        // maxLoadInterval is a final field, so this call cannot reassign it in Java; the result
        // comes from cZ.
        return JniLib1747035603.cZ(this, maxLoadInterval, 2317);
    }

    /**
     * Deprecated and empty: calling either overload has no effect on backgroundColor or
     * backgroundBitmap.
     */
    @Deprecated
    public void setSplashBackgroundColor(int color) {
    }

    @Deprecated
    public void setSplashBackgroundColor(Bitmap bitmap) {
    }

    public void setSplashCloseButtonView(final View view) {
        JniLib1747035603.cV(this, view, 2316);
    }

    public void setSplashCloseButtonPosition(FrameLayout.LayoutParams layoutParams) {
        JniLib1747035603.cV(this, layoutParams, 2315);
    }

    public void setSplashBottomLayoutView(final View view, final boolean adaptScreen) {
        JniLib1747035603.cV(this, view, adaptScreen, 2314);
    }

    public void setDeeplinkTipWithTitle(final String title) {
        JniLib1747035603.cV(this, title, 2313);
    }

    /**
     * @param container 必传容器视图,用于接收广告视图
     */
    public void loadAndPresentWithViewContainer(ViewGroup container) {
        JniLib1747035603.cV(this, container, 2311);
    }

    public void presentWithViewContainer(ViewGroup container) {
        JniLib1747035603.cV(this, container, 2312);
    }

    @Deprecated
    public View getSplashView() {
        // The result is cast to View, so a non-View value from cL would throw ClassCastException.
        return (View) JniLib1747035603.cL(this, 2310);
    }

    private void setShowTime(int time) {
        JniLib1747035603.cV(this, time, 2323);
    }

    private void loadAd(final APADIntegrationHandler handler) {
        JniLib1747035603.cV(this, handler, 2324);
    }

    /**
     * Package-private so that SplashLayoutRunnable can report an illegal container.
     */
    final void handlePresentError(int errorCode) {
        JniLib1747035603.cV(this, errorCode, 2325);
    }

    private void configureSplashView(SplashContainerView view) {
        JniLib1747035603.cV(this, view, 2322);
    }

    private boolean isCallbacksRegistered() {
        return callbacksRegistered;
    }

    /**
     * Registers only when the splash has not been released and getActivity returns a live
     * activity. Any Throwable, including a failed cast of the application context, is logged as a
     * warning and swallowed.
     */
    private void registerActivityLifecycleCallbacks() {
        try {
            Activity activity = getActivity();
            if (!isReleased() && activity != null && !activity.isDestroyed()) {
                ((Application) APCore.getContext().getApplicationContext()).registerActivityLifecycleCallbacks(lifecycleCallbacks);
            }
        } catch (Throwable e) {
            LogUtils.w(appId,
                    StringDecoder.decode(new byte[]{}, new byte[]{}), e);
        }
    }

    private void notifyPresentTimeLeft(long time) {
        APAdSplashListener listener = this.listener;
        if (listener != null) {
            listener.onAPAdSplashPresentTimeLeft(time);
        }
    }

    // 将已设置的背景、跳过按钮、底部区域和展示时长应用到开屏视图
    static void applySplashViewSettings(APAdSplash splash, SplashContainerView splashView) {
        Bitmap backgroundBitmap = splash.backgroundBitmap;
        if (backgroundBitmap != null) {
            // When both a bitmap and a colour are stored, both are applied: the bitmap first, then
            // the colour.
            splashView.setSplashBackgroundColor(backgroundBitmap);
        }
        int backgroundColor = splash.backgroundColor;
        if (backgroundColor != -1) {
            splashView.setSplashBackgroundColor(backgroundColor);
        }
        View skipView = splash.skipView;
        if (skipView != null) {
            // The skip view is detached from any current parent first, because Android throws
            // IllegalStateException when a view that already has a parent is added to another one.
            ViewUtils.removeFromParent(skipView);
            splashView.setSkipView(splash.skipView);
        }
        FrameLayout.LayoutParams skipViewLayoutParams = splash.skipViewLayoutParams;
        if (skipViewLayoutParams != null) {
            splashView.setSkipViewPosition(skipViewLayoutParams);
        }
        View bottomView = splash.bottomView;
        if (bottomView != null) {
            // The bottom view is detached for the same reason before it is added to the splash
            // view.
            CoreUtils.removeSelfFromParent(bottomView);
            View view = splash.bottomView;
            int bottomViewHeight = splash.bottomViewHeight;
            splashView.bottomHeight = bottomViewHeight;
            // Added hidden (GONE), so it takes no space until something makes it visible.
            view.setVisibility(View.GONE);
            splashView.bottomView = view;
            splashView.hasBottomView = true;
            // Shrinks the content area by the bottom height, e.g. 1920 - 200 = 1720.
            // SplashLayoutRunnable later resets contentHeight from the container height and
            // subtracts bottomHeight again.
            splashView.contentHeight -= (float) bottomViewHeight;
            // Added as a full-width child with a fixed height of bottomViewHeight.
            splashView.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, bottomViewHeight));
        }
        int showTime = splash.showTime;
        if (showTime != -1) {
            splashView.setShowTime(showTime);
        }
    }

    /**
     * Each static dispatch helper reads the listener from the given splash and skips the callback
     * when it is null, so other classes in the package can raise listener events without their own
     * checks.
     */
    static void dispatchPresentTimeLeft(APAdSplash splash, long time) {
        APAdSplashListener listener = splash.listener;
        if (listener != null) {
            listener.onAPAdSplashPresentTimeLeft(time);
        }
    }

    static void dispatchRenderSuccess(APAdSplash splash) {
        APAdSplashListener listener = splash.listener;
        if (listener != null) {
            listener.onAPAdSplashRenderSuccess(splash);
        }
    }

    static void dispatchPresentSuccess(APAdSplash splash) {
        APAdSplashListener listener = splash.listener;
        if (listener != null) {
            listener.onAPAdSplashPresentSuccess(splash);
        }
        // The listener is notified first; only then are lifecycle callbacks registered and the
        // detach watcher added.
        splash.registerActivityLifecycleCallbacks();
        SplashContainerView splashView = splash.splashView;
        if (splashView != null) {
            // Each call adds a new SplashAttachStateListener, so calling this twice attaches two
            // of them.
            splashView.addOnAttachStateChangeListener(new SplashAttachStateListener(splash));
        }
    }

    static void dispatchClick(APAdSplash splash) {
        APAdSplashListener listener = splash.listener;
        if (listener != null) {
            listener.onAPAdSplashClick(splash);
        }
    }

    static void dispatchDismiss(APAdSplash splash) {
        APAdSplashListener listener = splash.listener;
        if (listener != null) {
            listener.onAPAdSplashDismiss(splash);
        }
    }

    static void dispatchDidPresentLanding(APAdSplash splash) {
        APAdSplashListener listener = splash.listener;
        if (listener != null) {
            listener.onAPAdSplashDidPresentLanding(splash);
        }
    }

    static void dispatchDidDismissLanding(APAdSplash splash) {
        APAdSplashListener listener = splash.listener;
        if (listener != null) {
            listener.onAPAdSplashDidDismissLanding(splash);
        }
    }

    static void dispatchWillEnterBackground(APAdSplash splash) {
        APAdSplashListener listener = splash.listener;
        if (listener != null) {
            listener.onAPAdSplashApplicationWillEnterBackground(splash);
        }
    }

    /**
     * Like the public methods, these private helpers each forward this and a distinct integer to
     * JniLib1747035603.cV, cL or cZ.
     */
    private void presentSplash() {
        JniLib1747035603.cV(this, 2329);
    }

    private void dismissSplash() {
        JniLib1747035603.cV(this, 2330);
    }

    private void renderSplash() {
        JniLib1747035603.cV(this, 2331);
    }

    private Activity getActivity() {
        // May return null; registerActivityLifecycleCallbacks checks for that before using the
        // result.
        return (Activity) JniLib1747035603.cL(this, 2332);
    }

    /**
     * 释放所有资源
     */
    private void releaseResources() {
        JniLib1747035603.cV(this, 2333);
    }

    /**
     * 布局辅助方法
     */
    private void updateLayout() {
        JniLib1747035603.cV(this, 2334);
    }

    private void handleTimeout() {
        JniLib1747035603.cV(this, 2335);
    }

    private void prepareLayout() {
        JniLib1747035603.cV(this, 2336);
    }

    private static boolean checkLandscape() {
        // Static, so only the integer is passed and no instance.
        return JniLib1747035603.cZ(2328);
    }

    /**
     * 获取开屏大图URL
     */
    private String getSplashLargeImageUrl() {
        // The result is cast to String, so a non-String value would throw ClassCastException.
        return (String) JniLib1747035603.cL(this, 2327);
    }

    private void startTimer() {
        JniLib1747035603.cV(this, 2319);
    }

    private void stopTimer() {
        JniLib1747035603.cV(this, 2320);
    }

    private void resetTimer() {
        JniLib1747035603.cV(this, 2321);
    }

    private void eventSkipAd(String reason) {
        JniLib1747035603.cV(this, reason, 2326);
    }
}
