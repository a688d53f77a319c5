package com.naver.zentemex.metadata

/**
 * Puts [metadata] in the list in place of the entry of the same type (the list keeps the latest
 * of each type), or adds it when there is none.
 */
fun MutableList<Metadata>.upsert(metadata: Metadata) {
    val index = indexOfFirst { it.type == metadata.type }
    if (index >= 0) {
        set(index, metadata)
    } else {
        add(metadata)
    }
}
