package org.chromium.media.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.MessageReceiver;
import org.chromium.mojo.bindings.MessageReceiverWithResponder;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo.system.Core;

/**
 * Binding glue for KeySystemSupport, built the same way as KeySystemSupportObserver_Internal.
 */
class KeySystemSupport_Internal {


    public static final Interface.Manager<KeySystemSupport, KeySystemSupport.Proxy>
            MANAGER =
                    new Interface.Manager<KeySystemSupport, KeySystemSupport.Proxy>
                            () {

                        @Override
                        public String l() {
                            return "media.mojom.KeySystemSupport";
                        }

                        @Override
                        public int m() {
                            // Interface version 0, the same as DEFAULT_VERSION.
                            return 0;
                        }

                        @Override
                        public Proxy h(
                                org.chromium.mojo.system.Core core,
                                org.chromium.mojo.bindings.MessageReceiverWithResponder
                                        messageReceiver) {
                            return new Proxy(core, messageReceiver);
                        }

                        @Override
                        public Stub i(
                                org.chromium.mojo.system.Core core,
                                KeySystemSupport impl) {
                            return new Stub(core, impl);
                        }

                        @Override
                        public KeySystemSupport[] g(int size) {
                            return new KeySystemSupport[size];
                        }
                    };
    public static final int DEFAULT_VERSION = 0;

    public KeySystemSupport_Internal() {}

    public static final class Proxy extends Interface.AbstractProxy
            implements KeySystemSupport.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void setObserver(KeySystemSupportObserver observer) {
            KeySystemSupportSetObserverParams _message =
                    new KeySystemSupportSetObserverParams();
            _message.observer = observer;
            a()
                    .e()
                    .i3(
                            _message.e(
                                    a().YF(),
                                    new org.chromium.mojo.bindings.MessageHeader(0)));
        }

        @Override
        public Interface.Proxy.Handler mi() {
            return super.a();
        }
    }

    public static final class Stub extends Interface.Stub<KeySystemSupport> {
        public Stub(Core core, KeySystemSupport impl) {
            super(core, impl);
        }

        @Override
        public boolean i3(org.chromium.mojo.bindings.Message message) {
            try {
                org.chromium.mojo.bindings.ServiceMessage messageWithHeader =
                        message.a();
                org.chromium.mojo.bindings.MessageHeader header = messageWithHeader.d();
                // _flags is 4 or 0 depending on header.f(4). A false from header.k refuses the
                // message before any dispatch.
                int _flags = header.f(4) ? 4 : 0;
                if (!header.k(_flags)) {
                    return false;
                }
                // Only ordinal 0 (setObserver) and the -2 control ordinal are handled. Anything
                // else returns false.
                switch (header.e()) {
                    case 0:
                        {
                            KeySystemSupportSetObserverParams data =
                                    KeySystemSupportSetObserverParams
                                            .deserialize(messageWithHeader.e());
                            a().setObserver(data.observer);
                            return true;
                        }
                    case -2:
                        return org.chromium.mojo.bindings.InterfaceControlMessagesHelper.b(
                                KeySystemSupport_Internal.MANAGER, messageWithHeader);
                    default:
                        return false;
                }
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                // A malformed payload is logged to stderr and reported as false, not rethrown.
                System.err.println(e.toString());
                return false;
            }
        }

        @Override
        public boolean my(
                Message messageWithHeader, MessageReceiver receiver) {
            try {
                org.chromium.mojo.bindings.ServiceMessage message =
                        messageWithHeader.a();
                org.chromium.mojo.bindings.MessageHeader header = message.d();
                int expectedFlags = header.f(4) ? 5 : 1;
                if (!header.k(expectedFlags)) {
                    return false;
                }
                switch (header.e()) {
                    case -1:
                        return org.chromium.mojo.bindings.InterfaceControlMessagesHelper
                                .a(
                                        this.YF(),
                                        KeySystemSupport_Internal.MANAGER,
                                        message,
                                        receiver);
                    default:
                        return false;
                }
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    /**
     * Parameters of setObserver: one 8-byte slot at offset 8 for the observer, 16 bytes in all.
     */
    public static final class KeySystemSupportSetObserverParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS =
                new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

        public KeySystemSupportObserver observer;

        public KeySystemSupportSetObserverParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public KeySystemSupportSetObserverParams() {
            this(0);
        }

        @SuppressWarnings("unchecked")
        public static KeySystemSupportSetObserverParams deserialize(ByteBuffer data) {
            return deserialize(new org.chromium.mojo.bindings.Message(
                    data, new ArrayList<>()));
        }

        @SuppressWarnings("unchecked")
        public static KeySystemSupportSetObserverParams deserialize(Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
        }

        /**
         * Returns null for a null decoder. Decoding and a() both pass
         * KeySystemSupportObserver.MANAGER for offset 8, so the field type and manager must change
         * together.
         */
        public static KeySystemSupportSetObserverParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.d();
            KeySystemSupportSetObserverParams result;
            try {
                DataHeader mainDataHeader = decoder0.e(VERSIONS);
                result =
                        new KeySystemSupportSetObserverParams(mainDataHeader.b);
                result.observer = decoder0.V(8, false, KeySystemSupportObserver.MANAGER);
            } finally {
                decoder0.b();
            }
            return result;
        }

        @Override
        public final void a(Encoder encoder) {
            Encoder encoder0 = encoder.i0(DEFAULT_STRUCT_INFO);
            encoder0.x(observer, 8, false, KeySystemSupportObserver.MANAGER);
        }
    }
}
