/*
 * Declares a one-way interface whose single method passes an int worker event id; MANAGER
 * delegates to ServiceWorkerWorkerClient_Internal for proxies and stubs.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;

public interface ServiceWorkerWorkerClient extends Interface {


    public static final Interface.Manager<ServiceWorkerWorkerClient, ServiceWorkerWorkerClient.Proxy> MANAGER =
            ServiceWorkerWorkerClient_Internal.MANAGER;

    interface Proxy extends ServiceWorkerWorkerClient, Interface.Proxy {
    }

    void onWorkerEvent(int workerEventId);
}
