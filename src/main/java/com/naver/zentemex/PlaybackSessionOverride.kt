/*
 * Collects per-source changes to how a player loads and plays media, then applies them for one
 * load. The chained setters only fill fields; apply or applyAndPlay installs an Override around
 * the player's current or newly made session, loads the source, and restores the previous session.
 * Override forwards each session callback to the wrapped session before running the matching hook.
 * It attaches listeners and interceptors in onMediaEnded, detaches them in onPlayerReleased, and
 * hands out a FilterLoader that rewrites the features of each loaded Media. After one application
 * the player reference is cleared, so a second call does nothing.
 */
package com.naver.zentemex

import com.naver.zentemex.analytics.AnalyticsListener
import com.naver.zentemex.player.AudioFocusHandler
import com.naver.zentemex.player.DataInterceptor
import com.naver.zentemex.player.ErrorInterceptor
import com.naver.zentemex.player.EventListener
import com.naver.zentemex.player.PlaybackParams
import com.naver.zentemex.player.ZenteMex
import com.naver.zentemex.player.ZenteMexException
import com.naver.zentemex.player.Transition
import com.naver.zentemex.player.DataInterceptorKt
import io.reactivex.Single
import java.lang.ref.WeakReference

class PlaybackSessionOverride(val source: Source, player: ZenteMex) {
    /**
     * When set, takes precedence over both the wrapped session's loader and the configured default
     * in createLoader.
     */
    private var loader: Loader? = null
    private val playerRef = WeakReference(player)
    /**
     * FilterLoader removes these features first and adds the other set afterwards, so a feature
     * placed in both sets ends up present.
     */
    private val addedFeatures = mutableSetOf<Feature>()
    private val removedFeatures = mutableSetOf<Feature>()
    private var mediaTransform: ((Media) -> Media)? = null
    private val eventListeners = mutableListOf<EventListener>()
    private val analyticsListeners = mutableListOf<AnalyticsListener>()
    private val errorInterceptors = mutableListOf<ErrorInterceptor>()
    private val dataInterceptors = mutableListOf<DataInterceptor>()
    private var onParams: ((Media, PlaybackParams) -> Unit)? = null
    /**
     * Only resetAllFlags sets these, and it sets all three together; onMediaEnded clears
     * playbackParams only when all three are true.
     */
    private var resetAll = false
    private var resetListeners = false
    private var resetInterceptors = false
    /**
     * Takes priority over audioFocusHandler: while true, onMediaEnded clears the player's handler
     * and never installs the custom one.
     */
    private var audioFocusDisabled = false
    private var audioFocusHandler: AudioFocusHandler? = null
    private var onStart: ((ZenteMex, Media) -> Unit)? = null
    private var onLoad: ((ZenteMex, Media) -> Unit)? = null
    private var onSave: ((ZenteMex, Media) -> Unit)? = null
    private var onStop: ((ZenteMex) -> Unit)? = null
    private var onFocusChanged: ((ZenteMex, Int, Int) -> Unit)? = null
    private var onError: ((ZenteMex, ZenteMexException) -> Unit)? = null
    private var onLoadError: ((ZenteMex, ZenteMexException) -> Unit)? = null
    fun setAudioFocusHandler(l: AudioFocusHandler) = apply { audioFocusHandler = l }
    fun addDataInterceptor(interceptor: DataInterceptor) = apply { dataInterceptors.add(interceptor) }
    fun addDataInterceptorLambda(fn: (DataInterceptor.Request, (DataInterceptor.Request) -> DataInterceptor.Response) -> DataInterceptor.Response) =
            apply {
                dataInterceptors.add(DataInterceptorKt.createDataInterceptor(fn))
            }

    fun addErrorInterceptor(interceptor: ErrorInterceptor) = apply { errorInterceptors.add(interceptor) }
    fun addEventListener(listener: EventListener) = apply { eventListeners.add(listener) }
    fun setLoader(c: Loader) = apply { loader = c }

