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

/**
 * Wire glue for VideoEncoderMetricsProvider: one params struct per method, a Proxy that sends them
 * and a Stub that decodes and dispatches them. The struct names differ from the interface method
 * names, so the ids below fix which struct goes with which method.
 */
class VideoEncoderMetricsProvider_Internal {
    /**
     * These ids are the message ordinals on the wire. Proxy sends them and Stub switches on them,
     * so renumbering one side breaks dispatch with any peer that uses the other numbering.
     */
    public static final int initializeMethodId = 0;

    public static final int setEncodedFrameCountMethodId = 1;

    public static final int setErrorMethodId = 2;

    public static final int completeMethodId = 3;

    /**
     * Factory for the bindings: h wraps an outgoing receiver in a Proxy, and i wraps a local
     * implementation in a Stub.
     */
    public static final Interface.Manager<VideoEncoderMetricsProvider, VideoEncoderMetricsProvider.Proxy>
            MANAGER =
                    new Interface.Manager<
                            VideoEncoderMetricsProvider, VideoEncoderMetricsProvider.Proxy>() {
                        @Override
                        public String l() {
                            return "media.mojom.VideoEncoderMetricsProvider";
                        }

                        @Override
                        public int m() {
                            return 0;
                        }

                        @Override
                        public VideoEncoderMetricsProvider[] g(int size) {
                            return new VideoEncoderMetricsProvider[size];
                        }

                        @Override
                        public Proxy h(Core core, MessageReceiverWithResponder r) {
                            return new Proxy(core, r);
                        }

                        @Override
                        public Stub i(Core core, VideoEncoderMetricsProvider impl) {
                            return new Stub(core, impl);
                        }
                    };

    /**
     * Payload of initializeMethodId, sent by recordEncodedFrame. In 40 bytes: encoderId at 8-15,
     * encoderUseCase at 16-19, profile at 20-23, the encodeSize reference at 24-31,
     * isHardwareEncoder in bit 0 of byte 32, and svcMode at 36-39.
     */
    public static final class VideoEncoderMetricsProviderInitializeParams extends Struct {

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

        public static VideoEncoderMetricsProviderInitializeParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.d();
            try {
                DataHeader mainDataHeader = decoder0.e(VERSION_ARRAY);

                VideoEncoderMetricsProviderInitializeParams result =
                        new VideoEncoderMetricsProviderInitializeParams(mainDataHeader.b);
                result.encoderId = decoder0.N(8);
                result.encoderUseCase = decoder0.I(16);
                VideoEncoderUseCase.validate(result.encoderUseCase);
                VideoEncoderUseCase.toKnownValue(result.encoderUseCase);
                result.profile = decoder0.I(20);
                VideoCodecProfile.validate(result.profile);
                throw null;
            } finally {
                decoder0.b();
            }
        }

