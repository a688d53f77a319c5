package com.naver.zentemex.videoadvertise

import android.view.ViewGroup
import com.naver.zentemex.videoadvertise.player.VideoStreamAdPlayer

/**
 * Equality and hashCode cover only adContainer. player and companionSlots are left out.
 */
data class StreamDisplayContainer(
        override var adContainer: ViewGroup) : BaseDisplayContainer {

    var player: VideoStreamAdPlayer? = null

    override var companionSlots: Collection<CompanionAdSlot> = emptySet()
}
