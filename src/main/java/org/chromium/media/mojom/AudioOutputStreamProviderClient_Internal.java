/*
 * Carries the single one-way onStreamCreated callback across a Mojo pipe. Proxy packs the stream
 * interface and the data-pipe struct into AudioOutputStreamProviderClientCreatedParams and sends
 * it with type CREATED_ID. Stub validates the header, decodes the same struct and hands both
 * fields to the implementation. Encode and decode share fixed offsets, 8 for the interface and 16
 * for the pointer, and both fields are declared non-nullable.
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

class AudioOutputStreamProviderClient_Internal {
    /**
     * Builds the Proxy or Stub for this interface and reports its name and version 0, which
     * matches the single VERSION_ARRAY entry of the params struct.
     */
    public static final Interface.Manager<AudioOutputStreamProviderClient, AudioOutputStreamProviderClient.Proxy>
            MANAGER = new Interface.Manager<AudioOutputStreamProviderClient, AudioOutputStreamProviderClient.Proxy>() {
        @Override
        public String getName() {
            return "media.mojom.AudioOutputStreamProviderClient";
        }
    
        public int getVersion() {
            return 0;
        }
    
        @Override
        public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
            return new Proxy(core, messageReceiver);
        }

        @Override
        public Stub buildStub(Core core, AudioOutputStreamProviderClient impl) {
            return new Stub(core, impl);
        }

        @Override
        public AudioOutputStreamProviderClient[] buildArray(int size) {
            return new AudioOutputStreamProviderClient[size];
        }
    };
    /**
     * Type 0 is the only method id, so the Stub rejects any other non-negative type.
     */
    public static final int CREATED_ID = 0;

    public AudioOutputStreamProviderClient_Internal() {}

    public static final class Proxy extends Interface.AbstractProxy implements AudioOutputStreamProviderClient.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void onStreamCreated( AudioOutputStream stream,  ReadWriteAudioDataPipe dataPipe) {
            AudioOutputStreamProviderClientCreatedParams _message =
                    new AudioOutputStreamProviderClientCreatedParams();
            _message.stream = stream;
            _message.dataPipe = dataPipe;
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(),  new MessageHeader(
                    AudioOutputStreamProviderClient_Internal.CREATED_ID)));
        }
    }

    public static final class Stub extends Interface.Stub<AudioOutputStreamProviderClient> {
        public Stub(Core core, AudioOutputStreamProviderClient impl) {
            super(core, impl);
        }

        /**
         * Returns true only once onStreamCreated has been called with the decoded fields. Failed
         * header checks, unknown types and decoding errors all give false.
         */
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader receivedHeader = messageWithHeader.getHeader();
                // The received bit 4 is echoed into the expected flags, so that bit is allowed
                // either way.
                if (!receivedHeader.validateHeader((receivedHeader.hasFlag(4) ? 4 : 0))) {
                    return false;
                }
                switch (receivedHeader.getType()) {
                    // interface control message: run or close pipe
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(AudioOutputStreamProviderClient_Internal.MANAGER,
                                messageWithHeader);
                    case AudioOutputStreamProviderClient_Internal.CREATED_ID: {


                        // Both fields are read as non-nullable, so a missing one makes decoding
                        // throw, and the catch below turns that into false.
                        AudioOutputStreamProviderClientCreatedParams data =
                                AudioOutputStreamProviderClientCreatedParams.decodeFromMessage(
                                        messageWithHeader.getPayload());

                        getImpl().onStreamCreated(data.stream, data.dataPipe);
                        return true;
                    }
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // The error is only printed to standard error; the caller learns of it through the
                // false result.
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * Answers only the run control message. onStreamCreated expects no reply, so its id
         * arriving with a responder returns false.
         */
        public boolean acceptWithResponder(Message message, MessageReceiver responder) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader receivedHeader = messageWithHeader.getHeader();
                // Bit 1 is required on top of the echoed bit 4.
                if (!receivedHeader.validateHeader((receivedHeader.hasFlag(4) ? 4 : 0) | 1)) {
                    return false;
                }
                switch (receivedHeader.getType()) {
                    // interface control message: run
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(
                                getCore(),
                                AudioOutputStreamProviderClient_Internal.MANAGER,
                                messageWithHeader,
                                responder);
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
     * 24 bytes: an 8-byte data header, the stream interface at offset 8, and the pointer to the
     * dataPipe struct at offset 16.
     */
    public static final class AudioOutputStreamProviderClientCreatedParams extends Struct {

        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
    
         public AudioOutputStream stream;
         public ReadWriteAudioDataPipe dataPipe;
    
        public AudioOutputStreamProviderClientCreatedParams() {
            this(0);
        }
    
        public AudioOutputStreamProviderClientCreatedParams(int version) {
            super(STRUCT_SIZE, version);
        }
    
        public static AudioOutputStreamProviderClientCreatedParams decode(Decoder decoder) {
            AudioOutputStreamProviderClientCreatedParams result;
            if (decoder == null) {
                return null;
            }
            // Balanced by the decrease in finally, so an exception from any read below still
            // restores the depth.
            decoder.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);
                result = 
                        new AudioOutputStreamProviderClientCreatedParams(mainDataHeader.elementsOrVersion);
    
                // Read through AudioOutputStream.MANAGER, so the field holds a proxy built by that
                // manager; false marks the field as required.
                result.stream = 
                        decoder.readServiceInterface(8, false, AudioOutputStream.MANAGER);
                // readPointer follows the pointer stored at offset 16 to a nested decoder, and
                // ReadWriteAudioDataPipe.decode reads that as its own struct.
                result.dataPipe = 
                        ReadWriteAudioDataPipe.decode(decoder.readPointer(16, false));
            } finally {
                decoder.decreaseStackDepth();
            }
            return result;
        }

        public final void encode(Encoder encoder) {
            // Writes each field at the same offset decode reads from, and marks both as
            // non-nullable.
            Encoder encoder1 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder1.encode(this.stream, 8, false, AudioOutputStream.MANAGER);
            encoder1.encode(this.dataPipe, 16, false);
        }

        /**
         * Wraps raw bytes in a Message with an empty handle list before decoding.
         */
        public static AudioOutputStreamProviderClientCreatedParams decodeFromBuffer(ByteBuffer data) {
            return decodeFromMessage(new Message(data, new ArrayList<>()));
        }

        public static AudioOutputStreamProviderClientCreatedParams decodeFromMessage(Message message) {
            return decode(new Decoder(message));
        }
    }
}
