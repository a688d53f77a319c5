package org.chromium.viz.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import org.chromium.gfx.mojom.PointF;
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
 * Mojom interface InputTargetClient, written from its Proxy and Stub in InputTargetClient_Internal.
 */
public interface InputTargetClient extends Interface {

    public interface Proxy extends InputTargetClient, Interface.Proxy {}

    Manager<InputTargetClient, InputTargetClient.Proxy> MANAGER = InputTargetClient_Internal.MANAGER;

    public interface FrameSinkIdAt_Response {
        void call(FrameSinkId frameSinkId, PointF localPoint);
    }

    void frameSinkIdAt(PointF point, long traceId, InputTargetClient.FrameSinkIdAt_Response callback);
}
