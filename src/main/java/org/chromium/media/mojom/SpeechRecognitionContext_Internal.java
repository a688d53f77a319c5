/*
 * Carries the SpeechRecognitionContext interface over Mojo messages in both directions. On the
 * calling side, Proxy packs the arguments into a params struct and hands the encoded message to
 * its receiver. On the serving side, Stub validates the header, decodes the same struct and calls
 * the implementation. bindWebSpeechRecognizer is sent one-way through accept. bindRecognizer goes
 * through acceptWithResponder, and its boolean reply travels back through ProxyToResponder on the
 * service side and ForwardToCallback on the calling side. Encoders and decoders must use identical
 * byte offsets, and MANAGER supplies the name, version and factories that the control-message
 * helpers are given.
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
import org.chromium.mojo.bindings.InterfaceRequest;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.MessageHeader;
import org.chromium.mojo.bindings.MessageReceiver;
import org.chromium.mojo.bindings.MessageReceiverWithResponder;
import org.chromium.mojo.bindings.ServiceMessage;
import org.chromium.mojo.bindings.SideEffectFreeCloseable;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo.system.Core;

class SpeechRecognitionContext_Internal {
    /**
     * Factory and metadata for this interface. The Stub passes this same object to the
     * control-message helpers, so those helpers see the name and the version 6 returned here.
     */
    public static final Interface.Manager<SpeechRecognitionContext, SpeechRecognitionContext.Proxy> MANAGER = new Interface.Manager<SpeechRecognitionContext, SpeechRecognitionContext.Proxy>() { // from class: org.chromium.media.mojom.SpeechRecognitionContext_Internal.1
        @Override // org.chromium.mojo.bindings.Interface.Manager
        public String getName() {
            return "media.mojom.SpeechRecognitionContext";
        }

        public int getVersion() {
            return 6;
        }

        @Override // org.chromium.mojo.bindings.Interface.Manager
        public SpeechRecognitionContext[] buildArray(int size) {
            return new SpeechRecognitionContext[size];
        }

        @Override // org.chromium.mojo.bindings.Interface.Manager
        public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
            return new Proxy(core, messageReceiver);
        }

        @Override // org.chromium.mojo.bindings.Interface.Manager
        public Stub buildStub(Core core, SpeechRecognitionContext impl) {
            return new Stub(core, impl);
        }
    };
    /**
     * Message type numbers for the two methods. Proxy writes them into each MessageHeader, and
     * Stub compares header types against the same values written as literals (0 and 1), so a
     * change here must be made in both places.
     */
    public static final int BIND_RECOGNIZER_ORDINAL = 0;
    public static final int BIND_WEB_SPEECH_RECOGNIZER_ORDINAL = 1;

    public SpeechRecognitionContext_Internal() {
    }

    public static final class Stub extends Interface.Stub<SpeechRecognitionContext> {
        public Stub(Core core, SpeechRecognitionContext impl) {
            super(core, impl);
        }

        @Override // org.chromium.mojo.bindings.Interface.Stub, org.chromium.mojo.bindings.MessageReceiverWithResponder
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The header is checked against flags 0, or against 4 when bit 4 is already set,
                // so that one bit is tolerated either way.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                int messageType = header.getType();
                if (messageType != -2) {
                    if (messageType != 1) {
                        return false;
                    }
                    // Decoding finishes before the implementation is called, so a malformed
                    // payload throws here and never reaches bindWebSpeechRecognizer.
                    SpeechRecognitionContextBindWebSpeechRecognizerParams data = SpeechRecognitionContextBindWebSpeechRecognizerParams.deserializeMessage(messageWithHeader.getPayload());
                    ((SpeechRecognitionContext) getImpl()).bindWebSpeechRecognizer(data.session, data.sessionClient, data.audioForwarder, data.channelCount, data.sampleRate, data.options, data.continuous);
                    return true;
                }
                // Type -2 is a control message; it goes to the shared helper together with MANAGER
                // and never reaches the implementation.
                return InterfaceControlMessagesHelper.handleRunOrClosePipe(SpeechRecognitionContext_Internal.MANAGER, messageWithHeader);
            } catch (DeserializationException e) {
                // A malformed payload is logged to standard error and reported as unhandled by
                // returning false, instead of propagating the exception.
                System.err.println(e.toString());
                return false;
            }
        }

        @Override // org.chromium.mojo.bindings.Interface.Stub, org.chromium.mojo.bindings.MessageReceiverWithResponder
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                int messageType = header.getType();
                if (messageType != -1) {
                    if (messageType != 0) {
                        return false;
                    }
                    // The responder is built with this header's request id so that the reply the
                    // implementation sends later carries the same id. It also keeps the core and
                    // receiver needed to send that reply.
                    SpeechRecognitionContextBindRecognizerParams data = SpeechRecognitionContextBindRecognizerParams.deserializeMessage(messageWithHeader.getPayload());
                    ((SpeechRecognitionContext) getImpl()).bindRecognizer(data.receiver, data.client, data.options, new SpeechRecognitionContextBindRecognizerResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                    return true;
                }
                // Control type -1 gets its reply through the same receiver, using the core held by
                // this stub.
                return InterfaceControlMessagesHelper.handleRun(getCore(), SpeechRecognitionContext_Internal.MANAGER, messageWithHeader, receiver);
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    /**
     * Client-side implementation. Each call builds a fresh params struct, encodes it with the
     * handler's core and sends it through the handler's message receiver, so nothing is kept
     * between calls.
     */
    public static final class Proxy extends Interface.AbstractProxy implements SpeechRecognitionContext.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override // org.chromium.media.mojom.SpeechRecognitionContext
        public void bindWebSpeechRecognizer(InterfaceRequest<SpeechRecognitionSession> sessionReceiver, SpeechRecognitionSessionClient sessionClient, InterfaceRequest<SpeechRecognitionAudioForwarder> audioForwarder, int channelCount, int sampleRate, SpeechRecognitionOptions options, boolean continuous) {
            SpeechRecognitionContextBindWebSpeechRecognizerParams _message = new SpeechRecognitionContextBindWebSpeechRecognizerParams();
            _message.session = sessionReceiver;
            _message.sessionClient = sessionClient;
            _message.audioForwarder = audioForwarder;
            _message.channelCount = channelCount;
            _message.sampleRate = sampleRate;
            _message.options = options;
            _message.continuous = continuous;
            // Uses header type 1 with no flags, sent through accept rather than
            // acceptWithResponder, so this call has no reply and returns once the message is
            // handed over.
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(1)));
        }

        @Override // org.chromium.media.mojom.SpeechRecognitionContext
        public void bindRecognizer(InterfaceRequest<SpeechRecognitionRecognizer> receiver, SpeechRecognitionRecognizerClient client, SpeechRecognitionOptions options, SpeechRecognitionContext.BindRecognizer_Response callback) {
            SpeechRecognitionContextBindRecognizerParams _message = new SpeechRecognitionContextBindRecognizerParams();
            _message.receiver = receiver;
            _message.client = client;
            _message.options = options;
            // MessageHeader(0, 1, 0) sets type 0, flag 1 and request id 0. The reply is delivered
            // to ForwardToCallback, which decodes it and invokes callback.
            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(0, 1, 0)), new SpeechRecognitionContextBindRecognizerResponseParamsForwardToCallback(callback));
        }

        @Override // org.chromium.mojo.bindings.Interface.Proxy
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }

    /**
     * Wire layout of the bindWebSpeechRecognizer arguments, 48 bytes in a single version. After
     * the 8-byte header come session at 8, sessionClient at 12 (8 bytes, ending at 20),
     * audioForwarder at 20, channelCount at 24, sampleRate at 28, the options pointer at 32 and
     * continuous as bit 0 of byte 40. Those 41 bytes rounded up to a multiple of 8 give 48.
     */
    public static final class SpeechRecognitionContextBindWebSpeechRecognizerParams extends Struct {
        public static final int STRUCT_SIZE = 48;
        public static final DataHeader[] VERSIONS = {new DataHeader(48, 0)};
        public static final DataHeader HEADER = VERSIONS[0];
        public InterfaceRequest<SpeechRecognitionSession> session;
        public SpeechRecognitionSessionClient sessionClient;
        public InterfaceRequest<SpeechRecognitionAudioForwarder> audioForwarder;
        public int channelCount;
        public int sampleRate;
        public SpeechRecognitionOptions options;
        public boolean continuous;

        public SpeechRecognitionContextBindWebSpeechRecognizerParams(int version) {
            super(48, version);
        }

        public SpeechRecognitionContextBindWebSpeechRecognizerParams() {
            this(0);
        }

        public static SpeechRecognitionContextBindWebSpeechRecognizerParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Wraps raw bytes in a Message with an empty handle list before decoding.
         */
        public static SpeechRecognitionContextBindWebSpeechRecognizerParams deserializeBuffer(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        /**
         * Returns null for a null decoder. Every field is read as non-nullable, so an absent
         * handle or options pointer makes the decoder reject the message. The stack depth raised
         * before reading is lowered in finally, which keeps it balanced even when a read throws.
         */
        public static SpeechRecognitionContextBindWebSpeechRecognizerParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                SpeechRecognitionContextBindWebSpeechRecognizerParams result = new SpeechRecognitionContextBindWebSpeechRecognizerParams(decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
                result.session = decoder.readInterfaceRequest(8, false);
                result.sessionClient = (SpeechRecognitionSessionClient) decoder.readServiceInterface(12, false, SpeechRecognitionSessionClient.MANAGER);
                result.audioForwarder = decoder.readInterfaceRequest(20, false);
                result.channelCount = decoder.readInt(24);
                result.sampleRate = decoder.readInt(28);
                result.options = SpeechRecognitionOptions.decode(decoder.readPointer(32, false));
                result.continuous = decoder.readBoolean(40, 0);
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        @Override // org.chromium.mojo.bindings.Struct
        public final void encode(Encoder encoder) {
            // Offsets and bit positions here must match decode exactly; writing a field at a
            // different offset would make the other side read the wrong field.
            Encoder encoder0 = encoder.getEncoderAtDataOffset(HEADER);
            encoder0.encode(this.session, 8, false);
            encoder0.encode(this.sessionClient, 12, false, SpeechRecognitionSessionClient.MANAGER);
            encoder0.encode(this.audioForwarder, 20, false);
            encoder0.encode(this.channelCount, 24);
            encoder0.encode(this.sampleRate, 28);
            encoder0.encode(this.options, 32, false);
            encoder0.encode(this.continuous, 40, 0);
        }
    }

    /**
     * bindRecognizer arguments in 32 bytes: receiver at 8, client at 12 (through 20), four bytes
     * of padding, then the 8-aligned options pointer at 24, ending at 32.
     */
    public static final class SpeechRecognitionContextBindRecognizerParams extends Struct {
        public static final int STRUCT_SIZE = 32;
        public static final DataHeader[] VERSIONS = {new DataHeader(32, 0)};
        public static final DataHeader HEADER = VERSIONS[0];
        public InterfaceRequest<SpeechRecognitionRecognizer> receiver;
        public SpeechRecognitionRecognizerClient client;
        public SpeechRecognitionOptions options;

        public SpeechRecognitionContextBindRecognizerParams(int version) {
            super(32, version);
        }

        public SpeechRecognitionContextBindRecognizerParams() {
            this(0);
        }

        public static SpeechRecognitionContextBindRecognizerParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static SpeechRecognitionContextBindRecognizerParams deserializeBuffer(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        /**
         * Follows the same pattern as the other decode: a null decoder gives null, all three
         * fields are mandatory, and the stack depth is restored in finally.
         */
        public static SpeechRecognitionContextBindRecognizerParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                SpeechRecognitionContextBindRecognizerParams result = new SpeechRecognitionContextBindRecognizerParams(decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
                result.receiver = decoder.readInterfaceRequest(8, false);
                result.client = (SpeechRecognitionRecognizerClient) decoder.readServiceInterface(12, false, SpeechRecognitionRecognizerClient.MANAGER);
                result.options = SpeechRecognitionOptions.decode(decoder.readPointer(24, false));
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        @Override // org.chromium.mojo.bindings.Struct
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(HEADER);
            encoder0.encode(this.receiver, 8, false);
            encoder0.encode(this.client, 12, false, SpeechRecognitionRecognizerClient.MANAGER);
            encoder0.encode(this.options, 24, false);
        }
    }

    /**
     * Service-side callback handed to the implementation. It remembers which request it answers
     * and the receiver to answer through.
     */
    public static class SpeechRecognitionContextBindRecognizerResponseParamsProxyToResponder implements SpeechRecognitionContext.BindRecognizer_Response {
        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public SpeechRecognitionContextBindRecognizerResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            this.mCore = core;
            this.mMessageReceiver = messageReceiver;
            this.mRequestId = requestId;
        }

        @Override // org.chromium.media.mojom.SpeechRecognitionContext.BindRecognizer_Response
        public void onResponse(boolean isMultichannelSupported) {
            SpeechRecognitionContextBindRecognizerResponseParams _response = new SpeechRecognitionContextBindRecognizerResponseParams();
            _response.multichannelSupported = isMultichannelSupported;
            // The reply uses type 0 with flag 2 and the original request id, which is exactly the
            // type and flags ForwardToCallback validates on the calling side.
            ServiceMessage _message = _response.serializeWithHeader(this.mCore, new MessageHeader(0, 2, this.mRequestId));
            this.mMessageReceiver.accept(_message);
        }
    }

    /**
     * Reply payload: the 8-byte header plus one boolean at bit 0 of byte 8, padded to 16 bytes.
     */
    public static final class SpeechRecognitionContextBindRecognizerResponseParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = {new DataHeader(16, 0)};
        public static final DataHeader HEADER = VERSIONS[0];
        public boolean multichannelSupported;

        public SpeechRecognitionContextBindRecognizerResponseParams(int version) {
            super(16, version);
        }

        public SpeechRecognitionContextBindRecognizerResponseParams() {
            this(0);
        }

        public static SpeechRecognitionContextBindRecognizerResponseParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static SpeechRecognitionContextBindRecognizerResponseParams deserializeBuffer(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static SpeechRecognitionContextBindRecognizerResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                SpeechRecognitionContextBindRecognizerResponseParams result = new SpeechRecognitionContextBindRecognizerResponseParams(decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
                result.multichannelSupported = decoder.readBoolean(8, 0);
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        @Override // org.chromium.mojo.bindings.Struct
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(HEADER);
            encoder0.encode(this.multichannelSupported, 8, 0);
        }
    }

    /**
     * Calling-side receiver for the bindRecognizer reply. It checks for type 0 with flag 2,
     * decodes the boolean and passes it to the stored callback.
     */
    public static class SpeechRecognitionContextBindRecognizerResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        public final SpeechRecognitionContext.BindRecognizer_Response mCallback;

        public SpeechRecognitionContextBindRecognizerResponseParamsForwardToCallback(SpeechRecognitionContext.BindRecognizer_Response callback) {
            this.mCallback = callback;
        }

        @Override // org.chromium.mojo.bindings.MessageReceiver
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(0, 2)) {
                    return false;
                }
                SpeechRecognitionContextBindRecognizerResponseParams response = SpeechRecognitionContextBindRecognizerResponseParams.deserializeMessage(messageWithHeader.getPayload());
                this.mCallback.onResponse(response.multichannelSupported);
                return true;
            } catch (DeserializationException e) {
                // Unlike in the stub, a decoding failure is not logged here; the method returns
                // false and the callback is not invoked.
                return false;
            }
        }
    }
}
