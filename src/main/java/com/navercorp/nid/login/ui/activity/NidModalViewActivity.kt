/*
 * Hosts a login modal over the current screen: the companion builds its launch intent, and the
 * activity shows the matching modal fragment once it first resumes. The intent carries the modal
 * type name, which `getIntent` picks from the stored account count unless the caller passes one.
 * `onCreate` installs the fragment factory, binds the layout, then hands the intent and a callback
 * to the view model. The activity finishes with RESULT_CANCELED from the close button, or from
 * pause or stop when the view model asks for it, and with RESULT_OK when the passkey bridge
 * returns.
 */
package com.navercorp.nid.login.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.viewModels
import androidx.annotation.Keep
import androidx.constraintlayout.widget.ConstraintLayout
import com.navercorp.nid.account.NidAccountManager
import com.navercorp.nid.activity.NidActivityBase
import com.navercorp.nid.core.ext.setDecorFitsSystemWindows
import com.navercorp.nid.log.NidLog
import com.navercorp.nid.login.ui.viewmodel.NidModalViewActivityViewModel
import unnamed.AnimResourceIds
import androidx.activity.result.contract.ActivityResultContracts
import unnamed.LayoutResources
import com.navercorp.nid.login.ui.modal.NidLoginModalView
import com.navercorp.nid.login.ui.modal.NidSimpleLoginModalView
import com.navercorp.nid.login.ui.factory.NidModalViewFactory
import com.navercorp.nid.login.ui.broadcast.NidBroadcastSender
import com.navercorp.nid.login.domain.vo.NidModalViewType
import unnamed.ModalViewBinding
import unnamed.ModalViewCallbackImpl
import unnamed.ViewIds
import androidx.viewbinding.ViewBindings

@Keep
class NidModalViewActivity : NidActivityBase() {
    @Keep
    companion object {
        const val TAG = "NidModalViewActivity"
        const val LOGIN_REFERRER = "login_referrer"
        const val INTENT_FINISH_WHEN_ON_PAUSE_STATE = "finish_when_on_pause_state"
        const val INTENT_FINISH_WHEN_ON_STOP_STATE = "finish_when_on_stop_state"

        /**
         * Chooses SIMPLE when at least one account is stored and LOGIN otherwise (a count of 0
         * gives LOGIN), then delegates to the typed overload.
         */
        fun getIntent(context: Context, isFinishWhenLogout: Boolean = true, fullUrl: String? = null): Intent {
            val type = when (NidAccountManager.getAccountCount() > 0) {
                true -> NidModalViewType.SIMPLE
                else -> NidModalViewType.LOGIN
            }
            return getIntent(context, type, isFinishWhenLogout, fullUrl)
        }

        /**
         * The type is stored by its enum name, and `onResume` compares that string against the
         * enum names; `fullUrl` may be null and is still put as an extra.
         */
        fun getIntent(context: Context, type: NidModalViewType, isFinishWhenLogout: Boolean = true, fullUrl: String? = null): Intent {
            return Intent(context, NidModalViewActivity::class.java).apply {
                putExtra("MODAL_VIEW_TYPE", type.name)
                putExtra("IS_FINISH_WHEN_LOGOUT", isFinishWhenLogout)
                putExtra("FULL_URL", fullUrl)
            }
        }
    }

    private val viewModel: NidModalViewActivityViewModel by viewModels()
    /**
     * Non-null only from the binding step in `onCreate` until `onDestroy`; reading `binding`
     * outside that span throws.
     */
    private var _binding: ModalViewBinding? = null
    private val binding get() = _binding!!

    private val broadcastSender by lazy {
        NidBroadcastSender(this)
    }

    private fun initData() {
        viewModel.parseIntent(intent)
    }

    private fun initObserver() {
        viewModel.setCallback(ModalViewCallbackImpl(this))
    }

