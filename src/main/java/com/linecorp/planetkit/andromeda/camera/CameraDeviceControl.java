/*
 * Keeps at most one opened android.hardware.Camera, wrapped in a CameraHolder, and lets callers
 * open it, hand it to a new listener, or close it. Each camera is opened on its own CameraThread,
 * a HandlerThread whose looper also runs the CameraHandler that delivers lifecycle events, so
 * every listener callback runs on that thread. open, closeIfMatch and the camera error callback
 * read and replace the shared holder only while holding lock. On a camera error the holder either
 * reopens the camera on a fresh thread and stays, or stops its thread and is dropped.
 */
package com.linecorp.planetkit.andromeda.camera;

import android.hardware.Camera;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.linecorp.planetkit.PlanetKitLog;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import unnamed.AppLog;
import unnamed.CameraInfo;
import unnamed.NonNull;
import unnamed.Nullable;

public final class CameraDeviceControl {

    public static final CameraDeviceControl INSTANCE = new CameraDeviceControl();

    public static CameraDeviceControl getInstance() {
        return INSTANCE;
    }

    /**
     * Guards holder in open, closeIfMatch and the error callback.
     */
    public final Object lock = new Object();
    /**
     * The current camera, or null when none is open or after it was released or dropped.
     */
    public CameraHolder holder;

    public static final String TAG = "CameraDeviceControl";
    /**
     * openWithRetry makes at most OPEN_RETRY_COUNT + 1 = 2 attempts, and retries only when
     * Camera.open itself failed.
     */
    public static final int OPEN_RETRY_COUNT = 1;
    /**
     * Bound for openCamera's wait on the open latch; after 4 seconds the attempt counts as failed.
     */
    public static final long OPEN_TIMEOUT_SECONDS = 4L;
    public static final long RETRY_DELAY_MS = 250L;

