/*
 * Groups streams under one id and, once at construction, derives whether both video and audio
 * tracks are present, taking latency and protocol from the first stream only.
 */
package com.naver.zentemex

import com.naver.zentemex.player.quality.AudioTrack
import com.naver.zentemex.player.quality.VideoTrack

data class MediaStreamSet(
    val mediaStreams: List<MediaStream>,
    val id: String
) {
    val hasVideoAndAudio: Boolean
    val lowLatency: Boolean
    val protocol: MediaStreamProtocol
    
    init {
        var hasVideo = false
        var hasAudio = false
        
        mediaStreams.forEach {
            if (it.track is VideoTrack) {
                hasVideo = true
            } else if (it.track is AudioTrack) {
                hasAudio = true
            }
        }
        
        hasVideoAndAudio = hasVideo && hasAudio
        // An empty list gives false here and passes a null URI to fromUri below.
        lowLatency = mediaStreams.firstOrNull()?.isLowLatency ?: false
        protocol = MediaStreamProtocol.fromUri(mediaStreams.firstOrNull()?.uri)
    }
}
