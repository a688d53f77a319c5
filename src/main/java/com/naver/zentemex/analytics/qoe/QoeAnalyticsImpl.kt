/*
 * Turns player and ad callbacks into quality-of-experience log payloads and queues them on
 * QoeSender. onInit records the log start time and gets a stat policy, either from the media's own
 * QoE policy or through a QoeApi request. onPrepared then picks the quality and error policies.
 * Other callbacks update the format, loudness, peer and timing fields and append Events to
 * eventList. Once playback is playing and media time is known, onReady builds MediaInfo and starts
 * the quality schedule. sendQuality then sends at watching-time offsets from the policy time
 * table, or on forced and EOF flushes: createLogData drains eventList into a LogData, and send
 * opens the next window. reset clears state in tiers chosen by ResetReason.
 */
package com.naver.zentemex.analytics.qoe

import android.content.Context
import android.content.res.Configuration
import android.graphics.Point
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.util.Log
import android.view.WindowManager
import androidx.annotation.VisibleForTesting
import com.naver.zentemex.ContentProtection
import com.naver.zentemex.Media
import com.naver.zentemex.MediaApi
import com.naver.zentemex.MediaLoadEventInfo
import com.naver.zentemex.MediaMeta
import com.naver.zentemex.MediaStreamProtocol
import com.naver.zentemex.MediaStreamSet
import com.naver.zentemex.MultiTrack
import com.naver.zentemex.ProtectionSystem
import com.naver.zentemex.analytics.AnalyticsCache
import com.naver.zentemex.analytics.AnalyticsListener
import com.naver.zentemex.analytics.EventSnippet
import com.naver.zentemex.analytics.PlayAction
import com.naver.zentemex.analytics.PlayMode
import com.naver.zentemex.analytics.ScreenMode
import com.naver.zentemex.analytics.SegmentInfoSnapshot
import com.naver.zentemex.analytics.ViewMode
import com.naver.zentemex.api.live.LiveMediaType
import com.naver.zentemex.constant.ServiceId
import com.naver.zentemex.logger.Logger
import com.naver.zentemex.player.AnalyticsEvent
import com.naver.zentemex.player.ErrorInterceptor
import com.naver.zentemex.player.ZenteMex
import com.naver.zentemex.player.ZenteMexException
import com.naver.zentemex.player.audio.AudioNormalizeParams
import com.naver.zentemex.player.findClosestTrack
import com.naver.zentemex.player.quality.AudioTrack
import com.naver.zentemex.player.quality.Track
import com.naver.zentemex.player.quality.VideoTrack
import com.naver.zentemex.utils.getAppScopedService
import com.naver.zentemex.utils.findStreamSet
import com.naver.zentemex.utils.NetworkTransport
import com.naver.zentemex.utils.NetworkUtils
import com.naver.zentemex.utils.SystemClockCompat
import com.naver.zentemex.utils.TaggedCompositeDisposable
import com.naver.zentemex.utils.addToTagged
import com.naver.zentemex.utils.appendQueryParameter
import com.naver.zentemex.utils.modifyUri
import com.naver.zentemex.video.DisplayMode
import com.naver.zentemex.videoadvertise.AdErrorEvent
import com.naver.zentemex.videoadvertise.AdEvent
import com.naver.zentemex.videoadvertise.StreamMetaInfo
import com.naver.zentemex.videoadvertise.StreamMetaType
import com.naver.zentemex.videoadvertise.AdInfo
import io.reactivex.functions.Consumer
import java.util.LinkedList
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Only a sid that differs from the configured service id overrides the media's own service id in
 * prepare. Age and gender reach the log only when a user id is configured. The stid is the only
 * source of CustomInfo. The stage selects the default policy endpoint, and overridePolicyApiUrl
 * outranks both that endpoint and the media's own QoE URI.
 */
