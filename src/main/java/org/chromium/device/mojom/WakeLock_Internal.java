/*
 * Carries the WakeLock interface across a Mojo message pipe in both directions. Proxy turns each
 * call into a params struct, serializes it under a MessageHeader whose type is the method's
 * ordinal, and hands it to the message receiver. Stub reads that header, deserializes the matching
 * struct and calls the implementation. For changeType and hasWakeLockForTests, which reply, the
 * Proxy attaches a ForwardToCallback receiver that decodes the response struct for the caller's
 * callback, while the Stub gives the implementation a ProxyToResponder that serializes the result
 * under the original request id. Each struct's encode and decode must agree on offsets, because
 * one side writes the bytes the other reads.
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
import org.chromium.mojo.bindings.InterfaceRequest;
import org.chromium.mojo.bindings.MessageHeader;
import org.chromium.mojo.bindings.MessageReceiver;
import org.chromium.mojo.bindings.MessageReceiverWithResponder;
import org.chromium.mojo.bindings.ServiceMessage;
import org.chromium.mojo.bindings.SideEffectFreeCloseable;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo.system.Core;

/**
 * Holds only static constants and nested types, so instances carry no state. The ordinal constants
 * are the wire contract that Proxy and Stub must share.
 */
class WakeLock_Internal {

    /**
     * Factory the bindings library uses to build proxies, stubs and arrays for this interface. The
     * Stub also passes it to InterfaceControlMessagesHelper, so that is how the name and version
     * below reach the control-message handlers.
     */
    public static final Interface.Manager<WakeLock, WakeLock.Proxy> WAKE_LOCK_MANAGER =
            new Interface.Manager<WakeLock, WakeLock.Proxy>() {

                @Override
                public String getName() {
                    // Name this interface reports to the bindings library through the manager.
                    return "device.mojom.WakeLock";
                }

                public int getVersion() {
                    // Version 0 matches the single entry, version 0, in every params struct's
                    // VERSION_ARRAY below.
                    return 0;
                }

                @Override
                public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
                    return new Proxy(core, messageReceiver);
                }

                @Override
                public Stub buildStub(Core core, WakeLock impl) {
                    return new Stub(core, impl);
                }

