/*
 * Declares connectTransport, which takes a URL, a fingerprint array and a handshake client, plus a
 * Proxy type for callers. MANAGER points to WebTransportConnector_Internal.manager, which builds
 * that proxy and the matching stub.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;
import org.chromium.network.mojom.WebTransportCertificateFingerprint;
import org.chromium.network.mojom.WebTransportHandshakeClient;
import org.chromium.url.mojom.Url;

public interface WebTransportConnector extends Interface {
    public static final Interface.Manager<WebTransportConnector, Proxy> MANAGER = WebTransportConnector_Internal.manager;

    public interface Proxy extends WebTransportConnector, Interface.Proxy {
    }

    void connectTransport(Url url, WebTransportCertificateFingerprint[] fingerprints, WebTransportHandshakeClient client);
}
