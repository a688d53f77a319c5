/*
 * Narrows an HLS multivariant playlist to the variants whose ExoPlayerCompat.getMinDimensionAlias
 * value lies in resolutionRange, with both ends included. Variants for which that value is -1 are
 * always kept. If nothing survives, the single variant closest to the range start is kept instead,
 * so the result has no variants only when the input had none.
 */
package com.naver.zentemex.player.exocompat;

import androidx.media3.exoplayer.hls.playlist.HlsMultivariantPlaylist;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import java.util.Collections;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;

import org.jetbrains.annotations.NotNull;

public final class ResolutionFilter implements Function1<HlsMultivariantPlaylist, HlsMultivariantPlaylist> {

    public final @NotNull IntRange resolutionRange;

    public ResolutionFilter(@NotNull IntRange resolutionRange) {
        this.resolutionRange = resolutionRange;
    }

    @Override
    public @NotNull HlsMultivariantPlaylist invoke(@NotNull HlsMultivariantPlaylist hlsMultivariantPlaylist) {
        List<HlsMultivariantPlaylist.Variant> variants = hlsMultivariantPlaylist.variants;
        if (variants.isEmpty()) {
            // An empty variant list is returned as the same playlist instance, unchanged.
            return hlsMultivariantPlaylist;
        } else {
            List<HlsMultivariantPlaylist.Variant> filtered = new ArrayList<>();
            for (HlsMultivariantPlaylist.Variant it : variants) {
                // 주어진 범위에 들어가지 않는 사이즈만 필터링 한다.
                if (ExoPlayerCompat.getMinDimensionAlias(it.format) != -1) {
                    int start = resolutionRange.getFirst();
                    int end = resolutionRange.getLast();
                    int target = ExoPlayerCompat.getMinDimensionAlias(it.format);
                    // For example, the range 480..720 keeps 480 and 720 but drops 360 and 1080. If
                    // first exceeds last, every variant with a known value is dropped.
                    if (start > target || target > end) {
                        continue;
                    }
                }
                filtered.add(it);
            }
            // Reaching this point means every variant had a value other than -1, since those
            // variants are kept above.
            if (filtered.isEmpty()) { // 이러면 리스트가 비게 되어서 가장 가까운 target을 찾아서 넣어준다.
                int start = resolutionRange.getFirst();
                Iterator<HlsMultivariantPlaylist.Variant> iterator = variants.iterator();
                HlsMultivariantPlaylist.Variant closestTarget = null;
                if (iterator.hasNext()) {
                    closestTarget = iterator.next();
                    int closestDistance = Math.abs(ExoPlayerCompat.getMinDimensionAlias(closestTarget.format) - start);
                    while (iterator.hasNext()) {
                        HlsMultivariantPlaylist.Variant candidate = iterator.next();
                        int distance = Math.abs(ExoPlayerCompat.getMinDimensionAlias(candidate.format) - start);
                        // The strict comparison keeps the earlier variant on a tie. For example,
                        // range 480..720 with values 1080, 360 and 240 gives distances 600, 120
                        // and 240, so the 360 variant is kept.
                        if (closestDistance > distance) {
                            closestTarget = candidate;
                            closestDistance = distance;
                        }
                    }
                }
                if (closestTarget == null) {
                    closestTarget = variants.get(0);
                }
                filtered = Collections.singletonList(closestTarget);
            }
            // Only the variants change; everything else is kept.
            HlsMultivariantPlaylist p = hlsMultivariantPlaylist;
            return ExoPlayerCompat.copyHlsMultivariantPlaylist(p, p.baseUri, p.tags, filtered, p.videos, p.audios,
                    p.subtitles, p.closedCaptions, p.muxedAudioFormat, p.muxedCaptionFormats, p.hasIndependentSegments,
                    p.variableDefinitions, p.sessionKeyDrmInitData);
        }
    }
}
