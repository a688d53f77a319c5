/*
 * Models the outcome of sending a message as a sealed set, so a when over it can be exhaustive.
 * There are raw success and failure variants for general, live and lounge chats, plus Empty.
 */
package com.naver.chatting.library.model

import com.naver.chatting.library.common.SCErrorCode

sealed interface SendResult {
    class EnqueueSuccessRaw(
        val channelId: ChannelKey,
        val tid: Long,
        val messageTime: Long
    ) : SendResult

    class SendSuccessRaw(
        val channelId: ChannelKey, val tid: Long, val serverMessageNo: Int, val serverMessageTime: Long
    ) : SendResult

    class LiveSendSuccessRaw(
        val liveChatMessage: LiveChatMessage
    ) : SendResult
    class LoungeSendSuccessRaw(
        val loungeChatMessage: LoungeChatMessage
    ) : SendResult

    class SendFailRaw(val channelId: ChannelKey, val tid: Long, val errorCode: SCErrorCode) : SendResult

    /**
     * Live failures identify the message by messageTime, while the general and lounge failures use
     * tid.
     */
    class LiveSendFailRaw(
        val channelKey: ChannelKey, val messageTime: Long, val errorCode: SCErrorCode
    ) : SendResult

    class LoungeSendFailRaw(
        val channelKey: ChannelKey, val tid: Long, val errorCode: SCErrorCode
    ) : SendResult

    class Empty : SendResult
}
