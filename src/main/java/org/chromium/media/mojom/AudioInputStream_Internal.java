/*
 * Carries two calls for an audio input stream, record with no arguments and setVolume with a
 * double, across a mojo message pipe. Proxy builds the params struct for a call, serializes it
 * with the method ordinal in the header and passes it to the message receiver, expecting no reply.
 * Stub.accept validates the header, picks the struct and implementation method from that ordinal,
 * and sends ordinal -2 to InterfaceControlMessagesHelper.handleRunOrClosePipe, while
 * acceptWithResponder handles only ordinal -1. MANAGER creates Proxy and Stub for a given Core.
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

class AudioInputStream_Internal {
    public static final Interface.Manager<AudioInputStream, AudioInputStream.Proxy> MANAGER =
            new Interface.Manager<AudioInputStream, AudioInputStream.Proxy>() {
                @Override
                public String getName() {
                    return "media.mojom.AudioInputStream";
                }

                public int getVersion() {
                    return 0;
                }

                @Override
                public AudioInputStream[] buildArray(int size) {
                    return new AudioInputStream[size];
                }

                @Override
                public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
                    return new Proxy(core, messageReceiver);
                }

                @Override
                public Stub buildStub(Core core, AudioInputStream impl) {
                    return new Stub(core, impl);
                }
            };

    /**
     * Ordinal 0 is record and 1 is setVolume, both in Proxy headers and in Stub.accept; renumbering
     * one side alone misroutes calls.
     */
    public static final int ON_RECORD_ORDINAL = 0;

    public static final int ON_SET_VOLUME_ORDINAL = 1;

    public AudioInputStream_Internal() {}

    /**
     * Sending side; each method returns once the message has been handed to the receiver.
     */
    public static final class Proxy extends Interface.AbstractProxy implements AudioInputStream.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }

        @Override
        public void record() {
            // The record struct has no fields, so only its 8-byte header is sent, under ordinal 0.
            AudioInputStreamRecordParams _message = new AudioInputStreamRecordParams();
            getProxyHandler()
                    .getMessageReceiver()
                    .accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(0)));
        }

        @Override
        public void setVolume(double volume) {
            AudioInputStreamSetVolumeParams _message = new AudioInputStreamSetVolumeParams();
            // The volume is copied in with no range check on this side.
            _message.volume = volume;
            // Ordinal 1 routes this message to setVolume in Stub.accept.
            getProxyHandler()
                    .getMessageReceiver()
                    .accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(1)));
        }
    }

    public static final class Stub extends Interface.Stub<AudioInputStream> {
        public Stub(Core core, AudioInputStream impl) {
            super(core, impl);
        }

        /**
         * Returns false for a failed header check, an ordinal other than -2, 0 or 1, or a
         * DeserializationException; a dispatched method call returns true.
         */
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The expected flags are 4 when flag 4 is set, otherwise 0.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                int i =
                        header.getType();
                if (i != -2) {
                    // 0 falls through to record below, 1 decodes the volume and calls setVolume,
                    // and any other ordinal, for example 3, returns false.
                    if (i != 0) {
                        if (i != 1) {
                            return false;
                        }
                        // setVolume is reached only after the double is decoded, so a payload that
                        // fails to decode never calls the implementation.
                        AudioInputStreamSetVolumeParams data =
                                AudioInputStreamSetVolumeParams.deserialize(
                                        messageWithHeader.getPayload());

                        ((AudioInputStream) getImpl()).setVolume(data.volume);
                        return true;
                    }
                    // The record struct has no fields; decoding it reads and checks its header
                    // before record() runs.
                    AudioInputStreamRecordParams data =
                            AudioInputStreamRecordParams.deserialize(messageWithHeader.getPayload());

                    ((AudioInputStream) getImpl()).record();
                    return true;
                }
                return InterfaceControlMessagesHelper.handleRunOrClosePipe(MANAGER, messageWithHeader);
            } catch (DeserializationException exception) {
                // Errors are printed to standard error and reported as false.
                System.err.println(exception.toString());
                return false;
            }
        }

        /**
         * No method here has a response, so only control ordinal -1 is accepted; the expected
         * flags are 5 with flag 4 set, else 1.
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
                return InterfaceControlMessagesHelper.handleRun(getCore(), MANAGER, messageWithHeader, receiver);
            } catch (DeserializationException exception) {
                System.err.println(exception.toString());
                return false;
            }
        }
    }

    /**
     * Wire form of setVolume's argument: data header, then the volume as an 8-byte double at
     * offset 8, 16 bytes in all.
     */
    public static final class AudioInputStreamSetVolumeParams extends Struct {
        public static final int STRUCT_SIZE = 16;

        public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(16, 0)};

        public static final DataHeader HEADER = VERSIONS[0];

        public double volume;

        public AudioInputStreamSetVolumeParams() {
            this(0);
        }

        /**
         * 16 is the fixed size; decode passes the version read from the wire.
         */
        public AudioInputStreamSetVolumeParams(int version) {
            super(16, version);
        }

        public static AudioInputStreamSetVolumeParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Empty handle list, as the struct holds no handles.
         */
        public static AudioInputStreamSetVolumeParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static AudioInputStreamSetVolumeParams decode(Decoder decoder0) {
            // A null decoder gives a null struct.
            if (decoder0 == null) {
                return null;
            }
            // Paired with decoder0.decreaseStackDepth() in finally, so it runs even if reading the double throws.
            decoder0.increaseStackDepth();
            try {
                AudioInputStreamSetVolumeParams result =
                        new AudioInputStreamSetVolumeParams(decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);

                // Offset 8 must match the p(this.volume, 8) write in encode().
                result.volume = decoder0.readDouble(8);

                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder0) {
            // Writes the header, then volume at offset 8, the offset decode reads it from.
            encoder0.getEncoderAtDataOffset(HEADER).encode(this.volume, 8);
        }
    }

    /**
     * Params struct for record: the data header only, 8 bytes.
     */
    public static final class AudioInputStreamRecordParams extends Struct {
        public static final int STRUCT_SIZE = 8;

        public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(8, 0)};

        public static final DataHeader HEADER = VERSIONS[0];

        public AudioInputStreamRecordParams() {
            this(0);
        }

        public AudioInputStreamRecordParams(int version) {
            super(8, version);
        }

        public static AudioInputStreamRecordParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static AudioInputStreamRecordParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        /**
         * Returns null for a null decoder; otherwise checks the header against VERSIONS and builds
         * the struct at the version found, with nothing else to read.
         */
        public static AudioInputStreamRecordParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            // Balanced by decreaseStackDepth in finally, even when the header check throws.
            decoder0.increaseStackDepth();
            try {
                AudioInputStreamRecordParams result =
                        new AudioInputStreamRecordParams(decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);

                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        /**
         * Positions the encoder for HEADER and writes nothing else.
         */
        public final void encode(Encoder encoder0) {
            encoder0.getEncoderAtDataOffset(HEADER);
        }
    }
}
