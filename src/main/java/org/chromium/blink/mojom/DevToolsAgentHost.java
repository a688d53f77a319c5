/*
 * Declares the DevToolsAgentHost Mojo interface with detach, reset, attachAgent and close; MANAGER
 * comes from DevToolsAgentHost_Internal, and Proxy joins the interface with Interface.Proxy. None
 * of its methods takes a reply callback, so every call is one-way.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo.bindings.InterfaceRequest;
import org.chromium.mojo_base.mojom.UnguessableToken;
import org.chromium.url.mojom.Url;

public interface DevToolsAgentHost extends Interface {

    Interface.Manager<DevToolsAgentHost, DevToolsAgentHost.Proxy> MANAGER = DevToolsAgentHost_Internal.MANAGER;

    void detach();

    void reset();

    /**
     * host_receiver is a request for this same interface, so attachAgent also carries a further
     * DevToolsAgentHost endpoint to bind.
     */
    void attachAgent(
            DevToolsAgent agent,
            InterfaceRequest<DevToolsAgentHost> host_receiver,
            Url agent_host_url,
            String name,
            UnguessableToken devtools_agent_host_id,
            boolean is_inspector_attached,
            int worker_thread_mode);

    void close();

    interface Proxy extends DevToolsAgentHost, Interface.Proxy {}
}
