/*
 * Concrete LifecycleCallback that stores a view, a key and a context, and passes onDismiss and
 * onTarget to JniLib1747035603.cV. Its constructor sends one key to the superclass and keeps a
 * second key for itself.
 */
package com.ralsavex.sdk.ad.activity;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.fort.andJni.JniLib1747035603;

final class InterstitialLifecycleCallback extends APInterstitialActivity.LifecycleCallback {

    @Override
    final void onDismiss() {
        JniLib1747035603.cV(this, 238);
    }

    @Override
    final void onTarget(Activity activity) {
        JniLib1747035603.cV(this, activity, 239);
    }

    final View mView;
    final String adKey;
    final Context context;
    /**
     * The adKey parameter goes only to the superclass constructor, while the field named adKey
     * gets originKey. All three fields are final and set only here.
     */
    InterstitialLifecycleCallback(String adKey, View mView, String originKey, Context context) {
        super(adKey);
        this.mView = mView;
        this.adKey = originKey;
        this.context = context;
    }
}
