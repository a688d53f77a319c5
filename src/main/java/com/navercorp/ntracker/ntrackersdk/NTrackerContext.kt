/*
 * Holds the tracker's process-wide state in one singleton: the configuration passed to init,
 * device and client identifiers, the current session, user info maps and the collector endpoint.
 * Callers must run init with a non-null context before using members backed by lateinit fields,
 * such as getHeaders or isSampled. init fills identifiers and sampling from the client ID and ends
 * by starting a session. Later, updateAdid and updateAppSetId add advertising and app-set IDs to
 * commonData, which getUserInfoMap and getHeaders read. The data maps are concurrent, and the
 * writers of cookie provider and custom data are synchronized.
 */
package com.navercorp.ntracker.ntrackersdk

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Looper
import android.os.SystemClock
import com.google.android.gms.appset.AppSet
import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.navercorp.ntracker.ntrackersdk.model.NTrackerSamplingInfo
import com.navercorp.ntracker.ntrackersdk.system.DeliveryQueue
import com.navercorp.ntracker.ntrackersdk.util.AdvertisingIdUtil
import com.navercorp.ntracker.ntrackersdk.util.ClientIdUtils
import com.navercorp.ntracker.ntrackersdk.util.DeviceInfo
import com.navercorp.ntracker.ntrackersdk.util.GLog
import java.security.NoSuchAlgorithmException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.abs
import kotlin.math.min

class NTrackerContext private constructor() {

    companion object {
        const val sdkVersion = "2.5.2"
        const val fixedSeed = 2222222222L
        private val TAG = NTrackerContext::class.java.simpleName

        /**
         * Created eagerly when the companion initializes, and declared above the URL fields so it
         * exists before their initializers read isExtension.
         */
        @JvmField
        val instance = NTrackerContext()

        fun getInstance() = instance

        /**
         * Default release endpoint base; getCollectorUrl appends appId to it.
         */
        private val collectorUrl: String = if (instance.isExtension) {
            "https://app-tracking-collector.example/nlog/sdk/v1/"
        } else {
            "https://tracker-collector.example/nlog/sdk/v1/"
        }

        /**
         * Used whenever phase is DEBUG, ignoring any custom domain.
         */
        private val stagingCollectorUrl: String = if (instance.isExtension) {
            "https://app-tracking-collector-stg.example/nlog/sdk/v1/"
        } else {
            "https://tracker-collector-stg.example/nlog/sdk/v1/"
        }

        /**
         * Always a single entry, built from the singleton's current phase, custom domain and
         * appId.
         */
        fun getCollectorUrls(): List<String> {
            return listOf(getInstance().getCollectorUrl())
        }

        lateinit var appName: String

        /**
         * Lets callers test appName without triggering the uninitialized-lateinit exception.
         */
        fun isAppNameSet(): Boolean {
            return ::appName.isInitialized
        }
    }

    lateinit var appContext: Context
        private set
    lateinit var appId: String
        private set

    lateinit var nLogCorp: String
        private set
    lateinit var nLogService: String
        private set

    /**
     * Manifest meta-data key read in init; its value is a bare host that gets wrapped into a full
     * collector path.
     */
    private val collectorDomainKey = "com.navercorp.ntracker.collector_domain"
    var customCollectorDomain: String? = null
        private set

    var phase = NTrackerPhase.RELEASE
        private set
    lateinit var loggingOptions: Set<NTrackerLoggingOption>
        private set
    lateinit var deviceInfo: DeviceInfo
        private set

    /**
     * Stays empty until init runs; clientId also determines the sampling bucket.
     */
    var clientId: String = ""
        private set
    var sessionId: String = ""
        private set
    private var adid: String = ""
    var appSetId: String = ""
        private set
    private lateinit var userAgent: String
    /**
     * Holds only identifiers keyed by UserInfo type strings, written by init, updateAdid and
     * updateAppSetId.
     */
    private val commonData: ConcurrentHashMap<String, Any> = ConcurrentHashMap()
    /**
     * App-supplied values; setCustomData keeps UserInfo keys out of it, so custom entries never
     * collide with identifiers.
     */
    private val customData: ConcurrentHashMap<String, Any> = ConcurrentHashMap()

    /**
     * Each type string is both a key in commonData and a name that setCustomData refuses.
     */
    enum class UserInfo(val type: String) {
        DEVICEID("ni"),
        SSAID("ssaid"),
        ADID("adid"),
        APPSETID("idfv");
    }

    val isExtension = "ntracker".contentEquals("ntrackerExt")

    /**
     * Wall-clock milliseconds at construction and the base of every sessionId, so all IDs from one
     * process share the same prefix.
     */
    private val creationTime: Long = System.currentTimeMillis()

