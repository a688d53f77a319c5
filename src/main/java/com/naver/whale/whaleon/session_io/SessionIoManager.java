/*
 * Manages one socket session. It opens the socket, reacts to the connect, disconnect and error
 * events that SessionSocket reports through its Listener, parses incoming "whale-message" JSON
 * into SessionIoData, and passes both events and state changes to registered listeners on the main
 * thread through MessageHandler. Each outgoing Bundle carries a fresh copy of the listener list,
 * so callbacks iterate a snapshot. Reconnection starts only after configureReconnect supplies a
 * time budget and a Single that yields a new URL. From there, tryReconnect fetches the URL,
 * onUrlReceived calls connect, and fetch failures schedule retries with exponential backoff until
 * the budget runs out.
 */
package com.naver.whale.whaleon.session_io;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Pair;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.DiagnosticLog;
import unnamed.Logger;
import unnamed.NetworkMonitor;
import unnamed.NonNull;
import unnamed.Nullable;
import unnamed.SessionSocket;

public class SessionIoManager implements SessionSocket.Listener {
    public static final String TAG = "SIM";

    /**
     * Bundle keys shared by the senders in this class and MessageHandler; each message type reads
     * only the keys its sender put in.
     */
    public static final String PARSED_DATA_KEY = "parsed_data";
    public static final String LISTENERS_KEY = "listeners";
    public static final String SESSION_URL_KEY = "session_url";
    public static final String STATE_LISTENERS_KEY = "state_listeners";
    public static final String REQUESTED_DISCONNECTION_KEY = "requested_disconnection";
    public static final String RECONNECTION_COUNT_KEY = "reconnection_count";
    public static final String ERROR_CODE_KEY = "error_code";
    public static final String ERROR_TEXT_KEY = "error_text";

    @Nullable
    public SessionSocket socket;
    @Nullable
    public SessionDataListener sessionDataListener;
    /**
     * Set by disconnect() to whether the socket was connected at that moment. The next
     * "disconnect" or error event reports it to listeners, skips reconnection when it is true, and
     * then clears it.
     */
    public boolean disconnectRequested;
    @Nullable
    public NetworkMonitor networkMonitor;

    /**
     * Bound to the main looper, so every listener callback runs on the main thread whichever
     * thread the socket reports events on.
     */
    @NonNull
    public final MessageHandler uiHandler = new MessageHandler(Looper.getMainLooper());
    @NonNull
    public final ArrayList<OnConnectStateListener> connectStateListeners = new ArrayList<>();
    /**
     * Event type to listeners. connect() seeds an empty list for each
     * SessionIoConstants.EVENT_TYPES entry, and registration only succeeds for types that already
     * have a list.
     */
    @NonNull
    public final Map<String, List<OnEventReceiveListener>> eventListeners = new HashMap<>();

    /**
     * Holds the URL-fetch subscriptions started by tryReconnect; destroy() clears them.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Supplies a fresh session URL for each reconnect attempt; null disables reconnection.
     */
    @Nullable
    public Single<String> urlSource = null;
    /**
     * Wall-clock start of the current reconnect run; -1 means no run is open.
     */
    public long reconnectStartTime = -1;
    /**
     * Reconnect budget in milliseconds; zero or negative disables reconnection.
     */
    public long maxReconnectTime = -1;
    public boolean reconnecting = false;
    /**
     * Attempts made in the current run. It selects RECONNECT_STARTED (0) versus PROGRESS/FAILED in
     * notifyReconnectState.
     */
    public int reconnectionCount = 0;
    /**
     * URL-fetch failures in the current run; computeBackoffDelay grows the retry delay from it.
     */
    public int failedAttempts = 0;
    /**
     * True while a URL fetch or the connect it triggers is pending, so tryReconnect does not start
     * overlapping attempts.
     */
    public boolean fetchingUrl = false;
    /**
     * Kept as one instance so removeCallbacks can cancel a pending delayed retry.
     */
    public final Runnable reconnectRunnable = () -> tryReconnect();
    /**
     * The no-argument Handler binds to the looper of the thread that constructs this manager, so
     * that thread must have one.
     */
    public final Handler retryHandler = new Handler();

