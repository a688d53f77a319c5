/*
 * Wraps another composite media loader so that, when no ad is playing and a snapshot is set, the
 * loaded media carries the snapshot's current ad info in a rebuilt ad request. The ad-playing flag
 * is read from and written to the wrapped loader, so both share one state. The snapshot is read
 * when getMedia is called, so it must be set before that call.
 */
package com.naver.zentemex

import com.naver.zentemex.player.Snapshot
import io.reactivex.Single

/**
 * An [AdSnapshotMediaLoader] that delegates to [loader] and applies the ad info of [snapshot]
 * to the loaded media.
 *
 * @param loader a media loader to be delegated
 * @param snapshot a content snapshot for ad
 */
@Suppress("SpellCheckingInspection")
class InStreamAdSnapshotMediaLoader @JvmOverloads constructor(
    private val loader: AdCompositeMediaLoader,
    override var snapshot: Snapshot? = null
) : AdSnapshotMediaLoader, AdCompositeMediaLoader {

    override val isAdPlaying: Boolean
        get() = loader.isAdPlaying

    override fun getMedia(): Single<Media> =
        if (!isAdPlaying) {
            snapshot
                ?.let { loader.getMedia().map { media ->
                    if (it.currentAdInfo != null) {
                        val mediaAdRequest = media.mediaAdRequest
                        // Media without an ad request, or with an ad-tag request, passes through
                        // unchanged.
                        if (mediaAdRequest != null && !mediaAdRequest.isAdTag) {
                            val builder = media.toBuilder()
                            // The resume position comes from the snapshot only if the snapshot was
                            // taken during an ad; otherwise it is 0.
                            builder.setMediaAdRequest(MediaAdRequest(
                                mediaUrls = mediaAdRequest.mediaUrls,
                                positionMs = if (it.isAd) it.positionMs else 0L,
                                adInfo = it.currentAdInfo,
                                adParameters = mediaAdRequest.adParameters))
                            builder.build()
                        } else {
                            media
                        }
                    } else {
                        media
                    }
                } }
                ?: loader.getMedia()
        } else {
            loader.getMedia()
        }

    override fun setAdPlaying(adPlaying: Boolean) = loader.setAdPlaying(adPlaying)
}
