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

class DnsConfigChangeManager_Internal {
    /**
     * Factory for this interface: l() returns its mojom name, m() always returns 0, g allocates a
     * typed array, h builds a Proxy and i builds a Stub.
     */
    public static final Interface.Manager<DnsConfigChangeManager, DnsConfigChangeManager.Proxy> MANAGER = new Interface.Manager<DnsConfigChangeManager, DnsConfigChangeManager.Proxy>() {
        @Override
        public String l() {
            return "network.mojom.DnsConfigChangeManager";
        }

        public int m() {
            return 0;
        }

        @Override
        public DnsConfigChangeManager[] g(int size) {
            return new DnsConfigChangeManager[size];
        }

        @Override
        public Proxy h(Core core, MessageReceiverWithResponder messageReceiver) {
            return new Proxy(core, messageReceiver);
        }

        @Override
        public Stub i(Core core, DnsConfigChangeManager impl) {
            return new Stub(core, impl);
        }
    };

    /**
     * This is the ordinal for setClient. The constant's name differs from the Java method it
     * carries, but the Proxy and the Stub switch both rely on this value.
     */
    public static final int REQUEST_NOTIFICATIONS_ORDINAL = 0;

    public static final class DnsConfigChangeManagerRequestNotificationsParams extends Struct {

        /**
         * 16 bytes: the 8-byte header plus one 8-byte slot at offset 8 for the client interface.
         */
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] STRUCT_HEADERS = {new DataHeader(16, 0)};
        public static final DataHeader STRUCT_HEADER = STRUCT_HEADERS[0];

        public DnsConfigChangeManagerClient client;

        public DnsConfigChangeManagerRequestNotificationsParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public DnsConfigChangeManagerRequestNotificationsParams() {
            this(0);
        }

        /**
         * Returns null for a null decoder. The number read from the header becomes the struct's
         * version.
         */
        public static DnsConfigChangeManagerRequestNotificationsParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.d();
            try {
                org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder.e(STRUCT_HEADERS);
                int elementsOrVersion = mainDataHeader.b;
                DnsConfigChangeManagerRequestNotificationsParams result =
                        new DnsConfigChangeManagerRequestNotificationsParams(
                                elementsOrVersion);
                // Offset 8 and the false flag mirror x(client, 8, false, ...) in a(), so change
                // both together.
                result.client = decoder.V(8, false, DnsConfigChangeManagerClient.MANAGER);
                return result;
            } finally {
                // Runs in finally, so it follows decoder.d() whether decoding returns or throws.
                decoder.b();
            }
        }

        public static DnsConfigChangeManagerRequestNotificationsParams deserialize(
                ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static DnsConfigChangeManagerRequestNotificationsParams deserialize(
                Message message) {
            return decode(new Decoder(message));
        }

        public final void a(Encoder encoder) {
            Encoder encoder0 = encoder.i0(STRUCT_HEADER);
            encoder0.x(client, 8, false, DnsConfigChangeManagerClient.MANAGER);
        }
    }

    public static final class Proxy extends Interface.AbstractProxy
            implements DnsConfigChangeManager.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void setClient(DnsConfigChangeManagerClient client) {
            // Wraps the given client in the params struct and sends it under ordinal 0. The Proxy
            // waits for no reply.
            DnsConfigChangeManagerRequestNotificationsParams _message =
                    new DnsConfigChangeManagerRequestNotificationsParams();
            _message.client = client;
            ((MessageReceiver) a().e())
                .i3(
                        _message.e(
                                a().YF(),
                                new MessageHeader(
                                        REQUEST_NOTIFICATIONS_ORDINAL)));
        }

        @Override
        public Interface.Proxy.Handler mi() {
            return super.a();
        }
    }

    public static final class Stub extends Interface.Stub<DnsConfigChangeManager> {
        public Stub(Core core, DnsConfigChangeManager impl) {
            super(core, impl);
        }

        /**
         * Handles messages that need no reply: ordinal 0 and the -2 control message. Anything
         * else, or a DeserializationException, returns false.
         */
        public boolean i3(Message message) {
            try {
                ServiceMessage messageWithHeader = message.a();
                MessageHeader header = messageWithHeader.d();
                if (!header.k(header.f(4) ? 4 : 0)) {
                    return false;
                }
                switch(header.e()) {
                    case REQUEST_NOTIFICATIONS_ORDINAL:
                    {
                        // setClient is called only after the whole struct decodes. A
                        // DeserializationException skips the call and returns false.
                        DnsConfigChangeManagerRequestNotificationsParams data =
                                DnsConfigChangeManagerRequestNotificationsParams.deserialize(
                                    messageWithHeader.e());
                        a().setClient(data.client);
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

        /**
         * Handles messages that expect a reply. Only the -1 control message is accepted; ordinal 0
         * on this path returns false.
         */
        public boolean my(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.a();
                MessageHeader header = messageWithHeader.d();
                if (!header.k(header.f(4) ? 5 : 1)) {
                    return false;
                }
                switch(header.e()) {
                    // Interface control message.
                    case -1:
                        return InterfaceControlMessagesHelper.a(
                                YF(), MANAGER, messageWithHeader, receiver);
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    public DnsConfigChangeManager_Internal() {}
}
