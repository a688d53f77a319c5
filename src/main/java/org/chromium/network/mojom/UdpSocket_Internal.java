/*
 * Carries the UdpSocket interface over a Mojo message pipe. Each of its twelve operations has an
 * ordinal and a params struct that encodes and decodes the arguments at fixed byte offsets. The
 * nine operations that reply also have a response struct and two adapters. On the calling side,
 * Proxy fills a params struct and serializes it under a header carrying the ordinal. For replying
 * calls it also hands over a ForwardToCallback, which later validates and decodes the reply and
 * runs the caller's callback. On the serving side, Stub checks the header flags, switches on the
 * ordinal, decodes the params and calls the implementation with a ProxyToResponder that serializes
 * the result back under the request's id. MANAGER builds the Proxy and Stub objects and is what
 * Stub hands to the control-message helper.
 */
package org.chromium.network.mojom;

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
import org.chromium.mojo_base.mojom.ReadOnlyBuffer;

/**
 * Serves only as a namespace: every member is a static constant, a static nested class or the
 * static MANAGER, and the public constructor at the end keeps no state.
 */
class UdpSocket_Internal {
    /**
     * Ordinals are the message type numbers written into each header. Proxy writes them, each
     * ForwardToCallback checks a reply against one, and Stub switches on them, so both ends of the
     * pipe must use the same value for each operation.
     */
    public static final int BIND_ORDINAL = 0;

    public static final int CONNECT_ORDINAL = 1;

    public static final int SET_BROADCAST_ORDINAL = 2;

    public static final int SET_SEND_BUFFER_SIZE_ORDINAL = 3;

    public static final int SET_RECEIVE_BUFFER_SIZE_ORDINAL = 4;

    public static final int JOIN_GROUP_ORDINAL = 5;

    public static final int LEAVE_GROUP_ORDINAL = 6;

    /**
     * RECEIVE_MORE, RECEIVE_MORE_WITH_BUFFER_SIZE and CLOSE are the three ordinals sent without a
     * reply. Proxy sends them through accept, and Stub dispatches them only from its accept
     * method, not from acceptWithResponder.
     */
    public static final int RECEIVE_MORE_ORDINAL = 7;

    public static final int RECEIVE_MORE_WITH_BUFFER_SIZE_ORDINAL = 8;

    /**
     * SEND_TO and SEND both reply with one int netResult, carried in their own response structs
     * under their own ordinal.
     */
    public static final int SEND_TO_ORDINAL = 9;

    public static final int SEND_ORDINAL = 10;

    public static final int CLOSE_ORDINAL = 11;

    /**
     * Params for close. The struct has no fields, so its encoded form is only the 8-byte data
     * header, and decoding does nothing beyond validating that header.
     */
    public static final class UdpSocketCloseParams extends Struct {

        /**
         * Eight bytes is the data header alone. Every other struct here puts its first field at
         * offset 8, just past this same header.
         */
        public static final int STRUCT_SIZE = 8;

        /**
         * This is the table readAndValidateDataHeader compares an incoming header against. It has
         * a single entry: version 0 at the 8-byte size.
         */
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {
                new DataHeader(STRUCT_SIZE, 0)
        };
        /**
         * DEFAULT_STRUCT_INFO is the version 0 header that encode writes, so outgoing messages
         * always use the only layout this class can decode.
         */
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        /**
         * Deserializes the next struct of the given type pointed to by the given decoder.
         */
        public static UdpSocketCloseParams decode(Decoder decoder) {
            // A null decoder yields a null struct rather than an exception. The other decode
            // methods here share this check.
            if (decoder == null) {
                return null;
            }
            // The depth counter is raised before anything is read and lowered in the finally
            // block. This keeps it balanced even when header validation throws
            // DeserializationException.
            decoder.increaseStackDepth();
            UdpSocketCloseParams result;
            try {
                // Reads the data header and validates it against VERSION_ARRAY. A header that
                // fails throws DeserializationException, which the finally block lets propagate
                // after restoring the depth. The version read on success is stored in the new
                // struct.
                int elementsOrVersion = decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion;
                // With no fields to read, the result records only the version taken from the
                // header.
                result = new UdpSocketCloseParams(elementsOrVersion);

            } finally {
                decoder.decreaseStackDepth();
            }
            return result;
        }

        /**
         * Deserializes a struct from the given buffer.
         */
        public static UdpSocketCloseParams decodeFromBuffer(ByteBuffer byteBuffer) {
            // Wraps the raw bytes in a Message with an empty handle list and decodes from its
            // start. Nothing in this struct refers to handles.
            return decodeFromMessage(new Message(byteBuffer, new ArrayList<>()));
        }

        /**
         * Deserializes a struct from the given message.
         */
        public static UdpSocketCloseParams decodeFromMessage(Message message) {
            // A fresh Decoder starts at the beginning of the message, so the bytes must begin with
            // this struct's data header.
            return decode(new Decoder(message));
        }

        /**
         * getEncoderAtDataOffset reserves the struct in the output and writes its 8-byte header.
         * With no fields to write, the encoder it returns is not needed.
         */
        @SuppressWarnings("unchecked")
        @Override
        public final void encode(Encoder encoder0) {
            encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }

        /**
         * Passes STRUCT_SIZE and the given version to Struct. decode supplies the version read
         * from the wire.
         */
        public UdpSocketCloseParams(int elementsOrVersion) {
            super(STRUCT_SIZE, elementsOrVersion);
        }

        /**
         * The no-argument form builds a version 0 struct, which is what Proxy.close sends.
         */
        public UdpSocketCloseParams() {
            this(0);
        }
    }

    /**
     * Reply path for send on the serving side. Stub creates one of these per incoming send
     * request, capturing that request's id, and the implementation reports its result by calling
     * it.
     */
    public static class UdpSocketSendResponseParamsProxyToResponder implements UdpSocket.Send_Response {

        /**
         * Core used by serializeWithHeader when building the reply message.
         */
        public final Core mCore;
        /**
         * Destination for the reply message. Stub passes in the receiver that arrived with the
         * request.
         */
        public final MessageReceiver mReceiver;
        /**
         * Request id copied from the incoming header. Writing it into the reply header lets the
         * caller's side match the reply to the callback it is waiting on.
         */
        public final long mRequestId;

        public UdpSocketSendResponseParamsProxyToResponder(Core core, MessageReceiver receiver, long requestId) {
            mCore = core;
            mReceiver = receiver;
            mRequestId = requestId;
        }

        /**
         * Copies netResult into a new response struct and serializes it with SEND_ORDINAL, the
         * response flag and the saved request id. It then hands the message to mReceiver; the
         * boolean accept returns is not checked here.
         */
        @Override
        public void call(int netResult) {
            UdpSocketSendResponseParams _response = new UdpSocketSendResponseParams();
            _response.netResult = netResult;
            ServiceMessage _message = _response.serializeWithHeader(
                    mCore,
                    new MessageHeader(SEND_ORDINAL,
                                      MessageHeader.MESSAGE_IS_RESPONSE_FLAG,
                                      mRequestId));
            mReceiver.accept(_message);
        }
    }

    /**
     * Reply path for send on the calling side. Proxy.send passes one as the responder, and when
     * the reply message arrives its accept turns the message back into a call on the user's
     * callback.
     */
    public static class UdpSocketSendResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {

        /**
         * Callback given to Proxy.send. It runs only after a reply has passed header validation
         * and decoded without error.
         */
        public final UdpSocket.Send_Response mCallback;

        public UdpSocketSendResponseParamsForwardToCallback(UdpSocket.Send_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            // DeserializationException from asServiceMessage or from decoding is caught below and
            // turned into false.
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The reply must carry SEND_ORDINAL and the response flag. Any other header
                // returns false without running the callback.
                if (!header.validateHeader(SEND_ORDINAL,
                                           MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                    return false;
                }
                // getPayload skips the message header, so decoding starts at the response struct's
                // own data header.
                UdpSocketSendResponseParams response = UdpSocketSendResponseParams.decodeFromMessage(messageWithHeader.getPayload());
                // The callback runs only after the whole struct has decoded, so it never sees a
                // partially read value.
                mCallback.call(response.netResult);
                return true;
            } catch (DeserializationException e) {
                // Reports failure to whoever delivered the message; the callback is not called for
                // a malformed reply.
                return false;
            }
        }
    }

    /**
     * Response body for send. It holds one int: 8 header bytes plus 4 for netResult, which comes
     * to 16 since every STRUCT_SIZE here is a multiple of 8.
     */
    public static final class UdpSocketSendResponseParams extends Struct {

        public static final int STRUCT_SIZE = 16;

        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {
                new DataHeader(STRUCT_SIZE, 0)
        };
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        /**
         * Result code passed through unchanged from the implementation to the caller's callback.
         * This code gives no meaning to any particular value.
         */
        public int netResult;

        /**
         * Deserializes the next struct of the given type pointed to by the given decoder.
         */
        public static UdpSocketSendResponseParams decode(Decoder decoder) {
            // Null in gives null out, like every decode method in this holder.
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            UdpSocketSendResponseParams result;
            try {
                // The header is checked against the single version 0 entry before any field is
                // read.
                int elementsOrVersion = decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion;
                result = new UdpSocketSendResponseParams(elementsOrVersion);

                // netResult sits in the four bytes at offset 8, immediately after the header.
                result.netResult = decoder.readInt(8);
            } finally {
                decoder.decreaseStackDepth();
            }
            return result;
        }

        /**
         * Deserializes a struct from the given buffer.
         */
        public static UdpSocketSendResponseParams decodeFromBuffer(ByteBuffer byteBuffer) {
            return decodeFromMessage(new Message(byteBuffer, new ArrayList<>()));
        }

        /**
         * Deserializes a struct from the given message.
         */
        public static UdpSocketSendResponseParams decodeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Writes the header and then netResult at offset 8, the same offset decode reads. A value
         * round-trips unchanged, for example -1 encodes and decodes back as -1.
         */
        @SuppressWarnings("unchecked")
        @Override
        public final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder1.encode(this.netResult, 8);
        }

