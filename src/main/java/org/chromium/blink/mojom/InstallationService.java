/*
 * Mojo interface with one reply-less install call, and MANAGER binds it to the proxy and stub
 * factories.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;

public interface InstallationService
        extends Interface {

    public static final Interface.Manager<InstallationService, InstallationService.Proxy> MANAGER = InstallationService_Internal.MANAGER;

    void install();

    public interface Proxy extends InstallationService, Interface.Proxy {}

}
