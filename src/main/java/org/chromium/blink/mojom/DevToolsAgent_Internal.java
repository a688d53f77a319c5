package org.chromium.blink.mojom;

import org.chromium.gfx.mojom.Point;
import org.chromium.mojo.bindings.AssociatedInterfaceNotSupported;
import org.chromium.mojo.bindings.AssociatedInterfaceRequestNotSupported;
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
 * Wire-level parts of DevToolsAgent: the manager, the method ordinals, the client Proxy, the Stub that
 * hands decoded calls to the implementation, and one params struct per call and per reply.
 */
class DevToolsAgent_Internal {

    public static final Interface.Manager<DevToolsAgent, DevToolsAgent.Proxy> MANAGER =
            new Interface.Manager<DevToolsAgent, DevToolsAgent.Proxy>() {

                @Override
                public String getName() {
                    return "blink.mojom.DevToolsAgent";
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
                public Stub buildStub(Core core, DevToolsAgent impl) {
                    return new Stub(core, impl);
                }

                @Override
                public DevToolsAgent[] buildArray(int size) {
                    return new DevToolsAgent[size];
                }
            };

    private static final int REPORT_CHILD_TARGETS_ORDINAL = 0;
    private static final int ATTACH_SESSION_ORDINAL = 1;
    private static final int SET_POINTER_POSITION_ORDINAL = 2;

    public static final class Proxy extends Interface.AbstractProxy implements DevToolsAgent.Proxy {

        Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void reportChildTargets(boolean reportChildTargets, boolean reportWorkerTargets, ReportChildTargets_Response callback) {
            DevToolsAgentReportChildTargetsParams _message = new DevToolsAgentReportChildTargetsParams();
            _message.reportChildTargets = reportChildTargets;
            _message.reportWorkerTargets = reportWorkerTargets;
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(REPORT_CHILD_TARGETS_ORDINAL, MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG, 0)),
                    new DevToolsAgentReportChildTargetsResponseParamsForwardToCallback(callback));
        }

