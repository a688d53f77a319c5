/*
 * Declares the observer that is told about trust token accesses, plus cloneObserver, which takes a
 * request for a further observer connection.
 */
package org.chromium.network.mojom;

import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo.bindings.InterfaceRequest;

public interface TrustTokenAccessObserver extends Interface {


    Manager<TrustTokenAccessObserver, TrustTokenAccessObserver.Proxy> MANAGER = TrustTokenAccessObserver_Internal.MANAGER;


    interface Proxy extends TrustTokenAccessObserver, Interface.Proxy {
    }


    void onTrustTokensAccessed(TrustTokenAccessDetails details);


    void cloneObserver(
            InterfaceRequest<TrustTokenAccessObserver> observer);

}
