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
import org.chromium.mojo_base.mojom.UnsafeSharedMemoryRegion;

/**
 * Wire-level parts of CrashMemoryMetricsReporter: the manager, the method ordinals, the client Proxy, the Stub that
 * hands decoded calls to the implementation, and one params struct per call and per reply.
 */
class CrashMemoryMetricsReporter_Internal {

    public static final Interface.Manager<CrashMemoryMetricsReporter, CrashMemoryMetricsReporter.Proxy> MANAGER =
            new Interface.Manager<CrashMemoryMetricsReporter, CrashMemoryMetricsReporter.Proxy>() {

                @Override
                public String getName() {
                    return "blink.mojom.CrashMemoryMetricsReporter";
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
                public Stub buildStub(Core core, CrashMemoryMetricsReporter impl) {
                    return new Stub(core, impl);
                }

                @Override
                public CrashMemoryMetricsReporter[] buildArray(int size) {
                    return new CrashMemoryMetricsReporter[size];
                }
            };

    private static final int SET_SHARED_MEMORY_ORDINAL = 0;

    public static final class Proxy extends Interface.AbstractProxy implements CrashMemoryMetricsReporter.Proxy {

        Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void setSharedMemory(UnsafeSharedMemoryRegion region) {
            CrashMemoryMetricsReporterSetSharedMemoryParams _message = new CrashMemoryMetricsReporterSetSharedMemoryParams();
            _message.region = region;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(SET_SHARED_MEMORY_ORDINAL)));
        }
    }

    public static final class Stub extends Interface.Stub<CrashMemoryMetricsReporter> {

        Stub(Core core, CrashMemoryMetricsReporter impl) {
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
                    case SET_SHARED_MEMORY_ORDINAL: {
                        CrashMemoryMetricsReporterSetSharedMemoryParams data = CrashMemoryMetricsReporterSetSharedMemoryParams.deserialize(messageWithHeader.getPayload());
                        getImpl().setSharedMemory(data.region);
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

    public static final class CrashMemoryMetricsReporterSetSharedMemoryParams extends Struct {

        private static final int STRUCT_SIZE = 16;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public UnsafeSharedMemoryRegion region;

        public CrashMemoryMetricsReporterSetSharedMemoryParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public CrashMemoryMetricsReporterSetSharedMemoryParams() {
            this(0);
        }

        public static CrashMemoryMetricsReporterSetSharedMemoryParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static CrashMemoryMetricsReporterSetSharedMemoryParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                CrashMemoryMetricsReporterSetSharedMemoryParams result = new CrashMemoryMetricsReporterSetSharedMemoryParams(mainDataHeader.elementsOrVersion);
                result.region = UnsafeSharedMemoryRegion.f(decoder0.readPointer(8, true));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.region, 8, true);
        }
    }

}