        @Override
        public void attachSession(AssociatedInterfaceNotSupported sessionInfo, AssociatedInterfaceRequestNotSupported host_receiver, InterfaceRequest<DevToolsSession> session_receiver, DevToolsSessionState reattach_session_state, String session_id, boolean client_expects_binary_responses, boolean trace_agent, String parent_target_id, boolean use_video_capture_api) {
            DevToolsAgentAttachSessionParams _message = new DevToolsAgentAttachSessionParams();
            _message.sessionInfo = sessionInfo;
            _message.host_receiver = host_receiver;
            _message.session_receiver = session_receiver;
            _message.reattach_session_state = reattach_session_state;
            _message.session_id = session_id;
            _message.client_expects_binary_responses = client_expects_binary_responses;
            _message.trace_agent = trace_agent;
            _message.parent_target_id = parent_target_id;
            _message.use_video_capture_api = use_video_capture_api;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(ATTACH_SESSION_ORDINAL)));
        }

        @Override
        public void setPointerPosition(Point point) {
            DevToolsAgentSetPointerPositionParams _message = new DevToolsAgentSetPointerPositionParams();
            _message.point = point;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(SET_POINTER_POSITION_ORDINAL)));
        }
    }

    public static final class Stub extends Interface.Stub<DevToolsAgent> {

        Stub(Core core, DevToolsAgent impl) {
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
                    case ATTACH_SESSION_ORDINAL: {
                        DevToolsAgentAttachSessionParams data = DevToolsAgentAttachSessionParams.deserialize(messageWithHeader.getPayload());
                        getImpl().attachSession(data.sessionInfo, data.host_receiver, data.session_receiver, data.reattach_session_state, data.session_id, data.client_expects_binary_responses, data.trace_agent, data.parent_target_id, data.use_video_capture_api);
                        return true;
                    }
                    case SET_POINTER_POSITION_ORDINAL: {
                        DevToolsAgentSetPointerPositionParams data = DevToolsAgentSetPointerPositionParams.deserialize(messageWithHeader.getPayload());
                        getImpl().setPointerPosition(data.point);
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
                    case REPORT_CHILD_TARGETS_ORDINAL: {
                        DevToolsAgentReportChildTargetsParams data = DevToolsAgentReportChildTargetsParams.deserialize(messageWithHeader.getPayload());
                        getImpl().reportChildTargets(data.reportChildTargets, data.reportWorkerTargets, new DevToolsAgentReportChildTargetsResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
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

    public static final class DevToolsAgentReportChildTargetsParams extends Struct {

        private static final int STRUCT_SIZE = 16;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public boolean reportChildTargets;
        public boolean reportWorkerTargets;

        public DevToolsAgentReportChildTargetsParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public DevToolsAgentReportChildTargetsParams() {
            this(0);
        }

        public static DevToolsAgentReportChildTargetsParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static DevToolsAgentReportChildTargetsParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                DevToolsAgentReportChildTargetsParams result = new DevToolsAgentReportChildTargetsParams(mainDataHeader.elementsOrVersion);
                result.reportChildTargets = decoder0.readBoolean(8, 0);
                result.reportWorkerTargets = decoder0.readBoolean(9, 0);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.reportChildTargets, 8, 0);
            encoder0.encode(this.reportWorkerTargets, 9, 0);
        }
    }

    public static final class DevToolsAgentReportChildTargetsResponseParams extends Struct {

        private static final int STRUCT_SIZE = 8;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(8, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];


        public DevToolsAgentReportChildTargetsResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public DevToolsAgentReportChildTargetsResponseParams() {
            this(0);
        }

        public static DevToolsAgentReportChildTargetsResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static DevToolsAgentReportChildTargetsResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                DevToolsAgentReportChildTargetsResponseParams result = new DevToolsAgentReportChildTargetsResponseParams(mainDataHeader.elementsOrVersion);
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

    static class DevToolsAgentReportChildTargetsResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        private final DevToolsAgent.ReportChildTargets_Response mCallback;

        DevToolsAgentReportChildTargetsResponseParamsForwardToCallback(DevToolsAgent.ReportChildTargets_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(REPORT_CHILD_TARGETS_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                    return false;
                }
                DevToolsAgentReportChildTargetsResponseParams response = DevToolsAgentReportChildTargetsResponseParams.deserialize(messageWithHeader.getPayload());
                mCallback.call();
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    static class DevToolsAgentReportChildTargetsResponseParamsProxyToResponder implements DevToolsAgent.ReportChildTargets_Response {
        private final Core mCore;
        private final MessageReceiver mMessageReceiver;
        private final long mRequestId;

        DevToolsAgentReportChildTargetsResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void call() {
            DevToolsAgentReportChildTargetsResponseParams _response = new DevToolsAgentReportChildTargetsResponseParams();
            ServiceMessage _message = _response.serializeWithHeader(mCore,
                    new MessageHeader(REPORT_CHILD_TARGETS_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG, mRequestId));
            mMessageReceiver.accept(_message);
        }
    }

    public static final class DevToolsAgentAttachSessionParams extends Struct {

        private static final int STRUCT_SIZE = 64;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(64, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public AssociatedInterfaceNotSupported sessionInfo;
        public AssociatedInterfaceRequestNotSupported host_receiver;
        public InterfaceRequest<DevToolsSession> session_receiver;
        public DevToolsSessionState reattach_session_state;
        public String session_id;
        public boolean client_expects_binary_responses;
        public boolean trace_agent;
        public String parent_target_id;
        public boolean use_video_capture_api;

        public DevToolsAgentAttachSessionParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public DevToolsAgentAttachSessionParams() {
            this(0);
        }

        public static DevToolsAgentAttachSessionParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static DevToolsAgentAttachSessionParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                DevToolsAgentAttachSessionParams result = new DevToolsAgentAttachSessionParams(mainDataHeader.elementsOrVersion);
                result.sessionInfo = decoder0.readAssociatedServiceInterfaceNotSupported(8, true);
                result.host_receiver = decoder0.readAssociatedInterfaceRequestNotSupported(12, true);
                result.session_receiver = decoder0.readInterfaceRequest(16, true);
                result.reattach_session_state = DevToolsSessionState.decode(decoder0.readPointer(24, true));
                result.session_id = decoder0.readString(32, true);
                result.client_expects_binary_responses = decoder0.readBoolean(40, 0);
                result.trace_agent = decoder0.readBoolean(41, 0);
                result.parent_target_id = decoder0.readString(48, true);
                result.use_video_capture_api = decoder0.readBoolean(56, 0);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.sessionInfo, 8, true);
            encoder0.encode(this.host_receiver, 12, true);
            encoder0.encode(this.session_receiver, 16, true);
            encoder0.encode(this.reattach_session_state, 24, true);
            encoder0.encode(this.session_id, 32, true);
            encoder0.encode(this.client_expects_binary_responses, 40, 0);
            encoder0.encode(this.trace_agent, 41, 0);
            encoder0.encode(this.parent_target_id, 48, true);
            encoder0.encode(this.use_video_capture_api, 56, 0);
        }
    }

    public static final class DevToolsAgentSetPointerPositionParams extends Struct {

        private static final int STRUCT_SIZE = 16;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public Point point;

        public DevToolsAgentSetPointerPositionParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public DevToolsAgentSetPointerPositionParams() {
            this(0);
        }

        public static DevToolsAgentSetPointerPositionParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static DevToolsAgentSetPointerPositionParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                DevToolsAgentSetPointerPositionParams result = new DevToolsAgentSetPointerPositionParams(mainDataHeader.elementsOrVersion);
                result.point = Point.decode(decoder0.readPointer(8, true));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.point, 8, true);
        }
    }

}
