/*
 * Takes the remote messages fetched for a local list and runs several streams merged together. It
 * saves each remote message, resolves the local list against the remotes through the session
 * result, sends each resolved message's temp number to the repository's last-number update, and
 * publishes the resolved list.
 */
package com.naver.chatting.library.engine

import com.naver.chatting.library.model.ChatMessage
import com.naver.chatting.library.model.MessageStatus
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

internal class ChangedMessagesBuilder(internal val interactor: ChatEngineInteractor, private val messages: List<ChatMessage>) : Function<List<ChatMessage>, ObservableSource<out MessageStatus>> {
    override fun apply(remotes: List<ChatMessage>): ObservableSource<out MessageStatus> {
        val observables = ArrayList<ObservableSource<out MessageStatus>>()

        // With no remote messages, the save stream is left out entirely.
        if (remotes.size > 0) {
            observables.add(Observable.fromIterable(remotes).flatMap(EnqueuedMessageSaver(interactor)))
        }

        val resolvedMessages = interactor.getPager().getSessionResult().resolveMessages(messages, remotes)

        observables.add(Observable.fromIterable(resolvedMessages)
                .flatMapCompletable(MessageTempNoUpdater(interactor))
                .toObservable<MessageStatus>())
        observables.add(interactor.getPager().getSessionResult().publishMessages(resolvedMessages))

        // Merge subscribes to all streams at once, so no order is promised between saves, number
        // updates and the publish.
        return Observable.merge(observables)
    }

}
