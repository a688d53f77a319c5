/*
 * Implements the Java side of the SensorProvider message interface: the Proxy turns each call into
 * a serialized request, and the Stub turns incoming requests back into calls on an implementation.
 * Each Proxy method builds a params struct, writes it behind a header carrying the method's
 * ordinal and flag 1, and registers a ForwardToCallback receiver. That receiver checks the reply's
 * ordinal and flag 2, decodes the response struct and invokes the caller's callback. On the
 * receiving side, the Stub validates the header, picks the params struct by ordinal and calls the
 * implementation with a ProxyToResponder, which serializes the answer under the same ordinal with
 * the original request id. The ordinal constants and the struct layouts are the contract both
 * sides share, so a change to one side must be mirrored on the other.
 */
package org.chromium.device.mojom;

/**
 * Holder for the interface's manager, ordinals, proxy, stub and per-method message structs; it has
 * no state of its own beyond static constants.
 */
class SensorProvider_Internal  {

    /**
     * Factory and metadata object that the bindings library uses to build proxies, stubs and
     * arrays for this interface; the Stub also passes it to the interface-control helpers so they
     * can answer queries about the interface.
     */
    public static final org.chromium.mojo.bindings.Interface.Manager<SensorProvider, SensorProvider.Proxy> MANAGER =
            new org.chromium.mojo.bindings.Interface.Manager<SensorProvider, SensorProvider.Proxy>() {

        @Override
        public String getName() {
            // Fully qualified interface name used to identify this interface on a pipe; it must
            // match the name the peer uses.
            return "device.mojom.SensorProvider";
        }

        // Interface version reported to peers; 0 means only the original method set defined here
        // is present.
        public int getVersion() {
            return 0;
        }

        @Override
        public SensorProvider[] buildArray(int size) {
            return new SensorProvider[size];
        }

        @Override
        public Proxy buildProxy(org.chromium.mojo.system.Core core, org.chromium.mojo.bindings.MessageReceiverWithResponder messageReceiver) {
            return new Proxy(core, messageReceiver);
        }

        @Override
        public Stub buildStub(org.chromium.mojo.system.Core core, SensorProvider impl) {
            return new Stub(core, impl);
        }
    };

    /**
     * Method ordinals are written into each message header as the message type; the Proxy, Stub,
     * responders and callback receivers all key on these values, so renumbering breaks
     * compatibility with any peer built from the same interface.
     */
    public static final int getSensor_Ordinal = 0;

    public static final int createVirtualSensor_Ordinal = 1;

    public static final int updateVirtualSensor_Ordinal = 2;

    public static final int removeVirtualSensor_Ordinal = 3;

    public static final int getVirtualSensorInformation_Ordinal = 4;

    // Message header flags used below: 1 = expects a response, 2 = is a response, 4 = sync.

    public static final class Proxy extends org.chromium.mojo.bindings.Interface.AbstractProxy implements SensorProvider.Proxy {

        /**
         * All outgoing messages go through the receiver held by the proxy handler; the Core is
         * used to serialize messages.
         */
        public Proxy(org.chromium.mojo.system.Core core, org.chromium.mojo.bindings.MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void getSensor(int type, SensorProvider.GetSensor_Response callback) {
            SensorProviderGetSensorParams params = new SensorProviderGetSensorParams();
            params.sensorType = type;
            // Flag 1 marks the message as expecting a response, so the receiver keeps the
            // ForwardToCallback object until the matching reply arrives.
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    params.serializeWithHeader(getProxyHandler().getCore(),
                            new org.chromium.mojo.bindings.MessageHeader(getSensor_Ordinal, 1, 0L)),
                    new SensorProviderGetSensorResponseParamsForwardToCallback(callback));
        }

        @Override
        public void createVirtualSensor(int type, VirtualSensorMetadata metadata, SensorProvider.CreateVirtualSensor_Response callback) {
            SensorProviderCreateVirtualSensorParams params = new SensorProviderCreateVirtualSensorParams();
            params.sensorType = type;
            params.metadata = metadata;
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    params.serializeWithHeader(getProxyHandler().getCore(),
                            new org.chromium.mojo.bindings.MessageHeader(createVirtualSensor_Ordinal, 1, 0L)),
                    new SensorProviderCreateVirtualSensorResponseParamsForwardToCallback(callback));
        }

