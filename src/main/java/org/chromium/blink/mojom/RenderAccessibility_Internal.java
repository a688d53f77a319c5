package org.chromium.blink.mojom;

import org.chromium.ax.mojom.AxActionData;
import org.chromium.ax.mojom.AxMode;
import org.chromium.gfx.mojom.Point;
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
 * Wire-level parts of RenderAccessibility: the manager, the method ordinals, the client Proxy, the Stub that
 * hands decoded calls to the implementation, and one params struct per call and per reply.
 */
class RenderAccessibility_Internal {

    public static final Interface.Manager<RenderAccessibility, RenderAccessibility.Proxy> MANAGER =
            new Interface.Manager<RenderAccessibility, RenderAccessibility.Proxy>() {

                @Override
                public String getName() {
                    return "blink.mojom.RenderAccessibility";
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
                public Stub buildStub(Core core, RenderAccessibility impl) {
                    return new Stub(core, impl);
                }

                @Override
                public RenderAccessibility[] buildArray(int size) {
                    return new RenderAccessibility[size];
                }
            };

    private static final int HIT_TEST_ORDINAL = 0;
    private static final int PERFORM_ACTION_ORDINAL = 1;
    private static final int FLUSH_ORDINAL = 2;
    private static final int RESET_ORDINAL = 3;
    private static final int SET_MODE_ORDINAL = 4;

    public static final class Proxy extends Interface.AbstractProxy implements RenderAccessibility.Proxy {

        Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void hitTest(Point point, int value, int otherValue, HitTest_Response callback) {
            RenderAccessibilityHitTestParams _message = new RenderAccessibilityHitTestParams();
            _message.point = point;
            _message.value = value;
            _message.otherValue = otherValue;
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(HIT_TEST_ORDINAL, MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG, 0)),
                    new RenderAccessibilityHitTestResponseParamsForwardToCallback(callback));
        }

