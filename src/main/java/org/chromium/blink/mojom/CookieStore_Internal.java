/*
 * Carries the three CookieStore calls across a message pipe in both directions. On the calling
 * side, Proxy packs the arguments into a params struct and serializes it under a header whose type
 * is the call's ordinal. It then registers a ForwardToCallback receiver, which decodes the
 * matching response struct and runs the caller's callback. On the serving side,
 * Stub.acceptWithResponder validates the header, decodes the params struct and calls the
 * implementation with a ProxyToResponder, which serializes the answer back under the original
 * request id. Each struct's encode and static decode must use the same byte offsets, or the two
 * ends disagree.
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

class CookieStore_Internal {

    /**
     * getName() returns the interface name string. buildProxy and buildStub wrap the given core in this file's Proxy and
     * Stub, and g only allocates an array of the requested size.
     */
    public static final Interface.Manager<CookieStore, CookieStore.Proxy> MANAGER = new Interface.Manager<CookieStore, CookieStore.Proxy>() {

        @Override
        public String getName() {
            return "blink.mojom.CookieStore";
        }

        // Reports version 0. Each params and response struct below also lists only one DataHeader,
        // and its version is 0.
        public int getVersion() {
            return 0;
        }

        @Override
        public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
            return new Proxy(core, messageReceiver);
        }

        @Override
        public Stub buildStub(Core core, CookieStore impl) {
            return new Stub(core, impl);
        }

        @Override
        public CookieStore[] buildArray(int size) {
            return new CookieStore[size];
        }
    };

    /**
     * The ordinals are the message type numbers carried in each header. Proxy writes them on
     * requests, Stub switches on them, and the responders and callbacks reuse them on replies.
     * Renumbering one changes what both ends of the pipe expect.
     */
    public static final int ADD_SUBSCRIPTIONS_ORDINAL = 0;

    public static final int REMOVE_SUBSCRIPTIONS_ORDINAL = 1;

    public static final int GET_SUBSCRIPTIONS_ORDINAL = 2;

    /**
     * Each call method returns as soon as the request is handed to the message receiver. The
     * result arrives later, through the caller's callback wrapped in a ForwardToCallback receiver
     * built for that one request.
     */
    public static final class Proxy extends Interface.AbstractProxy implements CookieStore.Proxy {

        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void addSubscriptions(
                long serviceWorkerRegistrationId,
                CookieChangeSubscription[] subscription,
                CookieStore.AddSubscriptions_Response callback) {
            CookieStoreAddSubscriptionsParams _message =
                    new CookieStoreAddSubscriptionsParams();
            _message.serviceWorkerRegistrationId = serviceWorkerRegistrationId;
            // The caller's array is stored by reference. Its contents are read when
            // serializeWithHeader runs in the next statement, so changes made to it before that
            // call would be sent.
            _message.subscriptions = subscription;
            // The flag value 1 matches the base flag that Stub.acceptWithResponder passes to
            // validateHeader for requests. The last argument fills the request id slot with 0.
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(
                                    ADD_SUBSCRIPTIONS_ORDINAL,
                                    1,
                                    0)),
                    new CookieStoreAddSubscriptionsResponseParamsForwardToCallback(callback));
        }

        @Override
        public void removeSubscriptions(
                long serviceWorkerRegistrationId,
                CookieChangeSubscription[] subscription,
                CookieStore.RemoveSubscriptions_Response callback) {
            CookieStoreRemoveSubscriptionsParams _message =
                    new CookieStoreRemoveSubscriptionsParams();
            _message.serviceWorkerRegistrationId = serviceWorkerRegistrationId;
            _message.subscriptions = subscription;
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(
                                    REMOVE_SUBSCRIPTIONS_ORDINAL,
                                    1,
                                    0)),
                    new CookieStoreRemoveSubscriptionsResponseParamsForwardToCallback(callback));
        }

        /**
         * Only delegates to the superclass. All three call methods reach the core and the message
         * receiver through this handler.
         */
        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }

        @Override
        public void getSubscriptions(
                long serviceWorkerRegistrationId,
                CookieStore.GetSubscriptions_Response callback) {
            // This request carries only the registration id, so its params struct has no array
            // pointer and is 16 bytes instead of 24.
            CookieStoreGetSubscriptionsParams _message =
                    new CookieStoreGetSubscriptionsParams();
            _message.serviceWorkerRegistrationId = serviceWorkerRegistrationId;
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(
                                    GET_SUBSCRIPTIONS_ORDINAL,
                                    1,
                                    0)),
                    new CookieStoreGetSubscriptionsResponseParamsForwardToCallback(callback));
        }

    }

    /**
     * Wraps an implementation on the receiving end. accept takes messages that expect no reply,
     * and acceptWithResponder takes those that do, passing each decoded call on to getImpl().
     */
    public static final class Stub extends Interface.Stub<CookieStore> {

        public Stub(Core core, CookieStore impl) {
            super(core, impl);
        }

        public boolean accept(Message message) {
            try {
                ServiceMessage _message = message.asServiceMessage();
                MessageHeader _header = _message.getHeader();

                // Bit 4 is accepted only when the header carries it.
                int flags = _header.hasFlag(4)
                        ? 4
                        : 0;
                if (!_header.validateHeader(flags)) return false;
                // Only type -2 is handled on this no-reply path, through handleRunOrClosePipe. The
                // three interface ordinals are refused here because they are dispatched only in
                // acceptWithResponder, where a responder exists to answer them.
                if (_header.getType() != -2) return false;
                return InterfaceControlMessagesHelper.handleRunOrClosePipe(
                        MANAGER, _message);
            } catch (DeserializationException e) {
                // A malformed message is written to standard error and reported as not accepted,
                // so the exception does not propagate to the caller of accept.
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * Dispatch by the value of _header.getType(): -1 goes to the control-message helper, the three
         * ordinals go to the implementation with a responder, and anything else returns false.
         */
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage _message = message.asServiceMessage();
                MessageHeader _header = _message.getHeader();

                // Requests with a responder must carry flag 1, which is also the value Proxy sets
                // on every request. When bit 4 is also present, the expected value becomes 1 plus
                // 4, which is 5.
                int flags = _header.hasFlag(4)
                        ? 5
                        : 1;
                if (!_header.validateHeader(flags)) return false;
                switch (_header.getType()) {
                    case  -1 :
                        return InterfaceControlMessagesHelper.handleRun(
                                getCore(), MANAGER, _message, receiver);
                    case  ADD_SUBSCRIPTIONS_ORDINAL : {

                        CookieStoreAddSubscriptionsParams data =
                                CookieStoreAddSubscriptionsParams.deserialize(_message.getPayload());
                        // The responder keeps _header.getRequestId() so the reply goes out under the same
                        // request id. No reply is sent unless the implementation calls respond.
                        getImpl().addSubscriptions(data.serviceWorkerRegistrationId, data.subscriptions,
                            new CookieStoreAddSubscriptionsResponseParamsProxyToResponder(getCore(), receiver, _header.getRequestId()));
                        return true;
                    }
                    case  REMOVE_SUBSCRIPTIONS_ORDINAL : {

                        CookieStoreRemoveSubscriptionsParams data =
                                CookieStoreRemoveSubscriptionsParams.deserialize(_message.getPayload());
                        // Follows the same pattern as the add case. The responder captures this
                        // request's id before the implementation runs, so any later reply is
                        // matched to this request.
                        getImpl().removeSubscriptions(data.serviceWorkerRegistrationId, data.subscriptions,
                            new CookieStoreRemoveSubscriptionsResponseParamsProxyToResponder(getCore(), receiver, _header.getRequestId()));
                        return true;
                    }
                    case  GET_SUBSCRIPTIONS_ORDINAL : {

                        CookieStoreGetSubscriptionsParams data =
                                CookieStoreGetSubscriptionsParams.deserialize(_message.getPayload());
                        // No array is passed here. The responder for this call takes both the
                        // subscriptions and the success flag, and sends both back in one message.
                        getImpl().getSubscriptions(data.serviceWorkerRegistrationId,
                            new CookieStoreGetSubscriptionsResponseParamsProxyToResponder(getCore(), receiver, _header.getRequestId()));
                        return true;
                    }
                    default:
                        // Any other type, for example 3, is refused by returning false rather than
                        // throwing.
                        return false;
                }
            } catch (DeserializationException e) {
                // Same handling as in accept: a decode failure in any case above, including inside
                // a params struct's decode, ends here as false.
                System.err.println(e.toString());
                return false;
            }
        }
    }

    /**
     * Wire layout: an 8-byte data header, the registration id at offset 8, and a pointer to the
     * subscription array at offset 16. That gives 8 + 8 + 8 = 24, which is STRUCT_SIZE.
     */
    public static final class CookieStoreAddSubscriptionsParams extends Struct {

        public static final int STRUCT_SIZE = 24;
        /**
         * Only one accepted header is listed, size 24 with version 0. readAndValidateDataHeader
         * checks an incoming struct against this list.
         */
        public static final DataHeader[] VERSIONS = new DataHeader[] {
                new DataHeader(24, 0)};
        public static final DataHeader DEFAULT_HEADER = VERSIONS[0];

        public long serviceWorkerRegistrationId;

        public CookieChangeSubscription[] subscriptions;

        public CookieStoreAddSubscriptionsParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public CookieStoreAddSubscriptionsParams() {
            this(0);
        }

        /**
         * Wraps a bare payload buffer in a Message with an empty handle list, then decodes it
         * through the Message overload.
         */
        public static CookieStoreAddSubscriptionsParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static CookieStoreAddSubscriptionsParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        @SuppressWarnings("unchecked")
        public static CookieStoreAddSubscriptionsParams decode(Decoder decoder0) {
            // A null decoder gives a null result rather than an exception.
            if (decoder0 == null) {
                return null;
            }
            // Paired with decreaseStackDepth() in the finally block, which runs even when a nested element decode
            // throws.
            decoder0.increaseStackDepth();
            try {
                // The result is built with the version read from the validated incoming header,
                // not with DEFAULT_HEADER's version.
                CookieStoreAddSubscriptionsParams result = new CookieStoreAddSubscriptionsParams(decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);

                result.serviceWorkerRegistrationId = decoder0.readLong(8);

                // The second argument is the nullable flag. It is false for the array pointer here
                // and for each element pointer in the loop below.
                Decoder decoder1 = decoder0.readPointer(16, false);
                {
                    // An expected length of -1 places no fixed count on the array. The Java array
                    // is then sized to exactly the count read from the array's own header.
                    DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                    result.subscriptions = new CookieChangeSubscription[si1.elementsOrVersion];
                    for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                        // Element slots start 8 bytes past the array header and each pointer is 8
                        // bytes wide. Element 2, for example, is read at 8 + 8 * 2 = 24.
                        Decoder decoder2 = decoder1.readPointer(8 + 8 * i1, false);
                        result.subscriptions[i1] = CookieChangeSubscription.f(decoder2);
                    }
                }
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        /**
         * Writes at the same offsets decode reads: the id at 8, then the array pointer at 16.
         * Changing one side without the other breaks round trips.
         */
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_HEADER);
            encoder0.encode(serviceWorkerRegistrationId, 8);

            // A null array goes through encodeNullPointer at offset 16 and writes no elements. The loop below runs
            // only for a non-null array.
            if (subscriptions == null) {
                encoder0.encodeNullPointer(16, false);
            } else {
                // The array length, the field offset 16 and -1 mirror the readPointer(16) and
                // readDataHeaderForPointerArray(-1) calls in decode.
                Encoder encoder1 = encoder0.encodePointerArray(subscriptions.length, 16, -1);
                for (int i0 = 0; i0 < subscriptions.length; ++i0) {
                    // Element i goes to 8 + 8 * i, the same offset decode reads it from. The false
                    // flag matches the non-nullable element read there.
                    encoder1.encode(subscriptions[i0], 8 + 8 * i0, false);
                }
            }
        }
    }

    /**
     * Holds the core, the stub's receiver and the request id, so that the implementation can
     * answer after the stub has returned. Each call serializes and sends one reply message.
     */
    public static class CookieStoreAddSubscriptionsResponseParamsProxyToResponder implements CookieStore.AddSubscriptions_Response {

        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public CookieStoreAddSubscriptionsResponseParamsProxyToResponder(
                Core core,
                MessageReceiver messageReceiver,
                long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void call(boolean success) {
            CookieStoreAddSubscriptionsResponseParams _response =
                    new CookieStoreAddSubscriptionsResponseParams();
            _response.success = success;
            // Flag 2 marks the message as a reply. The matching ForwardToCallback.accept validates
            // against this same ordinal and 2, so both sides must change together.
            mMessageReceiver.accept(
                    _response.serializeWithHeader(mCore,
                            new MessageHeader(ADD_SUBSCRIPTIONS_ORDINAL,
                                    2, mRequestId)));
        }
    }

    /**
     * Created by Proxy.addSubscriptions as the responder for one request. When a reply arrives, it
     * checks the header, decodes the body and passes success to the caller's callback.
     */
    public static class CookieStoreAddSubscriptionsResponseParamsForwardToCallback
            extends SideEffectFreeCloseable implements MessageReceiver {

        public final CookieStore.AddSubscriptions_Response mCallback;

        public CookieStoreAddSubscriptionsResponseParamsForwardToCallback(CookieStore.AddSubscriptions_Response callback) {
            super();
            this.mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // A reply with the wrong ordinal or flags is refused, and the caller's callback is
                // not run.
                if (!messageWithHeader.getHeader().validateHeader(ADD_SUBSCRIPTIONS_ORDINAL, 2)) {
                    return false;
                }
                CookieStoreAddSubscriptionsResponseParams response =
                        CookieStoreAddSubscriptionsResponseParams.deserialize(messageWithHeader.getPayload());
                mCallback.call(response.success);
                return true;
            } catch (DeserializationException e) {
                // A body that fails to decode is refused without logging, and the callback is
                // never run for this reply.
                return false;
            }
        }
    }

    /**
     * Layout: an 8-byte header plus one boolean stored in bit 0 of the byte at offset 8, padded
     * out to a total of 16 bytes.
     */
    public static final class CookieStoreAddSubscriptionsResponseParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = new DataHeader[] {
                new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_HEADER = VERSIONS[0];

        public boolean success;

        public CookieStoreAddSubscriptionsResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public CookieStoreAddSubscriptionsResponseParams() {
            this(0);
        }

        public static CookieStoreAddSubscriptionsResponseParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static CookieStoreAddSubscriptionsResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        @SuppressWarnings("unchecked")
        public static CookieStoreAddSubscriptionsResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                CookieStoreAddSubscriptionsResponseParams result = new CookieStoreAddSubscriptionsResponseParams(decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);

                // Reads bit 0 of the byte at offset 8, the same position encode writes.
                result.success = decoder0.readBoolean(8, 0);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_HEADER);
            encoder0.encode(success, 8, 0);
        }
    }

    /**
     * Same 24-byte layout as CookieStoreAddSubscriptionsParams: the id at 8 and the array pointer
     * at 16. Its decode and encode match the add struct offset for offset.
     */
    public static final class CookieStoreRemoveSubscriptionsParams extends Struct {

        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSIONS = new DataHeader[] {
                new DataHeader(24, 0)};
        public static final DataHeader DEFAULT_HEADER = VERSIONS[0];

        public long serviceWorkerRegistrationId;

        public CookieChangeSubscription[] subscriptions;

        public CookieStoreRemoveSubscriptionsParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public CookieStoreRemoveSubscriptionsParams() {
            this(0);
        }

        public static CookieStoreRemoveSubscriptionsParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static CookieStoreRemoveSubscriptionsParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        @SuppressWarnings("unchecked")
        public static CookieStoreRemoveSubscriptionsParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                CookieStoreRemoveSubscriptionsParams result = new CookieStoreRemoveSubscriptionsParams(decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);

                result.serviceWorkerRegistrationId = decoder0.readLong(8);

                // As in the add struct, a false nullable flag applies to both the array pointer
                // and each element pointer.
                Decoder decoder1 = decoder0.readPointer(16, false);
                {
                    DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                    result.subscriptions = new CookieChangeSubscription[si1.elementsOrVersion];
                    for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                        Decoder decoder2 = decoder1.readPointer(8 + 8 * i1, false);
                        result.subscriptions[i1] = CookieChangeSubscription.f(decoder2);
                    }
                }
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_HEADER);
            encoder0.encode(serviceWorkerRegistrationId, 8);

            // A null array is written as a null pointer at offset 16 with no elements; otherwise
            // each element goes to 8 + 8 * i.
            if (subscriptions == null) {
                encoder0.encodeNullPointer(16, false);
            } else {
                Encoder encoder1 = encoder0.encodePointerArray(subscriptions.length, 16, -1);
                for (int i0 = 0; i0 < subscriptions.length; ++i0) {
                    encoder1.encode(subscriptions[i0], 8 + 8 * i0, false);
                }
            }
        }
    }

    /**
     * Carries the reply for a remove call, under REMOVE_SUBSCRIPTIONS_ORDINAL with reply flag 2
     * and the request id captured by the stub.
     */
    public static class CookieStoreRemoveSubscriptionsResponseParamsProxyToResponder implements CookieStore.RemoveSubscriptions_Response {

        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public CookieStoreRemoveSubscriptionsResponseParamsProxyToResponder(
                Core core,
                MessageReceiver messageReceiver,
                long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void call(boolean success) {
            CookieStoreRemoveSubscriptionsResponseParams _response =
                    new CookieStoreRemoveSubscriptionsResponseParams();
            _response.success = success;
            mMessageReceiver.accept(
                    _response.serializeWithHeader(mCore,
                            new MessageHeader(REMOVE_SUBSCRIPTIONS_ORDINAL,
                                    2, mRequestId)));
        }
    }

    /**
     * Decodes a remove reply and passes its success value to the caller's callback. The header
     * must carry REMOVE_SUBSCRIPTIONS_ORDINAL and flag 2.
     */
    public static class CookieStoreRemoveSubscriptionsResponseParamsForwardToCallback
            extends SideEffectFreeCloseable implements MessageReceiver {

        public final CookieStore.RemoveSubscriptions_Response mCallback;

        public CookieStoreRemoveSubscriptionsResponseParamsForwardToCallback(CookieStore.RemoveSubscriptions_Response callback) {
            super();
            this.mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(REMOVE_SUBSCRIPTIONS_ORDINAL, 2)) {
                    return false;
                }
                CookieStoreRemoveSubscriptionsResponseParams response =
                        CookieStoreRemoveSubscriptionsResponseParams.deserialize(messageWithHeader.getPayload());
                mCallback.call(response.success);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Same 16-byte layout as the add response: one boolean in bit 0 of the byte at offset 8.
     */
    public static final class CookieStoreRemoveSubscriptionsResponseParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = new DataHeader[] {
                new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_HEADER = VERSIONS[0];

        public boolean success;

        public CookieStoreRemoveSubscriptionsResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public CookieStoreRemoveSubscriptionsResponseParams() {
            this(0);
        }

        public static CookieStoreRemoveSubscriptionsResponseParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static CookieStoreRemoveSubscriptionsResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        @SuppressWarnings("unchecked")
        public static CookieStoreRemoveSubscriptionsResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                CookieStoreRemoveSubscriptionsResponseParams result = new CookieStoreRemoveSubscriptionsResponseParams(decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);

                result.success = decoder0.readBoolean(8, 0);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_HEADER);
            encoder0.encode(success, 8, 0);
        }
    }

    /**
     * Holds only the registration id at offset 8, so the size is 8 + 8 = 16 bytes.
     */
    public static final class CookieStoreGetSubscriptionsParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = new DataHeader[] {
                new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_HEADER = VERSIONS[0];

        public long serviceWorkerRegistrationId;

        public CookieStoreGetSubscriptionsParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public CookieStoreGetSubscriptionsParams() {
            this(0);
        }

        public static CookieStoreGetSubscriptionsParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static CookieStoreGetSubscriptionsParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        @SuppressWarnings("unchecked")
        public static CookieStoreGetSubscriptionsParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                CookieStoreGetSubscriptionsParams result = new CookieStoreGetSubscriptionsParams(decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);

                // No pointer follows the id, so decoding ends after one read.
                result.serviceWorkerRegistrationId = decoder0.readLong(8);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_HEADER);
            encoder0.encode(serviceWorkerRegistrationId, 8);
        }
    }

    /**
     * Both values go into one reply under GET_SUBSCRIPTIONS_ORDINAL with 2 and the stored request
     * id. A null array is encoded through encodeNullPointer.
     */
    public static class CookieStoreGetSubscriptionsResponseParamsProxyToResponder implements CookieStore.GetSubscriptions_Response {

        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public CookieStoreGetSubscriptionsResponseParamsProxyToResponder(
                Core core,
                MessageReceiver messageReceiver,
                long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void call(org.chromium.blink.mojom.CookieChangeSubscription[] subscriptions, boolean success) {
            CookieStoreGetSubscriptionsResponseParams _response =
                    new CookieStoreGetSubscriptionsResponseParams();
            _response.subscriptions = subscriptions;
            _response.success = success;
            mMessageReceiver.accept(
                    _response.serializeWithHeader(mCore,
                            new MessageHeader(GET_SUBSCRIPTIONS_ORDINAL,
                                    2, mRequestId)));
        }
    }

    /**
     * Decodes a get reply and hands the caller both the decoded array and the success flag, in
     * that order, through one callback call.
     */
    public static class CookieStoreGetSubscriptionsResponseParamsForwardToCallback
            extends SideEffectFreeCloseable implements MessageReceiver {

        public final CookieStore.GetSubscriptions_Response mCallback;

        public CookieStoreGetSubscriptionsResponseParamsForwardToCallback(CookieStore.GetSubscriptions_Response callback) {
            super();
            this.mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // A reply with a mismatched ordinal or flags is refused before the body is
                // decoded.
                if (!messageWithHeader.getHeader().validateHeader(GET_SUBSCRIPTIONS_ORDINAL, 2)) {
                    return false;
                }
                CookieStoreGetSubscriptionsResponseParams response =
                        CookieStoreGetSubscriptionsResponseParams.deserialize(messageWithHeader.getPayload());
                mCallback.call(response.subscriptions, response.success);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Layout: the array pointer at offset 8 and the boolean at offset 16, padded to 8 bytes, so 8
     * + 8 + 8 = 24. The order of the two fields here is the reverse of the params structs, where
     * the id comes first.
     */
    public static final class CookieStoreGetSubscriptionsResponseParams extends Struct {

        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSIONS = new DataHeader[] {
                new DataHeader(24, 0)};
        public static final DataHeader DEFAULT_HEADER = VERSIONS[0];

        public CookieChangeSubscription[] subscriptions;

        public boolean success;

        public CookieStoreGetSubscriptionsResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public CookieStoreGetSubscriptionsResponseParams() {
            this(0);
        }

        public static CookieStoreGetSubscriptionsResponseParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static CookieStoreGetSubscriptionsResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        @SuppressWarnings("unchecked")
        public static CookieStoreGetSubscriptionsResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                CookieStoreGetSubscriptionsResponseParams result = new CookieStoreGetSubscriptionsResponseParams(decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);

                // The array pointer at offset 8 is read first. success is read afterwards from
                // decoder0 at offset 16, not through the nested array decoders.
                Decoder decoder1 = decoder0.readPointer(8, false);
                {
                    DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                    result.subscriptions = new CookieChangeSubscription[si1.elementsOrVersion];
                    for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                        Decoder decoder2 = decoder1.readPointer(8 + 8 * i1, false);
                        result.subscriptions[i1] = CookieChangeSubscription.f(decoder2);
                    }
                }
                result.success = decoder0.readBoolean(16, 0);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_HEADER);
            // A null array becomes a null pointer at offset 8, and success is still written after
            // this branch.
            if (subscriptions == null) {
                encoder0.encodeNullPointer(8, false);
            } else {
                Encoder encoder1 = encoder0.encodePointerArray(subscriptions.length, 8, -1);
                for (int i0 = 0; i0 < subscriptions.length; ++i0) {
                    encoder1.encode(subscriptions[i0], 8 + 8 * i0, false);
                }
            }
            // Bit 0 of the byte at offset 16, matching the readBoolean(16, 0) call in decode.
            encoder0.encode(success, 16, 0);
        }
    }
    /**
     * Has no state to set; every other member of this class is static or a static nested type.
     */
    public CookieStore_Internal() {}
}
