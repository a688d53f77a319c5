/*
 * Declares the one-way renderer notifier interface. Its only call hands over an InterfaceRequest
 * for an observer, MANAGER re-exports the manager built in
 * MediaFoundationRendererNotifier_Internal, and Proxy combines the interface with the generic
 * proxy type.
 */
package org.chromium.media.mojom;

public interface MediaFoundationRendererNotifier
        extends org.chromium.mojo.bindings.Interface {
    static final org.chromium.mojo.bindings.Interface.Manager<
                    MediaFoundationRendererNotifier, org.chromium.media.mojom.MediaFoundationRendererNotifier.Proxy>
            MANAGER = MediaFoundationRendererNotifier_Internal.MANAGER;

    void onRendererCreated(
            org.chromium.mojo.bindings.InterfaceRequest<MediaFoundationRendererObserver> observer);

    interface Proxy
            extends org.chromium.media.mojom.MediaFoundationRendererNotifier,
                    org.chromium.mojo.bindings.Interface.Proxy {}
}
