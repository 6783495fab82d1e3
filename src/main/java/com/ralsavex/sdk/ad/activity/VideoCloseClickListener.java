/*
 * Click listener for the close control of an APIVideoADActivity; its constructor and onClick pass
 * their arguments to JniLib1747035603.cV.
 */
package com.ralsavex.sdk.ad.activity;

import android.view.View;

import com.fort.andJni.JniLib1747035603;

final class VideoCloseClickListener implements View.OnClickListener {

    VideoCloseClickListener(APIVideoADActivity activity) {
        JniLib1747035603.cV(this, activity, 213);
    }

    /**
     * No Java code here assigns it; the constructor hands it over instead.
     */
    APIVideoADActivity activity;

    @Override
    public final void onClick(View v) {
        JniLib1747035603.cV(this, v, 212);
    }
}
