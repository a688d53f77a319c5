/*
 * Bundles loaded channel data: prepared messages, deleted message numbers, users, channel info and
 * paging data.
 */
package com.naver.chatting.library.model

class GetChatChannelDataResult(val preparedMessageList: List<ChatMessage>,
                               val deletedMessageSet: Set<Int>,
                               val userList: List<ChatUser>,
                               val channelInfo: ChannelInfo,
                               val pageData: PageData)
