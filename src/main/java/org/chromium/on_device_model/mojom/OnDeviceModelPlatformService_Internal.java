/*
 * Carries the five calls of the on-device model platform service across a Mojo message pipe, in
 * both directions. On the calling side, Proxy packs each call's arguments into a params struct and
 * serializes it under a header holding the method ordinal and the expects-response flag. It hands
 * that message to the message receiver together with a ForwardToCallback object, which later
 * decodes the reply and calls the caller's callback. On the serving side, Stub checks each
 * incoming header, decodes the params struct chosen by the ordinal, and calls the implementation
 * with a ProxyToResponder. That responder serializes the answer under the same ordinal and the
 * incoming request id and sends it back. The ordinal constants link the two sides, so each must
 * stay the same in the proxy calls, the stub switch and the response classes.
 */
package org.chromium.on_device_model.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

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
import org.chromium.mojo_base.mojom.Uuid;

/**
 * Has only static members: the interface manager, the method ordinals and the nested proxy, stub
 * and struct classes.
 */
class OnDeviceModelPlatformService_Internal {

    /**
     * Factory and metadata for the interface, passed to the control-message helper by Stub so that
     * control messages are answered with this interface's name and version.
     */
    public static final Interface.Manager<OnDeviceModelPlatformService, OnDeviceModelPlatformService.Proxy> MANAGER =
            new Interface.Manager<OnDeviceModelPlatformService, OnDeviceModelPlatformService.Proxy>() {
                @Override
                public String getName() {
                    // Qualified interface name reported for this binding; a control message
                    // handled through MANAGER sees this name.
                    return "on_device_model.mojom.OnDeviceModelPlatformService";
                }

                @Override
                public int getVersion() {
                    // Interface version 0; every params and response struct below likewise lists
                    // version 0 as the only entry in its VERSION_ARRAY.
                    return 0;
                }

                @Override
                public OnDeviceModelPlatformService[] buildArray(int size) {
                    return new OnDeviceModelPlatformService[size];
                }

                @Override
                public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
                    return new Proxy(core, messageReceiver);
                }

