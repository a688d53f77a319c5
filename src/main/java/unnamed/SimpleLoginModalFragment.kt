/*
 * Bottom-sheet dialog fragment that shows the simple-login ID list and reacts to view-model
 * events. onCreateView checks that each required child view exists and builds the binding.
 * onViewCreated then inflates the toast, wires up the header and handle, and subscribes observers
 * to the simple-login view model. The observers turn login, logout and token results into a
 * Direction for the activity-scoped modal view model, refresh the list, or show an error toast.
 * Cancelling the dialog or any configuration change reports a cancel to that activity model, and
 * onDestroyView clears the binding and the toast.
 */
package unnamed

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBindings
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.navercorp.nid.core.ext.applyEdgeToEdgeWithSeparateInsetPadding
import com.navercorp.nid.legacy.util.DeviceUtil
import com.navercorp.nid.log.NidLog
import com.navercorp.nid.login.ui.viewmodel.NidModalViewActivityViewModel
import com.navercorp.nid.login.ui.viewmodel.NidSimpleLoginModalViewModel
import com.navercorp.nid.login.ui.widget.NidModalHandleView
import com.navercorp.nid.login.ui.widget.NidModalHeaderView
import com.navercorp.nid.login.ui.widget.NidSimpleLoginRecyclerView
import com.navercorp.nid.nclicks.NidNClicks
import com.navercorp.nid.toast.NidCustomToast

