package unnamed

import android.app.Activity
import com.navercorp.nid.login.NLoginGlobalUIManager
import com.navercorp.nid.login.domain.vo.NidModalViewType
import com.navercorp.nid.login.passkey.ui.activity.PasskeyBridgeActivity
import com.navercorp.nid.login.ui.activity.NidModalViewActivity
import com.navercorp.nid.login.ui.modal.NidModalViewCallback

/**
 * The modal screen's answer to its sheets: switch between the login and simple-login sheets, or
 * finish with the result.
 */
class ModalViewCallbackImpl(private val activity: NidModalViewActivity) : NidModalViewCallback {
    override fun onTransaction(type: NidModalViewType) {
        when (type) {
            NidModalViewType.SIMPLE -> activity.showSimpleLoginModalView()
            // The simple-login sheet's one-time-number menu opens that screen.
            NidModalViewType.OTN -> NLoginGlobalUIManager.startOtnViewActivity(activity)
            else -> activity.showLoginModalView()
        }
    }

    override fun onSuccess() {
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }

    override fun onCancel() {
        activity.setResult(Activity.RESULT_CANCELED)
        activity.finish()
    }

    /** An expired token asks for the password again: the login sheet opens. */
    override fun onExpiredToken(id: String?, message: String?, isAuthOnly: Boolean) {
        activity.showLoginModalView()
    }

    /** After a login the passkey bridge opens; whatever it answers, the modal screen ends. */
    override fun openPasskeyBridge(isAfterJoin: Boolean) {
        activity.passkeyBridgeLauncher.launch(PasskeyBridgeActivity.newIntent(activity, isAfterJoin))
    }
}
