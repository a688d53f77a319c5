/*
 * Wraps a sync time, together with the reaction info given at construction, into a user message
 * reaction status; the sync reaction mapper applies it to the stored last sync time.
 */
package com.naver.chatting.library.engine

import com.naver.chatting.library.model.ChannelReactionInfo
import com.naver.chatting.library.model.MessageStatus
import io.reactivex.functions.Function

internal class ReactionMessageStatusMapper(
    private val info: ChannelReactionInfo,
) : Function<Long, MessageStatus.UserMessageReaction> {

    override fun apply(t: Long): MessageStatus.UserMessageReaction {
        return MessageStatus.UserMessageReaction(info, t)
    }

}
