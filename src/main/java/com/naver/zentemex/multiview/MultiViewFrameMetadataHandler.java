/*
 * Matches track ids to frames by time. onTrack records each NmssTrack id against its presentation
 * time in a Timestamps store. onFrameMetadata looks up the id stored for a timestamp and passes
 * (presentationTimeUs, id) to the listener. For a match, a track must be pushed before metadata
 * for the same timestamp arrives, and reset releases the store.
 */
package com.naver.zentemex.multiview;

import androidx.media3.common.Format;
import com.naver.zentemex.media3.exoplayer.metadata.NmssTrack;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MultiViewFrameMetadataHandler {
    @NotNull
    public final Function2<Long, String, Unit> listener;
    @NotNull
    public final Timestamps timestamps;

    public MultiViewFrameMetadataHandler(@NotNull Function2<? super Long, ? super String, Unit> listener) {
        this.listener = (Function2<Long, String, Unit>) listener;
        this.timestamps = new Timestamps(0, 1, null);
    }

    public final void onTrack(@NotNull NmssTrack track) {
        this.timestamps.push(track.trackId, track.presentationTimeUs);
    }

    public final void onFrameMetadata(long timestamp, long presentationTimeUs, @Nullable Format format) {
        // When no id is stored for this timestamp the listener is not called. The format argument
        // is not used.
        String id = this.timestamps.idAt(timestamp);
        if (id == null
        ) {
        } else {
            this.listener.invoke(Long.valueOf(presentationTimeUs), id);
        }
    }

    public final void reset() {
        this.timestamps.release();
    }
}