    /**
     * Monotonic clock, so session timing is unaffected by wall-clock changes.
     */
    var sessionStartTime: Long = SystemClock.elapsedRealtime()
        private set
    /**
     * Monotonic milliseconds captured at construction; resetSession does not change it.
     */
    val bootTime: Long = SystemClock.elapsedRealtime()
    private val requestCount = AtomicInteger(0)

    /**
     * The default yields no cookie, so getHeaders omits the Cookie header until setCookieProvider
     * replaces it.
     */
    private var cookieProvider: NTrackerCookieProvider = object : NTrackerCookieProvider {
        override fun getCookie(): String? {
            return null
        }
    }

    fun incrementRequestCount() {
        requestCount.incrementAndGet()
    }

    @Throws(NoSuchAlgorithmException::class)
    fun init(
        context: Context?,
        appId: String,
        nLogCorp: String,
        nLogService: String,
        options: Set<NTrackerLoggingOption>,
        phase: NTrackerPhase,
    ) {
        // With a null context nothing is assigned, so lateinit members stay unset and later reads
        // of them throw.
        if (context == null) {
            GLog.error(TAG, "App Context is NULL. NTracker Init Fail.")
            return
        }
        deviceInfo = DeviceInfo(context)
        appContext = context
        this.appId = appId
        this.nLogCorp = nLogCorp
        this.nLogService = nLogService
        loggingOptions = options

        this.phase = phase
        // clientId must be set before samplingInfo, because the bucket number is derived from it.
        clientId = ClientIdUtils.INSTANCE.getClientIdOrFallback(context)
        samplingInfo = NTrackerSamplingInfo(bucketNumber = ClientIdUtils.INSTANCE.toBucket(clientId))
        // deviceInfo is assigned first because the user agent reads its OS version, model and app
        // version name.
        userAgent =
            "nApps (Android ${deviceInfo.osVersion}; ${Build.MANUFACTURER} ${deviceInfo.model}; $appId; ${deviceInfo.appVersionName})"
        // A missing meta-data bundle throws inside the try and yields null, and a missing key also
        // yields null. In both cases getCollectorUrl falls back to the default release base.
        customCollectorDomain = try {
            with(context.packageManager) {
                getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            }.metaData.getString(collectorDomainKey)
                .also { customDomain ->
                    GLog.debug(TAG, "custom collector domain : [$customDomain]")
                }?.let { customDomain ->
                    "https://$customDomain/nlog/sdk/v1/"
                }
        } catch (e: Exception) {
            null
        }

        commonData[UserInfo.DEVICEID.type] = clientId
        commonData[UserInfo.SSAID.type] = deviceInfo.androidId
        // Starting the session last produces the first sessionId and a zeroed request count.
        resetSession()
    }

    private val headerConnection = "Connection"
    private val headerCookie = "Cookie"
    private val headerUserAgent = "User-Agent"
    private val headerAdid = "da-dd"
    private val headerAppSetId = "da-dv"

    /**
     * Callable before init: it returns false while samplingInfo is unset.
     */
    fun isSamplingEnabled(): Boolean {
        return if (!::samplingInfo.isInitialized) {
            false
        } else {
            samplingInfo.isSampled
        }
    }

    /**
     * Precondition: init has run. Unlike isSamplingEnabled, this method has no check for an unset
     * samplingInfo.
     */
    fun isSampled(eventName: String): Boolean {
        return samplingInfo.isEventSampled(eventName)
    }

    private lateinit var samplingInfo: NTrackerSamplingInfo

    /**
     * Example: with creationTime 1,000,000 ms and 70 s elapsed, the prefix is "v8" and the suffix
     * is "26" padded to "00026", giving sessionId "v800026". Elapsed time is capped at 33,554,431
     * s, so the suffix never exceeds "vvvvv".
     */
    fun resetSession() {
        // The request count restarts with each new session.
        requestCount.set(0)
        sessionStartTime = SystemClock.elapsedRealtime()
        // Creation time in seconds (base 32) followed by elapsed seconds as five base-32 digits
        sessionId =
            (creationTime / 1000).toString(32) +
                    min(
                        abs((System.currentTimeMillis() - creationTime) / 1000),
                        (32 * 32 * 32 * 32 * 32 - 1).toLong()
                    ).toString(32).padStart(5, '0')
    }

    @Synchronized
    fun setCookieProvider(provider: NTrackerCookieProvider) {
        cookieProvider = provider
    }

    @Synchronized
    fun setCustomData(key: String, value: Any?) {
        // Matches on the wire name, such as "adid", not on the enum constant name.
        val reservedName = UserInfo.values().find { it.type == key }
        reservedName?.let {
            GLog.warn(TAG, "cannot use name. ('$key' is used as default name)")
            return
        }

        // A null value deletes the key, since ConcurrentHashMap cannot store nulls.
        if (value == null) {
            customData.remove(key)
        } else {
            customData[key] = value
        }
    }

