/*
 * Declares the calls a WebSocket peer receives: send a data frame, close with a code and reason,
 * and start receiving.
 */
package org.chromium.network.mojom;

import org.chromium.mojo.bindings.Interface;

public interface WebSocket extends Interface {
    public static final Manager<WebSocket, WebSocket.Proxy> MANAGER =
            WebSocket_Internal.MANAGER;

    void sendDataFrame(int type, long dataLength);

    void close(short code, String reason);

    void startReceiving();

    public interface Proxy extends WebSocket, Interface.Proxy {}
}
