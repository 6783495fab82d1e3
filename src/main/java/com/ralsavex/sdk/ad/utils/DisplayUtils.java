/*
 * Converts dp to pixels and measures text width.
 */
package com.ralsavex.sdk.ad.utils;

import android.content.Context;
import android.graphics.Paint;

public class DisplayUtils {
    public static int dpToPx(Context context, float dp) {
        // Adding 0.5 before truncating rounds to nearest, e.g. 10 dp at density 2.625 gives 26.25
        // + 0.5, so 26.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int measureTextWidth(Context context, String text) {
        return (int) new Paint().measureText(text);
    }
}