    @Deprecated("use instead of `source.overrideMedia`")
    fun setMediaTransform(d: (Media) -> Media) = apply { mediaTransform = d }
    fun disableAudioFocus() = apply { audioFocusDisabled = true }
    fun setOnError(r: (ZenteMex, ZenteMexException) -> Unit) = apply { onError = r }
    fun setOnLoadError(s: (ZenteMex, ZenteMexException) -> Unit) = apply { onLoadError = s }
    fun setOnLoad(n: (ZenteMex, Media) -> Unit) = apply { onLoad = n }
    fun setOnFocusChanged(q: (ZenteMex, Int, Int) -> Unit) = apply { onFocusChanged = q }
    fun setOnSave(o: (ZenteMex, Media) -> Unit) = apply { onSave = o }
    fun setOnStart(m: (ZenteMex, Media) -> Unit) = apply { onStart = m }
    fun setOnStop(p: (ZenteMex) -> Unit) = apply { onStop = p }

    fun wrap(session: PlaybackSession): PlaybackSession {
        return Override(session)
    }

    fun applyAndPlay() {
        applyOverride(true)
    }

    fun setOnParams(e: (Media, PlaybackParams) -> Unit) = apply { onParams = e }

    fun getPlayer(): ZenteMex? = playerRef.get()

    fun removeFeature(feature: Feature) = apply {
        removedFeatures.add(feature)
    }

    fun resetAllFlags() = apply {
        resetAll = true
        resetListeners = true
        resetInterceptors = true
    }

    private var transition: Transition? = null

    private fun trace(s: String) {}

    fun setTransition(x: Transition): PlaybackSessionOverride {
        this.transition = x
        return this
    }

    fun addFeature(feature: Feature) = apply {
        addedFeatures.add(feature)
    }

    fun addAnalyticsListener(listener: AnalyticsListener) = apply {
        analyticsListeners.add(listener)
    }

    /**
     * Wraps another Loader and post-processes each Media it emits: first the optional transform,
     * then the feature filter. Media from a PostProcessingSource passes through unchanged.
     */
    class FilterLoader(
            val loader: Loader,
            val transform: ((Media) -> Media)?,
            val addedFeatures: Set<Feature>,
            val removedFeatures: Set<Feature>
    ) : Loader {
        override fun load(source: Source, parameter: Loader.Parameter): Single<Media> =
                loader.load(source, parameter).let {
                    if (source is PostProcessingSource) {
                        it
                    } else {
                        fun filterMedia(
                                media: Media
                        ): Media {
                            // LinkedHashSet keeps the original order; removed features drop out
                            // and added ones go to the end unless already present. Example:
                            // features [A, B], removed {B}, added {C, A} gives [A, C].
                            val features = LinkedHashSet(media.features)
                            if (removedFeatures.isNotEmpty()) {
                                features.removeAll(removedFeatures)
                            }
                            if (addedFeatures.isNotEmpty()) {
                                features.addAll(addedFeatures)
                            }
                            return media.toBuilder().setFeatures(features).build()
                        }
                        it.map {
                            // Without a transform the media is used as is; a transform is applied
                            // even when no features are added or removed.
                            val transformed = { media: Media ->
                                transform?.invoke(media) ?: media
                            }.invoke(it)
                            // When both sets are empty no builder copy is made. Otherwise, if the
                            // concatenated list is non-empty, each part is filtered and the new
                            // list is put into a copy of the media, which is then filtered itself;
                            // a null or empty list skips that copy.
                            if (addedFeatures.isEmpty() && removedFeatures.isEmpty()) transformed else {
                                // concatenated parts are filtered as well before the media itself
                                filterMedia(transformed.concatenatedMedia?.takeIf {
                                    it.isNotEmpty()
                                }?.let {
                                    transformed.toBuilder()
                                            .setConcatenatedMedia(transformed.concatenatedMedia?.map(::filterMedia)
                                                    ?: emptyList()).build()
                                } ?: transformed)
                            }
                        }
                    }
                }
    }

