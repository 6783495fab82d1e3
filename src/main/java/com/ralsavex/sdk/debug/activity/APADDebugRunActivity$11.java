/*
 * A click listener for the run screen. Construction and clicks both go to cV, tagged with 3787 and
 * 3786 in turn.
 */
package com.ralsavex.sdk.debug.activity;

import android.view.View;

import com.fort.andJni.JniLib1747035603;

final class APADDebugRunActivity$11 implements View.OnClickListener {
    APADDebugRunActivity activity;

    APADDebugRunActivity$11(APADDebugRunActivity activity) {
        // The array is laid out as listener, activity, integer, the same layout the other listener
        // constructors use.
        Object[] args = new Object[3];
        args[0] = this;
        args[1] = activity;
        args[2] = 3787;
        JniLib1747035603.cV(args);
    }

    @Override
    public final void onClick(View v) {
        JniLib1747035603.cV(this, v, 3786);
    }
}
