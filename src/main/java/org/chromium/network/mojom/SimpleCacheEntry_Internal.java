package org.chromium.network.mojom;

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
 * Manager, Proxy, Stub and parameter structs of SimpleCacheEntry, written from the methods SimpleCacheEntry declares: each
 * parameter takes one 8-byte slot (16 for a union) in declaration order.
 */
class SimpleCacheEntry_Internal {

    public static final Interface.Manager<SimpleCacheEntry, SimpleCacheEntry.Proxy> MANAGER =
            new Interface.Manager<SimpleCacheEntry, SimpleCacheEntry.Proxy>() {

                @Override
                public String getName() {
                    return "network.mojom.SimpleCacheEntry";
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
                public Stub buildStub(Core core, SimpleCacheEntry impl) {
                    return new Stub(core, impl);
                }

                @Override
                public SimpleCacheEntry[] buildArray(int size) {
                    return new SimpleCacheEntry[size];
                }
            };

    static final int CLOSE_ORDINAL = 4;
    static final int WRITE_SPARSE_DATA_ORDINAL = 3;
    static final int READ_SPARSE_DATA_ORDINAL = 2;
    static final int WRITE_DATA_ORDINAL = 1;
    static final int READ_DATA_ORDINAL = 0;

    static final class Proxy extends Interface.AbstractProxy implements SimpleCacheEntry.Proxy {

        Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void readData(int index, int offset, int numBytesToRead, ReadData_Response callback) {
            SimpleCacheEntryReadDataParams _message = new SimpleCacheEntryReadDataParams();
            _message.index = index;
            _message.offset = offset;
            _message.numBytesToRead = numBytesToRead;
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(READ_DATA_ORDINAL, MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG, 0)),
                    new SimpleCacheEntryReadDataResponseParamsForwardToCallback(callback));
        }

