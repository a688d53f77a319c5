/*
 * Implements WhaleOnManager as a facade over a nullable service manager that WhaleOnManager.create
 * assigns; when it is set, calls are forwarded to that manager or to the conference and view
 * utilities. setup configures the WorksOn library from the delegate's server mode and developer
 * preferences, and migrate copies older preference values once. Invite urls enter through
 * processWhaleOnIntent, which starts the service, restarts it, or parks the url as
 * pendingInviteUrl while a room is active. onResumeWithNative later consumes and clears that
 * parked url.
 */
package com.naver.whale.whaleon

import android.app.Application
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.annotation.Keep
import com.naver.workson.EnvParameterWrapper
import com.naver.workson.WorksOnSetup
import com.naver.workson.manager.WhaleOnConferenceManager
import com.naver.workson.manager.WhaleOnViewPreferenceManager
import com.naver.workson.pure.WorksOn
import com.naver.workson.utils.WhaleOnStudyLink
import com.naver.workson.utils.WhaleOnViewStringUtils
import com.naver.workson.utils.WhaleOnViewUtils
import com.naver.workson.utils.WhaleOnWebInviteLink
import org.chromium.chrome.browser.preferences.WhaleDevPreferenceManager
import org.chromium.chrome.browser.preferences.WhalePreferenceManager
import unnamed.PushSettings
import unnamed.WhaleOnDelegateImpl
import unnamed.WhaleOnEventLoggerAdapter
import unnamed.WhaleOnUrls

/** whaleon전체 관리를 하는 class입니다. */
@Keep
class WhaleOnManagerImpl : WhaleOnManager {

    /**
     * Null means WhaleOn is unavailable, and every method then returns a default ("-", false, "")
     * or does nothing. When set, it must be a WhaleOnServiceManagerImpl, because most methods
     * cast it to that type.
     */
    var whaleOnServiceManager: WhaleOnServiceManager? = null

    /**
     * These queries only test for a non-null manager and, unlike the methods below, don't cast it.
     */
    override fun isSupportedAbi(): Boolean =
        if (whaleOnServiceManager != null) WorksOn.isSupportedAbi()
        else false

    /**
     * The same fixed version string is reported whenever a manager is present.
     */
    override fun getWhaleOnVersion(): String =
        if (whaleOnServiceManager != null) "1.2.14"
        else "-"

    override fun isInRoom(): Boolean =
        if (whaleOnServiceManager != null) WhaleOnConferenceManager.getInstance().isInRoom()
        else false

    override fun isRunning(context: Context): Boolean =
        if (whaleOnServiceManager != null) WhaleOnViewUtils.isRunningService(context)
        else false

    override fun isRunningActivity(): Boolean =
        if (whaleOnServiceManager != null) WhaleOnViewUtils.isRunningActivity()
        else false

    override fun setup(application: Application) {
        val container = whaleOnServiceManager ?: return
        // The cast is needed to reach whaleOnDelegate, whose serverMode selects the phase below.
        container as WhaleOnServiceManagerImpl

        // Logging mode comes from developer preferences and defaults to off when the key is
        // absent.
        val isLoggingMode = WhaleDevPreferenceManager.getInstance().prefs.getBoolean("whale_on_logging_mode", false)
        // phase 2 is the real study server
        val whaleArkStudyRealServerPhase: Int =
            when ((container.whaleOnDelegate as WhaleOnDelegateImpl).serverMode) {
                // Modes 0 and 3 both map to phase 0, mode 1 maps to phase 1, and any other mode,
                // e.g. 2 or 5, maps to phase 2.
                0 -> 0
                1 -> 1
                3 -> 0
                else -> 2
            }

        // An absent key yields "NONE" and so 0; e.g. "HEADERS" gives 2, and any unrecognised
        // string also gives 0.
        val networkLoggingType: Int =
            when (WhaleDevPreferenceManager.getInstance().prefs.getString("network_log_type", "NONE")) {
                "BASIC" -> 1
                "HEADERS" -> 2
                "BODY" -> 3
                else -> 0
            }

        WorksOnSetup.setup(application,
            EnvParameterWrapper.CustomBuilder().apply {
                setServerPhase(whaleArkStudyRealServerPhase)
                // The study real server flag is true exactly when the phase computed above is 2.
                isStudyRealServer(whaleArkStudyRealServerPhase == 2)
                isLoggingMode(isLoggingMode)
                networkLoggingType(networkLoggingType)
            }.build()
        )
        // The event logger is registered after setup and wraps the same service manager.
        WorksOnSetup.setEventLogger(WhaleOnEventLoggerAdapter(container))
    }

