/*
 * Native ad front end. It holds the placement's listener and view binder, checks and binds the
 * host's container and clickable views to the wrapped ad, and keeps one APAdNativeVideoView per
 * video-type wrap. Lifecycle callbacks, asset getters, and the destroy, resume and deeplink-tip
 * calls all pass straight to JniLib1747035603; the getters cast its cL result. The static access$
 * methods expose the listener, the load-success hook and the video-view handling to package code.
 * The view binder must be set before bindAdToView, or binding reports an error and stops.
 */
package com.ralsavex.sdk.ad.nativ;

import android.content.pm.ApplicationInfo;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;

import com.ralsavex.sdk.ad.APADIntegrationHandler;
import com.ralsavex.sdk.ad.APAdType;
import com.ralsavex.sdk.ad.APBaseAD;
import com.ralsavex.sdk.ad.base.WrapADBase;
import com.ralsavex.sdk.ad.base.nativ.APNativeViewBinder;
import com.ralsavex.sdk.ad.base.nativ.AdNativeWrapBase;
import com.ralsavex.sdk.ad.listener.APAdNativeListener;
import com.ralsavex.sdk.core.APCore;
import com.ralsavex.sdk.core.utils.LogUtils;
import com.ralsavex.sdk.others.codec.StringDecoder;
import com.fort.andJni.JniLib1747035603;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 原生广告
 */
public class APAdNative extends APBaseAD {

    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static boolean debuggable = false;

