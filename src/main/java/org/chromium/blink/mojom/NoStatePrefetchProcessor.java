/*
 * Declares a Mojo interface with two calls, startPrefetch taking PrerenderAttributes and cancel,
 * plus its Proxy type and MANAGER.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;

public interface NoStatePrefetchProcessor
        extends Interface {

    public interface Proxy extends NoStatePrefetchProcessor, Interface.Proxy {}
    Manager<NoStatePrefetchProcessor, NoStatePrefetchProcessor.Proxy> MANAGER =
            NoStatePrefetchProcessor_Internal.MANAGER;

    void startPrefetch(
            PrerenderAttributes prerenderAttributes);

    void cancel();
}
