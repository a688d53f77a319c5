/*
 * Holds remotely fetched player options in a process-wide singleton and exposes them as settings
 * with fallback defaults. load works inside a Single: it reads cached JSON from storage, asks the
 * server for newer data using the cached buildDate, saves any successful server body back to
 * storage, and installs the chosen options through onLoaded, which also hands the abTest section
 * to AbTest. apply and resetForTest install options from a JSON string directly through the same
 * onLoaded path. While options is null, the option getters return their defaults and
 * updatePlaybackParams leaves the params unchanged.
 */
package com.naver.zentemex.api

import android.annotation.SuppressLint
import android.net.Uri
import com.naver.zentemex.constant.ServiceId
import com.naver.zentemex.logger.Logger
import com.naver.zentemex.player.PlaybackParams
import com.naver.zentemex.player.ZenteMex
import com.naver.zentemex.test.AbTest
import com.naver.zentemex.utils.appendQueryParameters
import com.naver.zentemex.utils.modifyUri
import com.naver.zentemex.utils.optStringValue
import com.naver.zentemex.utils.singleIoToMain
import com.naver.zentemex.utils.toDateTimeString
import io.reactivex.Single
import java.net.HttpURLConnection

@SuppressLint("StaticFieldLeak")
object Gpop {
    private val TAG = "Gpop"

    /**
     * Every getter reads this, so a null value means defaults everywhere; onLoaded replaces it and
     * resetForTest clears it.
     */
    internal var options: GpopOptions? = null
    internal var markLoaded: Boolean = false

    /**
     * markLoaded lets load(false) skip fetching even while options stays null.
     */
    val loaded: Boolean get() = markLoaded || options != null

    val criminals: List<Criminal> get() = options?.criminals ?: listOf()

    val observableUsers: List<String> get() = options?.observableUsers ?: listOf()

    val neloQoe: Boolean get() = options?.v1?.log?.neloQoe ?: false

    val enableDeviceInfoLogs: Boolean
        get() = options?.v1?.log?.deviceInfoLog ?: false

    val liveCallIntervalAtStarting: Int
        get() = options?.v1?.live?.callIntervalAtStarting ?: 2

    /**
     * An entry with the exact serviceId wins; otherwise the entry whose serviceId is null acts as
     * a wildcard. For example, with entries {null, 3} and {7, 9}, service 7 gets 9, service 4 gets
     * 3, and with no threshold list at all the caller's default is returned.
     */
    fun bufferingThreshold(serviceId: Int, default: Int = 5): Int {
        val thresholds = options?.v1?.log?.bufferingThreshold ?: return default
        val threshold = thresholds.firstOrNull { it.serviceId == serviceId }
        return (if (threshold != null) {
            threshold.bufferingCount
        } else {
            thresholds.firstOrNull { it.serviceId == null }?.bufferingCount
        }) ?: default
    }

    /**
     * Options are cleared first, so a missing or unparsable stored string leaves every getter on
     * its default.
     */
    internal fun resetForTest(gpopJson: String? = ZenteMex.config.storage.getString("gpop")) {
        Gpop.options = null
        if (gpopJson != null && !apply(gpopJson,"Preference")) {
            Logger.error(TAG, "Failed to apply gpop (preference)")
        }
    }

