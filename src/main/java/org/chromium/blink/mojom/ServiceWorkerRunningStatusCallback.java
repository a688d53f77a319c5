/*
 * Declares a one-way mojo callback that receives a new running status as an int, with MANAGER
 * building its proxies and stubs from ServiceWorkerRunningStatusCallback_Internal.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;

public interface ServiceWorkerRunningStatusCallback extends Interface {

    public static final Manager<ServiceWorkerRunningStatusCallback, ServiceWorkerRunningStatusCallback.Proxy> MANAGER = ServiceWorkerRunningStatusCallback_Internal.MANAGER;

    /**
     * Expects no reply; the receiving stub checks status against
     * ServiceWorkerEmbeddedWorkerStatus.
     */
    void onStatusChanged(int status);


    interface Proxy extends ServiceWorkerRunningStatusCallback, Interface.Proxy {
    }
}
