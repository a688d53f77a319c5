/*
 * Declares a Mojo interface whose getService call asks for a CdmService for the CDM at cdmPath,
 * bound to the given receiver; MANAGER builds its proxies and stubs.
 */
package org.chromium.media.mojom;

import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo.bindings.InterfaceRequest;
import org.chromium.mojo_base.mojom.FilePath;

public interface CdmServiceBroker extends Interface {
    Interface.Manager<CdmServiceBroker, CdmServiceBroker.Proxy> MANAGER = CdmServiceBroker_Internal.MANAGER;

    void getService(FilePath cdmPath, InterfaceRequest<CdmService> receiver);

    interface Proxy extends CdmServiceBroker, Interface.Proxy {
    }
}
