/*
 * Abstract base for adapters that wrap one ad network behind AdWrapper. It holds the placement,
 * platform name, context, listener and lifecycle flags for a single ad instance. Subclasses supply
 * initSdk, createNetworkAd and loadNetworkAd. Almost every other operation, from constructObject
 * and loadAd through showAd and destroy, passes this instance, its arguments and an integer to
 * JniLib1747035603. The callbackAd* and report* methods carry events such as fill, load, exposure,
 * click, close, deep links, downloads, installs and video progress. WrapADBase$1 to $4 reach
 * private state through the static access$ methods.
 */
package com.ralsavex.sdk.ad.base;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.ralsavex.sdk.ad.APADIntegrationHandler;
import com.ralsavex.sdk.ad.api.APIBaseAD;
import com.ralsavex.sdk.ad.api.AdError2;
import com.ralsavex.sdk.core.utils.LogUtils;
import com.ralsavex.sdk.others.config.DynamicConfig;
import com.fort.andJni.JniLib1747035603;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentSkipListSet;
import java.util.concurrent.atomic.AtomicBoolean;

// Most method bodies are implemented in the native protection layer and are dispatched by index.
public abstract class WrapADBase<T extends AdListener> implements AdWrapper<T> {
    private boolean isConstructFailure;
    public String deepLinkTips;
    private boolean isInitSuccess;
    /**
     * Held through a WeakReference, so this wrapper alone does not keep an Activity reachable.
     */
    private WeakReference<Activity> activityRef;
    private Context context;
    private String platformName;
    private String placementId;
    /**
     * Tag given to LogUtils by the four log helpers. It is public and not final, so each log call
     * uses whatever value it holds at that moment.
     */
    public String TAG;
    private DynamicConfig mDynamicConfig;
    private APADIntegrationHandler integrationHandler;
    private T listener;
    /**
     * Static, so one set is shared by every instance and every subclass. ConcurrentSkipListSet
     * keeps the strings sorted, ignores duplicate adds and allows concurrent access without
     * outside locking. It rejects null elements with NullPointerException.
     */
    private static final Set<String> initedNetworks = new ConcurrentSkipListSet();
    private boolean isLoadFiled;
    private boolean isClicked;
    public int[] videoPlayProgressReportPoints;
    private boolean isDestroyed;
    private AtomicBoolean exposureCalled;
    private AtomicBoolean successCalled;
    protected long mRenderStartTime;
    protected String appRunningStateMonitorKey;

    /**
     * All field setup runs inside the JniLib1747035603 call, so no initial values appear in Java.
     * For example, isInitSuccess is written in Java only through access$002.
     */
    public WrapADBase() {
        JniLib1747035603.cV(this, 571);
    }

    // Accessors used by the helper callback classes.
    static boolean access$002(WrapADBase base, boolean isInitSuccess) {
        // Returns the value it stores, so a caller can assign and use it in one expression:
        // passing true sets isInitSuccess to true and yields true.
        base.isInitSuccess = isInitSuccess;
        return isInitSuccess;
    }

    /**
     * Lets other classes in the package run the private doInitStuff with a handler and params they
     * hold.
     */
    static void access$100(WrapADBase base, APADIntegrationHandler integrationHandler, AdParams adParams) {
        base.doInitStuff(integrationHandler, adParams);
    }

    /**
     * The only route by which code outside WrapADBase can run the private
     * unregisterAppRunningStateMonitorIfAdAlreadyDestroyed.
     */
    static void access$200(WrapADBase base) {
        base.unregisterAppRunningStateMonitorIfAdAlreadyDestroyed();
    }

    /**
     * Stores the reference as given, with no null check, and replaces any earlier config.
     */
    public void setDynamicConfig(DynamicConfig mDynamicConfig) {
        this.mDynamicConfig = mDynamicConfig;
    }

    private void doInitStuff(APADIntegrationHandler integrationHandler, AdParams adParams) {
        JniLib1747035603.cV(this, integrationHandler, adParams, 572);
    }

    public String getPlatformName() {
        return platformName;
    }

    public T getListener() {
        return listener;
    }

    public APADIntegrationHandler getIntegrationHandler() {
        return integrationHandler;
    }

    /**
     * Writes the field directly. getPlacementId does not read this field in Java; it returns the
     * result of a JniLib1747035603 call.
     */
    protected void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public Context getContext() {
        return context;
    }