class QoeAnalyticsImpl(
    private val context: Context,
    private val age: Int? = null,
    private val gender: String? = null,
    private val stid: String? = null,
    private val bCookie: String? = null,
    private val sid: Int = ZenteMex.config.serviceId,
    stage: MediaApi.Stage = MediaApi.Stage.RELEASE,
    overridePolicyApiUrl: String? = null,
    private val incrementalSnapshotCollector: QoeSnapshotCollector? = null
) : AnalyticsListener {

    companion object {
        // watching time used to flush the remaining quality log
        private const val EOF = Long.MAX_VALUE

        /**
         * Serves as the log tag and as the tag checked by Log.isLoggable for TRACE and DEBUG.
         */
        const val TAG = "QoE"

        /**
         * Evaluated once on first access, so a log level changed later at runtime does not turn
         * tracing on or off.
         */
        private val TRACE: Boolean by lazy { Log.isLoggable(TAG, Log.VERBOSE) }

        private val DEBUG: Boolean by lazy { Log.isLoggable(TAG, Log.DEBUG) }
    }

    /** A playback that has started and not ended: what a track change or a peer switch counts in. */
    private val ZenteMex.State.isActive: Boolean
        get() = this == ZenteMex.State.PLAYING || this == ZenteMex.State.PAUSED || this == ZenteMex.State.BUFFERING

    /** Whether the stream set of the current stream holds video and audio together. */
    private fun interleavingOf(snippet: EventSnippet): Boolean? {
        // Returns null when the current stream has no id or no stream set contains that id.
        val id = snippet.mediaStream?.id ?: return null
        return snippet.media?.mediaStreamSets?.findStreamSet(id)?.hasVideoAndAudio
    }

    /**
     * Ordered from narrowest to widest. REPLAY only re-arms quality sending. STREAM_AD_CHANGED
     * also clears the schedule, ordering and readiness. TIMELINE_CHANGED also clears per-stream
     * format and loudness state. STOP clears everything, including policy and pending events.
     */
    enum class ResetReason {
        TIMELINE_CHANGED, STREAM_AD_CHANGED, REPLAY, STOP
    }

    /**
     * executeAtMs is on the SystemClockCompat.elapsedRealtime clock. A job runs on the first
     * onUpdateSnapshot at or after that moment, not on a timer.
     */
    class PendingJob(
        val jobName: String,
        val executeAtMs: Long = 0L,
        val block: () -> Unit
    )

    /**
     * Parsed lazily and null when no override URL was given; checkValid also treats Uri.EMPTY as
     * absent.
     */
    private val overridePolicyApiUri: Uri? by lazy {
        overridePolicyApiUrl?.let { Uri.parse(it) }
    }
    private val defaultPolicyApiUri: Uri by lazy { QoeApi.policyApiUri(stage) }

    /**
     * Holds the policy request under the tag "policy"; onReset clears it, so a late policy
     * response after a stop is dropped.
     */
    private val disposables = TaggedCompositeDisposable()
    private val logQueue = LinkedList<Pair<StatPolicy, LogData>>()

    /**
     * Set only by onPrepared and cleared only by a STOP reset. createLogData returns null while it
     * is null, so no log can be built before a policy arrives.
     */
    private var policy: Policy? = null
    /**
     * Only a quality stat policy with a non-empty time table is kept, because sendQuality builds
     * its schedule from that table.
     */
    private var qualityPolicy: StatPolicy? = null
    private var errorPolicy: StatPolicy? = null

    /**
     * Events recorded since the last log was built. createLogData copies and clears it, and a
     * TIMELINE_CHANGED reset keeps it so pending events carry into the next timeline's log.
     */
    @VisibleForTesting
    internal var eventList: MutableList<Event> = ArrayList()

    /**
     * The latest snippet from onUpdateSnapshot. Most helpers read this rather than the callback
     * argument, so values can lag one snapshot behind the callback that triggered them.
     */
    private var eventSnapshot: EventSnippet = EventSnippet()

    private var adType: String? = null
    private var adInfo: AdInfo? = null
    /**
     * True while an ad inside the stream is reported by ad meta. onUpdateSnapshot forces this
     * value onto isAd for live snapshots.
     */
    private var streamAdPlaying = false

    private var mediaInfo: MediaInfo? = null
    /**
     * Start of the current log window: startTs on init, then the send time after each log.
     */
    private var logStartTime = 0L

    /**
     * Media time at the start of the current window, from getMediaTimeMs. A VOD log with media log
     * order 0 reports it as 0.
     */
    private var mediaStartTime = 0L
    /**
     * Log counter for ad timelines only; content logs take their order from the shared
     * AnalyticsCache item instead.
     */
    private var mediaLogOrder = 0

    /**
     * Status captured at the start of the window; send rebuilds it after every log, and
     * createLogData builds it lazily if still null.
     */
    private var initialStatus: Status? = null
    /**
     * Set only by onReady. While false, events recorded with checkReady are dropped and the
     * quality schedule is not set up.
     */
    private var ready = false
    private var playing = false
    /**
     * Set when a seek starts from a finished VOD; the following onSeekFinished consumes it to
     * trigger a REPLAY reset.
     */
    private var maybeReplay = false
    private var replayCount = 0
    private var videoBitrate: Int? = 0
    private var videoMimeType: String? = null
    private var videoFrameRate: Int? = null
    private var videoTrackNumber: Int? = null
    private var videoStreamingType: String? = null
    private var audioBitrate: Int? = 0
    private var audioMimeType: String? = null
    private var audioChannel: Int? = 0
    private var segmentType: String? = null
    /**
     * Segment counters accumulate main-track media segments between snapshots; createSnapshot
     * zeroes them after each log.
     */
    private var segmentCount = 0
    private var segmentSize = 0L
    private var segmentLoadDuration = 0L
    /**
     * Cumulative across logs; only TIMELINE_CHANGED and STOP resets clear it.
     */
    private var droppedFrames = 0
    private var displayMode = DisplayMode.NORMAL
    private var loudnessMode: AudioNormalizeParams.Mode? = null
    private var targetLoudness: Long? = null
    private var loudnessPumpingValue: Long? = null
    private var integratedLoudness: Long? = null
    private var loudnessDifference: Long? = null
    /**
     * Live media time counts as ready only once this is set, either by a real time value or by the
     * delayed fallback job.
     */
    private var liveTimeReady: Boolean = false
    private var liveApproximateTimeReady: Boolean = false
    private var passthrough: Boolean = false
    private var abr: Boolean? = null
    private var lowLatency: Boolean = false

    /**
     * Previous player state, read so that leaving BUFFERING emits a buffering END event.
     */
    private var lastState: ZenteMex.State? = null
    /**
     * Last playback status event emitted, so repeated PLAYING or PAUSE states record one event.
     */
    private var lastPlaybackStatus: String? = null
    /**
     * Set on the first content timeline change. Together with the end time, it bounds the initial
     * loading events.
     */
    private var initialLoadingStartTime = 0L
    private var initialLoadingEndTime = 0L
    private var subtitleLocale: String? = null
    private var subtitleType: String? = null

    private var serviceId = sid

    /**
     * Accumulates peer download events. createSnapshot collects it only for peer-network logs.
     */
    private val downloadAccumulator = DownloadEventAccumulator()

    /**
     * Watching time, in seconds, of the last quality log; -1 means none since the last reset.
     * sendQuality ignores any value not above it, and after an EOF flush it holds Long.MAX_VALUE
     * until reset.
     */
    private var qualitySentWt = -1L
    /**
     * Ascending watching-time seconds at which the next scheduled quality logs are due.
     */
    private var qualitySchedule = LinkedList<Long>()

    /**
     * Caches passthrough results per low-latency flag and track id, for example "L_v3"; cleared on
     * TIMELINE_CHANGED and STOP resets.
     */
    private val mappedPassthroughByInputFormatTrack = mutableMapOf<String, Boolean>()

    /**
     * Window size in pixels, or 0 when neither lookup in init yields a size.
     */
    private val deviceWidth: Int
    private val deviceHeight: Int
    private val dpi: Int
    /**
     * Copy-on-write, so executePendingJobs can filter it while jobs are added or removed.
     */
    private val pendingJobs = CopyOnWriteArrayList<PendingJob>()

    private var p2pActive: Boolean = false
    /**
     * Set when peer playback turns on or off during active playback. It makes getP2p true for the
     * next snapshot and forces a quality log on error recovery. createSnapshot clears it.
     */
    private var p2pLogForce: Boolean = false

    init {
        // Tries the API R window metrics first and falls back to the older Display.getSize.
        val size = run {
            var metrics = 0 to 0
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val windowMetrics = context.getAppScopedService(WindowManager::class.java)
                    ?.currentWindowMetrics
                metrics = windowMetrics?.bounds?.run {
                    width() to height()
                } ?: (0 to 0)
            }
            // The fallback runs when either dimension is 0. runCatching swallows any failure and
            // leaves the size at 0 to 0.
            if (metrics.first == 0 || metrics.second == 0) {
                runCatching {
                    context.getAppScopedService(WindowManager::class.java)
                        ?.defaultDisplay
                        ?.also {
                            val point = Point()
                            it.getSize(point)
                            metrics = point.x to point.y
                        }
                }
            }
            metrics
        }
        deviceWidth = size.first
        deviceHeight = size.second

        dpi = context.resources.displayMetrics.densityDpi
    }

    /**
     * Resolves passthrough when the selected track is adaptive or unknown. It gathers the video
     * tracks of every stream set whose lowLatency flag matches, asks findClosestTrack for a match
     * using a predicate on the bypass extra, and reads that match's bypass flag. It returns false
     * when media is null, no stream set matches, or no track is found. Only results for a matched
     * track are cached.
     */
    private fun checkPassthroughInMultipleTracks(videoTrack: VideoTrack, media: Media?, isLowLatency: Boolean): Boolean {
        if (media == null) {
            return false
        }
        // For example, a low-latency track with id v3 gives the key L_v3, and a normal-latency one
        // gives N_v3.
        val inputFormatTrackKey = (if (isLowLatency) "L" else "N") + "_" + videoTrack.id
        mappedPassthroughByInputFormatTrack[inputFormatTrackKey]?.let {
            return it
        }
        val sameLowLatencyMediaStreamSetList = media.mediaStreamSets.filter { it.lowLatency == isLowLatency }
        if (sameLowLatencyMediaStreamSetList.isEmpty()) {
            return false
        }
        val videoTracks = mutableListOf<VideoTrack>()
        sameLowLatencyMediaStreamSetList.forEach { mediaStreamSet ->
            videoTracks.addAll(mediaStreamSet.mediaStreams.mapNotNull { it.track as? VideoTrack })
        }
        val matchedVideoTrack = videoTracks.findClosestTrack(videoTrack) {
            it.extras["prism.track.key_extras_bypass"] == true
        } ?: return false
        val result = getPassthrough(matchedVideoTrack)
        mappedPassthroughByInputFormatTrack[inputFormatTrackKey] = result
        return result
    }

    private fun checkValid(uri: Uri?): Boolean {
        return uri != null && uri != Uri.EMPTY
    }

    /**
     * Builds the window's baseline status from eventSnapshot; the message is used only in the
     * debug log. As side effects, it stores the track number and abr, so onVideoTrackChanged emits
     * events only when a later value differs from this baseline.
     */
    private fun createInitialStatus(message: String): Status {
        if (DEBUG) {
            Logger.debug(TAG, "createInitialStatus: `$message`")
        }

        val isIdle = eventSnapshot.state == ZenteMex.State.IDLE
        val playbackStatus = when (eventSnapshot.state) {
            ZenteMex.State.PLAYING -> "PLAYING"
            ZenteMex.State.PAUSED -> "PAUSE"
            else -> null
        }
        val muted = eventSnapshot.volume == 0
        val playbackSpeed = eventSnapshot.playbackSpeed
        val trackNumber = getVideoTrackNumber().also { videoTrackNumber = it }

        // playerMode is always reported as 0.
        val playerMode = 0

        val screenMode = (eventSnapshot.screenMode
            ?: eventSnapshot.defaultScreenMode ?: ScreenMode.NORMAL).value
        val playMode = (eventSnapshot.playMode ?: PlayMode.NORMAL).value
        // True only for spherical media that is shown in VR display mode.
        val viewDisplay = (eventSnapshot.media?.isSpherical ?: false) && displayMode == DisplayMode.VR
        val videoFps = videoFrameRate

        val videoWidth = eventSnapshot.videoWidth
        val videoHeight = eventSnapshot.videoHeight
        val viewportWidth = eventSnapshot.viewportWidth
        val viewportHeight = eventSnapshot.viewportHeight

        val videoAbr = getAbr(eventSnapshot).also { abr = it }

        // A player volume of 100 reports the device volume instead. For example, player 40 gives
        // 40, and player 100 with device 70 gives 70.
        val audioVolume = if (eventSnapshot.volume == 100) eventSnapshot.deviceVolume else eventSnapshot.volume
        val audioMulti = eventSnapshot.mediaText?.locale
        val subtitleMulti = eventSnapshot.mediaText?.type
        val videoOrientationValue = when (context.resources.configuration.orientation) {
            Configuration.ORIENTATION_PORTRAIT -> "PORTRAIT"
            Configuration.ORIENTATION_LANDSCAPE -> "LANDSCAPE"
            else -> null
        }
        val multiTrackId = getMultiTrack(eventSnapshot)?.id

        return Status(
            isIdle,
            playbackStatus,
            muted,
            playbackSpeed,
            trackNumber,
            playerMode,
            screenMode,
            playMode,
            viewDisplay,
            videoFps,
            videoWidth,
            videoHeight,
            viewportWidth,
            viewportHeight,
            videoAbr,
            audioVolume,
            audioMulti,
            subtitleMulti,
            videoOrientationValue,
            loudnessPumpingValue,
            integratedLoudness,
            loudnessDifference,
            multiTrackId
        )
    }

    /**
     * Returns null until there is a policy, media, mediaInfo and an AnalyticsCache item for the
     * policy tid. A null return at those checks leaves eventList and the counters untouched. A
     * successful build increments the counters, drains eventList and, through createSnapshot,
     * zeroes the per-window counters.
     */
    private fun createLogData(snapshot: EventSnippet): LogData? {
        Logger.debug(TAG, "createLogData: policy=$policy, mediaInfo=$mediaInfo")
        val policy = policy ?: return null
        val media = snapshot.media ?: return null
        val mediaInfo = mediaInfo ?: return null

        // Evaluated as streamAdPlaying or (live and not time-shift enabled). Only in those cases
        // is the snapshot's time shift copied into mediaInfo.
        if (streamAdPlaying || media.isLive && !media.mediaMeta.isTimeShiftEnabled) {
            mediaInfo.liveTimeShift = snapshot.timeShift
        }
        mediaInfo.interleaving = interleavingOf(snapshot)

        val now = now()
        // Covers a first log that arrives before any send has rebuilt the baseline.
        val initialStatus = initialStatus ?: createInitialStatus("maybe first log").also {
            initialStatus = it
        }

        val item = AnalyticsCache.shared.get(policy.tid) ?: return null

        // Post-increment, so the first log for a tid gets order 0 and the cache item then holds 1.
        val logOrder = item.qoeLogOrder.also { item.qoeLogOrder = it + 1 }

        // Ad logs count on this instance and restart at 0 on reset. Content logs count on the
        // cache item shared through the tid, so they keep counting across resets.
        val mediaLogOrder = if (snapshot.isAd) {
            this.mediaLogOrder.also { this.mediaLogOrder = it + 1 }
        } else {
            item.qoeMediaLogOrder.also { item.qoeMediaLogOrder = it + 1 }
        }

        // A VOD log whose media order is 0 starts its media range at 0 instead of the position
        // captured when the window opened.
        if (!media.isLive && mediaLogOrder == 0) {
            mediaStartTime = 0L
        }

        if (TRACE) {
            Logger.verbose(TAG, "logOrder=$logOrder, mediaLogOrder=$mediaLogOrder, isAd=${snapshot.isAd}")
        }

        // Covers the window from logStartTime to now, in both wall-clock and media time.
        // mediaStartTime is clamped so a negative start reports 0.
        val logInfo = LogInfo(
            logOrder,
            logStartTime,
            now,
            mediaLogOrder,
            mediaStartTime.coerceAtLeast(0L),
            getMediaTimeMs(snapshot)
        )

        // The service label is set only for two known service ids; any other id gives null.
        val transactionInfo = TransactionInfo(
            policy.tid,
            policy.tidgt,
            serviceId,
            null,
            when (ServiceId.get(context, serviceId)) {
                ServiceId.LINETV -> "LINETV"
                ServiceId.NAVERTV -> "NAVERTV"
                else -> null
            }
        )

        val customInfo = customInfoOf(media.mediaMeta)

        val configuration = ZenteMex.config
        // Null when neither a user id nor a user number is configured. When both are present, the
        // number is reported in place of the id.
        val userInfo = if (configuration.userId == null && configuration.userIdNo == null) {
            null
        } else {
            UserInfo(
                configuration.userIdType,
                configuration.userIdNo ?: configuration.userId,
                configuration.userIdCountry,
                age,
                gender
            )
        }

        val screenInfo = snapshot.currentPage?.let { ScreenInfo(it) }

        // Copies and clears the list, so events recorded after this point go into the next log.
        val list = eventList.toList()
            .also { eventList.clear() }

        // The first flag is true only when playback was started automatically.
        val playerInfo = PlayerInfo(
            snapshot.playAction == PlayAction.AUTO,
            ZenteMex.version
        )

        // The peer network extension (and so its version) is not part of this build.
        val p2pVersion: String? = null
        // Enum name of the active network transport, or null when none is reported.
        val networkType = NetworkUtils.getActiveNetworkTransport(context)?.name

        val clientInfo = ClientInfo(
            networkType = networkType,
            p2pVersion = p2pVersion
        )

        // The incremental collector keeps its own snapshot in the analytics cache; the log
        // carries this log's snapshot status.
        val initQoeCollector = createSnapshot()

        return LogData(
            logInfo,
            transactionInfo,
            mediaInfo,
            playerInfo,
            clientInfo,
            customInfo,
            userInfo,
            screenInfo,
            initialStatus = initialStatus,
            snapshotStatus = initQoeCollector,
            eventList = list
        )
    }

    /**
     * Reads eventSnapshot, not the snippet given to createLogData, so ad flushes that pass their
     * own snippet still report current player values. Screen brightness in the range 0 to 255 is
     * scaled to a percent with integer division: a setting of 128 gives 12800 / 255 = 50. A failed
     * read gives 0.
     */
    private fun createSnapshot(): Snapshot {
        val brightness = runCatching {
            Settings.System.getInt(
                context.contentResolver,
                Settings.System.SCREEN_BRIGHTNESS
            )
        }.getOrDefault(0).coerceIn(0, 255)

        val latency = eventSnapshot.segmentInfo
        val media = eventSnapshot.media

        val isLive = media?.isLive == true
        val isTimeShift = media?.mediaMeta?.isTimeShiftEnabled == true

        val isP2p = getP2p(eventSnapshot)

        // collect() is called only for peer-network logs; otherwise both directions report NONE,
        // and every download and upload field below is null.
        val (upload, download) = when {
            isP2p -> downloadAccumulator.collect()
            else -> DownloadEventAccumulator.DownloadInfo.NONE to DownloadEventAccumulator.DownloadInfo.NONE
        }

        val viewMode = when (eventSnapshot.viewMode) {
            ViewMode.FEED -> "FEED"
            else -> "END"
        }
        // Ethernet is reported as WIFI; transports other than Wi-Fi, Ethernet and cellular report
        // null.
        val connectionValue = when (NetworkUtils.getActiveNetworkTransport(context)) {
            NetworkTransport.ETHERNET, NetworkTransport.WIFI -> "WIFI"
            NetworkTransport.CELLULAR -> "CELL"
            else -> null
        }
        // Segment counters are meaningless for progressive download, so they are nulled when the
        // streaming type is PD.
        val isPd = videoStreamingType == "PD"
        // Media buffered ahead of the playhead. For example, buffered 12000 and current 10000
        // gives 2000, and a position past the buffer gives 0.
        val targetBuffer = (eventSnapshot.bufferedPosition - eventSnapshot.currentPosition).coerceAtLeast(0L)
        // Peer-network playback reports localhost; otherwise the host of the current stream URI is
        // used, which is null without a URI.
        val cdn = when {
            isP2p -> "localhost"
            else -> eventSnapshot.mediaStream?.uri?.host
        }
        // Normalization counts as commanded for any mode except NONE, and as normalized only in
        // CLIENT mode. The target level is reported only when commanded.
        val loudnessCommand = loudnessMode != null && loudnessMode != AudioNormalizeParams.Mode.NONE
        val loudnessNormalized = loudnessMode == AudioNormalizeParams.Mode.CLIENT
        val targetLevels = if (loudnessMode != null && loudnessMode != AudioNormalizeParams.Mode.NONE) {
            targetLoudness
        } else {
            null
        }
        // No linear (stream) ad latency is measured by this build's players.
        val linearAdLatency: Long? = null

        return Snapshot(
            viewMode,
            deviceWidth,
            deviceHeight,
            videoBitrate = videoBitrate,
            videoStreamingType = videoStreamingType,
            videoMimeType = videoMimeType,
            audioBitrate = audioBitrate,
            audioMimeType = audioMimeType,
            brightness = brightness * 100 / 255,
            batteryLevel = eventSnapshot.batteryLevel,
            isBackground = eventSnapshot.playMode == PlayMode.BG,
            connectionValue = connectionValue,
            viewDisplay = null,
            droppedCount = droppedFrames,
            segmentCount = if (isPd) null else segmentCount,
            segmentSize = if (isPd) null else segmentSize,
            segmentLoadDuration = if (isPd) null else segmentLoadDuration,
            targetBuffer = targetBuffer,
            segmentType = segmentType,
            cdn = cdn,
            drmType = eventSnapshot.media?.mediaMeta?.drmType,
            loudnessCommand = loudnessCommand,
            loudnessNormalized = loudnessNormalized,
            targetLevels = targetLevels,
            replayCount = replayCount,
            e2eLatency = null,
            playerLatency = null,
            downloadLatency = latency?.downloadLatency?.takeIf { it > 0 },
            startupLatency = null,
            p2p = isP2p,
            linearAdLatency = linearAdLatency,
            downloadCount = download.count.takeIf { isP2p },
            downloadBytes = download.bytes.takeIf { isP2p },
            downloadBandwidth = download.bandwidth.takeIf { isP2p },
            uploadCount = upload.count.takeIf { isP2p },
            uploadBytes = upload.bytes.takeIf { isP2p },
            uploadBandwidth = upload.bandwidth.takeIf { isP2p },
            rtcCameraStarted = false.takeIf { isP2p },
            rtcScreenStarted = false.takeIf { isP2p },
            passthrough = passthrough
        ).also {
            // Clears the per-window counters once the snapshot is built, so each log reports only
            // the segments loaded since the previous one.
            p2pLogForce = false
            segmentCount = 0
            segmentSize = 0L
            segmentLoadDuration = 0L
        }
    }

    /**
     * Only the stid can make this non-null, so an empty or null stid gives null. Tags, when
     * present, are capped at ten.
     */
    private fun customInfoOf(meta: MediaMeta): CustomInfo? {
        // The media meta carries no category, service type id or tags: only the constructor's stid.
        val category: String? = null
        val stid = stid
        val tags: List<String>? = null
        if (category.isNullOrEmpty() && stid.isNullOrEmpty() && tags.isNullOrEmpty()) {
            return null
        }
        return CustomInfo(category, tags?.take(10), stid)
    }

    /**
     * Stamps the event with logTime and the current media time, lets the block fill it, then
     * appends it. With checkReady, the event is dropped entirely before onReady has run. Callers
     * that backdate an event overwrite logTime inside the block.
     */
    private fun event(checkReady: Boolean = false, logTime: Long = now(), block: (Event) -> Unit) {
        if (checkReady && !ready) {
            return
        }
        val event = Event(logTime, getMediaTimeMs(eventSnapshot))
        block(event)
        if (TRACE) {
            Logger.verbose(TAG, "event $event")
        }
        // The removeAll runs inside runCatching, so a failure there still lets the new event be
        // added.
        if (event.eventType == "STATUS") {
            when (event.name) {
                // size and orientation statuses keep only the latest value
                "vh", "vo", "vw", "vph", "vpw" -> runCatching {
                    eventList.removeAll { it.eventType == event.eventType && it.name == event.name }
                }
            }
        }
        eventList.add(event)
    }

    /**
     * A delay of zero or less runs the block at once. Otherwise the job waits for
     * executePendingJobs, which runs only from onUpdateSnapshot, so it can fire later than the
     * delay.
     */
    private fun executeAfter(jobName: String, delayMs: Long, block: () -> Unit) {
        if (delayMs <= 0L) {
            block()
            return
        }
        pendingJobs.add(PendingJob(jobName, SystemClockCompat.elapsedRealtime() + delayMs, block))
    }

    /**
     * Due jobs are removed before any runs, so a job that queues a new job under the same name
     * does not lose it. PendingJob has identity equality, so only these exact instances are
     * removed.
     */
    private fun executePendingJobs() {
        val now = SystemClockCompat.elapsedRealtime()
        val jobs = pendingJobs.filter { it.executeAtMs <= now }
        if (jobs.isNotEmpty()) {
            pendingJobs.removeAll(jobs.toSet())
            jobs.forEach { job ->
                if (TRACE) {
                    Logger.verbose(TAG, "execute pending job `${job.jobName}`")
                }
                job.block()
            }
        }
    }

    /**
     * A selected track's own adaptive flag wins. Without one, the streaming type decides: HLS,
     * DASH and SS give true, PD gives false, and anything else, including LL-HLS, gives null.
     */
    private fun getAbr(snippet: EventSnippet): Boolean? {
        snippet.videoTrack?.let {
            return it.isAdaptive
        }
        return when (videoStreamingType) {
            "HLS", "DASH", "SS" -> true
            "PD" -> false
            else -> null
        }
    }

    /**
     * Four protection systems map to fixed labels. Any other system reports its value upper-cased,
     * or null when the system or value is null.
     */
    private fun getAka(protection: ContentProtection): String? {
        return when (protection.protectionSystem) {
            ProtectionSystem.AES_128 -> "AES"
            ProtectionSystem.SECURE_VOD -> "SHLS"
            ProtectionSystem.SECURE_LIVE_SMP -> "SMP"
            ProtectionSystem.SECURE_LIVE_GDA -> "GDA"
            else -> protection.protectionSystem?.value?.uppercase()
        }
    }

    /**
     * Index of the selected audio track among only the audio tracks of its stream set. For
     * example, streams [video, audioA, audioB] with audioB selected give 1. The result is null
     * when the id or set is not found.
     */
    private fun getAudioTrackNumber(): Int? {
        val id = eventSnapshot.audioTrack?.id ?: return null
        val streamSet = eventSnapshot.media?.mediaStreamSets?.findStreamSet(id) ?: return null
        return streamSet.mediaStreams
            .mapNotNull { it.track as? AudioTrack }
            .indexOfFirst { it.id == id }
            .takeIf { it >= 0 }
    }

    /**
     * Live content reports timeOffset plus position, but only once live time is ready, and 0
     * before that. Ads and VOD report the plain position. Negative results are clamped to 0.
     */
    private fun getMediaTimeMs(snippet: EventSnippet): Long {
        val time = if (!snippet.isAd && snippet.media?.isLive == true) {
            if (liveTimeReady) snippet.timeOffset + snippet.currentPosition else 0L
        } else {
            snippet.currentPosition
        }
        return time.coerceAtLeast(0L)
    }

    /**
     * An explicit selection wins. Otherwise the media's default multi-track is used, then its
     * first one. The result is null when the set does not report multiple tracks.
     */
    private fun getMultiTrack(snippet: EventSnippet): MultiTrack? {
        snippet.multiTrack?.let {
            return it
        }
        val tracks = snippet.media?.multiTrackSet?.takeIf { it.hasMultiTracks() }?.multiTracks ?: return null
        return tracks.firstOrNull { it.defaultTrack } ?: tracks.firstOrNull()
    }

    private fun getP2p(snippet: EventSnippet): Boolean {
        return p2pLogForce || snippet.isPeerNetworkEnabled
    }

    /**
     * A missing or non-Boolean bypass extra counts as false.
     */
    private fun getPassthrough(track: VideoTrack): Boolean {
        return track.extras["prism.track.key_extras_bypass"] as? Boolean ?: false
    }

    /**
     * Picks the first valid URI among the override, the media's own QoE URI and the stage default.
     * It then appends sid and live, plus stp for one service id.
     */
    private fun getQoePolicyApiUrl(media: Media): String {
        val configuration = ZenteMex.config
        val uri = when {
            checkValid(overridePolicyApiUri) -> overridePolicyApiUri
            checkValid(media.mediaApi.qoe?.uri) -> media.mediaApi.qoe?.uri
            else -> defaultPolicyApiUri
        }
        return (uri ?: Uri.EMPTY).modifyUri { builder ->
            builder.appendQueryParameter("sid" to serviceId)
            builder.appendQueryParameter("live" to media.isLive)
            if (ServiceId.get(context, configuration.serviceId) == ServiceId.LINETV) {
                builder.appendQueryParameter("stp" to "LINE")
            }
        }.toString()
    }

    /**
     * Unlike the audio number, this index counts every stream in the set, not only the video ones.
     * It is null when the track is not found.
     */
    private fun getVideoTrackNumber(): Int? {
        val id = eventSnapshot.videoTrack?.id ?: return null
        val streams = eventSnapshot.media?.mediaStreamSets
            ?.findStreamSet(id)
            ?.mediaStreams ?: return null
        return streams.indexOfFirst { it.track.id == id }.takeIf { it >= 0 }
    }

    /**
     * Builds MediaInfo for the current timeline in one of three shapes: a stream ad, a scheduled
     * ad, or content. It then derives videoStreamingType from the protocol, so it must run before
     * any snapshot that reads the streaming type.
     */
    private fun initMediaInfo() {
        if (TRACE) {
            Logger.debug(TAG, "initMediaInfo:")
        }
        val media = eventSnapshot.media
        var protocol = eventSnapshot.mediaStream?.protocol
        // type 1: live rewind
        val liveRewind = media?.descriptors?.filterIsInstance<LiveMediaType>()?.firstOrNull()?.type == 1
        val aka = eventSnapshot.contentProtection?.let { getAka(it) }

        if (eventSnapshot.isAd) {
            mediaInfo = if (streamAdPlaying) {
                // A live id is reported only for live or live-rewind media; VOD gets null.
                val liveId = if (media == null || (!media.isLive && !liveRewind)) null else media.mediaMeta.contentId
                val streamSeq = if (media?.isLive == true) {
                    // The stream sequence is read from the QoE data map of live media; it is null
                    // for VOD or when the key is absent.
                    media.mediaApi.qoe?.data?.get("streamSeq")
                } else {
                    null
                }
                MediaInfo(
                    contentType = "AD",
                    adType = "MID",
                    adProvider = adInfo?.adSystem,
                    videoId = media?.mediaMeta?.id,
                    live = true,
                    liveId = liveId,
                    streamSeq = streamSeq,
                    videoCodec = videoMimeType,
                    audioCodec = audioMimeType,
                    audioChannel = audioChannel?.toString(),
                    aka = aka
                )
            } else {
                // A scheduled ad's protocol comes from its ad content type, not from the current
                // stream, and this feeds videoStreamingType below.
                protocol = MediaStreamProtocol.parse(adInfo?.adContentType)
                MediaInfo(
                    contentType = "AD",
                    adType = adType,
                    adProvider = media?.mediaAdRequest?.type,
                    adSkipOffset = adInfo?.skipOffsetMs?.takeIf { it > 0L },
                    videoId = null,
                    duration = adInfo?.adContentDuration,
                    videoCodec = videoMimeType,
                    audioCodec = audioMimeType,
                    audioChannel = audioChannel?.toString(),
                    aka = aka
                )
            }
        } else {
            val preview = media?.mediaMeta?.isPreview == true
            // Concatenated initial media gives MOMENT unless the media is a preview; otherwise
            // live rewind gives LIVE_REWIND; otherwise the subtype is null.
            val subType = if (!preview && eventSnapshot.initialMedia?.concatenatedMedia?.isNotEmpty() == true) {
                "MOMENT"
            } else if (liveRewind) {
                "LIVE_REWIND"
            } else {
                null
            }
            // Refreshes segmentType first so that the MediaInfo built below carries the current
            // value.
            updateSegmentType(eventSnapshot)
            val liveId = if (media == null || (!media.isLive && !liveRewind)) null else media.mediaMeta.contentId
            val streamSeq = if (media?.isLive == true) {
                media.mediaApi.qoe?.data?.get("streamSeq")
            } else {
                null
            }
            mediaInfo = MediaInfo(
                contentType = if (preview) "PREVIEW" else "MAIN",
                subType = subType,
                videoId = media?.mediaMeta?.id,
                duration = if (media?.isLive == true) null else eventSnapshot.duration,
                live = media?.isLive ?: false,
                multiTrack = getMultiTrack(eventSnapshot) != null,
                liveId = liveId,
                streamSeq = streamSeq,
                videoCodec = videoMimeType,
                audioCodec = audioMimeType,
                audioChannel = audioChannel?.toString(),
                interleaving = interleavingOf(eventSnapshot),
                segmentType = segmentType,
                aka = aka
            )
        }
        videoStreamingType = protocolValueOf(protocol, eventSnapshot.segmentInfo)
        if (TRACE) {
            Logger.verbose(TAG, "videoStreamingType=$videoStreamingType")
        }
    }

    /**
     * Without media, media time is never ready. VOD is ready at once, while live content waits for
     * liveTimeReady.
     */
    private val isMediaTimeReady: Boolean
        get() {
            val media = eventSnapshot.media ?: return false
            return if (media.isLive) liveTimeReady else true
        }

    /**
     * Closes the initial loading interval once: only before ready, only after a start was
     * recorded, and only if no end was recorded yet. The start and end pair is emitted only when
     * the cache shows no log sent for the tid. A null tid counts as not sent, and a missing cache
     * item counts as sent.
     */
    private fun markInitialLoadingTime() {
        if (TRACE) {
            Logger.debug(TAG, "markInitialLoadingTime: ready=$ready")
        }
        if (!ready && initialLoadingStartTime > 0L && initialLoadingEndTime == 0L) {
            initialLoadingEndTime = now()
            val tid = policy?.tid
            val logSent = tid != null && AnalyticsCache.shared.get(tid)?.qoeLogOrder != 0
            if (!logSent) {
                // Both events are pinned to media time 0 and to the recorded wall-clock start and
                // end, overriding the stamps that event gives them.
                event {
                    it.mediaTime = 0L
                    it.logTime = initialLoadingStartTime
                    it.initialLoading()
                }
                event {
                    it.mediaTime = 0L
                    it.logTime = initialLoadingEndTime
                    it.initialLoading(true)
                }
            }
        }
    }

    private fun mediaStreamSetOf(snippet: EventSnippet, id: String?): MediaStreamSet? {
        val media = snippet.media
        if (media != null && id != null) {
            return media.mediaStreamSets.findStreamSet(id)
        }
        return null
    }

    /**
     * Keeps the first quality policy of the given type that has a non-empty time table, and the
     * first error policy of that type. It then calls sendQuality(0), which sets up the schedule
     * only if playback is already ready; otherwise onReady does it later, so either arrival order
     * works.
     */
    private fun onPrepared(policy: Policy, type: String = "qoe") {
        this.policy = policy

        if (DEBUG) {
            Logger.debug(TAG, "onPrepared: policy=$policy")
        }

        Logger.info(TAG, "tid=${policy.tid}, tidgt=${toTimeString(policy.tidgt)}")
        policy.tracking.statPolicy.forEach {
            Logger.verbose(TAG, "${it.type}.${it.event} ${it.timeTable}")
        }

        qualityPolicy = policy.tracking.statPolicy.firstOrNull {
            it.type == type && it.event == "quality" && it.timeTable.isNullOrEmpty().not()
        }
        errorPolicy = policy.tracking.statPolicy.firstOrNull {
            it.type == type && it.event == "error"
        }
        sendQuality(0L)
    }

    /**
     * Runs its body once per reset, when playing and media time are both ready. It is called from
     * every callback that can complete those conditions, so whichever comes last triggers it. Live
     * events recorded with media time 0 before live time was known are backfilled with the start
     * time.
     */
    private fun onReady() {
        if (TRACE) {
            Logger.debug(TAG, "onReady: ready=$ready, playing=$playing, mediaTimeReady=$isMediaTimeReady")
        }
        if (ready || !playing || !isMediaTimeReady) {
            return
        }
        ready = true
        mediaStartTime = getMediaTimeMs(eventSnapshot)

        if (TRACE) {
            Logger.verbose(TAG, "onReady")
        }
        val media = eventSnapshot.media
        initMediaInfo()

        if (media?.isLive == true) {
            eventList.forEach {
                if (it.mediaTime == 0L) {
                    it.mediaTime = mediaStartTime
                }
            }
        }
        sendQuality(0L)
    }

    /**
     * Ignores repeated states. When ready, it flushes the current window first, so the log covers
     * the old ad or content state. The STREAM_AD_CHANGED tier keeps playing and live-time
     * readiness, so onReady can rebuild MediaInfo right after the flag flips.
     */
    private fun onStreamAdChanged(adPlaying: Boolean) {
        if (streamAdPlaying == adPlaying) {
            return
        }
        if (TRACE) {
            Logger.info(TAG, "onStreamAdChanged: isAd=$adPlaying")
        }
        if (ready) {
            Logger.debug(TAG, "flush cuz 'onStreamAdChanged'")
            sendQuality(EOF)
        }
        reset(ResetReason.STREAM_AD_CHANGED)
        streamAdPlaying = adPlaying
        eventSnapshot = eventSnapshot.copy(isAd = adPlaying)
        // isAd must already be updated here, because initMediaInfo picks the ad or content shape
        // from eventSnapshot.
        onReady()
    }

    /**
     * A policy embedded in the media is used directly, with the given tid when one exists and the
     * given tidgt. Otherwise a policy is requested only for live or live-rewind media whose id
     * differs from its content id. Any other media gets no policy, so it produces no logs.
     */
    private fun prepare(media: Media, tid: String?, tidgt: Long) {
        serviceId = if (sid != ZenteMex.config.serviceId) sid else media.mediaMeta.serviceId
        val manifestPolicy = media.mediaApi.qoe?.policy
        if (manifestPolicy != null) {
            if (DEBUG) {
                Logger.debug(TAG, "QoE Policy from `PlayInfo`")
            }
            onPrepared(manifestPolicy.copy(tid = tid ?: manifestPolicy.tid, tidgt = tidgt))
            return
        }
        // type 1: live rewind
        val liveRewind = media.descriptors.filterIsInstance<LiveMediaType>().firstOrNull()?.type == 1
        Logger.debug(
            TAG,
            "`stat-policy` is not provided, live=${media.isLive}, rewind=$liveRewind, hasVideoId=${media.mediaMeta.contentId != media.mediaMeta.id}"
        )
        if ((liveRewind || media.isLive) && media.mediaMeta.id != null && media.mediaMeta.contentId != media.mediaMeta.id) {
            val url = getQoePolicyApiUrl(media)
            if (TRACE) {
                Logger.verbose(TAG, "request policy: $url")
            }
            QoeApi.policy(tid, tidgt, url, "qoeLive")
                .subscribe(Consumer { policy ->
                    onPrepared(policy, "qoeLive")
                }, Consumer { e ->
                    Logger.error(TAG, "policy error", e)
                    // In debug builds, a failed request falls back to the mock policy with the
                    // default qoe type.
                    if (DEBUG) {
                        // 개발버전에서는 fake 로 대체
                        onPrepared(QoeApi.MOCK_POLICY)
                    }
                }).addToTagged("policy", disposables)
        }
    }

    /**
     * HLS is reported as LL-HLS when the segment info carries a positive download latency. DASH
     * and PD map directly; other protocols give null.
     */
    private fun protocolValueOf(protocol: MediaStreamProtocol?, segmentInfo: SegmentInfoSnapshot? = null): String? {
        return when (protocol) {
            MediaStreamProtocol.HLS -> {
                if (segmentInfo?.downloadLatency?.takeIf { it > 0L } != null) "LL-HLS" else "HLS"
            }
            MediaStreamProtocol.DASH -> "DASH"
            MediaStreamProtocol.PD -> "PD"
            else -> null
        }
    }

    /**
     * Removes only the first job with that name.
     */
    private fun removePendingJob(jobName: String) {
        val index = pendingJobs.indexOfFirst { it.jobName == jobName }
        if (index >= 0) {
            pendingJobs.removeAt(index)
        }
    }

    /**
     * Each stream overwrites the result, so the last stream's extra wins even when it is absent.
     * For example, streams tagged ts and then untagged give null.
     */
    private fun representSegmentTypeOf(streamSet: MediaStreamSet): String? {
        var segmentType: String? = null
        streamSet.mediaStreams.forEach {
            segmentType = it.track.extras["Track.extra_key_segment_type"] as? String
        }
        return segmentType
    }

    private fun segmentTypeOf(snippet: EventSnippet, id: String?): String? {
        return mediaStreamSetOf(snippet, id)?.let { representSegmentTypeOf(it) }
    }

    /**
     * Queues the log, then opens the next window at the send time with a fresh media start and
     * baseline. If the player is still buffering, the new window gets a RUNNING buffering event so
     * the open interval continues across logs.
     */
    private fun send(policy: StatPolicy, data: LogData, userData: QoeUserData? = null) {
        QoeSender.enqueue(policy, data, userData)
        val now = now()
        logStartTime = now
        mediaStartTime = getMediaTimeMs(eventSnapshot)
        initialStatus = createInitialStatus("log sent")
        if (eventSnapshot.state == ZenteMex.State.BUFFERING) {
            data.eventList?.let {
                bufferingTimeRunningEvent(it, now)
            }
        }
    }

    /**
     * Needs an error policy. If the error comes before readiness, MediaInfo is built first,
     * because createLogData returns null without it. Error logs go out at once and leave
     * qualitySentWt and the schedule untouched.
     */
    private fun sendError(e: ZenteMexException) {
        if (TRACE) {
            Logger.verbose(TAG, "error $e")
        }
        val errorPolicy = errorPolicy ?: return
        event { it.error(e) }
        if (!ready && mediaInfo == null) {
            initMediaInfo()
        }
        // Only the first QoeUserData descriptor of the media, which onUpdateSnapshot keeps
        // current, goes with the log.
        val userData = eventSnapshot.media?.descriptors?.filterIsInstance<QoeUserData>()?.firstOrNull()
        createLogData(eventSnapshot)?.let {
            send(errorPolicy, it, userData)
        }
    }

    /**
     * Sends when watching time, in seconds, reaches the next scheduled entry, or at once for EOF
     * or force. For example, time table [10, 20, 30] gives the schedule [0, 10, 30, 60]. Once 60
     * is taken, the last step repeats: 90, 120 and so on. Each call takes at most one entry, so a
     * jump from 5 to 35 sends once and leaves 30 for the next call.
     */
    private fun sendQuality(qualitySentWt: Long, force: Boolean = false, snippet: EventSnippet = eventSnapshot) {
        if (this.qualitySentWt >= qualitySentWt) {
            return
        }
        val qualityPolicy = qualityPolicy ?: return
        // A call with 0 sets up the schedule, and only once ready. Because qualitySentWt must
        // first drop below 0, this happens only after a reset.
        if (qualitySentWt == 0L) {
            if (!ready) {
                return
            }
            if (TRACE) {
                Logger.verbose(TAG, "sendQuality: setup schedule")
            }
            qualitySchedule.clear()
            qualitySchedule.add(0L)
            var time = 0
            qualityPolicy.timeTable?.forEach {
                time += it
                qualitySchedule.add(time.toLong())
            }
        }
        if (qualitySchedule.isEmpty()) {
            return
        }
        val flush = qualitySentWt == EOF || force
        if (!flush && qualitySentWt < qualitySchedule.first) {
            return
        }
        if (!flush && qualitySentWt >= qualitySchedule.first) {
            // Refills with the last time-table step so scheduled logs continue at that interval
            // indefinitely.
            val scheduled = qualitySchedule.poll()!!
            if (qualitySchedule.isEmpty()) {
                qualityPolicy.timeTable?.lastOrNull()?.let {
                    qualitySchedule.add(scheduled + it)
                }
            }
        }
        if (DEBUG) {
            Logger.verbose(TAG, "quality @${if (qualitySentWt == EOF) "EOF" else qualitySentWt.toString()} force=$force")
        }
        // Recorded before the log is built, so a null LogData still counts as sent for this
        // watching time.
        this.qualitySentWt = qualitySentWt
        val data = createLogData(snippet) ?: return
        val userData = snippet.media?.descriptors?.filterIsInstance<QoeUserData>()?.firstOrNull()
        if (TRACE) {
            Logger.debug(TAG, "userData=$userData")
        }
        send(qualityPolicy, data, userData)
    }

    /**
     * The default id is the current stream's; track-change callbacks pass the selected track id
     * instead.
     */
    private fun updateSegmentType(snippet: EventSnippet, id: String? = snippet.mediaStream?.id) {
        val segmentType = segmentTypeOf(snippet, id)
        this.segmentType = segmentType
        mediaInfo?.segmentType = segmentType
    }

    /**
     * Counts buffering timing entries: START and RUNNING add one and END subtracts one. For
     * example, START, END, START gives 1, so a RUNNING entry is recorded at logTime.
     */
    @VisibleForTesting
    internal fun bufferingTimeRunningEvent(list: List<Event>, logTime: Long = System.currentTimeMillis()) {
        var count = 0
        list.forEach {
            if (it.eventType == "TIMING" && it.name == "bt") {
                when (it.value) {
                    "START", "RUNNING" -> count++
                    "END" -> count--
                }
            }
        }
        if (count > 0) {
            event(logTime = logTime) { it.bufferingTime(Event.Timing.RUNNING) }
        }
    }

    override fun onAdError(eventSnippet: EventSnippet, adErrorEvent: AdErrorEvent) {
        event { it.adError() }
    }

    override fun onAdEvent(eventSnippet: EventSnippet, adEvent: AdEvent) {
        if (TRACE) {
            Logger.verbose(TAG, "onAdEvent: type=${adEvent.type} data=${adEvent.extras}")
        }
        when (adEvent.type) {
            AdEvent.AdEventType.LOADED -> {
                // Emits an API request pair only when the elapsed request time is known. The start
                // is backdated, for example now 10000 minus elapsed 250 gives 9750.
                val info = adEvent.adInfo ?: return
                if (info.elapsedRequestTimeMs > 0L) {
                    val now = now()
                    event {
                        it.logTime = now - info.elapsedRequestTimeMs
                        it.amsApi()
                    }
                    event {
                        it.logTime = now
                        it.amsApi(true)
                    }
                }
                // Unknown or missing schedule phases leave adType null.
                adType = when (adEvent.extras["adSchedulePhaseRoll"]) {
                    "pre" -> "PRE"
                    "mid" -> "MID"
                    "post" -> "POST"
                    else -> null
                }
                adInfo = info
            }
            AdEvent.AdEventType.CLICKED -> event { it.adClick() }
            AdEvent.AdEventType.SKIPPED -> {
                event { it.adSkip() }
                // Flushes the ad window with isAd forced on the given snippet, so the log is built
                // as an ad log even if the stored snapshot has moved on.
                sendQuality(EOF, snippet = eventSnippet.copy(isAd = true))
            }
            AdEvent.AdEventType.COMPLETED -> {
                sendQuality(EOF, snippet = eventSnippet.copy(isAd = true))
            }
            // Handled only for one ad system. The stream meta type then decides whether a stream
            // ad starts or ends.
            AdEvent.AdEventType.AD_META_LOADED -> {
                if (adEvent.adInfo?.adSystem == "ncast.advertisement") {
                    adInfo = adEvent.adInfo
                    val metaType = (adEvent.adInfo?.extra?.get("EXTRA_STREAM_META_INFO_KEY") as? StreamMetaInfo)?.streamMetaType
                    onStreamAdChanged(metaType == StreamMetaType.SUCCESS_ADS)
                }
            }
            else -> Unit
        }
    }

    /**
     * The segment type follows the audio track id when there is one. The track number comes from
     * eventSnapshot, so it reflects the last stored snapshot.
     */
    override fun onAudioTrackChanged(eventSnippet: EventSnippet) {
        val id = eventSnippet.audioTrack?.id ?: eventSnippet.mediaStream?.id
        updateSegmentType(eventSnippet, id)
        getAudioTrackNumber()?.let { number ->
            event(true) { it.audioTrackNumber(number) }
        }
    }

    /**
     * A non-positive bitrate is stored as null. Only the MIME subtype is kept: video/avc gives
     * avc, a bare avc stays avc, and more than one slash gives null.
     */
    override fun onDecoderInputFormatChanged(eventSnippet: EventSnippet, track: Track) {
        if (TRACE) {
            Logger.verbose(TAG, "onDecoderInputFormatChanged: $track")
        }
        val bitrate = track.bitrate.takeIf { it > 0 }
        val mimeType = track.mimeType?.split('/')?.let {
            when (it.size) {
                1 -> it[0]
                2 -> it[1]
                else -> null
            }
        }
        when (track) {
            is VideoTrack -> {
                videoBitrate = bitrate
                videoMimeType = mimeType
                mediaInfo?.videoCodec = mimeType
                // The frame rate is truncated, so 29.97 gives 29. An event is recorded only when
                // it is positive and differs from the last value.
                track.frameRate.toInt()
                    .takeIf { it > 0 && it != videoFrameRate }
                    ?.let { fps ->
                        videoFrameRate = fps
                        event(true) { it.fps(fps) }
                    }
                // Passthrough is tracked only for content. A fixed, non-adaptive track reads its
                // own bypass extra; otherwise the decoder's track is matched against the stream
                // sets.
                if (!eventSnapshot.isAd) {
                    val videoTrack = eventSnapshot.videoTrack
                    passthrough = if (videoTrack != null && !videoTrack.isAdaptive) {
                        videoTrack.extras["prism.track.key_extras_bypass"] as? Boolean ?: false
                    } else {
                        checkPassthroughInMultipleTracks(track, eventSnippet.media, lowLatency)
                    }
                }
            }
            is AudioTrack -> {
                audioBitrate = bitrate
                audioMimeType = mimeType
                audioChannel = track.channelCount.takeIf { it > 0 }
                mediaInfo?.audioCodec = mimeType
                mediaInfo?.audioChannel = audioChannel?.toString()
            }
        }
    }

    override fun onDisplayModeChanged(eventSnippet: EventSnippet) {
        if (TRACE) {
            Logger.verbose(TAG, "onDisplayModeChanged: ${eventSnippet.displayMode}")
        }
        val mode = eventSnippet.displayMode
        // A null mode is ignored, and an event is recorded only when the mode actually changes.
        if (mode != null && displayMode != mode) {
            displayMode = mode
            event(true) { it.vr(displayMode == DisplayMode.VR) }
        }
    }

    override fun onDroppedVideoFrames(eventSnippet: EventSnippet, droppedFrames: Int, elapsedMs: Long) {
        if (TRACE) {
            Logger.verbose(TAG, "onDroppedVideoFrames: droppedFrames=$droppedFrames")
        }
        // Accumulates across logs until a TIMELINE_CHANGED or STOP reset.
        this.droppedFrames += droppedFrames
    }

    override fun onErrorRecovered(
        eventSnippet: EventSnippet,
        error: Throwable,
        retryCount: Int,
        delayMs: Long,
        interceptor: ErrorInterceptor
    ) {
        // An ErrorRecoveryEvent instance fills the event. A pending peer switch forces a quality
        // log at the current watching time.
        event(block = ErrorRecoveryEvent(error))
        if (p2pLogForce) {
            sendQuality(eventSnippet.watchingTime / 1000L, true)
        }
    }

    override fun onLiveTimeUpdated(eventSnippet: EventSnippet, realTimeMs: Long, approximateTimeMs: Long) {
        // -9223372036854775807L: time unset
        if (!liveApproximateTimeReady && approximateTimeMs != -9223372036854775807L) {
            liveApproximateTimeReady = true
            if (DEBUG) {
                Logger.info(TAG, "onLiveTimeUpdated: approximateTimeReady! ${toTimeString(approximateTimeMs)}")
            }
            if (realTimeMs == -9223372036854775807L) {
                executeAfter("ignoreRealTimeMs", 1500L) {
                    if (!liveTimeReady) {
                        liveTimeReady = true
                        onReady()
                    }
                }
            }
        }
        // A real time value marks live time ready at once and cancels the fallback job, so onReady
        // runs only once.
        if (!liveTimeReady && realTimeMs != -9223372036854775807L) {
            liveTimeReady = true
            if (DEBUG) {
                Logger.info(TAG, "onLiveTimeUpdated: realTimeMs! ${toTimeString(realTimeMs)}")
            }
            removePendingJob("ignoreRealTimeMs")
            onReady()
        }
    }

    override fun onLoudnessMeasured(
        eventSnippet: EventSnippet,
        targetLoudness: Float,
        integratedLoudness: Float,
        loudnessDifference: Float
    ) {
        if (TRACE) {
            Logger.verbose(
                TAG,
                "onLoudnessMeasured: targetLoudness=$targetLoudness, integratedLoudness=$integratedLoudness, loudnessDifference=$loudnessDifference"
            )
        }
        // Float values are truncated toward zero, so -23.7 gives -23.
        this.integratedLoudness = integratedLoudness.toLong()
        this.loudnessDifference = loudnessDifference.toLong()
        event(block = LoudnessEvent(integratedLoudness, loudnessDifference))
    }

    override fun onMediaTextChanged(eventSnippet: EventSnippet) {
        // Only a locale change records events, so a type change under the same locale is not
        // reported.
        if (subtitleLocale != eventSnippet.mediaText?.locale) {
            subtitleLocale = eventSnippet.mediaText?.locale
            subtitleType = eventSnippet.mediaText?.type
            event(true) { it.subtitle(subtitleLocale) }
            event(true) { it.subtitleType(subtitleType) }
        }
    }

    override fun onMultiTrackChanged(eventSnippet: EventSnippet) {
        eventSnippet.multiTrack?.let { track ->
            event(true) { it.multiTrackId(track.id) }
        }
    }

    override fun onNormalizerConfigured(
        eventSnippet: EventSnippet,
        mode: AudioNormalizeParams.Mode,
        targetLoudness: Float
    ) {
        if (TRACE) {
            Logger.verbose(TAG, "onNormalizerConfigured: mode=$mode, targetLoudness=$targetLoudness")
        }
        loudnessMode = mode
        this.targetLoudness = targetLoudness.toLong()
        // Normalizer setup is one more point at which onReady's conditions may complete.
        onReady()
    }

    override fun onOrientationChanged(eventSnippet: EventSnippet) {
        // Orientations other than portrait and landscape record nothing.
        when (context.resources.configuration.orientation) {
            Configuration.ORIENTATION_PORTRAIT -> event { it.screenOrientation("PORTRAIT") }
            Configuration.ORIENTATION_LANDSCAPE -> event { it.screenOrientation("LANDSCAPE") }
        }
    }

    override fun onPlayModeChanged(eventSnippet: EventSnippet) {
        eventSnippet.playMode?.let { mode ->
            val value = mode.value
            event { it.playMode(value) }
        }
    }

    override fun onPlaybackSpeedChanged(eventSnippet: EventSnippet) {
        event(true) { it.playbackRate(eventSnippet.playbackSpeed) }
    }

    override fun onPlayerStateChanged(
        eventSnippet: EventSnippet,
        state: ZenteMex.State,
        e: ZenteMexException?
    ) {
        fun playbackStatusEvent(status: String) {
            if (lastPlaybackStatus == status) {
                return
            }
            lastPlaybackStatus = status
            event { it.playbackStatus(status) }
        }

        if (TRACE) {
            Logger.verbose(TAG, "onPlayerStateChanged: state=$state")
        }
        // Leaving BUFFERING for any state, including BUFFERING again, closes the buffering
        // interval before the new state is handled.
        if (lastState == ZenteMex.State.BUFFERING) {
            event { it.bufferingTime(Event.Timing.END) }
        }
        lastState = state
        when (state) {
            ZenteMex.State.PLAYING -> {
                playbackStatusEvent("PLAYING")
                // The first PLAYING since reset refreshes the segment type, closes initial
                // loading, and tries to make the tracker ready.
                if (!playing) {
                    if (TRACE) {
                        Logger.verbose(TAG, "onPlaying(first)")
                    }
                    updateSegmentType(eventSnippet)
                    playing = true
                    markInitialLoadingTime()
                    onReady()
                }
            }
            ZenteMex.State.PAUSED -> {
                playbackStatusEvent("PAUSE")
                if (!playing) {
                    if (TRACE) {
                        Logger.verbose(TAG, "onPaused(first)")
                    }
                    markInitialLoadingTime()
                }
                // Every pause forces a quality log, provided watching time has advanced past the
                // last log.
                sendQuality(eventSnippet.watchingTime / 1000L, true)
            }
            ZenteMex.State.BUFFERING -> event { it.bufferingTime(Event.Timing.START) }
            // Flushes with EOF, which blocks further quality logs until a reset re-arms them.
            ZenteMex.State.FINISHED -> sendQuality(EOF)
            ZenteMex.State.ERROR -> {
                if (e != null) {
                    sendError(e)
                }
            }
            else -> Unit
        }
    }

    override fun onProgress(eventSnippet: EventSnippet) {
        if (TRACE) {
            Logger.verbose(
                TAG,
                "onProgress: timeline=${if (eventSnippet.isAd) "AD" else "CONTENT"}, watchingTime=${eventSnippet.watchingTime / 1000.0}"
            )
        }
        // Watching time is converted from milliseconds to whole seconds, so 12999 gives 12.
        sendQuality(eventSnippet.watchingTime / 1000L)
    }

    override fun onPumpingDetected(eventSnippet: EventSnippet, position: Long, pumpingValue: Float) {
        if (TRACE) {
            Logger.verbose(TAG, "onPumpingDetected: position=$position, pumpingValue=$pumpingValue")
        }
        loudnessPumpingValue = pumpingValue.toLong()
        event(block = PumpingDetectionEvent(pumpingValue))
    }

    override fun onQualityChangeCompleted(eventSnippet: EventSnippet) {
        updateSegmentType(eventSnippet)
        // The protocol comes from the new snippet, while the segment info comes from the stored
        // snapshot.
        videoStreamingType = protocolValueOf(eventSnippet.mediaStream?.protocol, eventSnapshot.segmentInfo)
    }

    override fun onRenderedFirstFrame(eventSnippet: EventSnippet) {
        if (TRACE) {
            Logger.verbose(TAG, "onRenderedFirstFrame")
        }
    }

    override fun onScreenModeChanged(eventSnippet: EventSnippet) {
        val mode = (eventSnippet.screenMode ?: eventSnippet.defaultScreenMode)?.value
        if (mode != null) {
            event { it.screenMode(mode) }
        }
    }

    override fun onSeekFinished(eventSnippet: EventSnippet, position: Long) {
        if (TRACE) {
            Logger.verbose(TAG, "onSeekFinished: position=$position")
        }
        event(block = SeekFinishedEvent(position))
        // A replay only re-arms quality sending. The schedule and counters stay, and nothing
        // happens if the player is no longer active.
        if (maybeReplay) {
            maybeReplay = false
            if (eventSnippet.state.isActive) {
                reset(ResetReason.REPLAY)
            }
        }
    }

    override fun onSeekStarted(eventSnippet: EventSnippet, targetPosition: Long, currentPosition: Long) {
        if (TRACE) {
            Logger.verbose(TAG, "onSeekStarted: targetPosition=$targetPosition")
        }
        // A replay is assumed only for VOD when a seek starts from FINISHED to a position before
        // the end.
        if (targetPosition < eventSnippet.duration && eventSnippet.state == ZenteMex.State.FINISHED) {
            val media = eventSnippet.media
            if (media != null && !media.isLive) {
                if (TRACE) {
                    Logger.info(TAG, "maybeReplay!")
                }
                maybeReplay = true
                replayCount++
            }
        }
        event(block = SeekStartedUpdate(currentPosition))
    }

    override fun onTimelineChanged(oldEventSnippet: EventSnippet, newEventSnippet: EventSnippet) {
        if (TRACE) {
            Logger.info(
                TAG,
                "onTimelineChanged: isAd=${newEventSnippet.isAd} <- ${oldEventSnippet.isAd}(${oldEventSnippet.currentPosition})"
            )
        }
        if (ready) {
            Logger.debug(TAG, "flush cuz 'onTimelineChanged'")
            // Flushes the old timeline with its own snippet before reset, so ad and content logs
            // stay separate.
            sendQuality(EOF, snippet = oldEventSnippet)
        }
        // The TIMELINE_CHANGED tier keeps the policy, ad info and pending events, so events
        // recorded during the switch reach the next timeline's log.
        reset(ResetReason.TIMELINE_CHANGED)
        updateSegmentType(newEventSnippet)
        // Only the first content timeline starts the initial loading interval.
        if (!newEventSnippet.isAd && initialLoadingStartTime == 0L) {
            initialLoadingStartTime = now()
        }
    }

    override fun onUndeliveredAnalyticsEvent(eventSnippet: EventSnippet, analyticsEvent: AnalyticsEvent) {
        when (analyticsEvent) {
            is AnalyticsEvent.LowLatencyStateUpdated -> {
                // Feeds the low-latency part of the passthrough cache key.
                lowLatency = analyticsEvent.lowLatency
            }
            is AnalyticsEvent.PeerNetwork.PlaybackChanged -> {
                // A non-empty session id counts as active peer playback. A toggle during active
                // playback forces the next snapshot to report peer data.
                val active = !analyticsEvent.sessionId.isNullOrEmpty()
                if (p2pActive != active) {
                    p2pActive = active
                    if (eventSnippet.state.isActive) {
                        p2pLogForce = true
                    }
                }
            }
            is AnalyticsEvent.PeerNetwork.ErrorWarning -> {
                // Warnings whose message starts with PE are not recorded.
                if (!analyticsEvent.message.startsWith("PE")) {
                    event(block = P2pErrorUpdate(analyticsEvent))
                }
            }
            is AnalyticsEvent.PeerNetwork.Timing -> {
                val action = analyticsEvent.action
                // Only start and end timing actions are recorded.
                if (action == AnalyticsEvent.PeerNetwork.Action.Start || action is AnalyticsEvent.PeerNetwork.Action.End) {
                    event(block = P2pTimingUpdate(analyticsEvent))
                }
            }
            is AnalyticsEvent.PeerNetwork.Download.MasterPlaylist,
            is AnalyticsEvent.PeerNetwork.Download.Chunklist,
            is AnalyticsEvent.PeerNetwork.Download.Initial,
            is AnalyticsEvent.PeerNetwork.Download.Piece,
            is AnalyticsEvent.PeerNetwork.Download.Partial -> {
                downloadAccumulator += analyticsEvent as AnalyticsEvent.PeerNetwork.Download
            }
            else -> Unit
        }
    }

    /**
     * The live ad flag always comes from streamAdPlaying rather than the player. A QoeUserData in
     * the snippet replaces every existing one in the media descriptors, so descriptors [A, U1]
     * with userData U2 become [A, U2]. Due pending jobs run last, after the snapshot is current.
     */
    override fun onUpdateSnapshot(eventSnippet: EventSnippet) {
        eventSnapshot = eventSnippet
        val media = eventSnippet.media
        if (media != null && media.isLive && eventSnippet.isAd != streamAdPlaying) {
            eventSnapshot = eventSnippet.copy(isAd = streamAdPlaying)
        }
        val userData = eventSnapshot.userData as? QoeUserData
        if (userData != null) {
            val snapshot = eventSnapshot
            val newMedia = snapshot.media?.let { current ->
                val builder = current.toBuilder()
                val descriptors = current.descriptors
                val existing = descriptors.filterIsInstance<QoeUserData>()
                val newDescriptors = if (existing.isEmpty()) {
                    descriptors + userData
                } else {
                    descriptors.toMutableList().also { list ->
                        val replacements = existing.map { userData }
                        existing.forEach { list.remove(it) }
                        replacements.forEach { list.add(it) }
                    }
                }
                builder.setDescriptors(newDescriptors)
                builder.build()
            }
            eventSnapshot = snapshot.copy(media = newMedia)
        }
        executePendingJobs()
    }

    override fun onVideoSizeChanged(eventSnippet: EventSnippet) {
        // During a track change in active playback, the new size updates only the current window's
        // baseline instead of being recorded as events.
        if (eventSnippet.isTrackChanging && eventSnippet.state.isActive) {
            initialStatus = initialStatus?.copy(
                videoWidth = eventSnippet.videoWidth,
                videoHeight = eventSnippet.videoHeight
            )
            return
        }
        eventSnippet.videoWidth?.let { width ->
            event { it.videoWidth(width) }
        }
        eventSnippet.videoHeight?.let { height ->
            event { it.videoHeight(height) }
        }
    }

    override fun onVideoTrackChanged(eventSnippet: EventSnippet) {
        // Forces a log first, so the previous window closes with the old track before the new one
        // is recorded.
        if (eventSnippet.isTrackChanging && eventSnippet.state.isActive) {
            sendQuality(eventSnippet.watchingTime / 1000L, true)
        }
        val id = eventSnippet.videoTrack?.id ?: eventSnippet.mediaStream?.id
        updateSegmentType(eventSnippet, id)
        val trackNumber = getVideoTrackNumber()
        // A change to null updates the stored number but records no event; the abr check below
        // follows the same rule.
        if (trackNumber != videoTrackNumber) {
            videoTrackNumber = trackNumber
            if (trackNumber != null) {
                event(true) { it.videoTrackNumber(trackNumber) }
            }
        }
        val newAbr = getAbr(eventSnippet)
        if (newAbr != abr) {
            abr = newAbr
            if (newAbr != null) {
                event(true) { it.abr(newAbr) }
            }
        }
    }

    override fun onViewportSizeChanged(eventSnippet: EventSnippet) {
        eventSnippet.viewportWidth?.let { width ->
            event { it.viewportWidth(width) }
        }
        eventSnippet.viewportHeight?.let { height ->
            event { it.viewportHeight(height) }
        }
    }

    override fun onVolumeChanged(eventSnippet: EventSnippet) {
        // Reads the stored snapshot's volume but the new snippet's device volume; a player volume
        // of 100 reports the device volume.
        val volume = if (eventSnapshot.volume == 100) eventSnippet.deviceVolume else eventSnapshot.volume
        event(true) { it.volume(volume) }
    }

    /**
     * Tiers stop early by reason. REPLAY only clears qualitySentWt. STREAM_AD_CHANGED keeps
     * playing, live time and format state. TIMELINE_CHANGED keeps policy, events, ad and media
     * info. STOP also restores the configured service id and clears peer and download state.
     */
    internal fun reset(reason: ResetReason) {
        qualitySentWt = -1L
        if (reason == ResetReason.REPLAY) {
            return
        }
        qualitySchedule.clear()
        mediaLogOrder = 0
        mediaStartTime = 0L
        ready = false
        maybeReplay = false
        replayCount = 0
        initialStatus = null
        if (reason == ResetReason.STREAM_AD_CHANGED) {
            return
        }
        streamAdPlaying = false
        playing = false
        videoBitrate = null
        videoMimeType = null
        videoFrameRate = null
        videoStreamingType = null
        audioBitrate = null
        audioMimeType = null
        audioChannel = null
        segmentType = null
        segmentCount = 0
        segmentSize = 0L
        segmentLoadDuration = 0L
        droppedFrames = 0
        displayMode = DisplayMode.NORMAL
        loudnessMode = null
        targetLoudness = null
        loudnessPumpingValue = null
        integratedLoudness = null
        loudnessDifference = null
        liveTimeReady = false
        liveApproximateTimeReady = false
        removePendingJob("ignoreRealTimeMs")
        passthrough = false
        lowLatency = false
        mappedPassthroughByInputFormatTrack.clear()
        abr = null
        videoTrackNumber = null
        if (reason == ResetReason.TIMELINE_CHANGED) {
            return
        }
        eventList.clear()
        policy = null
        qualityPolicy = null
        errorPolicy = null
        eventSnapshot = EventSnippet()
        adType = null
        adInfo = null
        mediaInfo = null
        logStartTime = 0L
        lastState = null
        lastPlaybackStatus = null
        subtitleLocale = null
        subtitleType = null
        logQueue.clear()
        initialLoadingStartTime = 0L
        initialLoadingEndTime = 0L
        serviceId = ZenteMex.config.serviceId
        p2pActive = false
        p2pLogForce = false
        downloadAccumulator.clear()
    }

    override fun onDataLoadCompleted(eventSnippet: EventSnippet, canceled: Boolean, info: MediaLoadEventInfo) {
        if (canceled) {
            return
        }
        // Only main-track media segments of adaptive protocols count; canceled loads are ignored.
        val segmented = eventSnippet.mediaStream?.protocol?.isAdaptive == true
        // data type 1: media segment
        if (segmented && info.dataType == 1 && info.isMainTrack) {
            segmentCount++
            segmentSize += info.bytesLoaded
            segmentLoadDuration += info.loadDurationMs
        }
    }

    override fun onInit(eventSnippet: EventSnippet) {
        if (TRACE) {
            Logger.verbose(TAG, "onInit")
        }
        // The first window starts at the snippet's start timestamp. The init events are recorded
        // before any policy exists and wait in eventList for the first log.
        logStartTime = eventSnippet.startTs
        val live = eventSnippet.media?.isLive ?: false
        event(block = InitEvent(eventSnippet, live))
        event(block = InitModeEvent(live))
        val media = eventSnippet.media ?: return
        prepare(media, media.mediaMeta.tid, media.mediaMeta.tidgt)
    }

    override fun onReset(eventSnippet: EventSnippet) {
        // Forces a final quality log before the STOP reset wipes the window. Disposing then drops
        // any policy request still in flight.
        sendQuality(eventSnippet.watchingTime / 1000L, true)
        reset(ResetReason.STOP)
        disposables.clearAll()
    }
}
