/*
 * Turns a PlayInfoSource into Media, with the path chosen by payload type. PlayInfo, and an MPD
 * whose first period has no href, both go through loadMedia with the stage and region. An MPD
 * whose first period has an href is converted by mediaOf and then handed to loadManifest. Empty
 * periods, or a null conversion, give a CODE_6100 error.
 */
package com.naver.zentemex

import com.naver.zentemex.api.playinfo.PlayInfo
import com.naver.zentemex.api.playinfo.dash.MPD
import com.naver.zentemex.api.playinfo.dash.loadMedia
import com.naver.zentemex.api.playinfo.dash.mediaOf
import com.naver.zentemex.player.ErrorCode
import com.naver.zentemex.player.toException
import io.reactivex.Single

class PlayInfoSourceLoader : Loader {
    override fun load(source: Source, parameter: Loader.Parameter): Single<Media> =
        when (source) {
            is PlayInfoSource -> {
                when (val data = source.data) {
                    is PlayInfo -> {
                        data.loadMedia(stage = source.stage, region = source.region)
                    }
                    is MPD -> {
                        // Checked first because first() would throw on an empty list.
                        if (data.periods.isEmpty()) {
                            Single.error(
                                ErrorCode.Player.Load.CODE_6100
                                    .toException("Periods must not be empty.")
                            )
                        } else if (data.periods.first().href != null) {
                            // When mediaOf returns null, return leaves load with the error
                            // directly.
                            val media = mediaOf(data, source.stage, source.region)
                                ?: return Single.error(
                                    ErrorCode.Player.Load.CODE_6100
                                        .toException("Periods must not be empty.")
                                )
                            loadManifest(media)
                        } else {
                            data.loadMedia(source.stage, source.region)
                        }
                    }
                    else -> Loader.unsupported("Unsupported PlayInfo Type")
                }
            }
            else -> Loader.invalidParameter()
        }
}
