package com.naver.chatting.library.model

/**
 * 재시도 옵션
 *
 * @property retryCount 재시도 횟수
 * @property intervalMills 재시도 간격 (ms)
 */
class RetryOptions(val retryCount: Int, val intervalMills: Long) {
    /**
     * The companion is named, so DEFAULT is also reachable as RetryOptions.Options.DEFAULT.
     */
    companion object Options {
        // 기본 옵션 (재시도 끊임없이, 1초 간격)
        val DEFAULT: RetryOptions = RetryOptions(Int.MAX_VALUE, 1000)
    }
}
