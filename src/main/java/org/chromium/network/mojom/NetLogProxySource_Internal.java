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
 * Holds the manager, parameter struct, proxy and stub for the network.mojom.NetLogProxySource
 * interface, which has a single one-way message.
 */
class NetLogProxySource_Internal {
    public static final Interface.Manager<NetLogProxySource, NetLogProxySource.Proxy> MANAGER = new Interface.Manager<NetLogProxySource, NetLogProxySource.Proxy>() {
        public String l() {
            return "network.mojom.NetLogProxySource";
        }

        public int m() {
            return 0;
        }

        public Proxy h(Core core, MessageReceiverWithResponder messageReceiver) {
            return new Proxy(core, messageReceiver);
        }

        public Stub i(Core core, NetLogProxySource impl) {
            return new Stub(core, impl);
        }

        public NetLogProxySource[] g(int size) {
            return new NetLogProxySource[size];
        }
    };

    // Ordinal of the capture-modes update message.
    public static final int b = 0;

    public NetLogProxySource_Internal() {}

    public static final class NetLogProxySourceUpdateCaptureModesParams extends Struct {
        /**
         * 16 bytes is the 8-byte struct header plus the 1-byte field at offset 8, rounded up to
         * 8-byte alignment (8 + 1 = 9, rounded to 16).
         */
        public static final int d = 16;
        public static final DataHeader[] e = new DataHeader[]{new DataHeader(16, 0)};
        public static final DataHeader f = e[0];
        public byte c;

        public NetLogProxySourceUpdateCaptureModesParams() {
            this(0);
        }

        public NetLogProxySourceUpdateCaptureModesParams(int version) {
            super(16, version);
        }

        public static NetLogProxySourceUpdateCaptureModesParams g(ByteBuffer data) {
            return h(new Message(data, new ArrayList()));
        }

        public static NetLogProxySourceUpdateCaptureModesParams h(Message message) {
            return f(new Decoder(message));
        }

        public static NetLogProxySourceUpdateCaptureModesParams f(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            // Every d() is matched by b() in the finally block, so the decoder is restored on
            // every exit, including a thrown exception.
            decoder0.d();
            try {
                // Only a version 0 header is listed, and the version read from it becomes the
                // struct's version.
                NetLogProxySourceUpdateCaptureModesParams result = new NetLogProxySourceUpdateCaptureModesParams(decoder0.e(e).b);
                result.c = decoder0.n(8);
                return result;
            } finally {
                decoder0.b();
            }
        }

        public final void a(Encoder encoder0) {
            encoder0.i0(f).o(this.c, 8);
        }
    }

    public static final class Proxy extends Interface.AbstractProxy implements NetLogProxySource.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder receiver) {
            super(core, receiver);
        }

        public void notify(byte captureModes) {
            NetLogProxySourceUpdateCaptureModesParams _message = new NetLogProxySourceUpdateCaptureModesParams();
            _message.c = captureModes;
            // Header ordinal 0 must equal b and the stub's case 0, or the call reaches the wrong
            // handler.
            a().e().i3(_message.e(a().YF(), new MessageHeader(0)));
        }

        public Handler mi() {
            return super.a();
        }
    }

    public static final class Stub extends Interface.Stub<NetLogProxySource> {
        public Stub(Core core, NetLogProxySource impl) {
            super(core, impl);
        }

        public boolean i3(Message message) {
            try {
                ServiceMessage messageWithHeader = message.a();
                MessageHeader header = messageWithHeader.d();
                // Without the responder, only flag sets without bit 1 are accepted: 4 when bit 4
                // is present, otherwise 0.
                if (!header.k(header.f(4) ? 4 : 0)) {
                    return false;
                }
                if (header.e() == 0) {
                    ((NetLogProxySource) a()).notify(NetLogProxySourceUpdateCaptureModesParams.h(messageWithHeader.e()).c);
                    return true;
                } else if (header.e() != -2) {
                    return false;
                } else {
                    return InterfaceControlMessagesHelper.b(NetLogProxySource_Internal.MANAGER, messageWithHeader);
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
                // No method of this interface replies, so only control ordinal -1 is served here.
                if (header.e() != -1) {
                    return false;
                }
                return InterfaceControlMessagesHelper.a(YF(), NetLogProxySource_Internal.MANAGER, messageWithHeader, responder);
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }
}
