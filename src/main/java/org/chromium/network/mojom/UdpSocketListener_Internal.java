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
import org.chromium.mojo_base.mojom.ReadOnlyBuffer;

/**
 * Wire code for UdpSocketListener: the manager, the client Proxy, the service Stub and the params
 * struct for its single message.
 */
class UdpSocketListener_Internal {

    public static final Interface.Manager<UdpSocketListener, UdpSocketListener.Proxy> MANAGER =
            new Interface.Manager<UdpSocketListener, UdpSocketListener.Proxy>() {
                @Override
                public String l() {
                    return "network.mojom.UDPSocketListener";
                }

                public int m() {
                    return 0;
                }

                @Override
                public Proxy h(Core core, MessageReceiverWithResponder messageReceiver) {
                    return new Proxy(core, messageReceiver);
                }

                @Override
                public Stub i(Core core, UdpSocketListener impl) {
                    return new Stub(core, impl);
                }

                @Override
                public UdpSocketListener[] g(int size) {
                    return new UdpSocketListener[size];
                }
            };

    // Ordinal of the received-packet message.
    public static final int b = 0;

    public UdpSocketListener_Internal() {}

    public static final class Proxy extends Interface.AbstractProxy
            implements UdpSocketListener.Proxy {

        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        /**
         * Fields c, d and e take result, srcAddr and data. The Stub calls ww with them in that
         * same order.
         */
        @Override
        public void ww(
                int result, IpEndPoint srcAddr, ReadOnlyBuffer data) {
            UdpSocketListenerOnReceivedParams _message =
                    new UdpSocketListenerOnReceivedParams();
            _message.c = result;
            _message.d = srcAddr;
            _message.e = data;
            // Sent under ordinal b, the only interface ordinal the Stub's i3 accepts.
            a()
                    .e()
                    .i3(_message.e(a().YF(),
                            new MessageHeader(UdpSocketListener_Internal.b)));
        }

        @Override
        public Interface.Proxy.Handler mi() {
            return super.a();
        }
    }

    public static final class Stub extends Interface.Stub<UdpSocketListener> {

        public Stub(Core core, UdpSocketListener impl) {
            super(core, impl);
        }

        /**
         * Reply path. Only control ordinal -1 is handled, and ww has no callback, so a
         * received-packet message arriving here returns false.
         */
        public boolean my(Message message, MessageReceiver responder) {
            try {
                ServiceMessage messageWithHeader = message.a();
                MessageHeader header = messageWithHeader.d();
                // A header failing this check is refused before dispatch. The value tested depends
                // on header.f(4).
                if (!header
                        .k(header.f(4) ? 5
                                       : 1)) {
                    return false;
                }
                switch (header.e()) {
                    case -1:
                        return InterfaceControlMessagesHelper.a(((Interface.Stub) this).YF(),
                                UdpSocketListener_Internal.MANAGER, messageWithHeader, responder);
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // Decode failures are logged and turned into false, so the exception does not
                // reach the caller.
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * One-way path for control ordinal -2 and the received-packet message.
         */
        public boolean i3(Message message) {
            try {
                ServiceMessage messageWithHeader = message.a();
                MessageHeader header = messageWithHeader.d();
                if (!header
                        .k(header.f(4) ? 4
                                       : 0)) {
                    return false;
                }
                switch (header.e()) {
                    case -2:
                        return InterfaceControlMessagesHelper.b(UdpSocketListener_Internal.MANAGER, messageWithHeader);
                    case UdpSocketListener_Internal.b: {
                        UdpSocketListenerOnReceivedParams data =
                                UdpSocketListenerOnReceivedParams.h(
                                        messageWithHeader.e());
                        ((UdpSocketListener) ((Interface.Stub) this).a())
                                .ww(data.c,
                                          data.d,
                                          data.e);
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

    /**
     * The size is 32: int c at 8 (4 bytes), padding at 12 to 15 so that pointer d lands at 16,
     * then pointer e at 24, ending at 32.
     */
    public static final class UdpSocketListenerOnReceivedParams extends Struct {

        public static final int f = 32;
        public static final DataHeader[] g =
                new DataHeader[] {new DataHeader(32, 0)};
        public static final DataHeader h =
                g[0];

        public int c;
        public IpEndPoint d;
        public ReadOnlyBuffer e;

        public UdpSocketListenerOnReceivedParams(int version) {
            super(f, version);
        }
        public UdpSocketListenerOnReceivedParams() {
            this(0);
        }

        public static UdpSocketListenerOnReceivedParams
                g(ByteBuffer data) {
            // The list passed is empty, so no handles come with the wrapped buffer.
            return h(new org.chromium.mojo.bindings.Message(data,
                    new ArrayList<>()));
        }

        public static UdpSocketListenerOnReceivedParams
                h(org.chromium.mojo.bindings.Message message) {
            return f(new org.chromium.mojo.bindings.Decoder(message));
        }

        public static UdpSocketListenerOnReceivedParams
                f(org.chromium.mojo.bindings.Decoder decoder0) {
            // A null decoder gives null.
            if (decoder0 == null) {
                return null;
            }
            decoder0.d();
            UdpSocketListenerOnReceivedParams result;
            try {
                DataHeader mainDataHeader = decoder0.e(g);
                result = new UdpSocketListenerOnReceivedParams(mainDataHeader.b);


                result.c = decoder0.I(8);

                {
                    // Both reads here and both writes in a() pass true. The flag must match at
                    // each offset.
                    Decoder decoder1 =
                            decoder0.S(16, true);
                    result.d = IpEndPoint.f(decoder1);
                }

                {
                    Decoder decoder1 =
                            decoder0.S(24, true);
                    result.e = ReadOnlyBuffer.f(decoder1);
                }
            } finally {
                // This runs even if a read throws, which keeps it paired with d() above.
                decoder0.b();
            }
            return result;
        }

        public final void a(org.chromium.mojo.bindings.Encoder encoder0) {
            org.chromium.mojo.bindings.Encoder encoder1 = encoder0.i0(h);


            encoder1.r(c, 8);

            encoder1.z(d, 16, true);

            encoder1.z(e, 24, true);
        }
    }
}
