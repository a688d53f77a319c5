/*
 * Mojo interface with a single one-way call that passes a ProcessId, plus the Manager that builds
 * its proxies and stubs.
 */
package org.chromium.service_manager.mojom;

import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo_base.mojom.ProcessId;

public interface ProcessMetadata extends Interface {
    Interface.Manager<ProcessMetadata, ProcessMetadata.Proxy> MANAGER = ProcessMetadata_Internal.MANAGER;

    void setPid(ProcessId mProcessId);

    interface Proxy extends ProcessMetadata, Interface.Proxy {
    }
}
