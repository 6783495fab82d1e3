/*
 * A Runnable that makes the activity's adImageView visible when run; its constructor passes the
 * activity to JniLib1747035603.cV.
 */
package com.ralsavex.sdk.ad.activity;

import com.fort.andJni.JniLib1747035603;
import android.view.View;

/**
 * 显示广告图片控件
 */
final class APADViewActivity$1 implements Runnable {
    APADViewActivity val$a;

    @Override
    public final void run() { val$a.adImageView.setVisibility(View.VISIBLE); }

    APADViewActivity$1(APADViewActivity activity) {
        JniLib1747035603.cV(this, activity, 144);
    }
}
