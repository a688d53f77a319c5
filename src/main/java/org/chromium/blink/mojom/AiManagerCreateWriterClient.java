/*
 * Declares the writer-creation callbacks onResult and onError; MANAGER comes from
 * AiManagerCreateWriterClient_Internal, and Proxy is the sending-side type.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;

public interface AiManagerCreateWriterClient extends Interface {
    public static final Interface.Manager<AiManagerCreateWriterClient, Proxy> MANAGER = AiManagerCreateWriterClient_Internal.MANAGER;

    void onError(int error, QuotaErrorInfo quotaErrorInfo);

    void onResult(AiWriter aiWriter);

    public interface Proxy extends AiManagerCreateWriterClient, Interface.Proxy {
    }
}
