/*
 * Builds the older onboarding login screen from a layout whose login buttons sit in one of two
 * ViewStubs, chosen by LoginManager.isOutsideKoreaLocale. createView inflates the root, and
 * setupViews fills the fields and wires every button to this class as its single click listener.
 * onClick tells the buttons apart by comparing the clicked view with the stored fields. Login
 * buttons call LoginManager directly with no consent step, and the start-without-login view
 * reports a skip through callback.
 */
package com.naver.whale.onboarding.renewal

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher

import com.naver.whale.user.LoginManager

import gen.base_module.R

class OnboardingLoginViewLegacy(
    val activity: Activity,
    val callback: ViewCallback? = null
) : View.OnClickListener{

    interface ViewCallback {
        fun onLoginSkipped()
    }

    private var rootView: View? = null
    private var profileIcon: ImageView? = null
    private var welcomeText: TextView? = null
    private var loginButtonsStub: View? = null
    private var ownAccountButtonContainer: View? = null
    private var googleButtonContainer: View? = null
    private var educationButtonContainer: View? = null
    private var appleButtonContainer: View? = null
    private var emailButtonContainer: View? = null
    private var startNotLoginView: View? = null
    /**
     * Passed to LoginManager as it is, even while still null, for the Google, education, email and
     * Apple flows.
     */
    private var loginLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * Inflates without a parent, so layout params declared on the layout's root are not applied;
     * the caller sizes and attaches the view.
     */
    fun createView(): View {
        val view = LayoutInflater.from(activity).inflate(R.layout.activity_onboarding_login, null)

        rootView = view
        return view
    }

    private fun setupLoginButtons() {
        // A ViewStub can be inflated only once and then leaves the hierarchy, so a second
        // setupViews call would find no stub and throw at the !! below.
        loginButtonsStub = if(LoginManager.isOutsideKoreaLocale()) {
            rootView?.findViewById<ViewStub>(R.id.stub_login_buttons_for_abroad)!!
                .inflate()
        }
        else {
            rootView?.findViewById<ViewStub>(R.id.stub_login_buttons_for_domestic)!!
                .inflate()
        }

        // Looked up from rootView after the stub is inflated. The own-account, Google and
        // education containers are required (the !! calls throw if the inflated layout lacks one);
        // email and Apple may be absent.
        ownAccountButtonContainer = rootView?.findViewById<View>(R.id.naverLoginButtonContainer)
        googleButtonContainer = rootView?.findViewById<View>(R.id.googleLoginButtonContainer)
        educationButtonContainer = rootView?.findViewById<View>(R.id.educationLoginButtonContainer)
        emailButtonContainer = rootView?.findViewById<View>(R.id.emailLoginButtonContainer)
        appleButtonContainer = rootView?.findViewById<View>(R.id.appleLoginButtonContainer)

        ownAccountButtonContainer!!.setOnClickListener(this)
        googleButtonContainer!!.setOnClickListener(this)
        educationButtonContainer!!.setOnClickListener(this)
        emailButtonContainer?.setOnClickListener(this)
        appleButtonContainer?.setOnClickListener(this)

        // Each button is shown when LoginManager.isBlockedForCountry returns true for its type,
        // and set to GONE otherwise.
        val isOwnAccountSupported = LoginManager.isBlockedForCountry(1)
        val isGoogleSupported = LoginManager.isBlockedForCountry(2)
        val isEducationSupported = LoginManager.isBlockedForCountry(3)
        val isEmailSupported = LoginManager.isBlockedForCountry(4)
        val isAppleSupported = LoginManager.isBlockedForCountry(6)

        ownAccountButtonContainer!!.visibility = if (isOwnAccountSupported) View.VISIBLE else View.GONE
        googleButtonContainer!!.visibility = if (isGoogleSupported) View.VISIBLE else View.GONE
        educationButtonContainer!!.visibility = if (isEducationSupported) View.VISIBLE else View.GONE
        emailButtonContainer?.visibility = if (isEmailSupported) View.VISIBLE else View.GONE
        appleButtonContainer?.visibility = if (isAppleSupported) View.VISIBLE else View.GONE
    }

    /**
     * Throws if setupViews runs before createView, since rootView is then null.
     */
    private fun setupProfileIcon() {
        profileIcon = rootView?.findViewById<ImageView>(R.id.profileIcon)
        profileIcon!!.visibility = View.VISIBLE
        profileIcon!!.scaleType = ImageView.ScaleType.FIT_XY
        profileIcon!!.setImageResource(R.drawable.toolbar_ic_profile_normal)
    }

    private fun setupStartNotLogin() {
        startNotLoginView = rootView?.findViewById<View>(R.id.startNotLogin)
        startNotLoginView!!.setOnClickListener(this)
    }

    private fun setupWelcomeText() {
        welcomeText = rootView?.findViewById<TextView>(R.id.welcome_text)
    }

    fun setLoginLauncher(launcher: ActivityResultLauncher<Intent>) {
        loginLauncher = launcher
    }

    fun setupViews() {
        setupProfileIcon()
        setupWelcomeText()
        setupLoginButtons()
        setupStartNotLogin()
    }

    /**
     * Compares by reference against the stored containers, so only the exact views wired in
     * setupViews match; any other view falls through with no action.
     */
    override fun onClick(v: View?) {
        if(googleButtonContainer == v) {
            LoginManager.getInstance().goLoginPageWithLauncher(
                activity, loginLauncher,
                2
            )
        } else if(ownAccountButtonContainer == v) {
            // Own-account login uses request code 1000 through goLoginPageForResult2 instead of
            // the launcher.
            LoginManager.getInstance().goLoginPageForResult2(
                activity,
                1000, // request code
                1
            )
        } else if(educationButtonContainer == v) {
            LoginManager.getInstance().goLoginPageWithLauncher(
                activity, loginLauncher,
                3
            )
        } else if(emailButtonContainer == v) {
            LoginManager.getInstance().goLoginPageWithLauncher(
                activity, loginLauncher,
                4
            )
        } else if(appleButtonContainer == v) {
            LoginManager.getInstance().goLoginPageWithLauncher(
                activity, loginLauncher,
                6
            )
        } else if(startNotLoginView == v) {
            callback?.onLoginSkipped()
        }
    }
}
