/*
 * Exposes, as one shared object, the login state the host app reads and the entry points it calls
 * to open the login and login-info screens, run single sign-on and token re-login, refresh the
 * session cookie, log out, and check whether the device is a trusted environment. Account fields
 * come from NidLoginPreferenceManager and the cookie from NidCookieManager, and a session counts
 * as logged in only when the stored result reports success and the cookie exists. The Context and
 * Activity login launchers funnel into startLoginActivityFullSpec, while the Fragment launchers
 * build their intent themselves. ssoLogin and logout block the calling thread and post callbacks
 * to the UI thread when given an Activity; the nonBlocking variants run them inside a
 * NonBlockingTask. Shared state is the backup-service field, an IO coroutine scope and three
 * consent use cases built once when the object initializes.
 */
package com.navercorp.nid.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper

import androidx.annotation.Keep
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.navercorp.nid.NidAppContext
import com.navercorp.nid.NidSdk
import com.navercorp.nid.account.NaverAccount
import com.navercorp.nid.account.NidAccountManager
import com.navercorp.nid.nelo.NidNelo
import com.navercorp.nid.log.NidLog
import com.navercorp.nid.browser.NidWebBrowserActivity
import com.navercorp.nid.login.api.LoginRequestReasonForStatistics
import com.navercorp.nid.login.api.LoginType
import com.navercorp.nid.login.network.repository.NidRepository
import com.navercorp.nid.login.api.model.LoginResult
import com.navercorp.nid.login.api.model.LoginResultInfo
import com.navercorp.nid.login.callback.LogoutEventCallback
import com.navercorp.nid.login.callback.SSOLoginCallback
import com.navercorp.nid.login.cookie.NidCookieManager
import com.navercorp.nid.login.info.NidLoginInfoActivity
import com.navercorp.nid.login.normal.NidLoginActivity
import com.navercorp.nid.login.simple.NidSimpleLoginActivity
import com.navercorp.nid.login.ure.domain.vo.NidTrustedEnvironmentResponse
import com.navercorp.nid.login.ure.ui.interfaces.TrustedEnvironmentCallback
import com.navercorp.nid.permission.NidPermissionManager
import com.navercorp.nid.preference.LoginPreferenceManager
import com.navercorp.nid.preference.NidLoginPreferenceManager
import com.navercorp.nid.utils.isStartSimpleLogin
import com.navercorp.nid.utils.NidJSONObject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.navercorp.nid.login.ure.domain.usecase.GetUreConsentStatus
import com.navercorp.nid.login.ure.domain.usecase.NidValidateUserEnvironment
import com.navercorp.nid.login.ure.domain.usecase.SetUreConsentStatus

import com.navercorp.nid.login.referrer.NidLoginEntryPoint
import unnamed.AccountBackupService
import unnamed.LoginGlobalStatus
import com.navercorp.nid.login.api.model.LoginFailType
import unnamed.NidRequestManager
import unnamed.NonBlockingTask
import unnamed.OnActivityStartedListener
import unnamed.OnLoginSuccessListener
import unnamed.StringResourceIds
import unnamed.TrustedEnvironmentValidator
import com.navercorp.nid.login.ure.ui.modal.NidUrePrivacyConsentModalView
import com.navercorp.nid.login.ui.activity.NidModalViewActivity
import com.navercorp.nid.webkit.NidWebkitUtil

/**
 * Class NidLoginManager
 *
 * 로그인 관련 정보를 얻는 기능을 제공 한다.
 */
@Keep
object NidLoginManager {

    /**
     * Public tag used for every log and Nelo entry written by this object.
     */
    const val TAG = "NidLoginManager"

    /**
     * Only touched by getAccountBackupService and setAccountBackupService; it stays null until a
     * caller sets it.
     */
    private var accountBackupService: AccountBackupService? = null

    /**
     * Uncaught exceptions from coroutines launched on scope are logged as warnings instead of
     * reaching the thread's default handler.
     */
    private val coroutineExceptionHandler: CoroutineExceptionHandler = CoroutineExceptionHandler { _, e -> NidLog.w(TAG, e) }

    /**
     * Background scope on the IO dispatcher; isTrustedEnvironment launches validator.validate() on
     * it so validation never runs on the caller's thread.
     */
    @JvmField
    val scope: CoroutineScope = CoroutineScope(Dispatchers.IO + coroutineExceptionHandler)

    /**
     * Each consent use case is built with the result of its own createUreRepository() call when
     * the object is first initialized.
     */
    @JvmField
    val validateUserEnvironment: NidValidateUserEnvironment = NidValidateUserEnvironment(NidLoginFeatureModule.createUreRepository())

    /**
     * Called as a function in isTrustedEnvironment with the effective id, id number and the user's
     * answer from the consent modal.
     */
    @JvmField
    val setUreConsentStatus: SetUreConsentStatus = SetUreConsentStatus(NidLoginFeatureModule.createUreRepository())
    private val getUreConsentStatus: GetUreConsentStatus = GetUreConsentStatus(NidLoginFeatureModule.createUreRepository())

    /**
     * Cancellation of in-flight requests is delegated entirely to NidRequestManager.
     */
    fun cancelRequest() {
        NidRequestManager.cancel()
        NidRequestManager.cancel()
    }

    fun getCookie(): String? {
        // Reads the cookie keyed by LoginDefine.MANAGING_NNB through the cookie manager singleton;
        // nothing here checks login state first.
        return NidCookieManager.getInstance().getNidCookie(LoginDefine.MANAGING_NNB)
    }

    /**
     * The empty-while-logged-in case is reported to Nelo. isLoggedIn() is evaluated only when the id
     * is empty, and any exception yields null.
     */
    fun getEffectiveId(): String? {
            return try {
                val preferenceManager = NidLoginPreferenceManager
                if (preferenceManager.accountInfoEffectiveId.isNullOrEmpty() && isLoggedIn()) {
                    NidNelo.info(TAG, "getEffectiveId()\neffectiveId is empty when logged in")
                }
                // The Nelo report is informational only: the stored value is still returned as it
                // is, even when empty.
                preferenceManager.accountInfoEffectiveId
            } catch (e: Exception) {
                NidLog.w(TAG, e)
                null
            }
        }

