package com.naver.workson.pure.api.model.v2.response

import androidx.annotation.Keep
import com.naver.workson.pure.api.model.v2.DefaultResponse

/**
 * The body of a v2 prepare call: the new room.
 */
@Keep
data class PrepareApiResponse(
    override val success: Boolean = false,
    override val message: String? = null,
    val roomId: String? = null,
    val roomName: String? = null,
    val password: String? = null,
    val createdAt: String? = null,
    val expireAt: String? = null,
    val inviteUrl: String? = null,
    val mediaServer: String? = null
) : DefaultResponse(success, message)
