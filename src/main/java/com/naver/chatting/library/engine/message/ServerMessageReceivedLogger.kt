/*
 * Writes one fixed debug line each time server messages arrive; the list itself is neither logged
 * nor changed.
 */
package com.naver.chatting.library.engine.message

import com.naver.chatting.library.model.ChatMessage

internal object ServerMessageReceivedLogger : (List<ChatMessage>) -> Unit {
    override fun invoke(serverMessages: List<ChatMessage>) {
        onServerMessagesReceived(serverMessages)
    }

    private fun onServerMessagesReceived(serverMessages: List<ChatMessage>) {
        ChatMessagePager.logger.debug("서버에서 메시지 도착")
    }
}
