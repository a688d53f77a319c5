/*
 * Keeps at most one stats collector per PeerConnection in a concurrent map. Collectors that are
 * replaced or removed are stopped through stopDeferred. The resulting Futures are returned so
 * callers can wait for shutdown on the stats thread.
 */
package com.naver.workson.pure.service.edp;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Future;

import org.webrtc.PeerConnection;

/** Connection peer별 {@link EdpSdkStatsCollector}를 처리하는 클래스.*/
public final class EdpStatsRegistry {

    public static final ConcurrentHashMap<PeerConnection, EdpSdkStatsCollector> collectors =
          new ConcurrentHashMap<>();

    /** @implNote peer: #setupPublisherStatsCollector && #setupSubscriberStatsCollector */
    public static void put(final PeerConnection peer, final EdpSdkStatsCollector collector) {
        if (peer == null || collector == null) {
            return;
        }
        // Putting a second collector for the same connection stops the one it replaces. Errors
        // from that stop are ignored.
        final EdpSdkStatsCollector previous = collectors.put(peer, collector);
        if (previous != null) {
            try {
                previous.stopDeferred();
            } catch (final Throwable ignored) {
            }
        }
    }

    /**
     * Returns null when the connection had no collector, or when stopDeferred returned null or
     * threw; the entry is removed either way.
     */
    public static Future<?> stopAndRemove(final PeerConnection peer) {
        if (peer == null) {
            return null;
        }
        final var exe = collectors.remove(peer);
        if (exe == null) {
            return null;
        }
        try {
            return exe.stopDeferred();
        } catch (final Throwable ignored) {
            return null;
        }
    }

    public static List<Future<?>> clearAll() {
        final List<Future<?>> futures = new ArrayList<>();
        final var iter = collectors.entrySet().iterator();
        while (iter.hasNext()) {
            final var entry = iter.next();
            // Each entry is removed before its collector is stopped, and only non-null futures are
            // kept. Entries added concurrently may or may not be visited, because
            // ConcurrentHashMap iterators are weakly consistent.
            iter.remove();
            try {
                final var exe = entry.getValue();
                final Future<?> future = exe.stopDeferred();
                if (future != null) {
                    futures.add(future);
                }
            } catch (final Throwable ignored) {
            }
        }
        return futures;
    }

    public static boolean contains(final PeerConnection peer) {
        return peer != null && collectors.containsKey(peer);
    }

}
