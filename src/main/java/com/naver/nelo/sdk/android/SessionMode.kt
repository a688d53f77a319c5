package com.naver.nelo.sdk.android

/**
 * Whether a logger sends a session log when it is built: NONE sends none, SEND_WITH_SAVE stores
 * one and sends it with the next flush.
 */
enum class SessionMode {
    NONE,
    SEND_WITH_SAVE,
}
