/*
 * Carries WebUsbService calls over a Mojo message pipe in both directions. Proxy turns each call
 * into a params struct, serializes it behind a header holding the method's ordinal, and passes it
 * to its receiver. Stub reads incoming messages, checks the header, decodes the matching params
 * struct and calls the implementation. For getDevices, getPermission and forgetDevice, a
 * ForwardToCallback receiver later decodes the reply for the caller, while on the service side a
 * ProxyToResponder keeps the responder and request id so the reply goes out under the same ordinal
 * and id. bindDevice and reportAssociatedInterfaceUnsupported are one-way and send no reply.
 */
package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.device.mojom.UsbDevice;
import org.chromium.device.mojom.UsbDeviceInfo;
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
 * Holds the interface manager, the ordinals and every wire-level helper class; nothing in it keeps
 * per-instance state.
 */
class WebUsbService_Internal {
    /**
     * Lets the bindings library build proxies and stubs for this interface. The same object is
     * passed to InterfaceControlMessagesHelper when control messages are handled. Its version of 0
     * matches the single version-0 data header that every params struct below accepts.
     */
    public static final Interface.Manager<WebUsbService, WebUsbService.Proxy> WEB_USB_SERVICE_MANAGER = new Interface.Manager<WebUsbService, WebUsbService.Proxy>() {
        @Override
        public String getName() {
            return "blink.mojom.WebUsbService";
        }

        @Override
        public int getVersion() {
            return 0;
        }

        @Override
        public WebUsbService[] buildArray(int size) {
            return new WebUsbService[size];
        }

        @Override
        public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
            return new Proxy(core, messageReceiver);
        }

