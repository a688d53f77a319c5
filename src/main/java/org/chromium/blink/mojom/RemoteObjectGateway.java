/*
 * Interface for binding and releasing objects, each by name; its manager comes from
 * RemoteObjectGateway_Internal.MANAGER.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;

public interface RemoteObjectGateway extends Interface {


    void bindObject(String objectName, int objectUniqueId);


    void releaseObject(String objectName);


    Manager<RemoteObjectGateway, RemoteObjectGateway.Proxy> manager = RemoteObjectGateway_Internal.MANAGER;

    interface Proxy extends RemoteObjectGateway, Interface.Proxy {
    }
}
