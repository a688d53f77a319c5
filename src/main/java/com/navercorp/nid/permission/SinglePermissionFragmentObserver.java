/*
 * The fragment counterpart. On each start it installs an ActivityResultLauncherRef into the
 * manager's singlePermissionLauncher field; on destroy it removes itself from the lifecycle and
 * clears that field.
 */
package com.navercorp.nid.permission;

import com.navercorp.nid.log.NidLog;

import unnamed.ActivityResultLauncherRef;
import unnamed.EventPayload;
import unnamed.LifecycleListener2;

public final class SinglePermissionFragmentObserver implements LifecycleListener2 {
    public final NidPermissionManager permissionManager;
    public final ActivityResultLauncherRef singlePermissionLauncher;

    public SinglePermissionFragmentObserver(NidPermissionManager permissionManager, ActivityResultLauncherRef singlePermissionLauncher) {
        this.permissionManager = permissionManager;
        this.singlePermissionLauncher = singlePermissionLauncher;
    }

    @Override
    public final void onStart(EventPayload eventPayload) {
        NidLog.d("NidPermissionManager", "registerSinglePermissionLauncher(fragment, callback) | DefaultLifecycleObserver | called onStart()");
        // This runs on every start, so when this fragment starts again its launcher replaces any
        // that another owner set.
        permissionManager.singlePermissionLauncher = singlePermissionLauncher;
    }

    @Override
    public final void onDestroy(EventPayload eventPayload) {
        NidLog.d("NidPermissionManager", "registerSinglePermissionLauncher(fragment, callback) | DefaultLifecycleObserver | called onDestroy()");
        eventPayload.getLifecycle().removeObserver(this);

        // Cleared without comparing against this observer's own launcher.
        permissionManager.singlePermissionLauncher = null;
    }
}
