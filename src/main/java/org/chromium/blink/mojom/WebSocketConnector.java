/*
 * Declares the blink.mojom.WebSocketConnector interface. Its single method, connect, takes a
 * target Url, requested protocols, SiteForCookies, a user-agent override, an int options value, a
 * handshake client and a throttling profile token, and declares no reply callback.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo_base.mojom.UnguessableToken;
import org.chromium.network.mojom.SiteForCookies;
import org.chromium.network.mojom.WebSocketHandshakeClient;
import org.chromium.url.mojom.Url;

public interface WebSocketConnector extends Interface {
    static final Interface.Manager<WebSocketConnector, Proxy> manager = WebSocketConnector_Internal.manager;

    void connect( Url url, String[] requestProtocols, SiteForCookies siteForCookies, String userAgentOverride, int options, WebSocketHandshakeClient handshakeClient, UnguessableToken throttlingProfileId);


    public interface Proxy extends WebSocketConnector, Interface.Proxy {}
}
