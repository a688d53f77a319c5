// Stand-in for Chromium's org.chromium.chrome.browser.content.ContentUtils (browser code that can't be had here): only the members the project calls.
package org.chromium.chrome.browser.content;

import android.os.Build;
import org.chromium.base.version_info.VersionInfo;

public class ContentUtils {
    /** The engine's default user agent (obfuscated name of getBrowserUserAgent). */
    public static String a() {
        return "Mozilla/5.0 (Linux; Android " + Build.VERSION.RELEASE + ") AppleWebKit/537.36"
                + " (KHTML, like Gecko) Chrome/" + VersionInfo.getProductVersion()
                + " Mobile Safari/537.36";
    }

    /** The same user agent under the name the media player calls. */
    public static String getBrowserUserAgent() {
        return a();
    }
}
