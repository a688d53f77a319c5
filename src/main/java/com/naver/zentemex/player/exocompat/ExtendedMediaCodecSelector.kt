/*
 * Filters the decoder list from a delegate MediaCodecSelector to avoid hardware decoders for video
 * or audio when the matching feature is absent from the set. A list with zero or one entry is
 * returned as it is, and mime types that are neither video nor audio are never filtered.
 */
package com.naver.zentemex.player.exocompat

import android.os.Build
import com.naver.zentemex.Feature
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector
import com.naver.zentemex.utils.MimeTypes

class ExtendedMediaCodecSelector(
    private val features: Set<Feature>,
    private val delegateSelector: MediaCodecSelector = MediaCodecSelector.DEFAULT
) : MediaCodecSelector {

    override fun getDecoderInfos(
        mimeType: String,
        requiresSecureDecoder: Boolean,
        requiresTunnelingDecoder: Boolean
    ): List<MediaCodecInfo> {
        val isVideo = MimeTypes.isVideo(mimeType)
        val isAudio = MimeTypes.isAudio(mimeType)
        val sortedCodecs =
            delegateSelector.getDecoderInfos(mimeType, requiresSecureDecoder, requiresTunnelingDecoder)

        return if (sortedCodecs.size <= 1) {
            sortedCodecs
        } else if (isVideo && !features.contains(Feature.VIDEO_HW_DECODER) ||
            isAudio && !features.contains(Feature.AUDIO_HW_DECODER)
        ) {
            sortedCodecs.toMutableList().apply {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // Drop hardware accelerated decoders
                    removeAll { it.hardwareAccelerated }
                } else {
                    // Below Q the hardware flag is not checked, and only the first, highest-ranked
                    // entry is dropped, so [A, B, C] becomes [B, C].
                    removeAt(0)
                }
            }
        } else {
            sortedCodecs
        }
    }
}
