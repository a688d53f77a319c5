package com.naver.workson.pure.service;

import java.util.concurrent.ThreadFactory;

/** "webrtc-capturer" daemon 스레드를 만들고 manager 에 기록하는 ThreadFactory. */
public final class CapturerThreadFactory implements ThreadFactory {
    public final WebRtcPeerConnectionManager manager;

    public CapturerThreadFactory(WebRtcPeerConnectionManager manager) {
        this.manager = manager;
    }

    /**
     * Each thread made here is named "webrtc-capturer" and is also published to the manager before
     * it is returned.
     */
    @Override
    public Thread newThread(Runnable r) {
        Thread t = new Thread(r, "webrtc-capturer");
        // Daemon threads do not keep the JVM alive at exit.
        t.setDaemon(true);
        // Overwritten on every call, so the manager only holds the most recent thread made here.
        manager.recreateThread = t;
        return t;
    }
}
