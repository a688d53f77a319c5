/*
 * Shows the accounts stored on the device once a login has finished, and lets the user log in
 * again on a row with its stored token, remove a row, log out, or add another account through the
 * login screen. onCreate builds the binding by hand and reads the intent. onResume redraws the
 * list through updateView and asks the view model to refresh the id list, and its loading LiveData
 * triggers another redraw. Row callbacks show progress while a request runs and hide it
 * afterwards, and isLoginActivityRun decides whether a logged-out state launches the login screen
 * once or closes this one.
 */
package com.navercorp.nid.login.info

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.activity.viewModels
import androidx.annotation.IdRes
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import com.navercorp.nid.NidAppContext
import com.navercorp.nid.account.NidAccountManager
import com.navercorp.nid.activity.NidActivityBase
import com.navercorp.nid.activity.NidActivityRequestCode
import com.navercorp.nid.core.ext.applyEdgeToEdge
import com.navercorp.nid.legacy.util.DeviceUtil
import com.navercorp.nid.log.NidLog
import com.navercorp.nid.login.NidLoginManager
import com.navercorp.nid.login.NidLoginProcess
import gen.base_module.R
import com.navercorp.nid.login.network.repository.NidRepository
import com.navercorp.nid.login.api.callback.NaverLoginConnectionDefaultCallBack
import com.navercorp.nid.login.widget.NidFooterView
import com.navercorp.nid.utils.AppUtil
import com.navercorp.nid.utils.NetworkState
import com.navercorp.nid.utils.setAccessibilityButtonInfo
import com.navercorp.nid.utils.setAccessibilityInfo

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import com.navercorp.nid.login.referrer.NidLoginEntryPoint
import com.navercorp.nid.login.callback.LogoutEventCallback
import com.navercorp.nid.login.callback.NidSimpleIdCallback
import com.navercorp.nid.login.simple.SimpleLoginAdapter
import com.navercorp.nid.login.ui.viewmodel.NidLoginInfoActivityViewModel
import android.view.accessibility.AccessibilityManager
import com.navercorp.nid.login.simple.SimpleLoginItemDecoration
import com.navercorp.nid.login.databinding.NidActivityLoginInfoBinding

/**
 * 로그인이 완료된 상태에서 NID(네아로)에 대한 정보를 보여줄 목적으로 생성된 화면입니다.
 */
class NidLoginInfoActivity : NidActivityBase() {

    /**
     * Built by hand in onCreate from the inflated layout; reading it before onCreate throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: NidActivityLoginInfoBinding

    /**
     * True only when the screen was opened logged out with run_login_activity set. updateView uses
     * it up: it launches the login screen once and then clears it, so a later logged-out redraw
     * finishes the activity.
     */
    private var isLoginActivityRun = false

    /**
     * Holds the login referrer read from the intent and the loading LiveData that the list redraw
     * observes.
     */
    private val viewModel: NidLoginInfoActivityViewModel by viewModels()

    /**
     * 로그인한 계정의 id 값의 로그인 토큰의 상태를 확인하여 로그인 상태가 올바른지 확인합니다.
     */
    fun loginWithToken(id: String, callback: NaverLoginConnectionDefaultCallBack) {
        // When the connectivity check fails, no request is sent; a retry that finds the network
        // runs this again with the same id and callback.
        if (!NetworkState.checkConnectivity(this, true) { if (it) loginWithToken(id, callback) }) {
            return
        }
        // An exception thrown while sending the token login is caught here instead of escaping the
        // method; only a SecurityException is acted on below.
        val exception = runCatching {
            NidRepository.loginByToken(
                this,
                id,
                NidAccountManager.getToken(id),
                NidAccountManager.getTokenSecret(id),
                false,
                NidLoginEntryPoint("login_info"),
                null,
                callback
            )
        }.exceptionOrNull()
        // SecurityException 발생 시 로그를 남기고 메인 스레드에서 후속 처리를 합니다.
        if (exception is SecurityException) {
            NidLog.w(TAG, exception)
            // hideProgress is launched on the main dispatcher so the progress view is changed from
            // the UI thread.
            CoroutineScope(Dispatchers.Main).launch {
                hideProgress()
            }
        }
    }

    private val accessibilityListener = AccessibilityManager.AccessibilityStateChangeListener { updateView() }

