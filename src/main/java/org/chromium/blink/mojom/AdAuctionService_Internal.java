package org.chromium.blink.mojom;

import java.util.Map;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.DeserializationException;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo.bindings.InterfaceControlMessagesHelper;
import org.chromium.mojo.bindings.InterfaceRequest;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.MessageHeader;
import org.chromium.mojo.bindings.MessageReceiver;
import org.chromium.mojo.bindings.MessageReceiverWithResponder;
import org.chromium.mojo.bindings.ServiceMessage;
import org.chromium.mojo.bindings.SideEffectFreeCloseable;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo.system.Core;
import org.chromium.mojo_base.mojom.Uuid;
import org.chromium.url.internal.mojom.Origin;
import org.chromium.url.mojom.Url;

/**
 * Wire-level parts of AdAuctionService: the manager, the method ordinals, the client Proxy, the Stub that
 * hands decoded calls to the implementation, and one params struct per call and per reply.
 */
class AdAuctionService_Internal {

    public static final Interface.Manager<AdAuctionService, AdAuctionService.Proxy> MANAGER =
            new Interface.Manager<AdAuctionService, AdAuctionService.Proxy>() {

                @Override
                public String getName() {
                    return "blink.mojom.AdAuctionService";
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
                public Stub buildStub(Core core, AdAuctionService impl) {
                    return new Stub(core, impl);
                }

                @Override
                public AdAuctionService[] buildArray(int size) {
                    return new AdAuctionService[size];
                }
            };

    private static final int CA_ORDINAL = 0;
    private static final int HE_ORDINAL = 1;
    private static final int HQ_ORDINAL = 2;
    private static final int OK_ORDINAL = 3;
    private static final int QM_ORDINAL = 4;
    private static final int RL_ORDINAL = 5;
    private static final int ZB_ORDINAL = 6;
    private static final int G_F_ORDINAL = 7;
    private static final int G_H_ORDINAL = 8;
    private static final int GB_ORDINAL = 9;
    private static final int T_G_ORDINAL = 10;

    public static final class Proxy extends Interface.AbstractProxy implements AdAuctionService.Proxy {

        Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void Ca() {
            AdAuctionServiceCaParams _message = new AdAuctionServiceCaParams();
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(CA_ORDINAL)));
        }

