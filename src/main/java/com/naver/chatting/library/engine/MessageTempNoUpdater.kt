/*
 * Maps a message to a Completable that writes its tempMessageNo as the channel's last message
 * number in the repository. The Completable subscribes on the IO scheduler, so the write runs off
 * the caller's thread.
 */
package com.naver.chatting.library.engine

import com.naver.chatting.library.model.ChatMessage
import io.reactivex.CompletableSource
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

internal class MessageTempNoUpdater(private val interactor: ChatEngineInteractor) : Function<ChatMessage, CompletableSource> {
    override fun apply(message: ChatMessage): CompletableSource {
        return interactor.repository.updateLastMessageNo(interactor.channelId,
                message.tempMessageNo)
                .subscribeOn(Schedulers.io())
    }
}
