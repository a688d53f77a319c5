package org.chromium.media.mojom;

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
import org.chromium.mojo.system.DataPipe;

/**
 * Manager, Proxy, Stub and parameter structs of DemuxerStream, written from the methods DemuxerStream declares: each
 * parameter takes one 8-byte slot (16 for a union) in declaration order.
 */
class DemuxerStream_Internal {

    public static final Interface.Manager<DemuxerStream, DemuxerStream.Proxy> MANAGER =
            new Interface.Manager<DemuxerStream, DemuxerStream.Proxy>() {

                @Override
                public String getName() {
                    return "media.mojom.DemuxerStream";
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
                public Stub buildStub(Core core, DemuxerStream impl) {
                    return new Stub(core, impl);
                }

                @Override
                public DemuxerStream[] buildArray(int size) {
                    return new DemuxerStream[size];
                }
            };

    static final int RESET_ORDINAL = 2;
    static final int READ_ORDINAL = 1;
    static final int INITIALIZE_ORDINAL = 0;

    static final class Proxy extends Interface.AbstractProxy implements DemuxerStream.Proxy {

        Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void initialize(Initialize_Response callback) {
            DemuxerStreamInitializeParams _message = new DemuxerStreamInitializeParams();
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(INITIALIZE_ORDINAL, MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG, 0)),
                    new DemuxerStreamInitializeResponseParamsForwardToCallback(callback));
        }

