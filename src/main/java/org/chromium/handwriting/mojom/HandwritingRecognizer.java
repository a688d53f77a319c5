package org.chromium.handwriting.mojom;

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

/**
 * Mojom interface HandwritingRecognizer, written from its Proxy and Stub in HandwritingRecognizer_Internal.
 */
public interface HandwritingRecognizer extends Interface {

    public interface Proxy extends HandwritingRecognizer, Interface.Proxy {}

    Manager<HandwritingRecognizer, HandwritingRecognizer.Proxy> MANAGER = HandwritingRecognizer_Internal.MANAGER;

    public interface GetPrediction_Response {
        void call(HandwritingPrediction[] predictions);
    }

    void getPrediction(HandwritingStroke[] strokes, HandwritingHints hints, HandwritingRecognizer.GetPrediction_Response callback);
}
