package org.chromium.network.mojom;

import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo.bindings.InterfaceRequest;

/**
 * Creates file operation services for the HTTP cache backend.
 */
public interface HttpCacheBackendFileOperationsFactory extends Interface {
    /**
     * Used to bind and proxy the factory. The factory has a single one-way method, so it never
     * sends a reply.
     */
    Interface.Manager<HttpCacheBackendFileOperationsFactory, HttpCacheBackendFileOperationsFactory.Proxy> MANAGER =
            HttpCacheBackendFileOperationsFactory_Internal.MANAGER;

    /**
     * Binds a new HttpCacheBackendFileOperations to the given receiver.
     */
    void createFileOperations(InterfaceRequest<HttpCacheBackendFileOperations> receiver);

    /**
     * Proxy of HttpCacheBackendFileOperationsFactory.
     */
    public interface Proxy extends HttpCacheBackendFileOperationsFactory, Interface.Proxy {}
}
