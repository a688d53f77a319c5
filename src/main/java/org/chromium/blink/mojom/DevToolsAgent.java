/*
 * Declares the DevToolsAgent Mojo interface: reporting child and worker targets with a reply
 * callback that carries no data, attaching a debugging session, and setting a pointer position.
 * MANAGER is taken from DevToolsAgent_Internal, and Proxy merges the interface with
 * Interface.Proxy so callers can use one type for both.
 */
package org.chromium.blink.mojom;

import org.chromium.gfx.mojom.Point;
import org.chromium.mojo.bindings.AssociatedInterfaceNotSupported;
import org.chromium.mojo.bindings.AssociatedInterfaceRequestNotSupported;
import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo.bindings.InterfaceRequest;

public interface DevToolsAgent extends Interface {

    Interface.Manager<DevToolsAgent, DevToolsAgent.Proxy> MANAGER = DevToolsAgent_Internal.MANAGER;

    /**
     * The reply to reportChildTargets carries no data; call takes no arguments.
     */
    interface ReportChildTargets_Response {

        void call();
    }

    void reportChildTargets(
            boolean reportChildTargets,
            boolean reportWorkerTargets,
            ReportChildTargets_Response callback);

    /**
     * Session endpoints come in three forms: sessionInfo and host_receiver are typed as
     * unsupported associated endpoints, and session_receiver is an InterfaceRequest for
     * DevToolsSession.
     */
    void attachSession(
            AssociatedInterfaceNotSupported sessionInfo,
            AssociatedInterfaceRequestNotSupported host_receiver,
            InterfaceRequest<DevToolsSession> session_receiver,
            DevToolsSessionState reattach_session_state,
            String session_id,
            boolean client_expects_binary_responses,
            boolean trace_agent,
            String parent_target_id,
            boolean use_video_capture_api);

    void setPointerPosition(Point point);

    interface Proxy extends DevToolsAgent, Interface.Proxy {}
}
