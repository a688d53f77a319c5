/*
 * Turns an AudioTokenSource into a Media. It parses the token into a manifest, fills any blank
 * analytics fields from the manifest's audio info, then picks a start position and builds the
 * media from the manifest, the source, the stage's info URI and that position. Parse and null
 * failures are returned as error Singles and are never thrown. The position comes either straight
 * from the source or from a history request run on the io scheduler.
 */
package com.naver.zentemex

import com.google.gson.JsonSyntaxException
import com.naver.zentemex.api.AudioInfoUri
import com.naver.zentemex.api.audioplatform.AudioCloud2
import com.naver.zentemex.api.audioplatform.AudioInfo2
import com.naver.zentemex.api.audioplatform.loadMedia
import com.naver.zentemex.api.requestAudioHistoryPositionMs
import com.naver.zentemex.logger.Logger
import com.naver.zentemex.player.ErrorCode
import com.naver.zentemex.player.ZenteMexException
import com.naver.zentemex.player.toException
import com.naver.zentemex.player.toErrorSingle
import com.naver.zentemex.utils.Footprint
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class AudioTokenSourceLoader : Loader {
    override fun load(source: Source, parameter: Loader.Parameter): Single<Media> {
        if (source !is AudioTokenSource) {
            return Loader.invalidParameter()
        }
        // A null manifest fails with 3004. A ZenteMexException passes through unchanged,
        // malformed JSON maps to 3101, and any other exception to 6100. All of these are returned
        // as an error Single, not thrown.
        val manifest = try {
            AudioCloud2.parseToken(source.sourceUrl)
                ?: return ErrorCode.Io.CODE_3004.toException("'AudioManifest2' must not be null.").toErrorSingle()
        } catch (e: Exception) {
            return if (e is ZenteMexException) {
                e.toErrorSingle()
            } else {
                ((e as? JsonSyntaxException)?.let { ErrorCode.Io.Text.CODE_3101 } ?: ErrorCode.Player.Load.CODE_6100)
                    .toException(cause = e).toErrorSingle()
            }
        }
        val audioInfo = manifest.audioInfo
            ?: return ErrorCode.Io.CODE_3004.toException("'AudioInfo' must not be null.").toErrorSingle()
        // Each value comes from analyticsParam when that value is non-empty, and from audioInfo
        // otherwise. For example, an audioId of "" with an audioInfo audioId of "a1" resolves to
        // "a1".
        val (resolvedAudioId, resolvedCpContentId, resolvedCpNo, resolvedRegion) = resolveParams(source.analyticsParam, audioInfo)
        // This mutates the source itself. An existing param keeps its other fields through copy,
        // and a missing one is created from the four resolved values alone.
        source.analyticsParam = source.analyticsParam?.copy(
            audioId = resolvedAudioId,
            cpContentId = resolvedCpContentId,
            cpNo = resolvedCpNo,
            region = resolvedRegion
        ) ?: AudioAnalyticsParam(
            audioId = resolvedAudioId,
            cpContentId = resolvedCpContentId,
            cpNo = resolvedCpNo,
            region = resolvedRegion
        )
        val infoUri = AudioInfoUri.uriOf(source.stage)
        // The server history is fetched only when startBySyncPosition is true and initialPosition
        // is 0 or less. For example, initialPosition 0 with sync requested triggers the request,
        // while 1500 uses 1500 directly.
        val initialPositionGetter = if (source.playHistoryParams == null)
            Single.just(source.initialPosition)
        else if (source.playHistoryParams?.startBySyncPosition != true || source.initialPosition > 0L)
            Single.just(source.initialPosition)
        else
            requestAudioHistoryPositionMs(
                infoUri.url,
                infoUri.hmac,
                source.playHistoryParams!!.contentsId,
                source.playHistoryParams?.playHistoryId
            ).subscribeOn(Schedulers.io())
        // The timing step starts when load is called, before the position Single is subscribed.
        Footprint.PLAYBACK_START_TIME.startStep("`AudioTokenSource` to `Media`")
        return initialPositionGetter.map { initialPositionMs ->
            Logger.debug(TAG, "load : manifest = $manifest initialPositionMs = $initialPositionMs")
            // A negative position from either path is clamped to 0, so -200 becomes 0.
            loadMedia(manifest, source, infoUri, initialPositionMs.coerceAtLeast(0L))
        }
    }

    fun resolveParams(
        analyticsParam: AudioAnalyticsParam?,
        audioInfo: AudioInfo2
    ): Params {
        // Empty strings count as missing. Values missing in both places become "", so no field of
        // the result is null.
        val audioId = if (analyticsParam?.audioId.isNullOrEmpty()) audioInfo.audioId.orEmpty() else analyticsParam?.audioId.orEmpty()
        val cpContentId = if (analyticsParam?.cpContentId.isNullOrEmpty())
            audioInfo.cpContentId.orEmpty()
        else
            analyticsParam?.cpContentId.orEmpty()
        // audioInfo.cpNo is converted with toString, so 12 becomes "12".
        val cpNo = if (analyticsParam?.cpNo.isNullOrEmpty()) audioInfo.cpNo?.toString().orEmpty() else analyticsParam?.cpNo.orEmpty()
        val region = if (analyticsParam?.region.isNullOrEmpty()) audioInfo.region.orEmpty() else analyticsParam?.region.orEmpty()
        return Params(
            audioId,
            cpContentId,
            cpNo,
            region
        )
    }

    data class Params(
        val audioId: String,
        val cpContentId: String,
        val cpNo: String,
        val region: String
    )

    companion object {
        const val TAG = "AudioTokenSourceLoader"
    }
}
