package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.DeserializationException;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo.bindings.InterfaceControlMessagesHelper;
import org.chromium.mojo.bindings.InterfaceRequest;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.MessageHeader;
import org.chromium.mojo.bindings.MessageReceiver;
import org.chromium.mojo.bindings.MessageReceiverWithResponder;
import org.chromium.mojo.bindings.ServiceMessage;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo.system.Core;

/**
 * Bindings for DomStorageProvider. bindDomStorage is one-way, so there are no response types.
 */
class DomStorageProvider_Internal {
    public static final Interface.Manager<DomStorageProvider, DomStorageProvider.Proxy> MANAGER;

    public static final int DEFAULT_VERSION = 0;

    /**
     * Layout: an 8-byte header, the receiver handle at offset 8 (4 bytes), then the client
     * interface at offset 12 (8 bytes). 8 + 4 + 8 = 20, which is padded to 24.
     */
    public static final class DomStorageProviderBindDomStorageParams extends Struct {

        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(STRUCT_SIZE, DEFAULT_VERSION)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[DEFAULT_VERSION];
        public InterfaceRequest<DomStorage> receiver;
        public DomStorageClient client;

        public DomStorageProviderBindDomStorageParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public DomStorageProviderBindDomStorageParams() {
            this(DEFAULT_VERSION);
        }

        public static DomStorageProviderBindDomStorageParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.d();
            try {
                DataHeader mainDataHeader = decoder0.e(VERSION_ARRAY);
                DomStorageProviderBindDomStorageParams result = new DomStorageProviderBindDomStorageParams(mainDataHeader.b);
                // Both fields are non-nullable (false), so decoding fails instead of yielding a
                // null receiver or client.
                result.receiver = decoder0.K(8, false);
                // Decoded through DomStorageClient.MANAGER, which is why the result is cast to
                // DomStorageClient.
                result.client = (DomStorageClient) decoder0.V(12, false, DomStorageClient.MANAGER);
                return result;
            } finally {
                decoder0.b();
            }
        }

        public static DomStorageProviderBindDomStorageParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static DomStorageProviderBindDomStorageParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        @Override
        public final void a(Encoder encoder0) {
            Encoder encoder1 = encoder0.i0(DEFAULT_STRUCT_INFO);
            // Offsets 8 and 12 and their nullability must mirror decode exactly.
            encoder1.y(this.receiver, 8, false);
            encoder1.x(this.client, 12, false, DomStorageClient.MANAGER);
        }
    }

    public static final class Proxy extends Interface.AbstractProxy implements DomStorageProvider.Proxy {

        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void bindDomStorage(InterfaceRequest<DomStorage> receiver, DomStorageClient client) {
            DomStorageProviderBindDomStorageParams _message = new DomStorageProviderBindDomStorageParams();
            _message.receiver = receiver;
            _message.client = client;
            // The header carries no flags, so the call is one-way and goes through i3 with no
            // responder.
            a().e().i3(_message.e(a().YF(), new MessageHeader(0)));
        }

        @Override
        public Interface.Proxy.Handler mi() {
            return super.a();
        }
    }

    public static final class Stub extends Interface.Stub<DomStorageProvider> {

        public Stub(Core core, DomStorageProvider impl) {
            super(core, impl);
        }

        /**
         * One-way path. It handles the control message (-2) and bindDomStorage (0).
         */
        @Override
        public boolean i3(Message message) {
            try {
                ServiceMessage messageWithHeader = message.a();
                MessageHeader header = messageWithHeader.d();
                // Bit 4 is mirrored from the header into the expected flags, so only the remaining
                // bits are checked.
                int _flags = header.f(4) ? 4 : 0;
                if (!header.k(_flags)) {
                    return false;
                }
                switch (header.e()) {
                    // Interface control message.
                    case -2:
                        return InterfaceControlMessagesHelper.b(DomStorageProvider_Internal.MANAGER, messageWithHeader);
                    case 0:
                        // A malformed payload throws before bindDomStorage runs, so the
                        // implementation never receives partly decoded arguments.
                        DomStorageProviderBindDomStorageParams data = DomStorageProviderBindDomStorageParams.deserializeMessage(messageWithHeader.e());
                        a().bindDomStorage(data.receiver, data.client);
                        return true;
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * Path for calls that expect a reply. Only the control message (-1) is handled, so
         * bindDomStorage sent with the response flag is refused.
         */
        @Override
        public boolean my(Message message, MessageReceiver responder) {
            try {
                ServiceMessage messageWithHeader = message.a();
                MessageHeader header = messageWithHeader.d();
                int flags = header.f(4) ? 5 : 1;
                if (!header.k(flags)) {
                    return false;
                }
                switch (header.e()) {
                    // Interface control message.
                    case -1:
                        return InterfaceControlMessagesHelper.a(YF(), DomStorageProvider_Internal.MANAGER, messageWithHeader, responder);
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // Decoding errors are printed to stderr, and the message is refused by returning
                // false.
                System.err.println(e.toString());
                return false;
            }
        }
    }

    static {
        MANAGER = new Interface.Manager<DomStorageProvider, DomStorageProvider.Proxy>() {
            @Override
            public String l() {
                return "blink.mojom.DomStorageProvider";
            }

            public int m() {
                return 0;
            }

            @Override
            public DomStorageProvider[] g(int size) {
                return new DomStorageProvider[size];
            }

            @Override
            public Proxy h(Core core0, MessageReceiverWithResponder messageReceiver) {
                return new Proxy(core0, messageReceiver);
            }

            @Override
            public Stub i(Core core, DomStorageProvider impl) {
                return new Stub(core, impl);
            }
        };
    }

    public DomStorageProvider_Internal() {
    }
}
