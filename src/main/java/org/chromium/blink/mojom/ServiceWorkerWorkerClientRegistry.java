/*
 * Declares an interface with two one-way methods: one hands over a ServiceWorkerWorkerClient, and
 * the other takes an InterfaceRequest for this same interface type. MANAGER comes from
 * ServiceWorkerWorkerClientRegistry_Internal.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo.bindings.InterfaceRequest;

public interface ServiceWorkerWorkerClientRegistry extends Interface {


    public static final Interface.Manager<ServiceWorkerWorkerClientRegistry, ServiceWorkerWorkerClientRegistry.Proxy> MANAGER =
            ServiceWorkerWorkerClientRegistry_Internal.MANAGER;

    interface Proxy extends ServiceWorkerWorkerClientRegistry, Interface.Proxy {
    }

    void registerWorkerClient(ServiceWorkerWorkerClient workerClient);

    void cloneWorkerClientRegistry(
            InterfaceRequest<ServiceWorkerWorkerClientRegistry> request);
}
