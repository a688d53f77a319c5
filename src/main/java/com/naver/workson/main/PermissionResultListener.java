/*
 * Receives the map of permission names to granted flags from a multiple-permission request and
 * routes it to the presenter's grant or deny callbacks. A result for exactly one permission,
 * CAMERA, belongs to the external-camera flow; every other result belongs to the camera-settings
 * flow. On a denial in the settings flow, if any denied permission no longer warrants a rationale,
 * it offers a dialog leading to the app settings.
 */
package com.naver.workson.main;

import android.Manifest;

import com.naver.workson.widget.dialog.WhaleOnDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import androidx.activity.result.ActivityResultCallback;
import unnamed.StringResourceIds;

public final class PermissionResultListener implements ActivityResultCallback {

    public final WhaleOnMainFragment fragment;

    public PermissionResultListener(WhaleOnMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(Object result) {
        Map<String, Boolean> resultMap = (Map<String, Boolean>) result;
        List<String> deniedPermissions = new ArrayList<>();

        // Collects only entries that are explicitly false; a null value is not counted as denied.
        for (String key : resultMap.keySet()) {
            Boolean resultBoolean = resultMap.get(key);
            if (Boolean.FALSE.equals(resultBoolean)) {
                deniedPermissions.add(key);
            }
        }
        boolean singlePermission = (resultMap.size() == 1);
        boolean cameraPermission = singlePermission && resultMap.containsKey(Manifest.permission.CAMERA);
        // An empty map counts as a denial. It is not single, so the camera-settings action is
        // dropped, and with no denied names no dialog follows. {CAMERA=false} drops only the
        // external-camera action and returns without a dialog.
        if (resultMap.isEmpty() || !deniedPermissions.isEmpty()) {
            if (cameraPermission) {
                this.fragment.contentNavigator.onDeniedExternalCameraPermission();
                return;
            } else {
                this.fragment.contentNavigator.onDeniedOpenCameraSettingPermission();
            }
            WhaleOnMainFragment fragment = this.fragment;
            if (fragment.isAdded()) {
                // A denied permission that needs no rationale can only be granted from the app settings
                boolean shouldOpenSettings = false;
                for (String deniedPermission : deniedPermissions) {
                    if (!fragment.shouldShowRequestPermissionRationale(deniedPermission)) {
                        shouldOpenSettings = true;
                        break;
                    }
                }
                if (shouldOpenSettings) {
                    if (fragment.rootView != null && fragment.isAdded()) {
                        // The positive button uses PermissionDialogClickListener kind 0, which
                        // opens this app's details settings page.
                        fragment.showDialog((new WhaleOnDialog.Builder()).title(StringResourceIds.works_on_alert_permission_setting).positiveButton(StringResourceIds.works_on_permission_setting_open, new PermissionDialogClickListener(0, this.fragment)).negativeButton(StringResourceIds.works_on_cancel), null);
                    }

                }
            }
        } else {
            // All granted: {CAMERA=true} runs the parked external-camera action, while a map of
            // several permissions, all true, runs the parked camera-settings action.
            if (cameraPermission) {
                this.fragment.contentNavigator.onGrantedExternalCameraPermission();
            } else {
                this.fragment.contentNavigator.onGrantedOpenCameraSettingPermission();
            }
        }
    }
}
