/*
 * Carries a channel sync result: updated channels, deleted channel keys, a sync time and optional
 * category info. The no-argument constructor leaves both lists empty, syncTime at 0 and
 * categoryInfo null.
 */
package com.naver.chatting.library.model

import java.util.ArrayList

class ChannelData {
    var updatedChannels: List<ChatChannel> = ArrayList()

    var deletedChannels: List<ChannelKey> = ArrayList()

    var syncTime: Long = 0

    /**
     * Only the four-argument constructor sets this; outside code can only read it.
     */
    var categoryInfo: CategoryInfo? = null
        private set

    constructor() {}
    constructor(
        updatedChannels: List<ChatChannel>, deletedChannels: List<ChannelKey>,
        syncTime: Long, categoryInfo: CategoryInfo?
    ) {
        this.updatedChannels = mutableListOf()
        this.updatedChannels = updatedChannels
        this.deletedChannels = deletedChannels
        this.syncTime = syncTime
        this.categoryInfo = categoryInfo
    }

    /**
     * Prints only the two lists; syncTime and categoryInfo are left out.
     */
    override fun toString(): String {
        return "updateChannels=$updatedChannels, deletedChannels=$deletedChannels"
    }
}
