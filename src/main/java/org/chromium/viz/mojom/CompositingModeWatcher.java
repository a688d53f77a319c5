/*
 * Declares the one-method CompositingModeWatcher interface, its Proxy type and a MANAGER shared
 * with CompositingModeWatcher_Internal.
 */
package org.chromium.viz.mojom;

import org.chromium.mojo.bindings.Interface;

public interface CompositingModeWatcher extends Interface {
    public static final Manager<CompositingModeWatcher, Proxy> MANAGER = CompositingModeWatcher_Internal.MANAGER;

    public interface Proxy extends CompositingModeWatcher, org.chromium.mojo.bindings.Interface.Proxy {
    }

    void fallbackToSoftware();
}
