/*
 * Java bindings for the blink.mojom.WebSensorProvider interface, whose only call is getSensor with
 * ordinal 0. Proxy puts the sensor type into WebSensorProviderGetSensorParams and sends it with a
 * responder. WebSensorProviderGetSensorResponseParamsForwardToCallback later decodes the reply and
 * calls onSensor on the caller's callback. Stub checks the incoming header, decodes the params and
 * calls the implementation with a WebSensorProviderGetSensorResponseParamsProxyToResponder. That
 * object encodes result and sensorInitParams under the original request id. Both structs read and
 * write fields at fixed offsets that encode and deserialize must keep in step.
 */
package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.device.mojom.SensorCreationResult;
import org.chromium.device.mojom.SensorInitParams;
import org.chromium.device.mojom.SensorType;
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

class WebSensorProvider_Internal {
    /**
     * Shared factory that names the interface, reports version 0, and builds arrays, proxies and
     * stubs. Both Stub methods also pass it to InterfaceControlMessagesHelper.
     */
    public static final Interface.Manager<WebSensorProvider, WebSensorProvider.Proxy> manager =
            new Interface.Manager<WebSensorProvider, WebSensorProvider.Proxy>() {
                @Override
                public String getName() {
                    return "blink.mojom.WebSensorProvider";
                }

                public int getVersion() {
                    return 0;
                }

                @Override
                public WebSensorProvider[] buildArray(int size) {
                    return new WebSensorProvider[size];
                }

                @Override
                public Proxy buildProxy(Core core, MessageReceiverWithResponder receiver) {
                    return new Proxy(core, receiver);
                }

                @Override
                public Stub buildStub(Core core, WebSensorProvider impl) {
                    return new Stub(core, impl);
                }
            };

    /**
     * Message type for both the request and the reply; Stub dispatches on it and ProxyToResponder
     * writes it into the reply header.
     */
    public static final int GET_SENSOR_ORDINAL = 0;

