package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.naver.whale.log.WLog
import com.naver.whale.user.LoginInterface
import com.naver.whale.user.LoginManager
import com.naver.whale.whaleon.WhaleOnDelegate
import com.naver.whale.whaleon.WhaleOnServiceManager
import com.naver.workson.utils.WhaleOnStudyLink
import com.naver.workson.utils.WhaleOnWebInviteLink
import org.chromium.base.ApplicationStatus
import org.chromium.base.ContextUtils
import org.chromium.chrome.browser.preferences.WhaleDevPreferenceManager
import org.chromium.chrome.browser.preferences.WhalePreferenceManager
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The browser's side of the conference SDK, made by WhaleOnManager.create: the account through
 * LoginManager, the conference's stored settings through the browser's preference managers, the
 * SDK's events and errors to the browser's log, and sign-in changes (PushSettings' sign-in
 * manager) passed on to the SDK's login listeners. Written from its callers (WhaleOnManagerImpl,
 * WhaleOnServiceManagerImpl, WhaleOnUiDelegate): each member does what its call there needs.
 */
class WhaleOnDelegateImpl : WhaleOnDelegate, PushSettings.SignInObserver {

    /** Dropped by WhaleOnManager.destroyWhaleOnWhaleDelegate. */
    var serviceManager: WhaleOnServiceManager? = null

    private val loginStatusListeners = CopyOnWriteArrayList<WhaleOnDelegate.WhaleOnLoginStatusListener>()

    init {
        PushSettings.signInManager.addObserver(this)
    }

    /** The conference server the developer options chose (ServerUrl.Type). */
    val serverMode: Int
        get() = WhaleDevPreferenceManager.getInstance().whaleOnServerType

    private val prefs: WhalePreferenceManager
        get() = WhalePreferenceManager.getInstance()

    override fun onSignedIn() = notifyLoginStatus()

    override fun onSignedOut() = notifyLoginStatus()

    private fun notifyLoginStatus() {
        for (listener in loginStatusListeners) listener.onLoginStatusChanged()
    }

    override fun registerLoginStatusListener(listener: WhaleOnDelegate.WhaleOnLoginStatusListener) {
        loginStatusListeners.add(listener)
    }

    /** The UI delegate's logout: its listeners are let go. */
    override fun clearSession() {
        loginStatusListeners.clear()
    }

    // The account.
    override fun getLoginType(): Int = LoginManager.getInstance().loginType

    override fun isAccountLoggedIn(): Boolean = LoginManager.getInstance().isLoggedIn

    override fun getAuthToken(): String? = LoginManager.getInstance().authCookie

    override fun getAccountName(): String? = LoginManager.getInstance().email

    override fun getUserId(): String = LoginManager.getInstance().userId ?: ""

    override fun getServerDomain(): String = LoginManager.getInstance().loginKey

    override fun createLoginIntent(context: Context): Intent =
        LoginManager.getInstance().createLoginIntent(context)

    /** Read before a class invite's own token is used; the caller keeps none of it. */
    override fun prepareInviteLogin(): String = getAuthToken() ?: ""

    override fun requestProfileUrl(
        authToken: String,
        userId: String,
        path: String,
        result: WhaleOnDelegate.WhaleOnProfileUrlResult
    ) = requestProfileUrlForUser(userId, result)

    /** The signed-in user's profile (id, name, photo URL); any other user has none here. */
    override fun requestProfileUrlForUser(userId: String, result: WhaleOnDelegate.WhaleOnProfileUrlResult) {
        val loginManager = LoginManager.getInstance()
        if (!loginManager.isLoggedIn || (userId != loginManager.email && userId != loginManager.userId)) {
            result.onFailed(userId)
            return
        }
        loginManager.fetchProfile(object : LoginInterface.ProfileResultListener {
            override fun onSuccess(email: String, name: String, date: String?, photo: String?) {
                result.onProfileResult(userId, name, photo ?: "")
            }

            override fun onFailed() {
                result.onFailed(userId)
            }
        })
    }

