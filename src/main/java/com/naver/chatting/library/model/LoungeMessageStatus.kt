/*
 * Groups the lounge message events as nested classes, each implementing MessageStatus on its own,
 * so a consumer can tell them apart by type and read the fields that type carries. The nested
 * classes are not inner, so they are built without an outer LoungeMessageStatus instance; the
 * outer class also implements MessageStatus but holds no data.
 */
package com.naver.chatting.library.model

import com.naver.chatting.library.common.SCErrorCode
import org.json.JSONObject

class LoungeMessageStatus : MessageStatus {

    class Prepared(
        val chatMessage: LoungeChatMessage
    ) : MessageStatus

    /**
     * oldMessageNo stays fixed while returnedMessage is a var, so a holder can replace the message
     * after construction.
     */
    class LoungeSendSuccess(
        val oldMessageNo: Long,
        var returnedMessage: LoungeChatMessage
    ) : MessageStatus

    class LoungeSendFail(
        val channelKey: ChannelKey,
        val messageNo: Long, // 메시지 번호
        val errorCode: SCErrorCode,
        val returnedMessage: LoungeChatMessage
    ) : MessageStatus

    class LoungeMessagesArrived(
        var loungeChatMessageList: List<LoungeChatMessage>
    ) : MessageStatus

    class LoungeForceMessages(
        var loungeChatMessageList: List<LoungeChatMessage>
    ) : MessageStatus

    class LoungeNoticeEvent(
        val loungeNotice: LoungeNotice,
        val pin: Boolean
    ) : MessageStatus

    class LoungeUpdateMessageEvent(
        val loungeUpdateMessageData: LoungeUpdateMessageData
    ) : MessageStatus

    class LoungeChannelDisabled(
        val channelKey: ChannelKey,
        val disable: Boolean,
        val extras: JSONObject
    ) : MessageStatus

    class LoungeBlindEvent(
        val blindMessageInfo: LoungeBlindMessageInfo
    ) : MessageStatus

    class LoungeBlockUser(
        val channelKey: ChannelKey,
        val memberKey: String,
        val blockType: BlockType
    ) : MessageStatus

    class LoungeKickUser(
        val channelKey: ChannelKey,
        val kickedUserNoList: List<UserKey>
    ) : MessageStatus

    class CloseLounge(
        val channelKey: ChannelKey
    ) : MessageStatus

    /**
     * Carries no data; only its type is meaningful.
     */
    class LeaveMeMessage : MessageStatus
}
