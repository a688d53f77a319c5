/*
 * Bridges a WhaleOnDelegate to the WorksOn SDK: setup turns delegate values into environment
 * parameters and an event receiver, and start turns them into init parameters and launches the
 * service through WorksOnStarter. setWhaleOnDelegate must run before any method that reads
 * whaleOnDelegate, because reading a lateinit property before it is set throws
 * UninitializedPropertyAccessException. An invite URL goes from processWhaleOnIntent to
 * requestOverlayPermissionAndStart and then to start. If the service is already running, the URL
 * is kept in pendingInviteUrl until onResumeWithNative restarts the service with it. uiDelegate is
 * created lazily by start and released by destroyWhaleOnWhaleDelegate.
 */
package com.naver.whale.whaleon

import android.annotation.SuppressLint
import android.app.Application
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.text.TextUtils
import com.naver.workson.EnvParameterWrapper
import com.naver.workson.EventReceiverWrapper
import com.naver.workson.InitParameterWrapper
import com.naver.workson.WorksOnSetup
import com.naver.workson.WorksOnStarter
import com.naver.workson.manager.WhaleOnConferenceManager
import com.naver.workson.manager.WhaleOnViewPreferenceManager
import com.naver.workson.pure.WorksOn
import com.naver.workson.utils.WhaleOnViewStringUtils
import com.naver.workson.utils.WhaleOnViewUtils
import com.naver.workson.widget.dialog.WhaleOnOverlayDialog
import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale

internal class WhaleOnServiceManagerImpl : WhaleOnServiceManager {
    companion object {
        const val PHASE_0 = 0
        const val PHASE_1 = 1
        const val PHASE_2 = 2
        @Suppress("unused")
        const val PHASE_3 = 3
        const val NO_VALUE = -1
        const val CODE_0 = 0
        const val CODE_1 = 1
        @Suppress("unused")
        const val CODE_2 = 2
        const val CODE_3 = 3
        @Suppress("unused")
        const val CODE_4 = 4
        @Suppress("unused")
        const val CODE_5 = 5
        @Suppress("unused")
        const val CODE_6 = 6
        @Suppress("unused")
        const val CODE_7 = 7
        const val networkLoggingNone = "NONE"
        const val networkLoggingBasic = "BASIC"
        const val networkLoggingHeaders = "HEADERS"
        const val networkLoggingBody = "BODY"

        // 로그인 타입을 WorksOn 의 phase 값으로 변환
        fun mapPhaseCode(whalePhase: Int): Int {
            // Traced values: 3 gives 7, 5 and 6 both give 6, and 7 gives 3. 4 and any unlisted
            // value give NO_VALUE (-1), which start passes unchanged into InitParameterWrapper.
            return when (whalePhase) {
                1 -> 1
                2 -> 2
                3 -> 7
                4 -> NO_VALUE
                5,
                6 -> 6
                7 -> 3
                else -> NO_VALUE
            }
        }
    }

    /**
     * Must be assigned through setWhaleOnDelegate before getTermsOfServiceUrl, migrate, setup,
     * start or the intent handlers run.
     */
    internal lateinit var whaleOnDelegate: WhaleOnDelegate
    /**
     * Stays null until the first start creates it. After destroyWhaleOnWhaleDelegate clears it,
     * the next start builds a new instance.
     */
    internal var uiDelegate: WhaleOnUiDelegate? = null
    // onResume 에서 처리할 초대 URL
    internal var pendingInviteUrl: String? = null

    override fun setWhaleOnDelegate(whaleOnDelegate: WhaleOnDelegate) {
        this.whaleOnDelegate = whaleOnDelegate
    }

    override fun destroyWhaleOnWhaleDelegate() {
        // Logs out before clearing the reference. The ?. makes this do nothing if start never ran.
        uiDelegate?.logout()
        uiDelegate = null
    }

    /**
     * Returns lowercase hex of the MD5 digest read as a positive BigInteger, so leading zero
     * nibbles are dropped and the result can be shorter than 32 characters. Null input returns
     * null. If MD5 is unavailable, the input text comes back unhashed.
     */
    private fun md5Hex(text: String?): String? {
        text?.let {
            try {
                return BigInteger(1, MessageDigest.getInstance("MD5")
                        .let { it.update(text.toByteArray(Charsets.UTF_8), 0, text.length); it }
                        .digest()).toString(16)
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
            }
        }
        return text
    }

    @SuppressLint("HardwareIds")
    private fun getAndroidId(context: Context): String? {
        return Settings.Secure.getString(context.contentResolver,
            Settings.Secure.ANDROID_ID)
    }

    /**
     * The result becomes the prefix of every session id built by createSessionId.
     */
    private fun getHashedAndroidId(context: Context): String? {
        return md5Hex(getAndroidId(context))
    }

