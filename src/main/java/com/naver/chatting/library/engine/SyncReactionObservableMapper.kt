/*
 * Starts a reaction sync for the channel from a given sync time. It asks the chat service for
 * reaction updates since that time, applies each batch through the sync reaction message mapper,
 * and turns any failure into a single Empty status.
 */
package com.naver.chatting.library.engine

import com.naver.chatting.library.model.MessageStatus
import com.naver.chatting.library.support.ChatMessageDBManager
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import kotlin.math.max

internal class SyncReactionObservableMapper(
    private val interactor: ChatEngineInteractor,
) : Function<Long, ObservableSource<out MessageStatus>> {

    override fun apply(input: Long): ObservableSource<out MessageStatus> {
        return syncReactions(input)
    }

    private fun syncReactions(fromSyncTime: Long): ObservableSource<out MessageStatus> {
        // Without a previous sync time, start from the channel's first stored message
        val syncTime = if (fromSyncTime == 0L) {
            ChatMessageDBManager.getInstance()
                .selectChannelFirstMessage(interactor.channelId)
                ?.createdYmdt
                ?.time ?: 0L
        } else {
            // When a time is supplied, this 0 always loses to it in the max below, so the request
            // starts at the supplied time.
            0L
        }
        // For an input of 0, the first message's creation time wins: a first message created at
        // time T makes the request start from T. With no stored message, both values are 0.
        return interactor.chatService
            .getReactionUpdates(interactor.channelId, max(syncTime, fromSyncTime))
            .flatMap(SyncReactionMessageMapper(interactor))
            .onErrorReturnItem(MessageStatus.Empty())
    }

}
