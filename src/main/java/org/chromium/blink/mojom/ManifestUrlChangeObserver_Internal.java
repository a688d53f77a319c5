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
import org.chromium.url.mojom.Url;

/**
 * Holds the manager, proxy, stub and parameter struct for ManifestUrlChangeObserver.
 */
class ManifestUrlChangeObserver_Internal {

    /**
     * Proxy puts this value in the message header and Stub.i3 dispatches on it, so the two must
     * match.
     */
    public static final int MANIFEST_URL_CHANGED_ORDINAL = 0;
    public static final Interface.Manager<ManifestUrlChangeObserver, ManifestUrlChangeObserver.Proxy>
            MANAGER =
                    new Interface.Manager<ManifestUrlChangeObserver, ManifestUrlChangeObserver.Proxy>() {

                        @Override
                        public java.lang.String l() {
                            // Interface name string. Both control-message helpers receive this
                            // MANAGER.
                            return "blink.mojom.ManifestUrlChangeObserver";
                        }

                        @Override
                        public int m() {
                            return 0;
                        }

                        @Override
                        public ManifestUrlChangeObserver.Proxy h(
                                Core core, MessageReceiverWithResponder messageReceiver) {
                            return new Proxy(core, messageReceiver);
                        }

                        @Override
                        public Stub i(Core core, ManifestUrlChangeObserver impl) {
                            return new Stub(core, impl);
                        }

                        // Allocates an array of the requested size; its elements start null.
                        @Override
                        public ManifestUrlChangeObserver[] g(int size) {
                            return new ManifestUrlChangeObserver[size];
                        }
                    };

    public static final class Proxy extends Interface.AbstractProxy
            implements ManifestUrlChangeObserver.Proxy {

        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void manifestUrlChanged(Url manifestUrl) {

            // Each call builds a new 16-byte params struct that holds only the URL.
            ManifestUrlChangeObserverManifestUrlChangedParams _message =
                    new ManifestUrlChangeObserverManifestUrlChangedParams();

            _message.manifestUrl = manifestUrl;

            // The header carries only MANIFEST_URL_CHANGED_ORDINAL, and the void method gives the
            // caller no result.
            a()
                    .e()
                    .i3(
                            _message.e(
                                    a()
                                            .YF(),
                                    new MessageHeader(
                                            MANIFEST_URL_CHANGED_ORDINAL)));
        }

        @Override
        public Interface.Proxy.Handler mi() {
            return super.a();
        }
    }

    public static final class Stub extends Interface.Stub<ManifestUrlChangeObserver> {

        public Stub(Core core, ManifestUrlChangeObserver impl) {
            super(core, impl);
        }

        /**
         * Handles messages that need no reply. Returns false when the header check fails, when the
         * type is unknown, or on a DeserializationException.
         */
        @Override
        public boolean i3(Message message) {
            try {
                ServiceMessage messageWithHeader = message.a();
                MessageHeader header = messageWithHeader.d();
                // Flag 4 is only expected when the message carries it.
                if (!header.k(
                        header.f(4)
                                ? 4
                                : 0)) {
                    // Rejected before the type is read, so a message that fails the check never
                    // reaches the implementation.
                    return false;
                }
                int type = header.e();

                switch (type) {
                    case MANIFEST_URL_CHANGED_ORDINAL -> {

                        ManifestUrlChangeObserverManifestUrlChangedParams data =
                                ManifestUrlChangeObserverManifestUrlChangedParams
                                        .deserialize(
                                                messageWithHeader
                                                        .e());

                        ((ManifestUrlChangeObserver) ((Interface.Stub) this).a())
                                .manifestUrlChanged(data.manifestUrl);
                        return true;
                    }
                    // Type -2 goes to the control-message helper with MANAGER, and its result is
                    // returned as is.
                    case -2 -> {
                        // Interface control message.
                        boolean result =
                                InterfaceControlMessagesHelper.b(ManifestUrlChangeObserver_Internal.MANAGER, messageWithHeader);
                        return result;
                    }
                    default -> {
                        return false;
                    }
                }

            } catch (DeserializationException e) {
                // The exception is printed to standard error and turned into false, so the caller
                // sees a rejected message rather than a throw.
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * Path for messages that expect a reply. The interface has no such method, so only type -1
         * is handled and ordinal 0 arriving here returns false.
         */
        @Override
        public boolean my(
                Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.a();
                MessageHeader header = messageWithHeader.d();
                // Flag 1 is always expected; flag 4 only when the message carries it.
                if (!header.k(
                        header.f(4)
                                ? 5
                                : 1)) {
                    return false;
                }
                int type = header.e();

                switch (type) {
                    case -1 -> {
                        // Interface control message.
                        boolean result =
                                InterfaceControlMessagesHelper.a(((Interface.Stub) this).YF(), ManifestUrlChangeObserver_Internal.MANAGER, messageWithHeader, receiver);
                        return result;
                    }
                    default -> {
                        return false;
                    }
                }

            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    /**
     * Parameter struct for manifestUrlChanged: 16 bytes, with manifestUrl at offset 8.
     */
    public static final class ManifestUrlChangeObserverManifestUrlChangedParams
            extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] STRUCT_VERSIONS = {
            new DataHeader(STRUCT_SIZE, 0)
        };
        public static final DataHeader DEFAULT_STRUCT_INFO = STRUCT_VERSIONS[0];
        public Url manifestUrl;

        public ManifestUrlChangeObserverManifestUrlChangedParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ManifestUrlChangeObserverManifestUrlChangedParams() {
            this(0);
        }

        public static ManifestUrlChangeObserverManifestUrlChangedParams
                decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.d();
            try {

                DataHeader mainDataHeader =
                        decoder.e(STRUCT_VERSIONS);
                ManifestUrlChangeObserverManifestUrlChangedParams result =
                        new ManifestUrlChangeObserverManifestUrlChangedParams(
                                mainDataHeader.b);
                // Read with flag false, the same flag a() writes it with.
                result.manifestUrl =
                        Url.decode(
                                decoder.S(8, false));
                return result;
            } finally {
                decoder.b();
            }
        }

        public static ManifestUrlChangeObserverManifestUrlChangedParams
                deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static ManifestUrlChangeObserverManifestUrlChangedParams
                deserialize(Message message) {
            return decode(new Decoder(message));
        }

        @Override
        public final void a(Encoder encoder) {
            Encoder encoder0 = encoder.i0(DEFAULT_STRUCT_INFO);
            encoder0.z(manifestUrl, 8, false);
        }
    }

    public ManifestUrlChangeObserver_Internal() {}
}
