package com.naver.zentemex.metadata

/**
 * Removes every entry of the same type, then appends, so the newest entry comes last.
 */
fun MutableList<Metadata>.upsert(metadata: Metadata) {
    removeAll { it.type == metadata.type }
    add(metadata)
}
