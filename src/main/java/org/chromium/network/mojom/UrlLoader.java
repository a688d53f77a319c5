/*
 * Declares a URL loader's two calls, followRedirect and setPriority, neither of which returns a
 * reply, and exposes its manager under two names.
 */
package org.chromium.network.mojom;

import org.chromium.mojo.bindings.Interface;
import org.chromium.url.mojom.Url;

public interface UrlLoader extends Interface {

    public static final Interface.Manager<UrlLoader, UrlLoader.Proxy> MANAGER = UrlLoader_Internal.MANAGER;

    public static final int Sf = 1;

    /**
     * Neither followRedirect nor setPriority takes a callback, so callers get no reply.
     */
    void followRedirect(String[] removedHeaders, HttpRequestHeaders modifiedHeaders, HttpRequestHeaders modifiedCorsExemptHeaders, Url newUrl);


    void setPriority(int priority, int intraPriorityValue);

    interface Proxy extends UrlLoader, Interface.Proxy { }
    /**
     * manager refers to the same object as MANAGER, since it is initialized from it.
     */
    Manager<UrlLoader, UrlLoader.Proxy> manager = MANAGER;
}
