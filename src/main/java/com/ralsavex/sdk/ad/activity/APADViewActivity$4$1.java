/*
 * A click listener built by the download listener with a URL string. Construction and onClick
 * forward to JniLib1747035603.cV with indices 163 and 162.
 */
package com.ralsavex.sdk.ad.activity;

import android.view.View;

import com.fort.andJni.JniLib1747035603;

final class APADViewActivity$4$1 implements View.OnClickListener {
    String val$a;
    APADViewActivity$4 val$b;

    @Override
    public final void onClick(View v) { JniLib1747035603.cV(this, v, 162); }

    APADViewActivity$4$1(APADViewActivity$4 downloadListener, String url) {
        JniLib1747035603.cV(this, downloadListener, url, 163);
    }
}
