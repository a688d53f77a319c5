/*
 * Declares the calls an AiLanguageModel answers: setting a create client, measuring input usage,
 * generating plain or constrained output into a streaming responder, and destroy. MANAGER is the
 * binding entry point, taken from AiLanguageModel_Internal.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;
import org.chromium.on_device_model.mojom.ResponseConstraint;

public interface AiLanguageModel extends Interface {

    public interface Proxy extends AiLanguageModel, Interface.Proxy {}

    Manager<AiLanguageModel, AiLanguageModel.Proxy> MANAGER = AiLanguageModel_Internal.MANAGER;

    /**
     * The answer to measureInputUsage arrives through call(), not as a return value, and numTokens
     * is a boxed Integer.
     */
    public interface MeasureInputUsage_Response {

        void call(Integer numTokens);
    }

    void setCreateClient(AiManagerCreateLanguageModelClient client);

    void measureInputUsage(
            AiLanguageModelPrompt[] inputs, MeasureInputUsage_Response callback);

    void generate(AiLanguageModelPrompt[] messages, ModelStreamingResponder responder);

    void generateConstrained(
            AiLanguageModelPrompt[] messages,
            ResponseConstraint constraint,
            ModelStreamingResponder responder);

    void destroy();
}
