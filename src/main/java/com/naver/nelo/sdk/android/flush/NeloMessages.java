/*
 * Batches stored log events by report URL and posts each batch over HTTP from one background
 * handler thread. Callers add events through enqueueEvent, which writes to storage and then posts
 * either an immediate or a delayed flush message to the Worker. The Worker's handler turns each
 * message into sendPendingData, sendCrashData or a delete-all on storage. Every send loop loads a
 * batch, posts it, and depending on the outcome deletes the sent rows or keeps them for a later
 * try. sendCrashBlocking lets a caller wait, for a bounded time, until the worker has pushed crash
 * events, using a shared lock and condition.
 */
package com.naver.nelo.sdk.android.flush;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.naver.nelo.sdk.android.AppLogger;
import com.naver.nelo.sdk.android.buffer.StorageAdapter;
import com.naver.nelo.sdk.android.config.NeloConfig;
import com.naver.nelo.sdk.android.exceptions.ConnectErrorException;
import com.naver.nelo.sdk.android.exceptions.InvalidDataException;
import com.naver.nelo.sdk.android.exceptions.ResponseErrorException;
import com.naver.nelo.sdk.android.log.Log;
import com.naver.nelo.sdk.android.log.LogType;
import com.naver.nelo.sdk.android.logger.Logger;
import com.naver.nelo.sdk.android.utils.AppInfoUtils;
import com.naver.nelo.sdk.android.utils.HttpRequestUtils;
import com.naver.nelo.sdk.android.utils.NetworkUtil;
import com.naver.nelo.sdk.android.utils.RuntimeUtils;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A single instance is built in the static initializer, and all mutable state lives in static
 * fields, so every caller shares one worker thread and one storage reference.
 */
@SuppressLint("StaticFieldLeak")
public final class NeloMessages implements NetworkChangeReceiver.OnNetworkChangeListener {
    /**
     * When set, the next enqueueEvent requests an immediate flush, whatever the stored count, and
     * then clears it.
     */
    public static boolean flushInProgress;
    public static final String tag = "NeloMessages";
    public static final int MSG_FLUSH_QUEUE = 3;
    public static final int MSG_DELETE_ALL = 4;
    public static final int MSG_FLUSH_DELAY = 5;
    public static final int MSG_FLUSH_QUEUE_CRASH = 6;
    /**
     * Upper bound on events per loaded batch, passed to loadEvents together with a 512 KiB byte
     * limit.
     */
    public static final int MAX_BATCH_SIZE = 50;
    @NotNull
    public static final NeloMessages INSTANCE;
    public static final Context context;
    @NotNull
    public static final Worker worker;
    @NotNull
    public static StorageAdapter storage;
    /**
     * Shared by sendCrashBlocking, which waits on condition, and the worker's crash branch, which
     * signals it.
     */
    public static final ReentrantLock lock = new ReentrantLock();
    public static final Condition condition;

    /**
     * Background HandlerThread that owns the looper; every flush and delete runs here in posting
     * order, so storage work never runs on the caller's thread.
     */
    public static final class Worker extends HandlerThread {
        public final Object monitorLock = new Object();
        @Nullable
        public final Handler handler;

        public Worker() {
            super("Nelo.FlushWorkerThread", 1);
            // The thread must be started before getLooper is called; on a thread that is not yet
            // alive, HandlerThread.getLooper returns null and the handler would have no queue.
            this.start();
            this.handler = new NeloMessageHandler(this.getLooper());
        }

        @Nullable
        public final Handler getHandler() {
            return this.handler;
        }

        /**
         * Posts a message only if none with the same what is already queued, so repeated requests
         * collapse into one pending job.
         */
        public final void postMessage(@NotNull Message msg) {
            // Holding monitorLock makes the hasMessages check and the send one step, so two
            // threads cannot both see no message and both queue one.
            synchronized (monitorLock) {
                if (handler == null) {
                    Logger.warn$default(RuntimeUtils.getLogger(), "NeloMessages Dead worker dropping a message: " + msg.what, null, null, 6, null);
                } else {
                    if (!handler.hasMessages(msg.what)) {
                        handler.sendMessage(msg);
                    }
                }
            }

        }

