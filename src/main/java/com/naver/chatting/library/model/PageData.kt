/*
 * Pairs a channel key with a page member key as a MessageStatus.
 */
package com.naver.chatting.library.model

class PageData(val channelKey: ChannelKey, val pageMemberKey: UserKey) : MessageStatus
