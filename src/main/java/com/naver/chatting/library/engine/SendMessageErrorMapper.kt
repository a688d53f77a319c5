/*
 * Replaces any error raised while sending a message with the failure stream for that message. The
 * throwable is never inspected, so every error becomes ERR_INTERNAL_ERROR through the pager's copy
 * session.
 */
package com.naver.chatting.library.engine

import com.naver.chatting.library.common.SCErrorCode
import com.naver.chatting.library.model.ChatMessage
import com.naver.chatting.library.model.MessageStatus
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

internal class SendMessageErrorMapper(private val interactor: ChatEngineInteractor,
                                      private val message: ChatMessage) : Function<Throwable, ObservableSource<out MessageStatus>> {

    override fun apply(e: Throwable): ObservableSource<out MessageStatus> {
        return interactor.pager.copySession
            .failMessage(message, SCErrorCode.ERR_INTERNAL_ERROR)
    }
}
