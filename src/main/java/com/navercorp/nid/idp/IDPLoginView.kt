/*
 * Describes a login view that receives its launchers and a toast presenter from the host, then
 * turns each provider's activity result into an Intent.
 */
package com.navercorp.nid.idp

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.Keep

@Keep
interface IDPLoginView {
    fun addAccessibilityFocus()
    fun clearAccessibilityFocus()
    fun setToastPresenter(presenter: (msg: String) -> Unit)
    /**
     * The launcher parameter is nullable, so the host may pass null here.
     */
    fun setLineLoginLauncher(launcher: ActivityResultLauncher<Intent>?)
    fun setAppleLoginLauncher(launcher: ActivityResultLauncher<Intent>?)
    fun setGoogleLoginLauncher(launcher: ActivityResultLauncher<Intent>?)
    /**
     * Takes the raw request code, result code and data, and returns an Intent or null.
     */
    fun getLineLoginIntent(requestCode: Int, resultCode: Int, data: Intent?): Intent?
    fun getAppleLoginIntent(requestCode: Int, resultCode: Int, data: Intent?): Intent?
    fun getGoogleLoginIntent(requestCode: Int, resultCode: Int, data: Intent?): Intent?
}
