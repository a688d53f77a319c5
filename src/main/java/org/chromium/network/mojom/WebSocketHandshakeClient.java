/*
 * Declares three one-way callbacks for a WebSocket opening handshake: its start with the request,
 * a failure with a message and two codes, and an established connection. MANAGER reuses
 * WebSocketHandshakeClient_Internal's binding, so proxies and stubs come from there.
 */
package org.chromium.network.mojom;

import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo.bindings.InterfaceRequest;
import org.chromium.mojo.system.DataPipe;

public interface WebSocketHandshakeClient extends Interface {
    public static final Interface.Manager<WebSocketHandshakeClient, WebSocketHandshakeClient.Proxy> MANAGER = WebSocketHandshakeClient_Internal.MANAGER;

    public interface Proxy extends WebSocketHandshakeClient, Interface.Proxy {
    }

    void onOpeningHandshakeStarted(WebSocketHandshakeRequest request);

    void onFailure(String message, int netError, int responseCode);

    /**
     * Hands over a WebSocket, a request to bind a WebSocketClient, the handshake response and one
     * data-pipe end in each direction, all in one message.
     */
    void onConnectionEstablished(
            WebSocket socket,
            InterfaceRequest<WebSocketClient> clientReceiver,
            WebSocketHandshakeResponse response,
            DataPipe.ConsumerHandle readable,
            DataPipe.ProducerHandle writable);
}
