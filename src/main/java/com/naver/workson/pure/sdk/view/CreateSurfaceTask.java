/*
 * Creates the renderer's EGL surface for a SurfaceTexture and signals a waiting thread through the
 * latch, whether creation succeeds or fails.
 */
package com.naver.workson.pure.sdk.view;

import android.graphics.SurfaceTexture;
import android.util.Log;

import java.util.LinkedList;
import java.util.concurrent.CountDownLatch;

public final class CreateSurfaceTask implements Runnable {

    public final TextureEglRenderer renderer;

    public final SurfaceTexture surfaceTexture;

    public final CountDownLatch latch;

    public CreateSurfaceTask(TextureEglRenderer textureEglRenderer, SurfaceTexture surfaceTexture, CountDownLatch countDownLatch) {
        this.renderer = textureEglRenderer;
        this.surfaceTexture = surfaceTexture;
        this.latch = countDownLatch;
    }

    @Override
    public final void run() {
        LinkedList list = TextureEglRenderer.pendingQueue;
        try {
            renderer.createEglSurface(surfaceTexture);
            // Stored only after createEglSurface returns, so a failed creation leaves the
            // renderer's previous surfaceTexture in place.
            renderer.surfaceTexture = surfaceTexture;
        } catch (Exception e) {
            Log.e("[Kei:WebRTC:V]", "Surface creation failed (async)", e);
            return;
        } finally {
            // Counted down in every outcome, so the waiting caller never blocks on a failed
            // creation.
            latch.countDown();
        }
    }
}
