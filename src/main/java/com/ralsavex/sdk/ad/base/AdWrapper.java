/*
 * Contract of a network ad wrapper: attach an activity, load, show, set deep-link tips and
 * destroy.
 */
package com.ralsavex.sdk.ad.base;

import android.app.Activity;

public interface AdWrapper<T extends AdListener> {
    void setDeepLinkTips(String tips);

    void destroy();

    void loadAd();

    void setActivity(Activity activity);

    void showAd();
}
