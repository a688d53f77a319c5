package org.chromium.blink.mojom;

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
import org.chromium.mojo_base.mojom.String16;
import org.chromium.url.mojom.Url;

/**
 * Wire-level parts of EmbeddedWorkerInstanceHost: the manager, the method ordinals, the client Proxy, the Stub that
 * hands decoded calls to the implementation, and one params struct per call and per reply.
 */
class EmbeddedWorkerInstanceHost_Internal {

    public static final Interface.Manager<EmbeddedWorkerInstanceHost, EmbeddedWorkerInstanceHost.Proxy> MANAGER =
            new Interface.Manager<EmbeddedWorkerInstanceHost, EmbeddedWorkerInstanceHost.Proxy>() {

                @Override
                public String getName() {
                    return "blink.mojom.EmbeddedWorkerInstanceHost";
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
                public Stub buildStub(Core core, EmbeddedWorkerInstanceHost impl) {
                    return new Stub(core, impl);
                }

                @Override
                public EmbeddedWorkerInstanceHost[] buildArray(int size) {
                    return new EmbeddedWorkerInstanceHost[size];
                }
            };

    private static final int ON_SCRIPT_EVALUATION_START_ORDINAL = 0;
    private static final int ON_THREAD_STARTED_ORDINAL = 1;
    private static final int ON_SCRIPT_LOAD_FAILED_ORDINAL = 2;
    private static final int ON_STARTED_ORDINAL = 3;
    private static final int ON_READY_TO_INSPECT_ORDINAL = 4;
    private static final int REPORT_EXCEPTION_ORDINAL = 5;
    private static final int ADD_MESSAGE_TO_CONSOLE_ORDINAL = 6;
    private static final int REQUEST_TERMINATION_ORDINAL = 7;
    private static final int ESTABLISH_DEV_TOOLS_AGENT_ORDINAL = 8;

    public static final class Proxy extends Interface.AbstractProxy implements EmbeddedWorkerInstanceHost.Proxy {

        Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void onScriptEvaluationStart() {
            EmbeddedWorkerInstanceHostOnScriptEvaluationStartParams _message = new EmbeddedWorkerInstanceHostOnScriptEvaluationStartParams();
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(ON_SCRIPT_EVALUATION_START_ORDINAL)));
        }

