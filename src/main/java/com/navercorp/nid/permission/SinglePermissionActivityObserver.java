/*
 * A lifecycle observer that installs an activity's single-permission launcher into
 * NidPermissionManager on each start. On destroy it unregisters itself and clears the field only
 * if the field still holds its own launcher.
 */
package com.navercorp.nid.permission;

import com.navercorp.nid.log.NidLog;

import unnamed.ActivityResultLauncher;
import unnamed.EventPayload;
import unnamed.LifecycleListener2;

public final class SinglePermissionActivityObserver implements LifecycleListener2 {
    public final NidPermissionManager permissionManager;
    public final ActivityResultLauncher singlePermissionLauncher;

    public SinglePermissionActivityObserver(NidPermissionManager permissionManager, ActivityResultLauncher singlePermissionLauncher) {
        this.permissionManager = permissionManager;
        this.singlePermissionLauncher = singlePermissionLauncher;
    }

    @Override
    public final void onStart(EventPayload eventPayload) {
        NidLog.d("NidPermissionManager", "registerSinglePermissionLauncher(activity, callback) | DefaultLifecycleObserver | called onStart()");
        permissionManager.singlePermissionLauncher = singlePermissionLauncher;
    }

    @Override
    public final void onDestroy(EventPayload eventPayload) {
        NidLog.d("NidPermissionManager", "registerSinglePermissionLauncher(activity, callback) | DefaultLifecycleObserver | called onDestroy()");
        eventPayload.getLifecycle().removeObserver(this);
        // The reference comparison keeps a launcher registered by a different owner in the
        // meantime, so this owner's destroy does not remove it.
        if (permissionManager.singlePermissionLauncher == singlePermissionLauncher) {
            permissionManager.singlePermissionLauncher = null;
        }
    }
}