    /** A row's id logs in again with its token; its delete removes the account from the device. */
    private val onAccountClick = object : NidSimpleIdCallback {
        // Sends a token login for the tapped id; the callback below shows progress at start and
        // hides it on result or error.
        override fun onSelectId(id: String) {
            loginWithToken(id, object : NaverLoginConnectionDefaultCallBack(this@NidLoginInfoActivity) {
                override fun onRequestStart(loginType: com.navercorp.nid.login.api.LoginType?, id: String?) {
                    showProgress(R.string.nloginglobal_signin_signing_in)
                }

                // Once a login finishes, the list is rebuilt so its order and the confident-id
                // notice follow the new login state.
                override fun onResult(loginType: com.navercorp.nid.login.api.LoginType?, id: String?, loginResult: com.navercorp.nid.login.api.model.LoginResult?) {
                    hideProgress()
                    updateView()
                }

                // On failure only the progress is hidden; the list is left as it was.
                override fun onExceptionOccured(e: Exception?) {
                    hideProgress()
                }
            })
        }

        override fun onDeleteId(id: String, isLoggedInId: Boolean) {
            // The account is removed from the device, then the list is rebuilt without it.
            NidAccountManager.removeAccount(this@NidLoginInfoActivity, id, false)
            updateView()
        }
    }

    /** The logged-in row's logout: progress while it runs, then the list again. */
    private val onAddClick = object : LogoutEventCallback {
        override fun onLogoutStart() {
            showProgress(R.string.nloginglobal_signin_logging_out)
        }

        override fun onLogoutResult(success: Boolean) {
            hideProgress()
            updateView()
        }
    }

    /**
     * Rebuilds the account list from the current login state. When logged out it either finishes
     * (no login launch pending) or starts the login screen and still draws the list. Rows are the
     * effective id first, then the list getAccountListWithoutTarget returns for it. For example,
     * effective id A with a returned list [B, C] gives rows [A, B, C]; a null effective id shows
     * only the returned list, and a null list leaves just A. A new adapter is set on every call.
     */
    fun updateView() {
        NidLog.d(TAG, "called updateView()")
        NidLog.d(TAG, "updateView() | isLoggedIn : ${NidLoginManager.isLoggedIn()}")
        NidLog.d(TAG, "updateView() | isLoginActivityRun : $isLoginActivityRun")
        if (!NidLoginManager.isLoggedIn()) {
            if (!isLoginActivityRun) {
                finish()
                return
            }
            // Launches the login screen with the local request code SIGN_IN (100) and referrer
            // login_info; the method does not return here, so the list below is still drawn.
            NidLoginManager.startLoginActivityFullSpec(
                this,
                SIGN_IN,
                -1,
                true,
                true,
                true,
                false,
                "login_info",
                null,
            )
            // Cleared so the login screen is launched at most once; the next logged-out redraw
            // finishes the activity instead.
            isLoginActivityRun = false
        }
        val currentIdList = arrayListOf<String>().apply {
            val activeAccount = NidLoginManager.getEffectiveId()
            activeAccount?.let(::add)
            NidAccountManager.getAccountListWithoutTarget(activeAccount)?.let { addAll(it) }
        }
        val adapter = SimpleLoginAdapter(this, currentIdList, onAccountClick, onAddClick)
        binding.recyclerView.adapter = adapter
        // The confident-id notice is shown only when NidAccountManager reports one.
        binding.viewConfidentIdInfo.visibility = when (NidAccountManager.hasConfidentId()) {
            true -> View.VISIBLE
            false -> View.GONE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // A successful login only shows a toast here; the list is redrawn by onResume, which
            // runs after this when the activity returns to the front.
            NidActivityRequestCode.SIGN_IN -> if (resultCode == Activity.RESULT_OK) {
                NidAppContext.toast(NidLoginProcess.getLoginSuccessMessage(this))
            }

            // RESULT_OK for request code 3 (RESULT_DELETE_TOKEN) closes this screen.
            RESULT_DELETE_TOKEN -> if (resultCode == Activity.RESULT_OK) {
                finish()
            }
        }
    }

