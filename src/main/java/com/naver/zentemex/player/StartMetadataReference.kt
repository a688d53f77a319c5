/*
 * A function object that forwards each metadata list it receives to the player's onMetadata,
 * usable where a list callback is expected.
 */
package com.naver.zentemex.player

import com.naver.zentemex.metadata.Metadata

/**
 * 시작 시점 메타데이터를 [ZenteMexImpl.onMetadata]로 전달합니다.
 */
internal class StartMetadataReference(private val player: ZenteMexImpl) :
    (List<Metadata>) -> Unit {
    override fun invoke(metadata: List<Metadata>) {
        player.onMetadata(metadata)
    }
}
