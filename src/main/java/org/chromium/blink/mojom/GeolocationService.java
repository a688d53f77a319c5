/*
 * Mojo interface whose one call passes a pending Geolocation receiver and a user-gesture flag. Its
 * reply delivers an int status to a CreateGeolocation_Response callback, and MANAGER builds its
 * proxies and stubs.
 */
package org.chromium.blink.mojom;

import org.chromium.device.mojom.Geolocation;
import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo.bindings.InterfaceRequest;

public interface GeolocationService extends Interface {
    Manager<GeolocationService, GeolocationService.Proxy> MANAGER = GeolocationService_Internal.MANAGER;


    interface CreateGeolocation_Response {

        void respond(int status);
    }


    void requestGeolocation(InterfaceRequest<Geolocation> receiver, boolean userGesture, CreateGeolocation_Response callback);

    public interface Proxy extends GeolocationService, Interface.Proxy {
    }
}
