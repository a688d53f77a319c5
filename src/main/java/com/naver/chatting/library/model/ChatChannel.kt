package com.naver.chatting.library.model

import org.json.JSONObject
import java.util.Date

/**
 * One row of the chat_channel table: the channel's own data, its latest message preview and the
 * user's read state.
 */
class ChatChannel(
    var channelId: ChannelKey,
    var name: String?,
    var userCount: Int,
    var type: String?,
    var latestMessageNo: Int,
    var createYmdt: Date,
    var updateYmdt: Date,
    var extraData: JSONObject?,
    var coverImageUrl: String?,
    var unreadCount: Int,
    var lastReadMessageNo: Int,
    var categoryNo: Int,
    var latestWriterName: String?,
    var latestMessage: String?,
    var latestMessageTypeCode: Int,
    var visible: Boolean,
    var unreadCountVisible: Boolean,
    var isPinned: Boolean,
    var serverFirstMessageNo: Int,
    var userFirstMessageNo: Int
) {
    var lastDeletedMessageNo: Int = 0
    var pushMessageCount: Int = 0
    var hasFailMessage: Boolean = false

    override fun toString(): String =
        "ChatChannel(channelId=$channelId, name=$name, latestMessageNo=$latestMessageNo, unreadCount=$unreadCount, lastDeletedMessageNo=$lastDeletedMessageNo)"

    companion object {
        /**
         * Takes the preview of the channel from its last acknowledged message. A deleted message
         * leaves an empty preview; resetCounts clears the unread and push counts.
         */
        @JvmStatic
        fun copyChatChannelMessageInfo(channel: ChatChannel, lastDeletedMessageNo: Int, message: ChatMessage, deleted: Boolean, resetCounts: Boolean) {
            channel.lastDeletedMessageNo = lastDeletedMessageNo
            channel.latestMessageNo = message.messageNo
            channel.latestMessageTypeCode = message.type
            channel.latestMessage = if (deleted) "" else message.message
            channel.latestWriterName = if (deleted) "" else message.sender?.name
            if (resetCounts) {
                channel.unreadCount = 0
                channel.pushMessageCount = 0
            }
        }
    }
}
