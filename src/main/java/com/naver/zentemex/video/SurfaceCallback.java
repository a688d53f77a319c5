/*
 * Listener for a rendering Surface being created, resized to a width and height, and destroyed.
 */
package com.naver.zentemex.video;

import android.view.Surface;

import org.jetbrains.annotations.Nullable;

public interface SurfaceCallback {
    void onSurfaceCreated(@Nullable Surface surface);

    void onSurfaceChanged(@Nullable Surface surface, int width, int height);

    void onSurfaceDestroyed();

}
