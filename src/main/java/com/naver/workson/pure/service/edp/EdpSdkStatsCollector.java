/*
 * Collects WebRTC stats for one PeerConnection and sends them as JSON over a DataChannel.
 * setChannel attaches the channel and, if it is already open, startInterval schedules a
 * StatsCollectorTask on the shared stats thread after a random delay. tick requests a stats
 * report, and StatsDeliveryCallback turns it into a buildPayload message on the channel. The
 * stopped flag, both futures and the channel are shared across threads, so they are volatile and
 * the state-changing methods are synchronized.
 */
package com.naver.workson.pure.service.edp;

import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadLocalRandom;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.DataChannel;
import org.webrtc.PeerConnection;

/**
 * PeerConnection 하나의 stats를 수집해 DataChannel로 전송하는 컬렉터 class.
 */
public final class EdpSdkStatsCollector {

    /**
     * Thirty seconds; also the exclusive upper bound of the random first delay in startInterval.
     */
    public static final long STATS_INTERVAL_MS = 30_000L;
    /**
     * One daemon thread shared by every collector, so collection and deferred-stop tasks from all
     * peer connections run one at a time.
     */
    public static final ScheduledExecutorService statsExecutor = Executors.newSingleThreadScheduledExecutor(new StatsThreadFactory());

    /** 수집기 객체 유형 */
    public enum Type {

        PUBLISHER("publisher"),
        SUBSCRIBER("subscriber");

        /**
         * Written into the payload "type" field.
         */
        public final String wire;

        Type(final String wire) {
            this.wire = wire;
        }

    }

    public final PeerConnection peerConnection;
    public final Type collectorType;
    public final EdpSdkStatsCollector.Context sessionContext;

    /**
     * These are read without the lock by isReady, tick and the delivery callback, and written by
     * the synchronized methods and by stopDeferred.
     */
    public volatile DataChannel dataChannel;
    public volatile ScheduledFuture intervalFuture;
    public volatile ScheduledFuture stopFuture;
    public volatile boolean stopped = false;

    public EdpSdkStatsCollector(
          final PeerConnection peerConnection,
          final Type type,
          final EdpSdkStatsCollector.Context context) {
        this.peerConnection = peerConnection;
        this.collectorType = type;
        this.sessionContext = context;
    }

    /**
     * Returns true only if the collector is not stopped, the connection exists and is neither
     * CLOSED nor FAILED, and the channel is set and OPEN. Any exception from the native state
     * queries counts as not ready.
     */
    public boolean isReady() {
        if (stopped) {
            return false;
        }
        final var localPeerConnection = peerConnection;
        if (localPeerConnection == null) {
            return false;
        }
        try {
            final var connectionState = localPeerConnection.connectionState();
            if (connectionState == PeerConnection.PeerConnectionState.CLOSED || connectionState == PeerConnection.PeerConnectionState.FAILED) {
                return false;
            }
        } catch (final Throwable throwable) {
            return false;
        }
        final var channel = dataChannel;
        if (channel == null) {
            return false;
        }
        try {
            return channel.state() == DataChannel.State.OPEN;
        } catch (final Throwable throwable) {
            return false;
        }
    }

    /**
     * Builds one message containing the send time, the collector type, the app, user and channel
     * identifiers (JSON null when absent), the stats array and a fixed "single" stream type.
     * sessionId is the publisher id for a publisher collector and the subscriber id otherwise, and
     * is omitted when null. The role-specific ids are added only when set. Example: a subscriber
     * with subscriberId "s1" gets sessionId "s1" and subscriberId "s1", and no publisher fields.
     */
    public JSONObject buildPayload(final JSONArray statsArray) throws JSONException {
        final var payload = new JSONObject();
        payload.put("timestamp", System.currentTimeMillis());
        payload.put("type", collectorType.wire);
        final var ctx = sessionContext;
        payload.put("appId", ctx.appId != null ? ctx.appId : JSONObject.NULL);
        payload.put("userId", ctx.userId != null ? ctx.userId : JSONObject.NULL);
        payload.put("channelToken", ctx.channelToken != null ? ctx.channelToken : JSONObject.NULL);
        payload.put("stats", statsArray);
        payload.put("streamType", "single");
        final String sessionId = (collectorType == Type.PUBLISHER) ? ctx.publisherId : ctx.subscriberId;
        if (sessionId != null) {
            payload.put("sessionId", sessionId);
        }
        if (collectorType == Type.PUBLISHER) {
            if (ctx.publisherId != null) {
                payload.put("publisherId", ctx.publisherId);
            }
            if (ctx.publisherType != null) {
                payload.put("publisherType", ctx.publisherType);
            }
        } else if (ctx.subscriberId != null) {
            payload.put("subscriberId", ctx.subscriberId);
        }
        return payload;
    }

