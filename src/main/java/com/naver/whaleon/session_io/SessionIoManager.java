/*
 * Keeps one socket connection to a session URL alive and reports its life cycle to state listeners
 * and its other events to a single event callback. Socket events arrive in onSocketEvent. Errors,
 * connect and disconnect become bundled state messages posted to ConnectionHandler on the main
 * looper, and each message carries a copy of the listener list taken when it was sent. Any other
 * event is posted to the EventCallback. Reconnection runs only after configureReconnect supplies a
 * positive timeout and a URL Single: tryReconnect fetches a fresh URL on an io thread and
 * connectToUrl opens it. A failed fetch schedules tryReconnect again on retryHandler with
 * exponential backoff until the timeout window closes, and disconnect and destroy end the cycle
 * and clear that configuration.
 */
package com.naver.whaleon.session_io;

import android.content.Context;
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
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import unnamed.EventLogger;
import unnamed.MainThread2;
import unnamed.NonNull2;
import unnamed.Nullable2;
import unnamed.WorkerThread2;

/**
 * 세션 소켓 연결을 관리하는 매니저
 */
public class SessionIoManager implements SocketClient.SocketEventListener, NetworkMonitor.NetworkStateListener {

    public static final String TAG = "SIM";

    /**
     * Bundle keys shared between the state messages built here and their unpacking in
     * ConnectionHandler.
     */
    public static final String KEY_SESSION_URL = "session_url";
    public static final String KEY_STATE_LISTENERS = "state_listeners";
    public static final String KEY_REQUESTED_DISCONNECTION = "requested_disconnection";
    public static final String KEY_RECONNECTION_COUNT = "reconnection_count";

    /**
     * Only STATE_ERROR messages carry these two keys.
     */
    public static final String KEY_ERROR_CODE = "error_code";
    public static final String KEY_ERROR_TEXT = "error_text";

    @Retention(RetentionPolicy.SOURCE)
    public @interface ErrorCode {
        /**
         * NO_ERROR is zero and every failure is negative; toErrorPair maps each socket error event
         * name to one of the negative codes.
         */
        int NO_ERROR = 0;
        int ERROR = -1;
        int CONNECT_ERROR = -2;
        int CONNECT_TIMEOUT = -3;
        int RECONNECT_ERROR = -4;
        int RECONNECT_FAILED = -5;
    }

    /**
     * handler to handle events and invoke methods of listeners, because it can be called back from a diff thread
     */
    public static class ConnectionHandler extends Handler {

