package org.chromium.on_device_model.mojom;

import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.DeserializationException;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo.bindings.InterfaceControlMessagesHelper;
import org.chromium.mojo.bindings.InterfaceRequest;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.MessageHeader;
import org.chromium.mojo.bindings.MessageReceiver;
import org.chromium.mojo.bindings.MessageReceiverWithResponder;
import org.chromium.mojo.bindings.ServiceMessage;
import org.chromium.mojo.bindings.SideEffectFreeCloseable;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo.system.Core;

/**
 * Manager, Proxy, Stub and parameter structs of Session, written from the methods Session declares: each
 * parameter takes one 8-byte slot (16 for a union) in declaration order.
 */
class Session_Internal {

    public static final Interface.Manager<Session, Session.Proxy> MANAGER =
            new Interface.Manager<Session, Session.Proxy>() {

                @Override
                public String getName() {
                    return "on_device_model.mojom.Session";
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
                public Stub buildStub(Core core, Session impl) {
                    return new Stub(core, impl);
                }

                @Override
                public Session[] buildArray(int size) {
                    return new Session[size];
                }
            };

    static final int SET_PRIORITY_ORDINAL = 6;
    static final int SCORE_ORDINAL = 5;
    static final int GET_SIZE_IN_TOKENS_ORDINAL = 4;
    static final int GET_PROBABILITIES_BLOCKING_ORDINAL = 3;
    static final int GENERATE_ORDINAL = 2;
    static final int BIND_ORDINAL = 1;
    static final int APPEND_ORDINAL = 0;

    static final class Proxy extends Interface.AbstractProxy implements Session.Proxy {

        Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void append(AppendOptions appendOptions, ContextClient contextClient) {
            SessionAppendParams _message = new SessionAppendParams();
            _message.appendOptions = appendOptions;
            _message.contextClient = contextClient;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(APPEND_ORDINAL)));
        }

