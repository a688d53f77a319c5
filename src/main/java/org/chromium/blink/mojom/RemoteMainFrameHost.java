/*
 * Declares a four-method Mojo interface with its Proxy and MANAGER. Only updateTargetUrl takes a
 * reply callback.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;
import org.chromium.url.mojom.Url;

public interface RemoteMainFrameHost extends Interface {

    public static final Interface.Manager<RemoteMainFrameHost, RemoteMainFrameHost.Proxy> MANAGER = RemoteMainFrameHost_Internal.manager;

    public interface Proxy extends RemoteMainFrameHost, Interface.Proxy {
    }

    void updateTargetUrl(Url url, UpdateTargetUrl_Response callback);

    void routeCloseEvent();

    void takeFocus(boolean setFlag);

    void focusPage();

    /**
     * The reply's call() has no parameters, so a reply carries no data, only the fact that it
     * arrived.
     */
    interface UpdateTargetUrl_Response {
        void call();
    }
}
