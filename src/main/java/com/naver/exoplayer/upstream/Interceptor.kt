package com.naver.exoplayer.upstream

/**
 * Rewrites loaded data (e.g. a playlist's text); null leaves it to the next interceptor.
 */
interface Interceptor<T> {
    fun intercept(data: T): T?
}
