/*
 * A dedicated thread owns one EGL context and runs a render loop for a native renderer. Other
 * threads change the producer, consumers and filters by queuing Runnables into pendingTasks under
 * lock, and can block until those tasks have run. The loop runs queued tasks before it renders,
 * and otherwise waits on lock. When canRender holds, it creates the context on demand, binds it to
 * the first registered surface, then calls prepareFrame and the native draw. Binding initializes
 * GL state and every attachment, and releasing undoes this, so GL resources exist only while
 * contextCurrent is true.
 */
package com.linecorp.planetkit.andromeda.render.egl;

import android.opengl.GLES20;
import android.util.Log;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import unnamed.CompactSet;
import unnamed.EglHelper;
import unnamed.GLAttachable;
import unnamed.GLFilter;
import unnamed.GLTextureProducer;
import unnamed.Logger;
import unnamed.NativeInstance;
import unnamed.NativeObject;
import unnamed.NativeObjectHolder;
import unnamed.NonNull;
import unnamed.RendererJni;

/*
 * Render thread that owns an EGL context and drives the native renderer.
 *
 * A texture producer, texture consumers and filters are attached to the thread;
 * their GL resources are initialized when the context becomes current and
 * released when it stops being current.
 */
public final class GLRenderThread extends Thread implements NativeObject {
    /**
     * Ties this object to its native instance; that handle identifies the thread in every renderer
     * JNI call.
     */
    public final NativeObjectHolder nativeHolder;
    public final EglHelper eglHelper;
    /**
     * Shared monitor for pendingTasks and the pause, render, exit and exited flags. Each change
     * made under it calls notifyAll to wake the loop or any waiting callers.
     */
    public final Object lock = new Object();
    /**
     * FIFO queue: renderLoop always takes index 0, so tasks run in posting order and ahead of any
     * rendering.
     */
    public final List<Runnable> pendingTasks = new ArrayList<>();
    public Set<GLTextureConsumer> textureConsumers = new CompactSet<>();
    public Set<GLAttachable> filters = new CompactSet<>();
    public GLTextureProducer textureProducer;
    /**
     * hasEglContext means a context exists. contextCurrent means it is bound on this thread and
     * the attachments have initialized their GL resources.
     */
    public boolean hasEglContext = false;
    public boolean contextCurrent = false;
    public boolean exitRequested = false;
    public boolean exited = false;
    public boolean paused = false;
    public boolean renderRequested = false;
    /**
     * Set through onGLContextLost. On its next pass the loop destroys the context, and the next
     * render creates a new one.
     */
    public boolean contextLost = false;
    /**
     * Reset whenever a context is created, so initGlState runs once per context.
     */
    public boolean glStateInitialized = false;
    /**
     * Set when a surface change left nothing bound without releasing resources. makeCurrent then
     * rebinds without running initResources again.
     */
    public boolean contextRecreateFailed = false;
    /**
     * The first surface in iteration order is the one makeCurrent binds.
     */
    public Set<Long> surfaceIds = new CompactSet<>();
    public long eglContextHandle = 0;
    /**
     * canRender needs this above 0, so with no attachments the thread never draws.
     */
    public int attachCount = 0;

    public static final String THREAD_NAME_PREFIX = "AEGLThread-";

    public GLRenderThread() {
        eglHelper = new EglHelper();
        nativeHolder = new NativeObjectHolder(this, eglHelper);
    }

    /**
     * Only records the loss; renderLoop does the teardown under lock on the render thread.
     */
    @Keep
    private void onGLContextLost() {
        contextLost = true;
    }

    /**
     * Needs a current context. Sets fixed pixel-store and capability state, then reads the bound
     * framebuffer id and passes it to the native renderer.
     */
    public final void initGlState() {
        int[] frameBuffer = {0};

        GLES20.glPixelStorei(3317, 1);
        GLES20.glPixelStorei(3333, 1);
        GLES20.glDisable(3089);
        GLES20.glDisable(2960);
        GLES20.glDisable(2929);
        GLES20.glDepthMask(false);
        GLES20.glDisable(2884);
        GLES20.glEnable(3024);
        GLES20.glClearColor(0, 0, 0, 1);

        // The id lands in element 0 of the one-element array and is sent to native code from
        // there.
        GLES20.glGetIntegerv(36006, frameBuffer, 0);

        getRenderer().threadSetSystemFrameBufferId(getNativeInstance().handle, frameBuffer[0]);
    }

    public final boolean hasCurrentContext() {
        return contextCurrent;
    }

