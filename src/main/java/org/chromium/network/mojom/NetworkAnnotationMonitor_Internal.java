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
 * Holds the manager, parameter struct, proxy and stub for network.mojom.NetworkAnnotationMonitor,
 * which has one one-way message.
 */
class NetworkAnnotationMonitor_Internal {
    public static final Interface.Manager<NetworkAnnotationMonitor, NetworkAnnotationMonitor.Proxy> MANAGER = new Interface.Manager<NetworkAnnotationMonitor, NetworkAnnotationMonitor.Proxy>() {
        public String l() {
            return "network.mojom.NetworkAnnotationMonitor";
        }

        public int m() {
            return 0;
        }

        public Proxy h(Core core, MessageReceiverWithResponder messageReceiver) {
            return new Proxy(core, messageReceiver);
        }

        public Stub i(Core core, NetworkAnnotationMonitor impl) {
            return new Stub(core, impl);
        }

        public NetworkAnnotationMonitor[] g(int size) {
            return new NetworkAnnotationMonitor[size];
        }
    };

    // Ordinal of the report message.
    public static final int b = 0;

    public NetworkAnnotationMonitor_Internal() {}

    public static final class NetworkAnnotationMonitorReportParams extends Struct {
        /**
         * 16 bytes is the 8-byte header plus the 4-byte int at offset 8, padded to 8-byte
         * alignment.
         */
        public static final int d = 16;
        public static final DataHeader[] e = new DataHeader[]{new DataHeader(16, 0)};
        public static final DataHeader f = e[0];
        public int c;

        public NetworkAnnotationMonitorReportParams() {
            this(0);
        }

        public NetworkAnnotationMonitorReportParams(int version) {
            super(16, version);
        }

        public static NetworkAnnotationMonitorReportParams g(ByteBuffer data) {
            return h(new Message(data, new ArrayList()));
        }

        public static NetworkAnnotationMonitorReportParams h(Message message) {
            return f(new Decoder(message));
        }

        public static NetworkAnnotationMonitorReportParams f(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            // d() and b() are paired through finally, so a decode failure still restores the
            // decoder.
            decoder0.d();
            try {
                // Only a version 0 header is listed, and its version is carried into the result.
                NetworkAnnotationMonitorReportParams result = new NetworkAnnotationMonitorReportParams(decoder0.e(e).b);
                result.c = decoder0.I(8);
                return result;
            } finally {
                decoder0.b();
            }
        }

        public final void a(Encoder encoder0) {
            encoder0.i0(f).r(this.c, 8);
        }
    }

    public static final class Proxy extends Interface.AbstractProxy implements NetworkAnnotationMonitor.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder receiver) {
            super(core, receiver);
        }

        public void Z8(int annotationHashCode) {
            NetworkAnnotationMonitorReportParams _message = new NetworkAnnotationMonitorReportParams();
            _message.c = annotationHashCode;
            // Ordinal 0 here must match b and the stub's dispatch.
            a().e().i3(_message.e(a().YF(), new MessageHeader(0)));
        }

        public Handler mi() {
            return super.a();
        }
    }

    public static final class Stub extends Interface.Stub<NetworkAnnotationMonitor> {
        public Stub(Core core, NetworkAnnotationMonitor impl) {
            super(core, impl);
        }

        public boolean i3(Message message) {
            try {
                ServiceMessage messageWithHeader = message.a();
                MessageHeader header = messageWithHeader.d();
                // Without the responder, only flags without bit 1 pass: 4 when bit 4 is set,
                // otherwise 0.
                if (!header.k(header.f(4) ? 4 : 0)) {
                    return false;
                }
                if (header.e() == 0) {
                    ((NetworkAnnotationMonitor) a()).Z8(NetworkAnnotationMonitorReportParams.h(messageWithHeader.e()).c);
                    return true;
                } else if (header.e() != -2) {
                    return false;
                } else {
                    return InterfaceControlMessagesHelper.b(NetworkAnnotationMonitor_Internal.MANAGER, messageWithHeader);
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
                // Nothing on this interface replies, so only control ordinal -1 is accepted.
                if (header.e() != -1) {
                    return false;
                }
                return InterfaceControlMessagesHelper.a(YF(), NetworkAnnotationMonitor_Internal.MANAGER, messageWithHeader, responder);
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }
}
