package com.naver.zentemex

import android.net.Uri
import com.naver.zentemex.utils.modifyUri
import com.naver.zentemex.utils.parseUri

/**
 * @property template 썸네일 이미지 URL 템플릿
 * @property sizeHint 썸네일 이미지 크기
 * @property timeDefinition [template]에서 시간 값으로 치환될 문자열
 * @property requestParams 썸네일 이미지 URL에 쿼리로 포함시킬 Key-Value 쌍
 */
data class LiveThumbnail(
    val template: String,
    val sizeHint: Int,
    val timeHint: Long,
    val timeDefinition: String,
    val requestParams: Map<String, Pair<String, String>>
) {
    /**
     * [toUri]를 사용하세요.
     *
     * @param timeOffset 템플릿에 넣을 시간 값
     */
    @Deprecated(
        "Use `toUri()` instead.",
        ReplaceWith("toUri()")
    )
    fun getUriString(
        timeOffset: Int
    ): String = toUri(timeOffset).toString()

    /**
     * 썸네일 이미지 URI를 만듭니다.
     * [timeDefinition]이 비어 있지 않으면 [template]의 해당 부분을 [timeOffset]으로 바꿉니다.
     *
     * @param timeOffset 템플릿에 넣을 시간 값
     * @param extraParamsKey [requestParams]의 key. 해당하는 쌍이 쿼리로 추가된다.
     */
    fun toUri(
        timeOffset: Int,
        vararg extraParamsKey: String
    ): Uri {
        // The empty check is needed because replacing an empty string would insert the offset
        // between every character. Every occurrence is replaced. For example, "a/{t}.jpg" with
        // "{t}" and an offset of 30 gives "a/30.jpg".
        val baseUri = if (timeDefinition.isNotEmpty()) {
            template
                .replace(timeDefinition, timeOffset.toString())
                .parseUri()
        } else {
            template.parseUri()
        }
        // Keys with no entry in requestParams are skipped. Each pair adds first as the query name
        // and second as its value.
        return if (extraParamsKey.isNotEmpty()) {
            baseUri.modifyUri { builder ->
                extraParamsKey.forEach {
                    val data = requestParams[it]
                    if (data != null) {
                        builder.appendQueryParameter(data.first, data.second)
                    }
                }
            }
        } else {
            baseUri
        }
    }
}
