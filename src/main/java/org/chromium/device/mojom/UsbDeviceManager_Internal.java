package org.chromium.device.mojom;

import org.chromium.mojo.bindings.AssociatedInterfaceNotSupported;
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
 * Manager, Proxy, Stub and parameter structs of UsbDeviceManager, written from the methods UsbDeviceManager declares: each
 * parameter takes one 8-byte slot (16 for a union) in declaration order.
 */
class UsbDeviceManager_Internal {

    public static final Interface.Manager<UsbDeviceManager, UsbDeviceManager.Proxy> MANAGER =
            new Interface.Manager<UsbDeviceManager, UsbDeviceManager.Proxy>() {

                @Override
                public String getName() {
                    return "device.mojom.UsbDeviceManager";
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
                public Stub buildStub(Core core, UsbDeviceManager impl) {
                    return new Stub(core, impl);
                }

                @Override
                public UsbDeviceManager[] buildArray(int size) {
                    return new UsbDeviceManager[size];
                }
            };

    static final int SET_CLIENT_ORDINAL = 5;
    static final int ENUMERATE_DEVICES_AND_SET_CLIENT_ORDINAL = 4;
    static final int GET_DEVICES_ORDINAL = 3;
    static final int REFRESH_DEVICE_INFO_ORDINAL = 2;
    static final int OPEN_DEVICE_WITH_BYTES_ORDINAL = 1;
    static final int OPEN_DEVICE_ORDINAL = 0;

    static final class Proxy extends Interface.AbstractProxy implements UsbDeviceManager.Proxy {

        Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void openDevice(String guid, InterfaceRequest<UsbDevice> deviceRequest, UsbDeviceClient deviceClient) {
            UsbDeviceManagerOpenDeviceParams _message = new UsbDeviceManagerOpenDeviceParams();
            _message.guid = guid;
            _message.deviceRequest = deviceRequest;
            _message.deviceClient = deviceClient;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(OPEN_DEVICE_ORDINAL)));
        }

