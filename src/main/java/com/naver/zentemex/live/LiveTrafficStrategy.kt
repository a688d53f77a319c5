package com.naver.zentemex.live

import com.naver.zentemex.player.ZenteMex

/** What a live player does when the live cloud asks it to lower, or lets it restore, its bitrate. */
interface LiveTrafficStrategy {
    /** The traffic must stay within [bitrate]. */
    fun onThrottlingRequired(player: ZenteMex, bitrate: Long)

    /** The traffic should stay within [bitrate]. */
    fun onThrottlingRecommended(player: ZenteMex, bitrate: Long)

    /** No limit applies any more. */
    fun onBackToNormal(player: ZenteMex)
}
