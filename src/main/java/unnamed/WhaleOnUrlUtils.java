package unnamed;

import org.chromium.chrome.browser.app.ChromeActivity;
import org.chromium.chrome.browser.omnibox.UrlDisplayUtil;
import org.chromium.url.GURL;

/** What the address bar makes of a URL's scheme. */
public final class WhaleOnUrlUtils {
    private WhaleOnUrlUtils() {}

    /** The new-tab page and the blank page: the bar shows no URL for them (but its hint). */
    public static boolean isHiddenUrl(String url) {
        return url.equals(ChromeActivity.NTP_URL) || url.startsWith("chrome://newtab")
                || url.startsWith("whale://newtab") || url.equals("about:blank");
    }

    /** A page of the browser's own (chrome://), which the bar shows under its whale:// name. */
    public static boolean isChromeSchemeUrl(String url) {
        return url.startsWith("chrome://");
    }

    /** A search engine's results page (its query in the URL): the bottom address bar has no reload for it. */
    public static boolean isSearchUrl(String url) {
        return url != null && UrlDisplayUtil.hasSearchQueryParam(new GURL(url));
    }
}