    fun updatePlaybackParams(playbackParams: PlaybackParams,
                             isWifi: Boolean,
                             serviceId: Int = ZenteMex.config.serviceId,
                             serviceName: String = "") {
        val gpopV1 = options?.v1 ?: return
        val playback = gpopV1.playback

        val gpopNetwork = if (isWifi) playback.wifi else playback.cellular

        var p2pEnabled = playback.p2pEnabled
        val p2pDenyList = mutableListOf<String>()
        // An entry with only player disables P2P when it equals the running version. An entry with
        // only p2p excludes that engine version for any player. An entry with both excludes the
        // engine only for the matching player. So {player=other, p2p=x} is ignored, while {p2p=x}
        // alone adds x.
        playback.p2pDenyList.forEach {
            val player = it.optStringValue("player")
            val p2p = it.optStringValue("p2p")
            when {
                player.isNullOrEmpty() || p2p.isNullOrEmpty() -> when {
                    !player.isNullOrEmpty() -> if (player == ZenteMex.version) {
                        p2pEnabled = false
                    }
                    !p2p.isNullOrEmpty() -> {
                        p2pDenyList.add(p2p)
                    }
                }
                player == ZenteMex.version -> {
                    p2pDenyList.add(p2p)
                }
            }
        }

        playbackParams.initialBitrate = gpopNetwork.initialBitrate
        playbackParams.initialResolution = gpopNetwork.initialResolution
        playbackParams.maxResolution = gpopNetwork.maxResolution
        playbackParams.defaultResolution = gpopNetwork.defaultResolution
        playbackParams.connectionTimeoutMs = playback.connectionTimeoutMs.toInt()
        playbackParams.readTimeoutMs = playback.readTimeoutMs.toInt()

        // copy keeps any other P2P fields the caller already set.
        playbackParams.p2pConfiguration = playbackParams.p2pConfiguration.copy(
            enabled = p2pEnabled,
            engineConnectTimeoutMs = playback.p2pEngineConnectTimeoutMs,
            connectionTimeoutMs = playback.p2pConnectionTimeOutMs.toInt(),
            readTimeoutMs = playback.p2pReadTimeOutMs.toInt(),
            excludedEngineVersions = p2pDenyList
        )

        val lowLatencyLiveConfiguration = playbackParams.lowLatencyLiveConfiguration.copy(
            disableBlockingMediaSegment = playback.lowLatencyLive.disableBlockingMediaSegment
        )
        playbackParams.lowLatencyLiveConfiguration = lowLatencyLiveConfiguration

        // Runs after the base network values so that it can overwrite them. Only the first
        // override whose serviceId matches and whose serviceName is empty or equal, ignoring case,
        // is used, and only its non-null fields replace values.
        gpopV1.playbackOverride.firstOrNull {
            ServiceId.match(it.serviceId, serviceId)
                    && (it.serviceName.isNullOrEmpty() || it.serviceName.equals(serviceName, ignoreCase = true))
        }?.let { playback ->
            playback.initialBitrate?.let { playbackParams.initialBitrate = it }
            playback.initialResolution?.let { playbackParams.initialResolution = it }
            playback.maxResolution?.let { playbackParams.maxResolution = it }
            playback.defaultResolution?.let { playbackParams.defaultResolution = it }
        }
    }

    /**
     * 예외 이름이 GPOP 거부 목록에 해당하는지 반환한다.
     *
     * @param exceptionName 예외의 클래스 풀네임을 직접 지정한다.
     *
     * @return 해당하면 true, 해당사항 없음 = false
     */
    fun isDenyListed(exceptionName: String): Boolean {
        (options?.errorDenyList ?: return false).forEach{
            // The second flag selects an exact name match; otherwise a substring match is enough.
            if (if (it.second) {
                    exceptionName == it.first
                } else {
                    exceptionName.contains(it.first)
                }) {
                return true
            }
        }
        return false
    }

    /**
     * Uses the runtime class name, so a subclass is checked under its own name.
     */
    fun isDenyListed(error: Throwable): Boolean = isDenyListed(error::class.java.name)

    fun load(): Single<Boolean> = load(false)

    internal fun load(force: Boolean): Single<Boolean> {
        // An already loaded state reports success without refetching or touching options, unless
        // forced.
        if (!force && Gpop.loaded) {
            return Single.just(true)
        }

        Logger.debug(TAG, "GPOP loading...")

        // The disposal checks between the blocking steps stop the work, with no emission, once the
        // subscriber has gone.
        return Single.create<GpopOptions> {
            if (it.isDisposed) return@create

            var options = loadFromPreference()
            if (it.isDisposed) return@create

            // When the server returns nothing usable, including a 204 reply, the cached options
            // are kept.
            val loadedFromServer = loadFromServer(options?.buildDate)

            if (it.isDisposed) return@create
            if (loadedFromServer != null) {
                // 되는거는 일단 저장해버리도록 한다.
                Logger.debug(TAG, "Save data from server")
                // The raw body is stored before the options are swapped, so the next preference
                // load sees the same data.
                ZenteMex.config.storage.putString("gpop", loadedFromServer.second)
            }

            if (it.isDisposed) return@create
            if (loadedFromServer != null) {
                options = loadedFromServer.first
            }

            // With neither cached nor server options, the error path makes the Single emit false
            // instead of failing.
            options?.let(it::onSuccess) ?: it.onError(NoSuchElementException())
        }
            .singleIoToMain()
            .doOnSuccess { onLoaded(it, "load") }
            .map { true }
            .onErrorReturn { false }
    }

