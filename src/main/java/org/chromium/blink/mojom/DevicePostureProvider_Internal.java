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
 * Wire-level parts of DevicePostureProvider: the manager, the method ordinals, the client Proxy, the Stub that
 * hands decoded calls to the implementation, and one params struct per call and per reply.
 */
class DevicePostureProvider_Internal {

    public static final Interface.Manager<DevicePostureProvider, DevicePostureProvider.Proxy> MANAGER =
            new Interface.Manager<DevicePostureProvider, DevicePostureProvider.Proxy>() {

                @Override
                public String getName() {
                    return "blink.mojom.DevicePostureProvider";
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
                public Stub buildStub(Core core, DevicePostureProvider impl) {
                    return new Stub(core, impl);
                }

                @Override
                public DevicePostureProvider[] buildArray(int size) {
                    return new DevicePostureProvider[size];
                }
            };

    private static final int ADD_LISTENER_AND_GET_CURRENT_POSTURE_ORDINAL = 0;
    private static final int REMOVE_LISTENER_ORDINAL = 1;
    private static final int SET_OVERRIDE_ORDINAL = 2;

    public static final class Proxy extends Interface.AbstractProxy implements DevicePostureProvider.Proxy {

        Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void addListenerAndGetCurrentPosture(DevicePostureClient devicePostureClient, AddListenerAndGetCurrentPosture_Response addListenerAndGetCurrentPosture_Response) {
            DevicePostureProviderAddListenerAndGetCurrentPostureParams _message = new DevicePostureProviderAddListenerAndGetCurrentPostureParams();
            _message.devicePostureClient = devicePostureClient;
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(ADD_LISTENER_AND_GET_CURRENT_POSTURE_ORDINAL, MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG, 0)),
                    new DevicePostureProviderAddListenerAndGetCurrentPostureResponseParamsForwardToCallback(addListenerAndGetCurrentPosture_Response));
        }

