package org.chromium.handwriting.mojom;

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
 * Manager, Proxy, Stub and parameter structs of HandwritingRecognitionService, written from the methods HandwritingRecognitionService declares: each
 * parameter takes one 8-byte slot (16 for a union) in declaration order.
 */
class HandwritingRecognitionService_Internal {

    public static final Interface.Manager<HandwritingRecognitionService, HandwritingRecognitionService.Proxy> MANAGER =
            new Interface.Manager<HandwritingRecognitionService, HandwritingRecognitionService.Proxy>() {

                @Override
                public String getName() {
                    return "handwriting.mojom.HandwritingRecognitionService";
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
                public Stub buildStub(Core core, HandwritingRecognitionService impl) {
                    return new Stub(core, impl);
                }

                @Override
                public HandwritingRecognitionService[] buildArray(int size) {
                    return new HandwritingRecognitionService[size];
                }
            };

    static final int QUERY_RECOGNIZER_ORDINAL = 1;
    static final int CREATE_RECOGNIZER_ORDINAL = 0;

    static final class Proxy extends Interface.AbstractProxy implements HandwritingRecognitionService.Proxy {

        Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void createRecognizer(HandwritingModelConstraint requestedModel, CreateHandwritingRecognizer_Response callback) {
            HandwritingRecognitionServiceCreateRecognizerParams _message = new HandwritingRecognitionServiceCreateRecognizerParams();
            _message.requestedModel = requestedModel;
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(CREATE_RECOGNIZER_ORDINAL, MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG, 0)),
                    new HandwritingRecognitionServiceCreateRecognizerResponseParamsForwardToCallback(callback));
        }

