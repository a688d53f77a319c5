/*
 * Buffers log events in the shared NeloLogStore and uploads them per URL in batches.
 * enqueueEventMessage stores an event, then either posts an immediate flush message (what 3) to
 * the MessageWorker or schedules a delayed one (what 5, 5 s later). Outside the main process it
 * also broadcasts a flush request. sendEvents prunes events by age, runs sendCrashEvents, then
 * uploads the remaining URLs, deleting a batch only when its send outcome needs no retry.
 * sendCrashAndWait posts message 6 and blocks on flushCondition for up to 2 s. All store reads and
 * inserts synchronize on the database object.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Message;
import android.text.TextUtils;

import com.naver.nelo.sdk.android.exceptions.ConnectErrorException;
import com.naver.nelo.sdk.android.exceptions.ResponseErrorException;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public final class NeloMessages implements LifecycleListener {
    public static final Context context;
    public static final MessageWorker worker;
    public static final NeloLogStore database;
    /**
     * When true, the next enqueue posts an immediate flush instead of a delayed one, and that
     * enqueue resets it to false.
     */
    public static boolean flushPending;
    public static final ReentrantLock flushLock;
    /**
     * flushLock and flushCondition exist only for sendCrashAndWait's bounded wait; whoever signals
     * must hold flushLock, as ReentrantLock conditions require.
     */
    public static final Condition flushCondition;

    static {
        NeloMessages listener = new NeloMessages();
        context = AppContextHolder.getAppContext();
        // worker must be created before the scheduleFlush call at the end of this block, because
        // that call reads worker's handler.
        worker = new MessageWorker();
        database = NeloLogStore.instance;
        flushLock = new ReentrantLock();
        flushCondition = flushLock.newCondition();
        // Registers the instance for network callbacks. The scheduleFlush that follows queues a
        // delayed flush as soon as the class loads, so stored events get a send attempt even if
        // nothing new is enqueued.
        NetworkChangeReceiver.callbacks.add(listener);
        scheduleFlush();
    }
    
    public static void enqueueEventMessage(NeloEvent event) {
        try {
            final long size = event.getSize();
            // Events over 524288 bytes (512 KiB) are logged and dropped; they are never stored.
            if (size > 524288L) {
                DebugLogger.logError(6, LogTags.dispatcher, "Can't write data with size " + size + " (max item size is 524288)", null);
                return;
            }
            // The insert and the flush decision share the database monitor, so concurrent enqueues
            // cannot interleave between reading the id and resetting flushPending.
            synchronized (database) {
                final int id = database.addEvent(event);
                DebugLogger.log(LogTags.dispatcher, "enqueueEventMessage insert result: " + id, null, 6);
                if (id < 0) {
                    DebugLogger.logError(6, LogTags.dispatcher, "Failed to enqueue the event " + id, null);
                }
                // An immediate flush is posted when the insert returns -2, when the returned id is
                // 100 or more, or when flushPending is set. For example, id 100 posts message 3,
                // while id 42 or -1 only schedules the 5 s flush.
                if (id == -2 || id >= 100 || NeloMessages.flushPending) {
                    final Message obtain = Message.obtain();
                    obtain.what = 3;
                    NeloMessages.worker.post(obtain);
                    // Uploads run only in the main process (sendEvents returns early elsewhere),
                    // so other processes broadcast a request instead.
                    if (!ProcessUtil.isMainProcess(NeloMessages.context)) {
                        FlushBroadcaster.send();
                    }
                    NeloMessages.flushPending = false;
                }
                else {
                    scheduleFlush();
                    if (!ProcessUtil.isMainProcess(NeloMessages.context)) {
                        FlushBroadcaster.instance.getClass();
                        FlushBroadcaster.send();
                    }
                }
            }
        }
        catch (Throwable t) {
            // Any Throwable, Errors included, is logged and swallowed, so enqueueing never throws
            // to the caller.
            DebugLogger.log(LogTags.dispatcher, "NeloMessages, enqueueEventMessage error:" + t, null, 6);
        }
    }
    
    public static void sendCrashAndWait() throws InterruptedException {
        // Outside the main process, this only broadcasts a flush intent with MSG 3, records when
        // it was sent and returns without waiting.
        if (!ProcessUtil.isMainProcess(NeloMessages.context)) {
            FlushBroadcaster.instance.getClass();
            final Intent intent = new Intent();
            intent.setAction("com.naver.nelo.sdk.android.flush");
            intent.putExtra("MSG", 3);
            FlushBroadcaster.context.sendBroadcast(intent);
            FlushBroadcaster.lastBroadcastTime = System.currentTimeMillis();
            return;
        }
        // The lock is taken before posting message 6. A signaller must acquire flushLock, which it
        // can do only after await has released it, so a signal cannot arrive before the wait
        // starts.
        NeloMessages.flushLock.lock();
        try {
            final Message obtain = Message.obtain();
            obtain.what = 6;
            NeloMessages.worker.post(obtain);
            final long currentTimeMillis = System.currentTimeMillis();
            // The result of await is ignored, so a signal, the 2000 ms timeout and a spurious
            // wakeup all end the wait the same way; the logged duration shows which one it was.
            NeloMessages.flushCondition.await(2000L, TimeUnit.MILLISECONDS);
            final long currentTimeMillis2 = System.currentTimeMillis();
            DebugLogger.log(LogTags.dispatcher, "Sending crash for duration: " + (currentTimeMillis2 - currentTimeMillis), null, 6);
        }
        finally {
            NeloMessages.flushLock.unlock();
        }
    }
    
    public static void scheduleFlush() {
        final Message obtain = Message.obtain();
        obtain.what = 5;
        // The handler is read and used under handlerLock, so the null test and the send see the
        // same handler.
        synchronized (worker.handlerLock) {
            if (worker.handler == null) {
                DebugLogger.logError(6, LogTags.dispatcher, "NeloMessages Dead worker dropping a message: " + obtain.what, null);
            }
            else if (!worker.handler.hasMessages(3) && !worker.handler.hasMessages(5)) {
                worker.handler.sendMessageDelayed(obtain, 5000L);
            }
        }
    }
    
    public static boolean isNetworkConnected() {
        // A missing context or ConnectivityManager counts as offline.
        if (NeloMessages.context == null) {
            DebugLogger.logError(6, LogTags.dispatcher, "NetworkUtil,isNetworkConnected :  context is null ", null);
            return false;
        }
        final Object systemService = NeloMessages.context.getSystemService("connectivity");
        final ConnectivityManager connectivityManager = systemService instanceof ConnectivityManager ? ((ConnectivityManager)systemService) : null;
        if (connectivityManager != null) {
            // Asks for each legacy network type constant from 0 to 9 (0 is TYPE_MOBILE, 1 is
            // TYPE_WIFI) and returns true if any of them exists and is connected; a null info
            // counts as disconnected.
            final NetworkInfo networkInfo = connectivityManager.getNetworkInfo(0);
            final NetworkInfo networkInfo2 = connectivityManager.getNetworkInfo(1);
            final NetworkInfo networkInfo3 = connectivityManager.getNetworkInfo(2);
            final NetworkInfo networkInfo4 = connectivityManager.getNetworkInfo(3);
            final NetworkInfo networkInfo5 = connectivityManager.getNetworkInfo(4);
            final NetworkInfo networkInfo6 = connectivityManager.getNetworkInfo(5);
            final NetworkInfo networkInfo7 = connectivityManager.getNetworkInfo(6);
            final NetworkInfo networkInfo8 = connectivityManager.getNetworkInfo(7);
            final NetworkInfo networkInfo9 = connectivityManager.getNetworkInfo(8);
            final NetworkInfo networkInfo10 = connectivityManager.getNetworkInfo(9);
            return (networkInfo != null && networkInfo.isConnected()) || (networkInfo2 != null && networkInfo2.isConnected()) || (networkInfo3 != null && networkInfo3.isConnected()) || (networkInfo4 != null && networkInfo4.isConnected()) || (networkInfo5 != null && networkInfo5.isConnected()) || (networkInfo6 != null && networkInfo6.isConnected()) || (networkInfo7 != null && networkInfo7.isConnected()) || (networkInfo8 != null && networkInfo8.isConnected()) || (networkInfo9 != null && networkInfo9.isConnected()) || (networkInfo10 != null && networkInfo10.isConnected());
        }
        DebugLogger.logError(6, LogTags.dispatcher, "NetworkUtil,isNetworkConnected :  connectivityManager is null ", null);
        return false;
    }

    public static void sendCrashEvents() {
        // The early returns happen only when a check completes. If a check throws, the exception
        // is logged and sending continues anyway.
        try {
            if (!isNetworkConnected()) {
                DebugLogger.logError(6, LogTags.dispatcher, "sendData, Network not Available", null);
                return;
            }
            if (!ProcessUtil.isMainProcess(NeloMessages.context)) {
                DebugLogger.logError(6, LogTags.dispatcher, "sendData, not in Main process", null);
                return;
            }
        }
        catch (Exception ex) {
            DebugLogger.logError(4, LogTags.dispatcher, "NeloMessages, sendCrash checking failed", ex);
        }
        ArrayList urls;
        synchronized (NeloMessages.database) {
            // The same selector 2 is later passed to deleteEventsBeforeId, so listing and deleting
            // cover the same rows.
            urls = NeloMessages.database.getUrls(2);
        }
        for (final String url : (ArrayList<String>)urls) {
            // left starts at 100 only so the loop is entered. Each pass sends one batch, and the
            // loop repeats only when a delete after a send returns a positive count. A kept batch
            // sets left to 0, which ends this URL's turn.
            int left = 100;
            while (left > 0) {
                String[] dataString;
                synchronized (NeloMessages.database) {
                    // The batch is built under the database lock, but the HTTP send below runs
                    // without it, so enqueues are not blocked during the request.
                    dataString = NeloLogStore.generateDataString(NeloMessages.database, url, 8);
                }
                if (dataString != null) {
                    left = 0;
                    // Element 0 is the bound later handed to deleteEventsBeforeId; element 1 is
                    // the request body.
                    final String lastId = dataString[0];
                    final String data = dataString[1];
                    DebugLogger.log(LogTags.dispatcher, "NeloMessages, sendCrash", null, 6);
                    String errorMessage = null;
                    // events stay stored for a retry after connection failures, 403 and 5xx responses
                    boolean flush = true;
                    try {
                        HttpSender.send(url, String.valueOf(data));
                    }
                    catch (ConnectErrorException ex) {
                        flush = false;
                        final StringBuilder sb = new StringBuilder("Connection error: ");
                        sb.append(ex.getMessage());
                        errorMessage = sb.toString();
                    }
                    catch (ResponseErrorException ex) {
                        // Other statuses, such as 400 or 404, leave flush true, so that batch is
                        // deleted instead of retried.
                        if (ex.k == 403 || (ex.k >= 500 && ex.k < 600)) {
                            flush = false;
                        }
                        final StringBuilder sb2 = new StringBuilder("ResponseErrorException: ");
                        sb2.append(ex.getMessage());
                        errorMessage = sb2.toString();
                    }
                    catch (Exception ex) {
                        // Any other exception also keeps the batch stored.
                        flush = false;
                        final StringBuilder sb3 = new StringBuilder("Exception: ");
                        sb3.append(ex.getMessage());
                        errorMessage = sb3.toString();
                    }
                    finally {
                        // This block also runs after a successful send; errorMessage is then null,
                        // so only the delete step acts.
                        if (!TextUtils.isEmpty((CharSequence)errorMessage)) {
                            DebugLogger.logError(6, LogTags.dispatcher, StringFormatter.format(LogMessageBuilder.build("NeloMessages, sendCrash ", errorMessage, ". [lastId = ", lastId, ", url = "), url, ']'), null);
                        }
                        if (flush) {
                            DebugLogger.log(LogTags.dispatcher, "NeloMessages, sendCrash Events being flushing. [lastId = " + lastId + ", url = " + url + "]", null, 6);
                            left = NeloMessages.database.deleteEventsBeforeId(lastId, 2, url);
                            DebugLogger.log(LogTags.dispatcher, "NeloMessages,sendCrash Events flushed. [left = " + left + ", url = " + url + "]", null, 6);
                        }
                    }
                }
                else {
                    DebugLogger.log(LogTags.dispatcher, "NeloMessages, sendCrash generateDataString result is null, url = " + url, null, 6);
                    left = 0;
                }
            }
        }
    }

    public static void sendEvents() {
        try {
            NeloLogStore neloLogStore = NeloLogStore.instance;
            // Pruning runs before the network and process checks, so it happens even offline. Rows
            // under selector 2 are dropped after 252,000,000 ms (70 hours), and rows under
            // selector 1 after 86,400,000 ms (24 hours).
            neloLogStore.deleteEventsBeforeTime(2, System.currentTimeMillis() - 252000000);
            neloLogStore.deleteEventsBeforeTime(1, System.currentTimeMillis() - 86400000);

            if (!isNetworkConnected()) {
                DebugLogger.logError(6, LogTags.dispatcher, "sendData, Network not Available", null);
                return;
            }
            if (!ProcessUtil.isMainProcess(context)) {
                DebugLogger.logError(6, LogTags.dispatcher, "sendData, not in Main process", null);
                return;
            }
        }
        catch (Exception ex) {
            DebugLogger.logError(4, LogTags.dispatcher, "NeloMessages, sendData checking failed", ex);
        }
        // Crash batches are sent first, with their own URL list and loop.
        sendCrashEvents();
        ArrayList urls;
        synchronized (database) {
            // The rest follows the same per-URL batch loop as sendCrashEvents, but passes null
            // where that method passes selector 2, and 12 where it passes 8 to generateDataString.
            urls = database.getUrls(null);
        }
        for (String url : (ArrayList<String>)urls) {
            for (int left = 100; left > 0; ) {
                String[] dataString;
                synchronized (database) {
                    dataString = NeloLogStore.generateDataString(database, url, 12);
                }
                if (dataString == null) {
                    DebugLogger.log(LogTags.dispatcher, "NeloMessages, generateDataString result is null, url = " + url, null, 6);
                    left = 0;
                }
                else {
                    left = 0;
                    final String lastId = dataString[0];
                    final String data = dataString[1];
                    DebugLogger.log(LogTags.dispatcher, "NeloMessages, sendData", null, 6);
                    String errorMessage = null;
                    // events stay stored for a retry after connection failures, 403 and 5xx responses
                    boolean flush = true;
                    try {
                        HttpSender.send(url, String.valueOf(data));
                    }
                    catch (ConnectErrorException ex) {
                        flush = false;
                        final StringBuilder sb = new StringBuilder("Connection error: ");
                        sb.append(ex.getMessage());
                        errorMessage = sb.toString();
                    }
                    catch (ResponseErrorException ex) {
                        // This is the same keep rule as in sendCrashEvents, written as one
                        // expression: 404 gives true (delete), while 403 and 503 give false
                        // (keep).
                        flush = (ex.k != 403 && (ex.k < 500 || ex.k >= 600));
                        final StringBuilder sb2 = new StringBuilder("ResponseErrorException: ");
                        sb2.append(ex.getMessage());
                        errorMessage = sb2.toString();
                    }
                    catch (Exception ex) {
                        flush = false;
                        final StringBuilder sb3 = new StringBuilder("Exception: ");
                        sb3.append(ex.getMessage());
                        errorMessage = sb3.toString();
                    }
                    finally {
                        if (!TextUtils.isEmpty(errorMessage)) {
                            DebugLogger.logError(6, LogTags.dispatcher, StringFormatter.format(LogMessageBuilder.build("NeloMessages, ", errorMessage, ". [lastId = ", lastId, ", url = "), url, ']'), null);
                        }
                        if (flush) {
                            DebugLogger.log(LogTags.dispatcher, "NeloMessages,Events being flushing. [lastId = " + lastId + ", url = " + url + "]", null, 6);
                            left = database.deleteEventsBeforeId(lastId, null, url);
                            DebugLogger.log(LogTags.dispatcher, "NeloMessages,Events flushed. [left = " + left + ", url = " + url + "]", null, 6);
                        }
                    }
                }
            }
        }
    }
}
