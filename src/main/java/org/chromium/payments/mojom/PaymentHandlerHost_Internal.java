/*
 * Implements the message layer for a three-method payment-handler host interface. A Proxy turns
 * each call into a serialized request that expects a reply, and a Stub checks incoming messages,
 * decodes their parameters and calls the implementation. Each method has four helpers: a request
 * struct, a response struct that carries a PaymentRequestDetailsUpdate, a ForwardToCallback
 * receiver that decodes the reply on the caller's side, and a ProxyToResponder that the
 * implementation calls to send the reply. The method ordinal constants tie these together. The
 * proxy writes them into request headers, the stub switches on them, the responder copies them
 * into replies with the original request id, and the callback receiver checks them before
 * decoding.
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

/**
 * The holder class is package-private, so its public nested types can only be named from inside
 * this package.
 */
class PaymentHandlerHost_Internal {
    /**
     * Describes the interface to the binding layer. The name and version 0 identify it, and
     * buildProxy and buildStub create the two ends defined below. The stub also passes this object
     * to the control-message helpers for run and close-pipe requests.
     */
    public static final Interface.Manager<PaymentHandlerHost, PaymentHandlerHost.Proxy> MANAGER =
            new Interface.Manager<PaymentHandlerHost, PaymentHandlerHost.Proxy>() {
                @Override
                public String getName() {
                    return "payments.mojom.PaymentHandlerHost";
                }

                @Override
                public int getVersion() {
                    // Version 0 agrees with the single version-0 DataHeader that every params
                    // struct below lists in VERSIONS.
                    return 0;
                }

                @Override
                public PaymentHandlerHost[] buildArray(final int size) {
                    return new PaymentHandlerHost[size];
                }

                @Override
                public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
                    return new Proxy(core, messageReceiver);
                }

