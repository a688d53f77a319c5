package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo.bindings.InterfaceRequest;

/**
 * The mojom interface SharedWorkerHost: the methods its SharedWorkerHost_Internal Proxy sends and Stub hands on, and the
 * replies its ProxyToResponder classes answer.
 */
public interface SharedWorkerHost extends Interface {

    Manager<SharedWorkerHost, SharedWorkerHost.Proxy> MANAGER = SharedWorkerHost_Internal.MANAGER;

    void onReadyForInspection(DevToolsAgent agent, InterfaceRequest<DevToolsAgentHost> agentHost);

    void onConnected(int connectionId);

    void onContextClosed();

    void onScriptLoadFailed(String errorMessage);

    void onFeatureUsed(int feature);

    interface Proxy extends SharedWorkerHost, Interface.Proxy {}
}
