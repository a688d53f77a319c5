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

open class ProxyPlayer(
    private val context: Context,
    val player: Player,
    host: String = "127.0.0.1",
    val interceptors: List<DataInterceptor>? = null
) : Player {

    /**
     * Inner state changes go through updateState so this proxy keeps its own state and emits each
     * change once. Every other event is passed to whatever listener is set on this proxy when the
     * event arrives, so a later setEventListener still takes effect.
     */
    init {
        player.setEventListener {
            if (it is PlayerEvent.StateChanged) {
                updateState(it.state)
            } else {
                getEventListener()?.invoke(it)
            }
        }
    }

    private var currentSource: MediaStreamSource? = null
    private var pendingSource: MediaStreamSource? = null

    override var state: Player.State = Player.State.IDLE
        private set

    private val proxyServer = ProxyServer(host)
    private var bandwidthMeter: BandwidthMeter? = null

    override fun getCurrentSource(): MediaStreamSource? {
        return currentSource
    }

    override fun setPlayWhenReady(value: Boolean) {
        player.setPlayWhenReady(value)
    }

    override fun prepare(source: MediaStreamSource, params: PlaybackParams, reset: Boolean) {
        // A source without a stream is ignored: no reset, no state change, and currentSource stays
        // as it was.
        var stream = source.stream ?: return
        // With reset, the old proxy server and meter are dropped before PREPARING is reported.
        if (reset) {
            resetProxy()
            updateState(Player.State.PREPARING)
        }
        currentSource = source
        // Only HLS goes through the local proxy. Other protocols are passed straight to the inner
        // player.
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
        // The bandwidth meter is created once and reused by later prepares until resetProxy clears
        // it.
        var bandwidthMeter = bandwidthMeter
        if (bandwidthMeter == null) {
            bandwidthMeter = ExoUtils.createBandwidthMeter(context)
            this.bandwidthMeter = bandwidthMeter
        }
        val dataSourceFactory = createProxyDataSourceFactory(
            context,
            source,
            params,
            bandwidthMeter,
            stream,
            params.playerCacheKey ?: source.playerCacheKey
        ) { getHeaders()[3] }
        // If the server fails to start, only an Error event is sent. Nothing is loaded and state
        // is left unchanged.
        proxyServer.start(stream.uri, dataSourceFactory) { proxyUri, err ->
            if (err != null) {
                getEventListener()?.invoke(PlayerEvent.Error(err))
                return@start
            }
            // Each stream keeps its path and query but takes the proxy's scheme and authority, so
            // every request goes to the local server. Qualities are cleared and SECURE_VOD
            // protections are removed; other protections are kept.
            val proxyStreamSets = source.streamSets.mapStreams { mediaStream ->
                val streamUri = mediaStream.uri.buildUpon()
                    .scheme(proxyUri.scheme)
                    .encodedAuthority(proxyUri.authority)
                    .build()
                val contentProtections = mediaStream.contentProtections
                    ?.filterTo(ArrayList()) { it.protectionSystem != ProtectionSystem.SECURE_VOD }
                mediaStream.copy(
                    uri = streamUri,
                    videoQuality = null,
                    audioQuality = null,
                    contentProtections = contentProtections
                )
            }
            val proxyStream = source.stream?.let { stream ->
                val streamUri = stream.uri.buildUpon()
                    .scheme(proxyUri.scheme)
                    .encodedAuthority(proxyUri.authority)
                    .build()
                val contentProtections = stream.contentProtections
                    ?.filterTo(ArrayList()) { it.protectionSystem != ProtectionSystem.SECURE_VOD }
                stream.copy(
                    uri = streamUri,
                    videoQuality = null,
                    audioQuality = null,
                    contentProtections = contentProtections
                )
            }
            // The source's own dataSourceFactory is dropped so it is not applied to the proxy
            // URLs.
            val proxySource = source.copy(
                stream = proxyStream,
                streamSets = proxyStreamSets,
                dataSourceFactory = null
            )
            pendingSource = proxySource
            loadSource(proxySource, params, reset)
        }
    }

    /**
     * Override point for subclasses that need a different upstream factory behind the proxy.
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
        context = context,
        source = source,
        params = params,
        bandwidthMeter = null,
        stream = stream,
        playerCacheKey = params.playerCacheKey ?: source.playerCacheKey,
        cookieProvider = { getHeaders()[3] },
        dataInterceptors = interceptors
    )

    /**
     * Override point; the default ignores reset and hands the source to the inner player.
     */
    open fun loadSource(source: MediaStreamSource, params: PlaybackParams, reset: Boolean) {
        player.prepare(source, params)
    }

    /**
     * Stops the server and clears all per-source state, so the next prepare starts with a fresh
     * meter.
     */
    open fun resetProxy() {
        proxyServer.stop()
        currentSource = null
        pendingSource = null
        bandwidthMeter = null
    }

    override fun getEventListener(): ((PlayerEvent) -> Unit)? {
        return eventListener
    }

    override fun setEventListener(listener: ((PlayerEvent) -> Unit)?) {
        this.eventListener = listener
    }

    /**
     * This initializer runs after the init block above, so a listener assigned during construction
     * would be reset to null here.
     */
    private var eventListener: ((PlayerEvent) -> Unit)? = null

    override fun setSurface(surface: Surface?) {
        player.setSurface(surface)
    }

    override fun getOption(key: String): Any? = player.getOption(key)

    override fun getSelectedIndex(): Int? {
        return player.getSelectedIndex()
    }

    override fun setOption(option: Int, value: String?) {
        player.setOption(option, value)
    }

    override fun setFlag(flag: Int, value: Boolean) {
        player.setFlag(flag, value)
    }

    override val surface: Surface?
        get() = player.surface

    override fun getTrackIndex(): Int? {
        return player.getTrackIndex()
    }

    override fun isFlagSet(flag: Int): Boolean {
        return player.isFlagSet(flag)
    }

    override fun getCurrentStream(): MediaStream? {
        return player.getCurrentStream()
    }

    override fun getBufferedPosition(): Long {
        return player.getBufferedPosition()
    }

    override fun getAudioEffects(): Set<AudioEffectParams>? {
        return player.getAudioEffects()
    }

    override fun getBufferedDuration(): Long {
        return player.getBufferedDuration()
    }

    override fun setPlaybackParams(params: PlaybackParams) {
        player.setPlaybackParams(params)
    }

    override fun getAnalyticsListener(): ((AnalyticsEvent) -> Unit)? {
        return player.getAnalyticsListener()
    }

    override fun setAnalyticsListener(analyticsListener: ((AnalyticsEvent) -> Unit)?) {
        player.setAnalyticsListener(analyticsListener)
    }

    override fun setAudioEffects(effects: Set<AudioEffectParams>?) {
        player.setAudioEffects(effects)
    }

    override val currentPosition: Long
        get() = player.currentPosition

    override val duration: Long
        get() = player.duration

    override fun getLatency(): Long {
        return player.getLatency()
    }

    override fun getVolume(): Float {
        return player.getVolume()
    }

    override fun isLive(): Boolean {
        return player.isLive()
    }

    override fun setSpeed(speed: Float) {
        player.setSpeed(speed)
    }

    override fun isBuffering(): Boolean {
        return player.isBuffering()
    }

    override fun setVolume(value: Float) {
        player.setVolume(value)
    }

    override val timeShift: Long
        get() = player.timeShift

    override fun getPlaybackParams(): PlaybackParams {
        return player.getPlaybackParams()
    }

    override fun getPitch(): Float {
        return player.getPitch()
    }

    override fun setPlayerFactory(factory: Player.Factory?) {
        player.setPlayerFactory(factory)
    }

    override fun seekTo(position: Long) {
        player.seekTo(position)
    }

    override fun getLastError(): Throwable? {
        return player.getLastError()
    }

    override fun setMuted(value: Boolean) {
        player.setMuted(value)
    }

    override fun reportError(error: Throwable?) {
        player.reportError(error)
    }

    override fun getMaxPosition(): Long {
        return player.getMaxPosition()
    }

    override fun selectStream(stream: MediaStream?) {
        player.selectStream(stream)
    }

    override fun dispatchAction(action: Action) {
        player.dispatchAction(action)
    }

    override fun isReady(): Boolean {
        return player.isReady()
    }

    /**
     * Repeated states are not re-emitted. The state is still stored when no listener is set.
     */
    override fun updateState(newState: Player.State) {
        if (state != newState) {
            state = newState
            val listener = getEventListener() ?: return
            listener.invoke(PlayerEvent.StateChanged(newState))
        }
    }

    /**
     * The inner player is released before the proxy server is stopped.
     */
    override fun release() {
        player.release()
        resetProxy()
    }

    override fun getHeaders(): Map<Int, String> = player.getHeaders()

    override fun stop() {
        player.stop()
        resetProxy()
    }
}
