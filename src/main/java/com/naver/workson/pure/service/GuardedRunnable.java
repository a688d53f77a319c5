/*
 * Packages one deferred action and its two operands as a Runnable, where mode picks the action and
 * how argument and target are cast. Modes 0 to 3 act on a WebRtcPeerConnectionManager target. They
 * request a pipeline recreate, start or stop the capturer with the outcome posted to the main
 * handler for a MediaStateListener, or install a video interceptor. Any other mode runs a target
 * Runnable and counts down a CountDownLatch argument in finally, so a thread awaiting the latch is
 * released even if the Runnable throws.
 */
package com.naver.workson.pure.service;

import com.naver.workson.pure.service.iris.IrisVideoInterceptor;
import com.naver.workson.pure.service.iris.IrisVideoInterceptorImpl;

import java.util.concurrent.CountDownLatch;

public final class GuardedRunnable implements Runnable {
    // Selects which action run() performs.
    public final int mode;
    public final Object target;
    public final Object argument;

    /**
     * The second parameter is the argument and the third is the target.
     */
    public GuardedRunnable(int i, Object obj, Object obj2) {
        this.mode = i;
        this.argument = obj;
        this.target = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        Object obj = this.argument;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                ((WebRtcPeerConnectionManager) obj2).requestCapturePipelineRecreate((String) obj);
                return;
            case 1:
                WebRtcPeerConnectionManager webRtcPeerConnectionManager = (WebRtcPeerConnectionManager) obj2;
                MediaStateListener mediaStateListener = (MediaStateListener) obj;
                if (!webRtcPeerConnectionManager.destroyed) {
                    boolean startCapturer = webRtcPeerConnectionManager.startCapturer(true);
                    if (!startCapturer) {
                        // A failed start marks local video as stopped, which makes
                        // CapturePipelineRunnable skip later restart retries.
                        webRtcPeerConnectionManager.localVideoStopped = true;
                    }
                    webRtcPeerConnectionManager.mainHandler.post(new BooleanResultNotifier(startCapturer, mediaStateListener, "Failed to start capturer."));
                    return;
                }
                return;
            case 2:
                WebRtcPeerConnectionManager webRtcPeerConnectionManager2 = (WebRtcPeerConnectionManager) obj2;
                IrisVideoInterceptor irisVideoInterceptor = (IrisVideoInterceptor) obj;
                if (!webRtcPeerConnectionManager2.destroyed) {
                    IrisVideoInterceptorImpl irisVideoInterceptorImpl = (IrisVideoInterceptorImpl) irisVideoInterceptor;
                    webRtcPeerConnectionManager2.interceptor = irisVideoInterceptorImpl;
                    // The interceptor is kept on the manager and also set as the video source's
                    // processor, so captured frames pass through it.
                    webRtcPeerConnectionManager2.videoSource.setVideoProcessor(irisVideoInterceptorImpl);
                    return;
                }
                return;
            case 3:
                WebRtcPeerConnectionManager webRtcPeerConnectionManager3 = (WebRtcPeerConnectionManager) obj2;
                MediaStateListener mediaStateListener2 = (MediaStateListener) obj;
                // Unlike cases 1 and 2, the stop is attempted even after the manager is destroyed;
                // a failed stop resets localVideoStopped.
                boolean stopCapturer2 = webRtcPeerConnectionManager3.stopCapturer();
                if (!stopCapturer2) {
                    webRtcPeerConnectionManager3.localVideoStopped = false;
                }
                webRtcPeerConnectionManager3.mainHandler.post(new BooleanResultNotifier(stopCapturer2, mediaStateListener2, "Failed to stop capturer."));
                return;
            default:
                Runnable runnable = (Runnable) obj2;
                CountDownLatch countDownLatch = (CountDownLatch) obj;
                try {
                    runnable.run();
                    return;
                } finally {
                    countDownLatch.countDown();
                }
        }
    }
}
