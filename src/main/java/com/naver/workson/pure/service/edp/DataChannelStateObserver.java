/*
 * Reacts to state changes of the collector's WebRTC data channel. An OPEN channel starts the
 * collector's interval, while CLOSING or CLOSED hands a stop task (action 1) to the shared stats
 * executor instead of stopping inline. Buffered-amount and message callbacks are ignored.
 */
package com.naver.workson.pure.service.edp;

import org.webrtc.DataChannel;

public final class DataChannelStateObserver implements DataChannel.Observer {
    public final EdpSdkStatsCollector collector;
    public DataChannelStateObserver(EdpSdkStatsCollector collector) {
        this.collector = collector;
    }

    @Override
    public final void onStateChange() {
        // Read once into a local so the null check and the state query use the same reference.
        final DataChannel dataChannel = collector.dataChannel;
        if (dataChannel == null) {
            return;
        }
        DataChannel.State state;
        try {
            // Any throwable from querying the state ends this callback without acting.
            state = dataChannel.state();
        } catch (Throwable ignored) {
            return;
        }
        if (state == DataChannel.State.OPEN) {
            collector.startInterval();
        } else if (state == DataChannel.State.CLOSING || state == DataChannel.State.CLOSED) {
            try {
                EdpSdkStatsCollector.statsExecutor.execute(new StatsCollectorTask(collector, 1));
            } catch (Throwable t) {
                "[stats][WARN] defer stop failed: ".concat(String.valueOf(t));
            }
        }
    }

    @Override
    public final void onBufferedAmountChange(long l) {

    }

    @Override
    public final void onMessage(DataChannel.Buffer buffer) {

    }

}
