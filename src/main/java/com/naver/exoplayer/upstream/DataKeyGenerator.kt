package com.naver.exoplayer.upstream

/**
 * Derives the key an interceptor works on from a value (e.g. the content read for an uri).
 */
interface DataKeyGenerator<K, V> {
    fun generate(key: K): V
}
