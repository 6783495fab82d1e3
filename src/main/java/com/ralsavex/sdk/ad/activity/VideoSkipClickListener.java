/*
 * Click listener for the skip control of an APIVideoADActivity; its constructor and onClick pass
 * their arguments to JniLib1747035603.cV.
 */
package com.ralsavex.sdk.ad.activity;

import android.view.View;

import com.fort.andJni.JniLib1747035603;

final class VideoSkipClickListener implements View.OnClickListener {

    VideoSkipClickListener(APIVideoADActivity activity) {
        JniLib1747035603.cV(this, activity, 211);
    }

    /**
     * No Java code here assigns it; the constructor hands it over instead.
     */
    APIVideoADActivity activity;

    @Override
    public final void onClick(View v) {
        JniLib1747035603.cV(this, v, 210);
    }
}