    /**
     * Catches Throwable, wider than the Exception caught by idType and naverFullId, and returns
     * null without logging.
     */
    val idNo: String?
        get() = try {
            NidLoginPreferenceManager.accountInfoIdNo
        } catch (e: Throwable) {
            null
        }
    /**
     * Null whenever isLoggedIn() is false, even if an id number is still stored, so a stale id
     * number is never handed out after the cookie is gone.
     */
    val idNoWhenLoggedIn: String?
        get() = if (!isLoggedIn()) {
            null
        } else {
            idNo
        }

    /**
     * Null when the preference read throws; the failure is logged as a warning.
     */
    val idType: String?
        get() {
            var idType: String? = null
            try {
                idType = NidLoginPreferenceManager.accountInfoIdType
            } catch (e: Exception) {
                NidLog.w(TAG, e)
            }
            return idType
        }
    /**
     * Unlike the id getters there is no try/catch here, so any exception while reading the stored
     * LoginResult reaches the caller.
     */
    val loginAccountInfo: LoginResult.AccountInfo
        get() = NidLoginPreferenceManager.loginResult.mAccountInfo

    /**
     * Read twice by isLoggedIn(), where exceptions from this getter are caught; other callers get
     * no such protection.
     */
    val loginResultInfo: LoginResultInfo
        get() = NidLoginPreferenceManager.loginResult.mLoginResultInfo

    /**
     * Read by isGroupId, logout and nonBlockingLogout; null when the preference read throws.
     */
    val naverFullId: String?
        get() {
            var fullId: String? = null
            try {
                fullId = NidLoginPreferenceManager.accountInfoNaverFullId
            } catch (e: Exception) {
                NidLog.w(TAG, e)
            }
            return fullId
        }

    /**
     * Builds an https URL with the path user2/private/auth/init and svc and env query values from
     * NidSdk, and only returns the intent; openPrivacyPage builds the same URL with a setup
     * segment instead and starts it.
     */
    fun getPrivacyAuthPageIntent(context: Context): Intent {
        return NidWebBrowserActivity.newIntent(context = context,
            url = Uri.Builder().scheme("https").authority("nid.naver.com").appendPath("user2").appendPath("private").appendPath("auth").appendPath("init").appendQueryParameter("svc", NidSdk.getPrivacyPageServiceCode()).appendQueryParameter("env", NidSdk.getPrivatePageEnvironment()).build().toString(), false)
    }

    val svc: String
        get() = LoginDefine.SVC

    val version: String
        get() = LoginDefine.VERSION

    /**
     * Delegates to NidRequestManager.isBusy() on every read; nothing is cached.
     */
    val isBusy: Boolean
        get() = NidRequestManager.isBusy()

    /**
     * Both conditions must hold: the stored result reports success and the cookie exists. Example:
     * a successful stored result with the cookie cleared gives false; any exception while reading
     * also gives false.
     */
    fun isLoggedIn(): Boolean {
            try {
                if (loginResultInfo.isLoginSuccess() &&
                        NidCookieManager.getInstance().isExistNidCookie()) {
                    return true
                }
                // Reached only when the user is not logged in, and logs the reason only in
                // developer builds.
                if (LoginDefine.DEVELOPER_VERSION) {
                    NidLog.d(TAG, "isLoggedIn() result : " + loginResultInfo)
                    // Only the presence of the cookie is logged, never its value
                    NidLog.d(TAG, "isLoggedIn() cookie exists : " + NidCookieManager.getInstance().isExistNidCookie())
                }
            } catch (e: Exception) {
                NidLog.w(TAG, e)
            }
            return false
        }

    /**
     * Like the other Context overloads it always returns true; the value carries no information
     * about whether a screen opened.
     */
    fun startLoginActivity(context: Context): Boolean {
        startLoginActivity(context, null, null)
        return true
    }

    fun startLoginActivity(context: Context, referrer: String?, fullUrl: String?): Boolean {
        // Flag -1 tells the full-spec launcher to apply its default intent flags.
        startLoginActivity(context = context, flag = -1, referrer = referrer, fullUrl = fullUrl)
        return true
    }

    fun startLoginActivity(context: Context, flag: Int, referrer: String?, fullUrl: String?): Boolean {
        // Launches without waiting for a result, shows the back button, adds the user-status extra
        // and warns in developer builds if the login screen seems to be running already.
        startLoginActivityFullSpec(activity = context, requestCode = -1, flag = flag, flagIgnoreAlreadyRunning = false, bRunForResult = false, bShowBackBtn = true, bCheckUserStatus = true, referrer = referrer, fullUrl = fullUrl)
        return true
    }

    fun startLoginActivity(fragment: Fragment) {
        // Passes a null referrer, which startLoginActivityForResult later stores as "undefined" in
        // the intent.
        startLoginActivity(fragment, null)
    }

    fun startLoginActivity(fragment: Fragment, referrer: String? = "undefined", fullUrl: String? = null) {
        // bReq false makes the shared Fragment path call startActivity, so requestCode 0 is never
        // used.
        startLoginActivityForResult(fragment = fragment, requestCode = 0, bReq = false, referrer = referrer, fullUrl = fullUrl)
    }

    fun startLoginActivityForResult(fragment: Fragment, requestCode: Int, referrer: String? = "undefined", fullUrl: String? = null) {
        // bReq true makes the shared Fragment path start the screen for a result and, for a
        // detached fragment, deliver a synthetic result.
        startLoginActivityForResult(fragment, requestCode, true, referrer, fullUrl)
    }