        @Override
        public void performAction(AxActionData axActionData) {
            RenderAccessibilityPerformActionParams _message = new RenderAccessibilityPerformActionParams();
            _message.axActionData = axActionData;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(PERFORM_ACTION_ORDINAL)));
        }

        @Override
        public void flush() {
            RenderAccessibilityFlushParams _message = new RenderAccessibilityFlushParams();
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(FLUSH_ORDINAL)));
        }

        @Override
        public void reset(int value) {
            RenderAccessibilityResetParams _message = new RenderAccessibilityResetParams();
            _message.value = value;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(RESET_ORDINAL)));
        }

        @Override
        public void setMode(AxMode axMode, int value) {
            RenderAccessibilitySetModeParams _message = new RenderAccessibilitySetModeParams();
            _message.axMode = axMode;
            _message.value = value;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(SET_MODE_ORDINAL)));
        }
    }

    public static final class Stub extends Interface.Stub<RenderAccessibility> {

        Stub(Core core, RenderAccessibility impl) {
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
                    case PERFORM_ACTION_ORDINAL: {
                        RenderAccessibilityPerformActionParams data = RenderAccessibilityPerformActionParams.deserialize(messageWithHeader.getPayload());
                        getImpl().performAction(data.axActionData);
                        return true;
                    }
                    case FLUSH_ORDINAL: {
                        RenderAccessibilityFlushParams data = RenderAccessibilityFlushParams.deserialize(messageWithHeader.getPayload());
                        getImpl().flush();
                        return true;
                    }
                    case RESET_ORDINAL: {
                        RenderAccessibilityResetParams data = RenderAccessibilityResetParams.deserialize(messageWithHeader.getPayload());
                        getImpl().reset(data.value);
                        return true;
                    }
                    case SET_MODE_ORDINAL: {
                        RenderAccessibilitySetModeParams data = RenderAccessibilitySetModeParams.deserialize(messageWithHeader.getPayload());
                        getImpl().setMode(data.axMode, data.value);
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
                    case HIT_TEST_ORDINAL: {
                        RenderAccessibilityHitTestParams data = RenderAccessibilityHitTestParams.deserialize(messageWithHeader.getPayload());
                        getImpl().hitTest(data.point, data.value, data.otherValue, new RenderAccessibilityHitTestResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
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

    public static final class RenderAccessibilityHitTestParams extends Struct {

        private static final int STRUCT_SIZE = 24;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(24, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public Point point;
        public int value;
        public int otherValue;

        public RenderAccessibilityHitTestParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public RenderAccessibilityHitTestParams() {
            this(0);
        }

        public static RenderAccessibilityHitTestParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static RenderAccessibilityHitTestParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                RenderAccessibilityHitTestParams result = new RenderAccessibilityHitTestParams(mainDataHeader.elementsOrVersion);
                result.point = Point.decode(decoder0.readPointer(8, true));
                result.value = decoder0.readInt(16);
                result.otherValue = decoder0.readInt(20);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.point, 8, true);
            encoder0.encode(this.value, 16);
            encoder0.encode(this.otherValue, 20);
        }
    }

    public static final class RenderAccessibilityHitTestResponseParams extends Struct {

        private static final int STRUCT_SIZE = 16;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public HitTestResponse hitTestResponse;

        public RenderAccessibilityHitTestResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public RenderAccessibilityHitTestResponseParams() {
            this(0);
        }

        public static RenderAccessibilityHitTestResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static RenderAccessibilityHitTestResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                RenderAccessibilityHitTestResponseParams result = new RenderAccessibilityHitTestResponseParams(mainDataHeader.elementsOrVersion);
                result.hitTestResponse = HitTestResponse.decode(decoder0.readPointer(8, true));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.hitTestResponse, 8, true);
        }
    }

    static class RenderAccessibilityHitTestResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        private final RenderAccessibility.HitTest_Response mCallback;

        RenderAccessibilityHitTestResponseParamsForwardToCallback(RenderAccessibility.HitTest_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(HIT_TEST_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                    return false;
                }
                RenderAccessibilityHitTestResponseParams response = RenderAccessibilityHitTestResponseParams.deserialize(messageWithHeader.getPayload());
                mCallback.onHitTestResult(response.hitTestResponse);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    static class RenderAccessibilityHitTestResponseParamsProxyToResponder implements RenderAccessibility.HitTest_Response {
        private final Core mCore;
        private final MessageReceiver mMessageReceiver;
        private final long mRequestId;

        RenderAccessibilityHitTestResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void onHitTestResult(HitTestResponse hitTestResponse) {
            RenderAccessibilityHitTestResponseParams _response = new RenderAccessibilityHitTestResponseParams();
            _response.hitTestResponse = hitTestResponse;
            ServiceMessage _message = _response.serializeWithHeader(mCore,
                    new MessageHeader(HIT_TEST_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG, mRequestId));
            mMessageReceiver.accept(_message);
        }
    }

    public static final class RenderAccessibilityPerformActionParams extends Struct {

        private static final int STRUCT_SIZE = 16;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public AxActionData axActionData;

        public RenderAccessibilityPerformActionParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public RenderAccessibilityPerformActionParams() {
            this(0);
        }

        public static RenderAccessibilityPerformActionParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static RenderAccessibilityPerformActionParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                RenderAccessibilityPerformActionParams result = new RenderAccessibilityPerformActionParams(mainDataHeader.elementsOrVersion);
                result.axActionData = AxActionData.f(decoder0.readPointer(8, true));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.axActionData, 8, true);
        }
    }

    public static final class RenderAccessibilityFlushParams extends Struct {

        private static final int STRUCT_SIZE = 8;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(8, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];


        public RenderAccessibilityFlushParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public RenderAccessibilityFlushParams() {
            this(0);
        }

        public static RenderAccessibilityFlushParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static RenderAccessibilityFlushParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                RenderAccessibilityFlushParams result = new RenderAccessibilityFlushParams(mainDataHeader.elementsOrVersion);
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

    public static final class RenderAccessibilityResetParams extends Struct {

        private static final int STRUCT_SIZE = 16;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public int value;

        public RenderAccessibilityResetParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public RenderAccessibilityResetParams() {
            this(0);
        }

        public static RenderAccessibilityResetParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static RenderAccessibilityResetParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                RenderAccessibilityResetParams result = new RenderAccessibilityResetParams(mainDataHeader.elementsOrVersion);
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

    public static final class RenderAccessibilitySetModeParams extends Struct {

        private static final int STRUCT_SIZE = 24;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(24, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public AxMode axMode;
        public int value;

        public RenderAccessibilitySetModeParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public RenderAccessibilitySetModeParams() {
            this(0);
        }

        public static RenderAccessibilitySetModeParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static RenderAccessibilitySetModeParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                RenderAccessibilitySetModeParams result = new RenderAccessibilitySetModeParams(mainDataHeader.elementsOrVersion);
                result.axMode = AxMode.decode(decoder0.readPointer(8, true));
                result.value = decoder0.readInt(16);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.axMode, 8, true);
            encoder0.encode(this.value, 16);
        }
    }

}
