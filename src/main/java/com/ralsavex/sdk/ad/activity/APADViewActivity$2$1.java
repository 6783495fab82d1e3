/*
 * A click listener built with the web client, an Intent and a faFinish flag, the same pair
 * launchIntent takes. Construction and onClick forward to native indices 146 and 145.
 */
package com.ralsavex.sdk.ad.activity;

import android.content.Intent;
import android.view.View;

import com.fort.andJni.JniLib1747035603;

final class APADViewActivity$2$1 implements View.OnClickListener {
    Intent val$a;
    boolean val$b;
    APADViewActivity$2 val$c;

    @Override
    public final void onClick(View v) { JniLib1747035603.cV(this, v, 145); }

    APADViewActivity$2$1(APADViewActivity$2 client, Intent intent, boolean faFinish) {
        JniLib1747035603.cV(this, client, intent, faFinish, 146);
    }
}
