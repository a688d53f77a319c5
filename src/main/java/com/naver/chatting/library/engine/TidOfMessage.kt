/*
 * Maps a chat message to its tid; SessionMessagesFlow uses it to gather tids for the server
 * lookup.
 */
package com.naver.chatting.library.engine

import com.naver.chatting.library.model.ChatMessage
import io.reactivex.functions.Function

internal object TidOfMessage : Function<ChatMessage, Long> {
    override fun apply(chatMessage: ChatMessage): Long {
        return chatMessage.tid
    }
}
