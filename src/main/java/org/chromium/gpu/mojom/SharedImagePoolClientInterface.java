package org.chromium.gpu.mojom;

import org.chromium.mojo.bindings.Interface;

public interface SharedImagePoolClientInterface extends Interface {

    public interface Proxy extends SharedImagePoolClientInterface, Interface.Proxy {}

    /**
     * Builds the Proxy and Stub from SharedImagePoolClientInterface_Internal for this interface.
     */
    Manager<SharedImagePoolClientInterface, SharedImagePoolClientInterface.Proxy> MANAGER =
            SharedImagePoolClientInterface_Internal.MANAGER;

    /** Notifies the client that the SharedImagePool is being cleared. */
    void onClearPool();
}
