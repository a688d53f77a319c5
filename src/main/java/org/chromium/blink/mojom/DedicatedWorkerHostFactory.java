/*
 * Declares the Mojo interface for asking for a dedicated worker host. Its single method is
 * one-way, and the proxy and stub that carry it over a pipe come from
 * DedicatedWorkerHostFactory_Internal.MANAGER.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;
import org.chromium.url.mojom.Url;

public interface DedicatedWorkerHostFactory extends Interface {
    public static final Manager<DedicatedWorkerHostFactory, Proxy> MANAGER = DedicatedWorkerHostFactory_Internal.MANAGER;

    void createDedicatedWorkerHost(DedicatedWorkerToken dedicatedWorkerToken, Url url, int mode, FetchClientSettingsObject fetchClientSettingsObject, BlobUrlToken blobUrlToken, DedicatedWorkerHostFactoryClient dedicatedWorkerHostFactoryClient, int status);

    public interface Proxy extends DedicatedWorkerHostFactory, Interface.Proxy {
    }
}
