package com.naver.zentemex.player.trackselection;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.DefaultLoadControl;
import androidx.media3.exoplayer.LoadControl;
import androidx.media3.exoplayer.analytics.PlayerId;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The buffer override: loading hysteresis between two thresholds, and start/rebuffer thresholds. */
@RunWith(RobolectricTestRunner.class)
public class LoadControlOverrideTest {
    private static LoadControl.Parameters buffered(long bufferedMs, boolean rebuffering) {
        return new LoadControl.Parameters(PlayerId.UNSET, Timeline.EMPTY, LoadControl.EMPTY_MEDIA_PERIOD_ID,
                0L, bufferedMs * 1000L, 1f, true, rebuffering, -9223372036854775807L);
    }

    @Test
    public void loadsBetweenThresholdsWithHysteresis() {
        LoadControlOverride override = new LoadControlOverride(new DefaultLoadControl());
        override.onPrepared(PlayerId.UNSET);
        override.setThresholds(10_000L, 30_000L, 2_000L, 5_000L);

        assertTrue(override.shouldContinueLoading(buffered(5_000L, false)));
        assertTrue(override.shouldContinueLoading(buffered(20_000L, false)));
        assertFalse(override.shouldContinueLoading(buffered(30_000L, false)));
        assertFalse(override.shouldContinueLoading(buffered(20_000L, false)));
        assertTrue(override.shouldContinueLoading(buffered(9_000L, false)));

        // Playback starts at the start threshold, or after a stall at the rebuffer one.
        assertTrue(override.shouldStartPlayback(buffered(2_000L, false)));
        assertFalse(override.shouldStartPlayback(buffered(2_000L, true)));
        assertTrue(override.shouldStartPlayback(buffered(5_000L, true)));

        // reset() hands the decisions back to the delegate, which still loads below its own 50 s.
        assertFalse(override.shouldContinueLoading(buffered(40_000L, false)));
        override.reset();
        assertTrue(override.shouldContinueLoading(buffered(40_000L, false)));
    }
}
