/*
 * Carries three push-messaging calls between a caller and an implementation over Mojo messages:
 * subscribe, unsubscribe and get subscription, each with a request struct and a reply struct. On
 * the calling side, Proxy copies a call's arguments into a params struct and serializes it with
 * the call's ordinal and flag 1. It sends that with a ForwardToCallback object, which later checks
 * a reply for the same ordinal and flag 2, decodes it and invokes the caller's callback. On the
 * serving side, Stub validates an incoming message, picks the params struct by ordinal, decodes it
 * and calls the implementation with a ProxyToResponder object, which serializes the answer under
 * the request's id and sends it through the responder. Each struct's encode() and decode() must
 * use the same byte offsets and nullability flags, since one side reads exactly what the other
 * writes.
 */
package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo.bindings.InterfaceControlMessagesHelper;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.MessageHeader;
import org.chromium.mojo.bindings.MessageReceiver;
import org.chromium.mojo.bindings.MessageReceiverWithResponder;
import org.chromium.mojo.bindings.ServiceMessage;
import org.chromium.mojo.system.Core;

/**
 * Holds only static members and nested types; Proxy, Stub and the reply classes all route by the
 * ordinals declared below.
 */
class PushMessaging_Internal {


    /**
     * Ordinals are the message type in each header: Proxy writes them when sending, Stub switches
     * on them, and the reply classes reuse them so a reply carries the same value as its request;
     * changing one without the others breaks routing.
     */
    public static final int SUBSCRIBE_ORDINAL = 0;

    public static final int UNSUBSCRIBE_ORDINAL = 1;

    public static final int GET_SUBSCRIPTION_ORDINAL = 2;


    /**
     * Describes the interface to the bindings: it supplies the name and version 0, makes typed
     * arrays and builds a Proxy or a Stub; Stub also passes it to InterfaceControlMessagesHelper
     * when it answers control messages.
     */
    public static final Interface.Manager<PushMessaging, PushMessaging.Proxy> MANAGER =
            new Interface.Manager<PushMessaging, PushMessaging.Proxy>() {


        @Override
        public String getName() {
            return "blink.mojom.PushMessaging";
        }


        @Override
        public int getVersion() {
            return 0;
        }


        @Override
        public PushMessaging[] buildArray(int size) {
            return new PushMessaging[size];
        }


        @Override
        public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
            // The receiver passed in sends each request and is given the ForwardToCallback object
            // that waits for the reply.
            return new Proxy(core, messageReceiver);
        }


