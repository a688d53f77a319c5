/*
 * Entry point that loads the native library, starts the native engine from a configuration, and
 * then creates and tracks calls and conferences. initialize must run first: it assigns the
 * lateinit context, audio attribute manager and device manager, then builds an InitializeParameter
 * for nInitialize and pushes the remaining settings through applyConfig, which updateConfig also
 * reuses later. New sessions are refused through their listener while a cellular call is active,
 * unless the parameter allows it. Sessions register through addSession and removeSession, which
 * keep the SparseArray and sessionTracker in step and tell the device manager when the first
 * session starts and when the last one ends.
 */
package com.linecorp.planetkit

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.Base64
import android.util.SparseArray
import android.webkit.URLUtil
import androidx.annotation.Keep
import com.linecorp.planetkit.audio.BandWidth
import com.linecorp.planetkit.audio.OnAudioDefaultAttributeFailedListener
import com.linecorp.planetkit.device.AccessNetwork
import com.linecorp.planetkit.session.InternalSession
import com.linecorp.planetkit.session.PlanetKitUser
import com.linecorp.planetkit.session.call.InternalCall
import com.linecorp.planetkit.session.call.InternalVerifyCallParam
import com.linecorp.planetkit.session.call.MakeCallListener
import com.linecorp.planetkit.session.call.PlanetKitCall
import com.linecorp.planetkit.session.call.PlanetKitCallInitData
import com.linecorp.planetkit.session.call.PlanetKitCallParam
import com.linecorp.planetkit.session.call.PlanetKitVerifyCallParam
import com.linecorp.planetkit.session.conference.InternalConference
import com.linecorp.planetkit.session.conference.PlanetKitConferenceParam
import unnamed.SessionTracker
import unnamed.VerifyListener
import unnamed.ColorResolver
import unnamed.Conference
import unnamed.ConferenceError
import unnamed.ConferenceListener
import unnamed.ValueRange
import unnamed.LeaveReason
import unnamed.AccessNetworkResolver
import unnamed.AudioAttributeManager
import unnamed.DeviceIdentifier
import unnamed.Tone
import unnamed.AudioController
import unnamed.FileHelper
import unnamed.DeviceManager
import unnamed.LogLevel
import unnamed.CallTones
import unnamed.LogStorage
import unnamed.LogStorageType
import unnamed.AudioDefaultAttributes
import unnamed.NativeLibraryLoader
import unnamed.CellCallDetector

object PlanetKit {
    // Planet Kit config data class
    data class PlanetKitConfiguration private constructor(
        val context: Context,
        val serverUrl: String? = null,
        val logLevel: LogLevel,
        val isForceLogToConsole: Boolean,
        val isForceLogToFile: Boolean,
        val debugKeys: List<String>,
        val audioDefaultAttributes: AudioDefaultAttributes?,
    ) {
        /**
         * Any field left unset falls back to a default in build(): log level NONE, both force
         * flags false, an empty debug key list, and null for the server URL and audio attributes.
         */
        class Builder(private val context: Context) {
            private var serverUrl: String? = null
            private var logLevel: LogLevel? = null
            private var forceLogToConsole: Boolean? = null
            private var forceLogToFile: Boolean? = null
            private var debugKeys: List<String>? = null
            private var audioDefaultAttributes: AudioDefaultAttributes? = null

            fun setAudioDefaultAttributes(value: AudioDefaultAttributes) = apply { audioDefaultAttributes = value }
            /**
             * The URL check runs only when a URL was set, because a null serverUrl skips the first
             * let. The second let runs in both cases and reads this.serverUrl instead of its
             * argument, which is just Unit or null. A URL that is neither HTTP nor HTTPS throws
             * ConferenceError before any configuration is created.
             */
            fun build() =
                serverUrl?.let {
                    if (!PlanetKit.isServerUrlValid(it)) {
                        throw ConferenceError(
                            PlanetKitError.CONFIG_FAIL_REASON_INVALID_URL,
                            "The given server URL is not HTTP or HTTPS",
                        )
                    }
                }.let {
                    // The constructor is private, so build() is the only way callers can get a
                    // configuration.
                    PlanetKitConfiguration(
                        context = context,
                        serverUrl = this.serverUrl,
                        logLevel = logLevel ?: LogLevel.NONE,
                        isForceLogToConsole = forceLogToConsole ?: false,
                        isForceLogToFile = forceLogToFile ?: false,
                        debugKeys = debugKeys ?: listOf(),
                        audioDefaultAttributes = this.audioDefaultAttributes,
                    )
                }

            fun setDebugKeys(value: List<String>) = apply { debugKeys = value }

            fun setLogLevel(value: LogLevel) = apply { logLevel = value }

            fun setForceLogToConsole(value: Boolean) = apply { forceLogToConsole = value }

            fun setForceLogToFile(value: Boolean) = apply { forceLogToFile = value }

            fun setServerUrl(value: String) = apply { serverUrl = value }
        }
    }

