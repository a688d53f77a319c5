/*
 * Declares a socket whose one call, upgradeToTls, takes a host and port, a traffic annotation and
 * an observer, binds a TlsClientSocket request, and reports back through a callback.
 */
package org.chromium.network.mojom;

import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo.bindings.InterfaceRequest;
import org.chromium.mojo.system.DataPipe;

public interface ProxyResolvingSocket extends Interface {
    public static final Interface.Manager<ProxyResolvingSocket, Proxy> PROXY_RESOLVING_SOCKET_MANAGER =
            ProxyResolvingSocket_Internal.MANAGER;

    public interface Proxy extends ProxyResolvingSocket, Interface.Proxy {}

    void upgradeToTls(
            HostPortPair hostPortPair,
            MutableNetworkTrafficAnnotationTag trafficAnnotation,
            InterfaceRequest<TlsClientSocket> socket,
            SocketObserver observer,
            UpgradeToTls_Response callback);

    /**
     * Receives the int result, a consumer handle for reading received data and a producer handle
     * for sending data.
     */
    interface UpgradeToTls_Response {
        void call(
                int result,
                DataPipe.ConsumerHandle receivePipeHandle,
                DataPipe.ProducerHandle sendPipeHandle);
    }
}
