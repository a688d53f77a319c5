/*
 * Checks whether the app may draw over other apps, and opens the system screen where the user can
 * grant that to this app's own package.
 */
package com.naver.workson.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

class OverlayPermission(val activity: Activity) {

    /**
     * The outcome returns to the activity's onActivityResult under reqCode.
     */
    fun requestDrawOverlays(reqCode: Int) {
        activity.startActivityForResult(getAppPackageSettings(activity), reqCode)
    }

    companion object {
        fun canDrawOverlays(context: Context): Boolean = Settings.canDrawOverlays(context)

        private fun getAppPackageSettings(context: Context): Intent {
            return Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.packageName))
        }
    }
}
