/*
 * Declares one one-way call that creates a Geolocation endpoint from a traffic annotation tag, an
 * interface request and a client id, with no response callback. MANAGER and Proxy link the
 * interface to the internal class that builds proxies and stubs.
 */
package org.chromium.device.mojom;

import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo.bindings.InterfaceRequest;
import org.chromium.network.mojom.MutablePartialNetworkTrafficAnnotationTag;

public interface PublicIpAddressGeolocationProvider extends Interface {

    Manager<PublicIpAddressGeolocationProvider, Proxy> MANAGER =
            PublicIpAddressGeolocationProvider_Internal.MANAGER;

    void createGeolocation(MutablePartialNetworkTrafficAnnotationTag mutablePartialNetworkTrafficAnnotationTag, InterfaceRequest<Geolocation> interfaceRequest, int clientId);

    public interface Proxy extends PublicIpAddressGeolocationProvider, Interface.Proxy {
    }
}
