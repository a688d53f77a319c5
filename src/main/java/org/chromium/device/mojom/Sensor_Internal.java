package org.chromium.device.mojom;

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
 * Manager, Proxy, Stub and parameter structs of Sensor, written from the methods Sensor declares: each
 * parameter takes one 8-byte slot (16 for a union) in declaration order.
 */
class Sensor_Internal {

    public static final Interface.Manager<Sensor, Sensor.Proxy> MANAGER =
            new Interface.Manager<Sensor, Sensor.Proxy>() {

                @Override
                public String getName() {
                    return "device.mojom.Sensor";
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
                public Stub buildStub(Core core, Sensor impl) {
                    return new Stub(core, impl);
                }

                @Override
                public Sensor[] buildArray(int size) {
                    return new Sensor[size];
                }
            };

    static final int SET_AUTO_SUSPEND_ORDINAL = 5;
    static final int STOP_ORDINAL = 4;
    static final int REMOVE_CONFIGURATION_ORDINAL = 3;
    static final int START_ORDINAL = 2;
    static final int ADD_CONFIGURATION_ORDINAL = 1;
    static final int GET_DEFAULT_CONFIGURATION_ORDINAL = 0;

    static final class Proxy extends Interface.AbstractProxy implements Sensor.Proxy {

        Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void getDefaultConfiguration(Sensor.GetDefaultConfiguration_Response callback) {
            SensorGetDefaultConfigurationParams _message = new SensorGetDefaultConfigurationParams();
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(GET_DEFAULT_CONFIGURATION_ORDINAL, MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG, 0)),
                    new SensorGetDefaultConfigurationResponseParamsForwardToCallback(callback));
        }

