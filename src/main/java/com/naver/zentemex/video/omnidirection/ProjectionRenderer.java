/*
 * Contract for a renderer that draws a projection inside a parent view: attachView binds it with a
 * ProjectionConfig, touch events plus camera and display modes steer it, a SurfaceCallback reports
 * its surface, and resume, pause and release drive its lifecycle.
 */
package com.naver.zentemex.video.omnidirection;

import android.view.MotionEvent;
import android.view.View;

import com.naver.zentemex.video.CameraMode;
import com.naver.zentemex.video.DisplayMode;
import com.naver.zentemex.video.SurfaceCallback;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ProjectionRenderer {

    void attachView(@NotNull View parentView, @NotNull ProjectionConfig config);

    // for touch interaction
    boolean onTouchEvent(@Nullable MotionEvent event);

    boolean setCameraMode(@NotNull CameraMode mode);

    void setSurfaceCallback(@Nullable SurfaceCallback surfaceCallback);

    boolean isAvailable();

    void resume();

    void pause();

    void release();

    void setDisplayMode(@NotNull DisplayMode mode);

}
