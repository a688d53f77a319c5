/*
 * Carries a remote-player failure as a Throwable tagged with one of four reasons. fromStatusCode
 * builds one whose message joins the reason name and the status code.
 */
package com.naver.zentemex.player

class RemotePlayerError(
    val errorReason: ErrorReason,
    message: String? = "",
    cause: Throwable? = null
) : Throwable(message, cause) {

    companion object {
        /**
         * Example: DISCONNECTED with 404 gives "DISCONNECTED : statusCode = 404"; a null status
         * prints "null", and no cause is attached.
         */
        fun fromStatusCode(reason: ErrorReason, statusCode: Int? = 0) =
            RemotePlayerError(reason, reason.toString() + " : statusCode = $statusCode")
    }

    enum class ErrorReason {
        LOAD_FAILED,
        DISCONNECTED,
        UNSUPPORTED,
        UNEXPECTED
    }
}
