/*
 * Click listener tied to an APDialogActivity; its constructor and onClick pass their arguments to
 * JniLib1747035603.cV.
 */
package com.ralsavex.sdk.ad.activity;

import android.view.View;

import com.fort.andJni.JniLib1747035603;

final class APDialogConfirmListener implements View.OnClickListener {

    APDialogConfirmListener(APDialogActivity activity) {
        JniLib1747035603.cV(this, activity, 182);
    }

    /**
     * No Java code here assigns this field; the constructor hands both objects over instead.
     */
    APDialogActivity activity;

    @Override
    public final void onClick(View v) {
        JniLib1747035603.cV(this, v, 181);
    }
}
