/*
 * Abstract native ad built on APINativeBase, where each concrete subclass only chooses the API
 * type. The constructor uses that type twice: as the suffix of adKey and as an argument to the
 * APIADLoader it creates with the app context, ad unit and pid. Because the constructor calls
 * getApiType, it runs before any subclass field is initialised. Content getters, state checks,
 * view creation, clicks and teardown all return through JniLib1747035603 with fixed ints.
 * registerClickViews is the main path written out in Java: it wires each click view to the ad
 * object and places an exposure helper in the container.
 */
package com.ralsavex.sdk.ad.nativ.fit;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import com.ralsavex.sdk.ad.APADIntegrationHandler;
import com.ralsavex.sdk.ad.APAdType;
import com.ralsavex.sdk.ad.api.APIAD;
import com.ralsavex.sdk.ad.api.APIADLoader;
import com.ralsavex.sdk.ad.api.APIADVideoController;
import com.ralsavex.sdk.ad.nativ.APNativeVideoController;
import com.ralsavex.sdk.ad.utils.ViewExposureHelper;
import com.ralsavex.sdk.core.APCore;
import com.fort.andJni.JniLib1747035603;

import java.util.ArrayList;
import java.util.List;

public abstract class APINativeCommon extends APINativeBase {
    private static final String lookupKey = com.ralsavex.sdk.others.codec.StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String lookupKeyAlt = com.ralsavex.sdk.others.codec.StringDecoder.decode(new byte[]{}, new byte[]{});
    public String sourceTag;
    public APADIntegrationHandler.IntegrationListener integrationCallback;
    private APIADVideoController videoController;
    private Callback viewCallback;
    private boolean impressionSent = false;
    private boolean clickTracked = false;
    private boolean loadingFinished = false;
    private boolean destroyed = false;
    protected String adKey;
    /**
     * The loader is built once in the constructor and is final, so its ad unit, pid and API type
     * cannot change afterwards.
     */
    private final APIADLoader loader;

    /**
     * slotRotator, pid and listener go to the superclass, and adUnitId goes only to the loader, so
     * pid reaches both.
     */
    public APINativeCommon(APAdType adType, String slotRotator, String pid, String adUnitId, APNativeFitListener listener) {
        super(adType, slotRotator, pid, listener);
        // The subclass's API type is appended through string concatenation, so different types
        // give different keys as long as their string forms differ.
        adKey = com.ralsavex.sdk.others.codec.StringDecoder.decode(new byte[]{}, new byte[]{}) + getApiType();
        loader = new APIADLoader(APCore.getContext(), adUnitId, pid, getApiType());
    }

    private void setSourceTag(String sourceTag) {
        this.sourceTag = sourceTag;
    }

    private void setIntegrationCallback(APADIntegrationHandler.IntegrationListener callback) {
        this.integrationCallback = callback;
    }

    /**
     * Completion hook with a single method, stored through setViewCallback.
     */
    public interface Callback {
        void onComplete();
    }

    @Override
    public final void bindData(Object obj) {
        JniLib1747035603.cV(this, obj, 910);
    }

    private void setViewCallback(Callback viewCallback) {
        this.viewCallback = viewCallback;
    }

    // Looks up the child just below the newest one; the result is not used.
    private static void lookUpPreviousChild(ViewGroup group) {
        int childCount = group.getChildCount();
        // With fewer than two children there is nothing to read, and this check keeps childCount -
        // 2 from going below zero.
        if (childCount >= 2) {
            group.getChildAt(childCount - 2);
        }
    }

    /**
     * Subclasses should return a fixed value without reading their own fields, because the base
     * constructor calls this before those fields are assigned.
     */
    protected abstract APIADLoader.APIType getApiType();

    @Override
    protected final String getTitle() {
        // The object that JniLib1747035603.cL returns for 902 is cast to String, so any other type
        // would throw a ClassCastException.
        return (String) JniLib1747035603.cL(this, 902);
    }

    @Override
    protected final String getDescription() {
        return (String) JniLib1747035603.cL(this, 904);
    }

    @Override
    protected final String getIconUrl() {
        return (String) JniLib1747035603.cL(this, 917);
    }

    @Override
    protected final String getImageUrl() {
        return (String) JniLib1747035603.cL(this, 918);
    }

    @Override
    protected final String getActionText() {
        return (String) JniLib1747035603.cL(this, 920);
    }

    @Override
    protected final Bitmap getIconBitmap() {
        return (Bitmap) JniLib1747035603.cL(this, 905);
    }

    @Override
    protected final Bitmap getImageBitmap() {
        return (Bitmap) JniLib1747035603.cL(this, 906);
    }

    @Override
    protected final String getBrand() {
        return (String) JniLib1747035603.cL(this, 919);
    }

    @Override
    protected final boolean hasVideo() {
        return JniLib1747035603.cZ(this, 907);
    }

    @Override
    protected final View createView(ViewGroup container, int layoutResId, int videoViewId) {
        return (View) JniLib1747035603.cL(this, container, layoutResId, videoViewId, 909);
    }

    @Override
    protected final void registerClickViews(ViewGroup container, List<View> clickViews) {
        // If no list is given, the container becomes the only click view. If the container is also
        // null, the list stays empty and nothing is registered.
        if (clickViews == null) {
            clickViews = new ArrayList<>();
            if (container != null) {
                clickViews.add(container);
            }
        }
        if (clickViews != null) {
            // super.getAdObject() is cast to APIAD on every pass, so it must already hold an APIAD
            // once there is at least one view.
            for (View v : clickViews) {
                // When there is a container, it is always the first argument. For container C and
                // views [A, B], the calls are registerClickView(C, A) and then
                // registerClickView(C, B). Only a null container makes each view its own first
                // argument.
                View triggerView = container != null ? container : v;
                ((APIAD) super.getAdObject()).registerClickView(triggerView, v);
            }
        }
        if (container != null) {
            // Exposure tracking needs a container. The helper is added to it as a child, gets a
            // listener bound to that same container, and only after that is told to check exposure
            // state.
            ViewExposureHelper exposureHelper = new ViewExposureHelper(APCore.getContext(), container, com.ralsavex.sdk.others.codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
            container.addView(exposureHelper);
            exposureHelper.setViewShowStateChangeListener(new APINativeCommon$2(this, container));
            exposureHelper.setShouldCheckExposureState(true);
        }
    }

    private void addOverlay(ViewGroup viewGroup) {
        JniLib1747035603.cV(this, viewGroup, 921);
    }

    private static void removeOverlay(ViewGroup v) {
        // This method is static, so only the view group is passed with 922 and there is no
        // instance.
        JniLib1747035603.cV(v, 922);
    }

    @Override
    protected final void onClick() {
        JniLib1747035603.cV(this, 911);
    }

    @Override
    protected final APNativeVideoController getVideoController() {
        return (APNativeVideoController) JniLib1747035603.cL(this, 912);
    }

    /**
     * This is the one public accessor for the ad object; the protected content getters sit beside
     * it.
     */
    public final APIAD getAd() {
        return (APIAD) JniLib1747035603.cL(this, 908);
    }

    @Override
    protected final void destroyAd() {
        JniLib1747035603.cV(this, 903);
    }

    @Override
    protected final boolean isLoaded() {
        return JniLib1747035603.cZ(this, 913);
    }

    @Override
    public final boolean isExpired() {
        return JniLib1747035603.cZ(this, 914);
    }

    @Override
    public final boolean isClickable() {
        return JniLib1747035603.cZ(this, 915);
    }

    @Override
    public final boolean isNativeVideo() {
        return JniLib1747035603.cZ(this, 916);
    }
}
