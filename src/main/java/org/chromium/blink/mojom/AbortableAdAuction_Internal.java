/*
 * Carries AbortableAdAuction calls over a mojo message pipe in one direction, with no replies. On
 * the sending side, each Proxy call method fills the params struct for that call, serializes it
 * behind a MessageHeader whose type is the call's ordinal, and passes the result to the handler's
 * message receiver. On the receiving side, Stub.accept reads the type from the header, decodes the
 * payload with the matching struct's h method and calls the same method on the implementation with
 * the decoded fields. Each params struct writes its fields at fixed byte offsets behind an 8-byte
 * data header, and its f method reads them back from those offsets, so ordinals and offsets must
 * agree on both ends of the pipe.
 */
package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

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
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo.system.Core;
import org.chromium.mojo_base.mojom.BigBuffer;
import org.chromium.url.internal.mojom.Origin;

/**
 * Groups the ordinals, MANAGER, Proxy, Stub and the params structs. MANAGER builds the Proxy and
 * the Stub, and both of them look up message types in the ordinal constants.
 */
class AbortableAdAuction_Internal {

    // Message ordinals of the interface.
    public static final int RESOLVED_PROMISE_PARAM_ORDINAL = 0;

    /**
     * Each ordinal is written as the MessageHeader type by a Proxy method and matched by a case
     * label in Stub.accept, so a value here must stay equal on both ends of the pipe and distinct
     * from every other ordinal.
     */
    public static final int RESOLVED_PER_BUYER_SIGNALS_PROMISE_ORDINAL = 1;

    public static final int RESOLVED_BUYER_TKV_SIGNALS_PROMISE_ORDINAL = 2;

    public static final int RESOLVED_BUYER_TIMEOUTS_PROMISE_ORDINAL = 3;

    public static final int RESOLVED_BUYER_CURRENCIES_PROMISE_ORDINAL = 4;

    public static final int RESOLVED_DIRECT_FROM_SELLER_SIGNALS_PROMISE_ORDINAL = 5;

    public static final int RESOLVED_DIRECT_FROM_SELLER_SIGNALS_HEADER_AD_SLOT_PROMISE_ORDINAL = 6;

    public static final int RESOLVED_DEPRECATED_RENDER_URL_REPLACEMENTS_PROMISE_ORDINAL = 7;

    public static final int RESOLVED_AUCTION_AD_RESPONSE_PROMISE_ORDINAL = 8;

    public static final int RESOLVED_ADDITIONAL_BIDS_ORDINAL = 9;

    /**
     * ABORT_ORDINAL is the largest ordinal. Stub.accept returns false for any type other than -2
     * and 0 through 10, so adding a call means adding a constant here, a Proxy method and a case
     * label.
     */
    public static final int ABORT_ORDINAL = 10;

    /**
     * MANAGER names the interface and builds the Proxy for a sending side or the Stub for an
     * implementation; both Stub entry points also pass it to InterfaceControlMessagesHelper.
     */
    public static final Interface.Manager<AbortableAdAuction, AbortableAdAuction.Proxy> MANAGER =
            new Interface.Manager<AbortableAdAuction, AbortableAdAuction.Proxy>() {
                @Override
                public String getName() {
                    return "blink.mojom.AbortableAdAuction";
                }

                public int getVersion() {
                    // Version 0 matches the single DataHeader entry, at version 0, in the version
                    // table of every params struct below.
                    return 0;
                }

                @Override
                public AbortableAdAuction[] buildArray(int size) {
                    // Returns an array of nulls of the given length; no proxies or implementations
                    // are built for it.
                    return new AbortableAdAuction[size];
                }

                @Override
                public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
                    // The core and receiver go to AbstractProxy, whose handler the Proxy methods
                    // later use for the core and the receiver.
                    return new Proxy(core, messageReceiver);
                }

