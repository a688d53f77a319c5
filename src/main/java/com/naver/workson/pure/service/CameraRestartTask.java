/*
 * Retry step posted by CameraEventsHandlerImpl. While no frame has arrived, the owner's session is
 * current and local video is not stopped, it submits a restart action to the manager's executor
 * and posts itself again one second later. It therefore repeats every second until a frame arrives
 * or a condition fails.
 */
package com.naver.workson.pure.service;

import android.os.Handler;

import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.ExecutorService;

public final class CameraRestartTask implements Runnable {
    public final CameraEventsHandlerImpl owner;

    public CameraRestartTask(CameraEventsHandlerImpl cameraeventshandlerimpl) {
        owner = cameraeventshandlerimpl;
    }

    @Override
    public final void run() {
        if (!owner.firstFrameReceived && owner.isGenerationCurrent() && !owner.connectionManager.localVideoStopped) {
            ExecutorService executorservice = owner.connectionManager.getExecutor();
            CaptureActionRunner captureactionrunner = new CaptureActionRunner(this, 4);
            ((AbstractExecutorService)executorservice).submit(captureactionrunner);
            CameraEventsHandlerImpl cameraeventshandlerimpl = owner;
            CameraRestartTask runnable = cameraeventshandlerimpl.restartTask;
            Handler handler = cameraeventshandlerimpl.textureHelper.getHandler();
            if (handler != null) {
                // Removing before posting keeps exactly one pending copy on the handler; without a
                // handler, the loop stops.
                handler.removeCallbacks(runnable);
                handler.postDelayed(runnable, 1000L);
                return;
            }
        }
    }
}
