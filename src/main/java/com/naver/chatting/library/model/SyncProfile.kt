/*
 * Groups a service id, a channel key read from JSON channelId, and a list of user keys.
 */
package com.naver.chatting.library.model

import com.google.gson.annotations.SerializedName

data class SyncProfile(
    @SerializedName("serviceId") val serviceId: String,
    @SerializedName("channelId") val channelKey: ChannelKey,
    @SerializedName("userIdList") val userIdList: List<UserKey>
)
