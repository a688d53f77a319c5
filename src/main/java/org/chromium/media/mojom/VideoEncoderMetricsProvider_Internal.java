/*
 * Serializes calls on the VideoEncoderMetricsProvider interface into mojo messages and turns
 * incoming messages back into calls. Each Proxy method copies its arguments into one of the four
 * params structs. It encodes that struct behind a MessageHeader carrying a method id from the
 * constants below and hands it to the proxy handler's message receiver, with no responder. On the
 * receiving side, Stub.accept validates the header and switches on its type to choose which params
 * struct to decode from the payload. For the frame count, error and completion ids it forwards the
 * decoded fields to the implementation from getImpl(). MANAGER joins the two sides by building a
 * Proxy or a Stub for a given Core.
 */
package org.chromium.media.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.gfx.mojom.Size;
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

class VideoEncoderMetricsProvider_Internal {
    /**
     * Method ids that Proxy writes into each MessageHeader and that the switch in Stub.accept
     * matches; both sides must agree on these values, because a message whose type matches no case
     * is rejected.
     */
    public static final int initializeMethodId = 0;

    public static final int setEncodedFrameCountMethodId = 1;

    public static final int setErrorMethodId = 2;

    public static final int completeMethodId = 3;

    /**
     * Factory the bindings use to name the interface, report its version and create proxies and
     * stubs; Stub also passes it to InterfaceControlMessagesHelper when it handles control
     * messages.
     */
    public static final Interface.Manager<VideoEncoderMetricsProvider, VideoEncoderMetricsProvider.Proxy>
            MANAGER =
                    new Interface.Manager<
                            VideoEncoderMetricsProvider, VideoEncoderMetricsProvider.Proxy>() {
                        @Override
                        public String getName() {
                            return "media.mojom.VideoEncoderMetricsProvider";
                        }

                        @Override
                        public int getVersion() {
                            // Interface version 0; each params struct below likewise accepts only
                            // a version-0 data header.
                            return 0;
                        }

                        @Override
                        public VideoEncoderMetricsProvider[] buildArray(int size) {
                            return new VideoEncoderMetricsProvider[size];
                        }

                        @Override
                        public Proxy buildProxy(Core core, MessageReceiverWithResponder r) {
                            return new Proxy(core, r);
                        }

                        @Override
                        public Stub buildStub(Core core, VideoEncoderMetricsProvider impl) {
                            return new Stub(core, impl);
                        }
                    };

    /**
     * Params for initializeMethodId, filled by the Proxy's recordEncodedFrame. The layout after
     * the 8-byte header is encoderId at 8, encoderUseCase at 16, profile at 20, the encodeSize
     * pointer at 24, isHardwareEncoder as bit 0 of byte 32 and svcMode at 36, which comes to 40
     * bytes in all.
     */
    public static final class VideoEncoderMetricsProviderInitializeParams extends Struct {

