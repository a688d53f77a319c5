/*
 * Turns AudioDecoderClient calls into Mojo messages and back. Proxy serializes each call's
 * argument into a params struct and sends it behind a header whose type is BUFFER_DECODED_ID or
 * WAITING_ID, expecting no reply. Stub validates each received header, switches on its type,
 * decodes the matching params struct and calls the local implementation. MANAGER ties the
 * interface name and version 0 to both sides. The Stub also routes control messages to
 * InterfaceControlMessagesHelper: type -2 without a responder and type -1 with one.
 */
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
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo.system.Core;

/**
 * The class is package-private and declares only static members, so code outside
 * org.chromium.media.mojom reaches this through AudioDecoderClient.MANAGER.
 */
class AudioDecoderClient_Internal {

    /** Manager for AudioDecoderClient. */
    public static final Interface.Manager<AudioDecoderClient, AudioDecoderClient.Proxy> MANAGER =
            new Interface.Manager<AudioDecoderClient, AudioDecoderClient.Proxy>() {
                @Override
                public String getName() {
                    return "media.mojom.AudioDecoderClient";
                }

                public int getVersion() {
                    // This number is reported as the interface version, including to the version
                    // queries that handleRun answers through MANAGER.
                    return 0;
                }

                @Override
                public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
                    // Each call builds a new Proxy around the given receiver; no instance is
                    // cached.
                    return new Proxy(core, messageReceiver);
                }

                @Override
                public Stub buildStub(Core core, AudioDecoderClient impl) {
                    return new Stub(core, impl);
                }

