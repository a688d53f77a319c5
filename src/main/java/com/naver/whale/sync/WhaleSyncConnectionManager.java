/*
 * Keeps a socket.io connection to the sync notification server while both a sync cache GUID and a
 * signed-in user exist. When another client announces a change, it asks the invalidation service
 * to sync. Four observables, for cache GUID, current user, app foreground and network
 * availability, are combined into Actions, and processAction turns them into States one at a time;
 * for CONNECT it posts the GUID to an auth endpoint and builds a socket from the URL returned. A
 * connected State is not published at once: connectSocket connects on a background thread, and
 * only the socket's connect or failure callbacks push a State into mStates on the main thread. The
 * next action is chosen from mStates and mPendingSocket, and destroy disposes the streams and
 * removes the observers.
 */
package com.naver.whale.sync;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.naver.whale.api.RequestorBase;
import com.naver.whale.api.ResponseJson;
import com.naver.whale.invalidation.InvalidationServiceUtil;
import com.naver.whale.user.LoginManager;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.socket.client.IO;
import io.socket.client.Manager;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.ResponseBody;

import org.chromium.base.ContextUtils;
import org.chromium.chrome.browser.profiles.ProfileManager;
import org.chromium.chrome.browser.sync.SyncServiceFactory;
import org.chromium.components.signin.AccountManagerFacadeProvider;
import org.chromium.components.signin.AccountsChangeObserver;
import org.chromium.components.signin.base.GaiaId;
import org.chromium.components.sync.SyncService;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.http.Body;
import retrofit2.http.POST;


public class WhaleSyncConnectionManager {
    private static final String TAG = "WhaleSyncConnectionManager";
    /**
     * A null g0() becomes "", which createActions treats as no GUID, so no CONNECT is made.
     */
    @NonNull
    private static String getCacheGuid(SyncService syncService) {
        @Nullable String cacheGuid = syncService.g0();
        return cacheGuid != null
                ? cacheGuid
                : "";
    }

    /**
     * Returns "" when there is no GaiaId, which blocks CONNECT in createActions.
     */
    @NonNull
    private static String getCurrentUser() {
        GaiaId gaiaId = LoginManager.getInstance().getGaiaId();
        return gaiaId != null ? gaiaId.toString() : "";
    }

    private static final String SOCKET_EVENT_SYNC = "sync";
    /**
     * Read once when the class loads, so the URL stays fixed for the life of the process.
     */
    private static final String SYNC_SERVER_URL;
    static {
        WhaleSyncServerAddress.getInstance();
        SYNC_SERVER_URL = WhaleSyncServerAddress.getServerUrl();
    }

    public static String getSyncServerUrl() {
        return SYNC_SERVER_URL;
    }

    private final Observable<String> mCacheGuids;
    private final Observable<String> mCurrentUsers;
    private final Emitter.Listener mSocketEventListener;
    private final CompositeDisposable mDisposable;
    /**
     * Holds the latest published State, which getLastState reads back when the next action is
     * chosen.
     */
    private final BehaviorSubject<State> mStates;
    private final SocketUrlRequestor mSocketUrlRequestor;
    private final Handler mHandler;
    private final ExecutorService mExecutorService;
    private final Observable<Integer> mAppForegrounds;
    private final Observable<Integer> mNetworkAvailables;
    private @Nullable AccountsChangeObserver mAccountsChangeObserver;
    private @Nullable Runnable mLifecycleCleanup;
    /**
     * The socket passed to connectSocket that has not yet reported connect or failure. It is
     * volatile because createActions reads it on whatever thread its triggering source emits on.
     */
    private volatile @Nullable Socket mPendingSocket;

