package com.naver.workson.pure.service;

import org.webrtc.SurfaceTextureHelper;

/**
 * Runnable that makes the capturer's texture helper push a frame.
 */
public final class ForceFrameTask implements Runnable {
    public final WhaleOnScreenCapturerAndroid capturer;

    public ForceFrameTask(WhaleOnScreenCapturerAndroid capturer) {
        this.capturer = capturer;
    }

    @Override
    public final void run() {
        WhaleOnScreenCapturerAndroid capturer = this.capturer;
        // The helper is read once into a local, so the null check and the call use the same
        // reference.
        SurfaceTextureHelper surfaceTextureHelper = capturer.surfaceTextureHelper;
        if (surfaceTextureHelper != null) {
            surfaceTextureHelper.forceFrame();
        }
    }
}
