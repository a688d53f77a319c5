package org.chromium.blink.mojom;

import org.chromium.cc.mojom.RenderFrameMetadata;
import org.chromium.gfx.mojom.RectF;
import org.chromium.gfx.mojom.Size;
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
import org.chromium.mojo_base.mojom.UnguessableToken;
import org.chromium.network.mojom.ParsedPermissionsPolicyDeclaration;
import org.chromium.url.internal.mojom.Origin;
import org.chromium.viz.mojom.FrameSinkId;

/**
 * Wire-level parts of RemoteFrame: the manager, the method ordinals, the client Proxy, the Stub that
 * hands decoded calls to the implementation, and one params struct per call and per reply.
 */
class RemoteFrame_Internal {

    public static final Interface.Manager<RemoteFrame, RemoteFrame.Proxy> MANAGER =
            new Interface.Manager<RemoteFrame, RemoteFrame.Proxy>() {

                @Override
                public String getName() {
                    return "blink.mojom.RemoteFrame";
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
                public Stub buildStub(Core core, RemoteFrame impl) {
                    return new Stub(core, impl);
                }

                @Override
                public RemoteFrame[] buildArray(int size) {
                    return new RemoteFrame[size];
                }
            };

    private static final int B6_ORDINAL = 0;
    private static final int BA_ORDINAL = 1;
    private static final int E0_ORDINAL = 2;
    private static final int E1_ORDINAL = 3;
    private static final int EX_ORDINAL = 4;
    private static final int KB_ORDINAL = 5;
    private static final int NK_ORDINAL = 6;
    private static final int OR_7_ORDINAL = 7;
    private static final int TM_ORDINAL = 8;
    private static final int YL_ORDINAL = 9;
    private static final int AC_ORDINAL = 10;
    private static final int B2_ORDINAL = 11;
    private static final int D8_ORDINAL = 12;
    private static final int EV_ORDINAL = 13;
    private static final int IB_ORDINAL = 14;
    private static final int IZ_ORDINAL = 15;
    private static final int J2_ORDINAL = 16;
    private static final int N7_ORDINAL = 17;
    private static final int OH_ORDINAL = 18;
    private static final int OR_19_ORDINAL = 19;
    private static final int P1_ORDINAL = 20;
    private static final int Q0_ORDINAL = 21;
    private static final int S2_ORDINAL = 22;
    private static final int S_D_ORDINAL = 23;
    private static final int T1_ORDINAL = 24;
    private static final int T_H_ORDINAL = 25;
    private static final int TF_ORDINAL = 26;
    private static final int V_C_ORDINAL = 27;
    private static final int W3_ORDINAL = 28;
    private static final int W_I_ORDINAL = 29;
    private static final int X1_ORDINAL = 30;
    private static final int XO_ORDINAL = 31;
    private static final int Y1_ORDINAL = 32;
    private static final int Z1_ORDINAL = 33;

    public static final class Proxy extends Interface.AbstractProxy implements RemoteFrame.Proxy {

        Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void B6(Size viewportSize, Size visibleViewportSize) {
            RemoteFrameB6Params _message = new RemoteFrameB6Params();
            _message.viewportSize = viewportSize;
            _message.visibleViewportSize = visibleViewportSize;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(B6_ORDINAL)));
        }

