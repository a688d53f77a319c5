/*
 * Carries the SmartCardConnection interface over Mojo messages in both directions. The Proxy turns
 * each method call into a request message whose type is the method's ordinal, and the Stub decodes
 * such messages and calls a local implementation. Each method has a Params struct for the request
 * and a ResponseParams struct for the reply, and both encode their fields at fixed offsets after
 * an 8-byte data header. On the calling side a ForwardToCallback receiver checks the reply header
 * and hands the decoded result to the caller's callback. On the serving side a ProxyToResponder
 * serializes the implementation's result and sends it back with the request id taken from the
 * incoming header, while MANAGER names the interface and builds both ends.
 */
package org.chromium.device.mojom;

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

/**
 * Every member is static or a nested type, so the nested classes share no instance state through
 * this class; they are linked only by the message numbers and struct layouts they agree on.
 */
class SmartCardConnection_Internal {
    /**
     * Factory the bindings use to create the caller-side Proxy and the serving-side Stub, and the
     * object the Stub passes to the interface-control helpers so they know which interface and
     * version they answer for.
     */
    public static final Interface.Manager<SmartCardConnection, SmartCardConnection.Proxy> MANAGER = new Interface.Manager<SmartCardConnection, SmartCardConnection.Proxy>() {
        @Override
        public String getName() {
            // The fully qualified interface name; both ends of a pipe identify the interface by
            // this string, so it must stay the same as on the peer.
            return "device.mojom.SmartCardConnection";
        }

        @Override
        public int getVersion() {
            // Interface version 0, consistent with every struct below listing only a single
            // DataHeader with version 0.
            return 0;
        }

        @Override
        public SmartCardConnection[] buildArray(int size) {
            // Lets generic binding code allocate typed arrays of this interface without knowing
            // the concrete type.
            return new SmartCardConnection[size];
        }

        @Override
        public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiverWithResponder) {
            // The proxy sends through the given receiver, which is expected to route replies back
            // to the responder passed with each request.
            return new Proxy(core, messageReceiverWithResponder);
        }

