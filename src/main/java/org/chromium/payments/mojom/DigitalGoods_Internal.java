/*
 * Defines the Mojo message plumbing for the payments.mojom.DigitalGoods interface, which has four
 * methods: getDetails, listPurchases, listPurchaseHistory and consume. On the calling side, Proxy
 * packs arguments into a *Params struct and sends it with a header carrying the method's ordinal
 * and the expects-response flag. It registers a *ForwardToCallback receiver that later decodes the
 * matching *ResponseParams and invokes the caller's callback. On the serving side, Stub decodes
 * the *Params, calls the implementation, and hands it a *ProxyToResponder. When called, that
 * responder encodes a *ResponseParams tagged with the original request id and sends it back. The
 * ordinal constants tie all four roles together, so the same value must appear in the request, the
 * dispatch switch, the reply header and the reply check.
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
 * Message structs, stub and proxy for the payments.mojom.DigitalGoods interface.
 */
/* package */ class DigitalGoods_Internal {
    /**
     * Factory and metadata object for the interface; the stub and the control-message helper both
     * receive it, so its name and version are what interface control queries see.
     */
    public static final Interface.Manager<DigitalGoods, DigitalGoods.Proxy> MANAGER =
            new Interface.Manager<DigitalGoods, DigitalGoods.Proxy>() {
                @Override
                public String getName() {
                    return "payments.mojom.DigitalGoods";
                }

                public int getVersion() {
                    // Interface version 0, matching the single version-0 DataHeader declared by
                    // every params struct below.
                    return 0;
                }

                @Override
                public DigitalGoods[] buildArray(int size) {
                    return new DigitalGoods[size];
                }

                @Override
                public Proxy buildProxy(
                        Core core, MessageReceiverWithResponder messageReceiver) {
                    return new Proxy(core, messageReceiver);
                }

                @Override
                public Stub buildStub(Core core, DigitalGoods impl) {
                    return new Stub(core, impl);
                }
            };
    /**
     * Message type values written into headers by Proxy and the responders, and matched by Stub
     * and the forwarders; changing one requires all four sites to agree.
     */
    public static final int GET_DETAILS_ORDINAL = 0;

    public static final int LIST_PURCHASES_ORDINAL = 1;

    public static final int LIST_PURCHASE_HISTORY_ORDINAL = 2;

    public static final int CONSUME_ORDINAL = 3;

    /**
     * Server-side dispatcher that turns incoming messages into calls on the wrapped DigitalGoods
     * implementation.
     */
    public static final class Stub extends Interface.Stub<DigitalGoods> {
        public Stub(Core core, DigitalGoods impl) {
            super(core, impl);
        }

        /**
         * Handles messages that arrive without a responder, so no reply can be sent from this
         * path.
         */
        public boolean accept(Message message) {
            try {
                ServiceMessage serviceMessage = message.asServiceMessage();
                MessageHeader header = serviceMessage.getHeader();
                // Flag 4 marks a sync message; it is the only flag allowed here.
                if (!header.validateHeader(
                            header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                // Only the pipe-control type -2 is accepted here; all four interface methods
                // expect replies, so a method message arriving on this path falls to default and
                // is rejected.
                switch (header.getType()) {
                    // Interface control message: run or close pipe.
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(MANAGER, serviceMessage);
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // Decode failures are printed to stderr and reported as not handled rather than
                // propagated.
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * Main request path: validates flags, decodes the params for the message's ordinal, and
         * calls the implementation with a responder bound to this request.
         */
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage serviceMessage = message.asServiceMessage();
                MessageHeader header = serviceMessage.getHeader();
                // Expects-response flag, plus the sync flag (4) when it is set.
                if (!header.validateHeader(
                            header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                switch (header.getType()) {
                    // Interface control message: run.
                    case -1:
                        // Control "run" requests are answered by the helper, using MANAGER for
                        // interface metadata and the given receiver for the reply.
                        return InterfaceControlMessagesHelper.handleRun(
                                getCore(), MANAGER, serviceMessage, receiver);
                    case GET_DETAILS_ORDINAL: {
                        DigitalGoodsGetDetailsParams data =
                                DigitalGoodsGetDetailsParams.deserializeMessage(
                                        serviceMessage.getPayload());
                        // The responder captures the receiver and the header's request id, so the
                        // reply the implementation sends later is routed to this exact request.
                        getImpl().getDetails(
                                data.itemIds,

                                new DigitalGoodsGetDetailsResponseParamsProxyToResponder(
                                        getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case LIST_PURCHASES_ORDINAL: {
                        // The decoded struct has no fields and is discarded; the call still checks
                        // the payload header, and any DeserializationException it raises is caught
                        // below and makes the method return false.
                        DigitalGoodsListPurchasesParams.deserializeMessage(
                                serviceMessage.getPayload());
                        getImpl().listPurchases(
                                new DigitalGoodsListPurchasesResponseParamsProxyToResponder(
                                        getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case LIST_PURCHASE_HISTORY_ORDINAL: {
                        DigitalGoodsListPurchaseHistoryParams.deserializeMessage(
                                serviceMessage.getPayload());
                        getImpl().listPurchaseHistory(
                                new DigitalGoodsListPurchaseHistoryResponseParamsProxyToResponder(
                                        getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    // The purchase token is decoded as a non-nullable string before the
                    // implementation sees it.
                    case CONSUME_ORDINAL: {
                        DigitalGoodsConsumeParams data =
                                DigitalGoodsConsumeParams.deserializeMessage(
                                        serviceMessage.getPayload());
                        getImpl().consume(
                                data.purchaseToken,

                                new DigitalGoodsConsumeResponseParamsProxyToResponder(
                                        getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    default:
                        // Unknown ordinals are rejected, so adding a method requires a new case
                        // here as well as in Proxy.
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    /**
     * Client-side implementation of DigitalGoods that serializes each call into a message and
     * registers a receiver for its reply.
     */
    public static final class Proxy extends Interface.AbstractProxy implements DigitalGoods.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void getDetails(String[] itemIds, DigitalGoods.GetDetails_Response callback) {
            DigitalGoodsGetDetailsParams _message = new DigitalGoodsGetDetailsParams();
            _message.itemIds = itemIds;
            // The header is built with request id 0; the reply is matched through the receiver
            // passed as the second argument, which decodes the response for this ordinal.
            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(GET_DETAILS_ORDINAL,
                                    MessageHeader
                                            .MESSAGE_EXPECTS_RESPONSE_FLAG,
                                    0)),
                    new DigitalGoodsGetDetailsResponseParamsForwardToCallback(callback));
        }

        @Override
        public void listPurchases(DigitalGoods.ListPurchases_Response callback) {
            DigitalGoodsListPurchasesParams _message =
                    new DigitalGoodsListPurchasesParams();
            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(LIST_PURCHASES_ORDINAL,
                                    MessageHeader
                                            .MESSAGE_EXPECTS_RESPONSE_FLAG,
                                    0)),
                    new DigitalGoodsListPurchasesResponseParamsForwardToCallback(callback));
        }

        @Override
        public void listPurchaseHistory(DigitalGoods.ListPurchaseHistory_Response callback) {
            DigitalGoodsListPurchaseHistoryParams _message =
                    new DigitalGoodsListPurchaseHistoryParams();
            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(LIST_PURCHASE_HISTORY_ORDINAL,
                                    MessageHeader
                                            .MESSAGE_EXPECTS_RESPONSE_FLAG,
                                    0)),
                    new DigitalGoodsListPurchaseHistoryResponseParamsForwardToCallback(callback));
        }

        @Override
        public void consume(String purchaseToken, DigitalGoods.Consume_Response callback) {
            DigitalGoodsConsumeParams _message = new DigitalGoodsConsumeParams();
            _message.purchaseToken = purchaseToken;
            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(CONSUME_ORDINAL,
                                    MessageHeader
                                            .MESSAGE_EXPECTS_RESPONSE_FLAG,
                                    0)),
                    new DigitalGoodsConsumeResponseParamsForwardToCallback(callback));
        }
    }

    /**
     * Reply receiver on the client side: checks that a message is the getDetails response and
     * passes its decoded fields to the stored callback.
     */
    public static class DigitalGoodsGetDetailsResponseParamsForwardToCallback
            extends SideEffectFreeCloseable implements MessageReceiver {
        public final DigitalGoods.GetDetails_Response mCallback;

        public DigitalGoodsGetDetailsResponseParamsForwardToCallback(
                DigitalGoods.GetDetails_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage serviceMessage = message.asServiceMessage();
                // Rejects the reply unless its type equals GET_DETAILS_ORDINAL and its flags equal
                // 2, so a response for another method is never fed to this callback.
                if (!serviceMessage.getHeader().validateHeader(GET_DETAILS_ORDINAL, 2)) {
                    return false;
                }
                DigitalGoodsGetDetailsResponseParams response =
                        DigitalGoodsGetDetailsResponseParams.deserializeMessage(
                                serviceMessage.getPayload());
                // The callback sees the code as already normalized during decode, along with the
                // decoded details array.
                mCallback.call(response.code, response.itemDetails);
                return true;
            } catch (DeserializationException e) {
                // On a malformed reply the callback is never invoked and false is returned.
                return false;
            }
        }
    }

    /**
     * Server-side callback given to the implementation; each call encodes one getDetails reply and
     * sends it to the stored receiver.
     */
    public static class DigitalGoodsGetDetailsResponseParamsProxyToResponder
            implements DigitalGoods.GetDetails_Response {
        public final Core mCore;
        public final MessageReceiver mReceiver;
        /**
         * Request id copied from the incoming header; echoing it in the reply header lets the
         * caller pair the reply with its request.
         */
        public final long mRequestId;

        public DigitalGoodsGetDetailsResponseParamsProxyToResponder(
                Core core, MessageReceiver receiver,
                long requestId) {
            mCore = core;
            mReceiver = receiver;
            mRequestId = requestId;
        }

        @Override
        public void call(int code,
                ItemDetails[] itemDetails) {
            DigitalGoodsGetDetailsResponseParams _response =
                    new DigitalGoodsGetDetailsResponseParams();
            _response.code = code;
            _response.itemDetails = itemDetails;
            ServiceMessage _message =
                    _response.serializeWithHeader(
                            mCore, new MessageHeader(GET_DETAILS_ORDINAL,
                                    MessageHeader
                                            .MESSAGE_IS_RESPONSE_FLAG,
                                    mRequestId));
            // The return value of accept is ignored, so a reply the receiver refuses is dropped
            // silently.
            mReceiver.accept(_message);
        }
    }

    /**
     * Request body for getDetails: an 8-byte struct header followed by one 8-byte pointer to the
     * array of item id strings, giving 16 bytes.
     */
    public static final class DigitalGoodsGetDetailsParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        /**
         * Only version 0 exists; readAndValidateDataHeader checks incoming headers against this
         * list.
         */
        public static final DataHeader[] VERSIONS = new DataHeader[] {
            new DataHeader(STRUCT_SIZE, 0)
        };
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

        public String[] itemIds;

        public DigitalGoodsGetDetailsParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public DigitalGoodsGetDetailsParams() {
            this(0);
        }

        /**
         * Wraps raw bytes in a Message with an empty handle list, which is enough because this
         * struct holds no handles.
         */
        public static DigitalGoodsGetDetailsParams deserialize(ByteBuffer data) {
            return deserializeMessage(
                    new Message(data, new ArrayList<>()));
        }

        public static DigitalGoodsGetDetailsParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Returns null for a null decoder; otherwise reads and checks the header, then follows the
         * pointer at offset 8 to the string array.
         */
        public static DigitalGoodsGetDetailsParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            // Depth is raised before nested reads and lowered in finally, keeping the counter
            // balanced even when decoding throws.
            decoder0.increaseStackDepth();
            try {
                DigitalGoodsGetDetailsParams result =
                        new DigitalGoodsGetDetailsParams(
                                decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
                {
                    // Non-nullable pointer at offset 8, just past the 8-byte struct header.
                    Decoder decoder1 = decoder0.readPointer(8, false);
                    {
                        // Reads the array header with -1 as the expected length, so any element
                        // count is accepted; elementsOrVersion then holds that count.
                        DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);

                        result.itemIds = new String[si1.elementsOrVersion];
                        for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                            // Array entries start after the array's own 8-byte header, one 8-byte
                            // pointer each; for example element 2 sits at 8 + 8*2 = 24.
                            result.itemIds[i1] = decoder1.readString(8 + 8 * i1, false);
                        }
                    }
                }
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        /**
         * Writes fields at the same offsets decode reads them from; the two must stay in step.
         */
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            // A null array is written as a null pointer at offset 8, while decode reads that
            // pointer as non-nullable.
            if (itemIds == null) {
                encoder0.encodeNullPointer(8, false);
            } else {
                // Allocates a pointer array of itemIds.length entries linked from offset 8; each
                // string then goes into its 8-byte slot, so n strings need 8 + 8n bytes for the
                // array.
                Encoder encoder1 = encoder0.encodePointerArray(itemIds.length, 8, -1);
                for (int i0 = 0; i0 < itemIds.length; ++i0) {
                    encoder1.encode(itemIds[i0], 8 + 8 * i0, false);
                }
            }
        }
    }

    /**
     * getDetails reply: header, a 4-byte code at offset 8 padded to 16, then a pointer at 16 to
     * the ItemDetails array, totalling 24 bytes.
     */
    public static final class DigitalGoodsGetDetailsResponseParams extends Struct {
        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSIONS = new DataHeader[] {
            new DataHeader(STRUCT_SIZE, 0)
        };
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

        public int code;
        public ItemDetails[] itemDetails;

        public DigitalGoodsGetDetailsResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public DigitalGoodsGetDetailsResponseParams() {
            this(0);
        }

        public static DigitalGoodsGetDetailsResponseParams deserialize(ByteBuffer data) {
            return deserializeMessage(
                    new Message(data, new ArrayList<>()));
        }

        public static DigitalGoodsGetDetailsResponseParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static DigitalGoodsGetDetailsResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DigitalGoodsGetDetailsResponseParams result =
                        new DigitalGoodsGetDetailsResponseParams(
                                decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
                // The code is a 32-bit int directly after the 8-byte header.
                result.code = decoder0.readInt(8);

                // The raw code is passed to BillingResponseCode.validate, then replaced by what
                // BillingResponseCode.normalize returns, so the callback receives the normalized
                // value, not the raw wire value.
                BillingResponseCode.validate(result.code);
                result.code = BillingResponseCode.normalize(result.code);
                {
                    // Non-nullable pointer at offset 16, the slot after the padded int.
                    Decoder decoder1 = decoder0.readPointer(16, false);
                    {
                        DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);

                        result.itemDetails = new ItemDetails[si1.elementsOrVersion];
                        for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                            Decoder decoder2 = decoder1.readPointer(8 + 8 * i1, false);
                            // Each element's pointer is followed to its own decoder, which is
                            // passed to ItemDetails.f; its result fills slot i1.
                            result.itemDetails[i1] = ItemDetails.f(decoder2);
                        }
                    }
                }
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        /**
         * Mirrors decode: the int at 8 and the array pointer at 16.
         */
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            encoder0.encode(code, 8);

            if (itemDetails == null) {
                encoder0.encodeNullPointer(16, false);
            } else {
                // Array of itemDetails.length pointers whose elements are encoded at 8 + 8*i0
                // inside the array block.
                Encoder encoder1 = encoder0.encodePointerArray(itemDetails.length, 16, -1);
                for (int i0 = 0; i0 < itemDetails.length; ++i0) {
                    encoder1.encode(itemDetails[i0], 8 + 8 * i0, false);
                }
            }
        }
    }

    /**
     * Client-side reply receiver for listPurchases, gated on LIST_PURCHASES_ORDINAL and flags 2
     * before the payload is decoded.
     */
    public static class DigitalGoodsListPurchasesResponseParamsForwardToCallback
            extends SideEffectFreeCloseable implements MessageReceiver {
        public final DigitalGoods.ListPurchases_Response mCallback;

        public DigitalGoodsListPurchasesResponseParamsForwardToCallback(
                DigitalGoods.ListPurchases_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage serviceMessage = message.asServiceMessage();
                if (!serviceMessage.getHeader().validateHeader(LIST_PURCHASES_ORDINAL, 2)) {
                    return false;
                }
                DigitalGoodsListPurchasesResponseParams response =
                        DigitalGoodsListPurchasesResponseParams.deserializeMessage(
                                serviceMessage.getPayload());
                // Delivers the normalized code and the decoded purchase references; on decode
                // failure this line is skipped and false is returned.
                mCallback.call(response.code, response.purchaseReferences);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Server-side listPurchases callback; it sends one reply tagged with the request id captured
     * when the stub dispatched the call.
     */
    public static class DigitalGoodsListPurchasesResponseParamsProxyToResponder
            implements DigitalGoods.ListPurchases_Response {
        public final Core mCore;
        public final MessageReceiver mReceiver;
        public final long mRequestId;

        public DigitalGoodsListPurchasesResponseParamsProxyToResponder(
                Core core, MessageReceiver receiver,
                long requestId) {
            mCore = core;
            mReceiver = receiver;
            mRequestId = requestId;
        }

        @Override
        public void call(int code,
                PurchaseReference[] purchaseReferences) {
            // Builds the reply from the implementation's arguments and serializes it under the
            // response flag before sending.
            DigitalGoodsListPurchasesResponseParams _response =
                    new DigitalGoodsListPurchasesResponseParams();
            _response.code = code;
            _response.purchaseReferences = purchaseReferences;
            ServiceMessage _message =
                    _response.serializeWithHeader(
                            mCore, new MessageHeader(LIST_PURCHASES_ORDINAL,
                                    MessageHeader
                                            .MESSAGE_IS_RESPONSE_FLAG,
                                    mRequestId));
            mReceiver.accept(_message);
        }
    }

    /**
     * listPurchases takes no arguments, so the struct is only its 8-byte header.
     */
    public static final class DigitalGoodsListPurchasesParams extends Struct {
        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSIONS = new DataHeader[] {
            new DataHeader(STRUCT_SIZE, 0)
        };
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

        public DigitalGoodsListPurchasesParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public DigitalGoodsListPurchasesParams() {
            this(0);
        }

        public static DigitalGoodsListPurchasesParams deserialize(ByteBuffer data) {
            return deserializeMessage(
                    new Message(data, new ArrayList<>()));
        }

        public static DigitalGoodsListPurchasesParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static DigitalGoodsListPurchasesParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DigitalGoodsListPurchasesParams result =
                        new DigitalGoodsListPurchasesParams(
                                decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
                // Nothing follows the header; decode only confirms the header matches version 0.
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        /**
         * Writing only the header through getEncoderAtDataOffset is the whole encoding for an
         * empty struct.
         */
        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }
    }

    /**
     * listPurchases reply, laid out like the getDetails reply: code at 8, padding, then a pointer
     * at 16 to an array of PurchaseReference structs.
     */
    public static final class DigitalGoodsListPurchasesResponseParams extends Struct {
        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSIONS = new DataHeader[] {
            new DataHeader(STRUCT_SIZE, 0)
        };
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

        public int code;
        public PurchaseReference[] purchaseReferences;

        public DigitalGoodsListPurchasesResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public DigitalGoodsListPurchasesResponseParams() {
            this(0);
        }

        public static DigitalGoodsListPurchasesResponseParams deserialize(ByteBuffer data) {
            return deserializeMessage(
                    new Message(data, new ArrayList<>()));
        }

        public static DigitalGoodsListPurchasesResponseParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static DigitalGoodsListPurchasesResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DigitalGoodsListPurchasesResponseParams result =
                        new DigitalGoodsListPurchasesResponseParams(
                                decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
                // Raw code read at offset 8 and then validated and normalized before any use.
                result.code = decoder0.readInt(8);

                BillingResponseCode.validate(result.code);
                result.code = BillingResponseCode.normalize(result.code);
                {
                    // Pointer at 16 to the references array, read as non-nullable.
                    Decoder decoder1 = decoder0.readPointer(16, false);
                    {
                        DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);

                        result.purchaseReferences = new PurchaseReference[si1.elementsOrVersion];
                        for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                            Decoder decoder2 = decoder1.readPointer(8 + 8 * i1, false);
                            // Each 8-byte slot points to a separately encoded PurchaseReference,
                            // decoded through its own decoder.
                            result.purchaseReferences[i1] =
                                    PurchaseReference.decode(decoder2);
                        }
                    }
                }
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        /**
         * Encodes in the same order and at the same offsets that decode reads.
         */
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            encoder0.encode(code, 8);

            // A null array becomes a null pointer at offset 16, the slot decode reads.
            if (purchaseReferences == null) {
                encoder0.encodeNullPointer(16, false);
            } else {
                Encoder encoder1 = encoder0.encodePointerArray(purchaseReferences.length, 16, -1);
                for (int i0 = 0; i0 < purchaseReferences.length; ++i0) {
                    encoder1.encode(purchaseReferences[i0], 8 + 8 * i0, false);
                }
            }
        }
    }

    /**
     * listPurchaseHistory takes no arguments; like DigitalGoodsListPurchasesParams it is a
     * header-only 8-byte struct.
     */
    public static final class DigitalGoodsListPurchaseHistoryParams extends Struct {
        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSIONS = new DataHeader[] {
            new DataHeader(STRUCT_SIZE, 0)
        };
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

        public DigitalGoodsListPurchaseHistoryParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public DigitalGoodsListPurchaseHistoryParams() {
            this(0);
        }

        public static DigitalGoodsListPurchaseHistoryParams deserialize(ByteBuffer data) {
            return deserializeMessage(
                    new Message(data, new ArrayList<>()));
        }

        public static DigitalGoodsListPurchaseHistoryParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static DigitalGoodsListPurchaseHistoryParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DigitalGoodsListPurchaseHistoryParams result =
                        new DigitalGoodsListPurchaseHistoryParams(
                                decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
                // Returns a fieldless struct once the header check has passed.
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            // Only the 8-byte header is written.
            encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }
    }

    /**
     * listPurchaseHistory reply; same 24-byte layout and field types as the listPurchases reply,
     * but decoded under its own ordinal.
     */
    public static final class DigitalGoodsListPurchaseHistoryResponseParams extends Struct {
        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSIONS = new DataHeader[] {
            new DataHeader(STRUCT_SIZE, 0)
        };
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

        public int code;
        public PurchaseReference[] purchaseReferences;

        public DigitalGoodsListPurchaseHistoryResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public DigitalGoodsListPurchaseHistoryResponseParams() {
            this(0);
        }

        public static DigitalGoodsListPurchaseHistoryResponseParams deserialize(ByteBuffer data) {
            return deserializeMessage(
                    new Message(data, new ArrayList<>()));
        }

        public static DigitalGoodsListPurchaseHistoryResponseParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static DigitalGoodsListPurchaseHistoryResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DigitalGoodsListPurchaseHistoryResponseParams result =
                        new DigitalGoodsListPurchaseHistoryResponseParams(
                                decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
                // The code at offset 8 goes through the same validate-then-normalize step as in
                // the other replies.
                result.code = decoder0.readInt(8);

                BillingResponseCode.validate(result.code);
                result.code = BillingResponseCode.normalize(result.code);
                {
                    // Array pointer at 16, followed to an array of PurchaseReference pointers.
                    Decoder decoder1 = decoder0.readPointer(16, false);
                    {
                        DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);

                        result.purchaseReferences = new PurchaseReference[si1.elementsOrVersion];
                        for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                            Decoder decoder2 = decoder1.readPointer(8 + 8 * i1, false);
                            // Element i1 is decoded from the struct its slot at 8 + 8*i1 points
                            // to.
                            result.purchaseReferences[i1] =
                                    PurchaseReference.decode(decoder2);
                        }
                    }
                }
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        /**
         * Writes code at 8 and the references array through the pointer at 16.
         */
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            encoder0.encode(code, 8);

            if (purchaseReferences == null) {
                encoder0.encodeNullPointer(16, false);
            } else {
                // Reserves purchaseReferences.length pointer slots; for 3 references the array
                // block is 8 + 3*8 = 32 bytes.
                Encoder encoder1 = encoder0.encodePointerArray(purchaseReferences.length, 16, -1);
                for (int i0 = 0; i0 < purchaseReferences.length; ++i0) {
                    encoder1.encode(purchaseReferences[i0], 8 + 8 * i0, false);
                }
            }
        }
    }

    /**
     * Client-side reply receiver for listPurchaseHistory; its header check uses
     * LIST_PURCHASE_HISTORY_ORDINAL so listPurchases replies are refused.
     */
    public static class DigitalGoodsListPurchaseHistoryResponseParamsForwardToCallback
            extends SideEffectFreeCloseable implements MessageReceiver {
        public final DigitalGoods.ListPurchaseHistory_Response mCallback;

        public DigitalGoodsListPurchaseHistoryResponseParamsForwardToCallback(
                DigitalGoods.ListPurchaseHistory_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage serviceMessage = message.asServiceMessage();
                if (!serviceMessage.getHeader().validateHeader(LIST_PURCHASE_HISTORY_ORDINAL, 2)) {
                    return false;
                }
                DigitalGoodsListPurchaseHistoryResponseParams response =
                        DigitalGoodsListPurchaseHistoryResponseParams.deserializeMessage(
                                serviceMessage.getPayload());
                // Hands the normalized code and the decoded references to the caller's callback.
                mCallback.call(response.code, response.purchaseReferences);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Server-side listPurchaseHistory callback; mRequestId pairs the eventual reply with the
     * original request.
     */
    public static class DigitalGoodsListPurchaseHistoryResponseParamsProxyToResponder
            implements DigitalGoods.ListPurchaseHistory_Response {
        public final Core mCore;
        public final MessageReceiver mReceiver;
        public final long mRequestId;

        public DigitalGoodsListPurchaseHistoryResponseParamsProxyToResponder(
                Core core, MessageReceiver receiver,
                long requestId) {
            mCore = core;
            mReceiver = receiver;
            mRequestId = requestId;
        }

        @Override
        public void call(int code,
                PurchaseReference[] purchaseReferences) {
            // The reply struct is filled from the arguments, serialized with the response flag and
            // request id, then sent.
            DigitalGoodsListPurchaseHistoryResponseParams _response =
                    new DigitalGoodsListPurchaseHistoryResponseParams();
            _response.code = code;
            _response.purchaseReferences = purchaseReferences;
            ServiceMessage _message =
                    _response.serializeWithHeader(
                            mCore, new MessageHeader(LIST_PURCHASE_HISTORY_ORDINAL,
                                    MessageHeader
                                            .MESSAGE_IS_RESPONSE_FLAG,
                                    mRequestId));
            mReceiver.accept(_message);
        }
    }

    /**
     * consume request body: header plus one pointer at offset 8 to the purchase token string, 16
     * bytes in all.
     */
    public static final class DigitalGoodsConsumeParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = new DataHeader[] {
            new DataHeader(STRUCT_SIZE, 0)
        };
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

        public String purchaseToken;

        public DigitalGoodsConsumeParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public DigitalGoodsConsumeParams() {
            this(0);
        }

        public static DigitalGoodsConsumeParams deserialize(ByteBuffer data) {
            return deserializeMessage(
                    new Message(data, new ArrayList<>()));
        }

        public static DigitalGoodsConsumeParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static DigitalGoodsConsumeParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                // The header's elementsOrVersion becomes the struct's version, which can only be 0
                // here.
                DigitalGoodsConsumeParams result =
                        new DigitalGoodsConsumeParams(
                                decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
                // Non-nullable string read from the pointer at offset 8.
                result.purchaseToken = decoder0.readString(8, false);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            // Writes the token as a non-nullable string pointer at offset 8, matching decode.
            encoder0.encode(purchaseToken, 8, false);
        }
    }

    /**
     * consume reply: header plus a 4-byte code at offset 8, padded to a 16-byte struct.
     */
    public static final class DigitalGoodsConsumeResponseParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = new DataHeader[] {
            new DataHeader(STRUCT_SIZE, 0)
        };
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

        public int code;

        public DigitalGoodsConsumeResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public DigitalGoodsConsumeResponseParams() {
            this(0);
        }

        public static DigitalGoodsConsumeResponseParams deserialize(ByteBuffer data) {
            return deserializeMessage(
                    new Message(data, new ArrayList<>()));
        }

        public static DigitalGoodsConsumeResponseParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static DigitalGoodsConsumeResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DigitalGoodsConsumeResponseParams result =
                        new DigitalGoodsConsumeResponseParams(
                                decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
                // Read the raw code; it is then validated and normalized before being returned.
                result.code = decoder0.readInt(8);

                BillingResponseCode.validate(result.code);
                result.code = BillingResponseCode.normalize(result.code);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            // Only the int at offset 8 is written; the padding bytes carry nothing.
            encoder0.encode(code, 8);
        }
    }

    /**
     * Client-side reply receiver for consume; it checks the header against CONSUME_ORDINAL before
     * decoding the single code.
     */
    public static class DigitalGoodsConsumeResponseParamsForwardToCallback
            extends SideEffectFreeCloseable implements MessageReceiver {
        public final DigitalGoods.Consume_Response mCallback;

        public DigitalGoodsConsumeResponseParamsForwardToCallback(
                DigitalGoods.Consume_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage serviceMessage = message.asServiceMessage();
                if (!serviceMessage.getHeader().validateHeader(CONSUME_ORDINAL, 2)) {
                    return false;
                }
                DigitalGoodsConsumeResponseParams response =
                        DigitalGoodsConsumeResponseParams.deserializeMessage(
                                serviceMessage.getPayload());
                // The callback takes only the normalized code, because the reply holds no other
                // field.
                mCallback.call(response.code);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Server-side consume callback; it sends exactly one reply per call, tagged with the captured
     * request id.
     */
    public static class DigitalGoodsConsumeResponseParamsProxyToResponder
            implements DigitalGoods.Consume_Response {
        public final Core mCore;
        public final MessageReceiver mReceiver;
        public final long mRequestId;

        public DigitalGoodsConsumeResponseParamsProxyToResponder(
                Core core, MessageReceiver receiver,
                long requestId) {
            mCore = core;
            mReceiver = receiver;
            mRequestId = requestId;
        }

        /**
         * Wraps the code in the reply struct and serializes it under the response flag and
         * mRequestId.
         */
        @Override
        public void call(int code) {
            DigitalGoodsConsumeResponseParams _response =
                    new DigitalGoodsConsumeResponseParams();
            _response.code = code;
            ServiceMessage _message =
                    _response.serializeWithHeader(
                            mCore, new MessageHeader(CONSUME_ORDINAL,
                                    MessageHeader
                                            .MESSAGE_IS_RESPONSE_FLAG,
                                    mRequestId));
            // The reply goes to the receiver captured by the stub, and accept's result is not
            // checked.
            mReceiver.accept(_message);
        }
    }
}
