/*
 * The WebViewClient for the APADViewActivity landing page. shouldOverrideUrlLoading hands null,
 * empty and three decoded prefixes back to the superclass; any other URL becomes an Intent. URLs
 * with the first decoded prefix are parsed with URI_INTENT_SCHEME, those with the second with
 * URI_ANDROID_APP_SCHEME, and the rest become a data URI. Parsed intents pass through
 * restrictToBrowsable. If an activity resolves, launchIntent starts it; otherwise a fallback URL
 * from an intent extra is either handed back to the superclass or launched as another restricted
 * intent. Page events and request interception go to JniLib1747035603.
 */
package com.ralsavex.sdk.ad.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.ralsavex.sdk.core.utils.WebViewClientBase;
import com.ralsavex.sdk.others.codec.StringDecoder;
import com.fort.andJni.JniLib1747035603;

/**
 * 广告落地页的加载监听事件
 */
final class APADViewActivity$2 extends WebViewClientBase {

    final APADViewActivity val$a;

    APADViewActivity$2(APADViewActivity activity) {
        super();
        val$a = activity;
    }

    /**
     * A static accessor that lets the nested listeners call the private handleFinish.
     */
    static void access$34400(APADViewActivity$2 client) {
        client.handleFinish();
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        // The first two prefixes are matched case-sensitively; the third is matched against the
        // lower-cased URL.
        if (url == null || url.equals("") || url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || url.toLowerCase().startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})))
            return super.shouldOverrideUrlLoading(view, url);
        // Starts as an empty Intent, so the plain-data branch and a failed parse both still have
        // an intent to resolve.
        Intent intent = new Intent();
        // Only the first branch fills this in; in every other case it stays empty and the fallback
        // step below is skipped.
        String fallbackUrl = "";
        if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            try {
                // If parsing throws, intent stays the empty one created above and the exception is
                // only printed.
                intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                restrictToBrowsable(intent);
                fallbackUrl = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            try {
                intent = Intent.parseUri(url, Intent.URI_ANDROID_APP_SCHEME);
                restrictToBrowsable(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else
            intent.setData(Uri.parse(url));
        PackageManager pm = val$a.getPackageManager();
        // resolveActivity returns null when no installed activity matches the intent.
        if (intent.resolveActivity(pm) != null) {
            // faFinish is true only when the original URL starts with the decoded prefix checked
            // here.
            launchIntent(intent, url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})));
        } else {
            if (!TextUtils.isEmpty(fallbackUrl)) {
                // A fallback with either decoded prefix is handed to the superclass as the
                // fallback URL, not the original one.
                if (fallbackUrl.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        || fallbackUrl.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return super.shouldOverrideUrlLoading(view, fallbackUrl);
                }
                try {
                    // The fallback is parsed with flags 0 and restricted like the others. It is
                    // launched, with faFinish true, only if it resolves; otherwise nothing
                    // happens.
                    Intent fallbackIntent = Intent.parseUri(fallbackUrl, 0);
                    restrictToBrowsable(fallbackIntent);
                    if (fallbackIntent.resolveActivity(pm) != null) {
                        launchIntent(fallbackIntent, true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Returning true stops the WebView from loading the original URL, whether or not any
        // intent was launched.
        return true;
    }

    /**
     * Changes the intent in place. The BROWSABLE category limits matches to activities that
     * declare it. Clearing component and selector forces resolution by intent filters, and masking
     * off the four URI-grant flags means the launched activity receives no URI permissions through
     * this intent.
     */
    private static void restrictToBrowsable(Intent intent) {
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setComponent(null);
        intent.setSelector(null);
        intent.setFlags(intent.getFlags() & ~(Intent.FLAG_GRANT_READ_URI_PERMISSION
                | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION));
    }

    /**
     * handleFinish and the private helpers below forward to native indices 155 to 159;
     * handleFinish is reached from nested classes through access$34400.
     */
    private void handleFinish() {
        JniLib1747035603.cV(this, 155);
    }

    private void launchIntent(Intent intent, boolean faFinish) {
        JniLib1747035603.cV(this, intent, faFinish, 156);
    }

    private void openInBrowser() {
        JniLib1747035603.cV(this, 157);
    }

    private void handleDeepLink() {
        JniLib1747035603.cV(this, 158);
    }

    private void reloadPage() {
        JniLib1747035603.cV(this, 159);
    }

    @Override
    public final void onPageFinished(WebView view, String url) { JniLib1747035603.cV(this, view, url, 151); }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) { JniLib1747035603.cV(this, view, url, favicon, 152); }

    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) { JniLib1747035603.cV(this, view, request, error, 153); }

    /**
     * The response for each request is whatever native index 154 returns, cast to
     * WebResourceResponse.
     */
    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) { return (WebResourceResponse) JniLib1747035603.cL(this, view, request, 154); }
}
