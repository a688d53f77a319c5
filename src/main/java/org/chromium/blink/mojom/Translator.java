/*
 * Declares a Translator with one call, translate, taking input text and a ModelStreamingResponder;
 * MANAGER comes from Translator_Internal.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;

public interface Translator extends Interface {

    public static final Interface.Manager<Translator, Translator.Proxy> MANAGER =
            Translator_Internal.MANAGER;

    void translate(String input, ModelStreamingResponder pendingResponder);

    interface Proxy extends Translator, Interface.Proxy {}
}
