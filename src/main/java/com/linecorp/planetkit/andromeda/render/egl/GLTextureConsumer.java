/*
 * Connects an Android Surface to a native texture consumer. Surface callbacks record the surface
 * and its size, the render thread turns them into EGL window surfaces, and flip, rotation, scale
 * and post-draw settings are pushed to the native instance through EGLJNIHolder. Callbacks write
 * pendingState under its own lock and post updateSurface to the render thread. Only updateSurface
 * changes renderState, eglSurfaceHandle and threadAcquired. Attaching to a render thread replays
 * pendingState; detaching tears the EGL surface down but leaves pendingState for the next attach.
 */
package com.linecorp.planetkit.andromeda.render.egl;

import android.graphics.Color;
import android.opengl.GLES10;
import android.view.Surface;

import androidx.annotation.Keep;

import unnamed.EGLCore;
import unnamed.FlipType;
import unnamed.GLRenderComponent;
import unnamed.Logger;
import unnamed.NonNull;
import unnamed.RotationType;
import unnamed.ScaleType;
import unnamed.SurfaceCallback;
import unnamed.TextureConsumerConfig;

public final class GLTextureConsumer extends GLRenderComponent implements SurfaceCallback {
    public final TextureConsumerConfig config;
    /**
     * Last state reported by the surface callbacks. Every read or write locks on this object,
     * because the callbacks and the render thread both touch it.
     */
    public final SurfaceState pendingState = new SurfaceState();
    /**
     * State the render thread has actually applied. It is written only at the end of
     * updateSurface, so it lags pendingState until the posted update runs.
     */
    public final SurfaceState renderState = new SurfaceState();
    public FlipType flipType = FlipType.NONE;
    public ScaleType scaleType = ScaleType.FitXY;
    public RotationType rotationType = RotationType.RSource;
    /**
     * True while this consumer holds one acquire on its render thread. acquireThread and
     * releaseThread flip it, so there is at most one outstanding acquire and it is released once.
     */
    public boolean threadAcquired = false;
    /**
     * Current EGL window surface, or 0 when none exists or creation failed.
     */
    public long eglSurfaceHandle = 0L;
    public PostDrawListener postDrawListener;

    public GLTextureConsumer(@NonNull TextureConsumerConfig config) {
        super(config.type);
        this.config = config;
        Logger.log(toString(), "created : " + config);
    }

    // Invoked from native code while post-draw events are enabled.
    @Keep
    private void onPostDraw(int i, int i2, int i3, int i4, int i5, int i6, boolean z) {
        // Reading the field into a local once means the null check and the call see the same
        // listener, even if the field changes in between.
        PostDrawListener listener = postDrawListener;
        if (listener != null) {
            listener.onPostDraw(i, i2, i3, i4, i5, i6, z);
        }
    }

    public final void releaseThread(@NonNull GLRenderThread thread) {
        if (threadAcquired) {
            thread.release();
            threadAcquired = false;
        }
    }

    /**
     * Sets the native consumer's surface to handle 0 with size 0x0. The EGL surface and
     * eglSurfaceHandle stay as they are, so a later positive size goes through the resize path.
     * The argument is used only in the log.
     */
    public final void disableEglSurface(long j) {
        Logger.log(toString(), "Egl surface disabled - " + j);
        EGLJNIHolder.get().consumerSetEGLSurfaceHandle(getNativeInstance().handle, 0, 0, 0);
    }

    public FlipType getFlipType() {
        return this.flipType;
    }

    public TextureConsumerConfig getConfig() {
        return this.config;
    }

    public RotationType getRotationType() {
        return this.rotationType;
    }

    public ScaleType getScaleType() {
        return this.scaleType;
    }

    public final void postSurfaceUpdate(final Surface surface, final int i, final int i2) {
        // The thread is captured at post time. The runnable skips its work if the consumer has
        // since moved to another thread or lost its thread; the attach hook replays pendingState
        // in that case.
        final GLRenderThread glRenderThread = getRenderThread();
        if (glRenderThread != null) {
            glRenderThread.runOnThread(() -> {
                GLRenderThread thread = getRenderThread();
                if (thread != null && thread == glRenderThread) {
                    updateSurface(thread, surface, i, i2);
                }
            }, true);
        }
    }

