package org.chromium.media.mojom;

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
import org.chromium.mojo.bindings.SideEffectFreeCloseable;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo.system.Core;

/**
 * Manager, Proxy, Stub and parameter structs of VideoEncodeAcceleratorClient, written from the methods VideoEncodeAcceleratorClient declares: each
 * parameter takes one 8-byte slot (16 for a union) in declaration order.
 */
class VideoEncodeAcceleratorClient_Internal {

    public static final Interface.Manager<VideoEncodeAcceleratorClient, VideoEncodeAcceleratorClient.Proxy> MANAGER =
            new Interface.Manager<VideoEncodeAcceleratorClient, VideoEncodeAcceleratorClient.Proxy>() {

                @Override
                public String getName() {
                    return "media.mojom.VideoEncodeAcceleratorClient";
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
                public Stub buildStub(Core core, VideoEncodeAcceleratorClient impl) {
                    return new Stub(core, impl);
                }

                @Override
                public VideoEncodeAcceleratorClient[] buildArray(int size) {
                    return new VideoEncodeAcceleratorClient[size];
                }
            };

    static final int NOTIFY_ERROR_ORDINAL = 3;
    static final int BITSTREAM_BUFFER_READY_ORDINAL = 2;
    static final int NOTIFY_ENCODER_INFO_ORDINAL = 1;
    static final int REQUIRE_BITSTREAM_BUFFERS_ORDINAL = 0;

    static final class Proxy extends Interface.AbstractProxy implements VideoEncodeAcceleratorClient.Proxy {

        Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void requireBitstreamBuffers(int inputCount, Size inputCodedSize, int outputBufferSize) {
            VideoEncodeAcceleratorClientRequireBitstreamBuffersParams _message = new VideoEncodeAcceleratorClientRequireBitstreamBuffersParams();
            _message.inputCount = inputCount;
            _message.inputCodedSize = inputCodedSize;
            _message.outputBufferSize = outputBufferSize;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(REQUIRE_BITSTREAM_BUFFERS_ORDINAL)));
        }

