/*
 * Receives an AP banner view's load result, its presentation and its clicks; each callback names
 * the view, and load failures carry an APAdError.
 */
package com.ralsavex.sdk.ad.listener;

import com.ralsavex.sdk.ad.banner.APAdBannerView;
import com.ralsavex.sdk.core.others.APAdError;

public interface APAdBannerViewListener {
    void onAPAdBannerViewLoadSuccess(APAdBannerView view);

    void onAPAdBannerViewLoadFail(APAdBannerView view, APAdError error);

    void onAPAdBannerViewPresentSuccess(APAdBannerView view);

    void onAPAdBannerViewClick(APAdBannerView view);
}