    /**
     * GL state is set up at most once per context. Then the producer, the consumers and the
     * filters are initialized, in that order.
     */
    public final void initResources() {
        if (!glStateInitialized) {
            initGlState();
            this.glStateInitialized = true;
        }

        if (textureProducer != null) {
            textureProducer.initGL();
        }
        for (GLTextureConsumer textureConsumer : textureConsumers) {
            textureConsumer.initGL();
        }
        for (GLAttachable filter : filters) {
            filter.initGL();
        }
    }

    /**
     * Called only from releaseCurrent, while the context is still bound, so these releases can
     * still make GL calls.
     */
    public final void releaseResources() {
        if (textureProducer != null) {
            textureProducer.releaseGL();
        }
        for (GLTextureConsumer textureConsumer : textureConsumers) {
            textureConsumer.releaseGL();
        }
        for (GLAttachable filter : filters) {
            filter.releaseGL();
        }
    }

    /**
     * Changing the count does not notify lock. A waiting loop sees the new value only after some
     * later wake-up, such as requestRender.
     */
    public void incrementAttachCount() {
        attachCount++;
    }

    public void decrementAttachCount() {
        attachCount--;
    }

    /**
     * The loop wakes, finds canRender false and waits again. Queued tasks still run while the
     * thread is paused, because they are checked first.
     */
    public void pause() {
        synchronized (lock) {
            Logger.info(this.toString(), "pauseThread");
            this.paused = true;
            lock.notifyAll();
        }
    }

    /**
     * hasEglContext is cleared first. releaseCurrent then frees the attachments' resources while
     * the context is still usable, and only after that is the context destroyed and its handle
     * reset to 0.
     */
    public final void releaseEglContext() {
        if (hasEglContext) {
            hasEglContext = false;
            releaseCurrent();

            Logger.info(this.toString(), "release egl context : " + this.eglContextHandle);
            if (eglContextHandle != 0) {
                eglHelper.destroyContext(eglContextHandle);
                eglContextHandle = 0;
            }
        }
    }

    /**
     * Surface 0 is ignored. If the removed surface was the bound one, another remaining surface is
     * bound. If none remains or binding fails, releaseCurrent frees resources and unbinds.
     */
    public void releaseSurface(long surface) {
        if (surface != 0) {
            surfaceIds.remove(surface);

            if (eglHelper.getCurrentSurface() == surface) {
                if (surfaceIds.size() > 0) {
                    if (!eglHelper.makeCurrent(eglContextHandle, surfaceIds.iterator().next())) {
                        releaseCurrent();
                    }
                }
                else {
                    releaseCurrent();
                }
            }
        }
    }

    /**
     * Differs from releaseSurface on failure or when no surface remains: it only unbinds and sets
     * contextRecreateFailed. contextCurrent and the attachments' resources are left as they were,
     * so a later replaceSurface or makeCurrent can resume without initializing again.
     */
    public void releaseSurfaceSafely(long surface) {
        if (surface != 0) {
            surfaceIds.remove(surface);
            if (eglHelper.getCurrentSurface() == surface) {
                if (surfaceIds.size() > 0) {
                    if (!eglHelper.makeCurrent(eglContextHandle, surfaceIds.iterator().next())) {
                        eglHelper.makeCurrent(0, 0);
                        contextRecreateFailed = true;
                    }
                }
                else {
                    eglHelper.makeCurrent(0, 0);
                    contextRecreateFailed = true;
                }
            }
        }
    }

    /**
     * Waits until the GL thread has done the removal. Resources are released only if the context
     * is current, then the filter is detached and the native renderer is told. A filter that is
     * not in the set is ignored.
     */
    public void removeFilter(@NonNull GLFilter filter) {
        runOnGlThread(
                new Runnable() {
                    @Override
                    public void run() {
                        if (filters.remove(filter)) {
                            if (contextCurrent) {
                                filter.releaseGL();
                            }
                            filter.detach();
                            getRenderer().threadRemoveFilter(getNativeInstance().handle, filter.getNativeInstance().handle);
                        }
                    }
                },
                true);
    }

    /**
     * Mirrors removeFilter for consumers: release only while current, then detach and native
     * removal. An absent consumer is ignored.
     */
    public void removeTextureConsumer(@NonNull GLTextureConsumer textureConsumer) {
        runOnGlThread(
                new Runnable() {
                    @Override
                    public void run() {
                        if (textureConsumers.remove(textureConsumer)) {
                            if (contextCurrent) {
                                textureConsumer.releaseGL();
                            }
                            textureConsumer.detach();
                            getRenderer()
                                    .threadRemoveTextureConsumer(getNativeInstance().handle, textureConsumer.getNativeInstance().handle);
                        }
                    }
                },
                true);
    }