    override fun getTermsOfServiceUrl(context: Context): String {
        // Error codes 0 and 3 select PHASE_0 and code 1 selects PHASE_1. Every other code keeps
        // PHASE_2, the same mapping setup uses.
        var termsType = PHASE_2
        when (whaleOnDelegate.getErrorCode()) {
            CODE_0 -> termsType = PHASE_0
            CODE_1 -> termsType = PHASE_1
            CODE_3 -> termsType = PHASE_0
        }
        return WhaleOnViewStringUtils.getTermsUrl(context, whaleOnDelegate.getLoginType(), termsType)
    }

    override fun getWhaleOnVersion(): String {
        WorksOnSetup.sdkVersion
        return "1.2.11"
    }

    fun createSessionId(context: Context): String {
        // For example, hash "ab12" at 1000 ms gives "ab12_1000". A null Android ID is formatted by
        // %s as "null".
        return String.format(Locale.getDefault(), "%s_%d",
            getHashedAndroidId(context), System.currentTimeMillis())
    }

    override fun isInRoom(): Boolean {
        return WhaleOnConferenceManager.getInstance().isInRoom()
    }

    override fun isRunning(context: Context): Boolean {
        return WhaleOnViewUtils.isRunningService(context)
    }

    override fun isRunningActivity(): Boolean {
        return WhaleOnViewUtils.isRunningActivity()
    }

    override fun isSupportedAbi(): Boolean {
        return WorksOn.isSupportedAbi()
    }

    override fun migrate(context: Context) {
        // Only when no profile is set does this turn on auto login and remove the old log files.
        if (!whaleOnDelegate.isProfileSet()) {
            whaleOnDelegate.setAutoLogin(true)
            // 기존에 남겨져 있는 planetkit 로그 파일 삭제
            WhaleOnViewUtils.removePlanetKitLogFiles(context.applicationContext)
        }
        if (whaleOnDelegate.isNetworkAvailable()) {
            return  // 이미 마이그레이션함
        }
        // This point is reached only when isNetworkAvailable returns false. Each delegate value is
        // written into the matching WorksOn preference.
        whaleOnDelegate.setProfileVisible(true)
        WhaleOnViewPreferenceManager.setVirtualBackgroundFilePath(context, whaleOnDelegate.getLoginUrl())
        WhaleOnViewPreferenceManager.setOverlayFrameType(context, whaleOnDelegate.getSessionToken())
        WhaleOnViewPreferenceManager.setHasToShowWhaleOnVideoPartyAlert(context, whaleOnDelegate.isInitialized())
        WhaleOnViewPreferenceManager.setAgreementWhaleOnTermsForNotLoginUser(context, whaleOnDelegate.isLoggedIn())
    }

    override fun onResumeWithNative(context: Context, intent: Intent, onServiceNotAvailable: () -> Unit) {
        // Returns immediately unless the conference manager reports being in a room.
        if (!WhaleOnConferenceManager.getInstance().isInRoom()) return
        if (TextUtils.isEmpty(pendingInviteUrl)) {
            // An ACTION_VIEW intent with data counts as a handled invite, so no URL-less restart
            // happens for it. PiP mode or an active screen share also skip the restart.
            val handledInviteUrl = (intent.action == Intent.ACTION_VIEW && intent.data != null)
            if (!WhaleOnConferenceManager.getInstance().isPipMode()
                && !handledInviteUrl
                && !WhaleOnConferenceManager.getInstance().isMyScreenSharing()
            ) {
                restart(context, null)
            }
        } else {
            // With a pending URL, PiP mode invokes the callback instead of restarting. Both
            // branches clear the URL, so it is used at most once.
            if (WhaleOnConferenceManager.getInstance().isPipMode()) {
                onServiceNotAvailable()
            } else {
                restart(context, pendingInviteUrl)
            }
            pendingInviteUrl = null
        }
    }

    override fun processWhaleOnIntent(context: Context, data: String) {
        if (whaleOnDelegate.isBlockedUrl(data)) {
            // The URL is kept only when isAuthTokenValid returns false; otherwise null is stored.
            pendingInviteUrl = if (whaleOnDelegate.isAuthTokenValid(data)) null else data
            // 기존 서비스가 실행되고 있지 않을 때에만 서비스 실행함
            if (!WhaleOnViewUtils.isRunningService(context.applicationContext)) {
                // When the service is not running, start now and drop the pending URL. When it is
                // running, the URL stays pending for onResumeWithNative.
                requestOverlayPermissionAndStart(context, pendingInviteUrl)
                pendingInviteUrl = null
            }
        }
    }

    override fun requestOverlayPermissionAndStart(context: Context, inviteUrl: String?) {
        // The count comes from getRetryCount. When the app is installed or the count is 3 or more,
        // start runs directly. Otherwise the count is raised by one, stored with setLoginType, and
        // the overlay dialog is shown.
        var loginType = whaleOnDelegate.getRetryCount()
        if (whaleOnDelegate.isAppInstalled(context) || loginType >= 3) {
            start(context, inviteUrl)
        } else {
            loginType++
            whaleOnDelegate.setLoginType(loginType)
            val dialog: Dialog = WhaleOnOverlayDialog(context) {
                // Confirming runs loginWithCallback, and start runs inside its callback.
                // Cancelling the dialog calls start directly.
                whaleOnDelegate.loginWithCallback(context) { start(context, inviteUrl) }
            }
            dialog.setOnCancelListener { start(context, inviteUrl) }
            dialog.show()
        }
    }