    public WhaleSyncConnectionManager() {
        mDisposable = new CompositeDisposable();
        mCurrentUsers = createCurrentUsers();
        // Throws IllegalStateException when the last used regular profile has no SyncService, so
        // construction fails in that case.
        mCacheGuids = createCacheGuids();
        mSocketUrlRequestor = new SocketUrlRequestor();
        mStates = BehaviorSubject.create();
        mSocketEventListener = createSocketEventListener();
        mHandler = new Handler(Looper.getMainLooper());
        mExecutorService = Executors.newSingleThreadExecutor();

        AssertProfileSyncService();

        // Creates app foreground and network availability observables
        Pair<Observable<Integer>, Observable<Integer>> appForegroundsAndNetworkAvailables =
                createAppForegroundsAndNetworkAvailables();
        mAppForegrounds = appForegroundsAndNetworkAvailables.first;
        mNetworkAvailables = appForegroundsAndNetworkAvailables.second;

        // Runs last, because it subscribes to every observable and field set above.
        initFlow();
    }

    /**
     * Disposing first stops any new actions before the last published socket is disconnected.
     * shutdown still lets an already submitted connect call run.
     */
    public void destroy() {
        mDisposable.dispose();
        State lastState = getLastState();
        if (lastState != null && lastState.socket != null) {
            lastState.socket.disconnect();
        }
        if (mLifecycleCleanup != null) {
            mLifecycleCleanup.run();
            mLifecycleCleanup = null;
        }
        mExecutorService.shutdown();
        if (mAccountsChangeObserver != null) {
            AccountManagerFacadeProvider.getInstance().removeObserver(
                    mAccountsChangeObserver);
            mAccountsChangeObserver = null;
        }
    }

    /**
     * Seeded with the current user. Each account change pushes getCurrentUser again, and
     * distinctUntilChanged drops repeats, so an account change that leaves the GaiaId at "x" emits
     * nothing.
     */
    private @NonNull
    Observable<String> createCurrentUsers() {
        BehaviorSubject<String> currentUsers = BehaviorSubject.createDefault(getCurrentUser());
        if (mAccountsChangeObserver == null) {
            mAccountsChangeObserver = () -> {
                currentUsers.onNext(getCurrentUser());
            };
            AccountManagerFacadeProvider.getInstance().addObserver(
                    mAccountsChangeObserver);
        }
        return currentUsers.distinctUntilChanged();
    }

    /**
     * Both subjects start true. Only switches to true pass, each mapped to 0, so only the arrival
     * of a signal matters. Example: foreground true, false, true reaches combineLatest as 0, 0,
     * with the first 0 emitted on subscription.
     */
    private Pair<Observable<Integer>, Observable<Integer>> createAppForegroundsAndNetworkAvailables() {
        // Creates app foreground subject
        BehaviorSubject<Boolean> foregroundSubject = BehaviorSubject.createDefault(true);
        // Creates network availability subject
        BehaviorSubject<Boolean> networkSubject = BehaviorSubject.createDefault(true);
        ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                // got available, send available signal
                networkSubject.onNext(true);
            }