    /**
     * Inner class, so it reads the enclosing override's hooks and lists at call time rather than
     * copying them; setters called after wrap still affect it.
     */
    inner class Override(val session: PlaybackSession) : PlaybackSession {

        override fun onMediaPrepared(player: ZenteMex, media: Media) {
            trace("onSavePlayerState")
            // Each callback delegates to the wrapped session first, so a hook runs only after the
            // session's own handling returns, and an exception thrown by the session skips the
            // hook.
            session.onMediaPrepared(player, media)
            onSave?.invoke(player, media)
        }

        override fun onMediaLoaded(player: ZenteMex, media: Media) {
            trace("onLoadPlayerState")
            session.onMediaLoaded(player, media)
            onLoad?.invoke(player, media)
        }

        override fun onPlayerPriorityChanged(player: ZenteMex, priority: Int, previous: Int) {
            trace("onPlayerFocusChanged")
            session.onPlayerPriorityChanged(player, priority, previous)
            onFocusChanged?.invoke(player, priority, previous)
        }

        override fun onPlaybackError(player: ZenteMex, e: ZenteMexException) {
            trace("onError")
            session.onPlaybackError(player, e)
            onError?.invoke(player, e)
        }

        override fun onPlayerReleased(player: ZenteMex) {
            trace("onStop")
            session.onPlayerReleased(player)
            onStop?.invoke(player)
            // Detaches every listener and interceptor that onMediaEnded attached, so the same
            // instances are not left on the player after release.
            eventListeners.forEach {
                player.removeEventListener(it)
            }
            analyticsListeners.forEach {
                player.removeAnalyticsListener(it)
            }
            errorInterceptors.forEach {
                player.removeErrorInterceptor(it)
            }
            dataInterceptors.forEach {
                player.removeDataInterceptor(it)
            }
        }

        override fun onPlaybackWarning(player: ZenteMex, e: ZenteMexException) {
            trace("onLoadError")
            session.onPlaybackWarning(player, e)
            onLoadError?.invoke(player, e)
        }

        override fun onMediaEnded(player: ZenteMex, media: Media) {
            trace("onStart")
            session.onMediaEnded(player, media)
            onStart?.invoke(player, media)

            // Attaches this override's listeners and interceptors each time media ends;
            // onPlayerReleased undoes this.
            eventListeners.forEach {
                player.addEventListener(it)
            }
            analyticsListeners.forEach {
                player.addAnalyticsListener(it)
            }
            errorInterceptors.forEach {
                player.addErrorInterceptor(it)
            }
            dataInterceptors.forEach {
                player.addDataInterceptor(it)
            }
            // The params hook runs only when the player currently has params, and before the reset
            // below nulls them.
            onParams?.let { onParams ->
                player.playbackParams?.let {
                    onParams(media, it)
                }
            }
            if (resetAll && resetListeners && resetInterceptors) {
                player.playbackParams = null
            }
            // Example: disableAudioFocus plus setAudioFocusHandler(h) leaves the player with no
            // handler; setAudioFocusHandler(h) alone installs h; neither leaves the player's
            // handler as it was.
            if(audioFocusDisabled){
                player.audioFocusHandler = null
            }
            audioFocusHandler?.takeIf {
                !audioFocusDisabled
            }?.let {player.audioFocusHandler = it}
            
        }

        override fun createLoader(player: ZenteMex, source: Source): Loader? {
            trace("onLoad")
            // Loader chosen in order: the one set here, then the wrapped session's, then the
            // configured default; whichever is chosen is wrapped in a FilterLoader, so this never
            // returns null.
            return FilterLoader(loader ?: session.createLoader(player, source)
            ?: ZenteMex.config.defaultMediaLoader, mediaTransform,
                    addedFeatures, removedFeatures)
        }
    }

    fun apply() {
        applyOverride(false)
    }

    /**
     * Does nothing when the player has been collected. Session to wrap: the player's current one,
     * else one from the configured factory for this source, else a DefaultPlaybackSession.
     */
    private fun applyOverride(play: Boolean) {
        playerRef.get()?.let { player ->
            player.playbackSession.let { existingSession ->
                (existingSession ?: (ZenteMex.config.playbackSessionFactory?.createPlaybackSession(source)
                        ?: DefaultPlaybackSession())).let { session ->
                    transition?.let {
                        // The transition stays on the player; unlike the session it is not
                        // restored afterwards.
                        player.transition = it
                    }
                    // the wrapped session is only in place while the source loads
                    player.playbackSession = wrap(session)
                    player.load(source)
                    // Restores the player's previous session, which may be null when the wrapped
                    // one was newly created; the new session is not kept.
                    player.playbackSession = existingSession

                    // Play is requested only after the original session is back in place.
                    if (play) {
                        player.play()
                    }
                }
            }
            // Clearing the reference makes later apply or applyAndPlay calls on this object
            // no-ops.
            playerRef.clear()
        }
    }
}
