/*
 * Open holder for a channel list result, with an unread count, a completion flag and category
 * data; defaults are zero, false, an empty list and null.
 */
package com.naver.chatting.library.model

open class ChannelResult { //unread count
    var unreadCount = 0

    var channelList: List<ChatChannel?>
    var isComplete = false

    var categoryNo = 0

    var categoryInfo: CategoryInfo? = null

    init {
        channelList = listOf()
    }
}