    class InitializeParameter(
        @Keep var basePath: String? = null,
        @Keep var osName: String? = null,
        @Keep var osVersion: String? = null,
        @Keep var deviceName: String? = null,
        @Keep var manufacturer: String? = null,
        @Keep var kitVersion: String? = null,

        @Keep var currentOperator: String? = null,
        @Keep var currentCounty: String? = null,
        @Keep var roaming: Boolean = false,
        @Keep var simOperator: String? = null,
        @Keep var simCountry: String? = null,
        @Keep var mcc: String? = null,
        @Keep var mnc: String? = null,
        @Keep var radioType: String? = null,
        @Keep var networkType: Int = AccessNetwork.UNDEF.id,

        @Keep var audioComplexity: Int = 0,
        @Keep var videoRxComplexity: Int = 0,
        @Keep var videoTxComplexity: Int = 0,
        @Keep var audioBandWidth: Int = 0,

        @Keep var nLogLevel: Int = LogLevel.NONE.value,
        @Keep var isLogToConsole: Boolean = false,
        @Keep var isLogToFile: Boolean = false,
        @Keep var dbPath: String? = null,
        @Keep var dbEncryptionKey: String? = null,
        @Keep var caPath: String? = null,
        @Keep var enableJupLog: Boolean = false,
        @Keep var enableKitDebugLog: Boolean = false,
    )

    /**
     * Assigned only by initialize. Any read before that, for example the cell call check in
     * verifyCall, throws UninitializedPropertyAccessException.
     */
    lateinit var applicationContext: Context
    /**
     * Set once in initialize, before nInitialize, because createInitializeParameter reads its
     * audio manager.
     */
    lateinit var deviceManager: DeviceManager
        private set
    /**
     * Assigned only after nInitialize succeeds, so a failed initialize leaves it unset.
     */
    lateinit var deviceId: String

    /**
     * Live sessions keyed by sid. Change it only through addSession and removeSession, so that
     * sessionTracker and the device manager callbacks stay consistent with it.
     */
    val sessions = SparseArray<InternalSession>()
    val sessionTracker = SessionTracker()
    val mainHandler: Handler = Handler(Looper.getMainLooper())
    private val sdkVersion: String = "3.8.10"

    lateinit var audioAttributeManager: AudioAttributeManager

    /**
     * Resolved from deviceManager on every read, so using it before initialize throws, just as
     * reading deviceManager does.
     */
    val audioManager: AudioController
        get() = deviceManager.audioManager

