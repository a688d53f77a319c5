/*
 * Collects playback statistics for one media item and posts them as a form-encoded JSON payload.
 * Player callbacks from AnalyticsListener drive the flow: onInit builds a PlayTimeData record,
 * while quality, buffering, seek and state events fill the current QualityInfo and ad events fill
 * an AdInfo. Each of these is appended to the record's lists when it closes. FINISHED or onReset
 * calls sendPT, which closes the open entries, checks the summed watch time against the API
 * offset, copies and clears the lists, and posts. The in-flight flag and the shared AnalyticsCache
 * entry guard against repeated posts for the same tid.
 */
package com.naver.zentemex.analytics.pcpt

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import androidx.annotation.IntDef
import com.naver.zentemex.MediaApi
import com.naver.zentemex.MediaStreamProtocol
import com.naver.zentemex.analytics.AnalyticsCache
import com.naver.zentemex.analytics.AnalyticsListener
import com.naver.zentemex.analytics.EventSnippet
import com.naver.zentemex.analytics.pcpt.model.AdInfo
import com.naver.zentemex.analytics.pcpt.model.PlayTime
import com.naver.zentemex.analytics.pcpt.model.PlayTimeData
import com.naver.zentemex.analytics.pcpt.model.QualityInfo
import com.naver.zentemex.api.Http
import com.naver.zentemex.api.GpopKt
import com.naver.zentemex.logger.Logger
import com.naver.zentemex.player.ZenteMex
import com.naver.zentemex.player.ZenteMexException
import com.naver.zentemex.utils.NetworkTransport
import com.naver.zentemex.utils.NetworkUtils
import com.naver.zentemex.utils.singleIoToMain
import com.naver.zentemex.videoadvertise.AdEvent
import java.text.SimpleDateFormat
import java.util.Locale

class PlayTimeAnalytics(private val context: Context, private val sid: Int) : AnalyticsListener {

    /**
     * Ad position codes stored in AdInfo; newAdStart picks one from the "pre", "mid" or "post"
     * value of the adSchedulePhaseRoll extra.
     */
    object AdType {
        const val PRE_AD = 1
        const val MID_AD = 2
        const val POST_AD = 3
    }

    /**
     * Source-only IntDef, so lint can flag a newAdStart argument that is not one of the three
     * AdType constants; nothing is kept at runtime.
     */
    @Retention(AnnotationRetention.SOURCE)
    @IntDef(
        AdType.PRE_AD,
        AdType.MID_AD,
        AdType.POST_AD
    )
    annotation class AdTypeDef

    /**
     * Moves the pending AdInfo into the record's adli list and clears the field, so the same ad is
     * never appended twice; with no pending ad it does nothing.
     */
    private fun addAdInfo() {
        playTimeData?.apply {
            if (adInfo == null) {
                return
            }

            adli.add(adInfo!!)

            Logger.debug(TAG, "addAdInfo list : $adli")

            adInfo = null
        }
    }

    /**
     * Closes the current quality interval: it first marks watch time, then appends the entry to ql
     * and nulls the field, so the next PLAYING starts a fresh QualityInfo through
     * restartWatchTime.
     */
    private fun addQualityInfo() {
        playTimeData?.apply {
            if (qualityInfo == null) {
                return
            }
            markWatchTime()
            // An entry created before any quality was known has an empty name; it inherits the
            // last seen quality name.
            if (qualityInfo!!.qualityName.isEmpty()) {
                qualityInfo!!.qualityName = lastQualityName
            }

            Logger.debug(TAG, "addQualityInfo : $qualityInfo")
            ql.add(qualityInfo!!)

            Logger.debug(
                TAG,
                "addQualityInfo total list : $ql"
            )

            qualityInfo = null
        }
    }

    /**
     * Minimum summed watch time for a post. A missing API detail or offset gives 0, so any
     * non-negative total passes.
     */
    private fun getPtThresholdMs(): Long {
        return apiInfo?.offset ?: 0
    }

    private fun markCdn(uri: Uri) {
        playTimeData?.apply {
            Logger.debug(TAG, "markCdn : ${uri.host}")
            // A Uri without a host logs a warning and stores an empty string as the cdn.
            cdn = uri.host ?: uri.apply { Logger.warn(TAG, "markCdn : Invalid Uri $this", IllegalStateException("Invalid Uri $this")) }.let { "" }
        }
    }

    private fun markDuration(duration: Long) {
        playTimeData?.apply {
            Logger.debug(TAG, "markDuration : $duration")
            markDuration(duration)
        }
    }

