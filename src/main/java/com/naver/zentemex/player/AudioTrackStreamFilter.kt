package com.naver.zentemex.player

import com.naver.zentemex.MediaStream
import com.naver.zentemex.player.quality.AudioTrack

/**
 * 주어진 오디오 트랙과 같은 ID의 트랙을 가진 [MediaStream]만 골라냅니다.
 */
internal class AudioTrackStreamFilter(private val track: AudioTrack) :
    (MediaStream) -> Boolean {
    /**
     * Matches on id alone, so streams whose track differs in other fields still pass.
     */
    override fun invoke(stream: MediaStream): Boolean {
        return stream.track.id == track.id
    }
}
