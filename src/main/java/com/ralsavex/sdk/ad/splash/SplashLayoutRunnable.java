/*
 * Lays out and shows a splash ad inside the caller's container when run. It first empties the
 * container. If SplashContainerUtils rejects the container, or the container is shorter than three
 * quarters of the screen height, it reports the problem through handlePresentError and an
 * analytics event and stops. Otherwise it builds a SplashContainerView, applies the stored splash
 * settings and sizes the content area. When the handler's wrapper is an AdSplashWrapBase, it then
 * attaches the view to the container and calls showAd.
 */
package com.ralsavex.sdk.ad.splash;

import android.widget.LinearLayout;

import com.ralsavex.sdk.ad.APADIntegrationHandler;
import com.ralsavex.sdk.ad.base.splash.AdSplashWrapBase;
import com.ralsavex.sdk.ad.utils.SplashContainerUtils;
import com.ralsavex.sdk.core.APCore;
import com.ralsavex.sdk.core.analytics.AnalyticsReporter;
import com.ralsavex.sdk.core.analytics.EventType;
import com.ralsavex.sdk.core.utils.CoreUtils;
import com.ralsavex.sdk.core.utils.LogUtils;
import com.ralsavex.sdk.core.utils.ParamsBuilder;
import com.ralsavex.sdk.others.codec.StringDecoder;
import com.fort.andJni.JniLib1747035603;
import com.ralsavex.sdk.core.others.ErrorCodes;

/**
 * 容器相关属性adjust，用于渲染呈现
 */
final class SplashLayoutRunnable implements Runnable {

    APAdSplash splash;
    APADIntegrationHandler handler;

    @Override
    public void run() {
        // The views are cleared before validation, so the container ends up empty even when it is
        // rejected.
        CoreUtils.removeAllViews(splash.container);
        // 检测容器是否可用
        if (!SplashContainerUtils.isValid(splash.container)) {
            splash.handlePresentError(ErrorCodes.AP_AD_STATUS_CODE_SPLASH_CONTAINER_ILLEGAL);
            AnalyticsReporter.report(EventType.SPLASH_CONTAINER_INVALID,
                    ParamsBuilder.build(new String[]{},
                    new Object[]{splash.slotId}));
            return;
        }

        LogUtils.i(splash.appId,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        int deviceHeight = CoreUtils.getScreenHeight(APCore.getContext());
        LogUtils.i(splash.appId,
                StringDecoder.decode(new byte[]{}, new byte[]{}) + deviceHeight);

        // getHeight returns 0 until the container has been laid out, so running this too early
        // fails the height check for any positive screen height.
        int viewHeight = splash.container.getHeight();
        LogUtils.i(splash.appId,
                StringDecoder.decode(new byte[]{}, new byte[]{}) + viewHeight);

        // 验证容器高度是否达到设备高度的75%
        int minRequiredHeight = (int) (deviceHeight * 0.75);
        LogUtils.i(splash.appId,
                StringDecoder.decode(new byte[]{}, new byte[]{}) + minRequiredHeight);

        LogUtils.i(splash.appId,
                StringDecoder.decode(new byte[]{},
                new byte[]{}) + "true");

        if (viewHeight < minRequiredHeight) {
            LogUtils.e(splash.appId,
                    StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            splash.handlePresentError(ErrorCodes.AP_AD_STATUS_CODE_SPLASH_CONTAINER_ILLEGAL);
            AnalyticsReporter.report(EventType.SPLASH_CONTAINER_INVALID,
                    ParamsBuilder.build(new String[]{},
                    new Object[]{splash.slotId}));
            return;
        }

        // A new view is built on every run and replaces any earlier splash.splashView.
        splash.splashView = new SplashContainerView(APCore.getContext());
        APAdSplash.applySplashViewSettings(splash, splash.splashView);
        SplashContainerView splashView = splash.splashView;

        int viewWidth = splash.container.getWidth();
        // Overwrites the contentHeight set in applySplashViewSettings, so bottomHeight ends up
        // subtracted once, here: with a 1920 px container and a 200 px bottom view, the content is
        // 1720 px.
        splashView.contentHeight = splash.container.getHeight();
        splashView.contentWidth = viewWidth;
        if (splashView.bottomHeight > 0) {
            splashView.contentHeight -= (float) splashView.bottomHeight;
        }
        // The content view takes the computed width and height, with the fractional part dropped.
        splashView.contentView.setLayoutParams(new LinearLayout.LayoutParams((int) splashView.contentWidth, (int) splashView.contentHeight));

        // Any other wrapper type leaves the container empty and reports no error.
        if (handler.wrapADBase instanceof AdSplashWrapBase) {
            AdSplashWrapBase wrapBase = (AdSplashWrapBase) handler.wrapADBase;
            // The root view is handed to the wrapper before it is added to the container and
            // before showAd is called.
            wrapBase.setSplashRootView(splash.splashView);
            splash.container.addView(splash.splashView);
            wrapBase.showAd();
        }
    }

    SplashLayoutRunnable(APAdSplash splash, APADIntegrationHandler handler) {
        Object[] os = new Object[4];
        os[0] = this;
        os[1] = splash;
        os[2] = handler;
        os[3] = 2281;
        JniLib1747035603.cV(os);
    }
}
