package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.AssociatedInterfaceNotSupported;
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
 * Wire-level parts of LockRequest: the manager, the method ordinals, the client Proxy, the Stub that
 * hands decoded calls to the implementation, and one params struct per call and per reply.
 */
class LockRequest_Internal {

    public static final Interface.Manager<LockRequest, LockRequest.Proxy> manager =
            new Interface.Manager<LockRequest, LockRequest.Proxy>() {

                @Override
                public String getName() {
                    return "blink.mojom.LockRequest";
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
                public Stub buildStub(Core core, LockRequest impl) {
                    return new Stub(core, impl);
                }

                @Override
                public LockRequest[] buildArray(int size) {
                    return new LockRequest[size];
                }
            };

    private static final int BIND_HANDLE_ORDINAL = 0;
    private static final int ABORT_ORDINAL = 1;

    public static final class Proxy extends Interface.AbstractProxy implements LockRequest.Proxy {

        Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void bindHandle(AssociatedInterfaceNotSupported request) {
            LockRequestBindHandleParams _message = new LockRequestBindHandleParams();
            _message.request = request;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(BIND_HANDLE_ORDINAL)));
        }

        @Override
        public void abort() {
            LockRequestAbortParams _message = new LockRequestAbortParams();
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(ABORT_ORDINAL)));
        }
    }

    public static final class Stub extends Interface.Stub<LockRequest> {

        Stub(Core core, LockRequest impl) {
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
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(manager, messageWithHeader);
                    case BIND_HANDLE_ORDINAL: {
                        LockRequestBindHandleParams data = LockRequestBindHandleParams.deserialize(messageWithHeader.getPayload());
                        getImpl().bindHandle(data.request);
                        return true;
                    }
                    case ABORT_ORDINAL: {
                        LockRequestAbortParams data = LockRequestAbortParams.deserialize(messageWithHeader.getPayload());
                        getImpl().abort();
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
                        return InterfaceControlMessagesHelper.handleRun(getCore(), manager, messageWithHeader, receiver);
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    public static final class LockRequestBindHandleParams extends Struct {

        private static final int STRUCT_SIZE = 16;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public AssociatedInterfaceNotSupported request;

        public LockRequestBindHandleParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public LockRequestBindHandleParams() {
            this(0);
        }

        public static LockRequestBindHandleParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static LockRequestBindHandleParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                LockRequestBindHandleParams result = new LockRequestBindHandleParams(mainDataHeader.elementsOrVersion);
                result.request = decoder0.readAssociatedServiceInterfaceNotSupported(8, true);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.request, 8, true);
        }
    }

    public static final class LockRequestAbortParams extends Struct {

        private static final int STRUCT_SIZE = 8;
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(8, 0)};
        private static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];


        public LockRequestAbortParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public LockRequestAbortParams() {
            this(0);
        }

        public static LockRequestAbortParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static LockRequestAbortParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                LockRequestAbortParams result = new LockRequestAbortParams(mainDataHeader.elementsOrVersion);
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
