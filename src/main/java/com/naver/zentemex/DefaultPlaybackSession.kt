/*
 * Sets up a player for a media item inside onMediaEnded. It attaches analytics listeners, load
 * control and error interceptors. It fills in playback params, ad loader, live provider, audio
 * focus handler and audio processor factories only where the player has none yet. Subclasses
 * change each piece by overriding the open create* hooks. Every listener and interceptor added
 * through the add* helpers is also recorded in this session's own lists, and onPlayerReleased
 * walks those lists to detach them, so anything attached to the player directly is not removed by
 * it.
 */
package com.naver.zentemex

import android.content.Context
import com.naver.zentemex.analytics.AdQueryInserter
import com.naver.zentemex.analytics.AnalyticsListener
import com.naver.zentemex.analytics.ClippingAnalytics
import com.naver.zentemex.analytics.ConcatenatedAnalytics
import com.naver.zentemex.analytics.TeeAnalytics
import com.naver.zentemex.live.LiveProvider
import com.naver.zentemex.player.AudioFocusHandler
import com.naver.zentemex.player.BehindLiveWindowInterceptor
import com.naver.zentemex.player.DataInterceptor
import com.naver.zentemex.player.DecoderErrorInterceptor
import com.naver.zentemex.player.DefaultAudioFocusHandler
import com.naver.zentemex.player.ErrorInterceptor
import com.naver.zentemex.player.EventListener
import com.naver.zentemex.player.LiveSourceErrorInterceptor
import com.naver.zentemex.player.PlaybackParams
import com.naver.zentemex.player.PlaylistStuckInterceptor
import com.naver.zentemex.player.ZenteMex
import com.naver.zentemex.player.ZenteMexCache
import com.naver.zentemex.player.ProgressiveSubtitleErrorInterceptor
import com.naver.zentemex.player.audio.AudioProcessorCompat
import com.naver.zentemex.videoadvertise.AdLoader

open class DefaultPlaybackSession : PlaybackSession {
    /**
     * Resolved from the global config on first access, not at construction.
     */
    val appContext: Context by lazy { ZenteMex.config.application }
    /**
     * Captured once at construction; createLoader hands back this same loader for every source.
     */
    private val defaultMediaLoader: Loader? = ZenteMex.config.defaultMediaLoader
    /**
     * Subclasses override this with false to stop onMediaEnded from adding a DefaultLoadControl.
     */
    open val loadControlEnabled: Boolean = true

    /**
     * These four lists record only what this session attached, and onPlayerReleased reads them.
     */
    private val eventListeners = mutableListOf<EventListener>()
    private val analyticsListeners = mutableListOf<AnalyticsListener>()
    private val errorInterceptors = mutableListOf<ErrorInterceptor>()
    private val dataInterceptors = mutableListOf<DataInterceptor>()

    open fun createAudioFocusHandler(media: Media): AudioFocusHandler? = DefaultAudioFocusHandler()

    open fun createAudioProcessors(media: Media): Array<AudioProcessorCompat.Factory>? {
        val helper = createGaudioAudioProcessorFactory()
        // Returns null rather than an empty array when no factory is available, so
        // player.audioProcessorFactories stays null.
        return if (helper != null) arrayOf(helper) else null
    }

    /**
     * Nothing is added unless the media has DEFAULT_ERROR_INTERCEPTOR. For example, a live item
     * with PROGRESSIVE_SUBTITLE that needs no extension player gets, in order, subtitle, decoder,
     * behind-live-window, playlist-stuck and live-source interceptors, which is five. The capacity
     * of 5 is only an initial size hint, so a sixth peer-network interceptor still fits.
     */
    open fun createErrorInterceptors(media: Media): List<ErrorInterceptor> =
        if (media.features.contains(Feature.DEFAULT_ERROR_INTERCEPTOR)) {
            buildList(5) {
                if (media.features.contains(Feature.PROGRESSIVE_SUBTITLE)) {
                    add(ProgressiveSubtitleErrorInterceptor())
                }
                add(DecoderErrorInterceptor())
                if (media.isLive) {
                    add(BehindLiveWindowInterceptor())
                    add(PlaylistStuckInterceptor())
                    if (media.requiresExtensionPlayer()) {
                        createPeerNetworkErrorInterceptor()?.let {
                            add(it)
                        }
                    }
                    add(LiveSourceErrorInterceptor(1000L, maxTimeout = 15000L))
                }
            }
        } else {
            emptyList()
        }

    /**
     * Default hooks produce nothing; subclasses override them to supply analytics or ad loaders.
     */
    open fun createAnalyticsListeners(media: Media): List<AnalyticsListener> = emptyList()
    open fun createPrimaryAdLoader(media: Media): AdLoader? = null
    open fun createSecondaryAdLoader(media: Media): AdLoader? = null

