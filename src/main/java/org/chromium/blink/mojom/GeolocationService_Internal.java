/*
 * Mojo bindings for the geolocation service, a request/response interface. The Proxy packs the
 * pending Geolocation receiver and the gesture flag into a params struct and sends it as message
 * type 0 with the expects-response flag. It registers a ForwardToCallback that decodes the reply
 * and passes its status to the caller's callback. On the other side, the Stub's
 * acceptWithResponder decodes the params and calls the implementation with a ProxyToResponder.
 * That responder serializes the status into a response message tagged with the original request
 * id. Plain accept serves only the -2 control type.
 */
package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.device.mojom.Geolocation;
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

class GeolocationService_Internal {

    /**
     * Names the interface, reports version 0 and builds arrays, proxies and stubs.
     */
    public static final Interface.Manager<GeolocationService, GeolocationService.Proxy> MANAGER = new Interface.Manager<GeolocationService, GeolocationService.Proxy>() {

        @Override
        public String getName() {
            return "blink.mojom.GeolocationService";
        }

        @Override
        public int getVersion() {
            return 0;
        }

        @Override
        public GeolocationService[] buildArray(int size) {
            return new GeolocationService[size];
        }

        @Override
        public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
            return new Proxy(core, messageReceiver);
        }

        @Override
        public Stub buildStub(Core core, GeolocationService impl) {
            return new Stub(core, impl);
        }

    };

    /**
     * Used as the type of both the request message and its response message.
     */
    public static final int CREATE_GEOLOCATION_ORDINAL = 0;


    public static final class GeolocationServiceCreateGeolocationParams extends Struct {

        /**
         * 16 bytes: 8 of header, the interface request handle at offset 8 and the boolean in bit 0
         * of the byte at offset 12.
         */
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] STRUCT_VERSIONS = { new DataHeader(STRUCT_SIZE, 0) };
        public static final DataHeader STRUCT_HEADER = STRUCT_VERSIONS[0];

        public InterfaceRequest<Geolocation> receiver;
        /**
         * Read from bit 0 of the byte at offset 12, right after the 4-byte handle.
         */
        public boolean userGesture;


        public GeolocationServiceCreateGeolocationParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public GeolocationServiceCreateGeolocationParams() {
            this(0);
        }

        public static GeolocationServiceCreateGeolocationParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            GeolocationServiceCreateGeolocationParams result;
            // Depth is raised before reading and restored in finally, even when reading throws.
            decoder.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(STRUCT_VERSIONS);
                result = new GeolocationServiceCreateGeolocationParams(mainDataHeader.elementsOrVersion);
                // false means the handle is not read as nullable.
                result.receiver = decoder.readInterfaceRequest(8, false);
                result.userGesture = decoder.readBoolean(12, 0);
            } finally {
                decoder.decreaseStackDepth();
            }
            return result;
        }

        public static GeolocationServiceCreateGeolocationParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static GeolocationServiceCreateGeolocationParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(STRUCT_HEADER);
            // Uses the same offsets and the same false nullability as decode.
            encoder0.encode(this.receiver, 8, false);
            encoder0.encode(this.userGesture, 12, 0);
        }

    }


    /**
     * Receives the reply message for one request; the Proxy passes it as the responder alongside
     * that request.
     */
    public static class GeolocationServiceCreateGeolocationResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {

        /**
         * The caller's callback, called with the status of each response this receiver decodes.
         */
        public final GeolocationService.CreateGeolocation_Response mCallback;

        public GeolocationServiceCreateGeolocationResponseParamsForwardToCallback(GeolocationService.CreateGeolocation_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Only a header of type 0 with flags value 2 is accepted; any other header is
                // refused without touching the callback.
                if (!header.validateHeader(0, 2)) {
                    return false;
                }
                // The payload is decoded into the response struct, and only its status is passed
                // on.
                GeolocationServiceCreateGeolocationResponseParams response = GeolocationServiceCreateGeolocationResponseParams.deserializeMessage(messageWithHeader.getPayload());
                mCallback.respond(response.status);
                return true;
            } catch (DeserializationException e) {
                // A malformed reply returns false without calling the callback and without
                // printing anything.
                return false;
            }
        }
    }

    /**
     * Given to the implementation as its callback; respond turns the status into a response
     * message sent on the receiver that came with the request.
     */
    public static class GeolocationServiceCreateGeolocationResponseParamsProxyToResponder implements GeolocationService.CreateGeolocation_Response {

        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        /**
         * Copied into the response header so the reply carries the id of the request it answers.
         */
        public final long mRequestId;

        public GeolocationServiceCreateGeolocationResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void respond(int status) {
            GeolocationServiceCreateGeolocationResponseParams _response = new GeolocationServiceCreateGeolocationResponseParams();
            _response.status = status;
            // The header carries type 0, the response flag and the saved request id.
            ServiceMessage _message = _response.serializeWithHeader(mCore, new MessageHeader(CREATE_GEOLOCATION_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG, mRequestId));
            mMessageReceiver.accept(_message);
        }
    }

    public static final class GeolocationServiceCreateGeolocationResponseParams extends Struct {

        /**
         * 16 bytes: 8 of header plus one 4-byte int at offset 8, with 12 rounded up to a multiple
         * of 8.
         */
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] STRUCT_VERSIONS = { new DataHeader(STRUCT_SIZE, 0) };
        public static final DataHeader STRUCT_HEADER = STRUCT_VERSIONS[0];

        public int status;


        public GeolocationServiceCreateGeolocationResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public GeolocationServiceCreateGeolocationResponseParams() {
            this(0);
        }

        public static GeolocationServiceCreateGeolocationResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            GeolocationServiceCreateGeolocationResponseParams result;
            decoder.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(STRUCT_VERSIONS);
                result = new GeolocationServiceCreateGeolocationResponseParams(mainDataHeader.elementsOrVersion);
                result.status = decoder.readInt(8);
                // The status read is checked against PermissionStatus before the object is
                // returned.
                PermissionStatus.validate(result.status);
                PermissionStatus.toKnownValue(result.status);
            } finally {
                decoder.decreaseStackDepth();
            }
            return result;
        }

        public static GeolocationServiceCreateGeolocationResponseParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static GeolocationServiceCreateGeolocationResponseParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(STRUCT_HEADER);
            encoder0.encode(this.status, 8);
        }

    }

    public static final class Proxy extends Interface.AbstractProxy implements GeolocationService.Proxy {

        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void requestGeolocation(InterfaceRequest<Geolocation> receiver, boolean userGesture, GeolocationService.CreateGeolocation_Response callback) {
            GeolocationServiceCreateGeolocationParams _message = new GeolocationServiceCreateGeolocationParams();
            _message.receiver = receiver;
            _message.userGesture = userGesture;
            // Sent through acceptWithResponder with the expects-response flag and request id 0 in
            // the header; the reply goes to a ForwardToCallback that wraps callback.
            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(CREATE_GEOLOCATION_ORDINAL,
                    MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG, 0)), new GeolocationServiceCreateGeolocationResponseParamsForwardToCallback(callback));
        }
    }

    public static final class Stub extends Interface.Stub<GeolocationService> {

        public Stub(Core core, GeolocationService impl) {
            super(core, impl);
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Flag 4 enters the expected flags only when it is present, so the accepted value
                // is 0 or 4.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                switch(header.getType()) {
                    case -2:
                        // Type -2 is handed to the helper for run-or-close-pipe control messages.
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(MANAGER, messageWithHeader);
                    // Type 0 has no case here, so a request for the method that arrives without a
                    // responder is refused.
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
                // The expected flags are 1, or 5 when flag 4 is set.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                switch(header.getType()) {
                    case -1:
                        // Type -1 goes to the helper that runs control requests and answers
                        // through receiver.
                        return InterfaceControlMessagesHelper.handleRun(getCore(), MANAGER, messageWithHeader, receiver);
                    case CREATE_GEOLOCATION_ORDINAL:
                        // A DeserializationException thrown here skips the implementation call and
                        // is caught below.
                        GeolocationServiceCreateGeolocationParams data = GeolocationServiceCreateGeolocationParams.deserializeMessage(messageWithHeader.getPayload());
                        // The responder keeps the Core, the reply receiver and this request's id,
                        // so respond can address the reply later.
                        getImpl().requestGeolocation(data.receiver, data.userGesture, new GeolocationServiceCreateGeolocationResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // Decoding errors are printed to standard error and the message is refused.
                System.err.println(e.toString());
                return false;
            }
        }
    }


}
