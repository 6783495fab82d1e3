/*
 * Gives two size pairs: the full display in pixels, system bars included, from the window manager,
 * and the app area from resource metrics, which can leave those bars out.
 */
package com.ralsavex.sdk.core.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

class ScreenUtils {
    static int getScreenWidth(Context context) {
        return realMetrics(context).widthPixels;
    }

    static int getScreenHeight(Context context) {
        return realMetrics(context).heightPixels;
    }

    static int getAppScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    static int getAppScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    private static DisplayMetrics realMetrics(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        // getRealMetrics fills the passed object in place; the same object is returned, and a
        // missing WindowManager would throw here.
        context.getSystemService(WindowManager.class).getDefaultDisplay().getRealMetrics(metrics);
        return metrics;
    }
}
