/*
 * Interface with one call, createGateway, which pairs a RemoteObjectHost with a request for a
 * RemoteObjectGateway; its manager comes from RemoteObjectGatewayFactory_Internal.MANAGER.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo.bindings.InterfaceRequest;

public interface RemoteObjectGatewayFactory extends Interface {


    void createGateway(RemoteObjectHost host, InterfaceRequest<RemoteObjectGateway> gateway);


    Manager<RemoteObjectGatewayFactory, RemoteObjectGatewayFactory.Proxy> manager = RemoteObjectGatewayFactory_Internal.MANAGER;

    interface Proxy extends RemoteObjectGatewayFactory, Interface.Proxy {
    }
}
