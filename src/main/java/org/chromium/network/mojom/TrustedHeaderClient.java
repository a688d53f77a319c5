package org.chromium.network.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.DeserializationException;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo.bindings.InterfaceControlMessagesHelper;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.MessageHeader;
import org.chromium.mojo.bindings.MessageReceiver;
import org.chromium.mojo.bindings.MessageReceiverWithResponder;
import org.chromium.mojo.bindings.ServiceMessage;
import org.chromium.mojo.bindings.SideEffectFreeCloseable;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo.system.Core;
import org.chromium.url.mojom.Url;

/**
 * Mojom interface TrustedHeaderClient, written from its Proxy and Stub in TrustedHeaderClient_Internal.
 */
public interface TrustedHeaderClient extends Interface {

    public interface Proxy extends TrustedHeaderClient, Interface.Proxy {}

    Manager<TrustedHeaderClient, TrustedHeaderClient.Proxy> MANAGER = TrustedHeaderClient_Internal.MANAGER;

    public interface OnBeforeSendHeaders_Response {
        void respond(int result, HttpRequestHeaders headers);
    }

    public interface OnHeadersReceived_Response {
        void respond(int result, String headers, Url preserveFragmentOnRedirectUrl);
    }

    void onBeforeSendHeaders(HttpRequestHeaders headers, TrustedHeaderClient.OnBeforeSendHeaders_Response callback);

    void onHeadersReceived(String headers, IpEndPoint remoteEndpoint, TrustedHeaderClient.OnHeadersReceived_Response callback);
}