        @Override
        public void Ba(RectF recf, ScrollIntoViewParams itVParams) {
            RemoteFrameBaParams _message = new RemoteFrameBaParams();
            _message.recf = recf;
            _message.itVParams = itVParams;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(BA_ORDINAL)));
        }

        @Override
        public void E0(int first, int second) {
            RemoteFrameE0Params _message = new RemoteFrameE0Params();
            _message.first = first;
            _message.second = second;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(E0_ORDINAL)));
        }

        @Override
        public void E1(int value) {
            RemoteFrameE1Params _message = new RemoteFrameE1Params();
            _message.value = value;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(E1_ORDINAL)));
        }

        @Override
        public void Ex(FrameSinkId frameSinkId, boolean setFlag) {
            RemoteFrameExParams _message = new RemoteFrameExParams();
            _message.frameSinkId = frameSinkId;
            _message.setFlag = setFlag;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(EX_ORDINAL)));
        }

        @Override
        public void KB(RemoteFrameToken remoteFrameToken, FrameToken frameToken, int value, FrameReplicationState frameReplicationState, FrameOwnerProperties frameOwnerProperties, boolean flag, UnguessableToken unguessableToken, RemoteFrameInterfacesFromBrowser remoteFrameInterfacesFromBrowser) {
            RemoteFrameKBParams _message = new RemoteFrameKBParams();
            _message.remoteFrameToken = remoteFrameToken;
            _message.frameToken = frameToken;
            _message.value = value;
            _message.frameReplicationState = frameReplicationState;
            _message.frameOwnerProperties = frameOwnerProperties;
            _message.flag = flag;
            _message.unguessableToken = unguessableToken;
            _message.remoteFrameInterfacesFromBrowser = remoteFrameInterfacesFromBrowser;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(KB_ORDINAL)));
        }

        @Override
        public void Nk(boolean flag) {
            RemoteFrameNkParams _message = new RemoteFrameNkParams();
            _message.flag = flag;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(NK_ORDINAL)));
        }

        @Override
        public void Or(UnguessableToken unguessableToken) {
            RemoteFrameOr7Params _message = new RemoteFrameOr7Params();
            _message.unguessableToken = unguessableToken;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(OR_7_ORDINAL)));
        }

        @Override
        public void TM(int value, ParsedPermissionsPolicyDeclaration[] declarations) {
            RemoteFrameTMParams _message = new RemoteFrameTMParams();
            _message.value = value;
            _message.declarations = declarations;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(TM_ORDINAL)));
        }

        @Override
        public void YL(IntrinsicSizingInfo intrinsicSizingInfo) {
            RemoteFrameYLParams _message = new RemoteFrameYLParams();
            _message.intrinsicSizingInfo = intrinsicSizingInfo;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(YL_ORDINAL)));
        }

        @Override
        public void ac() {
            RemoteFrameAcParams _message = new RemoteFrameAcParams();
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(AC_ORDINAL)));
        }

        @Override
        public void b2() {
            RemoteFrameB2Params _message = new RemoteFrameB2Params();
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(B2_ORDINAL)));
        }

        @Override
        public void d8(ResourceTimingInfo resourceTimingInfo) {
            RemoteFrameD8Params _message = new RemoteFrameD8Params();
            _message.resourceTimingInfo = resourceTimingInfo;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(D8_ORDINAL)));
        }

        @Override
        public void ev(boolean setFlag) {
            RemoteFrameEvParams _message = new RemoteFrameEvParams();
            _message.setFlag = setFlag;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(EV_ORDINAL)));
        }

        @Override
        public void ib() {
            RemoteFrameIbParams _message = new RemoteFrameIbParams();
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(IB_ORDINAL)));
        }

        @Override
        public void iz(RenderFrameMetadata renderFrameMetadata) {
            RemoteFrameIzParams _message = new RemoteFrameIzParams();
            _message.renderFrameMetadata = renderFrameMetadata;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(IZ_ORDINAL)));
        }

        @Override
        public void j2(int[] values) {
            RemoteFrameJ2Params _message = new RemoteFrameJ2Params();
            _message.values = values;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(J2_ORDINAL)));
        }

        @Override
        public void n7() {
            RemoteFrameN7Params _message = new RemoteFrameN7Params();
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(N7_ORDINAL)));
        }

        @Override
        public void oh() {
            RemoteFrameOhParams _message = new RemoteFrameOhParams();
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(OH_ORDINAL)));
        }

        @Override
        public void or(FullscreenOptions fullscreenOptions) {
            RemoteFrameOr19Params _message = new RemoteFrameOr19Params();
            _message.fullscreenOptions = fullscreenOptions;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(OR_19_ORDINAL)));
        }

        @Override
        public void p1(FrameOwnerProperties frameOwnerProperties) {
            RemoteFrameP1Params _message = new RemoteFrameP1Params();
            _message.frameOwnerProperties = frameOwnerProperties;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(P1_ORDINAL)));
        }

        @Override
        public void q0(boolean setFlag) {
            RemoteFrameQ0Params _message = new RemoteFrameQ0Params();
            _message.setFlag = setFlag;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(Q0_ORDINAL)));
        }

        @Override
        public void s2(boolean setFlag) {
            RemoteFrameS2Params _message = new RemoteFrameS2Params();
            _message.setFlag = setFlag;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(S2_ORDINAL)));
        }

        @Override
        public void sD(String first, String second) {
            RemoteFrameSDParams _message = new RemoteFrameSDParams();
            _message.first = first;
            _message.second = second;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(S_D_ORDINAL)));
        }

        @Override
        public void t1() {
            RemoteFrameT1Params _message = new RemoteFrameT1Params();
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(T1_ORDINAL)));
        }

        @Override
        public void tH(String text) {
            RemoteFrameTHParams _message = new RemoteFrameTHParams();
            _message.text = text;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(T_H_ORDINAL)));
        }

        @Override
        public void tf() {
            RemoteFrameTfParams _message = new RemoteFrameTfParams();
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(TF_ORDINAL)));
        }

        @Override
        public void vC(CreateRemoteChildParams[] params, UnguessableToken unguessableToken) {
            RemoteFrameVCParams _message = new RemoteFrameVCParams();
            _message.params = params;
            _message.unguessableToken = unguessableToken;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(V_C_ORDINAL)));
        }

        @Override
        public void w3(int first, int second) {
            RemoteFrameW3Params _message = new RemoteFrameW3Params();
            _message.first = first;
            _message.second = second;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(W3_ORDINAL)));
        }

        @Override
        public void wI() {
            RemoteFrameWIParams _message = new RemoteFrameWIParams();
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(W_I_ORDINAL)));
        }

        @Override
        public void x1(boolean setFlag) {
            RemoteFrameX1Params _message = new RemoteFrameX1Params();
            _message.setFlag = setFlag;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(X1_ORDINAL)));
        }

        @Override
        public void xo(Origin origin, boolean isTransient) {
            RemoteFrameXoParams _message = new RemoteFrameXoParams();
            _message.origin = origin;
            _message.isTransient = isTransient;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(XO_ORDINAL)));
        }

        @Override
        public void y1(FrameToken frameToken) {
            RemoteFrameY1Params _message = new RemoteFrameY1Params();
            _message.frameToken = frameToken;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(Y1_ORDINAL)));
        }

        @Override
        public void z1(FramePolicy framePolicy) {
            RemoteFrameZ1Params _message = new RemoteFrameZ1Params();
            _message.framePolicy = framePolicy;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(Z1_ORDINAL)));
        }
    }

    public static final class Stub extends Interface.Stub<RemoteFrame> {

        Stub(Core core, RemoteFrame impl) {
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
                    case B6_ORDINAL: {
                        RemoteFrameB6Params data = RemoteFrameB6Params.deserialize(messageWithHeader.getPayload());
                        getImpl().B6(data.viewportSize, data.visibleViewportSize);
                        return true;
                    }
                    case BA_ORDINAL: {
                        RemoteFrameBaParams data = RemoteFrameBaParams.deserialize(messageWithHeader.getPayload());
                        getImpl().Ba(data.recf, data.itVParams);
                        return true;
                    }
                    case E0_ORDINAL: {
                        RemoteFrameE0Params data = RemoteFrameE0Params.deserialize(messageWithHeader.getPayload());
                        getImpl().E0(data.first, data.second);
                        return true;
                    }
                    case E1_ORDINAL: {
                        RemoteFrameE1Params data = RemoteFrameE1Params.deserialize(messageWithHeader.getPayload());
                        getImpl().E1(data.value);
                        return true;
                    }
                    case EX_ORDINAL: {
                        RemoteFrameExParams data = RemoteFrameExParams.deserialize(messageWithHeader.getPayload());
                        getImpl().Ex(data.frameSinkId, data.setFlag);
                        return true;
                    }
                    case KB_ORDINAL: {
                        RemoteFrameKBParams data = RemoteFrameKBParams.deserialize(messageWithHeader.getPayload());
                        getImpl().KB(data.remoteFrameToken, data.frameToken, data.value, data.frameReplicationState, data.frameOwnerProperties, data.flag, data.unguessableToken, data.remoteFrameInterfacesFromBrowser);
                        return true;
                    }
                    case NK_ORDINAL: {
                        RemoteFrameNkParams data = RemoteFrameNkParams.deserialize(messageWithHeader.getPayload());
                        getImpl().Nk(data.flag);
                        return true;
                    }
                    case OR_7_ORDINAL: {
                        RemoteFrameOr7Params data = RemoteFrameOr7Params.deserialize(messageWithHeader.getPayload());
                        getImpl().Or(data.unguessableToken);
                        return true;
                    }
                    case TM_ORDINAL: {
                        RemoteFrameTMParams data = RemoteFrameTMParams.deserialize(messageWithHeader.getPayload());
                        getImpl().TM(data.value, data.declarations);
                        return true;
                    }
                    case YL_ORDINAL: {
                        RemoteFrameYLParams data = RemoteFrameYLParams.deserialize(messageWithHeader.getPayload());
                        getImpl().YL(data.intrinsicSizingInfo);
                        return true;
                    }
                    case AC_ORDINAL: {
                        RemoteFrameAcParams data = RemoteFrameAcParams.deserialize(messageWithHeader.getPayload());
                        getImpl().ac();
                        return true;
                    }
                    case B2_ORDINAL: {
                        RemoteFrameB2Params data = RemoteFrameB2Params.deserialize(messageWithHeader.getPayload());
                        getImpl().b2();
                        return true;
                    }
                    case D8_ORDINAL: {
                        RemoteFrameD8Params data = RemoteFrameD8Params.deserialize(messageWithHeader.getPayload());
                        getImpl().d8(data.resourceTimingInfo);
                        return true;
                    }
                    case EV_ORDINAL: {
                        RemoteFrameEvParams data = RemoteFrameEvParams.deserialize(messageWithHeader.getPayload());
                        getImpl().ev(data.setFlag);
                        return true;
                    }
                    case IB_ORDINAL: {
                        RemoteFrameIbParams data = RemoteFrameIbParams.deserialize(messageWithHeader.getPayload());
                        getImpl().ib();
                        return true;
                    }
                    case IZ_ORDINAL: {
                        RemoteFrameIzParams data = RemoteFrameIzParams.deserialize(messageWithHeader.getPayload());
                        getImpl().iz(data.renderFrameMetadata);
                        return true;
                    }
                    case J2_ORDINAL: {
                        RemoteFrameJ2Params data = RemoteFrameJ2Params.deserialize(messageWithHeader.getPayload());
                        getImpl().j2(data.values);
                        return true;
                    }
                    case N7_ORDINAL: {
                        RemoteFrameN7Params data = RemoteFrameN7Params.deserialize(messageWithHeader.getPayload());
                        getImpl().n7();
                        return true;
                    }
                    case OH_ORDINAL: {
                        RemoteFrameOhParams data = RemoteFrameOhParams.deserialize(messageWithHeader.getPayload());
                        getImpl().oh();
                        return true;
                    }
                    case OR_19_ORDINAL: {
                        RemoteFrameOr19Params data = RemoteFrameOr19Params.deserialize(messageWithHeader.getPayload());
                        getImpl().or(data.fullscreenOptions);
                        return true;
                    }
                    case P1_ORDINAL: {
                        RemoteFrameP1Params data = RemoteFrameP1Params.deserialize(messageWithHeader.getPayload());
                        getImpl().p1(data.frameOwnerProperties);
                        return true;
                    }
                    case Q0_ORDINAL: {
                        RemoteFrameQ0Params data = RemoteFrameQ0Params.deserialize(messageWithHeader.getPayload());
                        getImpl().q0(data.setFlag);
                        return true;
                    }
                    case S2_ORDINAL: {
                        RemoteFrameS2Params data = RemoteFrameS2Params.deserialize(messageWithHeader.getPayload());
                        getImpl().s2(data.setFlag);
                        return true;
                    }
                    case S_D_ORDINAL: {
                        RemoteFrameSDParams data = RemoteFrameSDParams.deserialize(messageWithHeader.getPayload());
                        getImpl().sD(data.first, data.second);
                        return true;
                    }
                    case T1_ORDINAL: {
                        RemoteFrameT1Params data = RemoteFrameT1Params.deserialize(messageWithHeader.getPayload());
                        getImpl().t1();
                        return true;
                    }
                    case T_H_ORDINAL: {
                        RemoteFrameTHParams data = RemoteFrameTHParams.deserialize(messageWithHeader.getPayload());
                        getImpl().tH(data.text);
                        return true;
                    }
                    case TF_ORDINAL: {
                        RemoteFrameTfParams data = RemoteFrameTfParams.deserialize(messageWithHeader.getPayload());
                        getImpl().tf();
                        return true;
                    }
                    case V_C_ORDINAL: {
                        RemoteFrameVCParams data = RemoteFrameVCParams.deserialize(messageWithHeader.getPayload());
                        getImpl().vC(data.params, data.unguessableToken);
                        return true;
                    }
                    case W3_ORDINAL: {
                        RemoteFrameW3Params data = RemoteFrameW3Params.deserialize(messageWithHeader.getPayload());
                        getImpl().w3(data.first, data.second);
                        return true;
                    }
                    case W_I_ORDINAL: {
                        RemoteFrameWIParams data = RemoteFrameWIParams.deserialize(messageWithHeader.getPayload());
                        getImpl().wI();
                        return true;
                    }
                    case X1_ORDINAL: {
                        RemoteFrameX1Params data = RemoteFrameX1Params.deserialize(messageWithHeader.getPayload());
                        getImpl().x1(data.setFlag);
                        return true;
                    }
                    case XO_ORDINAL: {
                        RemoteFrameXoParams data = RemoteFrameXoParams.deserialize(messageWithHeader.getPayload());
                        getImpl().xo(data.origin, data.isTransient);
                        return true;
                    }
                    case Y1_ORDINAL: {
                        RemoteFrameY1Params data = RemoteFrameY1Params.deserialize(messageWithHeader.getPayload());
                        getImpl().y1(data.frameToken);
                        return true;
                    }
                    case Z1_ORDINAL: {
                        RemoteFrameZ1Params data = RemoteFrameZ1Params.deserialize(messageWithHeader.getPayload());
                        getImpl().z1(data.framePolicy);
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
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    public static final class RemoteFrameB6Params extends Struct {

        private static final int STRUCT_SIZE = 24;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(24, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public Size viewportSize;
        public Size visibleViewportSize;

        public RemoteFrameB6Params(int version) {
            super(STRUCT_SIZE, version);
        }

        public RemoteFrameB6Params() {
            this(0);
        }

        public static RemoteFrameB6Params deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static RemoteFrameB6Params decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                RemoteFrameB6Params result = new RemoteFrameB6Params(mainDataHeader.elementsOrVersion);
                result.viewportSize = Size.decode(decoder0.readPointer(8, true));
                result.visibleViewportSize = Size.decode(decoder0.readPointer(16, true));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.viewportSize, 8, true);
            encoder0.encode(this.visibleViewportSize, 16, true);
        }
    }

    public static final class RemoteFrameBaParams extends Struct {

        private static final int STRUCT_SIZE = 24;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(24, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public RectF recf;
        public ScrollIntoViewParams itVParams;

        public RemoteFrameBaParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public RemoteFrameBaParams() {
            this(0);
        }

        public static RemoteFrameBaParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static RemoteFrameBaParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                RemoteFrameBaParams result = new RemoteFrameBaParams(mainDataHeader.elementsOrVersion);
                result.recf = RectF.decode(decoder0.readPointer(8, true));
                result.itVParams = ScrollIntoViewParams.decode(decoder0.readPointer(16, true));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.recf, 8, true);
            encoder0.encode(this.itVParams, 16, true);
        }
    }

    public static final class RemoteFrameE0Params extends Struct {

        private static final int STRUCT_SIZE = 16;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public int first;
        public int second;

        public RemoteFrameE0Params(int version) {
            super(STRUCT_SIZE, version);
        }

        public RemoteFrameE0Params() {
            this(0);
        }

        public static RemoteFrameE0Params deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static RemoteFrameE0Params decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                RemoteFrameE0Params result = new RemoteFrameE0Params(mainDataHeader.elementsOrVersion);
                result.first = decoder0.readInt(8);
                result.second = decoder0.readInt(12);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.first, 8);
            encoder0.encode(this.second, 12);
        }
    }

    public static final class RemoteFrameE1Params extends Struct {

        private static final int STRUCT_SIZE = 16;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public int value;

        public RemoteFrameE1Params(int version) {
            super(STRUCT_SIZE, version);
        }

        public RemoteFrameE1Params() {
            this(0);
        }

        public static RemoteFrameE1Params deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static RemoteFrameE1Params decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                RemoteFrameE1Params result = new RemoteFrameE1Params(mainDataHeader.elementsOrVersion);
                result.value = decoder0.readInt(8);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.value, 8);
        }
    }

    public static final class RemoteFrameExParams extends Struct {

        private static final int STRUCT_SIZE = 24;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(24, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public FrameSinkId frameSinkId;
        public boolean setFlag;

        public RemoteFrameExParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public RemoteFrameExParams() {
            this(0);
        }

        public static RemoteFrameExParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static RemoteFrameExParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                RemoteFrameExParams result = new RemoteFrameExParams(mainDataHeader.elementsOrVersion);
                result.frameSinkId = FrameSinkId.decode(decoder0.readPointer(8, true));
                result.setFlag = decoder0.readBoolean(16, 0);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.frameSinkId, 8, true);
            encoder0.encode(this.setFlag, 16, 0);
        }
    }

    public static final class RemoteFrameKBParams extends Struct {

        private static final int STRUCT_SIZE = 80;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(80, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public RemoteFrameToken remoteFrameToken;
        public FrameToken frameToken;
        public int value;
        public FrameReplicationState frameReplicationState;
        public FrameOwnerProperties frameOwnerProperties;
        public boolean flag;
        public UnguessableToken unguessableToken;
        public RemoteFrameInterfacesFromBrowser remoteFrameInterfacesFromBrowser;

        public RemoteFrameKBParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public RemoteFrameKBParams() {
            this(0);
        }

        public static RemoteFrameKBParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static RemoteFrameKBParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                RemoteFrameKBParams result = new RemoteFrameKBParams(mainDataHeader.elementsOrVersion);
                result.remoteFrameToken = RemoteFrameToken.f(decoder0.readPointer(8, true));
                result.frameToken = FrameToken.decode(decoder0, 16);
                result.value = decoder0.readInt(32);
                result.frameReplicationState = FrameReplicationState.decode(decoder0.readPointer(40, true));
                result.frameOwnerProperties = FrameOwnerProperties.decode(decoder0.readPointer(48, true));
                result.flag = decoder0.readBoolean(56, 0);
                result.unguessableToken = UnguessableToken.decode(decoder0.readPointer(64, true));
                result.remoteFrameInterfacesFromBrowser = RemoteFrameInterfacesFromBrowser.f(decoder0.readPointer(72, true));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.remoteFrameToken, 8, true);
            encoder0.encode(this.frameToken, 16, true);
            encoder0.encode(this.value, 32);
            encoder0.encode(this.frameReplicationState, 40, true);
            encoder0.encode(this.frameOwnerProperties, 48, true);
            encoder0.encode(this.flag, 56, 0);
            encoder0.encode(this.unguessableToken, 64, true);
            encoder0.encode(this.remoteFrameInterfacesFromBrowser, 72, true);
        }
    }

    public static final class RemoteFrameNkParams extends Struct {

        private static final int STRUCT_SIZE = 16;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public boolean flag;

        public RemoteFrameNkParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public RemoteFrameNkParams() {
            this(0);
        }

        public static RemoteFrameNkParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static RemoteFrameNkParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                RemoteFrameNkParams result = new RemoteFrameNkParams(mainDataHeader.elementsOrVersion);
                result.flag = decoder0.readBoolean(8, 0);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.flag, 8, 0);
        }
    }

    public static final class RemoteFrameOr7Params extends Struct {

        private static final int STRUCT_SIZE = 16;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public UnguessableToken unguessableToken;

        public RemoteFrameOr7Params(int version) {
            super(STRUCT_SIZE, version);
        }

        public RemoteFrameOr7Params() {
            this(0);
        }

        public static RemoteFrameOr7Params deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static RemoteFrameOr7Params decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                RemoteFrameOr7Params result = new RemoteFrameOr7Params(mainDataHeader.elementsOrVersion);
                result.unguessableToken = UnguessableToken.decode(decoder0.readPointer(8, true));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.unguessableToken, 8, true);
        }
    }

    public static final class RemoteFrameTMParams extends Struct {

        private static final int STRUCT_SIZE = 24;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(24, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public int value;
        public ParsedPermissionsPolicyDeclaration[] declarations;

        public RemoteFrameTMParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public RemoteFrameTMParams() {
            this(0);
        }

        public static RemoteFrameTMParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static RemoteFrameTMParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                RemoteFrameTMParams result = new RemoteFrameTMParams(mainDataHeader.elementsOrVersion);
                result.value = decoder0.readInt(8);
                Decoder decoder1 = decoder0.readPointer(16, true);
                if (decoder1 != null) {
                    DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                    result.declarations = new ParsedPermissionsPolicyDeclaration[si1.elementsOrVersion];
                    for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                        result.declarations[i1] = ParsedPermissionsPolicyDeclaration.decode(decoder1.readPointer(8 + 8 * i1, false));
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
            encoder0.encode(this.value, 8);
            if (this.declarations == null) {
                encoder0.encodeNullPointer(16, true);
            } else {
                Encoder encoder1 = encoder0.encodePointerArray(this.declarations.length, 16, -1);
                for (int i0 = 0; i0 < this.declarations.length; ++i0) {
                    encoder1.encode(this.declarations[i0], 8 + 8 * i0, false);
                }
            }
        }
    }

    public static final class RemoteFrameYLParams extends Struct {

        private static final int STRUCT_SIZE = 16;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public IntrinsicSizingInfo intrinsicSizingInfo;

        public RemoteFrameYLParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public RemoteFrameYLParams() {
            this(0);
        }

        public static RemoteFrameYLParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static RemoteFrameYLParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                RemoteFrameYLParams result = new RemoteFrameYLParams(mainDataHeader.elementsOrVersion);
                result.intrinsicSizingInfo = IntrinsicSizingInfo.decode(decoder0.readPointer(8, true));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.intrinsicSizingInfo, 8, true);
        }
    }

    public static final class RemoteFrameAcParams extends Struct {

        private static final int STRUCT_SIZE = 8;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(8, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];


        public RemoteFrameAcParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public RemoteFrameAcParams() {
            this(0);
        }

        public static RemoteFrameAcParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static RemoteFrameAcParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                RemoteFrameAcParams result = new RemoteFrameAcParams(mainDataHeader.elementsOrVersion);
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

    public static final class RemoteFrameB2Params extends Struct {

        private static final int STRUCT_SIZE = 8;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(8, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];


        public RemoteFrameB2Params(int version) {
            super(STRUCT_SIZE, version);
        }

        public RemoteFrameB2Params() {
            this(0);
        }

        public static RemoteFrameB2Params deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static RemoteFrameB2Params decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                RemoteFrameB2Params result = new RemoteFrameB2Params(mainDataHeader.elementsOrVersion);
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

    public static final class RemoteFrameD8Params extends Struct {

        private static final int STRUCT_SIZE = 16;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public ResourceTimingInfo resourceTimingInfo;

        public RemoteFrameD8Params(int version) {
            super(STRUCT_SIZE, version);
        }

        public RemoteFrameD8Params() {
            this(0);
        }

        public static RemoteFrameD8Params deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static RemoteFrameD8Params decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                RemoteFrameD8Params result = new RemoteFrameD8Params(mainDataHeader.elementsOrVersion);
                result.resourceTimingInfo = ResourceTimingInfo.decode(decoder0.readPointer(8, true));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.resourceTimingInfo, 8, true);
        }
    }

    public static final class RemoteFrameEvParams extends Struct {

        private static final int STRUCT_SIZE = 16;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public boolean setFlag;

        public RemoteFrameEvParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public RemoteFrameEvParams() {
            this(0);
        }

        public static RemoteFrameEvParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static RemoteFrameEvParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                RemoteFrameEvParams result = new RemoteFrameEvParams(mainDataHeader.elementsOrVersion);
                result.setFlag = decoder0.readBoolean(8, 0);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.setFlag, 8, 0);
        }
    }

    public static final class RemoteFrameIbParams extends Struct {

        private static final int STRUCT_SIZE = 8;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(8, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];


        public RemoteFrameIbParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public RemoteFrameIbParams() {
            this(0);
        }

        public static RemoteFrameIbParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static RemoteFrameIbParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                RemoteFrameIbParams result = new RemoteFrameIbParams(mainDataHeader.elementsOrVersion);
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

    public static final class RemoteFrameIzParams extends Struct {

        private static final int STRUCT_SIZE = 16;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public RenderFrameMetadata renderFrameMetadata;

        public RemoteFrameIzParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public RemoteFrameIzParams() {
            this(0);
        }

        public static RemoteFrameIzParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static RemoteFrameIzParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                RemoteFrameIzParams result = new RemoteFrameIzParams(mainDataHeader.elementsOrVersion);
                result.renderFrameMetadata = RenderFrameMetadata.decode(decoder0.readPointer(8, true));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.renderFrameMetadata, 8, true);
        }
    }

    public static final class RemoteFrameJ2Params extends Struct {

        private static final int STRUCT_SIZE = 16;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public int[] values;

        public RemoteFrameJ2Params(int version) {
            super(STRUCT_SIZE, version);
        }

        public RemoteFrameJ2Params() {
            this(0);
        }

        public static RemoteFrameJ2Params deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static RemoteFrameJ2Params decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                RemoteFrameJ2Params result = new RemoteFrameJ2Params(mainDataHeader.elementsOrVersion);
                result.values = decoder0.readInts(8, 1, -1);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.values, 8, 1, -1);
        }
    }

    public static final class RemoteFrameN7Params extends Struct {

        private static final int STRUCT_SIZE = 8;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(8, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];


        public RemoteFrameN7Params(int version) {
            super(STRUCT_SIZE, version);
        }

        public RemoteFrameN7Params() {
            this(0);
        }

        public static RemoteFrameN7Params deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static RemoteFrameN7Params decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                RemoteFrameN7Params result = new RemoteFrameN7Params(mainDataHeader.elementsOrVersion);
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

    public static final class RemoteFrameOhParams extends Struct {

        private static final int STRUCT_SIZE = 8;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(8, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];


        public RemoteFrameOhParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public RemoteFrameOhParams() {
            this(0);
        }

        public static RemoteFrameOhParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static RemoteFrameOhParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                RemoteFrameOhParams result = new RemoteFrameOhParams(mainDataHeader.elementsOrVersion);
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

    public static final class RemoteFrameOr19Params extends Struct {

        private static final int STRUCT_SIZE = 16;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public FullscreenOptions fullscreenOptions;

        public RemoteFrameOr19Params(int version) {
            super(STRUCT_SIZE, version);
        }

        public RemoteFrameOr19Params() {
            this(0);
        }

        public static RemoteFrameOr19Params deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static RemoteFrameOr19Params decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                RemoteFrameOr19Params result = new RemoteFrameOr19Params(mainDataHeader.elementsOrVersion);
                result.fullscreenOptions = FullscreenOptions.decode(decoder0.readPointer(8, true));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.fullscreenOptions, 8, true);
        }
    }

    public static final class RemoteFrameP1Params extends Struct {

        private static final int STRUCT_SIZE = 16;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public FrameOwnerProperties frameOwnerProperties;

        public RemoteFrameP1Params(int version) {
            super(STRUCT_SIZE, version);
        }

        public RemoteFrameP1Params() {
            this(0);
        }

        public static RemoteFrameP1Params deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static RemoteFrameP1Params decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                RemoteFrameP1Params result = new RemoteFrameP1Params(mainDataHeader.elementsOrVersion);
                result.frameOwnerProperties = FrameOwnerProperties.decode(decoder0.readPointer(8, true));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.frameOwnerProperties, 8, true);
        }
    }

    public static final class RemoteFrameQ0Params extends Struct {

        private static final int STRUCT_SIZE = 16;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public boolean setFlag;

        public RemoteFrameQ0Params(int version) {
            super(STRUCT_SIZE, version);
        }

        public RemoteFrameQ0Params() {
            this(0);
        }

        public static RemoteFrameQ0Params deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static RemoteFrameQ0Params decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                RemoteFrameQ0Params result = new RemoteFrameQ0Params(mainDataHeader.elementsOrVersion);
                result.setFlag = decoder0.readBoolean(8, 0);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.setFlag, 8, 0);
        }
    }

    public static final class RemoteFrameS2Params extends Struct {

        private static final int STRUCT_SIZE = 16;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public boolean setFlag;

        public RemoteFrameS2Params(int version) {
            super(STRUCT_SIZE, version);
        }

        public RemoteFrameS2Params() {
            this(0);
        }

        public static RemoteFrameS2Params deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static RemoteFrameS2Params decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                RemoteFrameS2Params result = new RemoteFrameS2Params(mainDataHeader.elementsOrVersion);
                result.setFlag = decoder0.readBoolean(8, 0);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.setFlag, 8, 0);
        }
    }

    public static final class RemoteFrameSDParams extends Struct {

        private static final int STRUCT_SIZE = 24;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(24, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public String first;
        public String second;

        public RemoteFrameSDParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public RemoteFrameSDParams() {
            this(0);
        }

        public static RemoteFrameSDParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static RemoteFrameSDParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                RemoteFrameSDParams result = new RemoteFrameSDParams(mainDataHeader.elementsOrVersion);
                result.first = decoder0.readString(8, true);
                result.second = decoder0.readString(16, true);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.first, 8, true);
            encoder0.encode(this.second, 16, true);
        }
    }

    public static final class RemoteFrameT1Params extends Struct {

        private static final int STRUCT_SIZE = 8;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(8, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];


        public RemoteFrameT1Params(int version) {
            super(STRUCT_SIZE, version);
        }

        public RemoteFrameT1Params() {
            this(0);
        }

        public static RemoteFrameT1Params deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static RemoteFrameT1Params decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                RemoteFrameT1Params result = new RemoteFrameT1Params(mainDataHeader.elementsOrVersion);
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

    public static final class RemoteFrameTHParams extends Struct {

        private static final int STRUCT_SIZE = 16;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public String text;

        public RemoteFrameTHParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public RemoteFrameTHParams() {
            this(0);
        }

        public static RemoteFrameTHParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static RemoteFrameTHParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                RemoteFrameTHParams result = new RemoteFrameTHParams(mainDataHeader.elementsOrVersion);
                result.text = decoder0.readString(8, true);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.text, 8, true);
        }
    }

    public static final class RemoteFrameTfParams extends Struct {

        private static final int STRUCT_SIZE = 8;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(8, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];


        public RemoteFrameTfParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public RemoteFrameTfParams() {
            this(0);
        }

        public static RemoteFrameTfParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static RemoteFrameTfParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                RemoteFrameTfParams result = new RemoteFrameTfParams(mainDataHeader.elementsOrVersion);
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

    public static final class RemoteFrameVCParams extends Struct {

        private static final int STRUCT_SIZE = 24;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(24, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public CreateRemoteChildParams[] params;
        public UnguessableToken unguessableToken;

        public RemoteFrameVCParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public RemoteFrameVCParams() {
            this(0);
        }

        public static RemoteFrameVCParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static RemoteFrameVCParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                RemoteFrameVCParams result = new RemoteFrameVCParams(mainDataHeader.elementsOrVersion);
                Decoder decoder1 = decoder0.readPointer(8, true);
                if (decoder1 != null) {
                    DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                    result.params = new CreateRemoteChildParams[si1.elementsOrVersion];
                    for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                        result.params[i1] = CreateRemoteChildParams.decode(decoder1.readPointer(8 + 8 * i1, false));
                    }
                }
                result.unguessableToken = UnguessableToken.decode(decoder0.readPointer(16, true));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            if (this.params == null) {
                encoder0.encodeNullPointer(8, true);
            } else {
                Encoder encoder1 = encoder0.encodePointerArray(this.params.length, 8, -1);
                for (int i0 = 0; i0 < this.params.length; ++i0) {
                    encoder1.encode(this.params[i0], 8 + 8 * i0, false);
                }
            }
            encoder0.encode(this.unguessableToken, 16, true);
        }
    }

    public static final class RemoteFrameW3Params extends Struct {

        private static final int STRUCT_SIZE = 16;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public int first;
        public int second;

        public RemoteFrameW3Params(int version) {
            super(STRUCT_SIZE, version);
        }

        public RemoteFrameW3Params() {
            this(0);
        }

        public static RemoteFrameW3Params deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static RemoteFrameW3Params decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                RemoteFrameW3Params result = new RemoteFrameW3Params(mainDataHeader.elementsOrVersion);
                result.first = decoder0.readInt(8);
                result.second = decoder0.readInt(12);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.first, 8);
            encoder0.encode(this.second, 12);
        }
    }

    public static final class RemoteFrameWIParams extends Struct {

        private static final int STRUCT_SIZE = 8;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(8, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];


        public RemoteFrameWIParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public RemoteFrameWIParams() {
            this(0);
        }

        public static RemoteFrameWIParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static RemoteFrameWIParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                RemoteFrameWIParams result = new RemoteFrameWIParams(mainDataHeader.elementsOrVersion);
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

    public static final class RemoteFrameX1Params extends Struct {

        private static final int STRUCT_SIZE = 16;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public boolean setFlag;

        public RemoteFrameX1Params(int version) {
            super(STRUCT_SIZE, version);
        }

        public RemoteFrameX1Params() {
            this(0);
        }

        public static RemoteFrameX1Params deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static RemoteFrameX1Params decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                RemoteFrameX1Params result = new RemoteFrameX1Params(mainDataHeader.elementsOrVersion);
                result.setFlag = decoder0.readBoolean(8, 0);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.setFlag, 8, 0);
        }
    }

    public static final class RemoteFrameXoParams extends Struct {

        private static final int STRUCT_SIZE = 24;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(24, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public Origin origin;
        public boolean isTransient;

        public RemoteFrameXoParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public RemoteFrameXoParams() {
            this(0);
        }

        public static RemoteFrameXoParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static RemoteFrameXoParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                RemoteFrameXoParams result = new RemoteFrameXoParams(mainDataHeader.elementsOrVersion);
                result.origin = Origin.decode(decoder0.readPointer(8, true));
                result.isTransient = decoder0.readBoolean(16, 0);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.origin, 8, true);
            encoder0.encode(this.isTransient, 16, 0);
        }
    }

    public static final class RemoteFrameY1Params extends Struct {

        private static final int STRUCT_SIZE = 24;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(24, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public FrameToken frameToken;

        public RemoteFrameY1Params(int version) {
            super(STRUCT_SIZE, version);
        }

        public RemoteFrameY1Params() {
            this(0);
        }

        public static RemoteFrameY1Params deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static RemoteFrameY1Params decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                RemoteFrameY1Params result = new RemoteFrameY1Params(mainDataHeader.elementsOrVersion);
                result.frameToken = FrameToken.decode(decoder0, 8);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.frameToken, 8, true);
        }
    }

    public static final class RemoteFrameZ1Params extends Struct {

        private static final int STRUCT_SIZE = 16;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public FramePolicy framePolicy;

        public RemoteFrameZ1Params(int version) {
            super(STRUCT_SIZE, version);
        }

        public RemoteFrameZ1Params() {
            this(0);
        }

        public static RemoteFrameZ1Params deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static RemoteFrameZ1Params decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                RemoteFrameZ1Params result = new RemoteFrameZ1Params(mainDataHeader.elementsOrVersion);
                result.framePolicy = FramePolicy.decode(decoder0.readPointer(8, true));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.framePolicy, 8, true);
        }
    }

}