        /**
         * The delayed flush is skipped while either an immediate or a delayed flush is pending, so
         * later calls never push the timer back.
         */
        public final void postDelayedMessage(@NotNull Message msg, long delay) {
            synchronized (monitorLock) {
                if (handler == null) {
                    Logger.warn$default(RuntimeUtils.getLogger(), "NeloMessages Dead worker dropping a message: " + msg.what, null, null, 6, null);
                } else {
                    // Example: with an interval of 15000 ms, a call at t=0 queues a flush for
                    // t=15000; a second call at t=5000 finds MSG_FLUSH_DELAY pending and does
                    // nothing, so the flush still fires at t=15000.
                    if (!handler.hasMessages(MSG_FLUSH_QUEUE) && !handler.hasMessages(MSG_FLUSH_DELAY)) {
                        handler.sendMessageDelayed(msg, delay);
                    }
                }
            }

        }

        public final class NeloMessageHandler extends Handler {
            public NeloMessageHandler(@Nullable Looper looper) {
                super(looper);
            }

            /**
             * Runs on the worker thread; messages are handled one at a time, so sends, crash sends
             * and deletes never overlap each other.
             */
            @Override
            public void handleMessage(@NotNull Message msg) {
                // Any Throwable, including the one thrown for an unknown what, is caught and
                // logged here, so a failed job does not end the looper and later messages are
                // still handled.
                try {
                    switch (msg.what) {
                        case MSG_FLUSH_QUEUE:
                            Logger.debug$default(RuntimeUtils.getLogger(), "handling msg (FLUSH_QUEUE)", null, null, 6, null);
                            INSTANCE.sendPendingData();
                            break;
                        case MSG_DELETE_ALL:
                            Logger.debug$default(RuntimeUtils.getLogger(), "handling msg (MSG_DELETE_ALL)", null, null, 6, null);
                            INSTANCE.getStorage().deleteAllEvents();
                            break;
                        case MSG_FLUSH_DELAY:
                            Logger.debug$default(RuntimeUtils.getLogger(), "handling msg (MSG_FLUSH_DELAY)", null, null, 6, null);
                            INSTANCE.sendPendingData();
                            break;
                        case MSG_FLUSH_QUEUE_CRASH:
                            // Taking the lock here blocks until a waiting sendCrashBlocking has
                            // entered await, which releases the lock; that ordering means
                            // signalAll cannot fire before the caller is waiting.
                            lock.lock();
                            try {
                                Logger.debug$default(RuntimeUtils.getLogger(), "handling msg (FLUSH_QUEUE_CRASH)", null, null, 6, null);
                                INSTANCE.sendCrashData();
                                Logger.debug$default(RuntimeUtils.getLogger(), "ready to signal all", null, null, 6, null);
                                condition.signalAll();
                            } finally {
                                lock.unlock();
                            }
                            break;
                        default:
                            throw new Exception("Unexpected message received by worker: " + msg);
                    }
                } catch (Throwable t) {
                    Logger.warn$default(RuntimeUtils.getLogger(), "NeloMessages Worker threw an exception", t, null, 4, null);
                }
            }
        }
    }


    NeloMessages() {
    }

    @NotNull
    public final StorageAdapter getStorage() {
        return storage;
    }

    @NotNull
    public final Worker getWorker() {
        return worker;
    }

    @Override
    public void onConnected() {
        scheduleDelayedFlush();
    }

    @Override
    public void onDisconnected() {
    }

    // Events are dropped after a failed send unless the server refused them (403) or failed (5xx).
    public final boolean shouldDeleteEvents(int code) {
        // Example: 404 gives true, so the batch is deleted; 403 and 503 give false, so the batch
        // stays stored for a later attempt.
        return code != 403 && (code < 500 || code >= 600);
    }

    /**
     * Cutoff is now minus the retention period: at now = 1,000,000 ms with a retention of 600,000
     * ms, crash and normal events older than 400,000 ms are deleted. It uses
     * StorageAdapter.INSTANCE directly, not the storage field, so setStorage does not change which
     * store is pruned.
     */
    public final void deleteExpired() {
        StorageAdapter db = StorageAdapter.INSTANCE;
        db.deleteEventsBeforeTime(LogType.CRASH.getCode(), System.currentTimeMillis() - NeloConfig.instance.getRetentionPeriod());
        db.deleteEventsBeforeTime(LogType.NORMAL.getCode(), System.currentTimeMillis() - NeloConfig.instance.getRetentionPeriod());
    }

