/*
 * Connects a native counterpart with a policy push session. createInstance stores the value N.JO
 * returns as nativePtr and registers a SignInStateObserver with the sign-in manager. It then
 * starts the push when the values N.OJ gives for 0 and 1 are both non-empty strings.
 * userCloudPolicyRegistrationStateChanged repeats that check later, but only for a signed-in
 * managed account. startPolicyPush builds at most one PolicyPushReceiver and enqueues an
 * authentication call for it. stop shuts that receiver's session client down and clears the field,
 * so a later start can build a fresh receiver.
 */
package com.naver.whale.invalidation;

import J.N;

import android.text.TextUtils;

import com.naver.whale.api.RequestorWhaleEnterprise;
import com.naver.whale.api.model.WhaleEnterpriseAuthRequest;

import org.chromium.base.ApplicationStatus;

import unnamed.AuthCallback;
import unnamed.PolicyRegistrationListener;
import unnamed.PushSessionClient;
import unnamed.PushSettings;
import unnamed.PushSocket;
import unnamed.SignInStateObserver;
import unnamed.SocketTransport;
import unnamed.TaskRunner;
import unnamed.TransportTask;

public final class InvalidationServiceUtil {
    /** The native side, as InvalidationServiceUtilJni implements it. */
    public interface Natives {
        void destroy(long nativeInvalidationServiceUtilAndroid);
        long init(InvalidationServiceUtil caller);
        String getMessage(long nativeInvalidationServiceUtilAndroid);
        void setMessage(long nativeInvalidationServiceUtilAndroid, String message);
        String getLog(long nativeInvalidationServiceUtilAndroid);
        void setLog(long nativeInvalidationServiceUtilAndroid, String message);
    }

    /**
     * Holds the last object createInstance returned, since a failed create does not overwrite it.
     */
    public static InvalidationServiceUtil instance;

    /**
     * Non-null while a push session runs; startPolicyPush returns early while it is set, and stop
     * sets it back to null.
     */
    public PolicyPushReceiver policyReceiver;
    /**
     * createInstance returns null for zero, and requestSync makes no call while it is zero.
     */
    public long nativePtr;
    public SignInStateObserver stateObserver;

    /** The instance createInstance() made, or null (the sync callers' name). */
    public static InvalidationServiceUtil getInstance() {
        return instance;
    }

    public static InvalidationServiceUtil createInstance() {
        InvalidationServiceUtil invalidationUtil = new InvalidationServiceUtil();
        // The observer registration and the push start below run whatever value comes back here;
        // only the returned object and instance depend on it.
        invalidationUtil.nativePtr = N.JO(0, invalidationUtil);

        invalidationUtil.stateObserver = new SignInStateObserver(invalidationUtil);
        PushSettings.signInManager.addObserver(invalidationUtil.stateObserver);

        String clientId = (String) N.OJ(0, invalidationUtil.nativePtr);
        String dmToken = (String) N.OJ(1, invalidationUtil.nativePtr);
        // TextUtils.isEmpty treats null as empty, so a missing value skips the push until
        // userCloudPolicyRegistrationStateChanged finds both strings.
        if (!TextUtils.isEmpty(clientId) && !TextUtils.isEmpty(dmToken)) {
            invalidationUtil.startPolicyPush(clientId, dmToken);
        }

        // A zero handle returns null and leaves instance unchanged; otherwise the new object is
        // stored and returned.
        return invalidationUtil.nativePtr == 0 ? null : (instance = invalidationUtil);
    }

    /**
     * Does nothing when no receiver runs. Otherwise it marks the client released, drops its
     * app-state and message listeners, clears the auth interval and registrar, cancels the
     * reconnect timer, and posts a TransportTask with 1 for an existing transport.
     */
    public final void stop() {
        if (policyReceiver == null) return;
        policyReceiver.registrationListener = null;

        PushSessionClient client = policyReceiver.invalidationClient;
        client.released = true;
        ApplicationStatus.unregisterApplicationStateListener(client.applicationStateListener);
        client.messageListener = null;
        // Runs after released is set and the message listener cleared, so it reads that new state;
        // the interval and registrar are cleared only afterwards.
        client.updateConnection();
        client.authIntervalMs = -1L;
        client.authRegistrar = null;
        client.reconnectTimer.cancel();

        PushSocket socket = client.socket;
        if (socket != null) {
            SocketTransport transport = socket.transport;
            // closePending is set only when the transport reports open, while the task below is
            // posted for any non-null transport.
            if (transport != null && transport.open) {
                client.closePending = true;
            }
            SocketTransport currentTransport = client.socket.transport;
            if (currentTransport != null) {
                TaskRunner.post(new TransportTask(currentTransport, 1));
            }
        }
        policyReceiver = null;
    }

    /**
     * Synchronized so two callers cannot both see a null receiver and build two sessions; the
     * first call wins, and later calls with other values are ignored until stop.
     */
    public final synchronized void startPolicyPush(String clientId, String dmToken) {
        if (policyReceiver != null) {
            return;
        }

        policyReceiver = new PolicyPushReceiver(clientId, dmToken);
        policyReceiver.registrationListener = new PolicyRegistrationListener(this);

        AuthCallback authCallback = new AuthCallback(policyReceiver);
        RequestorWhaleEnterprise authClient = policyReceiver.authClient;
        // The DM token travels in the authorization value after the scheme text, and the client id
        // goes into the request object.
        String authorization = "GoogleDMToken token=" + dmToken;
        AuthCallback wrappedCallback = new AuthCallback(authCallback);
        WhaleEnterpriseAuthRequest request = new WhaleEnterpriseAuthRequest(clientId);
        // The call is enqueued, so its result arrives later through wrappedCallback, which wraps
        // the AuthCallback built on the receiver.
        authClient.api.authenticateSession(authorization, request).enqueue(wrappedCallback);
    }

    /**
     * The register flag is not read; the native values are fetched again, and startPolicyPush
     * ignores the call if a session already runs.
     */
    public final void userCloudPolicyRegistrationStateChanged(boolean register) {
        if (PushSettings.signInManager.isSignedIn() && PushSettings.signInManager.isManagedAccount()) {
            String clientId = (String) N.OJ(0, nativePtr);
            String dmToken = (String) N.OJ(1, nativePtr);
            if (!TextUtils.isEmpty(clientId) && !TextUtils.isEmpty(dmToken)) {
                startPolicyPush(clientId, dmToken);
            }
        }
    }

    /** Asks the native sync service for a sync (another device changed the account's data). */
    public void requestSync() {
        if (nativePtr != 0) N.VJ(0, nativePtr);
    }
}
