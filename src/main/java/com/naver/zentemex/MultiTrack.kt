/*
 * Describes one track by id, with an optional title, a default flag and a layout.
 */
package com.naver.zentemex

data class MultiTrack(
    val id: String,
    val title: String = "",
    val defaultTrack: Boolean = false,
    val layout: MultiTrackLayout? = null,
)
