/*
 * Steers navigation in the instant web view. When a page starts loading the login URL, loading
 * stops, the delegate is told and the fragment closes. When a page finishes, a script reads the
 * page's color and ColorParseCallback receives it. Links in the app's intent form, or http(s)
 * links to the service host, become an app URI that the main activity opens after the fragment
 * closes. Any other URL loads normally.
 */
package com.naver.workson.content.landing.instant;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.naver.workson.WhaleOnMainActivity;
import com.naver.workson.pure.service.UrlSelector;
import com.naver.workson.utils.WhaleOnStudyLink;
import com.naver.workson.utils.WhaleOnWebInviteLink;

import java.util.Locale;

public final class InstantNavigationWebViewClient extends WebViewClient {
    public final WhaleOnWebInstantFragment fragment;

    public InstantNavigationWebViewClient(WhaleOnWebInstantFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        // The login page is never shown here. Loading stops, the delegate gets onRequestLogin if
        // one is set, and the fragment closes. The early return skips the super call.
        if (url.contains("nidlogin.login?")) {
            view.stopLoading();
            if (fragment.delegate != null) {
                fragment.delegate.onRequestLogin();
            }

            WhaleOnWebInstantFragment.closeWithDelegate(fragment);
            return;
        }
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);

        WebView webView = fragment.webView;
        if (null == webView) return;

        // The script returns the theme-color meta tag when it has content. Otherwise it returns
        // the body's computed background color.
        webView.evaluateJavascript(
                "(function(){" +
                        "var m=document.querySelector('meta[name=\"theme-color\"]');" +
                        "if(m&&m.content)return m.content;" +
                        "return window.getComputedStyle(document.body).backgroundColor;" +
                        "})();",
                new ColorParseCallback(fragment)
        );
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String string) {
        // An intent URI's trailing part, from the marker onward, is cut off before parsing, so
        // only the scheme, host, path and query are read.
        if (string.contains("#Intent;")) {
            string = string.substring(0, string.indexOf("#Intent;"));
        }

        Uri uri = Uri.parse(string);

        boolean isWhaleScheme = TextUtils.equals(uri.getScheme(), "intent") && TextUtils.equals(uri.getHost(), "on");
        boolean isWebWhaleScheme = (TextUtils.equals(uri.getScheme(), "http") || TextUtils.equals(uri.getScheme(), "https")) && isWhaleOnHost(uri.getHost());
        boolean isHandled = false;

        // Returning false lets the WebView load the URL itself.
        if (!isWhaleScheme && !isWebWhaleScheme) return isHandled;

        Context context = view.getContext();
        if (!(context instanceof WhaleOnMainActivity)) {
            return isHandled;
        }

        WhaleOnMainActivity activity = (WhaleOnMainActivity) context;
        // Invite links pass through unchanged. Any other link keeps only its last path segment and
        // query: a path ending in join with query c=1 becomes a custom-scheme URI with authority
        // on, path join and query c=1, decoded back to text.
        if (!WhaleOnWebInviteLink.Companion.isWebInviteUrl(string)) {
            Uri parsedUri = Uri.parse(string);

            Uri whaleUri = new Uri.Builder()
                    .scheme("whale")
                    .authority("on")
                    .path(parsedUri.getLastPathSegment())
                    .query(parsedUri.getQuery())
                    .build();

            string = Uri.decode(whaleUri.toString());
        }
        if (!TextUtils.isEmpty(string)) {
            isHandled = true;
            // The study code comes from the page currently shown and a URL from UrlSelector. It is
            // read before the fragment closes.
            String studyCode = WhaleOnStudyLink.studyCodeOf(view.getUrl(), UrlSelector.getUrl(3));
            WhaleOnWebInstantFragment.closeWithDelegate(fragment);
            activity.startWithInviteUrl(string, true, studyCode);
        }

        return isHandled;
    }

    /**
     * Matches the service host or any subdomain of it, ignoring case. A null host never matches.
     */
    private static boolean isWhaleOnHost(String host) {
        if (host == null) return false;
        String lowerHost = host.toLowerCase(Locale.ROOT);
        return lowerHost.equals("whaleon.us") || lowerHost.endsWith(".whaleon.us");
    }
}
