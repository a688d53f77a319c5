/*
 * Saves one message into the pager's session result and returns that save's status stream.
 */
package com.naver.chatting.library.engine

import com.naver.chatting.library.model.ChatMessage
import com.naver.chatting.library.model.MessageStatus
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

internal class EnqueuedMessageSaver(private val interactor: ChatEngineInteractor) : Function<ChatMessage, ObservableSource<out MessageStatus>> {
    override fun apply(message: ChatMessage): ObservableSource<out MessageStatus> {
        // A successfully sent message whose number is at or above 2146483647 is only logged as a
        // warning; it is still saved below.
        if (message.messageNo >= 2146483647 && message.sendStatus === ChatMessage.SendStatus.SEND_SUCCESS) {
            ChatEngineInteractor.logger.warn("invalid messageNo, enqueuedMessageSuccess : " + message.messageNo)
        }

        return interactor.getPager().getSessionResult().saveMessage(message)
    }
}
