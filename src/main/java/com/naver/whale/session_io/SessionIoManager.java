/*
 * Keeps one Socket.IO session alive for the app: it owns the current SessionIoConnector and
 * receives all of its events through onEmitEvent. Lifecycle events become state notifications
 * delivered on the main looper, and other events go to the OnEmitEvent listener on the main
 * thread. Once configureReconnection supplies a time budget and a Single that yields a fresh
 * session URL, an error, an unrequested disconnect or the network returning calls tryReconnect.
 * tryReconnect fetches a URL on the io scheduler, connects on the main thread, and reschedules
 * itself with exponential backoff until the budget is spent. disconnect marks the next disconnect
 * as requested so it is reported as such and does not start a reconnect.
 */
package com.naver.whale.session_io;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.annotation.WorkerThread;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

public class SessionIoManager implements SessionIoConnector.EmitterEvent, NetworkStateManager.ConnectionTypeObserver {

    public final static String LOG_TAG = "SIM";

    /**
     * Bundle keys shared between the message builders in this class and
     * NotifyHandler.handleMessage; both sides must use the same key for each value.
     */
    public static final String KEY_SESSION_URL = "session_url";
    public static final String KEY_STATE_LISTENERS = "state_listeners";
    public static final String KEY_REQUESTED_DISCONNECTION = "requested_disconnection";
    public static final String KEY_RECONNECTION_COUNT = "reconnection_count";
    public static final String KEY_ERROR_CODE = "error_code";
    public static final String KEY_ERROR_TEXT = "error_text";

    public static boolean isNullOrEmpty(List<String> target) {
        return target == null || target.isEmpty();
    }

    /**
     * Negative codes produced by getErrorPair from error event names and passed to onError through
     * the ERROR message.
     */
    @IntDef({CONNECTION_ERROR.NONE, CONNECTION_ERROR.ERROR, CONNECTION_ERROR.CONNECT_ERROR,
            CONNECTION_ERROR.CONNECT_TIMEOUT, CONNECTION_ERROR.RECONNECT_ERROR, CONNECTION_ERROR.RECONNECT_FAILED})

    @Retention(RetentionPolicy.SOURCE)
    public @interface CONNECTION_ERROR {
        int NONE = 0;
        int ERROR = -1;
        int CONNECT_ERROR = -2;
        int CONNECT_TIMEOUT = -3;
        int RECONNECT_ERROR = -4;
        int RECONNECT_FAILED = -5;
    }

    /**
     * Extends Parcelable only so listener lists can go into a Bundle with putParcelableArrayList;
     * every callback defaults to a no-op, so implementers override just the ones they need.
     */
    public interface OnConnectStateListener extends Parcelable {
        default void onStartedReconnecting() { }
        default void onProgressReconnecting(int count) { }
        default void onFinishedReconnecting(String sessionUrl) { }
        default void onFailedReconnecting() { }

        default void onError(@NonNull String sessionUrl, @CONNECTION_ERROR int errno, @NonNull String errmsg) { }
        default void onConnected(@NonNull String sessionUrl) { }
        default void onDisconnected(@NonNull String sessionUrl, boolean requested) { }

        @Override
        default int describeContents() { return 0; }
        @Override
        default void writeToParcel(Parcel dest, int flags) { }
    }

    /**
     * Invoked through notifyHandler.post, so it runs on the main looper.
     */
    public interface OnEmitEvent {
        @UiThread
        void onEmitEvent(String type, Object... args);
    }

    /**
     * Each message carries the session URL, a snapshot of the state listeners and any
     * event-specific extra, and handleMessage calls one callback on every listener in that
     * snapshot. Because it is built on the main looper, listeners are always called on the main
     * thread.
     */
    public static class NotifyHandler extends Handler {
        @Retention(RetentionPolicy.SOURCE)
        public @interface NOTIFY_TYPE {
            int CONNECTED = 2;
            int DISCONNECTED = 3;
            int STARTED_RECONNECTING = 4;
            int PROGRESS_RECONNECTING = 5;
            int FINISHED_RECONNECTING = 6;
            int FAILED_RECONNECTING = 7;
            int ERROR = 8;
        }

