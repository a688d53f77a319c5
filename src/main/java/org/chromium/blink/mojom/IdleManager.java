package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;

/**
 * The mojom interface IdleManager: the methods its IdleManager_Internal Proxy sends and Stub hands on, and the
 * replies its ProxyToResponder classes answer.
 */
public interface IdleManager extends Interface {

    Manager<IdleManager, IdleManager.Proxy> MANAGER = IdleManager_Internal.MANAGER;

    void addMonitor(IdleMonitor monitor, AddMonitor_Response callback);

    interface AddMonitor_Response {
        void call(int error, IdleState state);
    }

    interface Proxy extends IdleManager, Interface.Proxy {}
}
