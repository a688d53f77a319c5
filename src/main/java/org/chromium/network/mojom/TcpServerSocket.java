/*
 * Declares the TCPServerSocket mojo interface with a single accept call. Its callback receives a
 * result int, the peer endpoint, the connected socket and two data-pipe ends.
 */
package org.chromium.network.mojom;

import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo.system.DataPipe;

public interface TcpServerSocket extends Interface {
    public static final Manager<TcpServerSocket, Proxy> MANAGER = TcpServerSocket_Internal.MANAGER;

    interface Accept_Response {
        void respond(int result, IpEndPoint ipEndPoint, TcpConnectedSocket tcpConnectedSocket, DataPipe.ConsumerHandle consumerHandle, DataPipe.ProducerHandle producerHandle);
    }

    public interface Proxy extends TcpServerSocket, org.chromium.mojo.bindings.Interface.Proxy {
    }

    void accept(SocketObserver socketObserver, Accept_Response accept_Response);
}