    /**
     * Prunes expired events, returns early when offline or outside the main process, sends crash
     * events first, then walks every URL and sends its events in batches until none are left or a
     * batch is kept after a failure.
     */
    public final void sendPendingData() {
        try {
            deleteExpired();
            if (!isNetworkAvailable()) {
                Logger.warn$default(RuntimeUtils.getLogger(), "sendData, Network not Available", null, null, 6, null);
                return;
            }
            if (!AppInfoUtils.INSTANCE.isMainProcess(context)) {
                Logger.warn$default(RuntimeUtils.getLogger(), "sendData, not in Main process", null, null, 6, null);
                return;
            }
        } catch (Exception e) {
            Logger.warn$default(RuntimeUtils.getLogger(), "NeloMessages, sendData checking failed", e, null, 4, null);
        }
        // Crash events go out before the general pass; sendCrashData repeats the network and
        // process checks itself.
        sendCrashData();
        List<String> urls;
        // Storage calls are synchronized on the storage object, the same monitor enqueueEvent
        // holds while adding, so reads and writes from different threads do not interleave.
        synchronized (storage) {
            urls = storage.getUrls(null);
        }
        for (String url : urls) {
            // batchSize is only a loop control: it starts positive to enter the loop, is set to 0
            // before each send, and becomes the remaining count returned by deleteEventsBeforeId
            // only if the batch was deleted. Example: after deleting a batch with 30 rows left, it
            // is 30 and another batch is loaded; if the batch is kept, it stays 0 and the loop for
            // this URL ends.
            int batchSize = 100;
            while (batchSize > 0) {
                String[] batches;
                synchronized (storage) {
                    batches = storage.loadEvents(MAX_BATCH_SIZE, url, null, 512 * 1024L);
                }
                if (batches == null) {
                    Logger.debug$default(RuntimeUtils.getLogger(), "NeloMessages, generateDataString result is null, url = " + url, null, null, 6, null);
                    break;
                }
                batchSize = 0;
                // loadEvents returns a two-element array: the id that marks the end of the batch,
                // then the serialized batch body.
                String batchId = batches[0];
                String batchData = toSafeString(batches[1]);
                String reportUrl = url;
                Logger.debug$default(RuntimeUtils.getLogger(), "NeloMessages, sendData", null, null, 6, null);
                String error = null;
                boolean deleteEvents = true;
                // Outcome rules: a connection error or any unexpected exception keeps the batch;
                // invalid data deletes it; an error response deletes it unless shouldDeleteEvents
                // says to keep it; success deletes it.
                try {
                    try {
                        validateData(batchData);
                    } catch (IOException e1) {
                        throw new InvalidDataException(e1);
                    }
                    HttpRequestUtils.INSTANCE.postRequest(reportUrl, batchData);
                } catch (ConnectErrorException e2) {
                    deleteEvents = false;
                    error = "Connection error: " + e2.getMessage();
                } catch (InvalidDataException e3) {
                    error = "Invalid data: " + e3.getMessage();
                } catch (ResponseErrorException e4) {
                    deleteEvents = shouldDeleteEvents(e4.getStatusCode());
                    error = "ResponseErrorException: " + e4.getMessage();
                } catch (Exception e5) {
                    deleteEvents = false;
                    error = "Exception: " + e5.getMessage();
                } finally {
                    if (!TextUtils.isEmpty(error)) {
                        Logger.warn$default(RuntimeUtils.getLogger(), "NeloMessages, " + error + ". [lastId = " + batchId + ", url = " + reportUrl + "]", null, null, 6, null);
                    }
                    if (deleteEvents) {
                        Logger.debug$default(RuntimeUtils.getLogger(), "NeloMessages,Events being flushing. [lastId = " + batchId + ", url = " + reportUrl + "]", null, null, 6, null);
                        // Deletes every event for this URL up to batchId and returns how many
                        // remain, which decides whether the loop loads another batch.
                        batchSize = storage.deleteEventsBeforeId(batchId, reportUrl, null);
                        Logger.debug$default(RuntimeUtils.getLogger(), "NeloMessages," + "Events flushed. [left = " + batchSize + ", url = " + reportUrl + "]", null, null, 6, null);
                    }
                }
            }
        }
    }

