/*
 * Connects the audio forwarder interface to Mojo messages. The Proxy turns addAudioFromRenderer()
 * into a params struct, serializes it under ordinal 1, and hands it to the message receiver
 * without waiting for a reply. The Stub does the reverse: accept() validates the header, decodes
 * the params from the payload and calls the implementation, while acceptWithResponder() only
 * serves interface control messages. MANAGER ties together the name, version, array, proxy and
 * stub factories, and the Stub passes it to the control-message helpers.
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

class SpeechRecognitionAudioForwarder_Internal {

    /**
     * getName() returns the fully qualified Mojo name and getVersion() reports 6. The Stub hands
     * this same manager to InterfaceControlMessagesHelper, so control messages are handled against
     * it.
     */
    public static final Interface.Manager<SpeechRecognitionAudioForwarder, SpeechRecognitionAudioForwarder.Proxy> MANAGER =
            new Interface.Manager<SpeechRecognitionAudioForwarder, SpeechRecognitionAudioForwarder.Proxy>() {

                @Override
                public String getName() {
                    return "media.mojom.SpeechRecognitionAudioForwarder";
                }

                public int getVersion() {
                    return 6;
                }

                @Override
                public SpeechRecognitionAudioForwarder[] buildArray(int size) {
                    return new SpeechRecognitionAudioForwarder[size];
                }

                @Override
                public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
                    return new Proxy(core, messageReceiver);
                }

                @Override
                public Stub buildStub(Core core, SpeechRecognitionAudioForwarder impl) {
                    return new Stub(core, impl);
                }
            };

    /**
     * The proxy header carries this value, and the accept switch matches it. Both must change
     * together.
     */
    public static final int ADD_AUDIO_FROM_RENDERER_ORDINAL = 1;

    /**
     * Client side of the pipe: each interface call becomes one message sent through the proxy
     * handler's receiver.
     */
    public static final class Proxy
            extends Interface.AbstractProxy implements SpeechRecognitionAudioForwarder.Proxy {

        public Proxy(Core core, MessageReceiverWithResponder receiver) {
            super(core, receiver);
        }

        @Override

        public void addAudioFromRenderer(AudioDataS16 buffer) {
            // A new params struct is built on every call, and it holds a reference to the caller's
            // buffer until serializeWithHeader() encodes it.
            SpeechRecognitionAudioForwarderAddAudioFromRendererParams _message =
                    new SpeechRecognitionAudioForwarderAddAudioFromRendererParams();

            _message.buffer = buffer;

            // The header carries only the ordinal and no flags, so the message goes out one-way;
            // on the stub side, accept() handles it, not acceptWithResponder().
            getProxyHandler()
                    .getMessageReceiver()
                    .accept(
                            _message.serializeWithHeader(
                                    getProxyHandler().getCore(),
                                    new MessageHeader(
                                            ADD_AUDIO_FROM_RENDERER_ORDINAL)));
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }

    }

    /**
     * Service side: accept() handles one-way traffic and acceptWithResponder() handles messages
     * that expect a reply, and both forward to the implementation or to the control helpers.
     */
    public static final class Stub
            extends Interface.Stub<SpeechRecognitionAudioForwarder> {

        public Stub(Core core, SpeechRecognitionAudioForwarder impl) {
            super(core, impl);
        }

        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();

                // The expected flags depend on whether flag 4 is present. A header that fails
                // validation is rejected by returning false rather than by throwing.
                if (!header.validateHeader(
                        header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }

                // Only control messages of type -1 are served here. The method's own ordinal, 1,
                // falls to default and returns false, because that call expects no response.
                switch (header.getType()) {

                    // Interface control message that expects a response.
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(
                                getCore(),
                                MANAGER,
                                messageWithHeader,
                                receiver);

                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }

        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();

                // The same flag-4 test as acceptWithResponder() chooses the expected flags, so
                // one-way and reply-expecting messages are checked against different values.
                if (!header.validateHeader(
                        header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }

                switch (header.getType()) {

                    // Interface control message.
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(MANAGER, messageWithHeader);

                    // A message of type 1 has its payload decoded into params, with the buffer
                    // pointer at offset 8, and data.buffer is forwarded; true is returned once the
                    // implementation call completes.
                    case ADD_AUDIO_FROM_RENDERER_ORDINAL: {
                        SpeechRecognitionAudioForwarderAddAudioFromRendererParams data =
                                SpeechRecognitionAudioForwarderAddAudioFromRendererParams.deserialize(
                                        messageWithHeader.getPayload());
                        getImpl().addAudioFromRenderer(data.buffer);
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
    }

    public SpeechRecognitionAudioForwarder_Internal() {
    }

    /**
     * Wire struct for the single argument: 16 bytes, made of the 8-byte header plus one pointer
     * slot at offset 8 that holds the buffer.
     */
    public static final class SpeechRecognitionAudioForwarderAddAudioFromRendererParams
            extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{
                new DataHeader(STRUCT_SIZE, 0)
        };
        public static final DataHeader DEFAULT_VERSION = VERSION_ARRAY[0];

        public AudioDataS16 buffer;

        public SpeechRecognitionAudioForwarderAddAudioFromRendererParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public SpeechRecognitionAudioForwarderAddAudioFromRendererParams() {
            this(0);
        }

        public static SpeechRecognitionAudioForwarderAddAudioFromRendererParams deserialize(
                ByteBuffer data) {
            return deserialize(
                    new Message(
                            data,
                            new ArrayList<>()));
        }

        public static SpeechRecognitionAudioForwarderAddAudioFromRendererParams deserialize(
                Message message) {
            return decode(
                    new Decoder(
                            message));
        }

        public static SpeechRecognitionAudioForwarderAddAudioFromRendererParams decode(
                Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            // Depth is lowered in finally, so it stays balanced even if AudioDataS16.decode()
            // throws.
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader =
                        decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                SpeechRecognitionAudioForwarderAddAudioFromRendererParams result =
                        new SpeechRecognitionAudioForwarderAddAudioFromRendererParams(
                                mainDataHeader.elementsOrVersion);

                {
                    // The pointer is read non-nullable, as encode() writes it, so the offset 8
                    // here must stay paired with the one in encode().
                    result.buffer =
                            AudioDataS16.decode(
                                    decoder0.readPointer(8, false));

                }

                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_VERSION);

            encoder1.encode(buffer, 8, false);

        }
    }

}
