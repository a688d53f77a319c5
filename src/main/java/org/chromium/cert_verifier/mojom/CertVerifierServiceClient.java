/*
 * Declares the single call onCertVerifierChanged, which takes no arguments; MANAGER is the one in
 * CertVerifierServiceClient_Internal.
 */
package org.chromium.cert_verifier.mojom;

import org.chromium.mojo.bindings.Interface;

public interface CertVerifierServiceClient extends Interface {
    public static final Interface.Manager<CertVerifierServiceClient, Proxy> MANAGER = CertVerifierServiceClient_Internal.MANAGER;

    void onCertVerifierChanged();

    public interface Proxy extends CertVerifierServiceClient, Interface.Proxy {
    }
}