        @Override
        public Stub buildStub(Core core, WebUsbService impl) {
            return new Stub(core, impl);
        }
    };

    public WebUsbService_Internal() {
    }

    /**
     * These ordinals are the message types on the wire. The stub switches on them, and each
     * response header repeats its request's ordinal, so changing a value changes what both ends
     * must agree on.
     */
    public static final int GET_DEVICES_ORDINAL = 0;

    public static final int GET_DEVICE_ORDINAL = 1;

    public static final int GET_PERMISSION_ORDINAL = 2;

    public static final int FORGET_DEVICE_ORDINAL = 3;

    public static final int SET_CLIENT_ORDINAL = 4;

    /**
     * Receiving side: wraps the implementation passed in and turns each decoded message into
     * exactly one call on it.
     */
    public static final class Stub extends Interface.Stub<WebUsbService> {

        public Stub(Core core, WebUsbService impl) {
            super(core, impl);
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The sync bit is mirrored into the expected flags, so a sync and a non-sync
                // message of the same kind both validate. Any other flag, such as the
                // expects-response flag, makes validateHeader fail.
                int flags = header.hasFlag(MessageHeader.MESSAGE_IS_SYNC_FLAG)
                        ? MessageHeader.MESSAGE_IS_SYNC_FLAG : MessageHeader.NO_FLAG;
                if (!header.validateHeader(flags)) {
                    return false;
                }
                // Ordinals 0, 2 and 3 fall to default here. They are handled only in
                // acceptWithResponder, which has a responder to reply on.
                switch(header.getType()) {
                    // Run-or-close-pipe interface control message.
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(
                                WEB_USB_SERVICE_MANAGER, messageWithHeader);
                    case GET_DEVICE_ORDINAL: {

                        WebUsbServiceGetDeviceParams data =
                                WebUsbServiceGetDeviceParams.deserializeFromMessage(messageWithHeader.getPayload());
                        // A GET_DEVICE_ORDINAL message is delivered as bindDevice: the guid and
                        // the receiving end of a UsbDevice pipe go to the implementation, and no
                        // reply is sent.
                        getImpl().bindDevice(data.guid, data.deviceReceiver);
                        return true;
                    }
                    case SET_CLIENT_ORDINAL: {

                        WebUsbServiceSetClientParams data =
                                WebUsbServiceSetClientParams.deserializeFromMessage(messageWithHeader.getPayload());
                        // WebUsbServiceSetClientParams.decode always leaves client null, so this
                        // call receives null.
                        getImpl().reportAssociatedInterfaceUnsupported(data.client);
                        return true;
                    }
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // A malformed payload is logged to standard error and reported as not accepted; it
                // is not rethrown.
                System.err.println(e.toString());
                return false;
            }
        }

        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver responder) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The expects-response flag is required, and the sync bit is allowed on the same
                // terms as in accept.
                int flags = header.hasFlag(MessageHeader.MESSAGE_IS_SYNC_FLAG)
                        ? MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG | MessageHeader.MESSAGE_IS_SYNC_FLAG
                        : MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG;
                if (!header.validateHeader(flags)) {
                    return false;
                }
                switch(header.getType()) {
                    case GET_DEVICES_ORDINAL: {

                        // The result is discarded because the struct has no fields. Decoding still
                        // validates the data header, so a malformed payload throws before the
                        // implementation runs.
                        WebUsbServiceGetDevicesParams.deserializeFromMessage(messageWithHeader.getPayload());
                        // The responder wrapper captures the core, the responder and this
                        // message's request id, so the implementation can reply whenever it
                        // finishes.
                        getImpl().getDevices(
                                new WebUsbServiceGetDevicesResponseParamsProxyToResponder(getCore(), responder, header.getRequestId()));
                        return true;
                    }
                    case GET_PERMISSION_ORDINAL: {

                        WebUsbServiceGetPermissionParams data =
                                WebUsbServiceGetPermissionParams.deserializeFromMessage(messageWithHeader.getPayload());
                        getImpl().getPermission(data.options,
                                new WebUsbServiceGetPermissionResponseParamsProxyToResponder(getCore(), responder, header.getRequestId()));
                        return true;
                    }
                    // Run interface control message.
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(getCore(),
                                WEB_USB_SERVICE_MANAGER, messageWithHeader, responder);
                    case FORGET_DEVICE_ORDINAL: {

                        WebUsbServiceForgetDeviceParams data =
                                WebUsbServiceForgetDeviceParams.deserializeFromMessage(messageWithHeader.getPayload());
                        // The guid is decoded as a non-nullable string. The implementation signals
                        // completion by calling call() on the wrapper, which sends an empty reply.
                        getImpl().forgetDevice(data.guid,
                                new WebUsbServiceForgetDeviceResponseParamsProxyToResponder(getCore(), responder, header.getRequestId()));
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

    /**
     * Calling side: each method fills a fresh params struct and hands the serialized message to
     * the handler's receiver, then returns without waiting.
     */
    public static final class Proxy
            extends Interface.AbstractProxy
            implements WebUsbService.Proxy {

        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void getDevices(GetDevices_Response callback) {

            WebUsbServiceGetDevicesParams _message =
                    new WebUsbServiceGetDevicesParams();
            // The header is built with request id 0. The reply is routed to the ForwardToCallback
            // object passed alongside, which checks only the ordinal and the response flag.
            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(
                    GET_DEVICES_ORDINAL, MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG, 0)),
                    new WebUsbServiceGetDevicesResponseParamsForwardToCallback(callback));
        }

        @Override
        public void getPermission(WebUsbRequestDeviceOptions options, GetPermission_Response callback) {

            WebUsbServiceGetPermissionParams _message =
                    new WebUsbServiceGetPermissionParams();
            _message.options = options;
            // The options struct is sent as a non-nullable pointer, so it must be set before this
            // call.
            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(
                    GET_PERMISSION_ORDINAL, MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG, 0)),
                    new WebUsbServiceGetPermissionResponseParamsForwardToCallback(callback));
        }

        @Override
        public void bindDevice(String guid, InterfaceRequest<UsbDevice> deviceReceiver) {

            WebUsbServiceGetDeviceParams _message =
                    new WebUsbServiceGetDeviceParams();
            _message.guid = guid;
            _message.deviceReceiver = deviceReceiver;
            // This header is built with only the ordinal, with no expects-response flag and no
            // responder, which makes bindDevice fire-and-forget. The stub's accept path is the one
            // that receives it.
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(GET_DEVICE_ORDINAL)));
        }

        @Override
        public void forgetDevice(String guid, ForgetDevice_Response callback) {

            WebUsbServiceForgetDeviceParams _message =
                    new WebUsbServiceForgetDeviceParams();
            _message.guid = guid;
            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(
                    FORGET_DEVICE_ORDINAL, MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG, 0)),
                    new WebUsbServiceForgetDeviceResponseParamsForwardToCallback(callback));
        }

        @Override
        public void reportAssociatedInterfaceUnsupported(AssociatedInterfaceNotSupported client) {

            WebUsbServiceSetClientParams _message =
                    new WebUsbServiceSetClientParams();
            _message.client = client;
            // One-way like bindDevice; the client value is encoded at offset 8 of
            // WebUsbServiceSetClientParams.
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(
                    SET_CLIENT_ORDINAL)));
        }
    }

    /**
     * Client-side receiver for the getDevices reply. On each accepted message it decodes the
     * device array and calls the stored callback once; it does not call it if validation or
     * decoding fails.
     */
    public static class WebUsbServiceGetDevicesResponseParamsForwardToCallback
            extends SideEffectFreeCloseable
            implements MessageReceiver {
        public final WebUsbService.GetDevices_Response mCallback;

        public WebUsbServiceGetDevicesResponseParamsForwardToCallback(
        WebUsbService.GetDevices_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // Checks that the message is a reply (response flag) to GET_DEVICES_ORDINAL, so a
                // reply for another method is refused before its payload is read.
                if (!messageWithHeader.getHeader().validateHeader(
                        GET_DEVICES_ORDINAL,
                        MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                    return false;
                }
                WebUsbServiceGetDevicesResponseParams response = WebUsbServiceGetDevicesResponseParams.deserializeFromMessage(messageWithHeader.getPayload());
                mCallback.respondWithDevices(response.devices);
                return true;
            } catch (DeserializationException e) {
                // Unlike the stub, decoding failures here are not logged; the callback is simply
                // not invoked.
                return false;
            }
        }
    }

    /**
     * Given to the implementation as its getDevices callback. The three final fields hold
     * everything needed to address the reply, so the response can be sent after getDevices has
     * returned.
     */
    public static class WebUsbServiceGetDevicesResponseParamsProxyToResponder
            implements  WebUsbService.GetDevices_Response {

        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public WebUsbServiceGetDevicesResponseParamsProxyToResponder(
                Core core,
                MessageReceiver messageReceiver,
                long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void respondWithDevices(UsbDeviceInfo[] devices) {
            WebUsbServiceGetDevicesResponseParams _response =
                    new WebUsbServiceGetDevicesResponseParams();
            _response.devices = devices;


            // The reply header repeats GET_DEVICES_ORDINAL and the request's id, so the calling
            // side can match it to its pending callback.
            ServiceMessage _message = _response.serializeWithHeader(
                    mCore,
                    new MessageHeader(
                            GET_DEVICES_ORDINAL,
                            MessageHeader.MESSAGE_IS_RESPONSE_FLAG,
                            mRequestId));
            // The boolean from accept is ignored, so a reply the responder refuses is dropped
            // without notice.
            mMessageReceiver.accept(_message);
        }

    }

    /**
     * Client-side receiver for the getPermission reply. It decodes the single device info and
     * passes it to the stored callback.
     */
    public static class WebUsbServiceGetPermissionResponseParamsForwardToCallback
            extends SideEffectFreeCloseable
            implements MessageReceiver {
        public final WebUsbService.GetPermission_Response mCallback;

        public WebUsbServiceGetPermissionResponseParamsForwardToCallback(
        WebUsbService.GetPermission_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(
                        GET_PERMISSION_ORDINAL,
                        MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                    return false;
                }
                WebUsbServiceGetPermissionResponseParams response = WebUsbServiceGetPermissionResponseParams.deserializeFromMessage(messageWithHeader.getPayload());
                // deviceInfo may be null here, because the response struct reads it as a nullable
                // pointer.
                mCallback.respondWithPermission(response.deviceInfo);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Service-side callback for getPermission; it works like the getDevices responder but carries
     * one device info instead of an array.
     */
    public static class WebUsbServiceGetPermissionResponseParamsProxyToResponder
            implements  WebUsbService.GetPermission_Response {

        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public WebUsbServiceGetPermissionResponseParamsProxyToResponder(
                Core core,
                MessageReceiver messageReceiver,
                long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void respondWithPermission(UsbDeviceInfo deviceInfo) {
            WebUsbServiceGetPermissionResponseParams _response =
                    new WebUsbServiceGetPermissionResponseParams();
            _response.deviceInfo = deviceInfo;


            // The header is built the same way as the getDevices reply, with this method's ordinal
            // and the captured request id.
            ServiceMessage _message = _response.serializeWithHeader(
                    mCore,
                    new MessageHeader(
                            GET_PERMISSION_ORDINAL,
                            MessageHeader.MESSAGE_IS_RESPONSE_FLAG,
                            mRequestId));
            mMessageReceiver.accept(_message);
        }

    }

    /**
     * Client-side receiver for the forgetDevice reply. The reply has no fields, so only the header
     * is checked and the callback gets no arguments.
     */
    public static class WebUsbServiceForgetDeviceResponseParamsForwardToCallback
            extends SideEffectFreeCloseable
            implements MessageReceiver {
        public final WebUsbService.ForgetDevice_Response mCallback;

        public WebUsbServiceForgetDeviceResponseParamsForwardToCallback(
        WebUsbService.ForgetDevice_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(
                        FORGET_DEVICE_ORDINAL,
                        MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                    return false;
                }
                // The payload is never decoded here; any message with the right ordinal and the
                // response flag completes the callback.
                mCallback.call();
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Service-side callback for forgetDevice; it has no data to send, only the acknowledgement.
     */
    public static class WebUsbServiceForgetDeviceResponseParamsProxyToResponder
            implements  WebUsbService.ForgetDevice_Response {

        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public WebUsbServiceForgetDeviceResponseParamsProxyToResponder(
                Core core,
                MessageReceiver messageReceiver,
                long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void call() {
            // The empty struct is still serialized, because the reply needs a header carrying the
            // ordinal and request id.
            WebUsbServiceForgetDeviceResponseParams _response =
                    new WebUsbServiceForgetDeviceResponseParams();
            ServiceMessage _message = _response.serializeWithHeader(
                    mCore,
                    new MessageHeader(
                            FORGET_DEVICE_ORDINAL,
                            MessageHeader.MESSAGE_IS_RESPONSE_FLAG,
                            mRequestId));
            mMessageReceiver.accept(_message);
        }

    }

    /**
     * Wire form of the getDevices request. It has no fields, so its 8 bytes are just the data
     * header.
     */
    public static final class WebUsbServiceGetDevicesParams extends Struct {

        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {
                new DataHeader(STRUCT_SIZE, 0)
        };
        /**
         * Used when encoding: new messages are always written with the version-0 header.
         */
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public WebUsbServiceGetDevicesParams() {
            this(0);
        }

        public WebUsbServiceGetDevicesParams(int version) {
            super(STRUCT_SIZE, version);
        }

        /**
         * Wraps a raw buffer in a Message with an empty handle list, so only data, not handles, is
         * available to decode.
         */
        public static WebUsbServiceGetDevicesParams deserializeFromBuffer(ByteBuffer data) {
            return deserializeFromMessage(new Message(data, new ArrayList<>()));
        }

        public static WebUsbServiceGetDevicesParams deserializeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * A null decoder yields null. The stack-depth increase is undone in finally, so it stays
         * balanced even when validation throws.
         */
        public static WebUsbServiceGetDevicesParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                // Throws DeserializationException unless the header matches an entry of
                // VERSION_ARRAY; the version it reports is kept on the result.
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                WebUsbServiceGetDevicesParams result = new WebUsbServiceGetDevicesParams(mainDataHeader.elementsOrVersion);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            // Writes only the data header, since there are no fields to encode.
            encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }

    }

    /**
     * Wire form of the getDevices reply: an 8-byte header followed by one pointer at offset 8 to
     * an array of device-info pointers, giving 16 bytes.
     */
    public static final class WebUsbServiceGetDevicesResponseParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {
                new DataHeader(STRUCT_SIZE, 0)
        };
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        /**
         * Must be non-null for the receiving side to decode the message, since the pointer is read
         * as non-nullable.
         */
        public UsbDeviceInfo[] devices;

        public WebUsbServiceGetDevicesResponseParams() {
            this(0);
        }

        public WebUsbServiceGetDevicesResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public static WebUsbServiceGetDevicesResponseParams deserializeFromBuffer(ByteBuffer data) {
            return deserializeFromMessage(new Message(data, new ArrayList<>()));
        }

        public static WebUsbServiceGetDevicesResponseParams deserializeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static WebUsbServiceGetDevicesResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                WebUsbServiceGetDevicesResponseParams result = new WebUsbServiceGetDevicesResponseParams(mainDataHeader.elementsOrVersion);

                {
                    // The array pointer is read as non-nullable, so a null array makes decoding
                    // fail instead of producing a null field.
                    Decoder decoder1 = decoder0.readPointer(8, false);
                    {
                        // -1: the array length is not fixed.
                        DataHeader arrayHeader = decoder1.readDataHeaderForPointerArray(-1);
                        result.devices = new UsbDeviceInfo[arrayHeader.elementsOrVersion];
                        for (int i = 0; i < arrayHeader.elementsOrVersion; ++i) {
                            // Element pointers follow the array's 8-byte header, each taking 8
                            // bytes. With three devices they are read at offsets 8, 16 and 24.
                            Decoder decoder2 = decoder1.readPointer(8 + 8 * i, false);
                            // Each element is a non-nullable pointer, so a null entry causes the
                            // whole reply to be rejected.
                            result.devices[i] = UsbDeviceInfo.decode(decoder2);
                        }
                    }
                }
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @SuppressWarnings("unused")
        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);




            if (this.devices == null) {
                encoder0.encodeNullPointer(8, false);
            } else {
                // -1: the array length is not fixed.
                Encoder encoder1 = encoder0.encodePointerArray(this.devices.length, 8, -1);
                for (int i = 0; i < this.devices.length; ++i) {

                    encoder1.encode(this.devices[i], 8 + 8 * i, false);
                }
            }
        }

    }

    /**
     * Wire form of the getPermission request: the header plus a non-nullable pointer to the
     * options struct at offset 8, giving 16 bytes.
     */
    public static final class WebUsbServiceGetPermissionParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {
                new DataHeader(STRUCT_SIZE, 0)
        };
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public WebUsbRequestDeviceOptions options;

        public WebUsbServiceGetPermissionParams() {
            this(0);
        }

        public WebUsbServiceGetPermissionParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public static WebUsbServiceGetPermissionParams deserializeFromBuffer(ByteBuffer data) {
            return deserializeFromMessage(new Message(data, new ArrayList<>()));
        }

        public static WebUsbServiceGetPermissionParams deserializeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static WebUsbServiceGetPermissionParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                WebUsbServiceGetPermissionParams result = new WebUsbServiceGetPermissionParams(mainDataHeader.elementsOrVersion);

                {
                    Decoder decoder1 = decoder0.readPointer(8, false);
                    // The nested struct is decoded from the decoder positioned at the pointer's
                    // target, not from decoder0.
                    result.options = WebUsbRequestDeviceOptions.decode(decoder1);
                }
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @SuppressWarnings("unused")
        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);




            // The offset and nullability must match the readPointer call in decode, or messages
            // written here will not decode.
            encoder0.encode(this.options, 8, false);
        }

    }

    /**
     * Wire form of the getPermission reply: the header plus one pointer at offset 8, giving 16
     * bytes.
     */
    public static final class WebUsbServiceGetPermissionResponseParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {
                new DataHeader(STRUCT_SIZE, 0)
        };
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public UsbDeviceInfo deviceInfo;

        public WebUsbServiceGetPermissionResponseParams() {
            this(0);
        }

        public WebUsbServiceGetPermissionResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public static WebUsbServiceGetPermissionResponseParams deserializeFromBuffer(ByteBuffer data) {
            return deserializeFromMessage(new Message(data, new ArrayList<>()));
        }

        public static WebUsbServiceGetPermissionResponseParams deserializeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static WebUsbServiceGetPermissionResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                WebUsbServiceGetPermissionResponseParams result = new WebUsbServiceGetPermissionResponseParams(mainDataHeader.elementsOrVersion);

                {
                    // Read as nullable, unlike the other pointers in this file, so a reply without
                    // a device is valid.
                    Decoder decoder1 = decoder0.readPointer(8, true);
                    result.deviceInfo = UsbDeviceInfo.decode(decoder1);
                }
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @SuppressWarnings("unused")
        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);


            // Encoded as nullable to match decode, so a null deviceInfo is written without error.
            encoder0.encode(this.deviceInfo, 8, true);
        }

    }

    /**
     * Wire form of the bindDevice request: a string pointer at offset 8 and an interface request
     * at offset 16 after the 8-byte header, giving 24 bytes in total.
     */
    public static final class WebUsbServiceGetDeviceParams extends Struct {

        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {
                new DataHeader(STRUCT_SIZE, 0)
        };
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public String guid;
        public InterfaceRequest<UsbDevice> deviceReceiver;

        public WebUsbServiceGetDeviceParams() {
            this(0);
        }

        public WebUsbServiceGetDeviceParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public static WebUsbServiceGetDeviceParams deserializeFromBuffer(ByteBuffer data) {
            return deserializeFromMessage(new Message(data, new ArrayList<>()));
        }

        public static WebUsbServiceGetDeviceParams deserializeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static WebUsbServiceGetDeviceParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                WebUsbServiceGetDeviceParams result = new WebUsbServiceGetDeviceParams(mainDataHeader.elementsOrVersion);

                {

                    // The guid is required; a null string pointer fails decoding.
                    result.guid = decoder0.readString(8, false);
                }
                {

                    // The pipe endpoint is read from the message's handles using the slot at
                    // offset 16; it is non-nullable, so a missing handle fails decoding.
                    result.deviceReceiver = decoder0.readInterfaceRequest(16, false);
                }
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @SuppressWarnings("unused")
        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);


            encoder0.encode(this.guid, 8, false);

            // The offsets 8 and 16 mirror decode; moving either field would break messages decoded
            // on the other side.
            encoder0.encode(this.deviceReceiver, 16, false);
        }

    }

    /**
     * Wire form of the forgetDevice request: the header plus a non-nullable string pointer at
     * offset 8, giving 16 bytes.
     */
    public static final class WebUsbServiceForgetDeviceParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {
                new DataHeader(STRUCT_SIZE, 0)
        };
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public String guid;

        public WebUsbServiceForgetDeviceParams() {
            this(0);
        }

        public WebUsbServiceForgetDeviceParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public static WebUsbServiceForgetDeviceParams deserializeFromBuffer(ByteBuffer data) {
            return deserializeFromMessage(new Message(data, new ArrayList<>()));
        }

        public static WebUsbServiceForgetDeviceParams deserializeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static WebUsbServiceForgetDeviceParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                WebUsbServiceForgetDeviceParams result = new WebUsbServiceForgetDeviceParams(mainDataHeader.elementsOrVersion);

                {

                    result.guid = decoder0.readString(8, false);
                }
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @SuppressWarnings("unused")
        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);


            encoder0.encode(this.guid, 8, false);
        }

    }

    /**
     * Wire form of the forgetDevice reply: no fields, so its 8 bytes are just the header.
     */
    public static final class WebUsbServiceForgetDeviceResponseParams extends Struct {

        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {
                new DataHeader(STRUCT_SIZE, 0)
        };
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public WebUsbServiceForgetDeviceResponseParams() {
            this(0);
        }

        public WebUsbServiceForgetDeviceResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public static WebUsbServiceForgetDeviceResponseParams deserializeFromBuffer(ByteBuffer data) {
            return deserializeFromMessage(new Message(data, new ArrayList<>()));
        }

        public static WebUsbServiceForgetDeviceResponseParams deserializeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static WebUsbServiceForgetDeviceResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                WebUsbServiceForgetDeviceResponseParams result = new WebUsbServiceForgetDeviceResponseParams(mainDataHeader.elementsOrVersion);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }

    }

    /**
     * Wire form of the one-way set-client message: the header plus one associated-interface slot
     * at offset 8, giving 16 bytes.
     */
    public static final class WebUsbServiceSetClientParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {
                new DataHeader(STRUCT_SIZE, 0)
        };
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public AssociatedInterfaceNotSupported client;

        public WebUsbServiceSetClientParams() {
            this(0);
        }

        public WebUsbServiceSetClientParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public static WebUsbServiceSetClientParams deserializeFromBuffer(ByteBuffer data) {
            return deserializeFromMessage(new Message(data, new ArrayList<>()));
        }

        public static WebUsbServiceSetClientParams deserializeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static WebUsbServiceSetClientParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                WebUsbServiceSetClientParams result = new WebUsbServiceSetClientParams(mainDataHeader.elementsOrVersion);

                {

                    // The slot is consumed so the message decodes in full, but its value is not
                    // kept; client is set to null.
                    decoder0.readAssociatedServiceInterfaceNotSupported(8, false);
                    result.client = null;
                }
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @SuppressWarnings("unused")
        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);


            // Writes the client value at the same offset 8 that decode consumes.
            encoder0.encode(this.client, 8, false);
        }

    }
}
