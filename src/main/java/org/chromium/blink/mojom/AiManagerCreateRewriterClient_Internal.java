/*
 * Carries the two one-way callbacks of the Mojo interface named
 * "blink.mojom.AIManagerCreateRewriterClient", onResult and onError, across a message pipe. On the
 * sending side, Proxy packs each call into a params struct and serializes it with a header whose
 * type is the method ordinal, 0 or 1. On the receiving side, Stub checks that header, decodes the
 * matching struct and calls the same method on its implementation. MANAGER builds both ends and
 * also answers the pipe's control messages. No method expects a reply, so acceptWithResponder only
 * serves version queries.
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

class AiManagerCreateRewriterClient_Internal {
    /**
     * Factory the bindings use to wrap a pipe: buildProxy gives the sending end and buildStub
     * wraps a local implementation as the receiving end. The name and the version 0 are what the
     * control-message helpers below report for this interface.
     */
    public static final Interface.Manager<AiManagerCreateRewriterClient, AiManagerCreateRewriterClient.Proxy> MANAGER = new Interface.Manager<AiManagerCreateRewriterClient, AiManagerCreateRewriterClient.Proxy>() {
        @Override
        public String getName() {
            return "blink.mojom.AIManagerCreateRewriterClient";
        }

        public int getVersion() {
            return 0;
        }

        @Override
        public AiManagerCreateRewriterClient[] buildArray(int size) {
            return new AiManagerCreateRewriterClient[size];
        }

        @Override
        public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
            return new Proxy(core, messageReceiver);
        }

        @Override
        public Stub buildStub(Core core, AiManagerCreateRewriterClient impl) {
            return new Stub(core, impl);
        }
    };
    /**
     * These ordinals equal the literal header types written by Proxy (new MessageHeader(0) and
     * (1)) and switched on in Stub.accept. Changing a number on one side only would send a message
     * to the wrong method.
     */
    public static final int onResultOrdinal = 0;
    public static final int onErrorOrdinal = 1;

    public AiManagerCreateRewriterClient_Internal() {
    }

    /**
     * Sending end: each call builds a fresh params struct and hands it to the pipe's receiver,
     * then returns without waiting for any reply.
     */
    public static final class Proxy extends Interface.AbstractProxy implements AiManagerCreateRewriterClient.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void onResult(AiRewriter rewriter) {
            AiManagerCreateRewriterClientOnResultParams _message = new AiManagerCreateRewriterClientOnResultParams();
            _message.rewriter = rewriter;
            // The header has type 0 and no flags, so the message expects no response, and the
            // boolean returned by accept is ignored.
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(0)));
        }

        @Override
        public void onError(int error, QuotaErrorInfo quotaErrorInfo) {
            AiManagerCreateRewriterClientOnErrorParams _message = new AiManagerCreateRewriterClientOnErrorParams();
            _message.error = error;
            _message.quotaErrorInfo = quotaErrorInfo;
            // Type 1 selects onError on the stub side; quotaErrorInfo may be null because it is
            // encoded as a nullable pointer.
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(1)));
        }
    }

    public static final class Stub extends Interface.Stub<AiManagerCreateRewriterClient> {
        public Stub(Core core, AiManagerCreateRewriterClient impl) {
            super(core, impl);
        }

        /**
         * Returns true only when the message was dispatched or handled as a control message. It
         * returns false for a bad header, an unknown type, or a payload that fails to decode.
         */
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The expected flags are 4 when the header carries bit 4, and 0 otherwise. Bit 4
                // is therefore optional here, and any other flag makes validation fail, including
                // the 1 that acceptWithResponder requires.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                // Type -2 is an interface control message; 0 and 1 are the method ordinals.
                int type = header.getType();
                if (type != -2) {
                    if (type != 0) {
                        if (type != 1) {
                            return false;
                        }
                        // Decoding throws DeserializationException on a malformed payload, and
                        // that exception is caught below. The implementation is called only with a
                        // fully decoded struct.
                        AiManagerCreateRewriterClientOnErrorParams data = AiManagerCreateRewriterClientOnErrorParams.deserialize(messageWithHeader.getPayload());
                        ((AiManagerCreateRewriterClient) getImpl()).onError(data.error, data.quotaErrorInfo);
                        return true;
                    }
                    // Type 0 carries the rewriter handle, which decode reads as non-nullable.
                    AiManagerCreateRewriterClientOnResultParams data2 = AiManagerCreateRewriterClientOnResultParams.deserialize(messageWithHeader.getPayload());
                    ((AiManagerCreateRewriterClient) getImpl()).onResult(data2.rewriter);
                    return true;
                }
                // Pipe-level control messages are handled by the bindings helper, using MANAGER
                // for the interface identity, and never reach the implementation.
                return InterfaceControlMessagesHelper.handleRunOrClosePipe(AiManagerCreateRewriterClient_Internal.MANAGER, messageWithHeader);
            } catch (DeserializationException e) {
                // A decode failure is logged to stderr and reported as a rejected message (false)
                // instead of propagating.
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * The header must carry flag 1, alone or together with 4, which gives 1 or 5. Only type -1
         * is accepted, and handleQueryVersion answers it through receiver using MANAGER's version;
         * every method-ordinal type is rejected here.
         */
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                if (!header.validateHeader(!header.hasFlag(4) ? 1 : 5)) {
                    return false;
                }
                int type = header.getType();
                if (type != -1) {
                    return false;
                }
                return InterfaceControlMessagesHelper.handleQueryVersion(getCore(), AiManagerCreateRewriterClient_Internal.MANAGER, messageWithHeader, receiver);
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    /**
     * Wire form of onResult: 16 bytes, an 8-byte struct header followed by the interface handle at
     * offset 8.
     */
    public static final class AiManagerCreateRewriterClientOnResultParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = {new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public AiRewriter rewriter;

        public AiManagerCreateRewriterClientOnResultParams(int version) {
            super(16, version);
        }

        public AiManagerCreateRewriterClientOnResultParams() {
            this(0);
        }

        public static AiManagerCreateRewriterClientOnResultParams deserialize(ByteBuffer buffer) {
            return deserialize(new Message(buffer, new ArrayList<>()));
        }

        public static AiManagerCreateRewriterClientOnResultParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static AiManagerCreateRewriterClientOnResultParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            // The depth is raised before decoding nested data and is lowered in finally, so it
            // stays balanced even when a read throws.
            decoder0.increaseStackDepth();
            try {
                // The version read from the incoming struct header is kept on the result;
                // VERSION_ARRAY lists only version 0 with size 16.
                AiManagerCreateRewriterClientOnResultParams result = new AiManagerCreateRewriterClientOnResultParams(decoder0.readDataHeaderForStruct(VERSION_ARRAY).elementsOrVersion);
                // The handle is read as non-nullable at offset 8, and rewriterManager turns it
                // into an AiRewriter proxy.
                result.rewriter = (AiRewriter) decoder0.readServiceInterface(8, false, AiRewriter.rewriterManager);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        /**
         * Writes the same offset 8 and the same non-null rule that decode reads, so the two must
         * change together.
         */
        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO).encode(this.rewriter, 8, false, AiRewriter.rewriterManager);
        }
    }

    /**
     * Wire form of onError: 24 bytes, made of the 8-byte header, the int error at offset 8 (padded
     * to 8 bytes), and a pointer to QuotaErrorInfo at offset 16.
     */
    public static final class AiManagerCreateRewriterClientOnErrorParams extends Struct {
        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSION_ARRAY = {new DataHeader(24, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public int error;
        public QuotaErrorInfo quotaErrorInfo;

        public AiManagerCreateRewriterClientOnErrorParams(int version) {
            super(24, version);
        }

        public AiManagerCreateRewriterClientOnErrorParams() {
            this(0);
        }

        public static AiManagerCreateRewriterClientOnErrorParams deserialize(ByteBuffer buffer) {
            return deserialize(new Message(buffer, new ArrayList<>()));
        }

        public static AiManagerCreateRewriterClientOnErrorParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static AiManagerCreateRewriterClientOnErrorParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                AiManagerCreateRewriterClientOnErrorParams result = new AiManagerCreateRewriterClientOnErrorParams(decoder0.readDataHeaderForStruct(VERSION_ARRAY).elementsOrVersion);
                result.error = decoder0.readInt(8);
                // The raw int is passed to AiManagerCreateClientError before the pointer is read;
                // result.error keeps the value exactly as it was read.
                AiManagerCreateClientError.validate(result.error);
                AiManagerCreateClientError.toKnownValue(result.error);
                // The pointer is nullable, so a message without quota details still decodes, and
                // quotaErrorInfo can then be absent.
                result.quotaErrorInfo = QuotaErrorInfo.decode(decoder0.readPointer(16, true));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        /**
         * The offsets 8 and 16 and the nullable flag on the pointer mirror decode exactly.
         */
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.error, 8);
            encoder0.encode(this.quotaErrorInfo, 16, true);
        }
    }
}
