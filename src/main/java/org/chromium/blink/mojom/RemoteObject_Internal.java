/*
 * Maps the RemoteObject interface onto mojo messages. The Proxy turns each call into a params
 * struct, serializes it under a header carrying the method ordinal, and hands it to a message
 * receiver. The Stub decodes incoming messages by ordinal and calls the wrapped implementation.
 * Calls that return a value (hasMethod, getMethods, invokeMethod) go through acceptWithResponder
 * with a ForwardToCallback adapter that waits for the reply, while dispose goes out as a one-way
 * release notice through accept. On the implementation side, a ProxyToResponder keeps the request
 * id, so the reply it later serializes carries that id, the same ordinal and flags 6, which is
 * exactly what the matching ForwardToCallback checks before calling back. Each params struct
 * writes and reads its fields at fixed byte offsets after an 8-byte data header, so encode and
 * decode must stay in step.
 */
package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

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

class RemoteObject_Internal {
    /**
     * Wire ordinals: each proxy method writes one of these numbers as the message type, and the
     * stub switches on it. Proxy and Stub both use the literal values rather than these constants,
     * so renumbering means editing both places.
     */
    public static final int getMethodsOrdinal = 1;
    public static final int hasMethodOrdinal = 0;
    public static final int invokeMethodOrdinal = 2;
    public static final int notifyReleasedObjectOrdinal = 3;

    /**
     * Shared factory for the interface. getName and getVersion identify it as version 0, and
     * buildProxy and buildStub create the two ends over a Core. The stub passes this instance to
     * the control-message helpers for types -1 and -2.
     */
    public static final Interface.Manager<RemoteObject, RemoteObject.Proxy> manager = new Interface.Manager<RemoteObject, RemoteObject.Proxy>() {
        @Override
        public int getVersion() {
            return 0;
        }

        @Override
        public String getName() {
            return "blink.mojom.RemoteObject";
        }

        @Override
        public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
            return new Proxy(core, messageReceiver);
        }

        @Override
        public Stub buildStub(Core core, RemoteObject impl) {
            return new Stub(core, impl);
        }