            @Override
            public void onLost(Network network) {
                // lost available, send unavailable signal
                networkSubject.onNext(false);
            }
        };
        ConnectivityManager connectivityManager =
                (ConnectivityManager) ContextUtils.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A request with two transport types matches networks that have either one, cellular or
        // Wi-Fi.
        NetworkRequest networkRequest = new NetworkRequest.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .build();

        // Use ProcessLifecycleOwner for listening app foreground and background
        LifecycleOwner owner = ProcessLifecycleOwner.get();
        Lifecycle lifecycle = owner.getLifecycle();

        // The network callback is registered only between ON_START and ON_STOP. On registration
        // Android reports an already available network through onAvailable.
        LifecycleObserver lifecycleObserver = new LifecycleObserver() {
            // Send foreground change signal
            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onForeground() {
                foregroundSubject.onNext(true);
                // Register network status observer
                connectivityManager.registerNetworkCallback(networkRequest, networkCallback);
            }

            // Send background change signal
            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onBackground() {
                foregroundSubject.onNext(false);
                // Unregister network status observer
                connectivityManager.unregisterNetworkCallback(networkCallback);
            }
        };
        lifecycle.addObserver(lifecycleObserver);
        // Unregistering only while at least STARTED matches the span in which the callback is
        // registered, since unregisterNetworkCallback throws for a callback that is not
        // registered.
        mLifecycleCleanup = () -> {
            lifecycle.removeObserver(lifecycleObserver);
            if (lifecycle.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                connectivityManager.unregisterNetworkCallback(networkCallback);
            }
        };
        // Emit only when the value changes to true
        return new Pair<>(
                foregroundSubject.distinctUntilChanged().filter(f -> f)
                .map(WhaleSyncConnectionManager::foregroundToZero),
                networkSubject.distinctUntilChanged().filter(f -> f)
                .map(WhaleSyncConnectionManager::networkToZero));
    }

    /**
     * Seeded with the current GUID. The listener registered with rc pushes a new GUID only when
     * Ec() holds and otherwise leaves the last value. distinctUntilChanged keeps the same GUID
     * from triggering a new action.
     */
    private static Observable<String> createCacheGuids() {
        SyncService syncService = getProfileSyncService();
        BehaviorSubject<String> cacheGuids = BehaviorSubject.createDefault(getCacheGuid(syncService));
        syncService.rc(() -> {
            if (syncService.Ec()) {
                @Nullable String cacheGuid = syncService.g0();
                cacheGuids.onNext(cacheGuid != null
                        ? cacheGuid
                        : "");
            }
        });
        return cacheGuids.distinctUntilChanged();
    }

    @NonNull
    private static SyncService getProfileSyncService() {
        return AssertProfileSyncService();
    }

    /**
     * Throws when the last used regular profile has no SyncService, instead of returning null.
     */
    private static SyncService AssertProfileSyncService() {
        SyncService syncService = SyncServiceFactory.getForProfile(ProfileManager.getLastUsedRegularProfile());
        if (syncService == null) {
            throw new IllegalStateException("ProfileSyncService is null!");
        }
        return syncService;
    }

    /**
     * Connected States go to connectSocket and reach mStates only through the socket callbacks. An
     * empty State, such as one from a failed session request or a DISCONNECT, is published
     * directly.
     */
    private void initFlow() {
        mDisposable.add(
                processAction(
                        createActions(
                                mCacheGuids,
                                mCurrentUsers,
                                mAppForegrounds,
                                mNetworkAvailables
                        )
                ).subscribe(state -> {
                    if (state.isConnected()) {
                        connectSocket(state, mSocketEventListener);
                    } else {
                        mStates.onNext(state);
                    }
                })
        );

        mDisposable.add(
                mStates.subscribe(state -> dbgLog("State subscribed: " + state))
        );
    }

    /**
     * concatMapSingle handles actions strictly in order, one at a time, so while a CONNECT waits
     * for its HTTP response, every later action waits behind it.
     */
    private Observable<State> processAction(Observable<Action> actions) {
        return actions
                .filter(action -> action.type != Action.Type.DO_NOTHING)
                .concatMapSingle(action -> {
                    switch (action.type) {
                        case CONNECT:
                            return createSocket(mSocketUrlRequestor, action);
                        // The socket is disconnected synchronously, and the empty State that
                        // follows clears the last State's socket.
                        case DISCONNECT:
                            State state = State.empty();
                            action.socket.disconnect();
                            return Single.just(state);
                        default:
                            throw new RuntimeException("Not reachable!");
                    }
                })
                .doOnNext(state -> dbgLog("State emitted: " + state));
    }

    private Observable<Action> createActions(
            Observable<String> cacheGuids,
            Observable<String> users,
            Observable<Integer> appForegrounds,
            Observable<Integer> networkAvailables
    ) {
        // startWith seeds all four sources so combineLatest fires at once, and skip(1) drops that
        // seeded result. Example: GUID "g", user "" and an existing socket gives DISCONNECT. Both
        // non-empty with no socket and none connecting gives CONNECT. Anything else gives DO_NOTHING.
        return Observable
                .combineLatest(
                        cacheGuids.startWith(""),
                        users.startWith(""),
                        appForegrounds.startWith(0),
                        networkAvailables.startWith(0),// Merge network status
                        (cacheGuid, user, appForeground, networkAvailable) -> {
                            // Sockets still inside connectSocket are not in mStates yet, which is
                            // why mPendingSocket is checked below. Example: the app returns to the
                            // foreground with GUID "g", user "u", an empty last State and no
                            // pending socket, which gives CONNECT.
                            State state = getLastState();
                            Socket socket =
                                    state == null
                                            ? null
                                            : state.socket;
                            if (cacheGuid.isEmpty() || user.isEmpty()) {
                                return socket == null
                                        ? Action.doNothing()
                                        : Action.disconnect(socket);
                            }
                            return socket == null && mPendingSocket == null
                                    ? Action.connect(cacheGuid, user)
                                    : Action.doNothing();
                        })
                .skip(1) // Skip actions caused by initial values.
                .doOnNext(action -> dbgLog("Action created: " + action));
    }

    /**
     * The message is discarded; only the current thread's name is read.
     */
    private static void dbgLog(String message) {
        Thread.currentThread().getName();
    }

    /**
     * An immutable command. socket is set only for DISCONNECT, and cacheGuid and user are
     * non-empty only for CONNECT.
     */
    public static class Action {
        public static Action connect(@NonNull String cacheGuid, @NonNull String user) {
            return new Action(Type.CONNECT, cacheGuid, user, null);
        }

        public static Action disconnect(@NonNull Socket socket) {
            return new Action(Type.DISCONNECT, "", "", socket);
        }

        public static Action doNothing() {
            return new Action(Type.DO_NOTHING, "", "", null);
        }

        /**
         * Empty strings are left out, so a DO_NOTHING action prints as "[Action: type =
         * ACTION_DO_NOTHING]".
         */
        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("[Action: ");
            if (type != null)
                sb.append(String.format("type = %s", type.toString()));
            if (!TextUtils.isEmpty(cacheGuid)) {
                sb.append(", ");
                sb.append(String.format("cacheGuid = %s", cacheGuid));
            }
            if (!TextUtils.isEmpty(user)) {
                sb.append(", ");
                sb.append(String.format("user = %s", user));
            }
            sb.append("]");
            return sb.toString();
        }

        public enum Type {
            DO_NOTHING("ACTION_DO_NOTHING"),
            CONNECT("ACTION_CONNECT"),
            DISCONNECT("ACTION_DISCONNECT");

            /**
             * Returns a new array on each call, in declaration order.
             */
            public static Type[] allTypes() {
                return new Type[]{
                        Type.DO_NOTHING,
                        Type.CONNECT,
                        Type.DISCONNECT
                };
            }

            public final String label;

            Type(String label) {
                this.label = label;
            }

            @Override
            public String toString() {
                return this.label;
            }
        }

        @Nullable public final Socket socket;
        public final Type type;
        @NonNull public final String cacheGuid;
        @NonNull public final String user;

        public Action(@NonNull Type type, @NonNull String cacheGuid, @NonNull String user, @Nullable Socket socket) {
            this.cacheGuid = cacheGuid;
            this.type = type;
            this.user = user;
            this.socket = socket;
        }
    }

    /**
     * A socket-bearing State is built in createSocket before the socket has connected, so
     * isConnected means only that a socket exists.
     */
    public static class State {
        public static State empty() {
            return new State(null);
        }

        public static State connected(@NonNull Socket socket) {
            return new State(socket);
        }

        public boolean isConnected() {
            return socket != null;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("[Result: ");
            if (socket == null) {
                sb.append("disconnected");
            } else {
                sb.append("socket = " + socket);
            }
            sb.append("]");
            return sb.toString();
        }

        @Nullable public final Socket socket;

        public State(@Nullable Socket socket) {
            this.socket = socket;
        }
    }

    /**
     * Returns null until the first State is published.
     */
    private @Nullable State getLastState() {
        if (mStates.hasValue())
            return mStates.getValue();

        return null;
    }

    /**
     * mPendingSocket is set before the handlers and the connect call, so createActions cannot
     * issue a second CONNECT in between. The handlers run on socket.io's threads, so the flush
     * methods post their work back to the main thread.
     */
    private void connectSocket(State state, Emitter.Listener socketEventListener) {
        mPendingSocket = state.socket;
        state.socket
                .on("connect",
                        objects -> {
                            dbgLog("WebSocket connected: " + state.socket.id());
                            flushConnected(state);
                        })
                .on("disconnect",
                        objects -> {
                            dbgLog("WebSocket disconnected!");
                            flushDisconnected(state);
                        })
                .on("connect_error",
                        objects -> {
                            dbgLog("WebSocket connection error!");
                            flushDisconnected(state);
                        })
                .on("connect_timeout",
                        objects -> {
                            dbgLog("WebSocket connection time out!");
                            flushDisconnected(state);
                        })
                .on("error",
                        objects -> {
                            dbgLog("WebSocket error!");
                            flushDisconnected(state);
                        })
                .on(SOCKET_EVENT_SYNC,
                        socketEventListener);
        // connect() runs on the single-thread executor, which keeps connect calls in order and off
        // the main thread.
        mExecutorService.submit(() -> {
            dbgLog(">>> socket.connect()");
            state.socket.connect();
        });
    }

    /**
     * The request runs on the io scheduler and its result is handled on the main thread. The body
     * text is used as the socket URL. Any failure, whether from the HTTP call, from reading the
     * body or from IO.socket rejecting the URL, becomes an empty State instead of ending the
     * stream.
     */
    private Single<State> createSocket(SocketUrlRequestor socketUrlRequestor, Action action) {
        return socketUrlRequestor
                .requestSession(action.cacheGuid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(ResponseBody::string)
                .map(url -> {
                    IO.Options options= new IO.Options();
                    // forceNew gives each socket its own Manager. With reconnection off, a dropped
                    // socket stays down until a later GUID, user, foreground or network emission
                    // yields a new CONNECT.
                    options.forceNew = true;
                    ((Manager.Options) options).reconnection = false;
                    return State.connected(IO.socket(url, options));
                })
                .onErrorReturn(throwable -> {
                    dbgLog("Failed to create socket: " + throwable.getMessage());
                    return State.empty();
                });
    }

    /**
     * mPendingSocket is cleared only if it still holds this socket, so a newer pending socket is
     * kept.
     */
    private void flushConnected(State state) {
        runOnMainThread(() -> {
            mStates.onNext(state);
            if (mPendingSocket == state.socket) {
                mPendingSocket = null;
            }
        });
    }

    /**
     * Can run more than once for a socket, for example on error and then on disconnect, and each
     * run publishes an empty State. Example: the network is lost, disconnect fires and an empty
     * State is published; the next onAvailable emits 0 and yields CONNECT.
     */
    private void flushDisconnected(State state) {
        dbgLog(">>> socket.disconnect()");
        state.socket.disconnect();
        runOnMainThread(() -> {
            if (mPendingSocket == state.socket) {
                mPendingSocket = null;
            }
            mStates.onNext(State.empty());
        });
    }

    /**
     * The payload is parsed on the main thread. If SOURCE_CLIENT_ID or ACTION is missing,
     * getString throws JSONException, which is logged, and no sync is requested.
     */
    private Emitter.Listener createSocketEventListener() {
        return objects -> {
            dbgLog(">>> 'sync' received! ");
            runOnMainThread(() -> {
                dbgLog("Sync event!");
                JSONObject syncNotification = (JSONObject)objects[0];

                if(syncNotification == null) {
                    Log.e(TAG, "Sync notification is empty. Do nothing!");
                } else {
                    try {
                        // The client id is URL-decoded before it is compared with this client's
                        // cache GUID.
                        String srcClientId = syncNotification.getString("SOURCE_CLIENT_ID");
                        String target = syncNotification.getString("ACTION");
                        srcClientId = decodeToUtf8(srcClientId);
                        doSync(srcClientId, target);
                    } catch (JSONException e) {
                        Log.e(TAG, e.getMessage());
                        e.printStackTrace();
                    }
                }
            });
        };
    }

    /**
     * null or "" is returned unchanged. Java guarantees UTF-8 support, so the null return on
     * UnsupportedEncodingException is not reached. Example: "abc%3D" decodes to "abc=", and a '+'
     * decodes to a space.
     */
    private static String decodeToUtf8(String text) {
        if (TextUtils.isEmpty(text)) {
            return text;
        } else {
            try {
                return URLDecoder.decode(text, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                return null;
            }
        }
    }

    /**
     * A notification whose source id equals this client's own cache GUID is skipped, so a client's
     * own change does not make it sync. action is only logged.
     */
    private static void doSync(String srcClientId, String action) {
        if (TextUtils.isEmpty(srcClientId)) {
            Log.e(TAG, "Sync failed: Client ID is null or empty!");
        } else if (srcClientId.equals(getCacheGuid(getProfileSyncService()))) {
            dbgLog("Sync skipped: Received sync-notification from itself!");
        } else {
            if (TextUtils.isEmpty(action)) {
                dbgLog("Sync ready: " + action);
            }
            dbgLog("Sync started!");
            doSync();
        }
    }

    /**
     * A sync is requested only when InvalidationServiceUtil.getInstance returns an instance.
     */
    private static void doSync() {
        dbgLog("Sync started!");
        InvalidationServiceUtil invalidationServiceUtil = InvalidationServiceUtil.getInstance();
        if (invalidationServiceUtil != null) {
            invalidationServiceUtil.requestSync();
        }
    }

    /**
     * The runnable is always posted to the main looper, so it runs later even when the caller is
     * already on the main thread.
     */
    private void runOnMainThread(Runnable runnable) {
        mHandler.post(runnable);
    }

    /**
     * Fetches the socket URL for a cache GUID from the auth endpoint on the sync server.
     */
    public static class SocketUrlRequestor extends RequestorBase {
        public interface Api {
            @ResponseJson
            @POST("notification/session/auth")
            Single<ResponseBody> authenticateSession(@Body Payload payload);
        }

        /**
         * Stays null until interceptRetrofit runs, and requestSession depends on it.
         */
        public Api api;

        @Keep
        public static class Payload {
            public Payload(String cacheGuid) {
                this.cacheGuid = cacheGuid;
            }

            public final String cacheGuid;
        }

        public SocketUrlRequestor() {
            super(false);
        }

        public Single<ResponseBody> requestSession(String cacheGuid) {
            return api.authenticateSession(new Payload(cacheGuid));
        }

        @Override
        public String getBaseUrl() {
            return getSyncServerUrl();
        }

        @Override
        public String getN3rConsumerId() {
            return WhaleSyncServerAddress.getConsumerId();
        }

        @Override
        public String getN3rHmacKey() {
            return WhaleSyncServerAddress.getServerAddress();
        }

        @Override
        public boolean isN3rIngressHmacInterceptorNeeded() {
            return true;
        }

        @Override
        public boolean isAccountTypeInterceptorNeeded() {
            return true;
        }

        @Override
        public boolean isWhaleHmacInterceptorNeeded() {
            return false;
        }

        /**
         * The RxJava2 call adapter lets Api methods return Single, and api is built here from the
         * configured builder.
         */
        @Override
        public void interceptRetrofit(Retrofit.Builder builder) {
            builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
            api = builder.build()
                    .create(Api.class);
        }
    }

    /**
     * Both mappers turn every signal into 0, so combineLatest sees a constant value and only
     * re-evaluates on each emission.
     */
    public static Integer foregroundToZero(Boolean foreground) {
        return 0;
    }

    public static Integer networkToZero(Boolean networkAvailable) {
        return 0;
    }
}
