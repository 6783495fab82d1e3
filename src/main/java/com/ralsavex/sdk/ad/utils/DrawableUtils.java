/*
 * Builds a new solid-color button background with a 12-pixel corner radius on each call, so
 * callers may change it freely.
 */
package com.ralsavex.sdk.ad.utils;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

public class DrawableUtils {
    public static GradientDrawable createButtonBackground() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.parseColor("#FF1976D2"));
        drawable.setCornerRadius(12f);
        return drawable;
    }
}
