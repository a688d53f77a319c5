/*
 * Declares the rewriter contract: rewrite streams results through a ModelStreamingResponder, while
 * measureUsage answers once through MeasureUsage_Response.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;

public interface AiRewriter extends Interface {

    static final Interface.Manager<AiRewriter, AiRewriter.Proxy> rewriterManager = AiRewriter_Internal.manager;

    // Methods {{

    void measureUsage(String input, String context, MeasureUsage_Response callback);

    void rewrite(String input, String context, ModelStreamingResponder responder);

    // }} Methods

    // Callbacks {{

    interface MeasureUsage_Response {

        /**
         * tokenCount is boxed and may be null; the reply encodes null as a cleared presence bit.
         */
        void respond(Integer tokenCount);
    }

    // }} Callbacks

    // Proxy {{

    interface Proxy extends AiRewriter, Interface.Proxy {}

    // }} Proxy
}