                @Override
                public Stub buildStub(Core core, OnDeviceModelPlatformService impl) {
                    return new Stub(core, impl);
                }
            };

    /**
     * Ordinals are the message type numbers written into each header; 0 to 4 name the methods,
     * while the stub treats -1 and -2 as control messages, so the method ordinals must not reuse
     * those values.
     */
    public static final int LOAD_PLATFORM_MODEL_ORDINAL = 0;

    public static final int GET_PLATFORM_MODEL_STATE_ORDINAL = 1;

    public static final int GET_ESTIMATED_PERFORMANCE_CLASS_ORDINAL = 2;

    public static final int FORMAT_INPUT_ORDINAL = 3;

    public static final int VALIDATE_SAFETY_RESULT_ORDINAL = 4;

    /**
     * Caller-side implementation: each method builds the matching params struct, serializes it,
     * and sends it with a callback-forwarding receiver; none of them block or return a result
     * directly.
     */
    public static final class Proxy extends Interface.AbstractProxy
            implements OnDeviceModelPlatformService.Proxy {

        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        /**
         * Sends the model id, the request end for the model pipe and an optional progress
         * observer; the reply arrives later through the LoadPlatformModel_Response callback.
         */
        @Override
        public void loadPlatformModel(
                Uuid uuid,
                InterfaceRequest<OnDeviceModel> model,
                PlatformModelProgressObserver progressObserver,
                LoadPlatformModel_Response callback) {
            OnDeviceModelPlatformServiceLoadPlatformModelParams _message =
                    new OnDeviceModelPlatformServiceLoadPlatformModelParams();
            _message.uuid = uuid;
            _message.model = model;
            _message.progressObserver = progressObserver;
            // Header flag 1 marks a message that expects a response, which is why the stub's
            // acceptWithResponder, not accept, takes it; the ForwardToCallback object passed
            // alongside is the receiver that gets the reply.
            getProxyHandler()
                    .getMessageReceiver()
                    .acceptWithResponder(
                            _message.serializeWithHeader(
                                    getProxyHandler().getCore(),
                                    new MessageHeader(
                                            LOAD_PLATFORM_MODEL_ORDINAL,
                                            1,
                                            0L)),
                            new OnDeviceModelPlatformServiceLoadPlatformModelResponseParamsForwardToCallback(
                                    callback));
        }

        /**
         * Same send pattern as loadPlatformModel with only the uuid as payload; the reply is an
         * int state value.
         */
        @Override
        public void getPlatformModelState(
                Uuid uuid, GetPlatformModelState_Response callback) {
            OnDeviceModelPlatformServiceGetPlatformModelStateParams _message =
                    new OnDeviceModelPlatformServiceGetPlatformModelStateParams();
            _message.uuid = uuid;
            getProxyHandler()
                    .getMessageReceiver()
                    .acceptWithResponder(
                            _message.serializeWithHeader(
                                    getProxyHandler().getCore(),
                                    new MessageHeader(
                                            GET_PLATFORM_MODEL_STATE_ORDINAL,
                                            1,
                                            0L)),
                            new OnDeviceModelPlatformServiceGetPlatformModelStateResponseParamsForwardToCallback(
                                    callback));
        }

        /**
         * Takes no arguments, but an empty params struct is still serialized because the header it
         * rides under carries the ordinal that tells the stub which method to run.
         */
        @Override
        public void getEstimatedPerformanceClass(GetEstimatedPerformanceClass_Response callback) {
            OnDeviceModelPlatformServiceGetEstimatedPerformanceClassParams _message =
                    new OnDeviceModelPlatformServiceGetEstimatedPerformanceClassParams();
            getProxyHandler()
                    .getMessageReceiver()
                    .acceptWithResponder(
                            _message.serializeWithHeader(
                                    getProxyHandler().getCore(),
                                    new MessageHeader(
                                            GET_ESTIMATED_PERFORMANCE_CLASS_ORDINAL,
                                            1,
                                            0L)),
                            new OnDeviceModelPlatformServiceGetEstimatedPerformanceClassResponseParamsForwardToCallback(
                                    callback));
        }

        /**
         * The fields map is stored by reference into the params struct and only read when
         * serializeWithHeader encodes it, so a null map reaches the encoder, which writes it as a
         * non-nullable pointer.
         */
        @Override
        public void formatInput(
                Uuid uuid,
                int feature,
                Map<String, String> fields,
                FormatInput_Response callback) {
            OnDeviceModelPlatformServiceFormatInputParams _message =
                    new OnDeviceModelPlatformServiceFormatInputParams();
            _message.uuid = uuid;
            _message.feature = feature;
            _message.fields = fields;
            getProxyHandler()
                    .getMessageReceiver()
                    .acceptWithResponder(
                            _message.serializeWithHeader(
                                    getProxyHandler().getCore(),
                                    new MessageHeader(
                                            FORMAT_INPUT_ORDINAL,
                                            1,
                                            0L)),
                            new OnDeviceModelPlatformServiceFormatInputResponseParamsForwardToCallback(
                                    callback));
        }

        /**
         * Sends the safety feature, text and safety info; text and safetyInfo are encoded as
         * non-nullable, so both must be set before calling.
         */
        @Override
        public void validateSafetyResult(
                int safetyFeature,
                String text,
                SafetyInfo safetyInfo,
                ValidateSafetyResult_Response callback) {
            OnDeviceModelPlatformServiceValidateSafetyResultParams _message =
                    new OnDeviceModelPlatformServiceValidateSafetyResultParams();
            _message.safetyFeature = safetyFeature;
            _message.text = text;
            _message.safetyInfo = safetyInfo;
            getProxyHandler()
                    .getMessageReceiver()
                    .acceptWithResponder(
                            _message.serializeWithHeader(
                                    getProxyHandler().getCore(),
                                    new MessageHeader(
                                            VALIDATE_SAFETY_RESULT_ORDINAL,
                                            1,
                                            0L)),
                            new OnDeviceModelPlatformServiceValidateSafetyResultResponseParamsForwardToCallback(
                                    callback));
        }

        /**
         * Returns the base class handler, which supplies the Core and the message receiver used by
         * every call above.
         */
        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }

    /**
     * Service-side dispatcher: it decodes each incoming message and calls the wrapped
     * implementation, passing a responder that sends the reply back through the receiver it was
     * given.
     */
    public static final class Stub extends Interface.Stub<OnDeviceModelPlatformService> {

        public Stub(Core core, OnDeviceModelPlatformService impl) {
            super(core, impl);
        }

        /**
         * Handles messages that expect a reply; returns true once the implementation has been
         * called, and false for a bad header, an unknown ordinal or a payload that fails to
         * decode.
         */
        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Flag 4 marks a synchronous call; the accepted flag set is then 5, otherwise 1,
                // so in both cases the expects-response flag must be present or the message is
                // refused.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                // The header type is the ordinal chosen by the proxy; each case decodes its own
                // params struct, and a decode failure throws out of the switch into the catch
                // below.
                switch (header.getType()) {
                    case -1:
                        // Interface control message.
                        return InterfaceControlMessagesHelper.handleRun(
                                getCore(), MANAGER, messageWithHeader, receiver);
                    // The model request and progress observer come out of the decoded struct as
                    // they were read from the message, and are passed to the implementation as
                    // they are.
                    case LOAD_PLATFORM_MODEL_ORDINAL:
                        {
                            OnDeviceModelPlatformServiceLoadPlatformModelParams data =
                                    OnDeviceModelPlatformServiceLoadPlatformModelParams
                                            .fromMessage(messageWithHeader.getPayload());
                            // The responder captures this message's request id, so a reply sent
                            // later, even from another call stack, is tagged with the id the
                            // caller is waiting on.
                            getImpl()
                                    .loadPlatformModel(
                                            data.uuid,
                                            data.model,
                                            data.progressObserver,
                                            new OnDeviceModelPlatformServiceLoadPlatformModelResponseParamsProxyToResponder(
                                                    getCore(), receiver, header.getRequestId()));
                            // True only means the call was handed off; the implementation answers
                            // by calling respond on the responder.
                            return true;
                        }
                    case GET_PLATFORM_MODEL_STATE_ORDINAL:
                        {
                            OnDeviceModelPlatformServiceGetPlatformModelStateParams data =
                                    OnDeviceModelPlatformServiceGetPlatformModelStateParams
                                            .fromMessage(messageWithHeader.getPayload());
                            getImpl()
                                    .getPlatformModelState(
                                            data.uuid,
                                            new OnDeviceModelPlatformServiceGetPlatformModelStateResponseParamsProxyToResponder(
                                                    getCore(), receiver, header.getRequestId()));
                            return true;
                        }
                    case GET_ESTIMATED_PERFORMANCE_CLASS_ORDINAL:
                        {
                            OnDeviceModelPlatformServiceGetEstimatedPerformanceClassParams data =
                                    OnDeviceModelPlatformServiceGetEstimatedPerformanceClassParams
                                            .fromMessage(messageWithHeader.getPayload());
                            getImpl()
                                    .getEstimatedPerformanceClass(
                                            new OnDeviceModelPlatformServiceGetEstimatedPerformanceClassResponseParamsProxyToResponder(
                                                    getCore(), receiver, header.getRequestId()));
                            return true;
                        }
                    case FORMAT_INPUT_ORDINAL:
                        {
                            OnDeviceModelPlatformServiceFormatInputParams data =
                                    OnDeviceModelPlatformServiceFormatInputParams.fromMessage(
                                            messageWithHeader.getPayload());
                            getImpl()
                                    .formatInput(
                                            data.uuid,
                                            data.feature,
                                            data.fields,
                                            new OnDeviceModelPlatformServiceFormatInputResponseParamsProxyToResponder(
                                                    getCore(), receiver, header.getRequestId()));
                            return true;
                        }
                    case VALIDATE_SAFETY_RESULT_ORDINAL:
                        {
                            OnDeviceModelPlatformServiceValidateSafetyResultParams data =
                                    OnDeviceModelPlatformServiceValidateSafetyResultParams
                                            .fromMessage(messageWithHeader.getPayload());
                            getImpl()
                                    .validateSafetyResult(
                                            data.safetyFeature,
                                            data.text,
                                            data.safetyInfo,
                                            new OnDeviceModelPlatformServiceValidateSafetyResultResponseParamsProxyToResponder(
                                                    getCore(), receiver, header.getRequestId()));
                            return true;
                        }
                    // Unknown ordinals, including ones from a newer interface version, are refused
                    // rather than ignored.
                    default:
                        return false;
                }
            } catch (DeserializationException exception) {
                // Decode errors are printed and reported as false; the implementation is never
                // called with a partly decoded struct.
                System.err.println(exception.toString());
                return false;
            }
        }

        /**
         * Handles messages that do not expect a reply; since all five methods expect one, only
         * control messages get through here.
         */
        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Here the expects-response flag must be absent: 4 for a sync message, 0
                // otherwise.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                // Type -2 is the control message handled without a reply; any method ordinal
                // arriving here falls through to false.
                if (header.getType() == -2) {
                    return InterfaceControlMessagesHelper.handleRunOrClosePipe(MANAGER, messageWithHeader);
                }
                return false;
            } catch (DeserializationException exception) {
                System.err.println(exception.toString());
                return false;
            }
        }
    }

    /**
     * Wire form of loadPlatformModel's arguments: a uuid struct pointer, an interface request
     * handle and a nullable interface.
     */
    public static final class OnDeviceModelPlatformServiceLoadPlatformModelParams extends Struct {

        /**
         * 32 bytes: an 8-byte data header, the uuid pointer at offset 8, the request handle at 16
         * (4 bytes), and the observer at 20 taking a 4-byte handle plus a 4-byte version, ending
         * at 28 and padded to 32.
         */
        public static final int STRUCT_SIZE = 32;
        /**
         * Only version 0 is known, so readAndValidateDataHeader checks incoming headers against
         * this one size and version.
         */
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {
            new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_VERSION = VERSION_ARRAY[0];

        public Uuid uuid;
        public InterfaceRequest<OnDeviceModel> model;
        public PlatformModelProgressObserver progressObserver;

        public OnDeviceModelPlatformServiceLoadPlatformModelParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public OnDeviceModelPlatformServiceLoadPlatformModelParams() {
            this(0);
        }

        /**
         * Reads the fields at the same offsets encode writes them; a null decoder gives a null
         * struct rather than an error.
         */
        public static OnDeviceModelPlatformServiceLoadPlatformModelParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            // The matching decrease in finally keeps the decoder's nesting count balanced even
            // when a read throws, so nested structs such as Uuid are counted correctly.
            decoder.increaseStackDepth();
            try {
                // The version read from the header is kept in the struct, so a caller can see
                // which version the sender wrote.
                OnDeviceModelPlatformServiceLoadPlatformModelParams result =
                        new OnDeviceModelPlatformServiceLoadPlatformModelParams(
                                decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                // The uuid pointer is non-nullable, so a null pointer at offset 8 is a decode
                // error rather than a null uuid.
                result.uuid = Uuid.decode(decoder.readPointer(8, false));
                // Non-nullable request: an invalid handle here fails decoding.
                result.model = decoder.readInterfaceRequest(16, false);
                // Nullable observer, so the call may arrive without one and the implementation
                // must accept a null progressObserver.
                result.progressObserver =
                        (PlatformModelProgressObserver)
                                decoder.readServiceInterface(
                                        20,
                                        true,
                                        PlatformModelProgressObserver.manager);
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        /**
         * Wraps raw bytes in a Message with an empty handle list and decodes them as fromMessage
         * does.
         */
        public static OnDeviceModelPlatformServiceLoadPlatformModelParams fromBuffer(
                ByteBuffer data) {
            return fromMessage(new Message(data, new ArrayList<>()));
        }

        public static OnDeviceModelPlatformServiceLoadPlatformModelParams fromMessage(
                Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Offsets and nullability must match decode exactly; changing one side alone makes every
         * message of this type fail to decode.
         */
        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_VERSION);
            encoder0.encode(uuid, 8, false);
            encoder0.encode(model, 16, false);
            encoder0.encode(
                    progressObserver,
                    20,
                    true,
                    PlatformModelProgressObserver.manager);
        }
    }

    /**
     * Reply of loadPlatformModel: one int result read as a LoadModelResult value.
     */
    public static final class OnDeviceModelPlatformServiceLoadPlatformModelResponseParams extends Struct {

        /**
         * 16 bytes: 8-byte header plus a 4-byte int at offset 8, padded to a multiple of 8.
         */
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {
            new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_VERSION = VERSION_ARRAY[0];

        public int result;

        public OnDeviceModelPlatformServiceLoadPlatformModelResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public OnDeviceModelPlatformServiceLoadPlatformModelResponseParams() {
            this(0);
        }

        public static OnDeviceModelPlatformServiceLoadPlatformModelResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                OnDeviceModelPlatformServiceLoadPlatformModelResponseParams result =
                        new OnDeviceModelPlatformServiceLoadPlatformModelResponseParams(
                                decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                // The raw int is first checked by LoadModelResult.validate, then replaced by what
                // coerce returns, so the field may differ from the wire value.
                LoadModelResult.validate(result.result = decoder.readInt(8));
                result.result = LoadModelResult.coerce(result.result);
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static OnDeviceModelPlatformServiceLoadPlatformModelResponseParams fromBuffer(
                ByteBuffer data) {
            return fromMessage(new Message(data, new ArrayList<>()));
        }

        public static OnDeviceModelPlatformServiceLoadPlatformModelResponseParams fromMessage(
                Message message) {
            return decode(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_VERSION);
            encoder0.encode(result, 8);
        }
    }

    /**
     * Wire form of getPlatformModelState's argument: one non-nullable uuid pointer at offset 8,
     * giving 16 bytes.
     */
    public static final class OnDeviceModelPlatformServiceGetPlatformModelStateParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {
            new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_VERSION = VERSION_ARRAY[0];

        public Uuid uuid;

        public OnDeviceModelPlatformServiceGetPlatformModelStateParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public OnDeviceModelPlatformServiceGetPlatformModelStateParams() {
            this(0);
        }

        public static OnDeviceModelPlatformServiceGetPlatformModelStateParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                OnDeviceModelPlatformServiceGetPlatformModelStateParams result =
                        new OnDeviceModelPlatformServiceGetPlatformModelStateParams(
                                decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                // A null pointer here is rejected because nullable is false, so a decoded struct
                // always has a uuid.
                result.uuid = Uuid.decode(decoder.readPointer(8, false));
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static OnDeviceModelPlatformServiceGetPlatformModelStateParams fromBuffer(
                ByteBuffer data) {
            return fromMessage(new Message(data, new ArrayList<>()));
        }

        public static OnDeviceModelPlatformServiceGetPlatformModelStateParams fromMessage(
                Message message) {
            return decode(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_VERSION);
            encoder0.encode(uuid, 8, false);
        }
    }

    /**
     * Reply of getPlatformModelState: one int at offset 8 read as a PlatformModelState value.
     */
    public static final class OnDeviceModelPlatformServiceGetPlatformModelStateResponseParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {
            new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_VERSION = VERSION_ARRAY[0];

        public int result;

        public OnDeviceModelPlatformServiceGetPlatformModelStateResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public OnDeviceModelPlatformServiceGetPlatformModelStateResponseParams() {
            this(0);
        }

        public static OnDeviceModelPlatformServiceGetPlatformModelStateResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                OnDeviceModelPlatformServiceGetPlatformModelStateResponseParams result =
                        new OnDeviceModelPlatformServiceGetPlatformModelStateResponseParams(
                                decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                // Same validate-then-coerce step as the load reply, using the PlatformModelState
                // checks.
                PlatformModelState.validate(result.result = decoder.readInt(8));
                result.result = PlatformModelState.coerce(result.result);
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static OnDeviceModelPlatformServiceGetPlatformModelStateResponseParams fromBuffer(
                ByteBuffer data) {
            return fromMessage(new Message(data, new ArrayList<>()));
        }

        public static OnDeviceModelPlatformServiceGetPlatformModelStateResponseParams fromMessage(
                Message message) {
            return decode(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_VERSION);
            encoder0.encode(result, 8);
        }
    }

    /**
     * Params for getEstimatedPerformanceClass carry no fields, so the struct is only its 8-byte
     * data header.
     */
    public static final class OnDeviceModelPlatformServiceGetEstimatedPerformanceClassParams extends Struct {

        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {
            new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_VERSION = VERSION_ARRAY[0];

        public OnDeviceModelPlatformServiceGetEstimatedPerformanceClassParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public OnDeviceModelPlatformServiceGetEstimatedPerformanceClassParams() {
            this(0);
        }

        public static OnDeviceModelPlatformServiceGetEstimatedPerformanceClassParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                OnDeviceModelPlatformServiceGetEstimatedPerformanceClassParams result =
                        new OnDeviceModelPlatformServiceGetEstimatedPerformanceClassParams(
                                decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static OnDeviceModelPlatformServiceGetEstimatedPerformanceClassParams fromBuffer(
                ByteBuffer data) {
            return fromMessage(new Message(data, new ArrayList<>()));
        }

        public static OnDeviceModelPlatformServiceGetEstimatedPerformanceClassParams fromMessage(
                Message message) {
            return decode(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder) {
            // Only the data header is written; with no fields the returned encoder is not needed.
            encoder.getEncoderAtDataOffset(DEFAULT_VERSION);
        }
    }

    /**
     * Reply carrying one int at offset 8 read as a PerformanceClass value.
     */
    public static final class OnDeviceModelPlatformServiceGetEstimatedPerformanceClassResponseParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {
            new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_VERSION = VERSION_ARRAY[0];

        public int performanceClass;

        public OnDeviceModelPlatformServiceGetEstimatedPerformanceClassResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public OnDeviceModelPlatformServiceGetEstimatedPerformanceClassResponseParams() {
            this(0);
        }

        public static OnDeviceModelPlatformServiceGetEstimatedPerformanceClassResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                OnDeviceModelPlatformServiceGetEstimatedPerformanceClassResponseParams result =
                        new OnDeviceModelPlatformServiceGetEstimatedPerformanceClassResponseParams(
                                decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                // The stored value is what PerformanceClass.coerce returns after validate has seen
                // the raw int.
                PerformanceClass.validate(result.performanceClass = decoder.readInt(8));
                result.performanceClass = PerformanceClass.coerce(result.performanceClass);
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static OnDeviceModelPlatformServiceGetEstimatedPerformanceClassResponseParams fromBuffer(
                ByteBuffer data) {
            return fromMessage(new Message(data, new ArrayList<>()));
        }

        public static OnDeviceModelPlatformServiceGetEstimatedPerformanceClassResponseParams fromMessage(
                Message message) {
            return decode(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_VERSION);
            encoder0.encode(performanceClass, 8);
        }
    }

    /**
     * Wire form of formatInput's arguments: a uuid pointer, an int feature and a string-to-string
     * map.
     */
    public static final class OnDeviceModelPlatformServiceFormatInputParams extends Struct {

        /**
         * 32 bytes: 8-byte header, uuid pointer at 8, the 4-byte feature at 16 padded to 24, and
         * the map pointer at 24.
         */
        public static final int STRUCT_SIZE = 32;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {
            new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_VERSION = VERSION_ARRAY[0];

        public Uuid uuid;
        public int feature;
        public Map<String, String> fields;

        public OnDeviceModelPlatformServiceFormatInputParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public OnDeviceModelPlatformServiceFormatInputParams() {
            this(0);
        }

        public static OnDeviceModelPlatformServiceFormatInputParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                OnDeviceModelPlatformServiceFormatInputParams result =
                        new OnDeviceModelPlatformServiceFormatInputParams(
                                decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                result.uuid = Uuid.decode(decoder.readPointer(8, false));
                // Feature is validated and coerced as a FormatFeature value before being stored.
                FormatFeature.validate(result.feature = decoder.readInt(16));
                result.feature = FormatFeature.coerce(result.feature);

                {
                    // The map is sent as an array of keys followed by an array of values.
                    Decoder mapDecoder = decoder.readPointer(24, false);
                    // The map struct holds two pointers, keys at offset 8 and values at offset 16,
                    // read in that order below.
                    mapDecoder.readDataHeaderForMap();
                    Decoder keysDecoder = mapDecoder.readPointer(8, false);
                    // -1 accepts a keys array of any length; that length then fixes how many
                    // values are required.
                    DataHeader keysHeader = keysDecoder.readDataHeaderForPointerArray(-1);
                    int keysLength = keysHeader.elementsOrVersion;
                    String[] keys = new String[keysLength];
                    // Array elements are 8-byte pointers after an 8-byte array header, so element
                    // i sits at 8*i+8; for example, index 2 is read at offset 24.
                    for (int index = 0; index < keysHeader.elementsOrVersion; ++index) {
                        keys[index] = keysDecoder.readString(
                            8 * index + 8,
                            /* nullable= */ false);
                    }
                    Decoder valuesDecoder = mapDecoder.readPointer(16, false);
                    // Passing keysLength makes the decoder require a values array of that exact
                    // length, so keys and values can be paired index by index below.
                    DataHeader valuesHeader = valuesDecoder.readDataHeaderForPointerArray(keysLength);
                    String[] values = new String[valuesHeader.elementsOrVersion];
                    for (int index = 0; index < valuesHeader.elementsOrVersion; ++index) {
                        values[index] = valuesDecoder.readString(
                            8 * index + 8,
                            /* nullable= */ false);
                    }
                    // Keys and values are paired by index; if a key repeats, put keeps the later
                    // value, so keys ["a","a"] with values ["1","2"] yield {"a":"2"}.
                    result.fields = new HashMap<String, String>();
                    for (int index = 0; index < keysLength; ++index) {
                        result.fields.put(keys[index], values[index]);
                    }
                }
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static OnDeviceModelPlatformServiceFormatInputParams fromBuffer(ByteBuffer data) {
            return fromMessage(new Message(data, new ArrayList<>()));
        }

        public static OnDeviceModelPlatformServiceFormatInputParams fromMessage(Message message) {
            return decode(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_VERSION);
            encoder0.encode(uuid, 8, false);
            encoder0.encode(feature, 16);

            // A null map is sent to encodeNullPointer with nullable false, so the encoder rejects
            // it rather than writing an empty map.
            if (fields == null) {
                encoder0.encodeNullPointer(24, false);
            } else {
                Encoder encoder1 = encoder0.encoderForMap(24);
                // The count taken here sizes both parallel arrays and both pointer arrays written
                // below.
                int keys = fields.size();
                String keyArray[] = new String[keys];
                String valueArray[] = new String[keys];
                {
                    int index2 = 0;
                    // A single pass over entrySet fills both arrays, so keyArray[i] and
                    // valueArray[i] always come from the same entry; their order is the map's
                    // iteration order.
                    for (Map.Entry<String, String> e : fields.entrySet()) {
                        keyArray[index2] = e.getKey();
                        valueArray[index2] = e.getValue();
                        ++index2;
                    }
                }
                {
                    // Keys array pointer at offset 8 of the map struct, with -1 meaning no fixed
                    // length is expected.
                    Encoder encoder2 = encoder1.encodePointerArray(keys, 8, -1);
                    for (int index1 = 0; index1 < keys; ++index1) {
                        // Each string pointer goes after the 8-byte array header, at 8+8*i,
                        // matching the decode offsets.
                        encoder2.encode(
                                keyArray[index1],
                                8 + 8 * index1,
                                false);
                    }
                }
                {
                    // Values array at offset 16, written with the same layout and order as the
                    // keys so decode can pair them.
                    Encoder encoder2 = encoder1.encodePointerArray(keys, 16, -1);
                    for (int index1 = 0; index1 < keys; ++index1) {
                        encoder2.encode(
                                valueArray[index1],
                                8 + 8 * index1,
                                false);
                    }
                }
            }
        }
    }

    /**
     * Reply of formatInput: one string pointer at offset 8 that may be null.
     */
    public static final class OnDeviceModelPlatformServiceFormatInputResponseParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {
            new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_VERSION = VERSION_ARRAY[0];

        public String result;

        public OnDeviceModelPlatformServiceFormatInputResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public OnDeviceModelPlatformServiceFormatInputResponseParams() {
            this(0);
        }

        public static OnDeviceModelPlatformServiceFormatInputResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                OnDeviceModelPlatformServiceFormatInputResponseParams result =
                        new OnDeviceModelPlatformServiceFormatInputResponseParams(
                                decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                // Nullable read, so a null pointer gives a null result and the callback can
                // receive null.
                result.result =
                        decoder.readString(8, true);
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static OnDeviceModelPlatformServiceFormatInputResponseParams fromBuffer(
                ByteBuffer data) {
            return fromMessage(new Message(data, new ArrayList<>()));
        }

        public static OnDeviceModelPlatformServiceFormatInputResponseParams fromMessage(
                Message message) {
            return decode(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_VERSION);
            encoder0.encode(result, 8, true);
        }
    }

    /**
     * Caller-side receiver for the formatInput reply: it decodes the response and passes the
     * string to the caller's callback.
     */
    public static class OnDeviceModelPlatformServiceFormatInputResponseParamsForwardToCallback
            extends SideEffectFreeCloseable
            implements MessageReceiver {

        public final OnDeviceModelPlatformService.FormatInput_Response mCallback;

        public OnDeviceModelPlatformServiceFormatInputResponseParamsForwardToCallback(
                OnDeviceModelPlatformService.FormatInput_Response callback) {
            this.mCallback = callback;
        }

        /**
         * Returns false, without calling the callback, when the header or payload does not match a
         * formatInput reply.
         */
        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // Requires the formatInput ordinal and flag 2, which marks a response; a reply
                // with another ordinal is refused.
                if (!messageWithHeader.getHeader().validateHeader(
                        FORMAT_INPUT_ORDINAL,
                        2)) {
                    return false;
                }
                OnDeviceModelPlatformServiceFormatInputResponseParams response =
                        OnDeviceModelPlatformServiceFormatInputResponseParams.fromMessage(
                                messageWithHeader.getPayload());
                // The callback runs only after a full decode, with the possibly null string.
                mCallback.respond(response.result);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Service-side responder for formatInput; the implementation calls respond once it has a
     * result, and the reply goes to the receiver given to the stub.
     */
    public static class OnDeviceModelPlatformServiceFormatInputResponseParamsProxyToResponder implements OnDeviceModelPlatformService.FormatInput_Response {

        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        /**
         * Request id copied from the incoming header, so the reply is tagged with the id its
         * caller is waiting on.
         */
        public final long mRequestId;

        public OnDeviceModelPlatformServiceFormatInputResponseParamsProxyToResponder(
                Core core,
                MessageReceiver messageReceiver,
                long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        /**
         * Builds the response struct, serializes it under a response header, and sends it; nothing
         * is returned to the implementation.
         */
        @Override
        public void respond(String result) {
            OnDeviceModelPlatformServiceFormatInputResponseParams _response =
                    new OnDeviceModelPlatformServiceFormatInputResponseParams();
            _response.result = result;
            // Flag 2 marks the message as a response, matching what ForwardToCallback.accept
            // checks on the other side.
            ServiceMessage _result =
                    _response.serializeWithHeader(
                    mCore,
                                    new MessageHeader(
                                            FORMAT_INPUT_ORDINAL,
                                            2,
                                            mRequestId));
            // Sent with accept rather than acceptWithResponder because a reply never expects a
            // reply; the boolean result of accept is not checked.
            mMessageReceiver.accept(_result);
        }
    }

    /**
     * Caller-side receiver for the getEstimatedPerformanceClass reply, following the same check,
     * decode and callback steps as the formatInput one.
     */
    public static class OnDeviceModelPlatformServiceGetEstimatedPerformanceClassResponseParamsForwardToCallback
            extends SideEffectFreeCloseable
            implements MessageReceiver {

        public final OnDeviceModelPlatformService.GetEstimatedPerformanceClass_Response mCallback;

        public OnDeviceModelPlatformServiceGetEstimatedPerformanceClassResponseParamsForwardToCallback(
                OnDeviceModelPlatformService.GetEstimatedPerformanceClass_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(
                        GET_ESTIMATED_PERFORMANCE_CLASS_ORDINAL,
                        2)) {
                    return false;
                }
                OnDeviceModelPlatformServiceGetEstimatedPerformanceClassResponseParams response =
                        OnDeviceModelPlatformServiceGetEstimatedPerformanceClassResponseParams.fromMessage(
                                messageWithHeader.getPayload());
                // The callback gets the coerced performance class, not the raw wire int.
                mCallback.respond(response.performanceClass);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Service-side responder for getEstimatedPerformanceClass; it carries the core, receiver and
     * request id captured by the stub.
     */
    public static class OnDeviceModelPlatformServiceGetEstimatedPerformanceClassResponseParamsProxyToResponder implements OnDeviceModelPlatformService.GetEstimatedPerformanceClass_Response {

        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public OnDeviceModelPlatformServiceGetEstimatedPerformanceClassResponseParamsProxyToResponder(
                Core core,
                MessageReceiver messageReceiver,
                long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        /**
         * Writes the int at offset 8 under the method ordinal and flag 2, then sends it through
         * the stored receiver.
         */
        @Override
        public void respond(int performanceClass) {
            OnDeviceModelPlatformServiceGetEstimatedPerformanceClassResponseParams _response =
                    new OnDeviceModelPlatformServiceGetEstimatedPerformanceClassResponseParams();
            _response.performanceClass = performanceClass;
            ServiceMessage _result =
                    _response.serializeWithHeader(
                    mCore,
                                    new MessageHeader(
                                            GET_ESTIMATED_PERFORMANCE_CLASS_ORDINAL,
                                            2,
                                            mRequestId));
            mMessageReceiver.accept(_result);
        }
    }

    /**
     * Caller-side receiver for the getPlatformModelState reply; a mismatched header or failed
     * decode returns false and skips the callback.
     */
    public static class OnDeviceModelPlatformServiceGetPlatformModelStateResponseParamsForwardToCallback
            extends SideEffectFreeCloseable
            implements MessageReceiver {

        public final OnDeviceModelPlatformService.GetPlatformModelState_Response mCallback;

        public OnDeviceModelPlatformServiceGetPlatformModelStateResponseParamsForwardToCallback(
                OnDeviceModelPlatformService.GetPlatformModelState_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(
                        GET_PLATFORM_MODEL_STATE_ORDINAL,
                        2)) {
                    return false;
                }
                OnDeviceModelPlatformServiceGetPlatformModelStateResponseParams response =
                        OnDeviceModelPlatformServiceGetPlatformModelStateResponseParams.fromMessage(
                                messageWithHeader.getPayload());
                // Passes the coerced PlatformModelState value to the caller.
                mCallback.respond(response.result);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Service-side responder for getPlatformModelState, tagged with the request id of the call it
     * answers.
     */
    public static class OnDeviceModelPlatformServiceGetPlatformModelStateResponseParamsProxyToResponder implements OnDeviceModelPlatformService.GetPlatformModelState_Response {

        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public OnDeviceModelPlatformServiceGetPlatformModelStateResponseParamsProxyToResponder(
                Core core,
                MessageReceiver messageReceiver,
                long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        /**
         * Serializes the state int as a response under GET_PLATFORM_MODEL_STATE_ORDINAL and sends
         * it back.
         */
        @Override
        public void respond(int result) {
            OnDeviceModelPlatformServiceGetPlatformModelStateResponseParams _response =
                    new OnDeviceModelPlatformServiceGetPlatformModelStateResponseParams();
            _response.result = result;
            ServiceMessage _result =
                    _response.serializeWithHeader(
                    mCore,
                                    new MessageHeader(
                                            GET_PLATFORM_MODEL_STATE_ORDINAL,
                                            2,
                                            mRequestId));
            mMessageReceiver.accept(_result);
        }
    }

    /**
     * Caller-side receiver for the loadPlatformModel reply; it is what the proxy passes alongside
     * the load request.
     */
    public static class OnDeviceModelPlatformServiceLoadPlatformModelResponseParamsForwardToCallback
            extends SideEffectFreeCloseable
            implements MessageReceiver {

        public final OnDeviceModelPlatformService.LoadPlatformModel_Response mCallback;

        public OnDeviceModelPlatformServiceLoadPlatformModelResponseParamsForwardToCallback(
                OnDeviceModelPlatformService.LoadPlatformModel_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(
                        LOAD_PLATFORM_MODEL_ORDINAL,
                        2)) {
                    return false;
                }
                OnDeviceModelPlatformServiceLoadPlatformModelResponseParams response =
                        OnDeviceModelPlatformServiceLoadPlatformModelResponseParams.fromMessage(
                                messageWithHeader.getPayload());
                // Passes the coerced LoadModelResult value to the caller's callback.
                mCallback.respond(response.result);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Service-side responder for loadPlatformModel; the implementation reports the load outcome
     * through respond.
     */
    public static class OnDeviceModelPlatformServiceLoadPlatformModelResponseParamsProxyToResponder implements OnDeviceModelPlatformService.LoadPlatformModel_Response {

        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public OnDeviceModelPlatformServiceLoadPlatformModelResponseParamsProxyToResponder(
                Core core,
                MessageReceiver messageReceiver,
                long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        /**
         * Serializes the result int as a response under LOAD_PLATFORM_MODEL_ORDINAL with the
         * stored request id.
         */
        @Override
        public void respond(int result) {
            OnDeviceModelPlatformServiceLoadPlatformModelResponseParams _response =
                    new OnDeviceModelPlatformServiceLoadPlatformModelResponseParams();
            _response.result = result;
            ServiceMessage _result =
                    _response.serializeWithHeader(
                    mCore,
                                    new MessageHeader(
                                            LOAD_PLATFORM_MODEL_ORDINAL,
                                            2,
                                            mRequestId));
            mMessageReceiver.accept(_result);
        }
    }

    /**
     * Wire form of validateSafetyResult's arguments: an int feature, a string and a nested
     * SafetyInfo struct.
     */
    public static final class OnDeviceModelPlatformServiceValidateSafetyResultParams extends Struct {

        /**
         * 32 bytes: 8-byte header, the 4-byte feature at 8 padded to 16, the text pointer at 16
         * and the safetyInfo pointer at 24.
         */
        public static final int STRUCT_SIZE = 32;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {
            new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_VERSION = VERSION_ARRAY[0];

        public int safetyFeature;
        public String text;
        public SafetyInfo safetyInfo;

        public OnDeviceModelPlatformServiceValidateSafetyResultParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public OnDeviceModelPlatformServiceValidateSafetyResultParams() {
            this(0);
        }

        public static OnDeviceModelPlatformServiceValidateSafetyResultParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                OnDeviceModelPlatformServiceValidateSafetyResultParams result =
                        new OnDeviceModelPlatformServiceValidateSafetyResultParams(
                                decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                // The safety feature is checked by SafetyFeature.validate and then stored as its
                // coerced value.
                SafetyFeature.validate(result.safetyFeature = decoder.readInt(8));
                result.safetyFeature = SafetyFeature.coerce(result.safetyFeature);
                // Non-nullable, so a null text pointer is a decode error.
                result.text =
                        decoder.readString(16, false);
                // Nested struct decoded from its own pointer; its decode raises the stack depth
                // again inside this one.
                result.safetyInfo =
                        SafetyInfo.decode(decoder.readPointer(24, false));
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static OnDeviceModelPlatformServiceValidateSafetyResultParams fromBuffer(
                ByteBuffer data) {
            return fromMessage(new Message(data, new ArrayList<>()));
        }

        public static OnDeviceModelPlatformServiceValidateSafetyResultParams fromMessage(
                Message message) {
            return decode(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_VERSION);
            encoder0.encode(safetyFeature, 8);
            encoder0.encode(text, 16, false);
            // Field order and offsets here mirror decode; safetyInfo must be non-null to encode.
            encoder0.encode(safetyInfo, 24, false);
        }
    }

    /**
     * Reply of validateSafetyResult: one boolean stored as a single bit.
     */
    public static final class OnDeviceModelPlatformServiceValidateSafetyResultResponseParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {
            new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_VERSION = VERSION_ARRAY[0];

        public boolean result;

        public OnDeviceModelPlatformServiceValidateSafetyResultResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public OnDeviceModelPlatformServiceValidateSafetyResultResponseParams() {
            this(0);
        }

        public static OnDeviceModelPlatformServiceValidateSafetyResultResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                OnDeviceModelPlatformServiceValidateSafetyResultResponseParams result =
                        new OnDeviceModelPlatformServiceValidateSafetyResultResponseParams(
                                decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                // Reads bit 0 of the byte at offset 8; the rest of the 16-byte struct is padding.
                result.result = decoder.readBoolean(8, 0);
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static OnDeviceModelPlatformServiceValidateSafetyResultResponseParams fromBuffer(
                ByteBuffer data) {
            return fromMessage(new Message(data, new ArrayList<>()));
        }

        public static OnDeviceModelPlatformServiceValidateSafetyResultResponseParams fromMessage(
                Message message) {
            return decode(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_VERSION);
            // Writes the boolean into bit 0 at offset 8, the same bit decode reads.
            encoder0.encode(result, 8, 0);
        }
    }

    /**
     * Caller-side receiver for the validateSafetyResult reply; it refuses headers that are not
     * responses to that ordinal.
     */
    public static class OnDeviceModelPlatformServiceValidateSafetyResultResponseParamsForwardToCallback
            extends SideEffectFreeCloseable
            implements MessageReceiver {

        public final OnDeviceModelPlatformService.ValidateSafetyResult_Response mCallback;

        public OnDeviceModelPlatformServiceValidateSafetyResultResponseParamsForwardToCallback(
                OnDeviceModelPlatformService.ValidateSafetyResult_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(
                        VALIDATE_SAFETY_RESULT_ORDINAL,
                        2)) {
                    return false;
                }
                OnDeviceModelPlatformServiceValidateSafetyResultResponseParams response =
                        OnDeviceModelPlatformServiceValidateSafetyResultResponseParams.fromMessage(
                                messageWithHeader.getPayload());
                // The callback receives the decoded boolean only after the whole response struct
                // decodes.
                mCallback.respond(response.result);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Service-side responder for validateSafetyResult, holding the core, receiver and request id
     * captured by the stub.
     */
    public static class OnDeviceModelPlatformServiceValidateSafetyResultResponseParamsProxyToResponder implements OnDeviceModelPlatformService.ValidateSafetyResult_Response {

        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public OnDeviceModelPlatformServiceValidateSafetyResultResponseParamsProxyToResponder(
                Core core,
                MessageReceiver messageReceiver,
                long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        /**
         * Packs the boolean into a response struct, tags it with the stored request id and flag 2,
         * and sends it back.
         */
        @Override
        public void respond(boolean result) {
            OnDeviceModelPlatformServiceValidateSafetyResultResponseParams _response =
                    new OnDeviceModelPlatformServiceValidateSafetyResultResponseParams();
            _response.result = result;
            ServiceMessage _result =
                    _response.serializeWithHeader(
                    mCore,
                                    new MessageHeader(
                                            VALIDATE_SAFETY_RESULT_ORDINAL,
                                            2,
                                            mRequestId));
            mMessageReceiver.accept(_result);
        }
    }

    public OnDeviceModelPlatformService_Internal() {}
}
