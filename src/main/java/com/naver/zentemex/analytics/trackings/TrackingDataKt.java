package com.naver.zentemex.analytics.trackings;

import com.naver.zentemex.MediaTracking;

import org.jetbrains.annotations.NotNull;

public final class TrackingDataKt {
    @NotNull
    public static final Tracking toTracking(@NotNull MediaTracking tracking) {
        // Only the event type, offset, URI and trigger come from the MediaTracking. The remaining
        // constructor arguments are fixed.
        return new Tracking(tracking.getEventType(), tracking.getOffset(), tracking.getTrackUri(), tracking.getTrigger(), 0, 16, null);
    }
}
