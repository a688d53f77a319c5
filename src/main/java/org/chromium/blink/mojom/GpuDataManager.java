/*
 * Declares a mojo interface with a single call that takes a Url and answers through a callback
 * carrying a boolean; its MANAGER comes from GpuDataManager_Internal.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;
import org.chromium.url.mojom.Url;

public interface GpuDataManager extends Interface {

    Manager<GpuDataManager, GpuDataManager.Proxy> MANAGER = GpuDataManager_Internal.MANAGER;

    interface Are3DapIsBlockedForUrl_Response {
        void call(boolean isBlocked);
    }

    void isThreeDapiBlockedForUrl(
            Url url, Are3DapIsBlockedForUrl_Response callback);

    interface Proxy extends GpuDataManager, Interface.Proxy {}
}
