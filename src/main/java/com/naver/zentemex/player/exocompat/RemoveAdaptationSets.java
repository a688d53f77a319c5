/*
 * Rewrites a DASH manifest so that each period keeps only the adaptation sets whose b differs from
 * adaptationSetType. Every period is rebuilt with its other four values taken over unchanged, and
 * the manifest is copied with the new period list through ExoPlayerCompat.copyDashManifest.
 */
package com.naver.zentemex.player.exocompat;

import androidx.media3.exoplayer.dash.manifest.AdaptationSet;
import androidx.media3.exoplayer.dash.manifest.DashManifest;
import androidx.media3.exoplayer.dash.manifest.Descriptor;
import androidx.media3.exoplayer.dash.manifest.EventStream;
import androidx.media3.exoplayer.dash.manifest.Period;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class RemoveAdaptationSets implements Function1<DashManifest, DashManifest> {
    public final int adaptationSetType;

    public RemoveAdaptationSets(int adaptationSetType) {
        this.adaptationSetType = adaptationSetType;
    }

    @Override
    public @NotNull DashManifest invoke(@NotNull DashManifest m) {
        int count = m.e();
        List<Period> newPeriods = new ArrayList<>();
        for (int index = 0 ; index < count ; index ++) {
            Period p = m.d(index);
            String id = p.a;
            long startMs = p.b;
            List<AdaptationSet> adaptationSets = p.c;
            List<AdaptationSet> filteredAdaptationSets = new ArrayList<>();
            for (AdaptationSet adaptationSet : adaptationSets) {
                // If every set matches, the period is kept with an empty list rather than dropped,
                // so the result has as many periods as the input.
                if (adaptationSet.b != adaptationSetType) {
                    filteredAdaptationSets.add(adaptationSet);
                }
            }
            List<EventStream> eventStreams = p.d;
            Descriptor desc = p.e;
            newPeriods.add(new Period(id, startMs, filteredAdaptationSets, eventStreams, desc));
        }

        return ExoPlayerCompat.copyDashManifest(m, 0L, 0L, 0L, false, 0L, 0L, 0L, 0L, null, null, null, null, newPeriods,
                4095, null);
    }
}
