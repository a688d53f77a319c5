/*
 * Handles one asynchronous stats report for a collector. The report is converted to JSON and sent
 * as a message on the collector's DataChannel, but only if the collector is still running and the
 * channel is open. Any failure is swallowed.
 */
package com.naver.workson.pure.service.edp;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.webrtc.DataChannel;
import org.webrtc.RTCStatsCollectorCallback;
import org.webrtc.RTCStatsReport;

/** {@link EdpSdkStatsCollector#tick()}에서 생성되어 수집된 stats를 DataChannel로 전송하는 {@link RTCStatsCollectorCallback} */
public final class StatsDeliveryCallback implements RTCStatsCollectorCallback {

    public final EdpSdkStatsCollector collector;

    public StatsDeliveryCallback(final EdpSdkStatsCollector edpSdkStatsCollector) {
        collector = edpSdkStatsCollector;
    }

    @Override
    public void onStatsDelivered(final RTCStatsReport report) {
        final var self = collector;
        if (self.stopped) {
            return;
        }
        try {
            // Only subscriber collectors pass publisher info, so only their inbound-rtp entries
            // are tagged.
            final PublisherInfo consumerInfo = (self.collectorType == EdpSdkStatsCollector.Type.SUBSCRIBER)
                  ? new PublisherInfo(
                  self.sessionContext.publisherSessionId,
                  self.sessionContext.publisherUserId,
                  self.sessionContext.publisherType
            )
                  : null;
            final JSONArray statsArray = EdpStatsHooks.buildStatsArray(report, consumerInfo);
            // The payload is built outside the lock. Only the final check and send hold the
            // collector's monitor, the same lock that stop and setChannel use, so the channel
            // cannot be swapped or disposed between the check and the send.
            final var payloadBytes = self.buildPayload(statsArray).toString().getBytes(StandardCharsets.UTF_8);
            synchronized (self) {
                // Checked again because stop may have run while the report was being converted.
                if (self.stopped) {
                    return;
                }
                final var channel = self.dataChannel;
                if (channel != null && channel.state() == DataChannel.State.OPEN) {
                    // The false flag sends the UTF-8 JSON as a text message rather than binary.
                    final var buffer = new DataChannel.Buffer(ByteBuffer.wrap(payloadBytes), false);
                    channel.send(buffer);
                }
            }
            final String mediaType = self.sessionContext.mediaType;
            final String typeValue = self.collectorType.wire;
            statsArray.length();
        } catch (final Throwable throwable) {
            final String typeValue = self.collectorType.wire;
            String.valueOf(throwable);
        }
    }

}
