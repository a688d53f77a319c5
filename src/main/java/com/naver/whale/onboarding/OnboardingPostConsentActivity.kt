/*
 * Runs the onboarding screens shown after consent: it starts on a login view or a feature view and
 * ends the first-run flow once both the screen and a FirstRunFlowSequencer are ready.
 * triggerLayoutInflation picks the starting view from the intent, hides it and starts the
 * sequencer, whose callback sets sequencerReady. t0 shows the view and, in a callback from the
 * template URL service, calls completeInflation, which fulfills readyPromise. Whichever of the two
 * comes second hands pageArguments to the sequencer. A V0 call made before the promise is
 * fulfilled is stored in finishPending and replayed by completeInflation.
 */
package com.naver.whale.onboarding

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat

import com.naver.whale.annotations.Rebase
import com.naver.whale.annotations.Whale
import com.naver.whale.dualscreen.WingScreenMediator
import com.naver.whale.onboarding.renewal.OnboardingFeatureView
import com.naver.whale.onboarding.renewal.OnboardingLoginView
import com.naver.whale.user.CookieBrowserSyncManager
import com.naver.whale.user.LoginInterface
import com.naver.whale.user.LoginManager

import gen.base_module.R
import org.chromium.base.ActivityState

import org.chromium.base.ApplicationStatus
import org.chromium.base.Promise
import org.chromium.base.supplier.OneshotSupplierImpl
import org.chromium.chrome.browser.firstrun.FirstRunActivityBase
import org.chromium.chrome.browser.firstrun.FirstRunFlowSequencer
import org.chromium.chrome.browser.firstrun.FirstRunPageDelegate
import org.chromium.chrome.browser.firstrun.FirstRunStatus
import org.chromium.chrome.browser.homepage.HomepageManager
import org.chromium.chrome.browser.preferences.WhalePreferenceManager
import org.chromium.chrome.browser.profiles.ProfileManager
import org.chromium.chrome.browser.search_engines.TemplateUrlServiceFactory
import org.chromium.chrome.browser.theme.WhaleThemeManager
import org.chromium.ui.base.DeviceFormFactor
import org.chromium.ui.base.WindowAndroid