    /**
     * Registered while the activity is constructed, as the Activity Result API needs, and exposed
     * as a plain field so other code can launch it. The returned result is not inspected: any
     * return ends the activity with RESULT_OK.
     */
    @JvmField
    val passkeyBridgeLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            setResult(Activity.RESULT_OK)
            finish()
        }

    private fun initView() {
        binding.closeButton.setOnClickListener {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
    }

    /**
     * The fragment comes from the factory set in `onCreate`, and any fragment already under TAG is
     * removed in the same transaction, so only one modal exists. `commitNow` applies it at once,
     * and the fragment is added by tag alone, with no container view ID.
     */
    fun showLoginModalView() {
        val fragment = supportFragmentManager.fragmentFactory.instantiate(
            classLoader, NidLoginModalView::class.java.name)
        val previous = supportFragmentManager.findFragmentByTag(TAG)
        supportFragmentManager.beginTransaction().apply {
            if (previous != null) {
                remove(previous)
            }
            add(fragment, TAG)
        }.commitNow()
    }

    /**
     * Same steps as `showLoginModalView`, differing only in the fragment class.
     */
    fun showSimpleLoginModalView() {
        val fragment = supportFragmentManager.fragmentFactory.instantiate(
            classLoader, NidSimpleLoginModalView::class.java.name)
        val previous = supportFragmentManager.findFragmentByTag(TAG)
        supportFragmentManager.beginTransaction().apply {
            if (previous != null) {
                remove(previous)
            }
            add(fragment, TAG)
        }.commitNow()
    }

    /**
     * Below API 30 the exit animation is set here, right after `super.finish()`, so the activity
     * slides down as it closes; from API 30 on the default transition is kept.
     */
    override fun finish() {
        super.finish()
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            overridePendingTransition(0, AnimResourceIds.nid_activity_out_slide_down)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        NidLog.d(TAG, "called onConfigurationChanged(newConfig)")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The factory has to be in place before super.onCreate restores fragments
        supportFragmentManager.fragmentFactory = NidModalViewFactory()
        super.onCreate(savedInstanceState)
        // Inflated with no parent, so the root's layout params come from its own XML; the cast
        // below needs that root to be a ConstraintLayout.
        val view = layoutInflater.inflate(LayoutResources.nid_modal_view_activity, null, false)
        val outside = ViewIds.outside
        // The `outside` child is required: if the layout lacks it, creation fails with a message
        // naming the missing resource.
        val outsideView = ViewBindings.findChildViewById<View>(view, outside)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(outside))
        _binding = ModalViewBinding(view as ConstraintLayout, outsideView)
        setDecorFitsSystemWindows()
        setContentView(binding.root)
        // The order matters here: the intent is parsed into the view model before the click
        // listener and callback are set up.
        initData()
        initView()
        initObserver()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the view reference so the destroyed layout is not kept alive through this field.
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        // The view model decides, from the data it parsed, whether leaving the foreground counts
        // as a cancel.
        if (viewModel.isModalViewFinishWhenOnPauseState()) {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag lives in the view model, so after a rotation or a return from another screen
        // the modal is not added a second time. It is set before the fragment is shown.
        if (viewModel.isAlreadyShowModalView) {
            return
        }

        viewModel.isAlreadyShowModalView = true

        // A missing or unknown type falls back to the full login modal. SIMPLE also falls back to
        // it when no account remains, since the count may have dropped since the intent was built.
        when (intent.getStringExtra("MODAL_VIEW_TYPE")) {
            NidModalViewType.LOGIN.name -> showLoginModalView()
            NidModalViewType.SIMPLE.name -> {
                if (NidAccountManager.getAccountCount() > 0) {
                    showSimpleLoginModalView()
                } else {
                    showLoginModalView()
                }
            }
            else -> showLoginModalView()
        }
    }

    override fun onStop() {
        super.onStop()
        // Same rule as `onPause`, but checked when the activity is no longer visible.
        if (viewModel.isModalViewFinishWhenOnStopState()) {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
    }
}
