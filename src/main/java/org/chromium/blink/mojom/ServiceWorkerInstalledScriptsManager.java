package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;

/**
 * Single one-way method transferInstalledScript. M9 is the Manager from
 * ServiceWorkerInstalledScriptsManager_Internal.a.
 */
public interface ServiceWorkerInstalledScriptsManager extends Interface {
    public static final Interface.Manager<ServiceWorkerInstalledScriptsManager, Proxy> M9 = ServiceWorkerInstalledScriptsManager_Internal.MANAGER;

    void transferInstalledScript(ServiceWorkerScriptInfo serviceWorkerScriptInfo);

    public interface Proxy extends ServiceWorkerInstalledScriptsManager, Interface.Proxy {
    }
}
