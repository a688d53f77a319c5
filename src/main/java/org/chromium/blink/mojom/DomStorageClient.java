/*
 * Declares the DomStorageClient Mojo interface, its one argument-free call, and its MANAGER from
 * DomStorageClient_Internal.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;

public interface DomStorageClient extends Interface {

    public interface Proxy extends DomStorageClient, Interface.Proxy {
    }

    public static final Interface.Manager<DomStorageClient, DomStorageClient.Proxy> MANAGER = DomStorageClient_Internal.MANAGER;

    void resetStorageAreaAndNamespaceConnections();
}
