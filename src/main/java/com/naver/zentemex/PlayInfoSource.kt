/*
 * A Source that carries a PlayInfo or MPD payload with a stage and a region, and takes its id from
 * the video id inside the payload. copyWith builds a new instance with chosen fields replaced, so
 * the id is derived again from the data given.
 */
package com.naver.zentemex

import com.naver.zentemex.MediaApi.Stage
import com.naver.zentemex.api.playinfo.PlayInfo
import com.naver.zentemex.api.playinfo.dash.MPD
import com.naver.zentemex.utils.RegionsKt

class PlayInfoSource @JvmOverloads constructor(
    data: Any,
    title: String? = null,
    description: String? = null,
    coverUrl: String? = null,
    val stage: Stage = Stage.RELEASE,
    val region: String? = RegionsKt.getRegion3(),
    extras: Map<String, Any> = linkedMapOf()
) : Source(
    "playinfo://${
        when (data) {
            is PlayInfo -> data.meta?.masterVideoId
            is MPD -> data.videoId
            else -> "und"
        }
    }",
    data = data,
    extras = extras.toMutableMap(),
    title = title,
    description = description,
    coverUrl = coverUrl
) {
    /**
     * The default extras are a copy of this instance's map, not the same map.
     */
    @JvmOverloads
    fun copyWith(
        data: Any = this.data,
        title: String? = this.title,
        description: String? = this.description,
        coverUrl: String? = this.coverUrl,
        stage: Stage = this.stage,
        region: String? = this.region,
        extras: Map<String, Any> = this.extras.toMutableMap()
    ) = PlayInfoSource(
        data,
        title,
        description,
        coverUrl,
        stage,
        region,
        extras
    )
}
