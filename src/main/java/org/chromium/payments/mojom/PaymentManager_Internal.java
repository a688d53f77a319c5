/*
 * Turns PaymentManager calls and replies into message bytes and back, and routes them between a
 * caller and an implementation. Proxy fills a params struct and encodes it behind a MessageHeader
 * that carries the method's ordinal. For calls that expect a reply, Proxy also hands over a
 * ForwardToCallback receiver. Stub checks the header flags, decodes the params by ordinal and
 * calls the implementation, passing a ProxyToResponder that encodes the reply with the same
 * ordinal, flag 2 and the request id. Encode and decode of each struct must agree on byte offsets
 * and STRUCT_SIZE, since both ends read the layout by position.
 */
package org.chromium.payments.mojom;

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
import org.chromium.url.mojom.Url;

class PaymentManager_Internal {
    /**
     * Factory the bindings use to wrap an implementation in a Stub or a message receiver in a
     * Proxy. Both control-message cases in Stub pass this same object to
     * InterfaceControlMessagesHelper.
     */
    public static final Interface.Manager<PaymentManager, PaymentManager.Proxy> MANAGER = new Interface.Manager<PaymentManager, PaymentManager.Proxy>() {
        @Override
        public Stub buildStub(Core core, PaymentManager impl) {
            return new Stub(core, impl);
        }

        @Override
        public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
            return new Proxy(core, messageReceiver);
        }

        // Lets generic binding code allocate a typed PaymentManager array of the requested size.
        @Override
        public PaymentManager[] buildArray(int size) {
            return new PaymentManager[size];
        }

        public int getVersion() {
            return 0;
        }

