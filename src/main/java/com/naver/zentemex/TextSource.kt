package com.naver.zentemex

import com.naver.zentemex.utils.RegionsKt

/**
 * 소스로 원본 텍스트(xml, json 등)를 사용하고자 할 때 사용하는 소스입니다.
 */
class TextSource(
    val text: String,
    title: String? = null,
    description: String? = null,
    coverUrl: String? = null,
    val stage: MediaApi.Stage = MediaApi.Stage.RELEASE,
    val region: String? = RegionsKt.getRegion3()
) : Source(text, title = title, description = description, coverUrl = coverUrl) {

    /**
     * Unlike the constructor, region defaults to this source's value rather than a fresh
     * RegionsKt.getRegion3().
     */
    fun copy(
        text: String = this.text,
        title: String? = this.title,
        description: String? = this.description,
        coverUrl: String? = this.coverUrl,
        stage: MediaApi.Stage = this.stage,
        region: String? = this.region
    ): TextSource = TextSource(text, title, description, coverUrl, stage, region)
}
