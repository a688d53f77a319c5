/*
 * Holds the process-wide GPOP options and the lists derived from them, and uses them to rewrite
 * media URIs, pick playback settings and filter error logs. Options arrive two ways: init reads a
 * string saved in preferences, and load fetches it from the server, retrying over http on error,
 * then hands the body to apply through GpopResponseConsumer. Both paths end in onLoaded, which
 * replaces options and rebuilds the criminals, observable users and error deny lists together.
 * Until init sets the context, loadFromPreference does nothing.
 */
package com.naver.zentemex.api

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import com.naver.zentemex.InstalledConfiguration
import com.naver.zentemex.logger.Logger
import com.naver.zentemex.player.PlaybackParams
import com.naver.zentemex.player.ZenteMex
import com.naver.zentemex.utils.modifyUri
import com.naver.zentemex.utils.singleIoToMain
import io.reactivex.Single

@SuppressLint("StaticFieldLeak")
object Gpop {

    internal const val TAG = "Gpop"
    private lateinit var context: Context

    /**
     * Null until a preference or server string parses; every getter below falls back to a default
     * while it is null.
     */
    var options: GpopOptions? = null

    private val mutableCriminals = mutableListOf<Criminal>()
    private val mutableObservableUsers = mutableListOf<String>()
    /**
     * Each entry pairs a class name with true for an exact match, or a prefix with false for a
     * startsWith match.
     */
    private val errorDenyList = mutableListOf<Pair<String, Boolean>>()

    /**
     * Returns the backing list itself, so callers see its contents change on each reload.
     */
    val criminals: List<Criminal>
        get() = mutableCriminals

    val observableUsers: List<String>
        get() = mutableObservableUsers

    val enableDeviceInfoLogs: Boolean
        get() = options?.v1?.log?.deviceInfoLog ?: false

    val liveCallIntervalAtStarting: Int
        get() = options?.v1?.live?.callIntervalAtStarting ?: 2

    val neloQoe: Boolean
        get() = options?.v1?.log?.neloQoe ?: false

    fun init(context: Context) {
        this.context = context.applicationContext
        // preference 에 저장된 버전이 있으면 로드
        loadFromPreference()
    }

    private fun loadFromPreference() {
        // Lets resetForTest run before init without touching preferences.
        if (!this::context.isInitialized) {
            return
        }
        (ZenteMex.config as InstalledConfiguration).preferences.getString("gpop")?.let {
            // An unparsable saved string only logs a warning and leaves current options in place.
            GpopKt.gpopOptionsOf(it)?.apply {
                onLoaded(this, "Preference")
            } ?: Logger.w(TAG, "Failed to apply gpop (preference)")
        }
    }

    // 서버로부터 로딩 혹은 preference 로 부터 로딩 최종적으로 로딩되었을때
    private fun onLoaded(options: GpopOptions, reason: String) {
        Logger.d(TAG, "GPOP loaded: `$reason`")

        Gpop.options = options

        mutableCriminals.clear()
        // Criminals are rebuilt as the fixed CRIMINALS list followed by one "screen_recorder"
        // entry per configured screen recorder.
        mutableCriminals.addAll(GpopKt.CRIMINALS)
        mutableCriminals.addAll(
            options.v1?.security?.screenRecorders
                ?.map { Criminal(it, "screen_recorder") } ?: emptyList())

        mutableObservableUsers.clear()
        mutableObservableUsers.addAll(options.v1?.log?.observableUser ?: emptyList())

        errorDenyList.clear()
        errorDenyList.addAll(
            options.v1?.log?.errorLogDenyList?.map {
                // For example "java.io.*" becomes ("java.io", false) and is matched by prefix,
                // while "java.io.IOException" becomes an exact entry.
                if (it.endsWith(".*")) {
                    val prefix = it.substring(0, it.length - 2)
                    prefix to false
                } else {
                    it to true
                }
            } ?: emptyList())

        (ZenteMex.config as InstalledConfiguration).preferences.putString("AbTest", options.v1?.abTest?.toString())
        Logger.d(
            TAG,
            (" GPOP: {\n" +
                    "            url=${options.url},\n" +
                    "            ssl=${options.ssl},\n" +
                    "            fallbackUrl=${options.fallbackUrl},\n" +
                    "            fallbackSsl=${options.fallbackSsl},\n" +
                    "            buildDate=${options.buildDate}\n" +
                    "        }").trimIndent()
        )
    }

    /**
     * Once set, by GpopResponseConsumer or by LoadErrorHandler on NoSuchElementException, load
     * returns true without a request.
     */
    var loaded = false

    fun load(): Single<Boolean> =
        if (loaded) Single.just(true)
        else {
            Logger.d(TAG, "GPOP loading...")
            // Sends the known buildDate, or -1 when no options are loaded, which BuildDateQuery
            // turns into null.
            requestGpop(options?.buildDate ?: -1)
                .doOnSuccess(GpopResponseConsumer)
                .map(AlwaysTrueMapper)
                .onErrorReturn(LoadErrorHandler)
        }

