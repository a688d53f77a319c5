package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;
import org.chromium.url.mojom.Url;

/**
 * Single one-way method requestInstalledScript. MANAGER is the Manager that ServiceWorkerInstalledScriptsInfo passes when
 * coding its host field.
 */
public interface ServiceWorkerInstalledScriptsManagerHost extends Interface {
    public static final Interface.Manager<ServiceWorkerInstalledScriptsManagerHost, Proxy> MANAGER = ServiceWorkerInstalledScriptsManagerHost_Internal.MANAGER;

    void requestInstalledScript(Url url);

    public interface Proxy extends ServiceWorkerInstalledScriptsManagerHost, Interface.Proxy {
    }
}
