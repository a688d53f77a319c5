package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;

public interface AiWriter extends Interface {

    public static final Interface.Manager<AiWriter, AiWriter.Proxy> MANAGER = AiWriter_Internal.MANAGER;

    /**
     * Receives the measureUsage reply. numberOfTokens is boxed and may be null when the reply flag is unset.
     */
    interface MeasureUsage_Response {

        void call(Integer numberOfTokens);
    }

    void write(String instruction, String context, ModelStreamingResponder responder);

    void measureUsage(String instruction, String context, MeasureUsage_Response callback);

    interface Proxy extends AiWriter, Interface.Proxy {
    }
}
