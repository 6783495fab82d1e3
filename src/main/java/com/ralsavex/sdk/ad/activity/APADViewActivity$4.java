/*
 * The DownloadListener for the landing-page WebView. Each download start, with URL, user agent,
 * content disposition, MIME type and length, is forwarded to JniLib1747035603.cV index 165; the
 * constructor passes the activity with index 166.
 */
package com.ralsavex.sdk.ad.activity;

import android.webkit.DownloadListener;

import com.fort.andJni.JniLib1747035603;

final class APADViewActivity$4 implements DownloadListener {
    APADViewActivity val$a;

    APADViewActivity$4(APADViewActivity activity) {
        JniLib1747035603.cV(this, activity, 166);
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) { JniLib1747035603.cV(this, url, userAgent, contentDisposition, mimetype, contentLength, 165); }
}