    /**
     * Fragment launches bypass startLoginActivityFullSpec, so they get no modal-view check, no
     * check_userstatus extra, no transition and no flag parameter.
     */
    fun startLoginActivityForResult(fragment: Fragment, requestCode: Int, bReq: Boolean, referrer: String?, fullUrl: String?) {
        NidLog.d(TAG, "called startLoginActivityForResult(fragment, requestCode, bReq)")
        if (fragment.activity == null) {
            NidLog.d(TAG, "fragment.activity is null")
            // A detached fragment still gets onActivityResult with resultCode 0, the value of
            // Activity.RESULT_CANCELED, and null data, so a caller waiting for a result is not
            // left hanging.
            if (bReq) {
                fragment.onActivityResult(requestCode, 0, null)
            }
            return
        }
        // The intent is built from the application context held in LoginGlobalStatus rather than
        // from the fragment's activity.
        val context: Context = LoginGlobalStatus.appContext
        var intent: Intent = NidLoginActivity.getDefaultIntent(context)
        try {
            val accountList = NidAccountManager.getAccountList()
            // Switches to the simple-login screen only when at least one stored account exists and
            // NLoginGlobalUIManager allows simple login; otherwise the default login screen set
            // above is kept.
            if (accountList != null && accountList.size > 0 && NLoginGlobalUIManager.isShowSimpleLogin(context)) {
                intent = NidSimpleLoginActivity.getIntent(context)
            }
        } catch (e: Exception) {
            // If reading the account list throws, the default screen is kept and a toast naming
            // the authenticator app is posted to the main looper, so it is shown on the main
            // thread whatever thread called this.
            Handler(Looper.getMainLooper()).post {
                NidAppContext.toast(String.format(NidAppContext.getString(StringResourceIds.nid_simple_id_security_exception),
                        NidAccountManager.getAuthenticatorAppName(context)))
            }
        }
        // Flags are fixed here and NEW_TASK is never added, because the launch always goes through
        // the fragment.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NO_USER_ACTION)
        intent.putExtra("login_referrer", referrer ?: "undefined")
        intent.putExtra("full_url", fullUrl)
        if (bReq) {
            fragment.startActivityForResult(intent, requestCode)
        } else {
            fragment.startActivity(intent)
        }
    }

    fun startLoginActivityForResult(activity: Activity, requestCode: Int): Boolean {
        // Starts the screen for a result, with the back button shown and the user-status extra
        // set; referrer becomes "undefined" and full_url is null.
        startLoginActivityFullSpec(activity, requestCode, -1, false, true, true, true, null, null)
        return true
    }

    fun startLoginActivityForResult(activity: Activity, requestCode: Int, referrer: String?, fullUrl: String?): Boolean {
        startLoginActivityFullSpec(activity, requestCode, -1, false, true, true, true, referrer, fullUrl)
        return true
    }

    /**
     * 로그인 페이지 Activity 시작
     *
     * @param activity 호출 Activity
     * @param bShowBackBtn 로그인 페이지 화면의 Back Button 표시 여부
     * @param requestCode 요청 코드
     * @param referrer 호출 페이지
     * @param fullUrl 전체 URL
     *
     * @return 항상 true 반환
     */
    fun startLoginActivityForResult(activity: Activity, bShowBackBtn: Boolean, requestCode: Int, referrer: String?, fullUrl: String?): Boolean {
        // Only back-button visibility differs from the other Activity for-result overloads.
        startLoginActivityFullSpec(activity, requestCode, -1, false, true, bShowBackBtn, true, referrer, fullUrl)
        return true
    }

    fun startLoginInduceActivity(activity: Activity, requestCode: Int, referrer: String?, landingUrl: String?): Boolean {
        // landingUrl goes into the landing_url extra while fullUrl is passed as null, so no
        // full_url value is sent and the modal-view check sees null.
        startLoginActivityFullSpec(activity, requestCode, -1, false, true, true, true, referrer, landingUrl, null)
        return true
    }

    /**
     * 로그인 페이지 정보 Activity 시작
     *
     */
    fun startLoginInfoActivity(fragment: Fragment) {
        NidLog.d(TAG, "called startLoginInfoActivity(fragment)")
        // Built from the application context; on a fragment no transition animation is applied.
        val loginInfoIntent = Intent(LoginGlobalStatus.appContext, NidLoginInfoActivity::class.java)
        // Every login-info launch in this object sets run_login_activity to true.
        loginInfoIntent.putExtra("run_login_activity", true)
        fragment.startActivity(loginInfoIntent)
    }

    /**
     * 로그인 페이지 정보 Activity 시작
     *
     * @param activity 호출 Activity
     *
     */
    fun startLoginInfoActivity(activity: Activity) {
        NidLog.d(TAG, "called startLoginInfoActivity(activity)")
        val intent = Intent(activity, NidLoginInfoActivity::class.java)
        intent.putExtra("run_login_activity", true)
        activity.startActivity(intent)
        // The custom transition is applied only when LoginDefine.TURN_ON_TRANSITION is set, right
        // after the start call.
        if (LoginDefine.TURN_ON_TRANSITION) {
            activity.overridePendingTransition(
                    LoginDefine.FORWARD_ENTER_ANIMATION_RES_ID,
                    LoginDefine.FORWARD_EXIT_ANIMATION_RES_ID)
        }
    }

    /**
     * 로그인 페이지 정보 Activity 시작
     *
     * @param fragment 호출 프래그먼트
     * @param requestCode 요청 코드
     *
     */
    fun startLoginInfoActivityForResult(fragment: Fragment, requestCode: Int) {
        NidLog.d(TAG, "called startLoginInfoActivityForResult(fragment, requestCode)")
        val intent = Intent(LoginGlobalStatus.appContext, NidLoginInfoActivity::class.java)
        intent.putExtra("run_login_activity", true)
        fragment.startActivityForResult(intent, requestCode)
    }

    /**
     * 로그인 페이지 정보 Activity 시작
     *
     * @param activity 호출 Activity
     * @param requestCode 요청 코드
     *
     */
    fun startLoginInfoActivityForResult(activity: Activity, requestCode: Int) {
        NidLog.d(TAG, "called startLoginInfoActivityForResult(activity, requestCode)")
        val intent = Intent(activity, NidLoginInfoActivity::class.java)
        intent.putExtra("run_login_activity", true)
        activity.startActivityForResult(intent, requestCode)
        if (LoginDefine.TURN_ON_TRANSITION) {
            activity.overridePendingTransition(
                    LoginDefine.FORWARD_ENTER_ANIMATION_RES_ID,
                    LoginDefine.FORWARD_EXIT_ANIMATION_RES_ID)
        }
    }