                @Override
                public WakeLock[] buildArray(int size) {
                    return new WakeLock[size];
                }
            };

    /**
     * Proxy.requestWakeLock writes 0 into the header type, and Stub.accept switches on it. Sender
     * and receiver must use the same number.
     */
    public static final int REQUEST_WAKE_LOCK_ORDINAL = 0;

    /**
     * Client side of the pipe. Each method builds a fresh params struct, so calls share nothing
     * beyond the handler's core and message receiver.
     */
    public static final class Proxy extends Interface.AbstractProxy implements WakeLock.Proxy {

        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void requestWakeLock() {
            // The struct has no fields, but sending it still gives the Stub a body whose data
            // header it can validate before it calls the implementation.
            WakeLockRequestWakeLockParams _message = new WakeLockRequestWakeLockParams();
            // One-way call. It uses accept rather than acceptWithResponder, so no reply is
            // awaited, and the single-argument header carries no flags, which is what the Stub's
            // accept check wants.
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(
                    getProxyHandler().getCore(),
                    new MessageHeader(REQUEST_WAKE_LOCK_ORDINAL)));
        }

        @Override
        public void cancel() {
            WakeLockCancelWakeLockParams _message = new WakeLockCancelWakeLockParams();
            // The literal 1 has the same value as CANCEL_WAKE_LOCK_ORDINAL. That is why
            // Stub.accept routes this message to cancel(), and the two must stay equal.
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(
                    getProxyHandler().getCore(),
                    new MessageHeader(1)));
        }

        @Override
        public void bindRequest(InterfaceRequest<WakeLock> wakeLock) {
            WakeLockAddClientParams _message = new WakeLockAddClientParams();
            // The request handle is written at offset 8 by encode(), and the Stub hands the
            // decoded value to bindRequest on the other side.
            _message.wakeLock = wakeLock;
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(
                    getProxyHandler().getCore(),
                    new MessageHeader(ADD_CLIENT_ORDINAL)));
        }

        @Override
        public void changeType(int type, WakeLock.ChangeType_Response callback) {
            WakeLockChangeTypeParams _message = new WakeLockChangeTypeParams();
            _message.type = type;
            // Flags 1 with request id 0. When flag 4 is clear, flag 1 is exactly what the Stub's
            // acceptWithResponder check expects. The reply goes to the ForwardToCallback receiver,
            // which calls the caller's callback.
            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(
                    getProxyHandler().getCore(),
                    new MessageHeader(CHANGE_TYPE_ORDINAL, 1, 0L)),
                    new WakeLockChangeTypeResponseParamsForwardToCallback(callback));
        }

        @Override
        public void hasWakeLockForTests(WakeLock.HasWakeLockForTests_Response callback) {
            WakeLockHasWakeLockForTestsParams _message = new WakeLockHasWakeLockForTestsParams();
            // Same request/reply pattern as changeType, but with an empty params struct and
            // ordinal 4.
            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(
                    getProxyHandler().getCore(),
                    new MessageHeader(HAS_WAKE_LOCK_FOR_TESTS_ORDINAL, 1, 0L)),
                    new WakeLockHasWakeLockForTestsResponseParamsForwardToCallback(callback));
        }

        /**
         * Overrides only to return the inherited handler. Behaviour is unchanged.
         */
        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }

    /**
     * Ordinal for changeType. The request, the response header and the callback's header check all
     * use this value.
     */
    public static final int CHANGE_TYPE_ORDINAL = 3;

    /**
     * Server-side reply object. Stub.acceptWithResponder creates one for each incoming changeType
     * call, and it keeps the receiver and request id so the implementation can answer through
     * respond() later.
     */
    public static class WakeLockChangeTypeResponseParamsProxyToResponder implements WakeLock.ChangeType_Response {

        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        /**
         * Copied from the incoming request header and written back into the reply, which ties the
         * reply to that call.
         */
        public final long mRequestId;

        public WakeLockChangeTypeResponseParamsProxyToResponder(
                Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void respond(boolean result) {
            WakeLockChangeTypeResponseParams _response = new WakeLockChangeTypeResponseParams();
            _response.result = result;
            // Flag 2 marks the message as a response.
            // WakeLockChangeTypeResponseParamsForwardToCallback checks for exactly that flag, so
            // changing it here breaks delivery to the caller's callback.
            ServiceMessage _message = _response.serializeWithHeader(mCore, new MessageHeader(CHANGE_TYPE_ORDINAL,
                    2, mRequestId));
            // Sent with accept, not acceptWithResponder, because a reply does not itself expect a
            // reply.
            mMessageReceiver.accept(_message);
        }
    }

    /**
     * Client-side receiver for a single changeType reply. It turns the raw message back into a
     * boolean for the caller's callback.
     */
    public static class WakeLockChangeTypeResponseParamsForwardToCallback extends
            SideEffectFreeCloseable implements MessageReceiver {

        public final WakeLock.ChangeType_Response mCallback;

        public WakeLockChangeTypeResponseParamsForwardToCallback(WakeLock.ChangeType_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(org.chromium.mojo.bindings.Message message) {
            try {
                ServiceMessage _message = message.asServiceMessage();
                // The message is rejected without touching the callback unless its header has type
                // 3 and flags 2.
                if (!_message.getHeader().validateHeader(CHANGE_TYPE_ORDINAL,
                        2)) {
                    return false;
                }
                // A malformed body throws DeserializationException, which is caught below. So the
                // callback runs only after a response has decoded successfully.
                WakeLockChangeTypeResponseParams response = WakeLockChangeTypeResponseParams.deserialize(_message.getPayload());
                mCallback.respond(response.result);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Ordinal for hasWakeLockForTests. It is used by the request, the reply header and the
     * callback's header check.
     */
    public static final int HAS_WAKE_LOCK_FOR_TESTS_ORDINAL = 4;

    /**
     * Reply object for a single hasWakeLockForTests call. It keeps the receiver and request id
     * supplied by Stub.acceptWithResponder.
     */
    public static class WakeLockHasWakeLockForTestsResponseParamsProxyToResponder implements WakeLock.HasWakeLockForTests_Response {

        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public WakeLockHasWakeLockForTestsResponseParamsProxyToResponder(
                Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void respond(boolean result) {
            WakeLockHasWakeLockForTestsResponseParams _response = new WakeLockHasWakeLockForTestsResponseParams();
            _response.result = result;
            // The reply uses response flag 2 and echoes the request id, as the changeType
            // responder does.
            ServiceMessage _message = _response.serializeWithHeader(mCore, new MessageHeader(HAS_WAKE_LOCK_FOR_TESTS_ORDINAL,
                    2, mRequestId));
            mMessageReceiver.accept(_message);
        }
    }

    /**
     * Client-side receiver for a single hasWakeLockForTests reply.
     */
    public static class WakeLockHasWakeLockForTestsResponseParamsForwardToCallback extends
            SideEffectFreeCloseable implements MessageReceiver {

        public final WakeLock.HasWakeLockForTests_Response mCallback;

        public WakeLockHasWakeLockForTestsResponseParamsForwardToCallback(WakeLock.HasWakeLockForTests_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(org.chromium.mojo.bindings.Message message) {
            try {
                ServiceMessage _message = message.asServiceMessage();
                // A header other than type 4 with flags 2 returns false, and the callback is not
                // called.
                if (!_message.getHeader().validateHeader(HAS_WAKE_LOCK_FOR_TESTS_ORDINAL,
                        2)) {
                    return false;
                }
                WakeLockHasWakeLockForTestsResponseParams response = WakeLockHasWakeLockForTestsResponseParams.deserialize(_message.getPayload());
                // Reached only when the response struct decoded without exception.
                mCallback.respond(response.result);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Ordinal for cancel. Proxy.cancel sends the literal 1, which equals this value.
     */
    public static final int CANCEL_WAKE_LOCK_ORDINAL = 1;

    /**
     * Ordinal for bindRequest. Its params struct carries the interface request handle.
     */
    public static final int ADD_CLIENT_ORDINAL = 2;

    /**
     * Dispatches incoming messages to an implementation. accept covers the one-way methods (ordinals 0
     * to 2) and control ordinal -2. acceptWithResponder covers the methods that reply (3 and 4) and control ordinal
     * -1. Any other ordinal returns false on either path.
     */
    public static final class Stub extends Interface.Stub<WakeLock> {

        public Stub(Core core, WakeLock impl) {
            super(core, impl);
        }

        @Override
        public boolean accept(org.chromium.mojo.bindings.Message message) {
            try {
                ServiceMessage _message = message.asServiceMessage();

                MessageHeader _header = _message.getHeader();
                // The expected flags are 0, or 4 when flag 4 is set. A message with flag 1
                // (expects a reply) or flag 2 (is a reply) fails here, so a replying method cannot
                // be run through this path.
                if (!_header.validateHeader(!_header.hasFlag(4) ? 0 : 4))
                    return false;
                switch(_header.getType()) {
                    // interface control message
                    case -2:
                        // A control message that needs no reply goes to the helper together with
                        // the manager, which supplies the interface's name and version.
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(WAKE_LOCK_MANAGER, _message);
                    default:
                        return false;
                    case REQUEST_WAKE_LOCK_ORDINAL:
                        // The empty struct is decoded only to validate its data header. A bad
                        // header throws before requestWakeLock is called.
                        WakeLockRequestWakeLockParams.deserialize(_message.getPayload());
                        getImpl().requestWakeLock();
                        return true;
                    case CANCEL_WAKE_LOCK_ORDINAL:
                        // As with requestWakeLock, the implementation runs only after the empty
                        // body has validated.
                        WakeLockCancelWakeLockParams.deserialize(_message.getPayload());
                        getImpl().cancel();
                        return true;
                    case ADD_CLIENT_ORDINAL:
                        WakeLockAddClientParams data2 =
                                WakeLockAddClientParams.deserialize(_message.getPayload());
                        // The decoded request is passed straight to the implementation.
                        getImpl().bindRequest(data2.wakeLock);
                        return true;
                }
            } catch (DeserializationException e) {
                // A decoding failure is printed to standard error and reported as false. The
                // implementation is never reached on this path.
                System.err.println(e.toString());
                return false;
            }
        }

        @Override
        public boolean acceptWithResponder(org.chromium.mojo.bindings.Message message, MessageReceiver receiver) {
            try {
                ServiceMessage _message = message.asServiceMessage();

                MessageHeader _header = _message.getHeader();
                // This check differs from the one in accept, so a header that passes one path can fail
                // the other.
                if (!_header.validateHeader(_header.hasFlag(4) ? 5 : 1))
                    return false;
                switch(_header.getType()) {
                    // interface control message expecting a response
                    case -1:
                        // A control message that expects a reply goes to handleRun, which answers
                        // through the supplied receiver.
                        return InterfaceControlMessagesHelper.handleRun(getCore(), WAKE_LOCK_MANAGER, _message, receiver);
                    default:
                        return false;
                    case CHANGE_TYPE_ORDINAL:
                        WakeLockChangeTypeParams data0 =
                                WakeLockChangeTypeParams.deserialize(_message.getPayload());
                        // The responder keeps the receiver and this request's id, so the
                        // implementation may call respond after this method has returned.
                        // Returning true means only that the call was dispatched.
                        getImpl().changeType(data0.type, new WakeLockChangeTypeResponseParamsProxyToResponder(getCore(), receiver, _header.getRequestId()));
                        return true;
                    case HAS_WAKE_LOCK_FOR_TESTS_ORDINAL:
                        WakeLockHasWakeLockForTestsParams.deserialize(_message.getPayload());
                        // Same pattern as changeType: the empty body is validated first, then the
                        // implementation receives a responder tied to this request id.
                        getImpl().hasWakeLockForTests(new WakeLockHasWakeLockForTestsResponseParamsProxyToResponder(getCore(), receiver, _header.getRequestId()));
                        return true;
                }
            } catch (DeserializationException e) {
                // A deserialization failure is logged to standard error and returns false. No
                // responder is created, so no reply is sent.
                System.err.println(e.toString());
                return false;
            }
        }
    }
    public WakeLock_Internal() {}

    /**
     * Parameters of requestWakeLock. It has no fields, so STRUCT_SIZE 8 covers only the data
     * header, and encode() writes nothing after it.
     */
    public static final class WakeLockRequestWakeLockParams extends Struct {

        public static final int STRUCT_SIZE = 8;
        /**
         * Lists the only accepted layout: size 8, version 0. readAndValidateDataHeader checks each
         * incoming header against this table.
         */
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public static WakeLockRequestWakeLockParams deserialize(ByteBuffer data) {
            // Wraps the raw bytes in a message with an empty handle list, then decodes it.
            return deserialize(new org.chromium.mojo.bindings.Message(data, new ArrayList<>()));
        }

        public static WakeLockRequestWakeLockParams deserialize(org.chromium.mojo.bindings.Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Returns null for a null decoder. decreaseStackDepth() sits in finally so it always follows increaseStackDepth(), even when
         * reading the version throws.
         */
        public static WakeLockRequestWakeLockParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                WakeLockRequestWakeLockParams result = new WakeLockRequestWakeLockParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public final void encode(Encoder encoder) {
            // Writes only the data header. The returned encoder is not needed because there are no
            // fields.
            encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }

        public WakeLockRequestWakeLockParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public WakeLockRequestWakeLockParams() {
            this(0);
        }
    }

    /**
     * Parameters of cancel. The layout matches WakeLockRequestWakeLockParams: 8 bytes, header
     * only, version 0.
     */
    public static final class WakeLockCancelWakeLockParams extends Struct {

        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public static WakeLockCancelWakeLockParams deserialize(ByteBuffer data) {
            return deserialize(new org.chromium.mojo.bindings.Message(data, new ArrayList<>()));
        }

        public static WakeLockCancelWakeLockParams deserialize(org.chromium.mojo.bindings.Message message) {
            return decode(new Decoder(message));
        }

        public static WakeLockCancelWakeLockParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                // The version decoded from the header is passed to the constructor and so recorded
                // on the struct.
                WakeLockCancelWakeLockParams result = new WakeLockCancelWakeLockParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }

        public WakeLockCancelWakeLockParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public WakeLockCancelWakeLockParams() {
            this(0);
        }
    }

    /**
     * Parameters of bindRequest. STRUCT_SIZE 16 is the 8-byte data header plus the 8-byte slot
     * starting at offset 8 that holds the interface request.
     */
    public static final class WakeLockAddClientParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        /**
         * The request being handed over. It is the only field, and it sits at offset 8.
         */
        public InterfaceRequest<WakeLock> wakeLock;

        public static WakeLockAddClientParams deserialize(ByteBuffer data) {
            return deserialize(new org.chromium.mojo.bindings.Message(data, new ArrayList<>()));
        }

        public static WakeLockAddClientParams deserialize(org.chromium.mojo.bindings.Message message) {
            return decode(new Decoder(message));
        }

        public static WakeLockAddClientParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                // The header must match the size-16, version-0 entry, or readAndValidateDataHeader
                // rejects it before the field is read.
                WakeLockAddClientParams result = new WakeLockAddClientParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);


                // Offset 8 and the false argument must match the encoder0.encode call in encode(). Otherwise
                // encoding and decoding disagree.
                result.wakeLock = decoder0.readInterfaceRequest(8, false);

                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            // Must stay at offset 8 so that decode() reads the handle from the same place.
            encoder0.encode(wakeLock, 8, false);
        }

        public WakeLockAddClientParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public WakeLockAddClientParams() {
            this(0);
        }
    }


    /**
     * Parameters of changeType. The 4-byte int at offset 8 sits after the 8-byte header, and
     * encode() writes nothing in the remaining bytes up to the 16 of STRUCT_SIZE.
     */
    public static final class WakeLockChangeTypeParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        /**
         * Written by Proxy.changeType and passed unchanged to the implementation by the Stub.
         */
        public int type;

        public static WakeLockChangeTypeParams deserialize(ByteBuffer data) {
            return deserialize(new org.chromium.mojo.bindings.Message(data, new ArrayList<>()));
        }

        public static WakeLockChangeTypeParams deserialize(org.chromium.mojo.bindings.Message message) {
            return decode(new Decoder(message));
        }

        public static WakeLockChangeTypeParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                WakeLockChangeTypeParams result = new WakeLockChangeTypeParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);


                // Read at offset 8 to mirror encoder0.encode(type, 8) in encode().
                result.type = decoder0.readInt(8);
                WakeLockType.c(result.type);
                WakeLockType.b(result.type);

                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            // Offset 8 must match decoder0.readInt(8) in decode().
            encoder0.encode(type, 8);
        }

        public WakeLockChangeTypeParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public WakeLockChangeTypeParams() {
            this(0);
        }
    }


    /**
     * Parameters of hasWakeLockForTests. It has no fields, so it is 8 bytes: the data header only.
     */
    public static final class WakeLockHasWakeLockForTestsParams extends Struct {

        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public static WakeLockHasWakeLockForTestsParams deserialize(ByteBuffer data) {
            return deserialize(new org.chromium.mojo.bindings.Message(data, new ArrayList<>()));
        }

        public static WakeLockHasWakeLockForTestsParams deserialize(org.chromium.mojo.bindings.Message message) {
            return decode(new Decoder(message));
        }

        public static WakeLockHasWakeLockForTestsParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                // Only the header is read. There is no body to decode.
                WakeLockHasWakeLockForTestsParams result = new WakeLockHasWakeLockForTestsParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }

        public WakeLockHasWakeLockForTestsParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public WakeLockHasWakeLockForTestsParams() {
            this(0);
        }
    }


    /**
     * Reply to hasWakeLockForTests. The boolean takes bit 0 of the byte at offset 8, inside the 16
     * bytes of STRUCT_SIZE.
     */
    public static final class WakeLockHasWakeLockForTestsResponseParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        /**
         * Set by the responder's respond() on the server side, and read by the ForwardToCallback
         * receiver for the caller's callback.
         */
        public boolean result;

        public static WakeLockHasWakeLockForTestsResponseParams deserialize(ByteBuffer data) {
            return deserialize(new org.chromium.mojo.bindings.Message(data, new ArrayList<>()));
        }

        public static WakeLockHasWakeLockForTestsResponseParams deserialize(org.chromium.mojo.bindings.Message message) {
            return decode(new Decoder(message));
        }

        public static WakeLockHasWakeLockForTestsResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                WakeLockHasWakeLockForTestsResponseParams result = new WakeLockHasWakeLockForTestsResponseParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);


                // Offset 8 and the trailing 0 must match encoder0.encode(result, 8, 0) in encode().
                result.result = decoder0.readBoolean(8, 0);

                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            // Writes bit 0 at offset 8, which is where decode() reads it back.
            encoder0.encode(result, 8, 0);
        }

        public WakeLockHasWakeLockForTestsResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public WakeLockHasWakeLockForTestsResponseParams() {
            this(0);
        }
    }


    /**
     * Reply to changeType. It has the same layout as the hasWakeLockForTests reply: one boolean at
     * bit 0 of offset 8.
     */
    public static final class WakeLockChangeTypeResponseParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        /**
         * Filled by WakeLockChangeTypeResponseParamsProxyToResponder.respond and handed to the
         * callback by the ForwardToCallback receiver.
         */
        public boolean result;

        public static WakeLockChangeTypeResponseParams deserialize(ByteBuffer data) {
            return deserialize(new org.chromium.mojo.bindings.Message(data, new ArrayList<>()));
        }

        public static WakeLockChangeTypeResponseParams deserialize(org.chromium.mojo.bindings.Message message) {
            return decode(new Decoder(message));
        }

        public static WakeLockChangeTypeResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                WakeLockChangeTypeResponseParams result = new WakeLockChangeTypeResponseParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);


                // Offset 8 and the trailing 0 must match encoder0.encode(result, 8, 0) in encode().
                result.result = decoder0.readBoolean(8, 0);

                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            // Offset and bit must match decoder0.readBoolean(8, 0) in decode(), or the caller
            // reads the wrong bit.
            encoder0.encode(result, 8, 0);
        }

        public WakeLockChangeTypeResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public WakeLockChangeTypeResponseParams() {
            this(0);
        }
    }

}
