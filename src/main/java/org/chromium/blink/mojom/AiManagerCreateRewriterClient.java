/*
 * Receives the outcome of a rewriter creation request: onResult brings the rewriter, and onError
 * brings an error code with quota details.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;

public interface AiManagerCreateRewriterClient extends Interface {
    public static final Interface.Manager<AiManagerCreateRewriterClient, Proxy> MANAGER = AiManagerCreateRewriterClient_Internal.MANAGER;

    void onError(int i, QuotaErrorInfo quotaErrorInfo);

    void onResult(AiRewriter aiRewriter);

    public interface Proxy extends AiManagerCreateRewriterClient, Interface.Proxy {
    }
}
