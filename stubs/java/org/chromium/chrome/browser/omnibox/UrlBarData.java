// Stand-in for Chromium's org.chromium.chrome.browser.omnibox.UrlBarData (what the address bar shows): only the members the project calls.
package org.chromium.chrome.browser.omnibox;

import org.chromium.url.GURL;

public class UrlBarData {
    /** The URL it shows, or null for plain text. */
    public final GURL a;
    /** The text the bar shows. */
    public final CharSequence b;

    private UrlBarData(GURL url, CharSequence displayText) {
        a = url;
        b = displayText;
    }

    /** The data for a URL (obfuscated name of forUrl). */
    public static UrlBarData e(GURL url) {
        return new UrlBarData(url, url == null ? "" : url.getSpec());
    }

    /** The data for text that is no URL, e.g. a query (obfuscated name of forNonUrlText). */
    public static UrlBarData c(CharSequence text) {
        return new UrlBarData(null, text);
    }
}
