/*
 * Runs one of two jobs chosen by mode. Mode 0 treats the payload as a CountDownLatch and releases
 * it. Any other mode runs the payload as a Runnable, then clears TextureEglRenderer's shared
 * running flag under its lock and starts the next queued task.
 */
package com.naver.workson.pure.sdk.view;

import java.util.LinkedList;
import java.util.concurrent.CountDownLatch;

public final class CountDownOrRunTask implements Runnable {

    public final int mode;

    public final Object payload;

    public CountDownOrRunTask(Object obj, int i) {
        this.mode = i;
        this.payload = obj;
    }

    @Override
    public final void run() {
        // Mode 0 is what ReleaseEglSurfaceTask passes, so a thread waiting on that latch resumes
        // as soon as this task runs.
        switch (this.mode) {
            case 0:
                {
                    CountDownLatch latch = (CountDownLatch) this.payload;
                    LinkedList list = TextureEglRenderer.pendingQueue;
                    latch.countDown();
                    return;
                }
            default:
                {
                    Runnable task = (Runnable) this.payload;
                    LinkedList list = TextureEglRenderer.pendingQueue;
                    try {
                        task.run();
                        // instanceCount is bumped only when the task returns normally; an
                        // exception skips the bump but still reaches the finally block.
                        TextureEglRenderer.instanceCount++;
                    } finally {
                        // Release the running flag and start the next queued task.
                        synchronized (TextureEglRenderer.lock) {
                            TextureEglRenderer.running = false;
                        }
                        TextureEglRenderer.runNextPending();
                    }
                    return;
                }
        }
    }
}