    public void setFlipType(@NonNull FlipType flipType2) {
        // An unchanged value does nothing and logs nothing. The native call is made only for a
        // nonzero handle; with handle 0 only the Java field changes.
        if (this.flipType != flipType2) {
            this.flipType = flipType2;
            if (getNativeInstance().handle != 0) {
                EGLJNIHolder.get().consumerSetFlipType(getNativeInstance().handle, flipType2.value);
            }
            Logger.log(toString(), "setFlipType : " + flipType2);
        }
    }

    public void setPostDrawListener(PostDrawListener postDrawListener2) {
        // Replacing one listener with another only swaps the field, since native events are
        // already on. Clearing disables native events before dropping the field. Setting the first
        // listener stores it before enabling, so the first callback already sees it. Null to null
        // does nothing.
        PostDrawListener postDrawListener3 = this.postDrawListener;
        if (postDrawListener3 != null && postDrawListener2 != null) {
            this.postDrawListener = postDrawListener2;
        } else if (postDrawListener3 != null) {
            EGLJNIHolder.get().consumerDisablePostDrawEvent(this.getNativeInstance().handle);
            this.postDrawListener = null;
        } else if (postDrawListener2 != null) {
            this.postDrawListener = postDrawListener2;
            EGLJNIHolder.get().consumerEnablePostDrawEvent(getNativeInstance().handle, this);
        }
    }

    public void setRotationType(@NonNull RotationType rotationType2) {
        // Same pattern as setFlipType: no-op on an unchanged value, native update only for a
        // nonzero handle.
        if (this.rotationType != rotationType2) {
            this.rotationType = rotationType2;
            if (getNativeInstance().handle != 0) {
                EGLJNIHolder.get().consumerSetRotationType(getNativeInstance().handle, rotationType2.value);
            }
            Logger.log(toString(), "setRotationType : " + rotationType2);
        }
    }

    public void setScaleType(@NonNull ScaleType scaleType2) {
        if (this.scaleType != scaleType2) {
            this.scaleType = scaleType2;
            if (getNativeInstance().handle != 0) {
                EGLJNIHolder.get().consumerSetScaleType(getNativeInstance().handle, scaleType2.value);
            }
            Logger.log(toString(), "setScaleType : " + scaleType2);
        }
    }

    public final void updateSurface(@NonNull GLRenderThread thread, Surface surface, int i, int i2) {
        // Chooses an action from the old and new surface. Old null and new surface at 1080x1920
        // creates. Old surface and new null releases. Both present at 0x0 disables. Both present
        // at a positive size recreates the surface.
        Surface surface2 = renderState.getSurface();
        if (surface2 == null && surface != null) {
            // A new surface with zero or negative size is ignored and renderState is left
            // untouched, so the next call still sees no old surface.
            if (i <= 0 || i2 <= 0) {
                return;
            }
            acquireThread(thread);
            // Stores 0 if EGL creation fails. renderState still records the surface, which is what
            // tryInitEglSurface checks to create it later.
            eglSurfaceHandle = createEglSurface(thread, surface, i, i2);
        } else if (surface2 != null && surface == null) {
            releaseThread(thread);
            long j = eglSurfaceHandle;
            if (j != 0) {
                releaseEglSurface(thread, j);
                eglSurfaceHandle = 0L;
            }
        } else if (surface2 == null) {
            return;
        } else if (i > 0 && i2 > 0) {
            acquireThread(thread);
            // Destroys the old EGL surface and creates a new one for the new Surface object and
            // size.
            eglSurfaceHandle = resizeEglSurface(thread, surface, i, i2, eglSurfaceHandle);
        } else {
            // The surface is kept but its size has collapsed. The thread hold is dropped and
            // native is detached, but eglSurfaceHandle is kept for a later resize to replace.
            releaseThread(thread);
            disableEglSurface(eglSurfaceHandle);
        }
        // Reached by every branch that did not return early, so renderState mirrors the last
        // applied surface and size.
        renderState.setSurface(surface);
        renderState.setWidth(i);
        renderState.setHeight(i2);
    }

    @Override
    public String toString() {
        return "GLTextureConsumer(" + getNativeInstance() + ")";
    }

