/*
 * Applies view settings to video rendering. The scale type goes to the rotation controller, the
 * blur factor goes to a blur filter and its native handle, and clear requests are queued as tasks.
 * Each setter returns early when the value is unchanged. With a null renderer, clear does nothing
 * and the scale type is only stored.
 */
package com.linecorp.planetkit.ui;

import androidx.annotation.Keep;

import com.linecorp.planetkit.jni.VideoBlurFilterJNI;

import unnamed.BaseRenderView;
import unnamed.ClearViewTask;
import unnamed.RenderTarget;
import unnamed.RotationController;
import unnamed.TaskQueue;
import unnamed.VideoBlurFilter;
import unnamed.VideoClearFilter;

public final class AndromedaRenderView extends BaseRenderView implements ViewApis {
    @Keep
    public interface Holder {
        AndromedaRenderView getRenderView();
    }

    /**
     * Starts as CenterCrop, and the constructor pushes it to the renderer so both agree before any
     * setter runs.
     */
    public PlanetKitViewScaleType scaleType = PlanetKitViewScaleType.CenterCrop;
    public final RotationController renderer;
    /**
     * Holds the last factor callers asked for, unclamped, so it can differ from
     * blurFilter.blurFactor, which holds the clamped value.
     */
    public int blurFactor = 0;

    public final VideoBlurFilter blurFilter = new VideoBlurFilter(0);

    public AndromedaRenderView(RotationController renderer) {
        this.renderer = renderer;
        if (this.renderer != null) {
            this.renderer.setScaleType(this.scaleType.scaleType);
        }
    }

    @Override
    public void clearView(int resetColor) {
        if (this.renderer != null) {
            VideoClearFilter videoClearFilter = this.renderer.clearFilter;
            TaskQueue renderView = videoClearFilter.getTaskQueue();
            if (renderView != null) {
                // Clearing runs on the clear filter's task queue, and the request is dropped if
                // that filter has no queue.
                renderView.enqueue(new ClearViewTask(videoClearFilter, renderView, resetColor), false);
            }
        }
    }

    @Override
    public int getBlurFactor() {
        return this.blurFactor;
    }

    @Override
    public PlanetKitViewScaleType getScaleType() {
        return this.scaleType;
    }

    @Override
    public void setBlurFactor(int factor) {
        if (this.blurFactor != factor) {
            this.blurFactor = factor;
            VideoBlurFilter filter = blurFilter;
            // This compares the filter's clamped value with the raw factor. Example: after
            // setBlurFactor(-5) the filter holds 0, so a later setBlurFactor(0) stores 0 here but
            // skips the native call.
            if (filter.blurFactor != factor) {
                // stored factor is kept within 0..100
                if (factor < 0) {
                    filter.blurFactor = 0;
                } else if (factor > 100) {
                    filter.blurFactor = 100;
                } else {
                    filter.blurFactor = factor;
                }
                // The native filter gets the clamped value. A render is requested only when a
                // render target with a task queue exists.
                VideoBlurFilterJNI.INSTANCE.nSetBlurFactor(filter.nativeFilter.handle, filter.blurFactor);
                RenderTarget target = filter.renderTarget;
                if (target != null) {
                    TaskQueue queue = target.getTaskQueue();
                    if (queue != null) {
                        queue.requestRender();
                    }
                }
            }
        }
    }

    @Override
    public void setScaleType(PlanetKitViewScaleType scaleType) {
        if (this.scaleType != scaleType) {
            this.scaleType = scaleType;
            if (renderer != null) {
                // The renderer receives the RendererScaleType mapped by the enum, not the enum
                // itself.
                this.renderer.setScaleType(this.scaleType.scaleType);
            }
        }
    }
}