    private fun markErrorCode(errorCode: String?) {
        playTimeData?.apply {
            Logger.debug(TAG, "markErrorCode : $errorCode")
            this.ec = errorCode ?: ""
        }
    }

    /**
     * Fills fields read at send time rather than at setUp. Any transport other than the three
     * listed is reported as 0.
     */
    private fun markPostSnapshot(data: PlayTimeData, snippet: EventSnippet) {
        data.ns = when (NetworkUtils.getActiveNetworkTransport(context)) {
            NetworkTransport.ETHERNET -> 3
            NetworkTransport.WIFI -> 2
            NetworkTransport.CELLULAR -> 1
            else -> 0
        }
        data.u = ZenteMex.config.userId
        // Example: volumeLevel 100 reports rawVolume instead, while volumeLevel 40 reports 40.
        data.vo = if (snippet.volumeLevel == 100) snippet.rawVolume else snippet.volumeLevel
    }

    private fun markProtocol(isHls: Boolean) {
        playTimeData?.apply {
            // HLS is coded 3 and every other protocol 1.
            prtc = if (isHls) 3 else 1
            Logger.debug(TAG, "markProtocol : $prtc")
        }
    }

    private fun markScreenMode(snippet: EventSnippet) {
        playTimeData?.apply {
            // Falls back to the snippet's default screen mode when no current one is set.
            sm = snippet.screenMode
                ?.value ?: snippet.defaultScreenMode?.value
            Logger.debug(TAG, "markScreenMode : $sm")
        }
    }

    private fun markViewMode(snippet: EventSnippet) {
        playTimeData?.apply {
            vm = snippet.viewMode?.name
            Logger.debug(TAG, "markViewMode : $vm")
        }
    }

    private fun markWatchTime() {
        playTimeData?.apply {
            qualityInfo?.apply {
                markWatchTime()
                Logger.debug(TAG, "markWatchTime total: $wt")
            }
        }
    }

    /**
     * Replaces any AdInfo that was loaded but never completed, skipped or reset, so that earlier
     * ad is dropped without being added to adli.
     */
    private fun newAdStart(@AdTypeDef type: Int) {
        playTimeData?.apply {
            Logger.debug(TAG, "newAdStart type : $type")
            adInfo =
                AdInfo(
                    type
                )
        }
    }

