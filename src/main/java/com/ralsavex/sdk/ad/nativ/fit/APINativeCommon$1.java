/*
 * Load listener tied to one APINativeCommon that turns loader events into calls on that owner.
 * Three events are handled in plain Java. onShown forwards to notifyShow, while onClosed and
 * onVideoComplete both forward to notifyFinish, so either a close or the end of a video finishes
 * the ad for the owner. Every other method, the constructor included, passes this, its arguments
 * and an int of its own, from 872 to 897, to JniLib1747035603.cV.
 */
package com.ralsavex.sdk.ad.nativ.fit;

import com.ralsavex.sdk.ad.api.AdLoadListener;
import com.ralsavex.sdk.ad.api.APIBaseAD;
import com.fort.andJni.JniLib1747035603;

import java.util.List;

final class APINativeCommon$1 implements AdLoadListener {
    APINativeCommon this$0;

    /**
     * The owner goes to JniLib1747035603.cV with 896 instead of being stored directly. onShown,
     * onClosed and onVideoComplete dereference this$0, so they rely on this call having given it a
     * value.
     */
    APINativeCommon$1(APINativeCommon this$0) {
        JniLib1747035603.cV(this, this$0, 896);
    }

    private void reportExposure() {
        JniLib1747035603.cV(this, 897);
    }

    @Override
    public final void onLoadStart() {
        JniLib1747035603.cV(this, 872);
    }

    @Override
    public final void onLoadEnd() {
        JniLib1747035603.cV(this, 878);
    }

    @Override
    public final void onRenderSuccess() {
        JniLib1747035603.cV(this, 884);
    }

    @Override
    public final void onShown() {
        // The owner is reached directly here, so a null this$0 throws a NullPointerException.
        this$0.notifyShow();
    }

    @Override
    public final void onClosed() {
        // This is the same finish signal as onVideoComplete. If an ad's video completes and the ad
        // is then closed, this listener calls notifyFinish twice.
        this$0.notifyFinish();
    }

    @Override
    public final void onVideoStart() {
        JniLib1747035603.cV(this, 893);
    }

    @Override
    public final void onVideoPaused() {
        JniLib1747035603.cV(this, 894);
    }

    @Override
    public final void onVideoComplete() {
        // Reaching the end of the video counts as the end of the ad, just as a close does.
        this$0.notifyFinish();
    }

    @Override
    public final void onVideoResumed() {
        JniLib1747035603.cV(this, 895);
    }

    @Override
    public final void onAdLoaded(APIBaseAD ad) {
        JniLib1747035603.cV(this, ad, 873);
    }

    @Override
    public final void onAdShown(APIBaseAD ad) {
        JniLib1747035603.cV(this, ad, 879);
    }

    @Override
    public final void onAdClicked(APIBaseAD ad) {
        JniLib1747035603.cV(this, ad, 885);
    }

    @Override
    public final void onAdClosed(APIBaseAD ad) {
        JniLib1747035603.cV(this, ad, 888);
    }

    @Override
    public final void onAdExposed(APIBaseAD ad) {
        JniLib1747035603.cV(this, ad, 891);
    }

    @Override
    public final void onTrackEvent(String adunit, String e) {
        JniLib1747035603.cV(this, adunit, e, 875);
    }

    @Override
    public final void onDeeplinkSuccess(String adunit, String e) {
        JniLib1747035603.cV(this, adunit, e, 881);
    }

    @Override
    public final void onDeeplinkFailed(String adunit, String e) {
        JniLib1747035603.cV(this, adunit, e, 887);
    }

    @Override
    public final void onDownloadStart(String adunit, String e) {
        JniLib1747035603.cV(this, adunit, e, 890);
    }

    @Override
    public final void onDownloadComplete(String adnetwork, String adunit) {
        JniLib1747035603.cV(this, adnetwork, adunit, 892);
    }

    /**
     * The eCPM arrives as a double along with the unit and network names. The success and failure
     * bid callbacks differ only in the int they pass, 876 against 882.
     */
    @Override
    public final void onBidSuccess(String adunit, String adNetwork, double ecpm) {
        JniLib1747035603.cV(this, adunit, adNetwork, ecpm, 876);
    }

    @Override
    public final void onBidFailed(String adunit, String adNetwork, double ecpm) {
        JniLib1747035603.cV(this, adunit, adNetwork, ecpm, 882);
    }

    @Override
    public final void onTrackUrls(String adunit, List<String> list) {
        // The URL list is handed on as it is. onTrackUrls and onReportUrls have the same shape and
        // differ only in their int, 877 against 883.
        JniLib1747035603.cV(this, adunit, list, 877);
    }

    @Override
    public final void onReportUrls(String adunit, List<String> list) {
        JniLib1747035603.cV(this, adunit, list, 883);
    }

    @Override
    public final void onRenderFailed(String adunit) {
        JniLib1747035603.cV(this, adunit, 886);
    }

    @Override
    public final void onVideoFailed(String adunit) {
        JniLib1747035603.cV(this, adunit, 889);
    }

    @Override
    public final void onShowFailed(String adunit) {
        JniLib1747035603.cV(this, adunit, 880);
    }

    @Override
    public final void onLoadFailed(String adunit) {
        JniLib1747035603.cV(this, adunit, 874);
    }
}
