/*
 * Declares a receiver for installed scripts: each transferInstalledScript call hands over one
 * ServiceWorkerScriptInfo and returns nothing. Proxy lets a remote endpoint be used through this
 * type.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;

/**
 * Single one-way method transferInstalledScript. MANAGER is the Manager from
 * ServiceWorkerInstalledScriptsManager_Internal.MANAGER.
 */
public interface ServiceWorkerInstalledScriptsManager extends Interface {
    public static final Interface.Manager<ServiceWorkerInstalledScriptsManager, Proxy> MANAGER = ServiceWorkerInstalledScriptsManager_Internal.MANAGER;

    void transferInstalledScript(ServiceWorkerScriptInfo serviceWorkerScriptInfo);

    public interface Proxy extends ServiceWorkerInstalledScriptsManager, Interface.Proxy {
    }
}
