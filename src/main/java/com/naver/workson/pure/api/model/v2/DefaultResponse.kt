package com.naver.workson.pure.api.model.v2

import androidx.annotation.Keep

/**
 * Open for subclassing; defaults mean failure with no message.
 */
@Keep
open class DefaultResponse(
    val apiSuccess: Boolean = false,
    val apiMessage: String? = null
)
