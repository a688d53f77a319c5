/*
 * Holds the tracking SDK's single core object and the static entry points that apps call.
 * configure validates the app ID, initializes NTrackerContext and creates the one NTrackerCore,
 * whose event delivery, heartbeat delivery and dispatcher share one collector URL and network
 * client. Each tracking call first checks sampling by event type, builds an NLog and queues it on
 * the instance's dispatcher. startSession sends app open on its first call in the process, resets
 * the session, sends session start and starts the heartbeat. stopSession sends session end, saves
 * the PreviousSessionInfo that the next session start reads, and stops the heartbeat.
 */
package com.navercorp.ntracker.ntrackersdk

import android.content.Context
import android.os.SystemClock
import android.text.TextUtils
import com.navercorp.ntracker.ntrackersdk.log.NLog
import com.navercorp.ntracker.ntrackersdk.log.NLog.LogType
import com.navercorp.ntracker.ntrackersdk.log.NLog.LogType.EVENT
import com.navercorp.ntracker.ntrackersdk.log.NLog.LogType.LIFECYCLE
import com.navercorp.ntracker.ntrackersdk.log.NLogLifecycle
import com.navercorp.ntracker.ntrackersdk.log.NTrackerLogType
import com.navercorp.ntracker.ntrackersdk.model.PreviousSessionInfo
import com.navercorp.ntracker.ntrackersdk.model.PreviousSessionInfo.SessionInfoType.SESSION_END
import com.navercorp.ntracker.ntrackersdk.network.NTrackerHttpsURLConnectionClient
import com.navercorp.ntracker.ntrackersdk.network.NTrackerNetworkClient
import com.navercorp.ntracker.ntrackersdk.system.EventDelivery
import com.navercorp.ntracker.ntrackersdk.system.EventDispatcher
import com.navercorp.ntracker.ntrackersdk.system.HeartbeatDelivery
import com.navercorp.ntracker.ntrackersdk.util.GLog
import com.navercorp.ntracker.ntrackersdk.util.InstallReferrerUtil
import com.navercorp.ntracker.ntrackersdk.util.InstallReferrerUtil.InstallReferrerInfo
import com.navercorp.ntracker.ntrackersdk.util.SharedPreferenceManager
import java.util.Locale
import java.util.UUID
import kotlin.concurrent.thread
import org.json.JSONObject

/**
 * Created only inside configure, because the constructor is private. The init block builds the
 * collector pipeline: the dispatcher queues NLogs for eventDelivery, while heartbeatDelivery is
 * started and stopped only by the session methods.
 */
