/*
 * Keeps at most one socket connector at a time and turns its events into state messages. connect
 * builds a SessionIoConnector whose events come back through onEmitEvent. There, connect,
 * disconnect and the error events become what-coded messages on notifyHandler, and other named
 * events are posted to the OnEmitEvent listener. After an unrequested disconnect or an error,
 * startReconnect fetches a fresh URL from reconnectSource on an IO thread, and UrlResultConsumer
 * either connects with it or schedules reconnectTask with exponential backoff. Network changes
 * reported by ConnectivityMonitor also trigger a reconnect attempt.
 */
package com.naver.workson.pure.session_io;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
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

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Scheduler;

public class SessionIoManager implements SessionIoConnector.EmitterEvent, ConnectionTypeListener {

    /**
     * Constructed with the main looper; both sendStateMessage and the default branch of
     * onEmitEvent deliver through it.
     */
    public final SessionStateHandler notifyHandler = new SessionStateHandler(Looper.getMainLooper());
    /**
     * Copy-on-write, so onEmitEvent and startReconnect can copy it into a Bundle while listeners
     * are being added or removed.
     */
    public final CopyOnWriteArrayList<OnConnectStateListener> connectStateListeners = new CopyOnWriteArrayList<>();

    /**
     * Holds the URL subscriptions made by startReconnect. destroy disposes them, and after that
     * anything added is disposed at once.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Copied once in the constructor and handed to every new connector.
     */
    public final ArrayList<String> targets;

    @Nullable
    public SessionIoConnector connector;

    /* ===== 재연결 관련 변수 : 시작 ===== */
    @Nullable
    public Single<String> reconnectSource = null;

    /**
     * -1 until the first attempt of a round; startReconnect measures the elapsed time of the round
     * from it.
     */
    public long reconnectStartTime = -1;
    /**
     * Length of the whole reconnect window in ms. A value of zero or below, or a null
     * reconnectSource, turns reconnecting off.
     */
    public long reconnectIntervalMs = -1;
    /**
     * True from the first attempt of a round until the next reset; while it is true, a connect
     * event reports FINISH_RECONNECTING instead of CONNECTION.
     */
    public boolean reconnectStarted = false;
    /**
     * Attempts made in the current round, sent as reconnection_count; zero marks the next notice
     * as START_RECONNECTING.
     */
    public int reconnectCount = 0;
    /**
     * Failed URL fetches in the round; computeBackoffDelay uses it, and only UrlResultConsumer
     * raises it.
     */
    public int backoffAttempts = 0;
    /**
     * Blocks overlapping attempts: set when a URL fetch starts, and cleared when the fetch fails
     * or the new socket reports an error.
     */
    public boolean reconnecting = false;
    /**
     * Set by disconnect when a connected socket is closed, and read when that socket's disconnect
     * event arrives.
     */
    public boolean disconnectRequested;

    /**
     * A single shared instance, so removeCallbacks can cancel a delayed retry that is still
     * pending.
     */
    public final ReconnectRunnable reconnectTask = new ReconnectRunnable(this);
    /**
     * Bound to the looper of the thread that builds the manager, so that thread needs a Looper;
     * delayed retries run there.
     */
    public final Handler reconnectHandler = new Handler();
    /* ===== 재연결 관련 변수 : 끝 ===== */

    public final Context context;

    /**
     * Receives the non-state socket events; disconnect and destroy clear it.
     */
    public OnEmitEvent emitEventListener;

    /**
     * Registers with the shared ConnectivityMonitor only once per manager. targets must not be
     * null and is copied, so later changes to the caller's list are not seen.
     */
    public SessionIoManager(Context context, List<String> targets) {
        this.context = context;
        CopyOnWriteArrayList<ConnectionTypeListener> callbacks = ConnectivityMonitor.getInstance(context).callbacks;
        if (!callbacks.contains(this)) {
            callbacks.add(this);
        }
        this.targets = new ArrayList<>(targets);
    }

