/*
 * Groups a track's components under its id and type.
 */
package com.naver.zentemex.metadata

data class MetaTrack(
    val trackId: String,
    val trackType: String,
    val components: List<MetaComponent>
)
