/*
 * Declares the two one-way calls a DevTools session receives, a protocol message tagged with a
 * call id and a detach, with MANAGER supplied by DevToolsSession_Internal.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo_base.mojom.ReadOnlyBuffer;

public interface DevToolsSession extends Interface {

    Manager<DevToolsSession, DevToolsSession.Proxy> MANAGER = DevToolsSession_Internal.manager;

    void dispatchProtocolMessage(
            int callId, String method, ReadOnlyBuffer protocolMessage);

    void detach();

    interface Proxy extends DevToolsSession, Interface.Proxy {}

}
