package org.chromium.blink.mojom;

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

class IdleMonitor_Internal {
    public static final Interface.Manager<IdleMonitor, IdleMonitor.Proxy> MANAGER = new Interface.Manager<
        IdleMonitor, IdleMonitor.Proxy>() {
        @Override
        public String l() {
            return "blink.mojom.IdleMonitor";
        }

        public int m() {
            return IdleMonitor_Internal.b;
        }

        @Override
        public IdleMonitor[] g(int size) {
            return new IdleMonitor[size];
        }

        @Override
        public Proxy h(Core core, MessageReceiverWithResponder messageReceiver) {
            return new Proxy(core, messageReceiver);
        }

        @Override
        public Stub i(Core core, IdleMonitor impl) {
            return new Stub(core, impl);
        }
    };

    public static final int b = 0;

    public static final class Stub extends Interface.Stub<IdleMonitor> {
        public Stub(Core core, IdleMonitor impl) {
            super(core, impl);
        }

        // Handles interface control messages and the one-way state update.
        public boolean i3(Message message) {
            try {
                ServiceMessage messageWithHeader = message.a();
                MessageHeader header = messageWithHeader.d();
                if (!header.k(header.f(4) ? 4 : 0)) {
                    return false;
                }
                int type = header.e();
                switch (type) {
                    case -2:
                        return InterfaceControlMessagesHelper.b(IdleMonitor_Internal.MANAGER,
                                messageWithHeader);
                    // Type 0 is the state update. It has no reply, so it arrives here without a
                    // responder.
                    case 0:
                        {
                            IdleMonitorUpdateParams data =
                                    IdleMonitorUpdateParams.h(
                                            messageWithHeader.e());
                            // Returns true once the update is handed to the implementation; no
                            // reply is built.
                            a()
                            .V3(data.c, data.d);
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

        public boolean my(Message message, MessageReceiver responder) {
            try {
                ServiceMessage messageWithHeader = message.a();
                MessageHeader header = messageWithHeader.d();
                if (!header.k(header.f(4) ? 5 : 1)) {
                    return false;
                }
                int type = header.e();
                switch (type) {
                    // Only type -1 is accepted with a responder, so a state update sent expecting
                    // a reply is rejected.
                    case -1:
                        return InterfaceControlMessagesHelper
                                .a(YF(), IdleMonitor_Internal.MANAGER, messageWithHeader, responder);
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    public static final class Proxy extends Interface.AbstractProxy implements IdleMonitor.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void V3(IdleState state, boolean isOverriddenByDevtools) {
            IdleMonitorUpdateParams _message = new IdleMonitorUpdateParams();
            _message.c = state;
            _message.d = isOverriddenByDevtools;
            // Sent through i3 with MessageHeader(0) and no response receiver; type 0 is what the
            // stub's i3 decodes.
            a().e().i3(_message.e(a().YF(),
            new MessageHeader(0)));
        }

        @Override
        public Handler mi() {
            return super.a();
        }
    }

    public static final class IdleMonitorUpdateParams extends Struct {

        /**
         * 24 bytes: an 8-byte header, the state at offset 8, and the flag in the byte at offset
         * 16, padded to 24.
         */
        public static final int e = 24;
        public static final DataHeader[] f = new DataHeader[] {
            new DataHeader(e, 0)};
        public static final DataHeader g = f[0];

        public IdleState c;
        public boolean d;

        public IdleMonitorUpdateParams(int version) {
            super(e, version);
        }

        public IdleMonitorUpdateParams() {
            this(0);
        }

        public static IdleMonitorUpdateParams g(ByteBuffer data) {
            return h(new Message(data, new ArrayList<>()));
        }

        public static IdleMonitorUpdateParams h(Message message) {
            return f(new Decoder(message));
        }

        /** Reads the params from the decoder; a null decoder yields null. */
        @SuppressWarnings("unchecked")
        public static IdleMonitorUpdateParams f(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            // b() sits in finally so it always follows d(), even when decoding throws.
            decoder0.d();
            try {
                IdleMonitorUpdateParams result = new IdleMonitorUpdateParams(
                        decoder0.e(f).b);

                result.c = IdleState.f(decoder0.S(8, false));

                // The offset 16 and bit argument 0 must match those passed to D in a().
                result.d = decoder0.k(16, 0);
                return result;
            } finally {
                decoder0.b();
            }
        }

        /** Writes the fields at their wire offsets. */
        public final void a(Encoder encoder0) {
            Encoder encoder1 = encoder0.i0(g);
            encoder1.z(c, 8, false);
            encoder1.D(d, 16, 0);
        }
    }
}
