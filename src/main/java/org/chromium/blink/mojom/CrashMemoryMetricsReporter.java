/*
 * Declares a one-method interface for handing a shared memory region across a pipe. Its Proxy type
 * and MANAGER come from CrashMemoryMetricsReporter_Internal.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo_base.mojom.UnsafeSharedMemoryRegion;

public interface CrashMemoryMetricsReporter
        extends Interface {
    public interface Proxy
            extends CrashMemoryMetricsReporter, Interface.Proxy {
    }

    public static final Interface.Manager<
            CrashMemoryMetricsReporter,
            CrashMemoryMetricsReporter.Proxy> MANAGER =
            CrashMemoryMetricsReporter_Internal.MANAGER;

    void setSharedMemory(UnsafeSharedMemoryRegion region);
}
