/*
 * Turns a PlayInfo into a Media on a Single and records the conversion as a step of the playback
 * start footprint. A non-empty error code is thrown as a play API error. A nonzero initial
 * position is set on a rebuilt Media. A Media holding exactly one manifest stream is passed
 * through loadManifest before it is delivered.
 */
package com.naver.zentemex

import com.naver.zentemex.MediaApi.Stage
import com.naver.zentemex.api.playinfo.PlayInfo
import com.naver.zentemex.api.playinfo.mediaOf
import com.naver.zentemex.api.playinfo.playApiErrorOf
import com.naver.zentemex.utils.Footprint
import com.naver.zentemex.utils.RegionsKt
import com.naver.zentemex.utils.singleIoToMain
import io.reactivex.Single

fun PlayInfo.loadMedia(
    initialPositionMs: Long = 0,
    stage: Stage = Stage.RELEASE,
    region: String? = RegionsKt.getRegion3()
): Single<Media> {
    return Single.just(this)
        .flatMap { i ->
            Footprint.PLAYBACK_START_TIME.startStep("`PlayInfo` to `Media`")
            // An empty error code counts as no error.
            val error = i.errorCode?.takeIf { it.isNotEmpty() }
            if (error != null) {
                throw playApiErrorOf(error, i.errorMessage)
            }
            mediaOf(i, stage, region).run {
                // At 0 the Media from mediaOf is returned unchanged.
                if (initialPositionMs != 0L) {
                    return@run toBuilder().apply { setInitialPositionMs(initialPositionMs) }.build()
                }
                return@run this
            }
                .let {
                    // One set holding one manifest stream goes to loadManifest; two sets, or one
                    // set with two streams, is emitted as built.
                    if (it.mediaStreamSets.isNotEmpty() &&
                        it.mediaStreamSets.size == 1 &&
                        it.mediaStreamSets.first().mediaStreams.size == 1 &&
                        it.mediaStreamSets.first().mediaStreams.first().protocol.isManifest
                    ) {
                        return@flatMap loadManifest(it)
                    } else {
                        return@flatMap Single.just(it)
                    }
                }
        }.singleIoToMain().doOnSuccess {
            Footprint.PLAYBACK_START_TIME.endStep("`PlayInfo` to `Media`")
        }
}
