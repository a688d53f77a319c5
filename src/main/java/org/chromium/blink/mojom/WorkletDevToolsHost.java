/*
 * Interface with one call, onReadyForInspection, which passes a DevToolsAgent and a
 * DevToolsAgentHost request and takes no callback.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo.bindings.InterfaceRequest;

public interface WorkletDevToolsHost extends Interface {

    Manager<WorkletDevToolsHost, WorkletDevToolsHost.Proxy> MANAGER =
            WorkletDevToolsHost_Internal.MANAGER;

    void onReadyForInspection(DevToolsAgent agent, InterfaceRequest<DevToolsAgentHost> agentHost);


    interface Proxy extends WorkletDevToolsHost, Interface.Proxy {}
}