    /**
     * Returns the flag as last written. No Java method in this class writes isDestroyed, so it
     * changes only inside the JniLib1747035603 calls.
     */
    public boolean isDestroyed() {
        return isDestroyed;
    }

    /**
     * Formats with String.format before logging. Placeholders that do not match the arguments
     * throw IllegalFormatException here, and a literal percent sign must be written as %%.
     * Example: logI("loaded %s in %d ms", "x", 12) logs "loaded x in 12 ms" under TAG.
     */
    public void logI(String pattern, Object... objects  ) {
        LogUtils.i(TAG, String.format(pattern, objects));
    }

    /**
     * Same formatting rules as logI, logged at debug level.
     */
    public void logD(String pattern, Object... objects  ) {
        LogUtils.d(TAG, String.format(pattern, objects));
    }

    /**
     * Same formatting rules as logI, logged at warning level.
     */
    public void logW(String pattern, Object... objects  ) {
        LogUtils.w(TAG, String.format(pattern, objects));
    }

    /**
     * Same formatting rules as logI, logged at error level.
     */
    public void logE(String pattern, Object... objects  ) {
        LogUtils.e(TAG, String.format(pattern, objects));
    }

    @Override
    public void setDeepLinkTips(String tips) {
        JniLib1747035603.cV(this, tips, 565);
    }

    /**
     * Unlike setPlacementId, this setter does not assign its field in Java, yet getPlatformName
     * returns the field directly.
     */
    public void setPlatformName(String platformName) {
        JniLib1747035603.cV(this, platformName, 566);
    }

    protected void callbackAdClicked(AdError2 viewInfo, int clickType) {
        JniLib1747035603.cV(this, viewInfo, clickType, 499);
    }

    /**
     * Delegates with clickType 1 to callbackAdClickedAndReportClickType, not to the protected
     * two-argument callbackAdClicked. The two overloads therefore reach different JniLib1747035603
     * calls.
     */
    public void callbackAdClicked(AdError2 viewInfo) {
        callbackAdClickedAndReportClickType(viewInfo, 1);
    }

    public void callbackAdClickedAndReportClickType(AdError2 viewInfo, int clickType) {
        JniLib1747035603.cV(this, viewInfo, clickType, 500);
    }

    public void callbackAdClose(AdError2 viewInfo) {
        JniLib1747035603.cV(this, viewInfo, 501);
    }

    public void callbackAdCloseLandingPage(String packageName, List<String> link) {
        JniLib1747035603.cV(this, packageName, link, 502);
    }

    protected void callbackAdConstructObjectComplete() {
        JniLib1747035603.cV(this, 503);
    }

    protected void callbackAdConstructObjectFailed(String error) {
        JniLib1747035603.cV(this, error, 504);
    }

    public void callbackAdExposure(AdError2 viewInfo) {
        JniLib1747035603.cV(this, viewInfo, 505);
    }

    public void callbackAdExposureFailed(String error) {
        JniLib1747035603.cV(this, error, 506);
    }

    public void callbackAdFill(APIBaseAD ad) {
        JniLib1747035603.cV(this, ad, 507);
    }

    public void callbackAdLoadSuccess(APIBaseAD ad) {
        JniLib1747035603.cV(this, ad, 508);
    }

    public void callbackAdOpenLandingPage(String packageName, List<String> link) {
        JniLib1747035603.cV(this, packageName, link, 509);
    }

    /**
     * A single method serves both failure kinds; the isLoad flag tells the JniLib1747035603 call
     * which kind occurred.
     */
    public void callbackAdRequestOrLoadFailed(APIBaseAD networkAD, String error, boolean isLoad) {
        JniLib1747035603.cV(this, networkAD, error, isLoad, 510);
    }

    public void callbackApplicationWillEnterBackground() {
        JniLib1747035603.cV(this, 511);
    }

    public void callbackThirdAdFillAndLoadSuccess(APIBaseAD networkAD) {
        JniLib1747035603.cV(this, networkAD, 512);
    }

    public void callbackThirdAdFillAndStartLoad(APIBaseAD networkAD) {
        JniLib1747035603.cV(this, networkAD, 513);
    }

