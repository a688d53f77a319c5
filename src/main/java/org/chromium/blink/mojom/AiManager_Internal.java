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

/**
 * Wire-level parts of AiManager: the manager, the method ordinals, the client Proxy, the Stub that
 * hands decoded calls to the implementation, and one params struct per call and per reply.
 */
class AiManager_Internal {

    public static final Interface.Manager<AiManager, AiManager.Proxy> MANAGER =
            new Interface.Manager<AiManager, AiManager.Proxy>() {

                @Override
                public String getName() {
                    return "blink.mojom.AiManager";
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
                public Stub buildStub(Core core, AiManager impl) {
                    return new Stub(core, impl);
                }

                @Override
                public AiManager[] buildArray(int size) {
                    return new AiManager[size];
                }
            };

    private static final int ADD_MODEL_DOWNLOAD_PROGRESS_OBSERVER_ORDINAL = 0;
    private static final int CAN_CREATE_LANGUAGE_MODEL_ORDINAL = 1;
    private static final int CAN_CREATE_REWRITER_ORDINAL = 2;
    private static final int CAN_CREATE_SUMMARIZER_ORDINAL = 3;
    private static final int CAN_CREATE_WRITER_ORDINAL = 4;
    private static final int CREATE_LANGUAGE_MODEL_ORDINAL = 5;
    private static final int CREATE_REWRITER_ORDINAL = 6;
    private static final int CREATE_SUMMARIZER_ORDINAL = 7;
    private static final int CREATE_WRITER_ORDINAL = 8;
    private static final int GET_LANGUAGE_MODEL_PARAMS_ORDINAL = 9;

    public static final class Proxy extends Interface.AbstractProxy implements AiManager.Proxy {

        Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void addModelDownloadProgressObserver(ModelDownloadProgressObserver modelDownloadProgressObserver) {
            AiManagerAddModelDownloadProgressObserverParams _message = new AiManagerAddModelDownloadProgressObserverParams();
            _message.modelDownloadProgressObserver = modelDownloadProgressObserver;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(ADD_MODEL_DOWNLOAD_PROGRESS_OBSERVER_ORDINAL)));
        }

