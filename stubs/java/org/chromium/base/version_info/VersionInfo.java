// Stand-in for Chromium's org.chromium.base.version_info.VersionInfo: the product version, read
// from the installed package.
package org.chromium.base.version_info;

import android.content.Context;
import android.content.pm.PackageManager;

import org.chromium.base.ContextUtils;

public class VersionInfo {
    public static String getProductVersion() {
        Context context = ContextUtils.getApplicationContext();
        try {
            String name = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            return "";
        }
    }
}