    /**
     * 주어진 [media]와 연관된 [AdLoader]를 생성함
     */
    open fun createAdLoader(media: Media): AdLoader? {
        // The secondary loader is consulted only when the primary hook returns null.
        return createPrimaryAdLoader(media) ?: createSecondaryAdLoader(media)
    }

    /**
     * 주어진 [source]를 정의하여 [Media]를 재생하는데 필요한 [Loader]를 생성함
     */
    override fun createLoader(player: ZenteMex, source: Source): Loader? = defaultMediaLoader

    override fun onMediaEnded(player: ZenteMex, media: Media) {
        val concatenatedMedia = media.concatenatedMedia
        // Concatenated media gets one ConcatenatedAnalytics, whose lambda builds a TeeAnalytics
        // from createAnalyticsListeners for each concatenated part. Otherwise the listeners are
        // made once for this media.
        if (!concatenatedMedia.isNullOrEmpty()) {
            addAnalyticsListener(
                player,
                ConcatenatedAnalytics(
                    appContext,
                    media
                ) { _, concatenateMedia ->
                    TeeAnalytics(createAnalyticsListeners(concatenateMedia))
                }
            )
        } else {
            val listeners = createAnalyticsListeners(media)
            // ClippingAnalytics
            val clipping = media.clip
            // A clipped item wraps all its listeners in one TeeAnalytics inside ClippingAnalytics.
            // An unclipped item registers each listener separately.
            if (clipping != null) {
                addAnalyticsListener(
                    player,
                    ClippingAnalytics(
                        TeeAnalytics(listeners),
                        clipping
                    )
                )
            } else {
                addAnalyticsListeners(player, listeners)
            }
        }

        // Each of these null checks keeps a value the caller or an earlier call already set on the
        // player.
        if (player.playbackParams == null) {
            player.playbackParams = createPlaybackParams(media)
        }

        if (player.adLoader == null) {
            // The AdQueryInserter is registered only when a new ad loader is created here, not
            // when the player already had one.
            player.adLoader = createAdLoader(media)?.also {
                addAnalyticsListener(player, AdQueryInserter(it))
            }
        }

        if (player.liveProvider == null) {
            player.liveProvider = createLiveProvider(media)
        }

        if (player.audioFocusHandler == null) {
            player.audioFocusHandler = createAudioFocusHandler(media)
        }

        // Unlike the fields above, load control and error interceptors are added on each call
        // without checking what the player already holds.
        if (loadControlEnabled) {
            addEventListener(player, ZenteMexCache.DefaultLoadControl())
        }
        createErrorInterceptors(media).forEach { addErrorInterceptor(player, it) }

        if (player.audioProcessorFactories == null) {
            player.audioProcessorFactories = createAudioProcessors(media)
        }
    }

    override fun onPlayerReleased(player: ZenteMex) {
        // Only detaches what was recorded; the player fields assigned in onMediaEnded are left as
        // they are.
        eventListeners.forEach(player::removeEventListener)
        analyticsListeners.forEach(player::removeAnalyticsListener)
        errorInterceptors.forEach(player::removeErrorInterceptor)
        dataInterceptors.forEach(player::removeDataInterceptor)
    }

    open fun createPlaybackParams(media: Media): PlaybackParams? =
        DefaultPlaybackParamsFactory.create(appContext, media)

    open fun createLiveProvider(media: Media): LiveProvider? = null

    fun addAnalyticsListener(player: ZenteMex, listener: AnalyticsListener) {
        // Recording before attaching keeps this session's list in step with what the player holds,
        // so release can undo it.
        analyticsListeners += listener
        player.addAnalyticsListener(listener)
    }

    fun addAnalyticsListeners(player: ZenteMex, listeners: List<AnalyticsListener>) {
        listeners.forEach { addAnalyticsListener(player, it) }
    }

    fun removeAnalyticsListener(player: ZenteMex, listener: AnalyticsListener) {
        analyticsListeners -= listener
        player.removeAnalyticsListener(listener)
    }

    fun containsAnalyticsListener(player: ZenteMex, listener: AnalyticsListener): Boolean {
        // Answers from this session's record only, so a listener attached to the player by other
        // code reports false.
        return listener in analyticsListeners
    }

    fun addEventListener(player: ZenteMex, listener: EventListener) {
        eventListeners += listener
        player.addEventListener(listener)
    }

    fun addErrorInterceptor(player: ZenteMex, interceptor: ErrorInterceptor) {
        errorInterceptors += interceptor
        player.addErrorInterceptor(interceptor)
    }

    fun addDataInterceptor(player: ZenteMex, interceptor: DataInterceptor) {
        dataInterceptors += interceptor
        player.addDataInterceptor(interceptor)
    }
}
