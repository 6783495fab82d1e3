/*
 * Mutable set of layout sizes for the AP banner's icon, button, corners, margins, padding, text,
 * logo and close control, tied to a Context; the int fields stay zero until set.
 */
package com.ralsavex.sdk.ad.base.banner;

import android.content.Context;

// The sizes of the AP banner's parts
public class BannerStyle {
    public final Context context;
    public int iconSize;
    public int buttonHeight;
    public int cornerRadius;
    public int horizontalMargin;
    public int verticalMargin;
    public int padding;
    public int titleTextSize;
    public int descTextSize;
    public int lineSpacing;
    public int textBlockWidth;
    public int logoSize;
    public int closeSize;

    public BannerStyle(Context context) {
        this.context = context;
    }
}