        @Override
        public void writeData(int index, int offset, byte[] buffer, boolean truncate, WriteData_Response callback) {
            SimpleCacheEntryWriteDataParams _message = new SimpleCacheEntryWriteDataParams();
            _message.index = index;
            _message.offset = offset;
            _message.buffer = buffer;
            _message.truncate = truncate;
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(WRITE_DATA_ORDINAL, MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG, 0)),
                    new SimpleCacheEntryWriteDataResponseParamsForwardToCallback(callback));
        }

        @Override
        public void readSparseData(int offset, int numBytesToRead, ReadSparseData_Response callback) {
            SimpleCacheEntryReadSparseDataParams _message = new SimpleCacheEntryReadSparseDataParams();
            _message.offset = offset;
            _message.numBytesToRead = numBytesToRead;
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(READ_SPARSE_DATA_ORDINAL, MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG, 0)),
                    new SimpleCacheEntryReadSparseDataResponseParamsForwardToCallback(callback));
        }

        @Override
        public void writeSparseData(int startOffset, byte[] buffer, WriteSparseData_Response callback) {
            SimpleCacheEntryWriteSparseDataParams _message = new SimpleCacheEntryWriteSparseDataParams();
            _message.startOffset = startOffset;
            _message.buffer = buffer;
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(WRITE_SPARSE_DATA_ORDINAL, MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG, 0)),
                    new SimpleCacheEntryWriteSparseDataResponseParamsForwardToCallback(callback));
        }

        @Override
        public void close(Close_Response callback) {
            SimpleCacheEntryCloseParams _message = new SimpleCacheEntryCloseParams();
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(CLOSE_ORDINAL, MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG, 0)),
                    new SimpleCacheEntryCloseResponseParamsForwardToCallback(callback));
        }
    }

    static final class Stub extends Interface.Stub<SimpleCacheEntry> {

        Stub(Core core, SimpleCacheEntry impl) {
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
                    case READ_DATA_ORDINAL: {
                        SimpleCacheEntryReadDataParams data = SimpleCacheEntryReadDataParams.decode(new Decoder(messageWithHeader.getPayload()));
                        getImpl().readData(data.index, data.offset, data.numBytesToRead, new SimpleCacheEntryReadDataResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case WRITE_DATA_ORDINAL: {
                        SimpleCacheEntryWriteDataParams data = SimpleCacheEntryWriteDataParams.decode(new Decoder(messageWithHeader.getPayload()));
                        getImpl().writeData(data.index, data.offset, data.buffer, data.truncate, new SimpleCacheEntryWriteDataResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case READ_SPARSE_DATA_ORDINAL: {
                        SimpleCacheEntryReadSparseDataParams data = SimpleCacheEntryReadSparseDataParams.decode(new Decoder(messageWithHeader.getPayload()));
                        getImpl().readSparseData(data.offset, data.numBytesToRead, new SimpleCacheEntryReadSparseDataResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case WRITE_SPARSE_DATA_ORDINAL: {
                        SimpleCacheEntryWriteSparseDataParams data = SimpleCacheEntryWriteSparseDataParams.decode(new Decoder(messageWithHeader.getPayload()));
                        getImpl().writeSparseData(data.startOffset, data.buffer, new SimpleCacheEntryWriteSparseDataResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case CLOSE_ORDINAL: {
                        SimpleCacheEntryCloseParams data = SimpleCacheEntryCloseParams.decode(new Decoder(messageWithHeader.getPayload()));
                        getImpl().close(new SimpleCacheEntryCloseResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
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

    static final class SimpleCacheEntryReadDataResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        private final SimpleCacheEntry.ReadData_Response mCallback;

        SimpleCacheEntryReadDataResponseParamsForwardToCallback(SimpleCacheEntry.ReadData_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(READ_DATA_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                    return false;
                }
                SimpleCacheEntryReadDataResponseParams response = SimpleCacheEntryReadDataResponseParams.decode(new Decoder(messageWithHeader.getPayload()));
                mCallback.onResult(response.buffer, response.response);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    static final class SimpleCacheEntryReadDataResponseParamsProxyToResponder implements SimpleCacheEntry.ReadData_Response {
        private final Core mCore;
        private final MessageReceiver mMessageReceiver;
        private final long mRequestId;

        SimpleCacheEntryReadDataResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void onResult(byte[] buffer, int response) {
            SimpleCacheEntryReadDataResponseParams _response = new SimpleCacheEntryReadDataResponseParams();
            _response.buffer = buffer;
            _response.response = response;
            mMessageReceiver.accept(_response.serializeWithHeader(mCore,
                    new MessageHeader(READ_DATA_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG, mRequestId)));
        }
    }

    static final class SimpleCacheEntryWriteDataResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        private final SimpleCacheEntry.WriteData_Response mCallback;

        SimpleCacheEntryWriteDataResponseParamsForwardToCallback(SimpleCacheEntry.WriteData_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(WRITE_DATA_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                    return false;
                }
                SimpleCacheEntryWriteDataResponseParams response = SimpleCacheEntryWriteDataResponseParams.decode(new Decoder(messageWithHeader.getPayload()));
                mCallback.onResult(response.response);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    static final class SimpleCacheEntryWriteDataResponseParamsProxyToResponder implements SimpleCacheEntry.WriteData_Response {
        private final Core mCore;
        private final MessageReceiver mMessageReceiver;
        private final long mRequestId;

        SimpleCacheEntryWriteDataResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void onResult(int response) {
            SimpleCacheEntryWriteDataResponseParams _response = new SimpleCacheEntryWriteDataResponseParams();
            _response.response = response;
            mMessageReceiver.accept(_response.serializeWithHeader(mCore,
                    new MessageHeader(WRITE_DATA_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG, mRequestId)));
        }
    }

    static final class SimpleCacheEntryReadSparseDataResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        private final SimpleCacheEntry.ReadSparseData_Response mCallback;

        SimpleCacheEntryReadSparseDataResponseParamsForwardToCallback(SimpleCacheEntry.ReadSparseData_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(READ_SPARSE_DATA_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                    return false;
                }
                SimpleCacheEntryReadSparseDataResponseParams response = SimpleCacheEntryReadSparseDataResponseParams.decode(new Decoder(messageWithHeader.getPayload()));
                mCallback.onResult(response.buffer, response.response);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    static final class SimpleCacheEntryReadSparseDataResponseParamsProxyToResponder implements SimpleCacheEntry.ReadSparseData_Response {
        private final Core mCore;
        private final MessageReceiver mMessageReceiver;
        private final long mRequestId;

        SimpleCacheEntryReadSparseDataResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void onResult(byte[] buffer, int response) {
            SimpleCacheEntryReadSparseDataResponseParams _response = new SimpleCacheEntryReadSparseDataResponseParams();
            _response.buffer = buffer;
            _response.response = response;
            mMessageReceiver.accept(_response.serializeWithHeader(mCore,
                    new MessageHeader(READ_SPARSE_DATA_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG, mRequestId)));
        }
    }

    static final class SimpleCacheEntryWriteSparseDataResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        private final SimpleCacheEntry.WriteSparseData_Response mCallback;

        SimpleCacheEntryWriteSparseDataResponseParamsForwardToCallback(SimpleCacheEntry.WriteSparseData_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(WRITE_SPARSE_DATA_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                    return false;
                }
                SimpleCacheEntryWriteSparseDataResponseParams response = SimpleCacheEntryWriteSparseDataResponseParams.decode(new Decoder(messageWithHeader.getPayload()));
                mCallback.onResult(response.response);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    static final class SimpleCacheEntryWriteSparseDataResponseParamsProxyToResponder implements SimpleCacheEntry.WriteSparseData_Response {
        private final Core mCore;
        private final MessageReceiver mMessageReceiver;
        private final long mRequestId;

        SimpleCacheEntryWriteSparseDataResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void onResult(int response) {
            SimpleCacheEntryWriteSparseDataResponseParams _response = new SimpleCacheEntryWriteSparseDataResponseParams();
            _response.response = response;
            mMessageReceiver.accept(_response.serializeWithHeader(mCore,
                    new MessageHeader(WRITE_SPARSE_DATA_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG, mRequestId)));
        }
    }

    static final class SimpleCacheEntryCloseResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        private final SimpleCacheEntry.Close_Response mCallback;

        SimpleCacheEntryCloseResponseParamsForwardToCallback(SimpleCacheEntry.Close_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(CLOSE_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                    return false;
                }
                SimpleCacheEntryCloseResponseParams response = SimpleCacheEntryCloseResponseParams.decode(new Decoder(messageWithHeader.getPayload()));
                mCallback.call();
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    static final class SimpleCacheEntryCloseResponseParamsProxyToResponder implements SimpleCacheEntry.Close_Response {
        private final Core mCore;
        private final MessageReceiver mMessageReceiver;
        private final long mRequestId;

        SimpleCacheEntryCloseResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void call() {
            SimpleCacheEntryCloseResponseParams _response = new SimpleCacheEntryCloseResponseParams();
            mMessageReceiver.accept(_response.serializeWithHeader(mCore,
                    new MessageHeader(CLOSE_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG, mRequestId)));
        }
    }

    static final class SimpleCacheEntryReadDataParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(32, 0)};
        public int index;
        public int offset;
        public int numBytesToRead;

        SimpleCacheEntryReadDataParams() {
            super(32, 0);
        }

        static SimpleCacheEntryReadDataParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                SimpleCacheEntryReadDataParams result = new SimpleCacheEntryReadDataParams();
                result.index = decoder0.readInt(8);
                result.offset = decoder0.readInt(16);
                result.numBytesToRead = decoder0.readInt(24);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
            encoder0.encode(this.index, 8);
            encoder0.encode(this.offset, 16);
            encoder0.encode(this.numBytesToRead, 24);
        }
    }

    static final class SimpleCacheEntryReadDataResponseParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(24, 0)};
        public byte[] buffer;
        public int response;

        SimpleCacheEntryReadDataResponseParams() {
            super(24, 0);
        }

        static SimpleCacheEntryReadDataResponseParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                SimpleCacheEntryReadDataResponseParams result = new SimpleCacheEntryReadDataResponseParams();
                result.buffer = decoder0.readBytes(8, 1, -1);
                result.response = decoder0.readInt(16);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
            encoder0.encode(this.buffer, 8, 1, -1);
            encoder0.encode(this.response, 16);
        }
    }

    static final class SimpleCacheEntryWriteDataParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(40, 0)};
        public int index;
        public int offset;
        public byte[] buffer;
        public boolean truncate;

        SimpleCacheEntryWriteDataParams() {
            super(40, 0);
        }

        static SimpleCacheEntryWriteDataParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                SimpleCacheEntryWriteDataParams result = new SimpleCacheEntryWriteDataParams();
                result.index = decoder0.readInt(8);
                result.offset = decoder0.readInt(16);
                result.buffer = decoder0.readBytes(24, 1, -1);
                result.truncate = decoder0.readBoolean(32, 0);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
            encoder0.encode(this.index, 8);
            encoder0.encode(this.offset, 16);
            encoder0.encode(this.buffer, 24, 1, -1);
            encoder0.encode(this.truncate, 32, 0);
        }
    }

    static final class SimpleCacheEntryWriteDataResponseParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        public int response;

        SimpleCacheEntryWriteDataResponseParams() {
            super(16, 0);
        }

        static SimpleCacheEntryWriteDataResponseParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                SimpleCacheEntryWriteDataResponseParams result = new SimpleCacheEntryWriteDataResponseParams();
                result.response = decoder0.readInt(8);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
            encoder0.encode(this.response, 8);
        }
    }

    static final class SimpleCacheEntryReadSparseDataParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(24, 0)};
        public int offset;
        public int numBytesToRead;

        SimpleCacheEntryReadSparseDataParams() {
            super(24, 0);
        }

        static SimpleCacheEntryReadSparseDataParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                SimpleCacheEntryReadSparseDataParams result = new SimpleCacheEntryReadSparseDataParams();
                result.offset = decoder0.readInt(8);
                result.numBytesToRead = decoder0.readInt(16);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
            encoder0.encode(this.offset, 8);
            encoder0.encode(this.numBytesToRead, 16);
        }
    }

    static final class SimpleCacheEntryReadSparseDataResponseParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(24, 0)};
        public byte[] buffer;
        public int response;

        SimpleCacheEntryReadSparseDataResponseParams() {
            super(24, 0);
        }

        static SimpleCacheEntryReadSparseDataResponseParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                SimpleCacheEntryReadSparseDataResponseParams result = new SimpleCacheEntryReadSparseDataResponseParams();
                result.buffer = decoder0.readBytes(8, 1, -1);
                result.response = decoder0.readInt(16);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
            encoder0.encode(this.buffer, 8, 1, -1);
            encoder0.encode(this.response, 16);
        }
    }

    static final class SimpleCacheEntryWriteSparseDataParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(24, 0)};
        public int startOffset;
        public byte[] buffer;

        SimpleCacheEntryWriteSparseDataParams() {
            super(24, 0);
        }

        static SimpleCacheEntryWriteSparseDataParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                SimpleCacheEntryWriteSparseDataParams result = new SimpleCacheEntryWriteSparseDataParams();
                result.startOffset = decoder0.readInt(8);
                result.buffer = decoder0.readBytes(16, 1, -1);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
            encoder0.encode(this.startOffset, 8);
            encoder0.encode(this.buffer, 16, 1, -1);
        }
    }

    static final class SimpleCacheEntryWriteSparseDataResponseParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        public int response;

        SimpleCacheEntryWriteSparseDataResponseParams() {
            super(16, 0);
        }

        static SimpleCacheEntryWriteSparseDataResponseParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                SimpleCacheEntryWriteSparseDataResponseParams result = new SimpleCacheEntryWriteSparseDataResponseParams();
                result.response = decoder0.readInt(8);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
            encoder0.encode(this.response, 8);
        }
    }

    static final class SimpleCacheEntryCloseParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(8, 0)};

        SimpleCacheEntryCloseParams() {
            super(8, 0);
        }

        static SimpleCacheEntryCloseParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                SimpleCacheEntryCloseParams result = new SimpleCacheEntryCloseParams();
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

    static final class SimpleCacheEntryCloseResponseParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(8, 0)};

        SimpleCacheEntryCloseResponseParams() {
            super(8, 0);
        }

        static SimpleCacheEntryCloseResponseParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                SimpleCacheEntryCloseResponseParams result = new SimpleCacheEntryCloseResponseParams();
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
