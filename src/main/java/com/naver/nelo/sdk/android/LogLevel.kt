package com.naver.nelo.sdk.android

/**
 * The level of a log; a logger sends only logs whose priority is at least its own level's. The
 * priorities follow android.util.Log's, with FATAL (crashes) above ASSERT.
 */
enum class LogLevel(val priority: Int) {
    VERBOSE(2),
    DEBUG(3),
    INFO(4),
    WARN(5),
    ERROR(6),
    ASSERT(7),
    FATAL(8),
}
