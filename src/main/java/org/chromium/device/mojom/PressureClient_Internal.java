/*
 * Serializes and dispatches PressureClient's single call, onPressureUpdated, which carries a
 * PressureUpdate struct. Proxy.onPressureUpdated stores the update in
 * PressureClientOnPressureUpdatedParams, stamps ON_PRESSURE_UPDATED_ID and sends the message
 * through the proxy handler's receiver without waiting for a reply. Stub.accept validates the
 * header and decodes the params. The update is read through a pointer and decoded by
 * PressureUpdate.decode, then passed to the implementation. Headers of type -2 and -1 go to
 * InterfaceControlMessagesHelper, and other types are refused.
 */
package org.chromium.device.mojom;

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

class PressureClient_Internal {
    public static final int ON_PRESSURE_UPDATED_ID = 0;
    public static final Interface.Manager<PressureClient, PressureClient.Proxy> MANAGER = new Interface.Manager<PressureClient, PressureClient.Proxy>() {
        @Override
        public String getName() {
            return "device.mojom.PressureClient";
        }

        public int getVersion() {
            return 0;
        }

        @Override
        public PressureClient[] buildArray(int size) {
            return new PressureClient[size];
        }

        @Override
        public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
            return new Proxy(core, messageReceiver);
        }

        @Override
        public Stub buildStub(Core core, PressureClient impl) {
            return new Stub(core, impl);
        }
    };

    /**
     * The PressureUpdate is stored outside this struct; the 16 bytes hold the header and an 8-byte
     * pointer to it at offset 8.
     */
    public static final class PressureClientOnPressureUpdatedParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] DATA_HEADERS = { new DataHeader(16, 0) };
        public static final DataHeader DEFAULT_HEADER = DATA_HEADERS[0];
        public PressureUpdate update;

        public PressureClientOnPressureUpdatedParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public PressureClientOnPressureUpdatedParams() {
            this(0);
        }

        public static PressureClientOnPressureUpdatedParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static PressureClientOnPressureUpdatedParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Returns null for a null decoder. Otherwise it validates the header and decodes the
         * nested update; the stack depth also counts that nested decode.
         */
        public static PressureClientOnPressureUpdatedParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                int version = decoder.readAndValidateDataHeader(DATA_HEADERS).elementsOrVersion;
                PressureClientOnPressureUpdatedParams result = new PressureClientOnPressureUpdatedParams(version);
                // The nested struct is read through offset 8. The offset and the false argument
                // must match the z() call in encode().
                result.update = PressureUpdate.decode(decoder.readPointer(8, false));
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_HEADER);
            // Writes the nested PressureUpdate and records the pointer to it at offset 8.
            encoder0.encode(this.update, 8, false);
        }
    }

    public static final class Proxy extends Interface.AbstractProxy implements PressureClient.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }

        @Override
        public void onPressureUpdated(PressureUpdate update) {
            PressureClientOnPressureUpdatedParams struct = new PressureClientOnPressureUpdatedParams();
            // The struct holds a reference to the caller's update, not a copy, until
            // serializeWithHeader encodes it on the next lines.
            struct.update = update;
            MessageHeader header = new MessageHeader(ON_PRESSURE_UPDATED_ID);
            Message message = struct.serializeWithHeader(getProxyHandler().getCore(), header);
            getProxyHandler().getMessageReceiver().accept(message);
        }
    }

    public static final class Stub extends Interface.Stub<PressureClient> {
        public Stub(Core core, PressureClient impl) {
            super(core, impl);
        }

        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // Flag 4 is accepted only when the header carries it.
                int flags = messageWithHeader.getHeader().hasFlag(4) ? 4 : 0;
                if (!messageWithHeader.getHeader().validateHeader(flags))
                    return false;
                switch(messageWithHeader.getHeader().getType()) {
                    // Control message handled by the bindings helper.
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(MANAGER, messageWithHeader);
                    case ON_PRESSURE_UPDATED_ID: {
                        // If the params or the nested update fail to decode, control jumps to the
                        // catch below and onPressureUpdated is not called.
                        PressureClientOnPressureUpdatedParams data = PressureClientOnPressureUpdatedParams.deserialize(messageWithHeader.getPayload());
                        getImpl().onPressureUpdated(data.update);
                        return true;
                    }
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * onPressureUpdated has no reply, so its ordinal is not matched here; only the -1 control
         * message can succeed.
         */
        public boolean acceptWithResponder(Message message, MessageReceiver responder) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // Same bit-4 rule as in accept, with bit 1 always added: 4 becomes 5, and 0 becomes 1.
                int flags = messageWithHeader.getHeader().hasFlag(4) ? 5 : 1;
                if (!messageWithHeader.getHeader().validateHeader(flags))
                    return false;
                switch(messageWithHeader.getHeader().getType()) {
                    // Control message handled by the bindings helper.
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(getCore(), MANAGER, messageWithHeader, responder);
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    public PressureClient_Internal() {}
}