    /**
     * Does nothing while the current connector reports connected. Otherwise it closes the current
     * connector, which may still be connecting, and replaces it with a new one for sessionUrl.
     */
    public final synchronized void connect(@NonNull String sessionUrl) {
        if (connector != null && connector.isConnected()) {
            return;
        }

        if (connector != null) {
            connector.disconnectSocket();
        }
        connector = new SessionIoConnector(sessionUrl, this.targets, this);
        connector.createSocketSession();
        connector.connectSocket();
    }

    /**
     * Also tears down the shared ConnectivityMonitor. It unregisters the network callback, clears
     * every ConnectionTypeListener, including those of other managers, and drops the singleton so
     * the next getInstance builds a new one.
     */
    public final void destroy() {
        ConnectivityMonitor monitor = ConnectivityMonitor.getInstance(context);
        ConnectivityManager connectivityManager = monitor.connectivityManager;
        if (connectivityManager != null) {
            NetworkChangeCallback callback = monitor.networkCallback;
            if (callback == null) {
                // A callback is created here only so that unregisterNetworkCallback has an object
                // to pass when none was stored.
                callback = new NetworkChangeCallback(monitor);
                monitor.networkCallback = callback;
            }
            connectivityManager.unregisterNetworkCallback(callback);
        }
        monitor.callbacks.clear();
        monitor.context = null;
        ConnectivityMonitor.instance = null;

        // Closes the socket and clears the listener first. dispose then cancels any URL fetch
        // still in flight, and the final reconnectPolicy call makes startReconnect return false
        // from now on.
        disconnect();
        disposables.dispose();

        this.emitEventListener = null;

        resetReconnectState();
        reconnectPolicy(-1, null);
    }

    /**
     * Also closes a connector that is still connecting. disconnectRequested marks the coming
     * "disconnect" event of a connected one as requested and stops it from starting a reconnect;
     * onEmitEvent clears the flag afterwards.
     */
    public final synchronized void disconnect() {
        if (connector != null) {
            disconnectRequested = connector.isConnected();
            // Clearing the listener and the policy before closing means the disconnect event
            // neither forwards data nor starts a round; reconnectPolicy must be called again
            // before reconnecting works.
            setOnEmitEvent(null);
            resetReconnectState();
            reconnectPolicy(-1, null);
            connector.disconnectSocket();
        }
    }

    public final boolean isConnected() {
        return connector != null && connector.isConnected();
    }

    /**
     * Sets the window and the URL source together and starts a clean round; passing -1 or null
     * disables reconnecting.
     */
    public final void reconnectPolicy(long reconnectIntervalMs, @Nullable Single<String> reconnectSource) {
        this.reconnectIntervalMs = reconnectIntervalMs;
        this.reconnectSource = reconnectSource;

        resetReconnectState();
    }

    // 초기화(Reset)
    public final void resetReconnectState() {
        reconnectStartTime = -1;
        reconnectStarted = false;
        reconnectCount = 0;
        backoffAttempts = 0;
        reconnecting = false;
        // Cancels a backoff retry already posted to reconnectHandler.
        reconnectHandler.removeCallbacks(reconnectTask);
    }

    /**
     * Returns 0 before any failed fetch. Otherwise the delay doubles with each failed fetch from a
     * 3000 ms base and is shortened by random jitter.
     */
    public final long computeBackoffDelay() {
        if (backoffAttempts <= 0) {
            return 0;
        }

        // Example: backoffAttempts 3 gives 2^2 × 3000 = 12000 ms. The jitter is up to 33% of that,
        // 3960 ms, so the delay lands between about 8040 and 12000 ms.
        double delay = (float) (Math.pow(2, backoffAttempts - 1) * 3000f);
        double jitter = 0.33f * delay;
        delay = (float) (delay - Math.random() * jitter);

        new StringBuilder("back off delay ")
                .append(delay);

        // Truncated to whole milliseconds for postDelayed.
        return (long) delay;
    }