    private fun requestGpop(buildDate: Long = 0, realGpop: Boolean = true): Single<String> {
        // realGpop picks the production or dev endpoint.
        val url = (if (realGpop) {
            "https://api.example/gpop/v1/connections.json?serviceId=YOUR_SERVICE_ID"
        } else {
            "https://dev-api.example/gpop/v1/connections.json?serviceId=YOUR_SERVICE_ID"
        }).let { Uri.parse(it) }.modifyUri(BuildDateQuery(buildDate))

        // On any request error the same URL is tried once more over http before the body is
        // extracted.
        return GpopRequestFunction.invoke(url)
            .onErrorResumeNext(RetryWithHttpFallback(url))
            .map(BodyExtractor)
            .singleIoToMain()
    }

    fun addPop(uri: Uri): Uri {
        val childDomain: String
        val baseDomain: String
        if (uri.scheme.equals("http", true)) {
            // Schemes match ignoring case; http uses url or fallbackUrl, https uses ssl or
            // fallbackSsl.
            val gpopUrl = options?.url ?: options?.fallbackUrl
            val (childDomain_, baseDomain_) = PopHostSplitter(gpopUrl) ?: return uri
            childDomain = childDomain_
            baseDomain = baseDomain_
        } else if (uri.scheme.equals("https", true)) {
            val gpopUrl = options?.ssl ?: options?.fallbackSsl
            val (childDomain_, baseDomain_) = PopHostSplitter(gpopUrl) ?: return uri
            childDomain = childDomain_
            baseDomain = baseDomain_
        } else return uri

        // The host must equal the base domain exactly, so a URI already on the child domain is
        // left alone.
        return if (uri.host == baseDomain) {
            // Only the authority gets the pop prefix; the path and query stay as they are.
            uri.buildUpon().encodedAuthority(uri.encodedAuthority?.replace(baseDomain, "$childDomain.$baseDomain")).build()
        } else uri
    }

    internal fun apply(data: String, reason: String): Boolean {
        Logger.d(TAG, "GPOP=${data.take(50)}")

        // Empty or unparsable data returns false and keeps the current options; true means
        // onLoaded replaced them.
        return if (data.isEmpty()) {
            false
        } else {
            val gpop = GpopKt.gpopOptionsOf(data)
            if (gpop != null) {
                onLoaded(gpop, reason)
                true
            } else {
                false
            }
        }
    }

    fun isDenyListed(e: Throwable): Boolean {
        val name = e.javaClass.name
        return isDenyListed(name)
    }

    fun isDenyListed(errorClassName: String): Boolean {
        // An empty deny list matches nothing.
        return errorDenyList.any { (prefix, equals) ->
            if (equals) {
                errorClassName == prefix
            } else {
                errorClassName.startsWith(prefix)
            }
        }
    }

    /**
     * Uses the entry for this serviceId, else the entry with a null serviceId, else the default;
     * entries {3→8, null→6} give 8 for service 3 and 6 for service 4.
     */
    fun bufferingThreshold(serviceId: Int, defaultThreshold: Int = 5): Int =
        options?.v1?.log?.bufferingThreshold?.let { thresholds ->
            (thresholds.find { it.serviceId == serviceId }
                ?: thresholds.find { it.serviceId == null })?.bufferingCount
        } ?: defaultThreshold

    fun updatePlaybackParams(
        playbackParams: PlaybackParams,
        wifi: Boolean,
        serviceId: Int = ZenteMex.config.serviceId,
        serviceName: String = ""
    ) {
        // With no options loaded, playbackParams keeps the values it was passed.
        val v1 = options?.v1 ?: return
        // Bitrate and resolutions depend on the network type, while the timeouts are shared.
        val playback = if (wifi) v1.playback.wifi else v1.playback.cellular
        playbackParams.initialBitrate = playback.initialBitrate.toInt()
        playbackParams.maxResolution = playback.maxResolution
        playbackParams.defaultResolution = playback.defaultResolution
        playbackParams.connectionTimeoutMs = v1.playback.connectionTimeoutMs.toInt()
        playbackParams.readTimeoutMs = v1.playback.readTimeoutMs.toInt()

        // The first override with this serviceId and an empty or case-insensitively equal
        // serviceName replaces only the fields it sets.
        v1.playbackOverride.find { playbackOverride ->
            playbackOverride.serviceId == serviceId &&
                (playbackOverride.serviceName.isNullOrEmpty() ||
                    playbackOverride.serviceName.equals(serviceName, true))
        }
            ?.let { playbackOverride ->
                playbackOverride.initialBitrate?.let { playbackParams.initialBitrate = it.toInt() }
                playbackOverride.maxResolution?.let { playbackParams.maxResolution = it }
                playbackOverride.defaultResolution?.let { playbackParams.defaultResolution = it }
            }
    }

    /**
     * Clears all loaded state, then restores options from the saved string if init has run.
     */
    internal fun resetForTest() {
        loaded = false
        options = null
        mutableCriminals.clear()
        mutableObservableUsers.clear()
        errorDenyList.clear()
        loadFromPreference()
    }
}
