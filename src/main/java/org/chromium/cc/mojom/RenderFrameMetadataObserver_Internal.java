package org.chromium.cc.mojom;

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
 * Manager, Proxy, Stub and parameter structs of RenderFrameMetadataObserver, written from the methods RenderFrameMetadataObserver declares: each
 * parameter takes one 8-byte slot (16 for a union) in declaration order.
 */
class RenderFrameMetadataObserver_Internal {

    public static final Interface.Manager<RenderFrameMetadataObserver, RenderFrameMetadataObserver.Proxy> MANAGER =
            new Interface.Manager<RenderFrameMetadataObserver, RenderFrameMetadataObserver.Proxy>() {

                @Override
                public String getName() {
                    return "cc.mojom.RenderFrameMetadataObserver";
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
                public Stub buildStub(Core core, RenderFrameMetadataObserver impl) {
                    return new Stub(core, impl);
                }

                @Override
                public RenderFrameMetadataObserver[] buildArray(int size) {
                    return new RenderFrameMetadataObserver[size];
                }
            };

    static final int ON_FRAME_TOKEN_RECEIVED_ORDINAL = 1;
    static final int ON_SCROLL_STATE_CHANGED_ORDINAL = 0;

    static final class Proxy extends Interface.AbstractProxy implements RenderFrameMetadataObserver.Proxy {

        Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void onScrollStateChanged(boolean isScrolling) {
            RenderFrameMetadataObserverOnScrollStateChangedParams _message = new RenderFrameMetadataObserverOnScrollStateChangedParams();
            _message.isScrolling = isScrolling;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(ON_SCROLL_STATE_CHANGED_ORDINAL)));
        }

        @Override
        public void onFrameTokenReceived(int frameToken) {
            RenderFrameMetadataObserverOnFrameTokenReceivedParams _message = new RenderFrameMetadataObserverOnFrameTokenReceivedParams();
            _message.frameToken = frameToken;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(ON_FRAME_TOKEN_RECEIVED_ORDINAL)));
        }
    }

    static final class Stub extends Interface.Stub<RenderFrameMetadataObserver> {

        Stub(Core core, RenderFrameMetadataObserver impl) {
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
                    case ON_SCROLL_STATE_CHANGED_ORDINAL: {
                        RenderFrameMetadataObserverOnScrollStateChangedParams data = RenderFrameMetadataObserverOnScrollStateChangedParams.decode(new Decoder(messageWithHeader.getPayload()));
                        getImpl().onScrollStateChanged(data.isScrolling);
                        return true;
                    }
                    case ON_FRAME_TOKEN_RECEIVED_ORDINAL: {
                        RenderFrameMetadataObserverOnFrameTokenReceivedParams data = RenderFrameMetadataObserverOnFrameTokenReceivedParams.decode(new Decoder(messageWithHeader.getPayload()));
                        getImpl().onFrameTokenReceived(data.frameToken);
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
                if (!header.validateHeader(header.hasFlag(MessageHeader.MESSAGE_IS_SYNC_FLAG) ? 5 : 1)) {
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

    static final class RenderFrameMetadataObserverOnScrollStateChangedParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        public boolean isScrolling;

        RenderFrameMetadataObserverOnScrollStateChangedParams() {
            super(16, 0);
        }

        static RenderFrameMetadataObserverOnScrollStateChangedParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                RenderFrameMetadataObserverOnScrollStateChangedParams result = new RenderFrameMetadataObserverOnScrollStateChangedParams();
                result.isScrolling = decoder0.readBoolean(8, 0);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
            encoder0.encode(this.isScrolling, 8, 0);
        }
    }

    static final class RenderFrameMetadataObserverOnFrameTokenReceivedParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        public int frameToken;

        RenderFrameMetadataObserverOnFrameTokenReceivedParams() {
            super(16, 0);
        }

        static RenderFrameMetadataObserverOnFrameTokenReceivedParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                RenderFrameMetadataObserverOnFrameTokenReceivedParams result = new RenderFrameMetadataObserverOnFrameTokenReceivedParams();
                result.frameToken = decoder0.readInt(8);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
            encoder0.encode(this.frameToken, 8);
        }
    }
}
