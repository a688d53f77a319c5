/*
 * Declares the one-way notification interface that passes an UnhandledTapInfo, and exposes its
 * MANAGER and Proxy type for binding.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;

public interface UnhandledTapNotifier extends Interface {

    static final Interface.Manager<UnhandledTapNotifier, UnhandledTapNotifier.Proxy> MANAGER = UnhandledTapNotifier_Internal.MANAGER;

    interface Proxy extends UnhandledTapNotifier, Interface.Proxy {}

    void showUnhandledTapUiIfNeeded(UnhandledTapInfo tapInfo);
}
