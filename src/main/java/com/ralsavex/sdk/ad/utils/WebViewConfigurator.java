/*
 * Sets up a WebView's settings and installs a client that decides, per navigation, whether the
 * WebView loads the URL itself or hands it to another app as an intent. URLs that are null, empty
 * or start with one of three decoded prefixes go to the base client. Any other URL becomes an
 * intent, parsed by intent-scheme or app-scheme rules for two decoded prefixes and otherwise a
 * bare data URI. The intent is started if an activity resolves; if not, a fallback URL read from
 * the intent extras is tried. Each parsed intent goes through restrictToBrowsable before it is
 * resolved.
 */
package com.ralsavex.sdk.ad.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.ralsavex.sdk.ad.api.model.AdConfig;
import com.ralsavex.sdk.core.utils.BaseWebViewClient;
import com.ralsavex.sdk.core.utils.CoreUtils;
import com.ralsavex.sdk.others.codec.StringDecoder;
import com.fort.andJni.JniLib1747035603;

public final class WebViewConfigurator {

    private static final String decodedText = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Any exception thrown during setup is caught here, so the caller never sees it. The given
     * context is used to start activities, while the package manager comes from the WebView's own
     * context.
     */
    public static void configure(final Context context, WebView webView, AdConfig adConfig) {
        try {
            final WebSettings webSettings = webView.getSettings();
            // Pages loaded over HTTPS will not load HTTP subresources.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
            // Together with overview mode, pages are laid out at their declared viewport width and
            // zoomed out to fit the screen.
            webSettings.setUseWideViewPort(true);
            webSettings.setLoadWithOverviewMode(true);
            webSettings.setDisplayZoomControls(false);
            webSettings.setJavaScriptEnabled(true);
            webSettings.setDomStorageEnabled(true);
            // Local file access is turned off, including for pages that were themselves loaded
            // from file URLs.
            webSettings.setAllowFileAccess(false);
            webSettings.setAllowFileAccessFromFileURLs(false);
            webSettings.setAllowUniversalAccessFromFileURLs(false);
            webSettings.setSavePassword(false);

            webView.setWebViewClient(new BaseWebViewClient() {
                @Override
                public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
                    // The third prefix is compared against the lowercased URL, so it matches in
                    // any letter case; the first two are case-sensitive.
                    if (url != null && !url.equals("") && !url.startsWith(StringDecoder.decode(
                            new byte[]{}, new byte[]{})) && !url.startsWith(StringDecoder.decode(
                            new byte[]{}, new byte[]{})) && !url.toLowerCase().startsWith(StringDecoder.decode(
                            new byte[]{}, new byte[]{}))) {
                        // Only the first parsing branch sets this, so only intents from that
                        // branch can reach the fallback path.
                        String fallbackUrl = "";
                        // If parsing fails in either branch, this blank intent stays in place and
                        // is still resolved below.
                        Intent intent = new Intent();
                        if (url.startsWith(StringDecoder.decode(
                                new byte[]{}, new byte[]{}))) {
                            try {
                                // The flag picks the parsing rules; the extras parsed here are
                                // where the fallback URL is read from.
                                intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                                restrictToBrowsable(intent);
                                fallbackUrl = intent.getStringExtra(StringDecoder.decode(
                                        new byte[]{}, new byte[]{}));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else if (url.startsWith(StringDecoder.decode(
                                new byte[]{}, new byte[]{}))) {
                            try {
                                intent = Intent.parseUri(url, Intent.URI_ANDROID_APP_SCHEME);
                                restrictToBrowsable(intent);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            // No action is set, so resolution depends on the data URI alone.
                            intent.setData(Uri.parse(url));
                        }
                        PackageManager packageManager = webView.getContext().getPackageManager();
                        // The intent is started only when the package manager finds an activity
                        // that matches it.
                        if (intent.resolveActivity(packageManager) != null) {
                            CoreUtils.startActivity(context, intent);
                        } else if (!TextUtils.isEmpty(fallbackUrl)) {
                            // No app handles the intent: try its fallback URL instead
                            if (fallbackUrl.startsWith(StringDecoder.decode(
                                    new byte[]{}, new byte[]{})) || fallbackUrl.startsWith(StringDecoder.decode(
                                    new byte[]{}, new byte[]{}))) {
                                // A fallback with either of these prefixes goes to the base client
                                // instead of being launched.
                                return super.shouldOverrideUrlLoading(webView, fallbackUrl);
                            }
                            try {
                                // Flags of zero parse the fallback with the default rules, not the
                                // intent or app scheme.
                                Intent fallbackIntent = Intent.parseUri(fallbackUrl, 0);
                                restrictToBrowsable(fallbackIntent);
                                if (fallbackIntent.resolveActivity(packageManager) != null) {
                                    CoreUtils.startActivity(context, fallbackIntent);
                                }
                            } catch (Exception e2) {
                                e2.printStackTrace();
                            }
                        }
                        // Returning true stops the WebView from loading the URL, even when nothing
                        // was launched.
                        return true;
                    }
                    return super.shouldOverrideUrlLoading(webView, url);
                }

                @Override
                public final void onPageStarted(WebView webView, String url, Bitmap bitmap) {
                    JniLib1747035603.cV(this, webView, url, bitmap, 2482);
                }
            });

            webView.setWebChromeClient(new WebChromeClient());
        } catch (Exception e) {

        }
    }

    /**
     * Adding the BROWSABLE category limits matches to activities that accept browsable links.
     * Clearing the component and the selector stops a parsed URI from naming a specific target
     * component.
     */
    private static void restrictToBrowsable(Intent intent) {
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setComponent(null);
        intent.setSelector(null);
    }

    // Initialization is carried out in native code
    public WebViewConfigurator() {
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = 2483;
        JniLib1747035603.cV(args);
    }
}
