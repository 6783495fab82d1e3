/*
 * A banner ad placement that builds a styled ad view from dp-converted sizes, shows the ad only
 * once its container is attached, and counts impressions per slot. When the container is not yet
 * attached, checkVisibility and its static twin access$36700 post message 1 to a main-looper
 * handler after a delay. Once the container is attached, onAdReady puts the request id on the
 * loader, records the show and displays the ad. Static access$ methods give other classes in the
 * package reach to private fields and methods. Most lifecycle methods hand their work to cV, cZ,
 * cI or cJ with a fixed integer.
 */
package com.ralsavex.sdk.ad.banner;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.ViewGroup;

import com.ralsavex.sdk.ad.APADIntegrationHandler;
import com.ralsavex.sdk.ad.APAdType;
import com.ralsavex.sdk.ad.APBaseAD;
import com.ralsavex.sdk.ad.base.WrapADBase;
import com.ralsavex.sdk.ad.base.banner.BannerStyle;
import com.ralsavex.sdk.ad.utils.DisplayUtils;
import com.ralsavex.sdk.ad.utils.ViewUtils;
import com.ralsavex.sdk.core.APCore;
import com.ralsavex.sdk.core.utils.LogUtils;
import com.ralsavex.sdk.others.codec.StringDecoder;
import com.fort.andJni.JniLib1747035603;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

public class APAdBanner extends APBaseAD {
    private static final int RETRY_LIMIT = 3;
    private static final int STATE_LOADING = 1;
    private static final int STATE_LOADED = 2;
    private static final int STATE_SHOWING = 3;
    private static final int STATE_FAILED = 4;

    /**
     * checkVisibility uses this as its re-post delay, but access$36700 uses the literal 2000L, so
     * changing this constant alone leaves that path at 2000 ms.
     */
    private static final int RETRY_DELAY_MS = 2000;

    private final BannerListener listener;
    final BannerStyle adView;
    private final ViewGroup container;
    /**
     * access$35900 hands out this same AtomicLong, so changes made through it are seen by this
     * banner.
     */
    private final AtomicLong requestCounter = new AtomicLong(0);
    /**
     * Keyed by handler.config.slotId, with one record per slot. access$36300 adds or bumps
     * records, and removeImpressionRecord and access$36400 drop them.
     */
    private final Map<String, ImpressionRecord> impressionRecords = new HashMap<>();

