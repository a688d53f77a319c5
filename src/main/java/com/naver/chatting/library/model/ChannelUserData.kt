/*
 * Read-only holder of a channel user list with its sync time, a full-sync flag and a left-user
 * status string.
 */
package com.naver.chatting.library.model

class ChannelUserData(
        val chatUserList: List<ChatUser>,
        val syncTime: Long,
        val isFullSync: Boolean,
        val leftUserStatus: String?)
