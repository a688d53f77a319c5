/*
 * Stops the audio manager held in the peer-connection manager's recovery tracker, but only while
 * the tracker still holds the entry stamped with the id this task was created for. The entry is
 * taken and cleared in one atomic step, so a newer entry stored in the meantime is left alone.
 */
package com.naver.workson.pure.service;

import com.naver.workson.pure.service.iris.AppRTCAudioManager;

import java.util.concurrent.atomic.AtomicReference;

public final class AudioManagerStopTask implements Runnable {
    public final WebRtcPeerConnectionManager manager;
    public final long expectedId;

    public AudioManagerStopTask(WebRtcPeerConnectionManager manager, long expectedId) {
        this.manager = manager;
        this.expectedId = expectedId;
    }

    @Override
    public final void run() {
        AtomicReference reference = this.manager.recoveryTracker.reference;
        Object value;
        // Atomically take the stored value, but only while it still belongs to the expected id.
        outer:
        while (true) {
            TimestampedValue current = (TimestampedValue)reference.get();
            value = null;
            // A null slot or a different timestamp means the entry was already taken or replaced
            // by a newer one; value stays null and nothing is stopped.
            if (current == null || current.timestamp != this.expectedId) {
                break;
            }
            do {
                // If the swap fails while the slot still holds the same entry, it is retried; if
                // the slot changed, the outer loop re-reads it and re-checks the id.
                if (reference.compareAndSet(current, null)) {
                    value = current.value;
                    break outer;
                }
            } while (reference.get() == current);
        }
        AppRTCAudioManager audioManager = (AppRTCAudioManager)value;
        if (audioManager != null) {
            audioManager.stop();
        }

    }
}
