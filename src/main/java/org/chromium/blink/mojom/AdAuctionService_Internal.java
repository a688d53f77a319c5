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
    private static final int RUN_AD_AUCTION_ORDINAL = 1;
    private static final int CREATE_AD_REQUEST_ORDINAL = 2;
    private static final int CLEAR_ORIGIN_JOINED_INTEREST_GROUPS_ORDINAL = 3;
    private static final int LEAVE_INTEREST_GROUP_ORDINAL = 4;
    private static final int FINALIZE_AD_ORDINAL = 5;
    private static final int JOIN_INTEREST_GROUP_ORDINAL = 6;
    private static final int DEPRECATED_GET_URL_FROM_URN_ORDINAL = 7;
    private static final int GET_INTEREST_GROUP_AD_AUCTION_DATA_ORDINAL = 8;
    private static final int GB_ORDINAL = 9;
    private static final int DEPRECATED_REPLACE_IN_URN_ORDINAL = 10;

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
        public void runAdAuction(AuctionAdConfig in0, InterfaceRequest<AbortableAdAuction> in1, RunAdAuction_Response callback) {
            AdAuctionServiceRunAdAuctionParams _message = new AdAuctionServiceRunAdAuctionParams();
            _message.in0 = in0;
            _message.in1 = in1;
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(RUN_AD_AUCTION_ORDINAL, MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG, 0)),
                    new AdAuctionServiceRunAdAuctionResponseParamsForwardToCallback(callback));
        }

        @Override
        public void createAdRequest(AdRequestConfig in0, CreateAdRequest_Response callback) {
            AdAuctionServiceCreateAdRequestParams _message = new AdAuctionServiceCreateAdRequestParams();
            _message.in0 = in0;
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(CREATE_AD_REQUEST_ORDINAL, MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG, 0)),
                    new AdAuctionServiceCreateAdRequestResponseParamsForwardToCallback(callback));
        }

        @Override
        public void clearOriginJoinedInterestGroups(Origin in0, String[] in1, ClearOriginJoinedInterestGroups_Response callback) {
            AdAuctionServiceClearOriginJoinedInterestGroupsParams _message = new AdAuctionServiceClearOriginJoinedInterestGroupsParams();
            _message.in0 = in0;
            _message.in1 = in1;
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(CLEAR_ORIGIN_JOINED_INTEREST_GROUPS_ORDINAL, MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG, 0)),
                    new AdAuctionServiceClearOriginJoinedInterestGroupsResponseParamsForwardToCallback(callback));
        }

        @Override
        public void leaveInterestGroup(Origin in0, String in1, LeaveInterestGroup_Response callback) {
            AdAuctionServiceLeaveInterestGroupParams _message = new AdAuctionServiceLeaveInterestGroupParams();
            _message.in0 = in0;
            _message.in1 = in1;
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(LEAVE_INTEREST_GROUP_ORDINAL, MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG, 0)),
                    new AdAuctionServiceLeaveInterestGroupResponseParamsForwardToCallback(callback));
        }

        @Override
        public void finalizeAd(String in0, AuctionAdConfig in1, FinalizeAd_Response callback) {
            AdAuctionServiceFinalizeAdParams _message = new AdAuctionServiceFinalizeAdParams();
            _message.in0 = in0;
            _message.in1 = in1;
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(FINALIZE_AD_ORDINAL, MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG, 0)),
                    new AdAuctionServiceFinalizeAdResponseParamsForwardToCallback(callback));
        }

        @Override
        public void joinInterestGroup(InterestGroup in0, JoinInterestGroup_Response callback) {
            AdAuctionServiceJoinInterestGroupParams _message = new AdAuctionServiceJoinInterestGroupParams();
            _message.in0 = in0;
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(JOIN_INTEREST_GROUP_ORDINAL, MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG, 0)),
                    new AdAuctionServiceJoinInterestGroupResponseParamsForwardToCallback(callback));
        }

        @Override
        public void deprecatedGetUrlFromUrn(Url in0, boolean in1, DeprecatedGetUrlFromUrn_Response callback) {
            AdAuctionServiceDeprecatedGetUrlFromUrnParams _message = new AdAuctionServiceDeprecatedGetUrlFromUrnParams();
            _message.in0 = in0;
            _message.in1 = in1;
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(DEPRECATED_GET_URL_FROM_URN_ORDINAL, MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG, 0)),
                    new AdAuctionServiceDeprecatedGetUrlFromUrnResponseParamsForwardToCallback(callback));
        }

        @Override
        public void getInterestGroupAdAuctionData(Map<Origin, Origin> in0, AuctionDataConfig in1, GetInterestGroupAdAuctionData_Response callback) {
            AdAuctionServiceGetInterestGroupAdAuctionDataParams _message = new AdAuctionServiceGetInterestGroupAdAuctionDataParams();
            _message.in0 = in0;
            _message.in1 = in1;
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(GET_INTEREST_GROUP_AD_AUCTION_DATA_ORDINAL, MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG, 0)),
                    new AdAuctionServiceGetInterestGroupAdAuctionDataResponseParamsForwardToCallback(callback));
        }

        @Override
        public void gb() {
            AdAuctionServiceGbParams _message = new AdAuctionServiceGbParams();
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(GB_ORDINAL)));
        }

        @Override
        public void deprecatedReplaceInUrn(Url in0, AdKeywordReplacement[] in1, DeprecatedReplaceInUrn_Response callback) {
            AdAuctionServiceDeprecatedReplaceInUrnParams _message = new AdAuctionServiceDeprecatedReplaceInUrnParams();
            _message.in0 = in0;
            _message.in1 = in1;
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(DEPRECATED_REPLACE_IN_URN_ORDINAL, MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG, 0)),
                    new AdAuctionServiceDeprecatedReplaceInUrnResponseParamsForwardToCallback(callback));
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
                    case RUN_AD_AUCTION_ORDINAL: {
                        AdAuctionServiceRunAdAuctionParams data = AdAuctionServiceRunAdAuctionParams.deserialize(messageWithHeader.getPayload());
                        getImpl().runAdAuction(data.in0, data.in1, new AdAuctionServiceRunAdAuctionResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case CREATE_AD_REQUEST_ORDINAL: {
                        AdAuctionServiceCreateAdRequestParams data = AdAuctionServiceCreateAdRequestParams.deserialize(messageWithHeader.getPayload());
                        getImpl().createAdRequest(data.in0, new AdAuctionServiceCreateAdRequestResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case CLEAR_ORIGIN_JOINED_INTEREST_GROUPS_ORDINAL: {
                        AdAuctionServiceClearOriginJoinedInterestGroupsParams data = AdAuctionServiceClearOriginJoinedInterestGroupsParams.deserialize(messageWithHeader.getPayload());
                        getImpl().clearOriginJoinedInterestGroups(data.in0, data.in1, new AdAuctionServiceClearOriginJoinedInterestGroupsResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case LEAVE_INTEREST_GROUP_ORDINAL: {
                        AdAuctionServiceLeaveInterestGroupParams data = AdAuctionServiceLeaveInterestGroupParams.deserialize(messageWithHeader.getPayload());
                        getImpl().leaveInterestGroup(data.in0, data.in1, new AdAuctionServiceLeaveInterestGroupResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case FINALIZE_AD_ORDINAL: {
                        AdAuctionServiceFinalizeAdParams data = AdAuctionServiceFinalizeAdParams.deserialize(messageWithHeader.getPayload());
                        getImpl().finalizeAd(data.in0, data.in1, new AdAuctionServiceFinalizeAdResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case JOIN_INTEREST_GROUP_ORDINAL: {
                        AdAuctionServiceJoinInterestGroupParams data = AdAuctionServiceJoinInterestGroupParams.deserialize(messageWithHeader.getPayload());
                        getImpl().joinInterestGroup(data.in0, new AdAuctionServiceJoinInterestGroupResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case DEPRECATED_GET_URL_FROM_URN_ORDINAL: {
                        AdAuctionServiceDeprecatedGetUrlFromUrnParams data = AdAuctionServiceDeprecatedGetUrlFromUrnParams.deserialize(messageWithHeader.getPayload());
                        getImpl().deprecatedGetUrlFromUrn(data.in0, data.in1, new AdAuctionServiceDeprecatedGetUrlFromUrnResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case GET_INTEREST_GROUP_AD_AUCTION_DATA_ORDINAL: {
                        AdAuctionServiceGetInterestGroupAdAuctionDataParams data = AdAuctionServiceGetInterestGroupAdAuctionDataParams.deserialize(messageWithHeader.getPayload());
                        getImpl().getInterestGroupAdAuctionData(data.in0, data.in1, new AdAuctionServiceGetInterestGroupAdAuctionDataResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case DEPRECATED_REPLACE_IN_URN_ORDINAL: {
                        AdAuctionServiceDeprecatedReplaceInUrnParams data = AdAuctionServiceDeprecatedReplaceInUrnParams.deserialize(messageWithHeader.getPayload());
                        getImpl().deprecatedReplaceInUrn(data.in0, data.in1, new AdAuctionServiceDeprecatedReplaceInUrnResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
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

    public static final class AdAuctionServiceRunAdAuctionParams extends Struct {

        private static final int STRUCT_SIZE = 24;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(24, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public AuctionAdConfig in0;
        public InterfaceRequest<AbortableAdAuction> in1;

        public AdAuctionServiceRunAdAuctionParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public AdAuctionServiceRunAdAuctionParams() {
            this(0);
        }

        public static AdAuctionServiceRunAdAuctionParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static AdAuctionServiceRunAdAuctionParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                AdAuctionServiceRunAdAuctionParams result = new AdAuctionServiceRunAdAuctionParams(mainDataHeader.elementsOrVersion);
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

    public static final class AdAuctionServiceRunAdAuctionResponseParams extends Struct {

        private static final int STRUCT_SIZE = 24;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(24, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public boolean bIn;
        public FencedFrameConfig fencedFrameConfigIn;

        public AdAuctionServiceRunAdAuctionResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public AdAuctionServiceRunAdAuctionResponseParams() {
            this(0);
        }

        public static AdAuctionServiceRunAdAuctionResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static AdAuctionServiceRunAdAuctionResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                AdAuctionServiceRunAdAuctionResponseParams result = new AdAuctionServiceRunAdAuctionResponseParams(mainDataHeader.elementsOrVersion);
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

    static class AdAuctionServiceRunAdAuctionResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        private final AdAuctionService.RunAdAuction_Response mCallback;

        AdAuctionServiceRunAdAuctionResponseParamsForwardToCallback(AdAuctionService.RunAdAuction_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(RUN_AD_AUCTION_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                    return false;
                }
                AdAuctionServiceRunAdAuctionResponseParams response = AdAuctionServiceRunAdAuctionResponseParams.deserialize(messageWithHeader.getPayload());
                mCallback.call(response.bIn, response.fencedFrameConfigIn);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    static class AdAuctionServiceRunAdAuctionResponseParamsProxyToResponder implements AdAuctionService.RunAdAuction_Response {
        private final Core mCore;
        private final MessageReceiver mMessageReceiver;
        private final long mRequestId;

        AdAuctionServiceRunAdAuctionResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void call(boolean bIn, FencedFrameConfig fencedFrameConfigIn) {
            AdAuctionServiceRunAdAuctionResponseParams _response = new AdAuctionServiceRunAdAuctionResponseParams();
            _response.bIn = bIn;
            _response.fencedFrameConfigIn = fencedFrameConfigIn;
            ServiceMessage _message = _response.serializeWithHeader(mCore,
                    new MessageHeader(RUN_AD_AUCTION_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG, mRequestId));
            mMessageReceiver.accept(_message);
        }
    }

    public static final class AdAuctionServiceCreateAdRequestParams extends Struct {

        private static final int STRUCT_SIZE = 16;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public AdRequestConfig in0;

        public AdAuctionServiceCreateAdRequestParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public AdAuctionServiceCreateAdRequestParams() {
            this(0);
        }

        public static AdAuctionServiceCreateAdRequestParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static AdAuctionServiceCreateAdRequestParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                AdAuctionServiceCreateAdRequestParams result = new AdAuctionServiceCreateAdRequestParams(mainDataHeader.elementsOrVersion);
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

    public static final class AdAuctionServiceCreateAdRequestResponseParams extends Struct {

        private static final int STRUCT_SIZE = 16;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public String result;

        public AdAuctionServiceCreateAdRequestResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public AdAuctionServiceCreateAdRequestResponseParams() {
            this(0);
        }

        public static AdAuctionServiceCreateAdRequestResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static AdAuctionServiceCreateAdRequestResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                AdAuctionServiceCreateAdRequestResponseParams result = new AdAuctionServiceCreateAdRequestResponseParams(mainDataHeader.elementsOrVersion);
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

    static class AdAuctionServiceCreateAdRequestResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        private final AdAuctionService.CreateAdRequest_Response mCallback;

        AdAuctionServiceCreateAdRequestResponseParamsForwardToCallback(AdAuctionService.CreateAdRequest_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(CREATE_AD_REQUEST_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                    return false;
                }
                AdAuctionServiceCreateAdRequestResponseParams response = AdAuctionServiceCreateAdRequestResponseParams.deserialize(messageWithHeader.getPayload());
                mCallback.call(response.result);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    static class AdAuctionServiceCreateAdRequestResponseParamsProxyToResponder implements AdAuctionService.CreateAdRequest_Response {
        private final Core mCore;
        private final MessageReceiver mMessageReceiver;
        private final long mRequestId;

        AdAuctionServiceCreateAdRequestResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void call(String result) {
            AdAuctionServiceCreateAdRequestResponseParams _response = new AdAuctionServiceCreateAdRequestResponseParams();
            _response.result = result;
            ServiceMessage _message = _response.serializeWithHeader(mCore,
                    new MessageHeader(CREATE_AD_REQUEST_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG, mRequestId));
            mMessageReceiver.accept(_message);
        }
    }

    public static final class AdAuctionServiceClearOriginJoinedInterestGroupsParams extends Struct {

        private static final int STRUCT_SIZE = 24;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(24, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public Origin in0;
        public String[] in1;

        public AdAuctionServiceClearOriginJoinedInterestGroupsParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public AdAuctionServiceClearOriginJoinedInterestGroupsParams() {
            this(0);
        }

        public static AdAuctionServiceClearOriginJoinedInterestGroupsParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static AdAuctionServiceClearOriginJoinedInterestGroupsParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                AdAuctionServiceClearOriginJoinedInterestGroupsParams result = new AdAuctionServiceClearOriginJoinedInterestGroupsParams(mainDataHeader.elementsOrVersion);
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

    public static final class AdAuctionServiceClearOriginJoinedInterestGroupsResponseParams extends Struct {

        private static final int STRUCT_SIZE = 16;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public boolean ok;

        public AdAuctionServiceClearOriginJoinedInterestGroupsResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public AdAuctionServiceClearOriginJoinedInterestGroupsResponseParams() {
            this(0);
        }

        public static AdAuctionServiceClearOriginJoinedInterestGroupsResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static AdAuctionServiceClearOriginJoinedInterestGroupsResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                AdAuctionServiceClearOriginJoinedInterestGroupsResponseParams result = new AdAuctionServiceClearOriginJoinedInterestGroupsResponseParams(mainDataHeader.elementsOrVersion);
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

    static class AdAuctionServiceClearOriginJoinedInterestGroupsResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        private final AdAuctionService.ClearOriginJoinedInterestGroups_Response mCallback;

        AdAuctionServiceClearOriginJoinedInterestGroupsResponseParamsForwardToCallback(AdAuctionService.ClearOriginJoinedInterestGroups_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(CLEAR_ORIGIN_JOINED_INTEREST_GROUPS_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                    return false;
                }
                AdAuctionServiceClearOriginJoinedInterestGroupsResponseParams response = AdAuctionServiceClearOriginJoinedInterestGroupsResponseParams.deserialize(messageWithHeader.getPayload());
                mCallback.call(response.ok);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    static class AdAuctionServiceClearOriginJoinedInterestGroupsResponseParamsProxyToResponder implements AdAuctionService.ClearOriginJoinedInterestGroups_Response {
        private final Core mCore;
        private final MessageReceiver mMessageReceiver;
        private final long mRequestId;

        AdAuctionServiceClearOriginJoinedInterestGroupsResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void call(boolean ok) {
            AdAuctionServiceClearOriginJoinedInterestGroupsResponseParams _response = new AdAuctionServiceClearOriginJoinedInterestGroupsResponseParams();
            _response.ok = ok;
            ServiceMessage _message = _response.serializeWithHeader(mCore,
                    new MessageHeader(CLEAR_ORIGIN_JOINED_INTEREST_GROUPS_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG, mRequestId));
            mMessageReceiver.accept(_message);
        }
    }

    public static final class AdAuctionServiceLeaveInterestGroupParams extends Struct {

        private static final int STRUCT_SIZE = 24;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(24, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public Origin in0;
        public String in1;

        public AdAuctionServiceLeaveInterestGroupParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public AdAuctionServiceLeaveInterestGroupParams() {
            this(0);
        }

        public static AdAuctionServiceLeaveInterestGroupParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static AdAuctionServiceLeaveInterestGroupParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                AdAuctionServiceLeaveInterestGroupParams result = new AdAuctionServiceLeaveInterestGroupParams(mainDataHeader.elementsOrVersion);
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

    public static final class AdAuctionServiceLeaveInterestGroupResponseParams extends Struct {

        private static final int STRUCT_SIZE = 16;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public boolean success;

        public AdAuctionServiceLeaveInterestGroupResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public AdAuctionServiceLeaveInterestGroupResponseParams() {
            this(0);
        }

        public static AdAuctionServiceLeaveInterestGroupResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static AdAuctionServiceLeaveInterestGroupResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                AdAuctionServiceLeaveInterestGroupResponseParams result = new AdAuctionServiceLeaveInterestGroupResponseParams(mainDataHeader.elementsOrVersion);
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

    static class AdAuctionServiceLeaveInterestGroupResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        private final AdAuctionService.LeaveInterestGroup_Response mCallback;

        AdAuctionServiceLeaveInterestGroupResponseParamsForwardToCallback(AdAuctionService.LeaveInterestGroup_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(LEAVE_INTEREST_GROUP_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                    return false;
                }
                AdAuctionServiceLeaveInterestGroupResponseParams response = AdAuctionServiceLeaveInterestGroupResponseParams.deserialize(messageWithHeader.getPayload());
                mCallback.call(response.success);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    static class AdAuctionServiceLeaveInterestGroupResponseParamsProxyToResponder implements AdAuctionService.LeaveInterestGroup_Response {
        private final Core mCore;
        private final MessageReceiver mMessageReceiver;
        private final long mRequestId;

        AdAuctionServiceLeaveInterestGroupResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void call(boolean success) {
            AdAuctionServiceLeaveInterestGroupResponseParams _response = new AdAuctionServiceLeaveInterestGroupResponseParams();
            _response.success = success;
            ServiceMessage _message = _response.serializeWithHeader(mCore,
                    new MessageHeader(LEAVE_INTEREST_GROUP_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG, mRequestId));
            mMessageReceiver.accept(_message);
        }
    }

    public static final class AdAuctionServiceFinalizeAdParams extends Struct {

        private static final int STRUCT_SIZE = 24;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(24, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public String in0;
        public AuctionAdConfig in1;

        public AdAuctionServiceFinalizeAdParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public AdAuctionServiceFinalizeAdParams() {
            this(0);
        }

        public static AdAuctionServiceFinalizeAdParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static AdAuctionServiceFinalizeAdParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                AdAuctionServiceFinalizeAdParams result = new AdAuctionServiceFinalizeAdParams(mainDataHeader.elementsOrVersion);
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

    public static final class AdAuctionServiceFinalizeAdResponseParams extends Struct {

        private static final int STRUCT_SIZE = 16;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public Url in0;

        public AdAuctionServiceFinalizeAdResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public AdAuctionServiceFinalizeAdResponseParams() {
            this(0);
        }

        public static AdAuctionServiceFinalizeAdResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static AdAuctionServiceFinalizeAdResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                AdAuctionServiceFinalizeAdResponseParams result = new AdAuctionServiceFinalizeAdResponseParams(mainDataHeader.elementsOrVersion);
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

    static class AdAuctionServiceFinalizeAdResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        private final AdAuctionService.FinalizeAd_Response mCallback;

        AdAuctionServiceFinalizeAdResponseParamsForwardToCallback(AdAuctionService.FinalizeAd_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(FINALIZE_AD_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                    return false;
                }
                AdAuctionServiceFinalizeAdResponseParams response = AdAuctionServiceFinalizeAdResponseParams.deserialize(messageWithHeader.getPayload());
                mCallback.call(response.in0);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    static class AdAuctionServiceFinalizeAdResponseParamsProxyToResponder implements AdAuctionService.FinalizeAd_Response {
        private final Core mCore;
        private final MessageReceiver mMessageReceiver;
        private final long mRequestId;

        AdAuctionServiceFinalizeAdResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void call(Url in0) {
            AdAuctionServiceFinalizeAdResponseParams _response = new AdAuctionServiceFinalizeAdResponseParams();
            _response.in0 = in0;
            ServiceMessage _message = _response.serializeWithHeader(mCore,
                    new MessageHeader(FINALIZE_AD_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG, mRequestId));
            mMessageReceiver.accept(_message);
        }
    }

    public static final class AdAuctionServiceJoinInterestGroupParams extends Struct {

        private static final int STRUCT_SIZE = 16;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public InterestGroup in0;

        public AdAuctionServiceJoinInterestGroupParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public AdAuctionServiceJoinInterestGroupParams() {
            this(0);
        }

        public static AdAuctionServiceJoinInterestGroupParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static AdAuctionServiceJoinInterestGroupParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                AdAuctionServiceJoinInterestGroupParams result = new AdAuctionServiceJoinInterestGroupParams(mainDataHeader.elementsOrVersion);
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

    public static final class AdAuctionServiceJoinInterestGroupResponseParams extends Struct {

        private static final int STRUCT_SIZE = 16;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public boolean ok;

        public AdAuctionServiceJoinInterestGroupResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public AdAuctionServiceJoinInterestGroupResponseParams() {
            this(0);
        }

        public static AdAuctionServiceJoinInterestGroupResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static AdAuctionServiceJoinInterestGroupResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                AdAuctionServiceJoinInterestGroupResponseParams result = new AdAuctionServiceJoinInterestGroupResponseParams(mainDataHeader.elementsOrVersion);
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

    static class AdAuctionServiceJoinInterestGroupResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        private final AdAuctionService.JoinInterestGroup_Response mCallback;

        AdAuctionServiceJoinInterestGroupResponseParamsForwardToCallback(AdAuctionService.JoinInterestGroup_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(JOIN_INTEREST_GROUP_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                    return false;
                }
                AdAuctionServiceJoinInterestGroupResponseParams response = AdAuctionServiceJoinInterestGroupResponseParams.deserialize(messageWithHeader.getPayload());
                mCallback.call(response.ok);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    static class AdAuctionServiceJoinInterestGroupResponseParamsProxyToResponder implements AdAuctionService.JoinInterestGroup_Response {
        private final Core mCore;
        private final MessageReceiver mMessageReceiver;
        private final long mRequestId;

        AdAuctionServiceJoinInterestGroupResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void call(boolean ok) {
            AdAuctionServiceJoinInterestGroupResponseParams _response = new AdAuctionServiceJoinInterestGroupResponseParams();
            _response.ok = ok;
            ServiceMessage _message = _response.serializeWithHeader(mCore,
                    new MessageHeader(JOIN_INTEREST_GROUP_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG, mRequestId));
            mMessageReceiver.accept(_message);
        }
    }

    public static final class AdAuctionServiceDeprecatedGetUrlFromUrnParams extends Struct {

        private static final int STRUCT_SIZE = 24;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(24, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public Url in0;
        public boolean in1;

        public AdAuctionServiceDeprecatedGetUrlFromUrnParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public AdAuctionServiceDeprecatedGetUrlFromUrnParams() {
            this(0);
        }

        public static AdAuctionServiceDeprecatedGetUrlFromUrnParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static AdAuctionServiceDeprecatedGetUrlFromUrnParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                AdAuctionServiceDeprecatedGetUrlFromUrnParams result = new AdAuctionServiceDeprecatedGetUrlFromUrnParams(mainDataHeader.elementsOrVersion);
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

    public static final class AdAuctionServiceDeprecatedGetUrlFromUrnResponseParams extends Struct {

        private static final int STRUCT_SIZE = 16;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public Url url;

        public AdAuctionServiceDeprecatedGetUrlFromUrnResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public AdAuctionServiceDeprecatedGetUrlFromUrnResponseParams() {
            this(0);
        }

        public static AdAuctionServiceDeprecatedGetUrlFromUrnResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static AdAuctionServiceDeprecatedGetUrlFromUrnResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                AdAuctionServiceDeprecatedGetUrlFromUrnResponseParams result = new AdAuctionServiceDeprecatedGetUrlFromUrnResponseParams(mainDataHeader.elementsOrVersion);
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

    static class AdAuctionServiceDeprecatedGetUrlFromUrnResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        private final AdAuctionService.DeprecatedGetUrlFromUrn_Response mCallback;

        AdAuctionServiceDeprecatedGetUrlFromUrnResponseParamsForwardToCallback(AdAuctionService.DeprecatedGetUrlFromUrn_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(DEPRECATED_GET_URL_FROM_URN_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                    return false;
                }
                AdAuctionServiceDeprecatedGetUrlFromUrnResponseParams response = AdAuctionServiceDeprecatedGetUrlFromUrnResponseParams.deserialize(messageWithHeader.getPayload());
                mCallback.call(response.url);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    static class AdAuctionServiceDeprecatedGetUrlFromUrnResponseParamsProxyToResponder implements AdAuctionService.DeprecatedGetUrlFromUrn_Response {
        private final Core mCore;
        private final MessageReceiver mMessageReceiver;
        private final long mRequestId;

        AdAuctionServiceDeprecatedGetUrlFromUrnResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void call(Url url) {
            AdAuctionServiceDeprecatedGetUrlFromUrnResponseParams _response = new AdAuctionServiceDeprecatedGetUrlFromUrnResponseParams();
            _response.url = url;
            ServiceMessage _message = _response.serializeWithHeader(mCore,
                    new MessageHeader(DEPRECATED_GET_URL_FROM_URN_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG, mRequestId));
            mMessageReceiver.accept(_message);
        }
    }

    public static final class AdAuctionServiceGetInterestGroupAdAuctionDataParams extends Struct {

        private static final int STRUCT_SIZE = 24;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(24, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public Map<Origin, Origin> in0;
        public AuctionDataConfig in1;

        public AdAuctionServiceGetInterestGroupAdAuctionDataParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public AdAuctionServiceGetInterestGroupAdAuctionDataParams() {
            this(0);
        }

        public static AdAuctionServiceGetInterestGroupAdAuctionDataParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static AdAuctionServiceGetInterestGroupAdAuctionDataParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                AdAuctionServiceGetInterestGroupAdAuctionDataParams result = new AdAuctionServiceGetInterestGroupAdAuctionDataParams(mainDataHeader.elementsOrVersion);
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

    public static final class AdAuctionServiceGetInterestGroupAdAuctionDataResponseParams extends Struct {

        private static final int STRUCT_SIZE = 24;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(24, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public AdAuctionPerSellerRequest[] requestsOrErrors;
        public Uuid mojoBase;

        public AdAuctionServiceGetInterestGroupAdAuctionDataResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public AdAuctionServiceGetInterestGroupAdAuctionDataResponseParams() {
            this(0);
        }

        public static AdAuctionServiceGetInterestGroupAdAuctionDataResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static AdAuctionServiceGetInterestGroupAdAuctionDataResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                AdAuctionServiceGetInterestGroupAdAuctionDataResponseParams result = new AdAuctionServiceGetInterestGroupAdAuctionDataResponseParams(mainDataHeader.elementsOrVersion);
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

    static class AdAuctionServiceGetInterestGroupAdAuctionDataResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        private final AdAuctionService.GetInterestGroupAdAuctionData_Response mCallback;

        AdAuctionServiceGetInterestGroupAdAuctionDataResponseParamsForwardToCallback(AdAuctionService.GetInterestGroupAdAuctionData_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(GET_INTEREST_GROUP_AD_AUCTION_DATA_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                    return false;
                }
                AdAuctionServiceGetInterestGroupAdAuctionDataResponseParams response = AdAuctionServiceGetInterestGroupAdAuctionDataResponseParams.deserialize(messageWithHeader.getPayload());
                mCallback.call(response.requestsOrErrors, response.mojoBase);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    static class AdAuctionServiceGetInterestGroupAdAuctionDataResponseParamsProxyToResponder implements AdAuctionService.GetInterestGroupAdAuctionData_Response {
        private final Core mCore;
        private final MessageReceiver mMessageReceiver;
        private final long mRequestId;

        AdAuctionServiceGetInterestGroupAdAuctionDataResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void call(AdAuctionPerSellerRequest[] requestsOrErrors, Uuid mojoBase) {
            AdAuctionServiceGetInterestGroupAdAuctionDataResponseParams _response = new AdAuctionServiceGetInterestGroupAdAuctionDataResponseParams();
            _response.requestsOrErrors = requestsOrErrors;
            _response.mojoBase = mojoBase;
            ServiceMessage _message = _response.serializeWithHeader(mCore,
                    new MessageHeader(GET_INTEREST_GROUP_AD_AUCTION_DATA_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG, mRequestId));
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

    public static final class AdAuctionServiceDeprecatedReplaceInUrnParams extends Struct {

        private static final int STRUCT_SIZE = 24;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(24, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public Url in0;
        public AdKeywordReplacement[] in1;

        public AdAuctionServiceDeprecatedReplaceInUrnParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public AdAuctionServiceDeprecatedReplaceInUrnParams() {
            this(0);
        }

        public static AdAuctionServiceDeprecatedReplaceInUrnParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static AdAuctionServiceDeprecatedReplaceInUrnParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                AdAuctionServiceDeprecatedReplaceInUrnParams result = new AdAuctionServiceDeprecatedReplaceInUrnParams(mainDataHeader.elementsOrVersion);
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

    public static final class AdAuctionServiceDeprecatedReplaceInUrnResponseParams extends Struct {

        private static final int STRUCT_SIZE = 8;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(8, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];


        public AdAuctionServiceDeprecatedReplaceInUrnResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public AdAuctionServiceDeprecatedReplaceInUrnResponseParams() {
            this(0);
        }

        public static AdAuctionServiceDeprecatedReplaceInUrnResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static AdAuctionServiceDeprecatedReplaceInUrnResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                AdAuctionServiceDeprecatedReplaceInUrnResponseParams result = new AdAuctionServiceDeprecatedReplaceInUrnResponseParams(mainDataHeader.elementsOrVersion);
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

    static class AdAuctionServiceDeprecatedReplaceInUrnResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        private final AdAuctionService.DeprecatedReplaceInUrn_Response mCallback;

        AdAuctionServiceDeprecatedReplaceInUrnResponseParamsForwardToCallback(AdAuctionService.DeprecatedReplaceInUrn_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(DEPRECATED_REPLACE_IN_URN_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                    return false;
                }
                AdAuctionServiceDeprecatedReplaceInUrnResponseParams response = AdAuctionServiceDeprecatedReplaceInUrnResponseParams.deserialize(messageWithHeader.getPayload());
                mCallback.call();
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    static class AdAuctionServiceDeprecatedReplaceInUrnResponseParamsProxyToResponder implements AdAuctionService.DeprecatedReplaceInUrn_Response {
        private final Core mCore;
        private final MessageReceiver mMessageReceiver;
        private final long mRequestId;

        AdAuctionServiceDeprecatedReplaceInUrnResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void call() {
            AdAuctionServiceDeprecatedReplaceInUrnResponseParams _response = new AdAuctionServiceDeprecatedReplaceInUrnResponseParams();
            ServiceMessage _message = _response.serializeWithHeader(mCore,
                    new MessageHeader(DEPRECATED_REPLACE_IN_URN_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG, mRequestId));
            mMessageReceiver.accept(_message);
        }
    }

}
