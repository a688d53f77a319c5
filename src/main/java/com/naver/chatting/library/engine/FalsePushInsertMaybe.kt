/*
 * Ignores the given message and always returns a Maybe emitting false, a fixed negative result
 * where a per-message boolean source is expected.
 */
package com.naver.chatting.library.engine

import com.naver.chatting.library.model.ChatMessage
import io.reactivex.Maybe
import io.reactivex.MaybeSource

internal object FalsePushInsertMaybe : (ChatMessage) -> MaybeSource<out Boolean> {

    override fun invoke(input: ChatMessage): MaybeSource<out Boolean> {
        return Maybe.just(false)
    }

}
