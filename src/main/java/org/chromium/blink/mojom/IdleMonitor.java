package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;

/**
 * One-way interface: update takes no callback, so the caller never gets a reply.
 */
public interface IdleMonitor extends Interface {

    public static final Manager<IdleMonitor, IdleMonitor.Proxy> MANAGER = IdleMonitor_Internal.MANAGER;


    /**
     * Delivers a new idle state; the flag tells whether devtools overrides it.
     */
    void update(IdleState state, boolean isOverriddenByDevtools);

    interface Proxy extends IdleMonitor, Interface.Proxy {
    }
}
