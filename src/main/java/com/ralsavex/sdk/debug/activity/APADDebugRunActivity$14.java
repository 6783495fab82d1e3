/*
 * A checked-state listener for the run screen. Its constructor and every toggle are handed to cV,
 * each tagged with its own integer.
 */
package com.ralsavex.sdk.debug.activity;

import android.widget.CompoundButton;

import com.fort.andJni.JniLib1747035603;

final class APADDebugRunActivity$14 implements CompoundButton.OnCheckedChangeListener {
    APADDebugRunActivity activity;

    APADDebugRunActivity$14(APADDebugRunActivity activity) {
        Object[] args = new Object[3];
        args[0] = this;
        args[1] = activity;
        args[2] = 3793;
        JniLib1747035603.cV(args);
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Sends the button, its new checked state and 3792, so cV gets the state without reading
        // the button again.
        JniLib1747035603.cV(this, buttonView, isChecked, 3792);
    }
}