    // 재연결 시작 기능
    public final synchronized boolean startReconnect() {
        // Returns true when an attempt is running or has just started, and false when no policy is
        // set or the window has run out; a false return lets callers treat the disconnect as
        // final.
        if (reconnectIntervalMs <= 0 || reconnectSource == null) {
            return false;
        }

        // An attempt already in flight counts as success, so callers return early without starting
        // a second fetch.
        if (reconnecting) {
            return true;
        }

        // 재연결
        long reconnectElapsedTime = System.currentTimeMillis() - reconnectStartTime;
        int notify_type;
        // Example with a 60000 ms window: the first call reports START_RECONNECTING, and later
        // calls within 60 s report PROGRESS_RECONNECTING with the attempt count. The first call
        // after 60 s reports FAIL_RECONNECTING.
        if (reconnectCount == 0) {
            notify_type = SessionIoManager$NotifyHandler$NOTIFY_TYPE.START_RECONNECTING;
        } else {
            if (reconnectElapsedTime > reconnectIntervalMs) {
                notify_type = SessionIoManager$NotifyHandler$NOTIFY_TYPE.FAIL_RECONNECTING;
            } else {
                notify_type = SessionIoManager$NotifyHandler$NOTIFY_TYPE.PROGRESS_RECONNECTING;
            }
        }

        // The notice goes out before the window check below, so FAIL_RECONNECTING is still sent on
        // the call that ends the round.
        if (!connectStateListeners.isEmpty()) {
            String currentUrl = connector != null ? connector.url : null;
            Bundle bundle = new Bundle();
            bundle.putString("session_url", currentUrl);
            bundle.putParcelableArrayList("state_listeners", new ArrayList<>(this.connectStateListeners));
            bundle.putInt("reconnection_count", reconnectCount);
            sendStateMessage(notify_type, bundle);
        }

        // A start time below 0 means no round has begun, so the huge elapsed value computed from
        // -1 must not end it. Ending here resets every counter, so the next trigger opens a new
        // round with START_RECONNECTING.
        if (reconnectStartTime >= 0 && reconnectElapsedTime >= reconnectIntervalMs) {
            resetReconnectState();
            return false;
        }

        // The start time is set only on the first attempt; later attempts measure against it.
        if (!reconnectStarted) {
            reconnectStartTime = System.currentTimeMillis();
        }
        reconnectStarted = true;

        reconnecting = true;
        reconnectCount++;
        // Drops any queued backoff retry, since this call already starts a fetch.
        reconnectHandler.removeCallbacks(reconnectTask);

        // The URL is fetched on an IO thread and handled on the main thread. UrlResultConsumer
        // kind 0 takes the URL and kind 1 takes the error.
        Single<String> source = reconnectSource.subscribeOn(Schedulers.io());
        Scheduler scheduler = AndroidSchedulers.mainThread();
        UrlResultConsumer onUrl = new UrlResultConsumer(this, 0);
        UrlResultConsumer onFailure = new UrlResultConsumer(this, 1);
        disposables.add(source.observeOn(scheduler).subscribe(onUrl, onFailure));

        return true;
    }

    /**
     * Receiver for non-state socket events, called through EmitEventDispatchRunnable on
     * notifyHandler rather than on the thread that got the event.
     */
    public interface OnEmitEvent {
        void onEmitEvent(String event, Object... param);
    }

