/*
 * Collects per-playback diagnostics from player analytics callbacks into a mutable LogContext and
 * sends them as attributed log entries through the Nelo object and an injected NeloWrapper.
 * Callbacks such as onProgress, onUserInteraction and onUndeliveredAnalyticsEvent fill counters,
 * timings and bounded queues. The error callbacks route into sendError, which reports at most one
 * error per context. buildLogPairs turns the EventSnippet, the QoE snapshot and the context into
 * key/value attributes, and each send path pushes these before writing its message. onReset emits
 * a summary, decides whether a fuller QoE dump is warranted, then swaps in a fresh LogContext so
 * the next session starts from empty state.
 */
package com.naver.zentemex.analytics

import com.naver.zentemex.LifecycleObserver

import android.content.Context
import android.graphics.Point
import android.os.Build
import android.util.Log
import android.view.WindowManager
import androidx.collection.ArrayMap
import com.naver.zentemex.Lifecycle
import com.naver.zentemex.MediaLoadEventInfo
import com.naver.zentemex.MediaStreamProtocol
import com.naver.zentemex.analytics.qoe.QoeSnapshotCollector
import com.naver.zentemex.api.Criminal
import com.naver.zentemex.api.Gpop
import com.naver.zentemex.api.filterBy
import com.naver.zentemex.api.getInstalledCriminals
import com.naver.zentemex.logger.LogStorage
import com.naver.zentemex.logger.Logger
import com.naver.zentemex.logger.Nelo
import com.naver.zentemex.logger.NeloWrapper
import com.naver.zentemex.logger.SimpleNeloWrapper
import androidx.media3.common.audio.AudioProcessor
import androidx.media3.datasource.HttpDataSource
import com.naver.zentemex.player.AnalyticsEvent
import com.naver.zentemex.player.ErrorInterceptor
import com.naver.zentemex.player.ZenteMex
import com.naver.zentemex.player.ZenteMexCache
import com.naver.zentemex.player.ZenteMexException
import com.naver.zentemex.player.RemotePlayerError
import com.naver.zentemex.player.findMatchingCause
import com.naver.zentemex.player.getRootCause
import com.naver.zentemex.player.quality.Track
import com.naver.zentemex.player.quality.VideoTrack
import com.naver.zentemex.test.AbTest
import com.naver.zentemex.utils.getAppScopedService
import com.naver.zentemex.utils.NetworkTransport
import com.naver.zentemex.utils.NetworkUtils
import com.naver.zentemex.utils.PushOutQueue
import com.naver.zentemex.utils.SortedLimitedSet
import com.naver.zentemex.utils.SystemClockCompat
import com.naver.zentemex.utils.isActiveNetworkMetered
import com.naver.zentemex.utils.isBackgroundRestricted
import com.naver.zentemex.utils.isIgnoringBatteryOptimizations
import com.naver.zentemex.utils.isPowerSaveMode
import com.naver.zentemex.utils.restrictBackgroundStatus
import com.naver.zentemex.utils.runInBackground
import com.naver.zentemex.videoadvertise.AdEvent
import io.reactivex.disposables.CompositeDisposable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.hypot
import kotlin.math.max
import kotlin.math.pow
import kotlin.math.roundToInt

/**
 * Analytics - Quality Monitoring
 */
