package com.naver.exoplayer.upstream

/**
 * Tells which values (e.g. opened uris) a data source handles.
 */
interface Filter<T> {
    fun accept(value: T): Boolean
}
