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
import org.chromium.url.mojom.Url;

/**
 * Wire-level parts of SpeculationHost: the manager, the method ordinals, the client Proxy, the Stub that
 * hands decoded calls to the implementation, and one params struct per call and per reply.
 */
class SpeculationHost_Internal {

    public static final Interface.Manager<SpeculationHost, SpeculationHost.Proxy> MANAGER =
            new Interface.Manager<SpeculationHost, SpeculationHost.Proxy>() {

                @Override
                public String getName() {
                    return "blink.mojom.SpeculationHost";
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
                public Stub buildStub(Core core, SpeculationHost impl) {
                    return new Stub(core, impl);
                }

                @Override
                public SpeculationHost[] buildArray(int size) {
                    return new SpeculationHost[size];
                }
            };

    private static final int GU_ORDINAL = 0;
    private static final int JC_ORDINAL = 1;
    private static final int Z5_ORDINAL = 2;

    public static final class Proxy extends Interface.AbstractProxy implements SpeculationHost.Proxy {

        Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void gu(Url url) {
            SpeculationHostGuParams _message = new SpeculationHostGuParams();
            _message.url = url;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(GU_ORDINAL)));
        }

        @Override
        public void jc(SpeculationCandidate[] candidates) {
            SpeculationHostJcParams _message = new SpeculationHostJcParams();
            _message.candidates = candidates;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(JC_ORDINAL)));
        }

        @Override
        public void z5() {
            SpeculationHostZ5Params _message = new SpeculationHostZ5Params();
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(Z5_ORDINAL)));
        }
    }

    public static final class Stub extends Interface.Stub<SpeculationHost> {

        Stub(Core core, SpeculationHost impl) {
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
                    case GU_ORDINAL: {
                        SpeculationHostGuParams data = SpeculationHostGuParams.deserialize(messageWithHeader.getPayload());
                        getImpl().gu(data.url);
                        return true;
                    }
                    case JC_ORDINAL: {
                        SpeculationHostJcParams data = SpeculationHostJcParams.deserialize(messageWithHeader.getPayload());
                        getImpl().jc(data.candidates);
                        return true;
                    }
                    case Z5_ORDINAL: {
                        SpeculationHostZ5Params data = SpeculationHostZ5Params.deserialize(messageWithHeader.getPayload());
                        getImpl().z5();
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

    public static final class SpeculationHostGuParams extends Struct {

        private static final int STRUCT_SIZE = 16;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public Url url;

        public SpeculationHostGuParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public SpeculationHostGuParams() {
            this(0);
        }

        public static SpeculationHostGuParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static SpeculationHostGuParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                SpeculationHostGuParams result = new SpeculationHostGuParams(mainDataHeader.elementsOrVersion);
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

    public static final class SpeculationHostJcParams extends Struct {

        private static final int STRUCT_SIZE = 16;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public SpeculationCandidate[] candidates;

        public SpeculationHostJcParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public SpeculationHostJcParams() {
            this(0);
        }

        public static SpeculationHostJcParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static SpeculationHostJcParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                SpeculationHostJcParams result = new SpeculationHostJcParams(mainDataHeader.elementsOrVersion);
                Decoder decoder1 = decoder0.readPointer(8, true);
                if (decoder1 != null) {
                    DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                    result.candidates = new SpeculationCandidate[si1.elementsOrVersion];
                    for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                        result.candidates[i1] = SpeculationCandidate.f(decoder1.readPointer(8 + 8 * i1, false));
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
            if (this.candidates == null) {
                encoder0.encodeNullPointer(8, true);
            } else {
                Encoder encoder1 = encoder0.encodePointerArray(this.candidates.length, 8, -1);
                for (int i0 = 0; i0 < this.candidates.length; ++i0) {
                    encoder1.encode(this.candidates[i0], 8 + 8 * i0, false);
                }
            }
        }
    }

    public static final class SpeculationHostZ5Params extends Struct {

        private static final int STRUCT_SIZE = 8;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(8, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];


        public SpeculationHostZ5Params(int version) {
            super(STRUCT_SIZE, version);
        }

        public SpeculationHostZ5Params() {
            this(0);
        }

        public static SpeculationHostZ5Params deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static SpeculationHostZ5Params decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                SpeculationHostZ5Params result = new SpeculationHostZ5Params(mainDataHeader.elementsOrVersion);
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

}
