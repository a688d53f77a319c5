/*
 * Wraps an inner Player and forwards almost every property and call to it. HLS sources go through
 * a local proxy server first: the server is started with a data source factory, every stream URI
 * is repointed at the server's scheme and authority, and only then is the inner player prepared
 * with the rewritten source. Other protocols are prepared on the inner player directly. State
 * changes from the inner player pass through updateState, which drops repeats; all other events go
 * straight to eventListener. Stop and release call the inner player first, then clear the proxy
 * state.
 */
package com.naver.zentemex.player.proxy

import android.content.Context
import android.view.Surface
import com.naver.zentemex.MediaStream
import com.naver.zentemex.MediaStreamProtocol
import com.naver.zentemex.ProtectionSystem
import androidx.media3.datasource.DataSource
import androidx.media3.exoplayer.upstream.BandwidthMeter
import com.naver.zentemex.player.Action
import com.naver.zentemex.player.AnalyticsEvent
import com.naver.zentemex.player.DataInterceptor
import com.naver.zentemex.player.MediaStreamSource
import com.naver.zentemex.player.PlaybackParams
import com.naver.zentemex.player.Player
import com.naver.zentemex.player.PlayerEvent
import com.naver.zentemex.player.audio.AudioEffectParams
import com.naver.zentemex.player.exocompat.ExoUtils
import com.naver.zentemex.player.upstream.DataSourcesKt
import com.naver.zentemex.utils.mapStreams
import com.naver.zentemex.utils.parseUri

/**
 * Subclasses can override loadSource, createProxyDataSourceFactory and resetProxy. The host
 * defaults to the loopback address, so the proxy serves only this device.
 */
