package org.chromium.network.mojom;

import org.chromium.mojo.bindings.Interface;

/**
 * Mojom interface MdnsListenClient, written from its callers: they only pass it over pipes, so it declares no
 * methods.
 */
public interface MdnsListenClient extends Interface {

    public interface Proxy extends MdnsListenClient, Interface.Proxy {}

    Manager<MdnsListenClient, MdnsListenClient.Proxy> MANAGER = MdnsListenClient_Internal.MANAGER;
}