internal class SimpleLoginModalFragment : BaseBottomSheetDialogFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; the !! reads in onResume and onViewCreated
     * expect it to be set between those two calls.
     */
    private var binding: ModalBinding? = null
    private var toast: NidCustomToast? = null

    /**
     * Scoped to the host activity, so cancel and finish signals reach beyond this fragment.
     */
    private val modalViewModel: NidModalViewActivityViewModel by activityViewModels()
    /**
     * Scoped to this fragment; it supplies the ID list and the login, logout, error and token
     * LiveData observed below.
     */
    private val simpleLoginViewModel: NidSimpleLoginModalViewModel by viewModels()

    /**
     * Being lazy, its initializer runs only on first access.
     */
    private val cachedValue by lazy(ModalFragmentInitializer(this, 0))
    /**
     * Registered while the fragment is constructed, since activity-result launchers must be
     * registered before the fragment is created; results go to loginResultHandler.
     */
    private val loginLauncher: ActivityResultLauncher<LoginComponent> = registerForActivityResult(
        LoginResultContract(5),
        ::loginResultHandler,
    )
    private val cachedResource by lazy(ModalFragmentInitializer(this, 1))

    private val headerListener = ModalActionHandler(this)
    private val stateListener = SimpleLoginMenuCallback(this)

    /**
     * Runs when the user dismisses the sheet, for example by back press or an outside touch, and
     * reports the cancel to the activity model.
     */
    override fun onCancel(dialog: DialogInterface) {
        NidLog.d("NidSimpleModalView", "called onCancel(dialog)")

        modalViewModel.onCancel()
    }

    @Suppress("OVERRIDE_DEPRECATION")
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        NidLog.d("NidSimpleModalView", "called onConfigurationChanged()")
        NidLog.d("NidSimpleModalView", "onConfigurationChanged() | newConfig : $newConfig")

        // The state-loss variant avoids the exception a plain dismiss throws once state has been
        // saved.
        dismissAllowingStateLoss()
        modalViewModel.onCancel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        NidLog.d("NidSimpleModalView", "called onCreate()")

        // Has to run before onCreateDialog, which reads the chosen style through theme.
        setStyle(STYLE_NORMAL, R.style.Nid_Theme_BottomSheet_Dialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        NidLog.d("NidSimpleModalView", "called onCreateDialog()")

        // The sheet opens fully expanded and sized to its content, and can still be dragged.
        return ModalBottomSheetDialog(requireContext(), theme).apply {
            behavior.run {
                isDraggable = true
                state = BottomSheetBehavior.STATE_EXPANDED
                isFitToContents = true
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        NidLog.d("NidSimpleModalView", "called onCreateView()")

        val view = inflater.inflate(R.layout.nid_simple_login_modal_view, container, false)

        // Every required child must be present; the id last looked up names the missing one.
        var id = R.id.contentView
        val contentView = ViewBindings.findChildViewById<ConstraintLayout>(view, id)
        if (contentView != null) {
            id = R.id.customToast
            val customToast = ViewBindings.findChildViewById<ViewStub>(view, id)
            if (customToast != null) {
                id = R.id.handle
                val handle = ViewBindings.findChildViewById<NidModalHandleView>(view, id)
                if (handle != null) {
                    id = R.id.header
                    val header = ViewBindings.findChildViewById<NidModalHeaderView>(view, id)
                    if (header != null) {
                        id = R.id.idListContainer
                        // idListContainer and toastContainer are only checked for presence; the
                        // binding keeps no reference to them.
                        if (ViewBindings.findChildViewById<LinearLayoutCompat>(view, id) != null) {
                            id = R.id.recyclerView
                            val simpleLoginRecyclerView =
                                ViewBindings.findChildViewById<NidSimpleLoginRecyclerView>(view, id)
                            if (simpleLoginRecyclerView != null) {
                                id = R.id.space
                                val space = ViewBindings.findChildViewById<View>(view, id)
                                if (space != null) {
                                    id = R.id.toastContainer
                                    if (ViewBindings.findChildViewById<LinearLayoutCompat>(view, id) != null) {
                                        // Assumes the layout root is a ConstraintLayout; any other
                                        // root type throws ClassCastException.
                                        val root = view as ConstraintLayout

                                        binding = ModalBinding(
                                            root,
                                            contentView,
                                            customToast,
                                            handle,
                                            header,
                                            simpleLoginRecyclerView,
                                            space,
                                        )

                                        return root
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached when any lookup fails, and id still holds the missing view's ID. For example, a
        // missing header leaves id as R.id.header.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Released with the view hierarchy so that nothing keeps the destroyed views.
        toast = null
        binding = null
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, including the return from the launched login screen, so the list
        // is queried again with the device ID each time.
        val context = binding!!.root.context
        val deviceId = DeviceUtil.getUniqueDeviceId(context)

        simpleLoginViewModel.updateSimpleLoginIdList(deviceId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Edge-to-edge inset padding is applied only on API 27 and newer, with the content view
        // getting the separate inset padding.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            dialog?.window?.decorView?.run {
                this@SimpleLoginModalFragment.applyEdgeToEdgeWithSeparateInsetPadding(
                    this,
                    null,
                    binding!!.contentView,
                )
            }
        }

        // If the stub fails to inflate or is not a NidCustomToast, toast stays null and showToast
        // does nothing.
        toast = binding!!.customToast.runCatching { inflate() as NidCustomToast }.getOrNull()
        toast?.cancel()

        binding!!.header.run {
            setType(NidModalViewType.SIMPLE, ModalActionHandler(this@SimpleLoginModalFragment))
        }

        // A view without an ID does not have its instance state saved or restored by the
        // framework.
        binding!!.recyclerView.id = View.NO_ID

        // The fetch starts before the observers attach; LiveData hands its latest value to each
        // newly active observer, so a value posted first is still delivered.
        simpleLoginViewModel.fetchSimpleLoginIdList()
        simpleLoginViewModel.simpleLoginIdList.observe(this, ::simpleLoginIdObserver)
        simpleLoginViewModel.isLoginCompleted.observe(this, ::loginCompleteObserver)
        simpleLoginViewModel.webViewUrl.observe(this, ::loginObserver)
        simpleLoginViewModel.errorMessage.observe(this, ::errorObserver)
        simpleLoginViewModel.isExpiredToken.observe(this, ::expiredTokenObserver)
        simpleLoginViewModel.isLogoutCompleted.observe(this, ::logoutObserver)

        binding!!.handle.setAccessibility(
            getString(R.string.nid_login_modal_view_accessibility_handle),
            HandleAccessibilityCallback(this),
        )

        // Sends a view-count click event each time the view is created.
        NidNClicks.send("modalsso.viewCntSso")
    }

    private fun simpleLoginIdObserver(data: MutableList<NidSimpleLoginId?>?) {
        // Null entries are dropped before submitting, and a null list is passed on as null.
        binding?.recyclerView?.submitList(data?.filterNotNull()?.toMutableList())
    }

    private fun errorObserver(nidError: NidError?) {
        // Errors with code 0 or with no description are ignored; for example, code 0 with text
        // still shows nothing.
        if (nidError == null || nidError.errorCode == 0 || nidError.errorDescription.isNullOrEmpty()) {
            return
        }

        showToast(NidString(nidError.errorDescription))
    }

    private fun logoutObserver(isSuccess: Boolean) {
        fun finishWebView() {
            when (isSuccess) {
                true -> Direction.SimpleToWeb.Success
                false -> Direction.SimpleToWeb.Failed
            }.also(modalViewModel::finishSimpleLoginWebView)
        }

        // A failed logout always finishes with Failed. A successful one finishes with Success only
        // on tablets, while phones keep the sheet open and reload the ID list.
        when (isSuccess) {
            true -> {
                when (DeviceUtil.isTablet(requireContext())) {
                    true -> finishWebView()
                    false -> reload()
                }
            }

            false -> finishWebView()
        }
    }

    private fun loginObserver(url: String?) {
        // A null or empty URL is ignored; otherwise the login screen opens with that URL and its
        // result comes back through loginResultHandler.
        if (url.isNullOrEmpty()) {
            return
        }

        loginLauncher.launch(LoginComponent(url))
    }

    private fun loginCompleteObserver(isSuccess: Boolean?) {
        // null reports nothing, while true and false map to Success and Failed for the activity
        // model.
        when (isSuccess) {
            true -> Direction.SimpleToWeb.Success
            false -> Direction.SimpleToWeb.Failed
            null -> null
        }?.run {
            modalViewModel.finishSimpleLoginWebView(this)
        }
    }

    private fun expiredTokenObserver(isExpired: EventResult<Boolean>?) {
        // Only a SuccessResult carrying true triggers a reload; every other EventResult is
        // ignored.
        if (isExpired is SuccessResult && isExpired.data) {
            reload()
        }
    }

    private fun loginResultHandler(result: LoginResult) {
        // None reports nothing and leaves the sheet open.
        when (result) {
            is LoginResult.Success -> modalViewModel.finishSimpleLoginWebView(Direction.SimpleToWeb.Success)
            is LoginResult.Failed -> modalViewModel.finishSimpleLoginWebView(Direction.SimpleToWeb.Failed)
            is LoginResult.None -> {}
        }
    }

    private fun reload() {
        // Tablets skip the refresh; only phones query the list again with the device ID.
        if (DeviceUtil.isTablet(requireContext()) == false) {
            simpleLoginViewModel.updateSimpleLoginIdList(
                DeviceUtil.getUniqueDeviceId(
                    requireContext()
                )
            )
        }
    }

    private fun showToast(message: NidString?) {
        // Needs both a non-null message and an inflated toast; the toast is made visible before
        // its text is set and it is shown.
        if (message === null) return

        toast?.run {
            visibility = View.VISIBLE
            setText(message)
            show()
        }
    }
}
