/*
 * Runs on a background thread with a fixed list of connections, the owner, its factory and a
 * token. It closes each connection through KeiUtils and checks the stops returned by
 * EdpStatsRegistry. It then reads the owner's disposed flag as a sign of a skipped close and
 * resets it. ConferenceState.active is cleared only when no exception escapes. The token is handed
 * back to the owner's scheduleCaptureCheck on every path where an owner exists.
 */
package com.naver.workson.pure.service;

import android.util.Log;

import com.naver.workson.pure.service.edp.EdpSdkStatsCollector;
import com.naver.workson.pure.service.edp.EdpStatsRegistry;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;

/**
 * Closes the given PeerConnections and awaits the newest residual EDP stop in the background.
 * The factory is disposed only when both are confirmed (UAF guard); the owner's follow-up
 * is always scheduled at the end.
 */
public final class PeerConnectionCloser implements Runnable {
    public final ArrayList<PeerConnection> connections;
    public final WebRtcPeerConnectionManager owner;
    public final PeerConnectionFactory factory;
    /**
     * Passed unchanged to scheduleCaptureCheck at the end.
     */
    public final long effectiveToken;

    public PeerConnectionCloser(ArrayList<PeerConnection> connections,
                                WebRtcPeerConnectionManager owner,
                                PeerConnectionFactory factory,
                                long effectiveToken) {
        this.connections = connections;
        this.owner = owner;
        this.factory = factory;
        this.effectiveToken = effectiveToken;
    }

    @Override
    public final void run() {
        ArrayList<PeerConnection> connectionsToClose = this.connections;
        WebRtcPeerConnectionManager owner = this.owner;
        PeerConnectionFactory factoryCopy = this.factory;
        long effectiveToken = this.effectiveToken;
        try {
            boolean allPcsClosed = true;
            // An empty list skips the close loop and counts as all closed.
            if (!connectionsToClose.isEmpty()) {
                Log.i("Kei", "Closing " + connectionsToClose.size() + " PeerConnections in background");
                for (PeerConnection connection : connectionsToClose) {
                    // One false result marks the close as unconfirmed, but the loop still tries
                    // the remaining connections.
                    if (!KeiUtils.closeRtcConnection2(connection)) {
                        allPcsClosed = false;
                    }
                }
                Log.i("Kei", "All PeerConnections closed");
            }
            // Cross-check: are EDP workers really terminated?
            boolean residualStopsConfirmed = true;
            // The futures returned by clearAll are the stops checked here. An empty list, or one
            // holding only nulls, leaves residualStopsConfirmed true.
            List<Future<?>> residualStops = EdpStatsRegistry.clearAll();
            ExecutorService edpExecutor = EdpSdkStatsCollector.statsExecutor;
            // Only the newest non-null stop is awaited.
            for (int i = residualStops.size() - 1; i >= 0; i--) {
                Future<?> f = residualStops.get(i);
                if (f != null) {
                    residualStopsConfirmed = KeiUtils.awaitEdpStop(f);
                    break;
                }
            }
            if (owner != null) {
                // A set disposed flag counts as a skipped close and is reset to false here, so the
                // next closer starts from false. A null owner skips the whole dispose decision and
                // leaves the factory undisposed.
                boolean noSkippedPcClose = !owner.disposed;
                owner.disposed = false;
                // UAF 방지: 모든 close + EDP stops.await confirm 되어야만 factory dispose.
                if (allPcsClosed && residualStopsConfirmed && noSkippedPcClose) {
                    if (factoryCopy != null) {
                        factoryCopy.dispose();
                    }
                    Log.i("Kei", "Factory disposed");
                } else {
                    Log.w("Kei", "Skip factory dispose: PC close/EDP stop not fully confirmed (" +
                            "allPcsClosed=" + allPcsClosed +
                            ", residualStopsConfirmed=" + residualStopsConfirmed +
                            ", noSkippedPcClose=" + noSkippedPcClose +
                            ") — avoid UAF");
                }
            }
            // Reached only on the normal path. An exception thrown while closing or awaiting skips
            // it but still runs the finally block.
            ConferenceState.active = false;
        } finally {
            // Runs on every exit, exceptions included, so whenever an owner exists the capture
            // check is rescheduled with the token captured at construction.
            if (owner != null) owner.scheduleCaptureCheck(effectiveToken);
        }
    }
}
