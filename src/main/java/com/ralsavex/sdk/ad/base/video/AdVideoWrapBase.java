/*
 * Abstract video-ad base on WrapADBase with AdVideoCallback. It keeps a mute flag and answers
 * isReady from the subclass's realIsReady. Exposure goes straight to the superclass. Video start
 * and complete pass the ad-space info and an index to JniLib1747035603.
 */
package com.ralsavex.sdk.ad.base.video;

import com.ralsavex.sdk.ad.api.AdError2;
import com.ralsavex.sdk.ad.base.WrapADBase;
import com.fort.andJni.JniLib1747035603;

public abstract class AdVideoWrapBase extends WrapADBase<AdVideoCallback> {
    /**
     * False until setMute changes it. Subclasses read it through the protected isMute.
     */
    private boolean isMute;

    protected abstract boolean realIsReady();

    protected boolean isMute() {
        return this.isMute;
    }

    public void setMute(boolean mute) {
        this.isMute = mute;
    }

    public boolean isReady() {
        return realIsReady();
    }

    @Override // com.ralsavex.sdk.ad.base.WrapADBase
    public void callbackAdExposure(AdError2 adSpaceInfo) {
        super.callbackAdExposure(adSpaceInfo);
    }

    public void callbackAdVideoStart(AdError2 adSpaceInfo) {
        JniLib1747035603.cV(this, adSpaceInfo, 656);
    }

    public void callbackAdVideoComplete(AdError2 adSpaceInfo) {
        JniLib1747035603.cV(this, adSpaceInfo, 655);
    }
}
