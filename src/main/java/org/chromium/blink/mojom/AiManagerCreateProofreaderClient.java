/*
 * Receives the outcome of a proofreader creation request: onResult brings the proofreader, and
 * onError brings an error code plus quota details that may be null.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;

public interface AiManagerCreateProofreaderClient extends Interface {
    public static final Interface.Manager<AiManagerCreateProofreaderClient, Proxy> MANAGER = AiManagerCreateProofreaderClient_Internal.MANAGER;

    void onError(int i, QuotaErrorInfo quotaErrorInfo);

    void onResult(AiProofreader aiProofreader);

    public interface Proxy extends AiManagerCreateProofreaderClient, Interface.Proxy {
    }
}
