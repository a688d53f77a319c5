/*
 * Binds the Mojo interface named "blink.mojom.AIManagerCreateSummarizerClient", which returns
 * either a created AiSummarizer or an error code with optional quota details. Proxy sends each
 * call as a serialized params struct whose header type is the method ordinal: 0 for onResult and 1
 * for onError. Stub reverses this by validating the header, choosing the params class by type,
 * decoding it and invoking its implementation. MANAGER creates both ends and serves the control
 * messages. Both methods are fire-and-forget, so only a version query arrives through
 * acceptWithResponder.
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

class AiManagerCreateSummarizerClient_Internal {
    /**
     * These ordinals must stay equal to the literal types used in the MessageHeader constructors
     * and in Stub.accept, which are 1 for errors and 0 for results.
     */
    public static final int errorOrdinal = 1;
    public static final int resultOrdinal = 0;
    /**
     * Creates the proxy and stub for a pipe; the name and the version 0 also identify this
     * interface to the control-message helpers.
     */
    public static final Interface.Manager<AiManagerCreateSummarizerClient, AiManagerCreateSummarizerClient.Proxy> MANAGER = new Interface.Manager<AiManagerCreateSummarizerClient, AiManagerCreateSummarizerClient.Proxy>() {
        @Override
        public String getName() {
            return "blink.mojom.AIManagerCreateSummarizerClient";
        }

        public int getVersion() {
            return 0;
        }

        @Override
        public AiManagerCreateSummarizerClient[] buildArray(int size) {
            return new AiManagerCreateSummarizerClient[size];
        }

        @Override
        public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
            return new Proxy(core, messageReceiver);
        }

        @Override
        public Stub buildStub(Core core, AiManagerCreateSummarizerClient impl) {
            return new Stub(core, impl);
        }
    };

    public AiManagerCreateSummarizerClient_Internal() {
    }

    /**
     * Sender: every call builds a new params struct and passes it to the receiver, and nothing is
     * awaited afterwards.
     */
    public static final class Proxy extends Interface.AbstractProxy implements AiManagerCreateSummarizerClient.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void onResult(AiSummarizer summarizer) {
            AiManagerCreateSummarizerClientOnResultParams _message = new AiManagerCreateSummarizerClientOnResultParams();
            _message.summarizer = summarizer;
            // Type 0 with no flags marks a one-way message, and the result of accept is not
            // checked.
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(0)));
        }

        @Override
        public void onError(int error, QuotaErrorInfo quotaErrorInfo) {
            AiManagerCreateSummarizerClientOnErrorParams _message = new AiManagerCreateSummarizerClientOnErrorParams();
            _message.error = error;
            _message.quotaErrorInfo = quotaErrorInfo;
            // Type 1 routes to onError; a null quotaErrorInfo is allowed because it is written as
            // a nullable pointer.
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(1)));
        }
    }

    public static final class Stub extends Interface.Stub<AiManagerCreateSummarizerClient> {
        public Stub(Core core, AiManagerCreateSummarizerClient impl) {
            super(core, impl);
        }

        /**
         * The result is true once the message is dispatched or handled as a control message. It is
         * false for an invalid header, an unknown type, or a decode failure.
         */
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // 0 | 4 is just 4. A header carrying bit 4 is checked against 4 and any other
                // header against 0, so the 1 flag of a response-expecting request fails here.
                if (!header.validateHeader(header.hasFlag(4) ? 0 | 4 : 0)) {
                    return false;
                }
                // Type -2 is an interface control message; 0 and 1 are the method ordinals.
                int type = header.getType();
                // Control messages are consumed by the bindings helper and do not reach the
                // implementation.
                if (type == -2) {
                    return InterfaceControlMessagesHelper.handleRunOrClosePipe(AiManagerCreateSummarizerClient_Internal.MANAGER, messageWithHeader);
                }
                // Decoding requires the summarizer handle to be present, because it is read as
                // non-nullable.
                if (type == 0) {
                    AiManagerCreateSummarizerClientOnResultParams data = AiManagerCreateSummarizerClientOnResultParams.deserialize(messageWithHeader.getPayload());
                    ((AiManagerCreateSummarizerClient) getImpl()).onResult(data.summarizer);
                    return true;
                } else if (type != 1) {
                    return false;
                } else {
                    AiManagerCreateSummarizerClientOnErrorParams data2 = AiManagerCreateSummarizerClientOnErrorParams.deserialize(messageWithHeader.getPayload());
                    ((AiManagerCreateSummarizerClient) getImpl()).onError(data2.error, data2.quotaErrorInfo);
                    return true;
                }
            } catch (DeserializationException e) {
                // A malformed payload is printed to stderr and reported as false instead of
                // propagating.
                System.err.println(e.toString());
                return false;
            }
        }

        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The header needs flag 1, optionally combined with 4, which gives 1 or 5. Only
                // type -1 passes, and handleQueryVersion replies through receiver with MANAGER's
                // version.
                if (!header.validateHeader(!header.hasFlag(4) ? 1 : 5)) {
                    return false;
                }
                int type = header.getType();
                if (type != -1) {
                    return false;
                }
                return InterfaceControlMessagesHelper.handleQueryVersion(getCore(), AiManagerCreateSummarizerClient_Internal.MANAGER, messageWithHeader, receiver);
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    /**
     * onResult on the wire: 16 bytes, an 8-byte header followed by the interface handle at offset
     * 8.
     */
    public static final class AiManagerCreateSummarizerClientOnResultParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = {new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public AiSummarizer summarizer;

        public AiManagerCreateSummarizerClientOnResultParams(int version) {
            super(16, version);
        }

        public AiManagerCreateSummarizerClientOnResultParams() {
            this(0);
        }

        public static AiManagerCreateSummarizerClientOnResultParams deserialize(ByteBuffer buffer) {
            return deserialize(new Message(buffer, new ArrayList<>()));
        }

        public static AiManagerCreateSummarizerClientOnResultParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static AiManagerCreateSummarizerClientOnResultParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            // The depth is raised before decoding and lowered in finally, so it is restored even
            // when a read throws.
            decoder0.increaseStackDepth();
            try {
                // The incoming header's version is stored on the result; VERSION_ARRAY knows only
                // version 0 at 16 bytes.
                AiManagerCreateSummarizerClientOnResultParams result = new AiManagerCreateSummarizerClientOnResultParams(decoder0.readDataHeaderForStruct(VERSION_ARRAY).elementsOrVersion);
                // summarizerManager wraps the non-nullable handle at offset 8 into an AiSummarizer
                // proxy.
                result.summarizer = (AiSummarizer) decoder0.readServiceInterface(8, false, AiSummarizer.summarizerManager);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        /**
         * This must keep offset 8 and the non-null rule in step with decode.
         */
        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO).encode(this.summarizer, 8, false, AiSummarizer.summarizerManager);
        }
    }

    /**
     * onError on the wire: 24 bytes, made of the 8-byte header, the int at offset 8 padded to 8
     * bytes, and the QuotaErrorInfo pointer at offset 16.
     */
    public static final class AiManagerCreateSummarizerClientOnErrorParams extends Struct {
        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSION_ARRAY = {new DataHeader(24, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public int error;
        public QuotaErrorInfo quotaErrorInfo;

        public AiManagerCreateSummarizerClientOnErrorParams(int version) {
            super(24, version);
        }

        public AiManagerCreateSummarizerClientOnErrorParams() {
            this(0);
        }

        public static AiManagerCreateSummarizerClientOnErrorParams deserialize(ByteBuffer buffer) {
            return deserialize(new Message(buffer, new ArrayList<>()));
        }

        public static AiManagerCreateSummarizerClientOnErrorParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static AiManagerCreateSummarizerClientOnErrorParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                AiManagerCreateSummarizerClientOnErrorParams result = new AiManagerCreateSummarizerClientOnErrorParams(decoder0.readDataHeaderForStruct(VERSION_ARRAY).elementsOrVersion);
                result.error = decoder0.readInt(8);
                // The raw error is passed to AiManagerCreateClientError before the pointer is
                // read, and the field keeps the value as read.
                AiManagerCreateClientError.validate(result.error);
                AiManagerCreateClientError.toKnownValue(result.error);
                // The pointer is nullable, so quotaErrorInfo may be absent in a well-formed
                // message.
                result.quotaErrorInfo = QuotaErrorInfo.decode(decoder0.readPointer(16, true));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        /**
         * Offsets 8 and 16 and the nullable pointer match decode field for field.
         */
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.error, 8);
            encoder0.encode(this.quotaErrorInfo, 16, true);
        }
    }
}
