/*
 * Releases the renderer's EGL surface and passes a mode-0 CountDownOrRunTask as the completion
 * callback. When the release invokes that callback, the latch is counted down and any thread
 * waiting on it can continue.
 */
package com.naver.workson.pure.sdk.view;

import java.util.LinkedList;
import java.util.concurrent.CountDownLatch;

public final class ReleaseEglSurfaceTask implements Runnable {

    public final TextureEglRenderer renderer;

    public final CountDownLatch latch;

    public ReleaseEglSurfaceTask(TextureEglRenderer textureEglRenderer, CountDownLatch countDownLatch) {
        this.renderer = textureEglRenderer;
        this.latch = countDownLatch;
    }

    @Override
    public final void run() {
        LinkedList list = TextureEglRenderer.pendingQueue;
        this.renderer.releaseEglSurface(new CountDownOrRunTask(this.latch, 0));
    }
}
