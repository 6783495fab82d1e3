/*
 * Keeps the skip view it adds as a child so setSkipViewPosition can move it later; contentHeight
 * starts at the full screen height in pixels.
 */
package com.ralsavex.sdk.ad.splash;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.FrameLayout;

// The splash ad's frame: background, skip view, bottom view and show time
public class SplashContainerView extends FrameLayout {
    public int bottomHeight;
    public View bottomView;
    public boolean hasBottomView;
    public float contentHeight;
    private View skipView;
    private int showTime;

    public SplashContainerView(Context context) {
        super(context);
        contentHeight = context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Despite the name, this overload sets a bitmap drawable built with the view's resources.
     */
    public void setSplashBackgroundColor(Bitmap bitmap) {
        setBackground(new BitmapDrawable(getResources(), bitmap));
    }

    public void setSplashBackgroundColor(int color) {
        setBackgroundColor(color);
    }

    public void setSkipView(View view) {
        skipView = view;
        // Each call adds another child, so a second call leaves the earlier skip view on screen
        // while only the newest is tracked.
        addView(view);
    }

    public void setSkipViewPosition(FrameLayout.LayoutParams params) {
        // Called before setSkipView, this does nothing.
        if (skipView != null) skipView.setLayoutParams(params);
    }

    public void setShowTime(int seconds) {
        showTime = seconds;
    }
}
