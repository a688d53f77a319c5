package unnamed;

import android.text.TextUtils;

import org.chromium.url.GURL;

/** How the address bar shows a page that is not an ordinary web URL. */
public final class UrlDisplayUtils {
    private UrlDisplayUtils() {}

    /** A local file or document: the bar shows the page's title instead of its URL. */
    public static boolean shouldShowTitle(GURL url) {
        String scheme = url.getScheme();
        return "file".equals(scheme) || "content".equals(scheme);
    }

    /** A page of the browser's own (its internal schemes). */
    public static boolean isPrivilegedUrl(GURL url) {
        String scheme = url.getScheme();
        return "chrome".equals(scheme) || "chrome-native".equals(scheme)
                || "whale".equals(scheme) || "about".equals(scheme);
    }

    /**
     * A browser page's URL as the bar shows it: under its whale:// name, without a trailing
     * slash, and with its query only when asked.
     */
    public static String getDisplayText(String url, boolean withQuery) {
        if (TextUtils.isEmpty(url)) return url;
        String text = url.replaceFirst("^(chrome|chrome-native)://", "whale://");
        if (!withQuery && text.indexOf('?') >= 0) text = text.substring(0, text.indexOf('?'));
        return text.endsWith("/") ? text.substring(0, text.length() - 1) : text;
    }
}