    /**
     * 로그인 페이지 정보 Activity 시작
     *
     * @param activity 호출 Activity
     * @param requestCode 요청 코드
     * @param referrer 호출 페이지
     */
    fun startLoginInfoActivityForResult(activity: Activity, requestCode: Int, referrer: String?) {
        // trimIndent strips the shared leading whitespace so the log shows one indented field per
        // line.
        NidLog.d(TAG, "\n            startLoginInfoActivityForResult()\n            requestCode : $requestCode\n            referrer : $referrer\n        ".trimIndent())
        val intent = Intent(activity, NidLoginInfoActivity::class.java)
        intent.putExtra("run_login_activity", true)
        // Only this info overload forwards a referrer, and it may be null here, whereas the login
        // launchers replace null with "undefined".
        intent.putExtra("login_referrer", referrer)
        activity.startActivityForResult(intent, requestCode)
        if (LoginDefine.TURN_ON_TRANSITION) {
            activity.overridePendingTransition(
                    LoginDefine.FORWARD_ENTER_ANIMATION_RES_ID,
                    LoginDefine.FORWARD_EXIT_ANIMATION_RES_ID)
        }
    }

    private fun startLoginActivityFullSpec(activity: Context, requestCode: Int, flag: Int, flagIgnoreAlreadyRunning: Boolean, bRunForResult: Boolean, bShowBackBtn: Boolean, referrer: String?, fullUrl: String?): Boolean {
        // Passes false for bCheckUserStatus, so launches through this overload omit the
        // check_userstatus extra.
        startLoginActivityFullSpec(activity, requestCode, flag, flagIgnoreAlreadyRunning, bRunForResult, bShowBackBtn, false, referrer, fullUrl)
        return true
    }

    fun startLoginActivityFullSpec(activity: Context, requestCode: Int, flag: Int, flagIgnoreAlreadyRunning: Boolean, bRunForResult: Boolean, bShowBackBtn: Boolean, bCheckUserStatus: Boolean, referrer: String?, fullUrl: String?): Boolean {
        // Forwards with landingUrl null, so no landing_url extra is added.
        startLoginActivityFullSpec(activity, requestCode, flag, flagIgnoreAlreadyRunning, bRunForResult, bShowBackBtn, bCheckUserStatus, referrer, null, fullUrl)
        return true
    }

