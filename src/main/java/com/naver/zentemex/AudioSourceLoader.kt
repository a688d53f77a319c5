/*
 * Turns an AudioSource into a playable Media as an RxJava Single, choosing a path by whether the
 * source has cloudParams. When it does, loadWithToken exchanges them for a source URL and hands an
 * AudioTokenSource on to AudioTokenSourceLoader. When it does not, loadLegacy fetches an audio
 * manifest, may merge in a server-side resume position, and builds the Media itself. Network
 * requests are subscribed on the io scheduler, and the legacy result is delivered through
 * singleIoToMain.
 */
package com.naver.zentemex

import com.naver.zentemex.api.AudioInfoUri
import com.naver.zentemex.api.audioplatform.AudioCloud2
import com.naver.zentemex.api.audioplatform.AudioInfo
import com.naver.zentemex.api.audioplatform.DrmAudioPlayParams
import com.naver.zentemex.api.audioplatform.loadMedia
import com.naver.zentemex.api.headerOf
import com.naver.zentemex.api.requestAudioHistoryPositionMs
import com.naver.zentemex.api.requestAudioManifest
import com.naver.zentemex.logger.Logger
import com.naver.zentemex.player.ErrorCode
import com.naver.zentemex.player.toException
import com.naver.zentemex.utils.Footprint
import com.naver.zentemex.utils.singleIoToMain
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

class AudioSourceLoader : Loader {
    override fun load(source: Source, parameter: Loader.Parameter): Single<Media> {
        return if (source !is AudioSource) {
            Loader.invalidParameter()
        } else {
            if (source.cloudParams == null) {
                @Suppress("DEPRECATION")
                loadLegacy(source, parameter)
            } else {
                loadWithToken(source, parameter)
            }
        }
    }
    /**
     * Requires cloudParams to be non-null, which load checks before calling. The value emitted by
     * requestToken becomes the new source's sourceUrl and token stays null. protectionSystem is
     * set to the DRM type only for DrmAudioPlayParams and is null otherwise.
     */
    fun loadWithToken(source: AudioSource, parameter: Loader.Parameter): Single<Media> {
        return AudioCloud2.requestToken(
            source.id, source.cloudParams!!, source.stage
        ).flatMap { sourceUrl ->
            val audioTokenSource = AudioTokenSource(
                    source.id,
                    source.accessKey,
                    sourceUrl,
                    null,
                    source.title,
                    source.description,
                    source.coverUrl,
                    source.playHistoryParams,
                    source.analyticsParam,
                    source.stage,
                    source.revision,
                    (source.cloudParams as? DrmAudioPlayParams)?.drmType)
            AudioTokenSourceLoader().load(audioTokenSource, parameter)
        }
    }


    @Deprecated("AudioCloud 2.0 사용.")
    fun loadLegacy(source: AudioSource, parameter: Loader.Parameter): Single<Media> {
        val accessHeader = headerOf(source.accessKey)
        val domain = AudioInfoUri.uriOf(source.stage)
        return requestAudioManifest(
            source.id,
            domain.url,
            domain.hmac,
            source.accessKey,
            source.drmKey,
            source.analyticsParam?.extra,
            accessHeader
        )
            .map { manifest ->
                val audioInfo = manifest.result ?: throw ErrorCode.Io.CODE_3004.toException(
                    "'AudioInfo' must not be null. ${manifest.message}"
                )
                // The caller's start position is kept for now; the synced history position below
                // may replace it.
                val initialPositionMs = source.initialPosition
                audioInfo to initialPositionMs
            }.subscribeOn(Schedulers.io()).let { single ->
                val playHistoryParams = source.playHistoryParams
                // The server position is fetched only when sync is requested and the caller gave
                // no position. For example, initialPosition 0 with startBySyncPosition true starts
                // at the history value, such as 42000 ms, while initialPosition 5000 skips the
                // request and starts at 5000. zipWith runs both requests and fails if either one
                // fails.
                if (playHistoryParams != null && playHistoryParams.startBySyncPosition && source.initialPosition <= 0) {
                    single.zipWith(
                            requestAudioHistoryPositionMs(
                                    domain.url,
                                    domain.hmac,
                                    playHistoryParams.contentsId,
                                    source.playHistoryParams?.playHistoryId
                            ).subscribeOn(Schedulers.io()),
                            BiFunction { audioInfoAndInitialPositionMs: Pair<AudioInfo, Long>, positionMs: Long ->
                                audioInfoAndInitialPositionMs.first to positionMs
                            })
                } else {
                    single
                }
            }.map<Media> { audioInfoAndInitialPositionMs ->
                val audioInfo = audioInfoAndInitialPositionMs.first
                val initialPositionMs = audioInfoAndInitialPositionMs.second
                // The timing step opens here, just before conversion, and closes in doOnSuccess,
                // so a failed load leaves it open.
                Footprint.PLAYBACK_START_TIME.startStep("`AudioSource` to `Media`")
                Logger.debug(TAG, "load : audioInfo = $audioInfo initialPositionMs = $initialPositionMs")
                loadMedia(
                    audioInfo,
                    source,
                    domain,
                    initialPositionMs
                )
            }.singleIoToMain().doOnSuccess {
                Footprint.PLAYBACK_START_TIME.endStep("`AudioSource` to `Media`")
            }
    }

    companion object {

        /**
         * Log tag used by the debug line in loadLegacy.
         */
        const val TAG = "AudioSourceLoader"
    }
}
