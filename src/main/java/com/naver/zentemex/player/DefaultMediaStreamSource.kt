package com.naver.zentemex.player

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
import com.naver.zentemex.player.quality.getTrackType

/**
 * Equality and hashCode cover every constructor property, including the mutable trackNames,
 * streamIndex and manifest, so changing one changes how the instance compares and hashes.
 * [title] is the multi-track URL template.
 */
data class DefaultMediaStreamSource(
    override val streamSets: List<MediaStreamSet>,
    override val title: String? = null,
    override val texts: List<MediaText>? = null,
    override val normalizeParams: AudioNormalizeParams? = null,
    override val isLive: Boolean = false,
    override val extras: MutableMap<String, Any?> = mutableMapOf(),
    override val stream: MediaStream? = null,
    // By default the start stream's track is the selected one
    override var trackNames: Map<Int, String> = stream?.let { mapOf(it.track.getTrackType() to it.id) }
        ?: emptyMap(),
    override var streamIndex: Int = -1,
    override val features: Set<Feature> = Feature.SUPPORTED_FEATURES,
    override var manifest: ManifestResource? = null,
    override val meta: MediaMeta? = null,
    override val resource: MediaResource? = null,
    override val dimension: MediaDimension = MediaDimension(),
    override val descriptors: List<Descriptor> = emptyList()
) : MediaStreamSource {

    // streamIndex is not passed, so the copy keeps the current value. trackNames is taken as given
    // rather than re-derived from the new start stream.
    override fun copyWith(
        streamSets: List<MediaStreamSet>,
        title: String?,
        texts: List<MediaText>?,
        normalizeParams: AudioNormalizeParams?,
        trackNames: Map<Int, String>,
        stream: MediaStream?,
        meta: MediaMeta?,
        resource: MediaResource?,
        dimension: MediaDimension,
        manifest: ManifestResource?,
        isLive: Boolean,
        features: Set<Feature>,
        extras: Map<String, Any?>,
        descriptors: List<Descriptor>
    ): MediaStreamSource = copy(
        streamSets = streamSets,
        title = title,
        texts = texts,
        isLive = isLive,
        normalizeParams = normalizeParams,
        trackNames = trackNames,
        stream = stream,
        features = features,
        meta = meta,
        resource = resource,
        dimension = dimension,
        manifest = manifest,
        extras = extras.toMutableMap(),
        descriptors = descriptors
    )
}