        @Override
        public void updateVirtualSensor(int type, SensorReadingRaw reading, SensorProvider.UpdateVirtualSensor_Response callback) {
            SensorProviderUpdateVirtualSensorParams params = new SensorProviderUpdateVirtualSensorParams();
            params.sensorType = type;
            params.reading = reading;
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    params.serializeWithHeader(getProxyHandler().getCore(),
                            new org.chromium.mojo.bindings.MessageHeader(updateVirtualSensor_Ordinal, 1, 0L)),
                    new SensorProviderUpdateVirtualSensorResponseParamsForwardToCallback(callback));
        }

        @Override
        public void removeVirtualSensor(int type, SensorProvider.RemoveVirtualSensor_Response callback) {
            SensorProviderRemoveVirtualSensorParams params = new SensorProviderRemoveVirtualSensorParams();
            params.sensorType = type;
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    params.serializeWithHeader(getProxyHandler().getCore(),
                            new org.chromium.mojo.bindings.MessageHeader(removeVirtualSensor_Ordinal, 1, 0L)),
                    new SensorProviderRemoveVirtualSensorResponseParamsForwardToCallback(callback));
        }

        @Override
        public void getVirtualSensorInformation(int type, SensorProvider.GetVirtualSensorInformation_Response callback) {
            SensorProviderGetVirtualSensorInformationParams params = new SensorProviderGetVirtualSensorInformationParams();
            params.sensorType = type;
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    params.serializeWithHeader(getProxyHandler().getCore(),
                            new org.chromium.mojo.bindings.MessageHeader(getVirtualSensorInformation_Ordinal, 1, 0L)),
                    new SensorProviderGetVirtualSensorInformationResponseParamsForwardToCallback(callback));
        }
    }

    /**
     * Receiving end that decodes requests and calls the wrapped SensorProvider implementation;
     * each method expects a reply, so requests arrive through acceptWithResponder and only control
     * messages through accept.
     */
    public static final class Stub extends org.chromium.mojo.bindings.Interface.Stub<SensorProvider> {

        public Stub(org.chromium.mojo.system.Core core, SensorProvider impl) {
            super(core, impl);
        }

        @Override
        public boolean acceptWithResponder(org.chromium.mojo.bindings.Message message, org.chromium.mojo.bindings.MessageReceiver receiver) {
            try {
                // Header validation runs before any dispatch so that a malformed header never
                // reaches the implementation.
                org.chromium.mojo.bindings.ServiceMessage messageWithHeader = message.asServiceMessage();
                org.chromium.mojo.bindings.MessageHeader header = messageWithHeader.getHeader();
                // Flags must be exactly "expects response" (1), plus the sync bit when the sender
                // set it (1 + 4 = 5); a message that lacks the response flag is rejected here.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                // The header type selects both the params struct used to decode the payload and
                // the implementation method to call.
                switch (header.getType()) {
                    // -1: interface control "run" message.
                    case -1:
                        return org.chromium.mojo.bindings.InterfaceControlMessagesHelper.handleRun(
                                getCore(), SensorProvider_Internal.MANAGER, messageWithHeader, receiver);
                    // Each ordinal case decodes its own params struct, hands the implementation a
                    // responder bound to this request id, and returns true without waiting for the
                    // reply.
                    case getSensor_Ordinal: {
                        SensorProviderGetSensorParams params =
                                SensorProviderGetSensorParams.deserialize(messageWithHeader.getPayload());
                        // The responder carries the receiver and request id so that the
                        // implementation can answer later, possibly after this method has
                        // returned.
                        getImpl().getSensor(params.sensorType,
                                new SensorProviderGetSensorResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case createVirtualSensor_Ordinal: {
                        SensorProviderCreateVirtualSensorParams params =
                                SensorProviderCreateVirtualSensorParams.deserialize(messageWithHeader.getPayload());
                        getImpl().createVirtualSensor(params.sensorType, params.metadata,
                                new SensorProviderCreateVirtualSensorResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case updateVirtualSensor_Ordinal: {
                        SensorProviderUpdateVirtualSensorParams params =
                                SensorProviderUpdateVirtualSensorParams.deserialize(messageWithHeader.getPayload());
                        getImpl().updateVirtualSensor(params.sensorType, params.reading,
                                new SensorProviderUpdateVirtualSensorResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case removeVirtualSensor_Ordinal: {
                        SensorProviderRemoveVirtualSensorParams params =
                                SensorProviderRemoveVirtualSensorParams.deserialize(messageWithHeader.getPayload());
                        getImpl().removeVirtualSensor(params.sensorType,
                                new SensorProviderRemoveVirtualSensorResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case getVirtualSensorInformation_Ordinal: {
                        SensorProviderGetVirtualSensorInformationParams params =
                                SensorProviderGetVirtualSensorInformationParams.deserialize(messageWithHeader.getPayload());
                        getImpl().getVirtualSensorInformation(params.sensorType,
                                new SensorProviderGetVirtualSensorInformationResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    // Unknown ordinals are refused rather than ignored, so the caller learns the
                    // message was not handled.
                    default:
                        return false;
                }
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                // Decode failures, including enum values rejected by validation, end up here; the
                // message is reported as not handled.
                System.err.println(e.toString());
                return false;
            }
        }

        @Override
        public boolean accept(org.chromium.mojo.bindings.Message message) {
            try {
                org.chromium.mojo.bindings.ServiceMessage messageWithHeader = message.asServiceMessage();
                org.chromium.mojo.bindings.MessageHeader header = messageWithHeader.getHeader();
                // Without a responder, the flags must show no response expected: 0, or 4 if the
                // message is sync.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                // -2: interface control "run or close pipe" message; nothing else is accepted without a responder.
                if (header.getType() != -2) {
                    return false;
                }
                // Delegates to the shared control helper, which uses MANAGER to learn this
                // interface's name and version.
                return org.chromium.mojo.bindings.InterfaceControlMessagesHelper.handleRunOrClosePipe(
                        SensorProvider_Internal.MANAGER, messageWithHeader);
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    /**
     * Never needed for use; all members are static and are reached through the class.
     */
    public SensorProvider_Internal() {
    }

    /**
     * Request payload for getSensor: an 8-byte struct header followed by the sensor type.
     */
    public static final class SensorProviderGetSensorParams extends org.chromium.mojo.bindings.Struct {

        /**
         * 16 bytes = 8-byte header + 4-byte int at offset 8 + 4 bytes of padding to keep the
         * struct 8-byte aligned.
         */
        public static final int STRUCT_SIZE = 16;

        /**
         * Only one version exists, so decoding accepts just the size and version 0 pair listed
         * here.
         */
        public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY = { new org.chromium.mojo.bindings.DataHeader(16, 0)};

        public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public int sensorType;

        public SensorProviderGetSensorParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public SensorProviderGetSensorParams() {
            this(0);
        }

        /**
         * Wraps a raw payload in a Message with an empty handle list, since this struct contains
         * no handles.
         */
        public static SensorProviderGetSensorParams deserialize(java.nio.ByteBuffer data) {
            return deserialize(new org.chromium.mojo.bindings.Message(data, new java.util.ArrayList<>()));
        }

        public static SensorProviderGetSensorParams deserialize(org.chromium.mojo.bindings.Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
        }

        /**
         * Returns null for a null decoder; otherwise reads the header, then each field at its
         * fixed offset, and returns a new instance.
         */
        public static SensorProviderGetSensorParams decode(org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            // Depth is tracked across nested decodes; the finally block restores it even when
            // validation throws, so the decoder stays balanced.
            decoder0.increaseStackDepth();
            SensorProviderGetSensorParams result;
            try {
                // Checks the header's size and version against VERSION_ARRAY before any field is
                // read, so offsets that follow are known to lie inside the struct.
                int elementsOrVersion = decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion;
                result = new SensorProviderGetSensorParams(elementsOrVersion);
                // Sensor type sits at offset 8, right after the 8-byte header, matching the offset
                // used in encode.
                result.sensorType = decoder0.readInt(8);
                // The raw int is checked against the SensorType enum, so an out-of-range type
                // fails decoding instead of reaching the implementation.
                SensorType.validate(result.sensorType);
                SensorType.toKnownValue(result.sensorType);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @Override
        public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
            encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO).encode(sensorType, 8);
        }
    }

    /**
     * Responder handed to the implementation for getSensor; calling onResponse turns the result
     * into a reply message on the original receiver.
     */
    public static class SensorProviderGetSensorResponseParamsProxyToResponder implements SensorProvider.GetSensor_Response {

        public final org.chromium.mojo.system.Core core;

        public final org.chromium.mojo.bindings.MessageReceiver receiver;

        /**
         * Echoed in the reply header so the peer can match the response to the pending request it
         * belongs to.
         */
        public final long requestId;

        public SensorProviderGetSensorResponseParamsProxyToResponder(org.chromium.mojo.system.Core core, org.chromium.mojo.bindings.MessageReceiver receiver, long requestId) {
            this.core = core;
            this.receiver = receiver;
            this.requestId = requestId;
        }

        @Override
        public void onResponse(int result, SensorInitParams initParams) {
            SensorProviderGetSensorResponseParams params = new SensorProviderGetSensorResponseParams();
            params.result = result;
            params.initParams = initParams;
            // Flag 2 marks the message as a response; the ordinal must equal the request's so the
            // caller's validation accepts it.
            org.chromium.mojo.bindings.ServiceMessage message = params.serializeWithHeader(core,
                    new org.chromium.mojo.bindings.MessageHeader(getSensor_Ordinal, 2, requestId));
            // The return value of accept is not checked, so a rejected reply goes unnoticed here.
            receiver.accept(message);
        }
    }

    /**
     * Registered by Proxy.getSensor to receive the reply; decodes it and forwards the two fields
     * to the caller's callback.
     */
    public static class SensorProviderGetSensorResponseParamsForwardToCallback extends org.chromium.mojo.bindings.SideEffectFreeCloseable implements org.chromium.mojo.bindings.MessageReceiver {

        public final SensorProvider.GetSensor_Response mCallback;

        public SensorProviderGetSensorResponseParamsForwardToCallback(SensorProvider.GetSensor_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(org.chromium.mojo.bindings.Message message) {
            try {
                org.chromium.mojo.bindings.ServiceMessage messageWithHeader = message.asServiceMessage();
                // A reply must carry the getSensor ordinal and exactly the response flag, which
                // guards against a reply meant for another method.
                if (!messageWithHeader.getHeader().validateHeader(getSensor_Ordinal, 2)) {
                    return false;
                }
                // The payload is decoded fully before the callback runs, so the callback never
                // sees a half-decoded struct.
                SensorProviderGetSensorResponseParams response =
                        SensorProviderGetSensorResponseParams.deserialize(messageWithHeader.getPayload());
                mCallback.onResponse(response.result, response.initParams);
                return true;
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                // Decode failures are reported only through the false return value; the callback
                // is not told.
                return false;
            }
        }
    }

    /**
     * Reply payload for getSensor: a creation result code and an optional pointer to init params.
     */
    public static final class SensorProviderGetSensorResponseParams extends org.chromium.mojo.bindings.Struct {

        /**
         * 24 bytes = 8-byte header + int at offset 8 padded to 8 bytes + an 8-byte pointer at
         * offset 16.
         */
        public static final int STRUCT_SIZE = 24;

        public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY = { new org.chromium.mojo.bindings.DataHeader(24, 0)};

        public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public int result;

        /**
         * Nullable: a reply may leave this null, for example when the result signals failure.
         */
        public SensorInitParams initParams;

        public SensorProviderGetSensorResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public SensorProviderGetSensorResponseParams() {
            this(0);
        }

        public static SensorProviderGetSensorResponseParams deserialize(java.nio.ByteBuffer data) {
            return deserialize(new org.chromium.mojo.bindings.Message(data, new java.util.ArrayList<>()));
        }

        public static SensorProviderGetSensorResponseParams deserialize(org.chromium.mojo.bindings.Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
        }

        /**
         * Same decoding pattern as the request struct, with one more step to follow the pointer to
         * the init params.
         */
        public static SensorProviderGetSensorResponseParams decode(org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            SensorProviderGetSensorResponseParams result;
            try {
                int elementsOrVersion = decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion;
                result = new SensorProviderGetSensorResponseParams(elementsOrVersion);
                result.result = decoder0.readInt(8);
                SensorCreationResult.validate(result.result);
                SensorCreationResult.toKnownValue(result.result);
                // The true argument marks the pointer as nullable, so a null pointer decodes to a
                // null initParams instead of failing.
                result.initParams = SensorInitParams.decode(decoder0.readPointer(16, true));
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @Override
        public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
            org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(result, 8);
            encoder0.encode(initParams, 16, true);
        }
    }

    /**
     * Request payload for createVirtualSensor: a sensor type and a required metadata struct.
     */
    public static final class SensorProviderCreateVirtualSensorParams extends org.chromium.mojo.bindings.Struct {

        /**
         * Same 24-byte layout as the getSensor reply: int at offset 8, pointer at offset 16.
         */
        public static final int STRUCT_SIZE = 24;

        public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY = { new org.chromium.mojo.bindings.DataHeader(24, 0)};

        public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public int sensorType;

        /**
         * Required field; encode and decode both treat the pointer as non-nullable.
         */
        public VirtualSensorMetadata metadata;

        public SensorProviderCreateVirtualSensorParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public SensorProviderCreateVirtualSensorParams() {
            this(0);
        }

        public static SensorProviderCreateVirtualSensorParams deserialize(java.nio.ByteBuffer data) {
            return deserialize(new org.chromium.mojo.bindings.Message(data, new java.util.ArrayList<>()));
        }

        public static SensorProviderCreateVirtualSensorParams deserialize(org.chromium.mojo.bindings.Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
        }

        public static SensorProviderCreateVirtualSensorParams decode(org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            SensorProviderCreateVirtualSensorParams result;
            try {
                int elementsOrVersion = decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion;
                result = new SensorProviderCreateVirtualSensorParams(elementsOrVersion);
                result.sensorType = decoder0.readInt(8);
                SensorType.validate(result.sensorType);
                SensorType.toKnownValue(result.sensorType);
                // The false argument marks the pointer as non-nullable, so a message without
                // metadata does not decode.
                result.metadata = VirtualSensorMetadata.decode(decoder0.readPointer(16, false));
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @Override
        public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
            org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(sensorType, 8);
            // Encoding with non-nullable set means a null metadata cannot be written, so callers
            // must fill it before sending.
            encoder0.encode(metadata, 16, false);
        }
    }

    /**
     * Responder for createVirtualSensor; wraps the single result code in a reply with this
     * request's id.
     */
    public static class SensorProviderCreateVirtualSensorResponseParamsProxyToResponder implements SensorProvider.CreateVirtualSensor_Response {

        public final org.chromium.mojo.system.Core core;

        public final org.chromium.mojo.bindings.MessageReceiver receiver;

        public final long requestId;

        public SensorProviderCreateVirtualSensorResponseParamsProxyToResponder(org.chromium.mojo.system.Core core, org.chromium.mojo.bindings.MessageReceiver receiver, long requestId) {
            this.core = core;
            this.receiver = receiver;
            this.requestId = requestId;
        }

        @Override
        public void onResponse(int result) {
            SensorProviderCreateVirtualSensorResponseParams params = new SensorProviderCreateVirtualSensorResponseParams();
            params.result = result;
            org.chromium.mojo.bindings.ServiceMessage message = params.serializeWithHeader(core,
                    new org.chromium.mojo.bindings.MessageHeader(createVirtualSensor_Ordinal, 2, requestId));
            receiver.accept(message);
        }
    }

    /**
     * Receiver for the createVirtualSensor reply; on success it forwards just the result code to
     * the callback.
     */
    public static class SensorProviderCreateVirtualSensorResponseParamsForwardToCallback extends org.chromium.mojo.bindings.SideEffectFreeCloseable implements org.chromium.mojo.bindings.MessageReceiver {

        public final SensorProvider.CreateVirtualSensor_Response mCallback;

        public SensorProviderCreateVirtualSensorResponseParamsForwardToCallback(SensorProvider.CreateVirtualSensor_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(org.chromium.mojo.bindings.Message message) {
            try {
                org.chromium.mojo.bindings.ServiceMessage messageWithHeader = message.asServiceMessage();
                // Rejects any message not tagged with the createVirtualSensor ordinal and response
                // flag before touching the payload.
                if (!messageWithHeader.getHeader().validateHeader(createVirtualSensor_Ordinal, 2)) {
                    return false;
                }
                SensorProviderCreateVirtualSensorResponseParams response =
                        SensorProviderCreateVirtualSensorResponseParams.deserialize(messageWithHeader.getPayload());
                mCallback.onResponse(response.result);
                return true;
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Reply payload for createVirtualSensor: one result code.
     */
    public static final class SensorProviderCreateVirtualSensorResponseParams extends org.chromium.mojo.bindings.Struct {

        /**
         * 16 bytes = 8-byte header + 4-byte result at offset 8 + 4 bytes of padding.
         */
        public static final int STRUCT_SIZE = 16;

        public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY = { new org.chromium.mojo.bindings.DataHeader(16, 0)};

        public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public int result;

        public SensorProviderCreateVirtualSensorResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public SensorProviderCreateVirtualSensorResponseParams() {
            this(0);
        }

        public static SensorProviderCreateVirtualSensorResponseParams deserialize(java.nio.ByteBuffer data) {
            return deserialize(new org.chromium.mojo.bindings.Message(data, new java.util.ArrayList<>()));
        }

        public static SensorProviderCreateVirtualSensorResponseParams deserialize(org.chromium.mojo.bindings.Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
        }

        public static SensorProviderCreateVirtualSensorResponseParams decode(org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            SensorProviderCreateVirtualSensorResponseParams result;
            try {
                int elementsOrVersion = decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion;
                result = new SensorProviderCreateVirtualSensorResponseParams(elementsOrVersion);
                // The result is read from offset 8 and checked against CreateVirtualSensorResult
                // on the next line, so unknown codes fail decoding.
                result.result = decoder0.readInt(8);
                CreateVirtualSensorResult.validate(result.result);
                CreateVirtualSensorResult.toKnownValue(result.result);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @Override
        public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
            encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO).encode(result, 8);
        }
    }

    /**
     * Request payload for updateVirtualSensor: a sensor type and a required raw reading.
     */
    public static final class SensorProviderUpdateVirtualSensorParams extends org.chromium.mojo.bindings.Struct {

        public static final int STRUCT_SIZE = 24;

        public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY = { new org.chromium.mojo.bindings.DataHeader(24, 0)};

        public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public int sensorType;

        /**
         * Required reading sent with the update; encoded as a non-nullable pointer at offset 16.
         */
        public SensorReadingRaw reading;

        public SensorProviderUpdateVirtualSensorParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public SensorProviderUpdateVirtualSensorParams() {
            this(0);
        }

        public static SensorProviderUpdateVirtualSensorParams deserialize(java.nio.ByteBuffer data) {
            return deserialize(new org.chromium.mojo.bindings.Message(data, new java.util.ArrayList<>()));
        }

        public static SensorProviderUpdateVirtualSensorParams deserialize(org.chromium.mojo.bindings.Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
        }

        public static SensorProviderUpdateVirtualSensorParams decode(org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            SensorProviderUpdateVirtualSensorParams result;
            try {
                int elementsOrVersion = decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion;
                result = new SensorProviderUpdateVirtualSensorParams(elementsOrVersion);
                result.sensorType = decoder0.readInt(8);
                SensorType.validate(result.sensorType);
                SensorType.toKnownValue(result.sensorType);
                // A null reading pointer is not accepted here because the pointer is decoded as
                // non-nullable.
                result.reading = SensorReadingRaw.decode(decoder0.readPointer(16, false));
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @Override
        public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
            org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(sensorType, 8);
            encoder0.encode(reading, 16, false);
        }
    }

    /**
     * Responder for updateVirtualSensor; wraps the result code in a reply carrying the same
     * request id.
     */
    public static class SensorProviderUpdateVirtualSensorResponseParamsProxyToResponder implements SensorProvider.UpdateVirtualSensor_Response {

        public final org.chromium.mojo.system.Core core;

        public final org.chromium.mojo.bindings.MessageReceiver receiver;

        public final long requestId;

        public SensorProviderUpdateVirtualSensorResponseParamsProxyToResponder(org.chromium.mojo.system.Core core, org.chromium.mojo.bindings.MessageReceiver receiver, long requestId) {
            this.core = core;
            this.receiver = receiver;
            this.requestId = requestId;
        }

        @Override
        public void onResponse(int result) {
            SensorProviderUpdateVirtualSensorResponseParams params = new SensorProviderUpdateVirtualSensorResponseParams();
            params.result = result;
            org.chromium.mojo.bindings.ServiceMessage message = params.serializeWithHeader(core,
                    new org.chromium.mojo.bindings.MessageHeader(updateVirtualSensor_Ordinal, 2, requestId));
            receiver.accept(message);
        }
    }

    /**
     * Receiver for the updateVirtualSensor reply; it validates, decodes and then passes the result
     * code to the callback.
     */
    public static class SensorProviderUpdateVirtualSensorResponseParamsForwardToCallback extends org.chromium.mojo.bindings.SideEffectFreeCloseable implements org.chromium.mojo.bindings.MessageReceiver {

        public final SensorProvider.UpdateVirtualSensor_Response mCallback;

        public SensorProviderUpdateVirtualSensorResponseParamsForwardToCallback(SensorProvider.UpdateVirtualSensor_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(org.chromium.mojo.bindings.Message message) {
            try {
                org.chromium.mojo.bindings.ServiceMessage messageWithHeader = message.asServiceMessage();
                // The ordinal and response-flag check must pass before the payload is decoded.
                if (!messageWithHeader.getHeader().validateHeader(updateVirtualSensor_Ordinal, 2)) {
                    return false;
                }
                SensorProviderUpdateVirtualSensorResponseParams response =
                        SensorProviderUpdateVirtualSensorResponseParams.deserialize(messageWithHeader.getPayload());
                mCallback.onResponse(response.result);
                return true;
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Reply payload for updateVirtualSensor: one result code in a 16-byte struct.
     */
    public static final class SensorProviderUpdateVirtualSensorResponseParams extends org.chromium.mojo.bindings.Struct {

        public static final int STRUCT_SIZE = 16;

        public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY = { new org.chromium.mojo.bindings.DataHeader(16, 0)};

        public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public int result;

        public SensorProviderUpdateVirtualSensorResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public SensorProviderUpdateVirtualSensorResponseParams() {
            this(0);
        }

        public static SensorProviderUpdateVirtualSensorResponseParams deserialize(java.nio.ByteBuffer data) {
            return deserialize(new org.chromium.mojo.bindings.Message(data, new java.util.ArrayList<>()));
        }

        public static SensorProviderUpdateVirtualSensorResponseParams deserialize(org.chromium.mojo.bindings.Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
        }

        public static SensorProviderUpdateVirtualSensorResponseParams decode(org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            SensorProviderUpdateVirtualSensorResponseParams result;
            try {
                int elementsOrVersion = decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion;
                result = new SensorProviderUpdateVirtualSensorResponseParams(elementsOrVersion);
                result.result = decoder0.readInt(8);
                // Rejects result codes that are not valid UpdateVirtualSensorResult values, so the
                // callback only receives values that passed validation.
                UpdateVirtualSensorResult.validate(result.result);
                UpdateVirtualSensorResult.toKnownValue(result.result);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @Override
        public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
            encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO).encode(result, 8);
        }
    }

    /**
     * Request payload for removeVirtualSensor: only the sensor type, laid out like the getSensor
     * request.
     */
    public static final class SensorProviderRemoveVirtualSensorParams extends org.chromium.mojo.bindings.Struct {

        public static final int STRUCT_SIZE = 16;

        public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY = { new org.chromium.mojo.bindings.DataHeader(16, 0)};

        public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public int sensorType;

        public SensorProviderRemoveVirtualSensorParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public SensorProviderRemoveVirtualSensorParams() {
            this(0);
        }

        public static SensorProviderRemoveVirtualSensorParams deserialize(java.nio.ByteBuffer data) {
            return deserialize(new org.chromium.mojo.bindings.Message(data, new java.util.ArrayList<>()));
        }

        public static SensorProviderRemoveVirtualSensorParams deserialize(org.chromium.mojo.bindings.Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
        }

        public static SensorProviderRemoveVirtualSensorParams decode(org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            SensorProviderRemoveVirtualSensorParams result;
            try {
                int elementsOrVersion = decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion;
                result = new SensorProviderRemoveVirtualSensorParams(elementsOrVersion);
                // The type at offset 8 is validated against SensorType on the next lines, like
                // every other sensor type field in this file.
                result.sensorType = decoder0.readInt(8);
                SensorType.validate(result.sensorType);
                SensorType.toKnownValue(result.sensorType);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @Override
        public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
            encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO).encode(sensorType, 8);
        }
    }

    /**
     * Responder for removeVirtualSensor; the reply has no fields, so the implementation signals
     * completion by calling call().
     */
    public static class SensorProviderRemoveVirtualSensorResponseParamsProxyToResponder implements SensorProvider.RemoveVirtualSensor_Response {

        public final org.chromium.mojo.system.Core core;

        public final org.chromium.mojo.bindings.MessageReceiver receiver;

        public final long requestId;

        public SensorProviderRemoveVirtualSensorResponseParamsProxyToResponder(org.chromium.mojo.system.Core core, org.chromium.mojo.bindings.MessageReceiver receiver, long requestId) {
            this.core = core;
            this.receiver = receiver;
            this.requestId = requestId;
        }

        @Override
        public void call() {
            // Serializes a fresh empty struct behind a response header with the request's id, so
            // the caller's pending callback can fire.
            org.chromium.mojo.bindings.ServiceMessage message = new SensorProviderRemoveVirtualSensorResponseParams()
                    .serializeWithHeader(core, new org.chromium.mojo.bindings.MessageHeader(removeVirtualSensor_Ordinal, 2, requestId));
            receiver.accept(message);
        }
    }

    /**
     * Receiver for the removeVirtualSensor reply; it only checks the header because there are no
     * fields to decode.
     */
    public static class SensorProviderRemoveVirtualSensorResponseParamsForwardToCallback extends org.chromium.mojo.bindings.SideEffectFreeCloseable implements org.chromium.mojo.bindings.MessageReceiver {

        public final SensorProvider.RemoveVirtualSensor_Response mCallback;

        public SensorProviderRemoveVirtualSensorResponseParamsForwardToCallback(SensorProvider.RemoveVirtualSensor_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(org.chromium.mojo.bindings.Message message) {
            try {
                // The payload is not decoded at all; a correct ordinal with the response flag is
                // enough to trigger the callback.
                if (!message.asServiceMessage().getHeader().validateHeader(removeVirtualSensor_Ordinal, 2)) {
                    return false;
                }
                // Runs the caller's no-argument callback once the header has been accepted.
                mCallback.call();
                return true;
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Empty reply payload for removeVirtualSensor; only the struct header is present.
     */
    public static final class SensorProviderRemoveVirtualSensorResponseParams extends org.chromium.mojo.bindings.Struct {

        /**
         * 8 bytes is the header alone, since the struct has no fields.
         */
        public static final int STRUCT_SIZE = 8;

        public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY = { new org.chromium.mojo.bindings.DataHeader(8, 0)};

        public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public SensorProviderRemoveVirtualSensorResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public SensorProviderRemoveVirtualSensorResponseParams() {
            this(0);
        }

        public static SensorProviderRemoveVirtualSensorResponseParams deserialize(java.nio.ByteBuffer data) {
            return deserialize(new org.chromium.mojo.bindings.Message(data, new java.util.ArrayList<>()));
        }

        public static SensorProviderRemoveVirtualSensorResponseParams deserialize(org.chromium.mojo.bindings.Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
        }

        /**
         * Validates just the header and returns an empty instance; there are no fields to read.
         */
        public static SensorProviderRemoveVirtualSensorResponseParams decode(org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                int elementsOrVersion = decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion;
                // Returning inside the try is fine because the finally still restores the
                // decoder's stack depth.
                return new SensorProviderRemoveVirtualSensorResponseParams(elementsOrVersion);
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
            // Writes the header and nothing else, matching the 8-byte size.
            encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }
    }

    /**
     * Request payload for getVirtualSensorInformation: only the sensor type in a 16-byte struct.
     */
    public static final class SensorProviderGetVirtualSensorInformationParams extends org.chromium.mojo.bindings.Struct {

        public static final int STRUCT_SIZE = 16;

        public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY = { new org.chromium.mojo.bindings.DataHeader(16, 0)};

        public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public int sensorType;

        public SensorProviderGetVirtualSensorInformationParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public SensorProviderGetVirtualSensorInformationParams() {
            this(0);
        }

        public static SensorProviderGetVirtualSensorInformationParams deserialize(java.nio.ByteBuffer data) {
            return deserialize(new org.chromium.mojo.bindings.Message(data, new java.util.ArrayList<>()));
        }

        public static SensorProviderGetVirtualSensorInformationParams deserialize(org.chromium.mojo.bindings.Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
        }

        public static SensorProviderGetVirtualSensorInformationParams decode(org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            SensorProviderGetVirtualSensorInformationParams result;
            try {
                int elementsOrVersion = decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion;
                result = new SensorProviderGetVirtualSensorInformationParams(elementsOrVersion);
                // Read from offset 8 and validated against SensorType on the next lines, so
                // invalid types never reach the implementation.
                result.sensorType = decoder0.readInt(8);
                SensorType.validate(result.sensorType);
                SensorType.toKnownValue(result.sensorType);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @Override
        public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
            encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO).encode(sensorType, 8);
        }
    }

    /**
     * Responder for getVirtualSensorInformation; passes the result object unchanged into the reply
     * struct.
     */
    public static class SensorProviderGetVirtualSensorInformationResponseParamsProxyToResponder implements SensorProvider.GetVirtualSensorInformation_Response {

        public final org.chromium.mojo.system.Core core;

        public final org.chromium.mojo.bindings.MessageReceiver receiver;

        public final long requestId;

        public SensorProviderGetVirtualSensorInformationResponseParamsProxyToResponder(org.chromium.mojo.system.Core core, org.chromium.mojo.bindings.MessageReceiver receiver, long requestId) {
            this.core = core;
            this.receiver = receiver;
            this.requestId = requestId;
        }

        @Override
        public void onResponse(GetVirtualSensorInformationResult result) {
            SensorProviderGetVirtualSensorInformationResponseParams params = new SensorProviderGetVirtualSensorInformationResponseParams();
            params.result = result;
            org.chromium.mojo.bindings.ServiceMessage message = params.serializeWithHeader(core,
                    new org.chromium.mojo.bindings.MessageHeader(getVirtualSensorInformation_Ordinal, 2, requestId));
            receiver.accept(message);
        }
    }

    /**
     * Receiver for the getVirtualSensorInformation reply; decodes the struct and hands its result
     * object to the callback.
     */
    public static class SensorProviderGetVirtualSensorInformationResponseParamsForwardToCallback extends org.chromium.mojo.bindings.SideEffectFreeCloseable implements org.chromium.mojo.bindings.MessageReceiver {

        public final SensorProvider.GetVirtualSensorInformation_Response mCallback;

        public SensorProviderGetVirtualSensorInformationResponseParamsForwardToCallback(SensorProvider.GetVirtualSensorInformation_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(org.chromium.mojo.bindings.Message message) {
            try {
                org.chromium.mojo.bindings.ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(getVirtualSensorInformation_Ordinal, 2)) {
                    return false;
                }
                SensorProviderGetVirtualSensorInformationResponseParams response =
                        SensorProviderGetVirtualSensorInformationResponseParams.deserialize(messageWithHeader.getPayload());
                // The callback gets the decoded result object, built by
                // GetVirtualSensorInformationResult.decode.
                mCallback.onResponse(response.result);
                return true;
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Reply payload for getVirtualSensorInformation: a single GetVirtualSensorInformationResult
     * value stored inline.
     */
    public static final class SensorProviderGetVirtualSensorInformationResponseParams extends org.chromium.mojo.bindings.Struct {

        /**
         * 24 bytes = 8-byte header + 16 bytes at offset 8 for the inline result field.
         */
        public static final int STRUCT_SIZE = 24;

        public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY = { new org.chromium.mojo.bindings.DataHeader(24, 0)};

        public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        /**
         * Required field; encode writes it as non-nullable at offset 8.
         */
        public GetVirtualSensorInformationResult result;

        public SensorProviderGetVirtualSensorInformationResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public SensorProviderGetVirtualSensorInformationResponseParams() {
            this(0);
        }

        public static SensorProviderGetVirtualSensorInformationResponseParams deserialize(java.nio.ByteBuffer data) {
            return deserialize(new org.chromium.mojo.bindings.Message(data, new java.util.ArrayList<>()));
        }

        public static SensorProviderGetVirtualSensorInformationResponseParams deserialize(org.chromium.mojo.bindings.Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
        }

        public static SensorProviderGetVirtualSensorInformationResponseParams decode(org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            SensorProviderGetVirtualSensorInformationResponseParams result;
            try {
                int elementsOrVersion = decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion;
                result = new SensorProviderGetVirtualSensorInformationResponseParams(elementsOrVersion);
                // Decoded inline at offset 8 using the same decoder, not through a pointer as the
                // struct fields in the other replies are.
                result.result = GetVirtualSensorInformationResult.decode(decoder0, 8);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @Override
        public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
            // The false argument writes the result as non-nullable, so a reply without a result
            // cannot be encoded.
            encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO).encode(result, 8, false);
        }
    }
}