        @Override
        public String getName() {
            // Interface name reported through MANAGER, so it reaches the control-message helpers
            // together with the factory methods above.
            return "payments.mojom.PaymentManager";
        }
    };
    // Message ordinals of the PaymentManager methods.
    public static final int CLEAR_PAYMENT_INSTRUMENTS_ORDINAL = 6;
    /**
     * Proxy, Stub and the reply classes write these ordinals as literals rather than reading these
     * constants. A changed value here must be matched in all three places, or requests and replies
     * will stop matching.
     */
    public static final int DELETE_PAYMENT_INSTRUMENT_ORDINAL = 1;
    public static final int ENABLE_DELEGATIONS_ORDINAL = 8;
    public static final int GET_PAYMENT_INSTRUMENT_ORDINAL = 2;
    public static final int HAS_PAYMENT_INSTRUMENT_ORDINAL = 4;
    /**
     * Ordinal 0 is sent one-way by registerPaymentHandler. Its payload is
     * PaymentManagerInitParams.
     */
    public static final int INIT_METHOD_ORDINAL = 0;
    public static final int KEYS_OF_PAYMENT_INSTRUMENTS_ORDINAL = 3;
    public static final int SET_PAYMENT_INSTRUMENT_ORDINAL = 5;
    /**
     * Ordinal 7 is sent one-way by Proxy.unregister, and Stub.accept hands its userHint to
     * unregister.
     */
    public static final int SET_USER_HINT_ORDINAL = 7;

    /**
     * Request for ordinal 1. It holds an 8-byte header and then one 8-byte pointer slot for
     * instrumentKey, so 8 + 8 gives STRUCT_SIZE 16.
     */
    public static final class PaymentManagerDeletePaymentInstrumentParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        /**
         * Only version 0, size 16 is listed. readAndValidateDataHeader checks each incoming header
         * against this array before any field is read.
         */
        public static final DataHeader[] VERSIONS = new DataHeader[]{new DataHeader(16, 0)};
        public static final DataHeader CURRENT_HEADER = VERSIONS[0];
        public String instrumentKey;

        /**
         * Wraps raw bytes in a Message with an empty handle list, because no field in this struct
         * is a handle. It then decodes through decodeMessage.
         */
        public static PaymentManagerDeletePaymentInstrumentParams deserialize(ByteBuffer data) {
            return decodeMessage(new Message(data, new ArrayList()));
        }

        public static PaymentManagerDeletePaymentInstrumentParams decodeMessage(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Returns null for a null decoder. Otherwise the stack depth is raised before reading and
         * lowered in finally, so it is restored even when a read throws DeserializationException.
         */
        public static PaymentManagerDeletePaymentInstrumentParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                // The version taken from the validated header becomes this struct's version,
                // passed through the int constructor.
                PaymentManagerDeletePaymentInstrumentParams result = new PaymentManagerDeletePaymentInstrumentParams(decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
                // The false argument makes the string non-nullable, so a null pointer at offset 8
                // fails decoding instead of yielding a null key.
                result.instrumentKey = decoder.readString(8, false);
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        /**
         * 16 is STRUCT_SIZE. The version comes from a decoded header, or is 0 when the no-argument
         * constructor below is used.
         */
        public PaymentManagerDeletePaymentInstrumentParams(int version) {
            super(16, version);
        }

        public PaymentManagerDeletePaymentInstrumentParams() {
            this(0);
        }

        /**
         * Writes CURRENT_HEADER and then the string pointer at offset 8. Because the field is
         * non-nullable, a null instrumentKey cannot be encoded.
         */
        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(CURRENT_HEADER).encode(this.instrumentKey, 8, false);
        }
    }

    /**
     * Reply for ordinal 1. It holds the 8-byte header and a 4-byte int status at offset 8, and the
     * struct is padded to 16 bytes.
     */
    public static final class PaymentManagerDeletePaymentInstrumentResponseParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = new DataHeader[]{new DataHeader(16, 0)};
        public static final DataHeader CURRENT_HEADER = VERSIONS[0];
        public int status;

        public static PaymentManagerDeletePaymentInstrumentResponseParams deserialize(ByteBuffer data) {
            return decodeMessage(new Message(data, new ArrayList()));
        }

        public static PaymentManagerDeletePaymentInstrumentResponseParams decodeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static PaymentManagerDeletePaymentInstrumentResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                PaymentManagerDeletePaymentInstrumentResponseParams result = new PaymentManagerDeletePaymentInstrumentResponseParams(decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
                // status keeps the raw int read at offset 8. It is passed through the two
                // PaymentHandlerStatus calls before result is returned, and neither call reassigns
                // the field.
                result.status = decoder.readInt(8);
                PaymentHandlerStatus.validate(result.status);
                PaymentHandlerStatus.toKnownValue(result.status);
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public PaymentManagerDeletePaymentInstrumentResponseParams(int version) {
            super(16, version);
        }

        public PaymentManagerDeletePaymentInstrumentResponseParams() {
            this(0);
        }

        public final void encode(Encoder encoder) {
            // Writes the int at offset 8, the same offset decode reads.
            encoder.getEncoderAtDataOffset(CURRENT_HEADER).encode(this.status, 8);
        }
    }

    /**
     * Caller-side receiver for the ordinal-1 reply. Proxy.deletePaymentInstrument creates one for
     * each call, wrapping the caller's callback.
     */
    public static class PaymentManagerDeletePaymentInstrumentResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        public final PaymentManager.DeletePaymentInstrument_Response mCallback;

        public PaymentManagerDeletePaymentInstrumentResponseParamsForwardToCallback(PaymentManager.DeletePaymentInstrument_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // Accepts only ordinal 1 with flag 2, the pair that the matching ProxyToResponder
                // writes. Any other header returns false and the callback is not invoked.
                if (messageWithHeader.getHeader().validateHeader(1, 2)) {
                    this.mCallback.onResponse(PaymentManagerDeletePaymentInstrumentResponseParams.decodeMessage(messageWithHeader.getPayload()).status);
                    return true;
                }
                return false;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Reply sender on the implementation side. Stub.acceptWithResponder creates it with the Core,
     * the responder and the request's id, and each onResponse call sends one reply message.
     */
    public static class PaymentManagerDeletePaymentInstrumentResponseParamsProxyToResponder implements PaymentManager.DeletePaymentInstrument_Response {
        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public PaymentManagerDeletePaymentInstrumentResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            this.mCore = core;
            this.mMessageReceiver = messageReceiver;
            this.mRequestId = requestId;
        }

        @Override
        public void onResponse(int status) {
            PaymentManagerDeletePaymentInstrumentResponseParams _response = new PaymentManagerDeletePaymentInstrumentResponseParams();
            _response.status = status;
            // The reply header is (1, 2, mRequestId): the same ordinal, flag 2 to mark a reply,
            // and the id copied from the request so the caller side can pair the two.
            this.mMessageReceiver.accept(_response.serializeWithHeader(this.mCore, new MessageHeader(1, 2, this.mRequestId)));
        }
    }

    /**
     * Request for ordinal 2, with the same layout as the delete request: a header, then
     * instrumentKey as a non-nullable string at offset 8.
     */
    public static final class PaymentManagerGetPaymentInstrumentParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = new DataHeader[]{new DataHeader(16, 0)};
        public static final DataHeader CURRENT_HEADER = VERSIONS[0];
        public String instrumentKey;

        public static PaymentManagerGetPaymentInstrumentParams deserialize(ByteBuffer data) {
            return decodeMessage(new Message(data, new ArrayList()));
        }

        public static PaymentManagerGetPaymentInstrumentParams decodeMessage(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Same decode pattern as the other requests: null decoder gives null, the header is
         * checked against VERSIONS, and the depth counter is restored in finally.
         */
        public static PaymentManagerGetPaymentInstrumentParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                PaymentManagerGetPaymentInstrumentParams result = new PaymentManagerGetPaymentInstrumentParams(decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
                result.instrumentKey = decoder.readString(8, false);
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public PaymentManagerGetPaymentInstrumentParams(int version) {
            super(16, version);
        }

        public PaymentManagerGetPaymentInstrumentParams() {
            this(0);
        }

        public final void encode(Encoder encoder) {
            // The string is written at offset 8, matching readString(8, false) in decode.
            encoder.getEncoderAtDataOffset(CURRENT_HEADER).encode(this.instrumentKey, 8, false);
        }
    }

    /**
     * Reply for ordinal 2. The size is 8 for the header, 8 for the instrument pointer and 4 for
     * the status padded to 8, giving 24.
     */
    public static final class PaymentManagerGetPaymentInstrumentResponseParams extends Struct {
        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSIONS = new DataHeader[]{new DataHeader(24, 0)};
        public static final DataHeader CURRENT_HEADER = VERSIONS[0];
        public PaymentInstrument instrument;
        public int status;

        public static PaymentManagerGetPaymentInstrumentResponseParams deserialize(ByteBuffer data) {
            return decodeMessage(new Message(data, new ArrayList()));
        }

        public static PaymentManagerGetPaymentInstrumentResponseParams decodeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static PaymentManagerGetPaymentInstrumentResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                PaymentManagerGetPaymentInstrumentResponseParams result = new PaymentManagerGetPaymentInstrumentResponseParams(decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
                // These offsets must mirror encode(): instrument at 8, status at 16.
                result.instrument = PaymentInstrument.decode(decoder.readPointer(8, false));
                result.status = decoder.readInt(16);
                // As with the other replies, status stays the int read at offset 16 after these
                // checks.
                PaymentHandlerStatus.validate(result.status);
                PaymentHandlerStatus.toKnownValue(result.status);
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public PaymentManagerGetPaymentInstrumentResponseParams(int version) {
            super(24, version);
        }

        public PaymentManagerGetPaymentInstrumentResponseParams() {
            this(0);
        }

        /**
         * The instrument slot is non-nullable in both directions. A reply whose instrument is null
         * fails to encode here, and a null pointer at offset 8 fails decode.
         */
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(CURRENT_HEADER);
            encoder0.encode(this.instrument, 8, false);
            encoder0.encode(this.status, 16);
        }
    }

    /**
     * Caller-side receiver for ordinal 2. Unlike the status-only replies, it hands both the
     * decoded instrument and the status to the callback.
     */
    public static class PaymentManagerGetPaymentInstrumentResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        public final PaymentManager.GetPaymentInstrument_Response mCallback;

        public PaymentManagerGetPaymentInstrumentResponseParamsForwardToCallback(PaymentManager.GetPaymentInstrument_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // Requires ordinal 2 with flag 2. A header for a different method is refused here,
                // so its bytes are never decoded as this struct.
                if (messageWithHeader.getHeader().validateHeader(2, 2)) {
                    PaymentManagerGetPaymentInstrumentResponseParams response = PaymentManagerGetPaymentInstrumentResponseParams.decodeMessage(messageWithHeader.getPayload());
                    this.mCallback.onResponse(response.instrument, response.status);
                    return true;
                }
                return false;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Implementation-side sender for ordinal-2 replies. It is bound to one request id when Stub
     * receives the request.
     */
    public static class PaymentManagerGetPaymentInstrumentResponseParamsProxyToResponder implements PaymentManager.GetPaymentInstrument_Response {
        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public PaymentManagerGetPaymentInstrumentResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            this.mCore = core;
            this.mMessageReceiver = messageReceiver;
            this.mRequestId = requestId;
        }

        @Override
        public void onResponse(PaymentInstrument instrument, int status) {
            PaymentManagerGetPaymentInstrumentResponseParams _response = new PaymentManagerGetPaymentInstrumentResponseParams();
            _response.instrument = instrument;
            _response.status = status;
            // The header (2, 2, mRequestId) mirrors what the ForwardToCallback above validates.
            this.mMessageReceiver.accept(_response.serializeWithHeader(this.mCore, new MessageHeader(2, 2, this.mRequestId)));
        }
    }

    /**
     * Empty request for ordinal 3. STRUCT_SIZE 8 is the header alone, so a payload carries nothing
     * beyond version and size.
     */
    public static final class PaymentManagerKeysOfPaymentInstrumentsParams extends Struct {
        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSIONS = new DataHeader[]{new DataHeader(8, 0)};
        public static final DataHeader CURRENT_HEADER = VERSIONS[0];

        public static PaymentManagerKeysOfPaymentInstrumentsParams deserialize(ByteBuffer data) {
            return decodeMessage(new Message(data, new ArrayList()));
        }

        public static PaymentManagerKeysOfPaymentInstrumentsParams decodeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static PaymentManagerKeysOfPaymentInstrumentsParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                // Only the header is read and validated. The returned struct records nothing but
                // its version.
                return new PaymentManagerKeysOfPaymentInstrumentsParams(decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public PaymentManagerKeysOfPaymentInstrumentsParams(int version) {
            super(8, version);
        }

        public PaymentManagerKeysOfPaymentInstrumentsParams() {
            this(0);
        }

        /**
         * Writes the 8-byte header and no fields. The returned encoder is not needed because there
         * is nothing after the header.
         */
        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(CURRENT_HEADER);
        }
    }

    /**
     * Reply for ordinal 3. It holds a pointer to an array of string pointers at offset 8 and an
     * int status at offset 16, for 24 bytes in all.
     */
    public static final class PaymentManagerKeysOfPaymentInstrumentsResponseParams extends Struct {
        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSIONS = new DataHeader[]{new DataHeader(24, 0)};
        public static final DataHeader CURRENT_HEADER = VERSIONS[0];
        public String[] keys;
        public int status;

        public static PaymentManagerKeysOfPaymentInstrumentsResponseParams deserialize(ByteBuffer data) {
            return decodeMessage(new Message(data, new ArrayList()));
        }

        public static PaymentManagerKeysOfPaymentInstrumentsResponseParams decodeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static PaymentManagerKeysOfPaymentInstrumentsResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                PaymentManagerKeysOfPaymentInstrumentsResponseParams result = new PaymentManagerKeysOfPaymentInstrumentsResponseParams(decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
                // Follows the non-nullable pointer at offset 8. decoder1 reads relative to the
                // start of the array, not the struct.
                Decoder decoder1 = decoder.readPointer(8, false);
                // -1 requests no fixed length. In an array header, elementsOrVersion is the
                // element count, which sizes keys.
                DataHeader si = decoder1.readDataHeaderForPointerArray(-1);
                result.keys = new String[si.elementsOrVersion];
                for (int i = 0; i < si.elementsOrVersion; i++) {
                    // Each element is an 8-byte string pointer after the 8-byte array header. With
                    // 3 keys the pointers sit at 8, 16 and 24. false makes every element
                    // non-nullable.
                    result.keys[i] = decoder1.readString((i * 8) + 8, false);
                }
                // status is read from the outer decoder at offset 16, not from decoder1, because
                // it belongs to the struct rather than the array.
                result.status = decoder.readInt(16);
                PaymentHandlerStatus.validate(result.status);
                PaymentHandlerStatus.toKnownValue(result.status);
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public PaymentManagerKeysOfPaymentInstrumentsResponseParams(int version) {
            super(24, version);
        }

        public PaymentManagerKeysOfPaymentInstrumentsResponseParams() {
            this(0);
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(CURRENT_HEADER);
            // A non-null array becomes a pointer array of keys.length entries with no fixed length
            // (-1). An empty array encodes with zero elements, and the loop does nothing.
            if (this.keys != null) {
                Encoder encoder1 = encoder0.encodePointerArray(this.keys.length, 8, -1);
                for (int i = 0; i < this.keys.length; i++) {
                    // Element offsets mirror the decode loop, (i * 8) + 8. Each element is
                    // non-nullable, so a null entry in keys cannot be encoded.
                    encoder1.encode(this.keys[i], (i * 8) + 8, false);
                }
            } else {
                // A null keys array writes a null pointer marked non-nullable, which the bindings
                // reject when encoding.
                encoder0.encodeNullPointer(8, false);
            }
            // status goes to offset 16 whether keys was null or not, matching the read on the
            // decode side.
            encoder0.encode(this.status, 16);
        }
    }

    /**
     * Caller-side receiver for ordinal 3. It passes the decoded keys array and status to the
     * callback.
     */
    public static class PaymentManagerKeysOfPaymentInstrumentsResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        public final PaymentManager.KeysOfPaymentInstruments_Response mCallback;

        public PaymentManagerKeysOfPaymentInstrumentsResponseParamsForwardToCallback(PaymentManager.KeysOfPaymentInstruments_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // Only ordinal 3 with flag 2 is decoded. Anything else is left for another
                // receiver by returning false.
                if (messageWithHeader.getHeader().validateHeader(3, 2)) {
                    PaymentManagerKeysOfPaymentInstrumentsResponseParams response = PaymentManagerKeysOfPaymentInstrumentsResponseParams.decodeMessage(messageWithHeader.getPayload());
                    this.mCallback.onResponse(response.keys, response.status);
                    return true;
                }
                return false;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Implementation-side sender for ordinal-3 replies, holding the Core, receiver and request id
     * captured at dispatch.
     */
    public static class PaymentManagerKeysOfPaymentInstrumentsResponseParamsProxyToResponder implements PaymentManager.KeysOfPaymentInstruments_Response {
        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public PaymentManagerKeysOfPaymentInstrumentsResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            this.mCore = core;
            this.mMessageReceiver = messageReceiver;
            this.mRequestId = requestId;
        }

        @Override
        public void onResponse(String[] keys, int status) {
            PaymentManagerKeysOfPaymentInstrumentsResponseParams _response = new PaymentManagerKeysOfPaymentInstrumentsResponseParams();
            // The array reference is stored as given and is only read when serializeWithHeader
            // runs encode, so the caller should not change it before that call returns.
            _response.keys = keys;
            _response.status = status;
            // Ordinal 3 with flags 2. The keys array is encoded by call() under the rules noted there
            // for null and empty arrays.
            this.mMessageReceiver.accept(_response.serializeWithHeader(this.mCore, new MessageHeader(3, 2, this.mRequestId)));
        }
    }

    /**
     * Request for ordinal 4, laid out like the delete and get requests, with one non-nullable
     * string at offset 8.
     */
    public static final class PaymentManagerHasPaymentInstrumentParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = new DataHeader[]{new DataHeader(16, 0)};
        public static final DataHeader CURRENT_HEADER = VERSIONS[0];
        public String instrumentKey;

        public static PaymentManagerHasPaymentInstrumentParams deserialize(ByteBuffer data) {
            return decodeMessage(new Message(data, new ArrayList()));
        }

        public static PaymentManagerHasPaymentInstrumentParams decodeMessage(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Mirrors decode in the other single-string requests. A missing instrumentKey pointer
         * throws instead of producing null.
         */
        public static PaymentManagerHasPaymentInstrumentParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                PaymentManagerHasPaymentInstrumentParams result = new PaymentManagerHasPaymentInstrumentParams(decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
                result.instrumentKey = decoder.readString(8, false);
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public PaymentManagerHasPaymentInstrumentParams(int version) {
            super(16, version);
        }

        public PaymentManagerHasPaymentInstrumentParams() {
            this(0);
        }

        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(CURRENT_HEADER).encode(this.instrumentKey, 8, false);
        }
    }

    /**
     * Reply for ordinal 4. It holds only an int status at offset 8 in a 16-byte struct.
     */
    public static final class PaymentManagerHasPaymentInstrumentResponseParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = new DataHeader[]{new DataHeader(16, 0)};
        public static final DataHeader CURRENT_HEADER = VERSIONS[0];
        public int status;

        public static PaymentManagerHasPaymentInstrumentResponseParams deserialize(ByteBuffer data) {
            return decodeMessage(new Message(data, new ArrayList()));
        }

        public static PaymentManagerHasPaymentInstrumentResponseParams decodeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static PaymentManagerHasPaymentInstrumentResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                // The version from the header is kept on the struct even though only version 0
                // exists in VERSIONS.
                PaymentManagerHasPaymentInstrumentResponseParams result = new PaymentManagerHasPaymentInstrumentResponseParams(decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
                result.status = decoder.readInt(8);
                PaymentHandlerStatus.validate(result.status);
                PaymentHandlerStatus.toKnownValue(result.status);
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public PaymentManagerHasPaymentInstrumentResponseParams(int version) {
            super(16, version);
        }

        public PaymentManagerHasPaymentInstrumentResponseParams() {
            this(0);
        }

        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(CURRENT_HEADER).encode(this.status, 8);
        }
    }

    /**
     * Caller-side receiver for ordinal 4. It forwards just the decoded status.
     */
    public static class PaymentManagerHasPaymentInstrumentResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        public final PaymentManager.HasPaymentInstrument_Response mCallback;

        public PaymentManagerHasPaymentInstrumentResponseParamsForwardToCallback(PaymentManager.HasPaymentInstrument_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // Ordinal 4, flag 2. A mismatch returns false without decoding the payload.
                if (messageWithHeader.getHeader().validateHeader(4, 2)) {
                    this.mCallback.onResponse(PaymentManagerHasPaymentInstrumentResponseParams.decodeMessage(messageWithHeader.getPayload()).status);
                    return true;
                }
                return false;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Implementation-side sender for ordinal-4 replies. Each onResponse builds a fresh response
     * struct.
     */
    public static class PaymentManagerHasPaymentInstrumentResponseParamsProxyToResponder implements PaymentManager.HasPaymentInstrument_Response {
        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public PaymentManagerHasPaymentInstrumentResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            this.mCore = core;
            this.mMessageReceiver = messageReceiver;
            this.mRequestId = requestId;
        }

        @Override
        public void onResponse(int status) {
            PaymentManagerHasPaymentInstrumentResponseParams _response = new PaymentManagerHasPaymentInstrumentResponseParams();
            _response.status = status;
            // The reply reuses the request id captured when Stub created this object.
            this.mMessageReceiver.accept(_response.serializeWithHeader(this.mCore, new MessageHeader(4, 2, this.mRequestId)));
        }
    }

    /**
     * Request for ordinal 5. The Java fields list instrument first, but the layout puts
     * instrumentKey at 8 and instrument at 16, and only those offsets matter on the wire.
     */
    public static final class PaymentManagerSetPaymentInstrumentParams extends Struct {
        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSIONS = new DataHeader[]{new DataHeader(24, 0)};
        public static final DataHeader CURRENT_HEADER = VERSIONS[0];
        public PaymentInstrument instrument;
        public String instrumentKey;

        public static PaymentManagerSetPaymentInstrumentParams deserialize(ByteBuffer data) {
            return decodeMessage(new Message(data, new ArrayList()));
        }

        public static PaymentManagerSetPaymentInstrumentParams decodeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static PaymentManagerSetPaymentInstrumentParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                PaymentManagerSetPaymentInstrumentParams result = new PaymentManagerSetPaymentInstrumentParams(decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
                // Reads follow offset order, string at 8 and then the nested struct pointer at 16.
                // Both are non-nullable.
                result.instrumentKey = decoder.readString(8, false);
                // PaymentInstrument.decode receives the sub-decoder for the pointed-to struct, so
                // the nested struct gets its own header check.
                result.instrument = PaymentInstrument.decode(decoder.readPointer(16, false));
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public PaymentManagerSetPaymentInstrumentParams(int version) {
            super(24, version);
        }

        public PaymentManagerSetPaymentInstrumentParams() {
            this(0);
        }

        /**
         * Encode order and offsets match decode: key at 8, instrument at 16. A null value in
         * either fails to encode.
         */
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(CURRENT_HEADER);
            encoder0.encode(this.instrumentKey, 8, false);
            encoder0.encode(this.instrument, 16, false);
        }
    }

    /**
     * Reply for ordinal 5. Its layout is identical to the other status-only replies, with an int
     * at offset 8 in 16 bytes.
     */
    public static final class PaymentManagerSetPaymentInstrumentResponseParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = new DataHeader[]{new DataHeader(16, 0)};
        public static final DataHeader CURRENT_HEADER = VERSIONS[0];
        public int status;

        public static PaymentManagerSetPaymentInstrumentResponseParams deserialize(ByteBuffer data) {
            return decodeMessage(new Message(data, new ArrayList()));
        }

        public static PaymentManagerSetPaymentInstrumentResponseParams decodeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static PaymentManagerSetPaymentInstrumentResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                PaymentManagerSetPaymentInstrumentResponseParams result = new PaymentManagerSetPaymentInstrumentResponseParams(decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
                result.status = decoder.readInt(8);
                PaymentHandlerStatus.validate(result.status);
                PaymentHandlerStatus.toKnownValue(result.status);
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public PaymentManagerSetPaymentInstrumentResponseParams(int version) {
            super(16, version);
        }

        public PaymentManagerSetPaymentInstrumentResponseParams() {
            this(0);
        }

        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(CURRENT_HEADER).encode(this.status, 8);
        }
    }

    /**
     * Caller-side receiver for ordinal 5. It is created by Proxy.setPaymentInstrument.
     */
    public static class PaymentManagerSetPaymentInstrumentResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        public final PaymentManager.SetPaymentInstrument_Response mCallback;

        public PaymentManagerSetPaymentInstrumentResponseParamsForwardToCallback(PaymentManager.SetPaymentInstrument_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // Ordinal 5, flag 2. On success the status alone reaches the callback.
                if (messageWithHeader.getHeader().validateHeader(5, 2)) {
                    this.mCallback.onResponse(PaymentManagerSetPaymentInstrumentResponseParams.decodeMessage(messageWithHeader.getPayload()).status);
                    return true;
                }
                return false;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Implementation-side sender for ordinal-5 replies.
     */
    public static class PaymentManagerSetPaymentInstrumentResponseParamsProxyToResponder implements PaymentManager.SetPaymentInstrument_Response {
        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public PaymentManagerSetPaymentInstrumentResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            this.mCore = core;
            this.mMessageReceiver = messageReceiver;
            this.mRequestId = requestId;
        }

        @Override
        public void onResponse(int status) {
            PaymentManagerSetPaymentInstrumentResponseParams _response = new PaymentManagerSetPaymentInstrumentResponseParams();
            _response.status = status;
            this.mMessageReceiver.accept(_response.serializeWithHeader(this.mCore, new MessageHeader(5, 2, this.mRequestId)));
        }
    }

    /**
     * Empty request for ordinal 6. As with ordinal 3, the 8-byte header is the whole body.
     */
    public static final class PaymentManagerClearPaymentInstrumentsParams extends Struct {
        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSIONS = new DataHeader[]{new DataHeader(8, 0)};
        public static final DataHeader CURRENT_HEADER = VERSIONS[0];

        public static PaymentManagerClearPaymentInstrumentsParams deserialize(ByteBuffer data) {
            return decodeMessage(new Message(data, new ArrayList()));
        }

        public static PaymentManagerClearPaymentInstrumentsParams decodeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static PaymentManagerClearPaymentInstrumentsParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                // Decoding still validates the header size and version, even though no field
                // follows it.
                return new PaymentManagerClearPaymentInstrumentsParams(decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public PaymentManagerClearPaymentInstrumentsParams(int version) {
            super(8, version);
        }

        public PaymentManagerClearPaymentInstrumentsParams() {
            this(0);
        }

        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(CURRENT_HEADER);
        }
    }

    /**
     * Reply for ordinal 6. The int status sits at offset 8, padded to 16 bytes.
     */
    public static final class PaymentManagerClearPaymentInstrumentsResponseParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = new DataHeader[]{new DataHeader(16, 0)};
        public static final DataHeader CURRENT_HEADER = VERSIONS[0];
        public int status;

        public static PaymentManagerClearPaymentInstrumentsResponseParams deserialize(ByteBuffer data) {
            return decodeMessage(new Message(data, new ArrayList()));
        }

        public static PaymentManagerClearPaymentInstrumentsResponseParams decodeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static PaymentManagerClearPaymentInstrumentsResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                PaymentManagerClearPaymentInstrumentsResponseParams result = new PaymentManagerClearPaymentInstrumentsResponseParams(decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
                result.status = decoder.readInt(8);
                PaymentHandlerStatus.validate(result.status);
                PaymentHandlerStatus.toKnownValue(result.status);
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public PaymentManagerClearPaymentInstrumentsResponseParams(int version) {
            super(16, version);
        }

        public PaymentManagerClearPaymentInstrumentsResponseParams() {
            this(0);
        }

        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(CURRENT_HEADER).encode(this.status, 8);
        }
    }

    /**
     * Caller-side receiver for ordinal 6. It is created by Proxy.clearPaymentInstruments.
     */
    public static class PaymentManagerClearPaymentInstrumentsResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        public final PaymentManager.ClearPaymentInstruments_Response mCallback;

        public PaymentManagerClearPaymentInstrumentsResponseParamsForwardToCallback(PaymentManager.ClearPaymentInstruments_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // Ordinal 6, flag 2. Other headers are refused before any decoding.
                if (messageWithHeader.getHeader().validateHeader(6, 2)) {
                    this.mCallback.onResponse(PaymentManagerClearPaymentInstrumentsResponseParams.decodeMessage(messageWithHeader.getPayload()).status);
                    return true;
                }
                return false;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Implementation-side sender for ordinal-6 replies, bound to a single request id.
     */
    public static class PaymentManagerClearPaymentInstrumentsResponseParamsProxyToResponder implements PaymentManager.ClearPaymentInstruments_Response {
        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public PaymentManagerClearPaymentInstrumentsResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            this.mCore = core;
            this.mMessageReceiver = messageReceiver;
            this.mRequestId = requestId;
        }

        @Override
        public void onResponse(int status) {
            PaymentManagerClearPaymentInstrumentsResponseParams _response = new PaymentManagerClearPaymentInstrumentsResponseParams();
            _response.status = status;
            this.mMessageReceiver.accept(_response.serializeWithHeader(this.mCore, new MessageHeader(6, 2, this.mRequestId)));
        }
    }

    /**
     * Request for ordinal 0, sent one-way by registerPaymentHandler. It holds a nested Url struct
     * pointer and a string pointer, 8 + 8 + 8 = 24 bytes.
     */
    public static final class PaymentManagerInitParams extends Struct {
        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSIONS = new DataHeader[]{new DataHeader(24, 0)};
        public static final DataHeader CURRENT_HEADER = VERSIONS[0];
        public Url contextUrl;
        public String serviceWorkerScope;

        public static PaymentManagerInitParams deserialize(ByteBuffer data) {
            return decodeMessage(new Message(data, new ArrayList()));
        }

        public static PaymentManagerInitParams decodeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static PaymentManagerInitParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                PaymentManagerInitParams result = new PaymentManagerInitParams(decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
                // contextUrl is at 8 and serviceWorkerScope at 16. These must match encode() below.
                result.contextUrl = Url.decode(decoder.readPointer(8, false));
                result.serviceWorkerScope = decoder.readString(16, false);
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        /**
         * 24 matches STRUCT_SIZE and the single entry in VERSIONS.
         */
        public PaymentManagerInitParams(int version) {
            super(24, version);
        }

        public PaymentManagerInitParams() {
            this(0);
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(CURRENT_HEADER);
            // contextUrl is written as a nested struct pointer and serviceWorkerScope as a string
            // pointer. Both are non-nullable, so a null value in either cannot be encoded.
            encoder0.encode(this.contextUrl, 8, false);
            encoder0.encode(this.serviceWorkerScope, 16, false);
        }
    }

    /**
     * Request for ordinal 8. It holds a pointer at offset 8 to an int array of delegation values.
     */
    public static final class PaymentManagerEnableDelegationsParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = new DataHeader[]{new DataHeader(16, 0)};
        public static final DataHeader CURRENT_HEADER = VERSIONS[0];
        public int[] delegations;

        public static PaymentManagerEnableDelegationsParams deserialize(ByteBuffer data) {
            return decodeMessage(new Message(data, new ArrayList()));
        }

        public static PaymentManagerEnableDelegationsParams decodeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static PaymentManagerEnableDelegationsParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                PaymentManagerEnableDelegationsParams result = new PaymentManagerEnableDelegationsParams(decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
                // Flags 0 make the array non-nullable, and -1 accepts any length. An empty array
                // gives length 0 and the loop below runs zero times.
                result.delegations = decoder.readInts(8, 0, -1);
                // Each element goes through the PaymentDelegation checks in turn. The ints kept in
                // delegations remain the values read.
                for (int i0 = 0; i0 < result.delegations.length; i0++) {
                    PaymentDelegation.validate(result.delegations[i0]);
                    PaymentDelegation.toKnownValue(result.delegations[i0]);
                }
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public PaymentManagerEnableDelegationsParams(int version) {
            super(16, version);
        }

        public PaymentManagerEnableDelegationsParams() {
            this(0);
        }

        public final void encode(Encoder encoder) {
            // Uses the same offset, flags and length as decode, so what one side writes the other
            // reads back.
            encoder.getEncoderAtDataOffset(CURRENT_HEADER).encode(this.delegations, 8, 0, -1);
        }
    }

    /**
     * Reply for ordinal 8, a single int status at offset 8.
     */
    public static final class PaymentManagerEnableDelegationsResponseParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = new DataHeader[]{new DataHeader(16, 0)};
        public static final DataHeader CURRENT_HEADER = VERSIONS[0];
        public int status;

        public static PaymentManagerEnableDelegationsResponseParams deserialize(ByteBuffer data) {
            return decodeMessage(new Message(data, new ArrayList()));
        }

        public static PaymentManagerEnableDelegationsResponseParams decodeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static PaymentManagerEnableDelegationsResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                PaymentManagerEnableDelegationsResponseParams result = new PaymentManagerEnableDelegationsResponseParams(decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
                result.status = decoder.readInt(8);
                PaymentHandlerStatus.validate(result.status);
                PaymentHandlerStatus.toKnownValue(result.status);
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public PaymentManagerEnableDelegationsResponseParams(int version) {
            super(16, version);
        }

        public PaymentManagerEnableDelegationsResponseParams() {
            this(0);
        }

        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(CURRENT_HEADER).encode(this.status, 8);
        }
    }

    /**
     * Caller-side receiver for ordinal 8. It is created by Proxy.enableDelegations.
     */
    public static class PaymentManagerEnableDelegationsResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        public final PaymentManager.EnableDelegations_Response mCallback;

        public PaymentManagerEnableDelegationsResponseParamsForwardToCallback(PaymentManager.EnableDelegations_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // Ordinal 8, flag 2. A reply to any other method is not decoded here.
                if (messageWithHeader.getHeader().validateHeader(8, 2)) {
                    this.mCallback.onResponse(PaymentManagerEnableDelegationsResponseParams.decodeMessage(messageWithHeader.getPayload()).status);
                    return true;
                }
                return false;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Implementation-side sender for ordinal-8 replies.
     */
    public static class PaymentManagerEnableDelegationsResponseParamsProxyToResponder implements PaymentManager.EnableDelegations_Response {
        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public PaymentManagerEnableDelegationsResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            this.mCore = core;
            this.mMessageReceiver = messageReceiver;
            this.mRequestId = requestId;
        }

        @Override
        public void onResponse(int status) {
            PaymentManagerEnableDelegationsResponseParams _response = new PaymentManagerEnableDelegationsResponseParams();
            _response.status = status;
            this.mMessageReceiver.accept(_response.serializeWithHeader(this.mCore, new MessageHeader(8, 2, this.mRequestId)));
        }
    }

    /**
     * One-way request for ordinal 7. Stub.accept passes userHint, the single non-nullable string
     * at offset 8, to unregister.
     */
    public static final class PaymentManagerSetUserHintParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = new DataHeader[]{new DataHeader(16, 0)};
        public static final DataHeader CURRENT_HEADER = VERSIONS[0];
        public String userHint;

        public static PaymentManagerSetUserHintParams deserialize(ByteBuffer data) {
            return decodeMessage(new Message(data, new ArrayList()));
        }

        public static PaymentManagerSetUserHintParams decodeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static PaymentManagerSetUserHintParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                PaymentManagerSetUserHintParams result = new PaymentManagerSetUserHintParams(decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
                result.userHint = decoder.readString(8, false);
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public PaymentManagerSetUserHintParams(int version) {
            super(16, version);
        }

        public PaymentManagerSetUserHintParams() {
            this(0);
        }

        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(CURRENT_HEADER).encode(this.userHint, 8, false);
        }
    }

    /**
     * Receiving side. It decodes each message and calls the PaymentManager obtained from getImpl().
     * Calls that need a reply get a ProxyToResponder bound to the request id.
     */
    public static final class Stub extends Interface.Stub<PaymentManager> {
        public Stub(Core core, PaymentManager impl) {
            super(core, impl);
        }

        // Dispatches messages that expect no response.
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Only headers that pass this check reach the switch. The value checked is 0, or 4
                // when header.hasFlag(4) holds, which is the same step of 4 as the 1 and 5 used by acceptWithResponder().
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                // getType() is the ordinal from the sender's header. Only -2, 0 and 7 are handled
                // on this path.
                switch (header.getType()) {
                    // -2 is an interface control message. The helper handles it using MANAGER and
                    // does not involve the implementation.
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(PaymentManager_Internal.MANAGER, messageWithHeader);
                    case 0:
                        // Decoding finishes before getImpl() is called. A null pointer in either
                        // non-nullable field throws and goes to the catch below.
                        PaymentManagerInitParams data = PaymentManagerInitParams.decodeMessage(messageWithHeader.getPayload());
                        ((PaymentManager) getImpl()).registerPaymentHandler(data.contextUrl, data.serviceWorkerScope);
                        return true;
                    // The ordinal-7 payload decodes as PaymentManagerSetUserHintParams, and its
                    // only field becomes the argument to unregister.
                    case 7:
                        ((PaymentManager) getImpl()).unregister(PaymentManagerSetUserHintParams.decodeMessage(messageWithHeader.getPayload()).userHint);
                        return true;
                    // Unknown ordinals return false here rather than throwing. So do the ordinals
                    // handled only by acceptWithResponder() (1 to 6 and 8).
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // A decoding failure is printed to standard error and the message is reported as
                // not handled.
                System.err.println(e.toString());
                return false;
            }
        }

        // Dispatches messages that expect a response through the given responder.
        public boolean acceptWithResponder(Message message, MessageReceiver responder) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Here the pair is 1 and 5, against 0 and 4 in accept.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                switch (header.getType()) {
                    // Each case decodes the request and wraps responder and the request id in the
                    // matching ProxyToResponder. It returns true at once, and the reply goes out
                    // whenever the implementation calls onResponse.
                    case 1:
                        PaymentManagerDeletePaymentInstrumentParams data = PaymentManagerDeletePaymentInstrumentParams.decodeMessage(messageWithHeader.getPayload());
                        ((PaymentManager) getImpl()).deletePaymentInstrument(data.instrumentKey, new PaymentManagerDeletePaymentInstrumentResponseParamsProxyToResponder(getCore(), responder, header.getRequestId()));
                        return true;
                    case 2:
                        PaymentManagerGetPaymentInstrumentParams data2 = PaymentManagerGetPaymentInstrumentParams.decodeMessage(messageWithHeader.getPayload());
                        ((PaymentManager) getImpl()).getPaymentInstrument(data2.instrumentKey, new PaymentManagerGetPaymentInstrumentResponseParamsProxyToResponder(getCore(), responder, header.getRequestId()));
                        return true;
                    case 3:
                        // The empty struct is decoded only so its header is validated. The result
                        // is discarded and the call takes no arguments.
                        PaymentManagerKeysOfPaymentInstrumentsParams.decodeMessage(messageWithHeader.getPayload());
                        ((PaymentManager) getImpl()).keysOfPaymentInstruments(new PaymentManagerKeysOfPaymentInstrumentsResponseParamsProxyToResponder(getCore(), responder, header.getRequestId()));
                        return true;
                    case 4:
                        PaymentManagerHasPaymentInstrumentParams data3 = PaymentManagerHasPaymentInstrumentParams.decodeMessage(messageWithHeader.getPayload());
                        ((PaymentManager) getImpl()).hasPaymentInstrument(data3.instrumentKey, new PaymentManagerHasPaymentInstrumentResponseParamsProxyToResponder(getCore(), responder, header.getRequestId()));
                        return true;
                    case 5:
                        // instrumentKey and instrument are passed in that order, taken from
                        // offsets 8 and 16.
                        PaymentManagerSetPaymentInstrumentParams data4 = PaymentManagerSetPaymentInstrumentParams.decodeMessage(messageWithHeader.getPayload());
                        ((PaymentManager) getImpl()).setPaymentInstrument(data4.instrumentKey, data4.instrument, new PaymentManagerSetPaymentInstrumentResponseParamsProxyToResponder(getCore(), responder, header.getRequestId()));
                        return true;
                    case 6:
                        // As with ordinal 3, decoding checks only the header, and the
                        // implementation gets just the responder.
                        PaymentManagerClearPaymentInstrumentsParams.decodeMessage(messageWithHeader.getPayload());
                        ((PaymentManager) getImpl()).clearPaymentInstruments(new PaymentManagerClearPaymentInstrumentsResponseParamsProxyToResponder(getCore(), responder, header.getRequestId()));
                        return true;
                    case 8:
                        // By this point delegations has passed the per-element checks in decode.
                        PaymentManagerEnableDelegationsParams data5 = PaymentManagerEnableDelegationsParams.decodeMessage(messageWithHeader.getPayload());
                        ((PaymentManager) getImpl()).enableDelegations(data5.delegations, new PaymentManagerEnableDelegationsResponseParamsProxyToResponder(getCore(), responder, header.getRequestId()));
                        return true;
                    case -1:
                        // -1 is the control message that expects a reply. The helper answers it
                        // through responder with Core and MANAGER.
                        return InterfaceControlMessagesHelper.handleRun(getCore(), PaymentManager_Internal.MANAGER, messageWithHeader, responder);
                    // Ordinals 0 and 7 also end up here, since only accept handles them.
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // As in accept, the implementation is not called once decoding has thrown.
                System.err.println(e.toString());
                return false;
            }
        }
    }

    /**
     * Holds no state. Every other member of this class is static.
     */
    public PaymentManager_Internal() {
    }

    /**
     * Sending side. Each method fills a params struct and sends it. Methods with a callback pass a
     * ForwardToCallback receiver through acceptWithResponder() so the reply reaches the callback.
     */
    public static final class Proxy extends Interface.AbstractProxy implements PaymentManager.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void registerPaymentHandler(Url contextUrl, String serviceWorkerScope) {
            // A new struct is built on every call. Core for serialization comes from the same
            // proxy handler as the receiver.
            PaymentManagerInitParams _message = new PaymentManagerInitParams();
            _message.contextUrl = contextUrl;
            _message.serviceWorkerScope = serviceWorkerScope;
            // This call has no callback and uses MessageHeader(0). It is handled by Stub.accept, not
            // by acceptWithResponder().
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(0)));
        }

        @Override
        public void unregister(String userHint) {
            // userHint travels in PaymentManagerSetUserHintParams, the same struct Stub decodes
            // for ordinal 7.
            PaymentManagerSetUserHintParams _message = new PaymentManagerSetUserHintParams();
            _message.userHint = userHint;
            // This call has no callback and uses ordinal 7. Stub.accept hands it to unregister.
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(7)));
        }

        @Override
        public void deletePaymentInstrument(String instrumentKey, PaymentManager.DeletePaymentInstrument_Response callback) {
            PaymentManagerDeletePaymentInstrumentParams _message = new PaymentManagerDeletePaymentInstrumentParams();
            _message.instrumentKey = instrumentKey;
            // Header (1, 1, 0L): ordinal 1, flag 1 (the value Stub.acceptWithResponder validates)
            // and request id 0 as written here. The ForwardToCallback then waits for ordinal 1
            // with flag 2.
            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(1, 1, 0L)), new PaymentManagerDeletePaymentInstrumentResponseParamsForwardToCallback(callback));
        }

        @Override
        public void getPaymentInstrument(String instrumentKey, PaymentManager.GetPaymentInstrument_Response callback) {
            PaymentManagerGetPaymentInstrumentParams _message = new PaymentManagerGetPaymentInstrumentParams();
            _message.instrumentKey = instrumentKey;
            // Ordinal 2 with flag 1. The reply's instrument and status come back through the
            // ForwardToCallback made for this callback.
            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(2, 1, 0L)), new PaymentManagerGetPaymentInstrumentResponseParamsForwardToCallback(callback));
        }

        @Override
        public void keysOfPaymentInstruments(PaymentManager.KeysOfPaymentInstruments_Response callback) {
            PaymentManagerKeysOfPaymentInstrumentsParams _message = new PaymentManagerKeysOfPaymentInstrumentsParams();
            // The body is the empty ordinal-3 struct, so the message is a header plus an 8-byte
            // struct header.
            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(3, 1, 0L)), new PaymentManagerKeysOfPaymentInstrumentsResponseParamsForwardToCallback(callback));
        }

        @Override
        public void hasPaymentInstrument(String instrumentKey, PaymentManager.HasPaymentInstrument_Response callback) {
            PaymentManagerHasPaymentInstrumentParams _message = new PaymentManagerHasPaymentInstrumentParams();
            _message.instrumentKey = instrumentKey;
            // Ordinal 4 with flag 1. The reply is matched by the ordinal-4 ForwardToCallback.
            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(4, 1, 0L)), new PaymentManagerHasPaymentInstrumentResponseParamsForwardToCallback(callback));
        }

        @Override
        public void setPaymentInstrument(String instrumentKey, PaymentInstrument instrument, PaymentManager.SetPaymentInstrument_Response callback) {
            PaymentManagerSetPaymentInstrumentParams _message = new PaymentManagerSetPaymentInstrumentParams();
            _message.instrumentKey = instrumentKey;
            _message.instrument = instrument;
            // Both fields must be non-null, because encode marks them non-nullable. The message
            // uses ordinal 5 with flag 1.
            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(5, 1, 0L)), new PaymentManagerSetPaymentInstrumentResponseParamsForwardToCallback(callback));
        }

        @Override
        public void clearPaymentInstruments(PaymentManager.ClearPaymentInstruments_Response callback) {
            PaymentManagerClearPaymentInstrumentsParams _message = new PaymentManagerClearPaymentInstrumentsParams();
            // An empty ordinal-6 body. Only the reply's status carries information back.
            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(6, 1, 0L)), new PaymentManagerClearPaymentInstrumentsResponseParamsForwardToCallback(callback));
        }

        @Override
        public void enableDelegations(int[] delegations, PaymentManager.EnableDelegations_Response callback) {
            PaymentManagerEnableDelegationsParams _message = new PaymentManagerEnableDelegationsParams();
            _message.delegations = delegations;
            // The array is encoded with flags 0 and no fixed length. A null array cannot be sent,
            // but an empty one can.
            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(8, 1, 0L)), new PaymentManagerEnableDelegationsResponseParamsForwardToCallback(callback));
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            // Returns the handler kept by AbstractProxy. Every method above takes both its message
            // receiver and its Core from it.
            return super.getProxyHandler();
        }
    }
}
