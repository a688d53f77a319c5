/*
 * Declares a one-way call carrying an Insets value; MANAGER supplies the proxy and stub factory,
 * and Proxy is the caller-side type.
 */
package org.chromium.blink.mojom;

import org.chromium.gfx.mojom.Insets;
import org.chromium.mojo.bindings.Interface;

public interface DisplayCutoutClient extends Interface {
    Manager<DisplayCutoutClient, DisplayCutoutClient.Proxy> MANAGER = DisplayCutoutClient_Internal.MANAGER;

    void setSafeArea(Insets safeArea);

    interface Proxy extends DisplayCutoutClient, Interface.Proxy {}
}
