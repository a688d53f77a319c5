package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;

/**
 * The mojom interface RemoteObjectHost. Its callers only pass its endpoint on and call none of its methods, so
 * it holds none.
 */
public interface RemoteObjectHost extends Interface {

    Manager<RemoteObjectHost, RemoteObjectHost.Proxy> MANAGER = RemoteObjectHost_Internal.MANAGER;

    interface Proxy extends RemoteObjectHost, Interface.Proxy {}
}