        /**
         * The manager builds this with the main looper, so listener callbacks run on the main
         * thread whichever thread sent the message.
         */
        public ConnectionHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(@NonNull2 Message msg) {
            // Each case reads the URL and the listener snapshot from the Bundle; the snapshot, not
            // the live list, decides who is notified, so listeners added or removed after sending
            // do not affect a message already queued.
            switch (msg.what) {
                case StateCode.STATE_CONNECTED:
                    String sessionUrl = msg.getData().getString(KEY_SESSION_URL);
                    List<OnConnectStateListener> listeners = msg.getData().getParcelableArrayList(KEY_STATE_LISTENERS);
                    for (OnConnectStateListener listener : listeners) {
                        listener.onConnected(sessionUrl);
                    }

                    break;

                case StateCode.STATE_DISCONNECTED:
                    String disconnectedUrl = msg.getData().getString(KEY_SESSION_URL);
                    List<OnConnectStateListener> listeners3 = msg.getData().getParcelableArrayList(KEY_STATE_LISTENERS);
                    // Defaults to false when the key is absent; only the disconnect message sets
                    // it.
                    boolean notified = msg.getData().getBoolean(KEY_REQUESTED_DISCONNECTION, false);
                    for (OnConnectStateListener listener : listeners3) {
                        listener.onDisconnected(disconnectedUrl, notified);
                    }

                    break;

                case StateCode.STATE_RECONNECT_STARTED:
                    String startedUrl = msg.getData().getString(KEY_SESSION_URL);
                    List<OnConnectStateListener> listeners4 = msg.getData().getParcelableArrayList(KEY_STATE_LISTENERS);
                    for (OnConnectStateListener listener : listeners4) {
                        listener.onReconnectStarted();
                    }
                    EventLogger.getInstance().log("whale_on", "[session_io] started reconnection, url : " + startedUrl, null);
                    break;

                case StateCode.STATE_RECONNECT_PROGRESS:
                    List<OnConnectStateListener> listeners5 = msg.getData().getParcelableArrayList(KEY_STATE_LISTENERS);
                    // Number of attempts already started when the message was built, e.g. 1 for
                    // the second call of tryReconnect in a window, since the counter is raised
                    // after the message is sent.
                    int count = msg.getData().getInt(KEY_RECONNECTION_COUNT);
                    for (OnConnectStateListener listener : listeners5) {
                        listener.onReconnectProgress(count);
                    }
                    break;

                case StateCode.STATE_RECONNECTED:
                    String finishedUrl = msg.getData().getString(KEY_SESSION_URL);
                    List<OnConnectStateListener> listeners6 = msg.getData().getParcelableArrayList(KEY_STATE_LISTENERS);
                    for (OnConnectStateListener listener : listeners6) {
                        listener.onReconnected(finishedUrl);
                    }
                    EventLogger.getInstance().log("whale_on", "[session_io] finished reconnection, url : " + finishedUrl, null);
                    break;

                case StateCode.STATE_RECONNECT_FAILED:
                    String failedUrl = msg.getData().getString(KEY_SESSION_URL);
                    List<OnConnectStateListener> listeners7 = msg.getData().getParcelableArrayList(KEY_STATE_LISTENERS);
                    for (OnConnectStateListener listener : listeners7) {
                        listener.onReconnectFailed();
                    }
                    EventLogger.getInstance().log("whale_on", "[session_io] failed reconnection, url : " + failedUrl, null);
                    break;

                case StateCode.STATE_ERROR:
                    String errorUrl = msg.getData().getString(KEY_SESSION_URL);
                    List<OnConnectStateListener> listeners8 = msg.getData().getParcelableArrayList(KEY_STATE_LISTENERS);
                    int code = msg.getData().getInt(KEY_ERROR_CODE);
                    String text = msg.getData().getString(KEY_ERROR_TEXT);
                    for (OnConnectStateListener listener : listeners8) {
                        listener.onError(errorUrl, code, text);
                    }
                    EventLogger.getInstance().log("whale_on", "[session_io] error, code : " + code + ", text : " + text + ", url : " + errorUrl, null);
                    break;
            }
        }

        @Retention(RetentionPolicy.SOURCE)
        public @interface StateCode {
            int STATE_CONNECTED = 2;
            int STATE_DISCONNECTED = 3;
            int STATE_RECONNECT_STARTED = 4;
            int STATE_RECONNECT_PROGRESS = 5;
            int STATE_RECONNECTED = 6;
            int STATE_RECONNECT_FAILED = 7;
            int STATE_ERROR = 8;
        }
    }

    /**
     * 소켓 상태를 전달하는 리스너
     */
    public interface OnConnectStateListener extends Parcelable {
        /**
         * 최초의 연결 시도 (reconnect 제외)가 성공했을 경우 호출
         *
         * @param url 연결된 url
         */
        default void onConnected(@NonNull2 String url) {
        }

        /**
         * 소켓 연결이 끊겨 재연결 시도가 시작될 경우 호출
         */
        default void onReconnectStarted() {
        }

        /**
         * 재연결 시도 중일때 호출됨
         *
         * @param reconnectionAttempt 재시도 횟수
         */
        default void onReconnectProgress(int reconnectionAttempt) {
        }

        /**
         * 재연결 시도가 성공한 경우 호출
         *
         * @param newSessionUrl 재연결된 url
         */
        default void onReconnected(String newSessionUrl) {
        }

        /**
         * 재연결 시도가 끝났지만 실패한 경우 호출
         */
        default void onReconnectFailed() {
        }

        /**
         * 소켓 연결이 끊겼을 경우 호출
         *
         * @param url         끊겨진 url
         * @param requested   클라이언트 동작에 의해 연결을 끊었을 경우 true
         */
        default void onDisconnected(@NonNull2 String url, boolean requested) {
        }

        /**
         * 소켓 에러 이벤트 발생 시 호출된다.
         *
         * @param url      에러 상황시의 url
         * @param code     에러 코드
         * @param errorMsg 에러 메세지
         */
        default void onError(@NonNull2 String url, int code, @NonNull2 String errorMsg) {
        }

        /**
         * Both Parcelable methods have defaults so an implementer only overrides the callbacks it
         * needs and can still be stored with putParcelableArrayList.
         */
        @Override
        default int describeContents() {
            return 0;
        }

