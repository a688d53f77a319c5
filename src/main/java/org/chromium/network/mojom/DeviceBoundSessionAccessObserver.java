/*
 * Declares a one-way observer that receives a DeviceBoundSessionAccess through onSessionAccess.
 * bind accepts an InterfaceRequest for a further connection, and MANAGER comes from
 * DeviceBoundSessionAccessObserver_Internal.
 */
package org.chromium.network.mojom;

import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo.bindings.InterfaceRequest;

public interface DeviceBoundSessionAccessObserver extends Interface {




    void onSessionAccess(DeviceBoundSessionAccess sessionAccess);

    void bind(InterfaceRequest<DeviceBoundSessionAccessObserver> receiver);

    public static final Interface.Manager<DeviceBoundSessionAccessObserver, DeviceBoundSessionAccessObserver.Proxy> MANAGER = DeviceBoundSessionAccessObserver_Internal.MANAGER;



    interface Proxy extends DeviceBoundSessionAccessObserver, Interface.Proxy {
    }
}
