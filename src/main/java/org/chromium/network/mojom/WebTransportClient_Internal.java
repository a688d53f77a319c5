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

/**
 * Manager, Proxy, Stub and parameter structs of WebTransportClient, written from the methods WebTransportClient declares: each
 * parameter takes one 8-byte slot (16 for a union) in declaration order.
 */
class WebTransportClient_Internal {

    public static final Interface.Manager<WebTransportClient, WebTransportClient.Proxy> MANAGER =
            new Interface.Manager<WebTransportClient, WebTransportClient.Proxy>() {

                @Override
                public String getName() {
                    return "network.mojom.WebTransportClient";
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
                public Stub buildStub(Core core, WebTransportClient impl) {
                    return new Stub(core, impl);
                }

                @Override
                public WebTransportClient[] buildArray(int size) {
                    return new WebTransportClient[size];
                }
            };

    static final int ON_BUFFERED_AMOUNT_ORDINAL = 5;
    static final int ON_STREAM_FIN_ORDINAL = 4;
    static final int ON_STREAM_ABORTED_ORDINAL = 3;
    static final int ON_DATAGRAM_RECEIVED_ORDINAL = 2;
    static final int ON_CLOSED_ORDINAL = 1;
    static final int ON_STREAM_READABLE_ORDINAL = 0;

    static final class Proxy extends Interface.AbstractProxy implements WebTransportClient.Proxy {

        Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void onStreamReadable(int streamId, int signal) {
            WebTransportClientOnStreamReadableParams _message = new WebTransportClientOnStreamReadableParams();
            _message.streamId = streamId;
            _message.signal = signal;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(ON_STREAM_READABLE_ORDINAL)));
        }

