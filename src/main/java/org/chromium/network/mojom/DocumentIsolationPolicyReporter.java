/*
 * Declares the Java side of the DocumentIsolationPolicyReporter Mojo interface: clone takes a
 * request for a further pipe, and reportViolation takes a URL, an int violation type and a
 * report-only flag. MANAGER comes from the companion internal class.
 */
package org.chromium.network.mojom;

import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo.bindings.InterfaceRequest;
import org.chromium.url.mojom.Url;

public interface DocumentIsolationPolicyReporter extends Interface {
    public static final Interface.Manager<DocumentIsolationPolicyReporter, Proxy> MANAGER = DocumentIsolationPolicyReporter_Internal.manager;

    void clone(InterfaceRequest<DocumentIsolationPolicyReporter> request);

    void reportViolation(Url blockedUrl, int violationType, boolean reportOnly);

    interface Proxy extends DocumentIsolationPolicyReporter, Interface.Proxy {
    }
}
