/*
 * Encodes, decodes and dispatches the messages of the blink.mojom.RendererAudioInputStreamFactory
 * interface, whose two calls are both one-way. On the calling side the Proxy packs each call's
 * arguments into one of the two params structs and sends it as message type 0 or 1. On the
 * receiving side the Stub checks the header, decodes the struct chosen by that type and passes its
 * fields to the implementation. MANAGER builds either end from a Core, and the Stub also hands it
 * to InterfaceControlMessagesHelper for interface control messages.
 */
package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.media.mojom.AudioParameters;
import org.chromium.media.mojom.AudioProcessingConfig;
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
import org.chromium.mojo_base.mojom.UnguessableToken;

class RendererAudioInputStreamFactory_Internal {
    /**
     * Identity and factory for the interface: the name and version reported here describe it to
     * the bindings, and the build methods let generic binding code get a Proxy for a caller or a
     * Stub around an implementation without naming these classes.
     */
    public static final Interface.Manager<RendererAudioInputStreamFactory, RendererAudioInputStreamFactory.Proxy>
            MANAGER = new Interface.Manager<RendererAudioInputStreamFactory,
                    RendererAudioInputStreamFactory.Proxy>() {
                @Override
                public String getName() {
                    return "blink.mojom.RendererAudioInputStreamFactory";
                }

                @Override
                public int getVersion() {
                    return 0;
                }

                @Override
                public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
                    return new Proxy(core, messageReceiver);
                }

                @Override
                public Stub buildStub(Core core, RendererAudioInputStreamFactory impl) {
                    return new Stub(core, impl);
                }

