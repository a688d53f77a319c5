package com.naver.zentemex.metadata

import com.naver.zentemex.Media
import com.naver.zentemex.player.ZenteMex

/** Supplies a player's timed metadata for a media (MetaPlatformProvider reads the meta policies). */
interface MetadataProvider {
    fun start(player: ZenteMex, media: Media, listener: (List<Metadata>) -> Unit)
    fun stop()
}