    /**
     * Same batching and delete rules as sendPendingData, but limited to crash-type events both
     * when listing URLs and when loading and deleting batches; it does not prune expired rows.
     */
    public final void sendCrashData() {
        try {
            if (!isNetworkAvailable()) {
                Logger.warn$default(RuntimeUtils.getLogger(), "sendData, Network not Available", null, null, 6, null);
                return;
            }
            if (!AppInfoUtils.INSTANCE.isMainProcess(context)) {
                Logger.warn$default(RuntimeUtils.getLogger(), "sendData, not in Main process", null, null, 6, null);
                return;
            }
        } catch (Exception e) {
            Logger.warn$default(RuntimeUtils.getLogger(), "NeloMessages, sendCrash checking failed", e, null, 4, null);
        }
        List<String> urls;
        synchronized (storage) {
            urls = storage.getUrls(LogType.CRASH.getCode());
        }
        for (String url : urls) {
            // As in sendPendingData, this value only keeps the loop going while the last delete
            // reported events left.
            int batchSize = 100;
            while (batchSize > 0) {
                String[] batches;
                synchronized (storage) {
                    batches = storage.loadEvents(MAX_BATCH_SIZE, url, LogType.CRASH.getCode(), 512 * 1024L);
                }
                if (batches == null) {
                    Logger.debug$default(RuntimeUtils.getLogger(), "NeloMessages, sendCrash generateDataString result is null, url = " + url, null, null, 6, null);
                    break;
                }
                batchSize = 0;
                String batchId = batches[0];
                String batchData = toSafeString(batches[1]);
                Logger.debug$default(RuntimeUtils.getLogger(), "NeloMessages, sendCrash", null, null, 6, null);
                String error = null;
                boolean deleteEvents = true;
                try {
                    try {
                        validateData(batchData);
                    } catch (IOException e1) {
                        throw new InvalidDataException(e1);
                    }
                    HttpRequestUtils.INSTANCE.postRequest(url, batchData);
                } catch (ConnectErrorException e2) {
                    deleteEvents = false;
                    error = "Connection error: " + e2.getMessage();
                } catch (InvalidDataException e3) {
                    error = "Invalid data: " + e3.getMessage();
                } catch (ResponseErrorException e4) {
                    deleteEvents = shouldDeleteEvents(e4.getStatusCode());
                    error = "ResponseErrorException: " + e4.getMessage();
                } catch (Exception e5) {
                    deleteEvents = false;
                    error = "Exception: " + e5.getMessage();
                } finally {
                    if (!TextUtils.isEmpty(error)) {
                        Logger.warn$default(RuntimeUtils.getLogger(), "NeloMessages, sendCrash " + error + ". [lastId = " + batchId + ", url = " + url + "]", null, null, 6, null);
                    }
                    if (deleteEvents) {
                        Logger.debug$default(RuntimeUtils.getLogger(), "NeloMessages, sendCrash Events being flushing. [lastId = " + batchId + ", url = " + url + "]", null, null, 6, null);
                        batchSize = storage.deleteEventsBeforeId(batchId, url, LogType.CRASH.getCode());
                        Logger.debug$default(RuntimeUtils.getLogger(), "NeloMessages," + "sendCrash Events flushed. [left = " + batchSize + ", url = " + url + "]", null, null, 6, null);
                    }
                }
            }
        }

    }

    /**
     * Returns the input unchanged; callers wrap any IOException it may throw into
     * InvalidDataException, which leads to the batch being deleted.
     */
    @NotNull
    public final String validateData(@NotNull String dataString) throws IOException {
        return dataString;
    }


    static {
        // Order matters: the worker thread starts before the listener registers and before the
        // first delayed flush is queued, so onConnected and scheduleDelayedFlush always have a
        // live handler to post to.
        NeloMessages neloMessages = new NeloMessages();
        INSTANCE = neloMessages;
        context = AppLogger.INSTANCE.getContext();
        worker = new Worker();
        storage = StorageAdapter.INSTANCE;
        condition = lock.newCondition();
        NetworkChangeReceiver.INSTANCE.addListener(neloMessages);
        // Queues the first delayed flush as soon as the class loads, so events stored earlier are
        // sent without waiting for a new enqueue.
        neloMessages.scheduleDelayedFlush();
    }

    /**
     * Asks the worker to run sendPendingData; if a flush message is already queued, this request
     * is dropped.
     */
    public final void requestFlush() {
        Message msg = Message.obtain();
        msg.what = MSG_FLUSH_QUEUE;

        worker.postMessage(msg);
    }

    /**
     * The delete runs on the worker thread, after any message already due there, so it does not
     * overlap a send in progress.
     */
    public final void requestDeleteAll() {
        Message msg = Message.obtain();
        msg.what = MSG_DELETE_ALL;

        worker.postMessage(msg);
    }

    /**
     * String.valueOf turns a null batch body into the text "null" instead of passing null to
     * validation and the HTTP post.
     */
    public final String toSafeString(String data) {
        return String.valueOf(data);
    }

    public final void onIdle() {
    }

