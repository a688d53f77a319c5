/*
 * Mojo interface with a single argument-free call, onDnsConfigChanged; its Proxy type and MANAGER
 * come from DnsConfigChangeManagerClient_Internal.
 */
package org.chromium.network.mojom;

import org.chromium.mojo.bindings.Interface;

public interface DnsConfigChangeManagerClient extends Interface {
    Manager<DnsConfigChangeManagerClient, DnsConfigChangeManagerClient.Proxy> MANAGER = DnsConfigChangeManagerClient_Internal.MANAGER;

    void onDnsConfigChanged();

    interface Proxy extends DnsConfigChangeManagerClient, org.chromium.mojo.bindings.Interface.Proxy {}
}
