/*
 * Declares how a session host receives protocol output: a response tied to a call id or a
 * notification, each with a DevToolsSessionState, with MANAGER taken from
 * DevToolsSessionHost_Internal.hostManager.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;

public interface DevToolsSessionHost extends Interface {

    Manager<DevToolsSessionHost, DevToolsSessionHost.Proxy> MANAGER =
            DevToolsSessionHost_Internal.hostManager;

    void dispatchProtocolResponse(
            DevToolsMessage message,
            int callId,
            DevToolsSessionState updatedState);

    void dispatchProtocolNotification(
            DevToolsMessage message,
            DevToolsSessionState updatedState);

    interface Proxy extends DevToolsSessionHost, Interface.Proxy {}

}
