/*
 * Turns the deprecated wrapper source into playable media by passing its inner source to a
 * delegate loader while, optionally, fetching a saved play position from the play history service.
 * Both results are zipped. The media is then rebuilt with the chosen start position and a media
 * API built from the wrapper's label, history and analytics parameters and stage. Sources of any
 * other type, and wrappers around token or plain audio sources, are refused.
 */
package com.naver.zentemex

import com.naver.zentemex.api.AudioInfoUri
import com.naver.zentemex.api.audioplatform.audioCloudMediaApiOf
import com.naver.zentemex.api.requestAudioHistoryPositionMs
import com.naver.zentemex.logger.Logger
import com.naver.zentemex.utils.Footprint
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class AudioAnalyticsSourceLoader(
    private val delegate: Loader
) : Loader {
    override fun load(source: Source, parameter: Loader.Parameter): Single<Media> {
        if (source !is AudioAnalyticsSource) {
            return Loader.unsupported("Only 'AudioAnalyticsSource' is supported.")
        }
        // These inner types are refused; the message names the inner class to load directly.
        if (source.source is AudioTokenSource || source.source is AudioSource) {
            return Loader.unsupported("Use '${source.source::class.java.simpleName}' directly without delegate.")
        }

        val audioInfoUri = AudioInfoUri.uriOf(source.stage)

        // The position is requested on the IO scheduler only when history sync is on and no start
        // position above zero was set; with initialPosition 5000 the request is skipped and 5000
        // is used.
        val positionMsSingle = source.playHistoryParams
            ?.takeIf { it.startBySyncPosition && source.initialPosition <= 0 }
            ?.let { playHistoryParams ->
                requestAudioHistoryPositionMs(
                    audioInfoUri.url,
                    audioInfoUri.hmac,
                    playHistoryParams.contentsId,
                    playHistoryParams.playHistoryId
                )
                    .subscribeOn(Schedulers.io())
            } ?: Single.just(source.initialPosition)

        Footprint.PLAYBACK_START_TIME.startStep("`AudioAnalyticsSource` to `Media`")

        // The media load and the position request run independently; zip waits for both and fails
        // if either fails.
        val mediaSingle = delegate.load(source.source, parameter)

        return Single.zip(positionMsSingle, mediaSingle) { position, media ->
            Logger.debug(TAG, "load : initialPositionMs = $position")

            media.toBuilder()
                .setInitialPositionMs(position)
                .setMediaApi(
                    audioCloudMediaApiOf(
                        audioInfoUri,
                        source.label,
                        source.playHistoryParams,
                        source.audioParam,
                        source.stage
                    )
                )
                .build()
        }
    }

    companion object {
        const val TAG = "AudioAnalyticsSource"
    }
}
