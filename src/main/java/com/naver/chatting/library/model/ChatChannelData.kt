package com.naver.chatting.library.model

import com.naver.chatting.library.exception.SyncChannelFailError

/**
 * What a channel sync brings: the channel, its users and the sync time, or the error that ended
 * the sync.
 */
class ChatChannelData(
    val channelInfo: ChannelInfo,
    val chatUserList: List<ChatUser>,
    val syncTime: Long,
    val isFullSync: Boolean,
    val userLeftStatus: String,
    val syncChannelFailError: SyncChannelFailError? = null
) : MessageStatus
