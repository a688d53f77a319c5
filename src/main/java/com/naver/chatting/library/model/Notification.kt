package com.naver.chatting.library.model

import android.util.SparseIntArray
import org.json.JSONObject

/**
 * Sealed, so a `when` over Notification with no else branch must list every subtype below; adding
 * a subtype breaks such `when`s until they handle it.
 */
sealed interface Notification {
    /**
     * Every subtype supplies this except Ping, whose getter always throws IllegalStateException,
     * so check for Ping before reading it from an unknown Notification.
     */
    val channelId: ChannelKey

    /**
     * 1:1 채널의 메시지 수신 이벤트
     */
    class Message(override val channelId: ChannelKey, val chatMessage: ChatMessage) : Notification

    /**
     * 오픈채널의 실시간 메시지 수신 이벤트
     */
    class LiveMessage(override val channelId: ChannelKey, val liveChatMessage: List<LiveChatMessage>) : Notification

    /**
     * 라운지의 메시지 수신 이벤트
     */
    class LoungeMessage(override val channelId: ChannelKey, val loungeChatMessage: List<LoungeChatMessage>) :
        Notification

    /**
     * 오픈채널 실시간 페이지 귓속말 이벤트
     */
    class LiveWhisper(override val channelId: ChannelKey, val liveChatMessage: LiveChatMessage) : Notification

    /**
     * 오픈채널/라운지 실시간 강제 이벤트(운영자 메세지 or 운영자 차단 메세지)
     */

    class LiveForceMessage(override val channelId: ChannelKey, val liveChatMessageList: List<LiveChatMessage>) : Notification

    /**
     * Lounge counterpart of LiveForceMessage, with the same operator or operator-block messages as
     * a list.
     */
    class LoungeForceMessage(override val channelId: ChannelKey, val loungeChatMessageList: List<LoungeChatMessage>) : Notification

    /**
     * Chat Join 이벤트
     */
    class Join(override val channelId: ChannelKey, val chatMessage: ChatMessage) : Notification

    /**
     * 오픈채널 실시간 페이지 Join 이벤트
     */
    class LiveJoin(override val channelId: ChannelKey, val liveChatMessage: LiveChatMessage) : Notification

    /**
     * Chat Quit 이벤트
     */
    class Quit(
        override val channelId: ChannelKey,
        val quitUserNoList: List<UserKey>,
        val chatMessage: ChatMessage
    ) : Notification

    /**
     * Chat Kick 이벤트
     */
    class Kick(
        override val channelId: ChannelKey,
        val kickedUserNoList: List<UserKey>,
        val chatMessage: ChatMessage
    ) : Notification

    /**
     * 오픈채널 실시간 페이지 강제퇴장 이벤트
     */
    class LiveKickUser(override val channelId: ChannelKey, val kickedUserNoList: List<UserKey>) : Notification

    /**
     * Lounge counterpart of LiveKickUser.
     */
    class LoungeKickUser(override val channelId: ChannelKey, val kickedUserNoList: List<UserKey>) : Notification

    /**
     * 채팅 일반 유저 Blacklist 이벤트
     */
    class BlockUser(override val channelId: ChannelKey, val blockingUserNo: UserKey) : Notification

    /**
     * 오픈채널 실시간 유저 Blacklist 이벤트
     */
    class LiveBlockUser(override val channelId: ChannelKey, val memberKey: String, val blockType: BlockType) : Notification

    /**
     * Lounge counterpart of LiveBlockUser, keyed by memberKey and blockType rather than a UserKey.
     */
    class LoungeBlockUser(override val channelId: ChannelKey, val memberKey: String, val blockType: BlockType) : Notification

    /**
     * Chat Message를 읽을수의 변화가 감지됨..
     */
    class ReadCountChange(override val channelId: ChannelKey, val readCountArray: SparseIntArray) : Notification

    /**
     * 채널에서 나감.
     */
    class Leave(override val channelId: ChannelKey, val leaveUser: UserKey) : Notification


    /**
     * 오픈채널 텍스트 타입 업데이트 메세지 수신
     * */
    class UpdateMessage(val channelKey: ChannelKey, val updateMessage: UpdateMessageData) : Notification {
        /**
         * channelId only forwards to channelKey, so both names always return the same key; the
         * constructor takes channelKey.
         */
        override val channelId: ChannelKey
            get() = channelKey
    }

    /**
     * 실시간 채널 텍스트 타입 업데이트 메세지 수신
     * */
    class LiveUpdateMessage(val channelKey: ChannelKey, val updateMessageData: LiveUpdateMessageData) : Notification {
        override val channelId: ChannelKey
            get() = channelKey
    }

    /**
     * 오픈채널 실시간 제재 이벤트
     * */
    class Penalty(
        val channelKey: ChannelKey,
        val userKey: UserKey,
        val penaltyType: PenaltyType,
        val extras: JSONObject
    ) : Notification {
        override val channelId: ChannelKey
            get() = channelKey
    }

    /**
     * 시스템 이벤트 수신을 위한 이벤트
     * */
    class SystemEvent(val channelKey: ChannelKey, val eventData: SystemEventData) : Notification {
        override val channelId: ChannelKey
            get() = channelKey
    }

    /**
     * 라운지 타입별 텍스트 타입 업데이트 메세지 수신
     * */
    class LoungeUpdateMessage(val channelKey: ChannelKey, val loungeUpdateMessageData: LoungeUpdateMessageData) : Notification {
        override val channelId: ChannelKey
            get() = channelKey
    }


