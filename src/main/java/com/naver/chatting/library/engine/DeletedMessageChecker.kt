/*
 * Maps a message to a one-item Maybe that is true only when the message's send status is DELETED.
 */
package com.naver.chatting.library.engine

import com.naver.chatting.library.model.ChatMessage
import io.reactivex.Maybe
import io.reactivex.MaybeSource

internal object DeletedMessageChecker : (ChatMessage) -> MaybeSource<out Boolean> {

    override fun invoke(input: ChatMessage): MaybeSource<out Boolean> {
        return Maybe.just(input.sendStatus == ChatMessage.SendStatus.DELETED)
    }

}
