/*
 * Converts between a new tab URL's origin query parameter and a launch origin code, where 1 stands
 * for the web-feed origin and 0 for anything else.
 */
package org.chromium.chrome.browser.ntp;

import android.net.Uri;

import org.chromium.components.embedder_support.util.UrlUtilities;

public class NewTabPageUtils {
    public static final String ORIGIN_WEB_FEED = "web-feed";
    public static final String ORIGIN_PARAM = "origin";

    @NewTabPageLaunchOrigin
    public static int getLaunchOrigin(String url) {
        // If UrlUtilities.v returns false, the result is 0 without parsing.
        if (!UrlUtilities.v(url)) {
            return 0;
        }
        Uri uri = Uri.parse(url);
        String origin = uri.getQueryParameter(ORIGIN_PARAM);
        if (origin != null && origin.equals(ORIGIN_WEB_FEED)) {
            return 1;
        }
        return 0;
    }

    public static String buildNewTabUrl(@NewTabPageLaunchOrigin int launchOrigin) {
        Uri.Builder url = Uri.parse("chrome-native://newtab/").buildUpon();
        if (launchOrigin == 1) {
            url.appendQueryParameter(ORIGIN_PARAM, ORIGIN_WEB_FEED);
        }
        return url.build().toString();
    }
}
