// Stand-in for the IronSource LevelPlay mediation SDK (an ad service, not rebuilt): the native ad's layout; registering the ad
// counts an impression.
package com.ironsource.mediationsdk.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Only stores the views given to it, and registering the ad just fires its impression, while the
 * real layout binds the ad's content to those views.
 */
public class NativeAdLayout extends FrameLayout {
    private TextView titleView;
    private TextView bodyView;
    private TextView callToActionView;
    private ImageView iconView;
    private LevelPlayMediaView mediaView;

    public NativeAdLayout(Context context) {
        super(context);
    }

    public NativeAdLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextView getTitleView() {
        return titleView;
    }

    public void setTitleView(TextView titleView) {
        this.titleView = titleView;
    }

    public TextView getBodyView() {
        return bodyView;
    }

    public void setBodyView(TextView bodyView) {
        this.bodyView = bodyView;
    }

    public TextView getCallToActionView() {
        return callToActionView;
    }

    public void setCallToActionView(TextView callToActionView) {
        this.callToActionView = callToActionView;
    }

    public ImageView getIconView() {
        return iconView;
    }

    public void setIconView(ImageView iconView) {
        this.iconView = iconView;
    }

    public LevelPlayMediaView getMediaView() {
        return mediaView;
    }

    public void setMediaView(LevelPlayMediaView mediaView) {
        this.mediaView = mediaView;
    }

    public void registerNativeAdViews(LevelPlayNativeAd nativeAd) {
        nativeAd.impression();
    }
}
