/*
 * Defines the status events for chat messages and channels as classes nested in one marker
 * interface, each holding only the data its case needs. The interface is not sealed, so other
 * classes may implement it too, and a when over it needs an else branch. None is a data class, so
 * two events with equal fields are still unequal, and receivers should tell events apart by type
 * with is. Many of the fields are var, so a receiver can change an event after it is built.
 */
package com.naver.chatting.library.model

import com.naver.chatting.library.common.SCErrorCode
import com.naver.chatting.library.engine.message.PagingResult

interface MessageStatus {
    /**
     * A plain class, not an object, so each Empty() is a new instance; match it by type, not by
     * ==.
     */
    class Empty : MessageStatus
    class Prepared(
        val chatMessage: ChatMessage
    ) : MessageStatus

    class ChannelChanged(
        val channelInfo: ChannelInfo
    ) : MessageStatus

    class UserChanged(
        val channelId: ChannelKey,
        val userList: List<ChatUser>
    ) : MessageStatus

    /**
     * Both temporaryMessageNo and returnedMessage are carried so a receiver can pair the locally
     * numbered message with the one that came back.
     */
    class SendSuccess(
        var temporaryMessageNo: Int,
        var returnedMessage: ChatMessage,
        var isLastPage: Boolean
    ) : MessageStatus

    class SendFail(
        var temporaryMessageNo: Int,
        var errorCode: SCErrorCode,
        var returnedMessage: ChatMessage
    ) : MessageStatus

    class EnqueueSuccess(
        var temporaryMessageNo: Int,
        var returnedMessage: ChatMessage
    ) : MessageStatus

    class ChannelDisabled(
        val channelKey: ChannelKey,
        val disable: Boolean
    ) : MessageStatus

    class MessageChanged(
        var chatMessages: List<ChatMessage>
    ) : MessageStatus

    class MessageRangeChanged(
        var startMessageNo: Int,
        var endMessageNo: Int
    ) : MessageStatus

    class MessagesArrived(
        var chatMessageList: List<ChatMessage>,
        var lastPage: Boolean
    ) : MessageStatus

    class PreparedMessageExist(
        var chatMessageList: List<ChatMessage>
    ) : MessageStatus

    class MissingSection(
        var missingNo: Int
    ): MessageStatus

    class MessageRefresh() : MessageStatus

    class QuitMessage() : MessageStatus

    class KickMeMessage() : MessageStatus

    class BlockMessage() : MessageStatus

    class LeaveMeMessage() : MessageStatus

    class SyncChannelSuccess : MessageStatus

    class InitializeFinished(
        val lastReadMessageNo: Int,
        val latestServerMessageNo: Int,
        val serverFirstMessageNo: Int
    ) : MessageStatus

    /**
     * pagingResult may be null, so a receiver must handle an AddPage with no page data.
     */
    class AddPage(
        val pivotNo: Int,
        val pagingResult: PagingResult?,
        val requestDirection: RequestDirection
    ) : MessageStatus

    class UpdateMessage(
        var updateMessageData: UpdateMessageData
    ): MessageStatus

    class Penalty(
        var penalty : Notification.Penalty
    ) : MessageStatus

    /**
     * pagingResult may be null here too.
     */
    class NavigatePage(
        val pagingResult: PagingResult?
    ) : MessageStatus

    class NeedToTruncateFrom(
        var firstReadableMessageNo: Int
    ) : MessageStatus

    class SyncMessageStart() : MessageStatus

    class SyncMessageComplete() : MessageStatus

    class UserMessageReaction(
        var recentReactionInfo: ChannelReactionInfo,
        var reactionUpdateTime: Long
    ) : MessageStatus

    class RetrySendInfo(var info: String) : MessageStatus

    /**
     * Both the map and its values may be null.
     */
    class CustomEvent(
        var event: Map<String, Any?>?
    ) : MessageStatus

    class CustomSendSuccess(
        var tid: String
    ) : MessageStatus

    class CustomSendFail(
        var tid: String,
        var errorCode: Int
    ) : MessageStatus
}
