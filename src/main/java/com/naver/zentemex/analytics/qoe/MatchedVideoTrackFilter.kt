/*
 * Predicate that accepts only video tracks whose isAdaptive flag is false.
 */
package com.naver.zentemex.analytics.qoe

import com.naver.zentemex.player.quality.VideoTrack

internal object MatchedVideoTrackFilter : (VideoTrack) -> Boolean {

    override fun invoke(track: VideoTrack) = !track.isAdaptive
}
