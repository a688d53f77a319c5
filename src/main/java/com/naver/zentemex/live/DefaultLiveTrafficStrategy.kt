/*
 * Applies live traffic limits to a player: each callback sets or clears its maximum bitrate, and
 * the required case first moves a fixed video track to another track. Peer-network playback is
 * left untouched by both throttling callbacks.
 */
package com.naver.zentemex.live

import com.naver.zentemex.player.ZenteMex
import com.naver.zentemex.player.videoTrackGroup
import com.naver.zentemex.player.isPeerNetworkPlayback
import com.naver.zentemex.player.maxBitrateLimit

class DefaultLiveTrafficStrategy : LiveTrafficStrategy {

    override fun onThrottlingRequired(player: ZenteMex, bitrate: Long) {
        if (player.isPeerNetworkPlayback) {
            return
        }

        // A fixed track is playing: switch to an adaptive track, else to the highest track within the limit
        player.videoTrack?.takeIf { !it.isAdaptive }?.let {
            // An adaptive track wins over any fixed one; otherwise, with tracks at 1000, 2500 and
            // 4000 and a limit of 3000, 2500 is picked, and if none fits, the current track stays.
            val track = player.videoTrackGroup?.tracks?.find { it.isAdaptive }
                ?: player.videoTrackGroup?.tracks
                    ?.filter { it.bitrate <= bitrate }
                    ?.maxByOrNull { it.bitrate }
            if (track != null) {
                player.videoTrack = track
            }
        }
        player.maxBitrateLimit = bitrate
    }

    override fun onThrottlingRecommended(player: ZenteMex, bitrate: Long) {
        if (player.isPeerNetworkPlayback) {
            return
        }

        player.maxBitrateLimit = bitrate
    }

    override fun onBackToNormal(player: ZenteMex) {
        player.maxBitrateLimit = -1L
    }

    companion object {
        val DEFAULT = DefaultLiveTrafficStrategy()
    }
}
