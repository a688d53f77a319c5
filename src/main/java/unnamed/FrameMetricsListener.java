/*
 * Records per-frame timing from a window's frame metrics callbacks into a FrameMetricsRecorder,
 * and only while enabled is set. The display's frame interval in microseconds is computed at
 * construction, and a RefreshRateDisplayListener built around this instance is registered with the
 * display manager. For each frame the listener stores the total duration, how many vsync intervals
 * the frame ran past its deadline, and the vsync timestamp. Each of these goes into its own
 * recorder list.
 */
package unnamed;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.view.Display;
import android.view.FrameMetrics;
import android.view.Window;

import java.util.concurrent.atomic.AtomicBoolean;

import org.chromium.base.TraceEvent;

public final class FrameMetricsListener implements Window.OnFrameMetricsAvailableListener {
    public final FrameMetricsRecorder recorder;

    /**
     * Starts false, so no frames are recorded until a caller sets it.
     */
    public final AtomicBoolean enabled;

    /**
     * One refresh period in microseconds; for example, 60 Hz gives 1000000 / 60 = 16666.
     */
    public long frameIntervalUs;

    public FrameMetricsListener(FrameMetricsRecorder recorder) {
        RefreshRateDisplayListener displayListener = new RefreshRateDisplayListener(this);
        enabled = new AtomicBoolean(false);
        this.recorder = recorder;
        DisplayManager displayManager =
                (DisplayManager) AppContextHolder.CONTEXT.getSystemService(Context.DISPLAY_SERVICE);
        // With a null handler, display callbacks are delivered on the calling thread's looper.
        displayManager.registerDisplayListener(displayListener, null);
        // Sets the interval before any frame can arrive.
        updateRefreshRate();
    }

    public final void updateRefreshRate() {
        DisplayManager displayManager =
                (DisplayManager) AppContextHolder.CONTEXT.getSystemService(Context.DISPLAY_SERVICE);
        Display display = displayManager.getDisplay(Display.DEFAULT_DISPLAY);
        // With no default display, the previous interval is kept.
        if (display == null) {
            return;
        }
        // The refresh rate is cast to long before dividing, so 59.94 Hz becomes 59 and gives 16949
        // us.
        frameIntervalUs = 1000000L / (long) display.getRefreshRate();
        TraceEvent.instant(
                "FrameMetricsListener.maybeUpdateRefreshRate",
                Long.toString(frameIntervalUs));
    }

    @Override
    public final void onFrameMetricsAvailable(
            Window window, FrameMetrics frameMetrics, int dropCountSinceLastInvocation) {
        if (!enabled.get()) return;
        long durationNs = frameMetrics.getMetric(FrameMetrics.TOTAL_DURATION);
        long timestampNs = frameMetrics.getMetric(FrameMetrics.VSYNC_TIMESTAMP);

        try (TraceEvent e =
                        TraceEvent.scoped(
                                "onFrameMetricsAvailable", Long.toString(durationNs))) {
            long deadlineNs = frameMetrics.getMetric(FrameMetrics.DEADLINE);
            int numMissedVSyncs;
            // This is the overrun divided by the interval, rounded down, plus one, so a frame
            // ending exactly at its deadline counts as one missed vsync. Example: an overrun of
            // 20000 us with an interval of 16666 gives (20000 + 16666) / 16666 = 2.
            if (durationNs >= deadlineNs) {
                long overrunUs = (durationNs - deadlineNs) / 1000L;
                long frameIntervalUs = this.frameIntervalUs;
                numMissedVSyncs = (int) ((overrunUs + frameIntervalUs) / frameIntervalUs);
            } else {
                numMissedVSyncs = 0;
            }
            FrameMetricsRecorder recorder = this.recorder;
            int flagValue = StaticFlags.VALUE;
            // Each frame appends exactly one entry to each of the three lists, which keeps them
            // index-aligned.
            recorder.frameDurationsNs.add(Long.valueOf(durationNs));
            recorder.missedVsyncCounts.add(Integer.valueOf(numMissedVSyncs));
            recorder.vsyncTimestampsNs.add(Long.valueOf(timestampNs));
        }
    }
}
