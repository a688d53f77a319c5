/*
 * Java bindings for a message interface with four calls: each call's arguments are packed into a
 * parameter struct, serialized with a message header that carries the call's ordinal, and sent
 * through a message receiver. Proxy builds and sends these messages, and Stub reads the ordinal on
 * arrival, decodes the matching struct and invokes the implementation. For calls with a reply, the
 * implementation answers through a ProxyToResponder, which serializes a response struct tagged
 * with the original request id. On the caller side, a ForwardToCallback checks the reply header,
 * decodes it and hands the value to the caller's callback. Every struct's encode and decode must
 * agree on field offsets and sizes, because both ends rely on the same layout.
 */
package org.chromium.on_device_model.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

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
 * Holder for the nested structs, receivers, Stub and Proxy; it keeps no instance state, and
 * MANAGER and the ordinals are its only shared members.
 */
class OnDeviceModelService_Internal {
    /**
     * Assigned once in the static initializer at the bottom; the control-message helpers in Stub
     * receive it so they can answer version and close-pipe requests for this interface.
     */
    public static final Interface.Manager<OnDeviceModelService, OnDeviceModelService.Proxy> MANAGER;
    /**
     * Message header type for getCapabilities; the other ordinals are not in declaration order, so
     * read each value rather than its position.
     */
    public static final int GET_CAPABILITIES_ORDINAL = 1;
    /**
     * Stub, Proxy and the response receivers write these numbers as literals instead of referring
     * to the constants, so changing a constant alone changes nothing on the wire.
     */
    public static final int GET_ESTIMATED_PERFORMANCE_CLASS_ORDINAL = 3;
    public static final int LOAD_MODEL_ORDINAL = 0;
    /**
     * Sent by createTextSafetyModel, the one call that has no reply.
     */
    public static final int LOAD_TEXT_SAFETY_MODEL_ORDINAL = 2;

    public OnDeviceModelService_Internal() {}

    /**
     * Request struct for loadModel: an 8-byte data header, a pointer slot at offset 8 for
     * loadModelParams and a handle slot at offset 16 for the model request, which together give
     * the 24-byte size.
     */
    public static final class OnDeviceModelServiceLoadModelParams extends Struct {
        public static final int STRUCT_SIZE = 24;
        /**
         * One known version, version 0 at 24 bytes; readAndValidateDataHeader checks the incoming
         * header against this array.
         */
        public static final DataHeader[] VERSIONS = {new DataHeader(24, 0)};
        /**
         * The header that encode writes, so an encoded struct always claims version 0 and 24
         * bytes.
         */
        public static final DataHeader DEFAULT_STRUCT_INFO = OnDeviceModelServiceLoadModelParams.VERSIONS[0];
        public LoadModelParams loadModelParams;
        public InterfaceRequest<OnDeviceModel> model;

        /**
         * The version comes from the decoded header when decoding, or is 0 when the struct is
         * built for sending.
         */
        public OnDeviceModelServiceLoadModelParams(int version) {
            super(24, version);
        }

        public OnDeviceModelServiceLoadModelParams() {
            this(0);
        }

        /**
         * A null decoder yields null rather than an exception, so deserialize passes null straight
         * through only if Decoder construction gives one.
         */
        public static OnDeviceModelServiceLoadModelParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            // increaseStackDepth() is paired with decreaseStackDepth() in the finally block, so decreaseStackDepth() runs even when a field read
            // throws.
            decoder.increaseStackDepth();
            try {
                // The header is read before any field, and the instance is created with the
                // version it reports.
                OnDeviceModelServiceLoadModelParams result = new OnDeviceModelServiceLoadModelParams(decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
                // Offsets 8 and 16 and the false flags must match what encode(Encoder) writes; changing
                // one side alone breaks decoding.
                result.loadModelParams = LoadModelParams.decode(decoder.readPointer(8, false));
                // Reads a handle, not a pointer: the model request travels in the message's handle
                // list, and offset 16 holds its index.
                result.model = decoder.readInterfaceRequest(16, false);
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        /**
         * Wraps the raw bytes in a Message with an empty handle list; Stub instead passes the
         * payload Message, which keeps the handles that arrived with it.
         */
        public static OnDeviceModelServiceLoadModelParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList()));
        }

