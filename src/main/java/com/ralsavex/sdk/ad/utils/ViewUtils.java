/*
 * Tells whether a view group is non-null and attached to a window.
 */
package com.ralsavex.sdk.ad.utils;

import android.view.ViewGroup;

public class ViewUtils {
    public static boolean isAttached(ViewGroup group) {
        return group != null && group.isAttachedToWindow();
    }
}
