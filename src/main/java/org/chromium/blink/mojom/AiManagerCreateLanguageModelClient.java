/*
 * Receives the outcome of a language model creation request: onResult brings the model and its
 * instance info, and onError brings an error code plus quota details that may be null.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;

public interface AiManagerCreateLanguageModelClient extends Interface {
    public static final Interface.Manager<AiManagerCreateLanguageModelClient, Proxy> MANAGER = AiManagerCreateLanguageModelClient_Internal.MANAGER;

    void onError(int i, QuotaErrorInfo quotaErrorInfo);

    void onResult(AiLanguageModel aiLanguageModel, AiLanguageModelInstanceInfo aiLanguageModelInstanceInfo);

    public interface Proxy extends AiManagerCreateLanguageModelClient, Interface.Proxy {
    }
}