    public final Camera.ErrorCallback errorCallback = new Camera.ErrorCallback() {
        @Override
        public void onError(final int i, final Camera camera) {
            // The lock is taken on a separate thread, because its holder may be joining this
            // camera thread. The error itself is still handled on the camera thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    synchronized (lock) {
                        // Acts only on an error from the current holder's camera; an error from a
                        // camera already replaced or released is dropped, as is one arriving after
                        // the holder lost its handler.
                        if (holder != null && holder.getCamera() == camera && holder.handler != null) {
                            final CameraHolder current = holder;
                            // Carries handleError's result back from the camera thread; it starts
                            // true, so the holder is kept if handleError throws.
                            final boolean[] kept = new boolean[] {true};
                            final CountDownLatch done = new CountDownLatch(1);
                            // post fails once the camera looper is quitting; then nothing is
                            // awaited and the holder stays.
                            if (!current.handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        kept[0] = current.handleError(i);
                                    } finally {
                                        done.countDown();
                                    }
                                }
                            })) {
                                return;
                            }
                            try {
                                // Waits with no timeout while holding lock, so open and
                                // closeIfMatch block until the camera thread has handled the
                                // error.
                                done.await();
                            } catch (InterruptedException ignore) {
                                return;
                            }
                            // false means eviction or a failed reopen; handleError has already
                            // stopped the thread in both cases, so only the reference is dropped.
                            if (!kept[0]) {
                                holder = null;
                            }
                        }
                    }
                }
            }).start();
        }
    };

    /**
     * Every callback runs on the camera's looper thread; setListener also sends onRelease and
     * onOpen when the listener is swapped.
     */
    public interface CameraListener {
        void onOpen         (Camera camera, CameraInfo info);
        void onClosed       (Camera camera, CameraInfo info);
        void onRelease      (Camera camera, CameraInfo info);
        void onPaused       (Camera camera, CameraInfo info);
        void onRestored     (Camera camera, CameraInfo info);
    }

    /**
     * Example: with camera 0 open and a new listener asking for camera 0, only the listener is
     * swapped. For camera 1, or when nothing is open, the current holder is released and a new one
     * opened; false means that failed and holder is now null.
     */
    public boolean open(@NonNull final CameraInfo info, @NonNull final CameraListener listener) {
        synchronized (lock) {
            if (holder == null
                || holder.getInfo().getCameraId() != info.getCameraId()
                || !holder.isOpen()) {
                return openAndAttach(info, listener);
            }

            holder.setListener(listener);
            return true;
        }
    }

    /**
     * Listeners are compared by identity, so only the listener that currently owns the camera,
     * with the matching camera id, can close it; otherwise nothing happens.
     */
    public void closeIfMatch(@NonNull final CameraInfo info, @NonNull final CameraListener listener) {
        synchronized (lock) {
            if (holder != null
                    && holder.getInfo().getCameraId() == info.getCameraId()
                    && holder.getListener() == listener) {
                releaseHolder();
            }
        }
    }

    /**
     * Turns notify calls into Messages whose obj is the listener and whose what is an MSG code,
     * then calls the listener with the camera and info given at construction.
     */
    public static class CameraHandler extends Handler {

        public final Camera camera;
        public final CameraInfo info;

        public static final int MSG_OPENED = 10;
        public static final int MSG_CLOSED = 20;
        public static final int MSG_RESTORED = 30;
        public static final int MSG_PAUSED = 40;
        public static final int MSG_RELEASED = 50;

        public CameraHandler(@NonNull Looper looper,
                             @NonNull Camera camera,
                             @NonNull CameraInfo info) {
            super(looper);

            this.camera = camera;
            this.info = info;
        }

        /**
         * Null listeners are skipped in every notify method; only this one logs it.
         */
        public void notifyOpened(final CameraListener listener) {
            if (listener == null) {
                PlanetKitLog.e(this, "notifyOpen failed due to the user is null");
                return;
            }

            Message message = obtainMessage(MSG_OPENED, listener);
            deliverMessage(message);
        }

        public void notifyClosed(final CameraListener listener) {
            if (listener == null) {
                return;
            }

            Message message = obtainMessage(MSG_CLOSED, listener);
            deliverMessage(message);
        }

        public void notifyRestored(final CameraListener listener) {
            if (listener == null) {
                return;
            }

            Message message = obtainMessage(MSG_RESTORED, listener);
            deliverMessage(message);
        }

        public void notifyPaused(final CameraListener listener) {
            if (listener == null) {
                return;
            }

            Message message = obtainMessage(MSG_PAUSED, listener);
            deliverMessage(message);
        }

        public void notifyReleased(final CameraListener listener) {
            if (listener == null) {
                return;
            }

            Message message = obtainMessage(MSG_RELEASED, listener);
            deliverMessage(message);
        }

        // Handles the message directly when already on the handler's looper, otherwise posts it.
        public final void deliverMessage(@NonNull Message message) {
            if (Looper.myLooper() == getLooper()) {
                // A message handled directly never enters the queue, so it is recycled here;
                // queued ones are recycled by the looper after dispatch.
                handleMessage(message);
                message.recycle();
            } else {
                sendMessage(message);
            }
        }

        @Override
        public void handleMessage(@NonNull Message message) {
            // A message without a CameraListener obj, or with an unknown what, is ignored.
            if (message.obj instanceof CameraListener) {
                final CameraListener listener = (CameraListener) message.obj;
                switch (message.what) {
                    case MSG_OPENED:
                        listener.onOpen(this.camera, this.info);
                        break;
                    case MSG_CLOSED:
                        listener.onClosed(this.camera, this.info);
                        break;
                    case MSG_PAUSED:
                        listener.onPaused(this.camera, this.info);
                        break;
                    case MSG_RESTORED:
                        listener.onRestored(this.camera, this.info);
                        break;
                    case MSG_RELEASED:
                        listener.onRelease(this.camera, this.info);
                        break;
                }
            }
        }
    }

    /**
     * Opens the camera once its looper is ready, so Camera.open runs on this thread; ending the
     * looper releases the camera.
     */
    public static class CameraThread extends HandlerThread {

        public final int cameraId;
        public final CountDownLatch latch;
        public Camera camera = null;
        public Exception openException;

        public CameraThread(int cameraId, @Nullable CountDownLatch latch) {
            super("ACameraThread" + cameraId);

            this.cameraId = cameraId;
            this.latch = latch;
        }

        /**
         * Only RuntimeException is caught: if Camera.open throws anything else, the latch is never
         * counted down and openCamera's wait runs into its timeout.
         */
        @Override
        public void onLooperPrepared() {
            try {
                AppLog.info(TAG, "Try to open the camera : " + cameraId);
                camera = Camera.open(cameraId);
            } catch (RuntimeException exception) {
                openException = exception;
                AppLog.error(TAG, "Camera open exception : " + exception.getMessage());
            }

            if (latch != null) {
                latch.countDown();
            }
        }

        /**
         * The finally releases the camera however the loop ends, including after a swallowed
         * throwable; handleError clears camera beforehand so it is not released twice.
         */
        @Override
        public void run() {
            try {
                super.run();
            } catch (Throwable throwable) {
                // Do nothing
            } finally {
                if (camera != null) {
                    camera.release();
                    camera = null;
                }
            }
        }

    }

    /**
     * Owns one opened camera together with the thread and handler it was opened on, plus its
     * listener and error callback; attachThread sets thread, handler and camera together, and
     * quitThread clears thread and handler.
     */
    public static class CameraHolder {

        public Camera camera;
        public CameraThread thread;
        public CameraHandler handler;
        @NonNull
        public final CameraInfo info;
        public CameraListener listener;
        /**
         * Kept so attachThread can apply it to a camera opened later, as after a reopen in
         * handleError.
         */
        public Camera.ErrorCallback errorCallback;

        public static final int STATE_SUCCESS = 1;
        public static final int STATE_FAILED = 2;
        public static final int STATE_RETRY = 3;

        public CameraHolder(@NonNull final CameraInfo info) {
            this.info = info;
        }

        @Nullable
        public Camera getCamera() {
            return this.camera;
        }

        public CameraListener getListener() {
            return listener;
        }

        @NonNull
        public CameraInfo getInfo() {
            return info;
        }

        public boolean isOpen() {
            return camera != null;
        }

        public void setErrorCallback(Camera.ErrorCallback errorCallback) {
            this.errorCallback = errorCallback;
            if (camera != null) {
                camera.setErrorCallback(errorCallback);
            }
        }

        /**
         * Does nothing for the same listener object; otherwise the old listener gets onRelease and
         * the new one onOpen through the handler, and with no handler yet the listener is only
         * stored.
         */
        public void setListener(@NonNull CameraListener listener) {
            if (this.listener != listener) {
                notifyReleased();
                this.listener = listener;
                notifyOpened();
            }
        }

        /**
         * CameraOpenException, meaning Camera.open threw or gave no camera, maps to STATE_RETRY;
         * timeouts, interrupts and any other throwable map to STATE_FAILED.
         */
        public int tryOpen() {
            try {
                attachThread(openCamera());
                return STATE_SUCCESS;
            } catch (InterruptedException
                    | TimeoutException exception) {
                return STATE_FAILED;
            } catch (CameraOpenException cameraOpenException) {
                return STATE_RETRY;
            } catch (Throwable throwable) {
                return STATE_FAILED;
            }
        }

        public void release() {
            AppLog.info(TAG, "CameraHolder released");
            releaseCamera();
        }

        public void notifyClosed() {
            if (handler != null) {
                handler.notifyClosed(listener);
            }
        }

        public void notifyPaused() {
            if (handler != null) {
                handler.notifyPaused(listener);
            }
        }

        public void notifyRestored() {
            if (handler != null) {
                handler.notifyRestored(listener);
            }
        }

        public void notifyReleased() {
            if (handler != null) {
                handler.notifyReleased(listener);
            }
        }

        public void notifyOpened() {
            if (handler != null) {
                handler.notifyOpened(listener);
            }
        }

        /**
         * Runs on the camera thread and returns whether a usable camera remains. Eviction sends
         * onRelease, stops the thread and returns false; any other error sends onPaused and
         * reopens the same camera id on a new thread, then sends onRestored, or onClosed if
         * reopening fails.
         */
        public boolean handleError(int i) {
            if (i == Camera.CAMERA_ERROR_EVICTED) {
                notifyReleased();
                // On its own looper quitThread quits directly, without joining the thread it runs
                // on.
                stopThread();
                AppLog.error(TAG, "camera evicted");
                return false;
            }

            notifyPaused();
            final CameraThread newThread;
            try {
                // The old camera is released first, since the same camera id cannot be opened
                // twice. The finally stops the old thread on both paths.
                if (thread != null && thread.camera != null) {
                    thread.camera.release();
                    // Cleared so the old thread's run does not release the camera a second time
                    // when its looper quits.
                    thread.camera = null;
                }
                newThread = openCamera();
            } catch (Throwable throwable) {
                notifyClosed();
                AppLog.error(TAG, "camera error - closed");
                return false;
            } finally {
                stopThread();
            }

            if (newThread != null) {
                // attachThread moves thread, handler and camera to the new thread and reapplies
                // errorCallback, so notifyRestored goes through the new handler.
                attachThread(newThread);
                notifyRestored();
                AppLog.error(TAG, "camera error - restored");
                return true;
            } else {
                return false;
            }
        }


        public final void stopThread() {
            quitThread(null);
        }

        /**
         * Listener, camera and info are captured before quitThread clears the handler, so onClosed
         * still reaches the listener on the camera thread just before its looper quits.
         */
        public final void releaseCamera() {
            final CameraListener currentListener = listener;
            final Runnable run;
            if (currentListener != null) {
                final Camera currentCamera = camera;
                final CameraInfo currentInfo = info;
                run = new Runnable() {
                    @Override
                    public void run() {
                        currentListener.onClosed(currentCamera, currentInfo);
                    }
                };
            } else {
                run = null;
            }

            quitThread(run);
        }

        /**
         * Starts a CameraThread and waits up to OPEN_TIMEOUT_SECONDS for its open attempt; the
         * thread is returned only when it holds a camera, and every failure is logged, quits the
         * new thread and is rethrown unchanged.
         */
        @NonNull
        public final CameraThread openCamera()
                throws InterruptedException, TimeoutException, CameraOpenException {
            CountDownLatch latch = new CountDownLatch(1);
            CameraThread newCameraThread = new CameraThread(info.getCameraId(), latch);
            try {
                newCameraThread.start();
                boolean finish = latch.await(OPEN_TIMEOUT_SECONDS, TimeUnit.SECONDS);
                if (!finish) {
                    throw new TimeoutException();
                }

                if (newCameraThread.camera != null) {
                    return newCameraThread;
                }

                if (newCameraThread.openException != null) {
                    throw new CameraOpenException(newCameraThread.openException);
                } else {
                    throw new CameraOpenException();
                }
            } catch (Throwable e) {
                if (e instanceof CameraOpenException) {
                    AppLog.error(TAG, "Failed to open camera : Camera.open() throws exception");
                } else if (e instanceof TimeoutException) {
                    AppLog.error(TAG, "Failed to open camera : Timeout");
                } else {
                    AppLog.error(TAG, "Failed to open camera : unknown exception - " + e.getMessage());
                }

                // Ends the new thread's looper so that its run finishes and releases any camera it
                // did open.
                newCameraThread.quit();
                throw e;
            }
        }

        /**
         * Clears thread and handler first, so a repeated call returns at once. On the camera's own
         * looper it runs the runnable and quits directly, since joining itself would never return;
         * from another thread it posts both at the front of the queue and joins until run has
         * released the camera, unless an interrupt ends the join early.
         */
        public final void quitThread(@Nullable final Runnable runnable) {
            final Thread thread = this.thread;
            final Handler handler = this.handler;
            this.thread = null;
            this.handler = null;
            if (thread == null || handler == null) {
                return;
            }

            if (handler.getLooper() == Looper.myLooper()) {
                if (runnable != null) {
                    runnable.run();
                }
                handler.getLooper().quit();
            } else {
                handler.postAtFrontOfQueue(new Runnable() {
                    @Override
                    public void run() {
                        if (runnable != null) {
                            runnable.run();
                        }
                        handler.getLooper().quit();
                    }
                });
                try {
                    thread.join();
                } catch (InterruptedException ignore) {
                }
            }
        }

        /**
         * The thread must hold an opened camera: with a stored errorCallback, a null camera here
         * throws NullPointerException.
         */
        public final void attachThread(CameraThread thread) {
            this.thread = thread;
            handler = new CameraHandler(this.thread.getLooper(), this.thread.camera, info);

            this.camera = this.thread.camera;
            if (errorCallback != null) {
                camera.setErrorCallback(errorCallback);
            }
        }
    }

    public static class CameraOpenException extends Exception {
        public CameraOpenException() {
            super("Camera open causes exception");
        }
        public CameraOpenException(Exception exception) {
            super(exception);
        }
    }

    /**
     * Takes no lock itself; open calls it while holding lock. The old holder is released first so
     * its camera id is free, and the error callback and listener are set before the holder is
     * published.
     */
    public final boolean openAndAttach(@NonNull final CameraInfo info, @NonNull final CameraListener listener) {
        // Release previous camera
        releaseHolder();

        CameraHolder newHolder = openWithRetry(info, OPEN_RETRY_COUNT);
        if (newHolder == null) {
            return false;
        }

        newHolder.setErrorCallback(errorCallback);
        newHolder.setListener(listener);
        holder = newHolder;
        return true;
    }

    /**
     * Example with retryCount 1: the first tryOpen gives STATE_RETRY, the call sleeps 250 ms and
     * recurses with 0, and a second STATE_RETRY then ends with null. STATE_FAILED returns null at
     * once; an interrupted sleep is caught and also gives null.
     */
    @Nullable
    public final CameraHolder openWithRetry(CameraInfo info,
                                            int retryCount) {
        CameraHolder newHolder = new CameraHolder(info);
        int state = newHolder.tryOpen();
        switch (state) {
            case CameraHolder.STATE_SUCCESS: {
                AppLog.info(TAG, "Succeed to open camera");
                return newHolder;
            }

            case CameraHolder.STATE_RETRY:
                try {
                    if (retryCount <= 0) {
                        // This acts on the shared holder, not on newHolder, whose own open attempt
                        // failed.
                        releaseHolder();
                        break;
                    }

                    AppLog.error(TAG, "Failed to open camera and will retry to open");
                    Thread.sleep(RETRY_DELAY_MS);
                    return openWithRetry(info, retryCount - 1);
                } catch (Exception e) {
                    AppLog.error(TAG, "Failed to open camera and destroy : " + e.getMessage());
                }
                break;

            default: break;
        }

        return null;
    }

    /**
     * Sends onClosed and stops the camera thread through CameraHolder.release, then clears holder;
     * does nothing when holder is null, and takes no lock itself.
     */
    public final void releaseHolder() {
        if (holder != null) {
            holder.release();
            holder = null;
        }
    }
}
