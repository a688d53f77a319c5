/*
 * Groups chat channels, split into visible and invisible lists, with category info and a sync
 * time.
 */
package com.naver.chatting.library.model

class LocalChannelData internal constructor(
    val visibleChannels: List<ChatChannel>,
    val invisibleChannels: List<ChatChannel>,
    val categoryInfo: CategoryInfo,
    val syncTime: Long
)