                @Override
                public RendererAudioInputStreamFactory[] buildArray(int size) {
                    return new RendererAudioInputStreamFactory[size];
                }
            };
    public static final int MIN_VERSION = 0;
    public static final int MAX_VERSION = 1;

    /**
     * Wire form of the associateDevice call, 24 bytes in all: the 8-byte data header, the
     * inputStreamId pointer at offset 8 and the outputDeviceId string pointer at offset 16, both
     * required.
     */
    public static final class RendererAudioInputStreamFactoryAssociateInputAndOutputForAecParams
            extends Struct {
        public static final int STRUCT_SIZE = 24;
        /**
         * This single entry, size 24 and version 0, is the only layout given to
         * readAndValidateDataHeader when decoding.
         */
        public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(24, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];
        public org.chromium.mojo_base.mojom.UnguessableToken inputStreamId;
        public String outputDeviceId;

        public RendererAudioInputStreamFactoryAssociateInputAndOutputForAecParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public RendererAudioInputStreamFactoryAssociateInputAndOutputForAecParams() {
            this(0);
        }

        /**
         * Wraps a raw buffer in a Message with an empty handle list, then decodes it the same way
         * as a received message.
         */
        public static RendererAudioInputStreamFactoryAssociateInputAndOutputForAecParams
                deserialize(ByteBuffer data) {
            return deserialize(
                    new Message(data, new ArrayList<org.chromium.mojo.system.Handle>()));
        }

        public static RendererAudioInputStreamFactoryAssociateInputAndOutputForAecParams
                deserialize(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Returns null for a null decoder; otherwise reads the header, builds the struct with the
         * version taken from that header and fills each field from its fixed offset.
         */
        public static RendererAudioInputStreamFactoryAssociateInputAndOutputForAecParams decode(
                Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            // The depth counter is raised before reading and lowered in the finally block, so it
            // stays balanced even when a read throws a DeserializationException.
            decoder0.increaseStackDepth();
            RendererAudioInputStreamFactoryAssociateInputAndOutputForAecParams result;
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                result = new RendererAudioInputStreamFactoryAssociateInputAndOutputForAecParams(
                        mainDataHeader.elementsOrVersion);
                // Both fields are read as non-nullable, matching the false passed in encode; the
                // pointer read at offset 8 is handed to UnguessableToken.f to produce the token.
                result.inputStreamId = UnguessableToken.f(decoder0.readPointer(8, false));
                result.outputDeviceId = decoder0.readString(16, false);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @Override
        public final void encode(Encoder encoder) {
            // Fields are written at the same offsets the decoder reads them from, so changing one
            // side without the other breaks the round trip.
            org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(inputStreamId, 8, false);
            encoder0.encode(outputDeviceId, 16, false);
        }
    }

    /**
     * Wire form of createStream, 48 bytes: the 8-byte header, the client interface at 8, the
     * sessionId pointer at 16, the audioParameters pointer at 24, the automaticGainControl flag in
     * bit 0 of byte 32, sharedMemoryCount as an int at 36, and the optional processingConfig
     * pointer at 40, which ends at 40 + 8 = 48.
     */
    public static final class RendererAudioInputStreamFactoryCreateStreamParams extends Struct {
        public static final int STRUCT_SIZE = 48;
        public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(48, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];
        public RendererAudioInputStreamFactoryClient client;
        public org.chromium.mojo_base.mojom.UnguessableToken sessionId;
        public org.chromium.media.mojom.AudioParameters audioParameters;
        public boolean automaticGainControl;
        public int sharedMemoryCount;
        public org.chromium.media.mojom.AudioProcessingConfig processingConfig;

        public RendererAudioInputStreamFactoryCreateStreamParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public RendererAudioInputStreamFactoryCreateStreamParams() {
            this(0);
        }

        public static RendererAudioInputStreamFactoryCreateStreamParams deserialize(
                ByteBuffer data) {
            return deserialize(
                    new Message(data, new ArrayList<org.chromium.mojo.system.Handle>()));
        }

        public static RendererAudioInputStreamFactoryCreateStreamParams deserialize(
                Message message) {
            return decode(new Decoder(message));
        }

        public static RendererAudioInputStreamFactoryCreateStreamParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            RendererAudioInputStreamFactoryCreateStreamParams result;
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                result = new RendererAudioInputStreamFactoryCreateStreamParams(
                        mainDataHeader.elementsOrVersion);

                // The client is read as an interface at offset 8 using
                // RendererAudioInputStreamFactoryClient.MANAGER, which yields the client object
                // that the Stub passes on to createStream.
                result.client = (RendererAudioInputStreamFactoryClient) decoder0.readServiceInterface(8, false, RendererAudioInputStreamFactoryClient.MANAGER);
                result.sessionId = UnguessableToken.f(decoder0.readPointer(16, false));
                result.audioParameters = AudioParameters.decode(decoder0.readPointer(24, false));
                // The flag and the int share the 8 bytes from offset 32: the flag takes bit 0 of
                // byte 32 and the int starts at the four-byte-aligned offset 36.
                result.automaticGainControl = decoder0.readBoolean(32, 0);
                result.sharedMemoryCount = decoder0.readInt(36);
                // processingConfig is the only field read and written as nullable, so it is the
                // one createStream argument that may be absent.
                result.processingConfig =
                        AudioProcessingConfig.decode(decoder0.readPointer(40, true));
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @Override
        public final void encode(Encoder encoder) {
            org.chromium.mojo.bindings.Encoder encoder0 =
                    encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(client, 8, false, RendererAudioInputStreamFactoryClient.MANAGER);
            encoder0.encode(sessionId, 16, false);
            encoder0.encode(audioParameters, 24, false);
            encoder0.encode(automaticGainControl, 32, 0);
            encoder0.encode(sharedMemoryCount, 36);
            encoder0.encode(processingConfig, 40, true);
        }
    }

    /**
     * Receiving side: turns incoming messages back into calls on the implementation returned by
     * getImpl().
     */
    public static final class Stub extends Interface.Stub<RendererAudioInputStreamFactory> {
        public Stub(Core core, RendererAudioInputStreamFactory impl) {
            super(core, impl);
        }

        /**
         * Handles messages that expect no reply. The expected flags are picked from whether the
         * message is sync and never include the expects-response flag. Type -2 goes to the
         * control-message helper, types 0 and 1 are decoded and dispatched, and any other type
         * returns false.
         */
        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                if (!header.validateHeader(
                            header.hasFlag(MessageHeader.MESSAGE_IS_SYNC_FLAG)
                                    ? MessageHeader.MESSAGE_IS_SYNC_FLAG
                                    : MessageHeader.NO_FLAG)) {
                    return false;
                }
                switch(header.getType()) {
                    // Interface control message: run or close the pipe.
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(
                                RendererAudioInputStreamFactory_Internal.MANAGER, messageWithHeader);
                    case 0: {

                        // Decoding before calling the implementation means a malformed payload
                        // throws and is reported as false, so createStream never sees a partly
                        // filled struct.
                        RendererAudioInputStreamFactoryCreateStreamParams data =
                                RendererAudioInputStreamFactoryCreateStreamParams.deserialize(
                                        messageWithHeader.getPayload());
                        getImpl().createStream(data.client,data.sessionId,data.audioParameters,data.automaticGainControl,data.sharedMemoryCount,data.processingConfig);
                        return true;
                    }
                    case 1: {
                            RendererAudioInputStreamFactoryAssociateInputAndOutputForAecParams data =
                                    RendererAudioInputStreamFactoryAssociateInputAndOutputForAecParams.deserialize(
                                            messageWithHeader.getPayload());
                            getImpl().associateDevice(data.inputStreamId, data.outputDeviceId);
                            return true;
                    }
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // Decoding errors are printed to standard error and reported as an unaccepted
                // message; the implementation is not called.
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * Handles messages that expect a reply. The interface declares no reply of its own, so
         * only the type -1 control message is accepted; it is passed to handleRun together with
         * the receiver for its answer, and anything else returns false.
         */
        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                if (!header.validateHeader(
                            header.hasFlag(MessageHeader.MESSAGE_IS_SYNC_FLAG)
                                    ? MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG
                                            | MessageHeader.MESSAGE_IS_SYNC_FLAG
                                    : MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG)) {
                    return false;
                }
                switch(header.getType()) {
                    // Interface control message: run.
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(getCore(),
                                RendererAudioInputStreamFactory_Internal.MANAGER, messageWithHeader,
                                receiver);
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
     * Sending side: each method copies its arguments into the matching params struct and sends it
     * without a response flag, so the call returns as soon as the message is handed to the
     * receiver.
     */
    public static final class Proxy extends Interface.AbstractProxy implements RendererAudioInputStreamFactory.Proxy {
        public Proxy(org.chromium.mojo.system.Core core,
                org.chromium.mojo.bindings.MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void createStream(RendererAudioInputStreamFactoryClient client, org.chromium.mojo_base.mojom.UnguessableToken sessionId, org.chromium.media.mojom.AudioParameters audioParameters, boolean automaticGainControl, int sharedMemoryCount, org.chromium.media.mojom.AudioProcessingConfig processingConfig) {
            RendererAudioInputStreamFactoryCreateStreamParams _message = new RendererAudioInputStreamFactoryCreateStreamParams();
            _message.client = client;_message.sessionId = sessionId;_message.audioParameters = audioParameters;_message.automaticGainControl = automaticGainControl;_message.sharedMemoryCount = sharedMemoryCount;_message.processingConfig = processingConfig;
            // Message type 0 is what the Stub's switch maps to createStream; the two ordinals must
            // stay in step.
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(
                    getProxyHandler().getCore(), new MessageHeader(0)));
        }

        @Override
        public void associateDevice(org.chromium.mojo_base.mojom.UnguessableToken inputStreamId, String outputDeviceId) {
            RendererAudioInputStreamFactoryAssociateInputAndOutputForAecParams _message = new RendererAudioInputStreamFactoryAssociateInputAndOutputForAecParams();
            _message.inputStreamId = inputStreamId;_message.outputDeviceId = outputDeviceId;
            // Type 1 selects associateDevice in the Stub's switch.
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(
                    getProxyHandler().getCore(), new MessageHeader(1)));
        }
    }
}
