/*
 * A RelativeLayout that hosts a banner ad. Unless EnvCheckUtils.isRestricted() is true, the
 * constructor inflates a layout, looked up by name at run time, into this view, finds the
 * container inside it, and creates an APAdBanner that renders into that container. Banner events
 * come back through an anonymous BannerListener. Its methods, like the public API here, pass their
 * arguments with a fixed integer to cV, cI or cL.
 */
package com.ralsavex.sdk.ad.banner;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.ralsavex.sdk.ad.listener.APAdBannerViewListener;
import com.ralsavex.sdk.core.APCore;
import com.ralsavex.sdk.core.utils.EnvCheckUtils;
import com.ralsavex.sdk.core.utils.IdentifierGetter;
import com.ralsavex.sdk.core.utils.LogUtils;
import com.ralsavex.sdk.others.codec.StringDecoder;
import com.fort.andJni.JniLib1747035603;

/**
 * 广告位视图
 */
public class APAdBannerView extends RelativeLayout {

    /**
     * Decoded once when the class loads and shared by all instances.
     */
    private static final String logTag = StringDecoder.decode(new byte[]{},
            new byte[]{});
    private APAdBanner banner;
    private ViewGroup container;
    private boolean initialized = false;

    private APAdBannerViewListener listener;

    public APAdBannerView(String placementId, APAdBannerSize bannerSize, APAdBannerViewListener listener) {
        super(APCore.getContext());
        this.listener = listener;
        // When restricted, banner and container stay null, so later uses of either must allow for
        // that.
        if (!EnvCheckUtils.isRestricted()) {
            LayoutInflater layoutInflater = LayoutInflater.from(APCore.getContext());
            // The layout id is resolved from a name rather than an R constant. Inflating with this
            // as the root attaches the layout to this view and returns this, so the findViewById
            // below searches the inflated tree.
            View bndView = layoutInflater.inflate(IdentifierGetter.getLayoutIdentifier(APCore.getContext(),
                    StringDecoder.decode(new byte[]{}, new byte[]{})), this);
            // The id must name a ViewGroup in that layout; otherwise the cast throws. The
            // APAdBanner constructor then calls removeAllViews on it, so null fails there.
            container = (ViewGroup) bndView.findViewById(IdentifierGetter.getIDIdentifier(APCore.getContext(),
                    StringDecoder.decode(new byte[]{}, new byte[]{})));
            // bannerSize is read in the constructor only for this log line and is not stored.
            LogUtils.d(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + bannerSize.getSize());
            banner = new APAdBanner(placementId, container, new APAdBanner.BannerListener() {
                {
                    // The initializer passes itself, the enclosing view and the caller's listener
                    // to cV, in the same array order as the other constructors.
                    Object[] os = new Object[4];
                    os[0] = this;
                    os[1] = APAdBannerView.this;
                    os[2] = listener;
                    os[3] = 471;
                    JniLib1747035603.cV(os);
                }

                @Override
                public final void onAdShown() {
                    JniLib1747035603.cV(this, 467);
                }

                @Override
                public final void onAdError(int errorCode, String errorMsg) {
                    JniLib1747035603.cV(this, errorCode, errorMsg, 468);
                }

                @Override
                public final void onAdClicked() {
                    JniLib1747035603.cV(this, 469);
                }

                @Override
                public final void onAdClosed() {
                    JniLib1747035603.cV(this, 470);
                }
            });
        }
    }

    /**
     * The result comes back as an Object and is cast, so any value other than an int array throws
     * ClassCastException.
     */
    private int[] calculateSize(int screenWidth, int screenHeight) {
        return (int[]) JniLib1747035603.cL(this, screenWidth, screenHeight, 479);
    }

    public void destroy() {
        JniLib1747035603.cV(this, 472);
    }

    /**
     * The cast result is returned as is; the string is whatever cL returns.
     */
    public String getCurrency() {
        return (String) JniLib1747035603.cL(this, 473);
    }

    public int getECPM() {
        return JniLib1747035603.cI(this, 474);
    }

    public void load() {
        JniLib1747035603.cV(this, 475);
    }

    public void setDeeplinkTipWithTitle(String title) {
        JniLib1747035603.cV(this, title, 476);
    }

    public void setImageAcceptedSize(int size, int second) {
        JniLib1747035603.cV(this, size, second, 477);
    }

    /**
     * The value is forwarded unchanged to cV with its own integer; this method applies no range or
     * unit check to it.
     */
    public void setRefreshTimer(int size) {
        JniLib1747035603.cV(this, size, 478);
    }
}