        @Override
        public void bind(InterfaceRequest<Session> interfaceRequest) {
            SessionBindParams _message = new SessionBindParams();
            _message.interfaceRequest = interfaceRequest;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(BIND_ORDINAL)));
        }

        @Override
        public void generate(GenerateOptions generateOptions, StreamingResponder streamingResponder) {
            SessionGenerateParams _message = new SessionGenerateParams();
            _message.generateOptions = generateOptions;
            _message.streamingResponder = streamingResponder;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(GENERATE_ORDINAL)));
        }

        @Override
        public void getProbabilitiesBlocking(String str, GetProbabilitiesBlocking_Response getProbabilitiesBlocking_Response) {
            SessionGetProbabilitiesBlockingParams _message = new SessionGetProbabilitiesBlockingParams();
            _message.str = str;
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(GET_PROBABILITIES_BLOCKING_ORDINAL, MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG, 0)),
                    new SessionGetProbabilitiesBlockingResponseParamsForwardToCallback(getProbabilitiesBlocking_Response));
        }

        @Override
        public void getSizeInTokens(Input input, GetSizeInTokens_Response getSizeInTokens_Response) {
            SessionGetSizeInTokensParams _message = new SessionGetSizeInTokensParams();
            _message.input = input;
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(GET_SIZE_IN_TOKENS_ORDINAL, MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG, 0)),
                    new SessionGetSizeInTokensResponseParamsForwardToCallback(getSizeInTokens_Response));
        }

        @Override
        public void score(String str, Score_Response score_Response) {
            SessionScoreParams _message = new SessionScoreParams();
            _message.str = str;
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(SCORE_ORDINAL, MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG, 0)),
                    new SessionScoreResponseParamsForwardToCallback(score_Response));
        }

        @Override
        public void setPriority(int i) {
            SessionSetPriorityParams _message = new SessionSetPriorityParams();
            _message.i = i;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(SET_PRIORITY_ORDINAL)));
        }
    }

    static final class Stub extends Interface.Stub<Session> {

        Stub(Core core, Session impl) {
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
                    case APPEND_ORDINAL: {
                        SessionAppendParams data = SessionAppendParams.decode(new Decoder(messageWithHeader.getPayload()));
                        getImpl().append(data.appendOptions, data.contextClient);
                        return true;
                    }
                    case BIND_ORDINAL: {
                        SessionBindParams data = SessionBindParams.decode(new Decoder(messageWithHeader.getPayload()));
                        getImpl().bind(data.interfaceRequest);
                        return true;
                    }
                    case GENERATE_ORDINAL: {
                        SessionGenerateParams data = SessionGenerateParams.decode(new Decoder(messageWithHeader.getPayload()));
                        getImpl().generate(data.generateOptions, data.streamingResponder);
                        return true;
                    }
                    case SET_PRIORITY_ORDINAL: {
                        SessionSetPriorityParams data = SessionSetPriorityParams.decode(new Decoder(messageWithHeader.getPayload()));
                        getImpl().setPriority(data.i);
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
                    case GET_PROBABILITIES_BLOCKING_ORDINAL: {
                        SessionGetProbabilitiesBlockingParams data = SessionGetProbabilitiesBlockingParams.decode(new Decoder(messageWithHeader.getPayload()));
                        getImpl().getProbabilitiesBlocking(data.str, new SessionGetProbabilitiesBlockingResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case GET_SIZE_IN_TOKENS_ORDINAL: {
                        SessionGetSizeInTokensParams data = SessionGetSizeInTokensParams.decode(new Decoder(messageWithHeader.getPayload()));
                        getImpl().getSizeInTokens(data.input, new SessionGetSizeInTokensResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case SCORE_ORDINAL: {
                        SessionScoreParams data = SessionScoreParams.decode(new Decoder(messageWithHeader.getPayload()));
                        getImpl().score(data.str, new SessionScoreResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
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

    static final class SessionGetProbabilitiesBlockingResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        private final Session.GetProbabilitiesBlocking_Response mCallback;

        SessionGetProbabilitiesBlockingResponseParamsForwardToCallback(Session.GetProbabilitiesBlocking_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(GET_PROBABILITIES_BLOCKING_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                    return false;
                }
                SessionGetProbabilitiesBlockingResponseParams response = SessionGetProbabilitiesBlockingResponseParams.decode(new Decoder(messageWithHeader.getPayload()));
                mCallback.respond(response.v);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    static final class SessionGetProbabilitiesBlockingResponseParamsProxyToResponder implements Session.GetProbabilitiesBlocking_Response {
        private final Core mCore;
        private final MessageReceiver mMessageReceiver;
        private final long mRequestId;

        SessionGetProbabilitiesBlockingResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void respond(float[] v) {
            SessionGetProbabilitiesBlockingResponseParams _response = new SessionGetProbabilitiesBlockingResponseParams();
            _response.v = v;
            mMessageReceiver.accept(_response.serializeWithHeader(mCore,
                    new MessageHeader(GET_PROBABILITIES_BLOCKING_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG, mRequestId)));
        }
    }

    static final class SessionGetSizeInTokensResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        private final Session.GetSizeInTokens_Response mCallback;

        SessionGetSizeInTokensResponseParamsForwardToCallback(Session.GetSizeInTokens_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(GET_SIZE_IN_TOKENS_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                    return false;
                }
                SessionGetSizeInTokensResponseParams response = SessionGetSizeInTokensResponseParams.decode(new Decoder(messageWithHeader.getPayload()));
                mCallback.respond(response.v);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    static final class SessionGetSizeInTokensResponseParamsProxyToResponder implements Session.GetSizeInTokens_Response {
        private final Core mCore;
        private final MessageReceiver mMessageReceiver;
        private final long mRequestId;

        SessionGetSizeInTokensResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void respond(int v) {
            SessionGetSizeInTokensResponseParams _response = new SessionGetSizeInTokensResponseParams();
            _response.v = v;
            mMessageReceiver.accept(_response.serializeWithHeader(mCore,
                    new MessageHeader(GET_SIZE_IN_TOKENS_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG, mRequestId)));
        }
    }

    static final class SessionScoreResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        private final Session.Score_Response mCallback;

        SessionScoreResponseParamsForwardToCallback(Session.Score_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(SCORE_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                    return false;
                }
                SessionScoreResponseParams response = SessionScoreResponseParams.decode(new Decoder(messageWithHeader.getPayload()));
                mCallback.respond(response.v);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    static final class SessionScoreResponseParamsProxyToResponder implements Session.Score_Response {
        private final Core mCore;
        private final MessageReceiver mMessageReceiver;
        private final long mRequestId;

        SessionScoreResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void respond(float v) {
            SessionScoreResponseParams _response = new SessionScoreResponseParams();
            _response.v = v;
            mMessageReceiver.accept(_response.serializeWithHeader(mCore,
                    new MessageHeader(SCORE_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG, mRequestId)));
        }
    }

    static final class SessionAppendParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(24, 0)};
        public AppendOptions appendOptions;
        public ContextClient contextClient;

        SessionAppendParams() {
            super(24, 0);
        }

        static SessionAppendParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                SessionAppendParams result = new SessionAppendParams();
                result.appendOptions = AppendOptions.decode(decoder0.readPointer(8, true));
                result.contextClient = decoder0.readServiceInterface(16, true, ContextClient.MANAGER);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
            encoder0.encode(this.appendOptions, 8, true);
            encoder0.encode(this.contextClient, 16, true, ContextClient.MANAGER);
        }
    }

    static final class SessionBindParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        public InterfaceRequest<Session> interfaceRequest;

        SessionBindParams() {
            super(16, 0);
        }

        static SessionBindParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                SessionBindParams result = new SessionBindParams();
                result.interfaceRequest = decoder0.readInterfaceRequest(8, true);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
            encoder0.encode(this.interfaceRequest, 8, true);
        }
    }

    static final class SessionGenerateParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(24, 0)};
        public GenerateOptions generateOptions;
        public StreamingResponder streamingResponder;

        SessionGenerateParams() {
            super(24, 0);
        }

        static SessionGenerateParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                SessionGenerateParams result = new SessionGenerateParams();
                result.generateOptions = GenerateOptions.decode(decoder0.readPointer(8, true));
                result.streamingResponder = decoder0.readServiceInterface(16, true, StreamingResponder.MANAGER);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
            encoder0.encode(this.generateOptions, 8, true);
            encoder0.encode(this.streamingResponder, 16, true, StreamingResponder.MANAGER);
        }
    }

    static final class SessionGetProbabilitiesBlockingParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        public String str;

        SessionGetProbabilitiesBlockingParams() {
            super(16, 0);
        }

        static SessionGetProbabilitiesBlockingParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                SessionGetProbabilitiesBlockingParams result = new SessionGetProbabilitiesBlockingParams();
                result.str = decoder0.readString(8, true);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
            encoder0.encode(this.str, 8, true);
        }
    }

    static final class SessionGetProbabilitiesBlockingResponseParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        public float[] v;

        SessionGetProbabilitiesBlockingResponseParams() {
            super(16, 0);
        }

        static SessionGetProbabilitiesBlockingResponseParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                SessionGetProbabilitiesBlockingResponseParams result = new SessionGetProbabilitiesBlockingResponseParams();
                result.v = decoder0.readFloats(8, 1, -1);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
            encoder0.encode(this.v, 8, 1, -1);
        }
    }

    static final class SessionGetSizeInTokensParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        public Input input;

        SessionGetSizeInTokensParams() {
            super(16, 0);
        }

        static SessionGetSizeInTokensParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                SessionGetSizeInTokensParams result = new SessionGetSizeInTokensParams();
                result.input = Input.decode(decoder0.readPointer(8, true));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
            encoder0.encode(this.input, 8, true);
        }
    }

    static final class SessionGetSizeInTokensResponseParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        public int v;

        SessionGetSizeInTokensResponseParams() {
            super(16, 0);
        }

        static SessionGetSizeInTokensResponseParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                SessionGetSizeInTokensResponseParams result = new SessionGetSizeInTokensResponseParams();
                result.v = decoder0.readInt(8);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
            encoder0.encode(this.v, 8);
        }
    }

    static final class SessionScoreParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        public String str;

        SessionScoreParams() {
            super(16, 0);
        }

        static SessionScoreParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                SessionScoreParams result = new SessionScoreParams();
                result.str = decoder0.readString(8, true);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
            encoder0.encode(this.str, 8, true);
        }
    }

    static final class SessionScoreResponseParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        public float v;

        SessionScoreResponseParams() {
            super(16, 0);
        }

        static SessionScoreResponseParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                SessionScoreResponseParams result = new SessionScoreResponseParams();
                result.v = decoder0.readFloat(8);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
            encoder0.encode(this.v, 8);
        }
    }

    static final class SessionSetPriorityParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        public int i;

        SessionSetPriorityParams() {
            super(16, 0);
        }

        static SessionSetPriorityParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                SessionSetPriorityParams result = new SessionSetPriorityParams();
                result.i = decoder0.readInt(8);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
            encoder0.encode(this.i, 8);
        }
    }
}
