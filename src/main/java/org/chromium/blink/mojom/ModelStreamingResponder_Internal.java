/*
 * Carries ModelStreamingResponder callbacks over a Mojo message pipe. Proxy turns each of the four
 * calls into a params struct and sends it one-way under its own ordinal: 0 completion, 1 error, 2
 * streaming, 3 quota overflow. Stub.accept checks the header, picks the params type by that
 * ordinal, decodes it and calls the implementation. MANAGER names the interface and builds proxies
 * and stubs. The ordinals, field offsets and nullable flags must match on both sides, or messages
 * reach the wrong method or fail to decode.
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

class ModelStreamingResponder_Internal {
    /**
     * Shared by the public interface and by Stub's control-message handling.
     */
    public static final Interface.Manager<ModelStreamingResponder, ModelStreamingResponder.Proxy> MANAGER =
            new Interface.Manager<ModelStreamingResponder, ModelStreamingResponder.Proxy>() {
                @Override
                public String getName() {
                    return "blink.mojom.ModelStreamingResponder";
                }

                public int getVersion() { return 0; }

                @Override
                public ModelStreamingResponder[] buildArray(int size) {
                    return new ModelStreamingResponder[size];
                }

                @Override
                public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
                    return new Proxy(core, messageReceiver);
                }

                @Override
                public Stub buildStub(Core core, ModelStreamingResponder impl) {
                    return new Stub(core, impl);
                }
            };

    /**
     * These ordinals go in the message header. They follow neither the interface's declaration
     * order nor Proxy's method order, so dispatch depends on these constants and not on position.
     */
    public static final int ON_COMPLETION_ID = 0;
    public static final int ON_ERROR_ID = 1;
    public static final int ON_STREAMING_ID = 2;
    public static final int ON_QUOTA_OVERFLOW_ID = 3;

    public ModelStreamingResponder_Internal() {}

    /**
     * Params for onCompletion, holding one pointer to a ModelExecutionContextInfo that may be
     * null.
     */
    public static final class ModelStreamingResponderOnCompletionParams extends Struct {

        /**
         * 16 = 8-byte header + one 8-byte pointer at offset 8.
         */
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] HEADERS = {new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = HEADERS[0];

        public ModelExecutionContextInfo contextInfo;

        public ModelStreamingResponderOnCompletionParams(int version) {
            super(16, version);
        }

        public ModelStreamingResponderOnCompletionParams() {
            this(0);
        }

        /**
         * Returns null for a null decoder and otherwise validates the header. If readPointer
         * yields no decoder, ModelExecutionContextInfo.decode returns null and contextInfo stays
         * null.
         */
        public static ModelStreamingResponderOnCompletionParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            ModelStreamingResponderOnCompletionParams result = null;
            try {
                result = new ModelStreamingResponderOnCompletionParams(decoder0.readAndValidateDataHeader(HEADERS).elementsOrVersion);

                // Decoded with the true flag, unlike the string in the streaming params; encode()
                // passes the same flag at offset 8.
                result.contextInfo =
                        ModelExecutionContextInfo.decode(decoder0.readPointer(8, true));
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        public static ModelStreamingResponderOnCompletionParams deserialize(ByteBuffer data) {
            return ModelStreamingResponderOnCompletionParams.fromMessage(new Message(data, new ArrayList<>()));
        }

        public static ModelStreamingResponderOnCompletionParams fromMessage(Message message) {
            return decode(new Decoder(message));
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(contextInfo, 8, true);
        }
    }

    /**
     * Params for onError: a status enum value plus a nullable QuotaErrorInfo pointer.
     */
    public static final class ModelStreamingResponderOnErrorParams extends Struct {

        /**
         * 24 = 8-byte header + 4-byte status at 8 + 4 unused bytes at 12 to 15 + 8-byte pointer at
         * 16.
         */
        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] HEADERS = {new DataHeader(24, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = HEADERS[0];

        public int status;

        public QuotaErrorInfo quotaErrorInfo;

        public ModelStreamingResponderOnErrorParams(int version) {
            super(24, version);
        }

        public ModelStreamingResponderOnErrorParams() {
            this(0);
        }

        public static ModelStreamingResponderOnErrorParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            ModelStreamingResponderOnErrorParams result = null;
            try {
                result = new ModelStreamingResponderOnErrorParams(decoder0.readAndValidateDataHeader(HEADERS).elementsOrVersion);

                result.status = decoder0.readInt(8);
                ModelStreamingResponseStatus.validate(result.status);
                // The field holds whatever toKnownValue returns for the raw int, not necessarily
                // the value read at offset 8.
                result.status = ModelStreamingResponseStatus.toKnownValue(result.status);

                result.quotaErrorInfo =
                        QuotaErrorInfo.decode(decoder0.readPointer(16, true));
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        public static ModelStreamingResponderOnErrorParams deserialize(ByteBuffer data) {
            return ModelStreamingResponderOnErrorParams.fromMessage(new Message(data, new ArrayList<>()));
        }

        public static ModelStreamingResponderOnErrorParams fromMessage(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Offsets 8 and 16 and the nullable pointer mirror decode(); status is written as it
         * stands.
         */
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(status, 8);
            encoder0.encode(quotaErrorInfo, 16, true);
        }
    }

    /**
     * Params for onStreaming, holding one pointer at offset 8 to a text string that may not be
     * null; 16 bytes in all.
     */
    public static final class ModelStreamingResponderOnStreamingParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] HEADERS = {new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = HEADERS[0];

        public String text;

        public ModelStreamingResponderOnStreamingParams(int version) {
            super(16, version);
        }

        public ModelStreamingResponderOnStreamingParams() {
            this(0);
        }

        public static ModelStreamingResponderOnStreamingParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            ModelStreamingResponderOnStreamingParams result = null;
            try {
                result = new ModelStreamingResponderOnStreamingParams(decoder0.readAndValidateDataHeader(HEADERS).elementsOrVersion);

                // The false flag here must match the false that encode() passes at offset 8.
                result.text = decoder0.readString(8, false);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        public static ModelStreamingResponderOnStreamingParams deserialize(ByteBuffer data) {
            return ModelStreamingResponderOnStreamingParams.fromMessage(new Message(data, new ArrayList<>()));
        }

        public static ModelStreamingResponderOnStreamingParams fromMessage(Message message) {
            return decode(new Decoder(message));
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(text, 8, false);
        }
    }

    /**
     * Params for onQuotaOverflow, with no fields, only the 8-byte header.
     */
    public static final class ModelStreamingResponderOnQuotaOverflowParams extends Struct {

        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] HEADERS = {new DataHeader(8, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = HEADERS[0];


        public ModelStreamingResponderOnQuotaOverflowParams(int version) {
            super(8, version);
        }

        public ModelStreamingResponderOnQuotaOverflowParams() {
            this(0);
        }

        /**
         * Reads and validates only the header, so a payload whose header does not match HEADERS
         * still fails here.
         */
        public static ModelStreamingResponderOnQuotaOverflowParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
             }
            decoder0.increaseStackDepth();
            ModelStreamingResponderOnQuotaOverflowParams result = null;
            try {
                result = new ModelStreamingResponderOnQuotaOverflowParams(decoder0.readAndValidateDataHeader(HEADERS).elementsOrVersion);

            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        public static ModelStreamingResponderOnQuotaOverflowParams deserialize(ByteBuffer data) {
            return ModelStreamingResponderOnQuotaOverflowParams.fromMessage(new Message(data, new ArrayList<>()));
        }

        public static ModelStreamingResponderOnQuotaOverflowParams fromMessage(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Called for its effect of reserving and writing the 8-byte header; the returned encoder
         * is not needed because no fields follow.
         */
        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }
    }

    /**
     * Sender side, where each method builds a fresh params struct and sends it without a
     * responder, so none of the four calls sets up a reply.
     */
    public static final class Proxy extends Interface.AbstractProxy implements ModelStreamingResponder.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void onStreaming(String text) {

            ModelStreamingResponderOnStreamingParams _message = new ModelStreamingResponderOnStreamingParams();
            _message.text = text;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                    new MessageHeader(ON_STREAMING_ID)));
        }

        /**
         * Sends a header-only payload under ON_QUOTA_OVERFLOW_ID.
         */
        @Override
        public void onQuotaOverflow() {

            ModelStreamingResponderOnQuotaOverflowParams _message = new ModelStreamingResponderOnQuotaOverflowParams();
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                    new MessageHeader(ON_QUOTA_OVERFLOW_ID)));
        }

        /**
         * contextInfo may be null, because the completion params encode it as a nullable pointer.
         */
        @Override
        public void onCompletion(ModelExecutionContextInfo contextInfo) {

            ModelStreamingResponderOnCompletionParams _message = new ModelStreamingResponderOnCompletionParams();
            _message.contextInfo = contextInfo;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                    new MessageHeader(ON_COMPLETION_ID)));
        }

        /**
         * status is sent as given, and the receiver's decode validates it.
         */
        @Override
        public void onError(int status, QuotaErrorInfo quotaErrorInfo) {

            ModelStreamingResponderOnErrorParams _message = new ModelStreamingResponderOnErrorParams();
            _message.status = status;
            _message.quotaErrorInfo = quotaErrorInfo;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                    new MessageHeader(ON_ERROR_ID)));
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }

    /**
     * Receiving side, which dispatches on the header's type to the matching method of impl.
     */
    public static final class Stub extends Interface.Stub<ModelStreamingResponder> {
        public Stub(Core core, ModelStreamingResponder impl) {
            super(core, impl);
        }

        /**
         * Returns true for any of the four decoded callbacks and the helper's result for type -2.
         * It returns false for a bad header, an unknown ordinal, or a DeserializationException,
         * which is first printed to stderr. For example, a message of type 2 is decoded as
         * streaming params and its text is passed to onStreaming.
         */
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();

                // Expected flags are 4 or 0 depending on the header test; acceptWithResponder() uses 5 or 1, one
                // bit more than this path.
                int _flags = header.hasFlag(4) ? 4 : 0;
                if (!header.validateHeader(_flags)) return false;
                switch(header.getType()) {
                    // Interface control message.
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(
                                MANAGER, messageWithHeader);
                    case ON_COMPLETION_ID:
                    {



                        ModelStreamingResponderOnCompletionParams data =

                                ModelStreamingResponderOnCompletionParams.fromMessage(messageWithHeader.getPayload());
                        // A payload that throws while decoding never reaches this call, so the
                        // implementation sees only fully read params.
                        getImpl().onCompletion(data.contextInfo);
                        return true;
                    }
                    case ON_ERROR_ID:
                    {



                        ModelStreamingResponderOnErrorParams data =

                                ModelStreamingResponderOnErrorParams.fromMessage(messageWithHeader.getPayload());
                        // quotaErrorInfo arrives as null when the sender passed none, since it was
                        // read as a nullable pointer.
                        getImpl().onError(data.status, data.quotaErrorInfo);
                        return true;
                    }
                    case ON_STREAMING_ID:
                    {



                        ModelStreamingResponderOnStreamingParams data =

                                ModelStreamingResponderOnStreamingParams.fromMessage(messageWithHeader.getPayload());
                        // text was read as non-nullable, so a null string fails decoding before
                        // this call.
                        getImpl().onStreaming(data.text);
                        return true;
                    }
                    case ON_QUOTA_OVERFLOW_ID:
                    {



                        // The decoded struct has no fields and is discarded, but decoding still
                        // checks the payload header before onQuotaOverflow runs.
                        ModelStreamingResponderOnQuotaOverflowParams.fromMessage(messageWithHeader.getPayload());
                        getImpl().onQuotaOverflow();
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
         * Accepts only the type -1 control message; none of the four callbacks has a reply, so a
         * callback sent with a responder gets false.
         */
        public boolean acceptWithResponder(Message message,
                MessageReceiver receiver) {
           try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();

                int _flags = header.hasFlag(4) ? 5 : 1;
                if (!header.validateHeader(_flags)) return false;
                switch(header.getType()) {
                    // Interface control message expecting a response.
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
}