        /**
         * Total size including the 8-byte data header; it must match the DataHeader in
         * VERSION_ARRAY, which readAndValidateDataHeader checks incoming headers against.
         */
        public static final int STRUCT_SIZE = 40;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(40, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        /** @see VideoEncoderMetricsProvider#recordEncodedFrame(long, int, int, Size, boolean, int) */
        public long encoderId;

        /** @see VideoEncoderMetricsProvider#recordEncodedFrame(long, int, int, Size, boolean, int) */
        public int encoderUseCase;

        /** @see VideoEncoderMetricsProvider#recordEncodedFrame(long, int, int, Size, boolean, int) */
        public int profile;

        /** @see VideoEncoderMetricsProvider#recordEncodedFrame(long, int, int, Size, boolean, int) */
        public Size encodeSize;

        /**
         * @see VideoEncoderMetricsProvider#recordEncodedFrame(long, int, int, Size, boolean, int)
         */
        public boolean isHardwareEncoder;

        /** @see VideoEncoderMetricsProvider#recordEncodedFrame(long, int, int, Size, boolean, int) */
        public int svcMode;

        /**
         * The version is the one read from the incoming header; the no-argument constructor uses 0
         * for outgoing structs.
         */
        public VideoEncoderMetricsProviderInitializeParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public VideoEncoderMetricsProviderInitializeParams() {
            this(0);
        }

        public static VideoEncoderMetricsProviderInitializeParams deserialize(ByteBuffer _buffer) {
            decode(new Message(_buffer, new ArrayList<>()));
            return null;
        }

        public static VideoEncoderMetricsProviderInitializeParams decode(Message message) {
            decode(new Decoder(message));
            return null;
        }

        /**
         * Reads fields at the same offsets encode writes them. The stack-depth increase is undone
         * in finally, so the decoder stays balanced even when a read throws.
         */
        public static VideoEncoderMetricsProviderInitializeParams decode(Decoder decoder0) {
            // A null decoder yields null rather than an exception.
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                // Rejects a header whose size and version do not match an entry of VERSION_ARRAY.
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);

                VideoEncoderMetricsProviderInitializeParams result =
                        new VideoEncoderMetricsProviderInitializeParams(mainDataHeader.elementsOrVersion);
                result.encoderId = decoder0.readLong(8);
                result.encoderUseCase = decoder0.readInt(16);
                // Each enum field is checked with its type's validate as soon as it is read.
                VideoEncoderUseCase.validate(result.encoderUseCase);
                VideoEncoderUseCase.toKnownValue(result.encoderUseCase);
                result.profile = decoder0.readInt(20);
                VideoCodecProfile.validate(result.profile);
                throw null;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            // getEncoderAtDataOffset writes DEFAULT_STRUCT_INFO and returns an encoder at this
            // struct's data, so the offsets below count from the struct start, with bytes 0 to 7
            // taken by the header.
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            encoder0.encode(encoderId, 8);
            encoder0.encode(encoderUseCase, 16);
            encoder0.encode(profile, 20);
            // false declares the encodeSize pointer non-nullable.
            encoder0.encode(encodeSize, 24, false);
            // The third argument is the bit index, so isHardwareEncoder is bit 0 of byte 32; bytes
            // 33 to 35 are padding, which keeps svcMode at 36 4-byte aligned.
            encoder0.encode(isHardwareEncoder, 32, 0);
            encoder0.encode(svcMode, 36);
        }
    }

    /**
     * Params for setEncodedFrameCountMethodId, sent by the Proxy's recordEncodeDuration: two longs
     * at offsets 8 and 16, which makes 24 bytes with the header.
     */
    public static final class VideoEncoderMetricsProviderSetEncodedFrameCountParams extends Struct {

        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(24, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        /** @see VideoEncoderMetricsProvider#recordEncodeDuration(long, long) */
        public long encoderId;

        /** @see VideoEncoderMetricsProvider#recordEncodeDuration(long, long) */
        public long numEncodedFrames;

        public VideoEncoderMetricsProviderSetEncodedFrameCountParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public VideoEncoderMetricsProviderSetEncodedFrameCountParams() {
            this(0);
        }

        public static VideoEncoderMetricsProviderSetEncodedFrameCountParams deserialize(
                ByteBuffer _buffer) {
            // Wraps the raw bytes in a Message with an empty handle list and decodes it as a whole
            // struct.
            return decode(new Message(_buffer, new ArrayList<>()));
        }

        public static VideoEncoderMetricsProviderSetEncodedFrameCountParams decode(Message message) {
            return decode(new Decoder(message));
        }

        public static VideoEncoderMetricsProviderSetEncodedFrameCountParams decode(
                Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            // Depth is counted around the nested reads, and finally restores it on both the return
            // path and the exception path.
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);

                VideoEncoderMetricsProviderSetEncodedFrameCountParams result =
                        new VideoEncoderMetricsProviderSetEncodedFrameCountParams(mainDataHeader.elementsOrVersion);
                result.encoderId = decoder0.readLong(8);
                result.numEncodedFrames = decoder0.readLong(16);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            encoder0.encode(encoderId, 8);
            encoder0.encode(numEncodedFrames, 16);
        }
    }