open class ProxyPlayer(
    private val context: Context,
    val player: Player,
    host: String = "127.0.0.1",
    val interceptors: List<DataInterceptor>? = null
) : Player {

    init {
        // Takes over the inner player's listener at construction. The lambda reads eventListener
        // each time it fires, so a listener assigned later still receives events.
        player.eventListener = {
            if (it is PlayerEvent.StateChanged) {
                updateState(it.state)
            } else {
                eventListener?.invoke(it)
            }
        }
    }

    /**
     * The source as the caller passed it; mediaStreamSource exposes this, not the proxied copy.
     */
    private var currentSource: MediaStreamSource? = null
    /**
     * Holds whichever source was last handed to loadSource; for HLS that is the proxied copy.
     */
    private var pendingSource: MediaStreamSource? = null

    override var state: Player.State = Player.State.IDLE

    /**
     * One server per instance; resetProxy stops it, and the next HLS prepare starts it again.
     */
    private val proxyServer = ProxyServer(host)
    /**
     * Created on the first HLS prepare and reused until resetProxy clears it.
     */
    private var bandwidthMeter: BandwidthMeter? = null

    override val mediaStreamSource: MediaStreamSource?
        get() = currentSource

    override var playWhenReady: Boolean
        get() = player.playWhenReady
        set(value) {
            player.playWhenReady = value
        }

    /** Prepared once the inner player is ready; track choices wait for it. */
    val isPrepared: Boolean
        get() = player.isReady

    override fun prepare(source: MediaStreamSource, params: PlaybackParams, reset: Boolean) {
        // A source without a stream is ignored entirely, including the reset step.
        var stream = source.stream ?: return
        // The reset runs before the state moves to PREPARING. The event fires only if the state
        // was not already PREPARING.
        if (reset) {
            resetProxy()
            updateState(Player.State.PREPARING)
        }
        currentSource = source
        // Non-HLS sources skip the proxy and are loaded unchanged.
        if (stream.protocol != MediaStreamProtocol.HLS) {
            pendingSource = source
            loadSource(source, params, reset)
            return
        }
        // secure-vod
        val secureVod = stream.contentProtections?.find { it.protectionSystem == ProtectionSystem.SECURE_VOD }
        if (secureVod != null && MediaStreamProtocol.fromUri(stream.uri) == MediaStreamProtocol.FILE) {
            stream = stream.copy(
                uri = "https:/${stream.uri.path ?: ""}".replace(".zip", ".m3u8", true).parseUri(),
                protocol = MediaStreamProtocol.HLS
            )
        }
        // The local copy lets the non-null value be passed below while the field keeps it for
        // later prepares.
        var bandwidthMeter = bandwidthMeter
        if (bandwidthMeter == null) {
            bandwidthMeter = ExoUtils.createBandwidthMeter(context)
            this.bandwidthMeter = bandwidthMeter
        }
        // The cookie provider looks up key 3 in the inner player's track names on each call, and
        // yields null when that key is absent.
        val dataSourceFactory = createProxyDataSourceFactory(
            context,
            source,
            params,
            bandwidthMeter,
            stream,
            source.playerCacheKey,
            cookieProvider = { getTrackNames()[3] }
        )
        // On error, an Error event is emitted and nothing is loaded, so the inner player stays
        // unprepared for this source.
        proxyServer.start(stream.uri, dataSourceFactory) { proxyUri, err ->
            if (err != null) {
                eventListener?.invoke(PlayerEvent.Error(err))
                return@start
            }
            // Each stream keeps its path and query but takes the proxy's scheme and authority, so
            // every request goes to the local server. SECURE_VOD protections are removed; other
            // protections are kept.
            val proxyStreamSets = source.streamSets.mapStreams { mediaStream ->
                val streamUri = mediaStream.uri.buildUpon()
                    .scheme(proxyUri.scheme)
                    .encodedAuthority(proxyUri.authority)
                    .build()
                // A null protection list stays null; otherwise a new list is built without
                // SECURE_VOD.
                val contentProtections = mediaStream.contentProtections
                    ?.filterTo(ArrayList()) { it.protectionSystem != ProtectionSystem.SECURE_VOD }
                mediaStream.copy(
                    uri = streamUri,
                    contentProtections = contentProtections
                )
            }
            // The main stream gets the same rewrite as the stream sets. It starts from the
            // possibly file-converted stream, not source.stream.
            val proxyStream = stream.let { stream ->
                val streamUri = stream.uri.buildUpon()
                    .scheme(proxyUri.scheme)
                    .encodedAuthority(proxyUri.authority)
                    .build()
                val contentProtections = stream.contentProtections
                    ?.filterTo(ArrayList()) { it.protectionSystem != ProtectionSystem.SECURE_VOD }
                stream.copy(
                    uri = streamUri,
                    contentProtections = contentProtections
                )
            }
            val proxySource = source.copyWith(
                stream = proxyStream,
                streamSets = proxyStreamSets
            )
            pendingSource = proxySource
            loadSource(proxySource, params, reset)
        }
    }

    /**
     * The default delegates to DataSourcesKt.createFactoryForSource and adds this player's
     * interceptors.
     */
    open fun createProxyDataSourceFactory(
        context: Context,
        source: MediaStreamSource,
        params: PlaybackParams,
        bandwidthMeter: BandwidthMeter,
        stream: MediaStream,
        playerCacheKey: String?,
        cookieProvider: () -> String?,
        replaceDecryptKey: Boolean = false
    ): DataSource.Factory = DataSourcesKt.createFactoryForSource(
        context, source, params, null, stream, playerCacheKey, cookieProvider, interceptors,
        replaceDecryptKey, null, null, null
    )

    /**
     * Hook between proxy setup and playback; the default prepares the inner player with the given
     * source.
     */
    open fun loadSource(source: MediaStreamSource, params: PlaybackParams, reset: Boolean) {
        player.prepare(source, params, reset)
    }

    /**
     * Leaves no proxy, sources or meter behind, so the next prepare builds them again.
     */
    open fun resetProxy() {
        proxyServer.stop()
        currentSource = null
        pendingSource = null
        bandwidthMeter = null
    }

    /**
     * Receives the deduplicated state changes and every other inner-player event unchanged.
     */
    override var eventListener: ((PlayerEvent) -> Unit)? = null

    /**
     * The surface lives only in the inner player; this wrapper keeps no copy.
     */
    override var surface: Surface?
        get() = player.surface
        set(value) {
            player.surface = value
        }

    /**
     * Extras come only from the inner player.
     */
    override fun getExtra(key: String): Any? = player.getExtra(key)

    override val selectedTrackId: Int?
        get() = player.selectedTrackId

    /**
     * Track choices go straight to the inner player; the proxy is not involved.
     */
    override fun selectTrack(trackType: Int, trackId: String?) {
        player.selectTrack(trackType, trackId)
    }

    override fun setTrackSelected(trackType: Int, selected: Boolean) {
        player.setTrackSelected(trackType, selected)
    }

    override val audioSessionId: Int?
        get() = player.audioSessionId

    override fun isTrackAvailable(trackType: Int): Boolean {
        return player.isTrackAvailable(trackType)
    }

    override var mediaStream: MediaStream?
        get() = player.mediaStream
        set(value) {
            player.mediaStream = value
        }

    override val bufferedPosition: Long
        get() = player.bufferedPosition

    override var audioEffects: Set<AudioEffectParams>?
        get() = player.audioEffects
        set(value) {
            player.audioEffects = value
        }

    override val bufferedDuration: Long
        get() = player.bufferedDuration

    override var analyticsListener: ((AnalyticsEvent) -> Unit)?
        get() = player.analyticsListener
        set(value) {
            player.analyticsListener = value
        }

    override val currentPosition: Long
        get() = player.currentPosition

    override val duration: Long
        get() = player.duration

    override val livePosition: Long
        get() = player.livePosition

    override var volume: Float
        get() = player.volume
        set(value) {
            player.volume = value
        }

    override val isLive: Boolean
        get() = player.isLive

    override var playbackSpeed: Float
        get() = player.playbackSpeed
        set(value) {
            player.playbackSpeed = value
        }

    override val isBuffering: Boolean
        get() = player.isBuffering

    override val timeShift: Long
        get() = player.timeShift

    override var playbackParams: PlaybackParams
        get() = player.playbackParams
        set(value) {
            player.playbackParams = value
        }

    override fun setPlayerFactory(factory: Player.Factory?) {
        player.setPlayerFactory(factory)
    }

    /**
     * Seeking is handled by the inner player, which fetches any new segments through the proxied
     * URIs.
     */
    override fun seekTo(position: Long) {
        player.seekTo(position)
    }

    override var error: Throwable?
        get() = player.error
        set(value) {
            player.error = value
        }

    override fun setMuted(value: Boolean) {
        player.setMuted(value)
    }

    override val maxPosition: Long
        get() = player.maxPosition

    override fun performAction(action: Action) {
        player.performAction(action)
    }

    override val isReady: Boolean
        get() = player.isReady

    override val isSeekable: Boolean
        get() = player.isSeekable

    /**
     * The state is updated even when no listener is set, so a later listener sees the current
     * state but no replayed event.
     */
    fun updateState(newState: Player.State) {
        if (state != newState) {
            state = newState
            val listener = eventListener ?: return
            listener.invoke(PlayerEvent.StateChanged(newState))
        }
    }

    /**
     * The inner player is released before the proxy server stops.
     */
    override fun release() {
        player.release()
        resetProxy()
    }

    override fun getTrackNames(): Map<Int, String> = player.getTrackNames()

    /**
     * Stop does not set the state itself; it changes only if the inner player emits a StateChanged
     * event.
     */
    override fun stop() {
        player.stop()
        resetProxy()
    }
}
