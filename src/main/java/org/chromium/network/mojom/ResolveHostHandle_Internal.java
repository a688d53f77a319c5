package org.chromium.network.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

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
 * Wire bindings for ResolveHostHandle, built like those of ResolveHostClient but with a single
 * method.
 */
class ResolveHostHandle_Internal {

    public static final Interface.Manager<ResolveHostHandle, ResolveHostHandle.Proxy> MANAGER =
            new Interface.Manager<ResolveHostHandle, ResolveHostHandle.Proxy>() {

            @Override
            public String l() {
                return "network.mojom.ResolveHostHandle";
            }

            @Override
            public int m() {
                return 0;
            }

            @Override
            public ResolveHostHandle[] g(int size) {
                return new ResolveHostHandle[size];
            }

            @Override
            public Proxy h(Core core, MessageReceiverWithResponder messageReceiver) {
                return new Proxy(core, messageReceiver);
            }

            @Override
            public Stub i(Core core, ResolveHostHandle impl) {
                return new Stub(core, impl);
            }
        };

    /**
     * Wire identifier of cancel, which both ends must use unchanged.
     */
    public static final int CANCEL_ORDINAL = 0;

    public static final class Proxy extends Interface.AbstractProxy implements ResolveHostHandle.Proxy {

        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void cancel(int error) {

                    ResolveHostHandleCancelParams _message = new ResolveHostHandleCancelParams();
                    // Stored in the field named result, which decode reads back from offset 8.
                    _message.result = error;

                    ((MessageReceiver) a().e()).i3(_message.e(a().YF(),
                                    new MessageHeader(CANCEL_ORDINAL)));
        }

        @Override
        public Interface.Proxy.Handler mi() {
            return super.a();
        }
    }

    public static final class Stub extends Interface.Stub<ResolveHostHandle> {
        public Stub(Core core, ResolveHostHandle impl) {
            super(core, impl);
        }

        @Override
        public boolean i3(Message message) {
            try {
                ServiceMessage messageWithHeader = message.a();
                MessageHeader header = messageWithHeader.d();
                int flags = header.f(4)
                            ? 4
                            : 0;
                if (!header.k(flags)) {
                    return false;
                }
                switch (header.e()) {

                    case CANCEL_ORDINAL: {
                        ResolveHostHandleCancelParams data =
                                ResolveHostHandleCancelParams.deserialize(messageWithHeader.e());
                        ((ResolveHostHandle) a()).cancel(data.result);
                        return true;
                    }
                    // Interface control message.
                    case -2:
                        return InterfaceControlMessagesHelper.b(MANAGER, messageWithHeader);
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }

        @Override
        public boolean my(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.a();
                MessageHeader receivedHeader = messageWithHeader.d();
                if (!receivedHeader.k(receivedHeader.f(4) ? 5 : 1)) {
                    return false;
                }
                switch (receivedHeader.e()) {

                    // Interface control message.
                    case -1:
                        return InterfaceControlMessagesHelper.a(this.YF(),
                            MANAGER, messageWithHeader, receiver);
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    /**
     * Params of cancel: one int at offset 8. The size is rounded to 16 rather than the 12 bytes
     * the int needs.
     */
    public static final class ResolveHostHandleCancelParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = {
            new DataHeader(STRUCT_SIZE, 0)
        };
        public static final DataHeader DEFAULT_HEADER = VERSIONS[0];

        public int result;

        public ResolveHostHandleCancelParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ResolveHostHandleCancelParams() {
            this(0);
        }

        public static ResolveHostHandleCancelParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static ResolveHostHandleCancelParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Returns null for a null decoder, and the call in finally runs even when reading throws.
         */
        public static ResolveHostHandleCancelParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.d();
            try {
                ResolveHostHandleCancelParams result =
                        new ResolveHostHandleCancelParams(decoder0.e(VERSIONS).b);
                result.result = decoder0.I(8);

                return result;
            } finally {
                decoder0.b();
            }
        }

        @Override
        public final void a(Encoder encoder) {
            Encoder encoderForResolveHostHandleCancel = encoder.i0(DEFAULT_HEADER);

            encoderForResolveHostHandleCancel.r(this.result, 8);
        }
    }
}
