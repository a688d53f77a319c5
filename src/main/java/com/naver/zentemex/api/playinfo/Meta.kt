/*
 * Top-level play-info metadata; masterVideoId is the only field declared non-null, so every other
 * section may be absent from the response and read as null.
 */
package com.naver.zentemex.api.playinfo

import com.google.gson.annotations.Expose

/**
 * Defaults for playableStatus and trafficThrottling apply only when this is constructed from
 * Kotlin code.
 */
class Meta(
        @Expose val masterVideoId: String,
        @Expose val contentId: String?,
        @Expose val serviceId: Int?,
        @Expose val count: Long?,
        @Expose val provider: Provider?,
        @Expose val subject: String?,
        @Expose val cover: Cover?,
        @Expose val advertise: Advertise?,
        @Expose val user: User?,
        @Expose val relationVideo: RelationVideo?,
        @Expose val multitrack: MultiTrack?,
        @Expose val apiList: List<Api>?,
        @Expose val live: Live?,
        @Expose val addon: Addon?,
        @Expose val playableStatus: String? = null,
        @Expose val trafficThrottling: Long? = null
)
