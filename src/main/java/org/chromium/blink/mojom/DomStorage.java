/*
 * Declares the DomStorage Mojo interface: three calls, each handing over an InterfaceRequest to
 * bind, plus a MANAGER taken from DomStorage_Internal for building proxies and stubs.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo.bindings.InterfaceRequest;

public interface DomStorage extends Interface {

    public interface Proxy extends DomStorage, Interface.Proxy {
    }

    public static final Interface.Manager<DomStorage, DomStorage.Proxy> MANAGER = DomStorage_Internal.MANAGER;

    void bindStorageArea(StorageKey storageKey, LocalFrameToken localFrameToken, String localStorageSection, InterfaceRequest<StorageArea> receiver);

    void bindLocalStorage(StorageKey storageKey, LocalFrameToken localFrameToken, InterfaceRequest<StorageArea> receiver);

    void bindSessionStorageNamespace(String namespaceId, InterfaceRequest<SessionStorageNamespace> receivers);
}
