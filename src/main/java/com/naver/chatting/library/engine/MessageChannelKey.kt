/*
 * Maps a chat message to the ChannelKey held in its channelId field.
 */
package com.naver.chatting.library.engine

import com.naver.chatting.library.model.ChannelKey
import com.naver.chatting.library.model.ChatMessage
import io.reactivex.functions.Function

internal object MessageChannelKey : Function<ChatMessage, ChannelKey> {
    override fun apply(message: ChatMessage): ChannelKey {
        return message.channelId
    }
}