internal class NeloAnalyticsImpl(
    private val qoeCollector: QoeSnapshotCollector,
    private val neloWrapper: NeloWrapper = SimpleNeloWrapper()
) : AnalyticsListener {

    /**
     * Set in onInit and cleared to null in onReset.
     */
    private var player: ZenteMex? = null
    /**
     * Per-session state that is replaced wholesale in onReset rather than cleared field by field,
     * so a reference captured before a reset keeps pointing at the old context.
     */
    private var logContext = LogContext()

    /**
     * Cleared in onReset just before the context is replaced.
     */
    private val disposables = CompositeDisposable()

    /**
     * Per-session values. Each new instance gets a 32-character hex logId because the dashes are
     * stripped from a random UUID. The queues are built with capacities 30 and 10, and the peer
     * network set with 200. isSeeking, isQualityChanging and isSleeping are filled from audio
     * offload events, and cacheId holds the URL of the active HTTP data source.
     */
    class LogContext(
        @JvmField val logId: String = UUID.randomUUID().toString().replace("-", ""),
        @JvmField val movingAverage: MovingAverage = MovingAverage(),
        var startTime: Long = 0L,
        var elapsedTime: Long = 0L,
        var interceptErrorCount: Int = 0,
        var errorRecoveredTime: Long = 0L,
        var hasStarted: Boolean = false,
        var lastErrorCode: String = "OK",
        var lastPositionTime: Long = 0L,
        var sessionDuration: Long = 0L,
        var retryCount: Int = 0,
        var dropCount: Int = 0,
        var lastSnapshotTime: Long = 0L,
        @JvmField val eventLogQueue: PushOutQueue<String> = PushOutQueue(30),
        var errorReported: Boolean = false,
        var isBackground: Boolean = false,
        var switchStartTime: Long = 0L,
        var lastUpdatedTime: Long = 0L,
        var seekStartTime: Long = 0L,
        var bufferingTime: Long = 0L,
        var stallTime: Long = 0L,
        var prevPosition: Long = 0L,
        var playbackTime: Long = 0L,
        var totalDropped: Long = 0L,
        var isUltraLowLatency: Boolean = false,
        @JvmField val messageQueue: PushOutQueue<String> = PushOutQueue(10),
        var videoTrack: VideoTrack? = null,
        @JvmField val pendingLog: StringBuilder = StringBuilder(),
        @JvmField val lowPerformanceQueue: PushOutQueue<AnalyticsEvent.MaybeLowPerformance> = PushOutQueue(30),
        var isSnapshotSent: Boolean = false,
        var cacheId: String = "",
        var isSeeking: Boolean = false,
        var isQualityChanging: Boolean = false,
        var isSleeping: Boolean = false,
        var slowDownloadCount: Long = 0L,
        @JvmField val slowDownloadQueue: PushOutQueue<AnalyticsEvent.MaybeSlowDownload> = PushOutQueue(30),
        @JvmField val errorCounts: MutableMap<String, Int> = ArrayMap(),
        @JvmField val peerNetworkLogs: MutableSet<AnalyticsEvent.PeerNetwork.Log> = SortedLimitedSet(200),
        @JvmField val timings: MutableMap<String, Any> = ArrayMap()
    )

    /**
     * Sends the buffered LogStorage dump at most once per context. When Gpop.neloQoe is off, it
     * detaches LogStorage from Logger and returns. The isSnapshotSent guard turns later calls in
     * the same session into no-ops. The flag is set before any sending, so an exception thrown
     * further down still leaves the snapshot marked as sent.
     */
    private fun sendQoeLog(event: EventSnippet) {
        if (!Gpop.neloQoe) {
            Logger.removePrinter(LogStorage)
            return
        }
        if (logContext.isSnapshotSent) {
            return
        }
        logContext.isSnapshotSent = true

        val id = logContext.logId

        // Attributes are updated before the warn call so the dump carries this session's media
        // pairs. An empty dump still updates the attributes but sends no message.
        sendPairs(event)
        val log = LogStorage.dumpLogs()
        if (log.isNotEmpty()) {
            Nelo.warn(id, logVersion, log)
        }
    }

    /**
     * Sends a generic attributed entry through Nelo.println at the given priority, which defaults
     * to Log.DEBUG. The buildLogPairs attributes are updated first so they apply to this message.
     */
    private fun sendLog(event: EventSnippet, message: String, level: Int = Log.DEBUG) {
        sendPairs(event)
        Nelo.println(level, logVersion, message, null)
    }

    /**
     * Unlike the other senders, this one writes through neloWrapper. It tags the entry with TAG
     * and passes lastErrorCode as the code. The body is the optional user message followed by the
     * default and extra quality blocks.
     */
    private fun sendVocLog(event: EventSnippet, message: String, level: Int, data: Map<String, String?>?) {
        neloWrapper.putAttributes(*buildLogPairs(event).toTypedArray())
        // Null or empty data adds no attributes. Entry values may be null and are passed through
        // as they are.
        if (!data.isNullOrEmpty()) {
            neloWrapper.putAttributes(*data.map { it.key to it.value }.toTypedArray())
        }
        val builder = StringBuilder().apply {
            if (message.isNotEmpty()) {
                appendLine("userMessage:$message")
            }
            appendDefaultQualityInfo(event)
            appendExtrasQualityInfo()
        }.toString()
        neloWrapper.log(level, TAG, builder, logContext.lastErrorCode, null)
    }

    /**
     * Updates the attributes with the media pairs plus the caller's extras, then warns under the
     * given code.
     */
    private fun sendNeloWithPairs(event: EventSnippet, code: String, message: String, vararg extras: Pair<String, String?>) {
        sendPairs(event, *extras)
        Nelo.warn(code, logVersion, message)
    }

    private fun sendPairs(event: EventSnippet, vararg extras: Pair<String, String?>) {
        sendNeloPairs(buildLogPairs(event), *extras)
    }

    /**
     * Concatenates the list and the vararg extras into one array so that a single updateAttributes
     * call carries both.
     */
    private fun sendNeloPairs(list: List<Pair<String, String?>>, vararg extras: Pair<String, String?>) {
        Nelo.updateAttributes(*(list.toTypedArray() + extras))
    }

    /**
     * Writes one "key: value" line per pair and skips pairs whose value is null or empty, such as
     * a missing liveStatus.
     */
    private fun appendPairs(list: List<Pair<String, String?>>, builder: StringBuilder) {
        list.forEach { (key, value) ->
            if (value?.isNotEmpty() == true) {
                builder.appendLine("$key: $value")
            }
        }
    }

    /**
     * Appends the common diagnostic block from the current QoE snapshot and log context, then
     * returns the same builder so calls can be chained.
     */
    private fun StringBuilder.appendDefaultQualityInfo(event: EventSnippet): StringBuilder {
        val qoe = qoeCollector.getQoeSnapshot()
        updateLogContext {
            // Inside the updateLogContext lambda the receiver is LogContext, so the builder has to
            // be reached through the labeled this.
            val builder = this@appendDefaultQualityInfo
            builder.appendLine("logId: $logId")
            builder.appendLine("lastErrorCode: $lastErrorCode")
            builder.appendLine("elapsedTime: ${elapsedTime}ms")
            builder.appendLine("position: ${event.currentPosition}")
            builder.appendLine("bufferingCount: ${qoe.bufferingCount}")
            builder.appendLine("bufferingDuration: ${qoe.bufferingDuration}")
            builder.appendLine("averageVideoSize: ${qoe.averageVideoWidth}x${qoe.averageVideoHeight}")
            // The format call uses the default locale, so the decimal separator follows the device
            // locale. For example, 6.58 is written as 6.6.
            builder.appendLine("screenInches: ${"%.1f".format(computeScreenDiagonalInches(appContext()))}")
            builder.appendLine("interceptErrorCount: $interceptErrorCount")
            builder.appendLine("errorRecoveredTime: ${errorRecoveredTime}ms")
        }
        return this
    }

    /**
     * Appends optional sections and omits lines whose source is empty or zero. The audioOffload
     * line is written unconditionally: it prints isSeeking as enabled, isQualityChanging as
     * scheduling and isSleeping as sleeping, matching how the AudioOffloadChanged branch fills
     * them.
     */
    private fun StringBuilder.appendExtrasQualityInfo(): StringBuilder {
        updateLogContext {
            val builder = this@appendExtrasQualityInfo
            if (cacheId.isNotEmpty()) {
                builder.appendLine("httpDataSource: $cacheId")
            }
            builder.appendLine("audioOffload: enabled=$isSeeking, scheduling=$isQualityChanging, sleeping=$isSleeping")
            if (slowDownloadCount > 0L) {
                builder.appendLine("slowDownloadCount: $slowDownloadCount")
            }
            lowPerformanceQueue.forEach { builder.appendLine("lowPerformance: $it") }
            slowDownloadQueue.forEach { builder.appendLine("slowDownload: $it") }
            if (errorCounts.isNotEmpty()) {
                builder.appendLine("peerNetworkErrors: $errorCounts")
            }
            if (timings.isNotEmpty()) {
                builder.appendLine("peerNetworkTimings: $timings")
            }
            peerNetworkLogs.forEach { builder.appendLine("peerNetwork: $it") }
            if (eventLogQueue.isNotEmpty()) {
                builder.appendLine("userInteractions: ${eventLogQueue.joinToString()}")
            }
            if (messageQueue.isNotEmpty()) {
                builder.appendLine("loadedUris: ${messageQueue.joinToString()}")
            }
        }
        return this
    }

    /**
     * Increments the per-code counter in errorCounts, so a code seen for the first time starts at
     * 1.
     */
    private fun recordErrorCode(code: String) {
        val value = (logContext.errorCounts[code] ?: 0)
        logContext.errorCounts[code] = value + 1

        // on a "PECT" error, pending timings (stored as negative start times) are closed with a "T" prefix
        if (code == "PECT") {
            // A pending entry holds a negative Long, and adding now to it gives the value. For
            // example, -1000 with now at 1500 becomes "T500".
            val now = SystemClockCompat.elapsedRealtime()
            // Only negative Long values are rewritten. Completed entries, whether non-negative
            // Longs or strings already prefixed with E or T, are left unchanged.
            logContext.timings.entries.forEach {
                val key = it.key
                val value = it.value
                if (value is Long && value < 0) {
                    logContext.timings[key] = "T" + (value + now)
                }
            }

        }
    }

    /**
     * Empties only the three event collections. Counters, timings, errorCounts and the other
     * queues stay until onReset replaces the context.
     */
    private fun clearLogContext() {
        updateLogContext {
            lowPerformanceQueue.clear()
            slowDownloadQueue.clear()
            peerNetworkLogs.clear()
        }
    }

    /**
     * Maps the ratio r = it/width to the range 0..1 with the curve 1 - (1 - r)^(2*factor). It
     * returns 1 once it reaches width and 0 for a non-positive width. For example, it=720,
     * width=1080 and factor=1 give r≈0.667 and 1 - 0.333² ≈ 0.889, which buildLogPairs scales to a
     * score of 9.
     */
    private fun computeQualityScore(it: Int, width: Int, factor: Float): Float {
        if (width <= 0) return 0f
        val value = it.toFloat() / width
        return if (value >= 1f) 1f else 1f - (1f - value).pow(2f * factor)
    }

    /**
     * Computes the physical diagonal in inches. Pixel width over xdpi and height over ydpi give
     * inches per axis, and hypot combines them. For example, 1080x2400 px at 400 dpi on both axes
     * gives 2.7 and 6.0 inches, about 6.58. A 0x0 display size yields 0.0.
     */
    private fun computeScreenDiagonalInches(context: Context): Double {
        val sizePx = getDisplaySize(context)
        val metrics = context.resources.displayMetrics
        val xdpi = metrics.xdpi.toDouble()
        val ydpi = metrics.ydpi.toDouble()
        return hypot(sizePx.x / xdpi, sizePx.y / ydpi)
    }

    /**
     * Application context from the global ZenteMex config. It is used for system services, the
     * package name and the restriction checks.
     */
    private fun appContext() = ZenteMex.config.application.applicationContext

    /**
     * Returns the full display size in pixels. On API 30 and later it uses the
     * maximumWindowMetrics bounds; older versions go through readDisplaySize.
     */
    private fun getDisplaySize(context: Context): Point {
        return Point().also {
            val wm = context.getAppScopedService(WindowManager::class.java)
            // also is inline, so this return leaves getDisplaySize itself and hands back the
            // still-zero Point when no WindowManager is available.
            wm ?: return it
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                wm.maximumWindowMetrics.bounds.also { rect -> it.set(rect.width(), rect.height()) }
            } else {
                readDisplaySize(wm, it)
            }
        }
    }

    /**
     * For older API levels, getRealSize gives the whole display. If it throws, getSize fills the
     * app-usable area instead.
     */
    @Suppress("DEPRECATION")
    private fun readDisplaySize(wm: WindowManager, it: Point) {
        wm.defaultDisplay.run {
            try {
                getRealSize(it)
            } catch (e: Exception) {
                getSize(it)
            }
        }
    }

    /**
     * Runs the block with the current logContext as receiver. The field is read at call time, so a
     * block that runs after onReset sees the new instance.
     */
    private fun updateLogContext(block: LogContext.() -> Unit) {
        logContext.run(block)
    }

    /**
     * Wall-clock time, used for startTime and elapsedTime. Unlike the elapsedRealtime used in
     * recordErrorCode, it can jump when the device clock changes.
     */
    private fun currentTimeMillis(): Long {
        return System.currentTimeMillis()
    }

    /**
     * Ad events share the 30-slot eventLogQueue with user interactions, so both appear in the
     * userInteractions line.
     */
    override fun onAdEvent(event: EventSnippet, ad: AdEvent) {
        updateLogContext {
            eventLogQueue.add("ad: $ad")
        }
    }

    /**
     * Warns under DENY_LIST_APP_INSTALLED_WARNING with the list formatted as [a, b]. An empty list
     * sends nothing.
     */
    private fun sendDenyListWarning(event: EventSnippet, criminals: List<Criminal>) {
        if (criminals.isEmpty()) {
            return
        }
        sendPairs(event)
        Nelo.warn("DENY_LIST_APP_INSTALLED_WARNING", logVersion, criminals.joinToString(", ", "[", "]"))
    }

    /**
     * Sends a device info notice only when the active transport is Wi-Fi, the
     * Gpop.enableDeviceInfoLogs flag is on and the companion flag is still unset. That flag lives
     * in the companion, so after one send it stays set across onReset and across new instances.
     */
    private fun sendDeviceInfoLog() {
        if (NetworkUtils.getActiveNetworkTransport(appContext()) == NetworkTransport.WIFI && Gpop.enableDeviceInfoLogs && !deviceInfoLogSent.get()) {
            deviceInfoLogSent.set(true)
            // The timestamp formatting and the notice run in the runInBackground block rather than
            // on the calling thread.
            runInBackground {
                Logger.notice(
                    TAG,
                    "[DeviceInfo] ${dateFormatWithMsAndTimeZoneLazy.value.format(Date())} " +
                        "${Build.MANUFACTURER} ${Build.MODEL} (SDK ${Build.VERSION.SDK_INT})"
                )
            }
        }
    }

    /**
     * Only video tracks are kept. The latest one is printed as videoTrack in error reports.
     */
    override fun onDecoderInputFormatChanged(event: EventSnippet, track: Track) {
        if (track !is VideoTrack) {
            return
        }
        updateLogContext {
            videoTrack = track
        }
    }

    /**
     * Adds the recovery time to errorRecoveredTime, which is reported as a running total in ms. If
     * the exception's extras carry a non-empty String under PeerNetworkErrorNelo, that code is
     * counted. A PECT code also closes any pending timings.
     */
    override fun onErrorRecovered(
        event: EventSnippet,
        error: Throwable,
        retryCount: Int,
        elapsedMs: Long,
        interceptor: ErrorInterceptor
    ) {
        logContext.errorRecoveredTime += elapsedMs
        if (error is ZenteMexException) {
            // The first pair whose key matches wins, and a non-String value becomes null through
            // the safe cast.
            val peerNetworkErrorNelo = error.extras.find { it.first == "PeerNetworkErrorNelo" }
                ?.second as? String
            if (!peerNetworkErrorNelo.isNullOrEmpty()) {
                recordErrorCode(peerNetworkErrorNelo)
            }
        }
    }

    override fun onInterceptError(
        event: EventSnippet,
        error: Throwable,
        retryCount: Int,
        elapsedMs: Long,
        errorInterceptor: ErrorInterceptor
    ) {
        // Counts every intercepted error whatever its outcome; the total is printed as
        // interceptErrorCount.
        logContext.interceptErrorCount += 1
    }

    /**
     * Null errors are ignored, and the labeled return leaves only the lambda. sendError reports
     * one error per session, so a player error that follows an earlier reported error is not sent.
     */
    override fun onPlayerError(event: EventSnippet, error: ZenteMexException?) {
        updateLogContext {
            if (error == null) return@updateLogContext
            sendError(event, error)
        }
    }

    /**
     * Same handling as onPlayerError, and it shares the same one-error-per-session limit.
     */
    override fun onQualityChangeError(event: EventSnippet, error: ZenteMexException?) {
        updateLogContext {
            if (error == null) return@updateLogContext
            sendError(event, error)
        }
    }

    /**
     * Ends a session. It first sends the summary, then sends the QoE dump when any trigger fires:
     * no reported error with buffering at or above the Gpop threshold, an observed user id, a
     * matching deny-listed app, background restriction during background play, or pending audio
     * format logs. Every step that reads logContext must run before the swap at the end.
     */
    override fun onReset(event: EventSnippet) {
        sendResetLog(event)

        // A missing media or meta makes serviceId fall back to -1. For example, with a threshold
        // of 3, a session that reaches bufferingCount 3 and still has lastErrorCode OK triggers
        // the dump.
        var needSendLog = (logContext.lastErrorCode == "OK" && qoeCollector.getQoeSnapshot().bufferingCount >= Gpop.bufferingThreshold(event.media?.mediaMeta?.serviceId ?: -1)) || Gpop.observableUsers.contains(ZenteMex.config.userId)

        // Only deny-list entries filtered by audio_focus and media_button are checked against the
        // installed apps.
        val criminals = appContext().getInstalledCriminals(Gpop.criminals.filterBy("audio_focus", "media_button"))
        if (criminals.isNotEmpty()) {
            sendDenyListWarning(event, criminals)
            needSendLog = true
        }

        // Applies when the session played in BG mode or the app lifecycle is currently in the
        // background, and the app is background restricted. The extras capture the network and
        // power state at reset time.
        if ((event.playMode == PlayMode.BG || LifecycleObserver.currentLifecycle.isBackground()) && appContext().isBackgroundRestricted()) {
            sendNeloWithPairs(
                event,
                "BACKGROUND_RESTRICTION_WARNING",
                "playMode: BG\nisBackgroundRestricted: true\n",
                "isBackgroundRestricted" to appContext().isBackgroundRestricted().toString(),
                "isActiveNetworkMetered" to appContext().isActiveNetworkMetered().toString(),
                "restrictBackgroundStatus" to appContext().restrictBackgroundStatus(),
                "isPowerSaveMode" to appContext().isPowerSaveMode().toString(),
                "isIgnoringBatteryOptimizations" to appContext().isIgnoringBatteryOptimizations().toString()
            )
            needSendLog = true
        }

        // Audio format changes buffered by the InputAudioFormatChanged branch are flushed here as
        // one ERROR entry and the buffer is emptied. The cache id falls back to the media id when
        // there is no cacheKey.
        if (logContext.pendingLog.isNotEmpty()) {
            val cacheId = "cacheId: `${event.playbackParams?.cacheKey ?: event.media?.mediaMeta?.id}`"
            val msg = logContext.pendingLog.toString()
            logContext.pendingLog.clear()
            sendLog(
                event,
                "[AnalyticsEvent.InputAudioFormatChanged] $cacheId\n$msg\n",
                Log.ERROR
            )
            needSendLog = true
        }
        if (needSendLog) {
            sendQoeLog(event)
        }
        // The fresh context resets isSnapshotSent and errorReported, which re-enables both
        // one-shot sends for the next session.
        disposables.clear()
        logContext = LogContext()
        player = null
    }

    /**
     * Builds the summary text from the quality blocks and the media pairs, traces it locally, then
     * sends it at info level under lastErrorCode, which is OK when no error was reported.
     * clearLogContext runs after the text is built, so the low performance, slow download and peer
     * network entries are included here before they are dropped.
     */
    private fun sendResetLog(event: EventSnippet) {
        val list = buildLogPairs(event)
        val tagBuilder = StringBuilder().apply {
            appendDefaultQualityInfo(event)
            appendPairs(list, this)
            appendExtrasQualityInfo()
        }.toString()
        clearLogContext()
        Logger.trace(TAG, tagBuilder)
        sendNeloPairs(list)
        Nelo.info(logContext.lastErrorCode, logVersion, tagBuilder)
    }

    /**
     * Each loaded URI goes into the 10-slot messageQueue and is printed as loadedUris.
     */
    override fun onDataLoadStarted(event: EventSnippet, info: MediaLoadEventInfo) {
        logContext.messageQueue.add(info.uri.toString())
    }

    override fun onInit(event: EventSnippet, player: ZenteMex) {
        this.player = player
        // sendDeviceInfoLog does not use the context receiver, so the wrapper only sets the scope
        // here.
        updateLogContext { sendDeviceInfoLog() }
    }

    override fun onPlayerStateChanged(
        event: EventSnippet,
        state: ZenteMex.State,
        error: ZenteMexException?
    ) {
        updateLogContext {
            // Only the first PLAYING state sets startTime, so elapsedTime measures wall time since
            // first playback, with pauses and rebuffering included.
            if (state == ZenteMex.State.PLAYING) {
                if (!hasStarted) {
                    hasStarted = true
                    startTime = currentTimeMillis()
                }
                lastPositionTime = event.currentPosition
            }
        }
    }

    override fun onProgress(event: EventSnippet) {
        // elapsedTime is refreshed only on progress callbacks after start, so a report can see a
        // value that lags by up to one progress interval.
        updateLogContext {
            if (hasStarted) {
                elapsedTime = currentTimeMillis() - startTime
            }
            lastPositionTime = event.currentPosition
        }
    }

    override fun onTimelineChanged(event: EventSnippet, snippet: EventSnippet) {
        updateLogContext {
            // Stores the duration from the new timeline snippet as sessionDuration.
            sessionDuration = snippet.duration
        }
    }

    /**
     * Dispatches side-channel analytics events into logContext or into log output. Event types not
     * listed fall through to the empty else.
     */
    override fun onUndeliveredAnalyticsEvent(event: EventSnippet, analyticsEvent: AnalyticsEvent) {
        when (analyticsEvent) {
            is AnalyticsEvent.LowLatencyStateUpdated -> {
                logContext.isUltraLowLatency = analyticsEvent.lowLatency
            }
            is AnalyticsEvent.InputAudioFormatChanged -> {
                // Skipped when there is no target id, for adaptive protocols and live media, or
                // when either format is NOT_SET. Otherwise the change is logged, buffered for
                // onReset, and the cache entry under that id is removed.
                val targetId = event.playbackParams?.cacheKey ?: event.media?.mediaMeta?.id
                val protocol = event.mediaStream?.protocol ?: MediaStreamProtocol.UNKNOWN
                if (targetId.isNullOrEmpty() || protocol.isAdaptive || event.media?.isLive == true ||
                    (analyticsEvent.oldFormat == AudioProcessor.AudioFormat.NOT_SET || analyticsEvent.newFormat == AudioProcessor.AudioFormat.NOT_SET)) {
                    return
                }
                val log = "$protocol: ${analyticsEvent.oldFormat} -> ${analyticsEvent.newFormat} (pos: ${event.currentPosition})"
                logContext.pendingLog.append(log).appendLine()
                Logger.wtf(TAG, "[AnalyticsEvent.InputAudioFormatChanged] `$targetId` $log")
                ZenteMexCache.remove(targetId)
            }
            is AnalyticsEvent.MaybeLowPerformance -> {
                // Each event is queued for the extras block. The notice line writes windowMs,
                // shown as unset when it equals -Long.MAX_VALUE, followed by averageBitrate and
                // stallCount under the labels built below.
                logContext.lowPerformanceQueue.add(analyticsEvent)
                val infoLog = StringBuilder().apply {
                    append(analyticsEvent.sessionId)
                    append(' ')
                    append("delayTime=")
                    if (analyticsEvent.windowMs == -Long.MAX_VALUE) {
                        append("unset ")
                    } else {
                        append(analyticsEvent.windowMs)
                        append("ms ")
                    }
                    append("sleepTime=")
                    append(analyticsEvent.averageBitrate)
                    append("ms ")
                    append("elapsedThreadTime=")
                    append(analyticsEvent.stallCount)
                    append("ms")
                }.toString()
                Logger.notice(TAG, "[MaybeLowPerformance] $infoLog")
            }
            is AnalyticsEvent.MaybeSlowDownload -> {
                // The counter is not touched by clearLogContext, while the queue is.
                logContext.slowDownloadCount += 1
                logContext.slowDownloadQueue.add(analyticsEvent)
            }
            is AnalyticsEvent.LogMessage -> {
                // Only these two categories are forwarded, and other categories are dropped.
                // Quality entries go through Nelo.println, and Voc entries go through neloWrapper
                // with the event's extras as attributes.
                when (analyticsEvent.category) {
                    "LogMessage.Quality" -> {
                        sendLog(event, analyticsEvent.message, analyticsEvent.level)
                    }
                    "LogMessage.Voc" -> {
                        sendVocLog(event, analyticsEvent.message, analyticsEvent.level, analyticsEvent.extras)
                    }
                }
            }
            is AnalyticsEvent.ActiveHttpDataSource -> {
                logContext.cacheId = analyticsEvent.url
            }
            is AnalyticsEvent.AudioOffloadChanged -> {
                // data is cast with as, so a non-Boolean payload for any of these three types
                // throws ClassCastException.
                when (analyticsEvent.type) {
                    "TYPE_SCHEDULING" -> {
                        logContext.isQualityChanging = analyticsEvent.data as Boolean
                    }
                    "TYPE_ENABLED" -> {
                        logContext.isSeeking = analyticsEvent.data as Boolean
                    }
                    "TYPE_SLEEPING" -> {
                        logContext.isSleeping = analyticsEvent.data as Boolean
                    }
                }
            }
            is AnalyticsEvent.PeerNetwork.ErrorWarning -> {
                recordErrorCode(analyticsEvent.message)
            }
            is AnalyticsEvent.PeerNetwork.Log -> {
                // A peer network log is kept when its category is core at level 4 or above, or
                // player at level 3 or above. For example, a core log at level 3 is dropped.
                val verbose = analyticsEvent.category == "core" && analyticsEvent.level >= 4
                val logging = analyticsEvent.category == "player" && analyticsEvent.level >= 3
                if (verbose || logging) {
                    logContext.peerNetworkLogs.add(analyticsEvent)
                }
            }
            is AnalyticsEvent.PeerNetwork.Timing -> {
                // This when has no else, so it compiles only while these four cases cover every
                // Timing subtype; a new subtype needs its own code here.
                val timingCode = when (analyticsEvent) {
                    is AnalyticsEvent.PeerNetwork.Timing.Connector -> "CO"
                    is AnalyticsEvent.PeerNetwork.Timing.IndexServer -> "IS"
                    is AnalyticsEvent.PeerNetwork.Timing.LoadConfig -> "LC"
                    is AnalyticsEvent.PeerNetwork.Timing.StreamServer -> "SS"
                }
                // a start is stored as a negative time and completed by the matching end or error
                when (val action = analyticsEvent.action) {
                    // A repeated Start for the same code is ignored, so the first start holds
                    // until the map is replaced at reset.
                    AnalyticsEvent.PeerNetwork.Action.Start -> {
                        if (!logContext.timings.containsKey(timingCode)) {
                            logContext.timings[timingCode] = -analyticsEvent.durationMs
                        }
                    }
                    is AnalyticsEvent.PeerNetwork.Action.Error, is AnalyticsEvent.PeerNetwork.Action.End -> {
                        // Only a pending negative value is completed. For example, a stored -1000
                        // and an end durationMs of 1250 give 250, written as 250 for End or "E250"
                        // for Error. Negative sums are clamped to 0, and an End without a prior
                        // Start does nothing.
                        val current = logContext.timings[timingCode]
                        if (current is Long && current < 0L) {
                            val value = (current + analyticsEvent.durationMs).coerceAtLeast(0L)
                            logContext.timings[timingCode] = if (action is AnalyticsEvent.PeerNetwork.Action.Error) "E$value" else value
                        }
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Builds the attribute pairs that every send path uses. It returns an empty list when the
     * event has no media, in which case the senders push no media attributes.
     */
    private fun buildLogPairs(event: EventSnippet): List<Pair<String, String?>> {
        val media = event.media ?: return emptyList()
        // Without stream sets, the type comes from the profile, and an unknown profile gives an
        // empty string. With stream sets, it is audio when isAllStreamsValid holds and video
        // otherwise, then gets -live and -ull suffixes, as in video-live-ull.
        val mediaType = if (media.mediaStreamSets.isEmpty()) {
            when (media.mediaMeta.profile) {
                "com.naver.live" -> "video-live"
                "com.naver.vod2", "com.naver.vod3" -> "video"
                "com.naver.audio2" -> "audio"
                else -> ""
            }
        } else {
            val builder = StringBuilder()
            if (media.isAllStreamsValid) {
                builder.append("audio")
            } else {
                builder.append("video")
            }

            builder.apply {
                if (media.isLive) {
                    append("-live")
                }
                if (logContext.isUltraLowLatency) {
                    append("-ull")
                }
            }

            builder.toString()
        }

        // Progress in tenths of the duration, using integer arithmetic. For example, position
        // 45000 of 120000 gives 37, then 3. Live media or a zero duration gives -1.
        val playbackProgress = if (!media.isLive && event.duration > 0) {
            event.currentPosition * 100 / event.duration / 10
        } else {
            -1
        }

        // Buckets watching time: exact seconds below 10 s, tens of seconds up to 60 s, whole
        // minutes up to 600 s, then tens of minutes. For example, 45 s gives 40s, 125 s gives 2m
        // and 1500 s gives 20m.
        val watchingSeconds = (logContext.elapsedTime / 1000).toInt()
        val watchingTime = when {
            watchingSeconds < 10 -> "${watchingSeconds}s"
            watchingSeconds <= 60 -> "${watchingSeconds / 10 * 10}s"
            watchingSeconds <= 600 -> "${watchingSeconds / 60}m"
            else -> "${watchingSeconds / 60 / 10 * 10}m"
        }

        val qoe = qoeCollector.getQoeSnapshot()
        var bufferingScore = 0
        var qualityScore = 0
        // Both scores are computed only after 30 s of elapsed time. Before that they stay 0, and a
        // 0 score is reported as NA.
        if (logContext.elapsedTime >= 30000L) {
            // The buffering share of elapsed time is subtracted from 10 and the result is clamped
            // at 0.
            bufferingScore = max(10 - (qoe.bufferingDuration / logContext.elapsedTime * 100).toInt(), 0)

            // A landscape initial size uses the average height and a portrait one the average
            // width, so the short side is compared with the cap.
            val appearedVideoSize = if (qoe.initialVideoWidth > qoe.initialVideoHeight) {
                qoe.averageVideoHeight
            } else {
                qoe.averageVideoWidth
            }

            // Takes the highest VideoTrack resolution across all streams, counting non-video
            // tracks as 0. It uses 1080 when there are no streams and caps the result at 1080. For
            // example, a 720 average against 1080 scores 9.
            val maxVideoSize = (media.mediaStreamSets.flatMap { it.mediaStreams }.maxOfOrNull {
                (it.track as? VideoTrack)?.resolution ?: 0
            } ?: 1080).coerceAtMost(1080)

            qualityScore = (computeQualityScore(appearedVideoSize, maxVideoSize, 1f) * 10).roundToInt()
        }

        // liveStatus and transactionId can be null. appendPairs skips them, while updateAttributes
        // receives the null values. abTest reads throttling for group A and none otherwise.
        val pairs = listOf(
            "mediaTitle" to (media.mediaMeta.title ?: ""),
            "mediaId" to media.mediaMeta.id,
            "mediaType" to mediaType,
            "mediaUri" to (event.mediaStream?.uri?.toString() ?: ""),
            "serviceName" to (media.mediaMeta.serviceName ?: ""),
            "playbackProgress" to playbackProgress.toString(),
            "watchingTime" to watchingTime,
            "bufferingCount" to qoe.bufferingCount.toString(),
            "bufferingScore" to if (bufferingScore == 0) "NA" else bufferingScore.toString(),
            "qualityScore" to if (qualityScore == 0) "NA" else qualityScore.toString(),
            "packageName" to appContext().packageName,
            "abTest" to if (AbTest.groupOf(media) == AbTest.Group.A) "throttling" else "none",
            "liveStatus" to event.liveStatus?.name,
            "transactionId" to media.mediaMeta.transactionId
        )
        return pairs
    }

    override fun onUserInteraction(event: EventSnippet, message: String) {
        // User interaction messages share the 30-slot eventLogQueue with ad events.
        logContext.eventLogQueue.add(message)
    }

    override fun onBufferingError(event: EventSnippet, playbackTime: Boolean, error: ZenteMexException?) {
        // Same null handling and one-error-per-session limit as onPlayerError.
        updateLogContext {
            if (error == null) return@updateLogContext
            sendError(event, error)
        }
    }

    /**
     * Reports the first error of a session whose root cause is not deny-listed. It sets
     * errorReported and lastErrorCode, pushes the media attributes, sends a detailed error entry
     * and a local wtf log, then triggers the QoE dump. A deny-listed root cause returns before
     * errorReported is set, so a different error later in the session can still be reported.
     */
    private fun sendError(event: EventSnippet, error: ZenteMexException) {
        if (logContext.errorReported) return
        // Follows the cause chain to its last element; an error without a cause is its own root.
        val rootCause: Throwable = generateSequence<Throwable>(error) { it.cause }.last()
        if (Gpop.isDenyListed(rootCause)) return
        logContext.errorReported = true

        val errorString = error.toString()
        // Once lastErrorCode is no longer OK, the buffering trigger in onReset is off for this
        // session, and the reset summary is sent under this error string.
        logContext.lastErrorCode = errorString

        val list = buildLogPairs(event)
        sendNeloPairs(list)

        val tagBuilder = StringBuilder().apply {
            appendPairs(list, this)
            appendLine("error: $errorString")
            appendLine("rootCause: ${rootCause::class.java.name}${rootCause.message?.let { " `$it`" } ?: ""}")
            appendLine("fingerprint: ${error.codeString}")
            // The first HttpDataSourceException in the chain adds the request uri. It also adds
            // the status and message for a bad response code, or the content type for an invalid
            // one.
            val httpException = findMatchingCause(error) { it is HttpDataSource.HttpDataSourceException }
                    as? HttpDataSource.HttpDataSourceException
            if (httpException != null) {
                val status = when (httpException) {
                    is HttpDataSource.InvalidResponseCodeException -> "[status=${httpException.responseCode}, message=${httpException.responseMessage}]"
                    is HttpDataSource.InvalidContentTypeException -> "[invalid contentType=${httpException.contentType}]"
                    else -> ""
                }
                appendLine("loadError: uri=${httpException.dataSpec.uri} $status")
            }
            appendLine("mediaUri: ${event.mediaStream?.uri}")
            // Cast device details are added only when the direct cause is a RemotePlayerError.
            if (error.cause is RemotePlayerError) {
                event.castDevice?.let {
                    appendLine("cast: type=${it.type}, name=${it.modelName ?: it.displayName}")
                }
            }
            // DRM details follow a blank line and appear only when the event carries content
            // protection.
            val protection = event.contentProtection
            if (protection != null) {
                appendLine()
                appendLine("drmScheme: ${protection.protectionSystem?.value}")
                appendLine("drmLicenseUri: ${protection.licenseUrl}")
            }
            logContext.videoTrack?.let {
                appendLine("videoTrack: $it")
            }
            appendLine("logId: ${logContext.logId}")
            if (error.extras.isNotEmpty()) {
                error.extras.forEach {
                    appendLine("${it.first}: ${it.second}")
                }
            }
            error.message?.let {
                appendLine()
                appendLine(it)
            }
            appendLine()
            appendLine(Log.getStackTraceString(error))
        }.toString()
        // The error string doubles as the entry code, and the stack trace ends the message.
        Nelo.error(errorString, logVersion, tagBuilder)
        Logger.wtf(TAG, "$errorString| $tagBuilder")
        // sendQoeLog sets isSnapshotSent here, so the later call in onReset does not send a second
        // dump for this session.
        sendQoeLog(event)
    }

    companion object {
        const val TAG = "NeloAnalytics"

        /**
         * logVersion is this constant, created lazily and read through the getter below.
         */
        private val logVersionLazy = lazy { "NeloAnalytics" }
        /**
         * SimpleDateFormat is not thread-safe. It is built on first use inside the device info
         * background block.
         */
        private val dateFormatWithMsAndTimeZoneLazy = lazy { SimpleDateFormat("yy-MM-dd HH:mm:ss.SSS Z") }
        /**
         * Shared by every instance in the process and internal to the module. Once it is set,
         * further device info notices are suppressed until the module resets it.
         */
        internal var deviceInfoLogSent = AtomicBoolean(false)

        private val logVersion: String
            get() = logVersionLazy.value
    }
}
