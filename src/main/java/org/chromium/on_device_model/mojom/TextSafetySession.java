/*
 * Declares the session interface for the text safety model. classifyText and detectLanguage each
 * take text and deliver their result through the respond method of a callback. bindRequest takes
 * another request for this same interface. MANAGER is supplied by TextSafetySession_Internal.
 */
package org.chromium.on_device_model.mojom;

import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo.bindings.InterfaceRequest;

/**
 * TextSafetySession provides mojom bindings for a session with the {@link TextSafetyModel}.
 */
public interface TextSafetySession extends Interface {
    Interface.Manager<TextSafetySession, TextSafetySession.Proxy> MANAGER =
            TextSafetySession_Internal.MANAGER;

    interface Proxy extends TextSafetySession, Interface.Proxy {}

    void classifyText(
            String text,
            TextSafetySession.ClassifyTextSafety_Response callback);

    void detectLanguage(
            String text,
            TextSafetySession.DetectLanguage_Response callback);

    void bindRequest(InterfaceRequest<TextSafetySession> request);

    interface ClassifyTextSafety_Response {
        void respond(SafetyInfo result);
    }

    interface DetectLanguage_Response {
        void respond(LanguageDetectionResult result);
    }
}
