/*
 * Holds play-history parameters: only contentsId is required, the ids default to null, both flags
 * to true, and platform to "APP".
 */
package com.naver.zentemex.api.audioplatform

data class AudioPlayHistoryParams(
        val contentsId: String,
        val groupId: String? = null,
        val playHistoryId: String? = null,
        val useRecentlyPlayedGroup: Boolean = true,
        val startBySyncPosition: Boolean = true,
        val platform: String = "APP"
)
