/*
 * Holds a page of recent messages with message-number bounds and the user's unread count, as
 * mapped from JSON by Gson.
 */
package com.naver.chatting.library.model

import com.google.gson.annotations.SerializedName

/**
 * The pageMemberKey property is read from the JSON key pageMemberId.
 */
open class RecentMessageData(
    @SerializedName("messageList") var messageList: List<ChatMessage>,

    @SerializedName("userLastMessageNo") var userLastMessageNo: Int,
    @SerializedName("firstMessageNo") var firstMessageNo: Int,
    @SerializedName("userFirstMessageNo") var userFirstMessageNo: Int,
    @SerializedName("userUnreadCount") var userUnreadCount: Int,
    @SerializedName("lastMessageNo") var lastMessageNo: Int,
    @SerializedName("pageMemberId") val pageMemberKey: UserKey,
)
