/*
 * Holds one policy push session: an enterprise auth client and a PushSessionClient subscribed to
 * the single topic "reload-policy". The constructor registers itself as the client's connect-state
 * and message listener and installs an AuthRegistrar built from the client id and DM token. It
 * then sets a 60000 ms auth interval and asks the client to update its connection.
 */
package com.naver.whale.invalidation;

import android.annotation.SuppressLint;

import com.naver.whale.api.RequestorWhaleEnterprise;
import com.naver.whale.session_io.SessionIoManager;

import org.chromium.base.ContextUtils;

import java.util.Collections;

import unnamed.AuthRegistrar;
import unnamed.AuthenticationFetcher;
import unnamed.PolicyRegistrationListener;
import unnamed.PushSessionClient;

@SuppressLint("ParcelCreator")
public class PolicyPushReceiver implements SessionIoManager.OnConnectStateListener {
    public PolicyRegistrationListener registrationListener;

    public final RequestorWhaleEnterprise authClient = new RequestorWhaleEnterprise();
    public final PushSessionClient invalidationClient =
            new PushSessionClient(ContextUtils.getApplicationContext(), Collections.singletonList("reload-policy"));

    public PolicyPushReceiver(String clientId, String dmToken) {
        // Both listener fields are changed while holding the client's monitor.
        synchronized (invalidationClient) {
            invalidationClient.connectStateListeners.add(this);
        }
        synchronized (invalidationClient) {
            invalidationClient.messageListener = this;
        }

        AuthenticationFetcher authenticationFetcher = new AuthenticationFetcher(this, clientId, dmToken);
        AuthRegistrar registrar = new AuthRegistrar(authenticationFetcher);
        // The interval and registrar are set before updateConnection, so the connection update
        // sees them.
        invalidationClient.authIntervalMs = 60000L;
        invalidationClient.authRegistrar = registrar;
        invalidationClient.updateConnection();
    }

}