    /**
     * Example: RELEASE with no custom domain and appId "app1" gives the default base followed by
     * "app1". Before init, the base is returned without an appId.
     */
    fun getCollectorUrl(): String {
        return when (phase) {
            NTrackerPhase.DEBUG -> stagingCollectorUrl
            NTrackerPhase.RELEASE -> customCollectorDomain ?: collectorUrl
        }.let { url ->
            if (this::appId.isInitialized) {
                "$url$appId"
            } else {
                url
            }
        }
    }

    fun getAdid(): String {
        return adid
    }

    /**
     * Integer division truncates: 2,999 ms since the session started gives 2.
     */
    fun getElapsedSeconds(): Long {
        return (SystemClock.elapsedRealtime() - sessionStartTime) / 1000
    }

    /**
     * When merging, the result is a new map, and commonData entries win on equal keys. Without
     * merging, the live commonData map itself is returned.
     */
    @Synchronized
    fun getUserInfoMap(isCustomConcat: Boolean): Map<String, Any> =
        if (isCustomConcat) {
            customData + commonData
        } else {
            commonData
        }

    fun checkIabOption() {
        if (loggingOptions.contains(NTrackerLoggingOption.COLLECT_IAB)) {
        }
    }

    fun checkIabOptionOnce() {
        if (loggingOptions.contains(NTrackerLoggingOption.COLLECT_IAB)) {
        }
    }

    fun checkIabOptionAgain() {
        if (loggingOptions.contains(NTrackerLoggingOption.COLLECT_IAB)) {
        }
    }

    fun getHeaders(type: DeliveryQueue.QueueType): Map<String, String> {
        // Anonymous requests carry only the connection and user-agent headers, never identifiers
        // or cookies.
        if (type == DeliveryQueue.QueueType.ANONYMOUS) {
            return mapOf(
                headerConnection to "close",
                headerUserAgent to userAgent,
            )
        }
        // The provider is queried on every call, so a changed cookie shows up on the next request.
        val cookie = cookieProvider.getCookie()

        // Empty adid and appSetId values are still sent as empty headers; only a null cookie drops
        // its pair.
        return listOfNotNull(
            headerConnection to "close",
            headerUserAgent to userAgent,
            headerAdid to adid,
            headerAppSetId to appSetId,
            cookie?.let { headerCookie to it },
        ).toMap()
    }

    fun updateAdid() {
        // The advertising-ID lookup can block, so a main-thread call only logs and leaves adid
        // unchanged.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            GLog.error(TAG, "'UpdateADID' Must be called from Worker Thread!!")
            return
        }

        if (!loggingOptions.contains(NTrackerLoggingOption.DISABLE_ADID)) {
            val adidInfo = AdvertisingIdUtil.getAdvertisingInfo(appContext)
            // A null lookup result stores an empty string, which is also written into commonData.
            adid = adidInfo?.advertisingId ?: ""
            commonData[UserInfo.ADID.type] = adid
            GLog.debug(TAG, "ADID is $adid")
        }
    }

    /**
     * block is invoked once on every outcome: success, failure, Play services unavailable, or the
     * AppSet class missing. On success and failure it runs from the task callback, possibly after
     * this method returns, so appSetId may not be set yet when the call returns.
     */
    fun updateAppSetId(block: () -> Unit) {
        try {
            // Probes for the app-set library at runtime; if it is absent, control lands in the
            // ClassNotFoundException branch.
            Class.forName("com.google.android.gms.appset.AppSet")
            when (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(appContext)) {
                ConnectionResult.SUCCESS -> {
                    // This local holds the pending task and shadows the field, which is why the
                    // listener writes this.appSetId.
                    val appSetId = AppSet.getClient(appContext).appSetIdInfo
                    appSetId.addOnSuccessListener { appSetIdInfoResult: AppSetIdInfo ->
                        this.appSetId = appSetIdInfoResult.id
                        commonData[UserInfo.APPSETID.type] = this.appSetId
                        GLog.info(
                            TAG,
                            "appSetID is " + appSetIdInfoResult.id + " (scope: " + (if (appSetIdInfoResult.scope == AppSetIdInfo.SCOPE_APP) "APP" else "DEVELOPER") + ")"
                        )
                        block()
                    }
                        .addOnFailureListener {
                            GLog.info(TAG, "appSetID update failed.")
                            block()
                        }
                }
                else -> {
                    block()
                }
            }
        } catch (e: ClassNotFoundException) {
            block()
        }
    }

    fun getRequestCount(): Int {
        return requestCount.get()
    }
}
