package org.chromium.blink.mojom;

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
import org.chromium.mojo_base.mojom.Time;

/**
 * Wire-level parts of BytesProvider: the manager, the method ordinals, the client Proxy, the Stub that
 * hands decoded calls to the implementation, and one params struct per call and per reply.
 */
class BytesProvider_Internal {

    public static final Interface.Manager<BytesProvider, BytesProvider.Proxy> MANAGER =
            new Interface.Manager<BytesProvider, BytesProvider.Proxy>() {

                @Override
                public String getName() {
                    return "blink.mojom.BytesProvider";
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
                public Stub buildStub(Core core, BytesProvider impl) {
                    return new Stub(core, impl);
                }

                @Override
                public BytesProvider[] buildArray(int size) {
                    return new BytesProvider[size];
                }
            };

    private static final int REQUEST_AS_REPLY_ORDINAL = 0;
    private static final int REQUEST_AS_DATA_PIPE_ORDINAL = 1;
    private static final int REQUEST_AS_FILE_ORDINAL = 2;

    public static final class Proxy extends Interface.AbstractProxy implements BytesProvider.Proxy {

        Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void requestAsReply(RequestAsReply_Response callback) {
            BytesProviderRequestAsReplyParams _message = new BytesProviderRequestAsReplyParams();
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(REQUEST_AS_REPLY_ORDINAL, MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG, 0)),
                    new BytesProviderRequestAsReplyResponseParamsForwardToCallback(callback));
        }