        @Override
        default void writeToParcel(Parcel dest, int flags) {
        }
    }

    /**
     * 소켓에서 받은 이벤트를 전달받는 콜백
     */
    public interface EventCallback {
        /**
         * Reached through dispatchEvent and emitEvent, which post the call to the manager's
         * main-looper handler.
         */
        @MainThread2
        void onEvent(String event, Object... args);
    }

    /**
     * Used to reach the NetworkMonitor singleton at construction, in onNetworkStateChanged and in
     * destroy.
     */
    public Context context;
    /**
     * Main-looper handler that delivers both state messages and posted event callbacks.
     */
    @NonNull2
    public final ConnectionHandler handler = new ConnectionHandler(Looper.getMainLooper());
    /**
     * Live listener list; add, remove and onSocketEvent hold this object's lock, and every state
     * message gets a copy of it.
     */
    @NonNull2
    public final ArrayList<OnConnectStateListener> listeners = new ArrayList<>();

    /**
     * used for managing disposables
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * 소켓 url을 가져오는 Single
     */
    @Nullable2
    public Single<String> urlSource = null;

    /**
     * 소켓 이벤트를 전달받는 콜백
     */
    @Nullable2
    public EventCallback eventCallback;
    /**
     * socket client 트랜스포트
     */
    @NonNull2
    public final List<String> transports;

    /**
     * Null until the first connect; replaced by a new SocketClient on each connect call that finds
     * no live connection.
     */
    @Nullable2
    public SocketClient connection;

    /**
     * Start of the current reconnect window in epoch milliseconds; -1 means no window is open.
     * tryReconnect sets it on the first attempt and measures the timeout from it.
     */
    public long connectStartTime = -1;

    /**
     * 재연결 시도 제한시간
     */
    public long reconnectTimeout = -1;

    /**
     * 재연결 시도가 시작된지의 여부
     */
    public boolean reconnecting = false;

    /**
     * Attempts started in the current window; zero selects STATE_RECONNECT_STARTED in
     * updateReconnectState.
     */
    public int reconnectAttempts = 0;

    /**
     * Exponent for computeBackoffDelay; raised each time the URL source fails or yields an empty
     * URL, cleared by resetState.
     */
    public int backoffLevel = 0;

    /**
     * True from the moment tryReconnect subscribes to urlSource until the answer is handled, so
     * further triggers from errors, disconnects or network changes return early instead of
     * starting a second fetch.
     */
    public boolean retryScheduled = false;

    /**
     * 사용자의 명시적인 disconnect() 호출에 의해 연결이 끊어졌는지의 여부
     */
    public boolean requestedDisconnection;

    /**
     * A single instance so removeCallbacks in resetState and tryReconnect can cancel an earlier
     * postDelayed.
     */
    public final Runnable retryRunnable = this::tryReconnect;

    /**
     * Handler() binds to the looper of the constructing thread, so the manager must be created on
     * a thread that has one; delayed retries run there.
     */
    public final Handler retryHandler = new Handler();

    /**
     * Registers with NetworkMonitor at once, so onNetworkStateChanged can fire before connect is
     * ever called; the transport list is copied, so later changes to the caller's list are not
     * seen.
     */
    public SessionIoManager(@NonNull2 Context context,
                            @NonNull2 List<String> transports) {
        this.context = context;
        NetworkMonitor.getInstance(context).addListener(this);
        this.transports = new ArrayList<>(transports);
    }


    /**
     * True for null as well as for an empty list.
     */
    public static boolean isEmptyList(List<String> list) {
        return list == null || list.isEmpty();
    }

    /**
     * Checked again when the posted call runs, because disconnect or destroy may clear the
     * callback after dispatchEvent queued it.
     */
    private void emitEvent(String event, Object[] args) {
        if (eventCallback == null) {
            return;
        }

        eventCallback.onEvent(event, args);
    }

    /**
     * Success handler of urlSource, run on the main thread. An empty or null URL counts as a
     * failed fetch: the level rises and tryReconnect is posted after the backoff, e.g. 3000 ms
     * minus jitter on the first miss.
     */
    private void connectToUrl(String url) throws Exception {
        if (TextUtils.isEmpty(url)) {
            // Cleared before posting so the delayed tryReconnect is not turned away by its
            // retryScheduled check.
            retryScheduled = false;

            // retry to get url
            backoffLevel++;
            retryHandler.postDelayed(retryRunnable, computeBackoffDelay());
            return;
        }

        // connect returns without action if a connection is already live.
        retryScheduled = false;
        connect(url);
    }

