/*
 * Declares four one-way callbacks for a streamed model response: a piece of text, a quota
 * overflow, completion with context info, and an error with a status and quota details.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;

public interface ModelStreamingResponder
        extends Interface {

    public interface Proxy extends ModelStreamingResponder, Interface.Proxy {}

    public static final Interface.Manager<ModelStreamingResponder, ModelStreamingResponder.Proxy> MANAGER =
            ModelStreamingResponder_Internal.MANAGER;

    void onStreaming(String text);

    void onQuotaOverflow();

    void onCompletion(ModelExecutionContextInfo contextInfo);

    void onError(int status, QuotaErrorInfo quotaErrorInfo);
}
