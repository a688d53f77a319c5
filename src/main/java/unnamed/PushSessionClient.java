package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import com.naver.whale.invalidation.PolicyPushReceiver;
import com.naver.whale.session_io.SessionIoManager;

import org.chromium.base.ApplicationState;
import org.chromium.base.ApplicationStatus;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The policy push channel's client: a socket.io session to the URL that the enterprise
 * authentication hands out, listening to the given events, which go to the receiver's registration
 * listener on the main thread. It stays connected while it is wanted (not released, with an
 * authenticator, the app not in the background); a connection lost without being asked for is
 * authenticated again after authIntervalMs (none when it is negative).
 */
public class PushSessionClient implements PushSocket.Listener {
    public final Context context;
    public final List<String> events;
    public final List<SessionIoManager.OnConnectStateListener> connectStateListeners = new ArrayList<>();
    @Nullable public PolicyPushReceiver messageListener;
    public volatile boolean released;
    public boolean closePending;
    public long authIntervalMs = -1L;
    @Nullable public AuthRegistrar authRegistrar;
    public final Timer reconnectTimer = new Timer("PolicyPushReconnect", true);
    @Nullable public PushSocket socket;
    public final ApplicationStatus.ApplicationStateListener applicationStateListener = state -> updateConnection();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean authPending;

    public PushSessionClient(Context context, List<String> events) {
        this.context = context;
        this.events = new ArrayList<>(events);
        ApplicationStatus.registerApplicationStateListener(applicationStateListener);
    }

    /**
     * Closes the connection when it is no longer wanted, and authenticates again when it is
     * wanted but closed. The first session URL comes from the enterprise authentication.
     */
    public synchronized void updateConnection() {
        SocketTransport transport = socket == null ? null : socket.transport;
        int state = ApplicationStatus.getStateForApplication();
        boolean background = state == ApplicationState.HAS_STOPPED_ACTIVITIES
                || state == ApplicationState.HAS_DESTROYED_ACTIVITIES;
        if (released || authRegistrar == null || background) {
            if (transport != null && transport.open) {
                closePending = true;
                TaskRunner.post(new TransportTask(transport, TransportTask.CLOSE));
            }
            return;
        }
        if (socket != null && (transport == null || !transport.open)) authenticate();
    }

    /** Opens the session at the URL the authentication gave, unless one is open or opening. */
    public synchronized void connect(String sessionUrl) {
        authPending = false;
        if (released) return;
        if (socket != null && socket.transport != null && socket.transport.open) return;
        socket = new PushSocket(sessionUrl, events, this);
        if (socket.transport == null) {
            scheduleAuthentication();
            return;
        }
        TaskRunner.post(new TransportTask(socket.transport, TransportTask.OPEN));
    }

    public synchronized void onAuthenticationFailed() {
        authPending = false;
        scheduleAuthentication();
    }

    private void authenticate() {
        if (authPending || authRegistrar == null) return;
        authPending = true;
        authRegistrar.register(this);
    }

    private void scheduleAuthentication() {
        if (released || authIntervalMs < 0) return;
        reconnectTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                synchronized (PushSessionClient.this) {
                    if (!released && (socket == null || socket.transport == null || !socket.transport.open)) {
                        authenticate();
                    }
                }
            }
        }, authIntervalMs);
    }

    @Override
    public void onEvent(PushSocket from, String type, Object... args) {
        String url = from.url;
        switch (type) {
            case "connect":
                notifyListeners(listener -> listener.onConnected(url));
                break;
            case "disconnect":
            case "connect_error":
            case "error": {
                boolean requested;
                synchronized (this) {
                    if (from != socket) return;
                    requested = closePending;
                    closePending = false;
                    if (!requested) scheduleAuthentication();
                }
                notifyListeners(listener -> listener.onDisconnected(url, requested));
                break;
            }
            default: {
                PolicyPushReceiver receiver = messageListener;
                PolicyRegistrationListener listener = receiver == null ? null : receiver.registrationListener;
                if (listener != null) mainHandler.post(() -> listener.onMessage(type, args));
                break;
            }
        }
    }

    private interface Notification {
        void send(SessionIoManager.OnConnectStateListener listener);
    }

    private void notifyListeners(Notification notification) {
        List<SessionIoManager.OnConnectStateListener> listeners;
        synchronized (this) {
            listeners = new ArrayList<>(connectStateListeners);
        }
        mainHandler.post(() -> {
            for (SessionIoManager.OnConnectStateListener listener : listeners) notification.send(listener);
        });
    }
}
