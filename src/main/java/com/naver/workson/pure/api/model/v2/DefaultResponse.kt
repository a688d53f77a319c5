package com.naver.workson.pure.api.model.v2

import androidx.annotation.Keep

/**
 * Open for subclassing; defaults mean failure with no message. Subclasses hold the body's
 * success and message and override the two properties.
 */
@Keep
open class DefaultResponse(
    val apiSuccess: Boolean = false,
    val apiMessage: String? = null
) {
    open val success: Boolean get() = apiSuccess
    open val message: String? get() = apiMessage
}
