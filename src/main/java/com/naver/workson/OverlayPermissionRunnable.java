/*
 * Deferred task that asks for the draw-over-other-apps permission on the given activity, using
 * request code 10002 for the result.
 */
package com.naver.workson;

import android.app.Activity;

import com.naver.workson.utils.OverlayPermission;

public final class OverlayPermissionRunnable implements Runnable {
    public final Activity activity;

    public OverlayPermissionRunnable(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        OverlayPermission overlayPermission = new OverlayPermission(activity);
        overlayPermission.requestDrawOverlays(10002);
    }
}