        @Override
        public void He(AuctionAdConfig in0, InterfaceRequest<AbortableAdAuction> in1, RunAdAuction_Response callback) {
            AdAuctionServiceHeParams _message = new AdAuctionServiceHeParams();
            _message.in0 = in0;
            _message.in1 = in1;
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(HE_ORDINAL, MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG, 0)),
                    new AdAuctionServiceHeResponseParamsForwardToCallback(callback));
        }

        @Override
        public void Hq(AdRequestConfig in0, CreateAdRequest_Response callback) {
            AdAuctionServiceHqParams _message = new AdAuctionServiceHqParams();
            _message.in0 = in0;
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(HQ_ORDINAL, MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG, 0)),
                    new AdAuctionServiceHqResponseParamsForwardToCallback(callback));
        }

        @Override
        public void Ok(Origin in0, String[] in1, ClearOriginJoinedInterestGroups_Response callback) {
            AdAuctionServiceOkParams _message = new AdAuctionServiceOkParams();
            _message.in0 = in0;
            _message.in1 = in1;
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(OK_ORDINAL, MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG, 0)),
                    new AdAuctionServiceOkResponseParamsForwardToCallback(callback));
        }

        @Override
        public void QM(Origin in0, String in1, LeaveInterestGroup_Response callback) {
            AdAuctionServiceQMParams _message = new AdAuctionServiceQMParams();
            _message.in0 = in0;
            _message.in1 = in1;
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(QM_ORDINAL, MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG, 0)),
                    new AdAuctionServiceQMResponseParamsForwardToCallback(callback));
        }

        @Override
        public void RL(String in0, AuctionAdConfig in1, FinalizeAd_Response callback) {
            AdAuctionServiceRLParams _message = new AdAuctionServiceRLParams();
            _message.in0 = in0;
            _message.in1 = in1;
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(RL_ORDINAL, MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG, 0)),
                    new AdAuctionServiceRLResponseParamsForwardToCallback(callback));
        }

        @Override
        public void ZB(InterestGroup in0, JoinInterestGroup_Response callback) {
            AdAuctionServiceZBParams _message = new AdAuctionServiceZBParams();
            _message.in0 = in0;
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(ZB_ORDINAL, MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG, 0)),
                    new AdAuctionServiceZBResponseParamsForwardToCallback(callback));
        }

        @Override
        public void gF(Url in0, boolean in1, DeprecatedGetUrlFromUrn_Response callback) {
            AdAuctionServiceGFParams _message = new AdAuctionServiceGFParams();
            _message.in0 = in0;
            _message.in1 = in1;
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(G_F_ORDINAL, MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG, 0)),
                    new AdAuctionServiceGFResponseParamsForwardToCallback(callback));
        }

        @Override
        public void gH(Map<Origin, Origin> in0, AuctionDataConfig in1, GetInterestGroupAdAuctionData_Response callback) {
            AdAuctionServiceGHParams _message = new AdAuctionServiceGHParams();
            _message.in0 = in0;
            _message.in1 = in1;
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(G_H_ORDINAL, MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG, 0)),
                    new AdAuctionServiceGHResponseParamsForwardToCallback(callback));
        }

        @Override
        public void gb() {
            AdAuctionServiceGbParams _message = new AdAuctionServiceGbParams();
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(GB_ORDINAL)));
        }

        @Override
        public void tG(Url in0, AdKeywordReplacement[] in1, DeprecatedReplaceInUrn_Response callback) {
            AdAuctionServiceTGParams _message = new AdAuctionServiceTGParams();
            _message.in0 = in0;
            _message.in1 = in1;
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(T_G_ORDINAL, MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG, 0)),
                    new AdAuctionServiceTGResponseParamsForwardToCallback(callback));
        }
    }

    public static final class Stub extends Interface.Stub<AdAuctionService> {

        Stub(Core core, AdAuctionService impl) {
            super(core, impl);
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                if (!header.validateHeader(MessageHeader.NO_FLAG)) {
                    return false;
                }
                switch (header.getType()) {
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(MANAGER, messageWithHeader);
                    case CA_ORDINAL: {
                        AdAuctionServiceCaParams data = AdAuctionServiceCaParams.deserialize(messageWithHeader.getPayload());
                        getImpl().Ca();
                        return true;
                    }
                    case GB_ORDINAL: {
                        AdAuctionServiceGbParams data = AdAuctionServiceGbParams.deserialize(messageWithHeader.getPayload());
                        getImpl().gb();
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

        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                if (!header.validateHeader(MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG)) {
                    return false;
                }
                switch (header.getType()) {
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(getCore(), MANAGER, messageWithHeader, receiver);
                    case HE_ORDINAL: {
                        AdAuctionServiceHeParams data = AdAuctionServiceHeParams.deserialize(messageWithHeader.getPayload());
                        getImpl().He(data.in0, data.in1, new AdAuctionServiceHeResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case HQ_ORDINAL: {
                        AdAuctionServiceHqParams data = AdAuctionServiceHqParams.deserialize(messageWithHeader.getPayload());
                        getImpl().Hq(data.in0, new AdAuctionServiceHqResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case OK_ORDINAL: {
                        AdAuctionServiceOkParams data = AdAuctionServiceOkParams.deserialize(messageWithHeader.getPayload());
                        getImpl().Ok(data.in0, data.in1, new AdAuctionServiceOkResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case QM_ORDINAL: {
                        AdAuctionServiceQMParams data = AdAuctionServiceQMParams.deserialize(messageWithHeader.getPayload());
                        getImpl().QM(data.in0, data.in1, new AdAuctionServiceQMResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case RL_ORDINAL: {
                        AdAuctionServiceRLParams data = AdAuctionServiceRLParams.deserialize(messageWithHeader.getPayload());
                        getImpl().RL(data.in0, data.in1, new AdAuctionServiceRLResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case ZB_ORDINAL: {
                        AdAuctionServiceZBParams data = AdAuctionServiceZBParams.deserialize(messageWithHeader.getPayload());
                        getImpl().ZB(data.in0, new AdAuctionServiceZBResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case G_F_ORDINAL: {
                        AdAuctionServiceGFParams data = AdAuctionServiceGFParams.deserialize(messageWithHeader.getPayload());
                        getImpl().gF(data.in0, data.in1, new AdAuctionServiceGFResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case G_H_ORDINAL: {
                        AdAuctionServiceGHParams data = AdAuctionServiceGHParams.deserialize(messageWithHeader.getPayload());
                        getImpl().gH(data.in0, data.in1, new AdAuctionServiceGHResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case T_G_ORDINAL: {
                        AdAuctionServiceTGParams data = AdAuctionServiceTGParams.deserialize(messageWithHeader.getPayload());
                        getImpl().tG(data.in0, data.in1, new AdAuctionServiceTGResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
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

    public static final class AdAuctionServiceCaParams extends Struct {

        private static final int STRUCT_SIZE = 8;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(8, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];


        public AdAuctionServiceCaParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public AdAuctionServiceCaParams() {
            this(0);
        }

        public static AdAuctionServiceCaParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static AdAuctionServiceCaParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                AdAuctionServiceCaParams result = new AdAuctionServiceCaParams(mainDataHeader.elementsOrVersion);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }
    }

    public static final class AdAuctionServiceHeParams extends Struct {

        private static final int STRUCT_SIZE = 24;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(24, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public AuctionAdConfig in0;
        public InterfaceRequest<AbortableAdAuction> in1;

        public AdAuctionServiceHeParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public AdAuctionServiceHeParams() {
            this(0);
        }

        public static AdAuctionServiceHeParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static AdAuctionServiceHeParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                AdAuctionServiceHeParams result = new AdAuctionServiceHeParams(mainDataHeader.elementsOrVersion);
                result.in0 = AuctionAdConfig.decode(decoder0.readPointer(8, true));
                result.in1 = decoder0.readInterfaceRequest(16, true);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.in0, 8, true);
            encoder0.encode(this.in1, 16, true);
        }
    }

    public static final class AdAuctionServiceHeResponseParams extends Struct {

        private static final int STRUCT_SIZE = 24;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(24, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public boolean bIn;
        public FencedFrameConfig fencedFrameConfigIn;

        public AdAuctionServiceHeResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public AdAuctionServiceHeResponseParams() {
            this(0);
        }

        public static AdAuctionServiceHeResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static AdAuctionServiceHeResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                AdAuctionServiceHeResponseParams result = new AdAuctionServiceHeResponseParams(mainDataHeader.elementsOrVersion);
                result.bIn = decoder0.readBoolean(8, 0);
                result.fencedFrameConfigIn = FencedFrameConfig.decode(decoder0.readPointer(16, true));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.bIn, 8, 0);
            encoder0.encode(this.fencedFrameConfigIn, 16, true);
        }
    }

    static class AdAuctionServiceHeResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        private final AdAuctionService.RunAdAuction_Response mCallback;

        AdAuctionServiceHeResponseParamsForwardToCallback(AdAuctionService.RunAdAuction_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(HE_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                    return false;
                }
                AdAuctionServiceHeResponseParams response = AdAuctionServiceHeResponseParams.deserialize(messageWithHeader.getPayload());
                mCallback.call(response.bIn, response.fencedFrameConfigIn);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    static class AdAuctionServiceHeResponseParamsProxyToResponder implements AdAuctionService.RunAdAuction_Response {
        private final Core mCore;
        private final MessageReceiver mMessageReceiver;
        private final long mRequestId;

        AdAuctionServiceHeResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void call(boolean bIn, FencedFrameConfig fencedFrameConfigIn) {
            AdAuctionServiceHeResponseParams _response = new AdAuctionServiceHeResponseParams();
            _response.bIn = bIn;
            _response.fencedFrameConfigIn = fencedFrameConfigIn;
            ServiceMessage _message = _response.serializeWithHeader(mCore,
                    new MessageHeader(HE_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG, mRequestId));
            mMessageReceiver.accept(_message);
        }
    }

    public static final class AdAuctionServiceHqParams extends Struct {

        private static final int STRUCT_SIZE = 16;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public AdRequestConfig in0;

        public AdAuctionServiceHqParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public AdAuctionServiceHqParams() {
            this(0);
        }

        public static AdAuctionServiceHqParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static AdAuctionServiceHqParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                AdAuctionServiceHqParams result = new AdAuctionServiceHqParams(mainDataHeader.elementsOrVersion);
                result.in0 = AdRequestConfig.decode(decoder0.readPointer(8, true));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.in0, 8, true);
        }
    }

    public static final class AdAuctionServiceHqResponseParams extends Struct {

        private static final int STRUCT_SIZE = 16;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public String result;

        public AdAuctionServiceHqResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public AdAuctionServiceHqResponseParams() {
            this(0);
        }

        public static AdAuctionServiceHqResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static AdAuctionServiceHqResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                AdAuctionServiceHqResponseParams result = new AdAuctionServiceHqResponseParams(mainDataHeader.elementsOrVersion);
                result.result = decoder0.readString(8, true);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.result, 8, true);
        }
    }

    static class AdAuctionServiceHqResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        private final AdAuctionService.CreateAdRequest_Response mCallback;

        AdAuctionServiceHqResponseParamsForwardToCallback(AdAuctionService.CreateAdRequest_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(HQ_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                    return false;
                }
                AdAuctionServiceHqResponseParams response = AdAuctionServiceHqResponseParams.deserialize(messageWithHeader.getPayload());
                mCallback.call(response.result);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    static class AdAuctionServiceHqResponseParamsProxyToResponder implements AdAuctionService.CreateAdRequest_Response {
        private final Core mCore;
        private final MessageReceiver mMessageReceiver;
        private final long mRequestId;

        AdAuctionServiceHqResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void call(String result) {
            AdAuctionServiceHqResponseParams _response = new AdAuctionServiceHqResponseParams();
            _response.result = result;
            ServiceMessage _message = _response.serializeWithHeader(mCore,
                    new MessageHeader(HQ_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG, mRequestId));
            mMessageReceiver.accept(_message);
        }
    }

    public static final class AdAuctionServiceOkParams extends Struct {

        private static final int STRUCT_SIZE = 24;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(24, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public Origin in0;
        public String[] in1;

        public AdAuctionServiceOkParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public AdAuctionServiceOkParams() {
            this(0);
        }

        public static AdAuctionServiceOkParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static AdAuctionServiceOkParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                AdAuctionServiceOkParams result = new AdAuctionServiceOkParams(mainDataHeader.elementsOrVersion);
                result.in0 = Origin.decode(decoder0.readPointer(8, true));
                Decoder decoder1 = decoder0.readPointer(16, true);
                if (decoder1 != null) {
                    DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                    result.in1 = new String[si1.elementsOrVersion];
                    for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                        result.in1[i1] = decoder1.readString(8 + 8 * i1, false);
                    }
                }
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.in0, 8, true);
            if (this.in1 == null) {
                encoder0.encodeNullPointer(16, true);
            } else {
                Encoder encoder1 = encoder0.encodePointerArray(this.in1.length, 16, -1);
                for (int i0 = 0; i0 < this.in1.length; ++i0) {
                    encoder1.encode(this.in1[i0], 8 + 8 * i0, false);
                }
            }
        }
    }

    public static final class AdAuctionServiceOkResponseParams extends Struct {

        private static final int STRUCT_SIZE = 16;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public boolean ok;

        public AdAuctionServiceOkResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public AdAuctionServiceOkResponseParams() {
            this(0);
        }

        public static AdAuctionServiceOkResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static AdAuctionServiceOkResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                AdAuctionServiceOkResponseParams result = new AdAuctionServiceOkResponseParams(mainDataHeader.elementsOrVersion);
                result.ok = decoder0.readBoolean(8, 0);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.ok, 8, 0);
        }
    }

    static class AdAuctionServiceOkResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        private final AdAuctionService.ClearOriginJoinedInterestGroups_Response mCallback;

        AdAuctionServiceOkResponseParamsForwardToCallback(AdAuctionService.ClearOriginJoinedInterestGroups_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(OK_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                    return false;
                }
                AdAuctionServiceOkResponseParams response = AdAuctionServiceOkResponseParams.deserialize(messageWithHeader.getPayload());
                mCallback.call(response.ok);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    static class AdAuctionServiceOkResponseParamsProxyToResponder implements AdAuctionService.ClearOriginJoinedInterestGroups_Response {
        private final Core mCore;
        private final MessageReceiver mMessageReceiver;
        private final long mRequestId;

        AdAuctionServiceOkResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void call(boolean ok) {
            AdAuctionServiceOkResponseParams _response = new AdAuctionServiceOkResponseParams();
            _response.ok = ok;
            ServiceMessage _message = _response.serializeWithHeader(mCore,
                    new MessageHeader(OK_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG, mRequestId));
            mMessageReceiver.accept(_message);
        }
    }

    public static final class AdAuctionServiceQMParams extends Struct {

        private static final int STRUCT_SIZE = 24;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(24, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public Origin in0;
        public String in1;

        public AdAuctionServiceQMParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public AdAuctionServiceQMParams() {
            this(0);
        }

        public static AdAuctionServiceQMParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static AdAuctionServiceQMParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                AdAuctionServiceQMParams result = new AdAuctionServiceQMParams(mainDataHeader.elementsOrVersion);
                result.in0 = Origin.decode(decoder0.readPointer(8, true));
                result.in1 = decoder0.readString(16, true);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.in0, 8, true);
            encoder0.encode(this.in1, 16, true);
        }
    }

    public static final class AdAuctionServiceQMResponseParams extends Struct {

        private static final int STRUCT_SIZE = 16;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public boolean success;

        public AdAuctionServiceQMResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public AdAuctionServiceQMResponseParams() {
            this(0);
        }

        public static AdAuctionServiceQMResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static AdAuctionServiceQMResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                AdAuctionServiceQMResponseParams result = new AdAuctionServiceQMResponseParams(mainDataHeader.elementsOrVersion);
                result.success = decoder0.readBoolean(8, 0);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.success, 8, 0);
        }
    }

    static class AdAuctionServiceQMResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        private final AdAuctionService.LeaveInterestGroup_Response mCallback;

        AdAuctionServiceQMResponseParamsForwardToCallback(AdAuctionService.LeaveInterestGroup_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(QM_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                    return false;
                }
                AdAuctionServiceQMResponseParams response = AdAuctionServiceQMResponseParams.deserialize(messageWithHeader.getPayload());
                mCallback.call(response.success);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    static class AdAuctionServiceQMResponseParamsProxyToResponder implements AdAuctionService.LeaveInterestGroup_Response {
        private final Core mCore;
        private final MessageReceiver mMessageReceiver;
        private final long mRequestId;

        AdAuctionServiceQMResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void call(boolean success) {
            AdAuctionServiceQMResponseParams _response = new AdAuctionServiceQMResponseParams();
            _response.success = success;
            ServiceMessage _message = _response.serializeWithHeader(mCore,
                    new MessageHeader(QM_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG, mRequestId));
            mMessageReceiver.accept(_message);
        }
    }

    public static final class AdAuctionServiceRLParams extends Struct {

        private static final int STRUCT_SIZE = 24;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(24, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public String in0;
        public AuctionAdConfig in1;

        public AdAuctionServiceRLParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public AdAuctionServiceRLParams() {
            this(0);
        }

        public static AdAuctionServiceRLParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static AdAuctionServiceRLParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                AdAuctionServiceRLParams result = new AdAuctionServiceRLParams(mainDataHeader.elementsOrVersion);
                result.in0 = decoder0.readString(8, true);
                result.in1 = AuctionAdConfig.decode(decoder0.readPointer(16, true));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.in0, 8, true);
            encoder0.encode(this.in1, 16, true);
        }
    }

    public static final class AdAuctionServiceRLResponseParams extends Struct {

        private static final int STRUCT_SIZE = 16;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public Url in0;

        public AdAuctionServiceRLResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public AdAuctionServiceRLResponseParams() {
            this(0);
        }

        public static AdAuctionServiceRLResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static AdAuctionServiceRLResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                AdAuctionServiceRLResponseParams result = new AdAuctionServiceRLResponseParams(mainDataHeader.elementsOrVersion);
                result.in0 = Url.decode(decoder0.readPointer(8, true));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.in0, 8, true);
        }
    }

    static class AdAuctionServiceRLResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        private final AdAuctionService.FinalizeAd_Response mCallback;

        AdAuctionServiceRLResponseParamsForwardToCallback(AdAuctionService.FinalizeAd_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(RL_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                    return false;
                }
                AdAuctionServiceRLResponseParams response = AdAuctionServiceRLResponseParams.deserialize(messageWithHeader.getPayload());
                mCallback.call(response.in0);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    static class AdAuctionServiceRLResponseParamsProxyToResponder implements AdAuctionService.FinalizeAd_Response {
        private final Core mCore;
        private final MessageReceiver mMessageReceiver;
        private final long mRequestId;

        AdAuctionServiceRLResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void call(Url in0) {
            AdAuctionServiceRLResponseParams _response = new AdAuctionServiceRLResponseParams();
            _response.in0 = in0;
            ServiceMessage _message = _response.serializeWithHeader(mCore,
                    new MessageHeader(RL_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG, mRequestId));
            mMessageReceiver.accept(_message);
        }
    }

    public static final class AdAuctionServiceZBParams extends Struct {

        private static final int STRUCT_SIZE = 16;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public InterestGroup in0;

        public AdAuctionServiceZBParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public AdAuctionServiceZBParams() {
            this(0);
        }

        public static AdAuctionServiceZBParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static AdAuctionServiceZBParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                AdAuctionServiceZBParams result = new AdAuctionServiceZBParams(mainDataHeader.elementsOrVersion);
                result.in0 = InterestGroup.decode(decoder0.readPointer(8, true));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.in0, 8, true);
        }
    }

    public static final class AdAuctionServiceZBResponseParams extends Struct {

        private static final int STRUCT_SIZE = 16;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public boolean ok;

        public AdAuctionServiceZBResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public AdAuctionServiceZBResponseParams() {
            this(0);
        }

        public static AdAuctionServiceZBResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static AdAuctionServiceZBResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                AdAuctionServiceZBResponseParams result = new AdAuctionServiceZBResponseParams(mainDataHeader.elementsOrVersion);
                result.ok = decoder0.readBoolean(8, 0);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.ok, 8, 0);
        }
    }

    static class AdAuctionServiceZBResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        private final AdAuctionService.JoinInterestGroup_Response mCallback;

        AdAuctionServiceZBResponseParamsForwardToCallback(AdAuctionService.JoinInterestGroup_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(ZB_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                    return false;
                }
                AdAuctionServiceZBResponseParams response = AdAuctionServiceZBResponseParams.deserialize(messageWithHeader.getPayload());
                mCallback.call(response.ok);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    static class AdAuctionServiceZBResponseParamsProxyToResponder implements AdAuctionService.JoinInterestGroup_Response {
        private final Core mCore;
        private final MessageReceiver mMessageReceiver;
        private final long mRequestId;

        AdAuctionServiceZBResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void call(boolean ok) {
            AdAuctionServiceZBResponseParams _response = new AdAuctionServiceZBResponseParams();
            _response.ok = ok;
            ServiceMessage _message = _response.serializeWithHeader(mCore,
                    new MessageHeader(ZB_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG, mRequestId));
            mMessageReceiver.accept(_message);
        }
    }

    public static final class AdAuctionServiceGFParams extends Struct {

        private static final int STRUCT_SIZE = 24;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(24, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public Url in0;
        public boolean in1;

        public AdAuctionServiceGFParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public AdAuctionServiceGFParams() {
            this(0);
        }

        public static AdAuctionServiceGFParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static AdAuctionServiceGFParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                AdAuctionServiceGFParams result = new AdAuctionServiceGFParams(mainDataHeader.elementsOrVersion);
                result.in0 = Url.decode(decoder0.readPointer(8, true));
                result.in1 = decoder0.readBoolean(16, 0);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.in0, 8, true);
            encoder0.encode(this.in1, 16, 0);
        }
    }

    public static final class AdAuctionServiceGFResponseParams extends Struct {

        private static final int STRUCT_SIZE = 16;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public Url url;

        public AdAuctionServiceGFResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public AdAuctionServiceGFResponseParams() {
            this(0);
        }

        public static AdAuctionServiceGFResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static AdAuctionServiceGFResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                AdAuctionServiceGFResponseParams result = new AdAuctionServiceGFResponseParams(mainDataHeader.elementsOrVersion);
                result.url = Url.decode(decoder0.readPointer(8, true));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.url, 8, true);
        }
    }

    static class AdAuctionServiceGFResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        private final AdAuctionService.DeprecatedGetUrlFromUrn_Response mCallback;

        AdAuctionServiceGFResponseParamsForwardToCallback(AdAuctionService.DeprecatedGetUrlFromUrn_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(G_F_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                    return false;
                }
                AdAuctionServiceGFResponseParams response = AdAuctionServiceGFResponseParams.deserialize(messageWithHeader.getPayload());
                mCallback.call(response.url);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    static class AdAuctionServiceGFResponseParamsProxyToResponder implements AdAuctionService.DeprecatedGetUrlFromUrn_Response {
        private final Core mCore;
        private final MessageReceiver mMessageReceiver;
        private final long mRequestId;

        AdAuctionServiceGFResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void call(Url url) {
            AdAuctionServiceGFResponseParams _response = new AdAuctionServiceGFResponseParams();
            _response.url = url;
            ServiceMessage _message = _response.serializeWithHeader(mCore,
                    new MessageHeader(G_F_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG, mRequestId));
            mMessageReceiver.accept(_message);
        }
    }

    public static final class AdAuctionServiceGHParams extends Struct {

        private static final int STRUCT_SIZE = 24;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(24, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public Map<Origin, Origin> in0;
        public AuctionDataConfig in1;

        public AdAuctionServiceGHParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public AdAuctionServiceGHParams() {
            this(0);
        }

        public static AdAuctionServiceGHParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static AdAuctionServiceGHParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                AdAuctionServiceGHParams result = new AdAuctionServiceGHParams(mainDataHeader.elementsOrVersion);
                Decoder decoder1 = decoder0.readPointer(8, true);
                if (decoder1 != null) {
                    decoder1.readDataHeaderForMap();
                    Decoder decoder2 = decoder1.readPointer(8, false);
                    DataHeader si2 = decoder2.readDataHeaderForPointerArray(-1);
                    Decoder decoder3 = decoder1.readPointer(16, false);
                    decoder3.readDataHeaderForPointerArray(si2.elementsOrVersion);
                    result.in0 = new java.util.HashMap<>();
                    for (int i2 = 0; i2 < si2.elementsOrVersion; ++i2) {
                        result.in0.put(Origin.decode(decoder2.readPointer(8 + 8 * i2, false)), Origin.decode(decoder3.readPointer(8 + 8 * i2, false)));
                    }
                }
                result.in1 = AuctionDataConfig.decode(decoder0.readPointer(16, true));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            if (this.in0 == null) {
                encoder0.encodeNullPointer(8, true);
            } else {
                Encoder encoder1 = encoder0.encoderForMap(8);
                int size0 = this.in0.size();
                Origin[] keys0 = this.in0.keySet().toArray(new Origin[size0]);
                Origin[] values0 = this.in0.values().toArray(new Origin[size0]);
                Encoder encoder2 = encoder1.encodePointerArray(size0, 8, -1);
                Encoder encoder3 = encoder1.encodePointerArray(size0, 16, -1);
                for (int i0 = 0; i0 < size0; ++i0) {
                    encoder2.encode(keys0[i0], 8 + 8 * i0, false);
                    encoder3.encode(values0[i0], 8 + 8 * i0, false);
                }
            }
            encoder0.encode(this.in1, 16, true);
        }
    }

    public static final class AdAuctionServiceGHResponseParams extends Struct {

        private static final int STRUCT_SIZE = 24;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(24, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public AdAuctionPerSellerRequest[] requestsOrErrors;
        public Uuid mojoBase;

        public AdAuctionServiceGHResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public AdAuctionServiceGHResponseParams() {
            this(0);
        }

        public static AdAuctionServiceGHResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static AdAuctionServiceGHResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                AdAuctionServiceGHResponseParams result = new AdAuctionServiceGHResponseParams(mainDataHeader.elementsOrVersion);
                Decoder decoder1 = decoder0.readPointer(8, true);
                if (decoder1 != null) {
                    DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                    result.requestsOrErrors = new AdAuctionPerSellerRequest[si1.elementsOrVersion];
                    for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                        result.requestsOrErrors[i1] = AdAuctionPerSellerRequest.f(decoder1.readPointer(8 + 8 * i1, false));
                    }
                }
                result.mojoBase = Uuid.f(decoder0.readPointer(16, true));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            if (this.requestsOrErrors == null) {
                encoder0.encodeNullPointer(8, true);
            } else {
                Encoder encoder1 = encoder0.encodePointerArray(this.requestsOrErrors.length, 8, -1);
                for (int i0 = 0; i0 < this.requestsOrErrors.length; ++i0) {
                    encoder1.encode(this.requestsOrErrors[i0], 8 + 8 * i0, false);
                }
            }
            encoder0.encode(this.mojoBase, 16, true);
        }
    }

    static class AdAuctionServiceGHResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        private final AdAuctionService.GetInterestGroupAdAuctionData_Response mCallback;

        AdAuctionServiceGHResponseParamsForwardToCallback(AdAuctionService.GetInterestGroupAdAuctionData_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(G_H_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                    return false;
                }
                AdAuctionServiceGHResponseParams response = AdAuctionServiceGHResponseParams.deserialize(messageWithHeader.getPayload());
                mCallback.call(response.requestsOrErrors, response.mojoBase);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    static class AdAuctionServiceGHResponseParamsProxyToResponder implements AdAuctionService.GetInterestGroupAdAuctionData_Response {
        private final Core mCore;
        private final MessageReceiver mMessageReceiver;
        private final long mRequestId;

        AdAuctionServiceGHResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void call(AdAuctionPerSellerRequest[] requestsOrErrors, Uuid mojoBase) {
            AdAuctionServiceGHResponseParams _response = new AdAuctionServiceGHResponseParams();
            _response.requestsOrErrors = requestsOrErrors;
            _response.mojoBase = mojoBase;
            ServiceMessage _message = _response.serializeWithHeader(mCore,
                    new MessageHeader(G_H_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG, mRequestId));
            mMessageReceiver.accept(_message);
        }
    }

    public static final class AdAuctionServiceGbParams extends Struct {

        private static final int STRUCT_SIZE = 8;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(8, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];


        public AdAuctionServiceGbParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public AdAuctionServiceGbParams() {
            this(0);
        }

        public static AdAuctionServiceGbParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static AdAuctionServiceGbParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                AdAuctionServiceGbParams result = new AdAuctionServiceGbParams(mainDataHeader.elementsOrVersion);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }
    }

    public static final class AdAuctionServiceTGParams extends Struct {

        private static final int STRUCT_SIZE = 24;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(24, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public Url in0;
        public AdKeywordReplacement[] in1;

        public AdAuctionServiceTGParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public AdAuctionServiceTGParams() {
            this(0);
        }

        public static AdAuctionServiceTGParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static AdAuctionServiceTGParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                AdAuctionServiceTGParams result = new AdAuctionServiceTGParams(mainDataHeader.elementsOrVersion);
                result.in0 = Url.decode(decoder0.readPointer(8, true));
                Decoder decoder1 = decoder0.readPointer(16, true);
                if (decoder1 != null) {
                    DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                    result.in1 = new AdKeywordReplacement[si1.elementsOrVersion];
                    for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                        result.in1[i1] = AdKeywordReplacement.f(decoder1.readPointer(8 + 8 * i1, false));
                    }
                }
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.in0, 8, true);
            if (this.in1 == null) {
                encoder0.encodeNullPointer(16, true);
            } else {
                Encoder encoder1 = encoder0.encodePointerArray(this.in1.length, 16, -1);
                for (int i0 = 0; i0 < this.in1.length; ++i0) {
                    encoder1.encode(this.in1[i0], 8 + 8 * i0, false);
                }
            }
        }
    }

    public static final class AdAuctionServiceTGResponseParams extends Struct {

        private static final int STRUCT_SIZE = 8;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(8, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];


        public AdAuctionServiceTGResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public AdAuctionServiceTGResponseParams() {
            this(0);
        }

        public static AdAuctionServiceTGResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static AdAuctionServiceTGResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                AdAuctionServiceTGResponseParams result = new AdAuctionServiceTGResponseParams(mainDataHeader.elementsOrVersion);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }
    }

    static class AdAuctionServiceTGResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        private final AdAuctionService.DeprecatedReplaceInUrn_Response mCallback;

        AdAuctionServiceTGResponseParamsForwardToCallback(AdAuctionService.DeprecatedReplaceInUrn_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(T_G_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                    return false;
                }
                AdAuctionServiceTGResponseParams response = AdAuctionServiceTGResponseParams.deserialize(messageWithHeader.getPayload());
                mCallback.call();
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    static class AdAuctionServiceTGResponseParamsProxyToResponder implements AdAuctionService.DeprecatedReplaceInUrn_Response {
        private final Core mCore;
        private final MessageReceiver mMessageReceiver;
        private final long mRequestId;

        AdAuctionServiceTGResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void call() {
            AdAuctionServiceTGResponseParams _response = new AdAuctionServiceTGResponseParams();
            ServiceMessage _message = _response.serializeWithHeader(mCore,
                    new MessageHeader(T_G_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG, mRequestId));
            mMessageReceiver.accept(_message);
        }
    }

}
