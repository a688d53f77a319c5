// Stand-in for Chromium's org.chromium.chrome.browser.DefaultBrowserInfo (which app is the default browser): only the members the project calls.
package org.chromium.chrome.browser;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

public class DefaultBrowserInfo {
    public static final int NO_DEFAULT = 0;
    public static final int CHROME_DEFAULT = 1;
    public static final int OTHER_DEFAULT = 2;

    /** Whether this app, another or none is the default browser (obfuscated name). */
    public static int k(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://"));
        ResolveInfo info = context.getPackageManager().resolveActivity(intent,
                PackageManager.MATCH_DEFAULT_ONLY);
        if (info == null || info.activityInfo == null
                || "android".equals(info.activityInfo.packageName)) {
            return NO_DEFAULT;
        }
        return context.getPackageName().equals(info.activityInfo.packageName) ? CHROME_DEFAULT
                                                                               : OTHER_DEFAULT;
    }
}