        public NotifyHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case NOTIFY_TYPE.STARTED_RECONNECTING: {
                    String sessionUrl = msg.getData().getString(KEY_SESSION_URL);
                    // A snapshot taken when the message was built, so listeners added or removed
                    // afterwards do not affect this delivery.
                    List<OnConnectStateListener> listeners = msg.getData().getParcelableArrayList(KEY_STATE_LISTENERS);

                    for (OnConnectStateListener listener : listeners) {
                        listener.onStartedReconnecting();
                    }

                    break;
                }
                case NOTIFY_TYPE.PROGRESS_RECONNECTING: {
                    String sessionUrl = msg.getData().getString(KEY_SESSION_URL);
                    List<OnConnectStateListener> listeners = msg.getData().getParcelableArrayList(KEY_STATE_LISTENERS);
                    // This is reconnectAttempts before the increment in tryReconnect: the second
                    // call sends PROGRESS with count 1, the third with count 2.
                    int count = msg.getData().getInt(KEY_RECONNECTION_COUNT);

                    for (OnConnectStateListener listener : listeners) {
                        listener.onProgressReconnecting(count);
                    }
                    break;
                }
                case NOTIFY_TYPE.FAILED_RECONNECTING: {
                    String sessionUrl = msg.getData().getString(KEY_SESSION_URL);
                    List<OnConnectStateListener> listeners = msg.getData().getParcelableArrayList(KEY_STATE_LISTENERS);

                    for (OnConnectStateListener listener : listeners) {
                        listener.onFailedReconnecting();
                    }
                    break;
                }
                case NOTIFY_TYPE.FINISHED_RECONNECTING:
                {
                    String sessionUrl = msg.getData().getString(KEY_SESSION_URL);
                    List<OnConnectStateListener> listeners = msg.getData().getParcelableArrayList(KEY_STATE_LISTENERS);

                    for (OnConnectStateListener listener : listeners) {
                        listener.onFinishedReconnecting(sessionUrl);
                    }
                    break;
                }
                case NOTIFY_TYPE.CONNECTED: {
                    String sessionUrl = msg.getData().getString(KEY_SESSION_URL);
                    List<OnConnectStateListener> listeners = msg.getData().getParcelableArrayList(KEY_STATE_LISTENERS);

                    for (OnConnectStateListener listener : listeners) {
                        listener.onConnected(sessionUrl);
                    }
                    break;
                }
                case NOTIFY_TYPE.DISCONNECTED: {
                    String sessionUrl = msg.getData().getString(KEY_SESSION_URL);
                    List<OnConnectStateListener> listeners = msg.getData().getParcelableArrayList(KEY_STATE_LISTENERS);
                    // Defaults to false if the key is absent.
                    boolean requestedDisconnection = msg.getData().getBoolean(KEY_REQUESTED_DISCONNECTION, false);

                    for (OnConnectStateListener listener : listeners) {
                        listener.onDisconnected(sessionUrl, requestedDisconnection);
                    }
                    break;
                }
                case NOTIFY_TYPE.ERROR: {
                    String sessionUrl = msg.getData().getString(KEY_SESSION_URL);
                    List<OnConnectStateListener> listeners = msg.getData().getParcelableArrayList(KEY_STATE_LISTENERS);
                    @CONNECTION_ERROR int errno = msg.getData().getInt(KEY_ERROR_CODE);
                    String errmsg = msg.getData().getString(KEY_ERROR_TEXT);

                    for (OnConnectStateListener listener : listeners) {
                        listener.onError(sessionUrl, errno, errmsg);
                    }
                    break;
                }
            }
        }
    }

    /**
     * Bound to the main looper whatever thread constructs the manager, so notifications never run
     * on the socket's thread.
     */
    public final @NonNull NotifyHandler notifyHandler = new NotifyHandler(Looper.getMainLooper());
    /**
     * A single Runnable instance so handler.removeCallbacks can cancel any pending retry.
     */
    public final Runnable retryRunnable = this::tryReconnect;
    /**
     * The no-arg Handler binds to the constructing thread's Looper, so the manager must be built
     * on a thread that has one, and delayed retries run there.
     */
    public final Handler handler = new Handler();

    public final @NonNull List<String> eventsToListen;
    /**
     * Only touched in synchronized methods; NotifyHandler gets copies from snapshotListeners,
     * never this list.
     */
    public final @NonNull ArrayList<OnConnectStateListener> connectStateListeners = new ArrayList<>();
    /**
     * Holds URL-fetch subscriptions. disconnect clears them; release disposes the container, after
     * which any further add is disposed immediately.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    public @Nullable SessionIoConnector connector;
    public @Nullable OnEmitEvent emitEventListener;
    /**
     * Null means reconnection is off; tryReconnect returns false until configureReconnection
     * supplies it.
     */
    public @Nullable Single<String> urlGetter = null;
    public Context context;

    /**
     * -1 until the first attempt of a reconnect cycle; resetReconnectState puts it back to -1.
     */
    public long connectStartTime = -1;
    /**
     * The total reconnect budget in milliseconds; zero or less disables reconnection.
     */
    public long maxWaitMillis = -1;
    public boolean reconnectStarted = false;
    /**
     * Counts URL-fetch attempts in the current cycle; 0 makes notifyReconnectState send
     * STARTED_RECONNECTING.
     */
    public int reconnectAttempts = 0;
    /**
     * Counts failed fetches or empty URLs and drives computeBackoffDelay; a failed socket connect
     * does not raise it.
     */
    public int retryCount = 0;
    /**
     * True while a URL fetch is in flight, so tryReconnect does not start a second one.
     */
    public boolean urlRequestPending = false;
    /**
     * Set by disconnect while connected, then reported and cleared by the next "disconnect" or
     * error event.
     */
    public boolean disconnectRequested;

    /**
     * Registers with the shared NetworkStateManager, so onConnectionTypeChanged can trigger
     * reconnects; the first manager ever constructed supplies that instance's context.
     */
    public SessionIoManager(@NonNull Context context, @NonNull List<String> eventsToListen) {
        this.context = context;
        NetworkStateManager.getInstance(context).addObserver(this);
        this.eventsToListen = new ArrayList<>(eventsToListen);
    }

    /**
     * Connects a socket to the given url unless a connection is already established.
     *
     * @param sessionUrl
     */
    public synchronized void connect(@NonNull String sessionUrl) {
        // if there is connected one, don't connect again
        if (connector != null && connector.isConnected()) {
            // An already-connected session is kept even when the requested URL differs; the new
            // URL is ignored.
            String currentUrl = connector.getSessionUrl();
            return;
        }

        // Each call builds a new connector; initSocket must come before connect, since connect
        // does nothing while the socket is null.
        connector = new SessionIoConnector(sessionUrl, eventsToListen, this);
        connector.initSocket();
        connector.connect();
    }

    /**
     * Releases the shared NetworkStateManager too, which stops network-change callbacks for every
     * observer of it, not only this manager.
     */
    public void release() {
        NetworkStateManager.getInstance(context).release();
        disconnect();
        disposables.dispose();
        emitEventListener = null;
        resetReconnectState();
        clearReconnectParams();
    }

    /**
     * When connected, the flag and cleared parameters make the coming "disconnect" event report
     * requested=true and skip reconnecting; the emit listener is dropped so later events are not
     * delivered. When not connected no event will follow, so pending retries and fetches are
     * cancelled here.
     */
    public void disconnect() {
        if (connector == null) {
            return;
        }

        if (connector.isConnected()) {
            disconnectRequested = true;
            emitEventListener = null;
            resetReconnectState();
            clearReconnectParams();

            connector.disconnect();
        } else {
            resetReconnectState();
            clearReconnectParams();
            disposables.clear();
        }
    }

    public boolean isConnected() {
        return connector != null && connector.isConnected();
    }

    /**
     * Picks the message type: no attempts yet gives STARTED, downtime past the budget gives
     * FAILED, anything else gives PROGRESS. For example, with maxWaitMillis 30000, a call at
     * downtime 31000 after some attempts sends FAILED, and tryReconnect then ends the cycle.
     */
    public final void notifyReconnectState(long downtime) {
        int notifyType = -1;
        if (reconnectAttempts == 0) {
            notifyType = NotifyHandler.NOTIFY_TYPE.STARTED_RECONNECTING;
        } else if (downtime > maxWaitMillis) {
            notifyType = NotifyHandler.NOTIFY_TYPE.FAILED_RECONNECTING;
        } else {
            notifyType = NotifyHandler.NOTIFY_TYPE.PROGRESS_RECONNECTING;
        }

        // When nobody listens, no bundle or message is built at all.
        if (!connectStateListeners.isEmpty()) {
            String sessionUrl = (connector != null) ? connector.getSessionUrl() : null;

            Bundle bundle = new Bundle();
            bundle.putString(KEY_SESSION_URL, sessionUrl);
            bundle.putParcelableArrayList(KEY_STATE_LISTENERS, snapshotListeners());
            bundle.putInt(KEY_RECONNECTION_COUNT, reconnectAttempts);

            sendNotification(notifyType, bundle);
        }
    }

    @WorkerThread
    public final synchronized void postEvent(String type, Object... args) {
        if (TextUtils.isEmpty(type)) {
            return;
        }

        if (emitEventListener == null) {
            return;
        }

        notifyHandler.post(() -> dispatchEmitEvent(type, args));
    }

    /**
     * After this, tryReconnect returns false until configureReconnection is called again.
     */
    public final void clearReconnectParams() {
        maxWaitMillis = -1;
        urlGetter = null;
    }

    /**
     * Cancels any delayed retry, but an in-flight URL fetch still delivers to onUrlReceived or
     * onUrlError unless its subscription is also disposed.
     */
    public final void resetReconnectState() {
        connectStartTime = -1;
        reconnectStarted = false;
        reconnectAttempts = 0;
        retryCount = 0;
        urlRequestPending = false;
        handler.removeCallbacks(retryRunnable);
    }

    /**
     * Message.obtain reuses a pooled message instead of allocating a new one.
     */
    public final void sendNotification(int msgNotifyConnection, Bundle bundle) {
        Message msg = Message.obtain();
        msg.what = msgNotifyConnection;
        msg.setData(bundle);
        notifyHandler.sendMessage(msg);
    }

    /**
     * A null result means the event is not an error. "reconnect_error" and "reconnect_failed"
     * arrive only if they are in eventsToListen, since the connector does not subscribe them
     * itself.
     */
    public final @Nullable Pair<Integer, String> getErrorPair(@NonNull String type, @NonNull Object... args) {
        switch (type) {
            case "connect_error":
                return new Pair<>(CONNECTION_ERROR.CONNECT_ERROR, "");
            case "connect_timeout":
                return new Pair<>(CONNECTION_ERROR.CONNECT_TIMEOUT, "");
            case "reconnect_error":
                return new Pair<>(CONNECTION_ERROR.RECONNECT_ERROR, "");
            case "reconnect_failed":
                return new Pair<>(CONNECTION_ERROR.RECONNECT_FAILED, "");
            case "error":
                return new Pair<>(CONNECTION_ERROR.ERROR, "");
        }

        return null;
    }

    /**
     * The delay doubles per failure, minus a random cut below 33%. For example, retryCount 1 gives
     * 3000 * 2^0 = 3000, cut to between about 2010 and 3000 ms; retryCount 3 gives 12000, cut to
     * between about 8040 and 12000 ms.
     */
    public final long computeBackoffDelay() {
        if (retryCount <= 0) {
            return 0; // start immediately at retryCount 0
        }
        float minDelayMillis = 3000f; //initial delay time will be 3 sec.
        float backOffMultiplier = 2f;
        float gaussianRandomMultiplier = 0.33f; // subtracts up to 33% of the delay at random
        float delay = (float) (minDelayMillis * Math.pow(backOffMultiplier, retryCount - 1));
        delay -= (Math.random() * gaussianRandomMultiplier * delay);
        return (long) delay;
    }

    /**
     * Returns false when reconnection is not configured or the budget is spent; true when a fetch
     * is already pending or a new one has started.
     */
    public final boolean tryReconnect() {
        if (maxWaitMillis <= 0 || urlGetter == null) {
            return false;
        }

        // A fetch is already running, so this counts as handled without starting another.
        if (urlRequestPending) {
            return true;
        }

        long downtime = System.currentTimeMillis() - connectStartTime;
        notifyReconnectState(downtime);

        // connectStartTime is negative before the first attempt
        if (connectStartTime >= 0 && downtime >= maxWaitMillis) {
            // The cycle ends but maxWaitMillis and urlGetter are kept, so a later trigger starts a
            // new cycle that begins with STARTED_RECONNECTING.
            resetReconnectState();
            return false;
        }

        // The start time is recorded only on the first attempt, so downtime covers the whole cycle
        // rather than one attempt.
        if (!reconnectStarted) {
            connectStartTime = System.currentTimeMillis();
        }
        reconnectStarted = true;
        urlRequestPending = true;
        reconnectAttempts += 1;

        // before post another one, clear any existing posted reconnects
        handler.removeCallbacks(retryRunnable);

        // The URL is fetched on the io scheduler and the result is handled on the main thread,
        // where connect and the retry scheduling run.
        Disposable disposable = urlGetter.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onUrlReceived, this::onUrlError);
        disposables.add(disposable);
        return true;
    }

    /**
     * The retry is scheduled with backoff; when it fires, tryReconnect checks the budget again
     * before fetching.
     */
    public final void onUrlError(Throwable throwable) throws Exception {
        final String errmsg = String.valueOf(throwable);

        urlRequestPending = false;
        retryCount += 1;
        handler.postDelayed(retryRunnable, computeBackoffDelay());
    }

    /**
     * An empty URL is treated like a fetch error. A non-empty URL is connected at once; success
     * arrives as "connect", while a connect failure comes back as an error event that calls
     * tryReconnect directly, with no backoff delay.
     */
    public final void onUrlReceived(String sessionUrl) throws Exception {
        if (TextUtils.isEmpty(sessionUrl)) {
            urlRequestPending = false;
            retryCount += 1;

            handler.postDelayed(retryRunnable, computeBackoffDelay());
        } else {
            urlRequestPending = false;
            connect(sessionUrl);
        }
    }

    /*****************************************
     * implement EmitterEvent
     *****************************************/
    @Override
    public void onEmitEvent(String type, Object... args) {
        // Runs on the socket's event thread; the error mapping is checked first, so error events
        // never reach the switch below.
        Pair<Integer, String> errorPair = getErrorPair(type, args);
        String sessionUrl = (connector != null) ? connector.getSessionUrl() : null;

        if (errorPair != null) {
            final String errx = String.valueOf(errorPair.first);
            final String text = errorPair.second;

            if (!connectStateListeners.isEmpty()) {
                Bundle bundle = new Bundle();
                bundle.putString(KEY_SESSION_URL, sessionUrl);
                bundle.putInt(KEY_ERROR_CODE, errorPair.first);
                bundle.putString(KEY_ERROR_TEXT, errorPair.second);
                bundle.putParcelableArrayList(KEY_STATE_LISTENERS, snapshotListeners());

                sendNotification(NotifyHandler.NOTIFY_TYPE.ERROR, bundle);
            }

            // tryReconnect runs only when no disconnect was requested, and disconnectRequested is
            // false once this line is done.
            if (disconnectRequested || !tryReconnect()) {
                disconnectRequested = false;
            }
            return;
        }

        switch (type) {
            case "connect": {
                int notifyType = NotifyHandler.NOTIFY_TYPE.CONNECTED;
                // A connect that ends a reconnect cycle resets its state and is reported as
                // FINISHED_RECONNECTING instead of CONNECTED.
                if (reconnectStarted) {
                    resetReconnectState();
                    notifyType = NotifyHandler.NOTIFY_TYPE.FINISHED_RECONNECTING;
                }

                if (!connectStateListeners.isEmpty()) {
                    Bundle bundle = new Bundle();
                    bundle.putString(KEY_SESSION_URL, sessionUrl);
                    bundle.putParcelableArrayList(KEY_STATE_LISTENERS, snapshotListeners());

                    sendNotification(notifyType, bundle);
                }

                break;
            }
            case "disconnect": {
                if (!connectStateListeners.isEmpty()) {
                    Bundle bundle = new Bundle();
                    bundle.putString(KEY_SESSION_URL, sessionUrl);
                    bundle.putParcelableArrayList(KEY_STATE_LISTENERS, snapshotListeners());
                    // The requested flag is put in the bundle before the check below clears it.
                    bundle.putBoolean(KEY_REQUESTED_DISCONNECTION, disconnectRequested);

                    sendNotification(NotifyHandler.NOTIFY_TYPE.DISCONNECTED, bundle);
                }

                if (disconnectRequested || !tryReconnect()) {
                    disconnectRequested = false;
                }
                break;
            }
            default: {
                // Any name not handled above, including custom server events, goes to the emit
                // listener.
                postEvent(type, args);
                break;
            }
        }
    }

    /*****************************************
     * implement ConnectionTypeObserver
     *****************************************/
    @Override
    public void onConnectionTypeChanged(int connectionType) {
        // The connection type is ignored; a reconnect is tried only when the device has a
        // connected network and the socket does not, and tryReconnect itself declines when
        // reconnection is not configured or a fetch is pending.
        boolean isConnected = NetworkStateManager.getInstance(context).isConnected();

        if (isConnected && !isConnected()) {
            tryReconnect();
        }
    }

    public synchronized boolean addConnectStateListener(@NonNull OnConnectStateListener onConnectStateListener) {
        return connectStateListeners.add(onConnectStateListener);
    }

    public synchronized boolean removeConnectStateListener(@NonNull OnConnectStateListener onConnectStateListener) {
        return connectStateListeners.remove(onConnectStateListener);
    }

    /**
     * Gives each message its own copy, so changes to the listener list never affect a message
     * already sent.
     */
    private synchronized ArrayList<OnConnectStateListener> snapshotListeners() {
        return new ArrayList<>(connectStateListeners);
    }

    public synchronized void setOnEmitEventListener(@Nullable OnEmitEvent emitEventListener) {
        this.emitEventListener = emitEventListener;
    }

    /**
     * Runs on the main looper through postEvent and re-checks the listener, which disconnect or
     * release may have cleared in between.
     */
    public final void dispatchEmitEvent(String type, Object[] args) {
        if (emitEventListener == null) {
            return;
        }

        emitEventListener.onEmitEvent(type, args);
    }

    /**
     * Sets up a new budget and URL source and resets counters so the next trigger starts a fresh
     * cycle; a budget of zero or less, or a null urlGetter, keeps reconnection off.
     */
    public void configureReconnection(long maxWaitMillis, Single<String> urlGetter) {
        this.maxWaitMillis = maxWaitMillis;
        this.urlGetter = urlGetter;
        resetReconnectState();
    }
}
