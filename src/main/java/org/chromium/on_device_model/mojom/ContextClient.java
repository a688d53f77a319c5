/*
 * Declares a callback interface with one call, onComplete, which reports a processed-token count;
 * MANAGER is taken from ContextClient_Internal and builds the proxies and stubs for it.
 */
package org.chromium.on_device_model.mojom;

import org.chromium.mojo.bindings.Interface;

public interface ContextClient extends Interface {
    public static final Interface.Manager<ContextClient, ContextClient.Proxy> MANAGER =
            ContextClient_Internal.MANAGER;

    interface Proxy extends ContextClient, Interface.Proxy {}

    public void onComplete(int tokensProcessed);
}
