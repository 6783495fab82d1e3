/*
 * Runnable that writes a seconds count into the countdown text of an APIVideoADActivity, built by
 * access$35300 and run through runOnUiThread.
 */
package com.ralsavex.sdk.ad.activity;

import com.fort.andJni.JniLib1747035603;

final class CountdownUpdater implements Runnable {

    @Override
    public final void run() {
        // Writes the count as decimal text, for example 3 becomes "3"; it touches a view, so it
        // must run on the UI thread.
        activity.countdownText.setText(String.valueOf(seconds));
    }

    CountdownUpdater(APIVideoADActivity activity, int seconds) {

        JniLib1747035603.cV(this, activity, seconds, 205);
    }

    /**
     * No Java code here assigns these fields; the constructor hands the activity and the count to
     * JniLib1747035603.cV.
     */
    APIVideoADActivity activity;
    int seconds;
}
