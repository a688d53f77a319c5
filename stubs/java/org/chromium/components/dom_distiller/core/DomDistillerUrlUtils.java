// Stand-in for Chromium's org.chromium.components.dom_distiller.core.DomDistillerUrlUtils (browser engine/UI code that can't be had here):
// only the members the project calls. A reader-mode page is shown under the chrome-distiller scheme.
package org.chromium.components.dom_distiller.core;

import android.net.Uri;

import org.chromium.url.GURL;

public class DomDistillerUrlUtils {
    public static final String DISTILLER_SCHEME = "chrome-distiller";

    public static boolean isDistilledPage(GURL url) {
        return url != null && DISTILLER_SCHEME.equals(url.getScheme());
    }

    /** The page a reader-mode URL shows (its "url" parameter), or an empty URL. */
    public static GURL getOriginalUrl(GURL distilledUrl) {
        if (!isDistilledPage(distilledUrl)) return GURL.emptyGURL();
        String original = Uri.parse(distilledUrl.getSpec()).getQueryParameter("url");
        return original == null ? GURL.emptyGURL() : new GURL(original);
    }

    /** The reader-mode URL of a page: the page's URL and title as its parameters. */
    public static String getDistillerViewUrlFromUrl(String scheme, String url, String title) {
        return new Uri.Builder().scheme(scheme).authority(Integer.toHexString(url.hashCode()))
                .path("/").appendQueryParameter("url", url).appendQueryParameter("title", title)
                .build().toString();
    }
}
