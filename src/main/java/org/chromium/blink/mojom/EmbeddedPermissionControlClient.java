package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;

/**
 * The mojom interface EmbeddedPermissionControlClient. Its callers only pass its endpoint on and call none of its methods, so
 * it holds none.
 */
public interface EmbeddedPermissionControlClient extends Interface {

    Manager<EmbeddedPermissionControlClient, EmbeddedPermissionControlClient.Proxy> MANAGER = EmbeddedPermissionControlClient_Internal.MANAGER;

    interface Proxy extends EmbeddedPermissionControlClient, Interface.Proxy {}
}
