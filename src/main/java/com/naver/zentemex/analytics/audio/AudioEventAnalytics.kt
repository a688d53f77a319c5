package com.naver.zentemex.analytics.audio

import com.naver.zentemex.AudioAnalyticsParam
import com.naver.zentemex.PlaybackRecord
import com.naver.zentemex.analytics.EventSnippet
import com.naver.zentemex.analytics.MediaApiAnalytics
import com.naver.zentemex.api.sendAudioEvent
import com.naver.zentemex.player.ZenteMex
import com.naver.zentemex.player.ZenteMexException
import io.reactivex.disposables.CompositeDisposable
import java.util.UUID
import java.util.concurrent.TimeUnit

/**
 * The audio platform's event log ("AudioMediaApi@Event"): each play, pause, seek, completion,
 * stop or skip becomes an [Event] (numbered, with its creation time in seconds) queued in
 * [pending] and posted in one [Payload] to [eventUrl] (or the media's event endpoint). A failed
 * post puts its events back in front (AudioEventFlushFailure); each post carries the last sent
 * event as `pv`. On reset the next playback record tells a skip (another audio source requested)
 * from a stop.
 */
class AudioEventAnalytics(private val eventUrl: String = "") : MediaApiAnalytics() {
    enum class EventType(val code: String) {
        PLAY("play"), PAUSE("pause"), SEEK("seek"), COMPLETE("complete"), STOP("stop"), SKIP("skip")
    }

    override val analyticsName: String = "AudioMediaApi@Event"

    internal val pending = ArrayList<Event>()
    internal var sending = false
    internal var flushScheduled = false
    internal val hasPending: Boolean
        get() = pending.isNotEmpty()

    private var sequence = 0
    private var previous: Event? = null
    private var param = AudioAnalyticsParam()
    private var transactionId = ""
    private var position = 0.0
    private val disposables = CompositeDisposable()

    override fun onInit(snippet: EventSnippet) {
        super.onInit(snippet)
        param = AudioAnalyticsParam.fromMap(detail?.data)
        transactionId = UUID.randomUUID().toString()
        sequence = 0
        previous = null
    }

    override fun onPlayerStateChanged(snippet: EventSnippet, state: ZenteMex.State, error: ZenteMexException?) {
        position = snippet.currentPosition / 1000.0
        when (state) {
            ZenteMex.State.PLAYING -> sendEvent(EventType.PLAY, now())
            ZenteMex.State.PAUSED -> sendEvent(EventType.PAUSE, now())
            ZenteMex.State.FINISHED -> sendEvent(EventType.COMPLETE, now())
            else -> Unit
        }
    }

    override fun onSeekFinished(snippet: EventSnippet, positionMs: Long) {
        position = positionMs / 1000.0
        sendEvent(EventType.SEEK, now())
    }

    override fun onReset(snippet: EventSnippet) {
        val createTime = now()
        disposables.add(
            PlaybackRecord.observe()
                .filter(AudioEventLoadRequestedFilter)
                .firstOrError()
                .timeout(1, TimeUnit.SECONDS)
                .subscribe(AudioEventStopOrSkip(this, createTime), AudioEventStopOnError(this, createTime))
        )
        super.onReset(snippet)
    }

    override fun onRelease(snippet: EventSnippet) {
        sendEvent(EventType.STOP, now())
        super.onRelease(snippet)
    }

    /** Queues one event and posts the queue. */
    fun sendEvent(type: EventType, createTime: Double) {
        pending.add(Event(sq = ++sequence, t = type.code, e = "%.3f".format(java.util.Locale.US, position), ct = createTime))
        flush()
    }

    /** Posts the queued events unless a post is under way (then one more post follows it). */
    fun flush() {
        if (sending) {
            flushScheduled = true
            return
        }
        val url = eventUrl.ifEmpty { apiUrl.orEmpty() }
        if (!hasPending || url.isEmpty()) return
        val events = ArrayList(pending)
        pending.clear()
        sending = true
        val log = EventLog(
            tid = transactionId,
            cid = param.cpContentId,
            aid = param.audioId,
            pt = position,
            extra = Extra(param.partner, param.playHistoryGroupId, param.skipPlayHistory),
            stg = param.stg,
            cno = param.cpNo.toIntOrNull(),
            reg = param.region,
            event = EventList(pv = previous, cu = events)
        )
        disposables.add(
            sendAudioEvent(param.cpContentId, param.audioId, Payload(logs = listOf(log)), url, apiKey, headers.orEmpty())
                .subscribe(AudioEventFlushSuccess(this, events), AudioEventFlushFailure(this, events))
        )
    }

    /** Marks [events] as delivered: the last one is the next post's previous event. */
    internal fun removeSent(events: List<Event>) {
        pending.removeAll(events)
        events.lastOrNull()?.let { previous = it }
    }

    private fun now() = System.currentTimeMillis() / 1000.0
}
