/*
 * A click listener holding the activity; construction and onClick forward to JniLib1747035603.cV
 * with indices 168 and 167.
 */
package com.ralsavex.sdk.ad.activity;

import android.view.View;

import com.fort.andJni.JniLib1747035603;

final class APADViewActivity$5 implements View.OnClickListener {
    APADViewActivity val$a;

    @Override
    public final void onClick(View v) { JniLib1747035603.cV(this, v, 167); }

    APADViewActivity$5(APADViewActivity activity) {
        JniLib1747035603.cV(this, activity, 168);
    }
}
