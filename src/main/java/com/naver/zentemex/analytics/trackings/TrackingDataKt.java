/*
 * Converts a MediaTracking into a Tracking by copying its event, millisecond offset, URI and
 * trigger type, with 0 passed as the fifth constructor argument.
 */
package com.naver.zentemex.analytics.trackings;

import com.naver.zentemex.MediaTracking;

import org.jetbrains.annotations.NotNull;

public final class TrackingDataKt {
    @NotNull
    public static final Tracking toTracking(@NotNull MediaTracking tracking) {
        return new Tracking(tracking.getEvent(), tracking.getOffsetMs(), tracking.getUri(), tracking.getTriggerType(), 0);
    }
}
