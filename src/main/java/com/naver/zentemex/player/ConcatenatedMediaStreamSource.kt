/*
 * Wraps a delegate MediaStreamSource and forwards every property read and write, and copyWith, to
 * it. The object therefore behaves like the delegate while also carrying a list of sources. The
 * secondary constructor makes the first entry of that list the delegate, and nothing in the class
 * reads sources itself.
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

/**
 * With the primary constructor, sources defaults to empty and need not contain delegate.
 */
class ConcatenatedMediaStreamSource(
    private val delegate: MediaStreamSource,
    val sources: List<MediaStreamSource> = listOf()
): MediaStreamSource {
    /**
     * sources[0] needs a non-empty list, and an empty one throws before construction. The first
     * element then serves both as the delegate and as an entry of sources.
     */
    constructor(sources: List<MediaStreamSource>) : this(sources[0], sources)

    /**
     * Writable properties write straight through to the delegate, so the wrapper keeps no value of
     * its own and the delegate reports whatever is set here.
     */
    override var startPosition: Long
        get() = delegate.startPosition
        set(position) {
            delegate.startPosition = position
        }

    override var manifest: ManifestResource?
        get() = delegate.manifest
        set(resource) {
            delegate.manifest = resource
        }

    /**
     * Read-only properties are getters, not stored values, so each read reflects the delegate's
     * current state.
     */
    override val features: Set<Feature> get() = delegate.features

    override val streamSets: List<MediaStreamSet> get() = delegate.streamSets

    override val resource: MediaResource? get() = delegate.resource

    override val title: String? get() = delegate.title

    override val meta: MediaMeta? get() = delegate.meta

    override val dimension: MediaDimension get() = delegate.dimension

    override val extras: MutableMap<String, Any?> get() = delegate.extras

    override val normalizeParams: AudioNormalizeParams? get() = delegate.normalizeParams

    override val stream: MediaStream? get() = delegate.stream

    override var trackNames: Map<Int, String>
        get() = delegate.trackNames
        set(map) {
            delegate.trackNames = map
        }

    override val isLive: Boolean get() = delegate.isLive

    override val texts: List<MediaText>? get() = delegate.texts

    override val descriptors: List<Descriptor> get() = delegate.descriptors

    override var streamIndex: Int
        get() = delegate.streamIndex
        set(index) {
            delegate.streamIndex = index
        }

    override var playerCacheKey: String?
        get() = delegate.playerCacheKey
        set(key) {
            delegate.playerCacheKey = key
        }

    override var isAd: Boolean
        get() = delegate.isAd
        set(ad) {
            delegate.isAd = ad
        }

    override val coverImage: Uri? get() = delegate.coverImage

    /**
     * The delegate makes the copy and it is returned as is, so the result is not a
     * ConcatenatedMediaStreamSource and carries no sources list.
     */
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
    ): MediaStreamSource {
        return delegate.copyWith(
            streamSets,
            title,
            texts,
            normalizeParams,
            trackNames,
            stream,
            meta,
            resource,
            dimension,
            manifest,
            isLive,
            features,
            extras,
            descriptors
        )
    }
}
