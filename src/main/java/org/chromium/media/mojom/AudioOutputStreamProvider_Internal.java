/*
 * Carries the one-way acquire request across a Mojo pipe, handing audio parameters and a client
 * endpoint to a stream provider. Proxy.acquire fills AudioOutputStreamProviderAcquireParams and
 * sends it with type ACQUIRE_ID. Stub validates the header, decodes the same struct and calls
 * acquire on the implementation. Encode and decode agree on offset 8 for the parameters pointer
 * and offset 16 for the client interface, and neither field may be null.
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

class AudioOutputStreamProvider_Internal {
    /**
     * Builds the Proxy or Stub for this interface and reports its name and version 0, which
     * matches the single VERSION_ARRAY entry in the acquire params.
     */
    public static final Interface.Manager<AudioOutputStreamProvider, AudioOutputStreamProvider.Proxy>
            MANAGER = new Interface.Manager<AudioOutputStreamProvider, AudioOutputStreamProvider.Proxy>() {
        @Override
        public String getName() {
            return "media.mojom.AudioOutputStreamProvider";
        }
    
        public int getVersion() {
            return 0;
        }
    
        @Override
        public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
            return new Proxy(core, messageReceiver);
        }

        @Override
        public Stub buildStub(Core core, AudioOutputStreamProvider impl) {
            return new Stub(core, impl);
        }

        @Override
        public AudioOutputStreamProvider[] buildArray(int size) {
            return new AudioOutputStreamProvider[size];
        }
    };
    /**
     * The only method id, so the Stub rejects any other non-negative type.
     */
    public static final int ACQUIRE_ID = 0;

    public AudioOutputStreamProvider_Internal() {}

    public static final class Proxy extends Interface.AbstractProxy implements AudioOutputStreamProvider.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void acquire( AudioParameters params,  AudioOutputStreamProviderClient client) {
            AudioOutputStreamProviderAcquireParams _message =
                    new AudioOutputStreamProviderAcquireParams();
            _message.params = params;
            _message.client = client;
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(),  new MessageHeader(
                    AudioOutputStreamProvider_Internal.ACQUIRE_ID)));
        }
    }

    public static final class Stub extends Interface.Stub<AudioOutputStreamProvider> {
        public Stub(Core core, AudioOutputStreamProvider impl) {
            super(core, impl);
        }

        /**
         * Returns true only after acquire has been called with the decoded fields. Header
         * failures, unknown types and decode errors all give false.
         */
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader receivedHeader = messageWithHeader.getHeader();
                // Echoing the received bit 4 into the expected flags lets the header pass whether
                // or not that bit is set.
                if (!receivedHeader.validateHeader((receivedHeader.hasFlag(4) ? 4 : 0))) {
                    return false;
                }
                switch (receivedHeader.getType()) {
                    // interface control message: run or close pipe
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(AudioOutputStreamProvider_Internal.MANAGER,
                                messageWithHeader);
                    case AudioOutputStreamProvider_Internal.ACQUIRE_ID: {


                        // Both fields are non-nullable, so a payload missing either throws here,
                        // and the catch below returns false instead of calling acquire.
                        AudioOutputStreamProviderAcquireParams data =
                                AudioOutputStreamProviderAcquireParams.decodeFromMessage(
                                        messageWithHeader.getPayload());

                        // The implementation receives the decoded AudioParameters and a client
                        // proxy built by AudioOutputStreamProviderClient.MANAGER.
                        getImpl().acquire(data.params, data.client);
                        return true;
                    }
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // The exception is only printed; the false result is the sole signal to the
                // caller.
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * Only the run control message takes a responder. acquire is one-way, so its id arriving
         * here reaches default and returns false.
         */
        public boolean acceptWithResponder(Message message, MessageReceiver responder) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader receivedHeader = messageWithHeader.getHeader();
                // Bit 1 must be set in addition to the echoed bit 4.
                if (!receivedHeader.validateHeader((receivedHeader.hasFlag(4) ? 4 : 0) | 1)) {
                    return false;
                }
                switch (receivedHeader.getType()) {
                    // interface control message: run
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(
                                getCore(),
                                AudioOutputStreamProvider_Internal.MANAGER,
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
     * 24 bytes: an 8-byte data header, the pointer to the AudioParameters struct at offset 8, and
     * the client interface at offset 16.
     */
    public static final class AudioOutputStreamProviderAcquireParams extends Struct {

        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
    
         public AudioParameters params;
         public AudioOutputStreamProviderClient client;
    
        public AudioOutputStreamProviderAcquireParams() {
            this(0);
        }
    
        public AudioOutputStreamProviderAcquireParams(int version) {
            super(STRUCT_SIZE, version);
        }
    
        public static AudioOutputStreamProviderAcquireParams decode(Decoder decoder) {
            AudioOutputStreamProviderAcquireParams result;
            if (decoder == null) {
                return null;
            }
            // Raised before reading and lowered in finally, so the depth stays balanced even when
            // a nested decode throws.
            decoder.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);
                result = 
                        new AudioOutputStreamProviderAcquireParams(mainDataHeader.elementsOrVersion);
    
                // readPointer follows the pointer at offset 8 to a nested decoder, which
                // AudioParameters.decode reads as its own struct; false makes a null pointer an
                // error.
                result.params = 
                        AudioParameters.decode(decoder.readPointer(8, false));
                // The client is read at offset 16 through its MANAGER, so the field holds a proxy
                // the provider can call.
                result.client = 
                        decoder.readServiceInterface(16, false, AudioOutputStreamProviderClient.MANAGER);
            } finally {
                decoder.decreaseStackDepth();
            }
            return result;
        }

        public final void encode(Encoder encoder) {
            // Uses the same offsets and non-nullable marks as decode, so the two methods must
            // change together.
            Encoder encoder1 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder1.encode(this.params, 8, false);
            encoder1.encode(this.client, 16, false, AudioOutputStreamProviderClient.MANAGER);
        }

        /**
         * Wraps raw bytes in a Message with an empty handle list before decoding.
         */
        public static AudioOutputStreamProviderAcquireParams decodeFromBuffer(ByteBuffer data) {
            return decodeFromMessage(new Message(data, new ArrayList<>()));
        }

        public static AudioOutputStreamProviderAcquireParams decodeFromMessage(Message message) {
            return decode(new Decoder(message));
        }
    }
}
