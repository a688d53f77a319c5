/*
 * Connects the ContextClient callback to Mojo message pipes. The Proxy packs the token count into
 * a params struct and sends it under message id 0 without a responder. The Stub validates an
 * incoming header, deserializes the same struct for id 0 and calls onComplete on the
 * implementation. Control messages of types -2 and -1 go to the shared helper with MANAGER, which
 * supplies the interface name and version.
 */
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

class ContextClient_Internal {
    /**
     * Both Stub methods pass this manager to the control-message helper, so the interface name and
     * version seen by control messages come from here.
     */
    public static final Interface.Manager<ContextClient, ContextClient.Proxy> MANAGER =
            new Interface.Manager<ContextClient, ContextClient.Proxy>() {
                @Override
                public Stub buildStub(Core core, ContextClient impl) {
                    return new Stub(core, impl);
                }

                @Override
                public ContextClient[] buildArray(int size) {
                    return new ContextClient[size];
                }

                public int getVersion() {
                    return 0;
                }

                @Override
                public Proxy buildProxy(
                        Core core, MessageReceiverWithResponder messageReceiverWithResponder) {
                    return new Proxy(core, messageReceiverWithResponder);
                }

                @Override
                public String getName() {
                    return "on_device_model.mojom.ContextClient";
                }
            };

    /**
     * The Proxy stamps this id into outgoing headers and the Stub switches on it, so the two must
     * stay equal.
     */
    public static final int completeMessageId = 0;

    public ContextClient_Internal() {}

    public static final class Stub extends Interface.Stub<ContextClient> {
        public Stub(Core core, ContextClient impl) {
            super(core, impl);
        }

        /**
         * Returns true only when a message was dispatched or handled as a control message;
         * otherwise it returns false.
         */
        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The expected flag value copies bit 4 from the header, so a header passes this
                // check the same way whether or not that bit is set.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }

                int type = header.getType();
                switch (type) {
                    case -2:
                        // Interface control message.
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(MANAGER, messageWithHeader);
                    // A header of type 0 decodes the payload, and its tokensProcessed value, for
                    // example 128, is passed unchanged to onComplete.
                    case completeMessageId:
                        {
                            ContextClientOnCompleteParams data =
                                    ContextClientOnCompleteParams.deserialize(messageWithHeader.getPayload());
                            getImpl().onComplete(data.tokensProcessed);
                            return true;
                        }
                    // Any other type is rejected with false rather than an exception.
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * onComplete expects no reply, so only the control message of type -1 is handled here.
         */
        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Same bit-4 rule as in accept, with bit 1 added to the expected value: 5 when the
                // header has bit 4, otherwise 1.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                int type = header.getType();
                switch (type) {
                    case -1:
                        // Interface control message expecting a response.
                        return InterfaceControlMessagesHelper.handleRun(
                                getCore(), MANAGER, messageWithHeader, receiver);
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    /**
     * onComplete returns as soon as the message is handed to the receiver; no responder is
     * attached, so there is no reply to wait for.
     */
    public static final class Proxy extends Interface.AbstractProxy implements ContextClient.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        /**
         * The count is copied into a fresh params struct and serialized under completeMessageId,
         * which the Stub's switch on the other end dispatches to onComplete.
         */
        @Override
        public void onComplete(int tokensProcessed) {
            ContextClientOnCompleteParams _message = new ContextClientOnCompleteParams();
            _message.tokensProcessed = tokensProcessed;
            getProxyHandler()
                    .getMessageReceiver()
                    .accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(completeMessageId)));
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }

    /**
     * The layout is 16 bytes: the 8-byte data header and the 4-byte count at offset 8, padded up
     * to 16.
     */
    public static final class ContextClientOnCompleteParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public int tokensProcessed;

        public ContextClientOnCompleteParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ContextClientOnCompleteParams() {
            this(0);
        }

        public static ContextClientOnCompleteParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static ContextClientOnCompleteParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        /**
         * A null decoder yields null. The finally block runs decreaseStackDepth() even if the read throws.
         */
        @SuppressWarnings("unchecked")
        public static ContextClientOnCompleteParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            ContextClientOnCompleteParams result;
            try {
                result = new ContextClientOnCompleteParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                {
                    // The count is read as a signed 32-bit int from offset 8, the same offset
                    // encode writes.
                    result.tokensProcessed = decoder0.readInt(8);
                }
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(tokensProcessed, 8);
        }
    }
}