internal class NTrackerCore private constructor(
        private val context: Context,
        private val networkClient: NTrackerNetworkClient
) {

    /**
     * Maps a screen's unique key to its SystemClock.elapsedRealtime() start time in milliseconds.
     * onScreenStart adds entries and onScreenStop removes them. Starting the same key twice
     * overwrites the earlier time.
     */
    private var screenStartTimes = mutableMapOf<String, Long>()
    private val eventDelivery: EventDelivery
    private val heartbeatDelivery: HeartbeatDelivery
    private val eventDispatcher: EventDispatcher

    init {
        // NTrackerContext must already hold the collector URL, which is why configure calls
        // NTrackerContext.init before this constructor.
        val collectorUrl = NTrackerContext.instance.getCollectorUrl()
        GLog.instance.info(TAG, "using collector $collectorUrl")
        eventDelivery = EventDelivery(context, collectorUrl, "/event", networkClient)
        heartbeatDelivery = HeartbeatDelivery(context, collectorUrl, "/heartbeat", networkClient)
        eventDispatcher = EventDispatcher(context, eventDelivery)
        // The delivery is started before the dispatcher that feeds it.
        eventDelivery.start2()
        eventDispatcher.start()
    }

    /**
     * Any exception from enqueue is logged and not rethrown, so the event is dropped and the
     * caller carries on.
     */
    fun dispatchEvent(log: NLog) {
        try {
            eventDispatcher.enqueue(log)
        } catch (e: Exception) {
            GLog.instance.error(TAG, "failed to offer event to dispatcher.", e)
        }

    }

    companion object {
        private val TAG = NTrackerCore::class.java.simpleName
        /**
         * Maximum lengths in characters: serviceIdMaxLength for the app ID in configure, and
         * logNameMaxLength for isValidLogName.
         */
        private val serviceIdMaxLength = 100
        private val logNameMaxLength = 100

        /**
         * Stays null until configure succeeds; isInitialized and every instance?. call depend on
         * it.
         */
        private var instance: NTrackerCore? = null

        /**
         * Set by the first startSession only and never cleared by stopSession, so app open is sent
         * once per process.
         */
        private var isStarted = false

        const val SDK_VERSION_KEY = "InfoKeySDKVersion"
        const val DEVICE_ID_KEY = "InfoKeyDeviceID"

        /**
         * Configuration NTracker SDK with Service Infomation (App ID, Corp, Service)
         *
         * @param context Context (its application context is used)
         * @param appId App ID
         * @param corp  Service Corp Name
         * @param service Service Name
         */
        @Synchronized
        @JvmOverloads
        @JvmStatic
        fun configure(
                context: Context?,
                appId: String,
                corp: String,
                service: String,
                phase: NTrackerPhase = NTrackerPhase.RELEASE,
                loggingOptions: Set<NTrackerLoggingOption> = emptySet(),
                networkClient: NTrackerNetworkClient? = null
        ) {
            if (context == null) {
                GLog.instance.debug(TAG, "NTracker initialize fail. Context is null.")
                return
            }

            // Only the application context is kept. A null application context ends configure
            // without a log line.
            val applicationContext = context.applicationContext ?: return

            // Runs before the duplicate check, so SharedPreferenceManager is initialized again
            // even on a repeated configure call.
            SharedPreferenceManager.initialize(applicationContext)

            // A second configure is ignored, and the first call's app ID, phase, options and
            // network client stay in effect.
            if (instance != null) {
                GLog.instance.warn(TAG, "NTracker is already initialized.")
                return
            }

            val appType = if (NTrackerContext.instance.isExtension) "external" else "internal"
            val glog = GLog.instance
            glog.info(TAG, "-- NTracker SDK Info ------------")
            glog.info(TAG, "- version : 2.5.2 ($appType)")
            glog.info(TAG, "- appID :  $appId (corp: $corp, service: $service)")
            glog.info(TAG, "- phase : ${phase.label}")
            glog.info(TAG, "- network : ${if (networkClient == null) "default" else "custom"}")
            glog.info(TAG, "- options : ${loggingOptions.map { it.ordinal }.joinToString()}")
            glog.info(TAG, "---------------------------------")

            if (loggingOptions.contains(NTrackerLoggingOption.DISABLE_APP_LIFECYCLE)) {
                glog.notice(TAG, "DISABLE_APP_LIFECYCLE")
            }
            if (loggingOptions.contains(NTrackerLoggingOption.DISABLE_ADID)) {
                glog.notice(TAG, "DISABLE_ADID")
            }

            // The trim drops every character at or below a space, so an ID made only of spaces or
            // control characters, such as "  ", is rejected.
            if (appId.trim { it <= ' ' }.isEmpty()) {
                GLog.instance.debug(TAG, "NTracker initialize fail. Service ID is invalid.")
                return
            }

            if (appId.isEmpty()) {
                GLog.instance.debug(TAG, "NTracker initialize fail. Service ID is empty.")
                return
            }

            // The length is counted on the untrimmed ID, so a 101-character ID fails even if some
            // of it is spaces.
            if (appId.length > serviceIdMaxLength) {
                GLog.instance.debug(TAG, "NTracker initialize fail. Service ID exceeds $serviceIdMaxLength characters.")
                return
            }

            // If the context init or the constructor throws, instance stays null, and later
            // tracking and session calls are dropped as not initialized.
            try {
                NTrackerContext.instance.init(applicationContext, appId, corp, service, loggingOptions, phase)
                // Without a custom client, requests go through NTrackerHttpsURLConnectionClient.
                instance = NTrackerCore(applicationContext, networkClient ?: NTrackerHttpsURLConnectionClient())
            } catch (e: Exception) {
                GLog.instance.debug(TAG, "NTracker initialization is failed. : ${e.message}")
                instance = null
            }
        }

        @JvmStatic
        fun enableDebugLog(isEnabled: Boolean) {
            GLog.instance.setEnabled(isEnabled)
        }

        @JvmStatic
        fun getSDKInfos(): Map<String, Any> {
            // The version string here is written out separately from the one configure logs.
            return mapOf(
                    DEVICE_ID_KEY to NTrackerContext.instance.clientId,
                    SDK_VERSION_KEY to "2.5.2"
            )
        }

        @JvmStatic
        fun isSampledDevice(): Boolean {
            return NTrackerContext.instance.isSamplingEnabled()
        }

        @JvmStatic
        fun setCookieProvider(provider: NTrackerCookieProvider) {
            // The provider is accepted only after a successful configure; earlier calls are logged
            // and ignored.
            if (!isInitialized()) {
                GLog.instance.warn(TAG, "NTracker is not initialized. Cannot set Cookie Provider")
                return
            }

            NTrackerContext.instance.setCookieProvider(provider)
        }

        fun isInitialized(): Boolean {
            return instance != null
        }

        @JvmStatic
        fun setUserProperty(name: String, value: Any?) {
            // Unlike the tracking calls, this does not check isInitialized and writes straight to
            // the context.
            NTrackerContext.instance.setCustomData(name, value)
        }

        @JvmStatic
        @JvmOverloads
        fun trackConversionEvent(type: String, customParams: Map<String, Any>? = null) {
            if (!isInitialized()) {
                GLog.instance.debug(TAG, "NTrackerExt not initialized, failed to send Log. ($type)")
                return
            }

            val context = NTrackerContext.instance
            // Sampling is decided by the conversion type, for example "app_open".
            if (context.isSampled(type)) {
                val adAttrData = SharedPreferenceManager.clickIds

                // listOfNotNull drops the null entry, so attribution_info is present only when
                // stored click IDs exist and are non-empty.
                val params = listOfNotNull(
                        "evt_ts" to System.currentTimeMillis(),
                        "evt_key" to UUID.randomUUID().toString().lowercase(Locale.ROOT),
                        "evt_source" to "ntracker",
                        "type" to "custom.conversion",
                        "conv_type" to type,
                        if (adAttrData != null && adAttrData.isNotEmpty()) "attribution_info" to adAttrData else null
                ).toMap()

                val log = NLog(
                        logType = EVENT,
                        context = context,
                        params = if (customParams != null) {
                            // Map plus puts the SDK params last, so they win on clashes. For
                            // example, customParams with "type" = "x" still sends
                            // "custom.conversion".
                            customParams + params
                        } else params,
                        naParams = mapOf("na.site_id" to context.appId)
                )

                // The instance was checked above; the safe call only guards against it turning
                // null in between.
                instance?.dispatchEvent(log)
            }
        }

        /**
         * This overload sends an explicit appId, corp and service with the event. NLog's seventh
         * positional argument is fixed to false here, whereas the other overload leaves it at
         * NLog's default.
         */
        @JvmStatic
        @JvmOverloads
        fun trackEvent(
                appId: String,
                corp: String?,
                service: String?,
                params: Map<String, Any?>,
                logType: LogType,
                naParams: Map<String, Any?>? = null,
                eventGroupParams: List<NLogParam>? = null,
                eventCalibration: Boolean = true
        ) {
            if (!isInitialized()) {
                with(GLog.instance) {
                    debug(TAG, "NTracker not initialized, failed to logEvent (appID: $appId / corp: $corp / svc: $service)")
                    debug(TAG, params.toString())
                }
                return
            }

            // The type drives sampling. A missing "type" key, or a value that is not a String such
            // as an Integer, drops the event.
            val type = params.get("type")
            if (type !is String) {
                GLog.instance.debug(TAG, "parameter map must have 'type' key.")
                return
            }

            val context = NTrackerContext.instance
            if (context.isSampled(type)) {
                val log = NLog(
                        logType,
                        context,
                        params,
                        naParams,
                        eventGroupParams,
                        eventCalibration,
                        false,
                        appId,
                        corp,
                        service
                )

                instance?.dispatchEvent(log)
            }
        }

        /**
         * This overload leaves appId, corp and service to NLog's defaults; its checks are
         * otherwise the same as the overload above.
         */
        @JvmStatic
        @JvmOverloads
        fun trackEvent(
                params: Map<String, Any?>,
                logType: LogType,
                naParams: Map<String, Any?>? = null,
                eventGroupParams: List<NLogParam>? = null,
                eventCalibration: Boolean = true
        ) {
            if (!isInitialized()) {
                with(GLog.instance) {
                    debug(TAG, "NTracker not initialized, failed to logEvent")
                    debug(TAG, params.toString())
                }
                return
            }

            val type = params.get("type")
            if (type !is String) {
                GLog.instance.debug(TAG, "parameter map must have 'type' key.")
                return
            }

            val context = NTrackerContext.instance
            if (context.isSampled(type)) {
                val log = NLog(
                        logType = logType,
                        context = context,
                        params = params,
                        naParams = naParams,
                        eventGroupParams = eventGroupParams,
                        eventCalibration = eventCalibration
                )

                instance?.dispatchEvent(log)
            }
        }

        /**
         * Uses the same per-type sampling check that the tracking calls apply.
         */
        fun isEventEnabled(logType: String): Boolean {
            return NTrackerContext.instance.isSampled(logType)
        }

        /**
         * Rejects empty names and names over logNameMaxLength. Names may use only letters, digits,
         * underscore, dot and hyphen: "page.view-1" passes, "page view" fails.
         */
        fun isValidLogName(logName: String): Boolean {
            if (TextUtils.isEmpty(logName) || logName.length > logNameMaxLength) {
                GLog.instance.debug(TAG, "log name length is too long or empty. (0~$logNameMaxLength)")
                return false
            }
            val validLogNameRegex = "^[a-zA-Z0-9_.-]*$".toRegex()
            if (!logName.matches(validLogNameRegex)) {
                GLog.instance.debug(TAG, "log name has invalid character. ($logName)")
                return false
            }
            return true
        }

        fun getCollectorNames(): List<String> {
            return NTrackerContext.getCollectorUrls()
        }

        @Synchronized
        private fun sendAppOpenLog(context: NTrackerContext) {
            val appContext = context.appContext
            context.updateAppSetId {
                if (NTrackerContext.instance.isExtension == false) {
                    InstallReferrerUtil.fetchInstallReferrer(appContext, object : InstallReferrerUtil.InstallReferrerCallback {
                        override fun onInstallReferrerReceived(installReferrerInfo: InstallReferrerInfo?) {
                            // Sampling is checked when the referrer arrives, not when startSession
                            // runs.
                            if (context.isSampled(NTrackerLogType.APP_OPEN.label) == false) {
                                return
                            }
                            // A missing referrer yields a null referrer and 0 for both timestamps,
                            // and the app open is still sent.
                            val appOpen = NLogLifecycle.AppOpen(
                                    installReferrerInfo?.referrer,
                                    installReferrerInfo?.clickTimeStamp ?: 0,
                                    installReferrerInfo?.installTimestamp ?: 0
                            )
                            instance?.dispatchEvent(NLog(
                                    LIFECYCLE,
                                    context,
                                    params = appOpen.toMap()))
                        }
                    })
                } else {
                    InstallReferrerUtil.fetchInstallReferrer(appContext, object : InstallReferrerUtil.InstallReferrerCallback {
                        override fun onInstallReferrerReceived(installReferrerInfo: InstallReferrerInfo?) {
                            // A negative storedValue is treated as a first open, so app_first_open
                            // is sent before app_open; otherwise only app_open is sent.
                            if (context.deviceInfo.storedValue < 0) {
                                trackConversionEvent("app_first_open")
                            }
                            trackConversionEvent("app_open")
                        }
                    })
                }
            }
        }

        fun getLoggingOptions(): Set<NTrackerLoggingOption> {
            return NTrackerContext.instance.loggingOptions
        }

        @Synchronized
        fun flushContext() {
            if (isInitialized()) {
                NTrackerContext.instance.checkIabOptionOnce()
            }
        }

        @Synchronized
        fun onScreenStart(screenInfo: ScreenInfo) {
            // The start time is recorded before the sampling check, so onScreenStop can still
            // compute a duration when SCREEN_START is not sampled.
            instance?.screenStartTimes?.put(screenInfo.getUniqueKey(), SystemClock.elapsedRealtime())
            val context = NTrackerContext.instance
            if (context.isSampled(NTrackerLogType.SCREEN_START.label) == false) {
                return
            }
            val screenStart = NLogLifecycle.ScreenStart(screenInfo)
            instance?.dispatchEvent(NLog(
                    LIFECYCLE,
                    context,
                    params = screenStart.toMap()))
        }

        @Synchronized
        fun onScreenStop(screenInfo: ScreenInfo) {
            // The entry is removed even when SCREEN_END is not sampled, so the map does not keep
            // stale keys.
            val startTime = instance?.screenStartTimes?.remove(screenInfo.getUniqueKey())
            val context = NTrackerContext.instance
            if (context.isSampled(NTrackerLogType.SCREEN_END.label) == false) {
                return
            }
            val now = SystemClock.elapsedRealtime()
            // Duration is in milliseconds: a start at 10000 and a stop at 12500 give 2500. With no
            // matching start it is -1.
            val duration = if (startTime == null) -1L else now - startTime
            val screenStop = NLogLifecycle.ScreenStop(screenInfo, duration)
            instance?.dispatchEvent(NLog(
                    LIFECYCLE,
                    context,
                    params = screenStop.toMap()))
        }

        @Synchronized
        fun mergeSessionInfo(src: JSONObject, sessionInfo: JSONObject) {
        }

        @Synchronized
        fun startSession(activityName: String = "") {
            GLog.instance.verbose(TAG, "START NTracker : activity=$activityName")

            // Before configure only the verbose line above is logged.
            if (!isInitialized())
                return

            try {
                val context = NTrackerContext.instance

                if (isStarted == false) {
                    isStarted = true
                    sendAppOpenLog(context)
                }

                // Runs on every start, not just the first, so each start begins a new session.
                context.resetSession()

                if (context.isExtension) {
                    // The ADID update runs on a new thread. sendFirstAdidEvent locks the
                    // companion, so that step waits until this synchronized call returns.
                    thread { //check adid change. event:app_first_adid
                        context.updateAdid()
                        sendFirstAdidEvent()
                    }
                }

                if (context.isSampled(NTrackerLogType.SESSION_START.label)
                        && !context.loggingOptions.contains(NTrackerLoggingOption.DISABLE_APP_LIFECYCLE)) {
                    // Reads the info that stopSession saved, which links this session start to the
                    // previous session end.
                    val previousSessionInfo = SharedPreferenceManager.previousSessionInfo
                    val sessionStart = NLogLifecycle.SessionStart(activityName, previousSessionInfo)
                    instance?.dispatchEvent(NLog(
                            LIFECYCLE,
                            context,
                            params = sessionStart.toMap()))
                }

                // Runs even when the session start log is skipped by sampling or by
                // DISABLE_APP_LIFECYCLE.
                instance?.heartbeatDelivery?.startHeartbeat()
            } catch (e: Exception) {
                GLog.instance.error(TAG, "failed to start NTracker.", e)
                // stopSession takes the same companion lock, which the JVM lets the holding thread
                // enter again.
                stopSession()
            }

            GLog.instance.verbose(TAG, "NTracker is started.")
        }

        @Synchronized
        fun stopSession(activityName: String = "") {
            GLog.instance.verbose(TAG, "STOP NTracker : activity=$activityName")

            if (!isInitialized())
                return

            try {
                val context = NTrackerContext.instance
                if (context.isExtension) {
                    sendFirstAdidEvent()
                }
                // Runs on every stop, before any session end log is built.
                context.checkIabOptionAgain()
                if (context.isSampled(NTrackerLogType.SESSION_END.label)
                        && !context.loggingOptions.contains(NTrackerLoggingOption.DISABLE_APP_LIFECYCLE)) {
                    // The same elapsed seconds go into both the session end log and the saved
                    // previous-session info, so the two always agree.
                    val elapsedSeconds = context.getElapsedSeconds()
                    val sessionEnd = NLogLifecycle.SessionEnd(elapsedSeconds, context.getRequestCount(), activityName)
                    val log = NLog(LIFECYCLE,
                            context,
                            params = sessionEnd.toMap())
                    instance?.dispatchEvent(log)

                    // Saved only when session end is sampled and lifecycle logging is on.
                    // Otherwise the next SessionStart gets whatever info was saved before.
                    val preSessionInfo = PreviousSessionInfo(
                            context.sessionId,
                            log.timestamp,
                            elapsedSeconds,
                            SESSION_END
                    )
                    SharedPreferenceManager.savePreviousSessionInfo(preSessionInfo)
                }

                // The heartbeat stops even when no session end log was sent.
                instance?.heartbeatDelivery?.stopHeartbeat()
            } catch (e: Exception) {
                GLog.instance.error(TAG, "failed to stop NTracker. ", e)
            }

            GLog.instance.verbose(TAG, "NTracker is stopped.")
        }

        @Synchronized
        private fun sendFirstAdidEvent() {
            //check adid change
            val preferenceManager = SharedPreferenceManager
            // Fires only once an ADID is non-empty and the collected flag is false.
            if (preferenceManager.isAdidCollected == false && NTrackerContext.instance.getAdid().length > 0) {
                trackConversionEvent("app_first_adid")
                // The flag is set after the call even if sampling dropped the conversion, so
                // app_first_adid is attempted only once.
                preferenceManager.setAdidCollected(true)
            }
        }
    }
}
