/*
 * Declares the one-way callbacks that a dedicated worker host factory client receives about script
 * loading and host creation. None of them returns a value, and
 * DedicatedWorkerHostFactoryClient_Internal.MANAGER supplies the proxy and stub that carry these
 * calls over a message pipe.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo.bindings.InterfaceRequest;
import org.chromium.url.internal.mojom.Origin;

public interface DedicatedWorkerHostFactoryClient extends Interface {
    public static final Manager<DedicatedWorkerHostFactoryClient, Proxy> MANAGER = DedicatedWorkerHostFactoryClient_Internal.MANAGER;

    /**
     * The three InterfaceRequest parameters hand pipe ends over to the receiver, while the other
     * parameters are structs or a remote interface.
     */
    void onScriptLoadStarted(ServiceWorkerContainerInfoForClient serviceWorkerContainerInfoForClient, WorkerMainScriptLoadParams workerMainScriptLoadParams, UrlLoaderFactoryBundle urlLoaderFactoryBundle, InterfaceRequest<SubresourceLoaderUpdater> subresourceLoaderUpdater, ControllerServiceWorkerInfo controllerServiceWorkerInfo, BackForwardCacheControllerHost backForwardCacheControllerHost, InterfaceRequest<ReportingObserver> coepReportingObserverReceiver, InterfaceRequest<ReportingObserver> dipReportingObserverReceiver);

    void onScriptLoadStartFailed();

    void onWorkerHostCreated(BrowserInterfaceBroker browserInterfaceBroker, DedicatedWorkerHost dedicatedWorkerHost, Origin origin);

    public interface Proxy extends DedicatedWorkerHostFactoryClient, Interface.Proxy {
    }
}