    // 宿主应用是否为可调试包
    static {
        // Any Throwable while reading the host context or its flags leaves debuggable at false.
        try {
            debuggable = (APCore.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Throwable ignored) {

        }
    }

    /**
     * Keyed by the AdNativeWrapBase object. access$34900 fills it for video wraps, and
     * access$34800 reads it to route state changes.
     */
    private final Map<Object, APAdNativeVideoView> videoViews = new HashMap<>();
    private final APAdNativeListener listener;
    private String deeplinkTip;
    /**
     * bound and boundContainerHash together stop a repeat bind of the same container; -1 means no
     * container has been bound yet.
     */
    private boolean bound;
    private int boundContainerHash = -1;
    private APNativeViewBinder viewBinder;

    static APAdNativeListener access$34400(APAdNative nativeAd) {
        return nativeAd.listener;
    }

    static void access$34500(APAdNative nativeAd) {
        nativeAd.onLoadSuccess();
    }

    public APAdNative(String posId, APAdNativeListener listener) {
        super(posId, APAdType.NATIVE);
        this.listener = listener;
    }

    //绑定视图
    public void setViewBinder(APNativeViewBinder viewBinder) {
        this.viewBinder = viewBinder;
    }

    @Override
    public final APAdType getAdType() {
        return APAdType.NATIVE;//返回原生类型
    }

    //展示广告
    public void bindAdToView(APAdNativeAdContainer container, List<View> list) {
        // Checks run in this order: missing container, missing binder, invalid binder, then binder
        // views outside the container. Each failure reports its own error and returns before any
        // state changes.
        if (container == null) {
            reportError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        if (viewBinder == null) {
            reportError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        if (!viewBinder.isValid()) {
            reportError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        if (!viewBinder.isAllViewsInContainer(container)) {
            reportError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }


        // The container's hashCode identifies it. Binding the same container a second time returns
        // at the next check, while a different container is bound again.
        int hash = container.hashCode();
        LogUtils.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + hash + StringDecoder.decode(new byte[]{}, new byte[]{}) + boundContainerHash);

        if (hash == boundContainerHash && bound) {
            return;
        }

        // The list must be non-null. An empty list is logged and returns without marking anything
        // bound.
        if (list.size() <= 0) {
            Log.e(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // The bound state is set before the wrapped-ad check. A repeat call with this container
        // therefore returns early even when no wrapped ad existed the first time.
        bound = true;
        boundContainerHash = container.hashCode();
        if (getWrappedAd() != null) {

            final List<View> list1 = new ArrayList<>();
            // Views outside the container get a click listener here and are not passed to the
            // wrap; views inside it go into list1. For example, a button nested two layouts deep
            // in the container goes to list1, while a button outside it gets the listener.
            for (View view : list) { //套一层监控
                if (!isDescendantOf(container, view)) {
                    view.setOnClickListener(new View.OnClickListener() {
                        {
                            Object[] os = new Object[3];
                            os[0] = this;
                            os[1] = APAdNative.this;
                            os[2] = 783;
                            JniLib1747035603.cV(os);
                        }

                        @Override
                        public final void onClick(View view) {
                            JniLib1747035603.cV(this, view, 782);
                        }
                    });
                } else {
                    list1.add(view);
                }

            }
            // Posting defers the wrap binding to the container's UI-thread message queue, after
            // any work already queued there.
            container.post(new Runnable() {
                {
                    Object[] os = new Object[5];
                    os[0] = this;
                    os[1] = APAdNative.this;
                    os[2] = list1;
                    os[3] = container;
                    os[4] = 784;
                    JniLib1747035603.cV(os);
                }

                @Override
                public final void run() {
                    // Nothing is bound when every view lay outside the container. The binder is
                    // set on the wrap before binding, and any Throwable from either call is logged
                    // rather than thrown.
                    if (list1.size() > 0) {
                        try {
                            getWrappedAd().setViewBinder(viewBinder);
                            getWrappedAd().bindAdToView(container, list1);
                        } catch (Throwable throwable) {
                            LogUtils.e(StringDecoder.decode(new byte[]{}, new byte[]{}), "", throwable);
                        }
                    }
                }
            });

        }

    }

    /**
     * Walks the child's parent chain upward. The view itself does not count, so passing the
     * container as the child returns false, and a null on either side also returns false.
     */
    private static boolean isDescendantOf(View potentialParent, View child) {
        if (potentialParent == null || child == null) {
            return false;
        }
        ViewParent parent = child.getParent();
        while (parent != null) {
            if (parent == potentialParent) {
                return true;
            }
            parent = parent.getParent();
        }
        return false;
    }

    // 将包装层的视频状态转发给视频视图监听
    static void access$34800(APAdNative nativeAd, AdNativeWrapBase base, APAdNativeVideoView.VideoState state) {
        if (base == null) {
            LogUtils.e(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        Map<Object, APAdNativeVideoView> videoViews = nativeAd.videoViews;
        if (videoViews == null) {
            LogUtils.e(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // Nothing is forwarded unless access$34900 registered a video view for this exact wrap.
        APAdNativeVideoView videoView = videoViews.get(base);
        if (videoView != null) {
            APAdNativeVideoState videoState;
            // STARTED and PLAYING both become Playing, COMPLETED becomes Stop, and any state not
            // listed falls to Default.
            switch (state) {
                case BUFFERING:
                    videoState = APAdNativeVideoState.APAdNativeVideoStateBuffering;
                    break;
                case STARTED:
                case PLAYING:
                    videoState = APAdNativeVideoState.APAdNativeVideoStatePlaying;
                    break;
                case PAUSED:
                    videoState = APAdNativeVideoState.APAdNativeVideoStatePause;
                    break;
                case COMPLETED:
                    videoState = APAdNativeVideoState.APAdNativeVideoStateStop;
                    break;
                case FAILED:
                    videoState = APAdNativeVideoState.APAdNativeVideoStateFailed;
                    break;
                default:
                    videoState = APAdNativeVideoState.APAdNativeVideoStateDefault;
                    break;
            }
            // The listener is static and shared by every video view, so with none set the state is
            // dropped. For COMPLETED, the play-finish callback also fires, after the state-change
            // callback.
            if (APAdNativeVideoView.stateListener != null) {
                APAdNativeVideoView.stateListener.onAPAdNativeVideoViewDidChangeState(videoView, videoState);
                if (state == APAdNativeVideoView.VideoState.COMPLETED) {
                    APAdNativeVideoView.stateListener.onAPAdNativeVideoViewDidPlayFinish(videoView);
                }
            }
        }
    }

    // 视频类广告创建对应的视频视图
    static void access$34900(APAdNative nativeAd, AdNativeWrapBase base) {
        try {
            // Only video-type wraps get a view, built with the application context. A second call
            // for the same wrap replaces its entry, and any Throwable during creation is
            // swallowed.
            if (base != null && base.isVideoAdType()) {
                Map<Object, APAdNativeVideoView> videoViews = nativeAd.videoViews;
                if (videoViews != null) {
                    videoViews.put(base, new APAdNativeVideoView(APCore.getContext(), base));
                }
            }
        } catch (Throwable ignored) {
        }
    }

    private void notifyAdReady(final AdNativeWrapBase base) {
        JniLib1747035603.cV(this, base, 800);
    }

    private void onVideoStateChanged(AdNativeWrapBase source, APAdNativeVideoView.VideoState state) {
        JniLib1747035603.cV(this, source, state, 801);
    }

    /**
     * Every validation failure in bindAdToView goes through this method. It is static, so it
     * reports without reference to this ad.
     */
    private static void reportError(String errorMessage) {
        JniLib1747035603.cV(errorMessage, 802);
    }

    private boolean isBound() {
        return JniLib1747035603.cZ(this, 803);
    }

    /**
     * bindAdToView reads this twice. The first read decides whether to set click listeners and
     * post the task; the second happens inside the posted task, so the wrap is fetched again at
     * run time.
     */
    private AdNativeWrapBase getWrappedAd() {
        return (AdNativeWrapBase) JniLib1747035603.cL(this, 804);
    }

    @Override
    public final void onStatusChanged(int visibility) {
        JniLib1747035603.cV(this, visibility, 785);
    }

    @Override
    public final void onIntegrationReady(APADIntegrationHandler handler, WrapADBase source) {
        JniLib1747035603.cV(this, handler, source, 786);
    }

    @Override
    public void destroy() {
        JniLib1747035603.cV(this, 787);
    }

    @Override
    public final void onAdShown() {
        JniLib1747035603.cV(this, 788);
    }

    @Override
    public final void onAdClosed() {
        JniLib1747035603.cV(this, 789);
    }

    /**
     * Each asset getter casts the cL result to its declared type; a result of another type throws
     * ClassCastException here.
     */
    public String getAPAdActionText() {
        return (String) JniLib1747035603.cL(this, 790);
    }

    public String getAPAdDescription() {
        return (String) JniLib1747035603.cL(this, 791);
    }

    public Drawable getAPAdIcon() {
        return (Drawable) JniLib1747035603.cL(this, 792);
    }

    public String getAPAdIconUrl() {
        return (String) JniLib1747035603.cL(this, 793);
    }

    public Drawable getAPAdScreenshot() {
        return (Drawable) JniLib1747035603.cL(this, 794);
    }

    public String getAPAdScreenshotUrl() {
        return (String) JniLib1747035603.cL(this, 795);
    }

    public String getAPAdTitle() {
        return (String) JniLib1747035603.cL(this, 796);
    }

    public APAdNativeVideoView getAPAdVideo() {
        return (APAdNativeVideoView) JniLib1747035603.cL(this, 797);
    }

    public void onResume() {
        JniLib1747035603.cV(this, 798);
    }

    public void setDeeplinkTipWithTitle(String title) {
        JniLib1747035603.cV(this, title, 799);
    }

}
