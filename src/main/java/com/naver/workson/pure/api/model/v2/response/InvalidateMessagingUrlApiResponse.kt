package com.naver.workson.pure.api.model.v2.response

import androidx.annotation.Keep
import com.naver.workson.pure.api.model.v2.DefaultResponse

/**
 * The body of a v2 messaging-url call: the Socket.IO URL, its channel and the RSA-wrapped chat key k.
 */
@Keep
data class InvalidateMessagingUrlApiResponse(
    override val success: Boolean = false,
    override val message: String? = null,
    val messagingUrl: String? = null,
    val messagingChannel: String? = null,
    val k: String? = null
) : DefaultResponse(success, message)
