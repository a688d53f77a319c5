/*
 * Shows a one-time login number for the signed-in account, with a countdown. onCreate builds
 * OneTimeNumberBinding by hand; any required view that is absent throws. It then fills the labels
 * with dash placeholders. Each onResume finishes the activity when NidLoginManager.idType is "OG".
 * Otherwise it clears the stored number once per activity instance and starts a main-dispatcher
 * coroutine that runs OneTimeNumberTimerJob. onPause cancels loadJob and timerJob, so every return
 * to the foreground starts a fresh load. loginNumber and isLoginActivityStarted go through saved
 * instance state, so recreation keeps the fetched number and does not clear storage again.
 */
package com.navercorp.nid.login.otn.ui

import android.os.Bundle
import android.text.Html
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import androidx.annotation.IdRes
import com.navercorp.nid.NidAppContext
import com.navercorp.nid.account.NaverAccount
import com.navercorp.nid.activity.NidActivityBase
import com.navercorp.nid.core.ext.applyEdgeToEdge
import com.navercorp.nid.log.NidLog
import com.navercorp.nid.login.NidLoginManager
import com.navercorp.nid.login.otn.OneTimeLoginNumber
import com.navercorp.nid.login.widget.NidFooterView
import com.navercorp.nid.preference.LoginPreferenceManager
import com.navercorp.nid.preference.NidLoginPreferenceManager
import com.navercorp.nid.utils.AppUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.LayoutResources
import unnamed.OneTimeNumberBinding
import com.navercorp.nid.login.otn.OneTimeLoginNumberManager
import unnamed.OneTimeNumberTimerJob
import unnamed.StringResourceIds
import androidx.viewbinding.ViewBindings
import unnamed.ViewIds

class NidOneTimeNumberActivity : NidActivityBase() {
    internal lateinit var binding: OneTimeNumberBinding
    /**
     * Becomes true after the stored number is cleared in onResume. It is saved and restored so
     * that clearing happens once per activity instance, not once per recreation.
     */
    private var isLoginActivityStarted = false
    /**
     * Holds the last fetched number and is parceled under KEY_OTN in onSaveInstanceState.
     */
    internal var loginNumber: OneTimeLoginNumber? = null
    internal var loadJob: Job? = null
    internal var timerJob: Job? = null
    internal val state = OneTimeLoginNumberManager()

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        NidLog.d(TAG, "onCreate()")

        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The root is inflated without a parent and later cast to ScrollView, so a layout with any
        // other root type throws ClassCastException at the binding step.
        val root = layoutInflater.inflate(LayoutResources.nid_activity_one_time_number, null, false)

        val logo = findView<ImageView>(root, ViewIds.logo)
        val buttonBack = findView<ImageView>(root, ViewIds.nid_activity_one_time_number_button_back)
        val buttonHelp = findView<ImageView>(root, ViewIds.nid_activity_one_time_number_button_help)
        val description = findView<TextView>(root, ViewIds.nid_activity_one_time_number_description)
        val otn = findView<TextView>(root, ViewIds.nid_activity_one_time_number_otn)
        val progress = findView<ProgressBar>(root, ViewIds.nid_activity_one_time_number_progress)
        val time = findView<TextView>(root, ViewIds.nid_activity_one_time_number_time)
        // These two containers are optional in the layout
        val otnContainer = ViewBindings.findChildViewById<LinearLayout>(root, ViewIds.otn_container)
        val otnDescriptionContainer = ViewBindings.findChildViewById<LinearLayout>(root, ViewIds.otn_description_container)
        val textLanguage = findView<TextView>(root, ViewIds.text_language)
        val textOtnTitle = findView<TextView>(root, ViewIds.text_otn_title)
        val viewFooter = findView<NidFooterView>(root, ViewIds.viewFooter)
        val viewLanguage = findView<LinearLayout>(root, ViewIds.view_language)

        // Only the views used later go into the binding. logo, the language and title views and
        // viewLanguage are still looked up through findView, so if any of them is missing the
        // activity fails here rather than later.
        binding = OneTimeNumberBinding(
            root as ScrollView,
            buttonBack,
            buttonHelp,
            description,
            otn,
            progress,
            time,
            viewFooter,
        )
        applyEdgeToEdge(binding.root)
        setContentView(binding.root)

        binding.buttonBack.setOnClickListener {
            onBackPressed()
        }

        binding.buttonHelp.setOnClickListener {
            val context = binding.root.context
            AppUtil.goHelp(
                context,
                context.getString(StringResourceIds.nid_browser_help_mobile_url)
            )
        }

        // These are placeholders until a number arrives. The two "----" groups stand in for the
        // two four-character halves that updateLoginNumber fills in.
        binding.otn.text =
            String.format(
                NidAppContext.getString(StringResourceIds.nid_one_time_number_otn),
                "----",
                "----"
            )
        binding.time.text =
            String.format(NidAppContext.getString(StringResourceIds.nid_one_time_number_time), "--")
        binding.description.text =
            Html.fromHtml(
                String.format(
                    NidAppContext.getString(StringResourceIds.nid_one_time_number_description),
                    "--------"
                )
            )

