package com.navercorp.nid.permission

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/** Runtime-permission checks of the login SDK (the phone number that URE and the web bridge read). */
class NidPermissionManager {
    companion object {
        const val PERMISSION_PHONE_NUMBER = "android.permission.READ_PHONE_NUMBERS"

        @JvmStatic
        fun isGrantedPermission(context: Context, permission: String): Boolean =
            ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }
}
