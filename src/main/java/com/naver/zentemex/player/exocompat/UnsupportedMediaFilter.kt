package com.naver.zentemex.player.exocompat

import androidx.media3.common.C
import androidx.media3.exoplayer.dash.manifest.DashManifest
import androidx.media3.exoplayer.dash.manifest.Period
import androidx.media3.exoplayer.dash.manifest.Representation
import com.naver.zentemex.utils.MimeTypes

/**
 * DASH 매니페스트 필터.
 *
 * mp2t 세그먼트 또는 mp4 단일 세그먼트 Representation을 매니페스트에서 제거한다.
 * 모든 Representation이 제거된 Adaptation Set도 제거.
 *
 * 비디오/오디오 Adaptation Set만 필터링하며, 자막 등 기타 트랙은 원본 유지.
 */
class UnsupportedMediaFilter : (DashManifest) -> DashManifest {

    /**
     * Every period is rebuilt, even when nothing is removed. A period can end with no adaptation
     * sets if all of them were video/audio and all were emptied.
     */
    override fun invoke(manifest: DashManifest): DashManifest {
        val periodCount = manifest.periodCount
        val filteredPeriods = ArrayList<Period>()

        for (periodIndex in 0 until periodCount) {
            val period = manifest.getPeriod(periodIndex)
            val filteredAdaptationSets = period.adaptationSets.mapNotNull { adaptationSet ->
                // 비디오/오디오 Adaptation Set에 대해서만 Representation 필터링
                if (adaptationSet.type != C.TRACK_TYPE_VIDEO && adaptationSet.type != C.TRACK_TYPE_AUDIO) {
                    return@mapNotNull adaptationSet
                }
                // The mp4 rule drops only a SingleSegmentRepresentation whose m() is null; mp4
                // with other segment layouts is kept.
                val filteredRepresentations = adaptationSet.representations.filter { representation ->
                    when {
                        // mp2t 세그먼트 포맷 → 제외
                        MimeTypes.getPrimaryType(representation.format.containerMimeType) == "mp2t" -> false
                        // mp4 단일 세그먼트 → 제외
                        MimeTypes.getPrimaryType(representation.format.containerMimeType) == "mp4"
                                && representation is Representation.SingleSegmentRepresentation
                                && representation.index == null -> false
                        else -> true
                    }
                }
                // An adaptation set that is left empty is dropped rather than kept with no
                // representations.
                if (filteredRepresentations.isEmpty()) null
                else adaptationSet.copy(representations = filteredRepresentations)
            }
            // Only the adaptation sets change; id, start, event streams and asset identifier are
            // carried over unchanged.
            filteredPeriods.add(
                Period(period.id, period.startMs, filteredAdaptationSets, period.eventStreams, period.assetIdentifier)
            )
        }

        return manifest.copy(periods = filteredPeriods)
    }
}