    /**
     * No Java code assigns listener or integrationHandler. getListener and getIntegrationHandler
     * return null until a JniLib1747035603 call such as this one writes them.
     */
    public void constructObject(APADIntegrationHandler integrationHandler, AdParams adParams, T listener) {
        JniLib1747035603.cV(this, integrationHandler, adParams, listener, 514);

    }

    /**
     * Subclasses start their network SDK with the app id and key and report the result through
     * callback. WrapADBase$1 is one such InitCallback, holding this wrapper and its AdParams.
     */
    protected abstract void initSdk(String appId, String apiKey, InitCallback callback);

    /**
     * May throw any checked exception; subclasses build the network's ad object from adParams.
     */
    protected abstract void createNetworkAd(AdParams adParams) throws Exception;

    protected abstract void loadNetworkAd() throws Exception;

    /**
     * Unlike createNetworkAd and loadNetworkAd, this has a body, so subclasses are not forced to
     * override it.
     */
    protected void showNetworkAd() throws Exception {
        JniLib1747035603.cV(this, 568);
    }

    @Override
    public void destroy() {
        JniLib1747035603.cV(this, 515);
    }

    protected void onDestroy() throws Exception {
        JniLib1747035603.cV(this, 523);
    }

    public Activity getActivity() {
        // Casts the Object returned by JniLib1747035603.cL, so a result of another type throws
        // ClassCastException here rather than inside the call.
        return (Activity) JniLib1747035603.cL(this, 516);
    }

    public String getPlacementId() {
        // Reads through JniLib1747035603 rather than returning the placementId field that
        // setPlacementId writes.
        return (String) JniLib1747035603.cL(this, 517);
    }

    public String getSlotId() {
        return (String) JniLib1747035603.cL(this, 518);
    }

    public AdError2 getViewInfo(View ad) {
        // Casts the call's result to AdError2, the same type the click, close and exposure
        // callbacks take as viewInfo.
        return (AdError2) JniLib1747035603.cL(this, ad, 519);
    }

    protected void handlerAdClickByMistake(AdError2 viewInfo) {
        JniLib1747035603.cV(this, viewInfo, 520);
    }

    public boolean isSdkAvailable(String className) {
        return JniLib1747035603.cZ(this, className, 521);
    }

    @Override
    public void loadAd() {
        JniLib1747035603.cV(this, 522);
    }

    protected void printStackTrace(Throwable tx) {
        JniLib1747035603.cV(this, tx, 524);
    }

    /**
     * WrapADBase$4 is an AppRunningStateMonitor built from a wrapper and an AdError2 view info of
     * the same kind as the one taken here.
     */
    protected void registerAppRunningStateMonitor(AdError2 viewInfo) {
        JniLib1747035603.cV(this, viewInfo, 525);
    }


    protected void reportAdClickByMistake(AdError2 viewInfo) {
        JniLib1747035603.cV(this, viewInfo, 526);
    }

    public void reportAdClose(AdError2 viewInfo) {
        JniLib1747035603.cV(this, viewInfo, 527);
    }

    protected void reportAdCloseAppStore(String packageName) {
        JniLib1747035603.cV(this, packageName, 528);
    }

    public void reportAdDeeplinkBegin(String deepLink) {
        JniLib1747035603.cV(this, deepLink, 529);
    }

    public void reportAdDeeplinkFailed(String deepLink) {
        JniLib1747035603.cV(this, deepLink, 530);
    }

    public void reportAdDeeplinkSuccess(String deepLink) {
        JniLib1747035603.cV(this, deepLink, 531);
    }

    public void reportAdDeeplinkUnable(String deepLink) {
        JniLib1747035603.cV(this, deepLink, 532);
    }

    protected void reportAdDisengage(AdError2 viewInfo) {
        JniLib1747035603.cV(this, viewInfo, 533);
    }

    public void reportAdDownloadComplete(String packageName, String url) {
        JniLib1747035603.cV(this, packageName, url, 534);
    }

    public void reportAdDownloadFailed(String packageName, String url) {
        JniLib1747035603.cV(this, packageName, url, 535);
    }

    public void reportAdDownloadPause(String packageName, String url, double progress) {
        JniLib1747035603.cV(this, packageName, url, progress, 536);
    }

    public void reportAdDownloadResume(String packageName, String url, double progress) {
        JniLib1747035603.cV(this, packageName, url, progress, 537);
    }