    /**
     * Params for setErrorMethodId, sent by recordEncoderError: encoderId at 8 and a non-nullable
     * pointer to an EncoderStatus struct at 16.
     */
    public static final class VideoEncoderMetricsProviderSetErrorParams extends Struct {

        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(24, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        /** @see VideoEncoderMetricsProvider#recordEncoderError(long, EncoderStatus) */
        public long encoderId;

        /** @see VideoEncoderMetricsProvider#recordEncoderError(long, EncoderStatus) */
        public EncoderStatus status;

        public VideoEncoderMetricsProviderSetErrorParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public VideoEncoderMetricsProviderSetErrorParams() {
            this(0);
        }

        public static VideoEncoderMetricsProviderSetErrorParams deserialize(ByteBuffer _buffer) {
            return decode(new Message(_buffer, new ArrayList<>()));
        }

        public static VideoEncoderMetricsProviderSetErrorParams decode(Message message) {
            return decode(new Decoder(message));
        }

        public static VideoEncoderMetricsProviderSetErrorParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);

                VideoEncoderMetricsProviderSetErrorParams result =
                        new VideoEncoderMetricsProviderSetErrorParams(mainDataHeader.elementsOrVersion);
                result.encoderId = decoder0.readLong(8);
                // readPointer with false requires a non-null pointer, and EncoderStatus.decode
                // then reads the nested struct one stack level deeper.
                result.status = EncoderStatus.decode(decoder0.readPointer(16, false));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            encoder0.encode(encoderId, 8);
            encoder0.encode(status, 16, false);
        }
    }

    /**
     * Params for completeMethodId, sent by recordCreation; it holds only encoderId, which makes 16
     * bytes with the header.
     */
    public static final class VideoEncoderMetricsProviderCompleteParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        /** @see VideoEncoderMetricsProvider#recordCreation(long) */
        public long encoderId;

        public VideoEncoderMetricsProviderCompleteParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public VideoEncoderMetricsProviderCompleteParams() {
            this(0);
        }

        public static VideoEncoderMetricsProviderCompleteParams deserialize(ByteBuffer _buffer) {
            return decode(new Message(_buffer, new ArrayList<>()));
        }

        public static VideoEncoderMetricsProviderCompleteParams decode(Message message) {
            return decode(new Decoder(message));
        }

        public static VideoEncoderMetricsProviderCompleteParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);

                VideoEncoderMetricsProviderCompleteParams result =
                        new VideoEncoderMetricsProviderCompleteParams(mainDataHeader.elementsOrVersion);
                result.encoderId = decoder0.readLong(8);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            encoder0.encode(encoderId, 8);
        }
    }

    /**
     * Client side: each call builds a fresh params struct, serializes it behind the header for its
     * method id and passes it to the receiver without requesting a response.
     */
    public static final class Proxy extends Interface.AbstractProxy
            implements VideoEncoderMetricsProvider.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        /**
         * Sent under initializeMethodId, so the Stub decodes it as
         * VideoEncoderMetricsProviderInitializeParams.
         */
        @Override
        public void recordEncodedFrame(
                long encoderId,
                int encoderUseCase,
                int profile,
                Size encodeSize,
                boolean isHardwareEncoder,
                int svcMode) {
            VideoEncoderMetricsProviderInitializeParams _message =
                    new VideoEncoderMetricsProviderInitializeParams();

            _message.encoderId = encoderId;

            _message.encoderUseCase = encoderUseCase;

            _message.profile = profile;

            _message.encodeSize = encodeSize;

            _message.isHardwareEncoder = isHardwareEncoder;

            _message.svcMode = svcMode;

            // serializeWithHeader puts the MessageHeader in front of the encoded params using the
            // handler's Core, and accept hands the result to the handler's receiver.
            getProxyHandler()
                    .getMessageReceiver()
                    .accept(
                            _message
                                    .serializeWithHeader(
                                            getProxyHandler().getCore(),
                                            new MessageHeader(initializeMethodId)));
        }

        /**
         * Sent under setEncodedFrameCountMethodId; numEncodedFrames travels as the struct's second
         * long.
         */
        @Override
        public void recordEncodeDuration(long encoderId, long numEncodedFrames) {
            VideoEncoderMetricsProviderSetEncodedFrameCountParams _message =
                    new VideoEncoderMetricsProviderSetEncodedFrameCountParams();

            _message.encoderId = encoderId;

            _message.numEncodedFrames = numEncodedFrames;

            getProxyHandler()
                    .getMessageReceiver()
                    .accept(
                            _message
                                    .serializeWithHeader(
                                            getProxyHandler().getCore(),
                                            new MessageHeader(setEncodedFrameCountMethodId)));
        }

        /**
         * Sent under setErrorMethodId; status is encoded as a non-nullable nested struct.
         */
        @Override
        public void recordEncoderError(long encoderId, EncoderStatus status) {
            VideoEncoderMetricsProviderSetErrorParams _message =
                    new VideoEncoderMetricsProviderSetErrorParams();

            _message.encoderId = encoderId;

            _message.status = status;

            getProxyHandler()
                    .getMessageReceiver()
                    .accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(setErrorMethodId)));
        }

        /**
         * Sent under completeMethodId and carries only the encoder id.
         */
        @Override
        public void recordCreation(long encoderId) {
            VideoEncoderMetricsProviderCompleteParams _message =
                    new VideoEncoderMetricsProviderCompleteParams();

            _message.encoderId = encoderId;

            getProxyHandler()
                    .getMessageReceiver()
                    .accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(completeMethodId)));
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }

    /**
     * Service side: turns incoming messages into calls on the wrapped implementation.
     */
    public static final class Stub extends Interface.Stub<VideoEncoderMetricsProvider> {
        public Stub(Core core, VideoEncoderMetricsProvider impl) {
            super(core, impl);
        }

        /**
         * Handles messages that expect no reply. It returns false, meaning not handled, for a
         * header that fails validation, an unknown type, or a payload that fails to deserialize.
         */
        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The expected flags are 4 when the header carries flag 4 and 0 otherwise, so
                // validateHeader accepts only those two flag sets.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                switch (header.getType()) {
                    // Type -2 goes to InterfaceControlMessagesHelper along with MANAGER rather
                    // than to the implementation.
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(
                                MANAGER, messageWithHeader);
                    case initializeMethodId:
                        {
                            VideoEncoderMetricsProviderInitializeParams.decode(
                                    messageWithHeader.getPayload());
                            VideoEncoderMetricsProvider impl = getImpl();
                            throw null;
                        }
                    // The payload is decoded before recordEncodeDuration is called, so a decode
                    // failure throws before the implementation is reached and is caught below.
                    case setEncodedFrameCountMethodId:
                        {
                            VideoEncoderMetricsProviderSetEncodedFrameCountParams data =
                                    VideoEncoderMetricsProviderSetEncodedFrameCountParams.decode(
                                            messageWithHeader.getPayload());
                            getImpl()
                                    .recordEncodeDuration(data.encoderId, data.numEncodedFrames);
                            return true;
                        }
                    case setErrorMethodId:
                        {
                            VideoEncoderMetricsProviderSetErrorParams data =
                                    VideoEncoderMetricsProviderSetErrorParams.decode(
                                            messageWithHeader.getPayload());
                            getImpl()
                                    .recordEncoderError(data.encoderId, data.status);
                            return true;
                        }
                    case completeMethodId:
                        {
                            VideoEncoderMetricsProviderCompleteParams data =
                                    VideoEncoderMetricsProviderCompleteParams.decode(
                                            messageWithHeader.getPayload());
                            getImpl()
                                    .recordCreation(data.encoderId);
                            return true;
                        }
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // The exception is printed and the message reported as unhandled instead of being
                // propagated.
                System.err.println(e.toString());
                return false;
            }
        }

        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The expected flags here are 1, or 5 when flag 4 is set, unlike the 0 or 4 that
                // accept() requires.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                switch (header.getType()) {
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

    public VideoEncoderMetricsProvider_Internal() {}
}