    fun startLoginActivityFullSpec(activity: Context, requestCode: Int, flag: Int, flagIgnoreAlreadyRunning: Boolean, bRunForResult: Boolean, bShowBackBtn: Boolean, bCheckUserStatus: Boolean, referrer: String?, landingUrl: String? = null, fullUrl: String?): Boolean {
        // The already-running check only warns, and only in developer builds; the launch below
        // goes ahead regardless. The Activity cast inside can throw for a plain Context, which the
        // empty catch absorbs.
        if (!flagIgnoreAlreadyRunning &&
                NLoginGlobalUIManager.isAlreadyRunLoginActivity(activity)) {
            if (LoginDefine.DEVELOPER_VERSION) {
                try {
                    NidLog.e(
                            TAG, ("DEV MSG : login activity may already be run. check your code. " + "caller : " +
                            (activity as Activity).componentName))
                    NidAppContext.toast("DEV MSG : login activity may already be run. check your code.")
                } catch (ignore: Exception) {
                }
            }
        }
        // A global setting shared by all launches, so the value from the most recent call wins.
        LoginDefine.SHOW_TITLE_BACKBTN = bShowBackBtn
        // A login page asked for as a modal (type=modal) opens the login sheets.
        val intent = if (NidWebkitUtil.isModalView(fullUrl)) {
            NidModalViewActivity.getIntent(activity, fullUrl = fullUrl)
        } else if (activity.isStartSimpleLogin()) {
            NidSimpleLoginActivity.getIntent(activity)
        } else {
            NidLoginActivity.getDefaultIntent(
                    activity)
        }
        // bCheckUserStatus and landingUrl only add extras when set; they never remove extras the
        // chosen intent already carries.
        if (bCheckUserStatus) {
            intent.putExtra(
                    "check_userstatus", true)
        }
        if (landingUrl != null) {
            intent.putExtra(
                    "landing_url", landingUrl)
        }
        // -1 is a sentinel for the default flags. NEW_TASK is added for a non-Activity context
        // because Android requires it when an activity is started outside an activity task; any
        // other flag value replaces all flags as given, so callers must include NEW_TASK
        // themselves in that case.
        if (flag == -1) {
            intent.setFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NO_USER_ACTION)
            if (activity !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        } else {
            intent.setFlags(flag)
        }
        // A null referrer is stored as "undefined"; full_url is written even when null.
        intent.putExtra(
                "login_referrer", referrer ?: "undefined")
        intent.putExtra(
                "full_url", fullUrl)
        // Running for a result requires an Activity; with any other Context the cast throws and,
        // with no catch here, reaches the caller.
        if (bRunForResult) {
            (activity as Activity).startActivityForResult(intent, requestCode)
        }
        else {
            activity.startActivity(intent)
        }
        // For a non-Activity context the cast fails and the exception is printed, after the screen
        // has already been started.
        if (LoginDefine.TURN_ON_TRANSITION) {
            try {
                (activity as Activity).overridePendingTransition(
                        LoginDefine.FORWARD_ENTER_ANIMATION_RES_ID,
                        LoginDefine.FORWARD_EXIT_ANIMATION_RES_ID)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Always true, as are the overloads above that wrap this method.
        return true
    }

    fun backup() {
        // do nothing
    }

    fun isGroupId(): Boolean {
        // naverFullId may be null when nothing is stored or its read failed; that value is passed
        // to NaverAccount.isGroupId as is.
        return NaverAccount.isGroupId(naverFullId)
    }

    /**
     * 로그인 실행.<br></br>
     * - 이미 로그인 실행 여부는 NidLoginPreferenceManager.needSSOLogin 값으로 판단한다.<br></br>
     *
     * @param context
     * @param ssoLoginCallback
     * @return 로그인 성공 여부
     */
    fun ssoLogin(context: Context, ssoLoginCallback: SSOLoginCallback?): Boolean {
        // Blocking call. Runs at most one login path per call and returns true only when that path
        // produced a successful result.
        var isLoginSuccess = false
        // Creates a LoginPreferenceManager on the first call and caches it in LoginGlobalStatus
        // for later calls; it is only handed on to ssoLoginAtOnce.
        val loginPreferenceManager = LoginGlobalStatus.loginPreferences
                ?: LoginPreferenceManager(LoginGlobalStatus.appContext).also {
                    LoginGlobalStatus.loginPreferences = it
                }
        NidLog.i(TAG, "called ssoLogin(context, callback)")
        try {
            if (ssoLoginCallback != null) {
                if (context is Activity) {
                    // nothing is reported to the callback when the login starts
                    context.runOnUiThread { }
                } else {
                    try {
                        NidLog.d(TAG, "ssoLogin() context is not activity context")
                    } catch (e: Exception) {
                        NidLog.w(TAG, e)
                    }
                }
            }
            // These values are read before ssoLoginAtOnce runs, because that method rewrites
            // needSSOLogin, lastTryLoginType and lastTryLoginId in preferences.
            val lastTryLoginType = NidLoginPreferenceManager.lastTryLoginType
            // A missing id becomes "" so ssoLoginAtOnce treats null and empty alike.
            val lastTryLoginId = NidLoginPreferenceManager.lastTryLoginId ?: ""
            val lastLoginFailed = NidLoginPreferenceManager.lastLoginFailed
            // This fresh LoginResult is what the callback receives when no login path runs.
            var loginResult = LoginResult()
            var isInSsoLoginProcess = false
            // With LoginDefine.USE_SSO_LOGIN off, no login is attempted and only the cookie
            // refresh below can happen.
            if (LoginDefine.USE_SSO_LOGIN) {
                if (NidLoginPreferenceManager.needSSOLogin) {
                    val ssoLoginAtOnce = ssoLoginAtOnce(context, loginPreferenceManager, lastTryLoginType, lastTryLoginId, lastLoginFailed)
                    if (ssoLoginAtOnce != null) {
                        isInSsoLoginProcess = true
                        loginResult = ssoLoginAtOnce
                    }
                } else if (isLoggedIn()) {
                    // Do nothing
                } else if (((lastTryLoginType === LoginType.TOKEN) || (lastTryLoginType === LoginType.GET_TOKEN)) && (lastLoginFailed === LoginFailType.NONE)) {
                    // Uses the last successful id rather than lastTryLoginId, and the statistics
                    // reason sso_nocookie.
                    val id = NidLoginPreferenceManager.lastLoginSuccessId ?: ""
                    if (NidAccountManager.isValidToken(id)) {
                        isInSsoLoginProcess = true
                        NidLoginProcess.handleLoginStart(context, LoginType.TOKEN, id)
                        loginResult =
                                NidRepository.loginByToken(context, id, NidAccountManager.getToken(id), NidAccountManager.getTokenSecret(id),
                                    true, NidLoginEntryPoint("single_sign_on"), LoginRequestReasonForStatistics.sso_nocookie, null)!!
                        NidLoginProcess.handleLoginResult(context, LoginType.TOKEN, id, loginResult)
                    }
                }
            } else {
                NidLog.i(TAG, "no sso login, " + LoginDefine.USE_SSO_LOGIN)
            }
            // A refresh happens only when no login was attempted in this call and the cookie is
            // still present.
            if (!isInSsoLoginProcess &&
                    NidCookieManager.getInstance().hasNidCookie()) {
                NidLog.i(TAG, "no login try, has nid cookie")
                val lastReqRefreshTime = NidLoginPreferenceManager.lastReqRefreshTime
                val currentTime = System.currentTimeMillis() / 1000
                // Times are in seconds. Example with lastReqRefreshTime 1000 and a refresh
                // interval of 600: no refresh at 1600, a refresh at 1601; a stored value of 0 or
                // less always refreshes.
                if (lastReqRefreshTime.toLong() <= 0 || currentTime > lastReqRefreshTime + LoginDefine.COOKIE_REFRESH_TIME) {
                    NidLog.i(TAG, "start to refresh cookie, " + lastReqRefreshTime + ", " + currentTime)
                    NidRepository.refreshCookie(context, null, true, "sso", LoginDefine.TIMEOUT, null)
                }
            }
            // The callback runs on the UI thread for an Activity; otherwise it runs on the calling
            // thread, with its exceptions caught and logged.
            if (ssoLoginCallback != null) {
                if (context is Activity) {
                    context.runOnUiThread { ssoLoginCallback.onSSOLoginFinished(loginResult.isLoginSuccess(), loginResult) }
                } else {
                    try {
                        NidLog.d(TAG, "requestAutoLogin() context is not activity context")
                        ssoLoginCallback.onSSOLoginFinished(loginResult.isLoginSuccess(), loginResult)
                    } catch (e: Exception) {
                        NidLog.w(TAG, e)
                    }
                }
            }
            // The return value follows the same result that was just reported to the callback.
            if (loginResult.isLoginSuccess()) {
                isLoginSuccess = true
            }
        } catch (e: Exception) {
            NidLog.w(TAG, e)
            if (ssoLoginCallback != null) {
                if (context is Activity) {
                    context.runOnUiThread { ssoLoginCallback.onSSOLoginFinished(false, null) }
                } else {
                    try {
                        NidLog.d(TAG, "requestAutoLogin() context is not activity context")
                        ssoLoginCallback.onSSOLoginFinished(false, null)
                    } catch (exception: Exception) {
                        NidLog.w(TAG, exception)
                    }
                }
            }
        }
        return isLoginSuccess
    }

    /**
     * Clears needSSOLogin first, so each branch decides whether to set it again. Returns the
     * result when a login or logout call was made and null otherwise; a try type matched by no
     * branch returns null with needSSOLogin left false.
     */
    fun ssoLoginAtOnce(context: Context, loginPreferenceManager: LoginPreferenceManager, lastTryLoginType: LoginType, lastLoggedInId: String, lastFailType: LoginFailType): LoginResult? {
        var isInSsoLoginProcess = false
        var loginResult = LoginResult()
        val preferenceManager = NidLoginPreferenceManager
        preferenceManager.needSSOLogin = false
        // For type NONE a login is tried only when no previous id is recorded, using the account
        // id obtained from NidAccountManager.getSSOAccountId().
        if (lastTryLoginType === LoginType.NONE) {
            if (lastLoggedInId.isEmpty()) {
                val sSOAccountId = NidAccountManager.getSSOAccountId()
                NidLog.i(TAG, "ssoLogin() id:$sSOAccountId")
                if (sSOAccountId != null) {
                    isInSsoLoginProcess = true
                    NidLoginProcess.handleLoginStart(context, LoginType.TOKEN, sSOAccountId)
                    loginResult =
                            NidRepository.loginByToken(context, sSOAccountId, NidAccountManager.getToken(sSOAccountId), NidAccountManager.getTokenSecret( sSOAccountId),
                                    true, NidLoginEntryPoint("single_sign_on"), LoginRequestReasonForStatistics.sso, null)!!
                    NidLoginProcess.handleLoginResult(context, LoginType.TOKEN, sSOAccountId, loginResult)
                }
                // No SSO account or a failed login sets needSSOLogin again and resets the try type
                // and id, so the next ssoLogin repeats this branch.
                if (sSOAccountId == null || !loginResult.mLoginResultInfo.isLoginSuccess()) {
                    preferenceManager.needSSOLogin = true
                    preferenceManager.lastTryLoginType = LoginType.NONE
                    preferenceManager.lastTryLoginId = ""
                }
            }
        } else if (lastTryLoginType === LoginType.AUTO) {
            // AUTO logins are retried only after no failure or an internal failure.
            if (lastFailType === LoginFailType.NONE || lastFailType === LoginFailType.INTERNAL) {
                // Token login is tried first, and only for a non-group id whose stored token is
                // valid.
                if (!NaverAccount.isGroupId(lastLoggedInId) && NidAccountManager.isValidToken(lastLoggedInId)) {
                    isInSsoLoginProcess = true
                    NidLoginProcess.handleLoginStart(context, LoginType.TOKEN, lastLoggedInId)
                    loginResult =
                            NidRepository.loginByToken(context, lastLoggedInId, NidAccountManager.getToken(lastLoggedInId), NidAccountManager.getTokenSecret( lastLoggedInId),
                                    true, NidLoginEntryPoint("single_sign_on"), LoginRequestReasonForStatistics.tokenRelogin, null)!!
                    NidLoginProcess.handleLoginResult(context, LoginType.TOKEN, lastLoggedInId, loginResult)
                }
                // The converted id is used for the group check and the two fallbacks below, while
                // the AUTO login still sends the original lastLoggedInId.
                val convertedNaverId: String? = NaverAccount.getRidOfNaverEmail(lastLoggedInId)
                if (!loginResult.isLoginSuccess()) {
                    if (NaverAccount.isGroupId(convertedNaverId)) {
                        isInSsoLoginProcess = true
                        NidLoginProcess.handleLoginStart(context, LoginType.AUTO, lastLoggedInId)
                        loginResult =
                                NidRepository.login(context, lastLoggedInId, "", null, null,
                                        LoginType.AUTO == preferenceManager.lastTryLoginType, true, NidLoginEntryPoint("single_sign_on"), null)!!
                        NidLoginProcess.handleLoginResult(context, LoginType.AUTO, lastLoggedInId, loginResult)
                    } else if (NidAccountManager.isAbleAddingSimpleLoginAccount(context, convertedNaverId)) {
                        isInSsoLoginProcess = true
                        NidLoginProcess.handleLoginStart(context, LoginType.GET_TOKEN, convertedNaverId.orEmpty())
                        loginResult =
                                @Suppress("DEPRECATION")
                                NidRepository.getTokenLogin(context, convertedNaverId, "",
                                        null, null, false, true, true, LoginRequestReasonForStatistics.tokenIssuedLogin, NidLoginEntryPoint("single_sign_on"), null)!!
                        NidLoginProcess.handleLoginResult(context, LoginType.GET_TOKEN, convertedNaverId.orEmpty(), loginResult)
                    } else {
                        // When neither fallback applies, the account is logged out with the
                        // limitedAccount reason; this still counts as an attempt, so the
                        // unsuccessful loginResult from before is returned.
                        NidRepository.logout(context, NidCookieManager.getInstance().getAllNidCookie(), convertedNaverId, true, true, LoginRequestReasonForStatistics.limitedAccount, null)
                        isInSsoLoginProcess = true
                    }
                }
                // An internal error in whichever attempt ran last sets needSSOLogin and stores
                // AUTO, so the next ssoLogin retries this branch.
                if (loginResult.mLoginResultInfo.isInternalErrorOccured()) {
                    preferenceManager.needSSOLogin = true
                    preferenceManager.lastTryLoginType = LoginType.AUTO
                }
            }
        } else if (lastTryLoginType.isSimpleLogin) {
            // Simple-login types are re-logged with the stored token only when the last failure
            // was NONE or INTERNAL, the user is not logged in and the token is valid.
            if ((lastFailType === LoginFailType.NONE || lastFailType === LoginFailType.INTERNAL) && !isLoggedIn() && NidAccountManager.isValidToken(lastLoggedInId)) {
                isInSsoLoginProcess = true
                NidLoginProcess.handleLoginStart(context, LoginType.TOKEN, lastLoggedInId)
                loginResult =
                        NidRepository.loginByToken(context, lastLoggedInId, NidAccountManager.getToken(lastLoggedInId), NidAccountManager.getTokenSecret(lastLoggedInId),
                                    true, NidLoginEntryPoint("single_sign_on"), LoginRequestReasonForStatistics.tokenAutoLogin, null)!!
                NidLoginProcess.handleLoginResult(context, LoginType.TOKEN, lastLoggedInId, loginResult)
                // Only an internal error re-arms needSSOLogin here; the stored try type is not
                // changed.
                if (loginResult.mLoginResultInfo.isInternalErrorOccured()) {
                    preferenceManager.needSSOLogin = true
                }
            }
        }
        return if (isInSsoLoginProcess) {
            loginResult
        } else null
    }

    /**
     * 쿠키 재발급 시 지정된 시간 내에 재발급 요청 응답이 없을 때 타임아웃.<br></br>
     *
     * @param context
     * @param timeout 타임아웃 시간
     * @return 쿠키 재발급 실행 여부
     */
    fun refreshCookie(context: Context, timeout: Int): Boolean {
        // Returns whether a refresh was issued, not whether it succeeded, using the caller's
        // timeout; without a cookie nothing is sent.
        return if (NidCookieManager.getInstance().isExistNidCookie()) {
            NidRepository.refreshCookie(context, null, true, "refresh_cookie", timeout, null)
            true
        } else {
            false
        }
    }

    fun nonBlockingRefreshCookie(context: Context): Boolean {
        return if (NidCookieManager.getInstance().isExistNidCookie()) {
            // Differs from refreshCookie only in passing false as the third argument and using
            // LoginDefine.TIMEOUT.
            NidRepository.refreshCookie(context, null, false, "refresh_cookie", LoginDefine.TIMEOUT, null)
            true
        } else {
            false
        }
    }

    /**
     * 로그 아웃 실행
     *
     * @param context
     * @param callback
     */
    fun logout(context: Context?, callback: LogoutEventCallback?) {
        try {
            // Read before the logout call, so the id sent is the one stored when this method was
            // entered.
            val fullId = naverFullId
            // With no callback, the logout is sent with false as the fourth argument and the
            // method returns at once; a null context falls back to NidAppContext.ctx.
            if (callback == null) {
                NidRepository.logout(context ?: NidAppContext.ctx, NidCookieManager.getInstance().getAllNidCookie(), fullId, false, true, null, null)
                return
            } else {
                try {
                    if (context is Activity) {
                        // onLogoutStart runs before the request; a failure inside it is logged and
                        // does not stop the logout.
                        context.runOnUiThread { callback.onLogoutStart() }
                    } else {
                        NidLog.d(TAG, "logout() context is not activity context")
                        callback.onLogoutStart()
                    }
                } catch (e: java.lang.Exception) {
                    NidLog.w(TAG, e)
                }
            }
            NidRepository.logout(context ?: NidAppContext.ctx, NidCookieManager.getInstance().getAllNidCookie(), fullId, true, true, null, null)
            try {
                if (context is Activity) {
                    // Success is reported whenever NidRepository.logout returns without throwing.
                    context.runOnUiThread { callback.onLogoutResult(true) }
                } else {
                    NidLog.d(TAG, "logout() context is not activity context")
                    callback.onLogoutResult(true)
                }
            } catch (e: java.lang.Exception) {
                NidLog.w(TAG, e)
            }
        } catch (e: java.lang.Exception) {
            NidLog.w(TAG, e)
            // A failure after onLogoutStart has already run still reports false, so a callback can
            // see a start followed by a false result.
            if (callback != null) {
                try {
                    if (context is Activity) {
                        context.runOnUiThread { callback.onLogoutResult(false) }
                    } else {
                        NidLog.d(TAG, "logout() context is not activity context")
                        callback.onLogoutResult(false)
                    }
                } catch (e1: java.lang.Exception) {
                    NidLog.w(TAG, e1)
                }
            }
        }
    }

    /**
     * 로그아웃
     *
     * @param context
     * @param _bShowDialog 로그아웃 시 다이얼로그 표시 여부
     * @param callback 로그아웃 결과 콜백
     */
    fun nonBlockingLogout(context: Context?, _bShowDialog: Boolean, callback: LogoutEventCallback?) {
        // The id and the effective id are captured before the logout can change them, for use by
        // the dialog.
        val naverId = naverFullId
        val encId = getEffectiveId()
        val lastTryLoginType = NidLoginPreferenceManager.lastTryLoginType
        var bShowDialog = _bShowDialog
        // Without simple-login verification the dialog is suppressed; a null context keeps the
        // caller's choice.
        if (context != null && !NidAccountManager.isSimpleLoginVerified(context)) {
            bShowDialog = false
        }
        val list = NidAccountManager.getAccountList()
        val hasList = list != null && list.isNotEmpty()
        // The dialog is used only for simple-login sessions with at least one stored account, and
        // only when NLoginGlobalUIManager reports that it opened; in that case this method logs
        // out nothing itself.
        if (lastTryLoginType.isSimpleLogin &&
                bShowDialog &&
                hasList &&
                NLoginGlobalUIManager.startLogoutDialog(context, naverId, encId, lastTryLoginType, callback)) {
            return
        }
        // The runnable returns true whether or not logout threw; failures are only logged.
        val nonBlockingRunnable = {
            try {
                logout(context, callback)
            } catch (e: java.lang.Exception) {
                NidLog.w(TAG, "Exception occurs at nonBlockingLogout(), e:" + e.message)
            }
            true
        }
        val nonBlockingTask = NonBlockingTask()
        nonBlockingTask.runnable = nonBlockingRunnable
        // Uses LoginGlobalStatus.executor when one is set, otherwise NonBlockingTask's default
        // execute().
        if (LoginGlobalStatus.executor != null) {
            nonBlockingTask.executeOnExecutor(LoginGlobalStatus.executor)
        } else {
            nonBlockingTask.execute()
        }
    }

    /**
     * Blocking API를 Non-Blocking API로 구성하고 앱으로 결과 전달.<br></br>
     *
     * @param context          Context
     * @param ssoLoginCallback 로그인 처리 결과를 받을 콜백..
     */
    fun nonBlockingSsoLogin(context: Context, ssoLoginCallback: SSOLoginCallback?) {
        // Yields ssoLogin's result, or false if it throws; the app receives the outcome through
        // ssoLoginCallback.
        val nonBlockingRunnable = {
            try {
                ssoLogin(context, ssoLoginCallback)
            } catch (e: java.lang.Exception) {
                NidLog.w(TAG, "Exception occurs at nonBlockingSsoLogin(), e:" + e.message)
                false
            }
        }
        val nonBlockingTask = NonBlockingTask()
        nonBlockingTask.runnable = nonBlockingRunnable
        if (LoginGlobalStatus.executor != null) {
            nonBlockingTask.executeOnExecutor(LoginGlobalStatus.executor)
        } else {
            nonBlockingTask.execute()
        }
    }

    /**
     * 로그아웃 다이얼로그를 표시.
     *
     * @param context
     * @param naverFullId        네이버 아이디
     * @param lastLoginType      마지막 로그인 방식
     * @param callback           로그 아웃 결과 전달 콜백
     * @return 로그아웃 메시지 다이얼로그 표시 여부
     */
    fun startLogoutDialog(context: Context?, naverFullId: String?, lastLoginType: LoginType?, callback: LogoutEventCallback?): Boolean {
        // runCatching is inline, so this return leaves startLogoutDialog itself with false for a
        // finishing Activity.
        val result = runCatching {
            if (context is Activity && context.isFinishing) {
                NidLog.i(TAG, "startLogoutDialog() fail, cause activity is already finished.")
                return false
            }
            Unit
        }
        val exception = result.exceptionOrNull()
        // Only Exception subclasses thrown while checking isFinishing are logged; the method then
        // carries on.
        if (exception != null && exception is Exception) {
            NidLog.w(TAG, exception)
        }
        // Shown only when simple login is verified for this context and the last login type is a
        // simple-login type; every other case returns false.
        if (NidAccountManager.isSimpleLoginVerified(context) && lastLoginType != null && lastLoginType.isSimpleLogin) {
            return try {
                // Launched on a new Main-dispatcher scope, so true means the dialog was scheduled,
                // not that it appeared. The effective id is passed as null here, unlike in
                // nonBlockingLogout.
                CoroutineScope(Dispatchers.Main).launch { NLoginGlobalUIManager.startLogoutDialog(context, naverFullId, null, lastLoginType, callback) }
                true
            } catch (e: Throwable) {
                false
            }
        }
        return false
    }

    fun getAccountBackupService(): AccountBackupService? {
        return accountBackupService
    }

    fun setAccountBackupService(service: AccountBackupService?) {
        accountBackupService = service
    }

    fun setGlobalLoginUIHandler(onActivityStartedListener: OnActivityStartedListener, onLoginSuccessListener: OnLoginSuccessListener) {
        // Both listeners are stored globally in LoginGlobalStatus, replacing any set before.
        LoginGlobalStatus.preLoginUIHandler = onActivityStartedListener
        LoginGlobalStatus.postLoginUIHandler = onLoginSuccessListener
    }

    fun openPrivacyPage(context: Context) {
        // Starts the page right away, using the same URL as getPrivacyAuthPageIntent but with
        // setup in place of init.
        context.startActivity(NidWebBrowserActivity.newIntent(context = context,
                url = Uri.Builder().scheme("https").authority("nid.naver.com").appendPath("user2").appendPath("private").appendPath("auth").appendPath("setup").appendQueryParameter("svc", NidSdk.getPrivacyPageServiceCode()).appendQueryParameter("env", NidSdk.getPrivatePageEnvironment()).build().toString(), false))
    }

    /**
     * Trusted Environment에 대한 유효성 검사
     *
     * @param activity      Activity.
     * @param json          Json string.
     * @param callback      Callback.
     */
    fun isTrustedEnvironment(activity: FragmentActivity, json: String, callback: TrustedEnvironmentCallback) {
        // Missing keys become "" so that one emptiness check covers both absent and blank values.
        val data = NidJSONObject(json)
        val callbackFunction = data.getStringOrNull("callbackFunc") ?: ""
        val sessionKey = data.getStringOrNull("sessionKey") ?: ""
        val svc = data.getStringOrNull("svc") ?: ""
        val permissionLevel = data.getStringOrNull("level") ?: ""
        // callbackFunc is not required. Example: {"sessionKey":"a","svc":"b"} with no level fails
        // here and the callback gets "Invalid parameters".
        val isParameterValid = sessionKey.isNotEmpty() && svc.isNotEmpty() && permissionLevel.isNotEmpty()

        if (!isParameterValid) {
            callback.call(callbackFunction,
                    NidTrustedEnvironmentResponse(message = "Invalid parameters"))
        } else {
            isTrustedEnvironment(activity = activity,
                    callbackFunc = callbackFunction,
                    sessionKey = sessionKey,
                    svc = svc,
                    level = permissionLevel,
                    callback = callback)
        }
    }

    fun isTrustedEnvironment(activity: FragmentActivity, callbackFunc: String, sessionKey: String, svc: String, level: String, callback: TrustedEnvironmentCallback) {
        // Every failure is reported through callback.call with the caller's callbackFunc rather
        // than thrown.
        if (!isLoggedIn()) {
            callback.call(callbackFunc,
                    NidTrustedEnvironmentResponse(message = "This device is not logged in"))
            return
        }

        val effectiveId = getEffectiveId()
        val idNo = idNo

        // A missing effective id or id number gives the same not-logged-in message as a missing
        // session.
        if (effectiveId.isNullOrEmpty() || idNo.isNullOrEmpty()) {
            callback.call(callbackFunc,
                    NidTrustedEnvironmentResponse(message = "This device is not logged in"))
            return
        }

        // The consent modal is shown only when the phone-number permission is granted and no
        // consent is stored for effectiveId under the key "$idNo-consent_status".
        val hasPermissionPhonePermission = NidPermissionManager.isGrantedPermission(activity, NidPermissionManager.PERMISSION_PHONE_NUMBER)
        val ureConsentRepository = getUreConsentStatus.repository
        val hasAlreadyAgreedUreConsent = NidAccountManager.isAgreedUreConsent(effectiveId, "$idNo-consent_status")

        // Built once before branching, so the path with the modal and the path without it validate
        // the same way.
        val validator = TrustedEnvironmentValidator(activity, effectiveId, sessionKey, level, svc, callback, callbackFunc)
        if (hasPermissionPhonePermission && !hasAlreadyAgreedUreConsent) {
            val fragmentManager = activity.supportFragmentManager
            // The answer is stored for this account, then the check runs.
            val dialog = NidUrePrivacyConsentModalView(object : NidUrePrivacyConsentModalView.Callback {
                override fun onResult(isAgreed: Boolean) {
                    setUreConsentStatus(effectiveId, idNo, isAgreed)
                    // Validation runs after the answer is stored, whether the user agreed or not.
                    scope.launch { validator.validate() }
                }
            })
            dialog.show(fragmentManager, "NidUrePrivacyConsentModalView")
        } else {
            // Without the permission or with consent already stored, validation starts at once
            // with no prompt.
            scope.launch { validator.validate() }
        }
    }
}
