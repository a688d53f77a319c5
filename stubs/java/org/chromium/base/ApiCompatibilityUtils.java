// Stand-in for Chromium's org.chromium.base.ApiCompatibilityUtils (outside code): a permission check
// of a process that fails as "denied" instead of throwing.
package org.chromium.base;

import android.content.Context;
import android.content.pm.PackageManager;

public class ApiCompatibilityUtils {
    public static int checkPermission(Context context, String permission, int pid, int uid) {
        try {
            return context.checkPermission(permission, pid, uid);
        } catch (RuntimeException e) {
            return PackageManager.PERMISSION_DENIED;
        }
    }
}
