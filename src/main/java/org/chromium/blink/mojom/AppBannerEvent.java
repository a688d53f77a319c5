/*
 * Declares the two one-way AppBannerEvent notifications, bannerAccepted with a platform string and
 * bannerDismissed, with MANAGER taken from AppBannerEvent_Internal.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;

public interface AppBannerEvent extends Interface {
    Manager<AppBannerEvent, AppBannerEvent.Proxy> MANAGER = AppBannerEvent_Internal.MANAGER;
    void bannerAccepted(String platform);
    void bannerDismissed();
    public interface Proxy extends AppBannerEvent, Interface.Proxy {}
}
