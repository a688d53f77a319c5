/*
 * Declares the TCPConnectedSocket mojo interface. It offers four socket setting calls and a TLS
 * upgrade, and each one delivers its result through a one-method response callback instead of a
 * return value. MANAGER is taken from TcpConnectedSocket_Internal, which supplies the proxy and
 * stub for this interface.
 */
package org.chromium.network.mojom;

import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo.bindings.InterfaceRequest;
import org.chromium.mojo.system.DataPipe;

public interface TcpConnectedSocket extends Interface {
    public static final Manager<TcpConnectedSocket, Proxy> MANAGER = TcpConnectedSocket_Internal.MANAGER;

    interface SetKeepAlive_Response {
        void respond(boolean result);
    }

    interface SetNoDelay_Response {
        void respond(boolean result);
    }

    interface SetReceiveBufferSize_Response {
        void respond(int result);
    }

    interface SetSendBufferSize_Response {
        void respond(int result);
    }

    interface UpgradeToTls_Response {
        void respond(int result, DataPipe.ConsumerHandle consumerHandle, DataPipe.ProducerHandle producerHandle, SslInfo sslInfo);
    }

    void setKeepAlive(boolean enable, int delay, SetKeepAlive_Response setKeepAlive_Response);

    void setNoDelay(boolean noDelay, SetNoDelay_Response setNoDelay_Response);

    void setReceiveBufferSize(int receiveBufferSize, SetReceiveBufferSize_Response setReceiveBufferSize_Response);

    void setSendBufferSize(int sendBufferSize, SetSendBufferSize_Response setSendBufferSize_Response);

    /**
     * Hands over an interface request for the new TLS socket. The response carries an int result,
     * two data-pipe ends and an SslInfo.
     */
    void upgradeToTls(HostPortPair hostPortPair, TlsClientSocketOptions tlsClientSocketOptions, MutableNetworkTrafficAnnotationTag mutableNetworkTrafficAnnotationTag, InterfaceRequest<TlsClientSocket> interfaceRequest, SocketObserver socketObserver, UpgradeToTls_Response upgradeToTls_Response);

    /**
     * Combines this interface with the bindings' proxy type, so a remote socket is called through
     * the same methods.
     */
    public interface Proxy extends TcpConnectedSocket, org.chromium.mojo.bindings.Interface.Proxy {
    }
}