    // Links: which ones the conference takes, and which invites it keeps.
    override fun isBlockedUrl(url: String): Boolean =
        WhaleOnUrls.isWhaleOnUrl(url) || WhaleOnWebInviteLink.isWebInviteUrl(url)

    /** A study link of a host the conference does not know carries no invite. */
    override fun isAuthTokenValid(authToken: String): Boolean =
        WhaleOnUrls.isStudyUrl(authToken) && !WhaleOnWebInviteLink.isWebInviteUrl(authToken) &&
            STUDY_HOSTS.none { WhaleOnStudyLink.studyCodeOf(authToken, it) != null }

    /** A link from a meeting's page opens in the browser. */
    override fun shouldOverrideUrl(url: String): Boolean = openInBrowser(url)

    /** A shared file is downloaded by the browser. */
    override fun canOpenFile(fileUrl: String, fileName: String): Boolean = openInBrowser(fileUrl)

    override fun onFileOpened(fileName: String) {
        WLog.log(TAG, "file opened: $fileName", null)
    }

    private fun openInBrowser(url: String): Boolean {
        val uri = Uri.parse(url)
        if (uri.scheme != "http" && uri.scheme != "https") return false
        val context = ContextUtils.getApplicationContext()
        context.startActivity(
            Intent(Intent.ACTION_VIEW, uri).setPackage(context.packageName)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
        return true
    }

    override fun getActivityStack(): List<Activity> = ApplicationStatus.getRunningActivities()

    // The overlay permission the floating view needs, and how often it was asked for.
    override fun isAppInstalled(context: Context): Boolean = Settings.canDrawOverlays(context)

    override fun getRetryCount(): Int = prefs.overlayPermissionRecommendedCount

    override fun setLoginType(loginType: Int) {
        prefs.overlayPermissionRecommendedCount = loginType
    }

    /** The overlay dialog's OK: the permission's settings page, then the start goes on. */
    override fun loginWithCallback(context: Context, onSuccess: () -> Unit) {
        context.startActivity(
            Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.packageName))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
        onSuccess()
    }

    // The settings the developer options keep for the conference.
    override fun getErrorCode(): Int = serverMode

    override fun isLoginSuccessful(): Boolean = WhaleDevPreferenceManager.getInstance().whaleOnLoggingMode

    override fun getUserAgent(): String = WhaleDevPreferenceManager.getInstance().networkLogType

    // The settings kept by browsers before the conference kept its own (migrate).
    override fun isProfileSet(): Boolean = prefs.isLogDeleted

    override fun setAutoLogin(autoLogin: Boolean) {
        prefs.setLogDeleted(autoLogin)
    }

    override fun isNetworkAvailable(): Boolean = prefs.isDataMigrationDone

    override fun setProfileVisible(visible: Boolean) {
        prefs.setDataMigrationDone(visible)
    }

    override fun getLoginUrl(): String = prefs.virtualBackgroundFilePath

    override fun getSessionToken(): String = prefs.overlayFrameType

    override fun isInitialized(): Boolean = prefs.shouldShowVideoPartyAlert()

    override fun isLoggedIn(): Boolean = prefs.isAgreementForNotLoginGiven

    // The SDK's log.
    override fun saveLoginInfo(token: String?, accountName: String?, userId: String?) {
        WLog.logEvent(token, accountName, userId)
    }

    override fun reportError(category: String, msg: String?, th: Throwable?) {
        WLog.logError(category, msg, th)
    }

    override fun setAuthToken(token: String?) {
        WLog.logScreen(token)
    }

    override fun wLogWhaleOnLaunched() {
        WLog.sendImpression("whaleOn")
    }

    private companion object {
        const val TAG = "WhaleOnDelegate"
        val STUDY_HOSTS = listOf("https://study.meeting.example", "https://dev-study.meeting.example")
    }
}
