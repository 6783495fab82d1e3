/*
 * FrameLayout that hosts a bound native ad. bindAdToView requires one and checks that the binder's
 * views sit inside it. Visibility and window-focus changes go to JniLib1747035603.cV with this
 * view, the arguments and a fixed integer; the constructors only call FrameLayout.
 */
package com.ralsavex.sdk.ad.nativ;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.fort.andJni.JniLib1747035603;

/**
 * 自定义原生展示实现类
 */
public final class APAdNativeAdContainer extends FrameLayout {

    public APAdNativeAdContainer(Context context) {
        super(context);
    }

    public APAdNativeAdContainer(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public APAdNativeAdContainer(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    @Override
    protected final void dispatchVisibilityChanged(final View view, final int i) {
        JniLib1747035603.cV(this, view, i, 805);
    }

    @Override
    public final void dispatchWindowFocusChanged(final boolean b) {
        JniLib1747035603.cV(this, b, 806);
    }
}
