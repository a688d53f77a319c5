package com.naver.zentemex.live

import com.naver.zentemex.player.ZenteMex
import com.naver.zentemex.player.findVideoTrackGroup
import com.naver.zentemex.player.isPeerNetworkPlayback
import com.naver.zentemex.player.setMaxBitrateLimit

class DefaultLiveTrafficStrategy : LiveTrafficStrategy {

    override fun onThrottlingRequired(player: ZenteMex, bitrate: Long) {
        if (player.isPeerNetworkPlayback) {
            return
        }

        // A fixed track is playing: switch to an adaptive track, else to the highest track within the limit
        player.currentVideoTrack?.takeIf { !it.isAdaptive }?.let {
            val track = player.findVideoTrackGroup()?.trackList?.find { it.isAdaptive }
                ?: player.findVideoTrackGroup()?.trackList
                    ?.filter { it.bitrate <= bitrate }
                    ?.maxByOrNull { it.bitrate }
            if (track != null) {
                player.selectVideoTrack(track)
            }
        }
        player.setMaxBitrateLimit(bitrate)
    }

    override fun onThrottlingRecommended(player: ZenteMex, bitrate: Long) {
        if (player.isPeerNetworkPlayback) {
            return
        }

        player.setMaxBitrateLimit(bitrate)
    }

    override fun onBackToNormal(player: ZenteMex) {
        player.setMaxBitrateLimit(-1L)
    }

    companion object {
        val DEFAULT = DefaultLiveTrafficStrategy()
    }
}
