/*
 * Declares a one-way interface with one method that takes an array of Url; MANAGER comes from
 * NonAssociatedLocalFrameHost_Internal, which builds its proxies and stubs.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;
import org.chromium.url.mojom.Url;

public interface NonAssociatedLocalFrameHost extends Interface {
    public static final Manager<NonAssociatedLocalFrameHost, Proxy> MANAGER = NonAssociatedLocalFrameHost_Internal.MANAGER;

    void maybeStartOutermostMainFrameNavigation(Url[] urlArr);

    public interface Proxy extends NonAssociatedLocalFrameHost, org.chromium.mojo.bindings.Interface.Proxy {
    }
}
