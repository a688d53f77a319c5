/*
 * Handles the result of a session connect request for a ChatService. On failure it cleans up and
 * publishes a SessionFail status. On success it saves a new device UUID, parses the auth type,
 * fills the SessionStore, publishes SessionSuccess and restarts the client's 20-second ping. Each
 * owner field is checked before use, and an unset one ends the call with an exception.
 */
package unnamed;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.naver.chatting.library.common.SCErrorCode;
import com.naver.chatting.library.model.AuthType;
import com.naver.chatting.library.model.ChannelKey;
import com.naver.chatting.library.model.SessionApiResult;
import com.naver.chatting.library.model.SessionStatus;
import com.naver.chatting.library.model.UserKey;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public final class SessionConnectCallback extends SessionApiCallback {
    /**
     * The service whose status sink, stores and session client these callbacks read and update.
     */
    public final ChatService owner;
    public SessionConnectCallback(ChatService owner) {
        this.owner = owner;
    }

    @Override
    public final void onFailure(ConnectionFailure reason, Exception exception) {
        // Cleanup runs first, so it still happens when an unset channelId later stops the status
        // from being published.
        this.owner.cleanup();
        ChatService.LOGGER.error("Connection fail, " + reason.name() + ", " + exception.getMessage());
        // A result already held by the callback takes priority over the reason: a
        // RETRY_COUNT_EXCEED failure with a stored result still publishes that result.
        if (this.result != null) {
            StatusSink sink = this.owner.getStatusSink();
            ChannelKey channelKey = this.owner.channelId;
            if (channelKey == null) {
                LateinitChecks.throwUninitialized("channelId");
                throw null;
            }
            ((StatusPublisher) sink).publish(new SessionStatus.SessionFail(channelKey, this.result));
            return;
        }
        // Only an exhausted retry count maps to ERR_RETRY_CONNECTION_FAIL; every other reason
        // without a stored result falls through to ERR_INTERNAL_ERROR.
        if (ConnectionFailure.RETRY_COUNT_EXCEED == reason) {
            StatusSink sink = this.owner.getStatusSink();
            ChannelKey channelKey = this.owner.channelId;
            if (channelKey == null) {
                LateinitChecks.throwUninitialized("channelId");
                throw null;
            }
            ((StatusPublisher) sink).publish(new SessionStatus.SessionFail(channelKey, SCErrorCode.ERR_RETRY_CONNECTION_FAIL));
            return;
        }
        StatusSink sink = this.owner.getStatusSink();
        ChannelKey channelKey = this.owner.channelId;
        if (channelKey == null) {
            LateinitChecks.throwUninitialized("channelId");
            throw null;
        }
        ((StatusPublisher) sink).publish(new SessionStatus.SessionFail(channelKey, SCErrorCode.ERR_INTERNAL_ERROR));
    }

    @Override
    public final void onSuccess(SessionApiResult apiResult) {
        // Every throwable from the body, checked JSON exceptions included, reaches the outer catch
        // and is rethrown unchanged through rethrowUnchecked.
        try {
        JSONObject body = apiResult.getBody();
        // A missing session id makes getString throw and aborts the whole success path, while the
        // extra value falls back to optString's default.
        String sessionId = body.getString("");
        String sessionExtra = body.optString("");
        // The uuid is saved only when it is present, not the literal string null, and not empty;
        // otherwise the stored UUID is kept.
        if (body.has("uuid") && !"null".equals(body.getString("uuid"))) {
            DeviceUUIDManager deviceUUIDManager = this.owner.deviceUUIDManager;
            if (deviceUUIDManager == null) {
                LateinitChecks.throwUninitialized("deviceUUIDManager");
                throw null;
            }
            String uuid = body.getString("uuid");
            if (!TextUtils.isEmpty(uuid)) {
                deviceUUIDManager.deviceUUID = uuid;
                // The UUID is kept both in memory and in SharedPreferences under deviceUUID; apply
                // writes to disk asynchronously.
                SharedPreferences.Editor editor = deviceUUIDManager.preferences.edit();
                editor.putString("deviceUUID", uuid);
                editor.apply();
            }
        }
        // A missing auth field, or one that names no AuthType constant, is logged and stored as
        // null instead of failing the connect.
        try {
        this.owner.authType = AuthType.valueOf(body.getString("auth"));
        } catch (Exception e) {
            ChatService.LOGGER.log(3, "connect success, but auth type parse failed");
            this.owner.authType = null;
        }

        SessionStore sessionStore = this.owner.sessionStore;
        // All three owner fields are checked before any is written, so an unset one leaves
        // sessionStore unchanged.
        if (sessionStore == null) {
            LateinitChecks.throwUninitialized("sessionStore");
            throw null;
        }
        ChannelKey channelKey = this.owner.channelId;
        if (channelKey == null) {
            LateinitChecks.throwUninitialized("channelId");
            throw null;
        }
        UserKey userKey = this.owner.userKey;
        if (userKey == null) {
            LateinitChecks.throwUninitialized("userKey");
            throw null;
        }
        sessionStore.channelKey = channelKey;
        sessionStore.sessionId = sessionId;
        sessionStore.userKey = userKey;
        sessionStore.sessionExtra = sessionExtra;

        ChatService.LOGGER.log(4, "SessionClient, session created!!!! sessionId is " + sessionId);
        StatusSink sink = this.owner.getStatusSink();
        channelKey = this.owner.channelId;
        if (channelKey == null) {
            LateinitChecks.throwUninitialized("channelId");
            throw null;
        }
        AuthType authType = this.owner.authType;
        ((StatusPublisher) sink).publish(new SessionStatus.SessionSuccess(channelKey, authType));
        SessionClient sessionClient = this.owner.client;
        if (sessionClient == null) {
            LateinitChecks.throwUninitialized("client");
            throw null;
        }
        SessionClient.LOGGER.log(3, "SessionClient, stop ping");
        // The old ping subscription is disposed before a new one is built, so the previous
        // interval stops pinging this client.
        if ((sessionClient).pingDisposable != null)
            DisposableUtils.dispose((sessionClient).pingDisposable);
        TaskScheduler scheduler = SchedulerPool.COMPUTATION;
        long initialDelay = 0L;
        long period = 20L;
        TimeUnit unit = TimeUnit.SECONDS;
        RxChecks.requireNonNull(unit, "unit is null");
        RxChecks.requireNonNull(scheduler, "scheduler is null");
        EventSource interval = new IntervalSource(Math.max(0L, initialDelay),Math.max(0L, period), scheduler);
        PingFailureAction failureAction = new PingFailureAction(sessionClient);
        ActionConsumer failureConsumer = new ActionConsumer(failureAction);
        // PingAction carries this sessionId, and PingFailureAction goes to the error-catching
        // observer that wraps the ping observer.
        PingAction pingAction = new PingAction(sessionClient, sessionId);
        ActionConsumer pingConsumer = new ActionConsumer(pingAction);
        DisposableSlot disposableSlot = new DisposableSlot();
            try {
                ConsumingObserver observer = new ConsumingObserver(disposableSlot, pingConsumer);
                try {
                    // pingDisposable is replaced only after subscribeWith returns, so a throwing
                    // subscription leaves the old, already disposed slot in place.
                    ErrorCatchingObserver errorObserver =  new ErrorCatchingObserver(observer, failureConsumer);
                    (interval).subscribeWith(errorObserver);
                    (sessionClient).pingDisposable = disposableSlot;
                    return;
                } catch (NullPointerException npe) {
                    throw npe;
                } catch (Throwable throwable) {
                    FatalErrors.throwIfFatal(throwable);
                    ErrorHooks.onError(throwable);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(throwable);
                    throw npe;
                }
            } catch (NullPointerException npe) {
                throw npe;
            } catch (Throwable throwable) {
                FatalErrors.throwIfFatal(throwable);
                ErrorHooks.onError(throwable);
                NullPointerException npe = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
                npe.initCause(throwable);
                throw npe;
            }
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }
    /**
     * The cast to T is unchecked and erased, so the throwable is thrown unchanged whatever its
     * type; the RuntimeException return type lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable ex) throws T
    {
        throw (T) ex;
    }
}
