package com.naver.workson.pure.api.model.v2.response

import androidx.annotation.Keep
import com.naver.workson.pure.api.model.v2.DefaultResponse

/**
 * The body of a v2 file-token call: the header value that chat file downloads send.
 */
@Keep
data class FileTokenApiResponse(
    override val success: Boolean = false,
    override val message: String? = null,
    val tokenHeader: String? = null
) : DefaultResponse(success, message)
