/*
 * A click listener holding the download listener. Its onClick body is empty, and only construction
 * calls JniLib1747035603.cV, with index 164.
 */
package com.ralsavex.sdk.ad.activity;

import android.view.View;

import com.fort.andJni.JniLib1747035603;

final class APADViewActivity$4$2 implements View.OnClickListener {
    APADViewActivity$4 val$a;

    @Override
    public final void onClick(View v) { }

    APADViewActivity$4$2(APADViewActivity$4 downloadListener) {
        JniLib1747035603.cV(this, downloadListener, 164);
    }
}
