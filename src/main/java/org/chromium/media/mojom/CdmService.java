/*
 * Declares a Mojo interface whose single one-way call, createCdmFactory, binds a CdmFactory
 * request and passes frame interfaces along; MANAGER builds its proxies and stubs.
 */
package org.chromium.media.mojom;

import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo.bindings.InterfaceRequest;

public interface CdmService extends Interface {
    Interface.Manager<CdmService, CdmService.Proxy> MANAGER = CdmService_Internal.MANAGER;

    void createCdmFactory(InterfaceRequest<CdmFactory> factory, FrameInterfaceFactory frameInterfaces);

    interface Proxy extends CdmService, Interface.Proxy {
    }
}
