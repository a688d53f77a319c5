/*
 * Turns logout and account-action events into UI on NidLoginInfoActivity. The delete and change-id
 * popups bind their click listeners to the account id. Logout start shows progress, and logout
 * result hides it and finishes the activity whether logout succeeded or not.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.navercorp.nid.log.NidLog
import com.navercorp.nid.login.callback.LogoutEventCallback
import com.navercorp.nid.login.info.NidLoginInfoActivity
import com.navercorp.nid.popup.NidCustomPopup

class LogoutPopupCallback(val activity: NidLoginInfoActivity) : LogoutEventCallback,
    AccountActionHandler {
    override fun showDeleteConfirmPopup(accountId: String, hardDelete: Boolean) {
        // The same DeleteAccountListener, carrying hardDelete and accountId, backs both the
        // positive and negative buttons, so either outcome reaches that one listener.
        val positiveListener = DeleteAccountListener(activity, hardDelete, accountId)
        val popupView = LayoutInflater.from(activity)
            .inflate(LayoutResources.nid_simple_delete_popup_content_view, null, false)
        // This only checks that the message view exists, so a layout without it fails here with
        // its resource name rather than later.
        ViewBindings.findChildViewById<AppCompatTextView>(popupView, ViewIds.message)
            ?: throw NullPointerException("Missing required view with ID: " + popupView.resources.getResourceName(ViewIds.message))
        val view: View = popupView as ConstraintLayout
        val builder = NidCustomPopup.Builder(activity)
        builder.setPositiveButton(
            StringResourceIds.nid_simple_delete_popup_positive,
            PositiveClickListener(activity, positiveListener)
        )
        builder.setNegativeButton(
            StringResourceIds.nid_simple_delete_popup_negative,
            NegativeClickListener(positiveListener)
        )
        val popup = builder.build()
        popup.setView(view)
        popup.setButtonDescription(
            activity.getString(StringResourceIds.nid_simple_delete_popup_positive),
            activity.getString(StringResourceIds.nid_simple_delete_popup_negative)
        )
        popup.show(true)
    }

    override fun showChangeIdPopup(accountId: String) {
        activity.showPopup(
            StringResourceIds.nloginglobal_simple_change_id_str_desc, 0,
            LoginInfoClickListener(activity, accountId)
        )
    }

    override fun onLogoutResult(isSuccess: Boolean) {
        activity.hideProgress()
        activity.finish()
    }

    override fun onLogoutStart() {
        NidLog.d("NidLoginInfoActivity", "called onLogoutStart")
        activity.showProgress(StringResourceIds.nloginglobal_signin_logging_out)
    }
}
