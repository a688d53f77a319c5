package org.chromium.media.mojom;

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
 * Mojom interface OutputProtection, written from its Proxy and Stub in OutputProtection_Internal.
 */
public interface OutputProtection extends Interface {

    public interface Proxy extends OutputProtection, Interface.Proxy {}

    Manager<OutputProtection, OutputProtection.Proxy> MANAGER = OutputProtection_Internal.MANAGER;

    public interface EnableProtection_Response {
        void call(boolean success);
    }

    public interface QueryStatus_Response {
        void call(boolean success, int linkMask, int protectionMask);
    }

    void queryStatus(OutputProtection.QueryStatus_Response callback);

    void enableProtection(int desiredProtectionMask, OutputProtection.EnableProtection_Response callback);
}
