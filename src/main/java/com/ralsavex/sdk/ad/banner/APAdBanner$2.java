/*
 * A Runnable that logs the view's current height and width under the banner's tag, between decoded
 * label strings; its constructor passes itself, the banner, the view and a fixed integer to cV.
 */
package com.ralsavex.sdk.ad.banner;

import android.view.View;

import com.ralsavex.sdk.core.utils.LogUtils;
import com.ralsavex.sdk.others.codec.StringDecoder;
import com.fort.andJni.JniLib1747035603;

final class APAdBanner$2 implements Runnable {
    APAdBanner banner;
    View view;

    APAdBanner$2(APAdBanner banner, View view) {
        Object[] os = new Object[4];
        os[0] = this;
        os[1] = banner;
        os[2] = view;
        os[3] = 443;
        JniLib1747035603.cV(os);
    }

    @Override
    public final void run() {
        // getHeight and getWidth return 0 until the view has been laid out, so the logged sizes
        // are only real after layout.
        LogUtils.d(this.banner.tag, StringDecoder.decode(new byte[]{},
                new byte[]{}) + this.view.getHeight() + StringDecoder.decode(new byte[]{}, new byte[]{})
                + this.view.getWidth());
    }
}
