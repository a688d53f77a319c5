/*
 * Initializes a TextureEglRenderer, resets its per-stream frame state, then runs the renderer's
 * onInitCallback. Failures are logged and reported through logInitError. initStarted is cleared in
 * every outcome, so another initialization can be requested.
 */
package com.naver.workson.pure.sdk.view;

import android.util.Log;

import java.util.LinkedList;

import org.webrtc.EglBase;
import org.webrtc.RendererCommon;

public final class TextureEglRendererInitTask implements Runnable {

    public final TextureEglRenderer renderer;

    public final EglBase.Context eglContext;

    public final int[] configAttributes;

    public final RendererCommon.GlDrawer drawer;

    public final RendererCommon.RendererEvents rendererEvents;

    public TextureEglRendererInitTask(TextureEglRenderer textureEglRenderer, EglBase.Context context, int[] iArr, RendererCommon.GlDrawer glDrawer, RendererCommon.RendererEvents rendererEvents) {
        this.renderer = textureEglRenderer;
        this.eglContext = context;
        this.configAttributes = iArr;
        this.drawer = glDrawer;
        this.rendererEvents = rendererEvents;
    }

    @Override
    public final void run() {
        TextureEglRenderer renderer = this.renderer;
        LinkedList list = TextureEglRenderer.pendingQueue;
        try {
            // The EGL context is created only once; later calls just reset the frame state.
            if (!renderer.initialized) {
                renderer.init(eglContext, configAttributes, drawer);
            }
            // Set only after init returns without throwing; an exception jumps to the catch with
            // initialized unchanged.
            renderer.initialized = true;
            renderer.rendererEvents = rendererEvents;
            renderer.firstFrameRendered = false;
            // Zeroed so that no size or rotation from a previous stream carries into the new one.
            renderer.frameWidth = 0;
            renderer.frameHeight = 0;
            renderer.frameRotation = 0;
            Runnable runnable = renderer.onInitCallback;
            if (runnable != null) {
                // Runs before the finally block clears initStarted.
                runnable.run();
            }
            "Renderer init complete: ".concat(String.valueOf(renderer));
        } catch (Exception e) {
            Log.w("[Kei:WebRTC:V]", "Renderer init failed: ".concat(String.valueOf(renderer)), e);
            renderer.logInitError(e);
            return;
        } finally {
            // Cleared whether init succeeded, failed or the callback threw.
            renderer.initStarted = false;
        }
    }
}
