/*
 * Declares the callbacks that report a summarizer's creation, onResult or onError, and takes its
 * binding MANAGER from AiManagerCreateSummarizerClient_Internal.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;

public interface AiManagerCreateSummarizerClient extends Interface {
    public static final Interface.Manager<AiManagerCreateSummarizerClient, Proxy> MANAGER = AiManagerCreateSummarizerClient_Internal.MANAGER;

    void onError(int error, QuotaErrorInfo quotaErrorInfo);

    void onResult(AiSummarizer aiSummarizer);

    public interface Proxy extends AiManagerCreateSummarizerClient, Interface.Proxy {
    }
}
