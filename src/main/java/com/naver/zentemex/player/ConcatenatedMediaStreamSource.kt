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
 * Every MediaStreamSource call goes to delegate. sources is held but not consulted by any of these
 * methods.
 */
class ConcatenatedMediaStreamSource(
    private val delegate: MediaStreamSource,
    val sources: List<MediaStreamSource> = listOf()
): MediaStreamSource {
    /**
     * Uses the first entry as delegate. An empty list throws IndexOutOfBoundsException.
     */
    constructor(sources: List<MediaStreamSource>) : this(sources[0], sources)

    override fun getStartPosition(): Long = delegate.getStartPosition()

    override fun getManifest(): ManifestResource? = delegate.getManifest()

    override fun getFeatures(): MutableSet<Feature> = delegate.getFeatures()

    override fun getStreamSets(): MutableList<MediaStreamSet> = delegate.getStreamSets()

    override fun getResource(): MediaResource? = delegate.getResource()

    override fun getTitle(): String? = delegate.getTitle()

    override fun getMeta(): MediaMeta? = delegate.getMeta()

    override fun getDimension(): MediaDimension = delegate.getDimension()

    override fun getExtras(): Map<String, Any> = delegate.getExtras()

    override fun getNormalizeParams(): AudioNormalizeParams? = delegate.getNormalizeParams()

    override fun getStream(): MediaStream? = delegate.getStream()

    override fun getTrackNames(): Map<Int, String?> = delegate.getTrackNames()

    override fun isLive(): Boolean = delegate.isLive()

    override fun getTexts(): MutableList<MediaText>? = delegate.getTexts()

    override fun isAd(): Boolean = delegate.isAd()

    override fun getDescriptors(): List<Descriptor> = delegate.getDescriptors()

    override fun setTrackNames(map: Map<Int, String?>) = delegate.setTrackNames(map)

    override fun getStreamIndex(): Int = delegate.getStreamIndex()

    override fun setPlayerCacheKey(key: String?) {
        delegate.setPlayerCacheKey(key)
    }

    override fun getPlayerCacheKey(): String? = delegate.getPlayerCacheKey()

    override fun setStreamIndex(index: Int) = delegate.setStreamIndex(index)

    /**
     * Setters write through to delegate, so the change is visible to anyone else holding that
     * source.
     */
    override fun setStartPosition(position: Long) {
        delegate.setStartPosition(position)
    }

    override fun setManifest(resource: ManifestResource?) {
        delegate.setManifest(resource)
    }

    override fun setAd(ad: Boolean) {
        delegate.setAd(ad)
    }

    override fun getCoverImage(): Uri? = delegate.getCoverImage()

    override fun copyWith(
        streamSets: MutableList<MediaStreamSet>,
        title: String?,
        texts: MutableList<MediaText>?,
        normalizeParams: AudioNormalizeParams?,
        trackNames: Map<Int, String>,
        stream: MediaStream?,
        meta: MediaMeta?,
        resource: MediaResource?,
        dimension: MediaDimension,
        manifest: ManifestResource?,
        isLive: Boolean,
        features: Set<Feature>,
        extras: Map<String, Any>,
        descriptors: List<Descriptor>
    ): MediaStreamSource {
        // Returns the delegate's copy, not a ConcatenatedMediaStreamSource, so the copy carries no
        // sources list.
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
