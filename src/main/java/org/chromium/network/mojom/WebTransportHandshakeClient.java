package org.chromium.network.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.DeserializationException;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo.bindings.InterfaceControlMessagesHelper;
import org.chromium.mojo.bindings.InterfaceRequest;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.MessageHeader;
import org.chromium.mojo.bindings.MessageReceiver;
import org.chromium.mojo.bindings.MessageReceiverWithResponder;
import org.chromium.mojo.bindings.ServiceMessage;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo.system.Core;

/**
 * Mojom interface WebTransportHandshakeClient, written from its Proxy and Stub in WebTransportHandshakeClient_Internal.
 */
public interface WebTransportHandshakeClient extends Interface {

    public interface Proxy extends WebTransportHandshakeClient, Interface.Proxy {}

    Manager<WebTransportHandshakeClient, WebTransportHandshakeClient.Proxy> MANAGER = WebTransportHandshakeClient_Internal.MANAGER;

    void onConnectionEstablished(WebTransport transport, InterfaceRequest<WebTransportClient> client, HttpResponseHeaders responseHeaders, WebTransportStats initialStats);

    void onHandshakeFailed(WebTransportError error);
}
