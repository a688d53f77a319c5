/*
 * Declares the calls of the certificate verifier service: connectUrlLoaderFactory,
 * createCertVerifier, which takes request parameters, a net log source and a CertVerifierRequest,
 * and updateConfig. MANAGER is taken from CertVerifierService_Internal.
 */
package org.chromium.cert_verifier.mojom;

import org.chromium.mojo.bindings.Interface;
import org.chromium.network.mojom.NetLogSource;
import org.chromium.network.mojom.UrlLoaderFactory;

public interface CertVerifierService extends Interface {
    public static final Interface.Manager<CertVerifierService, Proxy> MANAGER = CertVerifierService_Internal.MANAGER;

    void connectUrlLoaderFactory(UrlLoaderFactory urlLoaderFactory, UrlLoaderFactoryConnector urlLoaderFactoryConnector);

    void createCertVerifier(RequestParams requestParams, NetLogSource netLogSource, CertVerifierRequest certVerifierRequest);

    void updateConfig(CertVerifierConfig certVerifierConfig);

    public interface Proxy extends CertVerifierService, Interface.Proxy {
    }
}
