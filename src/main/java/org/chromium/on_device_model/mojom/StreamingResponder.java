package org.chromium.on_device_model.mojom;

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
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo.system.Core;

/**
 * Mojom interface StreamingResponder, written from its Proxy and Stub in StreamingResponder_Internal.
 */
public interface StreamingResponder extends Interface {

    public interface Proxy extends StreamingResponder, Interface.Proxy {}

    Manager<StreamingResponder, StreamingResponder.Proxy> MANAGER = StreamingResponder_Internal.MANAGER;

    void onComplete(ResponseSummary summary);

    void onResponse(ResponseChunk chunk);
}
