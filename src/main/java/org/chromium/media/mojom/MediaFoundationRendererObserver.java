/*
 * Declares an observer interface with no calls of its own. MANAGER re-exports the manager from
 * MediaFoundationRendererObserver_Internal, and Proxy joins the interface with the generic proxy
 * type.
 */
package org.chromium.media.mojom;

public interface MediaFoundationRendererObserver extends org.chromium.mojo.bindings.Interface {
    static final org.chromium.mojo.bindings.Interface.Manager<
                    MediaFoundationRendererObserver, org.chromium.media.mojom.MediaFoundationRendererObserver.Proxy>
            MANAGER = MediaFoundationRendererObserver_Internal.MANAGER;

    interface Proxy
            extends org.chromium.media.mojom.MediaFoundationRendererObserver,
                    org.chromium.mojo.bindings.Interface.Proxy {}
}