    override fun migrate(context: Context) {
        if (whaleOnServiceManager != null) {
            // Each one-time step writes its done flag before doing the work, so a failure in the
            // work is not retried on a later call.
            if (!WhalePreferenceManager.getInstance().preferences.getBoolean("is_whale_on_log_deleted", false)) {
                WhalePreferenceManager.getInstance().preferences.edit().putBoolean("is_whale_on_log_deleted", true).apply()
                WhaleOnViewUtils.removePlanetKitLogFiles(context.applicationContext)
            }

            // Four values are copied into WhaleOnViewPreferenceManager, with defaults "", "", true
            // and false when the old keys are absent.
            if (!WhalePreferenceManager.getInstance().preferences.getBoolean("whale_on_data_migration_done", false)) {
                WhalePreferenceManager.getInstance().preferences.edit().putBoolean("whale_on_data_migration_done", true).apply()

                WhaleOnViewPreferenceManager.setVirtualBackgroundFilePath(
                    context,
                    WhalePreferenceManager.getInstance().preferences.getString(
                        "virtual_background_file_path",
                        ""
                    )
                )

                WhaleOnViewPreferenceManager.setOverlayFrameType(
                    context,
                    WhalePreferenceManager.getInstance().preferences.getString("overlay_frame_type", "")
                )

                WhaleOnViewPreferenceManager.setHasToShowWhaleOnVideoPartyAlert(
                    context,
                    WhalePreferenceManager.getInstance().preferences.getBoolean(
                        "has_to_show_whale_on_video_party_alert", true
                    )
                )

                WhaleOnViewPreferenceManager.setAgreementWhaleOnTermsForNotLoginUser(
                    context,
                    WhalePreferenceManager.getInstance().preferences.getBoolean(
                        "whale_on_agreement_for_not_login", false
                    )
                )
            }
        }
    }

    /**
     * Nothing happens outside a room; the pending url read here is the one stored by
     * processWhaleOnIntent while in a room.
     */
    override fun onResumeWithNative(context: Context, intent: Intent, onAlreadyJoined: () -> Unit) {
        if (whaleOnServiceManager != null) {
            val whaleOnServiceManagerDelegate: WhaleOnServiceManagerImpl =
                whaleOnServiceManager as WhaleOnServiceManagerImpl
            if (WhaleOnConferenceManager.getInstance().isInRoom()) {
                if (TextUtils.isEmpty(whaleOnServiceManagerDelegate.pendingInviteUrl)) {
                    // isJustEntered is taken from PiP mode; a restart without an invite happens
                    // only when not in PiP, the intent is not an ACTION_VIEW with data, and the
                    // user's own screen is not being shared.
                    val isJustEntered: Boolean = WhaleOnConferenceManager.getInstance().isPipMode()
                    val doesUrl: Boolean = intent.action == Intent.ACTION_VIEW && intent.data != null
                    val userSharing: Boolean =
                        WhaleOnConferenceManager.getInstance().isMyScreenSharing()

                    if (!isJustEntered && !doesUrl && !userSharing) {
                        whaleOnServiceManagerDelegate.restart(context, null)
                    }
                } else {
                    // In PiP mode the caller's callback runs instead of a restart, and the pending
                    // url is not passed on.
                    if (WhaleOnConferenceManager.getInstance().isPipMode()) {
                        onAlreadyJoined.invoke()
                    } else {
                        whaleOnServiceManagerDelegate.restart(
                            context,
                            whaleOnServiceManagerDelegate.pendingInviteUrl
                        )
                    }

                    // The url is cleared in both branches, so it is handled on one resume only.
                    whaleOnServiceManagerDelegate.pendingInviteUrl = null
                }
            }
        }
    }

