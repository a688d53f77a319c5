/*
 * Shows a bottom-sheet modal that lists the device's saved simple-login accounts and lets the user
 * log in with one, delete its token, log out, or switch to another modal flow. User actions arrive
 * through the list adapter and menu popup callbacks and are passed to
 * NidSimpleLoginModalViewModel. Its LiveData results are observed in onViewCreated, where they
 * dismiss the sheet, show toasts or open NidWebBrowserActivity. Outcomes go to the activity-scoped
 * NidModalViewActivityViewModel through onSuccess, onCancel, onExpiredToken and onTransaction, and
 * the sheet dismisses itself whenever it hands control back.
 */
package com.navercorp.nid.login.ui.modal

import unnamed.AccountListListener
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.navercorp.nid.NidAppContext
import com.navercorp.nid.account.NidAccountManager
import com.navercorp.nid.activity.NidActivityResultCode
import com.navercorp.nid.browser.NidWebBrowserActivity
import com.navercorp.nid.core.ext.setupSystemBar
import com.navercorp.nid.legacy.util.DeviceUtil
import com.navercorp.nid.log.NidLog
import com.navercorp.nid.login.LoginDefine
import com.navercorp.nid.login.NidLoginManager
import com.navercorp.nid.login.NidLoginProcess
import com.navercorp.nid.login.databinding.NidSimpleLoginModalViewBinding
import com.navercorp.nid.login.domain.vo.NidModalViewType
import com.navercorp.nid.login.domain.vo.NidSimpleLoginId
import com.navercorp.nid.login.ui.adapter.NidSimpleLoginRecyclerViewAdapter
import com.navercorp.nid.login.ui.broadcast.NidBroadcastSender
import com.navercorp.nid.login.ui.popup.NidLogoutPopup
import com.navercorp.nid.login.ui.popup.NidSimpleDeletePopup
import com.navercorp.nid.login.ui.popup.NidSimpleMenuPopupWindow
import com.navercorp.nid.login.ui.viewmodel.NidModalViewActivityViewModel
import com.navercorp.nid.login.ui.viewmodel.NidSimpleLoginModalViewModel
import com.navercorp.nid.nclicks.NidNClicks
import com.navercorp.nid.toast.NidCustomToast
import gen.base_module.R

class NidSimpleLoginModalView : BottomSheetDialogFragment() {

    /**
     * Null until the stub is inflated in onViewCreated, and null again after onDestroyView, so
     * every toast?.show call does nothing outside the view's lifetime.
     */
    private var toast: NidCustomToast? = null
    private var _binding: NidSimpleLoginModalViewBinding? = null
    /**
     * Non-null accessor over _binding; reading it before onCreateView or after onDestroyView
     * throws a NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Shared with the host activity, which receives this sheet's outcomes; viewModel below is
     * scoped to this fragment alone.
     */
    private val activityViewModel: NidModalViewActivityViewModel by activityViewModels()
    private val viewModel : NidSimpleLoginModalViewModel by viewModels()

    /**
     * Built on first use; if the fragment is detached at that moment it falls back to the
     * application-wide context.
     */
    private val broadcastSender: NidBroadcastSender by lazy {
        NidBroadcastSender(context ?: NidAppContext.ctx)
    }

    /**
     * Labels the drag handle for accessibility; activating it closes the sheet the same way as a
     * cancel.
     */
    private fun setupAccessibility() {
        binding.modalHandle.setAccessibility(getString(R.string.nid_login_modal_view_accessibility_handle)) {
            dismissAndCancel()
        }
    }

    /**
     * dismissAllowingStateLoss lets the sheet close even after its state has been saved, and the
     * activity view model is then told the flow was cancelled.
     */
    private fun dismissAndCancel() {
        this.dismissAllowingStateLoss()
        activityViewModel.onCancel()
    }

