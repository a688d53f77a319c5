/*
 * Records each thermal status change on the peer-connection manager and, unless the manager is
 * destroyed, queues a PeerConnectionTask with code 2 on its executor.
 */
package com.naver.workson.pure.service;

import android.os.PowerManager;

import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.ExecutorService;

public final class ThermalStatusListener implements PowerManager.OnThermalStatusChangedListener {
    public final WebRtcPeerConnectionManager manager;

    public ThermalStatusListener(WebRtcPeerConnectionManager manager) {
        this.manager = manager;
    }

    public final void onThermalStatusChanged(int status) {
        WebRtcPeerConnectionManager manager = this.manager;
        // The status is stored before the destroyed check, so the latest value is kept even when
        // no task is queued.
        manager.thermalStatus = status;
        if (!manager.destroyed) {
            ExecutorService executor = manager.getExecutor();
            PeerConnectionTask task = new PeerConnectionTask(manager, 2);
            ((AbstractExecutorService)executor).submit(task);
        }

    }
}