    /**
     * When a channel is replaced, both pending futures are cancelled and the old channel's
     * observer is unregistered first, so the old schedule stops; the old channel is not disposed
     * here. The new channel gets a DataChannelStateObserver, and collection starts at once only if
     * the channel is already OPEN.
     */
    public synchronized void setChannel(final DataChannel channel) {
        if (dataChannel != null) {
            if (intervalFuture != null) {
                intervalFuture.cancel(false);
                intervalFuture = null;
            }
            if (stopFuture != null) {
                stopFuture.cancel(false);
                stopFuture = null;
            }
            try {
                dataChannel.unregisterObserver();
            } catch (final Throwable throwable) {
                //ignored
            }
        }
        dataChannel = channel;
        final var observer = new DataChannelStateObserver(this);
        channel.registerObserver(observer);

        try {
            final var state = channel.state();
            if (state == DataChannel.State.OPEN) {
                startInterval();
            }
        } catch (final Throwable throwable) {
            //ignored
        }
    }

    public synchronized void startInterval() {
        // Nothing is scheduled after stop, while a collection is pending, or while a deferred stop
        // is pending, so repeated calls add no extra tasks.
        if (stopped || intervalFuture != null || stopFuture != null) {
            return;
        }
        // 첫 수집은 0 ~ STATS_INTERVAL_MS 사이의 임의 지연 후 실행
        final long initialDelay = ThreadLocalRandom.current().nextLong(STATS_INTERVAL_MS);
        final String mediaType = sessionContext.mediaType;
        final String typeWire = collectorType.wire;
        // nextLong returns 0 inclusive to 30,000 exclusive. Example: a draw of 12,000 runs the
        // first collection 12 seconds after the channel opens.
        intervalFuture = statsExecutor.schedule(
              new StatsCollectorTask(this, 0),
              initialDelay,
              TimeUnit.MILLISECONDS
        );
    }

    /**
     * stopped is set before anything is cancelled, so a delivery callback that rechecks it under
     * this same lock will not send. The channel field is cleared before the channel is
     * unregistered and disposed. Each native failure is ignored, so cleanup runs to the end.
     */
    public synchronized void stop() {
        stopped = true;
        if (intervalFuture != null) {
            intervalFuture.cancel(false);
            intervalFuture = null;
        }
        if (stopFuture != null) {
            stopFuture.cancel(false);
            stopFuture = null;
        }
        final var channel = dataChannel;
        dataChannel = null;
        if (channel != null) {
            try {
                channel.unregisterObserver();
            } catch (final Throwable throwable) {
                //ignored
            }
            try {
                channel.dispose();
            } catch (final Throwable throwable) {
                //ignored
            }
        }
    }

    /**
     * Sets stopped immediately, so queued ticks and deliveries become no-ops, then submits a
     * StatsCollectorTask of kind 1 to the stats thread and returns its Future. If the executor
     * rejects the task, stop runs on the caller's thread and null is returned.
     */
    public Future<?> stopDeferred() {
        stopped = true;
        try {
            return statsExecutor.submit(new StatsCollectorTask(this, 1));
        } catch (final Throwable ignored) {
            stop();
            return null;
        }
    }

    /**
     * Does nothing unless isReady. Otherwise it asks the connection for a report, which arrives
     * asynchronously at a new StatsDeliveryCallback. A getStats failure is swallowed.
     */
    public void tick() {
        if (!isReady()) {
            return;
        }
        final var callback = new StatsDeliveryCallback(this);
        try {
            peerConnection.getStats(callback);
        } catch (final Throwable throwable) {
            final String typeWire = collectorType.wire;
            String.valueOf(throwable);
        }
    }

    /**
     * Identifiers copied into each payload. The publisher session, user and type fields are also
     * attached to subscriber inbound-rtp entries. mediaType defaults to "video".
     */
    public static final class Context {
        public String appId;
        public String userId;
        public String channelToken;
        public String publisherId;
        public String publisherType;
        public String subscriberId;
        public String publisherSessionId;
        public String publisherUserId;
        public String mediaType = "video";
    }

}
