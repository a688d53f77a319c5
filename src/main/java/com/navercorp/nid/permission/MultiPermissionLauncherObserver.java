/*
 * A lifecycle observer that gives NidPermissionManager its multi-permission launcher while the
 * owner is alive. Each start reinstalls the launcher, and destroy unregisters the observer and
 * clears the manager's field.
 */
package com.navercorp.nid.permission;

import com.navercorp.nid.log.NidLog;

import unnamed.ActivityResultLauncher;
import unnamed.EventPayload;
import unnamed.LifecycleListener2;

public final class MultiPermissionLauncherObserver implements LifecycleListener2 {
    public final NidPermissionManager permissionManager;
    public final ActivityResultLauncher multiPermissionsLauncher;

    public MultiPermissionLauncherObserver(NidPermissionManager permissionManager, ActivityResultLauncher multiPermissionsLauncher) {
        this.permissionManager = permissionManager;
        this.multiPermissionsLauncher = multiPermissionsLauncher;
    }

    @Override
    public final void onStart(EventPayload eventPayload) {
        NidLog.d("NidPermissionManager", "registerMultiPermissionsLauncher(activity, callback) | DefaultLifecycleObserver | called onStart()");
        permissionManager.multiPermissionsLauncher = multiPermissionsLauncher;
    }

    @Override
    public final void onDestroy(EventPayload eventPayload) {
        NidLog.d("NidPermissionManager", "registerMultiPermissionsLauncher(activity, callback) | DefaultLifecycleObserver | called onDestroy()");
        // The observer detaches itself before clearing, so this owner's lifecycle sends it no
        // later events.
        eventPayload.getLifecycle().removeObserver(this);

        // Cleared without checking which launcher the manager currently holds.
        permissionManager.multiPermissionsLauncher = null;
    }
}
