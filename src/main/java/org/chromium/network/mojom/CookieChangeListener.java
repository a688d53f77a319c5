/*
 * Declares the one-method cookie-change callback, which receives a CookieChangeInfo, with a Proxy
 * type and MANAGER through which the bindings build proxies and stubs.
 */
package org.chromium.network.mojom;

import org.chromium.mojo.bindings.Interface;

// Interface for being notified of cookie changes.
public interface CookieChangeListener extends Interface {

    public interface Proxy extends CookieChangeListener, Interface.Proxy {}

    Manager<CookieChangeListener, CookieChangeListener.Proxy> MANAGER = CookieChangeListener_Internal.MANAGER;

    void onCookieChange(CookieChangeInfo changeInfo);
}
