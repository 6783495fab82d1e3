/*
 * Base for native ad wrappers over WrapADBase for NativeAd. Subclasses provide the content and
 * binding through the abstract real* methods. The public getters, click, exposure and video
 * callbacks, binding, resume and destroy each pass this instance to a JniLib1747035603 call.
 * Besides the container and view binder, removeCoverView clears a CoverLayerMonitor child from the
 * container and a CoverLayer child from the activity's root view.
 */
package com.ralsavex.sdk.ad.base.nativ;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import com.ralsavex.sdk.ad.api.AdError2;
import com.ralsavex.sdk.ad.base.WrapADBase;
import com.ralsavex.sdk.ad.nativ.APAdNativeAdContainer;
import com.ralsavex.sdk.ad.nativ.APNativeVideoController;
import com.ralsavex.sdk.core.utils.ActivityHandler;
import com.ralsavex.sdk.others.cover.CoverLayer;
import com.ralsavex.sdk.others.cover.CoverLayerMonitor;
import com.fort.andJni.JniLib1747035603;

import java.util.List;

public abstract class AdNativeWrapBase extends WrapADBase<NativeAd> {
    /**
     * The view removeCoverView scans for a CoverLayerMonitor, and that method returns early when
     * this is null.
     */
    private ViewGroup container;
    private APNativeViewBinder viewBinder;

    public APNativeViewBinder getViewBinder() {
        return this.viewBinder;
    }

    /**
     * removeCoverView finds the cover views by type with instanceof and does not read these two
     * fields.
     */
    private CoverLayerMonitor coverLayerMonitoring;
    private CoverLayer coverLayer;

    private void removeCoverView() {
        Activity activity = ActivityHandler.getActivityFromView(container);
        // Both values are needed, because the first loop scans the container and the second loop
        // needs the activity's content view to reach the root.
        if (container == null || activity == null) return;
        // Stops at the first CoverLayerMonitor child, so any later ones stay in place.
        for (int i = 0; i < container.getChildCount(); i++) {
            final View childAt = container.getChildAt(i);
            if (childAt instanceof CoverLayerMonitor) {
                // 移除 Monitor
                container.post(new Runnable() {
                    @Override
                    public final void run() {
                        container.removeView(childAt);
                    }
                });
                break;
            }
        }

        // 移除CoverLayer
        final ViewGroup rootView = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content))
                .getRootView();
        // Only the first CoverLayer child of the root view is scheduled for removal.
        for (int i = 0;
             i < rootView.getChildCount();
             i++) {
            final View childAt = rootView.getChildAt(i);
            if (childAt instanceof CoverLayer) {
                rootView.post(new Runnable() {
                    @Override
                    public final void run() {
                        rootView.removeView(childAt);
                    }
                });
                break;
            }
        }
    }

    public void setViewBinder(APNativeViewBinder viewBinder) {
        this.viewBinder = viewBinder;
    }

    private float getModV2() {
        return JniLib1747035603.cF(this, 629);
    }

    /**
     * Public counterpart of the abstract realBindAdToView. It hands the container and the
     * clickable views to JniLib1747035603.cV.
     */
    public void bindAdToView(APAdNativeAdContainer adContainer, List<View> clickableViewList) {
        JniLib1747035603.cV(this, adContainer, clickableViewList, 609);
    }

    @Override
    public void callbackAdClicked(AdError2 adError2) {
        JniLib1747035603.cV(this, adError2, 610);
    }

    @Override
    public void callbackAdExposure(AdError2 adError2) {
        JniLib1747035603.cV(this, adError2, 611);
    }

    public void callbackAdVideoComplete(AdError2 adError2) {
        JniLib1747035603.cV(this, adError2, 612);
    }

    /**
     * Continue-play and pause events carry a double alongside the AdError2.
     */
    public void callbackAdVideoContinuePlay(AdError2 adError2, double d) {
        JniLib1747035603.cV(this, adError2, d, 613);
    }

    public void callbackAdVideoPause(AdError2 adError2, double d) {
        JniLib1747035603.cV(this, adError2, d, 614);
    }

    public void callbackAdVideoShowFailed(String str) {
        JniLib1747035603.cV(this, str, 615);
    }

    public void callbackAdVideoStart(AdError2 adError2) {
        JniLib1747035603.cV(this, adError2, 616);
    }

    /**
     * Receives the ViewGroup to report on. AdNativeWrapBase$2 shows how such a group becomes an
     * AdError2 with width, height, x and y, which is then passed to reportAdRender.
     */
    protected void doReportRender(final ViewGroup viewGroup) {
        JniLib1747035603.cV(this, viewGroup, 617);
    }

    /**
     * Each public getter has an abstract real* counterpart that can throw, but the public getter
     * itself declares no checked exception.
     */
    public String getActionText() {
        return (String) JniLib1747035603.cL(this, 618);
    }

    public String getDesc() {
        return (String) JniLib1747035603.cL(this, 619);
    }

    public Drawable getIcon() {
        return (Drawable) JniLib1747035603.cL(this, 620);
    }

    public String getIconUrl() {
        return (String) JniLib1747035603.cL(this, 621);
    }

    public String getImageUrl() {
        return (String) JniLib1747035603.cL(this, 622);
    }

    public Drawable getScreenshot() {
        return (Drawable) JniLib1747035603.cL(this, 623);
    }

    public String getTitle() {
        return (String) JniLib1747035603.cL(this, 624);
    }

    public APNativeVideoController getVideoController() {
        return (APNativeVideoController) JniLib1747035603.cL(this, 625);
    }

    public boolean isVideoAdType() {
        return JniLib1747035603.cZ(this, 626);
    }

    /**
     * Declared to throw, unlike onResume, so callers must handle an Exception from it.
     */
    @Override
    public void onDestroy() throws Exception {
        JniLib1747035603.cV(this, 627);
    }

    public void onResume() {
        JniLib1747035603.cV(this, 628);
    }

    /**
     * Subclass hooks, each of which binds the ad or supplies one piece of its content and may
     * throw any Exception.
     */
    protected abstract void realBindAdToView(APAdNativeAdContainer container, List<View> clickableViewList) throws Exception;

    protected abstract String realGetActionText() throws Exception;

    protected abstract String realGetDesc() throws Exception;

    protected abstract Drawable realGetIcon() throws Exception;

    protected abstract String realGetIconUrl() throws Exception;

    protected abstract String realGetImageUrl() throws Exception;

    protected abstract Drawable realGetScreenshot() throws Exception;

    protected abstract String realGetTitle() throws Exception;

    protected abstract APNativeVideoController realGetVideoController() throws Exception;

    protected abstract boolean realIsVideoADType() throws Exception;
}
