/*
 * Declares the AnchorElementInteractionHost mojo interface: three one-way calls that each take a
 * url, one also taking pointer data, plus a Proxy type for callers.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;
import org.chromium.url.mojom.Url;

public interface AnchorElementInteractionHost 
        extends
            Interface  {


    public static final Interface.Manager<AnchorElementInteractionHost, AnchorElementInteractionHost.Proxy> MANAGER = AnchorElementInteractionHost_Internal.MANAGER;


    void onPointerOver(Url url, AnchorElementPointerData data);

    void onClick(Url url);

    void onHover(Url url);

    interface Proxy extends AnchorElementInteractionHost, Interface.Proxy {
    }
}
