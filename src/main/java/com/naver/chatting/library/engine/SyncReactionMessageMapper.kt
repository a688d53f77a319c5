/*
 * Applies one batch of reaction updates. It finds the loaded messages the updates touch, saves the
 * reactions and the reaction info, and then reports the changes as statuses. The input nests a
 * sync time with the channel's reaction info and the list of updated reactions.
 */
package com.naver.chatting.library.engine

import android.util.Pair
import com.naver.chatting.library.model.ChannelReactionInfo
import com.naver.chatting.library.model.ChatMessage
import com.naver.chatting.library.model.MessageStatus
import com.naver.chatting.library.model.ReactionData
import io.reactivex.Completable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

internal class SyncReactionMessageMapper(
    private val interactor: ChatEngineInteractor,
) : Function<Pair<Long, Pair<ChannelReactionInfo, List<ReactionData>>>, ObservableSource<out MessageStatus>> {

    override fun apply(input: Pair<Long, Pair<ChannelReactionInfo, List<ReactionData>>>): ObservableSource<out MessageStatus> {
        // The outer pair's first value is the sync time saved along with these reactions.
        val syncTime = input.first

        val info = input.second.first
        val updateMessageList = input.second.second

        val changedMessageList = mutableListOf<ChatMessage>()
        // Updates whose message is not found in the pager are skipped here but are still saved
        // below; with two updates where only one matches, just that one message is reported as
        // changed.
        for (reactionData: ReactionData in updateMessageList) {
            val message = interactor.pager.findMessageByReaction(reactionData)
            if (message != null) {
                changedMessageList.add(message)
            }
        }

        val onSaveRx = interactor.repositoryOf
            .saveReactions(interactor.channelId, syncTime, updateMessageList)
            .subscribeOn(Schedulers.io())

        val onUpdateInfo = interactor.repositoryOf
            .updateReactionInfo(interactor.channelId, info)
            .subscribeOn(Schedulers.io())

        val onUpdateSyncTime = interactor.repositoryOf.getLastSyncTime(interactor.channelId)
        // Both writes run in parallel on IO. The last sync time is read only after both have
        // completed and is then emitted as a reaction status carrying this batch's info. A failed
        // write ends the stream with its error.
        return Completable.mergeArray(onSaveRx, onUpdateInfo)
            .andThen(onUpdateSyncTime.map(ReactionMessageStatusMapper(info)))
            .toObservable()
            .run {
                // Emit the loaded messages touched by the reactions before the reaction status
                if (changedMessageList.isEmpty()) {
                    this
                } else {
                    // The cast widens the stream's type so the MessageChanged status can be
                    // emitted ahead of the reaction status.
                    cast(MessageStatus::class.java)
                        .startWith(MessageStatus.MessageChanged(changedMessageList))
                }
            }
    }

}
