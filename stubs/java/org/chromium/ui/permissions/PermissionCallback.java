// Stand-in for Chromium's org.chromium.ui.permissions.PermissionCallback (browser code that can't be had here): only the members the project calls.
package org.chromium.ui.permissions;

public interface PermissionCallback {
    void onRequestPermissionsResult(String[] permissions, int[] grantResults);
}
