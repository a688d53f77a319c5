/*
 * Builds a fresh MessagePageMap from a fetched page and then the list given at construction,
 * putting the constructor's list second, and returns the map's allMessages.
 */
package com.naver.chatting.library.engine.message

import com.naver.chatting.library.model.ChatMessage

internal class MergedMessageListMapper(private val serverMessages: List<ChatMessage>) : (List<ChatMessage>) -> ArrayList<ChatMessage> {
    override fun invoke(targetServerMessages: List<ChatMessage>): ArrayList<ChatMessage> {
        val pageMap = MessagePageMap()
        pageMap.putAll(targetServerMessages, false)
        pageMap.putAll(serverMessages, false)
        return pageMap.allMessages
    }
}
