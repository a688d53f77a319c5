/*
 * Produces a Media either directly from one passed in or by converting a PlayInfo with mediaOf for
 * the given stage. A converted result is kept in media, so later loads return it without
 * converting again; with neither, load emits an IllegalArgumentException.
 */
package com.naver.zentemex

import com.naver.zentemex.MediaApi.Stage
import com.naver.zentemex.api.playinfo.PlayInfo
import com.naver.zentemex.api.playinfo.mediaOf
import com.naver.zentemex.utils.singleIoToMain
import io.reactivex.Single

class SimpleMediaLoader @JvmOverloads constructor(
    private var media: Media?,
    private val stage: Stage = Stage.RELEASE
) : MediaLoader {
    private var playInfo: PlayInfo? = null

    /**
     * Leaves media null so load takes the PlayInfo path.
     */
    constructor(playInfo: PlayInfo) : this(null) {
        this.playInfo = playInfo
    }

    override fun load(): Single<Media> {
        media?.also { return Single.just(it) }
        playInfo?.also {
            return Single.just(it)
                .map { v -> mediaOf(v, stage) }
                .singleIoToMain()
                .doOnSuccess { m ->
                    media = m
                }
        }
        return Single.error(IllegalArgumentException("Need `Media`"))
    }
}
