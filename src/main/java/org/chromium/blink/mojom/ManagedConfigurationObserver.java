package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;

/**
 * The mojom interface ManagedConfigurationObserver. Its callers only pass its endpoint on and call none of its methods, so
 * it holds none.
 */
public interface ManagedConfigurationObserver extends Interface {

    Manager<ManagedConfigurationObserver, ManagedConfigurationObserver.Proxy> MANAGER = ManagedConfigurationObserver_Internal.MANAGER;

    interface Proxy extends ManagedConfigurationObserver, Interface.Proxy {}
}
