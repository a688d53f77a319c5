/*
 * Declares the proofreading contract: one call sends input text and a ModelStreamingResponder with
 * no reply message, and proofreaderManager links it to proxies and stubs.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;

public interface AiProofreader extends Interface {

    public static final Interface.Manager<AiProofreader, AiProofreader.Proxy> proofreaderManager =
            AiProofreader_Internal.manager;

    // Methods {{

    void proofread(String input, ModelStreamingResponder responder);

    // }} Methods

    // Proxy {{

    interface Proxy extends AiProofreader, Interface.Proxy {}

    // }} Proxy
}
