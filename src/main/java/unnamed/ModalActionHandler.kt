package unnamed

import android.view.View
import com.navercorp.nid.account.NidAccountManager
import com.navercorp.nid.legacy.util.DeviceUtil
import com.navercorp.nid.login.NidLoginManager
import com.navercorp.nid.login.ui.viewmodel.NidModalViewActivityViewModel
import com.navercorp.nid.login.ui.viewmodel.NidSimpleLoginModalViewModel
import com.navercorp.nid.nclicks.NidNClicks
import java.util.Collections

/**
 * [SimpleLoginModalFragment] 화면에서 발생하는 사용자 액션(버튼 클릭, 계정 리스트 조작 등)을 처리하는 핸들러입니다.
 * [AccountListListener]와 [ModalButtonListener]를 구현하여 UI 이벤트를 비즈니스 로직(ViewModel)으로 연결합니다.
 */
internal class ModalActionHandler(
    private val host: SimpleLoginModalFragment
) : AccountListListener, ModalButtonListener {

    /** 계정 리스트의 모든 계정을 로그아웃하고 토큰을 삭제합니다. */
    override fun onDeleteAccountList() {
        NidNClicks.send("modalsso.popacclistdel")
        NidNClicks.send("modalsso.logoutpopconfirm")

        // A null account list becomes empty, so logoutAndDeleteToken is still called, with no
        // accounts.
        val accountList = NidAccountManager.getAccountList() ?: emptyList()
        // The cast throws if the view model is of another type.
        val loginViewModel = host.simpleLoginViewModel.value as NidSimpleLoginModalViewModel
        val deviceId = DeviceUtil.getUniqueDeviceId(host.context)
        loginViewModel.logoutAndDeleteToken(accountList, deviceId)
    }

    /** '새 계정 추가' 버튼을 클릭했을 때 호출됩니다. */
    override fun onClickAddAccount(view: View) {
        NidNClicks.send("modalsso.newaccount")

        // 최대 계정 개수 제한 확인
        if (NidAccountManager.isAbleAddingSimpleLoginAccount(host.requireContext())) {
            // 로그인 화면으로 전환
            val loginViewModel = host.modalViewModel.value as NidModalViewActivityViewModel
            loginViewModel.onTransaction(NidModalViewType.LOGIN)
        } else {
            // 제한 초과 시 토스트 메시지 표시
            host.toast?.let { toast ->
                toast.show(
                    host.binding.root.context.getString(StringResourceIds.nid_modal_toast_simple_account_max)
                )
            }
        }
    }

    /** 현재 로그인된 계정을 삭제할 때 호출됩니다. */
    override fun onDeleteCurrentAccount() {
        NidNClicks.send("modalsso.popacclistdel")
        NidNClicks.send("modalsso.logoutpopconfirm")

        // Without a logged-in full ID nothing is logged out, though both click events were already
        // sent.
        val fullId = NidLoginManager.getNaverFullId() ?: return
        val loginViewModel = host.simpleLoginViewModel.value as NidSimpleLoginModalViewModel
        val deviceId = DeviceUtil.getUniqueDeviceId(host.context)
        // Only the current account is passed, as an immutable one-element list.
        loginViewModel.logoutAndDeleteToken(Collections.singletonList(fullId), deviceId)
    }

    /** '취소' 버튼을 클릭했을 때 호출됩니다. 특별한 동작 없이 NClicks 로깅만 수행합니다. */
    override fun onClickCancel() {
        NidNClicks.send("modalsso.logoutpopcnl")
    }

    /** '로그아웃' 버튼을 클릭했을 때 호출됩니다. */
    override fun onClickLogout() {
        NidNClicks.send("modalsso.popsignout")
        NidNClicks.send("modalsso.logoutpopconfirm")
        val loginViewModel = host.simpleLoginViewModel.value as NidSimpleLoginModalViewModel
        val callback = host.activityProducer.value
        // Unlike the delete handlers, this passes no account list or device ID, only the activity
        // callback.
        loginViewModel.logout(callback = callback)
    }
}
