package com.navercorp.nid.activity

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.DialogInterface
import androidx.appcompat.app.AppCompatActivity
import com.navercorp.nid.login.api.model.LoginErrorCode

/**
 * The login screens' base: a progress dialog, popups and error messages over the screen.
 */
open class NidActivityBase : AppCompatActivity() {

    private var progressDialog: ProgressDialog? = null
    private var cancelableProgress = true

    /** With false, the progress dialog can't be cancelled, whatever listener it is shown with. */
    fun setCancelableProgress(cancelable: Boolean) {
        cancelableProgress = cancelable
    }

    fun showProgress(messageId: Int, cancelListener: DialogInterface.OnCancelListener? = null) =
        showProgress(getString(messageId), cancelListener)

    /** Shows the one progress dialog with this message; a cancel listener makes it cancelable. */
    fun showProgress(message: String?, cancelListener: DialogInterface.OnCancelListener? = null) {
        if (isFinishing) {
            return
        }
        val dialog = progressDialog ?: ProgressDialog(this).also { progressDialog = it }
        dialog.setMessage(message)
        dialog.setCancelable(cancelableProgress && cancelListener != null)
        dialog.setOnCancelListener(cancelListener)
        if (!dialog.isShowing) {
            dialog.show()
        }
    }

    fun hideProgress() {
        progressDialog?.takeIf { it.isShowing }?.dismiss()
    }

    /** A message with a positive button and, when given, a negative one. */
    fun showPopup(
        message: String?,
        positiveButtonText: Int = android.R.string.ok,
        positiveListener: DialogInterface.OnClickListener? = null,
        negativeButtonText: Int? = null,
        negativeListener: DialogInterface.OnClickListener? = null,
    ) {
        if (isFinishing) {
            return
        }
        val builder = AlertDialog.Builder(this)
            .setMessage(message)
            .setPositiveButton(positiveButtonText, positiveListener)
        if (negativeButtonText != null) {
            builder.setNegativeButton(negativeButtonText, negativeListener)
        }
        builder.show()
    }

    /** A message with OK and Cancel buttons. */
    fun showPopup(
        messageId: Int,
        positiveListener: DialogInterface.OnClickListener?,
        negativeListener: DialogInterface.OnClickListener?,
    ) = showPopup(getString(messageId), android.R.string.ok, positiveListener, android.R.string.cancel, negativeListener)

    open fun showErrorMessage(title: String?, message: String?) {
        if (isFinishing) {
            return
        }
        AlertDialog.Builder(this)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    fun showErrorMessage(errorCode: LoginErrorCode?) {
        showErrorMessage(null, errorCode?.getValue(this))
    }

    override fun onDestroy() {
        hideProgress()
        super.onDestroy()
    }
}
