/*
 * Groups tracks under a media URL template and reports whether the track list is non-empty.
 */
package com.naver.zentemex

data class MultiTrackSet(
    val mediaUrlTemplate: String,
    val multiTracks: List<MultiTrack>
) {
    fun hasMultiTracks(): Boolean = multiTracks.isNotEmpty()
}
