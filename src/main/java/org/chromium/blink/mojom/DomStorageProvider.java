/*
 * Declares the DomStorageProvider Mojo interface: one call passing a DomStorage request together
 * with a DomStorageClient, plus its MANAGER.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo.bindings.InterfaceRequest;

public interface DomStorageProvider extends Interface {

    public interface Proxy extends DomStorageProvider, Interface.Proxy {
    }

    public static final Interface.Manager<DomStorageProvider, DomStorageProvider.Proxy> MANAGER = DomStorageProvider_Internal.MANAGER;

    void bindDomStorage(InterfaceRequest<DomStorage> receiver, DomStorageClient client);
}
