/*
 * Declares the calls that push updates to the verifier service: addAdditionalCertificates,
 * updateCtPolicy, and waitUntilNextUpdateForTesting, whose WaitUntilNextUpdateForTesting_Response
 * callback takes no arguments. MANAGER comes from CertVerifierServiceUpdater_Internal.
 */
package org.chromium.cert_verifier.mojom;

import org.chromium.mojo.bindings.Interface;
import org.chromium.network.mojom.CtPolicy;

public interface CertVerifierServiceUpdater extends Interface {
    public static final Interface.Manager<CertVerifierServiceUpdater, Proxy> MANAGER = CertVerifierServiceUpdater_Internal.MANAGER;

    void addAdditionalCertificates(AdditionalCertificates additionalCertificates);

    void updateCtPolicy(CtPolicy ctPolicy);

    void waitUntilNextUpdateForTesting(WaitUntilNextUpdateForTesting_Response waitUntilNextUpdateForTesting_Response);

    public interface Proxy extends CertVerifierServiceUpdater, Interface.Proxy {
    }

    public interface WaitUntilNextUpdateForTesting_Response {
        void call();
    }
}
