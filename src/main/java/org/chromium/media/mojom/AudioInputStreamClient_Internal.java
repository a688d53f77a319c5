/*
 * Carries the two client calls, an error code and a muted flag, across a mojo message pipe. Proxy
 * turns each call into a params struct, serializes it with a header whose type is the method
 * ordinal, and passes it to the message receiver without waiting for a reply. Stub.accept reads
 * that ordinal back, decodes the matching params struct and calls the implementation, while
 * ordinals -2 and -1 go to InterfaceControlMessagesHelper. MANAGER ties the pieces together by
 * building a Proxy or Stub for a Core, and both params structs are 16 bytes with their value at
 * offset 8.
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

class AudioInputStreamClient_Internal {
    /**
     * MANAGER builds the Proxy and Stub for this interface, reports the interface name below and
     * returns 0 from getVersion().
     */
    public static final Interface.Manager<AudioInputStreamClient, AudioInputStreamClient.Proxy>
            MANAGER =
                    new Interface
                            .Manager
                            <AudioInputStreamClient, AudioInputStreamClient.Proxy>() {
                        @Override
                        public String getName() {
                            return "media.mojom.AudioInputStreamClient";
                        }

                        public int getVersion() {
                            return 0;
                        }

                        @Override
                        public AudioInputStreamClient[] buildArray(int size) {
                            return new AudioInputStreamClient[size];
                        }

                        @Override
                        public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
                            return new Proxy(core, messageReceiver);
                        }

                        @Override
                        public Stub buildStub(Core core, AudioInputStreamClient impl) {
                            return new Stub(core, impl);
                        }
                    };

    /**
     * Ordinals are the message header values: Proxy writes them into MessageHeader and Stub.accept
     * dispatches on them, so each pair must stay in sync.
     */
    public static final int ON_ERROR_ORDINAL = 0;

    /**
     * Ordinal 1 is sent by Proxy.setMuted and is decoded as
     * AudioInputStreamClientOnMutedStateChangedParams in Stub.accept.
     */
    public static final int ON_MUTED_STATE_CHANGED_ORDINAL = 1;

    public AudioInputStreamClient_Internal() {}

    /**
     * Sending side: each call fills a params struct and hands the encoded message on, ignoring
     * what accept returns.
     */
    public static final class Proxy extends Interface.AbstractProxy implements AudioInputStreamClient.Proxy {
        /**
         * Both arguments go to AbstractProxy; getProxyHandler() later returns the Core used for
         * serializing and the receiver that takes each outgoing message.
         */
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }

        @Override
        public void onError(int code) {
            // The struct is created at version 0 by its no-argument constructor, and code is then
            // copied in as given.
            AudioInputStreamClientOnErrorParams _message =
                    new AudioInputStreamClientOnErrorParams();
            _message.code = code;
            // Header ordinal 0 must equal ON_ERROR_ORDINAL, which Stub.accept uses to choose onError.
            getProxyHandler()
                    .getMessageReceiver()
                    .accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(0)));
        }

        @Override
        public void setMuted(boolean isMuted) {
            AudioInputStreamClientOnMutedStateChangedParams _message =
                    new AudioInputStreamClientOnMutedStateChangedParams();
            _message.isMuted = isMuted;
            // Ordinal 1 is what routes this message to setMuted in Stub.accept.
            getProxyHandler()
                    .getMessageReceiver()
                    .accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(1)));
        }
    }

    public static final class Stub extends Interface.Stub<AudioInputStreamClient> {
        public Stub(Core core, AudioInputStreamClient impl) {
            super(core, impl);
        }

        /**
         * Returns false for a header that fails validation, for an ordinal other than -2, 0 or 1,
         * and when decoding throws DeserializationException; a dispatched method call returns
         * true.
         */
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The expected flags are 4 when the header carries flag 4 and 0 otherwise; a
                // header that fails this check is dropped before its type is read.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                int i =
                        header.getType();
                // Ordinal -2 skips the interface methods and goes to
                // InterfaceControlMessagesHelper.handleRunOrClosePipe.
                if (i != -2) {
                    // Dispatch by ordinal: 0 falls through to onError below, 1 goes to setMuted,
                    // and any other value, for example 2, returns false without touching the
                    // implementation.
                    if (i != 0) {
                        if (i != 1) {
                            return false;
                        }
                        // The payload is decoded before the call, so a decode failure lands in the
                        // catch and setMuted is not invoked.
                        AudioInputStreamClientOnMutedStateChangedParams data =
                                AudioInputStreamClientOnMutedStateChangedParams.deserialize(
                                        messageWithHeader.getPayload());

                        ((AudioInputStreamClient) getImpl()).setMuted(data.isMuted);
                        return true;
                    }
                    // onError receives the code after AudioInputStreamClientOnErrorParams.decode
                    // has replaced it with InputStreamErrorCode.toKnownValue's result.
                    AudioInputStreamClientOnErrorParams data =
                            AudioInputStreamClientOnErrorParams.deserialize(messageWithHeader.getPayload());

                    ((AudioInputStreamClient) getImpl()).onError(data.code);
                    return true;
                }
                return InterfaceControlMessagesHelper.handleRunOrClosePipe(MANAGER, messageWithHeader);
            } catch (DeserializationException exception) {
                // Decode errors are printed to standard error and reported to the caller as a
                // false return rather than rethrown.
                System.err.println(exception.toString());
                return false;
            }
        }

        /**
         * Neither interface method expects a reply, so only ordinal -1 is handled here, by
         * InterfaceControlMessagesHelper.handleRun with the responder; every other type returns
         * false.
         */
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The expected flags here are 5 or 1, one more than in accept, chosen by whether
                // flag 4 is set.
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
     * Wire form of setMuted's argument: 8 bytes of data header, then the boolean at byte offset 8,
     * bit 0, in a 16-byte struct.
     */
    public static final class AudioInputStreamClientOnMutedStateChangedParams extends Struct {
        public static final int STRUCT_SIZE = 16;

        /**
         * Single known version 0 of size 16; readAndValidateDataHeader checks incoming headers
         * against this table, and HEADER is what encode writes.
         */
        public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(16, 0)};

        public static final DataHeader HEADER = VERSIONS[0];

        public boolean isMuted;

        public AudioInputStreamClientOnMutedStateChangedParams() {
            this(0);
        }

        /**
         * The version is passed to Struct together with the fixed size 16; decode supplies the
         * version read from the wire.
         */
        public AudioInputStreamClientOnMutedStateChangedParams(int version) {
            super(16, version);
        }

        public static AudioInputStreamClientOnMutedStateChangedParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static AudioInputStreamClientOnMutedStateChangedParams deserialize(ByteBuffer data) {
            // Wraps the bytes in a Message with an empty handle list, as this struct carries no
            // handles.
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static AudioInputStreamClientOnMutedStateChangedParams decode(Decoder decoder0) {
            // A null decoder yields a null struct instead of an exception.
            if (decoder0 == null) {
                return null;
            }
            // Paired with decoder0.decreaseStackDepth() in the finally block, which runs even when reading throws.
            decoder0.increaseStackDepth();
            try {
                AudioInputStreamClientOnMutedStateChangedParams result =
                        new AudioInputStreamClientOnMutedStateChangedParams(
                                decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
                // Read with the arguments (8, 0), the same pair encode() writes with; change both
                // together.
                result.isMuted = decoder0.readBoolean(8, 0);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder0) {
            // Writes the header for HEADER's size and version, then the flag into bit 0 of offset
            // 8.
            encoder0.getEncoderAtDataOffset(HEADER).encode(this.isMuted, 8, 0);
        }
    }

    /**
     * Wire form of onError's argument: the data header, then a 32-bit int at offset 8, 16 bytes in
     * all.
     */
    public static final class AudioInputStreamClientOnErrorParams extends Struct {
        public static final int STRUCT_SIZE = 16;

        public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(16, 0)};

        public static final DataHeader HEADER = VERSIONS[0];

        public int code;

        public AudioInputStreamClientOnErrorParams() {
            this(0);
        }

        public AudioInputStreamClientOnErrorParams(int version) {
            super(16, version);
        }

        public static AudioInputStreamClientOnErrorParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static AudioInputStreamClientOnErrorParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static AudioInputStreamClientOnErrorParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                AudioInputStreamClientOnErrorParams result =
                        new AudioInputStreamClientOnErrorParams(decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
                // Read from offset 8, matching the r(this.code, 8) write in encode().
                result.code = decoder0.readInt(8);
                // The raw wire value is passed to InputStreamErrorCode.validate, and the field
                // then keeps toKnownValue's result, so callers see the mapped code rather than the
                // raw one.
                InputStreamErrorCode.validate(result.code);
                InputStreamErrorCode.toKnownValue(result.code);
                result.code = InputStreamErrorCode.toKnownValue(result.code);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder0) {
            // Writes the header, then code as a 4-byte int at offset 8, the offset decode reads.
            encoder0.getEncoderAtDataOffset(HEADER).encode(this.code, 8);
        }
    }
}
