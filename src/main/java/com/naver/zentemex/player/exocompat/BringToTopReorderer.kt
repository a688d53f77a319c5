package com.naver.zentemex.player.exocompat

import androidx.media3.common.MimeTypes
import androidx.media3.exoplayer.hls.playlist.HlsMultivariantPlaylist
import com.naver.zentemex.utils.MimeTypes as PrismMimeTypes

/**
 * Variant ordering 함수. 
 *
 * 같은 MIME type 내에서:
 * - [targetHeight]가 0보다 크면 가로·세로 정보가 있는 variant 중 해상도가 가장 가까운 variant 1개를 맨 앞으로
 * - 그런 variant가 없으면 [targetBitrate]와 가장 가까운 variant 1개를 맨 앞으로
 * - [targetBitrate]도 음수이면 원본 순서 유지
 *
 * 같은 MIME의 나머지는 원본 상대 순서 유지, 그룹 간 원본 순서 유지.
 *
 * @property targetHeight 목표 video height (px). 0 이하이면 bitrate 기준 사용.
 * @property targetBitrate 목표 bitrate (bps). 음수이면 원본 순서 유지.
 */
class BringToTopReorderer @JvmOverloads constructor(
    val targetHeight: Int = -1,
    val targetBitrate: Long = 0
) : (HlsMultivariantPlaylist) -> HlsMultivariantPlaylist {


    override fun invoke(playlist: HlsMultivariantPlaylist): HlsMultivariantPlaylist {
        val variants = playlist.variants
        val firstFormat = variants.firstOrNull()
        // 2: video track type
        val isVideoManifest = firstFormat?.format?.codecs.let { it == null || MimeTypes.getTrackTypeOfCodec(it) == 2 }
        // Null codecs, or an empty variant list, still counts as video.
        if (!isVideoManifest) return playlist

        return playlist.copy(
            variants = variants.groupBy {
                // groupBy keeps keys in order of first appearance, so groups come out in their
                // original order.
                PrismMimeTypes.getMediaMimeTypeFromCodecs(it.format.codecs)
            }.flatMap { entry ->
                reorderGroup(entry.value, targetHeight, targetBitrate)
            })
    }

    fun reorderGroup(
        group: List<HlsMultivariantPlaylist.Variant>,
        targetHeight: Int,
        targetBitrate: Long
    ): List<HlsMultivariantPlaylist.Variant> {
        if (group.isEmpty() || group.size == 1) return group
        val reorderedGroup = group.toMutableList()

        val firstFormat = run {
            val byHeight = if (targetHeight > 0) {
                // Variants whose width or height is zero or negative never win by height.
                group.asSequence().filterNot { it.format.width <= 0 || it.format.height <= 0 }
                    .minByOrNull { Math.abs(it.format.minDimension - targetHeight) }
            } else {
                null
            }
            // With the default targetBitrate of 0, the lowest bitrate wins: of 800000, 300000 and
            // 1500000, 300000 goes first.
            if (byHeight == null && targetBitrate >= 0) {
                group.minByOrNull { Math.abs(it.format.bitrate - targetBitrate) }
            } else {
                byHeight
            }
        }

        if (firstFormat != null) {
            // The rest of the group keeps its relative order.
            reorderedGroup.remove(firstFormat)
            reorderedGroup.add(0, firstFormat)
        }

        return reorderedGroup
    }

}