        @Override
        public void onClosed(WebTransportCloseInfo closeInfo, WebTransportStats stats) {
            WebTransportClientOnClosedParams _message = new WebTransportClientOnClosedParams();
            _message.closeInfo = closeInfo;
            _message.stats = stats;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(ON_CLOSED_ORDINAL)));
        }

        @Override
        public void onDatagramReceived(org.chromium.mojo_base.mojom.ReadOnlyBuffer data) {
            WebTransportClientOnDatagramReceivedParams _message = new WebTransportClientOnDatagramReceivedParams();
            _message.data = data;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(ON_DATAGRAM_RECEIVED_ORDINAL)));
        }

        @Override
        public void onStreamAborted(int streamId) {
            WebTransportClientOnStreamAbortedParams _message = new WebTransportClientOnStreamAbortedParams();
            _message.streamId = streamId;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(ON_STREAM_ABORTED_ORDINAL)));
        }

        @Override
        public void onStreamFin(int streamId, boolean fatal) {
            WebTransportClientOnStreamFinParams _message = new WebTransportClientOnStreamFinParams();
            _message.streamId = streamId;
            _message.fatal = fatal;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(ON_STREAM_FIN_ORDINAL)));
        }

        @Override
        public void onBufferedAmount(int streamId, int bufferedAmount) {
            WebTransportClientOnBufferedAmountParams _message = new WebTransportClientOnBufferedAmountParams();
            _message.streamId = streamId;
            _message.bufferedAmount = bufferedAmount;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(ON_BUFFERED_AMOUNT_ORDINAL)));
        }
    }

    static final class Stub extends Interface.Stub<WebTransportClient> {

        Stub(Core core, WebTransportClient impl) {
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
                    case ON_STREAM_READABLE_ORDINAL: {
                        WebTransportClientOnStreamReadableParams data = WebTransportClientOnStreamReadableParams.decode(new Decoder(messageWithHeader.getPayload()));
                        getImpl().onStreamReadable(data.streamId, data.signal);
                        return true;
                    }
                    case ON_CLOSED_ORDINAL: {
                        WebTransportClientOnClosedParams data = WebTransportClientOnClosedParams.decode(new Decoder(messageWithHeader.getPayload()));
                        getImpl().onClosed(data.closeInfo, data.stats);
                        return true;
                    }
                    case ON_DATAGRAM_RECEIVED_ORDINAL: {
                        WebTransportClientOnDatagramReceivedParams data = WebTransportClientOnDatagramReceivedParams.decode(new Decoder(messageWithHeader.getPayload()));
                        getImpl().onDatagramReceived(data.data);
                        return true;
                    }
                    case ON_STREAM_ABORTED_ORDINAL: {
                        WebTransportClientOnStreamAbortedParams data = WebTransportClientOnStreamAbortedParams.decode(new Decoder(messageWithHeader.getPayload()));
                        getImpl().onStreamAborted(data.streamId);
                        return true;
                    }
                    case ON_STREAM_FIN_ORDINAL: {
                        WebTransportClientOnStreamFinParams data = WebTransportClientOnStreamFinParams.decode(new Decoder(messageWithHeader.getPayload()));
                        getImpl().onStreamFin(data.streamId, data.fatal);
                        return true;
                    }
                    case ON_BUFFERED_AMOUNT_ORDINAL: {
                        WebTransportClientOnBufferedAmountParams data = WebTransportClientOnBufferedAmountParams.decode(new Decoder(messageWithHeader.getPayload()));
                        getImpl().onBufferedAmount(data.streamId, data.bufferedAmount);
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

    static final class WebTransportClientOnStreamReadableParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(24, 0)};
        public int streamId;
        public int signal;

        WebTransportClientOnStreamReadableParams() {
            super(24, 0);
        }

        static WebTransportClientOnStreamReadableParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                WebTransportClientOnStreamReadableParams result = new WebTransportClientOnStreamReadableParams();
                result.streamId = decoder0.readInt(8);
                result.signal = decoder0.readInt(16);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
            encoder0.encode(this.streamId, 8);
            encoder0.encode(this.signal, 16);
        }
    }

    static final class WebTransportClientOnClosedParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(24, 0)};
        public WebTransportCloseInfo closeInfo;
        public WebTransportStats stats;

        WebTransportClientOnClosedParams() {
            super(24, 0);
        }

        static WebTransportClientOnClosedParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                WebTransportClientOnClosedParams result = new WebTransportClientOnClosedParams();
                result.closeInfo = WebTransportCloseInfo.decode(decoder0.readPointer(8, true));
                result.stats = WebTransportStats.decode(decoder0.readPointer(16, true));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
            encoder0.encode(this.closeInfo, 8, true);
            encoder0.encode(this.stats, 16, true);
        }
    }

    static final class WebTransportClientOnDatagramReceivedParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        public org.chromium.mojo_base.mojom.ReadOnlyBuffer data;

        WebTransportClientOnDatagramReceivedParams() {
            super(16, 0);
        }

        static WebTransportClientOnDatagramReceivedParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                WebTransportClientOnDatagramReceivedParams result = new WebTransportClientOnDatagramReceivedParams();
                result.data = org.chromium.mojo_base.mojom.ReadOnlyBuffer.decode(decoder0.readPointer(8, true));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
            encoder0.encode(this.data, 8, true);
        }
    }

    static final class WebTransportClientOnStreamAbortedParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        public int streamId;

        WebTransportClientOnStreamAbortedParams() {
            super(16, 0);
        }

        static WebTransportClientOnStreamAbortedParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                WebTransportClientOnStreamAbortedParams result = new WebTransportClientOnStreamAbortedParams();
                result.streamId = decoder0.readInt(8);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
            encoder0.encode(this.streamId, 8);
        }
    }

    static final class WebTransportClientOnStreamFinParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(24, 0)};
        public int streamId;
        public boolean fatal;

        WebTransportClientOnStreamFinParams() {
            super(24, 0);
        }

        static WebTransportClientOnStreamFinParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                WebTransportClientOnStreamFinParams result = new WebTransportClientOnStreamFinParams();
                result.streamId = decoder0.readInt(8);
                result.fatal = decoder0.readBoolean(16, 0);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
            encoder0.encode(this.streamId, 8);
            encoder0.encode(this.fatal, 16, 0);
        }
    }

    static final class WebTransportClientOnBufferedAmountParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(24, 0)};
        public int streamId;
        public int bufferedAmount;

        WebTransportClientOnBufferedAmountParams() {
            super(24, 0);
        }

        static WebTransportClientOnBufferedAmountParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                WebTransportClientOnBufferedAmountParams result = new WebTransportClientOnBufferedAmountParams();
                result.streamId = decoder0.readInt(8);
                result.bufferedAmount = decoder0.readInt(16);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
            encoder0.encode(this.streamId, 8);
            encoder0.encode(this.bufferedAmount, 16);
        }
    }
}
