/*
 * Declares the Mojo interface for translation: one method asks whether a source-to-target language
 * pair can be translated and answers through a callback, and the other asks for a translator and
 * sends its outcome to a given client.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;

public interface TranslationManager extends Interface {
    /**
     * Binding and proxy creation are delegated to the manager defined in
     * TranslationManager_Internal.
     */
    Interface.Manager<TranslationManager, TranslationManager.Proxy> MANAGER = TranslationManager_Internal.MANAGER;

    void checkTranslationAvailable(
            TranslatorLanguageCode sourceLanguageCode,
            TranslatorLanguageCode targetLanguageCode,
            TranslationAvailable_Response callback);

    /**
     * Takes no callback; the outcome is delivered to client instead.
     */
    void createTranslator(
            TranslationManagerCreateTranslatorClient client,
            TranslatorCreateOptions options,
            boolean delay);

    interface TranslationAvailable_Response {
        /**
         * availability arrives as a plain int.
         */
        void onResponse(int availability);
    }

    interface Proxy extends TranslationManager, Interface.Proxy {}
}