                @Override
                public AudioDecoderClient[] buildArray(int size) {
                    // Creates an empty array of the requested length, typed with this interface as
                    // the element type.
                    return new AudioDecoderClient[size];
                }
            };

    /**
     * Message type ordinals: the Proxy stamps them into each MessageHeader and the Stub switches
     * on them, so both ends of the pipe must use the same numbering.
     */
    public static final int BUFFER_DECODED_ID = 0;

    public static final int WAITING_ID = 1;

    public AudioDecoderClient_Internal() {}

    /**
     * Client-side end of the pipe. Each method builds a fresh params struct, so successive calls
     * share no per-call state.
     */
    public static final class Proxy extends Interface.AbstractProxy
            implements AudioDecoderClient.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiverWithResponder) {
            super(core, messageReceiverWithResponder);
        }

        /**
         * Fire-and-forget: the header is built from the type alone, and the boolean returned by
         * the receiver's accept is discarded, so the caller gets no confirmation of delivery.
         */
        @Override
        public void onWaiting(int reason) {
            AudioDecoderClientOnWaitingParams _message =
                    new AudioDecoderClientOnWaitingParams();
            _message.reason = reason;
            // serializeWithHeader encodes the params struct behind the header into one message,
            // using the proxy's Core.
            getProxyHandler().getMessageReceiver()
                    .accept(
                            _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(WAITING_ID)));
        }

        @Override
        public void onBufferDecoded(AudioBuffer buffer) {
            AudioDecoderClientOnBufferDecodedParams _message =
                    new AudioDecoderClientOnBufferDecodedParams();
            _message.buffer = buffer;
            getProxyHandler().getMessageReceiver()
                    .accept(
                            _message.serializeWithHeader(
                                    getProxyHandler().getCore(), new MessageHeader(BUFFER_DECODED_ID)));
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }

    /**
     * Server-side end of the pipe. Received messages arrive through accept or acceptWithResponder,
     * and only accept dispatches to the wrapped implementation.
     */
    public static final class Stub extends Interface.Stub<AudioDecoderClient> {
        public Stub(Core core, AudioDecoderClient impl) {
            super(core, impl);
        }

        @Override
        public boolean accept(Message receivedMessage) {
            try {
                ServiceMessage messageWithHeader = receivedMessage.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The expected flags are 0, plus 4 when the header carries flag 4;
                // acceptWithResponder uses 1 as its base instead. For example, a header with flag
                // 4 is checked against 4 here, and a failed check returns false without any
                // dispatch.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                switch (header.getType()) {
                    // Type -2 goes with MANAGER to handleRunOrClosePipe, whose result is returned;
                    // it never reaches getImpl().
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(
                                AudioDecoderClient_Internal.MANAGER, messageWithHeader);
                    case BUFFER_DECODED_ID:
                        {
                            // getPayload gives the bytes after the message header, which start
                            // with the params struct's own data header, as decode expects.
                            AudioDecoderClientOnBufferDecodedParams data =
                                    AudioDecoderClientOnBufferDecodedParams
                                            .fromMessage(messageWithHeader.getPayload());
                            // True is returned only after the implementation call finishes; any
                            // exception it throws, other than DeserializationException, passes out
                            // of accept uncaught.
                            getImpl().onBufferDecoded(data.buffer);
                            return true;
                        }
                    case WAITING_ID:
                        {
                            AudioDecoderClientOnWaitingParams data =
                                    AudioDecoderClientOnWaitingParams.fromMessage(
                                            messageWithHeader.getPayload());
                            getImpl().onWaiting(data.reason);
                            return true;
                        }
                    // An unknown ordinal, for example 2, is refused with false rather than thrown.
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // Malformed input is printed to standard error and reported as false, so a bad
                // payload does not throw out of the stub.
                System.err.println(e.toString());
                return false;
            }
        }

        @Override
        public boolean acceptWithResponder(Message receivedMessage, MessageReceiver responder) {
            try {
                ServiceMessage messageWithHeader = receivedMessage.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The base here is 1, against 0 in accept, so a header with flag 4 set is checked
                // against 5.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                switch (header.getType()) {
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(
                                getCore(), AudioDecoderClient_Internal.MANAGER,
                                messageWithHeader, responder);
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
     * Parameters of onBufferDecoded: 16 bytes, made of a header and one non-nullable pointer at
     * offset 8 to an AudioBuffer.
     */
    public static final class AudioDecoderClientOnBufferDecodedParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS =
                new DataHeader[] {new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_HEADER = VERSIONS[0];

        public AudioBuffer buffer;

        public AudioDecoderClientOnBufferDecodedParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public AudioDecoderClientOnBufferDecodedParams() {
            this(0);
        }

        public static AudioDecoderClientOnBufferDecodedParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            // Raised before reading and lowered in finally, so the nested AudioBuffer.decode call
            // counts one level deeper even when decoding throws.
            decoder.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSIONS);
                AudioDecoderClientOnBufferDecodedParams result =
                        new AudioDecoderClientOnBufferDecodedParams(mainDataHeader.elementsOrVersion);
                // This reads the pointer at offset 8, and AudioBuffer.decode then reads the nested
                // struct it points to.
                Decoder decoder1 = decoder.readPointer(8, false);
                result.buffer = AudioBuffer.decode(decoder1);
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static AudioDecoderClientOnBufferDecodedParams fromBuffer(ByteBuffer buffer) {
            // The empty list means the message carries no handles; these params hold only plain
            // data and pointers to data.
            return fromMessage(new Message(buffer, new ArrayList<>()));
        }

        public static AudioDecoderClientOnBufferDecodedParams fromMessage(Message message) {
            return decode(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_HEADER);
            encoder0.encode(this.buffer, 8, false);
        }
    }

    /**
     * Parameters of onWaiting: the int reason at offset 8 after the header, padded to 16 bytes.
     * encode writes the reason without a range check.
     */
    public static final class AudioDecoderClientOnWaitingParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS =
                new DataHeader[] {new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_HEADER = VERSIONS[0];

        public int reason;

        public AudioDecoderClientOnWaitingParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public AudioDecoderClientOnWaitingParams() {
            this(0);
        }

        public static AudioDecoderClientOnWaitingParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                decoder.readAndValidateDataHeader(VERSIONS);
                WaitingReason.failInvalidValue(decoder.readInt(8));
                // Decoding stops after the reason check; no result is built.
                throw null;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static AudioDecoderClientOnWaitingParams fromBuffer(ByteBuffer buffer) {
            return fromMessage(new Message(buffer, new ArrayList<>()));
        }

        public static AudioDecoderClientOnWaitingParams fromMessage(Message message) {
            return decode(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_HEADER);
            encoder0.encode(this.reason, 8);
        }
    }
}