    /**
     * Maps the telephony network type to a name by using it as an index into types. For example,
     * 13 gives "LTE", 20 gives "NR", and 0 or any out-of-range value such as 25 gives "UNKNOWN".
     */
    fun getRadioType(
        context: Context,
        telephonyManager: TelephonyManager,
    ): String {
        val types =
            arrayOf(
                "UNKNOWN",
                "GPRS",
                "EDGE",
                "UMTS",
                "CDMA",
                "EVDO_0",
                "EVDO_A",
                "1xRTT",
                "HSDPA",
                "HSUPA",
                "HSPA",
                "iDen",
                "EVDO_B",
                "LTE",
                "eHRPD",
                "HSPA+",
                "GSM",
                "TD_SCDMA",
                "IWLAN",
                "LTE_CA",
                "NR",
            )
        val type: Int =
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                // Above Android Q, reading the network type without READ_PHONE_STATE is not
                // attempted. The type is forced to 0, which reports "UNKNOWN".
                if (ColorResolver.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                    0
                } else {
                    telephonyManager.networkType
                }
            } else {
                telephonyManager.networkType
            }
        // Guards the array lookup, so negative or newer type values cannot index past the table.
        return when (type) {
            in 0..types.lastIndex -> types[type]
            else -> types[0]
        }
    }

    // APIS
    fun getUserAgent(): String {
        // Before initialization this returns an empty string and logs a warning instead of
        // throwing.
        return if (isInitialized()) {
            nGetUaString()
        } else {
            PlanetKitLog.w(this, "Get userAgent failed: PlanetKit has not been initialized.")
            ""
        }
    }

    fun getVersion(): String {
        return sdkVersion
    }

    /**
     * Asks the native layer, so the answer reflects native engine state rather than whether the
     * Kotlin lateinit fields are assigned.
     */
    fun isInitialized(): Boolean {
        return nIsInitialized()
    }

    fun isServerUrlValid(url: String): Boolean {
        return URLUtil.isHttpUrl(url) || URLUtil.isHttpsUrl(url)
    }

    fun isVideoHwCodecSupported(): Boolean {
        return if (isInitialized()) {
            nGetVideoHwCodecSupport()
        } else {
            PlanetKitLog.w(this, "isVideoHwCodecSupport failed: PlanetKit has not been initialized.")
            // Reports false when not initialized, the same value as a device without hardware
            // codec support.
            false
        }
    }

    @JvmStatic
    fun setAudioDefaultAttributeFailedListener(listener: OnAudioDefaultAttributeFailedListener?) {
        // Goes through audioManager, so initialize must have run first.
        audioManager.setOnAudioDefaultAttributeFailedListener(listener)
    }

    @JvmStatic
    fun setServer(url: String) {
        // Validation happens before the native call, so an invalid URL throws and never reaches
        // the engine.
        if (!isServerUrlValid(url)) {
            throw ConferenceError(
                PlanetKitError.CONFIG_FAIL_REASON_INVALID_URL,
                "The given server URL is not HTTP or HTTPS",
            )
        }
        nSetServerUrl(url)
        PlanetKitLog.v(this, "setServer $url")
    }

    @JvmStatic
    fun updateConfig(config: PlanetKitConfiguration) {
        // Before initialize this only logs an error and returns. Debug keys are read only by
        // createInitializeParameter, so changing them here has no effect.
        if (!isInitialized()) {
            PlanetKitLog.e(this, "Config update failed: update() must be called after initialize()")
            return
        }

        applyConfig(config)
        PlanetKitLog.i(this, "PlanetKit config updated")
    }

    @JvmStatic
    fun verifyCall(
        param: PlanetKitVerifyCallParam,
        verifyListener: VerifyListener,
    ): PlanetKitCall? {
        // The cellular call check runs before any tone or session setup. A refusal is reported
        // through onError, and the method returns null without throwing.
        if (!param.isAllowOnCellCall) {
            if (CellCallDetector.isInCellCall(applicationContext)) {
                val message = "Cannot create new PlanetKitSession due to concurrent cellular call."
                verifyListener.onError(
                    ConferenceError(
                        PlanetKitError.START_FAIL_REASON_CANNOT_CREATE_NEW_SESSION,
                        message,
                    ),
                )
                return null
            }
        }

        PlanetKitLog.v(this, "verifyCall $param")
        // Only tones whose URI is given are set, and the others keep their CallTones defaults. The
        // tones reach the audio manager before the message is parsed, so they are applied even
        // when verification later fails.
        CallTones().apply {
            param.ringToneUri?.let {
                ringTone = Tone.fromUri(it)
            }

            param.endToneUri?.let {
                endTone = Tone.fromUri(it)
            }

            param.holdToneUri?.let {
                holdTone = Tone.fromUri(it)
            }
        }.also {
            audioManager.setCallTones(it)
        }

        try {
            // messageData is Base64 text holding UTF-8 content that InternalVerifyCallParam
            // parses. Malformed Base64 throws here and is reported by the catch below.
            val decodedString: ByteArray = Base64.decode(param.messageData, Base64.DEFAULT)
            val decoded = String(decodedString, Charsets.UTF_8)
            val parsedVerifyCallParams = InternalVerifyCallParam.parse(decoded)
            val userInfo =
                PlanetKitUser(
                    param.userId,
                    param.serviceId,
                    param.countryCode,
                )

            // The caller identity comes from the parsed message rather than from param, and no
            // country code is given for it.
            val fromUserInfo =
                PlanetKitUser(
                    parsedVerifyCallParams.fromUserId,
                    parsedVerifyCallParams.fromServiceId,
                )

            val result =
                InternalCall(
                    userInfo = userInfo,
                    peerInfo = fromUserInfo,
                    mediaType = parsedVerifyCallParams.mediaType,
                    responseOnEnableVideo = param.isVideoEnableResponse,
                    isMicMute = param.isShareMicMute,
                    isAllowCallWithoutMic = param.isAllowCallWithoutMic,
                    myVideoSendCapability = param.videoSendCapability ?: PlanetKitVideoCapability.defaultCallSend(),
                    myVideoReceiveCapability = param.videoReceiveCapability ?: PlanetKitVideoCapability.defaultCallReceive(),
                    isAllowOnCellCall = param.isAllowOnCellCall,
                    myScreenShareSendCapability =
                    param.screenShareSendCapability
                        ?: PlanetKitVideoCapability.defaultCallScreenShareSend(),
                    maxSendLinkBandwidth = param.maxSendLinkBandwidth,
                    maxReceiveLinkBandwidth = param.maxReceiveLinkBandwidth,
                    isAllowCallWithoutMicPermission = param.isAllowCallWithoutMicPermission,
                )

            // verify receives the original encoded messageData, not the decoded text. The call is
            // returned only when verify reports success, otherwise null.
            if (result.verify(param.messageData, verifyListener)) {
                return result
            }
            return null
        } catch (exception: Exception) {
            // Any exception from decoding, parsing, construction or verify is reported with the
            // unknown-exception code and the original exception attached, and the method then
            // returns null.
            verifyListener.onError(
                ConferenceError(
                    PlanetKitError.START_FAIL_REASON_UNKNOWN_EXCEPTION_AT_VERIFY_CALL,
                    exception.message,
                    exception,
                ),
            )
        }
        return null
    }

    @JvmStatic
    @Deprecated(
        message = "Replace with param with PlanetKitVerifyCallParam.Builder()",
        level = DeprecationLevel.ERROR,
        replaceWith =
        ReplaceWith(
            expression =
            "PlanetKit.verifyCall(PlanetKitVerifyCallParam.Builder().myId(myId).myServiceId(myServiceId)" +
                ".messageData(messageData).build(), verifyListener)",
            imports = [
                "com.linecorp.planetkit.session.call.PlanetKitVerifyCallParam",
            ],
        ),
    )
    /**
     * Deprecated at ERROR level, so Kotlin callers cannot compile against it. The body does
     * nothing.
     */
    fun verifyCallDeprecated(
        myId: String,
        myServiceId: String,
        messageData: String,
        verifyListener: VerifyListener,
    ) {}

    @JvmStatic
    fun disconnectAllSession() {
        // Ends every session that is not allowed during a cellular call, with reason CELL_CALL.
        // Sessions that are neither InternalCall nor InternalConference are left alone.
        for (i in 0 until sessions.size()) {
            val session = sessions.valueAt(i)
            if (!session.isAllowOnCellCall) {
                if (session is InternalCall) {
                    session.endCallWithReason(LeaveReason.CELL_CALL)
                } else if (session is InternalConference) {
                    session.leaveConferenceWithReason(LeaveReason.CELL_CALL)
                }
            }
        }
    }

    @JvmStatic
    fun getCall(sid: Int): PlanetKitCall? {
        // Returns null both when the sid is unknown and when the sid belongs to a conference.
        val call = sessions.get(sid, null)
        if (call is InternalCall) {
            return call
        }
        return null
    }

    @JvmStatic
    fun getConference(sid: Int): Conference? {
        // Returns null both when the sid is unknown and when the sid belongs to a call.
        val conference = sessions.get(sid, null)
        if (conference is InternalConference) {
            return conference
        }
        return null
    }

    @JvmStatic
    fun initialize(context: Context) {
        // Uses a default configuration with no server URL, log level NONE and no forced logging.
        initialize(PlanetKitConfiguration.Builder(context).build())
    }

    @JvmStatic
    fun initialize(config: PlanetKitConfiguration) {
        // The library must load before isInitialized, because that check is itself a native call.
        if (!NativeLibraryLoader.load(config.context)) {
            throw ConferenceError(
                PlanetKitError.INIT_FAIL_REASON_UNABLE_TO_LOAD_SHARED_LIB,
                "Unable to load Planet Kit shared native library",
            )
        }

        //  Check Plant kit SDK instance
        if (isInitialized()) {
            // A second initialize does not apply its configuration. updateConfig is the way to
            // change settings afterwards.
            PlanetKitLog.w(this, "Planet Kit is already initialized")
            return
        }

        // init
        applicationContext = config.context.applicationContext
        // Both managers must exist before createInitializeParameter runs, since it reads
        // deviceManager.audioManager.
        audioAttributeManager = AudioAttributeManager(applicationContext)
        deviceManager = DeviceManager(config.context)

        // Set sessionTracker
        sessionTracker.reset()
        // The tracker is cleared and attached to the device manager before any session can be
        // added.
        deviceManager.attachSessionTracker(sessionTracker)

        // If this fails, the context and managers are already assigned but deviceId is not, and
        // applyConfig does not run.
        val ok = nInitialize(createInitializeParameter(config.context, config))
        if (!ok) {
            throw ConferenceError(
                PlanetKitError.INIT_FAIL_REASON_PLANET_KIT_INITIALIZE_FAIL,
                "Unable to initialize Planet Kit",
            )
        }

        // This same identifier is also sent to the native layer as dbEncryptionKey in
        // createInitializeParameter.
        deviceId = DeviceIdentifier.get(config.context)

        // Apply remained config
        applyConfig(config)
        PlanetKitLog.i(this, "PlanetKit v$sdkVersion initialize success")
    }

    @JvmStatic
    fun joinConference(
        param: PlanetKitConferenceParam,
        listener: ConferenceListener,
    ): Conference? {
        // Same cellular call gate as makeCall and verifyCall. The refusal is reported through the
        // listener and null is returned.
        if (!param.isAllowOnCellCall) {
            if (CellCallDetector.isInCellCall(applicationContext)) {
                val message = "Cannot create new PlanetKitSession due to concurrent cellular call."
                listener.onError(
                    ConferenceError(
                        PlanetKitError.START_FAIL_REASON_CANNOT_CREATE_NEW_SESSION,
                        message,
                    ),
                )
                return null
            }
        }

        // The map is flattened into key id and bitrate pairs. For example, a map of two entries
        // becomes [id1, kbps1, id2, kbps2], four ints long. A null map leaves an empty array.
        var preferredResolution = intArrayOf()
        var index = 0

        param.preferredVideoResolutionBitrateKbps?.let {
            preferredResolution = IntArray(it.size * 2)
            for (entry in it.entries) {
                preferredResolution[index++] = entry.key.id
                preferredResolution[index++] = entry.value
            }
        }

        val userInfo = PlanetKitUser(param.myId, param.myServiceIdValue, param.myCountryCodeValue)

        // Capabilities the caller leaves null are replaced with the conference defaults.
        val conference =
            InternalConference(
                userInfo = userInfo,
                mediaType = param.mediaTypeValue,
                roomType = param.roomTypeValue,
                roomId = param.roomId,
                roomServiceId = param.roomServiceId,
                isShareMicMute = param.isShareMicMuteValue,
                isShareVideoPause = param.isShareVideoPauseValue,
                isAllowConferenceWithoutMic = param.isAllowConferenceWithoutMic,
                myVideoSendCapability = param.myVideoSendCapability ?: PlanetKitVideoCapability.defaultConferenceSend(),
                isAllowOnCellCall = param.isAllowOnCellCall,
                myScreenShareSendCapability =
                param.myScreenShareSendCapability
                    ?: PlanetKitVideoCapability.defaultConferenceScreenShareSend(),
                isPreferredVideoReceiveHwCodec =
                param.isPreferredVideoReceiveHwCodec,
                preferredVideoReceiveResolutionBitrateKbps = preferredResolution,
                maxSendLinkBandwidth = param.maxSendLinkBandwidth,
                maxReceiveLinkBandwidth = param.maxReceiveLinkBandwidth,
                isAllowConferenceWithoutMicPermission = param.isAllowConferenceWithoutMicPermission,
                isExtraFeatureEnabled = param.isExtraFeatureEnabled,
            )

        // The conference is returned only when join reports success. The log line is also written
        // only on success.
        if (conference.join(param.stidValue, param.apiKeyValue, param.accessTokenValue, listener)) {
            PlanetKitLog.v(this, "joinConference with param $param, listener $listener")
            return conference
        }
        return null
    }

    @JvmStatic
    fun makeCall(
        param: PlanetKitCallParam,
        makeCallListener: MakeCallListener,
    ): PlanetKitCall? {
        if (!param.isAllowOnCellCall) {
            if (CellCallDetector.isInCellCall(applicationContext)) {
                val message = "Cannot create new PlanetKitSession due to concurrent cellular call."
                makeCallListener.onError(
                    ConferenceError(
                        PlanetKitError.START_FAIL_REASON_CANNOT_CREATE_NEW_SESSION,
                        message,
                    ),
                )
                return null
            }
        }
        // Outgoing calls use a ringback tone where verifyCall uses a ring tone. The end and hold
        // tones are handled the same way in both.
        CallTones().apply {
            param.ringbackTone?.let {
                ringbackTone = Tone.fromUri(it)
            }

            param.endToneUri?.let {
                endTone = Tone.fromUri(it)
            }

            param.holdToneUri?.let {
                holdTone = Tone.fromUri(it)
            }
        }.also {
            audioManager.setCallTones(it)
        }

        val userInfo = PlanetKitUser(param.userId, param.myServiceId, param.countryCode)
        val peerInfo = PlanetKitUser(param.peer, param.peerService, param.peerCountry)
        // Optional capabilities fall back to the call defaults, the same defaults verifyCall uses.
        val call =
            InternalCall(
                userInfo = userInfo,
                peerInfo = peerInfo,
                mediaType = param.mediaKind,
                responseOnEnableVideo = param.isVideoEnableResponse,
                isMicMute = param.isMicMuted,
                isAllowCallWithoutMic = param.isAllowCallWithoutMic,
                myVideoSendCapability = param.myVideoSendCapability ?: PlanetKitVideoCapability.defaultCallSend(),
                myVideoReceiveCapability = param.myVideoReceiveCapability ?: PlanetKitVideoCapability.defaultCallReceive(),
                isAllowOnCellCall = param.isAllowOnCellCall,
                myScreenShareSendCapability =
                param.myScreenShareSendCapability
                    ?: PlanetKitVideoCapability.defaultCallScreenShareSend(),
                maxSendLinkBandwidth = param.maxSendLinkBandwidth,
                maxReceiveLinkBandwidth = param.receiveBandwidthLimit,
                isAllowCallWithoutMicPermission = param.isAllowCallWithoutMicPermission,
            )

        val callInitData =
            PlanetKitCallInitData(
                peerTitle = param.peerTitle,
                peerThumbnailUrl = param.callInitData,
            )

        // The call object is returned only when makeCall reports success, otherwise null.
        if (call.makeCall(param.stidValue, param.clientKey, param.authToken, callInitData, makeCallListener)) {
            PlanetKitLog.v(this, "makeCall: $param")
            return call
        }
        return null
    }

    @JvmStatic
    fun makeLogStorage(
        type: LogStorageType,
        @ValueRange(from = 0) maxSize: Int,
    ): LogStorage {
        // Sizes below 1, including 0, throw before the initialization check. A bad size is
        // therefore reported even when PlanetKit is not initialized.
        if (maxSize < 1) {
            throw ConferenceError(PlanetKitError.STORAGE_FAIL_REASON_INVALID_STORAGE, "Invalid storage size")
        }

        if (!isInitialized()) {
            throw ConferenceError(
                PlanetKitError.STORAGE_FAIL_REASON_HAS_NOT_BEEN_INITIALIZED,
                "PlanetKit has not been initialized",
            )
        }

        val result =
            LogStorage(
                type,
                maxSize,
            )
        PlanetKitLog.i(this, "makeLogStorage type=$type ,maxSize=$maxSize")
        return result
    }

    // Flow
    fun applyConfig(config: PlanetKitConfiguration) {
        // A null server URL leaves the URL already held by the native layer unchanged. The audio
        // attributes are passed through even when null.
        config.serverUrl?.let {
            nSetServerUrl(it)
        }
        audioManager.setAudioDefaultAttributes(config.audioDefaultAttributes)

        // Console logging, file logging and the user log level are always overwritten by the
        // configuration's values, including their defaults.
        PlanetKitLog.apply {
            setConsoleEnabled(config.isForceLogToConsole)
            setFileLogEnabled(config.isForceLogToFile)
            setUserLogLevel(config.logLevel)
        }
    }

    /**
     * Removing an unknown sid leaves the array unchanged. If the array is already empty,
     * onAllSessionsEnded still fires again.
     */
    fun removeSession(sid: Int) {
        sessions.remove(sid)
        sessionTracker.removeSession(sid)
        if (sessions.size() == 0) {
            deviceManager.onAllSessionsEnded()
        }
    }

    // Utilities
    fun createInitializeParameter(
        context: Context,
        config: PlanetKitConfiguration,
    ): InitializeParameter {
        // Collects device, network, audio, logging and path details for nInitialize. It reads
        // deviceManager, so it must run after deviceManager is assigned.
        return InitializeParameter().apply {
            basePath = FileHelper.getBasePath(context)
            osName = "Android"
            osVersion = Build.VERSION.SDK_INT.toString()
            deviceName = Build.MODEL
            manufacturer = Build.BRAND
            kitVersion = sdkVersion

            // Operator, country and radio fields are filled only when the telephony service is a
            // TelephonyManager. Otherwise they stay null and roaming stays false.
            when (val tm = context.getSystemService(Context.TELEPHONY_SERVICE)) {
                is TelephonyManager -> {
                    currentOperator = tm.networkOperatorName
                    currentCounty = tm.networkCountryIso
                    roaming = tm.isNetworkRoaming
                    simOperator = tm.simOperatorName
                    simCountry = tm.simCountryIso
                    val operator = tm.simOperator
                    // The SIM operator code is split after three characters. For example, "310260"
                    // gives mcc "310" and mnc "260". A code of three characters or fewer leaves
                    // both null.
                    if (!TextUtils.isEmpty(operator) && operator.length > 3) {
                        mcc = operator.substring(0, 3)
                        mnc = operator.substring(3)
                    }
                    radioType = getRadioType(context, tm)
                }
            }

            // The access network is taken from the active network at this moment only. Later
            // network changes do not update this parameter.
            when (val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE)) {
                is ConnectivityManager ->
                    networkType =
                        cm.activeNetworkInfo
                            .let {
                                AccessNetworkResolver.resolve(it)
                            }.id
            }

            val audioManager = deviceManager.audioManager
            audioComplexity = audioManager.getComplexity().value
            // The bandwidth is fixed at full band, and only audio complexity is taken from the
            // audio manager.
            audioBandWidth = BandWidth.FULL_BAND.id

            nLogLevel = config.logLevel.value
            isLogToConsole = config.isForceLogToConsole
            isLogToFile = config.isForceLogToFile

            // The database path is the parent folder of the planet_kit_db file path, not the file
            // itself.
            dbPath = context.getDatabasePath("planet_kit_db").parent
            dbEncryptionKey = DeviceIdentifier.get(config.context)
            caPath = FileHelper.getCaPath(context)
            // Debug keys match only as exact strings. Any other key is ignored.
            enableJupLog = config.debugKeys.contains("enable-jup-log")
            enableKitDebugLog = config.debugKeys.contains("enable-kit-debug-log")
        }
    }

    /**
     * The native methods bind to the library loaded in initialize. Calling them before
     * NativeLibraryLoader.load succeeds fails at runtime.
     */
    private external fun nInitialize(param: InitializeParameter): Boolean

    private external fun nSetServerUrl(url: String)

    private external fun nIsInitialized(): Boolean

    private external fun nUpdateAudioCodecComplexity(
        rxComplexity: Int,
        txComplexity: Int,
    )

    private external fun nUpdateAudioBandWidth(
        rxBandWidth: Int,
        txBandWidth: Int,
    )

    private external fun nGetUaString(): String

    private external fun nGetVideoHwCodecSupport(): Boolean

    fun addSession(
        sid: Int,
        call: InternalSession,
    ) {
        // The session is added to the array before the tracker, and to the tracker before
        // getSessionInfo runs, so the device manager sees it. A duplicate sid replaces the stored
        // session and leaves the size unchanged, so onSessionStarted does not fire a second time.
        sessions.put(sid, call)
        sessionTracker.addSession(sid, call)
        if (sessions.size() == 1) {
            deviceManager.onSessionStarted(sessionTracker.getSessionInfo())
        }
    }
}