        @Override
        public Stub buildStub(Core core, PushMessaging impl) {
            // The implementation bound here is what Stub.acceptWithResponder calls after decoding
            // a request.
            return new Stub(core, impl);
        }

    };

    /**
     * Request payload for subscribe. After the 8-byte data header come the long at offset 8, the
     * options pointer at 16 and the boolean at bit 0 of offset 24, padded to 8 bytes, so 24 + 8 =
     * 32, the STRUCT_SIZE.
     */
    public static final class PushMessagingSubscribeParams
            extends org.chromium.mojo.bindings.Struct {

        public static final int STRUCT_SIZE = 32;
        /**
         * Only one entry, version 0 sized 32 bytes, is listed, and readAndValidateDataHeader in
         * decode() checks the incoming header against this list.
         */
        public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY =
              new org.chromium.mojo.bindings.DataHeader[] {new org.chromium.mojo.bindings.DataHeader(32, 0)};
        public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO =
                VERSION_ARRAY[0];
        public long serviceWorkerRegistrationId;
        /**
         * Encoded with nullability false, so a null value is not permitted on the wire.
         */
        public PushSubscriptionOptions options;
        public boolean userGesture;

        /**
         * decode() passes the version read from the header; the no-argument form uses 0.
         */
        public PushMessagingSubscribeParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public PushMessagingSubscribeParams() {
            this(0);
        }

        /**
         * Wraps the buffer in a Message with an empty handle list before decoding.
         */
        public static PushMessagingSubscribeParams deserialize(ByteBuffer data) {
            return deserializeFromMessage(new org.chromium.mojo.bindings.Message(
                    data, new ArrayList<>()));
        }

        public static PushMessagingSubscribeParams deserializeFromMessage(org.chromium.mojo.bindings.Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
        }

        /**
         * Returns null when given a null decoder, so a caller that gets a null sub-decoder gets a
         * null struct back. Fields are read at the same offsets encode() writes them; a mismatch
         * in either method corrupts every field that follows.
         */
        public static PushMessagingSubscribeParams decode(org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            PushMessagingSubscribeParams result;
            // While options is decoded below, the nested PushSubscriptionOptions.decode raises the
            // depth one more level and lowers it again before returning.
            decoder0.increaseStackDepth();
            try {
                org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                // The struct's version is taken from the header just validated, not fixed at 0.
                result = new PushMessagingSubscribeParams(
                        mainDataHeader.elementsOrVersion);            result.serviceWorkerRegistrationId = decoder0.readLong(8);
                // false marks options as non-nullable, the same flag encode() passes; the
                // sub-decoder points at the options struct's own data.
                org.chromium.mojo.bindings.Decoder decoder1 = decoder0.readPointer(16, false);
                result.options = PushSubscriptionOptions.decode(decoder1);
                // Reads bit 0 of the byte at offset 24, the bit encode() sets.
                result.userGesture = decoder0.readBoolean(24, 0);
            } finally {
                // Sits in finally, so it runs after the increaseStackDepth() call above even when a read throws.
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
            // Offsets in the calls below count from the start of this struct, header included,
            // which is why the first field is at 8.
            org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            encoder0.encode(this.serviceWorkerRegistrationId, 8);
            encoder0.encode(this.options, 16, false);
            encoder0.encode(this.userGesture, 24, 0);
        }

    }
    /**
     * Reply payload for subscribe: the status int at offset 8, padded to 8 bytes, and a nullable
     * subscription pointer at 16, so 16 + 8 = 24 bytes.
     */
    public static final class PushMessagingSubscribeResponseParams
            extends org.chromium.mojo.bindings.Struct {

        public static final int STRUCT_SIZE = 24;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY =
              new org.chromium.mojo.bindings.DataHeader[] {new org.chromium.mojo.bindings.DataHeader(24, 0)};
        public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO =
                VERSION_ARRAY[0];
        /**
         * Holds the raw int read from the wire; decode() passes it to PushRegistrationStatus but
         * stores the value exactly as read.
         */
        public int status;
        public PushSubscription subscription;

        public PushMessagingSubscribeResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public PushMessagingSubscribeResponseParams() {
            this(0);
        }

        public static PushMessagingSubscribeResponseParams deserialize(ByteBuffer data) {
            return deserializeFromMessage(new org.chromium.mojo.bindings.Message(
                    data, new ArrayList<>()));
        }

        public static PushMessagingSubscribeResponseParams deserializeFromMessage(org.chromium.mojo.bindings.Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
        }

        public static PushMessagingSubscribeResponseParams decode(org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            PushMessagingSubscribeResponseParams result;
            decoder0.increaseStackDepth();
            try {
                org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                result = new PushMessagingSubscribeResponseParams(
                        mainDataHeader.elementsOrVersion);            result.status = decoder0.readInt(8);
            org.chromium.blink.mojom.PushRegistrationStatus.validate(result.status);
            org.chromium.blink.mojom.PushRegistrationStatus.toKnownValue(result.status);
                // true allows a null subscription, the same flag encode() uses, so a reply may
                // carry a status with no subscription.
                org.chromium.mojo.bindings.Decoder decoder1 = decoder0.readPointer(16, true);
                result.subscription = PushSubscription.decode(decoder1);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
            org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            encoder0.encode((this.status), 8);
            encoder0.encode(this.subscription, 16, true);
        }

    }
    /**
     * Serving-side callback: Stub creates one for each subscribe request and hands it to the
     * implementation, and calling it sends the reply back through the stored receiver.
     */
    public static class PushMessagingSubscribeResponseParamsProxyToResponder implements org.chromium.blink.mojom.PushMessaging.Subscribe_Response {

        /**
         * The responder given to Stub.acceptWithResponder; call() sends the serialized reply
         * through it.
         */
        public final org.chromium.mojo.bindings.MessageReceiver messageReceiver;
        /**
         * Kept per object, so each request needs its own responder; reusing one across requests
         * would send replies under the wrong id.
         */
        public final long requestId;
        /**
         * Needed because serializeWithHeader takes the Core when building the reply message.
         */
        public final org.chromium.mojo.system.Core core;

        public PushMessagingSubscribeResponseParamsProxyToResponder (
                org.chromium.mojo.system.Core core,
                org.chromium.mojo.bindings.MessageReceiver messageReceiver,
                long requestId) {
            this.core = core;
            this.messageReceiver = messageReceiver;
            this.requestId = requestId;
        }


        /**
         * Builds the reply struct from the implementation's results and serializes it under
         * SUBSCRIBE_ORDINAL with flag 2, the pair the caller-side
         * PushMessagingSubscribeResponseParamsForwardToCallback checks for.
         */
        @Override
        public void call(int _out_status, org.chromium.blink.mojom.PushSubscription _out_subscription) {
            PushMessagingSubscribeResponseParams _result = new PushMessagingSubscribeResponseParams();
            _result.status = _out_status;
            _result.subscription = _out_subscription;
            org.chromium.mojo.bindings.ServiceMessage _message =
                _result.serializeWithHeader(core,
                new org.chromium.mojo.bindings.MessageHeader(SUBSCRIBE_ORDINAL,
                                        2,
                                        requestId));
            messageReceiver.accept(_message);
        }

    }

    /**
     * Caller-side receiver for a subscribe reply: Proxy.subscribe passes one to
     * acceptWithResponder, and accept() later turns the reply message into a call on the stored
     * callback.
     */
    public static class PushMessagingSubscribeResponseParamsForwardToCallback extends org.chromium.mojo.bindings.SideEffectFreeCloseable implements org.chromium.mojo.bindings.MessageReceiver {
        /**
         * The caller's callback, kept until accept() delivers a decoded reply to it.
         */
        public final org.chromium.blink.mojom.PushMessaging.Subscribe_Response mCallback;

        public PushMessagingSubscribeResponseParamsForwardToCallback(
            org.chromium.blink.mojom.PushMessaging.Subscribe_Response callback) {
            mCallback = callback;
        }

        /**
         * Returns true only after the callback has run; on a header mismatch or a
         * DeserializationException it returns false and the callback is never invoked.
         */
        @Override
        public boolean accept(org.chromium.mojo.bindings.Message message) {
            try {
                org.chromium.mojo.bindings.ServiceMessage messageWithHeader = message.asServiceMessage();
                // Only SUBSCRIBE_ORDINAL with flag 2 passes, the header that
                // PushMessagingSubscribeResponseParamsProxyToResponder builds.
                if (!messageWithHeader.getHeader().validateHeader(SUBSCRIBE_ORDINAL,
                        2)) {
                    return false;
                }
                // getPayload() is decoded on its own, so decoding starts at the reply struct's
                // data header rather than at the message header.
                PushMessagingSubscribeResponseParams response = PushMessagingSubscribeResponseParams.deserializeFromMessage(messageWithHeader.getPayload());
                mCallback.call(response.status, response.subscription);
                return true;
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Request payload for unsubscribe: one long at offset 8 after the 8-byte header, so 8 + 8 = 16
     * bytes.
     */
    public static final class PushMessagingUnsubscribeParams
            extends org.chromium.mojo.bindings.Struct {

        public static final int STRUCT_SIZE = 16;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY =
              new org.chromium.mojo.bindings.DataHeader[] {new org.chromium.mojo.bindings.DataHeader(16, 0)};
        public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO =
                VERSION_ARRAY[0];
        public long serviceWorkerRegistrationId;

        public PushMessagingUnsubscribeParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public PushMessagingUnsubscribeParams() {
            this(0);
        }

        public static PushMessagingUnsubscribeParams deserialize(ByteBuffer data) {
            return deserializeFromMessage(new org.chromium.mojo.bindings.Message(
                    data, new ArrayList<>()));
        }

        public static PushMessagingUnsubscribeParams deserializeFromMessage(org.chromium.mojo.bindings.Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
        }

        public static PushMessagingUnsubscribeParams decode(org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            PushMessagingUnsubscribeParams result;
            decoder0.increaseStackDepth();
            try {
                org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                result = new PushMessagingUnsubscribeParams(
                        mainDataHeader.elementsOrVersion);            result.serviceWorkerRegistrationId = decoder0.readLong(8);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
            org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            encoder0.encode(this.serviceWorkerRegistrationId, 8);
        }

    }
    /**
     * Reply payload for unsubscribe. errorType fills offsets 8 to 11, didUnsubscribe takes bit 0
     * of byte 12, and the nullable string pointer sits at 16, so the size is 16 + 8 = 24.
     */
    public static final class PushMessagingUnsubscribeResponseParams
            extends org.chromium.mojo.bindings.Struct {

        public static final int STRUCT_SIZE = 24;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY =
              new org.chromium.mojo.bindings.DataHeader[] {new org.chromium.mojo.bindings.DataHeader(24, 0)};
        public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO =
                VERSION_ARRAY[0];
        /**
         * Stored as read from the wire; decode() passes it to PushErrorType without changing the
         * stored value.
         */
        public int errorType;
        public boolean didUnsubscribe;
        public String errorMessage;

        public PushMessagingUnsubscribeResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public PushMessagingUnsubscribeResponseParams() {
            this(0);
        }

        public static PushMessagingUnsubscribeResponseParams deserialize(ByteBuffer data) {
            return deserializeFromMessage(new org.chromium.mojo.bindings.Message(
                    data, new ArrayList<>()));
        }

        public static PushMessagingUnsubscribeResponseParams deserializeFromMessage(org.chromium.mojo.bindings.Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
        }

        public static PushMessagingUnsubscribeResponseParams decode(org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            PushMessagingUnsubscribeResponseParams result;
            decoder0.increaseStackDepth();
            try {
                org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                result = new PushMessagingUnsubscribeResponseParams(
                        mainDataHeader.elementsOrVersion);            result.errorType = decoder0.readInt(8);
            org.chromium.blink.mojom.PushErrorType.validate(result.errorType);
            org.chromium.blink.mojom.PushErrorType.toKnownValue(result.errorType);
                // Byte 12 follows the 4-byte errorType directly; encode() must write the same
                // offset and bit.
                result.didUnsubscribe = decoder0.readBoolean(12, 0);
                // true allows errorMessage to be null, the same flag encode() passes.
                result.errorMessage = decoder0.readString(16, true);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
            org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            encoder0.encode((this.errorType), 8);
            encoder0.encode(this.didUnsubscribe, 12, 0);
            encoder0.encode(this.errorMessage, 16, true);
        }

    }
    /**
     * Same role as the subscribe responder, but carries the three unsubscribe results under
     * UNSUBSCRIBE_ORDINAL.
     */
    public static class PushMessagingUnsubscribeResponseParamsProxyToResponder implements org.chromium.blink.mojom.PushMessaging.Unsubscribe_Response {

        public final org.chromium.mojo.bindings.MessageReceiver messageReceiver;
        public final long requestId;
        public final org.chromium.mojo.system.Core core;

        public PushMessagingUnsubscribeResponseParamsProxyToResponder (
                org.chromium.mojo.system.Core core,
                org.chromium.mojo.bindings.MessageReceiver messageReceiver,
                long requestId) {
            this.core = core;
            this.messageReceiver = messageReceiver;
            this.requestId = requestId;
        }


        /**
         * Reply flag 2 and the stored requestId go into the header; the caller-side
         * PushMessagingUnsubscribeResponseParamsForwardToCallback refuses any other ordinal or
         * flag.
         */
        @Override
        public void call(int _out_errorType, boolean _out_didUnsubscribe, String _out_errorMessage) {
            PushMessagingUnsubscribeResponseParams _result = new PushMessagingUnsubscribeResponseParams();
            _result.errorType = _out_errorType;
            _result.didUnsubscribe = _out_didUnsubscribe;
            _result.errorMessage = _out_errorMessage;
            org.chromium.mojo.bindings.ServiceMessage _message =
                _result.serializeWithHeader(core,
                new org.chromium.mojo.bindings.MessageHeader(UNSUBSCRIBE_ORDINAL,
                                        2,
                                        requestId));
            messageReceiver.accept(_message);
        }

    }

    /**
     * Decodes an unsubscribe reply and passes errorType, didUnsubscribe and errorMessage to the
     * callback in that order; a header mismatch or a DeserializationException yields false and no
     * callback.
     */
    public static class PushMessagingUnsubscribeResponseParamsForwardToCallback extends org.chromium.mojo.bindings.SideEffectFreeCloseable implements org.chromium.mojo.bindings.MessageReceiver {
        public final org.chromium.blink.mojom.PushMessaging.Unsubscribe_Response mCallback;

        public PushMessagingUnsubscribeResponseParamsForwardToCallback(
            org.chromium.blink.mojom.PushMessaging.Unsubscribe_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(org.chromium.mojo.bindings.Message message) {
            try {
                org.chromium.mojo.bindings.ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(UNSUBSCRIBE_ORDINAL,
                        2)) {
                    return false;
                }
                PushMessagingUnsubscribeResponseParams response = PushMessagingUnsubscribeResponseParams.deserializeFromMessage(messageWithHeader.getPayload());
                mCallback.call(response.errorType, response.didUnsubscribe, response.errorMessage);
                return true;
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Same 16-byte layout as the unsubscribe request: the registration id as a long at offset 8.
     */
    public static final class PushMessagingGetSubscriptionParams
            extends org.chromium.mojo.bindings.Struct {

        public static final int STRUCT_SIZE = 16;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY =
              new org.chromium.mojo.bindings.DataHeader[] {new org.chromium.mojo.bindings.DataHeader(16, 0)};
        public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO =
                VERSION_ARRAY[0];
        public long serviceWorkerRegistrationId;

        public PushMessagingGetSubscriptionParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public PushMessagingGetSubscriptionParams() {
            this(0);
        }

        public static PushMessagingGetSubscriptionParams deserialize(ByteBuffer data) {
            return deserializeFromMessage(new org.chromium.mojo.bindings.Message(
                    data, new ArrayList<>()));
        }

        public static PushMessagingGetSubscriptionParams deserializeFromMessage(org.chromium.mojo.bindings.Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
        }

        public static PushMessagingGetSubscriptionParams decode(org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            PushMessagingGetSubscriptionParams result;
            decoder0.increaseStackDepth();
            try {
                org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                result = new PushMessagingGetSubscriptionParams(
                        mainDataHeader.elementsOrVersion);            result.serviceWorkerRegistrationId = decoder0.readLong(8);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
            org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            encoder0.encode(this.serviceWorkerRegistrationId, 8);
        }

    }
    /**
     * Same layout as the subscribe reply, an int at 8 and a nullable pointer at 16 for 24 bytes,
     * but decode() passes its status to PushGetRegistrationStatus instead of
     * PushRegistrationStatus.
     */
    public static final class PushMessagingGetSubscriptionResponseParams
            extends org.chromium.mojo.bindings.Struct {

        public static final int STRUCT_SIZE = 24;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY =
              new org.chromium.mojo.bindings.DataHeader[] {new org.chromium.mojo.bindings.DataHeader(24, 0)};
        public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO =
                VERSION_ARRAY[0];
        /**
         * Holds the raw int read from the wire; the calls that follow in decode() leave it
         * unchanged.
         */
        public int status;
        public PushSubscription subscription;

        public PushMessagingGetSubscriptionResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public PushMessagingGetSubscriptionResponseParams() {
            this(0);
        }

        public static PushMessagingGetSubscriptionResponseParams deserialize(ByteBuffer data) {
            return deserializeFromMessage(new org.chromium.mojo.bindings.Message(
                    data, new ArrayList<>()));
        }

        public static PushMessagingGetSubscriptionResponseParams deserializeFromMessage(org.chromium.mojo.bindings.Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
        }

        public static PushMessagingGetSubscriptionResponseParams decode(org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            PushMessagingGetSubscriptionResponseParams result;
            decoder0.increaseStackDepth();
            try {
                org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                result = new PushMessagingGetSubscriptionResponseParams(
                        mainDataHeader.elementsOrVersion);            result.status = decoder0.readInt(8);
            org.chromium.blink.mojom.PushGetRegistrationStatus.validate(result.status);
            org.chromium.blink.mojom.PushGetRegistrationStatus.toKnownValue(result.status);
                org.chromium.mojo.bindings.Decoder decoder1 = decoder0.readPointer(16, true);
                result.subscription = PushSubscription.decode(decoder1);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
            org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            encoder0.encode((this.status), 8);
            encoder0.encode(this.subscription, 16, true);
        }

    }
    /**
     * Serving-side callback for get-subscription, built by Stub with the request's id; calling it
     * sends one reply under GET_SUBSCRIPTION_ORDINAL.
     */
    public static class PushMessagingGetSubscriptionResponseParamsProxyToResponder implements org.chromium.blink.mojom.PushMessaging.GetSubscription_Response {

        public final org.chromium.mojo.bindings.MessageReceiver messageReceiver;
        public final long requestId;
        public final org.chromium.mojo.system.Core core;

        public PushMessagingGetSubscriptionResponseParamsProxyToResponder (
                org.chromium.mojo.system.Core core,
                org.chromium.mojo.bindings.MessageReceiver messageReceiver,
                long requestId) {
            this.core = core;
            this.messageReceiver = messageReceiver;
            this.requestId = requestId;
        }


        /**
         * Packs status and the possibly null subscription and sends them with flag 2, the flag the
         * caller side validates.
         */
        @Override
        public void call(int _out_status, org.chromium.blink.mojom.PushSubscription _out_subscription) {
            PushMessagingGetSubscriptionResponseParams _result = new PushMessagingGetSubscriptionResponseParams();
            _result.status = _out_status;
            _result.subscription = _out_subscription;
            org.chromium.mojo.bindings.ServiceMessage _message =
                _result.serializeWithHeader(core,
                new org.chromium.mojo.bindings.MessageHeader(GET_SUBSCRIPTION_ORDINAL,
                                        2,
                                        requestId));
            messageReceiver.accept(_message);
        }

    }

    /**
     * Caller-side receiver for a get-subscription reply, created by Proxy.getSubscription and fed
     * the reply message later.
     */
    public static class PushMessagingGetSubscriptionResponseParamsForwardToCallback extends org.chromium.mojo.bindings.SideEffectFreeCloseable implements org.chromium.mojo.bindings.MessageReceiver {
        public final org.chromium.blink.mojom.PushMessaging.GetSubscription_Response mCallback;

        public PushMessagingGetSubscriptionResponseParamsForwardToCallback(
            org.chromium.blink.mojom.PushMessaging.GetSubscription_Response callback) {
            mCallback = callback;
        }

        /**
         * Accepts only GET_SUBSCRIPTION_ORDINAL with flag 2; otherwise, or if decoding throws
         * DeserializationException, it returns false without calling the callback.
         */
        @Override
        public boolean accept(org.chromium.mojo.bindings.Message message) {
            try {
                org.chromium.mojo.bindings.ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(GET_SUBSCRIPTION_ORDINAL,
                        2)) {
                    return false;
                }
                PushMessagingGetSubscriptionResponseParams response = PushMessagingGetSubscriptionResponseParams.deserializeFromMessage(messageWithHeader.getPayload());
                mCallback.call(response.status, response.subscription);
                return true;
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Caller-side PushMessaging: each method copies its arguments into the matching params struct,
     * serializes it with flag 1 and request id 0, and sends it with a ForwardToCallback that keeps
     * the caller's callback until the reply comes back.
     */
    public static final class Proxy extends Interface.AbstractProxy implements org.chromium.blink.mojom.PushMessaging.Proxy {


        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void subscribe(long serviceWorkerRegistrationId, org.chromium.blink.mojom.PushSubscriptionOptions options, boolean userGesture, org.chromium.blink.mojom.PushMessaging.Subscribe_Response callback) {
            PushMessagingSubscribeParams _message = new PushMessagingSubscribeParams();
            _message.serviceWorkerRegistrationId = serviceWorkerRegistrationId;
            _message.options = options;
            _message.userGesture = userGesture;
    // Flag 1 is what Stub.acceptWithResponder validates when flag 4 is absent; the callback does
    // not run here, only later if a valid reply is accepted.
    getProxyHandler().getMessageReceiver()
                .acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new org.chromium.mojo.bindings.MessageHeader(
                                    SUBSCRIBE_ORDINAL,
                                    1,
                                    0L)),
                    new PushMessagingSubscribeResponseParamsForwardToCallback(callback));
        }

        @Override
        public void unsubscribe(long serviceWorkerRegistrationId, org.chromium.blink.mojom.PushMessaging.Unsubscribe_Response callback) {
            PushMessagingUnsubscribeParams _message = new PushMessagingUnsubscribeParams();
            _message.serviceWorkerRegistrationId = serviceWorkerRegistrationId;
    // Same send pattern as subscribe, with only the registration id in the payload.
    getProxyHandler().getMessageReceiver()
                .acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new org.chromium.mojo.bindings.MessageHeader(
                                    UNSUBSCRIBE_ORDINAL,
                                    1,
                                    0L)),
                    new PushMessagingUnsubscribeResponseParamsForwardToCallback(callback));
        }

        @Override
        public void getSubscription(long serviceWorkerRegistrationId, org.chromium.blink.mojom.PushMessaging.GetSubscription_Response callback) {
            PushMessagingGetSubscriptionParams _message = new PushMessagingGetSubscriptionParams();
            _message.serviceWorkerRegistrationId = serviceWorkerRegistrationId;
    // Same send pattern again; the reply is routed by GET_SUBSCRIPTION_ORDINAL.
    getProxyHandler().getMessageReceiver()
                .acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new org.chromium.mojo.bindings.MessageHeader(
                                    GET_SUBSCRIPTION_ORDINAL,
                                    1,
                                    0L)),
                    new PushMessagingGetSubscriptionResponseParamsForwardToCallback(callback));
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }

    }

    /**
     * Serving-side dispatcher that decodes incoming messages and calls the wrapped implementation;
     * requests that need a reply come through acceptWithResponder, others through accept.
     */
    public static final class Stub extends Interface.Stub<PushMessaging> {

        public Stub(Core core, PushMessaging impl) {
            super(core, impl);
        }

        // Without a responder only the interface control message -2 is handled.
        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The expected flags are 4 when flag 4 is set and 0 otherwise; a header that fails
                // validateHeader against them is refused with false.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                switch(header.getType()) {
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(
                                MANAGER, messageWithHeader);
                    default:
                        return false;
                }            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                // Decoding errors are printed to standard error and reported as false instead of
                // being thrown further.
                System.err.println(e.toString());
                return false;
            }
        }

        @Override
        public boolean acceptWithResponder(
                Message message, MessageReceiver responder) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Expected flags are 5 (1 plus 4) when flag 4 is set and 1 otherwise, the same 1
                // that Proxy writes into its request headers.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                switch(header.getType()) {
                    // -1 is an interface control message, answered by
                    // InterfaceControlMessagesHelper using MANAGER and the responder.
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(
                                getCore(), MANAGER, messageWithHeader, responder);
                    // Returns true as soon as the implementation has been called; the reply is
                    // sent later, whenever the implementation calls the responder object it was
                    // given.
                    case SUBSCRIBE_ORDINAL: {

                        PushMessagingSubscribeParams data =
                                PushMessagingSubscribeParams.deserializeFromMessage(messageWithHeader.getPayload());
                        // header.getRequestId() becomes the requestId of the reply header, tying the reply to
                        // this request.
                        getImpl().subscribe(data.serviceWorkerRegistrationId, data.options, data.userGesture, new PushMessagingSubscribeResponseParamsProxyToResponder(getCore(), responder, header.getRequestId()));
                        return true;
                    }
                    // Same pattern with the unsubscribe params and responder; a
                    // DeserializationException from the payload skips the implementation and lands
                    // in the catch below.
                    case UNSUBSCRIBE_ORDINAL: {

                        PushMessagingUnsubscribeParams data =
                                PushMessagingUnsubscribeParams.deserializeFromMessage(messageWithHeader.getPayload());
                        getImpl().unsubscribe(data.serviceWorkerRegistrationId, new PushMessagingUnsubscribeResponseParamsProxyToResponder(getCore(), responder, header.getRequestId()));
                        return true;
                    }
                    // Same pattern for get-subscription, with its own params type and responder.
                    case GET_SUBSCRIPTION_ORDINAL: {

                        PushMessagingGetSubscriptionParams data =
                                PushMessagingGetSubscriptionParams.deserializeFromMessage(messageWithHeader.getPayload());
                        getImpl().getSubscription(data.serviceWorkerRegistrationId, new PushMessagingGetSubscriptionResponseParamsProxyToResponder(getCore(), responder, header.getRequestId()));
                        return true;
                    }
                    // Unknown ordinals are refused with false and the implementation is not
                    // called.
                    default:
                        return false;
                }            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                // Failures are logged and turned into false, the same way as in accept().
                System.err.println(e.toString());
                return false;
            }
        }
    }

    public PushMessaging_Internal() { }
}
