/*
 * Declares the single setState call that a ServiceWorkerObject receives, and names the bindings
 * that build its Proxy and Stub.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;

public interface ServiceWorkerObject extends Interface {


    Interface.Manager<ServiceWorkerObject, ServiceWorkerObject.Proxy> MANAGER = ServiceWorkerObject_Internal.MANAGER;


    public interface Proxy extends ServiceWorkerObject, Interface.Proxy {
    }


    void setState(int state);

}
