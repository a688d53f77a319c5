/*
 * Describes one playable media source: its stream sets, the selected stream and its index, texts,
 * metadata and a mutable extras map. playerCacheKey, isAd and startPosition keep no state of their
 * own; they read and write extras under the Key constants. coverImage and features derive from
 * resource and Feature.SUPPORTED_FEATURES unless an implementation overrides them. copyWith
 * defaults its extras to the current map, and Factory creates instances.
 */
package com.naver.zentemex.player

import android.net.Uri
import com.naver.zentemex.Descriptor
import com.naver.zentemex.Feature
import com.naver.zentemex.ManifestResource
import com.naver.zentemex.MediaDimension
import com.naver.zentemex.MediaMeta
import com.naver.zentemex.MediaResource
import com.naver.zentemex.MediaStream
import com.naver.zentemex.MediaStreamSet
import com.naver.zentemex.MediaText
import com.naver.zentemex.player.audio.AudioNormalizeParams

interface MediaStreamSource {
    object Key {
        const val PLAYER_CACHE_KEY = "extra_player_cache_key"
        const val START_POSITION_KEY = "extra_start_position_key"
        const val START_OFFSET_KEY = "extra_start_offset_key"
        const val AD_KEY = "extra_ad"
    }

    val streamSets: List<MediaStreamSet>
    val stream: MediaStream?
    val title: String?
    val texts: List<MediaText>?
    val descriptors: List<Descriptor>
    val meta: MediaMeta?
    val resource: MediaResource?
    val dimension: MediaDimension
    val extras: MutableMap<String, Any?>
    val normalizeParams: AudioNormalizeParams?
    var trackNames: Map<Int, String>
    var streamIndex: Int
    var manifest: ManifestResource?

    val coverImage: Uri?
        get() = resource?.coverUri

    val features: Set<Feature>
        get() = Feature.SUPPORTED_FEATURES

    val isLive: Boolean

    var playerCacheKey: String?
        get() = extras[Key.PLAYER_CACHE_KEY] as? String
        set(value) { extras[Key.PLAYER_CACHE_KEY] = value }

    var isAd: Boolean
        get() = extras[Key.AD_KEY] == true
        set(value) { extras[Key.AD_KEY] = value }

    var startPosition: Long
        get() = extras[Key.START_POSITION_KEY] as? Long ?: 0L
        set(value) { extras[Key.START_POSITION_KEY] = value }

    /**
     * Every parameter defaults to this source's current value, so a call names only what changes;
     * extras takes a read-only Map.
     */
    fun copyWith(
        streamSets: List<MediaStreamSet> = this.streamSets,
        title: String? = this.title,
        texts: List<MediaText>? = this.texts,
        normalizeParams: AudioNormalizeParams? = this.normalizeParams,
        trackNames: Map<Int, String> = this.trackNames,
        stream: MediaStream? = this.stream,
        meta: MediaMeta? = this.meta,
        resource: MediaResource? = this.resource,
        dimension: MediaDimension = this.dimension,
        manifest: ManifestResource? = this.manifest,
        isLive: Boolean = this.isLive,
        features: Set<Feature> = this.features,
        extras: Map<String, Any?> = this.extras,
        descriptors: List<Descriptor> = this.descriptors,
    ): MediaStreamSource

    interface Factory {
        fun create(): MediaStreamSource
    }
}
