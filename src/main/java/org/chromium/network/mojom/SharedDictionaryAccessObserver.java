package org.chromium.network.mojom;

import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo.bindings.InterfaceRequest;

/**
 * MANAGER is the manager used to build proxies and stubs for this interface.
 */
public interface SharedDictionaryAccessObserver extends Interface {

    static final Interface.Manager<SharedDictionaryAccessObserver, SharedDictionaryAccessObserver.Proxy> MANAGER =
            SharedDictionaryAccessObserver_Internal.MANAGER;

    interface Proxy extends SharedDictionaryAccessObserver, Interface.Proxy {}

    /**
     * Neither method has a response, so callers get no acknowledgement.
     */
    void onSharedDictionaryAccessed(SharedDictionaryAccessDetails details);

    void clone(InterfaceRequest<SharedDictionaryAccessObserver> observer);
}
