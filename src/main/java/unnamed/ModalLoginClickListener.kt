/*
 * Handles a tap on one account entry in the modal simple-login list. It sends a click code chosen
 * by clickSource, then either shows an already-logged-in toast or starts a token login through the
 * fragment's view model. The fragment, its view models and the activity callback are all reached
 * through the adapter's action listener at click time.
 */
package unnamed

import com.navercorp.nid.login.domain.vo.NidSimpleLoginId
import android.view.View
import com.navercorp.nid.legacy.util.DeviceUtil
import com.navercorp.nid.login.NidLoginManager
import com.navercorp.nid.login.ui.viewmodel.NidModalViewActivityViewModel
import com.navercorp.nid.login.ui.viewmodel.NidSimpleLoginModalViewModel
import com.navercorp.nid.nclicks.NidNClicks
import com.navercorp.nid.toast.NidCustomToast

class ModalLoginClickListener(
    private val clickSource: Int,
    private val viewModelHolder: LoginIdListAdapter,
    private val loginToken: NidSimpleLoginId
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Only values 0, 1 and 2 send a click code; any other clickSource sends nothing, and the
        // login still goes ahead.
        when (clickSource) {
            0 -> {
                NidNClicks.send("modalsso.ID1")
            }

            1 -> {
                NidNClicks.send("modalsso.ID2")
            }

            2 -> {
                NidNClicks.send("modalsso.ID3")
            }
        }

        val fragment = viewModelHolder.actionListener.fragment
        // A null effective id is turned into an empty string so it can be compared with the
        // entry's id.
        val entryPoint = (NidLoginManager.getEffectiveId() ?: "")
        val alreadyLoggedId = loginToken.id

        // Tapping the account that is already the effective logged-in one only shows a toast and
        // returns. The toast is skipped when the fragment has none.
        if (NidLoginManager.isLoggedIn() &&
            alreadyLoggedId == entryPoint
        ) {
            val toast: NidCustomToast? = fragment.toast
            if (toast != null) {
                toast.show(
                    fragment.binding.root
                        .context
                        .getString(StringResourceIds.nid_smiple_login_modal_view_already_logged_id)
                )
            }
            return
        }

        val context = fragment.binding.root.context
        // These casts assume the fragment's holders contain exactly these types; any other type
        // throws ClassCastException.
        val buildVariant = fragment.simpleLoginViewModel.value as NidSimpleLoginModalViewModel

        buildVariant.loginByToken(
            token = loginToken,
            deviceId = DeviceUtil.getUniqueDeviceId(context),
            locale = DeviceUtil.getLocale(context),
            entryPoint = (fragment.modalViewModel.value as NidModalViewActivityViewModel).entryPoint,
            callback = fragment.activityProducer.value as Callback2
        )
    }
}
