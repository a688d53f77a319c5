/*
 * Polls the player on a fixed main-thread interval, fetches track metadata for each allowed meta
 * policy of the media, and reports to a listener the events active at the current position. start
 * builds one Component per matching policy and begins polling. refreshMetadata first publishes
 * from tracks already loaded and then fetches any missing ones, and updateMetadata rebuilds the
 * published list and notifies the listener only when it differs. EventHandler drives a stopwatch
 * of watch time used by "watchtime" events. Components, tracks, metadataList and requestDisposable
 * are shared state that stop resets, so refreshes only take effect between start and stop.
 */
package com.naver.zentemex.metadata

import com.naver.zentemex.Media
import com.naver.zentemex.api.httpGet
import com.naver.zentemex.logger.Logger
import com.naver.zentemex.player.EventListener
import com.naver.zentemex.player.ZenteMex
import com.naver.zentemex.player.ZenteMex.State
import com.naver.zentemex.utils.StopWatch
import com.naver.zentemex.utils.addDisposable
import com.naver.zentemex.utils.singleIoToMain
import com.naver.zentemex.utils.lowercaseUS
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import org.json.JSONObject
import java.util.concurrent.TimeUnit

/**
 * 공개용 META 메타데이터 Provider 입니다.
 */
class MetaPlatformProvider(
        private val allowedTypes: List<String>,
        private val intervalMs: Long = 250,
        private val clearOnSeek: Boolean = true
) : MetadataProvider {
    /**
     * @param types 허용할 META 유형 리스트입니다.
     */
    constructor(vararg types: String) : this(types.toList())

    companion object {
        const val TAG = "MetaPlatform"

        private val ACTIVE_STATES = setOf(
                ZenteMex.State.LOADED,
                ZenteMex.State.INITIAL_BUFFERING,
                ZenteMex.State.PLAYING,
                ZenteMex.State.PAUSED
        )

        // Placeholder used when no track carries the component's type, so an entry is still built
        // with the type filled in and no events.
        private val EMPTY_COMPONENT = MetaComponent("", "", "", "", false, null, emptyList())
    }

    /**
     * One fetchable metadata source with its type, covered position range and URL. Its tracks stay
     * empty until a fetch fills them, and empty tracks mark it for requesting.
     */
    class Component(
            val type: String,
            val range: LongRange,
            val url: String
    ) {
        val tracks: MutableList<MetaTrack> = mutableListOf()
    }

    private var metadataListener: ((List<Metadata>) -> Unit)? = null

    private var player: ZenteMex? = null

    private val hasPlayer: Boolean
        get() {
            return player != null
        }

    private var requestDisposable: Disposable? = null

    private var isLive = false

    private val eventHandler = EventHandler()

    private val disposables = CompositeDisposable()

    private val stopWatch = StopWatch()

    private val metadataList = mutableListOf<MetaPlatformMetadata>()

    private val components = mutableListOf<Component>()

    private fun refreshMetadata() {
        if (!hasPlayer) {
            return
        }

        // Skips live streams and states outside ACTIVE_STATES. The position is read once so the
        // immediate update and the request use the same value; the callback rereads it because the
        // fetch finishes later.
        player?.takeIf { !it.isLive && it.state in ACTIVE_STATES }?.let { player ->
            // update previous meta immediately
            val position = player.currentPosition
            updateMetadata(position)
            requestMetadata(position) {
                // update meta after request
                updateMetadata(player.currentPosition)
            }
        }
    }

    private fun updateMetadata(positionMs: Long) {
        // With clearOnSeek false, tracks of components whose range no longer holds the position
        // are dropped, making them eligible for a new fetch. Since start gives every range
        // Long.MIN_VALUE until Long.MAX_VALUE, only a position of Long.MAX_VALUE falls outside.
        if (!clearOnSeek) {
            (components.filterNot { positionMs in it.range }).forEach {
                it.tracks.clear()
            }
        }

        val watchMs = stopWatch.elapsed()

        // Only components with loaded tracks contribute; the first track containing a component of
        // the same type supplies the name and events.
        val newMetadataList = (components.filter { positionMs in it.range && it.tracks.isNotEmpty() }).map { component ->
            val found = component.tracks.firstNotNullOfOrNull { track ->
                track.components.firstOrNull { it.componentType == component.type }
            }

            MetaPlatformMetadata(
                    (found ?: EMPTY_COMPONENT).copy(
                            componentType = component.type,
                            events = found?.events?.filter {
                                // Each event is tested case-insensitively against the clock its
                                // criteria names: media position for "mediatime", accumulated play
                                // time for "watchtime". For example, at position 5000 ms with 3000
                                // ms watched, a "watchtime" event is checked at 3000.
                                val target = when (it.criteria.lowercaseUS()) {
                                    "mediatime" -> positionMs
                                    "watchtime" -> watchMs
                                    else -> Long.MIN_VALUE
                                }
                                MetaPlatformKt.isActiveAt(it.time, target)
                            } ?: emptyList()
                    )
            )
        }

        // skip when nothing has changed since the last update
        if (metadataList.size == newMetadataList.size) {
            // Two empty lists count as unchanged, so the listener is not called repeatedly with
            // nothing.
            if (newMetadataList.isEmpty()) {
                return
            }
            // Entries are matched by type, not order. Old [A:e1] and new [A:e1] return early,
            // while new [A:e2] falls through and republishes.
            val unchanged = newMetadataList.all { metadata ->
                metadataList.firstOrNull { it.type == metadata.type }?.let { it.events == metadata.events } == true
            }
            if (unchanged) {
                return
            }
        }

        metadataList.clear()
        metadataList.addAll(newMetadataList)

        if (Logger.isLogcatEnabled) {
            metadataList.forEach {
                val events = it.events.joinToString(", ") {
                    it.eventId
                }
                Logger.debug(TAG, "metadata changed: `${it.componentName}`: $events")
            }
        }

        // The listener receives metadataList itself, which is cleared and refilled on later
        // changes.
        metadataListener?.invoke(metadataList)
    }

    override fun start(player: ZenteMex, media: Media, listener: (List<Metadata>) -> Unit) {
        Logger.info(TAG, "start...")
        val msg = StringBuilder()
        media.mediaApi.metaPolicies?.forEach {
            // Only MetaPolicy entries whose type is in allowedTypes become components; repeated
            // policies of one type each get their own component.
            if (it is MetaPolicy && it.componentType in allowedTypes) {
                msg.append('`').append(it.componentType).append("` ")
                components.add(
                        Component(
                                type = it.componentType,
                                range = Long.MIN_VALUE until Long.MAX_VALUE,
                                url = it.url
                        )
                )
            }
        }

        // Without components nothing is registered and player stays null, so refreshes and stop do
        // nothing.
        if (components.isEmpty()) {
            Logger.info(TAG, "start...fail: No such allowed MetaPolicy.")
            return
        }

        Logger.info(TAG, "start: $msg")
        this.player = player
        this.metadataListener = listener
        isLive = player.isLive
        player.addEventListener(eventHandler)
        // The first tick fires immediately, then every intervalMs on the main thread; the
        // subscription is held in disposables so stop can end it.
        disposables.addDisposable(
                Observable.interval(0, intervalMs, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                        .subscribe { refreshMetadata() }
        )
    }

    private fun requestMetadata(positionMs: Long, onUpdated: () -> Unit) {
        // 요청중이면 스킵
        if (requestDisposable != null) {
            return
        }

        // Each request carries its component's index so results land on the component they were
        // fetched for.
        val requests = (components.withIndex().filter {
            positionMs in it.value.range && it.value.tracks.isEmpty()
        }.map {
            Logger.verbose(TAG, "should request metadata @$positionMs #${it.index}")
            httpGet(it.value.url, tag = TAG).executeAsSingle()
                    .map { response ->
                        val json = JSONObject(response.body)
                        MetaPlatformKt.parseTracks(json.getJSONArray("tracks"))
                    }
                    .onErrorReturn {
                        emptyList()
                    }
                    .map { tracks ->
                        it.index to tracks
                    }
        })

        if (requests.isEmpty()) {
            return
        }

        // All fetches are zipped into one batch, and a non-null requestDisposable blocks new
        // batches until this one completes.
        requestDisposable = Single.zip(requests) { array -> array }
                .singleIoToMain()
                .subscribe({ array ->
                    requestDisposable = null
                    // Results arriving when player is null are dropped.
                    if (hasPlayer) {
                        array.mapNotNull {
                            it as? Pair<Int, List<MetaTrack>>
                        }.forEach { item ->
                            components.getOrNull(item.first)?.apply {
                                tracks.clear()
                                tracks.addAll(item.second)
                                Logger.debug(TAG, "META updated: `$type` $url, #${item.first} tracks: ${tracks.size}")
                            }
                        }
                        onUpdated()
                    }
                }, {
                    requestDisposable = null
                    Logger.error(TAG, "Failed to update META")
                })
    }

    override fun stop() {
        // Returns early when no player is registered, so repeated calls or calls after a failed
        // start do nothing.
        val player = player ?: return
        Logger.info(TAG, "stop")

        metadataList.clear()

        stopWatch.reset()

        disposables.clear()

        // Disposing the batch in flight keeps its callback from refilling components after they
        // are cleared.
        requestDisposable?.dispose()
        requestDisposable = null

        player.removeEventListener(eventHandler)
        metadataListener = null

        components.clear()

        this.player = null
        isLive = false
    }

    inner class EventHandler : EventListener {
        override fun onStateChanged(state: State) {
            // Watch time accumulates only while non-live content is playing; any other state
            // pauses it.
            if (state == State.PLAYING && !isLive) {
                stopWatch.start(false)
            } else {
                stopWatch.stop()
            }
        }

        /**
         * A seek triggers an immediate refresh instead of waiting for the next tick.
         */
        override fun onSeekStarted(fromMs: Long, toMs: Long, byUser: Boolean) {
            refreshMetadata()
        }

        override fun onTimelineChanged(isLive: Boolean) {
            this@MetaPlatformProvider.isLive = isLive
            // Resumes watch-time counting when the timeline becomes non-live during playback, and
            // pauses it for live.
            if (!isLive) {
                if (player?.state == State.PLAYING) {
                    stopWatch.start(false)
                }
            } else {
                stopWatch.stop()
            }
        }
    }
}
