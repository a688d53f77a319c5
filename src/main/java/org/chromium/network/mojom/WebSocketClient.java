/*
 * Declares the calls a WebSocket client receives: the closing handshake, each incoming data
 * frame's type and length, and the channel drop with its code and reason.
 */
package org.chromium.network.mojom;

import org.chromium.mojo.bindings.Interface;

public interface WebSocketClient extends Interface {
    public static final Manager<WebSocketClient, WebSocketClient.Proxy> MANAGER =
            WebSocketClient_Internal.MANAGER;

    void onClosingHandshake();

    void onDataFrame(boolean finish, int type, long dataLength);

    void onDropChannel(boolean wasClean, short code, String reason);

    public interface Proxy extends WebSocketClient, Interface.Proxy {}
}
