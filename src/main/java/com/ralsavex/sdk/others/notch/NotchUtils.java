/*
 * Sets the activity window's display cutout mode, either letting content use the cutout or keeping
 * it out.
 */
package com.ralsavex.sdk.others.notch;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

// Lays an activity out around the display cutout
public class NotchUtils {
    public void setFullScreenUseStatus(Activity activity, View view) {
        // Short edges lets content extend into a cutout on the screen's short sides; the field and
        // constant need API 28.
        activity.getWindow().getAttributes().layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }

    public void setFullScreenDontUseStatus(Activity activity, View view) {
        // Never keeps the window's content out of the cutout area in every orientation.
        activity.getWindow().getAttributes().layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER;
    }
}
