/*
 * Turns a pair of a message number and blind-message infos into one MessageChanged event. It
 * stores the blind state in the repository first and emits the event only after that store
 * completes.
 */
package com.naver.chatting.library.engine

import android.util.Pair
import com.naver.chatting.library.model.BlindMessageInfo
import com.naver.chatting.library.model.ChatMessage
import com.naver.chatting.library.model.MessageStatus
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

internal class BlindMessagesToChanged(private val interactor: ChatEngineInteractor) : Function<Pair<Long, List<BlindMessageInfo>>, ObservableSource<out MessageStatus.MessageChanged>> {
    override fun apply(resultPair: Pair<Long, List<BlindMessageInfo>>): ObservableSource<out MessageStatus.MessageChanged> {
        // A null number yields an empty stream, and the repository is not touched.
        if (resultPair.first == null) {
            return Observable.empty<MessageStatus.MessageChanged>()
        }
        val messages = ArrayList<ChatMessage>()
        for (blindMessageInfo in resultPair.second) {
            // Infos that the pager maps to null are dropped from the event.
            interactor.getPager().toChatMessage(blindMessageInfo)?.let {
                messages.add(it)
            }
        }
        val blindUpdate = interactor.repository.blindMessages(interactor.channelId, resultPair.first!!.toLong(), resultPair.second)
        return blindUpdate
                .andThen(Observable.just(MessageStatus.MessageChanged(messages)))
    }
}