    long lastShowTime = 0;
    /**
     * Generated once per instance and set on the loader at every onAdReady, so repeated shows from
     * this object carry the same id unless the field is reassigned.
     */
    private String requestId = UUID.randomUUID().toString();
    String bannerTag;
    /**
     * Bound to the main looper, so queued messages, including the delayed message 1, run on the UI
     * thread. handleMessage passes the message with its own integer to cV.
     */
    private final Handler refreshHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public final void handleMessage(Message msg) {
            JniLib1747035603.cV(this, msg, 444);
        }
    };
    private APADIntegrationHandler currentHandler;

    /**
     * Callbacks toward the host. access$36500 calls onAdClosed and access$36600 calls onAdClicked,
     * each only when a listener was supplied.
     */
    interface BannerListener {
        void onAdShown();

        void onAdError(int errorCode, String errorMsg);

        void onAdClicked();

        void onAdClosed();
    }

    /**
     * A per-slot tally: access$36300 increments count and refreshes lastTime each time the same
     * slot records another impression.
     */
    static final class ImpressionRecord {
        int count;
        long lastTime;

        ImpressionRecord(long lastTime) {
            Object[] os = new Object[3];
            os[0] = this;
            os[1] = lastTime;
            os[2] = 445;
            JniLib1747035603.cV(os);
        }

        /**
         * Stamps the record with the current wall-clock time in milliseconds.
         */
        private static ImpressionRecord createRecord() {
            return new ImpressionRecord(System.currentTimeMillis());
        }

        private int getCount() {
            return count;
        }

        private long getTime() {
            return lastTime;
        }

        private void resetRecord() {
            JniLib1747035603.cV(this, 446);
        }
    }

    /**
     * Clears the container first, then builds a BannerStyle on the app context and converts each
     * layout size from dp to pixels. cornerRadius and the two text sizes are assigned as raw
     * numbers with no conversion.
     */
    public APAdBanner(String placementId, ViewGroup container, BannerListener listener) {
        super(placementId, APAdType.BANNER);
        this.listener = listener;
        this.container = container;
        // The container must not be null, because removeAllViews runs on it at once.
        this.container.removeAllViews();
        adView = new BannerStyle(APCore.getContext());
        adView.iconSize = DisplayUtils.dpToPx(adView.context, 68);
        adView.buttonHeight = DisplayUtils.dpToPx(adView.context, 28);
        adView.cornerRadius = 12;
        adView.horizontalMargin = DisplayUtils.dpToPx(adView.context, 15);
        adView.verticalMargin = DisplayUtils.dpToPx(adView.context, 14);
        adView.padding = DisplayUtils.dpToPx(adView.context, 10);
        adView.titleTextSize = 14;
        adView.descTextSize = 11;
        adView.lineSpacing = DisplayUtils.dpToPx(adView.context, 5);
        // textBlockWidth is padding plus five times one measured text width. For example, with
        // padding 30 px and text 24 px wide it is 30 + 5 × 24 = 150 px.
        adView.textBlockWidth = adView.padding + 5 * DisplayUtils.measureTextWidth(adView.context,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        adView.logoSize = DisplayUtils.dpToPx(adView.context, 40);
        adView.closeSize = DisplayUtils.dpToPx(adView.context, 14);
    }

    // Shows the ad once the container is visible, otherwise checks again later
    private void checkVisibility() {
        LogUtils.i(this.tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The ad reaches onAdReady only when ViewUtils.isAttached reports true; the other branch
        // shows nothing.
        if (ViewUtils.isAttached(this.container)) {
            LogUtils.i(this.tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            onAdReady();
        } else {
            LogUtils.i(this.tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // No retry count is kept here, so how often this repeats depends on how refreshHandler
            // treats message 1.
            this.refreshHandler.sendEmptyMessageDelayed(1, RETRY_DELAY_MS);
        }
    }

    private void onAdReady() {
        // The loader and its adData must both be present; otherwise the call returns quietly
        // without telling the listener.
        if (this.adLoader != null && this.adLoader.adData != null) {
            // The id is set first, so it is already on the loader when recordShow and showAd run.
            this.adLoader.setRequestId(this.requestId);
            recordShow();
            showAd();
        }
    }

    private void setBannerTag(String tag) {
        this.bannerTag = tag;
    }

    /**
     * Removing a slot that has no record changes nothing; a null handler or config throws
     * NullPointerException.
     */
    private void removeImpressionRecord(APADIntegrationHandler handler) {
        this.impressionRecords.remove(handler.config.slotId);
    }

    @Override
    public final APAdType getAdType() {
        return APAdType.BANNER;
    }

    /**
     * Every access$ method here that returns a String gives back the inherited tag, so nested
     * classes can log under the banner's tag.
     */
    static String access$34400(APAdBanner banner) {
        return banner.tag;
    }

    static String access$34500(APAdBanner banner) {
        return banner.tag;
    }

    static String access$34600(APAdBanner banner) {
        return banner.tag;
    }

    static boolean access$34700(APAdBanner banner) {
        return banner.isRefreshing();
    }

    static String access$34800(APAdBanner banner) {
        return banner.tag;
    }

    static String access$34900(APAdBanner banner) {
        return banner.tag;
    }

    static String access$35000(APAdBanner banner) {
        return banner.tag;
    }

    static String access$35100(APAdBanner banner) {
        return banner.tag;
    }

    static String access$35200(APAdBanner banner) {
        return banner.tag;
    }

    static String access$35300(APAdBanner banner) {
        return banner.tag;
    }

    static String access$35400(APAdBanner banner) {
        return banner.tag;
    }

    static String access$35500(APAdBanner banner) {
        return banner.tag;
    }

    static boolean access$35700(APAdBanner banner) {
        return banner.isReleased();
    }

    /**
     * Gives nested classes the same container instance this banner renders into.
     */
    static ViewGroup access$35800(APAdBanner banner) {
        return banner.container;
    }

    static AtomicLong access$35900(APAdBanner banner) {
        return banner.requestCounter;
    }

    static Handler access$36000(APAdBanner banner) {
        return banner.refreshHandler;
    }

    static void access$36100(APAdBanner banner) {
        banner.stopRefreshing();
    }

    static void access$36200(APAdBanner banner) {
        banner.startRefreshing();
    }

    // Counts an impression per slot, or starts a new record for it
    static void access$36300(APAdBanner banner, APADIntegrationHandler handler) {
        // A null handler or config throws NullPointerException before the map is touched.
        String key = handler.config.slotId;
        Map<String, ImpressionRecord> records = banner.impressionRecords;
        if (records != null) {
            if (records.containsKey(key)) {
                ImpressionRecord record = banner.impressionRecords.get(key);
                // count rises only on repeat impressions; the first impression for a slot creates
                // the record without touching count. For example, three impressions for one slot
                // give one creation plus two increments.
                record.count++;
                record.lastTime = System.currentTimeMillis();
                return;
            }
            banner.impressionRecords.put(key, new ImpressionRecord(System.currentTimeMillis()));
        }
    }

    static void access$36400(APAdBanner banner, APADIntegrationHandler handler) {
        banner.impressionRecords.remove(handler.config.slotId);
    }

    static void access$36500(APAdBanner banner) {
        // The listener hears onAdClosed before closeAd runs, and closeAd still runs when there is
        // no listener.
        BannerListener listener = banner.listener;
        if (listener != null) {
            listener.onAdClosed();
        }
        banner.closeAd();
    }

    static void access$36600(APAdBanner banner) {
        BannerListener listener = banner.listener;
        if (listener != null) {
            listener.onAdClicked();
        }
    }

    /**
     * Repeats the checkVisibility logic for callers outside the class.
     */
    static void access$36700(APAdBanner banner) {
        LogUtils.i(banner.tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (ViewUtils.isAttached(banner.container)) {
            LogUtils.i(banner.tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            banner.onAdReady();
            return;
        }
        LogUtils.i(banner.tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        banner.refreshHandler.sendEmptyMessageDelayed(1, 2000L);
    }

    /**
     * Each method from here to the end passes this, its arguments and its own integer to cV, cZ,
     * cI or cJ. The choice follows the return type: void uses cV, boolean uses cZ, int uses cI and
     * long uses cJ.
     */
    private void setSize(int widthDp, int heightDp) {
        JniLib1747035603.cV(this, widthDp, heightDp, 454);
    }

    @Override
    public final void onAdRequest(APADIntegrationHandler requestHandler) {
        JniLib1747035603.cV(this, requestHandler, 448);
    }

    @Override
    public final void onWrapReady(APADIntegrationHandler requestHandler, WrapADBase wrapBase) {
        JniLib1747035603.cV(this, requestHandler, wrapBase, 449);
    }

    private void onStateChanged(final int state) {
        JniLib1747035603.cV(this, state, 455);
    }

    private void handleLoaded(final APADIntegrationHandler handler) {
        JniLib1747035603.cV(this, handler, 456);
    }

    private boolean isPlacementValid(String placementId) {
        return JniLib1747035603.cZ(this, placementId, 457);
    }

    private void handleImpression(APADIntegrationHandler handler) {
        JniLib1747035603.cV(this, handler, 458);
    }

    private void handleFailed(APADIntegrationHandler requestHandler) {
        JniLib1747035603.cV(this, requestHandler, 459);
    }

    private int getStatus() {
        return JniLib1747035603.cI(this, 460);
    }

    private long getElapsedTime() {
        return JniLib1747035603.cJ(this, 461);
    }

    private void startRefreshing() {
        JniLib1747035603.cV(this, 462);
    }

    private void stopRefreshing() {
        JniLib1747035603.cV(this, 463);
    }

    private boolean isRefreshing() {
        return JniLib1747035603.cZ(this, 464);
    }

    private void onResume() {
        JniLib1747035603.cV(this, 465);
    }

    private void onPause() {
        JniLib1747035603.cV(this, 466);
    }

    @Override
    public final void onVisibilityChanged(int visibility) {
        JniLib1747035603.cV(this, visibility, 447);
    }

    @Override
    public final boolean isLoaded() {
        return JniLib1747035603.cZ(this, 453);
    }

    /**
     * Unlike the other overrides, destroy is not final, so a subclass can replace it.
     */
    @Override
    public void destroy() {
        JniLib1747035603.cV(this, 450);
    }

    @Override
    public final void onAdExpired() {
        JniLib1747035603.cV(this, 451);
    }

    @Override
    public final void onAdRefresh() {
        JniLib1747035603.cV(this, 452);
    }
}
