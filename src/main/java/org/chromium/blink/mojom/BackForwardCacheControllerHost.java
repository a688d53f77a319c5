package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;

/**
 * Both methods are one-way with no callback, so the reporter gets no acknowledgment.
 * notRestoredReason is passed as a plain int.
 */
public interface BackForwardCacheControllerHost extends Interface {
    /**
     * Manager for BackForwardCacheControllerHost.
     */
    Manager<BackForwardCacheControllerHost, BackForwardCacheControllerHost.Proxy> MANAGER =
            BackForwardCacheControllerHost_Internal.MANAGER;

    /**
     * Proxy for BackForwardCacheControllerHost.
     */
    interface Proxy
            extends BackForwardCacheControllerHost, Interface.Proxy {}

    /**
     * Reports a reason that prevents the page from entering the back-forward cache, with the
     * script source location it came from.
         */
    void reportBlockingReason(int notRestoredReason, ScriptSourceLocation location);

    /**
     * Reports details about features that block the back-forward cache.
     */
        void reportBlockingDetails(BlockingDetails[] details);
}