        @Override
        public final void a(Encoder encoder) {
            // These offsets must agree with the reads in decode and with STRUCT_SIZE. Moving one
            // field without the others corrupts the field next to it.
            Encoder encoder0 = encoder.i0(DEFAULT_STRUCT_INFO);

            encoder0.s(encoderId, 8);
            encoder0.r(encoderUseCase, 16);
            encoder0.r(profile, 20);
            encoder0.z(encodeSize, 24, false);
            // The boolean shares the 8-byte slot at 32 with svcMode. It takes bit 0 of byte 32,
            // and svcMode starts at 36.
            encoder0.D(isHardwareEncoder, 32, 0);
            encoder0.r(svcMode, 36);
        }
    }

    /**
     * Payload of setEncodedFrameCountMethodId, sent by recordEncodeDuration. The two longs sit at
     * 8 and 16, so the size is 8 + 8 + 8 = 24 bytes.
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
            // This call is paired with the call in finally, which runs on every exit, including
            // when a read throws.
            decoder0.d();
            try {
                DataHeader mainDataHeader = decoder0.e(VERSION_ARRAY);

                VideoEncoderMetricsProviderSetEncodedFrameCountParams result =
                        new VideoEncoderMetricsProviderSetEncodedFrameCountParams(mainDataHeader.b);
                result.encoderId = decoder0.N(8);
                result.numEncodedFrames = decoder0.N(16);
                return result;
            } finally {
                decoder0.b();
            }
        }

        @Override
        public final void a(Encoder encoder) {
            Encoder encoder0 = encoder.i0(DEFAULT_STRUCT_INFO);

            encoder0.s(encoderId, 8);
            encoder0.s(numEncodedFrames, 16);
        }
    }

    /**
     * Payload of setErrorMethodId, sent by recordEncoderError: encoderId at 8 and a reference to
     * status at 16, 24 bytes in total.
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
            decoder0.d();
            try {
                DataHeader mainDataHeader = decoder0.e(VERSION_ARRAY);

                VideoEncoderMetricsProviderSetErrorParams result =
                        new VideoEncoderMetricsProviderSetErrorParams(mainDataHeader.b);
                result.encoderId = decoder0.N(8);
                // status is read as non-nullable, matching the false passed when it is encoded.
                result.status = EncoderStatus.decode(decoder0.S(16, false));
                return result;
            } finally {
                decoder0.b();
            }
        }

        @Override
        public final void a(Encoder encoder) {
            Encoder encoder0 = encoder.i0(DEFAULT_STRUCT_INFO);

            encoder0.s(encoderId, 8);
            encoder0.z(status, 16, false);
        }
    }

    /**
     * Payload of completeMethodId, sent by recordCreation: encoderId at 8, 16 bytes in total.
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
            decoder0.d();
            try {
                DataHeader mainDataHeader = decoder0.e(VERSION_ARRAY);

                VideoEncoderMetricsProviderCompleteParams result =
                        new VideoEncoderMetricsProviderCompleteParams(mainDataHeader.b);
                result.encoderId = decoder0.N(8);
                return result;
            } finally {
                decoder0.b();
            }
        }

        @Override
        public final void a(Encoder encoder) {
            Encoder encoder0 = encoder.i0(DEFAULT_STRUCT_INFO);

            encoder0.s(encoderId, 8);
        }
    }

    /**
     * Sending side. Every method is one-way: it returns void, takes no callback, and builds its
     * message from its method id alone.
     */
    public static final class Proxy extends Interface.AbstractProxy
            implements VideoEncoderMetricsProvider.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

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

            // The struct is serialized into a message that carries initializeMethodId, and the
            // Stub dispatches on that id.
            a()
                    .e()
                    .i3(
                            _message
                                    .e(
                                            a().YF(),
                                            new MessageHeader(initializeMethodId)));
        }

        @Override
        public void recordEncodeDuration(long encoderId, long numEncodedFrames) {
            VideoEncoderMetricsProviderSetEncodedFrameCountParams _message =
                    new VideoEncoderMetricsProviderSetEncodedFrameCountParams();

            _message.encoderId = encoderId;

            _message.numEncodedFrames = numEncodedFrames;

            a()
                    .e()
                    .i3(
                            _message
                                    .e(
                                            a().YF(),
                                            new MessageHeader(setEncodedFrameCountMethodId)));
        }

        @Override
        public void recordEncoderError(long encoderId, EncoderStatus status) {
            VideoEncoderMetricsProviderSetErrorParams _message =
                    new VideoEncoderMetricsProviderSetErrorParams();

            _message.encoderId = encoderId;

            _message.status = status;

            a()
                    .e()
                    .i3(_message.e(a().YF(), new MessageHeader(setErrorMethodId)));
        }

        @Override
        public void recordCreation(long encoderId) {
            VideoEncoderMetricsProviderCompleteParams _message =
                    new VideoEncoderMetricsProviderCompleteParams();

            _message.encoderId = encoderId;

            a()
                    .e()
                    .i3(_message.e(a().YF(), new MessageHeader(completeMethodId)));
        }

        @Override
        public Interface.Proxy.Handler mi() {
            return super.a();
        }
    }

    public static final class Stub extends Interface.Stub<VideoEncoderMetricsProvider> {
        public Stub(Core core, VideoEncoderMetricsProvider impl) {
            super(core, impl);
        }

        /**
         * Handles messages that expect no reply. It returns false, rejecting the message, when the
         * header check fails, the id is unknown, or the payload cannot be decoded.
         */
        @Override
        public boolean i3(Message message) {
            try {
                ServiceMessage messageWithHeader = message.a();
                MessageHeader header = messageWithHeader.d();
                if (!header.k(header.f(4) ? 4 : 0)) {
                    return false;
                }
                switch (header.e()) {
                    // A negative id is a control message. It goes to the helper together with
                    // MANAGER, not to the implementation.
                    case -2:
                        return InterfaceControlMessagesHelper.b(
                                MANAGER, messageWithHeader);
                    case initializeMethodId:
                        {
                            VideoEncoderMetricsProviderInitializeParams.decode(
                                    messageWithHeader.e());
                            VideoEncoderMetricsProvider impl = a();
                            throw null;
                        }
                    case setEncodedFrameCountMethodId:
                        {
                            VideoEncoderMetricsProviderSetEncodedFrameCountParams data =
                                    VideoEncoderMetricsProviderSetEncodedFrameCountParams.decode(
                                            messageWithHeader.e());
                            a()
                                    .recordEncodeDuration(data.encoderId, data.numEncodedFrames);
                            return true;
                        }
                    case setErrorMethodId:
                        {
                            VideoEncoderMetricsProviderSetErrorParams data =
                                    VideoEncoderMetricsProviderSetErrorParams.decode(
                                            messageWithHeader.e());
                            a()
                                    .recordEncoderError(data.encoderId, data.status);
                            return true;
                        }
                    case completeMethodId:
                        {
                            VideoEncoderMetricsProviderCompleteParams data =
                                    VideoEncoderMetricsProviderCompleteParams.decode(
                                            messageWithHeader.e());
                            a()
                                    .recordCreation(data.encoderId);
                            return true;
                        }
                    // An unknown ordinal is rejected, not ignored.
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * Handles messages that expect a reply. None of the four methods has one, so only control
         * id -1 is accepted and every other id returns false.
         */
        @Override
        public boolean my(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.a();
                MessageHeader header = messageWithHeader.d();
                if (!header.k(header.f(4) ? 5 : 1)) {
                    return false;
                }
                switch (header.e()) {
                    case -1:
                        return InterfaceControlMessagesHelper.a(
                                YF(), MANAGER, messageWithHeader, receiver);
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
