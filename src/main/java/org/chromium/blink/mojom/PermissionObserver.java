package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;

/**
 * The mojom interface PermissionObserver. Its callers only pass its endpoint on and call none of its methods, so
 * it holds none.
 */
public interface PermissionObserver extends Interface {

    Manager<PermissionObserver, PermissionObserver.Proxy> MANAGER = PermissionObserver_Internal.MANAGER;

    interface Proxy extends PermissionObserver, Interface.Proxy {}
}