    @SuppressLint("SwitchIntDef")
    @Override
    public final void onEmitEvent(String event, Object... param) {

        // URL of the current connector, null when there is none; it goes into every state message
        // below.
        String sessionUrl = connector != null ? connector.url : null;
        // The error text is always empty here; only the code tells the error kinds apart.
        String newParam = "";
        Pair<Integer, String> connectError = null;

        // The five error-type events map to CONNECTION_ERROR codes. Any other name leaves
        // connectError null and goes to the second switch.
        switch (event) {
            case "error":
                connectError = new Pair<>(CONNECTION_ERROR.ERROR, newParam);
                break;

            case "connect_error":
                connectError = new Pair<>(CONNECTION_ERROR.CONNECT_ERROR, newParam);
                break;

            case "connect_timeout":
                connectError = new Pair<>(CONNECTION_ERROR.CONNECT_TIMEOUT, newParam);
                break;

            case "reconnect_error":
                connectError = new Pair<>(CONNECTION_ERROR.RECONNECT_ERROR, newParam);
                break;

            case "reconnect_failed":
                connectError = new Pair<>(CONNECTION_ERROR.RECONNECT_FAILED, newParam);
                break;
        }

        if (connectError != null) {
            Bundle bundle;
            // The ERROR message is built only when someone listens, but the reconnect logic below
            // runs either way.
            if (!this.connectStateListeners.isEmpty()) {
                bundle = new Bundle();
                bundle.putString("session_url", sessionUrl);
                bundle.putInt("error_code", connectError.first);
                bundle.putString("error_text", connectError.second);
                bundle.putParcelableArrayList("state_listeners", new ArrayList<>(this.connectStateListeners));

                sendStateMessage(
                        SessionIoManager$NotifyHandler$NOTIFY_TYPE.ERROR,
                        bundle
                );
            }

            // The failed attempt is over, so the next one may start. If no reconnect starts, flow
            // reaches the end of the method and clears disconnectRequested.
            reconnecting = false;
            if (!disconnectRequested && startReconnect()) {
                return;
            }
        } else {
            Bundle bundle;
            switch (event) {
                case "connect":
                    int notify_type;
                    // A connect during a round ends it: the counters are reset and listeners hear
                    // FINISH_RECONNECTING rather than CONNECTION.
                    if (reconnectStarted) {
                        resetReconnectState();
                        notify_type = SessionIoManager$NotifyHandler$NOTIFY_TYPE.FINISH_RECONNECTING;
                    } else {
                        notify_type = SessionIoManager$NotifyHandler$NOTIFY_TYPE.CONNECTION;
                    }

                    if (!this.connectStateListeners.isEmpty()) {
                        bundle = new Bundle();
                        bundle.putString("session_url", sessionUrl);
                        bundle.putParcelableArrayList("state_listeners", new ArrayList<>(this.connectStateListeners));

                        sendStateMessage(
                                notify_type,
                                bundle
                        );
                    }
                    return;

                case "disconnect":
                    if (!this.connectStateListeners.isEmpty()) {
                        bundle = new Bundle();
                        bundle.putString("session_url", sessionUrl);
                        bundle.putParcelableArrayList("state_listeners", new ArrayList<>(this.connectStateListeners));
                        // Tells listeners whether disconnect() closed this socket.
                        bundle.putBoolean("requested_disconnection", disconnectRequested);

                        sendStateMessage(
                                SessionIoManager$NotifyHandler$NOTIFY_TYPE.DISCONNECTION,
                                bundle
                        );
                    }

                    // A requested disconnect never reconnects. Otherwise a started round returns
                    // here; with no policy set, flow falls through and clears the flag.
                    if (!disconnectRequested && startReconnect()) {
                        return;
                    }
                    break;

                default:
                    // Any other non-empty event is data for emitEventListener. It is posted to
                    // notifyHandler, so the listener runs later on that handler's looper.
                    synchronized (this) {
                        if (!TextUtils.isEmpty(event)) {
                            OnEmitEvent listener = this.emitEventListener;
                            if (listener == null) {
                                // With no listener the event is dropped, not queued.
                                return;
                            }

                            notifyHandler.post(new EmitEventDispatchRunnable(this, event, param));

                        }
                    }
                    return;
            }
        }

        // Reached after an error, or after a disconnect that started no reconnect, so a requested
        // flag covers only one disconnect.
        disconnectRequested = false;
    }