        /**
         * Builds a fresh Decoder over the message and decodes from its start.
         */
        public static OnDeviceModelServiceLoadModelParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        @Override // org.chromium.mojo.bindings.Struct
        public final void encode(Encoder encoder) {
            // Writes this struct's data header and returns an encoder positioned at its data, so
            // later offsets are relative to the start of the struct.
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            // The false flag marks the field as non-nullable, the same flag decode uses when
            // reading offset 8.
            encoder0.encode(this.loadModelParams, 8, false);
            encoder0.encode(this.model, 16, false);
        }
    }

    /**
     * Caller-side receiver for one loadModel reply. Proxy creates a new one per call and hands it
     * to acceptWithResponder together with the request.
     */
    public static class OnDeviceModelServiceLoadModelResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        /**
         * Caller-supplied callback; it is invoked at most once per accepted message, and not at
         * all if the reply is rejected.
         */
        public final OnDeviceModelService.LoadModel_Response mCallback;

        public OnDeviceModelServiceLoadModelResponseParamsForwardToCallback(OnDeviceModelService.LoadModel_Response callback) {
            this.mCallback = callback;
        }

        @Override // org.chromium.mojo.bindings.MessageReceiver
        public boolean accept(Message message) {
            try {
                // Views the message as a service message so its header and payload can be read
                // separately.
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // Accepts only a reply of type 0 with flag 2, the header ProxyToResponder builds
                // for this call. Any other message returns false, and the callback is not called.
                if (messageWithHeader.getHeader().validateHeader(0, 2)) {
                    // Decoding the payload already ran LoadModelResult.validate and coerce, so
                    // respond receives the coerced value.
                    OnDeviceModelServiceLoadModelResponseParams response = OnDeviceModelServiceLoadModelResponseParams.deserialize(messageWithHeader.getPayload());
                    this.mCallback.respond(response.result);
                    return true;
                }
                return false;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Service-side responder for one loadModel call. Stub creates it with the incoming request id
     * and the receiver on which to send the reply.
     */
    public static class OnDeviceModelServiceLoadModelResponseParamsProxyToResponder implements OnDeviceModelService.LoadModel_Response {
        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        /**
         * Copied from the request header and written into the reply header, so the reply can be
         * matched to its request.
         */
        public final long mRequestId;

        public OnDeviceModelServiceLoadModelResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            this.mCore = core;
            this.mMessageReceiver = messageReceiver;
            this.mRequestId = requestId;
        }

        @Override // org.chromium.on_device_model.mojom.OnDeviceModelService.LoadModel_Response
        public void respond(int result) {
            // A fresh response struct is built on each call, so calling respond twice sends two
            // separate replies.
            OnDeviceModelServiceLoadModelResponseParams _response = new OnDeviceModelServiceLoadModelResponseParams();
            _response.result = result;
            // Ordinal 0 with 2 and mRequestId, the exact pair the caller's ForwardToCallback
            // accepts. The boolean from accept is ignored, so a refused reply is not reported to
            // whoever called respond.
            ServiceMessage _message = ((Struct) _response).serializeWithHeader(this.mCore, new MessageHeader(0, 2, this.mRequestId));
            this.mMessageReceiver.accept(_message);
        }
    }

    /**
     * Response for loadModel: the 8-byte header plus a 4-byte int at offset 8, rounded up to 16
     * bytes.
     */
    public static final class OnDeviceModelServiceLoadModelResponseParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = {new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = OnDeviceModelServiceLoadModelResponseParams.VERSIONS[0];
        /**
         * A LoadModelResult value; decode stores the coerced form.
         */
        public int result;

        public OnDeviceModelServiceLoadModelResponseParams(int version) {
            super(16, version);
        }

        public OnDeviceModelServiceLoadModelResponseParams() {
            this(0);
        }

        public static OnDeviceModelServiceLoadModelResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                OnDeviceModelServiceLoadModelResponseParams result = new OnDeviceModelServiceLoadModelResponseParams(decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
                // Reads the raw 32-bit value first and checks it afterwards, so the stored field
                // only ever holds a value that has passed LoadModelResult.validate.
                result.result = decoder.readInt(8);
                LoadModelResult.validate(result.result);
                // The value is overwritten with what coerce returns, so callbacks see the coerced
                // form rather than the raw int.
                result.result = LoadModelResult.coerce(result.result);
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static OnDeviceModelServiceLoadModelResponseParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList()));
        }

        public static OnDeviceModelServiceLoadModelResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        @Override // org.chromium.mojo.bindings.Struct
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            // The int is written at offset 8 with no nullable flag, since a primitive cannot be
            // null.
            encoder0.encode(this.result, 8);
        }
    }

    /**
     * Request struct for getCapabilities: weights is the only field and starts at offset 8, so it
     * takes the remaining 16 bytes of the 24.
     */
    public static final class OnDeviceModelServiceGetCapabilitiesParams extends Struct {
        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSIONS = {new DataHeader(24, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = OnDeviceModelServiceGetCapabilitiesParams.VERSIONS[0];
        /**
         * Unlike the other struct fields, stored inline in the struct body rather than behind a
         * pointer.
         */
        public ModelFile weights;

        public OnDeviceModelServiceGetCapabilitiesParams(int version) {
            super(24, version);
        }

        public OnDeviceModelServiceGetCapabilitiesParams() {
            this(0);
        }

        public static OnDeviceModelServiceGetCapabilitiesParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                // As in the other structs, the version from the validated header becomes the
                // instance's version.
                OnDeviceModelServiceGetCapabilitiesParams result = new OnDeviceModelServiceGetCapabilitiesParams(decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
                // weights is read in place at offset 8 with decodeAtEnd, unlike the
                // S(...)-then-decode pattern used by the other structs. encode(Encoder) writes it with
                // A(...) at the same offset.
                result.weights = ModelFile.decodeAtEnd(decoder, 8);
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static OnDeviceModelServiceGetCapabilitiesParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList()));
        }

        public static OnDeviceModelServiceGetCapabilitiesParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        @Override // org.chromium.mojo.bindings.Struct
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            // Non-nullable, matching the inline read at offset 8 in decode.
            encoder0.encode(this.weights, 8, false);
        }
    }

    /**
     * Caller-side receiver for the getCapabilities reply, paired with one outgoing request in
     * Proxy.getCapabilities.
     */
    public static class OnDeviceModelServiceGetCapabilitiesResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        public final OnDeviceModelService.GetCapabilities_Response mCallback;

        public OnDeviceModelServiceGetCapabilitiesResponseParamsForwardToCallback(OnDeviceModelService.GetCapabilities_Response callback) {
            this.mCallback = callback;
        }

        @Override // org.chromium.mojo.bindings.MessageReceiver
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // Checks for type 1 and flag 2, the exact header ProxyToResponder.respond builds
                // for this call.
                if (messageWithHeader.getHeader().validateHeader(1, 2)) {
                    OnDeviceModelServiceGetCapabilitiesResponseParams response = OnDeviceModelServiceGetCapabilitiesResponseParams.deserialize(messageWithHeader.getPayload());
                    // The decoded Capabilities object is passed to the callback as it is.
                    this.mCallback.respond(response.capabilities);
                    return true;
                }
                return false;
            } catch (DeserializationException e) {
                // Deserialization errors return false without calling the callback or printing
                // anything.
                return false;
            }
        }
    }

    /**
     * Service-side reply path for getCapabilities; respond serializes the value and sends it with
     * the stored request id.
     */
    public static class OnDeviceModelServiceGetCapabilitiesResponseParamsProxyToResponder implements OnDeviceModelService.GetCapabilities_Response {
        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public OnDeviceModelServiceGetCapabilitiesResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            this.mCore = core;
            this.mMessageReceiver = messageReceiver;
            this.mRequestId = requestId;
        }

        @Override // org.chromium.on_device_model.mojom.OnDeviceModelService.GetCapabilities_Response
        public void respond(Capabilities capabilities) {
            OnDeviceModelServiceGetCapabilitiesResponseParams _response = new OnDeviceModelServiceGetCapabilitiesResponseParams();
            _response.capabilities = capabilities;
            // Type 1 and flag 2 here must match what the caller's ForwardToCallback validates, or
            // the reply is refused there.
            ServiceMessage _message = ((Struct) _response).serializeWithHeader(this.mCore, new MessageHeader(1, 2, this.mRequestId));
            this.mMessageReceiver.accept(_message);
        }
    }

    /**
     * Response for getCapabilities: a single non-nullable pointer to a Capabilities struct, at
     * offset 8 after the 8-byte header.
     */
    public static final class OnDeviceModelServiceGetCapabilitiesResponseParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = {new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = OnDeviceModelServiceGetCapabilitiesResponseParams.VERSIONS[0];
        public Capabilities capabilities;

        public OnDeviceModelServiceGetCapabilitiesResponseParams(int version) {
            super(16, version);
        }

        public OnDeviceModelServiceGetCapabilitiesResponseParams() {
            this(0);
        }

        public static OnDeviceModelServiceGetCapabilitiesResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                OnDeviceModelServiceGetCapabilitiesResponseParams result = new OnDeviceModelServiceGetCapabilitiesResponseParams(decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
                // The false flag makes a null pointer a decoding error instead of a null field.
                result.capabilities = Capabilities.decode(decoder.readPointer(8, false));
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static OnDeviceModelServiceGetCapabilitiesResponseParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList()));
        }

        public static OnDeviceModelServiceGetCapabilitiesResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        @Override // org.chromium.mojo.bindings.Struct
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            // Written as a pointer at offset 8, the slot decode reads.
            encoder0.encode(this.capabilities, 8, false);
        }
    }

    /**
     * Empty request struct for getEstimatedPerformanceClass: only the 8-byte data header, no
     * fields.
     */
    public static final class OnDeviceModelServiceGetEstimatedPerformanceClassParams extends Struct {
        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSIONS = {new DataHeader(8, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = OnDeviceModelServiceGetEstimatedPerformanceClassParams.VERSIONS[0];

        public OnDeviceModelServiceGetEstimatedPerformanceClassParams(int version) {
            super(8, version);
        }

        public OnDeviceModelServiceGetEstimatedPerformanceClassParams() {
            this(0);
        }

        public static OnDeviceModelServiceGetEstimatedPerformanceClassParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                // Even with no fields, the header is still validated against VERSIONS, so a
                // malformed header still fails decoding.
                OnDeviceModelServiceGetEstimatedPerformanceClassParams result = new OnDeviceModelServiceGetEstimatedPerformanceClassParams(decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static OnDeviceModelServiceGetEstimatedPerformanceClassParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList()));
        }

        public static OnDeviceModelServiceGetEstimatedPerformanceClassParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        @Override // org.chromium.mojo.bindings.Struct
        public final void encode(Encoder encoder) {
            // The returned encoder is not used; the call only writes the 8-byte data header.
            encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }
    }

    /**
     * Caller-side receiver for the getEstimatedPerformanceClass reply.
     */
    public static class OnDeviceModelServiceGetEstimatedPerformanceClassResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        public final OnDeviceModelService.GetEstimatedPerformanceClass_Response mCallback;

        public OnDeviceModelServiceGetEstimatedPerformanceClassResponseParamsForwardToCallback(OnDeviceModelService.GetEstimatedPerformanceClass_Response callback) {
            this.mCallback = callback;
        }

        @Override // org.chromium.mojo.bindings.MessageReceiver
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // Only type 3 with flag 2 is accepted, the pair ProxyToResponder builds for this
                // call.
                if (messageWithHeader.getHeader().validateHeader(3, 2)) {
                    OnDeviceModelServiceGetEstimatedPerformanceClassResponseParams response = OnDeviceModelServiceGetEstimatedPerformanceClassResponseParams.deserialize(messageWithHeader.getPayload());
                    // The value was already validated and coerced as a PerformanceClass during
                    // decoding.
                    this.mCallback.respond(response.performanceClass);
                    return true;
                }
                return false;
            } catch (DeserializationException e) {
                // A failed decode returns false, so the callback is never called for that message.
                return false;
            }
        }
    }

    /**
     * Service-side responder for getEstimatedPerformanceClass; Stub builds one per incoming
     * request.
     */
    public static class OnDeviceModelServiceGetEstimatedPerformanceClassResponseParamsProxyToResponder implements OnDeviceModelService.GetEstimatedPerformanceClass_Response {
        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public OnDeviceModelServiceGetEstimatedPerformanceClassResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            this.mCore = core;
            this.mMessageReceiver = messageReceiver;
            this.mRequestId = requestId;
        }

        @Override // org.chromium.on_device_model.mojom.OnDeviceModelService.GetEstimatedPerformanceClass_Response
        public void respond(int performanceClass) {
            OnDeviceModelServiceGetEstimatedPerformanceClassResponseParams _response = new OnDeviceModelServiceGetEstimatedPerformanceClassResponseParams();
            _response.performanceClass = performanceClass;
            // Header type 3, flag 2 and the stored request id, as the caller's ForwardToCallback
            // expects.
            ServiceMessage _message = ((Struct) _response).serializeWithHeader(this.mCore, new MessageHeader(3, 2, this.mRequestId));
            this.mMessageReceiver.accept(_message);
        }
    }

    /**
     * Response for getEstimatedPerformanceClass: a 4-byte int at offset 8, padded to a 16-byte
     * struct.
     */
    public static final class OnDeviceModelServiceGetEstimatedPerformanceClassResponseParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = {new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = OnDeviceModelServiceGetEstimatedPerformanceClassResponseParams.VERSIONS[0];
        public int performanceClass;

        public OnDeviceModelServiceGetEstimatedPerformanceClassResponseParams(int version) {
            super(16, version);
        }

        public OnDeviceModelServiceGetEstimatedPerformanceClassResponseParams() {
            this(0);
        }

        public static OnDeviceModelServiceGetEstimatedPerformanceClassResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                OnDeviceModelServiceGetEstimatedPerformanceClassResponseParams result = new OnDeviceModelServiceGetEstimatedPerformanceClassResponseParams(decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
                // The raw int is read before it is checked.
                result.performanceClass = decoder.readInt(8);
                // PerformanceClass.validate runs on the raw value before coerce, the same order as
                // for LoadModelResult.
                PerformanceClass.validate(result.performanceClass);
                // The field keeps the coerced value, not the raw one.
                result.performanceClass = PerformanceClass.coerce(result.performanceClass);
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static OnDeviceModelServiceGetEstimatedPerformanceClassResponseParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList()));
        }

        public static OnDeviceModelServiceGetEstimatedPerformanceClassResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        @Override // org.chromium.mojo.bindings.Struct
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            // Only the int goes to offset 8; the rest of the 16 bytes is padding.
            encoder0.encode(this.performanceClass, 8);
        }
    }

    /**
     * Request struct for the one-way ordinal-2 call: a pointer to TextSafetyModelParams and a
     * TextSafetyModel request handle.
     */
    public static final class OnDeviceModelServiceLoadTextSafetyModelParams extends Struct {
        /**
         * Source order differs from wire order. textSafetyModelParams sits at offset 8 and model
         * at 16, in both decode and encode(Encoder).
         */
        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSIONS = {new DataHeader(24, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = OnDeviceModelServiceLoadTextSafetyModelParams.VERSIONS[0];
        /**
         * The request handle, read from and written to offset 16 as an interface request.
         */
        public InterfaceRequest<TextSafetyModel> model;
        /**
         * Pointer field at offset 8; non-nullable in both directions.
         */
        public TextSafetyModelParams textSafetyModelParams;

        public OnDeviceModelServiceLoadTextSafetyModelParams(int version) {
            super(24, version);
        }

        public OnDeviceModelServiceLoadTextSafetyModelParams() {
            this(0);
        }

        public static OnDeviceModelServiceLoadTextSafetyModelParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                OnDeviceModelServiceLoadTextSafetyModelParams result = new OnDeviceModelServiceLoadTextSafetyModelParams(decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
                // The params pointer at offset 8 is read first; a null pointer is a decoding error
                // because of the false flag.
                result.textSafetyModelParams = TextSafetyModelParams.decode(decoder.readPointer(8, false));
                // The handle at offset 16 is also non-nullable.
                result.model = decoder.readInterfaceRequest(16, false);
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static OnDeviceModelServiceLoadTextSafetyModelParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList()));
        }

        public static OnDeviceModelServiceLoadTextSafetyModelParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        @Override // org.chromium.mojo.bindings.Struct
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            // Same offsets and nullability as decode, so the two stay symmetric.
            encoder0.encode(this.textSafetyModelParams, 8, false);
            encoder0.encode(this.model, 16, false);
        }
    }

    /**
     * Dispatches incoming calls to the OnDeviceModelService implementation. acceptWithResponder() takes ordinals 0,
     * 1 and 3 plus control ordinal -1, and accept() takes ordinal 2 plus control ordinal -2. A message
     * arriving on the other path ends in a false return.
     */
    public static final class Stub extends Interface.Stub<OnDeviceModelService> {
        /**
         * Binds the implementation that the dispatch methods call through getImpl().
         */
        public Stub(Core core, OnDeviceModelService impl) {
            super(core, impl);
        }

        /**
         * Handles calls that expect a reply. Each call gets a new ProxyToResponder built from this
         * receiver and the header's request id, and the implementation uses it to answer later.
         */
        @Override // org.chromium.mojo.bindings.Interface.Stub
        public boolean acceptWithResponder(Message message, MessageReceiver messageReceiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Requests are sent with flag 1; if bit 4 is also set on the header it is added to
                // the expected value (1 becomes 5), so validateHeader accepts both forms.
                int flags = header.hasFlag(4) ? 5 : 1;
                // A header with the wrong flags is refused before its type is looked at.
                if (header.validateHeader(flags)) {
                    // Type -1 skips the switch and is passed to the control-message helper below.
                    int i = header.getType();
                    if (i != -1) {
                        switch (i) {
                            case 0:
                                // If the payload is malformed, the exception goes to the catch
                                // block, and the implementation is not called.
                                OnDeviceModelServiceLoadModelParams data = OnDeviceModelServiceLoadModelParams.deserialize(messageWithHeader.getPayload());
                                ((OnDeviceModelService) getImpl()).loadModel(data.loadModelParams, data.model, new OnDeviceModelServiceLoadModelResponseParamsProxyToResponder(getCore(), messageReceiver, header.getRequestId()));
                                return true;
                            case 1:
                                OnDeviceModelServiceGetCapabilitiesParams data2 = OnDeviceModelServiceGetCapabilitiesParams.deserialize(messageWithHeader.getPayload());
                                ((OnDeviceModelService) getImpl()).getCapabilities(data2.weights, new OnDeviceModelServiceGetCapabilitiesResponseParamsProxyToResponder(getCore(), messageReceiver, header.getRequestId()));
                                return true;
                            case 3:
                                // The decoded struct has no fields and is discarded; decoding
                                // still runs so that a bad payload is rejected before the call.
                                OnDeviceModelServiceGetEstimatedPerformanceClassParams.deserialize(messageWithHeader.getPayload());
                                ((OnDeviceModelService) getImpl()).getEstimatedPerformanceClass(new OnDeviceModelServiceGetEstimatedPerformanceClassResponseParamsProxyToResponder(getCore(), messageReceiver, header.getRequestId()));
                                return true;
                            default:
                                // Ordinal 2 lands here; it is one-way and is handled only in accept().
                                return false;
                        }
                    }
                    // Handles control requests of type -1, answering on the same receiver and
                    // using MANAGER for interface details such as the version.
                    return InterfaceControlMessagesHelper.handleRun(getCore(), OnDeviceModelService_Internal.MANAGER, messageWithHeader, messageReceiver);
                }
                // Flags did not match, for example a one-way message sent on this path.
                return false;
            } catch (DeserializationException e) {
                // Unlike the response receivers, the Stub prints the decoding error to standard
                // error before returning false.
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * Handles one-way messages: ordinal 2 and control type -2. No responder is created, so
         * nothing is sent back.
         */
        @Override // org.chromium.mojo.bindings.Interface.Stub
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Same rule as in acceptWithResponder(), but with base 0 instead of 1. Proxy sends ordinal 2 with
                // the one-argument MessageHeader(2), while calls with callbacks use the
                // three-argument form with 1.
                int flags = header.hasFlag(4) ? 4 : 0;
                if (header.validateHeader(flags)) {
                    int i = header.getType();
                    // Any type other than -2 is handled as a regular call in this branch.
                    if (i != -2) {
                        // Only ordinal 2 is valid here; calls with replies reaching this path fall
                        // through and return false.
                        if (i == 2) {
                            OnDeviceModelServiceLoadTextSafetyModelParams data = OnDeviceModelServiceLoadTextSafetyModelParams.deserialize(messageWithHeader.getPayload());
                            ((OnDeviceModelService) getImpl()).createTextSafetyModel(data.textSafetyModelParams, data.model);
                            return true;
                        }
                        // Unknown types and reply-expecting ordinals both end up here.
                        return false;
                    }
                    // Type -2 is a control message that either runs a request or closes the pipe;
                    // it needs no reply receiver.
                    return InterfaceControlMessagesHelper.handleRunOrClosePipe(OnDeviceModelService_Internal.MANAGER, messageWithHeader);
                }
                return false;
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                // The decoding failure is printed and reported only through the false return.
                return false;
            }
        }
    }

    /**
     * Caller side. Methods with callbacks send (ordinal, 1, 0L) through acceptWithResponder() with a
     * ForwardToCallback for the reply. createTextSafetyModel sends through accept() with no callback.
     */
    public static final class Proxy extends Interface.AbstractProxy implements OnDeviceModelService.Proxy {
        /**
         * The receiver given here sends both kinds of message: acceptWithResponder for calls with
         * replies, accept for the one-way call.
         */
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        /**
         * Packs both arguments into the request struct, sends it with type 0 and flag 1, and
         * registers a ForwardToCallback that waits for the type-0, flag-2 reply.
         */
        @Override // org.chromium.on_device_model.mojom.OnDeviceModelService
        public void loadModel(LoadModelParams loadModelParams, InterfaceRequest<OnDeviceModel> model, OnDeviceModelService.LoadModel_Response callback) {
            OnDeviceModelServiceLoadModelParams _message = new OnDeviceModelServiceLoadModelParams();
            _message.loadModelParams = loadModelParams;
            _message.model = model;
            // The header is built with request id 0L; the ForwardToCallback passed with it checks
            // only the reply's type and flags, not an id.
            getProxyHandler().getMessageReceiver().acceptWithResponder(((Struct) _message).serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(0, 1, 0L)), new OnDeviceModelServiceLoadModelResponseParamsForwardToCallback(callback));
        }

        /**
         * One-way send: the arguments are packed, and the message goes out through accept with a
         * header carrying only the type.
         */
        @Override // org.chromium.on_device_model.mojom.OnDeviceModelService
        public void createTextSafetyModel(TextSafetyModelParams textSafetyModelParams, InterfaceRequest<TextSafetyModel> model) {
            OnDeviceModelServiceLoadTextSafetyModelParams _message = new OnDeviceModelServiceLoadTextSafetyModelParams();
            _message.textSafetyModelParams = textSafetyModelParams;
            _message.model = model;
            // One-way: no callback and no request id, matching the accept() path in Stub. It is sent
            // under ordinal 2 even though the method is named createTextSafetyModel.
            getProxyHandler().getMessageReceiver().accept(((Struct) _message).serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(2)));
        }

        @Override // org.chromium.on_device_model.mojom.OnDeviceModelService
        public void getCapabilities(ModelFile weights, OnDeviceModelService.GetCapabilities_Response callback) {
            OnDeviceModelServiceGetCapabilitiesParams _message = new OnDeviceModelServiceGetCapabilitiesParams();
            _message.weights = weights;
            // Flag 1 matches the base value the Stub's acceptWithResponder checks for.
            getProxyHandler().getMessageReceiver().acceptWithResponder(((Struct) _message).serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(1, 1, 0L)), new OnDeviceModelServiceGetCapabilitiesResponseParamsForwardToCallback(callback));
        }

        @Override // org.chromium.on_device_model.mojom.OnDeviceModelService
        public void getEstimatedPerformanceClass(OnDeviceModelService.GetEstimatedPerformanceClass_Response callback) {
            // The request struct has no fields, so only its 8-byte header is serialized.
            Struct struct = new OnDeviceModelServiceGetEstimatedPerformanceClassParams();
            // Type 3 with flag 1; the reply is decoded as a PerformanceClass before it reaches the
            // callback.
            getProxyHandler().getMessageReceiver().acceptWithResponder(struct.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(3, 1, 0L)), new OnDeviceModelServiceGetEstimatedPerformanceClassResponseParamsForwardToCallback(callback));
        }

        /**
         * Only calls the base implementation; the methods above use it to reach the receiver and
         * Core.
         */
        @Override // org.chromium.mojo.bindings.Interface.AbstractProxy, org.chromium.mojo.bindings.Interface.Proxy
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }

    static {
        // Factory that the bindings use to create proxies and stubs for this interface, and to
        // look up its name and version.
        MANAGER = new Interface.Manager<OnDeviceModelService, OnDeviceModelService.Proxy>() { // from class: org.chromium.on_device_model.mojom.OnDeviceModelService_Internal.1
            @Override // org.chromium.mojo.bindings.Interface.Manager
            public String getName() {
                // Fixed interface name returned to the bindings, written independently of the Java
                // package path.
                return "on_device_model.mojom.OnDeviceModelService";
            }

            @Override // org.chromium.mojo.bindings.Interface.Manager
            public int getVersion() {
                // Interface version 0, reported back when the control-message helpers answer a
                // version query.
                return 0;
            }

            @Override // org.chromium.mojo.bindings.Interface.Manager
            public OnDeviceModelService[] buildArray(int size) {
                // Creates an array of the given size with every element null.
                return new OnDeviceModelService[size];
            }

            @Override // org.chromium.mojo.bindings.Interface.Manager
            public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
                // Each call returns a new Proxy bound to the given Core and receiver.
                return new Proxy(core, messageReceiver);
            }

            @Override // org.chromium.mojo.bindings.Interface.Manager
            public Stub buildStub(Core core, OnDeviceModelService impl) {
                // Each call returns a new Stub that sends incoming messages to impl.
                return new Stub(core, impl);
            }
        };
    }
}
