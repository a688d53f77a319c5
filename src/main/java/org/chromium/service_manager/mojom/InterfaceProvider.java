package org.chromium.service_manager.mojom;

import org.chromium.mojo.bindings.Interface;

/**
 * The mojom interface InterfaceProvider. Its callers only pass its request endpoint on and call none of its
 * methods, so it holds none.
 */
public interface InterfaceProvider extends Interface {

    Manager<InterfaceProvider, InterfaceProvider.Proxy> MANAGER = InterfaceProvider_Internal.MANAGER;

    interface Proxy extends InterfaceProvider, Interface.Proxy {}
}
