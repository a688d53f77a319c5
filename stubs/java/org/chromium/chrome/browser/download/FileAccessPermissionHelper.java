// Stand-in for Chromium's org.chromium.chrome.browser.download.FileAccessPermissionHelper: before
// Android R a download needs the storage permission; the callback hears whether the app has it.
package org.chromium.chrome.browser.download;

import android.Manifest;
import android.content.pm.PackageManager;

import org.chromium.base.Callback;
import org.chromium.ui.base.WindowAndroid;

public class FileAccessPermissionHelper {
    public static void requestFileAccessPermission(WindowAndroid window, Callback<Boolean> callback) {
        String permission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        if (window.hasPermission(permission)) {
            callback.onResult(true);
        } else if (!window.canRequestPermission(permission)) {
            callback.onResult(false);
        } else {
            window.requestPermissions(new String[] {permission}, (permissions, grantResults) ->
                    callback.onResult(grantResults.length > 0
                            && grantResults[0] == PackageManager.PERMISSION_GRANTED));
        }
    }
}