        @Override
        public void onThreadStarted() {
            EmbeddedWorkerInstanceHostOnThreadStartedParams _message = new EmbeddedWorkerInstanceHostOnThreadStartedParams();
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(ON_THREAD_STARTED_ORDINAL)));
        }

        @Override
        public void onScriptLoadFailed(int line_number) {
            EmbeddedWorkerInstanceHostOnScriptLoadFailedParams _message = new EmbeddedWorkerInstanceHostOnScriptLoadFailedParams();
            _message.line_number = line_number;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(ON_SCRIPT_LOAD_FAILED_ORDINAL)));
        }

        @Override
        public void onStarted(int thread_id, int embedded_worker_id, boolean fetch_handler_existence, boolean account_large_js, int fetch_handler_type, EmbeddedWorkerStartTiming timing) {
            EmbeddedWorkerInstanceHostOnStartedParams _message = new EmbeddedWorkerInstanceHostOnStartedParams();
            _message.thread_id = thread_id;
            _message.embedded_worker_id = embedded_worker_id;
            _message.fetch_handler_existence = fetch_handler_existence;
            _message.account_large_js = account_large_js;
            _message.fetch_handler_type = fetch_handler_type;
            _message.timing = timing;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(ON_STARTED_ORDINAL)));
        }

        @Override
        public void onReadyToInspect() {
            EmbeddedWorkerInstanceHostOnReadyToInspectParams _message = new EmbeddedWorkerInstanceHostOnReadyToInspectParams();
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(ON_READY_TO_INSPECT_ORDINAL)));
        }

        @Override
        public void reportException(String16 message, int line_number, int column_number, Url source_url) {
            EmbeddedWorkerInstanceHostReportExceptionParams _message = new EmbeddedWorkerInstanceHostReportExceptionParams();
            _message.message = message;
            _message.line_number = line_number;
            _message.column_number = column_number;
            _message.source_url = source_url;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(REPORT_EXCEPTION_ORDINAL)));
        }

        @Override
        public void addMessageToConsole(int level, int source_identifier, String16 message, int line_number, Url source_url) {
            EmbeddedWorkerInstanceHostAddMessageToConsoleParams _message = new EmbeddedWorkerInstanceHostAddMessageToConsoleParams();
            _message.level = level;
            _message.source_identifier = source_identifier;
            _message.message = message;
            _message.line_number = line_number;
            _message.source_url = source_url;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(ADD_MESSAGE_TO_CONSOLE_ORDINAL)));
        }

        @Override
        public void requestTermination(RequestTermination_Response callback) {
            EmbeddedWorkerInstanceHostRequestTerminationParams _message = new EmbeddedWorkerInstanceHostRequestTerminationParams();
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(REQUEST_TERMINATION_ORDINAL, MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG, 0)),
                    new EmbeddedWorkerInstanceHostRequestTerminationResponseParamsForwardToCallback(callback));
        }

        @Override
        public void establishDevToolsAgent(DevToolsAgent devtools_agent, InterfaceRequest<DevToolsAgentHost> devtools_agent_host) {
            EmbeddedWorkerInstanceHostEstablishDevToolsAgentParams _message = new EmbeddedWorkerInstanceHostEstablishDevToolsAgentParams();
            _message.devtools_agent = devtools_agent;
            _message.devtools_agent_host = devtools_agent_host;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(ESTABLISH_DEV_TOOLS_AGENT_ORDINAL)));
        }
    }

    public static final class Stub extends Interface.Stub<EmbeddedWorkerInstanceHost> {

        Stub(Core core, EmbeddedWorkerInstanceHost impl) {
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
                    case ON_SCRIPT_EVALUATION_START_ORDINAL: {
                        EmbeddedWorkerInstanceHostOnScriptEvaluationStartParams data = EmbeddedWorkerInstanceHostOnScriptEvaluationStartParams.deserialize(messageWithHeader.getPayload());
                        getImpl().onScriptEvaluationStart();
                        return true;
                    }
                    case ON_THREAD_STARTED_ORDINAL: {
                        EmbeddedWorkerInstanceHostOnThreadStartedParams data = EmbeddedWorkerInstanceHostOnThreadStartedParams.deserialize(messageWithHeader.getPayload());
                        getImpl().onThreadStarted();
                        return true;
                    }
                    case ON_SCRIPT_LOAD_FAILED_ORDINAL: {
                        EmbeddedWorkerInstanceHostOnScriptLoadFailedParams data = EmbeddedWorkerInstanceHostOnScriptLoadFailedParams.deserialize(messageWithHeader.getPayload());
                        getImpl().onScriptLoadFailed(data.line_number);
                        return true;
                    }
                    case ON_STARTED_ORDINAL: {
                        EmbeddedWorkerInstanceHostOnStartedParams data = EmbeddedWorkerInstanceHostOnStartedParams.deserialize(messageWithHeader.getPayload());
                        getImpl().onStarted(data.thread_id, data.embedded_worker_id, data.fetch_handler_existence, data.account_large_js, data.fetch_handler_type, data.timing);
                        return true;
                    }
                    case ON_READY_TO_INSPECT_ORDINAL: {
                        EmbeddedWorkerInstanceHostOnReadyToInspectParams data = EmbeddedWorkerInstanceHostOnReadyToInspectParams.deserialize(messageWithHeader.getPayload());
                        getImpl().onReadyToInspect();
                        return true;
                    }
                    case REPORT_EXCEPTION_ORDINAL: {
                        EmbeddedWorkerInstanceHostReportExceptionParams data = EmbeddedWorkerInstanceHostReportExceptionParams.deserialize(messageWithHeader.getPayload());
                        getImpl().reportException(data.message, data.line_number, data.column_number, data.source_url);
                        return true;
                    }
                    case ADD_MESSAGE_TO_CONSOLE_ORDINAL: {
                        EmbeddedWorkerInstanceHostAddMessageToConsoleParams data = EmbeddedWorkerInstanceHostAddMessageToConsoleParams.deserialize(messageWithHeader.getPayload());
                        getImpl().addMessageToConsole(data.level, data.source_identifier, data.message, data.line_number, data.source_url);
                        return true;
                    }
                    case ESTABLISH_DEV_TOOLS_AGENT_ORDINAL: {
                        EmbeddedWorkerInstanceHostEstablishDevToolsAgentParams data = EmbeddedWorkerInstanceHostEstablishDevToolsAgentParams.deserialize(messageWithHeader.getPayload());
                        getImpl().establishDevToolsAgent(data.devtools_agent, data.devtools_agent_host);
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
                    case REQUEST_TERMINATION_ORDINAL: {
                        EmbeddedWorkerInstanceHostRequestTerminationParams data = EmbeddedWorkerInstanceHostRequestTerminationParams.deserialize(messageWithHeader.getPayload());
                        getImpl().requestTermination(new EmbeddedWorkerInstanceHostRequestTerminationResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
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

    public static final class EmbeddedWorkerInstanceHostOnScriptEvaluationStartParams extends Struct {

        private static final int STRUCT_SIZE = 8;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(8, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];


        public EmbeddedWorkerInstanceHostOnScriptEvaluationStartParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public EmbeddedWorkerInstanceHostOnScriptEvaluationStartParams() {
            this(0);
        }

        public static EmbeddedWorkerInstanceHostOnScriptEvaluationStartParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static EmbeddedWorkerInstanceHostOnScriptEvaluationStartParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                EmbeddedWorkerInstanceHostOnScriptEvaluationStartParams result = new EmbeddedWorkerInstanceHostOnScriptEvaluationStartParams(mainDataHeader.elementsOrVersion);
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

    public static final class EmbeddedWorkerInstanceHostOnThreadStartedParams extends Struct {

        private static final int STRUCT_SIZE = 8;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(8, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];


        public EmbeddedWorkerInstanceHostOnThreadStartedParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public EmbeddedWorkerInstanceHostOnThreadStartedParams() {
            this(0);
        }

        public static EmbeddedWorkerInstanceHostOnThreadStartedParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static EmbeddedWorkerInstanceHostOnThreadStartedParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                EmbeddedWorkerInstanceHostOnThreadStartedParams result = new EmbeddedWorkerInstanceHostOnThreadStartedParams(mainDataHeader.elementsOrVersion);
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

    public static final class EmbeddedWorkerInstanceHostOnScriptLoadFailedParams extends Struct {

        private static final int STRUCT_SIZE = 16;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public int line_number;

        public EmbeddedWorkerInstanceHostOnScriptLoadFailedParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public EmbeddedWorkerInstanceHostOnScriptLoadFailedParams() {
            this(0);
        }

        public static EmbeddedWorkerInstanceHostOnScriptLoadFailedParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static EmbeddedWorkerInstanceHostOnScriptLoadFailedParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                EmbeddedWorkerInstanceHostOnScriptLoadFailedParams result = new EmbeddedWorkerInstanceHostOnScriptLoadFailedParams(mainDataHeader.elementsOrVersion);
                result.line_number = decoder0.readInt(8);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.line_number, 8);
        }
    }

    public static final class EmbeddedWorkerInstanceHostOnStartedParams extends Struct {

        private static final int STRUCT_SIZE = 32;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(32, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public int thread_id;
        public int embedded_worker_id;
        public boolean fetch_handler_existence;
        public boolean account_large_js;
        public int fetch_handler_type;
        public EmbeddedWorkerStartTiming timing;

        public EmbeddedWorkerInstanceHostOnStartedParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public EmbeddedWorkerInstanceHostOnStartedParams() {
            this(0);
        }

        public static EmbeddedWorkerInstanceHostOnStartedParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static EmbeddedWorkerInstanceHostOnStartedParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                EmbeddedWorkerInstanceHostOnStartedParams result = new EmbeddedWorkerInstanceHostOnStartedParams(mainDataHeader.elementsOrVersion);
                result.thread_id = decoder0.readInt(8);
                result.embedded_worker_id = decoder0.readInt(12);
                result.fetch_handler_existence = decoder0.readBoolean(16, 0);
                result.account_large_js = decoder0.readBoolean(17, 0);
                result.fetch_handler_type = decoder0.readInt(20);
                result.timing = EmbeddedWorkerStartTiming.decode(decoder0.readPointer(24, true));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.thread_id, 8);
            encoder0.encode(this.embedded_worker_id, 12);
            encoder0.encode(this.fetch_handler_existence, 16, 0);
            encoder0.encode(this.account_large_js, 17, 0);
            encoder0.encode(this.fetch_handler_type, 20);
            encoder0.encode(this.timing, 24, true);
        }
    }

    public static final class EmbeddedWorkerInstanceHostOnReadyToInspectParams extends Struct {

        private static final int STRUCT_SIZE = 8;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(8, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];


        public EmbeddedWorkerInstanceHostOnReadyToInspectParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public EmbeddedWorkerInstanceHostOnReadyToInspectParams() {
            this(0);
        }

        public static EmbeddedWorkerInstanceHostOnReadyToInspectParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static EmbeddedWorkerInstanceHostOnReadyToInspectParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                EmbeddedWorkerInstanceHostOnReadyToInspectParams result = new EmbeddedWorkerInstanceHostOnReadyToInspectParams(mainDataHeader.elementsOrVersion);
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

    public static final class EmbeddedWorkerInstanceHostReportExceptionParams extends Struct {

        private static final int STRUCT_SIZE = 32;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(32, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public String16 message;
        public int line_number;
        public int column_number;
        public Url source_url;

        public EmbeddedWorkerInstanceHostReportExceptionParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public EmbeddedWorkerInstanceHostReportExceptionParams() {
            this(0);
        }

        public static EmbeddedWorkerInstanceHostReportExceptionParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static EmbeddedWorkerInstanceHostReportExceptionParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                EmbeddedWorkerInstanceHostReportExceptionParams result = new EmbeddedWorkerInstanceHostReportExceptionParams(mainDataHeader.elementsOrVersion);
                result.message = String16.f(decoder0.readPointer(8, true));
                result.line_number = decoder0.readInt(16);
                result.column_number = decoder0.readInt(20);
                result.source_url = Url.decode(decoder0.readPointer(24, true));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.message, 8, true);
            encoder0.encode(this.line_number, 16);
            encoder0.encode(this.column_number, 20);
            encoder0.encode(this.source_url, 24, true);
        }
    }

    public static final class EmbeddedWorkerInstanceHostAddMessageToConsoleParams extends Struct {

        private static final int STRUCT_SIZE = 40;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(40, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public int level;
        public int source_identifier;
        public String16 message;
        public int line_number;
        public Url source_url;

        public EmbeddedWorkerInstanceHostAddMessageToConsoleParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public EmbeddedWorkerInstanceHostAddMessageToConsoleParams() {
            this(0);
        }

        public static EmbeddedWorkerInstanceHostAddMessageToConsoleParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static EmbeddedWorkerInstanceHostAddMessageToConsoleParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                EmbeddedWorkerInstanceHostAddMessageToConsoleParams result = new EmbeddedWorkerInstanceHostAddMessageToConsoleParams(mainDataHeader.elementsOrVersion);
                result.level = decoder0.readInt(8);
                result.source_identifier = decoder0.readInt(12);
                result.message = String16.f(decoder0.readPointer(16, true));
                result.line_number = decoder0.readInt(24);
                result.source_url = Url.decode(decoder0.readPointer(32, true));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.level, 8);
            encoder0.encode(this.source_identifier, 12);
            encoder0.encode(this.message, 16, true);
            encoder0.encode(this.line_number, 24);
            encoder0.encode(this.source_url, 32, true);
        }
    }

    public static final class EmbeddedWorkerInstanceHostRequestTerminationParams extends Struct {

        private static final int STRUCT_SIZE = 8;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(8, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];


        public EmbeddedWorkerInstanceHostRequestTerminationParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public EmbeddedWorkerInstanceHostRequestTerminationParams() {
            this(0);
        }

        public static EmbeddedWorkerInstanceHostRequestTerminationParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static EmbeddedWorkerInstanceHostRequestTerminationParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                EmbeddedWorkerInstanceHostRequestTerminationParams result = new EmbeddedWorkerInstanceHostRequestTerminationParams(mainDataHeader.elementsOrVersion);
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

    public static final class EmbeddedWorkerInstanceHostRequestTerminationResponseParams extends Struct {

        private static final int STRUCT_SIZE = 16;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public boolean result;

        public EmbeddedWorkerInstanceHostRequestTerminationResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public EmbeddedWorkerInstanceHostRequestTerminationResponseParams() {
            this(0);
        }

        public static EmbeddedWorkerInstanceHostRequestTerminationResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static EmbeddedWorkerInstanceHostRequestTerminationResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                EmbeddedWorkerInstanceHostRequestTerminationResponseParams result = new EmbeddedWorkerInstanceHostRequestTerminationResponseParams(mainDataHeader.elementsOrVersion);
                result.result = decoder0.readBoolean(8, 0);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.result, 8, 0);
        }
    }

    static class EmbeddedWorkerInstanceHostRequestTerminationResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        private final EmbeddedWorkerInstanceHost.RequestTermination_Response mCallback;

        EmbeddedWorkerInstanceHostRequestTerminationResponseParamsForwardToCallback(EmbeddedWorkerInstanceHost.RequestTermination_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(REQUEST_TERMINATION_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                    return false;
                }
                EmbeddedWorkerInstanceHostRequestTerminationResponseParams response = EmbeddedWorkerInstanceHostRequestTerminationResponseParams.deserialize(messageWithHeader.getPayload());
                mCallback.onResponse(response.result);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    static class EmbeddedWorkerInstanceHostRequestTerminationResponseParamsProxyToResponder implements EmbeddedWorkerInstanceHost.RequestTermination_Response {
        private final Core mCore;
        private final MessageReceiver mMessageReceiver;
        private final long mRequestId;

        EmbeddedWorkerInstanceHostRequestTerminationResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void onResponse(boolean result) {
            EmbeddedWorkerInstanceHostRequestTerminationResponseParams _response = new EmbeddedWorkerInstanceHostRequestTerminationResponseParams();
            _response.result = result;
            ServiceMessage _message = _response.serializeWithHeader(mCore,
                    new MessageHeader(REQUEST_TERMINATION_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG, mRequestId));
            mMessageReceiver.accept(_message);
        }
    }

    public static final class EmbeddedWorkerInstanceHostEstablishDevToolsAgentParams extends Struct {

        private static final int STRUCT_SIZE = 24;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(24, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public DevToolsAgent devtools_agent;
        public InterfaceRequest<DevToolsAgentHost> devtools_agent_host;

        public EmbeddedWorkerInstanceHostEstablishDevToolsAgentParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public EmbeddedWorkerInstanceHostEstablishDevToolsAgentParams() {
            this(0);
        }

        public static EmbeddedWorkerInstanceHostEstablishDevToolsAgentParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static EmbeddedWorkerInstanceHostEstablishDevToolsAgentParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                EmbeddedWorkerInstanceHostEstablishDevToolsAgentParams result = new EmbeddedWorkerInstanceHostEstablishDevToolsAgentParams(mainDataHeader.elementsOrVersion);
                result.devtools_agent = decoder0.readServiceInterface(8, true, DevToolsAgent.MANAGER);
                result.devtools_agent_host = decoder0.readInterfaceRequest(16, true);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.devtools_agent, 8, true, DevToolsAgent.MANAGER);
            encoder0.encode(this.devtools_agent_host, 16, true);
        }
    }

}
