// Stand-in for IronSource LevelPlay's custom-network adapter API (an ad service, not rebuilt): the banner listener.
package com.ironsource.mediationsdk.adunit.adapter.listener;

import android.view.View;
import android.widget.FrameLayout;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdapterErrorType;

public interface BannerAdListener {
    void onAdLoadSuccess(View view, FrameLayout.LayoutParams layoutParams);

    void onAdLoadFailed(AdapterErrorType errorType, int errorCode, String errorMessage);

    void onAdOpened();

    void onAdClicked();
}