    /**
     * Same backoff path as an empty URL: the throwable is dropped and the fetch is retried after
     * computeBackoffDelay.
     */
    private void onUrlFailure(Throwable throwable) throws Exception {
        retryScheduled = false;

        // retry to get url
        backoffLevel++;
        retryHandler.postDelayed(retryRunnable, computeBackoffDelay());
    }

    /**
     * Entry point for every socket event. Error names found by toErrorPair report STATE_ERROR and
     * then try to reconnect; "connect" reports STATE_CONNECTED, or STATE_RECONNECTED while a
     * reconnect window is open; "disconnect" reports STATE_DISCONNECTED and reconnects unless
     * disconnect() caused it; any other name goes to dispatchEvent.
     */
    @Override
    synchronized public void onSocketEvent(String event, Object... args) {
        Pair<Integer, String> errorPair = toErrorPair(event, args);
        // Read before any state change so the message names the URL of the connection that raised
        // the event.
        String sessionUrl = connection != null ? connection.getUrl() : null;
        if (errorPair != null) {
            // No message is built when nobody listens; the same check guards each state message.
            if (!listeners.isEmpty()) {
                Bundle bundle = new Bundle();
                bundle.putString(KEY_SESSION_URL, sessionUrl);
                bundle.putInt(KEY_ERROR_CODE, errorPair.first);
                bundle.putString(KEY_ERROR_TEXT, errorPair.second);
                bundle.putParcelableArrayList(KEY_STATE_LISTENERS, new ArrayList<>(listeners));
                sendStateMessage(ConnectionHandler.StateCode.STATE_ERROR, bundle);
            }

            // A requested disconnection never triggers reconnect; when reconnect is refused or not
            // configured the flag is cleared so the next unplanned drop is treated normally.
            if (!requestedDisconnection && tryReconnect()) {
                return;
            }

            requestedDisconnection = false;

        } else {
            switch (event) {
                case "connect":
                    int code = ConnectionHandler.StateCode.STATE_CONNECTED;
                    // Reaching "connect" while reconnecting ends the window: counters, backoff and
                    // any queued retry are cleared before listeners hear STATE_RECONNECTED.
                    if (reconnecting) {
                        resetState();
                        code = ConnectionHandler.StateCode.STATE_RECONNECTED;
                    }

                    if (!listeners.isEmpty()) {
                        Bundle bundle = new Bundle();
                        bundle.putString(KEY_SESSION_URL, sessionUrl);
                        bundle.putParcelableArrayList(KEY_STATE_LISTENERS, new ArrayList<>(listeners));
                        sendStateMessage(code, bundle);
                    }
                    break;

                case "disconnect":
                    if (!listeners.isEmpty()) {
                        Bundle bundle = new Bundle();
                        bundle.putString(KEY_SESSION_URL, sessionUrl);
                        bundle.putParcelableArrayList(KEY_STATE_LISTENERS, new ArrayList<>(listeners));
                        // True only when disconnect() started this drop, letting listeners tell a
                        // client action from a lost link.
                        bundle.putBoolean(KEY_REQUESTED_DISCONNECTION, requestedDisconnection);
                        sendStateMessage(ConnectionHandler.StateCode.STATE_DISCONNECTED, bundle);
                    }

                    if (!requestedDisconnection && tryReconnect()) {
                        break;
                    } else {
                        requestedDisconnection = false;
                    }
                    break;

                default:
                    // Any other event name goes to the EventCallback through the main looper.
                    dispatchEvent(event, args);
                    break;
            }
        }
    }

    @Override
    public void onNetworkStateChanged(int state) {
        if (NetworkMonitor.getInstance(context).isNetworkAvailable() && !isConnected()) {
            tryReconnect();
        }
    }

    /**
     * Returns null for non-error names, which onSocketEvent uses to split errors from other
     * events; the text part is always empty.
     */
    @Nullable2
    public final Pair<Integer, String> toErrorPair(@NonNull2 String event,
                                                   @NonNull2 Object... args) {
        switch (event) {
            case "error":
                return new Pair<>(ErrorCode.ERROR, "");

            case "connect_error":
                return new Pair<>(ErrorCode.CONNECT_ERROR, "");

            case "connect_timeout":
                return new Pair<>(ErrorCode.CONNECT_TIMEOUT, "");

            case "reconnect_error":
                return new Pair<>(ErrorCode.RECONNECT_ERROR, "");

            case "reconnect_failed":
                return new Pair<>(ErrorCode.RECONNECT_FAILED, "");

            default:
                return null;
        }
    }