        @Override
        public void canCreateLanguageModel(AiLanguageModelCreateOptions aiLanguageModelCreateOptions, CanCreateLanguageModel_Response callback) {
            AiManagerCanCreateLanguageModelParams _message = new AiManagerCanCreateLanguageModelParams();
            _message.aiLanguageModelCreateOptions = aiLanguageModelCreateOptions;
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(CAN_CREATE_LANGUAGE_MODEL_ORDINAL, MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG, 0)),
                    new AiManagerCanCreateLanguageModelResponseParamsForwardToCallback(callback));
        }

        @Override
        public void canCreateRewriter(AiRewriterCreateOptions aiRewriterCreateOptions, CanCreateRewriter_Response callback) {
            AiManagerCanCreateRewriterParams _message = new AiManagerCanCreateRewriterParams();
            _message.aiRewriterCreateOptions = aiRewriterCreateOptions;
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(CAN_CREATE_REWRITER_ORDINAL, MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG, 0)),
                    new AiManagerCanCreateRewriterResponseParamsForwardToCallback(callback));
        }

        @Override
        public void canCreateSummarizer(AiSummarizerCreateOptions aiSummarizerCreateOptions, CanCreateSummarizer_Response callback) {
            AiManagerCanCreateSummarizerParams _message = new AiManagerCanCreateSummarizerParams();
            _message.aiSummarizerCreateOptions = aiSummarizerCreateOptions;
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(CAN_CREATE_SUMMARIZER_ORDINAL, MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG, 0)),
                    new AiManagerCanCreateSummarizerResponseParamsForwardToCallback(callback));
        }

        @Override
        public void canCreateWriter(AiWriterCreateOptions aiWriterCreateOptions, CanCreateWriter_Response callback) {
            AiManagerCanCreateWriterParams _message = new AiManagerCanCreateWriterParams();
            _message.aiWriterCreateOptions = aiWriterCreateOptions;
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(CAN_CREATE_WRITER_ORDINAL, MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG, 0)),
                    new AiManagerCanCreateWriterResponseParamsForwardToCallback(callback));
        }

        @Override
        public void createLanguageModel(AiManagerCreateLanguageModelClient aiManagerCreateLanguageModelClient, AiLanguageModelCreateOptions aiLanguageModelCreateOptions) {
            AiManagerCreateLanguageModelParams _message = new AiManagerCreateLanguageModelParams();
            _message.aiManagerCreateLanguageModelClient = aiManagerCreateLanguageModelClient;
            _message.aiLanguageModelCreateOptions = aiLanguageModelCreateOptions;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(CREATE_LANGUAGE_MODEL_ORDINAL)));
        }

        @Override
        public void createRewriter(AiManagerCreateRewriterClient aiManagerCreateRewriterClient, AiRewriterCreateOptions aiRewriterCreateOptions) {
            AiManagerCreateRewriterParams _message = new AiManagerCreateRewriterParams();
            _message.aiManagerCreateRewriterClient = aiManagerCreateRewriterClient;
            _message.aiRewriterCreateOptions = aiRewriterCreateOptions;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(CREATE_REWRITER_ORDINAL)));
        }

        @Override
        public void createSummarizer(AiManagerCreateSummarizerClient aiManagerCreateSummarizerClient, AiSummarizerCreateOptions aiSummarizerCreateOptions) {
            AiManagerCreateSummarizerParams _message = new AiManagerCreateSummarizerParams();
            _message.aiManagerCreateSummarizerClient = aiManagerCreateSummarizerClient;
            _message.aiSummarizerCreateOptions = aiSummarizerCreateOptions;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(CREATE_SUMMARIZER_ORDINAL)));
        }

        @Override
        public void createWriter(AiManagerCreateWriterClient aiManagerCreateWriterClient, AiWriterCreateOptions aiWriterCreateOptions) {
            AiManagerCreateWriterParams _message = new AiManagerCreateWriterParams();
            _message.aiManagerCreateWriterClient = aiManagerCreateWriterClient;
            _message.aiWriterCreateOptions = aiWriterCreateOptions;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(CREATE_WRITER_ORDINAL)));
        }

        @Override
        public void getLanguageModelParams(GetLanguageModelParams_Response callback) {
            AiManagerGetLanguageModelParamsParams _message = new AiManagerGetLanguageModelParamsParams();
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(GET_LANGUAGE_MODEL_PARAMS_ORDINAL, MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG, 0)),
                    new AiManagerGetLanguageModelParamsResponseParamsForwardToCallback(callback));
        }
    }

    public static final class Stub extends Interface.Stub<AiManager> {

        Stub(Core core, AiManager impl) {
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
                    case ADD_MODEL_DOWNLOAD_PROGRESS_OBSERVER_ORDINAL: {
                        AiManagerAddModelDownloadProgressObserverParams data = AiManagerAddModelDownloadProgressObserverParams.deserialize(messageWithHeader.getPayload());
                        getImpl().addModelDownloadProgressObserver(data.modelDownloadProgressObserver);
                        return true;
                    }
                    case CREATE_LANGUAGE_MODEL_ORDINAL: {
                        AiManagerCreateLanguageModelParams data = AiManagerCreateLanguageModelParams.deserialize(messageWithHeader.getPayload());
                        getImpl().createLanguageModel(data.aiManagerCreateLanguageModelClient, data.aiLanguageModelCreateOptions);
                        return true;
                    }
                    case CREATE_REWRITER_ORDINAL: {
                        AiManagerCreateRewriterParams data = AiManagerCreateRewriterParams.deserialize(messageWithHeader.getPayload());
                        getImpl().createRewriter(data.aiManagerCreateRewriterClient, data.aiRewriterCreateOptions);
                        return true;
                    }
                    case CREATE_SUMMARIZER_ORDINAL: {
                        AiManagerCreateSummarizerParams data = AiManagerCreateSummarizerParams.deserialize(messageWithHeader.getPayload());
                        getImpl().createSummarizer(data.aiManagerCreateSummarizerClient, data.aiSummarizerCreateOptions);
                        return true;
                    }
                    case CREATE_WRITER_ORDINAL: {
                        AiManagerCreateWriterParams data = AiManagerCreateWriterParams.deserialize(messageWithHeader.getPayload());
                        getImpl().createWriter(data.aiManagerCreateWriterClient, data.aiWriterCreateOptions);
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
                    case CAN_CREATE_LANGUAGE_MODEL_ORDINAL: {
                        AiManagerCanCreateLanguageModelParams data = AiManagerCanCreateLanguageModelParams.deserialize(messageWithHeader.getPayload());
                        getImpl().canCreateLanguageModel(data.aiLanguageModelCreateOptions, new AiManagerCanCreateLanguageModelResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case CAN_CREATE_REWRITER_ORDINAL: {
                        AiManagerCanCreateRewriterParams data = AiManagerCanCreateRewriterParams.deserialize(messageWithHeader.getPayload());
                        getImpl().canCreateRewriter(data.aiRewriterCreateOptions, new AiManagerCanCreateRewriterResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case CAN_CREATE_SUMMARIZER_ORDINAL: {
                        AiManagerCanCreateSummarizerParams data = AiManagerCanCreateSummarizerParams.deserialize(messageWithHeader.getPayload());
                        getImpl().canCreateSummarizer(data.aiSummarizerCreateOptions, new AiManagerCanCreateSummarizerResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case CAN_CREATE_WRITER_ORDINAL: {
                        AiManagerCanCreateWriterParams data = AiManagerCanCreateWriterParams.deserialize(messageWithHeader.getPayload());
                        getImpl().canCreateWriter(data.aiWriterCreateOptions, new AiManagerCanCreateWriterResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case GET_LANGUAGE_MODEL_PARAMS_ORDINAL: {
                        AiManagerGetLanguageModelParamsParams data = AiManagerGetLanguageModelParamsParams.deserialize(messageWithHeader.getPayload());
                        getImpl().getLanguageModelParams(new AiManagerGetLanguageModelParamsResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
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

    public static final class AiManagerAddModelDownloadProgressObserverParams extends Struct {

        private static final int STRUCT_SIZE = 16;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public ModelDownloadProgressObserver modelDownloadProgressObserver;

        public AiManagerAddModelDownloadProgressObserverParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public AiManagerAddModelDownloadProgressObserverParams() {
            this(0);
        }

        public static AiManagerAddModelDownloadProgressObserverParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static AiManagerAddModelDownloadProgressObserverParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                AiManagerAddModelDownloadProgressObserverParams result = new AiManagerAddModelDownloadProgressObserverParams(mainDataHeader.elementsOrVersion);
                result.modelDownloadProgressObserver = decoder0.readServiceInterface(8, true, ModelDownloadProgressObserver.MANAGER);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.modelDownloadProgressObserver, 8, true, ModelDownloadProgressObserver.MANAGER);
        }
    }

    public static final class AiManagerCanCreateLanguageModelParams extends Struct {

        private static final int STRUCT_SIZE = 16;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public AiLanguageModelCreateOptions aiLanguageModelCreateOptions;

        public AiManagerCanCreateLanguageModelParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public AiManagerCanCreateLanguageModelParams() {
            this(0);
        }

        public static AiManagerCanCreateLanguageModelParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static AiManagerCanCreateLanguageModelParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                AiManagerCanCreateLanguageModelParams result = new AiManagerCanCreateLanguageModelParams(mainDataHeader.elementsOrVersion);
                result.aiLanguageModelCreateOptions = AiLanguageModelCreateOptions.decode(decoder0.readPointer(8, true));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.aiLanguageModelCreateOptions, 8, true);
        }
    }

    public static final class AiManagerCanCreateLanguageModelResponseParams extends Struct {

        private static final int STRUCT_SIZE = 16;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public int i;

        public AiManagerCanCreateLanguageModelResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public AiManagerCanCreateLanguageModelResponseParams() {
            this(0);
        }

        public static AiManagerCanCreateLanguageModelResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static AiManagerCanCreateLanguageModelResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                AiManagerCanCreateLanguageModelResponseParams result = new AiManagerCanCreateLanguageModelResponseParams(mainDataHeader.elementsOrVersion);
                result.i = decoder0.readInt(8);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.i, 8);
        }
    }

    static class AiManagerCanCreateLanguageModelResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        private final AiManager.CanCreateLanguageModel_Response mCallback;

        AiManagerCanCreateLanguageModelResponseParamsForwardToCallback(AiManager.CanCreateLanguageModel_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(CAN_CREATE_LANGUAGE_MODEL_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                    return false;
                }
                AiManagerCanCreateLanguageModelResponseParams response = AiManagerCanCreateLanguageModelResponseParams.deserialize(messageWithHeader.getPayload());
                mCallback.onResult(response.i);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    static class AiManagerCanCreateLanguageModelResponseParamsProxyToResponder implements AiManager.CanCreateLanguageModel_Response {
        private final Core mCore;
        private final MessageReceiver mMessageReceiver;
        private final long mRequestId;

        AiManagerCanCreateLanguageModelResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void onResult(int i) {
            AiManagerCanCreateLanguageModelResponseParams _response = new AiManagerCanCreateLanguageModelResponseParams();
            _response.i = i;
            ServiceMessage _message = _response.serializeWithHeader(mCore,
                    new MessageHeader(CAN_CREATE_LANGUAGE_MODEL_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG, mRequestId));
            mMessageReceiver.accept(_message);
        }
    }

    public static final class AiManagerCanCreateRewriterParams extends Struct {

        private static final int STRUCT_SIZE = 16;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public AiRewriterCreateOptions aiRewriterCreateOptions;

        public AiManagerCanCreateRewriterParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public AiManagerCanCreateRewriterParams() {
            this(0);
        }

        public static AiManagerCanCreateRewriterParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static AiManagerCanCreateRewriterParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                AiManagerCanCreateRewriterParams result = new AiManagerCanCreateRewriterParams(mainDataHeader.elementsOrVersion);
                result.aiRewriterCreateOptions = AiRewriterCreateOptions.decode(decoder0.readPointer(8, true));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.aiRewriterCreateOptions, 8, true);
        }
    }

    public static final class AiManagerCanCreateRewriterResponseParams extends Struct {

        private static final int STRUCT_SIZE = 16;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public int i;

        public AiManagerCanCreateRewriterResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public AiManagerCanCreateRewriterResponseParams() {
            this(0);
        }

        public static AiManagerCanCreateRewriterResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static AiManagerCanCreateRewriterResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                AiManagerCanCreateRewriterResponseParams result = new AiManagerCanCreateRewriterResponseParams(mainDataHeader.elementsOrVersion);
                result.i = decoder0.readInt(8);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.i, 8);
        }
    }

    static class AiManagerCanCreateRewriterResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        private final AiManager.CanCreateRewriter_Response mCallback;

        AiManagerCanCreateRewriterResponseParamsForwardToCallback(AiManager.CanCreateRewriter_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(CAN_CREATE_REWRITER_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                    return false;
                }
                AiManagerCanCreateRewriterResponseParams response = AiManagerCanCreateRewriterResponseParams.deserialize(messageWithHeader.getPayload());
                mCallback.onResult(response.i);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    static class AiManagerCanCreateRewriterResponseParamsProxyToResponder implements AiManager.CanCreateRewriter_Response {
        private final Core mCore;
        private final MessageReceiver mMessageReceiver;
        private final long mRequestId;

        AiManagerCanCreateRewriterResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void onResult(int i) {
            AiManagerCanCreateRewriterResponseParams _response = new AiManagerCanCreateRewriterResponseParams();
            _response.i = i;
            ServiceMessage _message = _response.serializeWithHeader(mCore,
                    new MessageHeader(CAN_CREATE_REWRITER_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG, mRequestId));
            mMessageReceiver.accept(_message);
        }
    }

    public static final class AiManagerCanCreateSummarizerParams extends Struct {

        private static final int STRUCT_SIZE = 16;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public AiSummarizerCreateOptions aiSummarizerCreateOptions;

        public AiManagerCanCreateSummarizerParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public AiManagerCanCreateSummarizerParams() {
            this(0);
        }

        public static AiManagerCanCreateSummarizerParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static AiManagerCanCreateSummarizerParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                AiManagerCanCreateSummarizerParams result = new AiManagerCanCreateSummarizerParams(mainDataHeader.elementsOrVersion);
                result.aiSummarizerCreateOptions = AiSummarizerCreateOptions.f(decoder0.readPointer(8, true));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.aiSummarizerCreateOptions, 8, true);
        }
    }

    public static final class AiManagerCanCreateSummarizerResponseParams extends Struct {

        private static final int STRUCT_SIZE = 16;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public int i;

        public AiManagerCanCreateSummarizerResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public AiManagerCanCreateSummarizerResponseParams() {
            this(0);
        }

        public static AiManagerCanCreateSummarizerResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static AiManagerCanCreateSummarizerResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                AiManagerCanCreateSummarizerResponseParams result = new AiManagerCanCreateSummarizerResponseParams(mainDataHeader.elementsOrVersion);
                result.i = decoder0.readInt(8);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.i, 8);
        }
    }

    static class AiManagerCanCreateSummarizerResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        private final AiManager.CanCreateSummarizer_Response mCallback;

        AiManagerCanCreateSummarizerResponseParamsForwardToCallback(AiManager.CanCreateSummarizer_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(CAN_CREATE_SUMMARIZER_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                    return false;
                }
                AiManagerCanCreateSummarizerResponseParams response = AiManagerCanCreateSummarizerResponseParams.deserialize(messageWithHeader.getPayload());
                mCallback.onResult(response.i);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    static class AiManagerCanCreateSummarizerResponseParamsProxyToResponder implements AiManager.CanCreateSummarizer_Response {
        private final Core mCore;
        private final MessageReceiver mMessageReceiver;
        private final long mRequestId;

        AiManagerCanCreateSummarizerResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void onResult(int i) {
            AiManagerCanCreateSummarizerResponseParams _response = new AiManagerCanCreateSummarizerResponseParams();
            _response.i = i;
            ServiceMessage _message = _response.serializeWithHeader(mCore,
                    new MessageHeader(CAN_CREATE_SUMMARIZER_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG, mRequestId));
            mMessageReceiver.accept(_message);
        }
    }

    public static final class AiManagerCanCreateWriterParams extends Struct {

        private static final int STRUCT_SIZE = 16;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public AiWriterCreateOptions aiWriterCreateOptions;

        public AiManagerCanCreateWriterParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public AiManagerCanCreateWriterParams() {
            this(0);
        }

        public static AiManagerCanCreateWriterParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static AiManagerCanCreateWriterParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                AiManagerCanCreateWriterParams result = new AiManagerCanCreateWriterParams(mainDataHeader.elementsOrVersion);
                result.aiWriterCreateOptions = AiWriterCreateOptions.f(decoder0.readPointer(8, true));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.aiWriterCreateOptions, 8, true);
        }
    }

    public static final class AiManagerCanCreateWriterResponseParams extends Struct {

        private static final int STRUCT_SIZE = 16;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public int i;

        public AiManagerCanCreateWriterResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public AiManagerCanCreateWriterResponseParams() {
            this(0);
        }

        public static AiManagerCanCreateWriterResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static AiManagerCanCreateWriterResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                AiManagerCanCreateWriterResponseParams result = new AiManagerCanCreateWriterResponseParams(mainDataHeader.elementsOrVersion);
                result.i = decoder0.readInt(8);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.i, 8);
        }
    }

    static class AiManagerCanCreateWriterResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        private final AiManager.CanCreateWriter_Response mCallback;

        AiManagerCanCreateWriterResponseParamsForwardToCallback(AiManager.CanCreateWriter_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(CAN_CREATE_WRITER_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                    return false;
                }
                AiManagerCanCreateWriterResponseParams response = AiManagerCanCreateWriterResponseParams.deserialize(messageWithHeader.getPayload());
                mCallback.onResult(response.i);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    static class AiManagerCanCreateWriterResponseParamsProxyToResponder implements AiManager.CanCreateWriter_Response {
        private final Core mCore;
        private final MessageReceiver mMessageReceiver;
        private final long mRequestId;

        AiManagerCanCreateWriterResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void onResult(int i) {
            AiManagerCanCreateWriterResponseParams _response = new AiManagerCanCreateWriterResponseParams();
            _response.i = i;
            ServiceMessage _message = _response.serializeWithHeader(mCore,
                    new MessageHeader(CAN_CREATE_WRITER_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG, mRequestId));
            mMessageReceiver.accept(_message);
        }
    }

    public static final class AiManagerCreateLanguageModelParams extends Struct {

        private static final int STRUCT_SIZE = 24;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(24, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public AiManagerCreateLanguageModelClient aiManagerCreateLanguageModelClient;
        public AiLanguageModelCreateOptions aiLanguageModelCreateOptions;

        public AiManagerCreateLanguageModelParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public AiManagerCreateLanguageModelParams() {
            this(0);
        }

        public static AiManagerCreateLanguageModelParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static AiManagerCreateLanguageModelParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                AiManagerCreateLanguageModelParams result = new AiManagerCreateLanguageModelParams(mainDataHeader.elementsOrVersion);
                result.aiManagerCreateLanguageModelClient = decoder0.readServiceInterface(8, true, AiManagerCreateLanguageModelClient.MANAGER);
                result.aiLanguageModelCreateOptions = AiLanguageModelCreateOptions.decode(decoder0.readPointer(16, true));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.aiManagerCreateLanguageModelClient, 8, true, AiManagerCreateLanguageModelClient.MANAGER);
            encoder0.encode(this.aiLanguageModelCreateOptions, 16, true);
        }
    }

    public static final class AiManagerCreateRewriterParams extends Struct {

        private static final int STRUCT_SIZE = 24;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(24, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public AiManagerCreateRewriterClient aiManagerCreateRewriterClient;
        public AiRewriterCreateOptions aiRewriterCreateOptions;

        public AiManagerCreateRewriterParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public AiManagerCreateRewriterParams() {
            this(0);
        }

        public static AiManagerCreateRewriterParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static AiManagerCreateRewriterParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                AiManagerCreateRewriterParams result = new AiManagerCreateRewriterParams(mainDataHeader.elementsOrVersion);
                result.aiManagerCreateRewriterClient = decoder0.readServiceInterface(8, true, AiManagerCreateRewriterClient.MANAGER);
                result.aiRewriterCreateOptions = AiRewriterCreateOptions.decode(decoder0.readPointer(16, true));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.aiManagerCreateRewriterClient, 8, true, AiManagerCreateRewriterClient.MANAGER);
            encoder0.encode(this.aiRewriterCreateOptions, 16, true);
        }
    }

    public static final class AiManagerCreateSummarizerParams extends Struct {

        private static final int STRUCT_SIZE = 24;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(24, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public AiManagerCreateSummarizerClient aiManagerCreateSummarizerClient;
        public AiSummarizerCreateOptions aiSummarizerCreateOptions;

        public AiManagerCreateSummarizerParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public AiManagerCreateSummarizerParams() {
            this(0);
        }

        public static AiManagerCreateSummarizerParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static AiManagerCreateSummarizerParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                AiManagerCreateSummarizerParams result = new AiManagerCreateSummarizerParams(mainDataHeader.elementsOrVersion);
                result.aiManagerCreateSummarizerClient = decoder0.readServiceInterface(8, true, AiManagerCreateSummarizerClient.MANAGER);
                result.aiSummarizerCreateOptions = AiSummarizerCreateOptions.f(decoder0.readPointer(16, true));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.aiManagerCreateSummarizerClient, 8, true, AiManagerCreateSummarizerClient.MANAGER);
            encoder0.encode(this.aiSummarizerCreateOptions, 16, true);
        }
    }

    public static final class AiManagerCreateWriterParams extends Struct {

        private static final int STRUCT_SIZE = 24;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(24, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public AiManagerCreateWriterClient aiManagerCreateWriterClient;
        public AiWriterCreateOptions aiWriterCreateOptions;

        public AiManagerCreateWriterParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public AiManagerCreateWriterParams() {
            this(0);
        }

        public static AiManagerCreateWriterParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static AiManagerCreateWriterParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                AiManagerCreateWriterParams result = new AiManagerCreateWriterParams(mainDataHeader.elementsOrVersion);
                result.aiManagerCreateWriterClient = decoder0.readServiceInterface(8, true, AiManagerCreateWriterClient.MANAGER);
                result.aiWriterCreateOptions = AiWriterCreateOptions.f(decoder0.readPointer(16, true));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.aiManagerCreateWriterClient, 8, true, AiManagerCreateWriterClient.MANAGER);
            encoder0.encode(this.aiWriterCreateOptions, 16, true);
        }
    }

    public static final class AiManagerGetLanguageModelParamsParams extends Struct {

        private static final int STRUCT_SIZE = 8;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(8, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];


        public AiManagerGetLanguageModelParamsParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public AiManagerGetLanguageModelParamsParams() {
            this(0);
        }

        public static AiManagerGetLanguageModelParamsParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static AiManagerGetLanguageModelParamsParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                AiManagerGetLanguageModelParamsParams result = new AiManagerGetLanguageModelParamsParams(mainDataHeader.elementsOrVersion);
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

    public static final class AiManagerGetLanguageModelParamsResponseParams extends Struct {

        private static final int STRUCT_SIZE = 16;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public AiLanguageModelParams aiLanguageModelParams;

        public AiManagerGetLanguageModelParamsResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public AiManagerGetLanguageModelParamsResponseParams() {
            this(0);
        }

        public static AiManagerGetLanguageModelParamsResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static AiManagerGetLanguageModelParamsResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                AiManagerGetLanguageModelParamsResponseParams result = new AiManagerGetLanguageModelParamsResponseParams(mainDataHeader.elementsOrVersion);
                result.aiLanguageModelParams = AiLanguageModelParams.decode(decoder0.readPointer(8, true));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.aiLanguageModelParams, 8, true);
        }
    }

    static class AiManagerGetLanguageModelParamsResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        private final AiManager.GetLanguageModelParams_Response mCallback;

        AiManagerGetLanguageModelParamsResponseParamsForwardToCallback(AiManager.GetLanguageModelParams_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(GET_LANGUAGE_MODEL_PARAMS_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                    return false;
                }
                AiManagerGetLanguageModelParamsResponseParams response = AiManagerGetLanguageModelParamsResponseParams.deserialize(messageWithHeader.getPayload());
                mCallback.onResult(response.aiLanguageModelParams);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    static class AiManagerGetLanguageModelParamsResponseParamsProxyToResponder implements AiManager.GetLanguageModelParams_Response {
        private final Core mCore;
        private final MessageReceiver mMessageReceiver;
        private final long mRequestId;

        AiManagerGetLanguageModelParamsResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void onResult(AiLanguageModelParams aiLanguageModelParams) {
            AiManagerGetLanguageModelParamsResponseParams _response = new AiManagerGetLanguageModelParamsResponseParams();
            _response.aiLanguageModelParams = aiLanguageModelParams;
            ServiceMessage _message = _response.serializeWithHeader(mCore,
                    new MessageHeader(GET_LANGUAGE_MODEL_PARAMS_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG, mRequestId));
            mMessageReceiver.accept(_message);
        }
    }

}
