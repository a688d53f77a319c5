/*
 * Wraps a source with clip bounds. It copies the source's id, title, description and cover URL, so
 * it shares the wrapped source's id.
 */
package com.naver.zentemex

class ClippingSource @JvmOverloads constructor(
    val source: Source,
    val startMs: Long,
    val endMs: Long = Long.MIN_VALUE
) : Source(source.id, title = source.title, description = source.description, coverUrl = source.coverUrl) {
}
