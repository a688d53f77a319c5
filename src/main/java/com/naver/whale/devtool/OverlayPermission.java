/*
 * Checks and requests the Android permission to draw over other apps for one activity.
 * isOverlayAllowed reads the current state through Settings.canDrawOverlays.
 * requestOverlayPermission opens the system settings screen for this package.
 */
package com.naver.whale.devtool;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.annotation.NonNull;

/**
 * 최상단에 그리는 View 활성화 권한 처리
 */
public class OverlayPermission {

    public final Activity activity;

    public interface OnPermissionRespondListener {
        void onAllowed();
        void onDenied();
    }

    public OverlayPermission(Activity activity) {
        this.activity = activity;
    }

    public static boolean isOverlayAllowed(@NonNull Context context) {
        return Settings.canDrawOverlays(context);
    }

    /**
     * The settings screen's result comes back to the activity's onActivityResult under reqCode.
     * The permission state is then read again with isOverlayAllowed.
     */
    public void requestOverlayPermission(int reqCode) {
        Intent classNameIntent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.getPackageName()));
        activity.startActivityForResult(classNameIntent, reqCode);
    }
}
