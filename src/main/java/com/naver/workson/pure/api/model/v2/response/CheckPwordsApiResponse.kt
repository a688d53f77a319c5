package com.naver.workson.pure.api.model.v2.response

import androidx.annotation.Keep
import com.naver.workson.pure.api.model.v2.DefaultResponse

/**
 * The body of a v2 prohibited-words check: the words found in the content.
 */
@Keep
data class CheckPwordsApiResponse(
    override val success: Boolean = false,
    override val message: String? = null,
    val ugcTypeId: String? = null,
    val count: Int = 0,
    val pwords: List<Pword> = emptyList()
) : DefaultResponse(success, message) {
    @Keep
    data class Pword(
        val pwordId: String? = null,
        val serviceId: String? = null,
        val name: String? = null,
        val pwReason: String? = null,
        val pwCategory: String? = null,
        val pwTimely: String? = null,
        val matchType: String? = null,
        val count: Int = 0,
        val modifyDate: String? = null
    )
}
