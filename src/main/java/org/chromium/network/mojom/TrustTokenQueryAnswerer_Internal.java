package org.chromium.network.mojom;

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
import org.chromium.url.internal.mojom.Origin;

/**
 * Manager, Proxy, Stub and parameter structs of TrustTokenQueryAnswerer, written from the methods TrustTokenQueryAnswerer declares: each
 * parameter takes one 8-byte slot (16 for a union) in declaration order.
 */
class TrustTokenQueryAnswerer_Internal {

    public static final Interface.Manager<TrustTokenQueryAnswerer, TrustTokenQueryAnswerer.Proxy> MANAGER =
            new Interface.Manager<TrustTokenQueryAnswerer, TrustTokenQueryAnswerer.Proxy>() {

                @Override
                public String getName() {
                    return "network.mojom.TrustTokenQueryAnswerer";
                }

                @Override
                public int getVersion() {
                    return 0;
                }

                @Override
                public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
                    return new Proxy(core, messageReceiver);
                }

                @Override
                public Stub buildStub(Core core, TrustTokenQueryAnswerer impl) {
                    return new Stub(core, impl);
                }

                @Override
                public TrustTokenQueryAnswerer[] buildArray(int size) {
                    return new TrustTokenQueryAnswerer[size];
                }
            };

    static final int HAS_REDEMPTION_RECORD_ORDINAL = 1;
    static final int HAS_TRUST_TOKENS_ORDINAL = 0;

    static final class Proxy extends Interface.AbstractProxy implements TrustTokenQueryAnswerer.Proxy {

        Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void hasTrustTokens(Origin issuer, HasTrustTokens_Response callback) {
            TrustTokenQueryAnswererHasTrustTokensParams _message = new TrustTokenQueryAnswererHasTrustTokensParams();
            _message.issuer = issuer;
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(HAS_TRUST_TOKENS_ORDINAL, MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG, 0)),
                    new TrustTokenQueryAnswererHasTrustTokensResponseParamsForwardToCallback(callback));
        }

        @Override
        public void hasRedemptionRecord(Origin issuer, HasRedemptionRecord_Response callback) {
            TrustTokenQueryAnswererHasRedemptionRecordParams _message = new TrustTokenQueryAnswererHasRedemptionRecordParams();
            _message.issuer = issuer;
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(HAS_REDEMPTION_RECORD_ORDINAL, MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG, 0)),
                    new TrustTokenQueryAnswererHasRedemptionRecordResponseParamsForwardToCallback(callback));
        }
    }

    static final class Stub extends Interface.Stub<TrustTokenQueryAnswerer> {

        Stub(Core core, TrustTokenQueryAnswerer impl) {
            super(core, impl);
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                if (!header.validateHeader(header.hasFlag(MessageHeader.MESSAGE_IS_SYNC_FLAG) ? 4 : 0)) {
                    return false;
                }
                switch (header.getType()) {
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(MANAGER, messageWithHeader);
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }

        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                if (!header.validateHeader(header.hasFlag(MessageHeader.MESSAGE_IS_SYNC_FLAG) ? 5 : 1)) {
                    return false;
                }
                switch (header.getType()) {
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(getCore(), MANAGER, messageWithHeader, receiver);
                    case HAS_TRUST_TOKENS_ORDINAL: {
                        TrustTokenQueryAnswererHasTrustTokensParams data = TrustTokenQueryAnswererHasTrustTokensParams.decode(new Decoder(messageWithHeader.getPayload()));
                        getImpl().hasTrustTokens(data.issuer, new TrustTokenQueryAnswererHasTrustTokensResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case HAS_REDEMPTION_RECORD_ORDINAL: {
                        TrustTokenQueryAnswererHasRedemptionRecordParams data = TrustTokenQueryAnswererHasRedemptionRecordParams.decode(new Decoder(messageWithHeader.getPayload()));
                        getImpl().hasRedemptionRecord(data.issuer, new TrustTokenQueryAnswererHasRedemptionRecordResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    static final class TrustTokenQueryAnswererHasTrustTokensResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        private final TrustTokenQueryAnswerer.HasTrustTokens_Response mCallback;

        TrustTokenQueryAnswererHasTrustTokensResponseParamsForwardToCallback(TrustTokenQueryAnswerer.HasTrustTokens_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(HAS_TRUST_TOKENS_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                    return false;
                }
                TrustTokenQueryAnswererHasTrustTokensResponseParams response = TrustTokenQueryAnswererHasTrustTokensResponseParams.decode(new Decoder(messageWithHeader.getPayload()));
                mCallback.respond(response.result);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    static final class TrustTokenQueryAnswererHasTrustTokensResponseParamsProxyToResponder implements TrustTokenQueryAnswerer.HasTrustTokens_Response {
        private final Core mCore;
        private final MessageReceiver mMessageReceiver;
        private final long mRequestId;

        TrustTokenQueryAnswererHasTrustTokensResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void respond(HasTrustTokensResult result) {
            TrustTokenQueryAnswererHasTrustTokensResponseParams _response = new TrustTokenQueryAnswererHasTrustTokensResponseParams();
            _response.result = result;
            mMessageReceiver.accept(_response.serializeWithHeader(mCore,
                    new MessageHeader(HAS_TRUST_TOKENS_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG, mRequestId)));
        }
    }

    static final class TrustTokenQueryAnswererHasRedemptionRecordResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        private final TrustTokenQueryAnswerer.HasRedemptionRecord_Response mCallback;

        TrustTokenQueryAnswererHasRedemptionRecordResponseParamsForwardToCallback(TrustTokenQueryAnswerer.HasRedemptionRecord_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(HAS_REDEMPTION_RECORD_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                    return false;
                }
                TrustTokenQueryAnswererHasRedemptionRecordResponseParams response = TrustTokenQueryAnswererHasRedemptionRecordResponseParams.decode(new Decoder(messageWithHeader.getPayload()));
                mCallback.respond(response.result);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    static final class TrustTokenQueryAnswererHasRedemptionRecordResponseParamsProxyToResponder implements TrustTokenQueryAnswerer.HasRedemptionRecord_Response {
        private final Core mCore;
        private final MessageReceiver mMessageReceiver;
        private final long mRequestId;

        TrustTokenQueryAnswererHasRedemptionRecordResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void respond(HasRedemptionRecordResult result) {
            TrustTokenQueryAnswererHasRedemptionRecordResponseParams _response = new TrustTokenQueryAnswererHasRedemptionRecordResponseParams();
            _response.result = result;
            mMessageReceiver.accept(_response.serializeWithHeader(mCore,
                    new MessageHeader(HAS_REDEMPTION_RECORD_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG, mRequestId)));
        }
    }

    static final class TrustTokenQueryAnswererHasTrustTokensParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        public Origin issuer;

        TrustTokenQueryAnswererHasTrustTokensParams() {
            super(16, 0);
        }

        static TrustTokenQueryAnswererHasTrustTokensParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                TrustTokenQueryAnswererHasTrustTokensParams result = new TrustTokenQueryAnswererHasTrustTokensParams();
                result.issuer = Origin.decode(decoder0.readPointer(8, true));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
            encoder0.encode(this.issuer, 8, true);
        }
    }

    static final class TrustTokenQueryAnswererHasTrustTokensResponseParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        public HasTrustTokensResult result;

        TrustTokenQueryAnswererHasTrustTokensResponseParams() {
            super(16, 0);
        }

        static TrustTokenQueryAnswererHasTrustTokensResponseParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                TrustTokenQueryAnswererHasTrustTokensResponseParams result = new TrustTokenQueryAnswererHasTrustTokensResponseParams();
                result.result = HasTrustTokensResult.decode(decoder0.readPointer(8, true));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
            encoder0.encode(this.result, 8, true);
        }
    }

    static final class TrustTokenQueryAnswererHasRedemptionRecordParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        public Origin issuer;

        TrustTokenQueryAnswererHasRedemptionRecordParams() {
            super(16, 0);
        }

        static TrustTokenQueryAnswererHasRedemptionRecordParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                TrustTokenQueryAnswererHasRedemptionRecordParams result = new TrustTokenQueryAnswererHasRedemptionRecordParams();
                result.issuer = Origin.decode(decoder0.readPointer(8, true));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
            encoder0.encode(this.issuer, 8, true);
        }
    }

    static final class TrustTokenQueryAnswererHasRedemptionRecordResponseParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        public HasRedemptionRecordResult result;

        TrustTokenQueryAnswererHasRedemptionRecordResponseParams() {
            super(16, 0);
        }

        static TrustTokenQueryAnswererHasRedemptionRecordResponseParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                TrustTokenQueryAnswererHasRedemptionRecordResponseParams result = new TrustTokenQueryAnswererHasRedemptionRecordResponseParams();
                result.result = HasRedemptionRecordResult.decode(decoder0.readPointer(8, true));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
            encoder0.encode(this.result, 8, true);
        }
    }
}