    /**
     * Called on each PLAYING of the main stream; resumes the open QualityInfo, or starts one named
     * after the last known quality.
     */
    private fun restartWatchTime() {
        playTimeData?.apply {
            Logger.debug(TAG, "restartWatchTime")
            qualityInfo?.restartWatchTime() ?: QualityInfo(
                lastQualityName
            ).apply {
                restartWatchTime()
                qualityInfo = this
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun sendPT(snippet: EventSnippet) {

        if (apiInfo == null) {
            Logger.debug(TAG, "sendPT: playTimeUri is null..... skip.")
            return
        }

        if (playTimeData == null) {
            Logger.debug(TAG, "sendPT: playTimeData is null..... skip.")
            return
        }

        if (!started) {
            Logger.debug(TAG, "sendPT: video has never been played..... skip.")
            return
        }

        val media = snippet.media ?: return

        val tid = media.mediaMeta?.tid ?: return

        val item = AnalyticsCache.shared.get(tid)
        // A tid whose earlier post succeeded is never posted again, even by a fresh instance
        // sharing the cache.
        if (item?.isPtSent == true) {
            Logger.debug(TAG, "sendPT: tid=$tid, isSent")
            return
        }

        if (sendingInProgress) {
            return
        }
        // Stays true until a skip path below returns or the HTTP callback fires; any call made in
        // between is ignored.
        sendingInProgress = true

        // Order matters: open ad and quality entries are closed here, and the final watch time is
        // marked before the entry moves into ql.
        addAdInfo()
        markWatchTime()

        // Uses the stream's current quality so an entry still unnamed gets the real name in
        // addQualityInfo.
        lastQualityName = snippet.mediaStream?.videoQuality?.displayName ?: lastQualityName

        addQualityInfo()

        val ldpu = apiInfo!!
        val data = playTimeData!!

        var wt = 0L
        for (ql in data.ql) {
            wt += ql.wt
        }
        // Example: an offset of 3000 with entries of 1200 and 1500 ms sums to 2700, so nothing is
        // sent. The entries stay in ql and are summed again on the next call.
        if (wt < getPtThresholdMs()) {
            Logger.debug(
                TAG,
                "sendPT wt less than threshold..... $wt < ${getPtThresholdMs()} skip."
            )
            sendingInProgress = false
            return
        }

        // Both lists are empty after an earlier post cleared them, so nothing new is left to
        // report.
        if (data.adli.isEmpty() && data.ql.isEmpty()) {
            Logger.debug(TAG, "sendPT data was sent..... skip.")
            sendingInProgress = false
            return
        }

        Logger.debug(TAG, "sendPT gogogo~~~~~!!")
        markPostSnapshot(data, snippet)

        // The payload is built from deepCopy before adli and ql are cleared, so this step must
        // stay ahead of the clear.
        val pt = PlayTime().apply {
            infos.add(data.deepCopy())
        }
        data.adli.clear()
        data.ql.clear()

        sendPT(ldpu.uri.toString(), pt, tid)
    }

    /**
     * Resets every field first, so a reused instance never carries a previous item's data. Any
     * early return below leaves playTimeData null, which turns every marker and sendPT into a
     * no-op.
     */
    private fun setUp(snippet: EventSnippet) {
        playTimeData = null
        adInfo = null
        qualityInfo = null
        lastQualityName = ""

        videoId = null

        apiInfo = null
        serviceId = sid

        started = false

        snippet.media?.apply {
            videoId = mediaMeta?.id
            // A constructor sid that differs from the configured service id wins. Example: sid 7
            // with a configured 5 keeps 7, while sid 5 with a configured 5 takes the media's own
            // serviceId.
            serviceId = if (sid != ZenteMex.config.serviceId) sid else mediaMeta!!.serviceId

            if (mediaApi?.playTime != null && mediaApi?.playTime?.uri != null) {
                apiInfo = mediaApi?.playTime
            }

            if (videoId.isNullOrEmpty() || apiInfo == null) {
                Logger.debug(TAG, "setUp : disable PctAnalytics!!")
                return
            }

            // Without a tid the record is never built, so tracking stays disabled for this item.
            val tid = mediaMeta!!.tid ?: return
            val vid = videoId!!
            // Apache-style access-log pattern (day/abbreviated month/year:time zone offset).
            // Locale.US keeps the month abbreviation in English whatever the device locale.
            val timestamp = SimpleDateFormat(
                "dd/MMM/yyyy:HH:mm:ss Z",
                Locale.US
            ).format(System.currentTimeMillis())
            val provider = provider ?: ""
            val serviceId = serviceId
            // Marks playback of concatenated media with "moment"; a single item sends an empty id.
            val momentId = if (snippet.initialMedia?.concatenatedMedia.isNullOrEmpty()) "" else "moment"
            val extras = apiInfo?.data
            playTimeData = PlayTimeData(
                tid = tid,
                contentsId = vid,
                serviceId = serviceId,
                momentId = momentId,
                timestamp = timestamp,
                provider = provider,
                extras = extras
            ).apply {
                // Time from the snippet's load timestamp until this record is built.
                markPlayApiTime(System.currentTimeMillis() - snippet.loadTs)
            }

            markScreenMode(snippet)
            markViewMode(snippet)

            val stream = mediaStreamSets.firstOrNull()?.mediaStreams?.firstOrNull()

            // Without a stream the record still exists and can be sent, but cdn, protocol and
            // duration stay unset.
            if (stream == null) {
                Logger.warn(TAG, "setUp : media has no mediastream", IllegalStateException("media has no mediastream"))
                return
            }

            markCdn(stream.uri)
            markProtocol(stream.protocol == MediaStreamProtocol.HLS)
            markDuration(durationInMsec)

            Logger.debug(TAG, "setUp : pc - ${mediaApi?.playCount} / pt - ${mediaApi?.playTime}")
        } ?: Logger.warn(TAG, "setUp : media is null. disable PctAnalytics", IllegalStateException("media is null. disable PctAnalytics"))
    }

    override fun onAdEvent(snippet: EventSnippet, event: AdEvent) {
        when (event.type) {
            // Only LOADED opens an AdInfo; an unknown or missing phase value leaves adInfo as it
            // was.
            AdEvent.AdEventType.LOADED -> {
                event.extras["adSchedulePhaseRoll"]?.let {
                    when (it) {
                        "pre" -> newAdStart(AdType.PRE_AD)
                        "mid" -> newAdStart(AdType.MID_AD)
                        "post" -> newAdStart(AdType.POST_AD)
                        else -> {
                        }
                    }
                }
            }

            AdEvent.AdEventType.COMPLETED -> {
                addAdInfo()
            }

            AdEvent.AdEventType.SKIPPED -> {
                // A skip sets the ads flag to 1 before the entry is appended.
                adInfo?.apply {
                    ads = 1
                }

                addAdInfo()
            }

            else -> Unit
        }
    }

    override fun onBufferingCompleted(snippet: EventSnippet, rebuffering: Boolean) {
        if (snippet.isAdStream) {
            Logger.debug(TAG, "onBufferingCompleted : ad stream. skip.")
            return
        }
        // Initial buffering and buffering inside ads are not counted; only rebuffering of the main
        // content is timed.
        if (!rebuffering) {
            Logger.debug(TAG, "onBufferingCompleted : is not rebuffering. skip.")
            return
        }

        playTimeData?.apply {
            qualityInfo?.apply {
                // Only a positive elapsed value is added to the buffering time.
                bufferingStopWatch.tok().let {
                    if (it > 0) {
                        markBufferingTime(it)
                        Logger.debug(TAG, "onBufferingCompleted total time : $bt")
                    }
                }
            }
        }
    }

    override fun onBufferingError(snippet: EventSnippet, rebuffering: Boolean, exception: ZenteMexException?) {
        if (snippet.isAdStream) {
            Logger.debug(TAG, "onBufferingError : ad stream. skip.")
            return
        }
        Logger.debug(TAG, "onBufferingError : ${exception?.codeString}")

        // Only the latest error code is kept, because each error overwrites ec.
        markErrorCode(exception?.codeString)
    }

    private val bufferingStopWatch = StatStopWatch()

    override fun onBufferingStarted(snippet: EventSnippet, rebuffering: Boolean) {
        if (snippet.isAdStream) {
            Logger.debug(TAG, "onBufferingStarted : ad stream. skip.")
            return
        }
        if (!rebuffering) {
            Logger.debug(TAG, "onBufferingStarted : is not rebuffering. skip.")
            return
        }

        playTimeData?.apply {
            qualityInfo?.apply {
                // The stopwatch starts only while a QualityInfo is open, so a completion without a
                // matching start may read a non-positive value and be ignored.
                bufferingStopWatch.tik()
                markBufferingCount()
                Logger.debug(TAG, "onBufferingStarted buffering count : $bc")
            }
        }
    }

    override fun onLoadError(snippet: EventSnippet, exception: ZenteMexException?) {
        Logger.debug(TAG, "onLoadError : ${exception?.codeString}")
    }

    override fun onPlayerError(snippet: EventSnippet, exception: ZenteMexException?) {
        Logger.debug(TAG, "onPlayerError")

        markErrorCode(exception?.codeString)
    }

    override fun onPlayerStateChanged(snippet: EventSnippet, state: ZenteMex.State, error: ZenteMexException?) {
        Logger.debug(TAG, "onPlayerStateChanged : $state, error : ${error?.codeString}")

        // PLAYING starts or resumes timing, and any other state except FINISHED calls
        // markWatchTime on the open entry; FINISHED triggers the post.
        when (state) {
            ZenteMex.State.PLAYING -> {
                // sendPT refuses to post until some state reached PLAYING, even one during an ad.
                started = true
                if (!snippet.isAdStream) {
                    // restartWatchTime 할때 초기값 worktime 없을경우 생성한다.
                    restartWatchTime()
                }
            }

            ZenteMex.State.FINISHED -> {
                sendPT(snippet)
            }

            else -> markWatchTime()
        }
    }

    private val qualityStopWatch = StatStopWatch()

    override fun onQualityChangeCompleted(snippet: EventSnippet) {
        if (snippet.isAdStream) {
            Logger.debug(TAG, "onQualityChangeCompleted : ad stream. skip.")
            return
        }

        playTimeData?.apply {
            // Adds the switch duration to the open QualityInfo only when the measured time is
            // positive.
            qualityStopWatch.tok().let {
                if (it > 0) {
                    qualityInfo?.markQualityChangedTime(it)
                    Logger.debug(TAG, "onQualityChangeCompleted qit : $it")
                }
            }
        }
    }

    override fun onQualityChangeError(snippet: EventSnippet, exception: ZenteMexException?) {
        if (snippet.isAdStream) {
            Logger.debug(TAG, "onQualityChangeError : ad stream. skip.")
            return
        }

        Logger.debug(TAG, "onQualityChangeError : ${exception?.codeString}")

        markErrorCode(exception?.codeString)
    }

    override fun onQualityChangeStarted(snippet: EventSnippet) {
        if (snippet.isAdStream) {
            Logger.debug(TAG, "onQualityChangeStarted : ad stream. skip.")
            return
        }

        // Does nothing unless setUp built a record and the snippet carries a stream.
        snippet.mediaStream?.takeIf { playTimeData != null }?.apply {
            qualityStopWatch.tik()

            markCdn(uri)
            markProtocol(protocol == MediaStreamProtocol.HLS)

            track.displayName.let {
                // The quality names are compared without regard to case. The same quality keeps
                // accumulating into the open entry, while a different one closes it into ql and
                // opens a new entry.
                if (it.equals(qualityInfo?.qualityName, true)) {
                    Logger.debug(TAG, "onQualityChangeStarted : already exist. append to that.")
                } else {
                    addQualityInfo()
                    Logger.debug(TAG, "onQualityChangeStarted : $it")
                    qualityInfo = QualityInfo(it)
                }
                lastQualityName = it
            }
        } ?: Logger.debug(TAG, "onQualityChangeStarted : error!! empty stream!!")
    }

    override fun onRenderedFirstFrame(snippet: EventSnippet) {
        if (snippet.isAdStream) {
            Logger.debug(TAG, "onRenderedFirstFrame : ad stream. skip.")
            return
        }
        Logger.debug(TAG, "onRenderedFirstFrame")
        // Replaces the duration taken from media metadata at setUp, but only with a positive
        // player-reported value.
        if (snippet.durationMs > 0) {
            markDuration(snippet.durationMs)
        }
    }

    override fun onScreenModeChanged(snippet: EventSnippet) {
        markScreenMode(snippet)
    }

    override fun onSeekFinished(snippet: EventSnippet, positionMs: Long) {
        if (snippet.isAdStream) {
            Logger.debug(TAG, "onSeekFinished : ad stream. skip.")
            return
        }
        Logger.debug(TAG, "onSeekFinished")

        playTimeData?.apply {
            qualityInfo?.apply {
                // Only values above -1 count, so 0 is kept. Example: 65432 ms is truncated to seek
                // point 65 s.
                if (snippet.seekPositionMs > -1) {
                    markSeekingPoint((snippet.seekPositionMs / 1000).toInt())
                    Logger.debug(TAG, "onSeekFinished seek point : $sp")
                }
            }
        }
    }

    override fun onSeekStarted(snippet: EventSnippet, positionMs: Long, seekToMs: Long) {
        if (snippet.isAdStream) {
            Logger.debug(TAG, "onSeekStarted : ad stream. skip.")
            return
        }
        Logger.debug(TAG, "onSeekStarted")
    }

    override fun onViewModeChanged(snippet: EventSnippet) {
        markViewMode(snippet)
    }

    override fun onInit(snippet: EventSnippet) {
        Logger.debug(TAG, "onInit")
        setUp(snippet)
    }

    /**
     * Playback ending while in an ad sets the AdInfo's adl flag to 1; sendPT then appends that
     * AdInfo.
     */
    override fun onReset(snippet: EventSnippet) {
        Logger.debug(TAG, "onReset")
        if (snippet.isAdStream) {
            adInfo?.apply {
                adl = 1
            }
        }
        sendPT(snippet)
    }

    /**
     * Guard against overlapping posts; cleared by the early-return skips in sendPT and by both
     * HTTP callbacks.
     */
    private var sendingInProgress = false
    private var started = false

    /**
     * Null whenever setUp disabled tracking; every marker method checks it first.
     */
    private var playTimeData: PlayTimeData? = null

    private var adInfo: AdInfo? = null

    private var qualityInfo: QualityInfo? = null

    private var videoId: String? = null

    private var apiInfo: MediaApi.Detail? = null

    private var serviceId = 0

    private var lastQualityName = ""

    /**
     * Gives serviceId its constructor value before the first onInit; setUp assigns it again.
     */
    init {
        serviceId = sid
    }

    @SuppressLint("CheckResult")
    private fun sendPT(url: String, pt: PlayTime, tid: String) {
        val p = pt.toJson().toString()
        Http.headers(
            ZenteMex.config.userAgent,
            "application/x-www-form-urlencoded"
        ).let {
            Http.post(
                GpopKt.addPop(url),
                headers = it,
                body = Http.formBody("p" to p),
                tag = TAG
            ).executeAsSingle().retry(3L)
        }.singleIoToMain()
            .subscribe(
                {
                    sendingInProgress = false
                    // Marks the cache entry as sent only on success, so a failed post lets a later
                    // sendPT for this tid try again.
                    if (tid.isNotEmpty()) {
                        AnalyticsCache.shared.get(tid)?.apply {
                            isPtSent = true
                        }
                    }
                    Logger.debug(TAG, "sendPT success")
                },
                {
                    // On failure the flag is cleared, but the cleared lists are not restored, so
                    // their data is not resent.
                    sendingInProgress = false
                    Logger.warn(TAG, "sendPT error : ${it.message}", it)
                }
            )
    }

    companion object {
        private const val TAG = "PlayTimeAnalytics"
    }
}
