/*
 * A Runnable that adds one line of text to the activity's log view by rewriting the view's whole
 * text.
 */
package com.ralsavex.sdk.debug.activity;

import com.fort.andJni.JniLib1747035603;

final class APADDebugRunActivity$15 implements Runnable {
    String text;
    APADDebugRunActivity activity;

    @Override
    public final void run() {
        // This sets a view's text, so Android requires it to run on the main thread. For example,
        // old text "a\n" plus text "b" gives "a\nb\n".
        activity.logView.setText(activity.logView.getText().toString() + text + "\n");
    }

    APADDebugRunActivity$15(APADDebugRunActivity activity, String text) {
        Object[] args = new Object[4];
        args[0] = this;
        args[1] = activity;
        args[2] = text;
        args[3] = 3794;
        JniLib1747035603.cV(args);
    }
}