        /**
         * Both constructors end here. decode supplies the wire version, and the no-argument
         * constructor supplies 0.
         */
        public UdpSocketSendResponseParams(int elementsOrVersion) {
            super(STRUCT_SIZE, elementsOrVersion);
        }

        public UdpSocketSendResponseParams() {
            this(0);
        }
    }

    /**
     * Params for send: two pointer slots, data at offset 8 and trafficAnnotation at 16, each 8
     * bytes wide, so 8 + 8 + 8 = 24 bytes.
     */
    public static final class UdpSocketSendParams extends Struct {

        public static final int STRUCT_SIZE = 24;

        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {
                new DataHeader(STRUCT_SIZE, 0)
        };
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        /**
         * Datagram payload. Its contents are encoded out of line and reached through the pointer
         * at offset 8.
         */
        public org.chromium.mojo_base.mojom.ReadOnlyBuffer data;

        /**
         * Traffic annotation sent along with the payload, reached through the pointer at offset
         * 16.
         */
        public MutableNetworkTrafficAnnotationTag trafficAnnotation;

        /**
         * Deserializes the next struct of the given type pointed to by the given decoder.
         */
        public static UdpSocketSendParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            // Each nested decode below raises the same depth counter again while it runs, so the
            // counter reflects how deeply the structs nest.
            decoder.increaseStackDepth();
            UdpSocketSendParams result;
            try {
                int elementsOrVersion = decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion;
                result = new UdpSocketSendParams(elementsOrVersion);

                // The false flag passes the data pointer as not nullable, so a null data pointer
                // makes decoding fail instead of producing a null field.
                result.data = org.chromium.mojo_base.mojom.ReadOnlyBuffer.decode(decoder.readPointer(8, false));

                // The annotation pointer is also passed as not nullable. Of the two fields, it is
                // read second, from offset 16.
                result.trafficAnnotation = org.chromium.network.mojom.MutableNetworkTrafficAnnotationTag.decode(decoder.readPointer(16, false));
            } finally {
                decoder.decreaseStackDepth();
            }
            return result;
        }

        /**
         * Deserializes a struct from the given buffer.
         */
        public static UdpSocketSendParams decodeFromBuffer(ByteBuffer byteBuffer) {
            return decodeFromMessage(new Message(byteBuffer, new ArrayList<>()));
        }

        /**
         * Deserializes a struct from the given message.
         */
        public static UdpSocketSendParams decodeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Encodes both fields at the offsets decode reads. With the false flag, the encoder
         * rejects a null data or trafficAnnotation rather than writing a null pointer.
         */
        @SuppressWarnings("unchecked")
        @Override
        public final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder1.encode(this.data, 8, false);
            encoder1.encode(this.trafficAnnotation, 16, false);
        }

        /**
         * Version and STRUCT_SIZE go to Struct. The two field references start out null until a
         * caller or decode fills them.
         */
        public UdpSocketSendParams(int elementsOrVersion) {
            super(STRUCT_SIZE, elementsOrVersion);
        }

        public UdpSocketSendParams() {
            this(0);
        }
    }

    /**
     * Reply path for sendTo on the serving side. It works like the send responder but writes
     * SEND_TO_ORDINAL into the reply header.
     */
    public static class UdpSocketSendToResponseParamsProxyToResponder implements UdpSocket.SendTo_Response {

        public final Core mCore;
        public final MessageReceiver mReceiver;
        /**
         * Request id from the sendTo request header, echoed in the reply so the caller can match
         * it to its pending callback.
         */
        public final long mRequestId;

        public UdpSocketSendToResponseParamsProxyToResponder(Core core, MessageReceiver receiver, long requestId) {
            mCore = core;
            mReceiver = receiver;
            mRequestId = requestId;
        }

        /**
         * Packs netResult into a sendTo response and sends it flagged as a response under the
         * saved request id. The result of accept is not checked here.
         */
        @Override
        public void call(int netResult) {
            UdpSocketSendToResponseParams _response = new UdpSocketSendToResponseParams();
            _response.netResult = netResult;
            ServiceMessage _message = _response.serializeWithHeader(
                    mCore,
                    new MessageHeader(SEND_TO_ORDINAL,
                                      MessageHeader.MESSAGE_IS_RESPONSE_FLAG,
                                      mRequestId));
            mReceiver.accept(_message);
        }
    }

    /**
     * Calling-side adapter that Proxy.sendTo passes as the responder. It converts the sendTo reply
     * back into a callback invocation.
     */
    public static class UdpSocketSendToResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {

        public final UdpSocket.SendTo_Response mCallback;

        public UdpSocketSendToResponseParamsForwardToCallback(UdpSocket.SendTo_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // A reply whose type is not SEND_TO_ORDINAL, or that lacks the response flag, is
                // rejected with false, and mCallback is not run.
                if (!header.validateHeader(SEND_TO_ORDINAL,
                                           MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                    return false;
                }
                // A truncated or mismatched body throws DeserializationException here, which the
                // catch below turns into false.
                UdpSocketSendToResponseParams response = UdpSocketSendToResponseParams.decodeFromMessage(messageWithHeader.getPayload());
                mCallback.call(response.netResult);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Response body for sendTo, the same 16-byte layout as the send response: header plus one int
     * at offset 8.
     */
    public static final class UdpSocketSendToResponseParams extends Struct {

        public static final int STRUCT_SIZE = 16;

        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {
                new DataHeader(STRUCT_SIZE, 0)
        };
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public int netResult;

        /**
         * Deserializes the next struct of the given type pointed to by the given decoder.
         */
        public static UdpSocketSendToResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            UdpSocketSendToResponseParams result;
            try {
                int elementsOrVersion = decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion;
                result = new UdpSocketSendToResponseParams(elementsOrVersion);

                // Reads netResult from offset 8, the only field after the header.
                result.netResult = decoder.readInt(8);
            } finally {
                decoder.decreaseStackDepth();
            }
            return result;
        }

        /**
         * Deserializes a struct from the given buffer.
         */
        public static UdpSocketSendToResponseParams decodeFromBuffer(ByteBuffer byteBuffer) {
            return decodeFromMessage(new Message(byteBuffer, new ArrayList<>()));
        }

        /**
         * Deserializes a struct from the given message.
         */
        public static UdpSocketSendToResponseParams decodeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        @SuppressWarnings("unchecked")
        @Override
        public final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            // Writes netResult at offset 8, matching decode.
            encoder1.encode(this.netResult, 8);
        }

        public UdpSocketSendToResponseParams(int elementsOrVersion) {
            super(STRUCT_SIZE, elementsOrVersion);
        }

        public UdpSocketSendToResponseParams() {
            this(0);
        }
    }

    /**
     * Params for sendTo: three pointer slots at offsets 8, 16 and 24, so 8 + 3 × 8 = 32 bytes, the
     * largest struct here.
     */
    public static final class UdpSocketSendToParams extends Struct {

        public static final int STRUCT_SIZE = 32;

        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {
                new DataHeader(STRUCT_SIZE, 0)
        };
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        /**
         * Destination endpoint for this one datagram, reached through the pointer at offset 8.
         */
        public org.chromium.network.mojom.IpEndPoint destAddr;

        /**
         * Payload bytes, reached through the pointer at offset 16.
         */
        public org.chromium.mojo_base.mojom.ReadOnlyBuffer data;

        /**
         * Traffic annotation, reached through the pointer at offset 24.
         */
        public org.chromium.network.mojom.MutableNetworkTrafficAnnotationTag trafficAnnotation;

        /**
         * Deserializes the next struct of the given type pointed to by the given decoder.
         */
        public static UdpSocketSendToParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            UdpSocketSendToParams result;
            try {
                int elementsOrVersion = decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion;
                result = new UdpSocketSendToParams(elementsOrVersion);

                // All three pointers are read as not nullable. A missing destination, payload or
                // annotation therefore throws DeserializationException and the implementation is
                // never called.
                result.destAddr = org.chromium.network.mojom.IpEndPoint.decode(decoder.readPointer(8, false));

                result.data = org.chromium.mojo_base.mojom.ReadOnlyBuffer.decode(decoder.readPointer(16, false));

                result.trafficAnnotation = org.chromium.network.mojom.MutableNetworkTrafficAnnotationTag.decode(decoder.readPointer(24, false));
            } finally {
                decoder.decreaseStackDepth();
            }
            return result;
        }

        /**
         * Deserializes a struct from the given buffer.
         */
        public static UdpSocketSendToParams decodeFromBuffer(ByteBuffer byteBuffer) {
            return decodeFromMessage(new Message(byteBuffer, new ArrayList<>()));
        }

        /**
         * Deserializes a struct from the given message.
         */
        public static UdpSocketSendToParams decodeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        @SuppressWarnings("unchecked")
        @Override
        public final void encode(Encoder encoder0) {
            // Offsets 8, 16 and 24 match decode exactly. Moving any of them would make the two
            // ends read each other's fields in the wrong slots.
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder1.encode(this.destAddr, 8, false);
            encoder1.encode(this.data, 16, false);
            encoder1.encode(this.trafficAnnotation, 24, false);
        }

        public UdpSocketSendToParams(int elementsOrVersion) {
            super(STRUCT_SIZE, elementsOrVersion);
        }

        public UdpSocketSendToParams() {
            this(0);
        }
    }

    /**
     * Params for receiveMoreWithBufferSize: two 4-byte ints packed side by side at offsets 8 and
     * 12, so 8 + 4 + 4 = 16 with no padding. There is no response struct because the call does not
     * reply.
     */
    public static final class UdpSocketReceiveMoreWithBufferSizeParams extends Struct {

        public static final int STRUCT_SIZE = 16;

        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {
                new DataHeader(STRUCT_SIZE, 0)
        };
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        /**
         * Datagram count carried to the implementation unchanged. No range is checked here, so
         * zero or negative values pass through as sent.
         */
        public int numAdditionalDatagrams;

        /**
         * Buffer size carried unchanged beside the count, in the second half of the same 8-byte
         * slot.
         */
        public int bufferSize;

        /**
         * Deserializes the next struct of the given type pointed to by the given decoder.
         */
        public static UdpSocketReceiveMoreWithBufferSizeParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            UdpSocketReceiveMoreWithBufferSizeParams result;
            try {
                int elementsOrVersion = decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion;
                result = new UdpSocketReceiveMoreWithBufferSizeParams(elementsOrVersion);

                // The count is read from offset 8.
                result.numAdditionalDatagrams = decoder.readInt(8);

                // bufferSize comes from offset 12, the four bytes after the count, and still fits
                // within the 16-byte struct.
                result.bufferSize = decoder.readInt(12);
            } finally {
                decoder.decreaseStackDepth();
            }
            return result;
        }

        /**
         * Deserializes a struct from the given buffer.
         */
        public static UdpSocketReceiveMoreWithBufferSizeParams decodeFromBuffer(ByteBuffer byteBuffer) {
            return decodeFromMessage(new Message(byteBuffer, new ArrayList<>()));
        }

        /**
         * Deserializes a struct from the given message.
         */
        public static UdpSocketReceiveMoreWithBufferSizeParams decodeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        @SuppressWarnings("unchecked")
        @Override
        public final void encode(Encoder encoder0) {
            // Writes the count at 8 and the size at 12. For example, (5, 2048) encodes as 5 in
            // bytes 8–11 and 2048 in bytes 12–15.
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder1.encode(this.numAdditionalDatagrams, 8);
            encoder1.encode(this.bufferSize, 12);
        }

        public UdpSocketReceiveMoreWithBufferSizeParams(int elementsOrVersion) {
            super(STRUCT_SIZE, elementsOrVersion);
        }

        public UdpSocketReceiveMoreWithBufferSizeParams() {
            this(0);
        }
    }

    /**
     * Params for receiveMore: one int at offset 8 in a 16-byte struct. Like
     * receiveMoreWithBufferSize, it has no reply.
     */
    public static final class UdpSocketReceiveMoreParams extends Struct {

        public static final int STRUCT_SIZE = 16;

        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {
                new DataHeader(STRUCT_SIZE, 0)
        };
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        /**
         * Number of additional datagrams requested, passed through unchanged with no range check
         * in this code.
         */
        public int numAdditionalDatagrams;

        /**
         * Deserializes the next struct of the given type pointed to by the given decoder.
         */
        public static UdpSocketReceiveMoreParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            UdpSocketReceiveMoreParams result;
            try {
                int elementsOrVersion = decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion;
                result = new UdpSocketReceiveMoreParams(elementsOrVersion);

                // The single field is read from offset 8.
                result.numAdditionalDatagrams = decoder.readInt(8);
            } finally {
                decoder.decreaseStackDepth();
            }
            return result;
        }

        /**
         * Deserializes a struct from the given buffer.
         */
        public static UdpSocketReceiveMoreParams decodeFromBuffer(ByteBuffer byteBuffer) {
            return decodeFromMessage(new Message(byteBuffer, new ArrayList<>()));
        }

        /**
         * Deserializes a struct from the given message.
         */
        public static UdpSocketReceiveMoreParams decodeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        @SuppressWarnings("unchecked")
        @Override
        public final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            // Writes the count at offset 8, where decode reads it.
            encoder1.encode(this.numAdditionalDatagrams, 8);
        }

        public UdpSocketReceiveMoreParams(int elementsOrVersion) {
            super(STRUCT_SIZE, elementsOrVersion);
        }

        public UdpSocketReceiveMoreParams() {
            this(0);
        }
    }

    /**
     * Serving-side reply path for leaveGroup. Stub builds one per request with that request's id,
     * and the implementation calls it with the result.
     */
    public static class UdpSocketLeaveGroupResponseParamsProxyToResponder implements UdpSocket.LeaveGroup_Response {

        public final Core mCore;
        public final MessageReceiver mReceiver;
        public final long mRequestId;

        public UdpSocketLeaveGroupResponseParamsProxyToResponder(Core core, MessageReceiver receiver, long requestId) {
            mCore = core;
            mReceiver = receiver;
            mRequestId = requestId;
        }

        /**
         * Serializes a leaveGroup response under LEAVE_GROUP_ORDINAL with the response flag and
         * the saved request id, then hands it to mReceiver.
         */
        @Override
        public void call(int netResult) {
            UdpSocketLeaveGroupResponseParams _response = new UdpSocketLeaveGroupResponseParams();
            _response.netResult = netResult;
            ServiceMessage _message = _response.serializeWithHeader(
                    mCore,
                    new MessageHeader(LEAVE_GROUP_ORDINAL,
                                      MessageHeader.MESSAGE_IS_RESPONSE_FLAG,
                                      mRequestId));
            mReceiver.accept(_message);
        }
    }

    /**
     * Calling-side adapter that Proxy.leaveGroup passes as the responder for the leaveGroup reply.
     */
    public static class UdpSocketLeaveGroupResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {

        public final UdpSocket.LeaveGroup_Response mCallback;

        public UdpSocketLeaveGroupResponseParamsForwardToCallback(UdpSocket.LeaveGroup_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The header must name LEAVE_GROUP_ORDINAL and carry the response flag. Otherwise
                // false is returned and the callback does not run.
                if (!header.validateHeader(LEAVE_GROUP_ORDINAL,
                                           MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                    return false;
                }
                // Decodes the leaveGroup response body. A decoding failure is caught below and
                // reported as false.
                UdpSocketLeaveGroupResponseParams response = UdpSocketLeaveGroupResponseParams.decodeFromMessage(messageWithHeader.getPayload());
                mCallback.call(response.netResult);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Response body for leaveGroup: header plus one int at offset 8, 16 bytes in total.
     */
    public static final class UdpSocketLeaveGroupResponseParams extends Struct {

        public static final int STRUCT_SIZE = 16;

        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {
                new DataHeader(STRUCT_SIZE, 0)
        };
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public int netResult;

        /**
         * Deserializes the next struct of the given type pointed to by the given decoder.
         */
        public static UdpSocketLeaveGroupResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            UdpSocketLeaveGroupResponseParams result;
            try {
                int elementsOrVersion = decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion;
                result = new UdpSocketLeaveGroupResponseParams(elementsOrVersion);

                // netResult is read from offset 8.
                result.netResult = decoder.readInt(8);
            } finally {
                decoder.decreaseStackDepth();
            }
            return result;
        }

        /**
         * Deserializes a struct from the given buffer.
         */
        public static UdpSocketLeaveGroupResponseParams decodeFromBuffer(ByteBuffer byteBuffer) {
            return decodeFromMessage(new Message(byteBuffer, new ArrayList<>()));
        }

        /**
         * Deserializes a struct from the given message.
         */
        public static UdpSocketLeaveGroupResponseParams decodeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        @SuppressWarnings("unchecked")
        @Override
        public final void encode(Encoder encoder0) {
            // netResult is written at offset 8, mirroring decode.
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder1.encode(this.netResult, 8);
        }

        public UdpSocketLeaveGroupResponseParams(int elementsOrVersion) {
            super(STRUCT_SIZE, elementsOrVersion);
        }

        public UdpSocketLeaveGroupResponseParams() {
            this(0);
        }
    }

    /**
     * Params for leaveGroup: one pointer slot at offset 8 for the group address, giving 8 + 8 = 16
     * bytes.
     */
    public static final class UdpSocketLeaveGroupParams extends Struct {

        public static final int STRUCT_SIZE = 16;

        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {
                new DataHeader(STRUCT_SIZE, 0)
        };
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        /**
         * Multicast group address, reached through the pointer at offset 8.
         */
        public org.chromium.network.mojom.IpAddress groupAddress;

        /**
         * Deserializes the next struct of the given type pointed to by the given decoder.
         */
        public static UdpSocketLeaveGroupParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            UdpSocketLeaveGroupParams result;
            try {
                int elementsOrVersion = decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion;
                result = new UdpSocketLeaveGroupParams(elementsOrVersion);

                // The address pointer is read as not nullable, so a request without an address
                // fails decoding before the implementation sees it.
                result.groupAddress = org.chromium.network.mojom.IpAddress.decode(decoder.readPointer(8, false));
            } finally {
                decoder.decreaseStackDepth();
            }
            return result;
        }

        /**
         * Deserializes a struct from the given buffer.
         */
        public static UdpSocketLeaveGroupParams decodeFromBuffer(ByteBuffer byteBuffer) {
            return decodeFromMessage(new Message(byteBuffer, new ArrayList<>()));
        }

        /**
         * Deserializes a struct from the given message.
         */
        public static UdpSocketLeaveGroupParams decodeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        @SuppressWarnings("unchecked")
        @Override
        public final void encode(Encoder encoder0) {
            // Encodes the address pointer at offset 8. With the false flag, a null address is
            // rejected by the encoder.
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder1.encode(this.groupAddress, 8, false);
        }

        public UdpSocketLeaveGroupParams(int elementsOrVersion) {
            super(STRUCT_SIZE, elementsOrVersion);
        }

        public UdpSocketLeaveGroupParams() {
            this(0);
        }
    }

    /**
     * Serving-side reply path for joinGroup. It is built by Stub with the request's id and called
     * by the implementation with the result.
     */
    public static class UdpSocketJoinGroupResponseParamsProxyToResponder implements UdpSocket.JoinGroup_Response {

        public final Core mCore;
        public final MessageReceiver mReceiver;
        public final long mRequestId;

        public UdpSocketJoinGroupResponseParamsProxyToResponder(Core core, MessageReceiver receiver, long requestId) {
            mCore = core;
            mReceiver = receiver;
            mRequestId = requestId;
        }

        @Override
        public void call(int netResult) {
            // Builds the joinGroup response, sets netResult and sends it under JOIN_GROUP_ORDINAL
            // with the response flag and mRequestId.
            UdpSocketJoinGroupResponseParams _response = new UdpSocketJoinGroupResponseParams();
            _response.netResult = netResult;
            ServiceMessage _message = _response.serializeWithHeader(
                    mCore,
                    new MessageHeader(JOIN_GROUP_ORDINAL,
                                      MessageHeader.MESSAGE_IS_RESPONSE_FLAG,
                                      mRequestId));
            mReceiver.accept(_message);
        }
    }

    /**
     * Calling-side adapter that Proxy.joinGroup passes as the responder for the joinGroup reply.
     */
    public static class UdpSocketJoinGroupResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {

        public final UdpSocket.JoinGroup_Response mCallback;

        public UdpSocketJoinGroupResponseParamsForwardToCallback(UdpSocket.JoinGroup_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Only a reply typed JOIN_GROUP_ORDINAL and flagged as a response goes on to
                // decoding; any other header gives false.
                if (!header.validateHeader(JOIN_GROUP_ORDINAL,
                                           MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                    return false;
                }
                // Decodes the reply body. DeserializationException lands in the catch below and
                // returns false without calling the callback.
                UdpSocketJoinGroupResponseParams response = UdpSocketJoinGroupResponseParams.decodeFromMessage(messageWithHeader.getPayload());
                mCallback.call(response.netResult);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Response body for joinGroup, the same 16-byte int-at-8 layout as the other single-result
     * replies.
     */
    public static final class UdpSocketJoinGroupResponseParams extends Struct {

        public static final int STRUCT_SIZE = 16;

        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {
                new DataHeader(STRUCT_SIZE, 0)
        };
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public int netResult;

        /**
         * Deserializes the next struct of the given type pointed to by the given decoder.
         */
        public static UdpSocketJoinGroupResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            UdpSocketJoinGroupResponseParams result;
            try {
                int elementsOrVersion = decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion;
                result = new UdpSocketJoinGroupResponseParams(elementsOrVersion);

                // netResult is read from offset 8.
                result.netResult = decoder.readInt(8);
            } finally {
                decoder.decreaseStackDepth();
            }
            return result;
        }

        /**
         * Deserializes a struct from the given buffer.
         */
        public static UdpSocketJoinGroupResponseParams decodeFromBuffer(ByteBuffer byteBuffer) {
            return decodeFromMessage(new Message(byteBuffer, new ArrayList<>()));
        }

        /**
         * Deserializes a struct from the given message.
         */
        public static UdpSocketJoinGroupResponseParams decodeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        @SuppressWarnings("unchecked")
        @Override
        public final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            // netResult is written at offset 8.
            encoder1.encode(this.netResult, 8);
        }

        public UdpSocketJoinGroupResponseParams(int elementsOrVersion) {
            super(STRUCT_SIZE, elementsOrVersion);
        }

        public UdpSocketJoinGroupResponseParams() {
            this(0);
        }
    }

    /**
     * Params for joinGroup. The layout is identical to leaveGroup: one group address pointer at
     * offset 8, 16 bytes in total.
     */
    public static final class UdpSocketJoinGroupParams extends Struct {

        public static final int STRUCT_SIZE = 16;

        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {
                new DataHeader(STRUCT_SIZE, 0)
        };
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public org.chromium.network.mojom.IpAddress groupAddress;

        /**
         * Deserializes the next struct of the given type pointed to by the given decoder.
         */
        public static UdpSocketJoinGroupParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            UdpSocketJoinGroupParams result;
            try {
                int elementsOrVersion = decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion;
                result = new UdpSocketJoinGroupParams(elementsOrVersion);

                // Read as not nullable, like the leaveGroup address, so a null address is a
                // decoding error.
                result.groupAddress = org.chromium.network.mojom.IpAddress.decode(decoder.readPointer(8, false));
            } finally {
                decoder.decreaseStackDepth();
            }
            return result;
        }

        /**
         * Deserializes a struct from the given buffer.
         */
        public static UdpSocketJoinGroupParams decodeFromBuffer(ByteBuffer byteBuffer) {
            return decodeFromMessage(new Message(byteBuffer, new ArrayList<>()));
        }

        /**
         * Deserializes a struct from the given message.
         */
        public static UdpSocketJoinGroupParams decodeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        @SuppressWarnings("unchecked")
        @Override
        public final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            // Writes the group address pointer at offset 8.
            encoder1.encode(this.groupAddress, 8, false);
        }

        public UdpSocketJoinGroupParams(int elementsOrVersion) {
            super(STRUCT_SIZE, elementsOrVersion);
        }

        public UdpSocketJoinGroupParams() {
            this(0);
        }
    }

    /**
     * Serving-side reply path for setReceiveBufferSize, carrying SET_RECEIVE_BUFFER_SIZE_ORDINAL
     * and the request's id.
     */
    public static class UdpSocketSetReceiveBufferSizeResponseParamsProxyToResponder implements UdpSocket.SetReceiveBufferSize_Response {

        public final Core mCore;
        public final MessageReceiver mReceiver;
        public final long mRequestId;

        public UdpSocketSetReceiveBufferSizeResponseParamsProxyToResponder(Core core, MessageReceiver receiver, long requestId) {
            mCore = core;
            mReceiver = receiver;
            mRequestId = requestId;
        }

        @Override
        public void call(int netResult) {
            // Packs netResult into the response struct, then serializes and sends it as a response
            // under the saved request id.
            UdpSocketSetReceiveBufferSizeResponseParams _response = new UdpSocketSetReceiveBufferSizeResponseParams();
            _response.netResult = netResult;
            ServiceMessage _message = _response.serializeWithHeader(
                    mCore,
                    new MessageHeader(SET_RECEIVE_BUFFER_SIZE_ORDINAL,
                                      MessageHeader.MESSAGE_IS_RESPONSE_FLAG,
                                      mRequestId));
            mReceiver.accept(_message);
        }
    }

    /**
     * Calling-side adapter that Proxy.setReceiveBufferSize passes as the responder for the
     * setReceiveBufferSize reply.
     */
    public static class UdpSocketSetReceiveBufferSizeResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {

        public final UdpSocket.SetReceiveBufferSize_Response mCallback;

        public UdpSocketSetReceiveBufferSizeResponseParamsForwardToCallback(UdpSocket.SetReceiveBufferSize_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The reply must be typed SET_RECEIVE_BUFFER_SIZE_ORDINAL and flagged as a
                // response before its body is decoded.
                if (!header.validateHeader(SET_RECEIVE_BUFFER_SIZE_ORDINAL,
                                           MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                    return false;
                }
                // Decodes the body. A failure returns false through the catch, and the callback is
                // skipped.
                UdpSocketSetReceiveBufferSizeResponseParams response = UdpSocketSetReceiveBufferSizeResponseParams.decodeFromMessage(messageWithHeader.getPayload());
                mCallback.call(response.netResult);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Response body for setReceiveBufferSize: 16 bytes, with netResult at offset 8.
     */
    public static final class UdpSocketSetReceiveBufferSizeResponseParams extends Struct {

        public static final int STRUCT_SIZE = 16;

        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {
                new DataHeader(STRUCT_SIZE, 0)
        };
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public int netResult;

        /**
         * Deserializes the next struct of the given type pointed to by the given decoder.
         */
        public static UdpSocketSetReceiveBufferSizeResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            UdpSocketSetReceiveBufferSizeResponseParams result;
            try {
                int elementsOrVersion = decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion;
                result = new UdpSocketSetReceiveBufferSizeResponseParams(elementsOrVersion);

                // netResult is read from offset 8.
                result.netResult = decoder.readInt(8);
            } finally {
                decoder.decreaseStackDepth();
            }
            return result;
        }

        /**
         * Deserializes a struct from the given buffer.
         */
        public static UdpSocketSetReceiveBufferSizeResponseParams decodeFromBuffer(ByteBuffer byteBuffer) {
            return decodeFromMessage(new Message(byteBuffer, new ArrayList<>()));
        }

        /**
         * Deserializes a struct from the given message.
         */
        public static UdpSocketSetReceiveBufferSizeResponseParams decodeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        @SuppressWarnings("unchecked")
        @Override
        public final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            // netResult is written at offset 8.
            encoder1.encode(this.netResult, 8);
        }

        public UdpSocketSetReceiveBufferSizeResponseParams(int elementsOrVersion) {
            super(STRUCT_SIZE, elementsOrVersion);
        }

        public UdpSocketSetReceiveBufferSizeResponseParams() {
            this(0);
        }
    }

    /**
     * Params for setReceiveBufferSize: one int at offset 8, 16 bytes in total.
     */
    public static final class UdpSocketSetReceiveBufferSizeParams extends Struct {

        public static final int STRUCT_SIZE = 16;

        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {
                new DataHeader(STRUCT_SIZE, 0)
        };
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        /**
         * Requested receive buffer size, passed to the implementation as sent. This code applies
         * no bounds.
         */
        public int receiveBufferSize;

        /**
         * Deserializes the next struct of the given type pointed to by the given decoder.
         */
        public static UdpSocketSetReceiveBufferSizeParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            UdpSocketSetReceiveBufferSizeParams result;
            try {
                int elementsOrVersion = decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion;
                result = new UdpSocketSetReceiveBufferSizeParams(elementsOrVersion);

                // The size is read from offset 8.
                result.receiveBufferSize = decoder.readInt(8);
            } finally {
                decoder.decreaseStackDepth();
            }
            return result;
        }

        /**
         * Deserializes a struct from the given buffer.
         */
        public static UdpSocketSetReceiveBufferSizeParams decodeFromBuffer(ByteBuffer byteBuffer) {
            return decodeFromMessage(new Message(byteBuffer, new ArrayList<>()));
        }

        /**
         * Deserializes a struct from the given message.
         */
        public static UdpSocketSetReceiveBufferSizeParams decodeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        @SuppressWarnings("unchecked")
        @Override
        public final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            // The size is written at offset 8.
            encoder1.encode(this.receiveBufferSize, 8);
        }

        public UdpSocketSetReceiveBufferSizeParams(int elementsOrVersion) {
            super(STRUCT_SIZE, elementsOrVersion);
        }

        public UdpSocketSetReceiveBufferSizeParams() {
            this(0);
        }
    }

    /**
     * Serving-side reply path for setSendBufferSize, carrying SET_SEND_BUFFER_SIZE_ORDINAL and the
     * request's id.
     */
    public static class UdpSocketSetSendBufferSizeResponseParamsProxyToResponder implements UdpSocket.SetSendBufferSize_Response {

        public final Core mCore;
        public final MessageReceiver mReceiver;
        public final long mRequestId;

        public UdpSocketSetSendBufferSizeResponseParamsProxyToResponder(Core core, MessageReceiver receiver, long requestId) {
            mCore = core;
            mReceiver = receiver;
            mRequestId = requestId;
        }

        @Override
        public void call(int netResult) {
            // Serializes the setSendBufferSize result under the saved request id with the response
            // flag, then hands it to mReceiver.
            UdpSocketSetSendBufferSizeResponseParams _response = new UdpSocketSetSendBufferSizeResponseParams();
            _response.netResult = netResult;
            ServiceMessage _message = _response.serializeWithHeader(
                    mCore,
                    new MessageHeader(SET_SEND_BUFFER_SIZE_ORDINAL,
                                      MessageHeader.MESSAGE_IS_RESPONSE_FLAG,
                                      mRequestId));
            mReceiver.accept(_message);
        }
    }

    /**
     * Calling-side adapter that Proxy.setSendBufferSize passes as the responder for the
     * setSendBufferSize reply.
     */
    public static class UdpSocketSetSendBufferSizeResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {

        public final UdpSocket.SetSendBufferSize_Response mCallback;

        public UdpSocketSetSendBufferSizeResponseParamsForwardToCallback(UdpSocket.SetSendBufferSize_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // A header that is not SET_SEND_BUFFER_SIZE_ORDINAL with the response flag returns
                // false, and the body is not read.
                if (!header.validateHeader(SET_SEND_BUFFER_SIZE_ORDINAL,
                                           MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                    return false;
                }
                // Decodes the reply body. A malformed body ends in the catch below with false.
                UdpSocketSetSendBufferSizeResponseParams response = UdpSocketSetSendBufferSizeResponseParams.decodeFromMessage(messageWithHeader.getPayload());
                mCallback.call(response.netResult);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Response body for setSendBufferSize: 16 bytes, netResult at offset 8.
     */
    public static final class UdpSocketSetSendBufferSizeResponseParams extends Struct {

        public static final int STRUCT_SIZE = 16;

        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {
                new DataHeader(STRUCT_SIZE, 0)
        };
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public int netResult;

        /**
         * Deserializes the next struct of the given type pointed to by the given decoder.
         */
        public static UdpSocketSetSendBufferSizeResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            UdpSocketSetSendBufferSizeResponseParams result;
            try {
                int elementsOrVersion = decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion;
                result = new UdpSocketSetSendBufferSizeResponseParams(elementsOrVersion);

                // netResult is read from offset 8.
                result.netResult = decoder.readInt(8);
            } finally {
                decoder.decreaseStackDepth();
            }
            return result;
        }

        /**
         * Deserializes a struct from the given buffer.
         */
        public static UdpSocketSetSendBufferSizeResponseParams decodeFromBuffer(ByteBuffer byteBuffer) {
            return decodeFromMessage(new Message(byteBuffer, new ArrayList<>()));
        }

        /**
         * Deserializes a struct from the given message.
         */
        public static UdpSocketSetSendBufferSizeResponseParams decodeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        @SuppressWarnings("unchecked")
        @Override
        public final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            // netResult is written at offset 8.
            encoder1.encode(this.netResult, 8);
        }

        public UdpSocketSetSendBufferSizeResponseParams(int elementsOrVersion) {
            super(STRUCT_SIZE, elementsOrVersion);
        }

        public UdpSocketSetSendBufferSizeResponseParams() {
            this(0);
        }
    }

    /**
     * Params for setSendBufferSize: one int at offset 8, 16 bytes in total.
     */
    public static final class UdpSocketSetSendBufferSizeParams extends Struct {

        public static final int STRUCT_SIZE = 16;

        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {
                new DataHeader(STRUCT_SIZE, 0)
        };
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        /**
         * Requested send buffer size, forwarded unchanged. No range is enforced in this code.
         */
        public int sendBufferSize;

        /**
         * Deserializes the next struct of the given type pointed to by the given decoder.
         */
        public static UdpSocketSetSendBufferSizeParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            UdpSocketSetSendBufferSizeParams result;
            try {
                int elementsOrVersion = decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion;
                result = new UdpSocketSetSendBufferSizeParams(elementsOrVersion);

                // The size is read from offset 8.
                result.sendBufferSize = decoder.readInt(8);
            } finally {
                decoder.decreaseStackDepth();
            }
            return result;
        }

        /**
         * Deserializes a struct from the given buffer.
         */
        public static UdpSocketSetSendBufferSizeParams decodeFromBuffer(ByteBuffer byteBuffer) {
            return decodeFromMessage(new Message(byteBuffer, new ArrayList<>()));
        }

        /**
         * Deserializes a struct from the given message.
         */
        public static UdpSocketSetSendBufferSizeParams decodeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        @SuppressWarnings("unchecked")
        @Override
        public final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            // The size is written at offset 8.
            encoder1.encode(this.sendBufferSize, 8);
        }

        public UdpSocketSetSendBufferSizeParams(int elementsOrVersion) {
            super(STRUCT_SIZE, elementsOrVersion);
        }

        public UdpSocketSetSendBufferSizeParams() {
            this(0);
        }
    }

    /**
     * Serving-side reply path for setBroadcast, carrying SET_BROADCAST_ORDINAL and the request's
     * id.
     */
    public static class UdpSocketSetBroadcastResponseParamsProxyToResponder implements UdpSocket.SetBroadcast_Response {

        public final Core mCore;
        public final MessageReceiver mReceiver;
        public final long mRequestId;

        public UdpSocketSetBroadcastResponseParamsProxyToResponder(Core core, MessageReceiver receiver, long requestId) {
            mCore = core;
            mReceiver = receiver;
            mRequestId = requestId;
        }

        @Override
        public void call(int netResult) {
            // Sends the setBroadcast result as a response under the saved request id.
            UdpSocketSetBroadcastResponseParams _response = new UdpSocketSetBroadcastResponseParams();
            _response.netResult = netResult;
            ServiceMessage _message = _response.serializeWithHeader(
                    mCore,
                    new MessageHeader(SET_BROADCAST_ORDINAL,
                                      MessageHeader.MESSAGE_IS_RESPONSE_FLAG,
                                      mRequestId));
            mReceiver.accept(_message);
        }
    }

    /**
     * Calling-side adapter that Proxy.setBroadcast passes as the responder for the setBroadcast
     * reply.
     */
    public static class UdpSocketSetBroadcastResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {

        public final UdpSocket.SetBroadcast_Response mCallback;

        public UdpSocketSetBroadcastResponseParamsForwardToCallback(UdpSocket.SetBroadcast_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Checks that the type is SET_BROADCAST_ORDINAL and the response flag is set
                // before decoding.
                if (!header.validateHeader(SET_BROADCAST_ORDINAL,
                                           MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                    return false;
                }
                // Decodes the reply body. DeserializationException turns into false below.
                UdpSocketSetBroadcastResponseParams response = UdpSocketSetBroadcastResponseParams.decodeFromMessage(messageWithHeader.getPayload());
                mCallback.call(response.netResult);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Response body for setBroadcast: 16 bytes, netResult at offset 8.
     */
    public static final class UdpSocketSetBroadcastResponseParams extends Struct {

        public static final int STRUCT_SIZE = 16;

        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {
                new DataHeader(STRUCT_SIZE, 0)
        };
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public int netResult;

        /**
         * Deserializes the next struct of the given type pointed to by the given decoder.
         */
        public static UdpSocketSetBroadcastResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            UdpSocketSetBroadcastResponseParams result;
            try {
                int elementsOrVersion = decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion;
                result = new UdpSocketSetBroadcastResponseParams(elementsOrVersion);

                // netResult is read from offset 8.
                result.netResult = decoder.readInt(8);
            } finally {
                decoder.decreaseStackDepth();
            }
            return result;
        }

        /**
         * Deserializes a struct from the given buffer.
         */
        public static UdpSocketSetBroadcastResponseParams decodeFromBuffer(ByteBuffer byteBuffer) {
            return decodeFromMessage(new Message(byteBuffer, new ArrayList<>()));
        }

        /**
         * Deserializes a struct from the given message.
         */
        public static UdpSocketSetBroadcastResponseParams decodeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        @SuppressWarnings("unchecked")
        @Override
        public final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            // netResult is written at offset 8.
            encoder1.encode(this.netResult, 8);
        }

        public UdpSocketSetBroadcastResponseParams(int elementsOrVersion) {
            super(STRUCT_SIZE, elementsOrVersion);
        }

        public UdpSocketSetBroadcastResponseParams() {
            this(0);
        }
    }

    /**
     * Params for setBroadcast. A single boolean takes one bit, yet the struct is still 16 bytes,
     * since every STRUCT_SIZE here is a multiple of 8.
     */
    public static final class UdpSocketSetBroadcastParams extends Struct {

        public static final int STRUCT_SIZE = 16;

        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {
                new DataHeader(STRUCT_SIZE, 0)
        };
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        /**
         * Whether broadcast is requested, stored as bit 0 of byte 8.
         */
        public boolean broadcast;

        /**
         * Deserializes the next struct of the given type pointed to by the given decoder.
         */
        public static UdpSocketSetBroadcastParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            UdpSocketSetBroadcastParams result;
            try {
                int elementsOrVersion = decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion;
                result = new UdpSocketSetBroadcastParams(elementsOrVersion);

                // readBoolean takes a byte offset and a bit index, here byte 8, bit 0. Other bits
                // of that byte are not read.
                result.broadcast = decoder.readBoolean(8, 0);
            } finally {
                decoder.decreaseStackDepth();
            }
            return result;
        }

        /**
         * Deserializes a struct from the given buffer.
         */
        public static UdpSocketSetBroadcastParams decodeFromBuffer(ByteBuffer byteBuffer) {
            return decodeFromMessage(new Message(byteBuffer, new ArrayList<>()));
        }

        /**
         * Deserializes a struct from the given message.
         */
        public static UdpSocketSetBroadcastParams decodeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        @SuppressWarnings("unchecked")
        @Override
        public final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            // Writes the flag into bit 0 of byte 8, the same position decode reads.
            encoder1.encode(this.broadcast, 8, 0);
        }

        public UdpSocketSetBroadcastParams(int elementsOrVersion) {
            super(STRUCT_SIZE, elementsOrVersion);
        }

        public UdpSocketSetBroadcastParams() {
            this(0);
        }
    }

    /**
     * Serving-side reply path for connect. Unlike the single-int replies, it sends both a result
     * code and the local endpoint.
     */
    public static class UdpSocketConnectResponseParamsProxyToResponder implements UdpSocket.Connect_Response {

        public final Core mCore;
        public final MessageReceiver mReceiver;
        public final long mRequestId;

        public UdpSocketConnectResponseParamsProxyToResponder(Core core, MessageReceiver receiver, long requestId) {
            mCore = core;
            mReceiver = receiver;
            mRequestId = requestId;
        }

        /**
         * Packs netResult and localAddrOut into the connect response. Because that struct encodes
         * localAddrOut as nullable, a null endpoint is accepted here.
         */
        @Override
        public void call(int netResult, IpEndPoint localAddrOut) {
            UdpSocketConnectResponseParams _response = new UdpSocketConnectResponseParams();
            _response.netResult = netResult;
            _response.localAddrOut = localAddrOut;
            ServiceMessage _message = _response.serializeWithHeader(
                    mCore,
                    new MessageHeader(CONNECT_ORDINAL,
                                      MessageHeader.MESSAGE_IS_RESPONSE_FLAG,
                                      mRequestId));
            mReceiver.accept(_message);
        }
    }

    /**
     * Calling-side adapter that Proxy.connect passes as the responder. It delivers both reply
     * values to the caller's callback.
     */
    public static class UdpSocketConnectResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {

        public final UdpSocket.Connect_Response mCallback;

        public UdpSocketConnectResponseParamsForwardToCallback(UdpSocket.Connect_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The reply must be typed CONNECT_ORDINAL and carry the response flag; otherwise
                // false is returned and the callback does not run.
                if (!header.validateHeader(CONNECT_ORDINAL,
                                           MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                    return false;
                }
                // Decodes the connect response. Its localAddrOut may come back null, and that null
                // is passed straight to the callback.
                UdpSocketConnectResponseParams response = UdpSocketConnectResponseParams.decodeFromMessage(messageWithHeader.getPayload());
                mCallback.call(response.netResult,
                        response.localAddrOut);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Response body for connect: an int at offset 8, then a pointer at offset 16. Bytes 12–15 stay
     * unused so the pointer fills its own 8-byte slot, giving 8 + 8 + 8 = 24.
     */
    public static final class UdpSocketConnectResponseParams extends Struct {

        public static final int STRUCT_SIZE = 24;

        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {
                new DataHeader(STRUCT_SIZE, 0)
        };
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        /**
         * Result code for the connect, passed through unchanged.
         */
        public int netResult;

        /**
         * Local endpoint reported with the result. It is the one field here that may legitimately
         * be null.
         */
        public IpEndPoint localAddrOut;

        /**
         * Deserializes the next struct of the given type pointed to by the given decoder.
         */
        public static UdpSocketConnectResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            UdpSocketConnectResponseParams result;
            try {
                int elementsOrVersion = decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion;
                result = new UdpSocketConnectResponseParams(elementsOrVersion);

                // netResult is read from offset 8.
                result.netResult = decoder.readInt(8);

                // The true flag makes this pointer nullable, so a reply without a local address
                // decodes to a null field instead of failing.
                result.localAddrOut = IpEndPoint.decode(decoder.readPointer(16, true));
            } finally {
                decoder.decreaseStackDepth();
            }
            return result;
        }

        /**
         * Deserializes a struct from the given buffer.
         */
        public static UdpSocketConnectResponseParams decodeFromBuffer(ByteBuffer byteBuffer) {
            return decodeFromMessage(new Message(byteBuffer, new ArrayList<>()));
        }

        /**
         * Deserializes a struct from the given message.
         */
        public static UdpSocketConnectResponseParams decodeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        @SuppressWarnings("unchecked")
        @Override
        public final void encode(Encoder encoder0) {
            // Writes netResult at 8 and the endpoint pointer at 16. The true flag lets a null
            // localAddrOut be written as a null pointer.
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder1.encode(this.netResult, 8);
            encoder1.encode(this.localAddrOut, 16, true);
        }

        public UdpSocketConnectResponseParams(int elementsOrVersion) {
            super(STRUCT_SIZE, elementsOrVersion);
        }

        public UdpSocketConnectResponseParams() {
            this(0);
        }
    }

    /**
     * Params for connect: remoteAddr pointer at 8 and socketOptions pointer at 16, 24 bytes in
     * total.
     */
    public static final class UdpSocketConnectParams extends Struct {

        public static final int STRUCT_SIZE = 24;

        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {
                new DataHeader(STRUCT_SIZE, 0)
        };
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        /**
         * Remote endpoint to connect to. It is required: it is read and written as not nullable.
         */
        public org.chromium.network.mojom.IpEndPoint remoteAddr;

        /**
         * Socket options for the connect. They are optional: read and written as nullable.
         */
        public org.chromium.network.mojom.UdpSocketOptions socketOptions;

        /**
         * Deserializes the next struct of the given type pointed to by the given decoder.
         */
        public static UdpSocketConnectParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            UdpSocketConnectParams result;
            try {
                int elementsOrVersion = decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion;
                result = new UdpSocketConnectParams(elementsOrVersion);

                // A null remoteAddr pointer makes decoding fail, so the implementation never sees
                // a connect without a remote address.
                result.remoteAddr = org.chromium.network.mojom.IpEndPoint.decode(decoder.readPointer(8, false));

                // socketOptions is read as nullable, so omitting it yields null rather than an
                // error.
                result.socketOptions = org.chromium.network.mojom.UdpSocketOptions.decode(decoder.readPointer(16, true));
            } finally {
                decoder.decreaseStackDepth();
            }
            return result;
        }

        /**
         * Deserializes a struct from the given buffer.
         */
        public static UdpSocketConnectParams decodeFromBuffer(ByteBuffer byteBuffer) {
            return decodeFromMessage(new Message(byteBuffer, new ArrayList<>()));
        }

        /**
         * Deserializes a struct from the given message.
         */
        public static UdpSocketConnectParams decodeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        @SuppressWarnings("unchecked")
        @Override
        public final void encode(Encoder encoder0) {
            // Offsets and nullability match decode: remoteAddr at 8 must be present, while
            // socketOptions at 16 may be null.
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder1.encode(this.remoteAddr, 8, false);
            encoder1.encode(this.socketOptions, 16, true);
        }

        public UdpSocketConnectParams(int elementsOrVersion) {
            super(STRUCT_SIZE, elementsOrVersion);
        }

        public UdpSocketConnectParams() {
            this(0);
        }
    }

    /**
     * Serving-side reply path for bind. Like connect, it returns a result code plus the local
     * endpoint.
     */
    public static class UdpSocketBindResponseParamsProxyToResponder implements UdpSocket.Bind_Response {

        public final Core mCore;
        public final MessageReceiver mReceiver;
        public final long mRequestId;

        public UdpSocketBindResponseParamsProxyToResponder(Core core, MessageReceiver receiver, long requestId) {
            mCore = core;
            mReceiver = receiver;
            mRequestId = requestId;
        }

        /**
         * Builds the bind response from both values and sends it under BIND_ORDINAL with the
         * response flag and the request's id.
         */
        @Override
        public void call(int netResult, IpEndPoint localAddrOut) {
            UdpSocketBindResponseParams _response = new UdpSocketBindResponseParams();
            _response.netResult = netResult;
            _response.localAddrOut = localAddrOut;
            ServiceMessage _message = _response.serializeWithHeader(
                    mCore,
                    new MessageHeader(BIND_ORDINAL,
                                      MessageHeader.MESSAGE_IS_RESPONSE_FLAG,
                                      mRequestId));
            mReceiver.accept(_message);
        }
    }

    /**
     * Calling-side adapter that Proxy.bind passes as the responder. It forwards both reply values
     * to the callback.
     */
    public static class UdpSocketBindResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {

        public final UdpSocket.Bind_Response mCallback;

        public UdpSocketBindResponseParamsForwardToCallback(UdpSocket.Bind_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The reply must be typed BIND_ORDINAL and carry the response flag before
                // decoding.
                if (!header.validateHeader(BIND_ORDINAL,
                                           MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                    return false;
                }
                // Decodes the bind response. A null localAddrOut is passed to the callback as is.
                UdpSocketBindResponseParams response = UdpSocketBindResponseParams.decodeFromMessage(messageWithHeader.getPayload());
                mCallback.call(response.netResult,
                        response.localAddrOut);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Response body for bind, the same 24-byte layout as connect's: int at 8, unused bytes 12–15,
     * nullable pointer at 16.
     */
    public static final class UdpSocketBindResponseParams extends Struct {

        public static final int STRUCT_SIZE = 24;

        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {
                new DataHeader(STRUCT_SIZE, 0)
        };
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public int netResult;

        public IpEndPoint localAddrOut;

        /**
         * Deserializes the next struct of the given type pointed to by the given decoder.
         */
        public static UdpSocketBindResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            UdpSocketBindResponseParams result;
            try {
                int elementsOrVersion = decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion;
                result = new UdpSocketBindResponseParams(elementsOrVersion);

                result.netResult = decoder.readInt(8);

                // Read as nullable, so a bind reply without an address decodes to null.
                result.localAddrOut = IpEndPoint.decode(decoder.readPointer(16, true));
            } finally {
                decoder.decreaseStackDepth();
            }
            return result;
        }

        /**
         * Deserializes a struct from the given buffer.
         */
        public static UdpSocketBindResponseParams decodeFromBuffer(ByteBuffer byteBuffer) {
            return decodeFromMessage(new Message(byteBuffer, new ArrayList<>()));
        }

        /**
         * Deserializes a struct from the given message.
         */
        public static UdpSocketBindResponseParams decodeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        @SuppressWarnings("unchecked")
        @Override
        public final void encode(Encoder encoder0) {
            // Writes netResult at 8 and the nullable endpoint pointer at 16.
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder1.encode(this.netResult, 8);
            encoder1.encode(this.localAddrOut, 16, true);
        }

        public UdpSocketBindResponseParams(int elementsOrVersion) {
            super(STRUCT_SIZE, elementsOrVersion);
        }

        public UdpSocketBindResponseParams() {
            this(0);
        }
    }

    /**
     * Params for bind: localAddr pointer at 8 and socketOptions pointer at 16, 24 bytes in total.
     */
    public static final class UdpSocketBindParams extends Struct {

        public static final int STRUCT_SIZE = 24;

        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {
                new DataHeader(STRUCT_SIZE, 0)
        };
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        /**
         * Local endpoint to bind. It is required: a null value fails both encoding and decoding.
         */
        public org.chromium.network.mojom.IpEndPoint localAddr;

        /**
         * Optional socket options, encoded and decoded as nullable.
         */
        public org.chromium.network.mojom.UdpSocketOptions socketOptions;

        /**
         * Deserializes the next struct of the given type pointed to by the given decoder.
         */
        public static UdpSocketBindParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            UdpSocketBindParams result;
            try {
                int elementsOrVersion = decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion;
                result = new UdpSocketBindParams(elementsOrVersion);

                // localAddr is read as not nullable, so a bind without an address is rejected at
                // decoding.
                result.localAddr = org.chromium.network.mojom.IpEndPoint.decode(decoder.readPointer(8, false));

                result.socketOptions = org.chromium.network.mojom.UdpSocketOptions.decode(decoder.readPointer(16, true));
            } finally {
                decoder.decreaseStackDepth();
            }
            return result;
        }

        /**
         * Deserializes a struct from the given buffer.
         */
        public static UdpSocketBindParams decodeFromBuffer(ByteBuffer byteBuffer) {
            return decodeFromMessage(new Message(byteBuffer, new ArrayList<>()));
        }

        /**
         * Deserializes a struct from the given message.
         */
        public static UdpSocketBindParams decodeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        @SuppressWarnings("unchecked")
        @Override
        public final void encode(Encoder encoder0) {
            // Same offsets and nullability as decode: a required localAddr at 8 and optional
            // socketOptions at 16.
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder1.encode(this.localAddr, 8, false);
            encoder1.encode(this.socketOptions, 16, true);
        }

        public UdpSocketBindParams(int elementsOrVersion) {
            super(STRUCT_SIZE, elementsOrVersion);
        }

        public UdpSocketBindParams() {
            this(0);
        }
    }
    /**
     * Calling-side implementation of UdpSocket. Each method fills a params struct and serializes
     * it with the method's ordinal. Replying methods pass a ForwardToCallback alongside; the three
     * one-way methods just send.
     */
    public static final class Proxy extends Interface.AbstractProxy implements UdpSocket.Proxy {

        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        /**
         * Sends bind with the expects-response flag and request id 0. The reply is routed to the
         * UdpSocketBindResponseParamsForwardToCallback passed in the same call.
         */
        @Override
        public void bind(IpEndPoint localAddr, UdpSocketOptions socketOptions, Bind_Response callback) {
            UdpSocketBindParams _message = new UdpSocketBindParams();
            _message.localAddr = localAddr;
            _message.socketOptions = socketOptions;
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(
                            getProxyHandler().getCore(),
                            new MessageHeader(
                                    BIND_ORDINAL,
                                    MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG,
                                    0)),
                    new UdpSocketBindResponseParamsForwardToCallback(callback));
        }

        /**
         * Same pattern as bind, under CONNECT_ORDINAL. The reply's result and local endpoint reach
         * callback through the connect forwarder.
         */
        @Override
        public void connect(IpEndPoint remoteAddr, UdpSocketOptions socketOptions, Connect_Response callback) {
            UdpSocketConnectParams _message = new UdpSocketConnectParams();
            _message.remoteAddr = remoteAddr;
            _message.socketOptions = socketOptions;
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(
                            getProxyHandler().getCore(),
                            new MessageHeader(
                                    CONNECT_ORDINAL,
                                    MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG,
                                    0)),
                    new UdpSocketConnectResponseParamsForwardToCallback(callback));
        }

        /**
         * Sends the broadcast flag as a setBroadcast request that expects a reply, with the
         * setBroadcast forwarder as responder.
         */
        @Override
        public void setBroadcast(boolean broadcast, SetBroadcast_Response callback) {
            UdpSocketSetBroadcastParams _message = new UdpSocketSetBroadcastParams();
            _message.broadcast = broadcast;
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(
                            getProxyHandler().getCore(),
                            new MessageHeader(
                                    SET_BROADCAST_ORDINAL,
                                    MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG,
                                    0)),
                    new UdpSocketSetBroadcastResponseParamsForwardToCallback(callback));
        }

        /**
         * Sends the send buffer size with the expects-response flag. The reply arrives through the
         * setSendBufferSize forwarder.
         */
        @Override
        public void setSendBufferSize(int sendBufferSize, SetSendBufferSize_Response callback) {
            UdpSocketSetSendBufferSizeParams _message = new UdpSocketSetSendBufferSizeParams();
            _message.sendBufferSize = sendBufferSize;
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(
                            getProxyHandler().getCore(),
                            new MessageHeader(
                                    SET_SEND_BUFFER_SIZE_ORDINAL,
                                    MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG,
                                    0)),
                    new UdpSocketSetSendBufferSizeResponseParamsForwardToCallback(callback));
        }

        /**
         * Sends the receive buffer size with the expects-response flag. The reply arrives through
         * the setReceiveBufferSize forwarder.
         */
        @Override
        public void setReceiveBufferSize(int receiveBufferSize, SetReceiveBufferSize_Response callback) {
            UdpSocketSetReceiveBufferSizeParams _message = new UdpSocketSetReceiveBufferSizeParams();
            _message.receiveBufferSize = receiveBufferSize;
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(
                            getProxyHandler().getCore(),
                            new MessageHeader(
                                    SET_RECEIVE_BUFFER_SIZE_ORDINAL,
                                    MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG,
                                    0)),
                    new UdpSocketSetReceiveBufferSizeResponseParamsForwardToCallback(callback));
        }

        /**
         * Sends a joinGroup request expecting a reply. A null groupAddress would be rejected at
         * encoding, because that pointer is not nullable.
         */
        @Override
        public void joinGroup(IpAddress groupAddress, JoinGroup_Response callback) {
            UdpSocketJoinGroupParams _message = new UdpSocketJoinGroupParams();
            _message.groupAddress = groupAddress;
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(
                            getProxyHandler().getCore(),
                            new MessageHeader(
                                    JOIN_GROUP_ORDINAL,
                                    MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG,
                                    0)),
                    new UdpSocketJoinGroupResponseParamsForwardToCallback(callback));
        }

        /**
         * Sends a leaveGroup request expecting a reply, delivered through the leaveGroup
         * forwarder.
         */
        @Override
        public void leaveGroup(IpAddress groupAddress, LeaveGroup_Response callback) {
            UdpSocketLeaveGroupParams _message = new UdpSocketLeaveGroupParams();
            _message.groupAddress = groupAddress;
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(
                            getProxyHandler().getCore(),
                            new MessageHeader(
                                    LEAVE_GROUP_ORDINAL,
                                    MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG,
                                    0)),
                    new UdpSocketLeaveGroupResponseParamsForwardToCallback(callback));
        }

        /**
         * One-way call: the header carries only the ordinal, with no flags and no request id.
         * Since it goes through accept with no responder, nothing comes back.
         */
        @Override
        public void receiveMore(int numAdditionalDatagrams) {
            UdpSocketReceiveMoreParams _message = new UdpSocketReceiveMoreParams();
            _message.numAdditionalDatagrams = numAdditionalDatagrams;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(
                            getProxyHandler().getCore(),
                            new MessageHeader(RECEIVE_MORE_ORDINAL)));
        }

        /**
         * One-way call like receiveMore, with both ints packed into one 16-byte struct.
         */
        @Override
        public void receiveMoreWithBufferSize(int numAdditionalDatagrams, int bufferSize) {
            UdpSocketReceiveMoreWithBufferSizeParams _message = new UdpSocketReceiveMoreWithBufferSizeParams();
            _message.numAdditionalDatagrams = numAdditionalDatagrams;
            _message.bufferSize = bufferSize;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(
                            getProxyHandler().getCore(),
                            new MessageHeader(RECEIVE_MORE_WITH_BUFFER_SIZE_ORDINAL)));
        }

        /**
         * Sends a sendTo request expecting a reply. destAddr, data and trafficAnnotation must all
         * be non-null, because the params struct encodes each as not nullable.
         */
        @Override
        public void sendTo(IpEndPoint destAddr, ReadOnlyBuffer data, MutableNetworkTrafficAnnotationTag trafficAnnotation, SendTo_Response callback) {
            UdpSocketSendToParams _message = new UdpSocketSendToParams();
            _message.destAddr = destAddr;
            _message.data = data;
            _message.trafficAnnotation = trafficAnnotation;
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(
                            getProxyHandler().getCore(),
                            new MessageHeader(
                                    SEND_TO_ORDINAL,
                                    MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG,
                                    0)),
                    new UdpSocketSendToResponseParamsForwardToCallback(callback));
        }

        /**
         * Sends a send request expecting a reply. It is like sendTo without the destination, so
         * the struct is 24 bytes instead of 32.
         */
        @Override
        public void send(ReadOnlyBuffer data, MutableNetworkTrafficAnnotationTag trafficAnnotation, Send_Response callback) {
            UdpSocketSendParams _message = new UdpSocketSendParams();
            _message.data = data;
            _message.trafficAnnotation = trafficAnnotation;
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(
                            getProxyHandler().getCore(),
                            new MessageHeader(
                                    SEND_ORDINAL,
                                    MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG,
                                    0)),
                    new UdpSocketSendResponseParamsForwardToCallback(callback));
        }

        /**
         * One-way close: an empty 8-byte params struct under CLOSE_ORDINAL with a plain header, so
         * the caller gets no confirmation.
         */
        @Override
        public void close() {
            UdpSocketCloseParams _message = new UdpSocketCloseParams();
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(
                            getProxyHandler().getCore(),
                            new MessageHeader(CLOSE_ORDINAL)));
        }

        /**
         * Overrides only to expose the handler publicly. The methods above reach both the Core and
         * the message receiver through it.
         */
        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }

    /**
     * Serving side: turns incoming messages into calls on the wrapped UdpSocket implementation.
     * accept handles one-way messages and acceptWithResponder handles requests that need a reply.
     */
    public static final class Stub extends Interface.Stub<UdpSocket> {

        public Stub(Core core, UdpSocket impl) {
            super(core, impl);
        }

        /**
         * Entry point for messages with no responder. A wrong flag, an unknown ordinal or a
         * decoding error all produce false.
         */
        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Only the sync flag may be set on a message without response.
                if (!header.validateHeader(
                              !header.hasFlag(MessageHeader.MESSAGE_IS_SYNC_FLAG)
                                      ? MessageHeader.NO_FLAG
                                      : MessageHeader.MESSAGE_IS_SYNC_FLAG)) {
                    return false;
                }
                // Only the one-way ordinals and control ordinal -2 are handled here. For example,
                // a BIND_ORDINAL message arriving without a responder passes the flag check but
                // falls to default and returns false.
                switch(header.getType()) {
                case CLOSE_ORDINAL: {
                    // The empty payload is still decoded so that a malformed header throws before
                    // close runs on the implementation.
                    UdpSocketCloseParams.decodeFromMessage(messageWithHeader.getPayload());
                    getImpl().close();
                    return true;
                }
                case RECEIVE_MORE_ORDINAL: {
                    // Decoding must succeed before receiveMore is called. A short or invalid body
                    // throws and the implementation is not reached.
                    UdpSocketReceiveMoreParams data =
                            UdpSocketReceiveMoreParams.decodeFromMessage(messageWithHeader.getPayload());
                    getImpl().receiveMore(data.numAdditionalDatagrams);
                    return true;
                }
                case RECEIVE_MORE_WITH_BUFFER_SIZE_ORDINAL: {
                    // Both ints come from the one struct; a failed decode skips the implementation
                    // call.
                    UdpSocketReceiveMoreWithBufferSizeParams data =
                            UdpSocketReceiveMoreWithBufferSizeParams.decodeFromMessage(messageWithHeader.getPayload());
                    getImpl().receiveMoreWithBufferSize(data.numAdditionalDatagrams, data.bufferSize);
                    return true;
                }
                // Interface control message: run or close pipe.
                case -2: {
                    // Run-or-close-pipe control messages go to the shared helper with MANAGER, and
                    // its boolean becomes this method's result.
                    return InterfaceControlMessagesHelper
                            .handleRunOrClosePipe(MANAGER, messageWithHeader);
                }
                // Ordinals with no case here, including every replying method, are refused with
                // false.
                default:
                    return false;
                }
            } catch (DeserializationException e) {
                // Decoding errors are printed to standard error and turned into false, so the
                // exception does not escape accept.
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * Entry point for requests that expect a reply. Each case wraps the receiver and the
         * request id in a ProxyToResponder that the implementation later calls with its result.
         */
        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The expects-response flag is required, and the sync flag is also allowed. A
                // request without expects-response fails here before any dispatch.
                if (!header.validateHeader(
                              header.hasFlag(MessageHeader.MESSAGE_IS_SYNC_FLAG)
                                      ? MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG | MessageHeader.MESSAGE_IS_SYNC_FLAG
                                      : MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG)) {
                    return false;
                }
                // Only the nine replying ordinals and control ordinal -1 are handled. A
                // CLOSE_ORDINAL message that somehow carries the expects-response flag reaches
                // default and returns false.
                switch(header.getType()) {
                case BIND_ORDINAL: {
                    UdpSocketBindParams data =
                            UdpSocketBindParams.decodeFromMessage(messageWithHeader.getPayload());
                    // header.getRequestId() is captured now, so the bind reply, whenever the
                    // implementation sends it, carries the same id as this request.
                    getImpl().bind(data.localAddr, data.socketOptions, new UdpSocketBindResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                    return true;
                }
                case CONNECT_ORDINAL: {
                    UdpSocketConnectParams data =
                            UdpSocketConnectParams.decodeFromMessage(messageWithHeader.getPayload());
                    // Decodes the connect params, which may hold a null socketOptions, and calls
                    // connect with a responder tied to this request's id.
                    getImpl().connect(data.remoteAddr, data.socketOptions, new UdpSocketConnectResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                    return true;
                }
                case SET_BROADCAST_ORDINAL: {
                    UdpSocketSetBroadcastParams data =
                            UdpSocketSetBroadcastParams.decodeFromMessage(messageWithHeader.getPayload());
                    // Calls setBroadcast with the decoded flag and a responder carrying this
                    // request's id.
                    getImpl().setBroadcast(data.broadcast, new UdpSocketSetBroadcastResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                    return true;
                }
                case SET_SEND_BUFFER_SIZE_ORDINAL: {
                    UdpSocketSetSendBufferSizeParams data =
                            UdpSocketSetSendBufferSizeParams.decodeFromMessage(messageWithHeader.getPayload());
                    // Calls setSendBufferSize with the decoded size and a responder for this
                    // request.
                    getImpl().setSendBufferSize(data.sendBufferSize, new UdpSocketSetSendBufferSizeResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                    return true;
                }
                case SET_RECEIVE_BUFFER_SIZE_ORDINAL: {
                    UdpSocketSetReceiveBufferSizeParams data =
                            UdpSocketSetReceiveBufferSizeParams.decodeFromMessage(messageWithHeader.getPayload());
                    // Calls setReceiveBufferSize with the decoded size and a responder for this
                    // request.
                    getImpl().setReceiveBufferSize(data.receiveBufferSize, new UdpSocketSetReceiveBufferSizeResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                    return true;
                }
                case JOIN_GROUP_ORDINAL: {
                    UdpSocketJoinGroupParams data =
                            UdpSocketJoinGroupParams.decodeFromMessage(messageWithHeader.getPayload());
                    // Calls joinGroup with the decoded, non-null group address and a responder for
                    // this request.
                    getImpl().joinGroup(data.groupAddress, new UdpSocketJoinGroupResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                    return true;
                }
                case LEAVE_GROUP_ORDINAL: {
                    UdpSocketLeaveGroupParams data =
                            UdpSocketLeaveGroupParams.decodeFromMessage(messageWithHeader.getPayload());
                    // Calls leaveGroup with the decoded group address and a responder for this
                    // request.
                    getImpl().leaveGroup(data.groupAddress, new UdpSocketLeaveGroupResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                    return true;
                }
                case SEND_TO_ORDINAL: {
                    UdpSocketSendToParams data =
                            UdpSocketSendToParams.decodeFromMessage(messageWithHeader.getPayload());
                    // Calls sendTo with the three decoded fields, all guaranteed non-null by
                    // decoding, and a responder for this request.
                    getImpl().sendTo(data.destAddr, data.data, data.trafficAnnotation, new UdpSocketSendToResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                    return true;
                }
                case SEND_ORDINAL: {
                    UdpSocketSendParams data =
                            UdpSocketSendParams.decodeFromMessage(messageWithHeader.getPayload());
                    // Calls send with the decoded payload and annotation, plus a responder for
                    // this request.
                    getImpl().send(data.data, data.trafficAnnotation, new UdpSocketSendResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                    return true;
                }
                // Interface control message: run.
                case -1: {
                    // Run control messages go to the helper with the Core, MANAGER and the
                    // receiver, so the helper can send its own reply.
                    return InterfaceControlMessagesHelper
                            .handleRun(
                                    getCore(),
                                    MANAGER,
                                    messageWithHeader,
                                    receiver);
                }
                // Unknown ordinals and the one-way ordinals are refused here with false.
                default:
                    return false;
                }
            } catch (DeserializationException e) {
                // Like accept, it logs a decoding failure to standard error and returns false
                // instead of throwing.
                System.err.println(e.toString());
                return false;
            }
        }
    }

    /**
     * Holds no state; every useful member is static.
     */
    public UdpSocket_Internal() {}

    /**
     * Manager for the UdpSocket interface. Callers use it to build a Proxy over a message receiver
     * or a Stub around an implementation, and Stub passes it to the control-message helper.
     */
    public static final org.chromium.mojo.bindings.Interface.Manager<UdpSocket, UdpSocket.Proxy> MANAGER = new org.chromium.mojo.bindings.Interface.Manager<UdpSocket, UdpSocket.Proxy>() {
        @Override
        public String getName() {
            // Interface name reported by this manager.
            return "network.mojom.UDPSocket";
        }

        // Reports interface version 0, the only version any VERSION_ARRAY in this holder accepts.
        public int getVersion() {
            return 0;
        }

        // Wraps the given Core and receiver in a new Proxy. Each call creates a separate proxy.
        @Override
        public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
            return new Proxy(core, messageReceiver);
        }

        // Wraps the implementation in a new Stub that dispatches incoming messages to it.
        @Override
        public Stub buildStub(Core core, UdpSocket impl) {
            return new Stub(core, impl);
        }

        // Returns a new UdpSocket array of the given size with every element null.
        @Override
        public UdpSocket[] buildArray(int size) {
            return new UdpSocket[size];
        }
    };
}
