/*
 * The chrome client for the landing-page WebView. Progress changes and received titles are passed,
 * together with the view, to JniLib1747035603.cV, while the constructor only stores the owning
 * activity.
 */
package com.ralsavex.sdk.ad.activity;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.fort.andJni.JniLib1747035603;

/**
 * 处理WebView的加载进度和页面标题
 */
final class APADViewActivity$3 extends WebChromeClient {
    final APADViewActivity val$a;

    @Override
    public final void onProgressChanged(WebView view, int newProgress) { JniLib1747035603.cV(this, view, newProgress, 160); }

    @Override
    public final void onReceivedTitle(WebView view, String title) { JniLib1747035603.cV(this, view, title, 161); }

    APADViewActivity$3(APADViewActivity activity) {
        super();
        val$a = activity;
    }
}
