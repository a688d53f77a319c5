/*
 * Implements the wire layer for the AiLanguageModel interface: one parameter struct per message
 * type, a Proxy that turns caller arguments into messages, and a Stub that decodes incoming
 * messages and calls the implementation. Every call except measureInputUsage is one-way. The
 * measureInputUsage request carries the expects-response flag, and its reply is built on the
 * implementing side by ProxyToResponder and decoded on the calling side by ForwardToCallback. Each
 * struct's encode writes its fields at the same fixed byte offsets that its decode reads, after an
 * 8-byte header. MANAGER joins the interface name and version to factories for Proxy and Stub.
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
import org.chromium.mojo.bindings.SideEffectFreeCloseable;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo.system.Core;
import org.chromium.on_device_model.mojom.ResponseConstraint;

class AiLanguageModel_Internal {
    public static final Interface.Manager<AiLanguageModel, AiLanguageModel.Proxy> MANAGER;
    /**
     * Message type ids; Proxy and Stub use the literal numbers rather than these names, so
     * changing a value here alone changes nothing on the wire.
     */
    public static final int MESSAGE_APPEND = 1;
    public static final int MESSAGE_DESTROY = 3;
    public static final int MESSAGE_FORK = 2;
    public static final int MESSAGE_MEASURE_INPUT_USAGE = 4;
    public static final int MESSAGE_PROMPT = 0;

    /**
     * Runs on the calling side, decoding the reply to measureInputUsage and handing the token
     * count to the caller's callback.
     */
    public static class AiLanguageModelMeasureInputUsageResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        public final AiLanguageModel.MeasureInputUsage_Response callback;

        public AiLanguageModelMeasureInputUsageResponseParamsForwardToCallback(AiLanguageModel.MeasureInputUsage_Response callback) {
            this.callback = callback;
        }

        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // Accepts only type 4 carrying flag 2, the is-response flag. Any other header, or
                // a payload that fails to decode, returns false, and the callback is then not run.
                if (messageWithHeader.getHeader().validateHeader(4, 2)) {
                    AiLanguageModelMeasureInputUsageResponseParams parse = AiLanguageModelMeasureInputUsageResponseParams.parseMessage(messageWithHeader.getPayload());
                    // The Integer is passed through as decoded, so the callback can receive null
                    // when the presence bit was clear.
                    this.callback.call(parse.numberOfTokens);
                    return true;
                }
                return false;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Built by the Stub for each measureInputUsage request; the implementation answers by calling
     * call once with its token count.
     */
    public static class AiLanguageModelMeasureInputUsageResponseParamsProxyToResponder implements AiLanguageModel.MeasureInputUsage_Response {
        public final Core core;
        public final MessageReceiver messageReceiver;
        public final long requestId;

        public AiLanguageModelMeasureInputUsageResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            this.core = core;
            this.messageReceiver = messageReceiver;
            this.requestId = requestId;
        }

        public void call(Integer numberOfTokens) {
            AiLanguageModelMeasureInputUsageResponseParams _response = new AiLanguageModelMeasureInputUsageResponseParams();
            _response.numberOfTokens = numberOfTokens;
            // The reply reuses type 4, sets response flag 2 and copies the request's id into the
            // header so it can be paired with its call; the boolean returned by accept is ignored.
            this.messageReceiver.accept(_response.serializeWithHeader(this.core, new MessageHeader(4, 2, this.requestId)));
        }
    }

    /**
     * Reply layout: 8-byte header, a presence bit at byte 8 bit 0, then the int at byte 12, for 16
     * bytes in all.
     */
    public static final class AiLanguageModelMeasureInputUsageResponseParams extends Struct {
        public static final int SIZE = 16;
        public static final DataHeader[] VERSIONS = new DataHeader[]{new DataHeader(16, 0)};
        public static final DataHeader HEADER = VERSIONS[0];
        public Integer numberOfTokens;

        public AiLanguageModelMeasureInputUsageResponseParams(int version) {
            super(16, version);
        }

        public static AiLanguageModelMeasureInputUsageResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                int i = decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion;
                AiLanguageModelMeasureInputUsageResponseParams aiLanguageModelMeasureInputUsageResponseParams = new AiLanguageModelMeasureInputUsageResponseParams(i);
                // The presence bit alone decides null; when it is clear the int at byte 12 is
                // never read.
                if (decoder.readBoolean(8, 0)) {
                    aiLanguageModelMeasureInputUsageResponseParams.numberOfTokens = new Integer(decoder.readInt(12));
                } else {
                    aiLanguageModelMeasureInputUsageResponseParams.numberOfTokens = null;
                }
                return aiLanguageModelMeasureInputUsageResponseParams;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static AiLanguageModelMeasureInputUsageResponseParams parse(ByteBuffer byteBuffer) {
            return parseMessage(new Message(byteBuffer, new ArrayList()));
        }

        public static AiLanguageModelMeasureInputUsageResponseParams parseMessage(Message message) {
            return decode(new Decoder(message));
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(HEADER);
            Integer num = this.numberOfTokens;
            // Null becomes a clear bit plus 0 at byte 12; for example, 42 becomes a set bit plus
            // 42, and decode turns that back into 42.
            boolean hasNumberOfTokens = num != null;
            int intValue = hasNumberOfTokens ? num.intValue() : 0;
            encoder0.encode(hasNumberOfTokens, 8, 0);
            encoder0.encode(intValue, 12);
        }

        public AiLanguageModelMeasureInputUsageResponseParams() {
            this(0);
        }
    }

    /**
     * Request body for measureInputUsage: a single pointer at byte 8 to an array of prompt
     * pointers.
     */
    public static final class AiLanguageModelMeasureInputUsageParams extends Struct {
        public static final int SIZE = 16;
        public static final DataHeader[] VERSIONS = new DataHeader[]{new DataHeader(16, 0)};
        public static final DataHeader HEADER = VERSIONS[0];
        public AiLanguageModelPrompt[] prompts;

        public AiLanguageModelMeasureInputUsageParams(int version) {
            super(16, version);
        }

        public static AiLanguageModelMeasureInputUsageParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                int i = decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion;
                AiLanguageModelMeasureInputUsageParams aiLanguageModelMeasureInputUsageParams = new AiLanguageModelMeasureInputUsageParams(i);
                Decoder arrayDecoder = decoder.readPointer(8, false);
                // -1 accepts any element count; element i sits at 8 + 8*i past the array header,
                // so 3 prompts are read from 8, 16 and 24.
                DataHeader arrayHeader = arrayDecoder.readDataHeaderForPointerArray(-1);
                aiLanguageModelMeasureInputUsageParams.prompts = new AiLanguageModelPrompt[arrayHeader.elementsOrVersion];
                for (int i2 = 0; i2 < arrayHeader.elementsOrVersion; i2++) {
                    // Both the array and each element are read as non-nullable pointers.
                    aiLanguageModelMeasureInputUsageParams.prompts[i2] = AiLanguageModelPrompt.decode(arrayDecoder.readPointer(i2 * 8 + 8, false));
                }
                return aiLanguageModelMeasureInputUsageParams;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static AiLanguageModelMeasureInputUsageParams parse(ByteBuffer byteBuffer) {
            return parseMessage(new Message(byteBuffer, new ArrayList()));
        }

        public static AiLanguageModelMeasureInputUsageParams parseMessage(Message message) {
            return decode(new Decoder(message));
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(HEADER);
            AiLanguageModelPrompt[] aiLanguageModelPromptArr = this.prompts;
            // With no array, a null pointer marked non-nullable goes at byte 8 and nothing else is
            // written.
            if (aiLanguageModelPromptArr == null) {
                encoder0.encodeNullPointer(8, false);
                return;
            }
            // Reserves an array of the current length; the loop then writes prompt i at i*8+8, the
            // offsets decode reads.
            Encoder arrayEncoder = encoder0.encodePointerArray(aiLanguageModelPromptArr.length, 8, -1);
            int i = 0;
            while (true) {
                AiLanguageModelPrompt[] aiLanguageModelPromptArr2 = this.prompts;
                if (i >= aiLanguageModelPromptArr2.length) {
                    return;
                }
                arrayEncoder.encode(aiLanguageModelPromptArr2[i], (i * 8) + 8, false);
                i++;
            }
        }

        public AiLanguageModelMeasureInputUsageParams() {
            this(0);
        }
    }

    /**
     * Destroy carries no fields, so the struct is only its 8-byte header.
     */
    public static final class AiLanguageModelDestroyParams extends Struct {
        public static final int SIZE = 8;
        public static final DataHeader[] VERSIONS = new DataHeader[]{new DataHeader(8, 0)};
        public static final DataHeader HEADER = VERSIONS[0];

        public AiLanguageModelDestroyParams(int version) {
            super(8, version);
        }

        public static AiLanguageModelDestroyParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSIONS);
                return new AiLanguageModelDestroyParams(mainDataHeader.elementsOrVersion);
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static AiLanguageModelDestroyParams parse(ByteBuffer byteBuffer) {
            return parseMessage(new Message(byteBuffer, new ArrayList()));
        }

        public static AiLanguageModelDestroyParams parseMessage(Message message) {
            return decode(new Decoder(message));
        }

        public final void encode(Encoder encoder) {
            // Only reserves the header, since there are no fields to write.
            encoder.getEncoderAtDataOffset(HEADER);
        }

        public AiLanguageModelDestroyParams() {
            this(0);
        }
    }

    /**
     * Carries the client passed to setCreateClient at byte 8; an interface takes a handle plus a
     * version, 8 bytes, which gives 16 in all.
     */
    public static final class AiLanguageModelForkParams extends Struct {
        public static final int SIZE = 16;
        public static final DataHeader[] VERSIONS = new DataHeader[]{new DataHeader(16, 0)};
        public static final DataHeader HEADER = VERSIONS[0];
        public AiManagerCreateLanguageModelClient client;

        public AiLanguageModelForkParams(int version) {
            super(16, version);
        }

        public static AiLanguageModelForkParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                int i = decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion;
                AiLanguageModelForkParams aiLanguageModelForkParams = new AiLanguageModelForkParams(i);
                // Read as a non-nullable interface and wrapped by the client's MANAGER into a
                // usable object.
                aiLanguageModelForkParams.client = (AiManagerCreateLanguageModelClient) decoder.readServiceInterface(8, false, AiManagerCreateLanguageModelClient.MANAGER);
                return aiLanguageModelForkParams;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static AiLanguageModelForkParams parse(ByteBuffer byteBuffer) {
            return parseMessage(new Message(byteBuffer, new ArrayList()));
        }

        public static AiLanguageModelForkParams parseMessage(Message message) {
            return decode(new Decoder(message));
        }

        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(HEADER).encode(this.client, 8, false, AiManagerCreateLanguageModelClient.MANAGER);
        }

        public AiLanguageModelForkParams() {
            this(0);
        }
    }

    /**
     * Body of type 1, sent by generate: prompt array pointer at byte 8 and a streaming responder
     * interface at byte 16, 24 bytes in all.
     */
    public static final class AiLanguageModelAppendParams extends Struct {
        public static final int SIZE = 24;
        public static final DataHeader[] VERSIONS = new DataHeader[]{new DataHeader(24, 0)};
        public static final DataHeader HEADER = VERSIONS[0];
        public AiLanguageModelPrompt[] prompts;
        public ModelStreamingResponder responder;

        public AiLanguageModelAppendParams(int version) {
            super(24, version);
        }

        public static AiLanguageModelAppendParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                int i = decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion;
                AiLanguageModelAppendParams aiLanguageModelAppendParams = new AiLanguageModelAppendParams(i);
                Decoder arrayDecoder = decoder.readPointer(8, false);
                DataHeader arrayHeader = arrayDecoder.readDataHeaderForPointerArray(-1);
                aiLanguageModelAppendParams.prompts = new AiLanguageModelPrompt[arrayHeader.elementsOrVersion];
                for (int i2 = 0; i2 < arrayHeader.elementsOrVersion; i2++) {
                    aiLanguageModelAppendParams.prompts[i2] = AiLanguageModelPrompt.decode(arrayDecoder.readPointer(i2 * 8 + 8, false));
                }
                // The responder is read from the main struct at byte 16, not through arrayDecoder,
                // which only covers the prompt array.
                aiLanguageModelAppendParams.responder = (ModelStreamingResponder) decoder.readServiceInterface(16, false, ModelStreamingResponder.MANAGER);
                return aiLanguageModelAppendParams;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static AiLanguageModelAppendParams parse(ByteBuffer byteBuffer) {
            return parseMessage(new Message(byteBuffer, new ArrayList()));
        }

        public static AiLanguageModelAppendParams parseMessage(Message message) {
            return decode(new Decoder(message));
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(HEADER);
            AiLanguageModelPrompt[] aiLanguageModelPromptArr = this.prompts;
            // A null array writes a null pointer at byte 8 but still goes on to encode the
            // responder at 16.
            if (aiLanguageModelPromptArr != null) {
                Encoder arrayEncoder = encoder0.encodePointerArray(aiLanguageModelPromptArr.length, 8, -1);
                int i = 0;
                while (true) {
                    AiLanguageModelPrompt[] aiLanguageModelPromptArr2 = this.prompts;
                    if (i >= aiLanguageModelPromptArr2.length) {
                        break;
                    }
                    arrayEncoder.encode(aiLanguageModelPromptArr2[i], (i * 8) + 8, false);
                    i++;
                }
            } else {
                encoder0.encodeNullPointer(8, false);
            }
            encoder0.encode(this.responder, 16, false, ModelStreamingResponder.MANAGER);
        }

        public AiLanguageModelAppendParams() {
            this(0);
        }
    }

    /**
     * Body of type 0, sent by generateConstrained: prompt pointer at 8, the constraint union
     * inline at 16 taking 16 bytes, and the responder at 32, so 8+8+16+8 = 40 bytes.
     */
    public static final class AiLanguageModelPromptParams extends Struct {
        public static final int SIZE = 40;
        public static final DataHeader[] VERSIONS = new DataHeader[]{new DataHeader(40, 0)};
        public static final DataHeader HEADER = VERSIONS[0];
        public ResponseConstraint constraint;
        public AiLanguageModelPrompt[] prompts;
        public ModelStreamingResponder pendingResponder;

        public AiLanguageModelPromptParams(int version) {
            super(40, version);
        }

        public static AiLanguageModelPromptParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                int i = decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion;
                AiLanguageModelPromptParams aiLanguageModelPromptParams = new AiLanguageModelPromptParams(i);
                Decoder arrayDecoder = decoder.readPointer(8, false);
                DataHeader arrayHeader = arrayDecoder.readDataHeaderForPointerArray(-1);
                aiLanguageModelPromptParams.prompts = new AiLanguageModelPrompt[arrayHeader.elementsOrVersion];
                for (int i2 = 0; i2 < arrayHeader.elementsOrVersion; i2++) {
                    aiLanguageModelPromptParams.prompts[i2] = AiLanguageModelPrompt.decode(arrayDecoder.readPointer(i2 * 8 + 8, false));
                }
                // The constraint union is decoded in place from the main decoder at byte 16, not
                // through a pointer, so it uses the full 16-byte slot.
                aiLanguageModelPromptParams.constraint = ResponseConstraint.decode(decoder, 16);
                aiLanguageModelPromptParams.pendingResponder = (ModelStreamingResponder) decoder.readServiceInterface(32, false, ModelStreamingResponder.MANAGER);
                return aiLanguageModelPromptParams;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static AiLanguageModelPromptParams parse(ByteBuffer byteBuffer) {
            return parseMessage(new Message(byteBuffer, new ArrayList()));
        }

        public static AiLanguageModelPromptParams parseMessage(Message message) {
            return decode(new Decoder(message));
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(HEADER);
            AiLanguageModelPrompt[] aiLanguageModelPromptArr = this.prompts;
            if (aiLanguageModelPromptArr != null) {
                Encoder arrayEncoder = encoder0.encodePointerArray(aiLanguageModelPromptArr.length, 8, -1);
                int i = 0;
                while (true) {
                    AiLanguageModelPrompt[] aiLanguageModelPromptArr2 = this.prompts;
                    if (i >= aiLanguageModelPromptArr2.length) {
                        break;
                    }
                    arrayEncoder.encode(aiLanguageModelPromptArr2[i], (i * 8) + 8, false);
                    i++;
                }
            } else {
                encoder0.encodeNullPointer(8, false);
            }
            // The constraint is encoded as nullable, unlike the prompts and the responder, so it
            // may be left null.
            encoder0.encode(this.constraint, 16, true);
            encoder0.encode(this.pendingResponder, 32, false, ModelStreamingResponder.MANAGER);
        }

        public AiLanguageModelPromptParams() {
            this(0);
        }
    }

    /**
     * Each method fills one params struct, serializes it with a header for its type and hands it
     * to the message receiver. Only measureInputUsage passes a responder and waits for a reply.
     */
    public static final class Proxy extends Interface.AbstractProxy implements AiLanguageModel.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }

        public void generateConstrained(AiLanguageModelPrompt[] prompts, ResponseConstraint constraint, ModelStreamingResponder pendingResponder) {
            AiLanguageModelPromptParams _message = new AiLanguageModelPromptParams();
            _message.prompts = prompts;
            _message.constraint = constraint;
            _message.pendingResponder = pendingResponder;
            // Type 0 with no flags, matching the no-reply path in Stub.accept.
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(0)));
        }

        public void generate(AiLanguageModelPrompt[] prompts, ModelStreamingResponder responder) {
            AiLanguageModelAppendParams _message = new AiLanguageModelAppendParams();
            _message.prompts = prompts;
            _message.responder = responder;
            // Type 1 with no flags, so no reply message comes back on this pipe.
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(1)));
        }

        public void measureInputUsage(AiLanguageModelPrompt[] prompts, AiLanguageModel.MeasureInputUsage_Response callback) {
            AiLanguageModelMeasureInputUsageParams _message = new AiLanguageModelMeasureInputUsageParams();
            _message.prompts = prompts;
            // Header (4, 1, 0) means type 4, expects-response flag 1 and request id 0; the
            // forwarder decodes whatever reply arrives.
            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(4, 1, 0)), new AiLanguageModelMeasureInputUsageResponseParamsForwardToCallback(callback));
        }

        public void destroy() {
            Struct _message = new AiLanguageModelDestroyParams();
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(3)));
        }

        public void setCreateClient(AiManagerCreateLanguageModelClient client) {
            AiLanguageModelForkParams _message = new AiLanguageModelForkParams();
            _message.client = client;
            // setCreateClient sends type 2, whose body is the ForkParams struct.
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(2)));
        }
    }

    /**
     * Dispatches incoming messages to the implementation. accept handles the no-reply types 0 to 3
     * and the -2 control message, and acceptWithResponder handles type 4 and the -1 control
     * message.
     */
    public static final class Stub extends org.chromium.mojo.bindings.Interface.Stub<AiLanguageModel> {
        public Stub(Core core, AiLanguageModel impl) {
            super(core, impl);
        }

        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Only the sync flag (4) may be set on messages without a response.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                int type = header.getType();
                // -2 is the interface control run-or-close-pipe message, handled by the shared
                // helper using MANAGER.
                if (type == -2) {
                    return InterfaceControlMessagesHelper.handleRunOrClosePipe(AiLanguageModel_Internal.MANAGER, messageWithHeader);
                }
                // Type 0 falls through to the end; 1, 2 and 3 are handled here; any other type,
                // including 4 sent without a responder, returns false.
                if (type != 0) {
                    if (type == 1) {
                        AiLanguageModelAppendParams data = AiLanguageModelAppendParams.parseMessage(messageWithHeader.getPayload());
                        getImpl().generate(data.prompts, data.responder);
                        return true;
                    } else if (type == 2) {
                        AiLanguageModelForkParams data2 = AiLanguageModelForkParams.parseMessage(messageWithHeader.getPayload());
                        getImpl().setCreateClient(data2.client);
                        return true;
                    } else if (type != 3) {
                        return false;
                    } else {
                        // The empty payload is still parsed, so a malformed header throws before
                        // destroy is called.
                        AiLanguageModelDestroyParams.parseMessage(messageWithHeader.getPayload());
                        getImpl().destroy();
                        return true;
                    }
                }
                AiLanguageModelPromptParams data = AiLanguageModelPromptParams.parseMessage(messageWithHeader.getPayload());
                getImpl().generateConstrained(data.prompts, data.constraint, data.pendingResponder);
                return true;
            } catch (DeserializationException e) {
                // Decode failures are printed and reported as false, and the implementation is not
                // called.
                System.err.println(e.toString());
                return false;
            }
        }

        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Messages with a responder must carry the expects-response flag (1).
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                // Type 4 gets a responder bound to this receiver and the request id; -1 is a
                // control run message; types 0 to 3 arriving here return false.
                if (header.getType() == 4) {
                    AiLanguageModelMeasureInputUsageParams data = AiLanguageModelMeasureInputUsageParams.parseMessage(messageWithHeader.getPayload());
                    getImpl().measureInputUsage(data.prompts, new AiLanguageModelMeasureInputUsageResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                    return true;
                } else if (header.getType() != -1) {
                    return false;
                } else {
                    return InterfaceControlMessagesHelper.handleRun(getCore(), AiLanguageModel_Internal.MANAGER, messageWithHeader, receiver);
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    public AiLanguageModel_Internal() {
    }

    static {
        // Names the interface, reports version 0 and builds Proxy and Stub objects; the control
        // message helpers in Stub also take this manager.
        MANAGER = new Interface.Manager<AiLanguageModel, AiLanguageModel.Proxy>() {
            public String getName() {
                return "blink.mojom.AILanguageModel";
            }

            public int getVersion() {
                return 0;
            }

            public AiLanguageModel[] buildArray(int size) {
                return new AiLanguageModel[size];
            }

            public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
                return new Proxy(core, messageReceiver);
            }

            public Stub buildStub(Core core, AiLanguageModel impl) {
                return new Stub(core, impl);
            }
        };
    }
}
