/*
 * Casts its argument to a ChatMessageHandler and clears all of that handler's messages; any other
 * argument type throws ClassCastException.
 */
package com.naver.chatting.library.engine

import com.naver.chatting.library.engine.virtual.ChatMessageHandler
import com.naver.chatting.library.model.GenericRunnable

internal object ClearAllMessagesRunnable : GenericRunnable<Any> {
    override fun run(o: Any) {
        clearAllMessages2(o as ChatMessageHandler)
    }

    private fun clearAllMessages2(handler: ChatMessageHandler) {
        handler.clearAllMessages()
    }
}
