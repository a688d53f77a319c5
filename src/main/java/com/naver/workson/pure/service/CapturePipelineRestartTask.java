/*
 * Restarts the media capture pipeline on a WebRtcPeerConnectionManager as a Runnable. It tags the
 * attempt with the manager's current audioGeneration, so that cleanup only touches state that
 * still belongs to that attempt. A newer recreate changes the generation, and this older task then
 * leaves the newer one's state alone.
 */
package com.naver.workson.pure.service;

public final class CapturePipelineRestartTask implements Runnable {
    public final WebRtcPeerConnectionManager manager;
    public final String captureId;
    public final int captureIndex;
    /**
     * Passed to recreateCapturePipeline inverted, as its noRestart argument.
     */
    public final boolean restart;

    public CapturePipelineRestartTask(WebRtcPeerConnectionManager manager, String captureId, int captureIndex, boolean restart) {
        this.manager = manager;
        this.captureId = captureId;
        this.captureIndex = captureIndex;
        this.restart = restart;
    }

    @Override
    public final void run() {
        WebRtcPeerConnectionManager connectionManager = this.manager;
        String id = this.captureId;
        int index = this.captureIndex;
        boolean noRestart = !this.restart;
        connectionManager.recreateCancelled = true;
        int generation = connectionManager.audioGeneration;
        // Clears any pending interrupt on this thread so a leftover flag does not disturb the
        // recreate call.
        Thread.interrupted();
        try {
            connectionManager.recreateCapturePipeline(id, noRestart, index, generation);
        } catch (RuntimeException runtimeException) {
            WebRtcPeerConnectionManager.reportRecovery("recreateCapturePipeline", "recreate failed (" + id + "): " + runtimeException);
            // Recovery is abandoned only when no newer recreate has begun since this one started,
            // e.g. generation 4 still equal to 4.
            if (connectionManager.audioGeneration == generation) {
                connectionManager.giveUpRecovery();
            }
        } finally {
            // clear the interrupt flag; only reset progress if no newer recreate started
            Thread.interrupted();
            if (connectionManager.audioGeneration == generation) {
                connectionManager.recreateInProgress = false;
            }
        }
    }
}
