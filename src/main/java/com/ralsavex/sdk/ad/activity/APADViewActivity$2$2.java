/*
 * A click listener holding the web client; its construction and onClick go to JniLib1747035603.cV
 * with indices 148 and 147.
 */
package com.ralsavex.sdk.ad.activity;

import android.view.View;

import com.fort.andJni.JniLib1747035603;

final class APADViewActivity$2$2 implements View.OnClickListener {
    APADViewActivity$2 val$a;

    @Override
    public final void onClick(View v) { JniLib1747035603.cV(this, v, 147); }

    APADViewActivity$2$2(APADViewActivity$2 client) {
        JniLib1747035603.cV(this, client, 148);
    }
}
