/*
 * Declares a handler asked for credentials when a WebSocket needs authentication; its one call
 * gets the challenge, response headers and remote endpoint.
 */
package org.chromium.network.mojom;

import org.chromium.mojo.bindings.Interface;

public interface WebSocketAuthenticationHandler extends Interface {
    public static final Manager<WebSocketAuthenticationHandler, WebSocketAuthenticationHandler.Proxy> MANAGER =
            WebSocketAuthenticationHandler_Internal.manager;

    /**
     * Implementations answer onAuthRequired through this callback.
     */
    interface OnAuthRequired_Response {
        void onAuthCredentials(org.chromium.network.mojom.AuthCredentials credentials);
    }

    void onAuthRequired(org.chromium.network.mojom.AuthChallengeInfo info,
            org.chromium.network.mojom.HttpResponseHeaders headers,
            org.chromium.network.mojom.IpEndPoint remoteEndpoint, OnAuthRequired_Response callback);

    public interface Proxy extends WebSocketAuthenticationHandler, Interface.Proxy {}
}