        @Override
        public Stub buildStub(Core core, SmartCardConnection smartCardConnection) {
            // The stub wraps the local implementation and calls it from acceptWithResponder after
            // decoding each request.
            return new Stub(core, smartCardConnection);
        }
    };
    /**
     * Method ordinals, used as the message type in headers. The code below writes the same numbers
     * as literals rather than these names (for example 6 in MessageHeader(6, 1, 0) and
     * validateHeader(6, 2)), so renumbering a method means changing its constant and every
     * matching literal together.
     */
    public static final int BEGIN_TRANSACTION = 6;
    public static final int CONTROL = 2;
    public static final int DISCONNECT = 0;
    public static final int GET_ATTRIB = 3;
    public static final int SET_ATTRIB = 4;
    public static final int STATUS = 5;
    public static final int TRANSMIT = 1;

    public SmartCardConnection_Internal() {
    }

    /**
     * Caller-side receiver for the beginTransaction reply: it is handed to acceptWithResponder
     * together with the request and later gets the reply message.
     */
    public static class SmartCardConnectionBeginTransactionResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        /**
         * The callback supplied by the caller of Proxy.beginTransaction; it gets the decoded
         * result once, when a valid reply is accepted.
         */
        public final SmartCardConnection.BeginTransaction_Response mCallback;

        public SmartCardConnectionBeginTransactionResponseParamsForwardToCallback(SmartCardConnection.BeginTransaction_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // A reply must have type 6 and flags value 2, which is exactly what the serving
                // side writes in its ProxyToResponder; anything else is refused without calling
                // the callback.
                if (!header.validateHeader(6, 2)) {
                    return false;
                }
                // Decoding throws DeserializationException on a malformed payload, which skips
                // onResult; only the result field of the decoded struct reaches the callback.
                this.mCallback.onResult(SmartCardConnectionBeginTransactionResponseParams.decodeFromMessage(messageWithHeader.getPayload()).result);
                return true;
            } catch (DeserializationException deserializationException) {
                // A malformed reply is reported as not handled by returning false, and the
                // caller's callback is not invoked.
                return false;
            }
        }
    }

    /**
     * Serving-side responder handed to the implementation's beginTransaction; calling onResult
     * sends the reply back through the stub's receiver.
     */
    public static class SmartCardConnectionBeginTransactionResponseParamsProxyToResponder implements SmartCardConnection.BeginTransaction_Response {
        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        /**
         * Request id copied from the incoming request header; echoing it in the reply is what lets
         * the caller's side pair this reply with its request.
         */
        public final long mRequestId;

        public SmartCardConnectionBeginTransactionResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            this.mCore = core;
            this.mMessageReceiver = messageReceiver;
            this.mRequestId = requestId;
        }

        @Override
        public void onResult(SmartCardTransactionResult smartCardTransactionResult) {
            SmartCardConnectionBeginTransactionResponseParams smartCardConnectionBeginTransactionResponseParams = new SmartCardConnectionBeginTransactionResponseParams();
            smartCardConnectionBeginTransactionResponseParams.result = smartCardTransactionResult;
            // Header type 6 with flags 2 and the saved request id, matching the check done by the
            // ForwardToCallback class on the calling side.
            ServiceMessage serviceMessage = smartCardConnectionBeginTransactionResponseParams.serializeWithHeader(this.mCore, new MessageHeader(6, 2, this.mRequestId));
            // The boolean returned by accept is not checked, so a failed send is not reported to
            // the implementation.
            this.mMessageReceiver.accept(serviceMessage);
        }
    }

    /**
     * Reply payload for beginTransaction. STRUCT_SIZE 24 is the 8-byte data header plus 16 bytes
     * for the result that starts at offset 8.
     */
    public static final class SmartCardConnectionBeginTransactionResponseParams extends Struct {
        public static final int STRUCT_SIZE = 24;
        /**
         * Only version 0 is known; readAndValidateDataHeader checks an incoming header against
         * this list, and encode writes VERSION_HEADER as the header.
         */
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(24, 0)};
        public static final DataHeader VERSION_HEADER = SmartCardConnectionBeginTransactionResponseParams.VERSION_ARRAY[0];
        public SmartCardTransactionResult result;

        public SmartCardConnectionBeginTransactionResponseParams(int version) {
            super(24, version);
        }

        public SmartCardConnectionBeginTransactionResponseParams() {
            this(0);
        }

        /**
         * Wraps raw bytes in a Message with an empty handle list, so this path only fits payloads
         * that carry no handles.
         */
        public static SmartCardConnectionBeginTransactionResponseParams deserialize(ByteBuffer byteBuffer) {
            return SmartCardConnectionBeginTransactionResponseParams.decodeFromMessage(new Message(byteBuffer, new ArrayList<>()));
        }

        public static SmartCardConnectionBeginTransactionResponseParams decode(Decoder decoder) {
            // A null decoder yields null rather than an exception.
            if (decoder == null) {
                return null;
            }
            // The depth counter is raised for this nested decode and lowered in the finally block,
            // so it stays balanced even when reading throws.
            decoder.increaseStackDepth();
            try {
                // The version stored on the struct comes from the decoded header, not from the
                // constant, so a decoded object reflects what was on the wire.
                SmartCardConnectionBeginTransactionResponseParams smartCardConnectionBeginTransactionResponseParams = new SmartCardConnectionBeginTransactionResponseParams(decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                // The result is read at offset 8, directly after the data header, mirroring the
                // offset used in encode.
                smartCardConnectionBeginTransactionResponseParams.result = SmartCardTransactionResult.decode(decoder, 8);
                return smartCardConnectionBeginTransactionResponseParams;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static SmartCardConnectionBeginTransactionResponseParams decodeFromMessage(Message message) {
            return SmartCardConnectionBeginTransactionResponseParams.decode(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder) {
            // Writes the header and then the result at offset 8; false marks the field as not
            // nullable.
            encoder.getEncoderAtDataOffset(VERSION_HEADER).encode(this.result, 8, false);
        }
    }

    /**
     * Request payload for beginTransaction. It has no fields, so STRUCT_SIZE 8 covers only the
     * data header.
     */
    public static final class SmartCardConnectionBeginTransactionParams extends Struct {
        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(8, 0)};
        public static final DataHeader VERSION_HEADER = SmartCardConnectionBeginTransactionParams.VERSION_ARRAY[0];

        public SmartCardConnectionBeginTransactionParams(int version) {
            super(8, version);
        }

        public SmartCardConnectionBeginTransactionParams() {
            this(0);
        }

        public static SmartCardConnectionBeginTransactionParams deserialize(ByteBuffer byteBuffer) {
            return SmartCardConnectionBeginTransactionParams.decodeFromMessage(new Message(byteBuffer, new ArrayList<>()));
        }

        public static SmartCardConnectionBeginTransactionParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                // Nothing follows the header, so decoding only checks the header against
                // VERSION_ARRAY and records its version.
                SmartCardConnectionBeginTransactionParams smartCardConnectionBeginTransactionParams = new SmartCardConnectionBeginTransactionParams(decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                return smartCardConnectionBeginTransactionParams;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static SmartCardConnectionBeginTransactionParams decodeFromMessage(Message message) {
            return SmartCardConnectionBeginTransactionParams.decode(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder) {
            // Only the 8-byte header is written; the returned field encoder is not needed since
            // there are no fields.
            encoder.getEncoderAtDataOffset(VERSION_HEADER);
        }
    }

    /**
     * Caller-side receiver for the status reply, created by Proxy.status and passed along with the
     * request.
     */
    public static class SmartCardConnectionStatusResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        public final SmartCardConnection.Status_Response mCallback;

        public SmartCardConnectionStatusResponseParamsForwardToCallback(SmartCardConnection.Status_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Accepts only type 5 with flags 2, the pair that
                // SmartCardConnectionStatusResponseParamsProxyToResponder writes.
                if (!header.validateHeader(5, 2)) {
                    return false;
                }
                // The callback is reached only after the whole reply payload decodes without a
                // DeserializationException.
                this.mCallback.onResult(SmartCardConnectionStatusResponseParams.decodeFromMessage(messageWithHeader.getPayload()).result);
                return true;
            } catch (DeserializationException deserializationException) {
                return false;
            }
        }
    }

    /**
     * Serving-side responder for status; the implementation calls onResult once it has a
     * SmartCardStatusResult to return.
     */
    public static class SmartCardConnectionStatusResponseParamsProxyToResponder implements SmartCardConnection.Status_Response {
        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public SmartCardConnectionStatusResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            this.mCore = core;
            this.mMessageReceiver = messageReceiver;
            this.mRequestId = requestId;
        }

        @Override
        public void onResult(SmartCardStatusResult smartCardStatusResult) {
            SmartCardConnectionStatusResponseParams smartCardConnectionStatusResponseParams = new SmartCardConnectionStatusResponseParams();
            smartCardConnectionStatusResponseParams.result = smartCardStatusResult;
            // Serialized with type 5, flags 2 and the request id from the status request so the
            // caller can match it.
            ServiceMessage serviceMessage = smartCardConnectionStatusResponseParams.serializeWithHeader(this.mCore, new MessageHeader(5, 2, this.mRequestId));
            this.mMessageReceiver.accept(serviceMessage);
        }
    }

    /**
     * Reply payload for status: 8-byte header plus 16 bytes for the result at offset 8, 24 bytes
     * in all.
     */
    public static final class SmartCardConnectionStatusResponseParams extends Struct {
        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(24, 0)};
        public static final DataHeader VERSION_HEADER = SmartCardConnectionStatusResponseParams.VERSION_ARRAY[0];
        public SmartCardStatusResult result;

        public SmartCardConnectionStatusResponseParams(int version) {
            super(24, version);
        }

        public SmartCardConnectionStatusResponseParams() {
            this(0);
        }

        public static SmartCardConnectionStatusResponseParams deserialize(ByteBuffer byteBuffer) {
            return SmartCardConnectionStatusResponseParams.decodeFromMessage(new Message(byteBuffer, new ArrayList<>()));
        }

        public static SmartCardConnectionStatusResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                SmartCardConnectionStatusResponseParams smartCardConnectionStatusResponseParams = new SmartCardConnectionStatusResponseParams(decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                // Reads the SmartCardStatusResult at offset 8 inside the same nested decode, so
                // the depth counter covers it.
                smartCardConnectionStatusResponseParams.result = SmartCardStatusResult.decode(decoder, 8);
                return smartCardConnectionStatusResponseParams;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static SmartCardConnectionStatusResponseParams decodeFromMessage(Message message) {
            return SmartCardConnectionStatusResponseParams.decode(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder) {
            // Same layout as the read side: the result goes to offset 8 and is not nullable.
            encoder.getEncoderAtDataOffset(VERSION_HEADER).encode(this.result, 8, false);
        }
    }

    /**
     * Request payload for status; header only, so STRUCT_SIZE is 8 and encode writes nothing past
     * the header.
     */
    public static final class SmartCardConnectionStatusParams extends Struct {
        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(8, 0)};
        public static final DataHeader VERSION_HEADER = SmartCardConnectionStatusParams.VERSION_ARRAY[0];

        public SmartCardConnectionStatusParams(int version) {
            super(8, version);
        }

        public SmartCardConnectionStatusParams() {
            this(0);
        }

        public static SmartCardConnectionStatusParams deserialize(ByteBuffer byteBuffer) {
            return SmartCardConnectionStatusParams.decodeFromMessage(new Message(byteBuffer, new ArrayList<>()));
        }

        public static SmartCardConnectionStatusParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                SmartCardConnectionStatusParams smartCardConnectionStatusParams = new SmartCardConnectionStatusParams(decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                return smartCardConnectionStatusParams;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static SmartCardConnectionStatusParams decodeFromMessage(Message message) {
            return SmartCardConnectionStatusParams.decode(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder) {
            // Writes just the header, as the status call takes no arguments.
            encoder.getEncoderAtDataOffset(VERSION_HEADER);
        }
    }

    /**
     * Caller-side receiver for the setAttrib reply, built by Proxy.setAttrib.
     */
    public static class SmartCardConnectionSetAttribResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        public final SmartCardConnection.SetAttrib_Response mCallback;

        public SmartCardConnectionSetAttribResponseParamsForwardToCallback(SmartCardConnection.SetAttrib_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Requires type 4 with flags 2; a reply with any other type or flag value is
                // refused and the callback stays uncalled.
                if (!header.validateHeader(4, 2)) {
                    return false;
                }
                // Only the decoded SmartCardResult is passed on; the wrapper struct is discarded.
                this.mCallback.onResult(SmartCardConnectionSetAttribResponseParams.decodeFromMessage(messageWithHeader.getPayload()).result);
                return true;
            } catch (DeserializationException deserializationException) {
                return false;
            }
        }
    }

    /**
     * Serving-side responder for setAttrib, bound to the stub's receiver and the request id of one
     * request.
     */
    public static class SmartCardConnectionSetAttribResponseParamsProxyToResponder implements SmartCardConnection.SetAttrib_Response {
        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public SmartCardConnectionSetAttribResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            this.mCore = core;
            this.mMessageReceiver = messageReceiver;
            this.mRequestId = requestId;
        }

        @Override
        public void onResult(SmartCardResult smartCardResult) {
            SmartCardConnectionSetAttribResponseParams smartCardConnectionSetAttribResponseParams = new SmartCardConnectionSetAttribResponseParams();
            smartCardConnectionSetAttribResponseParams.result = smartCardResult;
            // Reply header type 4 and flags 2, matching the check in the ForwardToCallback
            // counterpart.
            ServiceMessage serviceMessage = smartCardConnectionSetAttribResponseParams.serializeWithHeader(this.mCore, new MessageHeader(4, 2, this.mRequestId));
            this.mMessageReceiver.accept(serviceMessage);
        }
    }

    /**
     * Reply payload for setAttrib, laid out like the other result replies: header in bytes 0-7,
     * result from offset 8, 24 bytes total.
     */
    public static final class SmartCardConnectionSetAttribResponseParams extends Struct {
        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(24, 0)};
        public static final DataHeader VERSION_HEADER = SmartCardConnectionSetAttribResponseParams.VERSION_ARRAY[0];
        public SmartCardResult result;

        public SmartCardConnectionSetAttribResponseParams(int version) {
            super(24, version);
        }

        public SmartCardConnectionSetAttribResponseParams() {
            this(0);
        }

        public static SmartCardConnectionSetAttribResponseParams deserialize(ByteBuffer byteBuffer) {
            return SmartCardConnectionSetAttribResponseParams.decodeFromMessage(new Message(byteBuffer, new ArrayList<>()));
        }

        public static SmartCardConnectionSetAttribResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                SmartCardConnectionSetAttribResponseParams smartCardConnectionSetAttribResponseParams = new SmartCardConnectionSetAttribResponseParams(decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                // SmartCardResult is read at offset 8, the same offset encode writes it to.
                smartCardConnectionSetAttribResponseParams.result = SmartCardResult.decode(decoder, 8);
                return smartCardConnectionSetAttribResponseParams;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static SmartCardConnectionSetAttribResponseParams decodeFromMessage(Message message) {
            return SmartCardConnectionSetAttribResponseParams.decode(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(VERSION_HEADER).encode(this.result, 8, false);
        }
    }

    /**
     * Request payload for setAttrib. Layout: 8-byte header, the 4-byte id at offset 8, 4 bytes of
     * padding, then the 8-byte data array reference at offset 16, giving 24 bytes.
     */
    public static final class SmartCardConnectionSetAttribParams extends Struct {
        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(24, 0)};
        public static final DataHeader VERSION_HEADER = SmartCardConnectionSetAttribParams.VERSION_ARRAY[0];
        /**
         * Field order here differs from wire order; on the wire id comes first at offset 8 and
         * data at offset 16.
         */
        public byte[] data;
        public int id;

        public SmartCardConnectionSetAttribParams(int version) {
            super(24, version);
        }

        public SmartCardConnectionSetAttribParams() {
            this(0);
        }

        public static SmartCardConnectionSetAttribParams deserialize(ByteBuffer byteBuffer) {
            return SmartCardConnectionSetAttribParams.decodeFromMessage(new Message(byteBuffer, new ArrayList<>()));
        }

        public static SmartCardConnectionSetAttribParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                SmartCardConnectionSetAttribParams smartCardConnectionSetAttribParams = new SmartCardConnectionSetAttribParams(decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                // The int id sits at offset 8; bytes 12 to 15 are padding and are not read.
                smartCardConnectionSetAttribParams.id = decoder.readInt(8);
                // Reads the byte array referenced at offset 16 with nullability flags 0, and -1
                // places no fixed length on it.
                smartCardConnectionSetAttribParams.data = decoder.readBytes(16, 0, -1);
                return smartCardConnectionSetAttribParams;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static SmartCardConnectionSetAttribParams decodeFromMessage(Message message) {
            return SmartCardConnectionSetAttribParams.decode(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder structEncoder = encoder.getEncoderAtDataOffset(VERSION_HEADER);
            structEncoder.encode(this.id, 8);
            // Arguments mirror readBytes in decode, so the written and read layouts stay
            // identical; changing one side alone would break round-tripping.
            structEncoder.encode(this.data, 16, 0, -1);
        }
    }

    /**
     * Caller-side receiver for the getAttrib reply, created in Proxy.getAttrib.
     */
    public static class SmartCardConnectionGetAttribResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        public final SmartCardConnection.GetAttrib_Response mCallback;

        public SmartCardConnectionGetAttribResponseParamsForwardToCallback(SmartCardConnection.GetAttrib_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Accepts only type 3 with flags 2, as written by the getAttrib responder on the
                // serving side.
                if (!header.validateHeader(3, 2)) {
                    return false;
                }
                // The SmartCardDataResult is taken from the decoded struct and handed to the
                // caller; decode failures never reach this call.
                this.mCallback.onResult(SmartCardConnectionGetAttribResponseParams.decodeFromMessage(messageWithHeader.getPayload()).result);
                return true;
            } catch (DeserializationException deserializationException) {
                return false;
            }
        }
    }

    /**
     * Serving-side responder for getAttrib; the implementation reports its data result through
     * onResult.
     */
    public static class SmartCardConnectionGetAttribResponseParamsProxyToResponder implements SmartCardConnection.GetAttrib_Response {
        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public SmartCardConnectionGetAttribResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            this.mCore = core;
            this.mMessageReceiver = messageReceiver;
            this.mRequestId = requestId;
        }

        @Override
        public void onResult(SmartCardDataResult smartCardDataResult) {
            SmartCardConnectionGetAttribResponseParams smartCardConnectionGetAttribResponseParams = new SmartCardConnectionGetAttribResponseParams();
            smartCardConnectionGetAttribResponseParams.result = smartCardDataResult;
            // Type 3, flags 2 and the original request id go into the reply header.
            ServiceMessage serviceMessage = smartCardConnectionGetAttribResponseParams.serializeWithHeader(this.mCore, new MessageHeader(3, 2, this.mRequestId));
            this.mMessageReceiver.accept(serviceMessage);
        }
    }

    /**
     * Reply payload for getAttrib: 24 bytes, header plus the data result starting at offset 8.
     */
    public static final class SmartCardConnectionGetAttribResponseParams extends Struct {
        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(24, 0)};
        public static final DataHeader VERSION_HEADER = SmartCardConnectionGetAttribResponseParams.VERSION_ARRAY[0];
        public SmartCardDataResult result;

        public SmartCardConnectionGetAttribResponseParams(int version) {
            super(24, version);
        }

        public SmartCardConnectionGetAttribResponseParams() {
            this(0);
        }

        public static SmartCardConnectionGetAttribResponseParams deserialize(ByteBuffer byteBuffer) {
            return SmartCardConnectionGetAttribResponseParams.decodeFromMessage(new Message(byteBuffer, new ArrayList<>()));
        }

        public static SmartCardConnectionGetAttribResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                SmartCardConnectionGetAttribResponseParams smartCardConnectionGetAttribResponseParams = new SmartCardConnectionGetAttribResponseParams(decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                // Reads the SmartCardDataResult at offset 8.
                smartCardConnectionGetAttribResponseParams.result = SmartCardDataResult.decode(decoder, 8);
                return smartCardConnectionGetAttribResponseParams;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static SmartCardConnectionGetAttribResponseParams decodeFromMessage(Message message) {
            return SmartCardConnectionGetAttribResponseParams.decode(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(VERSION_HEADER).encode(this.result, 8, false);
        }
    }

    /**
     * Request payload for getAttrib. The 8-byte header plus a 4-byte id at offset 8 is 12 bytes,
     * padded to the 8-byte multiple 16.
     */
    public static final class SmartCardConnectionGetAttribParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(16, 0)};
        public static final DataHeader VERSION_HEADER = SmartCardConnectionGetAttribParams.VERSION_ARRAY[0];
        public int id;

        public SmartCardConnectionGetAttribParams(int version) {
            super(16, version);
        }

        public SmartCardConnectionGetAttribParams() {
            this(0);
        }

        public static SmartCardConnectionGetAttribParams deserialize(ByteBuffer byteBuffer) {
            return SmartCardConnectionGetAttribParams.decodeFromMessage(new Message(byteBuffer, new ArrayList<>()));
        }

        public static SmartCardConnectionGetAttribParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                SmartCardConnectionGetAttribParams smartCardConnectionGetAttribParams = new SmartCardConnectionGetAttribParams(decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                // The id is the only field; the 4 bytes after it are padding.
                smartCardConnectionGetAttribParams.id = decoder.readInt(8);
                return smartCardConnectionGetAttribParams;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static SmartCardConnectionGetAttribParams decodeFromMessage(Message message) {
            return SmartCardConnectionGetAttribParams.decode(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder) {
            // Writes the header and the id at offset 8; nothing is written to the padding.
            encoder.getEncoderAtDataOffset(VERSION_HEADER).encode(this.id, 8);
        }
    }

    /**
     * Caller-side receiver for the control reply, created in Proxy.control.
     */
    public static class SmartCardConnectionControlResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        public final SmartCardConnection.Control_Response mCallback;

        public SmartCardConnectionControlResponseParamsForwardToCallback(SmartCardConnection.Control_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Accepts only type 2 with flags 2. Here the first 2 is the control ordinal and
                // the second is the reply flags value used by every responder in this class.
                if (!header.validateHeader(2, 2)) {
                    return false;
                }
                // The decoded SmartCardDataResult is passed straight to the caller's callback.
                this.mCallback.onResult(SmartCardConnectionControlResponseParams.decodeFromMessage(messageWithHeader.getPayload()).result);
                return true;
            } catch (DeserializationException deserializationException) {
                return false;
            }
        }
    }

    /**
     * Serving-side responder for control, holding the receiver and request id needed to send
     * exactly this reply.
     */
    public static class SmartCardConnectionControlResponseParamsProxyToResponder implements SmartCardConnection.Control_Response {
        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public SmartCardConnectionControlResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            this.mCore = core;
            this.mMessageReceiver = messageReceiver;
            this.mRequestId = requestId;
        }

        @Override
        public void onResult(SmartCardDataResult smartCardDataResult) {
            SmartCardConnectionControlResponseParams smartCardConnectionControlResponseParams = new SmartCardConnectionControlResponseParams();
            smartCardConnectionControlResponseParams.result = smartCardDataResult;
            // Reply header: type 2 for control, flags 2, and the saved request id.
            ServiceMessage serviceMessage = smartCardConnectionControlResponseParams.serializeWithHeader(this.mCore, new MessageHeader(2, 2, this.mRequestId));
            this.mMessageReceiver.accept(serviceMessage);
        }
    }

    /**
     * Reply payload for control: 24 bytes, the data result from offset 8 to the end.
     */
    public static final class SmartCardConnectionControlResponseParams extends Struct {
        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(24, 0)};
        public static final DataHeader VERSION_HEADER = SmartCardConnectionControlResponseParams.VERSION_ARRAY[0];
        public SmartCardDataResult result;

        public SmartCardConnectionControlResponseParams(int version) {
            super(24, version);
        }

        public SmartCardConnectionControlResponseParams() {
            this(0);
        }

        public static SmartCardConnectionControlResponseParams deserialize(ByteBuffer byteBuffer) {
            return SmartCardConnectionControlResponseParams.decodeFromMessage(new Message(byteBuffer, new ArrayList<>()));
        }

        public static SmartCardConnectionControlResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                SmartCardConnectionControlResponseParams smartCardConnectionControlResponseParams = new SmartCardConnectionControlResponseParams(decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                // Reads the SmartCardDataResult at offset 8, the same way as the transmit and
                // getAttrib replies.
                smartCardConnectionControlResponseParams.result = SmartCardDataResult.decode(decoder, 8);
                return smartCardConnectionControlResponseParams;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static SmartCardConnectionControlResponseParams decodeFromMessage(Message message) {
            return SmartCardConnectionControlResponseParams.decode(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(VERSION_HEADER).encode(this.result, 8, false);
        }
    }

    /**
     * Request payload for control, with the same 24-byte layout as setAttrib: int at offset 8,
     * padding, array reference at offset 16.
     */
    public static final class SmartCardConnectionControlParams extends Struct {
        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(24, 0)};
        public static final DataHeader VERSION_HEADER = SmartCardConnectionControlParams.VERSION_ARRAY[0];
        public int controlCode;
        public byte[] data;

        public SmartCardConnectionControlParams(int version) {
            super(24, version);
        }

        public SmartCardConnectionControlParams() {
            this(0);
        }

        public static SmartCardConnectionControlParams deserialize(ByteBuffer byteBuffer) {
            return SmartCardConnectionControlParams.decodeFromMessage(new Message(byteBuffer, new ArrayList<>()));
        }

        public static SmartCardConnectionControlParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                SmartCardConnectionControlParams smartCardConnectionControlParams = new SmartCardConnectionControlParams(decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                // The control code is read as a plain int at offset 8 without any range check.
                smartCardConnectionControlParams.controlCode = decoder.readInt(8);
                // The data bytes come from the array referenced at offset 16, with nullability
                // flags 0 and no fixed length (-1).
                smartCardConnectionControlParams.data = decoder.readBytes(16, 0, -1);
                return smartCardConnectionControlParams;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static SmartCardConnectionControlParams decodeFromMessage(Message message) {
            return SmartCardConnectionControlParams.decode(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder structEncoder = encoder.getEncoderAtDataOffset(VERSION_HEADER);
            // controlCode is written to offset 8 and data to offset 16, matching decode.
            structEncoder.encode(this.controlCode, 8);
            structEncoder.encode(this.data, 16, 0, -1);
        }
    }

    /**
     * Caller-side receiver for the transmit reply, created in Proxy.transmit.
     */
    public static class SmartCardConnectionTransmitResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        public final SmartCardConnection.Transmit_Response mCallback;

        public SmartCardConnectionTransmitResponseParamsForwardToCallback(SmartCardConnection.Transmit_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Accepts only type 1 with flags 2, the header written by the transmit responder.
                if (!header.validateHeader(1, 2)) {
                    return false;
                }
                // The decoded SmartCardDataResult reaches the callback only when both the header
                // check and the decode succeed.
                this.mCallback.onResult(SmartCardConnectionTransmitResponseParams.decodeFromMessage(messageWithHeader.getPayload()).result);
                return true;
            } catch (DeserializationException deserializationException) {
                return false;
            }
        }
    }

    /**
     * Serving-side responder for transmit; the implementation replies through onResult.
     */
    public static class SmartCardConnectionTransmitResponseParamsProxyToResponder implements SmartCardConnection.Transmit_Response {
        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public SmartCardConnectionTransmitResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            this.mCore = core;
            this.mMessageReceiver = messageReceiver;
            this.mRequestId = requestId;
        }

        @Override
        public void onResult(SmartCardDataResult smartCardDataResult) {
            SmartCardConnectionTransmitResponseParams smartCardConnectionTransmitResponseParams = new SmartCardConnectionTransmitResponseParams();
            smartCardConnectionTransmitResponseParams.result = smartCardDataResult;
            // Reply header type 1, flags 2, plus the request id of the transmit request.
            ServiceMessage serviceMessage = smartCardConnectionTransmitResponseParams.serializeWithHeader(this.mCore, new MessageHeader(1, 2, this.mRequestId));
            this.mMessageReceiver.accept(serviceMessage);
        }
    }

    /**
     * Reply payload for transmit: 24 bytes, data result at offset 8.
     */
    public static final class SmartCardConnectionTransmitResponseParams extends Struct {
        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(24, 0)};
        public static final DataHeader VERSION_HEADER = SmartCardConnectionTransmitResponseParams.VERSION_ARRAY[0];
        public SmartCardDataResult result;

        public SmartCardConnectionTransmitResponseParams(int version) {
            super(24, version);
        }

        public SmartCardConnectionTransmitResponseParams() {
            this(0);
        }

        public static SmartCardConnectionTransmitResponseParams deserialize(ByteBuffer byteBuffer) {
            return SmartCardConnectionTransmitResponseParams.decodeFromMessage(new Message(byteBuffer, new ArrayList<>()));
        }

        public static SmartCardConnectionTransmitResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                SmartCardConnectionTransmitResponseParams smartCardConnectionTransmitResponseParams = new SmartCardConnectionTransmitResponseParams(decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                // Reads the SmartCardDataResult at offset 8.
                smartCardConnectionTransmitResponseParams.result = SmartCardDataResult.decode(decoder, 8);
                return smartCardConnectionTransmitResponseParams;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static SmartCardConnectionTransmitResponseParams decodeFromMessage(Message message) {
            return SmartCardConnectionTransmitResponseParams.decode(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(VERSION_HEADER).encode(this.result, 8, false);
        }
    }

    /**
     * Request payload for transmit: protocol int at offset 8, padding to 16, data array reference
     * at offset 16, 24 bytes in all.
     */
    public static final class SmartCardConnectionTransmitParams extends Struct {
        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(24, 0)};
        public static final DataHeader VERSION_HEADER = SmartCardConnectionTransmitParams.VERSION_ARRAY[0];
        /**
         * Wire order is protocol at offset 8 then data at offset 16, not the declaration order
         * here.
         */
        public byte[] data;
        public int protocol;

        public SmartCardConnectionTransmitParams(int version) {
            super(24, version);
        }

        public SmartCardConnectionTransmitParams() {
            this(0);
        }

        public static SmartCardConnectionTransmitParams deserialize(ByteBuffer byteBuffer) {
            return SmartCardConnectionTransmitParams.decodeFromMessage(new Message(byteBuffer, new ArrayList<>()));
        }

        public static SmartCardConnectionTransmitParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                SmartCardConnectionTransmitParams smartCardConnectionTransmitParams = new SmartCardConnectionTransmitParams(decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                // The assignment inside the argument stores the raw int read from offset 8 in the
                // field first, and that value is then passed to SmartCardProtocol.validate.
                SmartCardProtocol.validate(smartCardConnectionTransmitParams.protocol = decoder.readInt(8));
                SmartCardProtocol.toKnownValue(smartCardConnectionTransmitParams.protocol);
                // The data array is read only after the protocol step, from the reference at
                // offset 16 with nullability flags 0 and no fixed length.
                smartCardConnectionTransmitParams.data = decoder.readBytes(16, 0, -1);
                return smartCardConnectionTransmitParams;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static SmartCardConnectionTransmitParams decodeFromMessage(Message message) {
            return SmartCardConnectionTransmitParams.decode(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder structEncoder = encoder.getEncoderAtDataOffset(VERSION_HEADER);
            // Encode writes the protocol int as stored, without going through SmartCardProtocol,
            // so only the decode side passes it to validate.
            structEncoder.encode(this.protocol, 8);
            structEncoder.encode(this.data, 16, 0, -1);
        }
    }

    /**
     * Caller-side receiver for the disconnect reply, created in Proxy.disconnect.
     */
    public static class SmartCardConnectionDisconnectResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        public final SmartCardConnection.Disconnect_Response mCallback;

        public SmartCardConnectionDisconnectResponseParamsForwardToCallback(SmartCardConnection.Disconnect_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Accepts only type 0 with flags 2, as written by the disconnect responder.
                if (!header.validateHeader(0, 2)) {
                    return false;
                }
                // On success the SmartCardResult is handed to the caller's callback and accept
                // returns true.
                this.mCallback.onResult(SmartCardConnectionDisconnectResponseParams.decodeFromMessage(messageWithHeader.getPayload()).result);
                return true;
            } catch (DeserializationException deserializationException) {
                return false;
            }
        }
    }

    /**
     * Serving-side responder for disconnect, bound to one incoming request's id.
     */
    public static class SmartCardConnectionDisconnectResponseParamsProxyToResponder implements SmartCardConnection.Disconnect_Response {
        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public SmartCardConnectionDisconnectResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            this.mCore = core;
            this.mMessageReceiver = messageReceiver;
            this.mRequestId = requestId;
        }

        @Override
        public void onResult(SmartCardResult smartCardResult) {
            SmartCardConnectionDisconnectResponseParams smartCardConnectionDisconnectResponseParams = new SmartCardConnectionDisconnectResponseParams();
            smartCardConnectionDisconnectResponseParams.result = smartCardResult;
            // Reply header type 0, flags 2, with the request id from the disconnect request.
            ServiceMessage serviceMessage = smartCardConnectionDisconnectResponseParams.serializeWithHeader(this.mCore, new MessageHeader(0, 2, this.mRequestId));
            this.mMessageReceiver.accept(serviceMessage);
        }
    }

    /**
     * Reply payload for disconnect: 24 bytes, SmartCardResult at offset 8.
     */
    public static final class SmartCardConnectionDisconnectResponseParams extends Struct {
        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(24, 0)};
        public static final DataHeader VERSION_HEADER = SmartCardConnectionDisconnectResponseParams.VERSION_ARRAY[0];
        public SmartCardResult result;

        public SmartCardConnectionDisconnectResponseParams(int version) {
            super(24, version);
        }

        public SmartCardConnectionDisconnectResponseParams() {
            this(0);
        }

        public static SmartCardConnectionDisconnectResponseParams deserialize(ByteBuffer byteBuffer) {
            return SmartCardConnectionDisconnectResponseParams.decodeFromMessage(new Message(byteBuffer, new ArrayList<>()));
        }

        public static SmartCardConnectionDisconnectResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                SmartCardConnectionDisconnectResponseParams smartCardConnectionDisconnectResponseParams = new SmartCardConnectionDisconnectResponseParams(decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                // Reads the SmartCardResult at offset 8.
                smartCardConnectionDisconnectResponseParams.result = SmartCardResult.decode(decoder, 8);
                return smartCardConnectionDisconnectResponseParams;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static SmartCardConnectionDisconnectResponseParams decodeFromMessage(Message message) {
            return SmartCardConnectionDisconnectResponseParams.decode(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(VERSION_HEADER).encode(this.result, 8, false);
        }
    }

    /**
     * Request payload for disconnect: header plus a 4-byte disposition at offset 8, padded to 16
     * bytes.
     */
    public static final class SmartCardConnectionDisconnectParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(16, 0)};
        public static final DataHeader VERSION_HEADER = SmartCardConnectionDisconnectParams.VERSION_ARRAY[0];
        public int disposition;

        public SmartCardConnectionDisconnectParams(int version) {
            super(16, version);
        }

        public SmartCardConnectionDisconnectParams() {
            this(0);
        }

        public static SmartCardConnectionDisconnectParams deserialize(ByteBuffer byteBuffer) {
            return SmartCardConnectionDisconnectParams.decodeFromMessage(new Message(byteBuffer, new ArrayList<>()));
        }

        public static SmartCardConnectionDisconnectParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                SmartCardConnectionDisconnectParams smartCardConnectionDisconnectParams = new SmartCardConnectionDisconnectParams(decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                // As with transmit's protocol, the field is assigned from offset 8 first and the
                // value is then passed to SmartCardDisposition.validate.
                SmartCardDisposition.validate(smartCardConnectionDisconnectParams.disposition = decoder.readInt(8));
                SmartCardDisposition.toKnownValue(smartCardConnectionDisconnectParams.disposition);
                return smartCardConnectionDisconnectParams;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static SmartCardConnectionDisconnectParams decodeFromMessage(Message message) {
            return SmartCardConnectionDisconnectParams.decode(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder) {
            // Writes the disposition int at offset 8 as stored, without any SmartCardDisposition
            // step.
            encoder.getEncoderAtDataOffset(VERSION_HEADER).encode(this.disposition, 8);
        }
    }

    /**
     * Caller-side implementation of SmartCardConnection. Each method builds its request struct,
     * serializes it with a header of the method's ordinal and flags 1, and sends it with a
     * ForwardToCallback receiver for the reply, then returns without waiting.
     */
    public static final class Proxy extends Interface.AbstractProxy implements SmartCardConnection.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiverWithResponder) {
            super(core, messageReceiverWithResponder);
        }

        @Override
        public void beginTransaction(SmartCardConnection.BeginTransaction_Response beginTransaction_Response) {
            SmartCardConnectionBeginTransactionParams smartCardConnectionBeginTransactionParams = new SmartCardConnectionBeginTransactionParams();
            // Header (6, 1, 0): ordinal 6, flags 1 as required by the stub's acceptWithResponder,
            // and request id 0 as written here; the reply arrives later through the callback
            // wrapper.
            this.getProxyHandler().getMessageReceiver().acceptWithResponder(smartCardConnectionBeginTransactionParams.serializeWithHeader(this.getProxyHandler().getCore(), new MessageHeader(6, 1, 0)), new SmartCardConnectionBeginTransactionResponseParamsForwardToCallback(beginTransaction_Response));
        }

        @Override
        public void control(int controlCode, byte[] data, SmartCardConnection.Control_Response control_Response) {
            SmartCardConnectionControlParams smartCardConnectionControlParams = new SmartCardConnectionControlParams();
            smartCardConnectionControlParams.controlCode = controlCode;
            smartCardConnectionControlParams.data = data;
            // controlCode and data are stored in the request struct and serialized at once with
            // header type 2 and flags 1.
            this.getProxyHandler().getMessageReceiver().acceptWithResponder(smartCardConnectionControlParams.serializeWithHeader(this.getProxyHandler().getCore(), new MessageHeader(2, 1, 0)), new SmartCardConnectionControlResponseParamsForwardToCallback(control_Response));
        }

        @Override
        public void disconnect(int disposition, SmartCardConnection.Disconnect_Response disconnect_Response) {
            SmartCardConnectionDisconnectParams smartCardConnectionDisconnectParams = new SmartCardConnectionDisconnectParams();
            smartCardConnectionDisconnectParams.disposition = disposition;
            // Only the disposition travels in the request; the reply with type 0 is routed to the
            // disconnect callback wrapper.
            this.getProxyHandler().getMessageReceiver().acceptWithResponder(smartCardConnectionDisconnectParams.serializeWithHeader(this.getProxyHandler().getCore(), new MessageHeader(0, 1, 0)), new SmartCardConnectionDisconnectResponseParamsForwardToCallback(disconnect_Response));
        }

        @Override
        public void getAttrib(int id, SmartCardConnection.GetAttrib_Response getAttrib_Response) {
            SmartCardConnectionGetAttribParams smartCardConnectionGetAttribParams = new SmartCardConnectionGetAttribParams();
            smartCardConnectionGetAttribParams.id = id;
            // Sends the id in a 16-byte request with header type 3; the getAttrib callback is
            // called when the matching reply is accepted.
            this.getProxyHandler().getMessageReceiver().acceptWithResponder(smartCardConnectionGetAttribParams.serializeWithHeader(this.getProxyHandler().getCore(), new MessageHeader(3, 1, 0)), new SmartCardConnectionGetAttribResponseParamsForwardToCallback(getAttrib_Response));
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }

        @Override
        public void setAttrib(int id, byte[] data, SmartCardConnection.SetAttrib_Response setAttrib_Response) {
            SmartCardConnectionSetAttribParams smartCardConnectionSetAttribParams = new SmartCardConnectionSetAttribParams();
            smartCardConnectionSetAttribParams.id = id;
            smartCardConnectionSetAttribParams.data = data;
            // The id and data go into the 24-byte setAttrib request under header type 4.
            this.getProxyHandler().getMessageReceiver().acceptWithResponder(smartCardConnectionSetAttribParams.serializeWithHeader(this.getProxyHandler().getCore(), new MessageHeader(4, 1, 0)), new SmartCardConnectionSetAttribResponseParamsForwardToCallback(setAttrib_Response));
        }

        @Override
        public void status(SmartCardConnection.Status_Response status_Response) {
            SmartCardConnectionStatusParams smartCardConnectionStatusParams = new SmartCardConnectionStatusParams();
            // The status request is header-only; header type 5 selects the status case in the
            // stub's switch.
            this.getProxyHandler().getMessageReceiver().acceptWithResponder(smartCardConnectionStatusParams.serializeWithHeader(this.getProxyHandler().getCore(), new MessageHeader(5, 1, 0)), new SmartCardConnectionStatusResponseParamsForwardToCallback(status_Response));
        }

        @Override
        public void transmit(int protocol, byte[] data, SmartCardConnection.Transmit_Response transmit_Response) {
            SmartCardConnectionTransmitParams smartCardConnectionTransmitParams = new SmartCardConnectionTransmitParams();
            smartCardConnectionTransmitParams.protocol = protocol;
            smartCardConnectionTransmitParams.data = data;
            // protocol and data are serialized as given; on the serving side the protocol is
            // passed to SmartCardProtocol.validate during decoding.
            this.getProxyHandler().getMessageReceiver().acceptWithResponder(smartCardConnectionTransmitParams.serializeWithHeader(this.getProxyHandler().getCore(), new MessageHeader(1, 1, 0)), new SmartCardConnectionTransmitResponseParamsForwardToCallback(transmit_Response));
        }
    }

    /**
     * Serving-side dispatcher that decodes incoming messages and calls the wrapped
     * SmartCardConnection implementation, supplying a ProxyToResponder for each reply.
     */
    public static final class Stub extends Interface.Stub<SmartCardConnection> {
        public Stub(Core core, SmartCardConnection smartCardConnection) {
            super(core, smartCardConnection);
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage serviceMessage = message.asServiceMessage();
                MessageHeader header = serviceMessage.getHeader();
                // Headers on this no-reply path are checked against flags 0, or 4 when that bit is
                // set, so a message carrying flag 1 fails the check here.
                boolean valid = header.validateHeader(!header.hasFlag(4) ? 0 : 4);
                if (!valid) {
                    return false;
                }
                // Only type -2 is handled on this path; every method of this interface expects a
                // reply, so ordinals 0 to 6 are refused when they arrive without a responder.
                if (header.getType() != -2) return false;
                // The interface-control helper handles the type -2 message using MANAGER to
                // identify this interface.
                return InterfaceControlMessagesHelper.handleRunOrClosePipe(MANAGER, serviceMessage);
            } catch (DeserializationException deserializationException) {
                // Decoding errors are written to standard error and the message is reported as not
                // handled.
                System.err.println(deserializationException.toString());
                return false;
            }
        }

        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage serviceMessage = message.asServiceMessage();
                MessageHeader header = serviceMessage.getHeader();
                // Requests must carry flag 1; when bit 4 is also present the expected flags become
                // 5 (1 plus 4), otherwise exactly 1.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                // The header type selects the method: -1 is an interface-control message, 0 to 6
                // are the ordinals declared at the top of the class, and any other value is
                // refused.
                switch (header.getType()) {
                    case -1:
                        // Interface-control run requests are answered by the helper through the
                        // same receiver, using MANAGER for the interface name and version.
                        return InterfaceControlMessagesHelper.handleRun(this.getCore(), MANAGER, serviceMessage, receiver);
                    case 0: {
                        SmartCardConnectionDisconnectParams smartCardConnectionDisconnectParams = SmartCardConnectionDisconnectParams.decodeFromMessage(serviceMessage.getPayload());
                        // Each case first decodes the payload, so a malformed request throws
                        // before the implementation is touched. The responder captures the request
                        // id so the eventual reply can be matched, and true is returned as soon as
                        // the implementation has been called, before any reply is sent.
                        this.getImpl().disconnect(smartCardConnectionDisconnectParams.disposition, new SmartCardConnectionDisconnectResponseParamsProxyToResponder(this.getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case 1: {
                        SmartCardConnectionTransmitParams smartCardConnectionTransmitParams = SmartCardConnectionTransmitParams.decodeFromMessage(serviceMessage.getPayload());
                        // By this point the protocol has already gone through
                        // SmartCardProtocol.validate inside decodeFromMessage.
                        this.getImpl().transmit(smartCardConnectionTransmitParams.protocol, smartCardConnectionTransmitParams.data, new SmartCardConnectionTransmitResponseParamsProxyToResponder(this.getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case 2: {
                        SmartCardConnectionControlParams smartCardConnectionControlParams = SmartCardConnectionControlParams.decodeFromMessage(serviceMessage.getPayload());
                        // controlCode and data are passed straight from the decoded struct to the
                        // implementation.
                        this.getImpl().control(smartCardConnectionControlParams.controlCode, smartCardConnectionControlParams.data, new SmartCardConnectionControlResponseParamsProxyToResponder(this.getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case 3: {
                        SmartCardConnectionGetAttribParams smartCardConnectionGetAttribParams = SmartCardConnectionGetAttribParams.decodeFromMessage(serviceMessage.getPayload());
                        // Only the decoded id is forwarded; the reply goes back with header type 3
                        // through the responder.
                        this.getImpl().getAttrib(smartCardConnectionGetAttribParams.id, new SmartCardConnectionGetAttribResponseParamsProxyToResponder(this.getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case 4: {
                        SmartCardConnectionSetAttribParams smartCardConnectionSetAttribParams = SmartCardConnectionSetAttribParams.decodeFromMessage(serviceMessage.getPayload());
                        // The decoded id and byte array are forwarded in that order, matching the
                        // interface signature.
                        this.getImpl().setAttrib(smartCardConnectionSetAttribParams.id, smartCardConnectionSetAttribParams.data, new SmartCardConnectionSetAttribResponseParamsProxyToResponder(this.getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case 5: {
                        // Decoded only to validate the payload; the call carries no arguments.
                        SmartCardConnectionStatusParams.decodeFromMessage(serviceMessage.getPayload());
                        this.getImpl().status(new SmartCardConnectionStatusResponseParamsProxyToResponder(this.getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case 6: {
                        // The decoded struct is thrown away; decoding still checks the 8-byte
                        // header, so a bad payload throws before beginTransaction runs.
                        SmartCardConnectionBeginTransactionParams.decodeFromMessage(serviceMessage.getPayload());
                        this.getImpl().beginTransaction(new SmartCardConnectionBeginTransactionResponseParamsProxyToResponder(this.getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    // An unknown ordinal is refused without decoding anything and without calling
                    // the implementation.
                    default:
                        return false;
                }
            } catch (DeserializationException deserializationException) {
                // Any DeserializationException from the header or from a payload decode ends here:
                // the text goes to standard error and false is returned, so no responder is
                // created and no reply is sent.
                System.err.println(deserializationException.toString());
                return false;
            }
        }
    }

}