    /**
     * 커넥션을 연결한다
     */
    synchronized public void connect(@NonNull2 String sessionUrl) {
        // Only a live connection blocks this; a client that exists but is not connected is
        // replaced by a new one.
        if (connection != null && connection.isConnected()) {
            return;
        }

        // The new client reports back through onSocketEvent on this manager.
        connection = new SocketClient(sessionUrl, transports, this);

        connection.initialize();
        connection.connect();
    }

    /**
     * release all connection related resources
     */
    public void destroy() {
        // Releases the shared NetworkMonitor obtained with this context.
        NetworkMonitor.getInstance(context).release();

        // disconnect() only acts on a live connection, so a client still connecting is captured
        // here and closed last, after callbacks and reconnect state are cleared.
        SocketClient pending = connection != null && !connection.isConnected() ? connection : null;
        disconnect();

        // Cancels a URL fetch in flight; a CompositeDisposable that is disposed also disposes
        // anything added to it later.
        disposables.dispose();

        eventCallback = null;

        resetState();
        // Clearing the timeout and URL source makes any later tryReconnect return false.
        clearReconnectState();

        if (pending != null) {
            pending.disconnect();
        }
    }

    /**
     * disconnect the current connection
     */
    public void disconnect() {
        // Nothing happens without a live connection. The flag set here is read by the "disconnect"
        // event to report requested=true and skip reconnecting, and is cleared there. Reconnect
        // settings are dropped too, so configureReconnect must run again before reconnect can
        // work.
        if (connection != null && connection.isConnected()) {
            this.requestedDisconnection = true;
            this.eventCallback = null;

            resetState();
            clearReconnectState();

            connection.disconnect();
        }
    }

    /**
     * Exponential backoff with up to 33% downward jitter: level 1 gives 3000 ms scaled to about
     * 2010–3000, level 3 gives 12000 ms scaled to about 8040–12000; level zero or below gives 0.
     */
    public final long computeBackoffDelay() {
        if (backoffLevel <= 0) {
            return 0;
        }

        float delay = (float) (3000f * Math.pow(2, backoffLevel - 1));
        float jitter = (float) (delay - Math.random() * 0.33f * delay);
        return (long) jitter;
    }

    /**
     * 해당 커넥션의 연결 상태를 반환한다.
     */
    public boolean isConnected() {
        return connection != null && connection.isConnected();
    }

    /**
     * 이벤트가 들어오면 {@link SessionIoManager}을 사용하는 곳의 이벤트 콜백으로 전달한다.
     *
     * @param event 이벤트
     * @param args  전달받은 데이터
     */
    @WorkerThread2
    synchronized public final void dispatchEvent(String event, Object... args) {
        // Both checks come before posting, so nothing is queued for an empty name or when no
        // callback is set.
        if (TextUtils.isEmpty(event)) {
            // 이벤트가 없는 경우는 처리하지 않는다.
            return;
        }

        if (eventCallback == null) {
            // 콜백이 없는 경우는 처리하지 않는다.
            return;
        }

        // Moves the call to the main looper for the callback's main-thread contract; emitEvent
        // re-reads the callback when the post runs.
        handler.post(() -> this.emitEvent(event, args));
    }

    public final void sendStateMessage(int what, Bundle bundle) {
        // Message.obtain reuses a pooled message; the Bundle travels with it to ConnectionHandler
        // on the main looper.
        Message message = Message.obtain();
        message.what = what;
        message.setData(bundle);
        handler.sendMessage(message);
    }