        @Override
        public void requestAsDataPipe(DataPipe.ProducerHandle pipe) {
            BytesProviderRequestAsDataPipeParams _message = new BytesProviderRequestAsDataPipeParams();
            _message.pipe = pipe;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(REQUEST_AS_DATA_PIPE_ORDINAL)));
        }

        @Override
        public void requestAsFile(long start, long length, org.chromium.mojo_base.mojom.File file, long writeOffset, RequestAsFile_Response callback) {
            BytesProviderRequestAsFileParams _message = new BytesProviderRequestAsFileParams();
            _message.start = start;
            _message.length = length;
            _message.file = file;
            _message.writeOffset = writeOffset;
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(REQUEST_AS_FILE_ORDINAL, MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG, 0)),
                    new BytesProviderRequestAsFileResponseParamsForwardToCallback(callback));
        }
    }

    public static final class Stub extends Interface.Stub<BytesProvider> {

        Stub(Core core, BytesProvider impl) {
            super(core, impl);
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                if (!header.validateHeader(MessageHeader.NO_FLAG)) {
                    return false;
                }
                switch (header.getType()) {
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(MANAGER, messageWithHeader);
                    case REQUEST_AS_DATA_PIPE_ORDINAL: {
                        BytesProviderRequestAsDataPipeParams data = BytesProviderRequestAsDataPipeParams.deserialize(messageWithHeader.getPayload());
                        getImpl().requestAsDataPipe(data.pipe);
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
                if (!header.validateHeader(MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG)) {
                    return false;
                }
                switch (header.getType()) {
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(getCore(), MANAGER, messageWithHeader, receiver);
                    case REQUEST_AS_REPLY_ORDINAL: {
                        BytesProviderRequestAsReplyParams data = BytesProviderRequestAsReplyParams.deserialize(messageWithHeader.getPayload());
                        getImpl().requestAsReply(new BytesProviderRequestAsReplyResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case REQUEST_AS_FILE_ORDINAL: {
                        BytesProviderRequestAsFileParams data = BytesProviderRequestAsFileParams.deserialize(messageWithHeader.getPayload());
                        getImpl().requestAsFile(data.start, data.length, data.file, data.writeOffset, new BytesProviderRequestAsFileResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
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

    public static final class BytesProviderRequestAsReplyParams extends Struct {

        private static final int STRUCT_SIZE = 8;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(8, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];


        public BytesProviderRequestAsReplyParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public BytesProviderRequestAsReplyParams() {
            this(0);
        }

        public static BytesProviderRequestAsReplyParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static BytesProviderRequestAsReplyParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                BytesProviderRequestAsReplyParams result = new BytesProviderRequestAsReplyParams(mainDataHeader.elementsOrVersion);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }
    }

    public static final class BytesProviderRequestAsReplyResponseParams extends Struct {

        private static final int STRUCT_SIZE = 16;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public byte[] data;

        public BytesProviderRequestAsReplyResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public BytesProviderRequestAsReplyResponseParams() {
            this(0);
        }

        public static BytesProviderRequestAsReplyResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static BytesProviderRequestAsReplyResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                BytesProviderRequestAsReplyResponseParams result = new BytesProviderRequestAsReplyResponseParams(mainDataHeader.elementsOrVersion);
                result.data = decoder0.readBytes(8, 1, -1);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.data, 8, 1, -1);
        }
    }

    static class BytesProviderRequestAsReplyResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        private final BytesProvider.RequestAsReply_Response mCallback;

        BytesProviderRequestAsReplyResponseParamsForwardToCallback(BytesProvider.RequestAsReply_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(REQUEST_AS_REPLY_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                    return false;
                }
                BytesProviderRequestAsReplyResponseParams response = BytesProviderRequestAsReplyResponseParams.deserialize(messageWithHeader.getPayload());
                mCallback.respond(response.data);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    static class BytesProviderRequestAsReplyResponseParamsProxyToResponder implements BytesProvider.RequestAsReply_Response {
        private final Core mCore;
        private final MessageReceiver mMessageReceiver;
        private final long mRequestId;

        BytesProviderRequestAsReplyResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void respond(byte[] data) {
            BytesProviderRequestAsReplyResponseParams _response = new BytesProviderRequestAsReplyResponseParams();
            _response.data = data;
            ServiceMessage _message = _response.serializeWithHeader(mCore,
                    new MessageHeader(REQUEST_AS_REPLY_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG, mRequestId));
            mMessageReceiver.accept(_message);
        }
    }

    public static final class BytesProviderRequestAsDataPipeParams extends Struct {

        private static final int STRUCT_SIZE = 16;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public DataPipe.ProducerHandle pipe;

        public BytesProviderRequestAsDataPipeParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public BytesProviderRequestAsDataPipeParams() {
            this(0);
        }

        public static BytesProviderRequestAsDataPipeParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static BytesProviderRequestAsDataPipeParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                BytesProviderRequestAsDataPipeParams result = new BytesProviderRequestAsDataPipeParams(mainDataHeader.elementsOrVersion);
                result.pipe = decoder0.readProducerHandle(8, true);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.pipe, 8, true);
        }
    }

    public static final class BytesProviderRequestAsFileParams extends Struct {

        private static final int STRUCT_SIZE = 40;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(40, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public long start;
        public long length;
        public org.chromium.mojo_base.mojom.File file;
        public long writeOffset;

        public BytesProviderRequestAsFileParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public BytesProviderRequestAsFileParams() {
            this(0);
        }

        public static BytesProviderRequestAsFileParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static BytesProviderRequestAsFileParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                BytesProviderRequestAsFileParams result = new BytesProviderRequestAsFileParams(mainDataHeader.elementsOrVersion);
                result.start = decoder0.readLong(8);
                result.length = decoder0.readLong(16);
                result.file = org.chromium.mojo_base.mojom.File.decode(decoder0.readPointer(24, true));
                result.writeOffset = decoder0.readLong(32);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.start, 8);
            encoder0.encode(this.length, 16);
            encoder0.encode(this.file, 24, true);
            encoder0.encode(this.writeOffset, 32);
        }
    }

    public static final class BytesProviderRequestAsFileResponseParams extends Struct {

        private static final int STRUCT_SIZE = 16;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public Time lastModified;

        public BytesProviderRequestAsFileResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public BytesProviderRequestAsFileResponseParams() {
            this(0);
        }

        public static BytesProviderRequestAsFileResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static BytesProviderRequestAsFileResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                BytesProviderRequestAsFileResponseParams result = new BytesProviderRequestAsFileResponseParams(mainDataHeader.elementsOrVersion);
                result.lastModified = Time.f(decoder0.readPointer(8, true));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.lastModified, 8, true);
        }
    }

    static class BytesProviderRequestAsFileResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        private final BytesProvider.RequestAsFile_Response mCallback;

        BytesProviderRequestAsFileResponseParamsForwardToCallback(BytesProvider.RequestAsFile_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(REQUEST_AS_FILE_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                    return false;
                }
                BytesProviderRequestAsFileResponseParams response = BytesProviderRequestAsFileResponseParams.deserialize(messageWithHeader.getPayload());
                mCallback.respond(response.lastModified);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    static class BytesProviderRequestAsFileResponseParamsProxyToResponder implements BytesProvider.RequestAsFile_Response {
        private final Core mCore;
        private final MessageReceiver mMessageReceiver;
        private final long mRequestId;

        BytesProviderRequestAsFileResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void respond(Time lastModified) {
            BytesProviderRequestAsFileResponseParams _response = new BytesProviderRequestAsFileResponseParams();
            _response.lastModified = lastModified;
            ServiceMessage _message = _response.serializeWithHeader(mCore,
                    new MessageHeader(REQUEST_AS_FILE_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG, mRequestId));
            mMessageReceiver.accept(_message);
        }
    }

}