    /**
     * 일반채널과 라이브채널의 일시 중지에 대한 이벤트
     * */
    class ChannelDisabled(val channelKey: ChannelKey, val disabled: Boolean) : Notification {
        override val channelId: ChannelKey
            get() = channelKey
    }

    /**
     * Live-channel counterpart of ChannelDisabled, carrying the same flag.
     */
    class LiveChannelDisabled(val channelKey: ChannelKey, val disabled: Boolean) : Notification {
        override val channelId: ChannelKey
            get() = channelKey
    }

    /**
     * Unlike the general and live variants, the lounge variant also carries a JSONObject of
     * extras.
     */
    class LoungeChannelDisabled(val channelKey: ChannelKey, val disabled: Boolean, val extras: JSONObject) : Notification {
        override val channelId: ChannelKey
            get() = channelKey
    }

    /**
     * 위의 Notification 객체 외 ChatMessage가 존재하는 시스템 메시지
     */
    class System(override val channelId: ChannelKey, val chatMessage: ChatMessage) : Notification

    /**
     * Live counterpart of System, holding one LiveChatMessage.
     */
    class LiveSystem(override val channelId: ChannelKey, val liveChatMessage: LiveChatMessage) : Notification

    /**
     * Lounge counterpart of System, holding one LoungeChatMessage.
     */
    class LoungeSystem(override val channelId: ChannelKey, val loungeChatMessage: LoungeChatMessage) : Notification


    /**
     * 동기화하지 않는 시스템 메시지
     */
    class SystemNoSync(override val channelId: ChannelKey, val chatMessage: ChatMessage) : Notification

    /**
     * Live counterpart of SystemNoSync.
     */
    class LiveSystemNoSync(override val channelId: ChannelKey, val liveChatMessage: LiveChatMessage) : Notification

    /**
     * Lounge counterpart of SystemNoSync.
     */
    class LoungeSystemNoSync(override val channelId: ChannelKey, val loungeChatMessage: LoungeChatMessage) : Notification

    /**
     * Custom 이벤트
     */
    class CustomEvent(override val channelId: ChannelKey, val event: Map<String, Any>) : Notification

    /**
     * 메시지 블라인드 이벤트
     */
    class BlindEvent(override val channelId: ChannelKey, val blindMessageInfo: BlindMessageInfo) : Notification

    /**
     * 실시간 메시지 블라인드 이벤트
     */
    class LiveBlindEvent(override val channelId: ChannelKey, val blindMessageInfo: LiveBlindMessageInfo) :
        Notification

    /**
     * 라운지 메시지 블라인드 이벤트
     */
    class LoungeBlindEvent(override val channelId: ChannelKey, val blindMessageInfo: LoungeBlindMessageInfo) :
        Notification

    /**
     * 반응 추가 이벤트
     */
    class ReactionEvent(
        var reactionUserNo: UserKey,
        var emotionTypeCode: Int,
        var reactionData: ReactionData
    ) : Notification {
        /**
         * No channel key is stored here; channelId is read from reactionData on each access, so
         * reassigning reactionData also changes channelId.
         */
        override val channelId: ChannelKey
            get() = reactionData.channelId
    }

    /**
     * 1:1 채널 메시지 반응 추가 이벤트
     */
    class ReactionEventList(var channelKey: ChannelKey, var reactionEventList: List<ReactionEvent>) :
        Notification {
        /**
         * The events in reactionEventList each take channelId from their own reactionData, and
         * nothing here checks that they match channelKey.
         */
        override val channelId: ChannelKey
            get() = channelKey
    }

    /**
     * 1:1 채널 반응 넘버 이벤트
     */
    class ReactionChannel(var channelKey: ChannelKey, var totalCount: Long, var reactionList: List<Int>) :
        Notification {
        override val channelId: ChannelKey
            get() = channelKey
    }

    /**
     * Ping carries only tid and is not tied to any channel.
     */
    class Ping(val tid: String) : Notification {
        /**
         * Throws on every read rather than returning a placeholder key.
         */
        override val channelId: ChannelKey get() = throw IllegalStateException("cannot access channelId")
    }

    /**
     * 실시간 공지사항 이벤트
     */
    class LiveNoticeEvent(val liveNotice: LiveNotice?, val pin: Boolean, val channelKey: ChannelKey) :
        Notification {
        override val channelId: ChannelKey
            get() = channelKey
    }

    /**
     * 라운지/공지사항 이벤트
     */
    class LoungeNoticeEvent(val loungeNotice: LoungeNotice, val pin: Boolean, val channelKey: ChannelKey) :
        Notification {
        override val channelId: ChannelKey
            get() = channelKey
    }


    /**
     * 아무일도 일어나지 않는 내부 Empty Notification
     */
    class Empty(var channelKey: ChannelKey) : Notification {
        /**
         * channelKey is a var and channelId reads it on each access, so reassigning channelKey
         * moves the event to another channel.
         */
        override val channelId: ChannelKey
            get() = channelKey
    }

    class CloseLive(val channelKey: ChannelKey) : Notification {
        override val channelId: ChannelKey
            get() = channelKey
    }

    class CloseLounge(val channelKey: ChannelKey) : Notification {
        override val channelId: ChannelKey
            get() = channelKey
    }
}