        @Override
        public RemoteObject[] buildArray(int size) {
            return new RemoteObject[size];
        }
    };

    public RemoteObject_Internal() {}

    /**
     * Caller-side end. Each method packs its arguments into the matching params struct and hands
     * the serialized message to the proxy handler's receiver, then returns without waiting.
     * Replies come back later through the callback adapter given alongside.
     */
    public static final class Proxy extends Interface.AbstractProxy implements RemoteObject.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override // org.chromium.blink.mojom.RemoteObject
        public void hasMethod(String methodName, RemoteObject.HasMethod_Response callback) {
            RemoteObjectHasMethodParams mojom = new RemoteObjectHasMethodParams();
            mojom.methodName = methodName;
            // Type 0 selects case 0 in Stub.acceptWithResponder, and flags 1 is what that method's
            // header check accepts. The reply is routed to the hasMethod adapter wrapping the
            // caller's callback.
            Message serializedMessage = mojom.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(0, 1, 0L));
            getProxyHandler().getMessageReceiver().acceptWithResponder(serializedMessage,
                    new RemoteObjectHasMethodResponseParamsForwardToCallback(callback));
        }

        @Override
        public void dispose() {
            // The release notice uses ordinal 3 with a type-only header and no responder, so it
            // travels through accept, and the stub's accept calls the implementation's dispose.
            RemoteObjectNotifyReleasedObjectParams mojom =
                    new RemoteObjectNotifyReleasedObjectParams();
            getProxyHandler().getMessageReceiver().accept(mojom.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(3)));
        }

        @Override
        public void invokeMethod(
                String methodName,
                RemoteInvocationArgument[] arguments,
                RemoteObject.InvokeMethod_Response callback) {
            RemoteObjectInvokeMethodParams mojom = new RemoteObjectInvokeMethodParams();
            mojom.methodName = methodName;
            mojom.arguments = arguments;
            // Wire ordinal 2 must match case 2 in Stub.acceptWithResponder and the (2, 6) check in the invokeMethod
            // forwarder.
            Message serializedMessage = mojom.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(2, 1, 0L));
            getProxyHandler().getMessageReceiver().acceptWithResponder(serializedMessage,
                    new RemoteObjectInvokeMethodResponseParamsForwardToCallback(callback));
        }

        @Override
        public void getMethods(RemoteObject.GetMethods_Response callback) {
            // getMethods sends an empty params struct; only ordinal 1 and the reply callback carry
            // meaning.
            RemoteObjectGetMethodsParams mojom = new RemoteObjectGetMethodsParams();
            Message serializedMessage = mojom.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(1, 1, 0L));
            getProxyHandler().getMessageReceiver().acceptWithResponder(serializedMessage,
                    new RemoteObjectGetMethodsResponseParamsForwardToCallback(callback));
        }

        /**
         * Returns the base-class handler; every call above reaches the Core and the message
         * receiver through it.
         */
        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }

    /**
     * Receiving end that forwards decoded calls to the wrapped RemoteObject. accept handles
     * one-way messages and acceptWithResponder handles those needing a reply. Both return false
     * for an unknown type, a failed header check or a payload that fails to decode.
     */
    public static final class Stub extends Interface.Stub<RemoteObject> {
        public Stub(Core core, RemoteObject impl) {
            super(core, impl);
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Same check as in acceptWithResponder(), but with 0/4 where acceptWithResponder() uses 1/5. The difference is the
                // request flag 1 that the proxy's reply-expecting calls set.
                if (!header.validateHeader((header.hasFlag(4) ? 4 : 0))) {
                    return false;
                }
                // Only the close-pipe control message (-2) and the release notice (3) are handled
                // here. A hasMethod, getMethods or invokeMethod arriving without a responder falls
                // to default and is rejected.
                switch (header.getType()) {
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(RemoteObject_Internal.manager,
                                messageWithHeader);
                    case 3:
                        // Decoding only checks the empty payload's data header. If that fails, the
                        // DeserializationException handler below rejects the message before
                        // dispose is called.
                        RemoteObjectNotifyReleasedObjectParams.deserializeMessage(
                                messageWithHeader.getPayload());
                        ((RemoteObject) getImpl()).dispose();
                        return true;
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // Decode failures are printed to standard error and reported as an unhandled
                // message (false) instead of being rethrown.
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * Dispatches calls that expect a reply. receiver is where each responder adapter later
         * sends its reply message.
         */
        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                if (!header.validateHeader((header.hasFlag(4) ? 5 : 1))) {
                    return false;
                }
                switch (header.getType()) {
                    // Type -1 is the interface control run message, answered by the helper through
                    // the same receiver.
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(getCore(),
                                RemoteObject_Internal.manager, messageWithHeader, receiver);
                    case 0:
                        // The responder adapter captures the receiver and this request's id, so
                        // when the implementation calls onResult later the reply is tagged for
                        // this request.
                        RemoteObjectHasMethodParams data0 =
                                RemoteObjectHasMethodParams.deserializeMessage(
                                        messageWithHeader.getPayload());
                        ((RemoteObject) getImpl()).hasMethod(data0.methodName,
                                new RemoteObjectHasMethodResponseParamsProxyToResponder(getCore(),
                                        receiver, header.getRequestId()));
                        return true;
                    case 1:
                        // The empty payload is still decoded so that a malformed header is
                        // rejected; the decoded value is not used.
                        RemoteObjectGetMethodsParams.deserializeMessage(messageWithHeader.getPayload());
                        ((RemoteObject) getImpl()).getMethods(
                                new RemoteObjectGetMethodsResponseParamsProxyToResponder(getCore(),
                                        receiver, header.getRequestId()));
                        return true;
                    case 2:
                        RemoteObjectInvokeMethodParams data1 =
                                RemoteObjectInvokeMethodParams.deserializeMessage(
                                        messageWithHeader.getPayload());
                        ((RemoteObject) getImpl()).invokeMethod(
                                data1.methodName,
                                data1.arguments,
                                new RemoteObjectInvokeMethodResponseParamsProxyToResponder(
                                        getCore(), receiver, header.getRequestId()));
                        return true;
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
     * hasMethod request: an 8-byte header plus one string pointer at offset 8, which gives
     * STRUCT_SIZE 16.
     */
    public static final class RemoteObjectHasMethodParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        /**
         * VERSION_ARRAY holds the single known layout (size 16, version 0) that
         * readAndValidateDataHeader checks incoming headers against. DEFAULT_STRUCT_INFO is the
         * header that encode writes.
         */
        public static final DataHeader[] VERSION_ARRAY = {new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public String methodName;

        public RemoteObjectHasMethodParams(int version) {
            super(16, version);
        }

        public RemoteObjectHasMethodParams() {
            this(0);
        }

        /**
         * Wraps the raw bytes in a Message with an empty handle list, because the struct carries
         * no handles.
         */
        public static RemoteObjectHasMethodParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList()));
        }

        public static RemoteObjectHasMethodParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Returns null for a null decoder. The stack depth is raised before reading and lowered in
         * finally, so it stays balanced even when a read throws.
         */
        public static RemoteObjectHasMethodParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader si = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                // The struct version is taken from the decoded header's elementsOrVersion field.
                RemoteObjectHasMethodParams result = new RemoteObjectHasMethodParams(si.elementsOrVersion);
                // Non-nullable string pointer at offset 8, the same slot that encode writes.
                result.methodName = decoder0.readString(8, false);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.methodName, 8, false);
        }
    }

    /**
     * hasMethod reply: methodExists is packed as bit 0 of the byte at offset 8. The 9 bytes used
     * round up to the 8-byte boundary, giving 16.
     */
    public static final class RemoteObjectHasMethodResponseParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = {new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public boolean methodExists;

        public RemoteObjectHasMethodResponseParams(int version) {
            super(16, version);
        }

        public RemoteObjectHasMethodResponseParams() {
            this(0);
        }

        public static RemoteObjectHasMethodResponseParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList()));
        }

        public static RemoteObjectHasMethodResponseParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static RemoteObjectHasMethodResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader si = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                RemoteObjectHasMethodResponseParams result =
                        new RemoteObjectHasMethodResponseParams(si.elementsOrVersion);
                result.methodExists = decoder0.readBoolean(8, 0);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.methodExists, 8, 0);
        }
    }

    /**
     * Empty struct consisting of the 8-byte header only, so encode and decode touch nothing past
     * it.
     */
    public static final class RemoteObjectGetMethodsParams extends Struct {
        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSION_ARRAY = {new DataHeader(8, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public RemoteObjectGetMethodsParams(int version) {
            super(8, version);
        }

        public RemoteObjectGetMethodsParams() {
            this(0);
        }

        public static RemoteObjectGetMethodsParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList()));
        }

        public static RemoteObjectGetMethodsParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static RemoteObjectGetMethodsParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader si = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                return new RemoteObjectGetMethodsParams(si.elementsOrVersion);
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            // Writing the header is all encode needs to do; the returned encoder is not used.
            encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }
    }

    /**
     * getMethods reply: one pointer at offset 8 to an array of string pointers.
     */
    public static final class RemoteObjectGetMethodsResponseParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = {new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public String[] methodNames;

        public RemoteObjectGetMethodsResponseParams(int version) {
            super(16, version);
        }

        public RemoteObjectGetMethodsResponseParams() {
            this(0);
        }

        public static RemoteObjectGetMethodsResponseParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList()));
        }

        public static RemoteObjectGetMethodsResponseParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static RemoteObjectGetMethodsResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader si = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                RemoteObjectGetMethodsResponseParams result =
                        new RemoteObjectGetMethodsResponseParams(si.elementsOrVersion);
                Decoder decoder1 = decoder0.readPointer(8, false);
                // A length of -1 places no fixed-length requirement; the element count comes from
                // the array header and sizes methodNames.
                DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                result.methodNames = new String[si1.elementsOrVersion];
                for (int i0 = 0; i0 < si1.elementsOrVersion; i0++) {
                    // Element i's pointer sits at 8 + 8*i, after the array's 8-byte header; for
                    // example, i = 2 is at offset 24. Each string is non-nullable.
                    result.methodNames[i0] = decoder1.readString((i0 * 8) + 8, false);
                }
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            String[] strArr = this.methodNames;
            // A null array goes to encodeNullPointer with nullable false, the same non-nullable
            // setting that decode reads with.
            if (strArr == null) {
                encoder0.encodeNullPointer(8, false);
                return;
            }
            // The array header is sized from strArr.length, and the loop writes each name at the
            // offset decode reads it from.
            Encoder encoder1 = encoder0.encodePointerArray(strArr.length, 8, -1);
            for (int i0 = 0; i0 < this.methodNames.length; i0++) {
                encoder1.encode(this.methodNames[i0], (i0 * 8) + 8, false);
            }
        }
    }

    /**
     * invokeMethod request: a string pointer at 8 and a union-array pointer at 16, so 8 + 8 + 8 =
     * 24 bytes. The fields are declared in a different order from their wire offsets; only the
     * offsets matter.
     */
    public static final class RemoteObjectInvokeMethodParams extends Struct {
        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSION_ARRAY = {new DataHeader(24, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public RemoteInvocationArgument[] arguments;
        public String methodName;

        public RemoteObjectInvokeMethodParams(int version) {
            super(24, version);
        }

        public RemoteObjectInvokeMethodParams() {
            this(0);
        }

        public static RemoteObjectInvokeMethodParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList()));
        }

        public static RemoteObjectInvokeMethodParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static RemoteObjectInvokeMethodParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader si = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                RemoteObjectInvokeMethodParams result = new RemoteObjectInvokeMethodParams(si.elementsOrVersion);
                result.methodName = decoder0.readString(8, false);
                Decoder decoder1 = decoder0.readPointer(16, false);
                // Reads the union array's header with no fixed length; its count sizes the
                // arguments array.
                DataHeader si1 = decoder1.readDataHeaderForUnionArray(-1);
                result.arguments = new RemoteInvocationArgument[si1.elementsOrVersion];
                for (int i0 = 0; i0 < si1.elementsOrVersion; i0++) {
                    // Each union element takes 16 bytes inline, so element i starts at 8 + 16*i
                    // after the array header; element 1 is at 24.
                    result.arguments[i0] = RemoteInvocationArgument.e(decoder1, (i0 * 16) + 8);
                }
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.methodName, 8, false);
            RemoteInvocationArgument[] remoteInvocationArgumentArr = this.arguments;
            // Null arguments go to encodeNullPointer with nullable false, matching readPointer(16,
            // false) in decode. methodName has already been written at offset 8 by this point.
            if (remoteInvocationArgumentArr == null) {
                encoder0.encodeNullPointer(16, false);
                return;
            }
            Encoder encoder1 = encoder0.encodeUnionArray(remoteInvocationArgumentArr.length, 16, -1);
            for (int i0 = 0; i0 < this.arguments.length; i0++) {
                // Each argument is encoded at 8 + 16*i, the same positions that decode reads from.
                encoder1.encode(this.arguments[i0], (i0 * 16) + 8, false);
            }
        }
    }

    /**
     * invokeMethod reply: one pointer slot at offset 8 for the result, 16 bytes in all.
     */
    public static final class RemoteObjectInvokeMethodResponseParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = {new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public RemoteInvocationResult result;

        public RemoteObjectInvokeMethodResponseParams(int version) {
            super(16, version);
        }

        public RemoteObjectInvokeMethodResponseParams() {
            this(0);
        }

        public static RemoteObjectInvokeMethodResponseParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList()));
        }

        public static RemoteObjectInvokeMethodResponseParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static RemoteObjectInvokeMethodResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader si = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                RemoteObjectInvokeMethodResponseParams result =
                        new RemoteObjectInvokeMethodResponseParams(si.elementsOrVersion);
                // The result is reached through the pointer at offset 8, matching encoder0.encode(…, 8,
                // …).
                result.result = RemoteInvocationResult.f(decoder0.readPointer(8, false));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.result, 8, false);
        }
    }

    /**
     * Payload of the one-way release notice: no fields, only the 8-byte header.
     */
    public static final class RemoteObjectNotifyReleasedObjectParams extends Struct {
        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSION_ARRAY = {new DataHeader(8, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public RemoteObjectNotifyReleasedObjectParams(int version) {
            super(8, version);
        }

        public RemoteObjectNotifyReleasedObjectParams() {
            this(0);
        }

        public static RemoteObjectNotifyReleasedObjectParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList()));
        }

        public static RemoteObjectNotifyReleasedObjectParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static RemoteObjectNotifyReleasedObjectParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader si = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                return new RemoteObjectNotifyReleasedObjectParams(si.elementsOrVersion);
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
     * Caller-side reply adapter for hasMethod. It accepts only a message of type 0 with flags 6,
     * the header written by the stub-side responder, then decodes methodExists and passes it to
     * the callback.
     */
    public static class RemoteObjectHasMethodResponseParamsForwardToCallback
            extends SideEffectFreeCloseable implements MessageReceiver {
        public final RemoteObject.HasMethod_Response mCallback;

        public RemoteObjectHasMethodResponseParamsForwardToCallback(
                RemoteObject.HasMethod_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (messageWithHeader.getHeader().validateHeader(0, 6)) {
                    RemoteObjectHasMethodResponseParams response =
                            RemoteObjectHasMethodResponseParams.deserializeMessage(
                                    messageWithHeader.getPayload());
                    this.mCallback.onResult(response.methodExists);
                    return true;
                }
                // A header mismatch or a decode failure returns false and leaves the callback
                // uncalled.
                return false;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Stub-side responder for hasMethod. It keeps the core, the reply receiver and the request id
     * of the incoming call, so onResult can be called later and still answer that request.
     */
    public static class RemoteObjectHasMethodResponseParamsProxyToResponder
            implements RemoteObject.HasMethod_Response {
        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public RemoteObjectHasMethodResponseParamsProxyToResponder(
                Core core, MessageReceiver messageReceiver, long requestId) {
            this.mCore = core;
            this.mMessageReceiver = messageReceiver;
            this.mRequestId = requestId;
        }

        @Override
        public void onResult(boolean methodExists) {
            RemoteObjectHasMethodResponseParams _response =
                    new RemoteObjectHasMethodResponseParams();
            _response.methodExists = methodExists;
            // The reply header (0, 6, request id) is exactly what the hasMethod ForwardToCallback
            // checks for.
            ServiceMessage _message =
                    _response.serializeWithHeader(this.mCore, new MessageHeader(0, 6, this.mRequestId));
            this.mMessageReceiver.accept(_message);
        }
    }

    /**
     * Same pattern as the hasMethod adapter, for type 1. The decoded methodNames array is handed
     * to the callback as is.
     */
    public static class RemoteObjectGetMethodsResponseParamsForwardToCallback
            extends SideEffectFreeCloseable implements MessageReceiver {
        public final RemoteObject.GetMethods_Response mCallback;

        public RemoteObjectGetMethodsResponseParamsForwardToCallback(
                RemoteObject.GetMethods_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (messageWithHeader.getHeader().validateHeader(1, 6)) {
                    RemoteObjectGetMethodsResponseParams response =
                            RemoteObjectGetMethodsResponseParams.deserializeMessage(
                                    messageWithHeader.getPayload());
                    this.mCallback.onResult(response.methodNames);
                    return true;
                }
                return false;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Replies to getMethods under header (1, 6, captured request id), which the getMethods
     * ForwardToCallback validates.
     */
    public static class RemoteObjectGetMethodsResponseParamsProxyToResponder
            implements RemoteObject.GetMethods_Response {
        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public RemoteObjectGetMethodsResponseParamsProxyToResponder(
                Core core, MessageReceiver messageReceiver, long requestId) {
            this.mCore = core;
            this.mMessageReceiver = messageReceiver;
            this.mRequestId = requestId;
        }

        @Override
        public void onResult(String[] methodNames) {
            RemoteObjectGetMethodsResponseParams _response =
                    new RemoteObjectGetMethodsResponseParams();
            _response.methodNames = methodNames;
            ServiceMessage _message =
                    _response.serializeWithHeader(this.mCore, new MessageHeader(1, 6, this.mRequestId));
            this.mMessageReceiver.accept(_message);
        }
    }

    /**
     * Type 2 reply adapter. After the (2, 6) header check, it passes the decoded result object to
     * the caller's callback.
     */
    public static class RemoteObjectInvokeMethodResponseParamsForwardToCallback
            extends SideEffectFreeCloseable implements MessageReceiver {
        public final RemoteObject.InvokeMethod_Response mCallback;

        public RemoteObjectInvokeMethodResponseParamsForwardToCallback(
                RemoteObject.InvokeMethod_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (messageWithHeader.getHeader().validateHeader(2, 6)) {
                    RemoteObjectInvokeMethodResponseParams response =
                            RemoteObjectInvokeMethodResponseParams.deserializeMessage(
                                    messageWithHeader.getPayload());
                    this.mCallback.onResult(response.result);
                    return true;
                }
                return false;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Stub-side responder for invokeMethod. onResult serializes the result at offset 8 under
     * header (2, 6, request id), and the invokeMethod ForwardToCallback validates that header.
     */
    public static class RemoteObjectInvokeMethodResponseParamsProxyToResponder
            implements RemoteObject.InvokeMethod_Response {
        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public RemoteObjectInvokeMethodResponseParamsProxyToResponder(
                Core core, MessageReceiver messageReceiver, long requestId) {
            this.mCore = core;
            this.mMessageReceiver = messageReceiver;
            this.mRequestId = requestId;
        }

        @Override
        public void onResult(RemoteInvocationResult result) {
            RemoteObjectInvokeMethodResponseParams _response =
                    new RemoteObjectInvokeMethodResponseParams();
            _response.result = result;
            ServiceMessage _message =
                    _response.serializeWithHeader(this.mCore, new MessageHeader(2, 6, this.mRequestId));
            this.mMessageReceiver.accept(_message);
        }
    }
}
