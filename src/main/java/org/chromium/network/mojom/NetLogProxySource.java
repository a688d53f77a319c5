/*
 * Declares an interface with one method, notify, which takes a single byte; MANAGER comes from
 * NetLogProxySource_Internal.
 */
package org.chromium.network.mojom;

import org.chromium.mojo.bindings.Interface;

public interface NetLogProxySource extends Interface {
    public static final Interface.Manager<NetLogProxySource, NetLogProxySource.Proxy> MANAGER = NetLogProxySource_Internal.MANAGER;

    void notify(byte data);

    public interface Proxy extends NetLogProxySource,
            Interface.Proxy {
    }
}
