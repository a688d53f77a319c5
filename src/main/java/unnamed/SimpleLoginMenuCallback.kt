/*
 * Handles clicks in the simple-login account menu of SimpleLoginModalFragment, using the
 * fragment's view models and launcher. An account click either logs out an account whose
 * simple-login token is invalid or opens that account's info page in a browser activity. A delete
 * click builds a confirmation popup whose two buttons share one callback. Logout and OTN clicks
 * hand off to a logout popup and to the modal view model.
 */
package unnamed

import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.navercorp.nid.account.NidAccountManager
import com.navercorp.nid.browser.NidWebBrowserActivity
import com.navercorp.nid.legacy.util.DeviceUtil
import com.navercorp.nid.login.LoginDefine
import com.navercorp.nid.login.ui.popup.NidSimpleMenuPopupWindow
import com.navercorp.nid.login.ui.viewmodel.NidModalViewActivityViewModel
import com.navercorp.nid.login.ui.viewmodel.NidSimpleLoginModalViewModel
import com.navercorp.nid.nclicks.NidNClicks
import com.navercorp.nid.popup.NidCustomPopup

internal class SimpleLoginMenuCallback(private val host: SimpleLoginModalFragment) :
    NidSimpleMenuPopupWindow.Callback {
    override fun onClickAccount(item: LoginCredentials) {
        // A null account list is checked as empty. An invalid token logs the account out, with the
        // activity producer's value as callback, and skips the account page.
        if ((host.simpleLoginViewModel.value as NidSimpleLoginModalViewModel).isInvalidateSimpleLoginToken(
                item,
                NidAccountManager.getAccountList() ?: emptyList()
            )
        ) {
            (host.simpleLoginViewModel.value as NidSimpleLoginModalViewModel).logout(
                callback = host.activityProducer.value
            )
            return
        }

        // The template's format arguments are filled in order with the device locale and then the
        // device ID.
        val url = String.format(
            host.requireContext().getString(R.string.nid_url_account_info),
            DeviceUtil.getLocale(host.context),
            DeviceUtil.getUniqueDeviceIdAceClient(host.context)
        )

        // Launching through loginLauncher sends the browser's result back to the host fragment.
        host.loginLauncher.launch(
            NidWebBrowserActivity.b(
                host.requireContext(), url, false
            )
        )

        // The forward transition is applied right after the launch, and only when webview
        // transitions are enabled.
        if (LoginDefine.IS_TRANSITION_WEBVIEW) {
            host.requireActivity()
                .overridePendingTransition(
                    LoginDefine.FORWARD_ENTER_ANIMATION_RES_ID,
                    LoginDefine.FORWARD_EXIT_ANIMATION_RES_ID
                )
        }
    }

    override fun onClickDelete(item: LoginCredentials) {
        NidNClicks.send("modalsso.acclistdel")

        // The click is already reported at this point; a detached fragment stops here, before
        // requireContext could throw.
        if (host.context == null) return

        val context = host.requireContext()
        // The listeners of both buttons share this callback for the chosen item.
        val deleteCallback = DeleteAccountPopupCallback(host, item)

        val view = LayoutInflater.from(context)
            .inflate(
                R.layout.nid_simple_delete_popup_content_view,
                null,
                false
            )

        // The content view must contain the message text view
        val message = R.id.message
        // A missing message view fails fast with a NullPointerException that names the resource,
        // before any popup is built.
        if (ViewBindings.findChildViewById<AppCompatTextView>(view, message) == null) {
            val resourceName = view.resources.getResourceName(message)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        // The layout root must be a ConstraintLayout, or this cast throws.
        val layout = view as ConstraintLayout

        val builder = NidCustomPopup.Builder(context)
        // Add action buttons
        builder.setPositiveButton(
            R.string.nid_simple_delete_popup_positive,
            DeletePopupPositiveListener(context, deleteCallback)
        )

        builder.setNegativeButton(
            R.string.nid_simple_delete_popup_negative,
            DeletePopupNegativeListener(deleteCallback)
        )

        builder.build().apply {
            setView(layout)
            setButtonDescription(
                context.getString(R.string.nid_simple_delete_popup_positive),
                context.getString(R.string.nid_simple_delete_popup_negative)
            )
            show(true)
        }
    }

    override fun onClickLogout() {
        NidNClicks.send("modalsso.signout")
        (host.fragmentProducer.value as LogoutPopup).run {
            // The logout popup is prepared before it is shown.
            prepare()
            popup.show(true)
        }
    }

    override fun onClickOTN() {
        NidNClicks.send("modalsso.otncheck")
        (host.modalViewModel.value as NidModalViewActivityViewModel).onTransaction(NidModalViewType.OTN)
    }

    override fun onDismiss() {
    }
}