    /**
     * Codes passed to onError; toErrorPair maps socket error event names to them.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ErrorCode {
        int NONE = 0;
        int ERROR = -1;
        int CONNECT_ERROR = -2;
        int CONNECT_TIMEOUT = -3;
        int RECONNECT_ERROR = -4;
        int RECONNECT_FAILED = -5;
    }

    /**
     * Unpacks each Bundle by msg.what and calls the listener snapshot it carries. The class is
     * static and holds no reference to the manager.
     */
    public static class MessageHandler extends Handler {
        @Retention(RetentionPolicy.SOURCE)
        public @interface MessageType {
            int EVENT = 1;
            int CONNECTED = 2;
            int DISCONNECTED = 3;
            int RECONNECT_STARTED = 4;
            int RECONNECT_PROGRESS = 5;
            int RECONNECT_FINISHED = 6;
            int RECONNECT_FAILED = 7;
            int ERROR = 8;
        }

        public MessageHandler(@NonNull Looper looper) {
            super(looper);
        }

        /**
         * Unknown what values are ignored. The reconnect started, finished and failed cases and
         * the error case also write to DiagnosticLog on a new thread, so the append and flush stay
         * off the main thread.
         */
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case MessageType.EVENT: {
                    String sessionUrl = msg.getData().getString(SESSION_URL_KEY);
                    // The parsed type is the same key notifyEventListeners used to pick these
                    // listeners.
                    SessionIoData parsedData = msg.getData().getParcelable(PARSED_DATA_KEY);
                    List<OnEventReceiveListener> listeners =
                            msg.getData().getParcelableArrayList(LISTENERS_KEY);

                    // call the registered event listeners.
                    Logger.log(TAG, "notify the listeners the event message type : " + parsedData.getType() + ", length " + listeners.size() + ", " + sessionUrl);
                    for (OnEventReceiveListener listener : listeners) {
                        listener.onEventReceived(parsedData.getType(), parsedData);
                    }
                    break;
                }
                case MessageType.CONNECTED: {
                    String sessionUrl = msg.getData().getString(SESSION_URL_KEY);
                    List<OnConnectStateListener> stateListeners =
                            msg.getData().getParcelableArrayList(STATE_LISTENERS_KEY);

                    Logger.log(TAG, "notify the listener the connection message " + sessionUrl);
                    for (OnConnectStateListener listener : stateListeners) {
                        listener.onConnected(sessionUrl);
                    }
                    break;
                }
                case MessageType.DISCONNECTED: {
                    String sessionUrl = msg.getData().getString(SESSION_URL_KEY);
                    List<OnConnectStateListener> stateListeners =
                            msg.getData().getParcelableArrayList(STATE_LISTENERS_KEY);
                    // A missing key reads as an unrequested disconnection.
                    boolean isRequestedDisconnection = msg.getData().getBoolean(
                            REQUESTED_DISCONNECTION_KEY,
                            false);
                    Logger.log(TAG, "notify the listener the disconnection message " + sessionUrl);
                    for (OnConnectStateListener listener : stateListeners) {
                        listener.onDisconnected(sessionUrl, isRequestedDisconnection);
                    }
                    break;
                }
                case MessageType.RECONNECT_STARTED: {
                    String sessionUrl = msg.getData().getString(SESSION_URL_KEY);
                    List<OnConnectStateListener> stateListeners =
                            msg.getData().getParcelableArrayList(STATE_LISTENERS_KEY);

                    Logger.log(TAG, "notify the listener the started reconnection message " + sessionUrl);
                    for (OnConnectStateListener listener : stateListeners) {
                        listener.onReconnectStarted();
                    }
                    new Thread(() -> logReconnectStarted(sessionUrl)).start();
                    break;
                }
                case MessageType.RECONNECT_PROGRESS: {
                    String sessionUrl = msg.getData().getString(SESSION_URL_KEY);
                    List<OnConnectStateListener> stateListeners =
                            msg.getData().getParcelableArrayList(STATE_LISTENERS_KEY);
                    // This is the count before tryReconnect increments it. For example, the first
                    // attempt sends STARTED at 0, and the second sends PROGRESS with 1.
                    int reconnectionCount = msg.getData().getInt(RECONNECTION_COUNT_KEY);

                    Logger.log(TAG, "notify the listener the progress reconnection message " + sessionUrl);
                    for (OnConnectStateListener listener : stateListeners) {
                        listener.onReconnectProgress(reconnectionCount);
                    }
                    break;
                }
                case MessageType.RECONNECT_FINISHED: {
                    String sessionUrl = msg.getData().getString(SESSION_URL_KEY);
                    List<OnConnectStateListener> stateListeners =
                            msg.getData().getParcelableArrayList(STATE_LISTENERS_KEY);

                    Logger.log(TAG, "notify the listener the finished reconnection message " + sessionUrl);
                    for (OnConnectStateListener listener : stateListeners) {
                        listener.onReconnectFinished(sessionUrl);
                    }
                    new Thread(() -> logReconnectFinished(sessionUrl)).start();
                    break;
                }
                case MessageType.RECONNECT_FAILED: {
                    String sessionUrl = msg.getData().getString(SESSION_URL_KEY);
                    List<OnConnectStateListener> stateListeners =
                            msg.getData().getParcelableArrayList(STATE_LISTENERS_KEY);

                    Logger.log(TAG, "notify the listener the failed reconnection message " + sessionUrl);
                    for (OnConnectStateListener listener : stateListeners) {
                        listener.onReconnectFailed();
                    }
                    new Thread(() -> logReconnectFailed(sessionUrl)).start();
                    break;
                }
                case MessageType.ERROR: {
                    String sessionUrl = msg.getData().getString(SESSION_URL_KEY);
                    List<OnConnectStateListener> stateListeners =
                            msg.getData().getParcelableArrayList(STATE_LISTENERS_KEY);
                    int errorCode = msg.getData().getInt(ERROR_CODE_KEY);
                    String errorText = msg.getData().getString(ERROR_TEXT_KEY);

                    Logger.log(TAG, "notify the listener a error message code: " + errorCode + ", text: " + errorText + ", " + sessionUrl);
                    for (OnConnectStateListener listener : stateListeners) {
                        listener.onError(sessionUrl, errorCode, errorText);
                    }
                    new Thread(() -> logError(errorCode, errorText, sessionUrl)).start();
                    break;
                }
                default:
                    break;
            }
        }

        /**
         * Each helper appends one line and flushes immediately; handleMessage calls them on
         * short-lived worker threads.
         */
        public static void logReconnectStarted(@NonNull String url) {
            DiagnosticLog.append("whale_on", "[session_io] started reconnection, url : " + url);
            DiagnosticLog.flush();
        }

        public static void logReconnectFinished(@NonNull String url) {
            DiagnosticLog.append("whale_on", "[session_io] finished reconnection, url : " + url);
            DiagnosticLog.flush();
        }

        public static void logReconnectFailed(@NonNull String url) {
            DiagnosticLog.append("whale_on", "[session_io] failed reconnection, url : " + url);
            DiagnosticLog.flush();
        }

        public static void logError(int code, @NonNull String text, @NonNull String url) {
            DiagnosticLog.append("whale_on", "[session_io] error, code : " + code + ", text : " + text + ", url : " + url);
            DiagnosticLog.flush();
        }
    }

    /**
     * Extends Parcelable so instances can be stored in a Bundle with putParcelableArrayList.
     */
    public interface OnConnectStateListener extends Parcelable {
        void onConnected(@NonNull String url);

        void onDisconnected(@NonNull String url, boolean requested);

        void onReconnectStarted();

        void onReconnectProgress(int reconnectionCount);

        void onReconnectFinished(String sessionUrl);

        void onReconnectFailed();

        void onError(@NonNull String url, int code, @NonNull String text);

        @Override
        int describeContents();

        @Override
        void writeToParcel(Parcel dest, int flags);
    }

    /**
     * Parcelable for the same Bundle transport; called with the message type and the parsed
     * message.
     */
    public interface OnEventReceiveListener extends Parcelable {
        void onEventReceived(@NonNull String mainType, @NonNull SessionIoData data);

        @Override
        int describeContents();

        @Override
        void writeToParcel(Parcel dest, int flags);
    }

    /**
     * Network monitoring starts as soon as the manager exists, not at the first connect.
     */
    public SessionIoManager() {
        initNetworkMonitor();
    }

    public void setSessionDataListener(@Nullable SessionDataListener sessionDataListener) {
        this.sessionDataListener = sessionDataListener;
    }

    /**
     * Idempotent. Because destroy() nulls the monitor, a later connect() re-creates it here.
     */
    public final void initNetworkMonitor() {
        if (networkMonitor != null) {
            return;
        }
        networkMonitor = new NetworkMonitor(this::onNetworkStateChanged, "SessionIoManager");
    }

    private void onNetworkStateChanged(int state) {
        Logger.log(TAG, "network state changed state : " + state);
        // state 4: the network is available again
        if (state == 4 && !isConnected()) {
            Logger.log(TAG, "network recovered. Try to connect " + state);
            // Returns false without effect unless configureReconnect has supplied a URL source and
            // a positive budget.
            tryReconnect();
        }
    }

    /**
     * Does nothing if already connected. Otherwise it drops any previous socket, builds a new one
     * for the URL, makes sure every known event type has a listener list, subscribes, and
     * connects. Existing lists are kept, so registrations survive a reconnect.
     */
    public synchronized void connect(@NonNull String sessionUrl) {
        if (socket != null && socket.isConnected()) {
            Logger.log(TAG, "connect was called, but the connection has already been established " + socket.getUrl());
            return;
        }

        initNetworkMonitor();

        if (socket != null) {
            socket.disconnect();
        }
        // This manager is the socket's listener, so every socket event arrives in onSocketEvent.
        socket = new SessionSocket(sessionUrl, SessionIoConstants.SOCKET_EVENTS, this);

        for (String eventName : SessionIoConstants.EVENT_TYPES) {
            // Only missing entries are created; lists emptied by a previous disconnect() clear are
            // rebuilt here.
            if (eventListeners.get(eventName) == null) {
                eventListeners.put(eventName, new ArrayList<>());
            }
        }
        socket.subscribeEvents();

        Logger.log(TAG, "connect socket");
        socket.connect();
    }

    public boolean isConnected() {
        return (socket != null && socket.isConnected());
    }

    public synchronized boolean addConnectStateListener(@NonNull OnConnectStateListener listener) {
        // Duplicates are allowed; a listener added twice is called twice per state change.
        return connectStateListeners.add(listener);
    }

    // Returns true if registered
    public synchronized boolean removeConnectStateListener(@NonNull OnConnectStateListener listener) {
        // ArrayList.remove drops only the first matching occurrence.
        return connectStateListeners.remove(listener);
    }

    // returns true if listener was registered or false if eventMessageType is unknown
    public synchronized boolean registerEventListener(
            @NonNull String eventMessageType,
            @NonNull OnEventReceiveListener listener) {
        // Types not seeded by connect(), or all types after disconnect() clears the map, return
        // false.
        List<OnEventReceiveListener> listeners = eventListeners.get(eventMessageType);
        if (listeners == null) {
            return false;
        }

        Logger.log(TAG, "register event listener " + eventMessageType);
        listeners.add(listener);
        return true;
    }

    public synchronized boolean unregisterEventListener(@NonNull String eventMessageType, @NonNull OnEventReceiveListener listener) {
        List<OnEventReceiveListener> listeners = eventListeners.get(eventMessageType);
        if (listeners == null) {
            return false;
        }

        Logger.log(TAG, "unregister event listener " + eventMessageType);
        // Returns true once the type is known, even if the listener was not in the list.
        listeners.remove(listener);
        return true;
    }

    /**
     * Errors are detected first through toErrorPair. Any non-null pair is reported to state
     * listeners and may trigger reconnection, and the event name is not examined further.
     */
    @Override
    public synchronized void onSocketEvent(String eventType, Object... args) {
        final Pair<Integer, String> maybeError = toErrorPair(eventType, args);
        if (maybeError != null) {
            Logger.log(TAG, "error " + maybeError.first + ", " + maybeError.second + ", " + socket.getUrl());
            if (!connectStateListeners.isEmpty()) {
                Bundle data = new Bundle();
                data.putString(SESSION_URL_KEY, socket.getUrl());
                data.putInt(ERROR_CODE_KEY, maybeError.first);
                data.putString(ERROR_TEXT_KEY, maybeError.second);
                data.putParcelableArrayList(STATE_LISTENERS_KEY, new ArrayList<>(connectStateListeners));
                sendStateMessage(MessageHandler.MessageType.ERROR, data);
            }
            // Clears the fetch guard so the tryReconnect call below can start a new attempt after
            // a failed connect.
            fetchingUrl = false;

            // When disconnect() requested this, reconnection is skipped by short-circuit and the
            // flag is cleared. Otherwise tryReconnect runs, and the flag is cleared if it
            // declines.
            if (disconnectRequested || !tryReconnect()) {
                disconnectRequested = false;
            }
            return;
        }

        switch (eventType) {
            case "connect":
                Logger.log(TAG, "connected " + socket.getUrl());
                int messageType = MessageHandler.MessageType.CONNECTED;
                // A connect that ends a reconnect run resets counters, the fetch guard and any
                // pending retry, and reports RECONNECT_FINISHED instead of CONNECTED.
                if (reconnecting) {
                    resetReconnectState();
                    messageType = MessageHandler.MessageType.RECONNECT_FINISHED;
                }
                if (!connectStateListeners.isEmpty()) {
                    Bundle data = new Bundle();
                    data.putString(SESSION_URL_KEY, socket.getUrl());
                    data.putParcelableArrayList(STATE_LISTENERS_KEY, new ArrayList<>(connectStateListeners));
                    sendStateMessage(messageType, data);
                }
                break;
            case "disconnect":
                Logger.log(TAG, "disconnected " + socket.getUrl());
                if (!connectStateListeners.isEmpty()) {
                    Bundle data = new Bundle();
                    data.putString(SESSION_URL_KEY, socket.getUrl());
                    data.putParcelableArrayList(STATE_LISTENERS_KEY, new ArrayList<>(connectStateListeners));
                    // Read before the flag is cleared below, so listeners can tell a requested
                    // disconnect from a dropped one.
                    data.putBoolean(REQUESTED_DISCONNECTION_KEY, disconnectRequested);
                    sendStateMessage(MessageHandler.MessageType.DISCONNECTED, data);
                }
                if (disconnectRequested || !tryReconnect()) {
                    disconnectRequested = false;
                }
                break;
            case "whale-message":
                Logger.log(TAG, "onEmitEvent " + eventType);
                // The payload is expected in args[0], either as JSON text or as a JSONObject.
                if (args == null || args.length < 1) {
                    return;
                }
                JSONObject msg;

                if (args[0] instanceof String) {
                    try {
                        msg = new JSONObject((String) args[0]);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Logger.log(TAG, "onEmitEvent failed making JSONObject " + args[0]);
                        return;
                    }
                } else if (args[0] instanceof JSONObject) {
                    msg = (JSONObject) args[0];
                } else {
                    Logger.log(TAG, "onEmitEvent object type is wrong" + args[0]);
                    return;
                }

                try {
                    // toString(2) pretty-prints with two-space indents, for logging only.
                    Logger.log(TAG, "   message " + msg.toString(2));
                } catch (JSONException jex) {
                    jex.printStackTrace();
                }
                SessionIoData data = parseMessage(msg);
                // Messages without a type are dropped here, though parseMessage has already handed
                // them to sessionDataListener.
                if (TextUtils.isEmpty(data.getType())) {
                    return;
                }

                notifyEventListeners(data);
                break;
            default:
                break;
        }
    }

    /**
     * Reads each field independently, so a missing or mistyped field leaves its default: "" type,
     * null data, "" sender, empty target lists, serial 0. For "chat.msg", data is read as an
     * object first, then as a string. Every parsed message also goes to sessionDataListener before
     * any type filtering.
     */
    @NonNull
    public final SessionIoData parseMessage(@NonNull JSONObject msg) {
        String type = "";
        Object dataObject = null;
        String sender = "";
        List<String> targets;
        List<String> targetGroups;
        long serial = 0;

        try {
            type = msg.getString("type");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if ("chat.msg".equalsIgnoreCase(type)) {
            try {
                dataObject = msg.getJSONObject("data");
            } catch (JSONException e) {
                e.printStackTrace();
                try {
                    // data may be sent either as a string or as an object.
                    dataObject = msg.getString("data");
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
            }
        } else {
            try {
                dataObject = msg.getString("data");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        try {
            sender = msg.getString("sender");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            // If any element fails getString partway through, the catch replaces the whole list
            // with an empty one.
            JSONArray targ = msg.getJSONArray("targets");
            targets = new ArrayList<>();
            for (int i = 0; i < targ.length(); ++i) {
                targets.add(targ.getString(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            targets = Collections.emptyList();
        }

        try {
            JSONArray targ = msg.getJSONArray("targetGroups");
            targetGroups = new ArrayList<>();
            for (int i = 0; i < targ.length(); ++i) {
                targetGroups.add(targ.getString(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            targetGroups = Collections.emptyList();
        }

        try {
            serial = msg.getLong("serial");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // sessionDataListener is called synchronously on the socket's callback thread, inside the
        // synchronized onSocketEvent.
        SessionIoData data = SessionIoData.create(type, targets, targetGroups, dataObject, sender, serial);
        if (sessionDataListener != null) {
            sessionDataListener.onSessionData(data);
        }
        return data;
    }

    /**
     * Types with no list, meaning not in EVENT_TYPES, are dropped silently.
     */
    public final synchronized void notifyEventListeners(@NonNull SessionIoData data) {
        // get listener that want to notify.
        List<OnEventReceiveListener> listeners = eventListeners.get(data.getType());
        if (listeners == null) {
            return;
        }
        // make new instance for preventing concurrent modification Exception such as
        // "java.util.ConcurrentModificationException".
        // when remove listener by UI thread, occur CME during iterate list in this.handleMessage.
        listeners = new ArrayList<>(listeners);

        Bundle bundle = new Bundle();
        // The URL of the socket in use when the message was parsed travels with it, for logging in
        // handleMessage.
        bundle.putString(SESSION_URL_KEY, socket.getUrl());
        bundle.putParcelable(PARSED_DATA_KEY, data);
        bundle.putParcelableArrayList(LISTENERS_KEY, new ArrayList<>(listeners));
        sendStateMessage(MessageHandler.MessageType.EVENT, bundle);
    }

    /**
     * Called by tryReconnect before reconnectionCount is incremented. For example, with a 30000 ms
     * budget: count 0 sends STARTED; count 2 at 12000 ms elapsed sends PROGRESS; any later count
     * at 31000 ms sends FAILED, and tryReconnect then gives up.
     */
    public final void notifyReconnectState(long elapsedTimeMs) {
        int messageType;

        if (reconnectionCount == 0) {
            Logger.log(TAG, "start reconnecting " + (reconnectionCount + 1));
            messageType = MessageHandler.MessageType.RECONNECT_STARTED;
        } else if (elapsedTimeMs > maxReconnectTime) {
            Logger.log(TAG, "failed all reconnecting");
            messageType = MessageHandler.MessageType.RECONNECT_FAILED;
        } else {
            Logger.log(TAG, "reconnecting... " + (reconnectionCount + 1));
            messageType = MessageHandler.MessageType.RECONNECT_PROGRESS;
        }

        // The classification is still logged above when no one listens.
        if (connectStateListeners.isEmpty()) {
            return;
        }

        Bundle data = new Bundle();
        data.putString(SESSION_URL_KEY, socket.getUrl());
        data.putParcelableArrayList(STATE_LISTENERS_KEY, new ArrayList<>(connectStateListeners));
        data.putInt(RECONNECTION_COUNT_KEY, reconnectionCount);
        sendStateMessage(messageType, data);
    }

    public final void sendStateMessage(int messageType, Bundle data) {
        // Message.obtain takes a message from the global pool; delivery to the main looper is
        // asynchronous.
        Message msg = Message.obtain();
        msg.what = messageType;
        msg.setData(data);
        uiHandler.sendMessage(msg);
    }

    /**
     * The args are not used and the text is always empty; null marks a non-error event.
     */
    @Nullable
    public final Pair<Integer, String> toErrorPair(@NonNull String eventType, @NonNull Object... args) {
        switch (eventType) {
            case "error":
                return new Pair<>(ErrorCode.ERROR, "");
            case "connect_error":
                // TODO error reason ?
                return new Pair<>(ErrorCode.CONNECT_ERROR, "");
            case "connect_timeout":
                return new Pair<>(ErrorCode.CONNECT_TIMEOUT, "");
            case "reconnect_error":
                // TODO error reason ?
                return new Pair<>(ErrorCode.RECONNECT_ERROR, "");
            case "reconnect_failed":
                return new Pair<>(ErrorCode.RECONNECT_FAILED, "");
            default:
                return null;
        }
    }

    /**
     * Returns true when an attempt is pending or started, and false when reconnection is disabled
     * or the budget is spent. Each attempt reports its state, opens or continues the run window,
     * counts itself, cancels any pending delayed retry, and subscribes to urlSource.
     */
    public final synchronized boolean tryReconnect() {
        if (maxReconnectTime <= 0 || urlSource == null) {
            // no intention to reconnect
            return false;
        }

        // Returning true here also stops onSocketEvent from clearing disconnectRequested.
        if (fetchingUrl) {
            // we are already trying to reconnect
            return true;
        }

        // With no open run, reconnectStartTime is -1, so this equals the current time plus one;
        // the >= 0 check below keeps that from counting as expired.
        long elapsedMs = System.currentTimeMillis() - reconnectStartTime;
        notifyReconnectState(elapsedMs);

        // Example: run opened at T with a 30000 ms budget; a call at T+30000 or later resets state
        // and returns false.
        if (reconnectStartTime >= 0 && elapsedMs >= maxReconnectTime) {
            // give up
            resetReconnectState();
            return false;
        }

        // Only the first attempt of a run sets the start time, so the budget spans all attempts in
        // the run.
        if (!reconnecting) {
            reconnectStartTime = System.currentTimeMillis();
        }
        reconnecting = true;

        fetchingUrl = true;
        ++reconnectionCount;
        retryHandler.removeCallbacks(reconnectRunnable);
        disposables.add(urlSource
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onUrlReceived, this::onUrlError));
        return true;
    }

    /**
     * An empty URL counts as a failed fetch: the guard is released and a retry is scheduled after
     * the backoff delay.
     */
    private void onUrlReceived(String url) throws Exception {
        Logger.log(TAG, "connect socket to new url " + url);
        if (TextUtils.isEmpty(url)) {
            fetchingUrl = false;
            ++failedAttempts;
            retryHandler.postDelayed(reconnectRunnable, computeBackoffDelay());
            return;
        }
        // fetchingUrl stays true here. It is cleared by resetReconnectState when the "connect"
        // event arrives, or by an error event.
        connect(url);
    }

    /**
     * A failed fetch follows the same path as an empty URL: count the failure, release the guard,
     * and retry after backoff.
     */
    private void onUrlError(Throwable err) throws Exception {
        Logger.log(TAG, "Failure getting url for retry, message " + err);
        fetchingUrl = false;
        ++failedAttempts;
        retryHandler.postDelayed(reconnectRunnable, computeBackoffDelay());
    }

    /**
     * Ends the current run without touching urlSource or maxReconnectTime, so later failures can
     * start a new run.
     */
    public final void resetReconnectState() {
        reconnectStartTime = -1;
        reconnecting = false;
        reconnectionCount = 0;
        failedAttempts = 0;
        fetchingUrl = false;
        retryHandler.removeCallbacks(reconnectRunnable);
    }

    /**
     * After this, tryReconnect returns false until configureReconnect is called again.
     */
    public final void clearUrlSource() {
        maxReconnectTime = -1;
        urlSource = null;
    }

    /**
     * Records whether a live connection is being closed, so the resulting "disconnect" event is
     * reported as requested and no reconnect follows. Event listeners are cleared, so
     * registerEventListener returns false until the next connect() re-seeds the map.
     */
    public synchronized void disconnect() {
        if (socket != null) {
            disconnectRequested = socket.isConnected();
            // remove all listeners.
            eventListeners.clear();
            resetReconnectState();
            clearUrlSource();
            socket.disconnect();
        }
    }

    /**
     * Any run in progress is reset, so the new budget starts with the next attempt.
     */
    public void configureReconnect(long maxReconnectionMs, Single<String> urlSource) {
        maxReconnectTime = maxReconnectionMs;
        this.urlSource = urlSource;
        resetReconnectState();
    }

    /**
     * Stops network callbacks first so they cannot trigger tryReconnect while teardown is in
     * progress.
     */
    public void destroy() {
        if (networkMonitor != null) {
            networkMonitor.release();
            networkMonitor = null;
        }
        disconnect();
        // Disposing pending URL fetches keeps onUrlReceived from calling connect() after teardown.
        disposables.clear();
        // These run even when disconnect did nothing because there was no socket.
        eventListeners.clear();
        resetReconnectState();
        clearUrlSource();
        sessionDataListener = null;
    }

    // exponential backoff: 3 s doubled per failed attempt, reduced by up to 33% at random
    public final long computeBackoffDelay() {
        int attempts = failedAttempts;
        if (attempts <= 0) {
            return 0;
        }
        // The decrement makes the first failure use the base 3000 ms: 3000 * 2^0.
        attempts--;

        double interval = (float) (3000.0F * Math.pow(2.0, attempts));
        // Math.random() is in [0, 1), so at most 33% of the interval is subtracted.
        float delay = (float) (interval - Math.random() * 0.33f * interval);
        Logger.log(TAG, "back off delay " + delay);
        return (long) delay;
    }

    /**
     * Null-safe emptiness check; null counts as empty.
     */
    public static boolean isListEmpty(List<String> lst) {
        return lst == null || lst.isEmpty();
    }
}
