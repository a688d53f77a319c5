package org.chromium.network.mojom;

import org.chromium.mojo.bindings.Interface;

/**
 * Mojom interface AcceptChFrameObserver, written from its callers: they only pass it over pipes, so it declares no
 * methods.
 */
public interface AcceptChFrameObserver extends Interface {

    public interface Proxy extends AcceptChFrameObserver, Interface.Proxy {}

    Manager<AcceptChFrameObserver, AcceptChFrameObserver.Proxy> MANAGER = AcceptChFrameObserver_Internal.MANAGER;
}
