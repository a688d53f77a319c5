/*
 * Finishes connecting a WebRtcVideoViewImpl to its renderer once the renderer is initialized. It
 * creates the surface when a texture exists, applies mirroring, then attaches the video sink; if
 * the renderer is not initialized it does nothing.
 */
package com.naver.workson.pure.sdk.view;

import android.util.Log;

public final class RendererInitializer implements Runnable {

    public final WebRtcVideoViewImpl view;

    public RendererInitializer(WebRtcVideoViewImpl webRtcVideoViewImpl) {
        this.view = webRtcVideoViewImpl;
    }

    @Override
    public final void run() {
        WebRtcVideoViewImpl view = this.view;
        if (view.renderer.initialized) {
            Log.i("WebRtcVideoViewImpl", "initializeRenderer " + view.viewName);
            if (view.getSurfaceTexture() != null) {
                Log.i("WebRtcVideoViewImpl", "safeCreateSurface " + view.viewName);
                view.renderer.safeCreateSurface(view.getSurfaceTexture());
            }
            synchronized (view.lock) {
                // Checked again under the view's lock, so mirroring is applied only while
                // initialization still holds.
                if (view.renderer.initialized) {
                    view.renderer.setMirror(view.mirror);
                }
            }
            view.attachVideoSink();
            return;
        }
    }
}
