/*
 * Groups request details as strings, and any of them may be null.
 */
package com.naver.chatting.library.model

data class RequestData(
    val chatRoomType: String?,
    val sid: String?,
    val host: String?,
    val channelId: String?,
    val request: String?
)