class OnboardingPostConsentActivity : FirstRunActivityBase(),
    FirstRunPageDelegate {
    companion object {
        /**
         * Matched in onActivityResult, which sends results with this code to the same listener
         * that the launchers use.
         */
        const val LOGIN_REQUEST_CODE = 1000
        /**
         * When true, or when the activity has no intent, the login view is skipped and the feature
         * view is shown first.
         */
        const val PASS_LOGIN_STEP_EXTRA = "pass_login_step"

        /**
         * Pads the view by the status bar inset on top and the system bars inset at the bottom.
         */
        private fun applyInsetsPadding(
            view: View,
            windowInsetsCompat: WindowInsetsCompat
        ): WindowInsetsCompat {
            // Top padding comes only from the status bar and bottom padding from all system bars,
            // with no horizontal padding; the insets are returned unchanged.
            val insets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.statusBars())
            val bottomInsets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(0, insets.top, 0, bottomInsets.bottom)
            return windowInsetsCompat
        }
    }

    private lateinit var firstRunFlowSequencer: FirstRunFlowSequencer
    /**
     * Taken from saved state, else intent extras, else an empty Bundle. It is replaced by an empty
     * Bundle when the sequencer callback runs and is written out in onSaveInstanceState.
     */
    var pageArguments: Bundle? = null
    /**
     * Set by the sequencer callback; completeInflation forwards pageArguments only once this is
     * true.
     */
    private var sequencerReady = false
    /**
     * Fulfilled only in completeInflation and returned from q, so V0 stays deferred until then.
     */
    private val readyPromise: Promise<Void?> = Promise()
    /**
     * Both launchers are registered in m5. onDestroy dereferences them with !!, so it relies on m5
     * having run.
     */
    private var loginResultLauncher: ActivityResultLauncher<Intent>? = null
    private var postAccountLauncher: ActivityResultLauncher<Intent>? = null

    // Views managed by this Activity
    private var loginView: OnboardingLoginView? = null
    private var featureView: OnboardingFeatureView? = null
    /**
     * The first content view, kept INVISIBLE from inflation until t0 makes it visible.
     */
    private var inflatedView: View? = null
    /**
     * Records a V0 call that arrived before readyPromise was fulfilled; completeInflation clears
     * it after replaying V0.
     */
    private var finishPending = false

    override fun B(index: Int) {}

    @Whale("added in 106")
    override fun E() {}

    override fun triggerLayoutInflation() {
        super.triggerLayoutInflation()

        // Because getExtras can return null, pageArguments can still be null when the intent has
        // no extras.
        pageArguments = getSavedInstanceState()
            ?: if (intent != null) intent.getExtras() else Bundle()

        enableEdgeToEdge()

        // For example, an intent with pass_login_step=true goes to the feature branch; an intent
        // without that extra shows the login view.
        inflatedView = if (intent == null || intent.getBooleanExtra(PASS_LOGIN_STEP_EXTRA, false)) {
            val view = obtainFeatureView()
            val fv = view.createView(findViewById(android.R.id.content))
            view.setupViews()
            fv
        } else {
            val view = obtainLoginView()
            val lv = view.createView(findViewById(android.R.id.content))
            view.setupViews()
            lv
        }

        setContentView(inflatedView)
        inflatedView?.setVisibility(View.INVISIBLE)
        setupSystemBars()
        // The listener is set on the content root so the padding follows inset changes.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content)) { view, windowInsetsCompat ->
            applyInsetsPadding(view, windowInsetsCompat)
        }

        val activity = this
        // get always reports false, so the sequencer is told no child accounts are present.
        val childAccountsPresent = object : OneshotSupplierImpl<Boolean>() {
            override fun get() = isChildAccount
            val isChildAccount: Boolean
                get() {
                    return false
                }
        }
        firstRunFlowSequencer = object : FirstRunFlowSequencer(getProfileProviderSupplier(), childAccountsPresent) {
            override fun m(jumpToPage: Boolean) {
                activity.pageArguments = Bundle()
                sequencerReady = true
                // If inflation has already finished, the arguments are forwarded here; otherwise
                // completeInflation forwards them later.
                if (readyPromise.isFulfilled()) {
                    firstRunFlowSequencer.t(pageArguments)
                }
            }
        }
        // The callback reads firstRunFlowSequencer, so the field is assigned before s is called on
        // it.
        firstRunFlowSequencer.s()
        FirstRunStatus.j(true)
        i5()
    }

    override fun F0(): Bundle? = pageArguments

    override fun shouldStartGpuProcess(): Boolean = true

    @Rebase("added in 90")
    override fun T() {
        FirstRunStatus.i(true)
        completeOnboarding()
    }

    /**
     * A call made too early only sets finishPending; the full path (k on the sequencer class, then
     * completeOnboarding) runs once readyPromise is fulfilled.
     */
    override fun V0() {
        if (!readyPromise.isFulfilled()) {
            finishPending = true
            return
        }
        FirstRunFlowSequencer.k()
        completeOnboarding()
    }

    override fun X(tos: Int) {}

    override fun b(): WindowAndroid = getWindowAndroid()

    /**
     * Creates the feature view once and caches it. Its callback goes through completeLoginStep
     * when the user is logged in, and otherwise runs V0 and finishes.
     */
    fun obtainFeatureView(): OnboardingFeatureView {
        if (featureView != null) return featureView!!
        featureView = OnboardingFeatureView(this) {
            if (LoginManager.getInstance().isLoggedIn) completeLoginStep()
            else {
                V0(); finish()
            }
        }
        return featureView!!
    }

    override fun f0(): Boolean = false

    /**
     * Cached like the feature view. It receives loginResultLauncher as it is at creation time,
     * which is null if m5 has not registered it yet.
     */
    fun obtainLoginView(): OnboardingLoginView {
        if (loginView != null) return loginView!!
        loginView = OnboardingLoginView(this, true, object : OnboardingLoginView.ViewCallback {
            override fun onLoginSkipped() {
                FirstRunStatus.g()
                logoutAndContinue()
            }
        })
        loginView!!.setLoginLauncher(loginResultLauncher)
        return loginView!!
    }

    /**
     * The homepage pref is enabled only when default_home_url is non-empty, and only then is the
     * URL stored. An empty resource leaves the homepage disabled with no URL set.
     */
    fun configureHomepage() {
        val customHomepageUrl = getString(
            R.string.default_home_url
        )
        HomepageManager.getInstance().setPrefHomepageEnabled(!TextUtils.isEmpty(customHomepageUrl))
        HomepageManager.getInstance().C(false)
        if (!TextUtils.isEmpty(customHomepageUrl)) {
            HomepageManager.getInstance().z(customHomepageUrl)
        }
        if (!Y4()) {
            WhalePreferenceManager.getInstance().setNeedToShowOneLineRecommendationPopup(true)
        }
    }

    /**
     * Replaces the content with the feature view. Unlike the first inflation, the view is not
     * hidden. System bars are set up again because the content changed.
     */
    private fun showFeatureScreen() {
        val view = obtainFeatureView()
        setContentView(view.createView(findViewById(android.R.id.content)))
        view.setupViews()
        setupSystemBars()
    }

    /**
     * Finishes through s1 and always returns 0.
     */
    override fun k(): Int {
        s1(); return 0
    }

    /**
     * The window background and, off tablets, the portrait lock are applied before super.m5. Both
     * launchers pass their results to loginResultProcessListener.
     */
    override fun m5() {
        getWindow().setBackgroundDrawable(ColorDrawable(getColor(R.color.onboarding_page_bg)))
        if (!DeviceFormFactor.isNonMultiDisplayContextOnTablet(this)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        }
        super.m5()
        loginResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            LoginManager.getInstance().processLoginResult(
                result.data,
                result.resultCode,
                loginResultProcessListener
            )
        }
        postAccountLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            LoginManager.getInstance().processPostAccountResult(
                result.data,
                result.resultCode,
                loginResultProcessListener
            )
        }
    }

    /**
     * After logout completes, the user is marked as starting without login and the feature screen
     * replaces the login screen.
     */
    private fun logoutAndContinue() {
        LoginManager.getInstance().logoutAndReset(this, true) {
            WhalePreferenceManager.getInstance().setStartWhaleWithoutLogin(true)
            showFeatureScreen()
        }
    }

    /**
     * Night mode is applied first so that each existing view refreshes under the new theme in
     * onStart before super handles the change.
     */
    override fun n5(configuration: Configuration) {
        WhaleThemeManager.getInstance().applyNightModeToActivity(this, true, false, false, null)

        loginView?.onStart()
        featureView?.onStart()

        super.n5(configuration)
    }

    @Whale("added in 106")
    override fun q(): Promise<Void?> = readyPromise

    @Whale("added in 134")
    override fun r(tos: Int) {}

    /**
     * A pending V0 replay returns early, so the sequencer is not handed pageArguments on that
     * path.
     */
    fun completeInflation() {
        readyPromise.fulfill(null)
        if (finishPending) {
            V0(); finishPending = false; return
        }
        if (sequencerReady) firstRunFlowSequencer.t(pageArguments)
    }

    /**
     * Finishes this activity, then passes its intent to L5 with false.
     */
    override fun s1() {
        this.finish()
        FirstRunActivityBase.L5(
            intent, false
        )
    }

    override fun t(show: Boolean) {}

    /**
     * The lambda given to B completes inflation only if the activity is still alive.
     */
    override fun t0() {
        super.t0()
        TemplateUrlServiceFactory.getForProfile(ProfileManager.getLastUsedRegularProfile()).B {
            if (!isActivityFinishingOrDestroyed()) {
                completeInflation()
                if (WingScreenMediator.isWingSupportedDevice()) {
                    if (WingScreenMediator.isVerizonCarrier()) {
                        // Runs only on wing-supported devices that pass the carrier check.
                        // get(0)!! needs k() to return a non-empty list whose first entry is
                        // non-null.
                        TemplateUrlServiceFactory.getForProfile(ProfileManager.getLastUsedRegularProfile())
                            .E((TemplateUrlServiceFactory.getForProfile(ProfileManager.getLastUsedRegularProfile())
                                .k().get(0)!!.c()))
                    }
                }
            }
        }

        // Made visible right away, which can be before the B callback has completed inflation.
        inflatedView?.setVisibility(View.VISIBLE)
        configureHomepage()
    }

    override fun requiresFirstRunToBeCompleted(intent: Intent): Boolean = false

    /**
     * Success moves to the feature screen, failure does nothing, and a post-account intent is sent
     * to postAccountLauncher.
     */
    private val loginResultProcessListener =
        object : LoginInterface.LoginResultProcessListener {
            override fun onSuccess() {
                showFeatureScreen()
            }

            override fun onFailed() {}
            override fun onLoginIntent(postAccountIntent: Intent) {
                postAccountLauncher!!.launch(postAccountIntent)
            }
        }

    /**
     * Clears the start-without-login flag. The auth cookie is exchanged only when logged in with
     * getLoginType() equal to 1. Then V0 runs before the activity finishes.
     */
    fun completeLoginStep() {
        WhalePreferenceManager.getInstance().setStartWhaleWithoutLogin(false)
        if (LoginManager.getInstance().isLoggedIn &&
            LoginManager.getInstance().getLoginType() == 1
        ) {
            CookieBrowserSyncManager().exchangeCookieForAuthKey(
                LoginManager.getInstance().getAuthCookie()
            )
        }
        V0()
        LoginManager.getInstance().markStartWithOnboarding()
        this.finish()
    }

    override fun w(): Boolean = false

    /**
     * The bottom-sheet flag is set on both paths. When M5 returns false the activity finishes at
     * once; otherwise finishing waits for the state listener.
     */
    private fun completeOnboarding() {
        WhalePreferenceManager.getInstance().setNeedToShowBottomSheet(true)
        if (!M5()) {
            finish()
            return
        }
        ApplicationStatus.registerStateListenerForAllActivities(object : ApplicationStatus.ActivityStateListener {
            override fun onActivityStateChanged(activity: Activity, newState: Int) {
                // Finish once this activity is stopped or destroyed, or another one is resumed.
                when {
                    activity === this@OnboardingPostConsentActivity && (newState == ActivityState.STOPPED || newState == ActivityState.DESTROYED) ||
                    activity !== this@OnboardingPostConsentActivity && newState == ActivityState.RESUMED -> finish()
                    else -> return
                }
                // Reached only after finish(), so the listener stays registered until a matching
                // state change happens.
                ApplicationStatus.unregisterActivityStateListener(this)
            }
        })
    }

    /**
     * Handles results that arrive through the request-code path rather than through the launchers.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        @Suppress("DEPRECATION")
        if (requestCode == LOGIN_REQUEST_CODE) {
            LoginManager.getInstance().processLoginResult(data, resultCode, loginResultProcessListener)
        }
    }

    override fun onDestroy() {
        loginResultLauncher!!.unregister()
        postAccountLauncher!!.unregister()
        loginView?.release()
        featureView?.release()
        super.onDestroy()
    }

    /**
     * On non-tablet, non-wing devices this uses sensor portrait and replaces the fixed portrait
     * set in m5.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        if (!DeviceFormFactor.isNonMultiDisplayContextOnTablet(this) &&
            !WingScreenMediator.isWingSupportedDevice()
        ) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT)
        }
        super.onPostCreate(savedInstanceState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(Bundle())
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Adds pageArguments to the saved state.
        outState.putAll(pageArguments)
    }

    /**
     * From API level R, the decor no longer fits system windows so content draws behind the bars;
     * older versions use the legacy flags. From Q, the navigation bar contrast scrim is turned
     * off.
     */
    private fun setupSystemBars() {
        val decorView = window.decorView
        val controller = WindowCompat.getInsetsController(window, decorView)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowCompat.setDecorFitsSystemWindows(window, false)
            // Show transient system bars by swipe
            controller.setSystemBarsBehavior(2)
        } else {
            applyLegacySystemBars()
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.setNavigationBarContrastEnforced(false)
        }
    }

    /**
     * The layout flags are OR'd into the current visibility, so flags that are already set are
     * kept.
     */
    private fun applyLegacySystemBars() {
        window.setStatusBarColor(Color.TRANSPARENT)
        window.setNavigationBarColor(Color.TRANSPARENT)
        @Suppress("DEPRECATION")
        window.decorView.setSystemUiVisibility(
            window.decorView.systemUiVisibility
                    or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
        )
    }
}