        setCancelableProgress(false)

        if (AppUtil.isNaverApp(this)) {
            binding.viewFooter.visibility = View.GONE
        }
    }

    public override fun onPause() {
        super.onPause()
        NidLog.d(TAG, "onPause")
        // Cancelling both jobs stops loading and the countdown while the screen is not visible.
        // onResume calls requestLoginNumber again and starts a new load.
        loadJob?.cancel()
        timerJob?.cancel()
    }

    public override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // If nothing was saved under KEY_OTN, loginNumber becomes null here.
        loginNumber = savedInstanceState.getParcelable(KEY_OTN)
        isLoginActivityStarted = savedInstanceState.getBoolean(KEY_IS_LOGIN_ACTIVITY_STARTED)
    }

    public override fun onResume() {
        super.onResume()
        NidLog.d(TAG, "onResume()")
        // This check runs on every resume, before any clearing or loading, so an "OG" id type
        // never reaches the network request.
        if ("OG" == NidLoginManager.idType) {
            finish()
            return
        }

        // Because the flag is restored from saved state, a recreated activity skips this block and
        // keeps its number in storage.
        if (!isLoginActivityStarted) {
            isLoginActivityStarted = true
            LoginPreferenceManager(this)
            NidLoginPreferenceManager.removeOtn()
        }

        // Runs on every resume, including after a pause cancelled the previous load.
        requestLoginNumber()
    }

    public override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(KEY_OTN, loginNumber)
        outState.putBoolean(KEY_IS_LOGIN_ACTIVITY_STARTED, isLoginActivityStarted)
    }

    /**
     * A null argument leaves all labels untouched. For number "12345678" the text shows "1234" and
     * "5678". A number shorter than 8 characters keeps the previous text, and characters past the
     * eighth are dropped. The description changes only when an effective id can be derived from
     * otnId.
     */
    internal fun updateLoginNumber(loginNumber: OneTimeLoginNumber?) {
        if (loginNumber == null) {
            return
        }
        val number = loginNumber.number
        val effectiveId = NaverAccount.getEffectiveIdFromFullId(loginNumber.otnId)
        if (number != null && number.length >= 8) {
            binding.otn.text =
                String.format(
                    NidAppContext.getString(StringResourceIds.nid_one_time_number_otn),
                    number.subSequence(0, 4),
                    number.subSequence(4, 8)
                )
        }
        if (effectiveId != null) {
            binding.description.text =
                Html.fromHtml(
                    String.format(
                        NidAppContext.getString(StringResourceIds.nid_one_time_number_description),
                        effectiveId
                    )
                )
        }
    }

    /** Fetches the number (a blocking request: OneTimeNumberTimerJob runs it on the IO dispatcher). */
    internal fun loadLoginNumber() {
        // The result replaces loginNumber even when it is null. That value is what
        // onSaveInstanceState will persist.
        loginNumber = state.getOneTimeLoginNumber(
            this, null, NidLoginManager.naverFullId, NidLoginManager.getEffectiveId()
        )
    }

    internal fun requestLoginNumber() {
        // An active earlier load only produces an error log. It is neither cancelled nor waited
        // for before the new job below is launched.
        loadJob?.run {
            if (isActive) {
                NidLog.e(TAG, "Already loading One-time Number")
            }
        }

        // This scope is not tied to the activity lifecycle. The job stops only through the cancel
        // call in onPause.
        loadJob = CoroutineScope(Dispatchers.Main).launch {
            OneTimeNumberTimerJob(this@NidOneTimeNumberActivity).invokeSuspend()
        }
    }

    /**
     * The progress bar gets the raw value, while the label uses the clamped one. For example, -3
     * sets progress to -3 and the label shows "0".
     */
    internal fun updateRemainingTime(seconds: Int) {
        binding.progress.progress = seconds
        // The label never shows a negative time
        val remaining = seconds.coerceAtLeast(0)
        binding.time.text =
            String.format(
                NidAppContext.getString(StringResourceIds.nid_one_time_number_time),
                remaining.toString()
            )
    }

    /**
     * Being reified lets each call site pick the view type. When the id is absent, it throws
     * NullPointerException with the full resource name of the id, for example the name of
     * ViewIds.logo.
     */
    private inline fun <reified T : View> findView(root: View, @IdRes id: Int): T {
        val view = ViewBindings.findChildViewById<T>(root, id)
        if (view == null) {
            val message = "Missing required view with ID: ".plus(root.resources.getResourceName(id))
            throw NullPointerException(message)
        }
        return view
    }

    companion object {
        private const val TAG = "NidOneTimeNumberActivity"
        private const val KEY_OTN = "LoginNumber"
        private const val KEY_IS_LOGIN_ACTIVITY_STARTED = "isLoginActivityStarted"
        const val DEFAULT_CODE = 0
    }
}