        @Override
        public void notifyEncoderInfo(VideoEncoderInfo info) {
            VideoEncodeAcceleratorClientNotifyEncoderInfoParams _message = new VideoEncodeAcceleratorClientNotifyEncoderInfoParams();
            _message.info = info;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(NOTIFY_ENCODER_INFO_ORDINAL)));
        }

        @Override
        public void bitstreamBufferReady(int bitstreamBufferId, BitstreamBufferMetadata metadata) {
            VideoEncodeAcceleratorClientBitstreamBufferReadyParams _message = new VideoEncodeAcceleratorClientBitstreamBufferReadyParams();
            _message.bitstreamBufferId = bitstreamBufferId;
            _message.metadata = metadata;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(BITSTREAM_BUFFER_READY_ORDINAL)));
        }

        @Override
        public void notifyError(EncoderStatus error) {
            VideoEncodeAcceleratorClientNotifyErrorParams _message = new VideoEncodeAcceleratorClientNotifyErrorParams();
            _message.error = error;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(NOTIFY_ERROR_ORDINAL)));
        }
    }

    static final class Stub extends Interface.Stub<VideoEncodeAcceleratorClient> {

        Stub(Core core, VideoEncodeAcceleratorClient impl) {
            super(core, impl);
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                if (!header.validateHeader(header.hasFlag(MessageHeader.MESSAGE_IS_SYNC_FLAG) ? 4 : 0)) {
                    return false;
                }
                switch (header.getType()) {
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(MANAGER, messageWithHeader);
                    case REQUIRE_BITSTREAM_BUFFERS_ORDINAL: {
                        VideoEncodeAcceleratorClientRequireBitstreamBuffersParams data = VideoEncodeAcceleratorClientRequireBitstreamBuffersParams.decode(new Decoder(messageWithHeader.getPayload()));
                        getImpl().requireBitstreamBuffers(data.inputCount, data.inputCodedSize, data.outputBufferSize);
                        return true;
                    }
                    case NOTIFY_ENCODER_INFO_ORDINAL: {
                        VideoEncodeAcceleratorClientNotifyEncoderInfoParams data = VideoEncodeAcceleratorClientNotifyEncoderInfoParams.decode(new Decoder(messageWithHeader.getPayload()));
                        getImpl().notifyEncoderInfo(data.info);
                        return true;
                    }
                    case BITSTREAM_BUFFER_READY_ORDINAL: {
                        VideoEncodeAcceleratorClientBitstreamBufferReadyParams data = VideoEncodeAcceleratorClientBitstreamBufferReadyParams.decode(new Decoder(messageWithHeader.getPayload()));
                        getImpl().bitstreamBufferReady(data.bitstreamBufferId, data.metadata);
                        return true;
                    }
                    case NOTIFY_ERROR_ORDINAL: {
                        VideoEncodeAcceleratorClientNotifyErrorParams data = VideoEncodeAcceleratorClientNotifyErrorParams.decode(new Decoder(messageWithHeader.getPayload()));
                        getImpl().notifyError(data.error);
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

        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                if (!header.validateHeader(header.hasFlag(MessageHeader.MESSAGE_IS_SYNC_FLAG) ? 5 : 1)) {
                    return false;
                }
                switch (header.getType()) {
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(getCore(), MANAGER, messageWithHeader, receiver);
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    static final class VideoEncodeAcceleratorClientRequireBitstreamBuffersParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(32, 0)};
        public int inputCount;
        public Size inputCodedSize;
        public int outputBufferSize;

        VideoEncodeAcceleratorClientRequireBitstreamBuffersParams() {
            super(32, 0);
        }

        static VideoEncodeAcceleratorClientRequireBitstreamBuffersParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                VideoEncodeAcceleratorClientRequireBitstreamBuffersParams result = new VideoEncodeAcceleratorClientRequireBitstreamBuffersParams();
                result.inputCount = decoder0.readInt(8);
                result.inputCodedSize = Size.decode(decoder0.readPointer(16, true));
                result.outputBufferSize = decoder0.readInt(24);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
            encoder0.encode(this.inputCount, 8);
            encoder0.encode(this.inputCodedSize, 16, true);
            encoder0.encode(this.outputBufferSize, 24);
        }
    }

    static final class VideoEncodeAcceleratorClientNotifyEncoderInfoParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        public VideoEncoderInfo info;

        VideoEncodeAcceleratorClientNotifyEncoderInfoParams() {
            super(16, 0);
        }

        static VideoEncodeAcceleratorClientNotifyEncoderInfoParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                VideoEncodeAcceleratorClientNotifyEncoderInfoParams result = new VideoEncodeAcceleratorClientNotifyEncoderInfoParams();
                result.info = VideoEncoderInfo.decode(decoder0.readPointer(8, true));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
            encoder0.encode(this.info, 8, true);
        }
    }

    static final class VideoEncodeAcceleratorClientBitstreamBufferReadyParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(24, 0)};
        public int bitstreamBufferId;
        public BitstreamBufferMetadata metadata;

        VideoEncodeAcceleratorClientBitstreamBufferReadyParams() {
            super(24, 0);
        }

        static VideoEncodeAcceleratorClientBitstreamBufferReadyParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                VideoEncodeAcceleratorClientBitstreamBufferReadyParams result = new VideoEncodeAcceleratorClientBitstreamBufferReadyParams();
                result.bitstreamBufferId = decoder0.readInt(8);
                result.metadata = BitstreamBufferMetadata.f(decoder0.readPointer(16, true));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
            encoder0.encode(this.bitstreamBufferId, 8);
            encoder0.encode(this.metadata, 16, true);
        }
    }

    static final class VideoEncodeAcceleratorClientNotifyErrorParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        public EncoderStatus error;

        VideoEncodeAcceleratorClientNotifyErrorParams() {
            super(16, 0);
        }

        static VideoEncodeAcceleratorClientNotifyErrorParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                VideoEncodeAcceleratorClientNotifyErrorParams result = new VideoEncodeAcceleratorClientNotifyErrorParams();
                result.error = EncoderStatus.decode(decoder0.readPointer(8, true));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
            encoder0.encode(this.error, 8, true);
        }
    }
}
