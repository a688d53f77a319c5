/*
 * Declares a media service endpoint with one call. The call hands over an interface request and a
 * frame interface factory, and no reply comes back. MANAGER delegates to MediaService_Internal.
 */
package org.chromium.media.mojom;

import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo.bindings.InterfaceRequest;

public interface MediaService extends Interface {

    public interface Proxy extends MediaService, Interface.Proxy {
    }

    public static final Interface.Manager<MediaService, MediaService.Proxy> MANAGER = MediaService_Internal.MANAGER;

    void createInterfaceFactory(InterfaceRequest<InterfaceFactory> factory,
            FrameInterfaceFactory frameInterfaces);

}