        @Override
        public void read(int type, Read_Response callback) {
            DemuxerStreamReadParams _message = new DemuxerStreamReadParams();
            _message.type = type;
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(READ_ORDINAL, MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG, 0)),
                    new DemuxerStreamReadResponseParamsForwardToCallback(callback));
        }

        @Override
        public void reset() {
            DemuxerStreamResetParams _message = new DemuxerStreamResetParams();
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(RESET_ORDINAL)));
        }
    }

    static final class Stub extends Interface.Stub<DemuxerStream> {

        Stub(Core core, DemuxerStream impl) {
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
                    case RESET_ORDINAL: {
                        DemuxerStreamResetParams data = DemuxerStreamResetParams.decode(new Decoder(messageWithHeader.getPayload()));
                        getImpl().reset();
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
                    case INITIALIZE_ORDINAL: {
                        DemuxerStreamInitializeParams data = DemuxerStreamInitializeParams.decode(new Decoder(messageWithHeader.getPayload()));
                        getImpl().initialize(new DemuxerStreamInitializeResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case READ_ORDINAL: {
                        DemuxerStreamReadParams data = DemuxerStreamReadParams.decode(new Decoder(messageWithHeader.getPayload()));
                        getImpl().read(data.type, new DemuxerStreamReadResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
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

    static final class DemuxerStreamInitializeResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        private final DemuxerStream.Initialize_Response mCallback;

        DemuxerStreamInitializeResponseParamsForwardToCallback(DemuxerStream.Initialize_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(INITIALIZE_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                    return false;
                }
                DemuxerStreamInitializeResponseParams response = DemuxerStreamInitializeResponseParams.decode(new Decoder(messageWithHeader.getPayload()));
                mCallback.onResponse(response.status, response.dataPipeHandle, response.audioDecoderConfig, response.videoDecoderConfig);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    static final class DemuxerStreamInitializeResponseParamsProxyToResponder implements DemuxerStream.Initialize_Response {
        private final Core mCore;
        private final MessageReceiver mMessageReceiver;
        private final long mRequestId;

        DemuxerStreamInitializeResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void onResponse(int status, DataPipe.ConsumerHandle dataPipeHandle, AudioDecoderConfig audioDecoderConfig, VideoDecoderConfig videoDecoderConfig) {
            DemuxerStreamInitializeResponseParams _response = new DemuxerStreamInitializeResponseParams();
            _response.status = status;
            _response.dataPipeHandle = dataPipeHandle;
            _response.audioDecoderConfig = audioDecoderConfig;
            _response.videoDecoderConfig = videoDecoderConfig;
            mMessageReceiver.accept(_response.serializeWithHeader(mCore,
                    new MessageHeader(INITIALIZE_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG, mRequestId)));
        }
    }

    static final class DemuxerStreamReadResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        private final DemuxerStream.Read_Response mCallback;

        DemuxerStreamReadResponseParamsForwardToCallback(DemuxerStream.Read_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(READ_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                    return false;
                }
                DemuxerStreamReadResponseParams response = DemuxerStreamReadResponseParams.decode(new Decoder(messageWithHeader.getPayload()));
                mCallback.onResponse(response.status, response.buffers, response.audioDecoderConfig, response.videoDecoderConfig);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    static final class DemuxerStreamReadResponseParamsProxyToResponder implements DemuxerStream.Read_Response {
        private final Core mCore;
        private final MessageReceiver mMessageReceiver;
        private final long mRequestId;

        DemuxerStreamReadResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void onResponse(int status, DecoderBuffer[] buffers, AudioDecoderConfig audioDecoderConfig, VideoDecoderConfig videoDecoderConfig) {
            DemuxerStreamReadResponseParams _response = new DemuxerStreamReadResponseParams();
            _response.status = status;
            _response.buffers = buffers;
            _response.audioDecoderConfig = audioDecoderConfig;
            _response.videoDecoderConfig = videoDecoderConfig;
            mMessageReceiver.accept(_response.serializeWithHeader(mCore,
                    new MessageHeader(READ_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG, mRequestId)));
        }
    }

    static final class DemuxerStreamInitializeParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(8, 0)};

        DemuxerStreamInitializeParams() {
            super(8, 0);
        }

        static DemuxerStreamInitializeParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                DemuxerStreamInitializeParams result = new DemuxerStreamInitializeParams();
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
        }
    }

    static final class DemuxerStreamInitializeResponseParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(40, 0)};
        public int status;
        public DataPipe.ConsumerHandle dataPipeHandle;
        public AudioDecoderConfig audioDecoderConfig;
        public VideoDecoderConfig videoDecoderConfig;

        DemuxerStreamInitializeResponseParams() {
            super(40, 0);
        }

        static DemuxerStreamInitializeResponseParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                DemuxerStreamInitializeResponseParams result = new DemuxerStreamInitializeResponseParams();
                result.status = decoder0.readInt(8);
                result.dataPipeHandle = decoder0.readConsumerHandle(16, true);
                result.audioDecoderConfig = AudioDecoderConfig.decode(decoder0.readPointer(24, true));
                result.videoDecoderConfig = VideoDecoderConfig.decode(decoder0.readPointer(32, true));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
            encoder0.encode(this.status, 8);
            encoder0.encode(this.dataPipeHandle, 16, true);
            encoder0.encode(this.audioDecoderConfig, 24, true);
            encoder0.encode(this.videoDecoderConfig, 32, true);
        }
    }

    static final class DemuxerStreamReadParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        public int type;

        DemuxerStreamReadParams() {
            super(16, 0);
        }

        static DemuxerStreamReadParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                DemuxerStreamReadParams result = new DemuxerStreamReadParams();
                result.type = decoder0.readInt(8);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
            encoder0.encode(this.type, 8);
        }
    }

    static final class DemuxerStreamReadResponseParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(40, 0)};
        public int status;
        public DecoderBuffer[] buffers;
        public AudioDecoderConfig audioDecoderConfig;
        public VideoDecoderConfig videoDecoderConfig;

        DemuxerStreamReadResponseParams() {
            super(40, 0);
        }

        static DemuxerStreamReadResponseParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                DemuxerStreamReadResponseParams result = new DemuxerStreamReadResponseParams();
                result.status = decoder0.readInt(8);
                {
                    Decoder decoder1 = decoder0.readPointer(16, true);
                    if (decoder1 != null) {
                        int length = decoder1.readDataHeaderForUnionArray(-1).elementsOrVersion;
                        result.buffers = new DecoderBuffer[length];
                        for (int i = 0; i < length; ++i) {
                            result.buffers[i] = DecoderBuffer.decode(decoder1, 8 + 16 * i);
                        }
                    }
                }
                result.audioDecoderConfig = AudioDecoderConfig.decode(decoder0.readPointer(24, true));
                result.videoDecoderConfig = VideoDecoderConfig.decode(decoder0.readPointer(32, true));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
            encoder0.encode(this.status, 8);
            if (this.buffers == null) {
                encoder0.encodeNullPointer(16, true);
            } else {
                Encoder encoder1 = encoder0.encodeUnionArray(this.buffers.length, 16, -1);
                for (int i = 0; i < this.buffers.length; ++i) {
                    encoder1.encode(this.buffers[i], 8 + 16 * i, true);
                }
            }
            encoder0.encode(this.audioDecoderConfig, 24, true);
            encoder0.encode(this.videoDecoderConfig, 32, true);
        }
    }

    static final class DemuxerStreamResetParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(8, 0)};

        DemuxerStreamResetParams() {
            super(8, 0);
        }

        static DemuxerStreamResetParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                DemuxerStreamResetParams result = new DemuxerStreamResetParams();
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
        }
    }
}
