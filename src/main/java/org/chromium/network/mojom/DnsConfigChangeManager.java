/*
 * Mojo interface whose one method hands over a DnsConfigChangeManagerClient, the type that
 * receives onDnsConfigChanged calls.
 */
package org.chromium.network.mojom;

import org.chromium.mojo.bindings.Interface;

public interface DnsConfigChangeManager extends Interface {
    Manager<DnsConfigChangeManager, DnsConfigChangeManager.Proxy> MANAGER = DnsConfigChangeManager_Internal.MANAGER;

    void setClient(DnsConfigChangeManagerClient client);

    interface Proxy extends DnsConfigChangeManager, org.chromium.mojo.bindings.Interface.Proxy {}
}
