/*
 * Connects the StreamingResponder interface to message pipes. The Proxy turns onResponse and
 * onComplete calls into serialized messages, and the Stub decodes incoming messages and hands them
 * to an implementation. Both sides share the ordinal constants, which become the message header
 * type, and the two params structs, each of which carries the single argument of one call. Neither
 * call has a reply, so the Proxy sends through plain accept, and the Stub's responder path handles
 * only the interface control run message. MANAGER ties these together: it names the interface,
 * reports version 0, and builds proxies and stubs.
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

/**
 * StreamingResponder_Internal is the internal impl and call interfaces
 * accompanying the StreamingResponder interface.
 */
class StreamingResponder_Internal {

    /**
     * The Stub passes this manager to InterfaceControlMessagesHelper for control messages, so that
     * helper sees the name and version reported here.
     */
    public static final Interface.Manager<
            StreamingResponder, StreamingResponder.Proxy> MANAGER = new Interface.Manager<
            StreamingResponder, StreamingResponder.Proxy>() {

        @Override
        public String getName() {
            return "on_device_model.mojom.StreamingResponder";
        }

        @Override
        public int getVersion() {
            return 0;
        }

        @Override
        public StreamingResponder[] buildArray(int size) {
            return new StreamingResponder[size];
        }

        @Override
        public Proxy buildProxy(
                Core core, MessageReceiverWithResponder messageReceiver) {
            return new Proxy(core, messageReceiver);
        }

        @Override
        public Stub buildStub(Core core, StreamingResponder impl) {
            return new Stub(core, impl);
        }
    };

    /**
     * The Proxy writes these values into the header type, and the Stub's switch dispatches on the
     * same values. If one side changes without the other, calls are routed to the wrong method or
     * rejected.
     */
    public static final int ON_RESPONSE_ORDINAL = 0;

    public static final int ON_COMPLETE_ORDINAL = 1;

    public StreamingResponder_Internal() {}

    public static final class Proxy extends Interface.AbstractProxy
            implements StreamingResponder.Proxy {

        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        /**
         * Wraps the summary in a params struct and sends it as a one-way message under
         * ON_COMPLETE_ORDINAL. Nothing waits for or receives a reply.
         */
        @Override
        public void onComplete(ResponseSummary summary) {

            StreamingResponderOnCompleteParams _message = new StreamingResponderOnCompleteParams();

            _message.summary = summary;

            getProxyHandler()
                    .getMessageReceiver()
                    .accept(
                            _message.serializeWithHeader(
                                    getProxyHandler().getCore(),
                                    new MessageHeader(
                                            ON_COMPLETE_ORDINAL)));
        }

        /**
         * Same path as onComplete, but the chunk goes into StreamingResponderOnResponseParams
         * under ON_RESPONSE_ORDINAL.
         */
        @Override
        public void onResponse(ResponseChunk chunk) {

            StreamingResponderOnResponseParams _message = new StreamingResponderOnResponseParams();

            _message.chunk = chunk;

            getProxyHandler()
                    .getMessageReceiver()
                    .accept(
                            _message.serializeWithHeader(
                                    getProxyHandler().getCore(),
                                    new MessageHeader(
                                            ON_RESPONSE_ORDINAL)));
        }
    }