        @Override
        public void openDeviceWithBytes(String guid, byte[] bytes, InterfaceRequest<UsbDevice> deviceRequest, UsbDeviceClient deviceClient) {
            UsbDeviceManagerOpenDeviceWithBytesParams _message = new UsbDeviceManagerOpenDeviceWithBytesParams();
            _message.guid = guid;
            _message.bytes = bytes;
            _message.deviceRequest = deviceRequest;
            _message.deviceClient = deviceClient;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(OPEN_DEVICE_WITH_BYTES_ORDINAL)));
        }

        @Override
        public void refreshDeviceInfo(String guid, RefreshDeviceInfo_Response callback) {
            UsbDeviceManagerRefreshDeviceInfoParams _message = new UsbDeviceManagerRefreshDeviceInfoParams();
            _message.guid = guid;
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(REFRESH_DEVICE_INFO_ORDINAL, MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG, 0)),
                    new UsbDeviceManagerRefreshDeviceInfoResponseParamsForwardToCallback(callback));
        }

        @Override
        public void getDevices(UsbEnumerationOptions options, GetDevices_Response callback) {
            UsbDeviceManagerGetDevicesParams _message = new UsbDeviceManagerGetDevicesParams();
            _message.options = options;
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(GET_DEVICES_ORDINAL, MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG, 0)),
                    new UsbDeviceManagerGetDevicesResponseParamsForwardToCallback(callback));
        }

        @Override
        public void enumerateDevicesAndSetClient(AssociatedInterfaceNotSupported client, EnumerateDevicesAndSetClient_Response callback) {
            UsbDeviceManagerEnumerateDevicesAndSetClientParams _message = new UsbDeviceManagerEnumerateDevicesAndSetClientParams();
            _message.client = client;
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(ENUMERATE_DEVICES_AND_SET_CLIENT_ORDINAL, MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG, 0)),
                    new UsbDeviceManagerEnumerateDevicesAndSetClientResponseParamsForwardToCallback(callback));
        }

        @Override
        public void setClient(AssociatedInterfaceNotSupported client) {
            UsbDeviceManagerSetClientParams _message = new UsbDeviceManagerSetClientParams();
            _message.client = client;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(SET_CLIENT_ORDINAL)));
        }
    }

    static final class Stub extends Interface.Stub<UsbDeviceManager> {

        Stub(Core core, UsbDeviceManager impl) {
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
                    case OPEN_DEVICE_ORDINAL: {
                        UsbDeviceManagerOpenDeviceParams data = UsbDeviceManagerOpenDeviceParams.decode(new Decoder(messageWithHeader.getPayload()));
                        getImpl().openDevice(data.guid, data.deviceRequest, data.deviceClient);
                        return true;
                    }
                    case OPEN_DEVICE_WITH_BYTES_ORDINAL: {
                        UsbDeviceManagerOpenDeviceWithBytesParams data = UsbDeviceManagerOpenDeviceWithBytesParams.decode(new Decoder(messageWithHeader.getPayload()));
                        getImpl().openDeviceWithBytes(data.guid, data.bytes, data.deviceRequest, data.deviceClient);
                        return true;
                    }
                    case SET_CLIENT_ORDINAL: {
                        UsbDeviceManagerSetClientParams data = UsbDeviceManagerSetClientParams.decode(new Decoder(messageWithHeader.getPayload()));
                        getImpl().setClient(data.client);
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
                    case REFRESH_DEVICE_INFO_ORDINAL: {
                        UsbDeviceManagerRefreshDeviceInfoParams data = UsbDeviceManagerRefreshDeviceInfoParams.decode(new Decoder(messageWithHeader.getPayload()));
                        getImpl().refreshDeviceInfo(data.guid, new UsbDeviceManagerRefreshDeviceInfoResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case GET_DEVICES_ORDINAL: {
                        UsbDeviceManagerGetDevicesParams data = UsbDeviceManagerGetDevicesParams.decode(new Decoder(messageWithHeader.getPayload()));
                        getImpl().getDevices(data.options, new UsbDeviceManagerGetDevicesResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case ENUMERATE_DEVICES_AND_SET_CLIENT_ORDINAL: {
                        UsbDeviceManagerEnumerateDevicesAndSetClientParams data = UsbDeviceManagerEnumerateDevicesAndSetClientParams.decode(new Decoder(messageWithHeader.getPayload()));
                        getImpl().enumerateDevicesAndSetClient(data.client, new UsbDeviceManagerEnumerateDevicesAndSetClientResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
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

    static final class UsbDeviceManagerRefreshDeviceInfoResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        private final UsbDeviceManager.RefreshDeviceInfo_Response mCallback;

        UsbDeviceManagerRefreshDeviceInfoResponseParamsForwardToCallback(UsbDeviceManager.RefreshDeviceInfo_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(REFRESH_DEVICE_INFO_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                    return false;
                }
                UsbDeviceManagerRefreshDeviceInfoResponseParams response = UsbDeviceManagerRefreshDeviceInfoResponseParams.decode(new Decoder(messageWithHeader.getPayload()));
                mCallback.respond(response.deviceInfo);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    static final class UsbDeviceManagerRefreshDeviceInfoResponseParamsProxyToResponder implements UsbDeviceManager.RefreshDeviceInfo_Response {
        private final Core mCore;
        private final MessageReceiver mMessageReceiver;
        private final long mRequestId;

        UsbDeviceManagerRefreshDeviceInfoResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void respond(UsbDeviceInfo deviceInfo) {
            UsbDeviceManagerRefreshDeviceInfoResponseParams _response = new UsbDeviceManagerRefreshDeviceInfoResponseParams();
            _response.deviceInfo = deviceInfo;
            mMessageReceiver.accept(_response.serializeWithHeader(mCore,
                    new MessageHeader(REFRESH_DEVICE_INFO_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG, mRequestId)));
        }
    }

    static final class UsbDeviceManagerGetDevicesResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        private final UsbDeviceManager.GetDevices_Response mCallback;

        UsbDeviceManagerGetDevicesResponseParamsForwardToCallback(UsbDeviceManager.GetDevices_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(GET_DEVICES_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                    return false;
                }
                UsbDeviceManagerGetDevicesResponseParams response = UsbDeviceManagerGetDevicesResponseParams.decode(new Decoder(messageWithHeader.getPayload()));
                mCallback.respond(response.results);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    static final class UsbDeviceManagerGetDevicesResponseParamsProxyToResponder implements UsbDeviceManager.GetDevices_Response {
        private final Core mCore;
        private final MessageReceiver mMessageReceiver;
        private final long mRequestId;

        UsbDeviceManagerGetDevicesResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void respond(UsbDeviceInfo[] results) {
            UsbDeviceManagerGetDevicesResponseParams _response = new UsbDeviceManagerGetDevicesResponseParams();
            _response.results = results;
            mMessageReceiver.accept(_response.serializeWithHeader(mCore,
                    new MessageHeader(GET_DEVICES_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG, mRequestId)));
        }
    }

    static final class UsbDeviceManagerEnumerateDevicesAndSetClientResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        private final UsbDeviceManager.EnumerateDevicesAndSetClient_Response mCallback;

        UsbDeviceManagerEnumerateDevicesAndSetClientResponseParamsForwardToCallback(UsbDeviceManager.EnumerateDevicesAndSetClient_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(ENUMERATE_DEVICES_AND_SET_CLIENT_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                    return false;
                }
                UsbDeviceManagerEnumerateDevicesAndSetClientResponseParams response = UsbDeviceManagerEnumerateDevicesAndSetClientResponseParams.decode(new Decoder(messageWithHeader.getPayload()));
                mCallback.respond(response.result);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    static final class UsbDeviceManagerEnumerateDevicesAndSetClientResponseParamsProxyToResponder implements UsbDeviceManager.EnumerateDevicesAndSetClient_Response {
        private final Core mCore;
        private final MessageReceiver mMessageReceiver;
        private final long mRequestId;

        UsbDeviceManagerEnumerateDevicesAndSetClientResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void respond(UsbDeviceInfo[] result) {
            UsbDeviceManagerEnumerateDevicesAndSetClientResponseParams _response = new UsbDeviceManagerEnumerateDevicesAndSetClientResponseParams();
            _response.result = result;
            mMessageReceiver.accept(_response.serializeWithHeader(mCore,
                    new MessageHeader(ENUMERATE_DEVICES_AND_SET_CLIENT_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG, mRequestId)));
        }
    }

    static final class UsbDeviceManagerOpenDeviceParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(32, 0)};
        public String guid;
        public InterfaceRequest<UsbDevice> deviceRequest;
        public UsbDeviceClient deviceClient;

        UsbDeviceManagerOpenDeviceParams() {
            super(32, 0);
        }

        static UsbDeviceManagerOpenDeviceParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                UsbDeviceManagerOpenDeviceParams result = new UsbDeviceManagerOpenDeviceParams();
                result.guid = decoder0.readString(8, true);
                result.deviceRequest = decoder0.readInterfaceRequest(16, true);
                result.deviceClient = decoder0.readServiceInterface(24, true, UsbDeviceClient.manager);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
            encoder0.encode(this.guid, 8, true);
            encoder0.encode(this.deviceRequest, 16, true);
            encoder0.encode(this.deviceClient, 24, true, UsbDeviceClient.manager);
        }
    }

    static final class UsbDeviceManagerOpenDeviceWithBytesParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(40, 0)};
        public String guid;
        public byte[] bytes;
        public InterfaceRequest<UsbDevice> deviceRequest;
        public UsbDeviceClient deviceClient;

        UsbDeviceManagerOpenDeviceWithBytesParams() {
            super(40, 0);
        }

        static UsbDeviceManagerOpenDeviceWithBytesParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                UsbDeviceManagerOpenDeviceWithBytesParams result = new UsbDeviceManagerOpenDeviceWithBytesParams();
                result.guid = decoder0.readString(8, true);
                result.bytes = decoder0.readBytes(16, 1, -1);
                result.deviceRequest = decoder0.readInterfaceRequest(24, true);
                result.deviceClient = decoder0.readServiceInterface(32, true, UsbDeviceClient.manager);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
            encoder0.encode(this.guid, 8, true);
            encoder0.encode(this.bytes, 16, 1, -1);
            encoder0.encode(this.deviceRequest, 24, true);
            encoder0.encode(this.deviceClient, 32, true, UsbDeviceClient.manager);
        }
    }

    static final class UsbDeviceManagerRefreshDeviceInfoParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        public String guid;

        UsbDeviceManagerRefreshDeviceInfoParams() {
            super(16, 0);
        }

        static UsbDeviceManagerRefreshDeviceInfoParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                UsbDeviceManagerRefreshDeviceInfoParams result = new UsbDeviceManagerRefreshDeviceInfoParams();
                result.guid = decoder0.readString(8, true);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
            encoder0.encode(this.guid, 8, true);
        }
    }

    static final class UsbDeviceManagerRefreshDeviceInfoResponseParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        public UsbDeviceInfo deviceInfo;

        UsbDeviceManagerRefreshDeviceInfoResponseParams() {
            super(16, 0);
        }

        static UsbDeviceManagerRefreshDeviceInfoResponseParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                UsbDeviceManagerRefreshDeviceInfoResponseParams result = new UsbDeviceManagerRefreshDeviceInfoResponseParams();
                result.deviceInfo = UsbDeviceInfo.decode(decoder0.readPointer(8, true));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
            encoder0.encode(this.deviceInfo, 8, true);
        }
    }

    static final class UsbDeviceManagerGetDevicesParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        public UsbEnumerationOptions options;

        UsbDeviceManagerGetDevicesParams() {
            super(16, 0);
        }

        static UsbDeviceManagerGetDevicesParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                UsbDeviceManagerGetDevicesParams result = new UsbDeviceManagerGetDevicesParams();
                result.options = UsbEnumerationOptions.decode(decoder0.readPointer(8, true));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
            encoder0.encode(this.options, 8, true);
        }
    }

    static final class UsbDeviceManagerGetDevicesResponseParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        public UsbDeviceInfo[] results;

        UsbDeviceManagerGetDevicesResponseParams() {
            super(16, 0);
        }

        static UsbDeviceManagerGetDevicesResponseParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                UsbDeviceManagerGetDevicesResponseParams result = new UsbDeviceManagerGetDevicesResponseParams();
                {
                    Decoder decoder1 = decoder0.readPointer(8, true);
                    if (decoder1 != null) {
                        int length = decoder1.readDataHeaderForPointerArray(-1).elementsOrVersion;
                        result.results = new UsbDeviceInfo[length];
                        for (int i = 0; i < length; ++i) {
                            result.results[i] = UsbDeviceInfo.decode(decoder1.readPointer(8 + 8 * i, true));
                        }
                    }
                }
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
            if (this.results == null) {
                encoder0.encodeNullPointer(8, true);
            } else {
                Encoder encoder1 = encoder0.encodePointerArray(this.results.length, 8, -1);
                for (int i = 0; i < this.results.length; ++i) {
                    encoder1.encode(this.results[i], 8 + 8 * i, true);
                }
            }
        }
    }

    static final class UsbDeviceManagerEnumerateDevicesAndSetClientParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        public AssociatedInterfaceNotSupported client;

        UsbDeviceManagerEnumerateDevicesAndSetClientParams() {
            super(16, 0);
        }

        static UsbDeviceManagerEnumerateDevicesAndSetClientParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                UsbDeviceManagerEnumerateDevicesAndSetClientParams result = new UsbDeviceManagerEnumerateDevicesAndSetClientParams();
                result.client = decoder0.readAssociatedServiceInterfaceNotSupported(8, true);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
            encoder0.encode(this.client, 8, true);
        }
    }

    static final class UsbDeviceManagerEnumerateDevicesAndSetClientResponseParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        public UsbDeviceInfo[] result;

        UsbDeviceManagerEnumerateDevicesAndSetClientResponseParams() {
            super(16, 0);
        }

        static UsbDeviceManagerEnumerateDevicesAndSetClientResponseParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                UsbDeviceManagerEnumerateDevicesAndSetClientResponseParams result = new UsbDeviceManagerEnumerateDevicesAndSetClientResponseParams();
                {
                    Decoder decoder1 = decoder0.readPointer(8, true);
                    if (decoder1 != null) {
                        int length = decoder1.readDataHeaderForPointerArray(-1).elementsOrVersion;
                        result.result = new UsbDeviceInfo[length];
                        for (int i = 0; i < length; ++i) {
                            result.result[i] = UsbDeviceInfo.decode(decoder1.readPointer(8 + 8 * i, true));
                        }
                    }
                }
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
            if (this.result == null) {
                encoder0.encodeNullPointer(8, true);
            } else {
                Encoder encoder1 = encoder0.encodePointerArray(this.result.length, 8, -1);
                for (int i = 0; i < this.result.length; ++i) {
                    encoder1.encode(this.result[i], 8 + 8 * i, true);
                }
            }
        }
    }

    static final class UsbDeviceManagerSetClientParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        public AssociatedInterfaceNotSupported client;

        UsbDeviceManagerSetClientParams() {
            super(16, 0);
        }

        static UsbDeviceManagerSetClientParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                UsbDeviceManagerSetClientParams result = new UsbDeviceManagerSetClientParams();
                result.client = decoder0.readAssociatedServiceInterfaceNotSupported(8, true);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
            encoder0.encode(this.client, 8, true);
        }
    }
}
