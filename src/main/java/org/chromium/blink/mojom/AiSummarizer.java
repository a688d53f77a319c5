/*
 * Declares the summarizer contract, shaped like the rewriter's: summarize streams through a
 * ModelStreamingResponder, and measureUsage answers once through MeasureUsage_Response.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;

public interface AiSummarizer extends Interface {

    static final Interface.Manager<AiSummarizer, AiSummarizer.Proxy> summarizerManager = AiSummarizer_Internal.MANAGER;

    // Methods {{

    void measureUsage(String input, String context, MeasureUsage_Response callback);

    void summarize(String input, String context, ModelStreamingResponder responder);

    // }} Methods

    // Callbacks {{

    interface MeasureUsage_Response {

        /**
         * tokenCount is boxed, so a reply may carry null instead of a number.
         */
        void respond(Integer tokenCount);
    }

    // }} Callbacks

    // Proxy {{

    interface Proxy extends AiSummarizer, Interface.Proxy {}

    // }} Proxy
}