    private fun parsePopAndHost(httpOrHttps: String?): Pair<String, String>? {

        if (httpOrHttps == null) {
            return null
        }

        val domain = Uri.parse(httpOrHttps).host ?: return null

        // pop는 도메인의 첫번째 . 전까지만 의미적으로 가져다 쓸 수 있다.
        val pointer = domain.indexOf('.')

        if (pointer <= 0 || pointer >= domain.length) {
            return null
        }

        return Pair(domain.substring(0, pointer), domain.substring((pointer + 1)))
    }

    fun addPop(source: Uri): Uri {
        val popAndHost = when {
            // Plain http uses url, https uses ssl, each falling back to its fallback field; other
            // schemes are left alone.
            source.scheme.equals("http", ignoreCase = true) -> parsePopAndHost(options?.url ?: options?.fallbackUrl)
            source.scheme.equals("https", ignoreCase = true) -> parsePopAndHost(options?.ssl ?: options?.fallbackSsl)
            else -> null
        }

        if (popAndHost != null && source.host == popAndHost.second) {
            return source.buildUpon()
                .encodedAuthority(source.encodedAuthority?.replace(popAndHost.second, "${popAndHost.first}.${popAndHost.second}"))
                .build()
        }

        return source
    }

    /**
     * Returns the parsed options together with the exact body so the caller can store it. It
     * returns null on request failure, empty body, 204, any other status, unparsable JSON or any
     * thrown error.
     */
    private fun loadFromServer(providedBuildDate: Long? = null, ssl: Boolean = true): Pair<GpopOptions, String>? {

        return try {
            val uri = GpopUri.uriOf(ssl).modifyUri {
                appendQueryParameters("buildDate" to providedBuildDate)
            }
            val response = runCatching {
                uri.httpGet(riskService = "GPOP").execute()
            }.onFailure {
                Logger.warn(TAG, "GPOP error", it)
            }.getOrNull() ?: return null

            when (response.responseCode) {
                HttpURLConnection.HTTP_OK -> {
                    val body = response.body
                    if (body.isEmpty()) {
                        Logger.info(TAG, "Empty body!: buildDate=${providedBuildDate?.toDateTimeString()}")
                        return null
                    }

                    gpopOptionsOf(body)?.also {
                        // Marks the options as coming from the server rather than from storage.
                        it.fromServer = true
                    }?.let {
                        it to body
                    }
                }
                HttpURLConnection.HTTP_NO_CONTENT -> {
                    Logger.info(TAG, "No Content: buildDate=${providedBuildDate?.toDateTimeString()}")
                    null
                }
                else -> {
                    Logger.error(TAG, "HTTP error: code=${response.responseCode}")
                    null
                }
            }
        } catch (t: Throwable) {
            Logger.error(TAG, "Unknown error: $t")
            null
        }
    }

    private fun loadFromPreference(): GpopOptions? {
        val string = ZenteMex.config.storage.getString("gpop")
        // An absent or empty stored string yields null and no parse attempt.
        if (string == null || string.isEmpty()) {
            Logger.debug(TAG, "No stored GPOP data.")
            return null
        }
        return gpopOptionsOf(string)
    }

    private fun onLoaded(options: GpopOptions, source: String) {
        Logger.debug(TAG, "GPOP loaded: `$source`")
        // Replaces the whole options object rather than merging into the previous one.
        Gpop.options = options
        options.v1?.abTest?.let { AbTest.update(it) }
        Logger.debug(TAG, options.toString())
    }

    internal fun apply(gpopJson: String, source: String): Boolean {
        // Only the first 50 characters are logged.
        Logger.debug(TAG, "GPOP=${gpopJson.take(50)}")
        if (gpopJson.isEmpty()) {
            return false
        }
        // An empty or unparsable string returns false and leaves the current options in place.
        val options = gpopOptionsOf(gpopJson) ?: return false
        onLoaded(options, source)
        return true
    }
}
