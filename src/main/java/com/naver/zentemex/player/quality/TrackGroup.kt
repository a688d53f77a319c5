/*
 * Pairs a list of one kind of track with group metadata. Size and the emptiness flags are fixed at
 * construction, getTrackAt returns null when the index is out of range, and toString prints one
 * track per line.
 */
package com.naver.zentemex.player.quality

import com.naver.zentemex.MediaStreamProtocol

/**
 * 트랙 모음과 관련된 정보입니다.
 */
data class TrackGroup<T : Track>(
    val groupId: String,
    val tracks: List<T>,
    val isDefault: Boolean = false,
    val isHidden: Boolean = false,
    val protocol: MediaStreamProtocol = MediaStreamProtocol.UNKNOWN
) {
    val size: Int = tracks.size
    val empty: Boolean = size == 0
    val notEmpty: Boolean = size > 0

    fun getTrackAt(index: Int): T? = tracks.getOrNull(index)

    override fun toString(): String = buildString {
        tracks.forEach {
            appendLine(it)
        }
    }
}
