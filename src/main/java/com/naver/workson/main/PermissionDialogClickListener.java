/*
 * Click handler for two dialogs, chosen by kind. Kind 0 sends the user to this app's system
 * details settings page, where permissions can be granted. Any other kind calls
 * WhaleOnViewUtils.goToPlayStoreWhale and then dismisses.
 */
package com.naver.workson.main;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.naver.workson.utils.WhaleOnViewUtils;

import unnamed.StringResourceIds;

public final class PermissionDialogClickListener implements DialogInterface.OnClickListener{
    public final int kind;
    public final WhaleOnMainFragment fragment;

    public PermissionDialogClickListener(int kind, WhaleOnMainFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                dialog.dismiss();
                WhaleOnMainFragment fragment = this.fragment;
                // Skips the launch when the fragment is no longer attached, since a detached
                // fragment cannot start an activity.
                if (fragment.isAdded()) {
                    Uri uri = Uri.fromParts("package", fragment.getPackageName(), null);
                    Intent settingsIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri);
                    try {
                        fragment.startActivity(settingsIntent);
                    } catch (ActivityNotFoundException e) {
                        fragment.toast(StringResourceIds.works_on_alert_error);
                    }
                }
                return;
            default:
                WhaleOnViewUtils.goToPlayStoreWhale(this.fragment.requireContext());
                dialog.dismiss();
                return;
        }
    }
}
