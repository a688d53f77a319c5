/*
 * Declares a one-way mojo callback with two argument-less notifications, one for completion and
 * one for abort, plus the MANAGER that builds its proxies and stubs.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;

public interface ServiceWorkerStreamCallback extends Interface {

    public static final Manager<ServiceWorkerStreamCallback, ServiceWorkerStreamCallback.Proxy> MANAGER = ServiceWorkerStreamCallback_Internal.MANAGER;

    void onCompleted();

    void onAborted();


    interface Proxy extends ServiceWorkerStreamCallback, Interface.Proxy {
    }
}
