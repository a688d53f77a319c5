package com.naver.workson.pure.service;

import java.util.concurrent.Future;

/**
 * 캡처 파이프라인 재생성 작업이 제때 끝나지 않으면 worker 스레드를 interrupt 하는 워치독.
 */
public final class CaptureStallWatchdog implements Runnable {

    public final WebRtcPeerConnectionManager manager;
    /** 감시 대상 작업의 future. */
    public final Future capture;
    /** 이 워치독이 활성화된 시점의 generation snapshot. */
    public final int generation;
    /** 로그에 남길 태그. */
    public final String track;

    public CaptureStallWatchdog(WebRtcPeerConnectionManager manager, Future capture, int generation, String track) {
        this.manager = manager;
        this.capture = capture;
        this.generation = generation;
        this.track = track;
    }

    @Override
    public final void run() {
        WebRtcPeerConnectionManager self = manager;
        Future current = capture;
        int generation = this.generation;
        String track = this.track;
        // The manager's watchdog reference is cleared before any of the checks, so it is cleared
        // even when this run returns early.
        self.recreateWatchdog = null;

        // 작업이 이미 끝났거나 중단/폐기 상태이거나 generation이 바뀌었으면 깨울 필요 없음.
        if (current.isDone()
            || self.recreateCancelled
            || self.destroyed
            || self.audioGeneration != generation) {
            return;
        }

        // The capture thread is read once into a local, so the null check and the interrupt use
        // the same thread.
        Thread capture2 = self.recreateThread;
        if (capture2 == null) {
            return;
        }

        // The 5000ms in the message is fixed text only and is not tied to any delay in this class.
        String message = "executor stalled for 5000ms, interrupting worker (" + track + ")";
        WebRtcPeerConnectionManager.reportRecovery("requestCapturePipelineRecreate", message);
        capture2.interrupt();
    }
}