    override fun restart(context: Context, inviteUrl: String?) {
        // Both null and "" take the restart path without an invite URL.
        if (TextUtils.isEmpty(inviteUrl)) {
            WhaleOnViewUtils.restartWhaleOn(context)
        } else {
            WhaleOnViewUtils.restartWhaleOnWithInviteUrl(context, inviteUrl)
        }
    }

    override fun setup(application: Application) {
        // The result of isLoginSuccessful is passed as the SDK logging-mode flag.
        val loggingMode = whaleOnDelegate.isLoginSuccessful()
        var phase = PHASE_0
        when (whaleOnDelegate.getErrorCode()) {
            CODE_0 -> phase = PHASE_0
            CODE_1 -> phase = PHASE_1
            CODE_3 -> phase = PHASE_0
            else -> phase = PHASE_2
        }

        // For example, "HEADERS" maps to 2. "NONE" and any unknown string map to 0.
        val networkLoggingType = when (whaleOnDelegate.getUserAgent()) {
            networkLoggingBasic -> 1
            networkLoggingHeaders -> 2
            networkLoggingBody -> 3
            else -> 0
        }

        val envParam = EnvParameterWrapper.CustomBuilder().apply {
            setServerPhase(phase)
            // The real-server flag is true only when the phase is PHASE_2.
            isStudyRealServer(phase == PHASE_2)
            isLoggingMode(loggingMode)
            networkLoggingType(networkLoggingType)
        }.build()

        // Forwards SDK logging callbacks to the delegate. The loginType argument of wLogEvent and
        // the url argument of wLogSite are not passed on.
        val eventReceiver = object : EventReceiverWrapper {
            override fun wLogEvent(loginType: String, accountName: String, userAgent: String, serverDomain: String) {
                whaleOnDelegate.saveLoginInfo(accountName, userAgent, serverDomain)
            }

            override fun wLogSendErrorLog(domain: String, url: String, throwable: Throwable?) {
                whaleOnDelegate.reportError(domain, url, throwable)
            }

            override fun wLogSite(url: String, accountName: String) {
                whaleOnDelegate.setAuthToken(accountName)
            }

            override fun wLogWhaleOnLaunched() {
                whaleOnDelegate.wLogWhaleOnLaunched()
            }
        }
        // The SDK is set up with the environment before the event logger is attached.
        WorksOnSetup.setup(application, envParam)
        WorksOnSetup.setEventLogger(eventReceiver)
    }

    override fun start(context: Context, inviteUrl: String?) {
        val sessionId = createSessionId(context)
        // Class invites read the token and account name from the URL and use a fixed domain, phase
        // 3 and directory. All other launches read these values from the delegate.
        val isFromWhaleClass = WhaleOnViewStringUtils.isInviteUrlFromWhaleClass(inviteUrl)

        val authToken: String? = if (isFromWhaleClass) {
            WhaleOnViewStringUtils.getAuthTokenFromInviteUrl(inviteUrl, true, context).also {
                // prepareInviteLogin runs after the token is extracted, whatever value was found.
                whaleOnDelegate.prepareInviteLogin()
            }
        } else {
            whaleOnDelegate.getAuthToken()
        }

        val accountName: String?
        val serverDomain: String
        val whalePhase: Int
        val planetKitDir: String

        if (isFromWhaleClass) {
            accountName = WhaleOnViewStringUtils.getAccountNameFromInviteUrl(inviteUrl, true, context)
            serverDomain = "https://.eduspace.example"
            whalePhase = 3
            planetKitDir = "whale_class"
        } else {
            serverDomain = whaleOnDelegate.getServerDomain()
            whalePhase = whaleOnDelegate.getLoginType()
            accountName = whaleOnDelegate.getAccountName()
            planetKitDir = "whale"
        }

        // For class invites, whalePhase 3 maps to 7.
        val phase = mapPhaseCode(whalePhase)
        // A null token or account name becomes "" through orEmpty.
        val initParam = InitParameterWrapper.createPreference(
            planetKitDir,
            authToken.orEmpty(),
            serverDomain,
            phase,
            accountName.orEmpty(),
            whaleOnDelegate.getUserId())

        // An existing uiDelegate is reused across starts until destroyWhaleOnWhaleDelegate clears
        // it.
        if (uiDelegate == null) {
            uiDelegate = WhaleOnUiDelegate(whaleOnDelegate)
        }
        WorksOnStarter.startWhaleOn(context, sessionId, inviteUrl, true, false, initParam, uiDelegate)
    }
}
