/*
 * Declares the Mojo client interface that receives the outcome of a translator request together
 * with the source and target language codes.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;

public interface TranslationManagerCreateTranslatorClient extends Interface {
    Interface.Manager<TranslationManagerCreateTranslatorClient, TranslationManagerCreateTranslatorClient.Proxy> MANAGER = TranslationManagerCreateTranslatorClient_Internal.MANAGER;

    /**
     * Receives a result and two language codes; the method has no response callback.
     */
    void onResult(CreateTranslatorResult result, TranslatorLanguageCode specifiedSourceLanguageCode, TranslatorLanguageCode specifiedTargetLanguageCode);

    interface Proxy extends TranslationManagerCreateTranslatorClient, Interface.Proxy {}
}
