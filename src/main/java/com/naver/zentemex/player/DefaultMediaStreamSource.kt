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
 * Equality and hashCode cover every constructor property, including the mutable selectedTrack,
 * selectedTrackGroupIndex and manifestResource, so changing one changes how the instance compares
 * and hashes.
 */
data class DefaultMediaStreamSource(
    override val streamSets: List<MediaStreamSet>,
    override val multiTrackUrlTemplate: String? = null,
    override val textTracks: List<MediaText>? = null,
    override val audioNormalizeParam: AudioNormalizeParams? = null,
    override val isLive: Boolean = false,
    override val extra: Map<String, Any> = mutableMapOf(),
    override val startStream: MediaStream? = null,
    // By default the start stream's track is the selected one
    override var selectedTrack: Map<Int, String> = startStream?.let { mapOf(getTrackType(it.track) to it.id) }
        ?: emptyMap(),
    override var selectedTrackGroupIndex: Int = -1,
    override val features: Set<Feature> = Feature.SUPPORTED_FEATURES,
    override var manifestResource: ManifestResource? = null,
    override val meta: MediaMeta? = null,
    override val resource: MediaResource? = null,
    override val dimension: MediaDimension = MediaDimension(),
    override val descriptors: List<Descriptor> = emptyList()
) : MediaStreamSource {

    // Arguments map by position, not by name: title becomes multiTrackUrlTemplate and isAd becomes
    // isLive. selectedTrackGroupIndex is not passed, so the copy keeps the current value.
    // trackNames is taken as given rather than re-derived from the new start stream.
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
        isAd: Boolean,
        features: Set<Feature>,
        extras: Map<String, Any>,
        descriptors: List<Descriptor>
    ): MediaStreamSource = copy(
        streamSets = streamSets,
        multiTrackUrlTemplate = title,
        textTracks = texts,
        isLive = isAd,
        audioNormalizeParam = normalizeParams,
        selectedTrack = trackNames,
        startStream = stream,
        features = features,
        meta = meta,
        resource = resource,
        dimension = dimension,
        manifestResource = manifest,
        extra = extras,
        descriptors = descriptors
    )
}
