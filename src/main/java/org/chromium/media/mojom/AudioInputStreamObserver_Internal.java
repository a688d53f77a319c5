/*
 * Carries a single notification with no arguments, didStartRecording, from a Proxy to an
 * implementation across a mojo message pipe. Proxy serializes an empty params struct with ordinal
 * 0 in the header and hands it to the message receiver without waiting for a reply. Stub.accept
 * validates the header, decodes the 8-byte params struct and calls didStartRecording, while
 * control ordinals -2 and -1 go to InterfaceControlMessagesHelper through accept and
 * acceptWithResponder. MANAGER builds both sides and is the Manager passed to those helpers.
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

class AudioInputStreamObserver_Internal {
    /**
     * Builds Proxy and Stub instances for a given Core, names the interface
     * media.mojom.AudioInputStreamObserver and reports version 0.
     */
    public static final Interface.Manager<AudioInputStreamObserver, AudioInputStreamObserver.Proxy>
            MANAGER =
                    new Interface
                            .Manager
                            <AudioInputStreamObserver, AudioInputStreamObserver.Proxy>() {
                        @Override
                        public String getName() {
                            return "media.mojom.AudioInputStreamObserver";
                        }

                        public int getVersion() {
                            return 0;
                        }

                        @Override
                        public AudioInputStreamObserver[] buildArray(int size) {
                            return new AudioInputStreamObserver[size];
                        }

                        @Override
                        public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
                            return new Proxy(core, messageReceiver);
                        }

                        @Override
                        public Stub buildStub(Core core, AudioInputStreamObserver impl) {
                            return new Stub(core, impl);
                        }
                    };

    /**
     * The only method ordinal. Proxy sends it, and Stub.accept accepts no other method ordinal.
     */
    public static final int ON_DID_START_RECORDING_ORDINAL = 0;

    public AudioInputStreamObserver_Internal() {}

    /**
     * Sending side; its one call carries no data, so each message is a header plus the empty
     * struct.
     */
    public static final class Proxy extends Interface.AbstractProxy implements AudioInputStreamObserver.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }

        @Override
        public void didStartRecording() {
            // There are no fields to set: the struct is created at version 0 and serialized as it
            // is.
            AudioInputStreamObserverDidStartRecordingParams _message =
                    new AudioInputStreamObserverDidStartRecordingParams();

            // MessageHeader(0) matches ON_DID_START_RECORDING_ORDINAL; the value accept returns is
            // discarded.
            getProxyHandler()
                    .getMessageReceiver()
                    .accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(0)));
        }
    }

    public static final class Stub extends Interface.Stub<AudioInputStreamObserver> {
        public Stub(Core core, AudioInputStreamObserver impl) {
            super(core, impl);
        }

        /**
         * Returns false for a header that fails validation, for any ordinal other than 0 or -2,
         * and when decoding throws DeserializationException.
         */
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The expected flags are 4 if the header has flag 4, otherwise 0.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                int i =
                        header.getType();
                if (i != -2) {
                    // Ordinal 0 is the only method ordinal; 1 or any other value is rejected with
                    // false.
                    if (i != 0) return false;
                    // The payload is decoded before didStartRecording is called, so a decode
                    // failure ends in the catch without a call.
                    AudioInputStreamObserverDidStartRecordingParams data =
                            AudioInputStreamObserverDidStartRecordingParams.deserialize(
                                    messageWithHeader.getPayload());

                    ((AudioInputStreamObserver) getImpl()).didStartRecording();
                    return true;
                }
                return InterfaceControlMessagesHelper.handleRunOrClosePipe(MANAGER, messageWithHeader);
            } catch (DeserializationException exception) {
                // Decoding errors are printed to standard error and turned into a false return.
                System.err.println(exception.toString());
                return false;
            }
        }

        /**
         * Only ordinal -1 is accepted here; it is forwarded with the receiver to
         * InterfaceControlMessagesHelper.handleRun.
         */
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                int i =
                        header.getType();
                if (i != -1) {
                    return false;
                }
                return InterfaceControlMessagesHelper.handleRun(
                        getCore(), MANAGER, messageWithHeader, receiver);
            } catch (DeserializationException exception) {
                System.err.println(exception.toString());
                return false;
            }
        }
    }

    /**
     * 8 bytes and no fields: encode() writes HEADER only, and decode reads nothing past the version
     * lookup.
     */
    public static final class AudioInputStreamObserverDidStartRecordingParams extends Struct {
        /**
         * 8 bytes is the data header alone, as the struct has no fields.
         */
        public static final int STRUCT_SIZE = 8;

        public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(8, 0)};

        public static final DataHeader HEADER = VERSIONS[0];

        public AudioInputStreamObserverDidStartRecordingParams() {
            this(0);
        }

        /**
         * The size is fixed at 8; only the version varies, and decode takes it from the wire.
         */
        public AudioInputStreamObserverDidStartRecordingParams(int version) {
            super(8, version);
        }

        public static AudioInputStreamObserverDidStartRecordingParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static AudioInputStreamObserverDidStartRecordingParams deserialize(ByteBuffer data) {
            // Wraps the bytes in a Message with an empty handle list.
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static AudioInputStreamObserverDidStartRecordingParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            // Keep paired with decoder0.decreaseStackDepth() in finally, which runs whether or not the version
            // lookup throws.
            decoder0.increaseStackDepth();
            try {
                AudioInputStreamObserverDidStartRecordingParams result =
                        new AudioInputStreamObserverDidStartRecordingParams(
                                decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);

                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder0) {
            // Only positions the encoder and writes HEADER; there is no body to write.
            encoder0.getEncoderAtDataOffset(HEADER);
        }
    }
}
