package com.naver.zentemex

import com.naver.zentemex.api.live.Live
import com.naver.zentemex.api.live.getContentId
import com.naver.zentemex.utils.RegionsKt

/**
 * The id is the live id, or the meta's getContentId() when that is null. region calls RegionsKt.getRegion3()
 * only when no value is passed.
 */
class LivePlayInfoSource(
    val playInfo: Live.PlayInfo,
    title: String? = null,
    description: String? = null,
    coverUrl: String? = null,
    val stage: MediaApi.Stage = MediaApi.Stage.RELEASE,
    val region: String? = RegionsKt.getRegion3()
) : Source(
    playInfo.meta.liveId ?: getContentId(playInfo.meta),
    data = playInfo, title = title, description = description, coverUrl = coverUrl
) {
    /**
     * copy reuses this instance's region instead of calling RegionsKt.getRegion3() again.
     */
    @JvmOverloads
    fun copy(
        playInfo: Live.PlayInfo = this.playInfo,
        title: String? = this.title,
        description: String? = this.description,
        coverUrl: String? = this.coverUrl,
        stage: MediaApi.Stage = this.stage,
        region: String? = this.region
    ): LivePlayInfoSource = LivePlayInfoSource(playInfo, title, description, coverUrl, stage, region)
}
