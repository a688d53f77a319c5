/*
 * Declares a Mojo interface with one method that receives an SslConfig; MANAGER binds it.
 */
package org.chromium.network.mojom;

import org.chromium.mojo.bindings.Interface;

public interface SslConfigClient extends Interface {

    Manager<SslConfigClient, SslConfigClient.Proxy> MANAGER = SslConfigClient_Internal.MANAGER;

    interface Proxy extends SslConfigClient, Interface.Proxy {}

    void onSslConfigChanged(SslConfig sslConfig);
}