        @Override
        public void removeListener() {
            DevicePostureProviderRemoveListenerParams _message = new DevicePostureProviderRemoveListenerParams();
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(REMOVE_LISTENER_ORDINAL)));
        }

        @Override
        public void setOverride(int posture) {
            DevicePostureProviderSetOverrideParams _message = new DevicePostureProviderSetOverrideParams();
            _message.posture = posture;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(SET_OVERRIDE_ORDINAL)));
        }
    }

    public static final class Stub extends Interface.Stub<DevicePostureProvider> {

        Stub(Core core, DevicePostureProvider impl) {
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
                    case REMOVE_LISTENER_ORDINAL: {
                        DevicePostureProviderRemoveListenerParams data = DevicePostureProviderRemoveListenerParams.deserialize(messageWithHeader.getPayload());
                        getImpl().removeListener();
                        return true;
                    }
                    case SET_OVERRIDE_ORDINAL: {
                        DevicePostureProviderSetOverrideParams data = DevicePostureProviderSetOverrideParams.deserialize(messageWithHeader.getPayload());
                        getImpl().setOverride(data.posture);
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
                    case ADD_LISTENER_AND_GET_CURRENT_POSTURE_ORDINAL: {
                        DevicePostureProviderAddListenerAndGetCurrentPostureParams data = DevicePostureProviderAddListenerAndGetCurrentPostureParams.deserialize(messageWithHeader.getPayload());
                        getImpl().addListenerAndGetCurrentPosture(data.devicePostureClient, new DevicePostureProviderAddListenerAndGetCurrentPostureResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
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

    public static final class DevicePostureProviderAddListenerAndGetCurrentPostureParams extends Struct {

        private static final int STRUCT_SIZE = 16;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public DevicePostureClient devicePostureClient;

        public DevicePostureProviderAddListenerAndGetCurrentPostureParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public DevicePostureProviderAddListenerAndGetCurrentPostureParams() {
            this(0);
        }

        public static DevicePostureProviderAddListenerAndGetCurrentPostureParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static DevicePostureProviderAddListenerAndGetCurrentPostureParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                DevicePostureProviderAddListenerAndGetCurrentPostureParams result = new DevicePostureProviderAddListenerAndGetCurrentPostureParams(mainDataHeader.elementsOrVersion);
                result.devicePostureClient = decoder0.readServiceInterface(8, true, DevicePostureClient.manager);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.devicePostureClient, 8, true, DevicePostureClient.manager);
        }
    }

    public static final class DevicePostureProviderAddListenerAndGetCurrentPostureResponseParams extends Struct {

        private static final int STRUCT_SIZE = 16;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public int posture;

        public DevicePostureProviderAddListenerAndGetCurrentPostureResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public DevicePostureProviderAddListenerAndGetCurrentPostureResponseParams() {
            this(0);
        }

        public static DevicePostureProviderAddListenerAndGetCurrentPostureResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static DevicePostureProviderAddListenerAndGetCurrentPostureResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                DevicePostureProviderAddListenerAndGetCurrentPostureResponseParams result = new DevicePostureProviderAddListenerAndGetCurrentPostureResponseParams(mainDataHeader.elementsOrVersion);
                result.posture = decoder0.readInt(8);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.posture, 8);
        }
    }

    static class DevicePostureProviderAddListenerAndGetCurrentPostureResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        private final DevicePostureProvider.AddListenerAndGetCurrentPosture_Response mCallback;

        DevicePostureProviderAddListenerAndGetCurrentPostureResponseParamsForwardToCallback(DevicePostureProvider.AddListenerAndGetCurrentPosture_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(ADD_LISTENER_AND_GET_CURRENT_POSTURE_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                    return false;
                }
                DevicePostureProviderAddListenerAndGetCurrentPostureResponseParams response = DevicePostureProviderAddListenerAndGetCurrentPostureResponseParams.deserialize(messageWithHeader.getPayload());
                mCallback.onResult(response.posture);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    static class DevicePostureProviderAddListenerAndGetCurrentPostureResponseParamsProxyToResponder implements DevicePostureProvider.AddListenerAndGetCurrentPosture_Response {
        private final Core mCore;
        private final MessageReceiver mMessageReceiver;
        private final long mRequestId;

        DevicePostureProviderAddListenerAndGetCurrentPostureResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void onResult(int posture) {
            DevicePostureProviderAddListenerAndGetCurrentPostureResponseParams _response = new DevicePostureProviderAddListenerAndGetCurrentPostureResponseParams();
            _response.posture = posture;
            ServiceMessage _message = _response.serializeWithHeader(mCore,
                    new MessageHeader(ADD_LISTENER_AND_GET_CURRENT_POSTURE_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG, mRequestId));
            mMessageReceiver.accept(_message);
        }
    }

    public static final class DevicePostureProviderRemoveListenerParams extends Struct {

        private static final int STRUCT_SIZE = 8;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(8, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];


        public DevicePostureProviderRemoveListenerParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public DevicePostureProviderRemoveListenerParams() {
            this(0);
        }

        public static DevicePostureProviderRemoveListenerParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static DevicePostureProviderRemoveListenerParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                DevicePostureProviderRemoveListenerParams result = new DevicePostureProviderRemoveListenerParams(mainDataHeader.elementsOrVersion);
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

    public static final class DevicePostureProviderSetOverrideParams extends Struct {

        private static final int STRUCT_SIZE = 16;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public int posture;

        public DevicePostureProviderSetOverrideParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public DevicePostureProviderSetOverrideParams() {
            this(0);
        }

        public static DevicePostureProviderSetOverrideParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static DevicePostureProviderSetOverrideParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                DevicePostureProviderSetOverrideParams result = new DevicePostureProviderSetOverrideParams(mainDataHeader.elementsOrVersion);
                result.posture = decoder0.readInt(8);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.posture, 8);
        }
    }

}