    /**
     * Called by tryReconnect before it decides whether to go on. No attempts yet gives STARTED,
     * elapsed time within the timeout gives PROGRESS, beyond it FAILED; with a 30000 ms timeout,
     * the first call sends STARTED, one 12000 ms later PROGRESS, and one 31000 ms later FAILED.
     */
    public final void updateReconnectState(long elapsed) {

        int messageWhat;
        if (reconnectAttempts == 0) {
            messageWhat = ConnectionHandler.StateCode.STATE_RECONNECT_STARTED;
        } else if (elapsed <= reconnectTimeout) {
            messageWhat = ConnectionHandler.StateCode.STATE_RECONNECT_PROGRESS;
        } else {
            messageWhat = ConnectionHandler.StateCode.STATE_RECONNECT_FAILED;
        }

        if (!listeners.isEmpty()) {
            String sessionUrl = connection != null ? connection.getUrl() : null;
            Bundle bundle = new Bundle();
            bundle.putString(KEY_SESSION_URL, sessionUrl);
            bundle.putParcelableArrayList(KEY_STATE_LISTENERS, new ArrayList<>(listeners));
            bundle.putInt(KEY_RECONNECTION_COUNT, this.reconnectAttempts);
            sendStateMessage(messageWhat, bundle);
        }
    }

    /**
     * 재연결 설정을 한다.
     *
     * @param timeout   재연결 시도 제한시간
     * @param urlSource 새로운 소켓 url 제공자
     */
    public void configureReconnect(long timeout,
                                   Single<String> urlSource) {
        // A timeout of zero or less, or a null source, leaves reconnect disabled, since
        // tryReconnect checks both; resetState also cancels any retry already queued.
        this.reconnectTimeout = timeout;
        this.urlSource = urlSource;
        resetState();
    }

    /**
     * 해당 커넥션의 connect state 리스너를 추가한다.
     *
     * @param stateListener connect state 리스너
     * @return 리스너가 추가된 경우 {@code true}
     */
    synchronized public boolean addStateListener(@NonNull2 OnConnectStateListener stateListener) {
        // ArrayList keeps duplicates, so adding the same listener twice notifies it twice.
        return listeners.add(stateListener);
    }

    /**
     * Disables reconnect until configureReconnect runs again; counters are left to resetState.
     */
    public final void clearReconnectState() {
        reconnectTimeout = -1;
        urlSource = null;
    }

    /**
     * Closes the reconnect window and cancels a queued retry; reconnect settings survive, unlike
     * with clearReconnectState.
     */
    public final void resetState() {
        connectStartTime = -1;
        reconnecting = false;
        reconnectAttempts = 0;
        backoffLevel = 0;
        retryScheduled = false;
        retryHandler.removeCallbacks(retryRunnable);
    }

    synchronized public void setEventCallback(@Nullable2 EventCallback eventCallback) {
        this.eventCallback = eventCallback;
    }

    /**
     * 소켓 재연결을 시도한다.
     *
     * @return 재연결이 가능한 상황인 경우 {@code true}
     */
    public final boolean tryReconnect() {
        // Without configuration, false tells the caller to treat the drop as final.
        if (reconnectTimeout <= 0 || urlSource == null) {
            // 재연결 설정이 없다.
            return false;
        }

        // A URL fetch is already under way, so report success without starting another.
        if (retryScheduled) {
            return true;
        }

        // With no window open connectStartTime is -1 and elapsed is huge, but the expiry check
        // below ignores it until a window starts.
        long currentTime = System.currentTimeMillis();
        long elapsed = currentTime - connectStartTime;
        updateReconnectState(elapsed);

        // Window expired: after the FAILED message the state is reset and false is returned so
        // callers stop, e.g. a call 31000 ms after the start with a 30000 ms timeout.
        if (connectStartTime >= 0 && elapsed >= reconnectTimeout) {
            resetState();
            return false;
        }


        // Only the first attempt of a window sets the start time; later attempts measure against
        // it.
        if (!reconnecting) {
            connectStartTime = System.currentTimeMillis();
        }

        reconnecting = true;
        retryScheduled = true;
        ++reconnectAttempts;
        // Drops any delayed retry so this attempt is the only one in flight.
        retryHandler.removeCallbacks(retryRunnable);

        // The URL is fetched on an io thread and handled on the main thread; success goes to
        // connectToUrl and errors to onUrlFailure, and either may schedule the next call.
        Disposable disposable = urlSource.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::connectToUrl, this::onUrlFailure);

        // Kept so destroy can cancel the fetch.
        disposables.add(disposable);
        return true;
    }

    /**
     * 해당 커넥션의 connect state 리스너를 제거한다.
     *
     * @param stateListener connect state 리스너
     * @return 리스너가 제거된 경우 {@code true}
     */
    synchronized public boolean removeStateListener(@NonNull2 OnConnectStateListener stateListener) {
        // Removes one occurrence; false if the listener was not registered.
        return listeners.remove(stateListener);
    }
}
