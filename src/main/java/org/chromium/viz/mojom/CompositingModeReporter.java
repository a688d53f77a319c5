/*
 * Declares a Mojo interface with one call, registerWatcher, plus a Proxy type and a MANAGER taken
 * from CompositingModeReporter_Internal.
 */
package org.chromium.viz.mojom;

import org.chromium.mojo.bindings.Interface;

public interface CompositingModeReporter extends Interface {

    Manager<CompositingModeReporter, CompositingModeReporter.Proxy> MANAGER =
            CompositingModeReporter_Internal.MANAGER;

    void registerWatcher(CompositingModeWatcher watcher);

    interface Proxy extends CompositingModeReporter, Interface.Proxy {}
}