    /**
     * Stores one event and picks the flush path; every Throwable is caught and logged at debug
     * level, so logging never throws into the caller.
     */
    public final void enqueueEvent(@NotNull Log log) {
        try {
            long byteCount = log.getSize();
            // 524288 is 512 KiB, the same byte limit used when loading batches, so any stored
            // event fits in one batch.
            if (byteCount <= 524288) {
                synchronized (storage) {
                    int id = storage.addLog(log);
                    Logger.debug$default(RuntimeUtils.getLogger(), "enqueueEventMessage insert result: " + id, null, null, 6, null);
                    // A negative result is logged as a failure, but the flush decision below still
                    // runs on that value.
                    if (id < 0) {
                        Logger.warn$default(RuntimeUtils.getLogger(), "Failed to enqueue the event " + id, null, null, 6, null);
                    }
                    // Flushes now when addLog returns -2, when the returned value reaches the
                    // configured batch size, or when flushInProgress is set. Example: with batch
                    // size 50, a return of 50 flushes now, and 49 only schedules the delayed
                    // flush.
                    if (id == -2 || id >= NeloConfig.instance.getBatchSize() || flushInProgress) {
                        INSTANCE.requestFlush();
                        // Outside the main process the send checks return early, so a throttled
                        // flush is also requested through FlushBroadcastReceiver.
                        if (!AppInfoUtils.INSTANCE.isMainProcess(context)) {
                            FlushBroadcastReceiver.INSTANCE.requestThrottledFlush();
                        }
                        INSTANCE.clearFlushInProgress();
                    } else {
                        INSTANCE.scheduleDelayedFlush();
                        if (!AppInfoUtils.INSTANCE.isMainProcess(context)) {
                            FlushBroadcastReceiver.INSTANCE.requestThrottledFlush();
                        }
                    }
                }
            } else {
                Logger.warn$default(RuntimeUtils.getLogger(), "Can't write data with size " + byteCount + " (max item size is 524288)", null, null, 6, null);
            }
        } catch (Throwable error) {
            Logger.debug$default(RuntimeUtils.getLogger(), "NeloMessages, enqueueEventMessage error:" + error, null, null, 6, null);
        }
    }

    /**
     * Waits at most 2000 ms for the worker to send crash events. Outside the main process it only
     * asks FlushBroadcastReceiver to flush and returns without waiting.
     */
    public final void sendCrashBlocking() {
        try {
            if (!AppInfoUtils.INSTANCE.isMainProcess(context)) {
                FlushBroadcastReceiver.INSTANCE.requestFlush();
                return;
            }
            // The lock is taken before posting, so the worker's crash branch cannot signal until
            // await has released the lock.
            lock.lock();
            try {
                Message msg = Message.obtain();
                msg.what = MSG_FLUSH_QUEUE_CRASH;
                worker.postMessage(msg);
                long start = System.currentTimeMillis();
                // Returns on signal or after 2000 ms, whichever comes first; the timeout result is
                // ignored and only the elapsed time is logged.
                condition.await(2000L, TimeUnit.MILLISECONDS);
                long duration = System.currentTimeMillis() - start;
                Logger.debug$default(RuntimeUtils.getLogger(), "Sending crash for duration: " + duration, null, null, 6, null);
            } finally {
                lock.unlock();
            }
        } catch (InterruptedException e) {
            // Rethrows InterruptedException unchecked, without wrapping it, to callers of this
            // method, which does not declare it.
            throw sneakyThrow(e);
        }
    }

    /**
     * Uses the configured flush interval as the delay; it is dropped if any flush is already
     * pending (see postDelayedMessage).
     */
    public final void scheduleDelayedFlush() {
        Message msg = Message.obtain();
        msg.what = MSG_FLUSH_DELAY;
        long flushInterval = NeloConfig.instance.getFlushInterval();
        worker.postDelayedMessage(msg, flushInterval);
    }

    public final boolean isNetworkAvailable() {
        return NetworkUtil.instance.isConnected(context);
    }

    public final void clearFlushInProgress() {
        flushInProgress = false;
    }

    /**
     * Makes the next enqueueEvent flush immediately; enqueueEvent then clears the flag.
     */
    public final void markFlushInProgress() {
        flushInProgress = true;
    }


    /**
     * Replaces the store used by the send loops and enqueueEvent; each synchronized block locks
     * whichever object the field holds when that block is entered.
     */
    public final void setStorage(@NotNull StorageAdapter storage) {
        NeloMessages.storage = storage;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