                @Override
                public Stub buildStub(Core core, AbortableAdAuction impl) {
                    // The Stub keeps impl, and its accept method is the place where impl's methods
                    // get called.
                    return new Stub(core, impl);
                }
            };

    /**
     * Turns each call into one outgoing message. No method waits for or gets a reply, and the
     * boolean returned by the receiver's accept is not checked, so a message the receiver refuses
     * goes unnoticed here.
     */
    public static final class Proxy extends Interface.AbstractProxy implements AbortableAdAuction.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void resolvedDeprecatedRenderUrlReplacementsPromise(
                AuctionAdConfigAuctionId auction,
                AdKeywordReplacement[] deprecatedRenderUrlReplacements) {
            // A new params struct is built for each call, so no struct is shared between two
            // calls; c and d hold the arguments as given until serializeWithHeader runs the
            // struct's encode.
            AbortableAdAuctionResolvedDeprecatedRenderUrlReplacementsPromiseParams _message =
                    new AbortableAdAuctionResolvedDeprecatedRenderUrlReplacementsPromiseParams();
            _message.c = auction;
            _message.d = deprecatedRenderUrlReplacements;
            // The header type is the ordinal that Stub.accept maps back to
            // resolvedDeprecatedRenderUrlReplacementsPromise; a null array is written by encode as
            // a null pointer.
            getProxyHandler()
                    .getMessageReceiver()
                    .accept(
                            _message.serializeWithHeader(
                                    getProxyHandler().getCore(),
                                    new MessageHeader(AbortableAdAuction_Internal.RESOLVED_DEPRECATED_RENDER_URL_REPLACEMENTS_PROMISE_ORDINAL)));
        }

        @Override
        public void resolvedPerBuyerSignalsPromise(
                AuctionAdConfigAuctionId auction, Map<Origin, String> perBuyerSignals) {
            // The map is stored as given; its entries are turned into key and value arrays only
            // when serializeWithHeader runs the params encode.
            AbortableAdAuctionResolvedPerBuyerSignalsPromiseParams _message =
                    new AbortableAdAuctionResolvedPerBuyerSignalsPromiseParams();
            _message.c = auction;
            _message.d = perBuyerSignals;
            // If perBuyerSignals is null, encode writes a null pointer, which the receiving f
            // turns back into a null map.
            getProxyHandler()
                    .getMessageReceiver()
                    .accept(
                            _message.serializeWithHeader(
                                    getProxyHandler().getCore(),
                                    new MessageHeader(AbortableAdAuction_Internal.RESOLVED_PER_BUYER_SIGNALS_PROMISE_ORDINAL)));
        }

        @Override
        public void resolvedPromiseParam(
                AuctionAdConfigAuctionId auction, int field, String jsonValue) {
            // field and jsonValue go into d and e; jsonValue may be null, since encode writes e as
            // a nullable string.
            AbortableAdAuctionResolvedPromiseParamParams _message =
                    new AbortableAdAuctionResolvedPromiseParamParams();
            _message.c = auction;
            _message.d = field;
            _message.e = jsonValue;
            // resolvedPromiseParam passes the literal 0 rather than RESOLVED_PROMISE_PARAM_ORDINAL. That is the value of RESOLVED_PROMISE_PARAM_ORDINAL, which the Stub
            // dispatches to resolvedPromiseParam, so changing RESOLVED_PROMISE_PARAM_ORDINAL alone would put the two sides out of step.
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(0)));
        }

        @Override
        public void resolvedBuyerTkvSignalsPromise(
                AuctionAdConfigAuctionId auction, Origin buyer, String jsonValue) {
            // buyer goes into d, which encode writes as a non-nullable pointer at offset 24, and
            // jsonValue into e, a nullable string at offset 32.
            AbortableAdAuctionResolvedBuyerTkvSignalsPromiseParams _message =
                    new AbortableAdAuctionResolvedBuyerTkvSignalsPromiseParams();
            _message.c = auction;
            _message.d = buyer;
            _message.e = jsonValue;
            getProxyHandler()
                    .getMessageReceiver()
                    .accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(AbortableAdAuction_Internal.RESOLVED_BUYER_TKV_SIGNALS_PROMISE_ORDINAL)));
        }

        @Override
        public void resolvedAdditionalBids(AuctionAdConfigAuctionId auction) {
            // Only the auction id is sent; the receiving side calls resolvedAdditionalBids with
            // nothing else.
            AbortableAdAuctionResolvedAdditionalBidsParams _message =
                    new AbortableAdAuctionResolvedAdditionalBidsParams();
            _message.c = auction;
            getProxyHandler()
                    .getMessageReceiver()
                    .accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(AbortableAdAuction_Internal.RESOLVED_ADDITIONAL_BIDS_ORDINAL)));
        }

        @Override
        public void abort() {
            // The abort params have no fields, so the payload is only the 8-byte data header after
            // the message header.
            AbortableAdAuctionAbortParams _message = new AbortableAdAuctionAbortParams();

            // Sent with ABORT_ORDINAL; Stub.accept still decodes the empty payload before it calls
            // abort.
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(AbortableAdAuction_Internal.ABORT_ORDINAL)));
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            // Only calls the superclass; the handler it returns supplies both the core and the
            // message receiver used by every call method above and below.
            return super.getProxyHandler();
        }

        @Override
        public void resolvedDirectFromSellerSignalsHeaderAdSlotPromise(
                AuctionAdConfigAuctionId auction, String directFromSellerSignalsHeaderAdSlot) {
            // The header ad slot is a nullable string at offset 24, so a null argument travels as
            // a null pointer.
            AbortableAdAuctionResolvedDirectFromSellerSignalsHeaderAdSlotPromiseParams _message =
                    new AbortableAdAuctionResolvedDirectFromSellerSignalsHeaderAdSlotPromiseParams();
            _message.c = auction;
            _message.d = directFromSellerSignalsHeaderAdSlot;
            getProxyHandler()
                    .getMessageReceiver()
                    .accept(
                            _message.serializeWithHeader(
                                    getProxyHandler().getCore(),
                                    new MessageHeader(AbortableAdAuction_Internal.RESOLVED_DIRECT_FROM_SELLER_SIGNALS_HEADER_AD_SLOT_PROMISE_ORDINAL)));
        }

        @Override
        public void resolvedDirectFromSellerSignalsPromise(
                AuctionAdConfigAuctionId auction, DirectFromSellerSignals directFromSellerSignals) {
            // directFromSellerSignals is encoded as a nullable pointer at offset 24, so null is
            // accepted here.
            AbortableAdAuctionResolvedDirectFromSellerSignalsPromiseParams _message =
                    new AbortableAdAuctionResolvedDirectFromSellerSignalsPromiseParams();
            _message.c = auction;
            _message.d = directFromSellerSignals;
            getProxyHandler()
                    .getMessageReceiver()
                    .accept(
                            _message.serializeWithHeader(
                                    getProxyHandler().getCore(),
                                    new MessageHeader(AbortableAdAuction_Internal.RESOLVED_DIRECT_FROM_SELLER_SIGNALS_PROMISE_ORDINAL)));
        }

        @Override
        public void resolvedBuyerCurrenciesPromise(
                AuctionAdConfigAuctionId auction, AuctionAdConfigBuyerCurrencies perBuyerCurrencies) {
            // perBuyerCurrencies is encoded as a non-nullable pointer at offset 24.
            AbortableAdAuctionResolvedBuyerCurrenciesPromiseParams _message =
                    new AbortableAdAuctionResolvedBuyerCurrenciesPromiseParams();
            _message.c = auction;
            _message.d = perBuyerCurrencies;
            getProxyHandler()
                    .getMessageReceiver()
                    .accept(
                            _message.serializeWithHeader(
                                    getProxyHandler().getCore(),
                                    new MessageHeader(AbortableAdAuction_Internal.RESOLVED_BUYER_CURRENCIES_PROMISE_ORDINAL)));
        }

        @Override
        public void resolvedBuyerTimeoutsPromise(
                AuctionAdConfigAuctionId auction,
                int field,
                AuctionAdConfigBuyerTimeouts buyerTimeouts) {
            // field goes into the int slot at offset 24 and buyerTimeouts into the non-nullable
            // pointer at offset 32.
            AbortableAdAuctionResolvedBuyerTimeoutsPromiseParams _message =
                    new AbortableAdAuctionResolvedBuyerTimeoutsPromiseParams();
            _message.c = auction;
            _message.d = field;
            _message.e = buyerTimeouts;
            getProxyHandler()
                    .getMessageReceiver()
                    .accept(
                            _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(AbortableAdAuction_Internal.RESOLVED_BUYER_TIMEOUTS_PROMISE_ORDINAL)));
        }

        @Override
        public void resolvedAuctionAdResponsePromise(AuctionAdConfigAuctionId auction, BigBuffer result) {
            // result goes into d, which the receiving f reads straight from offset 24 of the
            // struct rather than through readPointer, so the struct is 40 bytes: 8 of header, 16
            // for c and 16 for d.
            AbortableAdAuctionResolvedAuctionAdResponsePromiseParams _message =
                    new AbortableAdAuctionResolvedAuctionAdResponsePromiseParams();
            _message.c = auction;
            _message.d = result;
            getProxyHandler()
                    .getMessageReceiver()
                    .accept(
                            _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(AbortableAdAuction_Internal.RESOLVED_AUCTION_AD_RESPONSE_PROMISE_ORDINAL)));
        }
    }

    /**
     * Receiving side. accept decodes a message by its ordinal and calls the implementation. acceptWithResponder takes
     * only control messages, since no method here has a reply.
     */
    public static final class Stub extends Interface.Stub<AbortableAdAuction> {
        /**
         * impl is held by Interface.Stub and fetched with getImpl on every dispatch below.
         */
        public Stub(Core core, AbortableAdAuction impl) {
            super(core, impl);
        }

        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                // The header is read first so that its type can choose the decoder for the
                // payload.
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The value given to validateHeader depends on whether flag 4 is set; a header
                // that fails is refused with false before its type is looked at.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                int type = header.getType();
                switch (type) {
                    // Only type -1 is handled here; it goes to
                    // InterfaceControlMessagesHelper.handleRun with the core, MANAGER and the
                    // receiver for its reply.
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(
                                ((Interface.Stub) this).getCore(), AbortableAdAuction_Internal.MANAGER, messageWithHeader, receiver);
                    default:
                        // No call of this interface has a reply, so a call ordinal from 0 to 10
                        // that arrives with a responder is refused rather than dispatched.
                        return false;
                }
            } catch (DeserializationException e) {
                // Only DeserializationException is caught: it is printed to standard error and the
                // message is refused, while any other exception passes on to the caller.
                System.err.println(e.toString());
                return false;
            }
        }

        @Override
        public boolean accept(Message message) {
            try {
                // The payload of a call is decoded in full before the implementation is called, so
                // a payload that fails to decode never reaches impl.
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // As in acceptWithResponder, a header that fails this test is refused before any dispatch.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                int type = header.getType();
                switch (type) {
                    // Type -2 goes to InterfaceControlMessagesHelper.handleRunOrClosePipe with
                    // MANAGER, and its result is returned unchanged.
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(AbortableAdAuction_Internal.MANAGER, messageWithHeader);

                    // Arguments are passed in the order c, d, e, the same order in which the Proxy
                    // filled the fields, so swapping fields in either place swaps the arguments.
                    case AbortableAdAuction_Internal.RESOLVED_PROMISE_PARAM_ORDINAL:
                        {
                            AbortableAdAuctionResolvedPromiseParamParams data =
                                    AbortableAdAuctionResolvedPromiseParamParams.h(
                                            messageWithHeader.getPayload());
                            ((AbortableAdAuction) ((Interface.Stub) this).getImpl()).resolvedPromiseParam(data.c, data.d, data.e);
                            return true;
                        }

                    // data.d is a HashMap built by the decoder, or null when the sender passed a
                    // null map.
                    case AbortableAdAuction_Internal.RESOLVED_PER_BUYER_SIGNALS_PROMISE_ORDINAL:
                        {
                            AbortableAdAuctionResolvedPerBuyerSignalsPromiseParams data =
                                    AbortableAdAuctionResolvedPerBuyerSignalsPromiseParams.h(
                                            messageWithHeader.getPayload());
                            ((AbortableAdAuction) ((Interface.Stub) this).getImpl())
                                    .resolvedPerBuyerSignalsPromise(data.c, data.d);
                            return true;
                        }

                    // data.e may be null, since it is read as a nullable string.
                    case AbortableAdAuction_Internal.RESOLVED_BUYER_TKV_SIGNALS_PROMISE_ORDINAL:
                        {
                            AbortableAdAuctionResolvedBuyerTkvSignalsPromiseParams data =
                                    AbortableAdAuctionResolvedBuyerTkvSignalsPromiseParams.h(
                                            messageWithHeader.getPayload());
                            ((AbortableAdAuction) ((Interface.Stub) this).getImpl())
                                    .resolvedBuyerTkvSignalsPromise(data.c, data.d, data.e);
                            return true;
                        }

                    // data.e, the buyer timeouts, comes from the non-nullable pointer at offset
                    // 32.
                    case AbortableAdAuction_Internal.RESOLVED_BUYER_TIMEOUTS_PROMISE_ORDINAL:
                        {
                            AbortableAdAuctionResolvedBuyerTimeoutsPromiseParams data =
                                    AbortableAdAuctionResolvedBuyerTimeoutsPromiseParams.h(
                                            messageWithHeader.getPayload());
                            ((AbortableAdAuction) ((Interface.Stub) this).getImpl())
                                    .resolvedBuyerTimeoutsPromise(data.c, data.d, data.e);
                            return true;
                        }

                    // Dispatches with the auction id and the currencies struct decoded from the
                    // non-nullable pointer at offset 24.
                    case AbortableAdAuction_Internal.RESOLVED_BUYER_CURRENCIES_PROMISE_ORDINAL:
                        {
                            AbortableAdAuctionResolvedBuyerCurrenciesPromiseParams data =
                                    AbortableAdAuctionResolvedBuyerCurrenciesPromiseParams.h(
                                            messageWithHeader.getPayload());
                            ((AbortableAdAuction) ((Interface.Stub) this).getImpl())
                                    .resolvedBuyerCurrenciesPromise(data.c, data.d);
                            return true;
                        }

                    // data.d comes from a nullable pointer, so the implementation receives
                    // whatever DirectFromSellerSignals.decode returns for that pointer.
                    case AbortableAdAuction_Internal.RESOLVED_DIRECT_FROM_SELLER_SIGNALS_PROMISE_ORDINAL:
                        {
                            AbortableAdAuctionResolvedDirectFromSellerSignalsPromiseParams data =
                                    AbortableAdAuctionResolvedDirectFromSellerSignalsPromiseParams
                                            .h(messageWithHeader.getPayload());
                            ((AbortableAdAuction) ((Interface.Stub) this).getImpl())
                                    .resolvedDirectFromSellerSignalsPromise(data.c, data.d);
                            return true;
                        }

                    // data.d is a nullable string, so the implementation may get null for the
                    // header ad slot.
                    case AbortableAdAuction_Internal.RESOLVED_DIRECT_FROM_SELLER_SIGNALS_HEADER_AD_SLOT_PROMISE_ORDINAL:
                        {
                            AbortableAdAuctionResolvedDirectFromSellerSignalsHeaderAdSlotPromiseParams
                                    data =
                                            AbortableAdAuctionResolvedDirectFromSellerSignalsHeaderAdSlotPromiseParams
                                                    .h(messageWithHeader.getPayload());
                            ((AbortableAdAuction) ((Interface.Stub) this).getImpl()).resolvedDirectFromSellerSignalsHeaderAdSlotPromise(data.c, data.d);
                            return true;
                        }

                    // data.d has one element for each entry in the received array; the array
                    // pointer itself is read as non-nullable.
                    case AbortableAdAuction_Internal.RESOLVED_DEPRECATED_RENDER_URL_REPLACEMENTS_PROMISE_ORDINAL:
                        {
                            AbortableAdAuctionResolvedDeprecatedRenderUrlReplacementsPromiseParams
                                    data =
                                            AbortableAdAuctionResolvedDeprecatedRenderUrlReplacementsPromiseParams
                                                    .h(messageWithHeader.getPayload());
                            ((AbortableAdAuction) ((Interface.Stub) this).getImpl())
                                    .resolvedDeprecatedRenderUrlReplacementsPromise(data.c, data.d);
                            return true;
                        }

                    // data.d is the BigBuffer read from offset 24 of the payload.
                    case AbortableAdAuction_Internal.RESOLVED_AUCTION_AD_RESPONSE_PROMISE_ORDINAL:
                        {
                            AbortableAdAuctionResolvedAuctionAdResponsePromiseParams data =
                                    AbortableAdAuctionResolvedAuctionAdResponsePromiseParams
                                            .h(messageWithHeader.getPayload());
                            ((AbortableAdAuction) ((Interface.Stub) this).getImpl()).resolvedAuctionAdResponsePromise(data.c, data.d);
                            return true;
                        }

                    // Only the auction id is decoded and passed on.
                    case AbortableAdAuction_Internal.RESOLVED_ADDITIONAL_BIDS_ORDINAL:
                        {
                            AbortableAdAuctionResolvedAdditionalBidsParams data =
                                    AbortableAdAuctionResolvedAdditionalBidsParams.h(
                                            messageWithHeader.getPayload());
                            ((AbortableAdAuction) ((Interface.Stub) this).getImpl()).resolvedAdditionalBids(data.c);
                            return true;
                        }

                    case AbortableAdAuction_Internal.ABORT_ORDINAL:
                        {
                            // The empty params are decoded only to check the payload's header; the
                            // result is discarded, and abort runs only if decoding does not throw.
                            AbortableAdAuctionAbortParams.h(messageWithHeader.getPayload());
                            ((AbortableAdAuction) ((Interface.Stub) this).getImpl()).abort();
                            return true;
                        }
                    default:
                        // Types with no case, including -1, which only acceptWithResponder
                        // handles, are refused.
                        return false;
                }
            } catch (DeserializationException e) {
                // A decoding error from any case above ends here, and the implementation is not
                // called for that message.
                System.err.println(e.toString());
                return false;
            }
        }
    }

    /**
     * Params for abort: a struct with no fields, made of the bare 8-byte data header.
     */
    public static final class AbortableAdAuctionAbortParams extends Struct {

        /**
         * c is the encoded size in bytes; with no fields it equals the header size of 8.
         */
        public static final int c = 8;
        /**
         * d is the version table that readAndValidateDataHeader checks incoming headers against;
         * its one entry is 8 bytes at version 0.
         */
        public static final DataHeader[] d = new DataHeader[] {new DataHeader(8, 0)};
        /**
         * e is the version 0 entry, the one that encode uses.
         */
        public static final DataHeader e = d[0];

        @Override
        public final void encode(Encoder encoder) {
            // Only the encoder for e's header is requested; there are no fields to write after it.
            encoder.getEncoderAtDataOffset(e);
        }

        /**
         * version is stored by Struct; f passes the version read from the incoming header.
         */
        public AbortableAdAuctionAbortParams(int version) {
            super(c, version);
        }

        /**
         * New outgoing params use version 0.
         */
        public AbortableAdAuctionAbortParams() {
            this(0);
        }

        /**
         * Returns null for a null decoder instead of throwing, so a null Decoder yields a null
         * struct.
         */
        public static AbortableAdAuctionAbortParams f(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            AbortableAdAuctionAbortParams result;
            decoder.increaseStackDepth();
            try {
                DataHeader si = decoder.readAndValidateDataHeader(d);
                // The struct records the version found in the incoming header, not a fixed 0.
                result = new AbortableAdAuctionAbortParams(si.elementsOrVersion);

            } finally {
                // This runs on every exit, including a thrown DeserializationException, so each
                // increaseStackDepth() call is matched by decreaseStackDepth().
                decoder.decreaseStackDepth();
            }
            // result is set inside the try; if the header read throws, the method leaves through
            // the finally and returns nothing.
            return result;
        }

        /**
         * g wraps raw bytes in a Message with an empty list of handles and decodes it through h.
         */
        public static AbortableAdAuctionAbortParams g(ByteBuffer data) {
            return h(new Message(data, new ArrayList<>()));
        }

        /**
         * h is the entry point Stub.accept calls with the message payload; it builds a Decoder and
         * hands it to f.
         */
        public static AbortableAdAuctionAbortParams h(Message message) {
            return f(new Decoder(message));
        }
    }

    /**
     * Params for resolvedAdditionalBids: only the auction id, 24 bytes in all.
     */
    public static final class AbortableAdAuctionResolvedAdditionalBidsParams extends Struct {

        /**
         * d is the size: 8 bytes of header plus 16 for c at offset 8.
         */
        public static final int d = 24;
        /**
         * e holds the one known size and version, 24 bytes at version 0, and f is that entry.
         */
        public static final DataHeader[] e = new DataHeader[] {new DataHeader(24, 0)};
        public static final DataHeader f = e[0];

        /**
         * c is read in place at offset 8, not through a pointer, and takes bytes 8 to 23.
         */
        public AuctionAdConfigAuctionId c;

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(f);

            // false marks c as non-nullable.
            encoder0.encode(this.c, 8, false);
        }

        public AbortableAdAuctionResolvedAdditionalBidsParams(int version) {
            super(d, version);
        }

        public AbortableAdAuctionResolvedAdditionalBidsParams() {
            this(0);
        }

        /**
         * Returns null for a null decoder; otherwise it reads the header, then c from offset 8.
         */
        public static AbortableAdAuctionResolvedAdditionalBidsParams f(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            AbortableAdAuctionResolvedAdditionalBidsParams result;
            decoder.increaseStackDepth();
            try {
                DataHeader si = decoder.readAndValidateDataHeader(e);
                result = new AbortableAdAuctionResolvedAdditionalBidsParams(si.elementsOrVersion);
                {

                    // AuctionAdConfigAuctionId.decode is given the outer decoder and the offset,
                    // since c lies inside this struct's own bytes.
                    result.c =
                            AuctionAdConfigAuctionId.decode(decoder, 8);
                }
            } finally {
                decoder.decreaseStackDepth();
            }
            return result;
        }

        /**
         * Wraps raw bytes in a Message with no handles and decodes them through h.
         */
        public static AbortableAdAuctionResolvedAdditionalBidsParams g(ByteBuffer data) {
            return h(new Message(data, new ArrayList<>()));
        }

        /**
         * Builds a Decoder over the message and hands it to f.
         */
        public static AbortableAdAuctionResolvedAdditionalBidsParams h(Message message) {
            return f(new Decoder(message));
        }
    }

    /**
     * Params for resolvedAuctionAdResponsePromise: c at offset 8 and d at offset 24, both read in
     * place from the struct's own bytes.
     */
    public static final class AbortableAdAuctionResolvedAuctionAdResponsePromiseParams extends Struct {

        /**
         * 40 bytes: 8 of header, 16 for c and 16 for d.
         */
        public static final int e = 40;
        public static final DataHeader[] f = new DataHeader[] {new DataHeader(40, 0)};
        public static final DataHeader g = f[0];

        public AuctionAdConfigAuctionId c;

        /**
         * d is the response body as a BigBuffer.
         */
        public BigBuffer d;

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(g);

            encoder0.encode(this.c, 8, false);
            // d follows c at offset 24 and is non-nullable.
            encoder0.encode(this.d, 24, false);
        }

        public AbortableAdAuctionResolvedAuctionAdResponsePromiseParams(int version) {
            super(e, version);
        }

        public AbortableAdAuctionResolvedAuctionAdResponsePromiseParams() {
            this(0);
        }

        /**
         * Reads the header, then c at offset 8 and d at offset 24, in layout order.
         */
        public static AbortableAdAuctionResolvedAuctionAdResponsePromiseParams f(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            AbortableAdAuctionResolvedAuctionAdResponsePromiseParams result;
            decoder.increaseStackDepth();
            try {
                DataHeader si = decoder.readAndValidateDataHeader(f);
                result = new AbortableAdAuctionResolvedAuctionAdResponsePromiseParams(si.elementsOrVersion);
                {

                    result.c =
                            AuctionAdConfigAuctionId.decode(decoder, 8);
                }
                {
                    // BigBuffer.e gets the outer decoder and offset 24, the same slot that encode
                    // writes d to.
                    result.d = BigBuffer.e(decoder, 24);
                }
            } finally {
                decoder.decreaseStackDepth();
            }
            return result;
        }

        public static AbortableAdAuctionResolvedAuctionAdResponsePromiseParams g(ByteBuffer data) {
            return h(new Message(data, new ArrayList<>()));
        }

        /**
         * Builds a Decoder over the message and hands it to f.
         */
        public static AbortableAdAuctionResolvedAuctionAdResponsePromiseParams h(Message message) {
            return f(new Decoder(message));
        }
    }

    /**
     * Params for resolvedDeprecatedRenderUrlReplacementsPromise. The array's elements are spaced 8 bytes apart starting at offset 8 of the
     * array block.
     */
    public static final class AbortableAdAuctionResolvedDeprecatedRenderUrlReplacementsPromiseParams
            extends Struct {

        /**
         * 32 bytes: 8 of header, 16 for c at offset 8, and an 8-byte pointer to the array at
         * offset 24.
         */
        public static final int e = 32;
        public static final DataHeader[] f = new DataHeader[] {new DataHeader(32, 0)};
        public static final DataHeader g = f[0];

        public AuctionAdConfigAuctionId c;

        /**
         * d may be null on the sending side, where encode writes a null pointer, but f reads that
         * pointer as non-nullable.
         */
        public AdKeywordReplacement[] d;

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(g);

            encoder0.encode(this.c, 8, false);

            // A null array becomes a null pointer at offset 24 instead of an array block.
            if (this.d == null) {
                encoder0.encodeNullPointer(24, false);
            } else {
                // encodePointerArray writes an array block of d.length pointers linked from offset
                // 24; -1 sets no required length.
                Encoder encoder1 = encoder0.encodePointerArray(this.d.length, 24, -1);
                for (int i0 = 0; i0 < this.d.length; ++i0) {
                    // Each element is encoded as non-nullable; for three elements the pointers
                    // fill bytes 8 through 31 of the array block.
                    encoder1.encode(this.d[i0], 8 + 8 * i0, false);
                }
            }
        }

        public AbortableAdAuctionResolvedDeprecatedRenderUrlReplacementsPromiseParams(int version) {
            super(e, version);
        }

        public AbortableAdAuctionResolvedDeprecatedRenderUrlReplacementsPromiseParams() {
            this(0);
        }

        public static AbortableAdAuctionResolvedDeprecatedRenderUrlReplacementsPromiseParams f(
                Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            AbortableAdAuctionResolvedDeprecatedRenderUrlReplacementsPromiseParams result;
            decoder.increaseStackDepth();
            try {
                DataHeader si = decoder.readAndValidateDataHeader(f);
                result = new AbortableAdAuctionResolvedDeprecatedRenderUrlReplacementsPromiseParams(si.elementsOrVersion);
                {

                    result.c =
                            AuctionAdConfigAuctionId.decode(decoder, 8);
                }
                {

                    // The array pointer is read as non-nullable, and d is assigned a new array
                    // whenever f returns normally.
                    Decoder arrayDecoder = decoder.readPointer(24, false);
                    // -1 accepts any element count, and the count read becomes the length of d.
                    DataHeader arrayHeader = arrayDecoder.readDataHeaderForPointerArray(-1);
                    // A count of 0 gives an empty array, not null.
                    result.d = new AdKeywordReplacement[arrayHeader.elementsOrVersion];
                    for (int i0 = 0; i0 < arrayHeader.elementsOrVersion; ++i0) {
                        // Each element pointer is read at the same 8 + 8 * i offset that encode
                        // used and handed to AdKeywordReplacement.f.
                        Decoder si1 = arrayDecoder.readPointer(8 + 8 * i0, false);
                        result.d[i0] = AdKeywordReplacement.f(si1);
                    }
                }
            } finally {
                decoder.decreaseStackDepth();
            }
            return result;
        }

        public static AbortableAdAuctionResolvedDeprecatedRenderUrlReplacementsPromiseParams g(ByteBuffer data) {
            return h(new Message(data, new ArrayList<>()));
        }

        public static AbortableAdAuctionResolvedDeprecatedRenderUrlReplacementsPromiseParams h(Message message) {
            return f(new Decoder(message));
        }
    }

    /**
     * Params for resolvedDirectFromSellerSignalsHeaderAdSlotPromise: the auction id and one
     * nullable string.
     */
    public static final class AbortableAdAuctionResolvedDirectFromSellerSignalsHeaderAdSlotPromiseParams
            extends Struct {

        /**
         * 32 bytes: 8 of header, 16 for c, and 8 for the string pointer at offset 24.
         */
        public static final int e = 32;
        public static final DataHeader[] f = new DataHeader[] {new DataHeader(32, 0)};
        public static final DataHeader g = f[0];

        public AuctionAdConfigAuctionId c;

        public String d;

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(g);

            encoder0.encode(this.c, 8, false);

            // true lets d be null, written as a null pointer.
            encoder0.encode(this.d, 24, true);
        }

        public AbortableAdAuctionResolvedDirectFromSellerSignalsHeaderAdSlotPromiseParams(
                int version) {
            super(e, version);
        }

        public AbortableAdAuctionResolvedDirectFromSellerSignalsHeaderAdSlotPromiseParams() {
            this(0);
        }

        /**
         * Fields are read in offset order: the header, c at 8, then d at 24.
         */
        public static AbortableAdAuctionResolvedDirectFromSellerSignalsHeaderAdSlotPromiseParams f(
                Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            AbortableAdAuctionResolvedDirectFromSellerSignalsHeaderAdSlotPromiseParams result;
            decoder.increaseStackDepth();
            try {
                DataHeader si = decoder.readAndValidateDataHeader(f);
                result =
                        new AbortableAdAuctionResolvedDirectFromSellerSignalsHeaderAdSlotPromiseParams(si.elementsOrVersion);
                {

                    result.c =
                            AuctionAdConfigAuctionId.decode(decoder, 8);
                }
                {

                    // A nullable read, so a null pointer gives a null d.
                    result.d = decoder.readString(24, true);
                }
            } finally {
                decoder.decreaseStackDepth();
            }
            return result;
        }

        public static AbortableAdAuctionResolvedDirectFromSellerSignalsHeaderAdSlotPromiseParams g(ByteBuffer data) {
            return h(new Message(data, new ArrayList<>()));
        }

        public static AbortableAdAuctionResolvedDirectFromSellerSignalsHeaderAdSlotPromiseParams h(Message message) {
            return f(new Decoder(message));
        }
    }

    /**
     * Params for resolvedDirectFromSellerSignalsPromise: the same 32-byte layout as the
     * header-ad-slot params, with a struct pointer at offset 24 instead of a string.
     */
    public static final class AbortableAdAuctionResolvedDirectFromSellerSignalsPromiseParams extends Struct {

        public static final int e = 32;
        public static final DataHeader[] f = new DataHeader[] {new DataHeader(32, 0)};
        public static final DataHeader g = f[0];

        public AuctionAdConfigAuctionId c;

        public DirectFromSellerSignals d;

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(g);

            encoder0.encode(this.c, 8, false);

            // true lets d be null, written as a null pointer at offset 24.
            encoder0.encode(this.d, 24, true);
        }

        public AbortableAdAuctionResolvedDirectFromSellerSignalsPromiseParams(int version) {
            super(e, version);
        }

        public AbortableAdAuctionResolvedDirectFromSellerSignalsPromiseParams() {
            this(0);
        }

        public static AbortableAdAuctionResolvedDirectFromSellerSignalsPromiseParams f(
                Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            AbortableAdAuctionResolvedDirectFromSellerSignalsPromiseParams result;
            decoder.increaseStackDepth();
            try {
                DataHeader si = decoder.readAndValidateDataHeader(f);
                result = new AbortableAdAuctionResolvedDirectFromSellerSignalsPromiseParams(si.elementsOrVersion);
                {

                    result.c =
                            AuctionAdConfigAuctionId.decode(decoder, 8);
                }
                {

                    // The pointer at offset 24 is read as nullable, and the resulting decoder,
                    // which may be null, goes to DirectFromSellerSignals.decode.
                    result.d = DirectFromSellerSignals.decode(decoder.readPointer(24, true));
                }
            } finally {
                decoder.decreaseStackDepth();
            }
            return result;
        }

        public static AbortableAdAuctionResolvedDirectFromSellerSignalsPromiseParams g(ByteBuffer data) {
            return h(new Message(data, new ArrayList<>()));
        }

        public static AbortableAdAuctionResolvedDirectFromSellerSignalsPromiseParams h(Message message) {
            return f(new Decoder(message));
        }
    }

    /**
     * Params for resolvedBuyerCurrenciesPromise: the auction id and a non-nullable struct pointer
     * at offset 24, 32 bytes in all.
     */
    public static final class AbortableAdAuctionResolvedBuyerCurrenciesPromiseParams extends Struct {

        public static final int e = 32;
        public static final DataHeader[] f = new DataHeader[] {new DataHeader(32, 0)};
        public static final DataHeader g = f[0];

        public AuctionAdConfigAuctionId c;

        public AuctionAdConfigBuyerCurrencies d;

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(g);

            encoder0.encode(this.c, 8, false);

            // false makes d non-nullable, matching the readPointer(24, false) in f.
            encoder0.encode(this.d, 24, false);
        }

        public AbortableAdAuctionResolvedBuyerCurrenciesPromiseParams(int version) {
            super(e, version);
        }

        public AbortableAdAuctionResolvedBuyerCurrenciesPromiseParams() {
            this(0);
        }

        public static AbortableAdAuctionResolvedBuyerCurrenciesPromiseParams f(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            AbortableAdAuctionResolvedBuyerCurrenciesPromiseParams result;
            decoder.increaseStackDepth();
            try {
                DataHeader si = decoder.readAndValidateDataHeader(f);
                result = new AbortableAdAuctionResolvedBuyerCurrenciesPromiseParams(si.elementsOrVersion);
                {

                    result.c =
                            AuctionAdConfigAuctionId.decode(decoder, 8);
                }
                {

                    // A non-nullable read of the pointer at offset 24, passed to
                    // AuctionAdConfigBuyerCurrencies.decode.
                    result.d =
                            AuctionAdConfigBuyerCurrencies.decode(decoder.readPointer(24, false));
                }
            } finally {
                decoder.decreaseStackDepth();
            }
            return result;
        }

        public static AbortableAdAuctionResolvedBuyerCurrenciesPromiseParams g(ByteBuffer data) {
            return h(new Message(data, new ArrayList<>()));
        }

        public static AbortableAdAuctionResolvedBuyerCurrenciesPromiseParams h(Message message) {
            return f(new Decoder(message));
        }
    }

    /**
     * Params for resolvedBuyerTimeoutsPromise. The layout matches resolvedPromiseParam's params, but e here is a struct rather than a string.
     */
    public static final class AbortableAdAuctionResolvedBuyerTimeoutsPromiseParams extends Struct {

        /**
         * 40 bytes: 8 of header, 16 for c, 4 for the int at offset 24, 4 unused, and 8 for the
         * pointer at offset 32.
         */
        public static final int f = 40;
        public static final DataHeader[] g = new DataHeader[] {new DataHeader(40, 0)};
        public static final DataHeader h = g[0];

        public AuctionAdConfigAuctionId c;

        public int d;

        public AuctionAdConfigBuyerTimeouts e;

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(h);

            encoder0.encode(this.c, 8, false);

            // The int takes bytes 24 to 27; e starts at 32, leaving bytes 28 to 31 unused.
            encoder0.encode(this.d, 24);

            encoder0.encode(this.e, 32, false);
        }

        public AbortableAdAuctionResolvedBuyerTimeoutsPromiseParams(int version) {
            super(f, version);
        }

        public AbortableAdAuctionResolvedBuyerTimeoutsPromiseParams() {
            this(0);
        }

        public static AbortableAdAuctionResolvedBuyerTimeoutsPromiseParams f(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            AbortableAdAuctionResolvedBuyerTimeoutsPromiseParams result;
            decoder.increaseStackDepth();
            try {
                DataHeader si = decoder.readAndValidateDataHeader(g);
                result = new AbortableAdAuctionResolvedBuyerTimeoutsPromiseParams(si.elementsOrVersion);
                {

                    result.c =
                            AuctionAdConfigAuctionId.decode(decoder, 8);
                }
                {

                    // The int at offset 24 is stored as read and then passed to
                    // AuctionAdConfigBuyerTimeoutField.c and b, whose results are not kept.
                    result.d = decoder.readInt(24);
                    AuctionAdConfigBuyerTimeoutField.c(result.d);
                    AuctionAdConfigBuyerTimeoutField.b(result.d);
                }
                {

                    // e is read through the non-nullable pointer at offset 32.
                    result.e = AuctionAdConfigBuyerTimeouts.decode(decoder.readPointer(32, false));
                }
            } finally {
                decoder.decreaseStackDepth();
            }
            return result;
        }

        public static AbortableAdAuctionResolvedBuyerTimeoutsPromiseParams g(ByteBuffer data) {
            return h(new Message(data, new ArrayList<>()));
        }

        public static AbortableAdAuctionResolvedBuyerTimeoutsPromiseParams h(Message message) {
            return f(new Decoder(message));
        }
    }

    /**
     * Params for resolvedBuyerTkvSignalsPromise: the auction id, a buyer origin pointer at offset
     * 24 and a nullable JSON string at offset 32.
     */
    public static final class AbortableAdAuctionResolvedBuyerTkvSignalsPromiseParams extends Struct {

        /**
         * 40 bytes: 8 of header, 16 for c, then two 8-byte pointers at offsets 24 and 32.
         */
        public static final int f = 40;
        public static final DataHeader[] g = new DataHeader[] {new DataHeader(40, 0)};
        public static final DataHeader h = g[0];

        public AuctionAdConfigAuctionId c;

        public Origin d;

        public String e;

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(h);

            encoder0.encode(this.c, 8, false);

            encoder0.encode(this.d, 24, false);

            // Only e, the JSON string, may be null; d is written as non-nullable.
            encoder0.encode(this.e, 32, true);
        }

        public AbortableAdAuctionResolvedBuyerTkvSignalsPromiseParams(int version) {
            super(f, version);
        }

        public AbortableAdAuctionResolvedBuyerTkvSignalsPromiseParams() {
            this(0);
        }

        public static AbortableAdAuctionResolvedBuyerTkvSignalsPromiseParams f(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            AbortableAdAuctionResolvedBuyerTkvSignalsPromiseParams result;
            decoder.increaseStackDepth();
            try {
                DataHeader si = decoder.readAndValidateDataHeader(g);
                result = new AbortableAdAuctionResolvedBuyerTkvSignalsPromiseParams(si.elementsOrVersion);
                {

                    result.c =
                            AuctionAdConfigAuctionId.decode(decoder, 8);
                }
                {

                    // d is read through a non-nullable pointer and handed to Origin.f.
                    result.d = Origin.f(decoder.readPointer(24, false));
                }
                {

                    // A nullable read, so a null pointer at offset 32 gives a null e.
                    result.e = decoder.readString(32, true);
                }
            } finally {
                decoder.decreaseStackDepth();
            }
            return result;
        }

        public static AbortableAdAuctionResolvedBuyerTkvSignalsPromiseParams g(ByteBuffer data) {
            return h(new Message(data, new ArrayList<>()));
        }

        public static AbortableAdAuctionResolvedBuyerTkvSignalsPromiseParams h(Message message) {
            return f(new Decoder(message));
        }
    }

    /**
     * Params for resolvedPerBuyerSignalsPromise. The map travels as one block at offset 24 that holds a key array and a value
     * array.
     */
    public static final class AbortableAdAuctionResolvedPerBuyerSignalsPromiseParams extends Struct {

        /**
         * 32 bytes: 8 of header, 16 for c, and 8 for the map pointer at offset 24.
         */
        public static final int e = 32;
        public static final DataHeader[] f = new DataHeader[] {new DataHeader(32, 0)};
        public static final DataHeader g = f[0];

        public AuctionAdConfigAuctionId c;

        /**
         * d may be null; on decode, a null map pointer gives a null d.
         */
        public Map<Origin, String> d;

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(g);

            encoder0.encode(this.c, 8, false);

            if (this.d == null) {
                // A null map is written as a null pointer; true here matches the nullable
                // readPointer(24, true) in f.
                encoder0.encodeNullPointer(24, true);
            } else {
                // The map is written as parallel key and value arrays.
                Encoder encoder1 = encoder0.encoderForMap(24);
                // Entries are copied in the map's iteration order, so key[i] and value[i] always
                // come from the same entry; that shared index is the only link between the two
                // arrays.
                Iterator<Map.Entry<Origin, String>> iter = this.d.entrySet().iterator();
                int size = 0;
                Origin[] key;
                String[] value;
                // Both arrays are sized from d.size() before the loop, so size ends equal to their
                // length as long as the map does not change during the loop.
                key = new Origin[this.d.size()];
                value = new String[this.d.size()];
                while (iter.hasNext()) {
                    Map.Entry<Origin, String> entry = iter.next();
                    key[size] = entry.getKey();
                    value[size] = entry.getValue();
                    ++size;
                }
                {
                    // The key array's pointer goes at offset 8 of the map block, with each Origin
                    // at 8 + 8 * i and non-nullable.
                    Encoder encoder2 = encoder1.encodePointerArray(key.length, 8, -1);
                    for (int i0 = 0; i0 < key.length; ++i0) {
                        encoder2.encode(key[i0], 8 + 8 * i0, false);
                    }
                }
                {
                    // The value array's pointer goes at offset 16 of the map block; each string is
                    // non-nullable, so with two entries both arrays hold pointers at 8 and 16.
                    Encoder encoder2 = encoder1.encodePointerArray(value.length, 16, -1);
                    for (int i0 = 0; i0 < value.length; ++i0) {
                        encoder2.encode(value[i0], 8 + 8 * i0, false);
                    }
                }
            }
        }

        public AbortableAdAuctionResolvedPerBuyerSignalsPromiseParams(int version) {
            super(e, version);
        }

        public AbortableAdAuctionResolvedPerBuyerSignalsPromiseParams() {
            this(0);
        }

        public static AbortableAdAuctionResolvedPerBuyerSignalsPromiseParams f(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            AbortableAdAuctionResolvedPerBuyerSignalsPromiseParams result;
            decoder.increaseStackDepth();
            try {
                DataHeader si = decoder.readAndValidateDataHeader(f);
                result = new AbortableAdAuctionResolvedPerBuyerSignalsPromiseParams(si.elementsOrVersion);
                {

                    result.c =
                            AuctionAdConfigAuctionId.decode(decoder, 8);
                }
                {

                    // A nullable read: a null pointer at offset 24 means the sender had a null
                    // map.
                    Decoder d1 = decoder.readPointer(24, true);
                    if (d1 == null) {
                        result.d = null;
                    } else {
                        // The map block's header is read before its two pointers at offsets 8 and
                        // 16.
                        d1.readDataHeaderForMap();
                        Origin[] key;
                        String[] value;
                        {

                            Decoder si1 = d1.readPointer(8, false);
                            // -1 accepts any key count, and that count then fixes the required
                            // value count.
                            DataHeader keysHeader = si1.readDataHeaderForPointerArray(-1);
                            key = new Origin[keysHeader.elementsOrVersion];
                            for (int i1 = 0; i1 < keysHeader.elementsOrVersion; ++i1) {
                                Decoder si2 = si1.readPointer(8 + 8 * i1, false);
                                // Each key is decoded from a non-nullable pointer with Origin.f.
                                key[i1] = Origin.f(si2);
                            }
                        }
                        {

                            Decoder si1 = d1.readPointer(16, false);
                            // The value array must have as many entries as the key array.
                            DataHeader valuesHeader = si1.readDataHeaderForPointerArray(key.length);
                            value = new String[valuesHeader.elementsOrVersion];
                            for (int i1 = 0; i1 < valuesHeader.elementsOrVersion; ++i1) {
                                // Values are read as non-nullable strings at the same 8 + 8 * i
                                // offsets used for the keys.
                                value[i1] = si1.readString(8 + 8 * i1, false);
                            }
                        }
                        // A HashMap is built, so the sender's order is not kept; if two keys are
                        // equal under Origin's equals, put keeps the later value and the map ends
                        // with fewer entries than the arrays.
                        result.d = new HashMap<Origin, String>();
                        // An empty key array gives an empty map, which differs from the null map
                        // that a null pointer gives.
                        for (int j = 0; j < key.length; j++)
                            result.d.put(key[j], value[j]);
                    }
                }
            } finally {
                decoder.decreaseStackDepth();
            }
            return result;
        }

        public static AbortableAdAuctionResolvedPerBuyerSignalsPromiseParams g(ByteBuffer data) {
            return h(new Message(data, new ArrayList<>()));
        }

        public static AbortableAdAuctionResolvedPerBuyerSignalsPromiseParams h(Message message) {
            return f(new Decoder(message));
        }
    }

    /**
     * Params for resolvedPromiseParam. The int d is decoded with decoder.readInt at offset 24 and then passed to
     * AuctionAdConfigField.c and b before the struct is returned.
     */
    public static final class AbortableAdAuctionResolvedPromiseParamParams extends Struct {

        /**
         * 40 bytes: 8 of header, 16 for c, 8 for the int slot at offset 24, and 8 for the string
         * pointer at offset 32.
         */
        public static final int f = 40;
        public static final DataHeader[] g = new DataHeader[] {new DataHeader(40, 0)};
        public static final DataHeader h = g[0];

        public AuctionAdConfigAuctionId c;

        public int d;

        public String e;

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(h);

            encoder0.encode(this.c, 8, false);

            // d is written as a 4-byte int at offset 24, with no check on the sending side.
            encoder0.encode(this.d, 24);

            // true lets e be null, written as a null pointer at offset 32.
            encoder0.encode(this.e, 32, true);
        }

        public AbortableAdAuctionResolvedPromiseParamParams(int version) {
            super(f, version);
        }

        public AbortableAdAuctionResolvedPromiseParamParams() {
            this(0);
        }

        public static AbortableAdAuctionResolvedPromiseParamParams f(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            AbortableAdAuctionResolvedPromiseParamParams result;
            decoder.increaseStackDepth();
            try {
                DataHeader si = decoder.readAndValidateDataHeader(g);
                result = new AbortableAdAuctionResolvedPromiseParamParams(si.elementsOrVersion);
                {

                    result.c =
                            AuctionAdConfigAuctionId.decode(decoder, 8);
                }
                {

                    result.d = decoder.readInt(24);
                    AuctionAdConfigField.c(result.d);
                    AuctionAdConfigField.b(result.d);
                }
                {

                    // e is read as a nullable string at offset 32, so a null JSON value arrives as
                    // null.
                    result.e = decoder.readString(32, true);
                }
            } finally {
                decoder.decreaseStackDepth();
            }
            return result;
        }

        /**
         * Wraps raw bytes in a Message with no handles and decodes them through h.
         */
        public static AbortableAdAuctionResolvedPromiseParamParams g(ByteBuffer data) {
            return h(new Message(data, new ArrayList<>()));
        }

        /**
         * Builds a Decoder over the message and hands it to f.
         */
        public static AbortableAdAuctionResolvedPromiseParamParams h(Message message) {
            return f(new Decoder(message));
        }
    }

    /**
     * Public no-argument constructor; every other member is static, so an instance carries no
     * state.
     */
    public AbortableAdAuction_Internal() {}
}