    override fun processWhaleOnIntent(context: Context, url: String?) {
        if (whaleOnServiceManager != null) {
            val whaleOnServiceManagerDelegate =
                whaleOnServiceManager as WhaleOnServiceManagerImpl
            // A study url that is not a web invite and yields no study code for either listed host
            // becomes a null invite, so the service is still started or restarted, just without an
            // invite.
            if (WhaleOnUrls.isWhaleOnUrl(url) || WhaleOnWebInviteLink.isWebInviteUrl(url)) {
                // study url은 알려진 study host의 링크일 때만 전달합니다.
                val inviteUrl =
                    if (WhaleOnUrls.isStudyUrl(url) && !WhaleOnWebInviteLink.isWebInviteUrl(url) &&
                        listOf("https://study.meeting.example", "https://dev-study.meeting.example")
                            .none { WhaleOnStudyLink.studyCodeOf(url, it) != null }
                    ) null else url

                // When the service isn't running, any stale pending url is dropped and the overlay
                // permission flow starts the service with this invite.
                if (!WhaleOnViewUtils.isRunningService(context.applicationContext)) {
                    whaleOnServiceManagerDelegate.pendingInviteUrl = null
                    whaleOnServiceManagerDelegate.requestOverlayPermissionAndStart(context, inviteUrl)
                    return
                }
                // While in a room, this url replaces any earlier pending one and is handled on the
                // next resume.
                if (WhaleOnConferenceManager.getInstance().isInRoom()) {
                    // 방에 있는 동안은 onResumeWithNative에서 처리하도록 보류합니다.
                    whaleOnServiceManagerDelegate.pendingInviteUrl = inviteUrl
                    return
                }
                // Otherwise the pending url is cleared and the service is restarted directly with
                // the invite.
                whaleOnServiceManagerDelegate.pendingInviteUrl = null
                whaleOnServiceManagerDelegate.restart(context, inviteUrl)
            }
        }
    }

    override fun requestOverlayPermissionAndStart(context: Context, inviteUrl: String?) {
        if (whaleOnServiceManager != null) {
            (whaleOnServiceManager as WhaleOnServiceManagerImpl).requestOverlayPermissionAndStart(
                context,
                inviteUrl
            )
        }
    }

    override fun start(context: Context, inviteUrl: String?) {
        if (whaleOnServiceManager != null) {
            (whaleOnServiceManager as WhaleOnServiceManagerImpl).start(context, inviteUrl)
        }
    }

    override fun restart(context: Context, toBeHandledInviteUrl: String?) {
        if (whaleOnServiceManager != null) {
            (whaleOnServiceManager as WhaleOnServiceManagerImpl).restart(
                context,
                toBeHandledInviteUrl
            )
        }
    }

    /**
     * If uiDelegate is already null, only the final assignment runs.
     */
    override fun destroyWhaleOnWhaleDelegate() {
        if (whaleOnServiceManager != null) {
            (whaleOnServiceManager as WhaleOnServiceManagerImpl).let {
                it.uiDelegate?.let { whaleOnWhaleDelegate ->
                    val whaleOnDelegate = whaleOnWhaleDelegate.delegate as WhaleOnDelegateImpl
                    whaleOnDelegate.serviceManager = null

                    // The delegate is detached from the service manager and removed as a sign-in
                    // observer before the ui delegate reference is dropped.
                    PushSettings.signInManager.removeObserver(whaleOnDelegate)
                }

                it.uiDelegate = null
            }
        }
    }

    /**
     * Returns an empty string rather than null when WhaleOn is unavailable.
     */
    override fun getTermsOfServiceUrl(context: Context): String {
        if (whaleOnServiceManager == null)
            return ""

        val whaleOnServiceManagerDelegate =
            whaleOnServiceManager as WhaleOnServiceManagerImpl
        val whaleOnDelegateImpl =
            whaleOnServiceManagerDelegate.whaleOnDelegate as WhaleOnDelegateImpl
        // This uses the same mapping as setup's server phase: modes 0 and 3 give 0, mode 1 gives
        // 1, and any other mode gives 2.
        val serverMode = when (whaleOnDelegateImpl.serverMode) {
            0, 3 -> 0
            1 -> 1
            else -> 2
        }
        // The terms url depends on the delegate's login type as well as the mapped server mode.
        return WhaleOnViewStringUtils.getTermsUrl(
            context,
            whaleOnDelegateImpl.getLoginType(),
            serverMode
        )
    }
}
