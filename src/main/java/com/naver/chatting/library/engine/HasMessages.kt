/*
 * Maps a message list to true only when it holds at least one message.
 */
package com.naver.chatting.library.engine

import com.naver.chatting.library.model.ChatMessage
import io.reactivex.functions.Function

internal object HasMessages : Function<List<ChatMessage>, Boolean> {
    override fun apply(messages: List<ChatMessage>): Boolean {
        return messages.size > 0
    }
}
