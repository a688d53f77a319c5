/*
 * Declares a factory that takes a URL, a network anonymization key, options, a traffic annotation
 * and an observer, and binds a ProxyResolvingSocket request. The outcome arrives later through
 * CreateProxyResolvingSocket_Response. The manager constant comes from
 * ProxyResolvingSocketFactory_Internal.
 */
package org.chromium.network.mojom;

import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo.bindings.InterfaceRequest;
import org.chromium.mojo.system.DataPipe;
import org.chromium.url.mojom.Url;

public interface ProxyResolvingSocketFactory extends Interface {
    public static final Interface.Manager<ProxyResolvingSocketFactory, ProxyResolvingSocketFactory.Proxy> PROXY_RESOLVING_SOCKET_FACTORY_MANAGER =
            ProxyResolvingSocketFactory_Internal.MANAGER;

    public interface Proxy extends ProxyResolvingSocketFactory, Interface.Proxy {}

    void createProxyResolvingSocket(
            Url url,
            NetworkAnonymizationKey networkAnonymizationKey,
            ProxyResolvingSocketOptions options,
            MutableNetworkTrafficAnnotationTag trafficAnnotation,
            InterfaceRequest<ProxyResolvingSocket> socket,
            SocketObserver observer,
            CreateProxyResolvingSocket_Response callback);

    /**
     * Receives the int result, the local and peer IpEndPoint, a consumer handle for reading
     * received data and a producer handle for sending data.
     */
    interface CreateProxyResolvingSocket_Response {
        void call(
                int result,
                IpEndPoint localAddr,
                IpEndPoint peerAddr,
                DataPipe.ConsumerHandle receivePipeHandle,
                DataPipe.ProducerHandle sendPipeHandle);
    }
}
