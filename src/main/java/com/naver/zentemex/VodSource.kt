/*
 * Describes a video-on-demand item by its id, playback options and service settings, and forwards
 * the title, description, cover URL and extras to Source. The copy method rebuilds a source with
 * some fields changed, and the companion object holds power-of-two type codes.
 */
package com.naver.zentemex

import com.naver.zentemex.glad.isGladAvailable
import com.naver.zentemex.player.ZenteMex
import com.naver.zentemex.utils.RegionsKt

class VodSource @JvmOverloads constructor(
    id: String,
    val vodTitle: String? = null,
    val subtitle: String? = null,
    val thumbnailUrl: String? = null,
    var vodCoverUrl: String? = null,
    var autoPlay: Boolean = false,
    val serviceId: Int = ZenteMex.config.serviceId,
    val stage: MediaApi.Stage = MediaApi.Stage.RELEASE,
    val encodingVersion: Int = 2,
    val drmLicenseUrl: String? = null,
    val region: String? = RegionsKt.getRegion3(),
    val isCompat: Boolean = isGladAvailable(),
    val vodExtras: Map<String, Any?>? = null,
    title3: String? = null,
    description: String? = null,
    coverUrl2: String? = null,
    extras2: MutableMap<String, Any> = mutableMapOf()
) : Source(id, title = title3, description = description, coverUrl = coverUrl2, extras = extras2) {

    // Unset arguments keep this source's values; the extras map is copied.
    @JvmOverloads
    fun copy(
        id: String = this.id,
        vodTitle: String? = this.vodTitle,
        subtitle: String? = this.subtitle,
        thumbnailUrl: String? = this.thumbnailUrl,
        vodCoverUrl: String? = this.vodCoverUrl,
        autoPlay: Boolean = this.autoPlay,
        serviceId: Int = this.serviceId,
        stage: MediaApi.Stage = this.stage,
        encodingVersion: Int = this.encodingVersion,
        drmLicenseUrl: String? = this.drmLicenseUrl,
        region: String? = this.region,
        isCompat: Boolean = this.isCompat,
        vodExtras: Map<String, Any?>? = this.vodExtras,
        title2: String? = this.title,
        description: String? = this.description,
        coverUrl2: String? = this.coverUrl,
        extras2: MutableMap<String, Any> = this.extras.toMutableMap()
    ): VodSource = VodSource(
        id,
        vodTitle,
        subtitle,
        thumbnailUrl,
        vodCoverUrl,
        autoPlay,
        serviceId,
        stage,
        encodingVersion,
        drmLicenseUrl,
        region,
        isCompat,
        vodExtras,
        title2,
        description,
        coverUrl2,
        extras2
    )

    /**
     * Each code is a distinct bit, so codes can be ORed together: TYPE_VOD or TYPE_AD gives 5, and
     * (5 and TYPE_AD) != 0 tests for the ad bit.
     */
    companion object {
        const val TYPE_VOD = 1
        const val TYPE_LIVE = 1 shl 1 // 2
        const val TYPE_AD = 1 shl 2 // 4
        const val TYPE_CLIP = 1 shl 3 // 8
        // This shares bit 1 with TYPE_VOD, so a trailer cannot be told apart from a VOD by this
        // value alone.
        const val TYPE_TRAILER = TYPE_VOD
    }
}