        @Override
        public void queryRecognizer(HandwritingModelConstraint requestedModel, QueryHandwritingRecognizer_Response callback) {
            HandwritingRecognitionServiceQueryRecognizerParams _message = new HandwritingRecognitionServiceQueryRecognizerParams();
            _message.requestedModel = requestedModel;
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(QUERY_RECOGNIZER_ORDINAL, MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG, 0)),
                    new HandwritingRecognitionServiceQueryRecognizerResponseParamsForwardToCallback(callback));
        }
    }

    static final class Stub extends Interface.Stub<HandwritingRecognitionService> {

        Stub(Core core, HandwritingRecognitionService impl) {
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
                    case CREATE_RECOGNIZER_ORDINAL: {
                        HandwritingRecognitionServiceCreateRecognizerParams data = HandwritingRecognitionServiceCreateRecognizerParams.decode(new Decoder(messageWithHeader.getPayload()));
                        getImpl().createRecognizer(data.requestedModel, new HandwritingRecognitionServiceCreateRecognizerResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case QUERY_RECOGNIZER_ORDINAL: {
                        HandwritingRecognitionServiceQueryRecognizerParams data = HandwritingRecognitionServiceQueryRecognizerParams.decode(new Decoder(messageWithHeader.getPayload()));
                        getImpl().queryRecognizer(data.requestedModel, new HandwritingRecognitionServiceQueryRecognizerResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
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

    static final class HandwritingRecognitionServiceCreateRecognizerResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        private final HandwritingRecognitionService.CreateHandwritingRecognizer_Response mCallback;

        HandwritingRecognitionServiceCreateRecognizerResponseParamsForwardToCallback(HandwritingRecognitionService.CreateHandwritingRecognizer_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(CREATE_RECOGNIZER_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                    return false;
                }
                HandwritingRecognitionServiceCreateRecognizerResponseParams response = HandwritingRecognitionServiceCreateRecognizerResponseParams.decode(new Decoder(messageWithHeader.getPayload()));
                mCallback.run(response.status, response.result);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    static final class HandwritingRecognitionServiceCreateRecognizerResponseParamsProxyToResponder implements HandwritingRecognitionService.CreateHandwritingRecognizer_Response {
        private final Core mCore;
        private final MessageReceiver mMessageReceiver;
        private final long mRequestId;

        HandwritingRecognitionServiceCreateRecognizerResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void run(int status, HandwritingRecognizer result) {
            HandwritingRecognitionServiceCreateRecognizerResponseParams _response = new HandwritingRecognitionServiceCreateRecognizerResponseParams();
            _response.status = status;
            _response.result = result;
            mMessageReceiver.accept(_response.serializeWithHeader(mCore,
                    new MessageHeader(CREATE_RECOGNIZER_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG, mRequestId)));
        }
    }

    static final class HandwritingRecognitionServiceQueryRecognizerResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        private final HandwritingRecognitionService.QueryHandwritingRecognizer_Response mCallback;

        HandwritingRecognitionServiceQueryRecognizerResponseParamsForwardToCallback(HandwritingRecognitionService.QueryHandwritingRecognizer_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(QUERY_RECOGNIZER_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                    return false;
                }
                HandwritingRecognitionServiceQueryRecognizerResponseParams response = HandwritingRecognitionServiceQueryRecognizerResponseParams.decode(new Decoder(messageWithHeader.getPayload()));
                mCallback.run(response.queryResult);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    static final class HandwritingRecognitionServiceQueryRecognizerResponseParamsProxyToResponder implements HandwritingRecognitionService.QueryHandwritingRecognizer_Response {
        private final Core mCore;
        private final MessageReceiver mMessageReceiver;
        private final long mRequestId;

        HandwritingRecognitionServiceQueryRecognizerResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void run(QueryHandwritingRecognizerResult queryResult) {
            HandwritingRecognitionServiceQueryRecognizerResponseParams _response = new HandwritingRecognitionServiceQueryRecognizerResponseParams();
            _response.queryResult = queryResult;
            mMessageReceiver.accept(_response.serializeWithHeader(mCore,
                    new MessageHeader(QUERY_RECOGNIZER_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG, mRequestId)));
        }
    }

    static final class HandwritingRecognitionServiceCreateRecognizerParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        public HandwritingModelConstraint requestedModel;

        HandwritingRecognitionServiceCreateRecognizerParams() {
            super(16, 0);
        }

        static HandwritingRecognitionServiceCreateRecognizerParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                HandwritingRecognitionServiceCreateRecognizerParams result = new HandwritingRecognitionServiceCreateRecognizerParams();
                result.requestedModel = HandwritingModelConstraint.decode(decoder0.readPointer(8, true));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
            encoder0.encode(this.requestedModel, 8, true);
        }
    }

    static final class HandwritingRecognitionServiceCreateRecognizerResponseParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(24, 0)};
        public int status;
        public HandwritingRecognizer result;

        HandwritingRecognitionServiceCreateRecognizerResponseParams() {
            super(24, 0);
        }

        static HandwritingRecognitionServiceCreateRecognizerResponseParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                HandwritingRecognitionServiceCreateRecognizerResponseParams result = new HandwritingRecognitionServiceCreateRecognizerResponseParams();
                result.status = decoder0.readInt(8);
                result.result = decoder0.readServiceInterface(16, true, HandwritingRecognizer.MANAGER);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
            encoder0.encode(this.status, 8);
            encoder0.encode(this.result, 16, true, HandwritingRecognizer.MANAGER);
        }
    }

    static final class HandwritingRecognitionServiceQueryRecognizerParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        public HandwritingModelConstraint requestedModel;

        HandwritingRecognitionServiceQueryRecognizerParams() {
            super(16, 0);
        }

        static HandwritingRecognitionServiceQueryRecognizerParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                HandwritingRecognitionServiceQueryRecognizerParams result = new HandwritingRecognitionServiceQueryRecognizerParams();
                result.requestedModel = HandwritingModelConstraint.decode(decoder0.readPointer(8, true));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
            encoder0.encode(this.requestedModel, 8, true);
        }
    }

    static final class HandwritingRecognitionServiceQueryRecognizerResponseParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        public QueryHandwritingRecognizerResult queryResult;

        HandwritingRecognitionServiceQueryRecognizerResponseParams() {
            super(16, 0);
        }

        static HandwritingRecognitionServiceQueryRecognizerResponseParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                HandwritingRecognitionServiceQueryRecognizerResponseParams result = new HandwritingRecognitionServiceQueryRecognizerResponseParams();
                result.queryResult = QueryHandwritingRecognizerResult.decode(decoder0.readPointer(8, true));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
            encoder0.encode(this.queryResult, 8, true);
        }
    }
}
