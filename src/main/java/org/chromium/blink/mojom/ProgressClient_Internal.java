/*
 * Binds ProgressClient to Mojo messages. The Proxy packs the delta into a params struct and sends
 * it under ordinal 0. The Stub validates the header, decodes that struct and calls onProgress on
 * the implementation. MANAGER builds both sides and is passed to the control-message helper, which
 * handles the negative message types. The only method has no reply, so the responder path accepts
 * just control message -1.
 */
package org.chromium.blink.mojom;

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

class ProgressClient_Internal {
    /**
     * Factory shared by ProgressClient.MANAGER; the bindings call buildProxy or buildStub to
     * create each side.
     */
    public static final Interface.Manager<ProgressClient, ProgressClient.Proxy> MANAGER =
            new Interface.Manager<ProgressClient, ProgressClient.Proxy>() {
                @Override
                public String getName() {
                    return "blink.mojom.ProgressClient";
                }

                public int getVersion() {
                    return 0;
                }

                @Override
                public Proxy buildProxy(
                        Core core, MessageReceiverWithResponder receiver) {
                    return new Proxy(core, receiver);
                }

                @Override
                public ProgressClient[] buildArray(int size) {
                    return new ProgressClient[size];
                }

                @Override
                public Stub buildStub(Core core, ProgressClient impl) {
                    return new Stub(core, impl);
                }
            };

    /**
     * Type number that Proxy.onProgress writes and Stub.accept matches on.
     */
    public static final int ON_PROGRESS_ORDINAL = 0;

    public ProgressClient_Internal() {}

    public static final class Proxy extends Interface.AbstractProxy implements ProgressClient.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder receiver) {
            super(core, receiver);
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }

        @Override
        public void onProgress(long delta) {
            // The message is sent through accept without a responder, so nothing is awaited after
            // the send.
            ProgressClientOnProgressParams _message = new ProgressClientOnProgressParams();

            _message.delta = delta;

            ((MessageReceiver) getProxyHandler().getMessageReceiver())
                    .accept(_message.serializeWithHeader(getProxyHandler().getCore(),
                                    new MessageHeader(ON_PROGRESS_ORDINAL)));
        }
    }

    public static final class Stub extends Interface.Stub<ProgressClient> {
        public Stub(Core core, ProgressClient impl) {
            super(core, impl);
        }

        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();

                // isSync selects the flags passed to validateHeader, 4 for sync calls and 0
                // otherwise; a failed check returns false.
                boolean isSync = header.hasFlag(4);
                switch (header.getType()) {
                    case -2:
                        {
                            if (!header.validateHeader(isSync ? 4 : 0))
                                return false;
                            // Interface control message, handled by the bindings helper.
                            return InterfaceControlMessagesHelper.handleRunOrClosePipe(MANAGER, messageWithHeader);
                        }
                    case ON_PROGRESS_ORDINAL:
                        {
                            // The header is validated before the payload is decoded, so a message
                            // with wrong flags never reaches the decoder.
                            if (!header.validateHeader(isSync ? 4 : 0))
                                return false;
                            ProgressClientOnProgressParams data =
                                    ProgressClientOnProgressParams.deserialize(messageWithHeader.getPayload());

                            ((ProgressClient) getImpl()).onProgress(data.delta);
                            return true;
                        }
                    default:
                        // Any other type, including -1, which only acceptWithResponder handles, is
                        // refused here.
                        return false;
                }
            } catch (DeserializationException e) {
                // A malformed payload is logged and reported as not accepted instead of being
                // thrown to the caller.
                System.err.println(e.toString());
                return false;
            }
        }

        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();

                boolean isSync = header.hasFlag(4);
                // The responder path expects 1 plus the same sync bit, giving 5 or 1, and checks
                // it before dispatch.
                if (!header.validateHeader(isSync ? 5 : 1)) {
                    return false;
                }
                // Only the interface control message expects a response here.
                switch (header.getType()) {
                    case -1:
                        {
                            return InterfaceControlMessagesHelper.handleRun(
                                    getCore(), MANAGER, messageWithHeader, receiver);
                        }
                    default:
                        {
                            return false;
                        }
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    public static final class ProgressClientOnProgressParams extends Struct {
        /**
         * 16 bytes: an 8-byte header plus the long at offset 8.
         */
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public long delta;

        public ProgressClientOnProgressParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ProgressClientOnProgressParams() {
            this(0);
        }

        public static ProgressClientOnProgressParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static ProgressClientOnProgressParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Returns null on a null decoder; otherwise it raises the stack depth, reads the header
         * and the long, and lowers the depth in finally even if a read throws.
         */
        public static ProgressClientOnProgressParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            ProgressClientOnProgressParams result;
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);

                result = new ProgressClientOnProgressParams(mainDataHeader.elementsOrVersion);

                // delta is copied as read; no range check is made, so negative values pass through
                // too.
                result.delta = decoder0.readLong(8);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        public final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            // Writes at offset 8, the same place decode reads.
            encoder1.encode(delta, 8);
        }
    }
}
