/*
 * Takes a last message number and asks the chat service for blind-message infos in the
 * interactor's channel. Each response becomes a MessageChanged event through
 * BlindMessagesToChanged.
 */
package com.naver.chatting.library.engine

import com.naver.chatting.library.model.MessageStatus
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

internal class SessionResultFetcher(private val interactor: ChatEngineInteractor) : Function<Long, ObservableSource<out MessageStatus.MessageChanged>> {

    override fun apply(lastMessageNo: Long): ObservableSource<out MessageStatus.MessageChanged> {
        return fetchSessionMessages(lastMessageNo)
    }

    private fun fetchSessionMessages(lastMessageNo: Long): ObservableSource<out MessageStatus.MessageChanged> {
        // Each service response is flattened separately, so several responses give several events.
        return interactor.chatService
                .getBlindMessageInfos(interactor.channelId, lastMessageNo)
                .flatMap(BlindMessagesToChanged(interactor))
    }
}