    /**
     * Registered as a field initializer so the registration happens before the fragment is
     * created, which the Activity Result API requires.
     */
    private val intentLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        handleActivityResult(it)
    }

    private fun handleActivityResult(result: androidx.activity.result.ActivityResult) {
        val resultCode = result.resultCode

        // A result code of 720 closes the sheet and reports onSuccess. A web-view auth failure
        // only shows the error text when it is present and non-empty. Any other code leaves the
        // sheet open.
        if (resultCode == 720) {
            dismissAllowingStateLoss()
            activityViewModel.onSuccess()
        } else if (resultCode == NidActivityResultCode.NID_WEB_VIEW_AUTH_FAIL) {
            val intent = result.data
            val errorMessage = intent?.getStringExtra(" RESULT_TEXT")
            if (errorMessage != null && errorMessage.isNotEmpty()) {
                toast?.show(errorMessage)
            }
        }
    }

    /**
     * The optional forward transition is applied after the launch so it overrides the animation of
     * the activity just started.
     */
    private fun launchWebBrowser(intent: Intent) {
        intentLauncher.launch(intent)
        if (LoginDefine.IS_TRANSITION_WEBVIEW) {
            requireActivity().overridePendingTransition(LoginDefine.FORWARD_ENTER_ANIMATION_RES_ID, LoginDefine.FORWARD_EXIT_ANIMATION_RES_ID)
        }
    }

    /**
     * Built on first access with requireContext, so the first logout click must come while the
     * fragment is attached; later clicks reuse the same popup.
     */
    private val logoutPopup: NidLogoutPopup by lazy {
        NidLogoutPopup(requireContext(), object : NidLogoutPopup.Callback {
            override fun onClickLogout() {
                NidNClicks.send("modalsso.popsignout")
                NidNClicks.send("modalsso.logoutpopconfirm")
                viewModel.logout(broadcastSender = broadcastSender)
            }

            override fun onClickCancel() {
                NidNClicks.send("modalsso.logoutpopcnl")
            }

            override fun onClickDeleteCurrentId() {
                NidNClicks.send("modalsso.popacclistdel")
                NidNClicks.send("modalsso.logoutpopconfirm")
                // Without a current full id there is nothing to delete, so the handler returns
                // after the click logs are sent.
                val fullId = NidLoginManager.naverFullId ?: return // 현재 id 로그아웃
                viewModel.logoutAndDeleteToken(
                    listOf(fullId), DeviceUtil.getUniqueDeviceId(context)
                )
            }

            override fun onClickDeleteAllIds() {
                NidNClicks.send("modalsso.popacclistdel")
                NidNClicks.send("modalsso.logoutpopconfirm")
                // Passes every stored account; a null account list becomes an empty list rather
                // than skipping the call.
                val accountList = NidAccountManager.getAccountList() ?: emptyList()
                viewModel.logoutAndDeleteToken(
                    accountList, DeviceUtil.getUniqueDeviceId(context)
                )
            }
        })
    }

    // 입력창 계정 리스트(toast, webView 시작)
    private val loginCallback = object : NidSimpleLoginRecyclerViewAdapter.Callback {
        // Tapping the id that is already logged in only shows a toast. Any other id starts a token
        // login; its outcome comes back through the isLoginCompleted, webViewUrl, errorMessage or
        // isExpiredToken observers.
        override fun onLoginIdSelected(id: NidSimpleLoginId) {
            val effectiveId = NidLoginManager.getEffectiveId() ?: ""
            if (NidLoginManager.isLoggedIn() && id.fullId == effectiveId) {
                toast?.show(binding.root.context.getString(R.string.nid_smiple_login_modal_view_already_logged_id))
                return
            }

            val c = binding.root.context
            viewModel.loginByToken(
                id,
                DeviceUtil.getUniqueDeviceId(c),
                DeviceUtil.getLocale(c),
                entryPoint = activityViewModel.getEntryPoint(),
                broadcastSender = broadcastSender
            )
        }
    }

    private val popupWindowCallback = object : NidSimpleMenuPopupWindow.Callback {
        override fun onClickAccount(id: NidSimpleLoginId) {
            // If the view model judges this id's token invalid against the stored accounts, the
            // account is logged out instead of opening its info page.
            if (viewModel.isInvalidateSimpleLoginToken(id, NidAccountManager.getAccountList() ?: emptyList())) {
                viewModel.logout(broadcastSender = broadcastSender)
            } else {
                val c = binding.root.context
                // The account-info URL template is filled with the device locale and a device id,
                // in that order.
                val url = String.format(c.getString(R.string.nid_url_account_info), DeviceUtil.getLocale(context), DeviceUtil.getUniqueDeviceIdAceClient(context))
                val intent = NidWebBrowserActivity.newIntent(requireContext(), url, false)
                launchWebBrowser(intent)
            }
        }

        override fun onClickDelete(id: NidSimpleLoginId) {
            NidNClicks.send("modalsso.acclistdel")

            // The delete popup needs a live context, so a click arriving while detached is
            // ignored.
            if(context == null) {
                return
            }

            NidSimpleDeletePopup(requireContext(), object: NidSimpleDeletePopup.Callback {
                override fun onClickConfirm() {
                    NidNClicks.send("modalsso.popaccdel")
                    // The token is deleted first; if the deleted id is the logged-in one, a logout
                    // follows so no session remains for a removed account.
                    viewModel.deleteToken(id.fullId, DeviceUtil.getUniqueDeviceId(context))
                    if(id.isLoggedIn) {
                        viewModel.logout(broadcastSender = broadcastSender)
                    }
                }

                override fun onClickCancel() {
                    NidNClicks.send("modalsso.popcnl")
                }
            }).show()
        }

        // The popup offers plain logout, deleting the current id or deleting all ids; each choice
        // is handled in logoutPopup.
        override fun onClickLogout() {
            NidNClicks.send("modalsso.signout")
            logoutPopup.show()
        }

        // Hands control to the OTN modal through the activity view model without dismissing this
        // sheet here.
        override fun onClickOTN() {
            NidNClicks.send("modalsso.otncheck")
            activityViewModel.onTransaction(NidModalViewType.OTN)
        }
        override fun onDismiss() {

        }
    }

    /**
     * Reached when the user cancels the dialog, for example by back press or an outside touch; the
     * activity is told the same way dismissAndCancel tells it.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        NidLog.d(TAG, "called onCancel(dialog)")
        activityViewModel.onCancel()
    }

    /**
     * Rather than relaying out for the new configuration, the sheet closes and reports a cancel.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        NidLog.d(TAG, "called onConfigurationChanged()")
        NidLog.d(TAG, "onConfigurationChanged() | newConfig : ${newConfig}")

        this.dismissAllowingStateLoss()
        activityViewModel.onCancel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        NidLog.d(TAG, "called onCreate()")

        // The style must be set here, before onCreateDialog reads theme to build the
        // BottomSheetDialog.
        setStyle(STYLE_NORMAL, R.style.Nid_Theme_BottomSheet_Dialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        NidLog.d(TAG, "called onCreateDialog()")
        // The sheet opens fully expanded, and skipCollapsed makes a downward drag hide it instead
        // of stopping at the collapsed height.
        return BottomSheetDialog(requireContext(), theme).apply {
            behavior.isDraggable = true
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.skipCollapsed = true
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        NidLog.d(TAG, "called onCreateView()")
        _binding = NidSimpleLoginModalViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Both references are cleared because they belong to the destroyed view; the fragment may
        // outlive it.
        toast = null
        _binding = null // 푸는곳
    }

    override fun onResume() {
        super.onResume()
        val c = binding.root.context
        // Runs on every resume, for example after returning from the web browser, so the list
        // reflects tokens changed elsewhere.
        viewModel.updateSimpleLoginIdList(DeviceUtil.getUniqueDeviceId(c))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // System-bar setup against the dialog's decor view is applied only on API 27 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            dialog?.window?.decorView?.let { decorView ->
                setupSystemBar(decorView, navigationBarView = binding.contentLayout)
            }
        }
        // If inflating the stub fails or returns another type, toast stays null and in-sheet
        // messages are silently skipped; cancel starts it hidden.
        toast = runCatching { binding.toastStub.inflate() as NidCustomToast }.getOrNull()
        toast?.cancel()
        binding.header.setType(NidModalViewType.ADD_ID, object : AccountListListener {
            override fun onFindAndSignUpTypeClicked() = Unit

            override fun onAddOtherIdTypeClicked() {
                NidNClicks.send("modalsso.newaccount")
                // New accounts are allowed only below the simple-login account limit; otherwise a
                // toast explains the maximum.
                if (NidAccountManager.isAbleAddingSimpleLoginAccount(requireContext())) {
                    activityViewModel.onTransaction(NidModalViewType.LOGIN)
                } else {
                    toast?.show(binding.root.context.getString(R.string.nid_modal_toast_simple_account_max))
                }
            }
        })

        binding.simpleIdList.setId(-1)
        viewModel.fetchSimpleLoginIdList()
        // An empty list means there is nothing to choose, so control moves to the LOGIN modal. One
        // id shows the single-id notice, and two or more hide it.
        viewModel.simpleLoginIdList.observe(this) { ids ->
            if (ids.isNotEmpty()) {
                val adapter = NidSimpleLoginRecyclerViewAdapter(ids, loginCallback, popupWindowCallback)
                binding.simpleIdList.binding.recyclerView.adapter = adapter
                if (ids.size == 1) {
                    binding.singleIdNotice.visibility = View.VISIBLE
                } else {
                    binding.singleIdNotice.visibility = View.GONE
                }
            } else {
                activityViewModel.onTransaction(NidModalViewType.LOGIN)
            }
        }

        // The success toast goes through the application context because this sheet is being
        // dismissed.
        viewModel.isLoginCompleted.observe(this) { isLoginCompleted ->
            if (isLoginCompleted) {
                this.dismissAllowingStateLoss()
                activityViewModel.onSuccess()
                NidAppContext.toast(NidLoginProcess.getLoginSuccessMessage(binding.root.context))
            }
        }

        // A null URL is ignored; otherwise the page opens with auth tokens and the view model's id
        // and login type.
        viewModel.webViewUrl.observe(this) { webViewUrl ->
            if (webViewUrl != null) {
                val intent = NidWebBrowserActivity
                    .newIntent(
                        context = requireContext(),
                        url = webViewUrl,
                        hasPageToErrorUrlFilter = true,
                        hasAuthTokenToWebView = true,
                        id = viewModel.id,
                        loginType = viewModel.loginType)
                launchWebBrowser(intent)
            }
        }

        viewModel.errorMessage.observe(this) { errorMessage ->
            if (errorMessage != null && errorMessage.isNotBlank()) {
                toast?.show(errorMessage)
            }
        }

        // The expired-token flow receives the view model's id, message and auth-only flag after
        // the sheet closes.
        viewModel.isExpiredToken.observe(this) { expiredToken ->
            if (expiredToken) {
                this.dismissAllowingStateLoss()
                activityViewModel.onExpiredToken(viewModel.id, viewModel.message, viewModel.isAuthOnly)
            }
        }

        viewModel.isLogoutCompleted.observe(this) { logoutCompleted ->
            if (logoutCompleted) {
                // The activity decides whether logout ends the modal. If it does not, the list is
                // refetched. The message uses the application toast when no accounts remain and
                // the in-sheet toast otherwise.
                if(activityViewModel.isModalViewFinishWhenLogout()) {
                    NidAppContext.toast(R.string.nid_logout_message)
                    this.dismissAllowingStateLoss()
                    activityViewModel.onCancel()
                } else {
                    viewModel.fetchSimpleLoginIdList()
                    val accountList = NidAccountManager.getAccountList() ?: emptyList()
                    if(accountList.isEmpty()) {
                        NidAppContext.toast(R.string.nid_logout_message)
                    } else {
                        this.toast?.show(this.getString(R.string.nid_logout_message))
                    }
                }
            }
        }

        // Both steps run last, after the view and its observers are set up.
        setupAccessibility()
        NidNClicks.send("modalsso.viewCntSso")
    }

    companion object Companion {
        const val TAG = "NidSimpleModalView"
    }
}
