/*
 * Maps a message list to a Maybe of its first element; an empty list gives an empty Maybe rather
 * than an error.
 */
package com.naver.chatting.library.engine

import com.naver.chatting.library.model.ChatMessage
import io.reactivex.Maybe
import io.reactivex.MaybeSource
import io.reactivex.functions.Function

internal object FirstChatMessageMaybe : Function<List<ChatMessage>, MaybeSource<out ChatMessage>> {
    override fun apply(messages: List<ChatMessage>): MaybeSource<out ChatMessage> {
        return if (messages.size > 0) {
            Maybe.just(messages[0])
        } else Maybe.empty()
    }
}
