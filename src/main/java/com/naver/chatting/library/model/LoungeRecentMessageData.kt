/*
 * Gson target for a recent-messages response; the JSON key messageList maps onto
 * loungeMessageList, while the other fields keep their own names.
 */
package com.naver.chatting.library.model

import com.google.gson.annotations.SerializedName

class LoungeRecentMessageData(
    @SerializedName("messageList") val loungeMessageList: List<LoungeChatMessage>,
    val userLastMessageNo: Long,
    val firstMessageNo: Long,
    val userFirstMessageNo: Long,
    val userUnreadCount: Int,
    val lastMessageNo: Long,
    val pageMemberKey: UserKey
)
