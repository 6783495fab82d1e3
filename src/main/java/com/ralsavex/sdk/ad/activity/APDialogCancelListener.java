/*
 * Click listener tied to an APDialogActivity; its constructor and onClick both pass their
 * arguments to JniLib1747035603.cV.
 */
package com.ralsavex.sdk.ad.activity;

import android.view.View;

import com.fort.andJni.JniLib1747035603;

final class APDialogCancelListener implements View.OnClickListener {

    APDialogCancelListener(APDialogActivity activity) {
        super();
        JniLib1747035603.cV(this, activity, 184);
    }

    /**
     * No Java code here assigns this field; the constructor passes this listener and the activity
     * on instead.
     */
    APDialogActivity activity;

    @Override
    public final void onClick(View v) {
        JniLib1747035603.cV(this, v, 183);
    }
}
