/*
 * Wraps another Source, reusing its id, title, description and cover URL, and adds an optional
 * flag and a snapshot.
 */
package com.naver.zentemex

import com.naver.zentemex.player.Snapshot

class OptionalAdSource(
    val source: Source,
    val isOptional: Boolean = false,
    val snapshot: Snapshot? = null
) : Source(
    source.id,
    title = source.title,
    description = source.description,
    coverUrl = source.coverUrl
)