    /**
     * Also sets renderRequested, so a frame is drawn on resume without a separate requestRender.
     */
    public void resumeThread() {
        synchronized (lock) {
            Logger.info(this.toString(), "resumeThread");
            this.paused = false;
            this.renderRequested = true;
            lock.notifyAll();
        }
    }

    public void post(Runnable runnable) {
        runOnGlThread(runnable, false);
    }

    /**
     * A null task is ignored. On this thread the task runs at once, so the thread never waits on
     * itself. Otherwise the task is queued, and with syncOperation the caller waits on lock until
     * the SyncTask sets done.
     */
    public void runOnGlThread(Runnable runnable, boolean syncOperation) {
        if (runnable == null) {
            return;
        }
        if (Thread.currentThread() == this) {
            runnable.run();
            return;
        }
        if (syncOperation) {
            SyncTask syncTask = new SyncTask(runnable, lock);
            // If the thread has already exited, enqueue returns false; the caller returns at once
            // and the task never runs.
            if (enqueue(syncTask)) {
                boolean interrupted = false;
                synchronized (lock) {
                    while (!syncTask.done) {
                        try {
                            lock.wait();
                        } catch (InterruptedException ignored) {
                            // An interrupt does not end the wait; it is remembered and restored
                            // after the task is done.
                            interrupted = true;
                        }
                    }
                }
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
        }
        else {
            enqueue(runnable);
        }
    }

    /**
     * Runs on the GL thread, and the caller waits. The old producer is released if current,
     * detached, and cleared in native code with 0. The new one is installed only if attach
     * succeeds, so null or a refused producer leaves no producer at all.
     */
    public void setTextureProducer(GLTextureProducer textureProducer) {
        runOnGlThread(
                new Runnable() {
                    @Override
                    public void run() {
                        if (GLRenderThread.this.textureProducer != null) {
                            if (contextCurrent) {
                                GLRenderThread.this.textureProducer.releaseGL();
                            }
                            GLRenderThread.this.textureProducer.detach();
                            getRenderer()
                                    .threadSetTextureProducer(getNativeInstance().handle, 0L);
                            GLRenderThread.this.textureProducer = null;
                        }
                        // If attach succeeds, initGL runs at once only when the context is
                        // current; otherwise the next makeCurrent initializes the producer.
                        if (isOwnedBy(textureProducer)) {
                            GLRenderThread.this.textureProducer = textureProducer;
                            if (contextCurrent) {
                                GLRenderThread.this.textureProducer.initGL();
                            }
                            getRenderer()
                                    .threadSetTextureProducer(
                                            getNativeInstance().handle, GLRenderThread.this.textureProducer.getNativeInstance().handle);
                        }
                    }
                },
                true);
    }

    /**
     * Example: not paused, renderRequested true, attachCount 1 and a producer set gives true. With
     * attachCount 0 alone it gives false.
     */
    public final boolean canRender() {
        return !paused && renderRequested && attachCount > 0 && textureProducer != null;
    }

    @Override
    public NativeInstance getNativeInstance() {
        return nativeHolder.getNativeInstance();
    }

    /**
     * Only registers the surface and asks for a frame; binding happens later in makeCurrent.
     */
    public void addSurface(long surface) {
        if (surface != 0) {
            surfaceIds.add(surface);
            requestRender();
        }
    }

    /**
     * Unlike addSurface, this binds the new surface at once if a context exists but nothing is
     * bound, and clears contextRecreateFailed on success. If the flag is still set afterwards,
     * even for surface 0, contextCurrent is cleared so the next makeCurrent rebinds without
     * initializing again.
     */
    public void replaceSurface(long surface) {
        if (surface != 0) {
            surfaceIds.add(surface);

            if (eglHelper.getCurrentSurface() == 0 && hasEglContext) {
                if (eglHelper.makeCurrent(eglContextHandle, surface)) {
                    contextRecreateFailed = false;
                }
            }
            requestRender();
        }
        if (contextRecreateFailed) {
            Logger.info(this.toString(), "No current context by surface replacement failure");
            contextCurrent = false;
        }
    }

    public void addFilter(@NonNull GLFilter filter) {
        runOnGlThread(
                new Runnable() {
                    @Override
                    public void run() {
                        // Added only if attach succeeds and the filter is not already in the set.
                        // Without a current context, GL setup waits for the next makeCurrent.
                        if (isOwnedBy(filter) && filters.add(filter)) {
                            if (contextCurrent) {
                                filter.initGL();
                            }
                            getRenderer()
                                    .threadAddFilter(getNativeInstance().handle, filter.getNativeInstance().handle);
                        }
                    }
                },
                true);
    }

    public void addTextureConsumer(@NonNull GLTextureConsumer textureConsumer) {
        runOnGlThread(
                new Runnable() {
                    @Override
                    public void run() {
                        // Same rules as addFilter, but a newly added consumer also asks for a
                        // frame.
                        if (isOwnedBy(textureConsumer) && textureConsumers.add(textureConsumer)) {
                            if (contextCurrent) {
                                textureConsumer.initGL();
                            }
                            getRenderer()
                                    .threadAddTextureConsumer(
                                            getNativeInstance().handle, textureConsumer.getNativeInstance().handle);
                            requestRender();
                        }
                    }
                },
                true);
    }

    public final boolean isOwnedBy(GLAttachable textureProducer) {
        // attach is called here, so a true result leaves the object attached to this thread.
        return textureProducer != null && textureProducer.attach(this);
    }

    /**
     * Returns false when there is no context, no surface, or binding fails. It returns true at
     * once if the context is already current.
     */
    public final boolean makeCurrent() {
        if (!hasEglContext) {
            return false;
        }
        if (contextCurrent) {
            return true;
        }

        // After a contextRecreateFailed unbind, the resources were never released, so rebinding
        // skips initResources.
        if (contextRecreateFailed) {
            if (surfaceIds.size() > 0) {
                if (eglHelper.makeCurrent(eglContextHandle, surfaceIds.iterator().next())) {
                    Logger.info(this.toString(), "Succeed make current(GL Initialize ignored) - context : " + eglContextHandle);
                    contextRecreateFailed = false;
                    contextCurrent = true;
                    return true;
                }
            }
        }
        else {
            if (surfaceIds.size() > 0) {
                if (eglHelper.makeCurrent(eglContextHandle, surfaceIds.iterator().next())) {
                    Logger.info(this.toString(), "Succeed make current - context : " + eglContextHandle);
                    contextCurrent = true;
                    // Resources are initialized only after a successful bind, because they need
                    // the context current.
                    initResources();

                    return true;
                }
            }
        }
        Logger.info(this.toString(), "Fail to make current");

        return false;
    }

    /**
     * Resources are freed before unbinding, because their GL calls need the context current.
     */
    public final void releaseCurrent() {
        if (contextCurrent) {
            contextCurrent = false;
            releaseResources();
            eglHelper.makeCurrent(0, 0);
            Logger.info(this.toString(), "No current context");
        }
    }

    @Keep
    public void requestRender() {
        synchronized (lock) {
            this.renderRequested = true;
            lock.notifyAll();
        }
    }

    @Override
    public void run() {
        setName(THREAD_NAME_PREFIX + getId());

        try {
            // Attaches to native before EGL is set up. If initialize fails, the loop never runs,
            // but the finally block still cleans up.
            getRenderer().threadAttachThread(nativeHolder.getNativeInstance().handle, this);

            if (eglHelper.initialize()) {
                renderLoop();
            }
        } catch (Throwable t) {
            Logger.error(this.toString(), Log.getStackTraceString(t));
        } finally {
            // Setting exited makes enqueue refuse new tasks. Every waiting sync caller is released
            // even though its task never ran, the attachments are detached, and exitAndWait is
            // woken.
            synchronized (lock) {
                exited = true;
                for (Runnable pendingTask : pendingTasks) {
                    // Only SyncTask entries have waiters; plain posted tasks are simply dropped.
                    if (pendingTask instanceof SyncTask) {
                        SyncTask syncTask = (SyncTask)pendingTask;
                        synchronized (syncTask.lock) {
                            syncTask.done = true;
                            syncTask.lock.notifyAll();
                        }
                    }
                }
                pendingTasks.clear();
                if (textureProducer != null) {
                    textureProducer.detach();
                }
                for (GLTextureConsumer textureConsumer : textureConsumers) {
                    textureConsumer.detach();
                }
                for (GLAttachable filter : filters) {
                    filter.detach();
                }

                lock.notifyAll();
            }
            Logger.info(this.toString(), "Exited");
            // EGL termination and native detach run outside lock, after all waiters have been
            // released.
            eglHelper.terminate();
            getRenderer().threadDetachThread(nativeHolder.getNativeInstance().handle);
        }
    }

    /**
     * Blocks until run's finally block sets exited. Called from the render thread itself, it would
     * wait forever.
     */
    public void exitAndWait() {
        synchronized (lock) {
            Logger.info(this.toString(), "exitThreadAndWait");
            exitRequested = true;
            lock.notifyAll();

            while (!exited) {
                try {
                    lock.wait();
                } catch (InterruptedException exception) {
                    // Restores the interrupt flag and keeps waiting.
                    Thread.currentThread().interrupt();
                }
            }
        }
    }

    /**
     * Each pass under lock checks for exit, handles a lost context, then takes one queued task,
     * else renders if canRender holds, else waits. Tasks and drawing run outside lock, so other
     * threads can post in the meantime.
     */
    public final void renderLoop() throws Throwable {
        try {
            Runnable task;
            while (true) {
                task = null;
                synchronized (lock) {
                    while (true) {
                        if (exitRequested) {
                            return;
                        }

                        if (contextLost) {
                            Logger.info(this.toString(), "Lost context");
                            contextLost = false;
                            releaseEglContext();
                        }

                        if (!pendingTasks.isEmpty()) {
                            task = pendingTasks.remove(0);
                            break;
                        }

                        if (canRender()) {
                            // Cleared before drawing, so a request that arrives during the draw
                            // causes one more frame.
                            renderRequested = false;
                            // the EGL context is only created on the render path, not for queued tasks
                            if (!hasEglContext) {
                                boolean success = createEglContext();
                                if (!success) {
                                    // If the context cannot be created, the loop ends, and the
                                    // thread ends with it.
                                    return;
                                }
                            }
                            break;
                        }

                        lock.wait();
                    }
                }

                if (task != null) {
                    // A task that throws escapes renderLoop, so it ends the thread after cleanup
                    // and logging.
                    task.run();
                    continue;
                }

                for (GLTextureConsumer textureConsumer : textureConsumers) {
                    textureConsumer.tryInitEglSurface();
                }

                if (!contextCurrent) {
                    if (!makeCurrent()) {
                        // With no surface to bind, the frame is skipped. renderRequested is
                        // already cleared, so the loop waits for the next request or task.
                        continue;
                    }
                }

                // Reached only with a bound context and a non-null producer, because canRender
                // checked the producer.
                textureProducer.prepareFrame();
                getRenderer().threadDraw(getNativeInstance().handle);
            }
        } finally {
            // Every exit path, including exceptions, frees resources and destroys the context.
            synchronized (lock) {
                releaseEglContext();
                lock.notifyAll();
            }
        }
    }

    /**
     * Returns false once run has finished its cleanup, so late tasks are turned away rather than
     * left with a waiting caller.
     */
    public final boolean enqueue(Runnable task) {
        synchronized (lock) {
            if (!exited) {
                pendingTasks.add(task);
                lock.notifyAll();
                return true;
            }
            return false;
        }
    }

    @Override
    public String toString() {
        return "GLRenderThread(" + getNativeInstance().handle + ")";
    }

    public EglHelper getEglHelper() {
        return eglHelper;
    }

    public long getEglConfigId() {
        return eglHelper.getEglConfigId();
    }

    public long getSurfaceId() {
        return eglHelper.getSurfaceId();
    }

    public final RendererJni getRenderer() {
        return nativeHolder.getNativeContext()
                .getJni();
    }

    public long getCurrentSurfaceId() {
        return eglHelper.getCurrentSurface();
    }

    public final long getEglContextHandle() {
        return eglContextHandle;
    }

    /**
     * Repeat calls do nothing. A handle of 0 means creation failed and leaves hasEglContext false.
     */
    public final boolean createEglContext() {
        if (hasEglContext) {
            return true;
        }

        glStateInitialized = false;
        this.eglContextHandle = eglHelper.createContext();
        if (eglContextHandle == 0) {
            Logger.info(this.toString(), "Fail to create egl context");
            return false;
        }
        Logger.info(this.toString(), "init egl context : " + this.eglContextHandle);
        this.hasEglContext = true;

        return true;
    }

    /*
     * Wraps a task so that the posting thread can wait until it has run.
     */
    public static class SyncTask implements Runnable {

        public final Runnable task;
        public final Object lock;
        /**
         * Written and read only under the shared lock, so the waiting caller sees the update.
         */
        public boolean done = false;

        public SyncTask(Runnable task, Object lock) {
            this.task = task;
            this.lock = lock;
        }

        @Override
        public void run() {
            try {
                task.run();
            } finally {
                synchronized (lock) {
                    done = true;
                    lock.notifyAll();
                }
            }
        }
    }
}