                @Override
                public Stub buildStub(Core core, PaymentHandlerHost impl) {
                    return new Stub(core, impl);
                }
            };

    /**
     * Message ordinals for the three methods. The proxy writes them into request headers, the stub
     * switches on them, responders copy them into replies, and the callback receivers compare
     * against them. Renumbering on one side only would make requests and replies stop matching.
     */
    public static final int METHOD_CHANGE_PAYMENT_METHOD = 0;

    public static final int METHOD_CHANGE_SHIPPING_OPTION = 1;

    public static final int METHOD_CHANGE_SHIPPING_ADDRESS = 2;

    /**
     * Caller side. Each method packs its single argument into the matching params struct and sends
     * it through the proxy handler's receiver, together with a ForwardToCallback that later
     * decodes the reply and calls the caller's callback.
     */
    public static final class Proxy extends Interface.AbstractProxy implements PaymentHandlerHost.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void changePaymentMethod(PaymentHandlerMethodData methodData,
                PaymentHandlerHost.ChangePaymentMethod_Response callback) {
            PaymentHandlerHostChangePaymentMethodParams _message =
                    new PaymentHandlerHostChangePaymentMethodParams();
            _message.methodData = methodData;

            // The expects-response flag matters here: the stub's acceptWithResponder requires it,
            // while the stub's accept rejects any message that carries it.
            getProxyHandler()
                    .getMessageReceiver()
                    .acceptWithResponder(
                            _message.serializeWithHeader(
                                    getProxyHandler().getCore(),
                                    new MessageHeader(
                                            METHOD_CHANGE_PAYMENT_METHOD,
                                            MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG,
                                            0)),
                            new PaymentHandlerHostChangePaymentMethodResponseParamsForwardToCallback(
                                    callback));
        }

        @Override
        public void changeShippingOption(
                String shippingOptionId, PaymentHandlerHost.ChangeShippingOption_Response callback) {
            PaymentHandlerHostChangeShippingOptionParams _message =
                    new PaymentHandlerHostChangeShippingOptionParams();
            _message.shippingOptionId = shippingOptionId;

            // Same steps as changePaymentMethod. The ordinal METHOD_CHANGE_SHIPPING_OPTION is what
            // the shipping-option callback receiver later checks in the reply.
            getProxyHandler()
                    .getMessageReceiver()
                    .acceptWithResponder(
                            _message.serializeWithHeader(
                                    getProxyHandler().getCore(),
                                    new MessageHeader(
                                            METHOD_CHANGE_SHIPPING_OPTION,
                                            MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG,
                                            0)),
                            new PaymentHandlerHostChangeShippingOptionResponseParamsForwardToCallback(
                                    callback));
        }

        @Override
        public void changeShippingAddress(
                PaymentAddress shippingAddress,
                PaymentHandlerHost.ChangeShippingAddress_Response callback) {
            PaymentHandlerHostChangeShippingAddressParams _message =
                    new PaymentHandlerHostChangeShippingAddressParams();
            _message.shippingAddress = shippingAddress;

            // Same steps again. Ordinal METHOD_CHANGE_SHIPPING_ADDRESS pairs this request with the
            // shipping-address reply receiver and responder.
            getProxyHandler()
                    .getMessageReceiver()
                    .acceptWithResponder(
                            _message.serializeWithHeader(
                                    getProxyHandler().getCore(),
                                    new MessageHeader(
                                            METHOD_CHANGE_SHIPPING_ADDRESS,
                                            MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG,
                                            0)),
                            new PaymentHandlerHostChangeShippingAddressResponseParamsForwardToCallback(
                                    callback));
        }
    }

    /**
     * Receiving side: checks each incoming header, decodes the payload for the ordinal it names,
     * and calls the wrapped implementation. A return of false reports the message as not handled.
     */
    public static final class Stub extends Interface.Stub<PaymentHandlerHost> {
        public Stub(Core core, PaymentHandlerHost impl) {
            super(core, impl);
        }

        /**
         * Handles messages that need no reply. Only the close-pipe control type -2 is served here.
         * The three payment methods all expect a reply, so their messages fail the flag check or
         * fall through to the default.
         */
        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Copying the sync flag into the expected set when it is present lets both sync
                // and async messages pass. Any other unexpected flag bit still makes validation
                // fail.
                final int expectedFlags = 0 | (header.hasFlag(MessageHeader.MESSAGE_IS_SYNC_FLAG) ? MessageHeader.MESSAGE_IS_SYNC_FLAG : 0);
                if (!header.validateHeader(expectedFlags)) {
                    return false;
                }
                switch((int) header.getType()) {
                    // Interface control message: run or close pipe.
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(MANAGER, messageWithHeader);
                    default:
                        return false;
                }

            } catch (DeserializationException e) {
                // Decoding errors are printed and reported as unhandled instead of being thrown to
                // the caller of accept.
                System.err.println(e.toString());
                return false;
            }

        }

        /**
         * Handles requests that expect a reply. The receiver argument is where the eventual reply
         * must be sent.
         */
        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                final int expectedFlags = 0 | (header.hasFlag(MessageHeader.MESSAGE_IS_SYNC_FLAG) ? MessageHeader.MESSAGE_IS_SYNC_FLAG : 0);
                // Requiring the expects-response flag here means a method message sent without it
                // is refused before any payload is decoded.
                if (!header.validateHeader(expectedFlags | MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG)) {
                    return false;
                }
                switch((int) header.getType()) {
                    // Interface control message: run.
                    case -1: {
                        return InterfaceControlMessagesHelper.handleRun(getCore(), MANAGER, messageWithHeader, receiver);
                    }

                    case METHOD_CHANGE_PAYMENT_METHOD: {
                        // The payload is decoded before the implementation is called. A malformed
                        // payload therefore ends in the catch block, and the implementation never
                        // sees it.
                        PaymentHandlerHostChangePaymentMethodParams data =
                                PaymentHandlerHostChangePaymentMethodParams.fromMessage(messageWithHeader.getPayload());
                        // The responder captures the request id from this header so the reply can
                        // be paired with this request. The implementation may call it at any time,
                        // including after this method has already returned true.
                        getImpl().changePaymentMethod(data.methodData, new PaymentHandlerHostChangePaymentMethodResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }

                    case METHOD_CHANGE_SHIPPING_OPTION: {
                        PaymentHandlerHostChangeShippingOptionParams data =
                                PaymentHandlerHostChangeShippingOptionParams.fromMessage(messageWithHeader.getPayload());
                        getImpl().changeShippingOption(data.shippingOptionId, new PaymentHandlerHostChangeShippingOptionResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }

                    case METHOD_CHANGE_SHIPPING_ADDRESS: {
                        PaymentHandlerHostChangeShippingAddressParams data =
                                PaymentHandlerHostChangeShippingAddressParams.fromMessage(messageWithHeader.getPayload());
                        getImpl().changeShippingAddress(data.shippingAddress, new PaymentHandlerHostChangeShippingAddressResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }

                    // Unknown ordinals are refused, and so is control type -2, which only accept
                    // serves.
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
     * Request payload for changePaymentMethod. Its 16 bytes are an 8-byte struct header followed
     * by one 8-byte pointer slot at offset 8 for methodData.
     */
    public static final class PaymentHandlerHostChangePaymentMethodParams extends Struct {

        public static final int STRUCT_SIZE = 16;

        /**
         * Only one layout is listed, version 0 with size 16, and readAndValidateDataHeader checks
         * incoming headers against this array.
         */
        public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(16, 0)};

        public static final DataHeader DEFAULT_HEADER = VERSIONS[0];

        public PaymentHandlerMethodData methodData;

        /**
         * When decoding, the version read from the data header is passed in here. The no-argument
         * constructor uses 0 for outgoing structs.
         */
        public PaymentHandlerHostChangePaymentMethodParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public PaymentHandlerHostChangePaymentMethodParams() {
            this(0);
        }

        /**
         * A null decoder yields null. This lets nested decodes pass readPointer's result straight
         * in.
         */
        public static PaymentHandlerHostChangePaymentMethodParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            // The depth is raised for each nested struct decode. The finally block lowers it again
            // even when decoding throws, so the shared decoder's count stays balanced.
            decoder0.increaseStackDepth();
            try {
                PaymentHandlerHostChangePaymentMethodParams result =
                        new PaymentHandlerHostChangePaymentMethodParams(
                                decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
                // Offset 8 is the first byte after the 8-byte header. The false argument marks the
                // field as required, so the decoder does not accept a null pointer in this slot.
                result.methodData = PaymentHandlerMethodData.decode(decoder0.readPointer(8, false));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        /**
         * Wraps the raw bytes with an empty handle list, since this struct has no handle fields.
         */
        public static PaymentHandlerHostChangePaymentMethodParams deserialize(ByteBuffer data) {
            return fromMessage(new Message(data, new ArrayList<>()));
        }

        public static PaymentHandlerHostChangePaymentMethodParams fromMessage(Message message) {
            return decode(new Decoder(message));
        }

        @SuppressWarnings("unchecked")
        @Override
        public final void encode(Encoder encoder) {
            // Writes the version-0 header and returns an encoder for the struct's data area. The
            // field offsets used here must equal those in decode, or each side would read the
            // other's pointer from the wrong slot.
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_HEADER);
            encoder0.encode(methodData, 8, false);
        }
    }

    /**
     * Reply payload for changePaymentMethod. It uses the same 16-byte layout, with one required
     * pointer to the updated details at offset 8.
     */
    public static final class PaymentHandlerHostChangePaymentMethodResponseParams extends Struct {

        public static final int STRUCT_SIZE = 16;

        public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(16, 0)};

        public static final DataHeader DEFAULT_HEADER = VERSIONS[0];

        public PaymentRequestDetailsUpdate details;

        public PaymentHandlerHostChangePaymentMethodResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public PaymentHandlerHostChangePaymentMethodResponseParams() {
            this(0);
        }

        public static PaymentHandlerHostChangePaymentMethodResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                PaymentHandlerHostChangePaymentMethodResponseParams result =
                        new PaymentHandlerHostChangePaymentMethodResponseParams(
                                decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
                // Details are required, so a reply that carries a null pointer here fails to
                // decode and the caller's callback is not run.
                result.details = PaymentRequestDetailsUpdate.decode(decoder0.readPointer(8, false));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static PaymentHandlerHostChangePaymentMethodResponseParams deserialize(ByteBuffer data) {
            return fromMessage(new Message(data, new ArrayList<>()));
        }

        public static PaymentHandlerHostChangePaymentMethodResponseParams fromMessage(Message message) {
            return decode(new Decoder(message));
        }

        @SuppressWarnings("unchecked")
        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_HEADER);
            encoder0.encode(details, 8, false);
        }
    }

    /**
     * Caller-side reply receiver created by Proxy.changePaymentMethod. It checks the reply's
     * header, decodes the details and passes them to the caller's callback.
     */
    public static class PaymentHandlerHostChangePaymentMethodResponseParamsForwardToCallback
            extends SideEffectFreeCloseable implements MessageReceiver {

        public final PaymentHandlerHost.ChangePaymentMethod_Response mCallback;

        public PaymentHandlerHostChangePaymentMethodResponseParamsForwardToCallback(
                PaymentHandlerHost.ChangePaymentMethod_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Expects type 0, which is METHOD_CHANGE_PAYMENT_METHOD as written by the matching
                // responder, and the flags given as 2. A reply whose header doesn't match is
                // refused before decoding.
                if (!header.validateHeader(0, 2)) {
                    return false;
                }
                PaymentHandlerHostChangePaymentMethodResponseParams response =
                        PaymentHandlerHostChangePaymentMethodResponseParams.fromMessage(messageWithHeader.getPayload());

                // The callback runs only after both validation and decoding succeed. On a decoding
                // error it is never called, and false is returned.
                mCallback.call(response.details);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Implementation-side callback that the stub passes to changePaymentMethod. Calling it
     * serializes the details and sends them back through the stored receiver.
     */
    public static class PaymentHandlerHostChangePaymentMethodResponseParamsProxyToResponder
            implements PaymentHandlerHost.ChangePaymentMethod_Response {

        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        /**
         * Copied from the request header. Putting it back into the reply is what pairs the reply
         * with its request.
         */
        public final long mRequestId;

        public PaymentHandlerHostChangePaymentMethodResponseParamsProxyToResponder(
                Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void call(PaymentRequestDetailsUpdate details) {
            PaymentHandlerHostChangePaymentMethodResponseParams _response =
                    new PaymentHandlerHostChangePaymentMethodResponseParams();
            _response.details = details;
            // The reply header carries the same ordinal plus the response flag, which is what the
            // caller's ForwardToCallback checks before decoding.
            mMessageReceiver.accept(
                    _response.serializeWithHeader(
                            mCore,
                            new MessageHeader(
                                    METHOD_CHANGE_PAYMENT_METHOD,
                                    MessageHeader.MESSAGE_IS_RESPONSE_FLAG,
                                    mRequestId)));
        }
    }

    /**
     * Request payload for changeShippingOption: the 8-byte header plus one string pointer at
     * offset 8, 16 bytes in all.
     */
    public static final class PaymentHandlerHostChangeShippingOptionParams extends Struct {

        public static final int STRUCT_SIZE = 16;

        public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(16, 0)};

        public static final DataHeader DEFAULT_HEADER = VERSIONS[0];

        public String shippingOptionId;

        public PaymentHandlerHostChangeShippingOptionParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public PaymentHandlerHostChangeShippingOptionParams() {
            this(0);
        }

        public static PaymentHandlerHostChangeShippingOptionParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                PaymentHandlerHostChangeShippingOptionParams result =
                        new PaymentHandlerHostChangeShippingOptionParams(
                                decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
                // A false nullable flag means a null string pointer is not accepted, so after a
                // successful decode shippingOptionId is set.
                result.shippingOptionId = decoder0.readString(8, false);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static PaymentHandlerHostChangeShippingOptionParams deserialize(ByteBuffer data) {
            return fromMessage(new Message(data, new ArrayList<>()));
        }

        public static PaymentHandlerHostChangeShippingOptionParams fromMessage(Message message) {
            return decode(new Decoder(message));
        }

        @SuppressWarnings("unchecked")
        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_HEADER);
            // Encodes at the same offset and with the same nullable flag that decode reads.
            encoder0.encode(shippingOptionId, 8, false);
        }
    }

    /**
     * Reply payload for changeShippingOption, with the same 16-byte layout as the payment-method
     * reply.
     */
    public static final class PaymentHandlerHostChangeShippingOptionResponseParams extends Struct {

        public static final int STRUCT_SIZE = 16;

        public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(16, 0)};

        public static final DataHeader DEFAULT_HEADER = VERSIONS[0];

        public PaymentRequestDetailsUpdate details;

        public PaymentHandlerHostChangeShippingOptionResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public PaymentHandlerHostChangeShippingOptionResponseParams() {
            this(0);
        }

        public static PaymentHandlerHostChangeShippingOptionResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                PaymentHandlerHostChangeShippingOptionResponseParams result =
                        new PaymentHandlerHostChangeShippingOptionResponseParams(
                                decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
                result.details = PaymentRequestDetailsUpdate.decode(decoder0.readPointer(8, false));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static PaymentHandlerHostChangeShippingOptionResponseParams deserialize(ByteBuffer data) {
            return fromMessage(new Message(data, new ArrayList<>()));
        }

        public static PaymentHandlerHostChangeShippingOptionResponseParams fromMessage(Message message) {
            return decode(new Decoder(message));
        }

        @SuppressWarnings("unchecked")
        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_HEADER);
            encoder0.encode(details, 8, false);
        }
    }

    /**
     * Caller-side reply receiver created by Proxy.changeShippingOption.
     */
    public static class PaymentHandlerHostChangeShippingOptionResponseParamsForwardToCallback
            extends SideEffectFreeCloseable implements MessageReceiver {

        public final PaymentHandlerHost.ChangeShippingOption_Response mCallback;

        public PaymentHandlerHostChangeShippingOptionResponseParamsForwardToCallback(
                PaymentHandlerHost.ChangeShippingOption_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Type 1 is METHOD_CHANGE_SHIPPING_OPTION, the ordinal the matching responder
                // writes. A reply carrying any other type is refused.
                if (!header.validateHeader(1, 2)) {
                    return false;
                }
                PaymentHandlerHostChangeShippingOptionResponseParams response =
                        PaymentHandlerHostChangeShippingOptionResponseParams.fromMessage(messageWithHeader.getPayload());

                // Reached only when both the header check and decoding succeed.
                mCallback.call(response.details);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Implementation-side callback for changeShippingOption. It sends the details back with the
     * stored request id.
     */
    public static class PaymentHandlerHostChangeShippingOptionResponseParamsProxyToResponder
            implements PaymentHandlerHost.ChangeShippingOption_Response {

        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public PaymentHandlerHostChangeShippingOptionResponseParamsProxyToResponder(
                Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void call(PaymentRequestDetailsUpdate details) {
            PaymentHandlerHostChangeShippingOptionResponseParams _response =
                    new PaymentHandlerHostChangeShippingOptionResponseParams();
            _response.details = details;
            // Reuses the METHOD_CHANGE_SHIPPING_OPTION ordinal so that the caller's receiver,
            // which checks for type 1, accepts this reply.
            mMessageReceiver.accept(
                    _response.serializeWithHeader(
                            mCore,
                            new MessageHeader(
                                    METHOD_CHANGE_SHIPPING_OPTION,
                                    MessageHeader.MESSAGE_IS_RESPONSE_FLAG,
                                    mRequestId)));
        }
    }

    /**
     * Request payload for changeShippingAddress: the 8-byte header plus one required
     * PaymentAddress pointer at offset 8.
     */
    public static final class PaymentHandlerHostChangeShippingAddressParams extends Struct {

        public static final int STRUCT_SIZE = 16;

        public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(16, 0)};

        public static final DataHeader DEFAULT_HEADER = VERSIONS[0];

        public PaymentAddress shippingAddress;

        public PaymentHandlerHostChangeShippingAddressParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public PaymentHandlerHostChangeShippingAddressParams() {
            this(0);
        }

        public static PaymentHandlerHostChangeShippingAddressParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                PaymentHandlerHostChangeShippingAddressParams result =
                        new PaymentHandlerHostChangeShippingAddressParams(
                                decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
                // PaymentAddress.decode receives the decoder that readPointer returns for the
                // pointed-to struct. The false flag makes the address required.
                result.shippingAddress = PaymentAddress.decode(decoder0.readPointer(8, false));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static PaymentHandlerHostChangeShippingAddressParams deserialize(ByteBuffer data) {
            return fromMessage(new Message(data, new ArrayList<>()));
        }

        public static PaymentHandlerHostChangeShippingAddressParams fromMessage(Message message) {
            return decode(new Decoder(message));
        }

        @SuppressWarnings("unchecked")
        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_HEADER);
            encoder0.encode(shippingAddress, 8, false);
        }
    }

    /**
     * Reply payload for changeShippingAddress, with the same 16-byte layout as the other two
     * replies.
     */
    public static final class PaymentHandlerHostChangeShippingAddressResponseParams extends Struct {

        public static final int STRUCT_SIZE = 16;

        public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(16, 0)};

        public static final DataHeader DEFAULT_HEADER = VERSIONS[0];

        public PaymentRequestDetailsUpdate details;

        public PaymentHandlerHostChangeShippingAddressResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public PaymentHandlerHostChangeShippingAddressResponseParams() {
            this(0);
        }

        public static PaymentHandlerHostChangeShippingAddressResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                PaymentHandlerHostChangeShippingAddressResponseParams result =
                        new PaymentHandlerHostChangeShippingAddressResponseParams(
                                decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
                result.details = PaymentRequestDetailsUpdate.decode(decoder0.readPointer(8, false));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static PaymentHandlerHostChangeShippingAddressResponseParams deserialize(ByteBuffer data) {
            return fromMessage(new Message(data, new ArrayList<>()));
        }

        public static PaymentHandlerHostChangeShippingAddressResponseParams fromMessage(Message message) {
            return decode(new Decoder(message));
        }

        @SuppressWarnings("unchecked")
        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_HEADER);
            encoder0.encode(details, 8, false);
        }
    }

    /**
     * Caller-side reply receiver created by Proxy.changeShippingAddress.
     */
    public static class PaymentHandlerHostChangeShippingAddressResponseParamsForwardToCallback
            extends SideEffectFreeCloseable implements MessageReceiver {

        public final PaymentHandlerHost.ChangeShippingAddress_Response mCallback;

        public PaymentHandlerHostChangeShippingAddressResponseParamsForwardToCallback(
                PaymentHandlerHost.ChangeShippingAddress_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Type 2 is METHOD_CHANGE_SHIPPING_ADDRESS, the ordinal written by the
                // shipping-address responder.
                if (!header.validateHeader(2, 2)) {
                    return false;
                }
                PaymentHandlerHostChangeShippingAddressResponseParams response =
                        PaymentHandlerHostChangeShippingAddressResponseParams.fromMessage(messageWithHeader.getPayload());

                mCallback.call(response.details);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Implementation-side callback for changeShippingAddress. It sends the details back with the
     * stored request id.
     */
    public static class PaymentHandlerHostChangeShippingAddressResponseParamsProxyToResponder
            implements PaymentHandlerHost.ChangeShippingAddress_Response {

        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public PaymentHandlerHostChangeShippingAddressResponseParamsProxyToResponder(
                Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void call(PaymentRequestDetailsUpdate details) {
            PaymentHandlerHostChangeShippingAddressResponseParams _response =
                    new PaymentHandlerHostChangeShippingAddressResponseParams();
            _response.details = details;
            // The same ordinal and the saved request id let the caller's receiver, which checks
            // for type 2, accept this reply.
            mMessageReceiver.accept(
                    _response.serializeWithHeader(
                            mCore,
                            new MessageHeader(
                                    METHOD_CHANGE_SHIPPING_ADDRESS,
                                    MessageHeader.MESSAGE_IS_RESPONSE_FLAG,
                                    mRequestId)));
        }
    }
}
