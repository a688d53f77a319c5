/*
 * Declares the one-way userDidOptIntoLocationServices Mojo call and takes its MANAGER from
 * GeolocationControl_Internal for building proxies and stubs.
 */
package org.chromium.device.mojom;

import org.chromium.mojo.bindings.Interface;

public interface GeolocationControl extends Interface {

    public static final Interface.Manager<GeolocationControl, GeolocationControl.Proxy> MANAGER = GeolocationControl_Internal.MANAGER;


    void userDidOptIntoLocationServices();



    static interface Proxy extends GeolocationControl, Interface.Proxy {
    }
}