    /**
     * 액티비티 생성시 UI 생성 및 핸들러 등록을 담당합니다.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setContentView below; requesting a window feature after content is set
        // throws AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        // Inflated with no parent, so the result is the layout's own root, which is later cast to
        // NestedScrollView.
        val view = layoutInflater.inflate(R.layout.nid_activity_login_info, null, false)
        // Each required child is looked up by id, and a missing one throws NullPointerException
        // naming that resource, so this list and the layout must change together. viewId is
        // reassigned before each lookup so the message names the id that failed.
        @IdRes var viewId = R.id.button_back
        val buttonBack = ViewBindings.findChildViewById<ImageView>(view, viewId)
            ?: return throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(viewId)}"
            )
        viewId = R.id.logo
        val logo = ViewBindings.findChildViewById<ImageView>(view, viewId)
            ?: return throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(viewId)}"
            )
        viewId = R.id.recycler_view
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, viewId)
            ?: return throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(viewId)}"
            )
        viewId = R.id.view_add
        val viewAdd = ViewBindings.findChildViewById<RelativeLayout>(view, viewId)
            ?: return throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(viewId)}"
            )
        viewId = R.id.view_confident_id_info
        val viewConfidentIdInfo = ViewBindings.findChildViewById<LinearLayout>(view, viewId)
            ?: return throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(viewId)}"
            )
        viewId = R.id.viewFooter
        val viewFooter = ViewBindings.findChildViewById<NidFooterView>(view, viewId)
            ?: return throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(viewId)}"
            )
        // The cast throws ClassCastException if the layout's root is not a NestedScrollView.
        binding = NidActivityLoginInfoBinding(
            view as NestedScrollView,
            buttonBack,
            logo,
            recyclerView,
            viewAdd,
            viewConfidentIdInfo,
            viewFooter
        )

        applyEdgeToEdge(binding.root)

        setContentView(binding.root)
        // The extra is read only when logged out; a logged-in start leaves isLoginActivityRun
        // false.
        if (NidLoginManager.isLoggedIn().not()) {
            isLoginActivityRun = intent.getBooleanExtra(
                "run_login_activity",
                false
            )
        }
        // Without a login_referrer extra the view model keeps whatever referrer it already holds.
        intent.getStringExtra("login_referrer")?.let {
            viewModel.setLoginReferrer(it)
        }
        NidLog.d("NidLoginInfoActivityViewModel", "\n            parseIntent()\n            loginReferrer: ${viewModel.getLoginReferrer()}\n        ".trimIndent())
        binding.buttonBack.setOnClickListener { finish() }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.addItemDecoration(SimpleLoginItemDecoration())
        // Adding an account opens the login screen with NidActivityRequestCode.SIGN_IN, so a
        // success toast comes through onActivityResult. It passes the referrer from the intent,
        // not login_info.
        binding.viewAdd.setOnClickListener {
            NidLoginManager.startLoginActivityFullSpec(
                this,
                NidActivityRequestCode.SIGN_IN,
                -1,
                true,
                true,
                true,
                false,
                viewModel.getLoginReferrer(),
                null,
            )
        }
        // The footer is hidden when AppUtil reports the running app as the Naver app.
        if (AppUtil.isNaverApp(this)) {
            binding.viewFooter.visibility = View.GONE
        }
        binding.buttonBack.apply {
            contentDescription = getString(R.string.nid_login_activity_accessibility_back)
        }
        binding.logo.setAccessibilityInfo("")

        binding.viewAdd.apply {
            contentDescription = getString(R.string.nid_simple_add_other_id)
        }
        binding.viewAdd.setAccessibilityButtonInfo()

        // Once the accounts' status is updated, the list is drawn again.
        viewModel.getLoading().observe(this, Observer { if (it) updateView() })
    }

    override fun onDestroy() {
        super.onDestroy()
        hideProgress()
    }

    /**
     * Progress is hidden on pause, as on destroy, so a dialog started by a row action does not
     * outlive the visible screen.
     */
    override fun onPause() {
        super.onPause()
        hideProgress()
    }

    override fun onResume() {
        super.onResume()
        // Draws the list from local state at once, then asks the view model to refresh the id list
        // for this device; the observer set in onCreate redraws when loading turns true.
        updateView()

        viewModel.updateSimpleLoginIdList(DeviceUtil.getUniqueDeviceId(this))
    }


    companion object {
        private const val TAG = "NidLoginInfoActivity"

        /**
         * Request code passed by updateView when it launches the login screen.
         */
        private const val SIGN_IN = 100
        /**
         * Request code whose RESULT_OK closes this screen in onActivityResult.
         */
        private const val RESULT_DELETE_TOKEN = 3

        val DEFAULT_STATE = 0
    }
}