        @Override
        public void addConfiguration(SensorConfiguration configuration, Sensor.AddConfiguration_Response callback) {
            SensorAddConfigurationParams _message = new SensorAddConfigurationParams();
            _message.configuration = configuration;
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(ADD_CONFIGURATION_ORDINAL, MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG, 0)),
                    new SensorAddConfigurationResponseParamsForwardToCallback(callback));
        }

        @Override
        public void start() {
            SensorStartParams _message = new SensorStartParams();
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(START_ORDINAL)));
        }

        @Override
        public void removeConfiguration(SensorConfiguration configuration) {
            SensorRemoveConfigurationParams _message = new SensorRemoveConfigurationParams();
            _message.configuration = configuration;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(REMOVE_CONFIGURATION_ORDINAL)));
        }

        @Override
        public void stop() {
            SensorStopParams _message = new SensorStopParams();
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(STOP_ORDINAL)));
        }

        @Override
        public void setAutoSuspend(boolean autoSuspend) {
            SensorSetAutoSuspendParams _message = new SensorSetAutoSuspendParams();
            _message.autoSuspend = autoSuspend;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(SET_AUTO_SUSPEND_ORDINAL)));
        }
    }

    static final class Stub extends Interface.Stub<Sensor> {

        Stub(Core core, Sensor impl) {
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
                    case START_ORDINAL: {
                        SensorStartParams data = SensorStartParams.decode(new Decoder(messageWithHeader.getPayload()));
                        getImpl().start();
                        return true;
                    }
                    case REMOVE_CONFIGURATION_ORDINAL: {
                        SensorRemoveConfigurationParams data = SensorRemoveConfigurationParams.decode(new Decoder(messageWithHeader.getPayload()));
                        getImpl().removeConfiguration(data.configuration);
                        return true;
                    }
                    case STOP_ORDINAL: {
                        SensorStopParams data = SensorStopParams.decode(new Decoder(messageWithHeader.getPayload()));
                        getImpl().stop();
                        return true;
                    }
                    case SET_AUTO_SUSPEND_ORDINAL: {
                        SensorSetAutoSuspendParams data = SensorSetAutoSuspendParams.decode(new Decoder(messageWithHeader.getPayload()));
                        getImpl().setAutoSuspend(data.autoSuspend);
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
                    case GET_DEFAULT_CONFIGURATION_ORDINAL: {
                        SensorGetDefaultConfigurationParams data = SensorGetDefaultConfigurationParams.decode(new Decoder(messageWithHeader.getPayload()));
                        getImpl().getDefaultConfiguration(new SensorGetDefaultConfigurationResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case ADD_CONFIGURATION_ORDINAL: {
                        SensorAddConfigurationParams data = SensorAddConfigurationParams.decode(new Decoder(messageWithHeader.getPayload()));
                        getImpl().addConfiguration(data.configuration, new SensorAddConfigurationResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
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

    static final class SensorGetDefaultConfigurationResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        private final Sensor.GetDefaultConfiguration_Response mCallback;

        SensorGetDefaultConfigurationResponseParamsForwardToCallback(Sensor.GetDefaultConfiguration_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(GET_DEFAULT_CONFIGURATION_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                    return false;
                }
                SensorGetDefaultConfigurationResponseParams response = SensorGetDefaultConfigurationResponseParams.decode(new Decoder(messageWithHeader.getPayload()));
                mCallback.onResponse(response.defaultConfiguration);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    static final class SensorGetDefaultConfigurationResponseParamsProxyToResponder implements Sensor.GetDefaultConfiguration_Response {
        private final Core mCore;
        private final MessageReceiver mMessageReceiver;
        private final long mRequestId;

        SensorGetDefaultConfigurationResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void onResponse(SensorConfiguration defaultConfiguration) {
            SensorGetDefaultConfigurationResponseParams _response = new SensorGetDefaultConfigurationResponseParams();
            _response.defaultConfiguration = defaultConfiguration;
            mMessageReceiver.accept(_response.serializeWithHeader(mCore,
                    new MessageHeader(GET_DEFAULT_CONFIGURATION_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG, mRequestId)));
        }
    }

    static final class SensorAddConfigurationResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        private final Sensor.AddConfiguration_Response mCallback;

        SensorAddConfigurationResponseParamsForwardToCallback(Sensor.AddConfiguration_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(ADD_CONFIGURATION_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                    return false;
                }
                SensorAddConfigurationResponseParams response = SensorAddConfigurationResponseParams.decode(new Decoder(messageWithHeader.getPayload()));
                mCallback.onResponse(response.result);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    static final class SensorAddConfigurationResponseParamsProxyToResponder implements Sensor.AddConfiguration_Response {
        private final Core mCore;
        private final MessageReceiver mMessageReceiver;
        private final long mRequestId;

        SensorAddConfigurationResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void onResponse(boolean result) {
            SensorAddConfigurationResponseParams _response = new SensorAddConfigurationResponseParams();
            _response.result = result;
            mMessageReceiver.accept(_response.serializeWithHeader(mCore,
                    new MessageHeader(ADD_CONFIGURATION_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG, mRequestId)));
        }
    }

    static final class SensorGetDefaultConfigurationParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(8, 0)};

        SensorGetDefaultConfigurationParams() {
            super(8, 0);
        }

        static SensorGetDefaultConfigurationParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                SensorGetDefaultConfigurationParams result = new SensorGetDefaultConfigurationParams();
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

    static final class SensorGetDefaultConfigurationResponseParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        public SensorConfiguration defaultConfiguration;

        SensorGetDefaultConfigurationResponseParams() {
            super(16, 0);
        }

        static SensorGetDefaultConfigurationResponseParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                SensorGetDefaultConfigurationResponseParams result = new SensorGetDefaultConfigurationResponseParams();
                result.defaultConfiguration = SensorConfiguration.decode(decoder0.readPointer(8, true));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
            encoder0.encode(this.defaultConfiguration, 8, true);
        }
    }

    static final class SensorAddConfigurationParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        public SensorConfiguration configuration;

        SensorAddConfigurationParams() {
            super(16, 0);
        }

        static SensorAddConfigurationParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                SensorAddConfigurationParams result = new SensorAddConfigurationParams();
                result.configuration = SensorConfiguration.decode(decoder0.readPointer(8, true));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
            encoder0.encode(this.configuration, 8, true);
        }
    }

    static final class SensorAddConfigurationResponseParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        public boolean result;

        SensorAddConfigurationResponseParams() {
            super(16, 0);
        }

        static SensorAddConfigurationResponseParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                SensorAddConfigurationResponseParams result = new SensorAddConfigurationResponseParams();
                result.result = decoder0.readBoolean(8, 0);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
            encoder0.encode(this.result, 8, 0);
        }
    }

    static final class SensorStartParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(8, 0)};

        SensorStartParams() {
            super(8, 0);
        }

        static SensorStartParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                SensorStartParams result = new SensorStartParams();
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

    static final class SensorRemoveConfigurationParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        public SensorConfiguration configuration;

        SensorRemoveConfigurationParams() {
            super(16, 0);
        }

        static SensorRemoveConfigurationParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                SensorRemoveConfigurationParams result = new SensorRemoveConfigurationParams();
                result.configuration = SensorConfiguration.decode(decoder0.readPointer(8, true));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
            encoder0.encode(this.configuration, 8, true);
        }
    }

    static final class SensorStopParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(8, 0)};

        SensorStopParams() {
            super(8, 0);
        }

        static SensorStopParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                SensorStopParams result = new SensorStopParams();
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

    static final class SensorSetAutoSuspendParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        public boolean autoSuspend;

        SensorSetAutoSuspendParams() {
            super(16, 0);
        }

        static SensorSetAutoSuspendParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                SensorSetAutoSuspendParams result = new SensorSetAutoSuspendParams();
                result.autoSuspend = decoder0.readBoolean(8, 0);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
            encoder0.encode(this.autoSuspend, 8, 0);
        }
    }
}
