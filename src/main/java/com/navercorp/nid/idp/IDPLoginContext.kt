/*
 * Bundles the activity, result launcher and callback for a provider login, while the companion
 * holds shared static slots that any code can read or replace.
 */
package com.navercorp.nid.idp

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.Keep

@Keep
class IDPLoginContext(
    val activity: ComponentActivity,
    val launcher: ActivityResultLauncher<Intent>,
    val idpCallback: IDPCallback,
) {
    var callback: ActivityResultCallback<ActivityResult>? = null

    @Keep
    companion object {
        /**
         * A single process-wide slot, so assigning a new context replaces the previous one.
         */
        var instance: IDPLoginContext? = null
        var googleLoginCallback: IDPCallback? = null
    }
}
