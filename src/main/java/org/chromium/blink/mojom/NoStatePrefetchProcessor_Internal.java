/*
 * Carries two one-way calls of a message-pipe interface: start, ordinal 0, whose body holds a
 * PrerenderAttributes pointer, and cancel, ordinal 1, whose body is empty. The Proxy puts each
 * call's arguments into a params struct and serializes it under a header holding the ordinal. It
 * then passes the message to its receiver. The Stub validates the incoming header, decodes the
 * same params struct from the payload and calls the implementation. MANAGER, built in the static
 * block, creates both ends, so proxy and stub share the ordinals and struct layouts defined here;
 * control message types -2 and -1 go to InterfaceControlMessagesHelper.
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

class NoStatePrefetchProcessor_Internal {
    /**
     * Assigned once in the static block at the end of the class, and used by the Stub for control
     * messages.
     */
    public static final Interface.Manager<NoStatePrefetchProcessor, NoStatePrefetchProcessor.Proxy> MANAGER;
    /**
     * Ordinals are the header type values; the Proxy writes them and the Stub dispatches on them.
     */
    public static final int CANCEL_ORDINAL = 1;
    public static final int START_ORDINAL = 0;

    public static final class NoStatePrefetchProcessorCancelParams extends Struct {
        public static final int STRUCT_SIZE = 8;
        /**
         * Only one layout, version 0, of 8 bytes, which is just the data header, so this struct
         * has no fields.
         */
        public static final DataHeader[] STRUCT_VERSIONS = {new DataHeader(8, 0)};
        public static final DataHeader STRUCT_HEADER = STRUCT_VERSIONS[0];

        public NoStatePrefetchProcessorCancelParams(int version) {
            super(8, version);
        }

        public NoStatePrefetchProcessorCancelParams() {
            this(0);
        }

        /**
         * The message is given an empty handle list.
         */
        public static NoStatePrefetchProcessorCancelParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList()));
        }

        public static NoStatePrefetchProcessorCancelParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * A null decoder yields null instead of throwing. The finally block runs decoder.decreaseStackDepth()
         * whether or not decoding throws.
         */
        public static NoStatePrefetchProcessorCancelParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                // The version read from the validated header becomes the struct's version.
                return new NoStatePrefetchProcessorCancelParams(decoder.readAndValidateDataHeader(STRUCT_VERSIONS).elementsOrVersion);
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            // Writing the header is the whole encoding, since there are no fields.
            encoder.getEncoderAtDataOffset(STRUCT_HEADER);
        }
    }

    public static final class NoStatePrefetchProcessorStartParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        /**
         * 16 bytes is the 8-byte header plus one 8-byte pointer slot for prerenderAttributes.
         */
        public static final DataHeader[] STRUCT_VERSIONS = {new DataHeader(16, 0)};
        public static final DataHeader STRUCT_HEADER = STRUCT_VERSIONS[0];
        public PrerenderAttributes prerenderAttributes;

        public NoStatePrefetchProcessorStartParams(int version) {
            super(16, version);
        }

        public NoStatePrefetchProcessorStartParams() {
            this(0);
        }

        public static NoStatePrefetchProcessorStartParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList()));
        }

        public static NoStatePrefetchProcessorStartParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static NoStatePrefetchProcessorStartParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                NoStatePrefetchProcessorStartParams result = new NoStatePrefetchProcessorStartParams(decoder.readAndValidateDataHeader(STRUCT_VERSIONS).elementsOrVersion);
                // Reads the pointer slot at offset 8, just past the header, as non-nullable, so a
                // null pointer there fails decoding.
                result.prerenderAttributes = PrerenderAttributes.f(decoder.readPointer(8, false));
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            // Writes prerenderAttributes into the same offset 8 slot that decode reads, marked
            // non-nullable.
            encoder.getEncoderAtDataOffset(STRUCT_HEADER).encode((Struct) this.prerenderAttributes, 8, false);
        }
    }

    public static final class Stub extends Interface.Stub<NoStatePrefetchProcessor> {
        public Stub(Core core, NoStatePrefetchProcessor impl) {
            super(core, impl);
        }

        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The expected flags passed to validateHeader carry over bit 4 from the header
                // itself, so that bit alone does not fail validation; a failed check returns false
                // without calling the implementation.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                int type = header.getType();
                // Type -2 is a control message, 0 is start, 1 is cancel, and any other type is
                // rejected with false.
                if (type != -2) {
                    if (type != 0) {
                        if (type != 1) {
                            return false;
                        }
                        // The decoded cancel params are discarded, but decoding still runs so a
                        // malformed payload throws and cancel is not called.
                        NoStatePrefetchProcessorCancelParams.deserializeMessage(messageWithHeader.getPayload());
                        ((NoStatePrefetchProcessor) getImpl()).cancel();
                        return true;
                    }
                    NoStatePrefetchProcessorStartParams data = NoStatePrefetchProcessorStartParams.deserializeMessage(messageWithHeader.getPayload());
                    ((NoStatePrefetchProcessor) getImpl()).startPrefetch(data.prerenderAttributes);
                    return true;
                }
                return InterfaceControlMessagesHelper.handleRunOrClosePipe(MANAGER, messageWithHeader);
            } catch (DeserializationException e) {
                // A payload that fails to decode is logged to standard error and reported as not
                // accepted.
                System.err.println(e.toString());
                return false;
            }
        }

        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Messages that expect a response must validate with bit 1 in the expected flags,
                // again carrying over bit 4.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                // Neither start nor cancel has a reply, so only the type -1 control message is
                // accepted on this path.
                if (header.getType() != -1) {
                    return false;
                }
                return InterfaceControlMessagesHelper.handleRun(getCore(), MANAGER, messageWithHeader, receiver);
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    public static final class Proxy extends Interface.AbstractProxy implements NoStatePrefetchProcessor.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void cancel() {
            NoStatePrefetchProcessorCancelParams _message = new NoStatePrefetchProcessorCancelParams();
            // Header type 1 matches CANCEL_ORDINAL, which the Stub dispatches to cancel().
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(1)));
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }

        @Override
        public void startPrefetch(PrerenderAttributes prerenderAttributes) {
            NoStatePrefetchProcessorStartParams _message = new NoStatePrefetchProcessorStartParams();
            _message.prerenderAttributes = prerenderAttributes;
            // Header type 0 matches START_ORDINAL, so the Stub decodes a start params struct from
            // this message.
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(0)));
        }
    }

    static {
        // The manager is the single factory for proxies, stubs and arrays of this interface.
        MANAGER = new Interface.Manager<NoStatePrefetchProcessor, NoStatePrefetchProcessor.Proxy>() {
            @Override
            public Proxy buildProxy(Core core, MessageReceiverWithResponder receiverWithResponder) {
                return new Proxy(core, receiverWithResponder);
            }

            @Override
            public Stub buildStub(Core core, NoStatePrefetchProcessor impl) {
                return new Stub(core, impl);
            }

            @Override
            public NoStatePrefetchProcessor[] buildArray(int size) {
                return new NoStatePrefetchProcessor[size];
            }

            // Reports interface version 0, the only struct version defined here.
            public int getVersion() {
                return 0;
            }

            @Override
            public String getName() {
                return "blink.mojom.NoStatePrefetchProcessor";
            }
        };
    }

    public NoStatePrefetchProcessor_Internal() {
    }
}