    public final void acquireThread(@NonNull GLRenderThread thread) {
        if (!threadAcquired) {
            thread.acquire();
            threadAcquired = true;
        }
    }

    @Override
    public void onSurfaceSizeChanged(Surface surface, int i, int i2) {
        Logger.log(toString(), "onSurfaceSizeChanged : " + surface + ", " + i + ", " + i2);
        boolean z = false;
        synchronized (pendingState) {
            // Compares the Surface by identity plus both sizes, so a repeated triple posts
            // nothing. The post is made after the lock is released.
            if (!(pendingState.getSurface() == surface && pendingState.getWidth() == i && pendingState.getHeight() == i2)) {
                pendingState.setSurface(surface);
                pendingState.setWidth(i);
                pendingState.setHeight(i2);
                z = true;
            }
        }
        if (z) {
            postSurfaceUpdate(surface, i, i2);
        }
    }

    @Override
    public void onSurfaceCreated(Surface surface, int i, int i2) {
        Logger.log(toString(), "onSurfaceCreated : " + surface + ", " + i + ", " + i2);
        // Unlike a size change, creation always posts, even if pendingState already matched.
        synchronized (pendingState) {
            pendingState.setSurface(surface);
            pendingState.setWidth(i);
            pendingState.setHeight(i2);
        }
        postSurfaceUpdate(surface, i, i2);
    }

    @Override
    public void onSurfaceDestroyed(Surface surface) {
        Logger.log(toString(), "onSurfaceDestroyed : " + surface);
        // Resets to the empty triple so a later attach replays no surface. Posting null takes the
        // teardown branch of updateSurface.
        synchronized (pendingState) {
            pendingState.setSurface(null);
            pendingState.setWidth(0);
            pendingState.setHeight(0);
        }
        postSurfaceUpdate(null, 0, 0);
    }

    public void clearToColor(final int color) {
        final GLRenderThread renderThread = getRenderThread();
        if (renderThread != null) {
            // Runs later on the render thread. It draws only if an EGL core, a context and this
            // consumer's surface all exist and can be made current; otherwise the clear is
            // dropped.
            renderThread.post(() -> {
                EGLCore eglHelper = renderThread.getEglCore();
                long glContextHandle = renderThread.getEglContext();
                long eglSurfaceHandle = getEglSurfaceHandle(GLTextureConsumer.this);
                if (eglHelper != null && glContextHandle != 0 && eglSurfaceHandle != 0 && eglHelper.makeCurrent(glContextHandle, eglSurfaceHandle)) {
                    GLES10.glViewport(0, 0, SurfaceState.widthOf(getRenderSurface(GLTextureConsumer.this)), SurfaceState.heightOf(getRenderSurface(GLTextureConsumer.this)));
                    // Scales each 0..255 ARGB channel to 0..1. For example, 0xFF336699 gives red
                    // 0.2, green 0.4, blue 0.6 and alpha 1.0.
                    GLES10.glClearColor(((float) Color.red(color)) / 255.0f, ((float) Color.green(color)) / 255.0f, ((float) Color.blue(color)) / 255.0f, ((float) Color.alpha(color)) / 255.0f);
                    GLES10.glClear(16384);
                    eglHelper.swapBuffers(eglSurfaceHandle);
                }
            });
        }
    }

    public final long createEglSurface(@NonNull GLRenderThread thread, @NonNull Surface surface, int i, int i2) {
        // A result of 0 means failure. Native and the thread are told only about a nonzero handle.
        long b = thread.getEglCore().createWindowSurface(surface);
        if (b != 0) {
            Logger.log(toString(), "Init egl surface - " + b + ", width: " + i + ", height: " + i2);
            EGLJNIHolder.get().consumerSetEGLSurfaceHandle(getNativeInstance().handle, b, i, i2);
            thread.onEglSurfaceCreated(b);
        } else {
            Logger.log(toString(), "Fail to create egl surface - " + surface + ", " + i + ", " + i2);
        }
        return b;
    }

