/*
 * Base for banner ad wrappers over WrapADBase for BannerAd, where subclasses supply the ad View
 * through getAdView. Showing the ad, reading the container size, returning the view and starting
 * exposure monitoring each pass this instance to a JniLib1747035603 call and return its result.
 */
package com.ralsavex.sdk.ad.base.banner;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ralsavex.sdk.ad.api.AdError2;
import com.ralsavex.sdk.ad.base.WrapADBase;
import com.fort.andJni.JniLib1747035603;

public abstract class AdBannerWrapBase extends WrapADBase<BannerAd> {
    private FrameLayout adView;
    /**
     * Read and written only through the public accessors, so it stays null until setBannerHelper
     * is called.
     */
    private BannerHelper bannerHelper;

    /**
     * 去填充广告View
     */
    protected abstract View getAdView() throws Exception;

    public int getBannerContainerHeight() {
        return JniLib1747035603.cI(this, 584);
    }

    public int getBannerContainerWidth() {
        return JniLib1747035603.cI(this, 585);
    }

    public BannerHelper getBannerHelper() {
        return this.bannerHelper;
    }

    public View getView() {
        return (View) JniLib1747035603.cL(this, 586);
    }

    @Override
    public void showNetworkAd() throws Exception {
        JniLib1747035603.cV(this, 587);
    }

    public void setBannerHelper(BannerHelper bannerHelper) {
        this.bannerHelper = bannerHelper;
    }

    /**
     * Takes the same ViewGroup and AdError2 types that the AdBannerWrapBase$1 exposure listener
     * stores.
     */
    private void monitorViewExposureState(final ViewGroup adView, final AdError2 adError) {
        JniLib1747035603.cV(this, adView, adError, 588);
    }
}
