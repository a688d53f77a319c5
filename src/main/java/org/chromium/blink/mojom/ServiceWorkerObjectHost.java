/*
 * Declares two ServiceWorkerObjectHost calls: a one-way postMessageToServiceWorker, and
 * terminateForTesting, which answers through a callback.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;

public interface ServiceWorkerObjectHost extends Interface {


    Interface.Manager<ServiceWorkerObjectHost, ServiceWorkerObjectHost.Proxy> MANAGER = ServiceWorkerObjectHost_Internal.manager;


    public interface Proxy extends ServiceWorkerObjectHost, Interface.Proxy {
    }


    void postMessageToServiceWorker(TransferableMessage message);


    interface TerminateForTesting_Response {

        public void call();
    }


    /**
     * The callback's call takes no arguments, because the reply carries no data.
     */
    void terminateForTesting(TerminateForTesting_Response callback);

}