    /**
     * Message.obtain reuses pooled messages. what carries the NOTIFY_TYPE, and the bundle carries
     * the URL, the listener copy and any extras.
     */
    public final void sendStateMessage(@SessionIoManager$NotifyHandler$NOTIFY_TYPE int notifyType, @Nullable Bundle bundle) {
        Message message = Message.obtain();
        message.what = notifyType;
        message.setData(bundle);
        notifyHandler.sendMessage(message);
    }

    /**
     * Ignores the passed type and asks the ConnectivityManager directly. It tries a reconnect only
     * when the device has a connected network but the socket is not connected; startReconnect
     * itself does nothing without a policy or while an attempt runs.
     */
    @Override
    public final void onConnectionTypeChanged(int connectionType) {
        ConnectivityMonitor monitor = ConnectivityMonitor.getInstance(context);
        boolean connected = false;
        // Without the permission, connectivityManager was never set, so this check also keeps the
        // next line from using null.
        if (ConnectivityMonitor.hasNetworkPermission(monitor.context)) {
            NetworkInfo activeNetworkInfo = monitor.connectivityManager.getActiveNetworkInfo();
            if (activeNetworkInfo != null) {
                connected = activeNetworkInfo.isConnected();
            }
        }
        if (connected && !isConnected()) {
            // 연결 중이지 않으면 바로 재연결 해보자
            startReconnect();
        }
    }

    //<editor-fold desc="Public Method">
    public static boolean isForAllTarget(@Nullable List<String> targets) {
        // A null list and an empty list both mean every target.
        return targets == null || targets.isEmpty();
    }

    /**
     * Duplicates are kept, so a listener registered twice shows up twice in each copy; unregister
     * removes one entry at a time.
     */
    public final synchronized boolean registerConnectStateListener(OnConnectStateListener listener) {
        return this.connectStateListeners.add(listener);
    }

    public final synchronized boolean unregisterConnectStateListener(OnConnectStateListener listener) {
        return this.connectStateListeners.remove(listener);
    }

    public final synchronized void setOnEmitEvent(@Nullable OnEmitEvent listener) {
        this.emitEventListener = listener;
    }

    /**
     * Parcelable only so listeners can ride in a state message's Bundle; writeToParcel writes
     * nothing by default. Every callback defaults to doing nothing, so implementers override only
     * what they need.
     */
    public interface OnConnectStateListener extends Parcelable {
        default void onConnected(@NonNull String url) {
        }

        default void onDisconnected(@NonNull String url, boolean byRequested) {
        }

        default void onStartedReconnecting() {
        }

        default void onProgressReconnecting(int reconnectionCount) {
        }

        default void onFinishedReconnecting(@NonNull String url) {
        }

        default void onFailedReconnecting() {
        }

        default void onError(@NonNull String url, @CONNECTION_ERROR int errorCode, @NonNull String errorText) {
        }

        @Override
        default int describeContents() {
            return 0;
        }

        @Override
        default void writeToParcel(Parcel dest, int flags) {
        }
    }

    /**
     * Negative codes sent as error_code in ERROR messages, one per error-type socket event; NONE
     * is not sent by this class.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({CONNECTION_ERROR.NONE, CONNECTION_ERROR.ERROR, CONNECTION_ERROR.CONNECT_ERROR, CONNECTION_ERROR.CONNECT_TIMEOUT, CONNECTION_ERROR.RECONNECT_ERROR, CONNECTION_ERROR.RECONNECT_FAILED})
    public @interface CONNECTION_ERROR {
        int NONE = 0;
        int ERROR = -1;
        int CONNECT_ERROR = -2;
        int CONNECT_TIMEOUT = -3;
        int RECONNECT_ERROR = -4;
        int RECONNECT_FAILED = -5;
    }
    //</editor-fold>
}
