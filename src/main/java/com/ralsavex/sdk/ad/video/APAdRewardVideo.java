/*
 * Reward-video ad that pairs a nullable listener with lifecycle operations. Public operations such
 * as load, show, isReady, presentWithViewContainer, setMute and bindWrapper only pass this, their
 * arguments and a distinct integer to JniLib1747035603.cV or cZ. The private handle methods turn
 * events into listener calls and skip them when no listener was given, and handlePresentSuccess
 * first marks the ad presented.
 */
package com.ralsavex.sdk.ad.video;

import android.app.Activity;

import com.ralsavex.sdk.ad.APADIntegrationHandler;
import com.ralsavex.sdk.ad.APAdType;
import com.ralsavex.sdk.ad.APBaseAD;
import com.ralsavex.sdk.ad.base.WrapADBase;
import com.ralsavex.sdk.ad.listener.APAdRewardVideoListener;
import com.fort.andJni.JniLib1747035603;

public class APAdRewardVideo extends APBaseAD {

    /**
     * Fixed at construction and may be null, which every handle method checks before calling it.
     */
    private final APAdRewardVideoListener listener;
    private String deeplinkTip;
    private boolean mute;
    private boolean presented = false;

    public APAdRewardVideo(String adUnitID, APAdRewardVideoListener listener) {
        super(adUnitID, APAdType.REWARD_VIDEO);
        this.listener = listener;
    }

    @Override
    public final APAdType getAdType() {
        return APAdType.REWARD_VIDEO;
    }

    /**
     * markPresented runs before the null check, so the presented state is recorded even when there
     * is no listener.
     */
    private void handlePresentSuccess() {
        markPresented();
        if (this.listener != null) {
            this.listener.onAPAdRewardVideoPresentSuccess(this);
        }

    }

    private void handleClick() {
        if (this.listener != null) {
            this.listener.onAPAdRewardVideoClick(this);
        }

    }

    private void handlePlayComplete() {
        if (this.listener != null) {
            this.listener.onAPAdRewardVideoDidPlayComplete(this);
        }

    }

    private void handleDismiss() {
        if (this.listener != null) {
            this.listener.onAPAdRewardVideoDismiss(this);
        }

    }

    /**
     * event is boxed to Integer inside the array, and fromWraper goes through as given, null
     * included.
     */
    private void reportEvent(final int event, final String fromWraper) {
        Object[] params = {this, event, fromWraper, 2507};
        JniLib1747035603.cV(params);

    }

    @Override
    public final void setState(int state) {
        Object[] params = {this, state, 2498};
        JniLib1747035603.cV(params);
    }

    @Override
    public final void bindWrapper(APADIntegrationHandler handler, WrapADBase base) {
        Object[] params = {this, handler, base, 2499};
        JniLib1747035603.cV(params);
    }

    @Override
    public void destroy() {
        Object params[] = {this, 2500};
        JniLib1747035603.cV(params);
    }

    @Override
    public final void load() {
        Object params[] = {this, 2501};
        JniLib1747035603.cV(params);
    }

    @Override
    public final void show() {
        Object params[] = {this, 2502};
        JniLib1747035603.cV(params);
    }

    /**
     * The readiness answer comes entirely from the boolean that cZ returns.
     */
    public boolean isReady() {
        Object params[] = {this, 2503};
        return JniLib1747035603.cZ(params);
    }

    public void presentWithViewContainer(Activity activity) {
        Object params[] = {this, activity, 2504};
        JniLib1747035603.cV(params);
    }

    public void setDeeplinkTipWithTitle(String title) {

        Object params[] = {this, title, 2505};
        JniLib1747035603.cV(params);
    }

    /**
     * mute is boxed to Boolean inside the array, because cV takes only Objects.
     */
    public void setMute(boolean mute) {
        Object params[] = {this, mute, 2506};
        JniLib1747035603.cV(params);
    }
}