    public static final class Stub
            extends Interface.Stub<StreamingResponder> {

        public Stub(Core core, StreamingResponder impl) {
            super(core, impl);
        }

        /**
         * Returns true only when the header passes validation and the type is a known method
         * ordinal or the run-or-close-pipe control type. An unknown type, a rejected header or a
         * payload that fails to decode all yield false, and in those cases the implementation is
         * not called.
         */
        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();

                // Only the sync flag (4) is allowed on messages without a responder.
                if (!header.validateHeader(!header.hasFlag(4) ? 0 : 4)) {
                    return false;
                }

                // For example, a message with type 1 decodes StreamingResponderOnCompleteParams
                // from the payload and calls onComplete with its summary.
                switch (header.getType()) {
                    case ON_RESPONSE_ORDINAL:
                        {
                            StreamingResponderOnResponseParams data =
                                    StreamingResponderOnResponseParams.decodeFromMessage(
                                            messageWithHeader.getPayload());
                            getImpl().onResponse(data.chunk);
                            return true;
                        }
                    case ON_COMPLETE_ORDINAL:
                        {
                            StreamingResponderOnCompleteParams data =
                                    StreamingResponderOnCompleteParams.decodeFromMessage(
                                            messageWithHeader.getPayload());
                            getImpl().onComplete(data.summary);
                            return true;
                        }
                    // Interface control message: run or close pipe.
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(
                                MANAGER, messageWithHeader);
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // Decoding happens before any implementation call, so a malformed payload is
                // printed and reported as false without reaching the implementation.
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * Neither method of this interface expects a reply. If a method ordinal arrives with a
         * responder, it falls to the default case and returns false.
         */
        @Override
        public boolean acceptWithResponder(
                Message message,
                MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();

                // Expects-response flag (1), optionally with the sync flag (4).
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }

                switch (header.getType()) {
                    // Interface control message: run.
                    case -1:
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
     * Holds the single chunk argument of onResponse. The 16 bytes are the data header followed by
     * the chunk pointer at offset 8, and decode and encode must both use that offset.
     */
    public static final class StreamingResponderOnResponseParams
            extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS =
                new DataHeader[] {
                    new DataHeader(16, 0)
                };
        public static final DataHeader DEFAULT_HEADER = VERSIONS[0];

        public ResponseChunk chunk;

        public StreamingResponderOnResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public StreamingResponderOnResponseParams() {
            this(0);
        }

        /**
         * A null decoder yields null. Otherwise the header is checked against VERSIONS, and the
         * resulting version is kept on the new struct before the non-nullable chunk pointer is
         * read.
         */
        public static StreamingResponderOnResponseParams decode(
                Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            // Raised before reading and lowered in finally, so the depth stays balanced even when
            // header validation or the nested decode throws.
            decoder.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSIONS);
                StreamingResponderOnResponseParams result =
                        new StreamingResponderOnResponseParams(mainDataHeader.elementsOrVersion);

                result.chunk = ResponseChunk.decode(decoder.readPointer(8, false));

                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        /**
         * Builds a Message with an empty handle list, so only the bytes of the buffer are
         * available to decode.
         */
        public static StreamingResponderOnResponseParams decodeFromBuffer(ByteBuffer byteBuffer) {
            return decodeFromMessage(new Message(
                    byteBuffer, new ArrayList<>()));
        }

        public static StreamingResponderOnResponseParams decodeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Writes the header, then the chunk at offset 8, which is where decode reads it. The false
         * argument marks the field as non-nullable.
         */
        @Override
        public final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_HEADER);

            encoder1.encode(chunk, 8, false);
        }
    }

    /**
     * Carries the summary argument of onComplete. Its layout matches the onResponse params: a
     * 16-byte struct whose only field is a pointer at offset 8.
     */
    public static final class StreamingResponderOnCompleteParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS =
                new DataHeader[] {
                    new DataHeader(16, 0)
                };
        public static final DataHeader DEFAULT_HEADER = VERSIONS[0];

        public ResponseSummary summary;

        public StreamingResponderOnCompleteParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public StreamingResponderOnCompleteParams() {
            this(0);
        }

        /**
         * Works like the onResponse decode: null in gives null out, and the depth is restored in
         * finally. The only difference is that it reads a ResponseSummary pointer.
         */
        public static StreamingResponderOnCompleteParams decode(
                Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSIONS);
                StreamingResponderOnCompleteParams result =
                        new StreamingResponderOnCompleteParams(mainDataHeader.elementsOrVersion);

                result.summary = ResponseSummary.decode(decoder.readPointer(8, false));

                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        /**
         * The handle list is empty here too, so the summary must be decodable from bytes alone.
         */
        public static StreamingResponderOnCompleteParams decodeFromBuffer(
                ByteBuffer byteBuffer) {
            return decodeFromMessage(new Message(
                    byteBuffer, new ArrayList<>()));
        }

        public static StreamingResponderOnCompleteParams decodeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder0) {
            // Mirrors decode: the summary pointer goes at offset 8 and is not nullable.
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_HEADER);

            encoder1.encode(summary, 8, false);
        }
    }
}