    public final long resizeEglSurface(@NonNull GLRenderThread thread, @NonNull Surface surface, int i, int i2, long j) {
        // The old surface is announced to the thread and unhooked from the native consumer before
        // it is destroyed, so native no longer points at it when it goes.
        if (j != 0) {
            thread.onEglSurfaceReplacing(j);
            EGLJNIHolder.get().consumerSetEGLSurfaceHandle(getNativeInstance().handle, 0, 0, 0);
            thread.getEglCore().destroyWindowSurface(j);
        }
        long b = thread.getEglCore().createWindowSurface(surface);
        if (b != 0) {
            Logger.log(toString(), "Resize egl surface - " + b + ", width: " + i + ", height: " + i2);
            EGLJNIHolder.get().consumerSetEGLSurfaceHandle(getNativeInstance().handle, b, i, i2);
            thread.onEglSurfaceResized(b);
        } else {
            Logger.log(toString(), "Fail to resize egl surface - " + surface + ", " + i + ", " + i2);
            // Unlike createEglSurface, the thread is told about the resize even on failure, and
            // receives 0.
            thread.onEglSurfaceResized(b);
        }
        return b;
    }

    public final void releaseEglSurface(@NonNull GLRenderThread thread, long j) {
        Logger.log(toString(), "Release egl surface - " + j);
        // Same order as resize: notify the thread, detach from native, then destroy.
        thread.onEglSurfaceReleasing(j);
        EGLJNIHolder.get().consumerSetEGLSurfaceHandle(getNativeInstance().handle, 0, 0, 0);
        thread.getEglCore().destroyWindowSurface(j);
    }

    /**
     * Static readers that the clearToColor runnable uses to read this consumer's fields.
     */
    public static long getEglSurfaceHandle(GLTextureConsumer gLTextureConsumer) {
        return gLTextureConsumer.eglSurfaceHandle;
    }

    public static GLTextureConsumer.SurfaceState getRenderSurface(GLTextureConsumer gLTextureConsumer) {
        return gLTextureConsumer.renderState;
    }

    public static void runUpdateSurface(GLTextureConsumer gLTextureConsumer, GLRenderThread thread, Surface surface, int i, int i2) {
        gLTextureConsumer.updateSurface(thread, surface, i, i2);
    }

    @Override
    public void onAttachedToRenderThread(@NonNull GLRenderThread thread) {
        // Copies the triple under the lock, then applies it outside the lock on the newly attached
        // thread.
        Surface surface;
        int width;
        int height;
        synchronized (pendingState) {
            surface = pendingState.getSurface();
            width = pendingState.getWidth();
            height = pendingState.getHeight();
        }
        updateSurface(thread, surface, width, height);
    }

    public void tryInitEglSurface() {
        GLRenderThread renderThread;
        Surface surface;
        int width;
        int height;
        // Acts only when there is no EGL surface but renderState holds a surface with positive
        // width and height, for example after a failed creation.
        if (eglSurfaceHandle == 0L && (renderThread = getRenderThread()) != null && (surface = renderState.getSurface()) != null && (width = renderState.getWidth()) > 0 && (height = renderState.getHeight()) > 0) {
            eglSurfaceHandle = createEglSurface(renderThread, surface, width, height);
        }
    }

    @Override
    public void onDetachedFromRenderThread(@NonNull GLRenderThread thread) {
        // Passing null runs the teardown branch, releasing the thread hold and the EGL surface.
        // pendingState is untouched, so a reattach restores the surface.
        updateSurface(thread, null, 0, 0);
    }

    public interface PostDrawListener {
        void onPostDraw(int i, int i2, int i3, int i4, int i5, int i6, boolean z);
    }

    /**
     * Plain mutable triple with no locking of its own. Callers synchronize, as pendingState does
     * by locking on itself.
     */
    public static class SurfaceState {
        public Surface surface;
        public int width;
        public int height;

        public int getHeight() {
            return this.height;
        }

        public Surface getSurface() {
            return this.surface;
        }

        public int getWidth() {
            return this.width;
        }

        public void setHeight(int i) {
            this.height = i;
        }

        public void setSurface(Surface surface) {
            this.surface = surface;
        }

        public void setWidth(int i) {
            this.width = i;
        }

        public static int widthOf(GLTextureConsumer.SurfaceState surfaceState) {
            return surfaceState.width;
        }

        public static int heightOf(GLTextureConsumer.SurfaceState surfaceState) {
            return surfaceState.height;
        }
    }
}
