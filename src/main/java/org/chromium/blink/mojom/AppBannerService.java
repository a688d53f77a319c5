/*
 * Declares the single argument-free, one-way prompt() call, with MANAGER taken from
 * AppBannerService_Internal.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;

public interface AppBannerService extends Interface {
    Manager<AppBannerService, AppBannerService.Proxy> MANAGER = AppBannerService_Internal.MANAGER;
    void prompt();
    public interface Proxy extends AppBannerService, Interface.Proxy {}
}
