/*
 * Declares requestBannerPrompt, which passes an AppBannerService, a request for an AppBannerEvent
 * receiver and platform strings, and reports an int reply through
 * BannerPromptRequest_Response.onPromptResult; MANAGER is taken from AppBannerController_Internal.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo.bindings.InterfaceRequest;

public interface AppBannerController extends Interface {
    Manager<AppBannerController, AppBannerController.Proxy> MANAGER = AppBannerController_Internal.MANAGER;
    void requestBannerPrompt(AppBannerService service, InterfaceRequest<AppBannerEvent> eventReceiver, String[] platform, BannerPromptRequest_Response callback);
    public interface BannerPromptRequest_Response {
        void onPromptResult(int reply);
    }
    public interface Proxy extends AppBannerController, Interface.Proxy {}
}