    /**
     * Client-side end that serializes getSensor calls onto the MessageReceiverWithResponder given
     * at construction.
     */
    public static final class Proxy extends Interface.AbstractProxy implements WebSensorProvider.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return getProxyHandler();
        }


        @Override
        public void getSensor(int type, GetSensor_Response callback) {
            WebSensorProviderGetSensorParams _message = new WebSensorProviderGetSensorParams();
            _message.type = type;
            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(
                                    GET_SENSOR_ORDINAL, 1, 0)),
                    new WebSensorProviderGetSensorResponseParamsForwardToCallback(callback));
        }
    }

    /**
     * Server-side end that validates incoming messages and forwards getSensor to the
     * WebSensorProvider implementation given at construction.
     */
    public static final class Stub extends Interface.Stub<WebSensorProvider> {
        public Stub(Core core, WebSensorProvider impl) {
            super(core, impl);
        }

        /**
         * Handles messages without a responder. Only type -2 is accepted and handed to
         * handleRunOrClosePipe, so a getSensor sent this way returns false.
         */
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();

                MessageHeader header = messageWithHeader.getHeader();
                // The expected flags value depends on whether flag 4 is set. A failing header
                // returns false before the payload is touched.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                if (header.getType() != -2) {
                    return false;
                }
                return InterfaceControlMessagesHelper.handleRunOrClosePipe(manager, messageWithHeader);
            } catch (DeserializationException e) {
                // Decode errors are printed to standard error and reported as false, not rethrown.
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * Handles messages that expect a reply. It returns true after dispatching getSensor,
         * returns handleRun's result for type -1, and returns false otherwise.
         */
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();

                MessageHeader header = messageWithHeader.getHeader();
                // Same check as in accept, but the expected flags value is one higher in both
                // branches.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                switch(header.getType()) {
                    case GET_SENSOR_ORDINAL:
                        {
                            // A malformed payload throws here, so the implementation is not called
                            // and the catch returns false.
                            WebSensorProviderGetSensorParams data =
                                    WebSensorProviderGetSensorParams.deserializeMessage(
                                            messageWithHeader.getPayload());
                            // header.getRequestId() becomes the responder's request id, so onSensor answers
                            // with the same id.
                            getImpl()
                                    .getSensor(data.type,
                                            new WebSensorProviderGetSensorResponseParamsProxyToResponder(
                                                    getCore(), receiver, header.getRequestId()));
                            return true;
                        }
                    case -1:
                        // Type -1 goes to handleRun with the receiver so that it can send an
                        // answer.
                        return InterfaceControlMessagesHelper.handleRun(
                                getCore(), manager, messageWithHeader, receiver);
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
     * Request payload for getSensor: an 8-byte data header and type as an int at offset 8, padded
     * to 16 bytes.
     */
    public static final class WebSensorProviderGetSensorParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY =
                new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public int type;

        public WebSensorProviderGetSensorParams(int _version) {
            super(STRUCT_SIZE, _version);
        }

        public WebSensorProviderGetSensorParams() {
            this(0);
        }

        public static WebSensorProviderGetSensorParams deserialize(Decoder decoder) {
            {
                if ( decoder == null ) {
                    return null;
                }
                // increaseStackDepth() is always matched by decreaseStackDepth() in the finally block, even if reading type throws.
                decoder.increaseStackDepth();
                try {
                    @SuppressWarnings("unused")
                    DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);
                    WebSensorProviderGetSensorParams result =
                            new WebSensorProviderGetSensorParams(mainDataHeader.elementsOrVersion);
                    
                    {
                        // type is read from offset 8 and checked with SensorType.toKnownValue,
                        // then stored exactly as read.
                        int intValue = result.type = decoder.readInt(8);
                        SensorType.toKnownValue(intValue);
                        SensorType.toKnownValue(intValue);
                        result.type = intValue;
                    }

                    return result;
                } finally {
                    decoder.decreaseStackDepth();
                }
            }
        }

        /**
         * Wraps the buffer in a Message with an empty handle list and decodes it as
         * deserializeMessage does.
         */
        public static WebSensorProviderGetSensorParams deserializeBuffer(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static WebSensorProviderGetSensorParams deserializeMessage(Message message) {
            return deserialize(new Decoder(message));
        }

        public final void encode(Encoder encoder) {
            // Writes type at offset 8, the offset deserialize reads.
            encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO).encode(type, 8);
        }

    }

    /**
     * Reply payload for getSensor, 24 bytes: a data header, result as an int at offset 8, and the
     * sensorInitParams pointer at offset 16.
     */
    public static final class WebSensorProviderGetSensorResponseParams extends Struct {
        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSION_ARRAY =
                new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public int result;
        public SensorInitParams sensorInitParams;

        public WebSensorProviderGetSensorResponseParams(int _version) {
            super(STRUCT_SIZE, _version);
        }

        public WebSensorProviderGetSensorResponseParams() {
            this(0);
        }

        /**
         * A null decoder gives null. The stack depth raised below is lowered in finally even if a
         * read throws.
         */
        public static WebSensorProviderGetSensorResponseParams deserialize(Decoder decoder) {
            {
                if ( decoder == null ) {
                    return null;
                }
                decoder.increaseStackDepth();
                try {
                    @SuppressWarnings("unused")
                    DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);
                    WebSensorProviderGetSensorResponseParams result =
                            new WebSensorProviderGetSensorResponseParams(mainDataHeader.elementsOrVersion);
                    
                    {
                        // result is read from offset 8, checked with
                        // SensorCreationResult.toKnownValue, and stored exactly as read.
                        int intValue = result.result = decoder.readInt(8);
                        SensorCreationResult.toKnownValue(intValue);
                        SensorCreationResult.toKnownValue(intValue);
                        result.result = intValue;
                    }
                    
                    {
                        
                        // The pointer is read as nullable, so a reply without init params decodes
                        // with the pointer allowed to be null.
                        result.sensorInitParams = SensorInitParams.decode(decoder.readPointer(16, true));
                        
                    }

                    return result;
                } finally {
                    decoder.decreaseStackDepth();
                }
            }
        }

        public static WebSensorProviderGetSensorResponseParams deserializeBuffer(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static WebSensorProviderGetSensorResponseParams deserializeMessage(Message message) {
            return deserialize(new Decoder(message));
        }

        /**
         * Writes result at 8 and sensorInitParams at 16 as nullable, matching deserialize's
         * offsets and nullability.
         */
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            
            {
                encoder0.encode(result, 8);
            }
            
            {
                encoder0.encode(sensorInitParams, 16, true);
            }
        }

    }

    /**
     * Receiver that Proxy attaches to each getSensor request; it turns the reply back into an
     * onSensor call.
     */
    public static class WebSensorProviderGetSensorResponseParamsForwardToCallback extends SideEffectFreeCloseable
            implements MessageReceiver {
        public final WebSensorProvider.GetSensor_Response mCallback;

        public WebSensorProviderGetSensorResponseParamsForwardToCallback(
                WebSensorProvider.GetSensor_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // Accepts only type 0 with flags 2, which is what ProxyToResponder.onSensor sends
                // for GET_SENSOR_ORDINAL.
                if (!messageWithHeader
                        .getHeader()
                        .validateHeader(0, 2)) {
                    return false;
                }
                WebSensorProviderGetSensorResponseParams response =
                        WebSensorProviderGetSensorResponseParams.deserializeMessage(
                                messageWithHeader.getPayload());
                mCallback.onSensor(response.result, response.sensorInitParams);
                return true;
            } catch (DeserializationException e) {
                // A decode failure is not printed here; onSensor is not called and false is
                // returned.
                return false;
            }
        }
    }

    /**
     * Callback that Stub hands to the implementation. Calling onSensor sends the reply back
     * through the stub's receiver.
     */
    public static class WebSensorProviderGetSensorResponseParamsProxyToResponder
            implements WebSensorProvider.GetSensor_Response {
        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        /**
         * Taken from the request header so that the reply carries the id the caller is waiting on.
         */
        public final long mRequestId;

        public WebSensorProviderGetSensorResponseParamsProxyToResponder(
                Core core,
                MessageReceiver messageReceiver,
                long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void onSensor(
                int result, SensorInitParams sensorInitParams) {
            // Packs both arguments into a response struct and frames it with type
            // GET_SENSOR_ORDINAL, flags 2 and mRequestId. The result goes to mMessageReceiver, and
            // its return value is ignored.
            WebSensorProviderGetSensorResponseParams response =
                    new WebSensorProviderGetSensorResponseParams();
            response.result = result;
            response.sensorInitParams = sensorInitParams;
            ServiceMessage _message =
                    response.serializeWithHeader(
                            mCore,
                            new MessageHeader(
                                    GET_SENSOR_ORDINAL,
                                    2,
                                    mRequestId));
            mMessageReceiver.accept(_message);
        }
    }

    public WebSensorProvider_Internal() {}
}
