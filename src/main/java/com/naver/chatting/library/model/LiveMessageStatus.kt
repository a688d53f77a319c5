/*
 * Groups the live-chat events that are reported as MessageStatus values. Each nested class carries
 * the data for one kind of event: sent or arrived messages, notices, message updates, blinds,
 * channel disabling, user blocks and kicks, and live closing. Every nested class except
 * LeaveMeMessage has an internal constructor, so code outside this module can read these events
 * but cannot create them.
 */
package com.naver.chatting.library.model

class LiveMessageStatus : MessageStatus {
    class LiveSendSuccess internal constructor(var returnedMessage: LiveChatMessage) :
        MessageStatus

    class LiveMessagesArrived internal constructor(var liveChatMessageList: List<LiveChatMessage>) :
        MessageStatus

    class LiveForceMessages internal constructor(var liveChatMessageList: List<LiveChatMessage>) :
        MessageStatus

    class LiveNoticeEvent internal constructor(
        val liveNotice: LiveNotice?,
        val pin: Boolean
    ) : MessageStatus

    class LiveUpdateMessageEvent internal constructor(
        val liveUpdateMessageData: LiveUpdateMessageData
    ) : MessageStatus

    class LiveChannelDisabled internal constructor(
        val channelKey: ChannelKey,
        val disable: Boolean
    ) : MessageStatus

    class LiveBlindEvent internal constructor(val blindMessageInfo: LiveBlindMessageInfo) :
        MessageStatus

    class LiveBlockUser internal constructor(
        val channelKey: ChannelKey,
        val memberKey: String,
        val blockType: BlockType
    ) : MessageStatus

    class LiveKickUser internal constructor(
        val channelKey: ChannelKey,
        val kickedUserNoList: List<UserKey>
    ) : MessageStatus

    class CloseLive internal constructor(val channelKey: ChannelKey) : MessageStatus
    /**
     * Carries no data, and unlike the other nested events its constructor is public.
     */
    class LeaveMeMessage : MessageStatus
}
