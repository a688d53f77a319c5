/*
 * Declares the install call of the WebInstallService mojo interface, which takes InstallOptions
 * and reports back an int error type and a Url through a callback.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;
import org.chromium.url.mojom.Url;

public interface WebInstallService
        extends
                Interface {


    interface Install_Response {
        void respond(
                int errorType,
                Url errorUrl);
    }
    Manager<WebInstallService, WebInstallService.Proxy> MANAGER = WebInstallService_Internal.MANAGER;

    void install(
            InstallOptions options, Install_Response callback);

    interface Proxy extends WebInstallService, Interface.Proxy {}
}
