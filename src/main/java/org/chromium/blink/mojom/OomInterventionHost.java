/*
 * Declares the one-way onHighMemoryUsage call and exposes the MANAGER that builds proxies and
 * stubs for it.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;

public interface OomInterventionHost extends Interface {
    Manager<OomInterventionHost, OomInterventionHost.Proxy> MANAGER =
            OomInterventionHost_Internal.MANAGER;

    void onHighMemoryUsage();

    interface Proxy extends OomInterventionHost, Interface.Proxy {
    }
}