    public void reportAdDownloadStart(String packageName, String url) {
        JniLib1747035603.cV(this, packageName, url, 538);
    }

    protected void reportAdEngage(AdError2 viewInfo) {
        JniLib1747035603.cV(this, viewInfo, 539);
    }

    protected void reportAdExposure(AdError2 viewInfo) {
        JniLib1747035603.cV(this, viewInfo, 540);
    }

    protected void reportAdExposureFailed() {
        JniLib1747035603.cV(this, 541);
    }

    protected void reportAdFill(APIBaseAD ad) {
        JniLib1747035603.cV(this, ad, 542);
    }

    public void reportAdInstallComplete(String packageName, String url) {
        JniLib1747035603.cV(this, packageName, url, 543);
    }

    public void reportAdInstallStart(String packageName, String url) {
        JniLib1747035603.cV(this, packageName, url, 544);
    }

    public void reportAdLanding(String packageName, List<String> link) {
        JniLib1747035603.cV(this, packageName, link, 545);
    }

    protected void reportAdLandingClose(String packageName, List<String> link) {
        JniLib1747035603.cV(this, packageName, link, 546);
    }

    protected void reportAdLoadFailed(APIBaseAD ad) {
        JniLib1747035603.cV(this, ad, 547);
    }

    protected void reportAdLoadSuccess(APIBaseAD ad) {
        JniLib1747035603.cV(this, ad, 548);
    }

    protected void reportAdNetworkInit() {
        JniLib1747035603.cV(this, 549);
    }

    protected void reportAdOpenAppStore(String packageName) {
        JniLib1747035603.cV(this, packageName, 550);
    }

    public void reportAdRender(AdError2 viewInfo) {
        JniLib1747035603.cV(this, viewInfo, 551);
    }

    protected void reportAdRequestFailed(String error) {
        JniLib1747035603.cV(this, error, 552);
    }

    public void reportAdServe(APIBaseAD ad) {
        JniLib1747035603.cV(this, ad, 553);
    }

    protected void reportAdServeAndStartLoad(APIBaseAD ad) {
        JniLib1747035603.cV(this, ad, 554);
    }

    public void reportAdSkip(AdError2 viewInfo) {
        JniLib1747035603.cV(this, viewInfo, 555);

    }

    protected void reportAdSkipPassive(AdError2 viewInfo) {
        JniLib1747035603.cV(this, viewInfo, 556);
    }

    public void reportAdStartLoad(APIBaseAD ad) {
        JniLib1747035603.cV(this, ad, 557);
    }

    protected void reportAdStartRequest() {
        JniLib1747035603.cV(this, 558);
    }

    protected void reportAdVideoComplete(AdError2 viewInfo) {
        JniLib1747035603.cV(this, viewInfo, 559);
    }

    public void reportAdVideoPause(AdError2 viewInfo, double progress) {
        JniLib1747035603.cV(this, viewInfo, progress, 560);
    }

    public void reportAdVideoProgress(AdError2 viewInfo, double progress) {
        JniLib1747035603.cV(this, viewInfo, progress, 561);
    }

    public void reportAdVideoResume(AdError2 viewInfo, double progress) {
        JniLib1747035603.cV(this, viewInfo, progress, 562);
    }

    protected void reportAdVideoStart(AdError2 viewInfo) {
        JniLib1747035603.cV(this, viewInfo, 563);
    }


    @Override
    public void setActivity(Activity activity) {
        JniLib1747035603.cV(this, activity, 564);
    }

    @Override
    public void showAd() {
        JniLib1747035603.cV(this, 567);
    }

    /**
     * WrapADBase$3 is a View.OnAttachStateChangeListener that ignores attachment and acts only
     * when a view is detached from its window.
     */
    protected void watchingViewAttachStateToUnregisterAppRunningState(View adView) {

        JniLib1747035603.cV(this, adView, 570);

    }

    private void generateAppRunningStateMonitorKey() {

        JniLib1747035603.cV(this, 573);
    }

    /**
     * Protected, so subclasses can call it directly. The private variant that checks for
     * destruction is reached from outside only through access$200.
     */
    protected void unregisterAppRunningStateMonitor() {

        JniLib1747035603.cV(this, 569);
    }

    private void unregisterAppRunningStateMonitorIfAdAlreadyDestroyed() {

        JniLib1747035603.cV(this, 574);


    }}
