// Stand-in for Chromium's org.chromium.chrome.browser.cookies.CookiesFetcher (reads the browser's cookies): only the members the project calls.
package org.chromium.chrome.browser.cookies;

import android.content.Context;
import android.net.Uri;
import android.webkit.CookieManager;
import java.util.ArrayList;
import java.util.List;
import org.chromium.base.Callback;

public class CookiesFetcher {
    /** The cookies the browser holds for a URL (the platform's cookie store stands in for it). */
    public static void fetchCookies(Context context, String url, Callback<CanonicalCookie[]> callback) {
        String header = CookieManager.getInstance().getCookie(url);
        List<CanonicalCookie> cookies = new ArrayList<>();
        String host = url == null ? null : Uri.parse(url).getHost();
        if (header != null) {
            for (String part : header.split(";")) {
                int eq = part.indexOf('=');
                if (eq <= 0) continue;
                cookies.add(new CanonicalCookie(part.substring(0, eq).trim(),
                        part.substring(eq + 1).trim(), host, "/"));
            }
        }
        callback.onResult(cookies.toArray(new CanonicalCookie[0]));
    }

    /** The activity's fetcher: the same look-up (obfuscated name). */
    public void f(Context context, String url, Callback<CanonicalCookie[]> callback) {
        fetchCookies(context, url, callback);
    }
}
