/*
 * Declares the mojo interface with one one-way method, report, taking an int, plus its Proxy
 * subinterface and the MANAGER from NetworkAnnotationMonitor_Internal.
 */
package org.chromium.network.mojom;

import org.chromium.mojo.bindings.Interface;

public interface NetworkAnnotationMonitor extends Interface {
    public static final Manager<NetworkAnnotationMonitor, NetworkAnnotationMonitor.Proxy> MANAGER = NetworkAnnotationMonitor_Internal.MANAGER;

    public interface Proxy extends NetworkAnnotationMonitor, org.chromium.mojo.bindings.Interface.Proxy {
    }

    void report(int hashCode);
}
