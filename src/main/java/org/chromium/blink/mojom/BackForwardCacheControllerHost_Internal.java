package org.chromium.blink.mojom;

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

/**
 * Wire-level parts of BackForwardCacheControllerHost: the manager, the method ordinals, the client Proxy, the Stub that
 * hands decoded calls to the implementation, and one params struct per call and per reply.
 */
class BackForwardCacheControllerHost_Internal {

    public static final Interface.Manager<BackForwardCacheControllerHost, BackForwardCacheControllerHost.Proxy> MANAGER =
            new Interface.Manager<BackForwardCacheControllerHost, BackForwardCacheControllerHost.Proxy>() {

                @Override
                public String getName() {
                    return "blink.mojom.BackForwardCacheControllerHost";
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
                public Stub buildStub(Core core, BackForwardCacheControllerHost impl) {
                    return new Stub(core, impl);
                }

                @Override
                public BackForwardCacheControllerHost[] buildArray(int size) {
                    return new BackForwardCacheControllerHost[size];
                }
            };

    private static final int REPORT_BLOCKING_REASON_ORDINAL = 0;
    private static final int REPORT_BLOCKING_DETAILS_ORDINAL = 1;

    public static final class Proxy extends Interface.AbstractProxy implements BackForwardCacheControllerHost.Proxy {

        Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void reportBlockingReason(int notRestoredReason, ScriptSourceLocation location) {
            BackForwardCacheControllerHostReportBlockingReasonParams _message = new BackForwardCacheControllerHostReportBlockingReasonParams();
            _message.notRestoredReason = notRestoredReason;
            _message.location = location;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(REPORT_BLOCKING_REASON_ORDINAL)));
        }

        @Override
        public void reportBlockingDetails(BlockingDetails[] details) {
            BackForwardCacheControllerHostReportBlockingDetailsParams _message = new BackForwardCacheControllerHostReportBlockingDetailsParams();
            _message.details = details;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(REPORT_BLOCKING_DETAILS_ORDINAL)));
        }
    }

    public static final class Stub extends Interface.Stub<BackForwardCacheControllerHost> {

        Stub(Core core, BackForwardCacheControllerHost impl) {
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
                    case REPORT_BLOCKING_REASON_ORDINAL: {
                        BackForwardCacheControllerHostReportBlockingReasonParams data = BackForwardCacheControllerHostReportBlockingReasonParams.deserialize(messageWithHeader.getPayload());
                        getImpl().reportBlockingReason(data.notRestoredReason, data.location);
                        return true;
                    }
                    case REPORT_BLOCKING_DETAILS_ORDINAL: {
                        BackForwardCacheControllerHostReportBlockingDetailsParams data = BackForwardCacheControllerHostReportBlockingDetailsParams.deserialize(messageWithHeader.getPayload());
                        getImpl().reportBlockingDetails(data.details);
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

    public static final class BackForwardCacheControllerHostReportBlockingReasonParams extends Struct {

        private static final int STRUCT_SIZE = 24;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(24, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public int notRestoredReason;
        public ScriptSourceLocation location;

        public BackForwardCacheControllerHostReportBlockingReasonParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public BackForwardCacheControllerHostReportBlockingReasonParams() {
            this(0);
        }

        public static BackForwardCacheControllerHostReportBlockingReasonParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static BackForwardCacheControllerHostReportBlockingReasonParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                BackForwardCacheControllerHostReportBlockingReasonParams result = new BackForwardCacheControllerHostReportBlockingReasonParams(mainDataHeader.elementsOrVersion);
                result.notRestoredReason = decoder0.readInt(8);
                result.location = ScriptSourceLocation.decode(decoder0.readPointer(16, true));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.notRestoredReason, 8);
            encoder0.encode(this.location, 16, true);
        }
    }

    public static final class BackForwardCacheControllerHostReportBlockingDetailsParams extends Struct {

        private static final int STRUCT_SIZE = 16;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public BlockingDetails[] details;

        public BackForwardCacheControllerHostReportBlockingDetailsParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public BackForwardCacheControllerHostReportBlockingDetailsParams() {
            this(0);
        }

        public static BackForwardCacheControllerHostReportBlockingDetailsParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static BackForwardCacheControllerHostReportBlockingDetailsParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                BackForwardCacheControllerHostReportBlockingDetailsParams result = new BackForwardCacheControllerHostReportBlockingDetailsParams(mainDataHeader.elementsOrVersion);
                Decoder decoder1 = decoder0.readPointer(8, true);
                if (decoder1 != null) {
                    DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                    result.details = new BlockingDetails[si1.elementsOrVersion];
                    for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                        result.details[i1] = BlockingDetails.decode(decoder1.readPointer(8 + 8 * i1, false));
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
            if (this.details == null) {
                encoder0.encodeNullPointer(8, true);
            } else {
                Encoder encoder1 = encoder0.encodePointerArray(this.details.length, 8, -1);
                for (int i0 = 0; i0 < this.details.length; ++i0) {
                    encoder1.encode(this.details[i0], 8 + 8 * i0, false);
                }
            }
        }
    }

}
