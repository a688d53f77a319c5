package com.naver.workson.pure.api.model.v2.response

import androidx.annotation.Keep
import com.naver.workson.pure.api.model.v2.DefaultResponse

/**
 * The body of a v2 screen-share lock call: the id of the participant holding the lock.
 */
@Keep
data class ScreenShareLockApiResponse(
    override val success: Boolean = false,
    override val message: String? = null,
    val lockId: String? = null
) : DefaultResponse(success, message)
