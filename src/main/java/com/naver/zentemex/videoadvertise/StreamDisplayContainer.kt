/*
 * Holds the view group ads are drawn into, an optional stream player and the companion slots,
 * which stay empty until set. As a data class, its equality and copy use only adContainer.
 */
package com.naver.zentemex.videoadvertise

import android.view.ViewGroup
import com.naver.zentemex.videoadvertise.player.VideoStreamAdPlayer

data class StreamDisplayContainer(
        var adContainer: ViewGroup) : BaseDisplayContainer {

    var player: VideoStreamAdPlayer? = null

    private var slots: Collection<CompanionAdSlot> = emptySet()

    override fun getContainer() = adContainer

    override fun attachView(container: ViewGroup) {
        adContainer = container
    }

    override fun getCompanionSlots() = slots

    override fun setCompanionSlots(companionSlots: Collection<CompanionAdSlot>) {
        slots = companionSlots
    }
}
