/*
 * Declares the cookie-access observer contract. It has one call that delivers a batch of
 * CookieAccessDetails and one that passes an InterfaceRequest so another CookieAccessObserver
 * endpoint can be bound. MANAGER supplies the bindings.
 */
package org.chromium.network.mojom;

import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo.bindings.InterfaceRequest;

// Interface that can be used to observe cookie accesses.
public interface CookieAccessObserver extends Interface {

    public interface Proxy extends CookieAccessObserver, Interface.Proxy {}

    Manager<CookieAccessObserver, CookieAccessObserver.Proxy> MANAGER =
            CookieAccessObserver_Internal.MANAGER;

    void onCookiesAccessed(CookieAccessDetails[] cookie);

    void cloneObserver(InterfaceRequest<CookieAccessObserver> listener);
}
