/*
 * Declares the single createSharedWorker call and exposes the MANAGER defined in
 * SharedWorkerFactory_Internal; proxies implement both this interface and Interface.Proxy.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo.bindings.InterfaceRequest;
import org.chromium.mojo_base.mojom.UnguessableToken;
import org.chromium.url.internal.mojom.Origin;

/**
 * Factory for instantiating SharedWorker.
 */
public interface SharedWorkerFactory extends Interface {


    public static final Interface.Manager<SharedWorkerFactory, SharedWorkerFactory.Proxy> MANAGER = SharedWorkerFactory_Internal.MANAGER;



    public interface Proxy extends SharedWorkerFactory, Interface.Proxy {
    }


    /**
     * Four arguments are InterfaceRequest values, each passing the receiving end of a pipe: one
     * for RendererPreferenceWatcher, one for SharedWorker and two for ReportingObserver. host,
     * interfaceBroker and contentSettings are interface endpoints passed in. The method returns
     * nothing.
     */
    void createSharedWorker(SharedWorkerInfo info,
            SharedWorkerToken token,
            StorageKey storageKey,
            Origin outsideFetchClientSettingsObjectorigin,
            boolean isOutsideFetchClientSettingsObjectSecureContext,
            String userAgent,
            UserAgentMetadata uaMetadata,
            boolean pauseOnStart,
            UnguessableToken devtoolsToken,
            RendererPreferences rendererPreferences,
            InterfaceRequest<RendererPreferenceWatcher> preferenceWatcherRequest,
            WorkerContentSettingsProxy contentSettings,
            ServiceWorkerContainerInfoForClient serviceWorkerContainerInfo,
            WorkerMainScriptLoadParams mainScriptLoadParams, UrlLoaderFactoryBundle mainScriptLoaderFactories,
            ControllerServiceWorkerInfo controllerInfo,
            PolicyContainer policyContainer,
            SharedWorkerHost host, InterfaceRequest<SharedWorker> request,
            BrowserInterfaceBroker interfaceBroker,
            long clientUkmSourceId, boolean isNavigationRequest,
             InterfaceRequest<ReportingObserver> reportingObserverRequest, InterfaceRequest<ReportingObserver> otherReportingObserverRequest);

}
