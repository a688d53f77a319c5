/*
 * Connects ManifestUrlChangeObserver to mojo message pipes. On the sending side, Proxy packs the
 * URL into a params struct, serializes it with a header carrying ordinal 0 and hands it to the
 * message receiver without waiting for a reply. On the receiving side, Stub validates each
 * incoming header, routes ordinal 0 to the implementation's manifestUrlChanged and passes control
 * messages to InterfaceControlMessagesHelper. MANAGER builds either end on request, and the nested
 * params struct defines the 16-byte payload both ends share.
 */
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

class ManifestUrlChangeObserver_Internal {

    /**
     * Proxy puts this value in the message header and Stub.accept dispatches on it, so the two must
     * match.
     */
    public static final int MANIFEST_URL_CHANGED_ORDINAL = 0;
    /**
     * Factory for this interface: getName gives its identifying string, getVersion gives 0, and
     * the build methods create the Proxy and Stub below. Both of Stub's control-message branches
     * pass this same MANAGER to the helper.
     */
    public static final Interface.Manager<ManifestUrlChangeObserver, ManifestUrlChangeObserver.Proxy>
            MANAGER =
                    new Interface.Manager<ManifestUrlChangeObserver, ManifestUrlChangeObserver.Proxy>() {

                        @Override
                        public java.lang.String getName() {
                            return "blink.mojom.ManifestUrlChangeObserver";
                        }

                        @Override
                        public int getVersion() {
                            return 0;
                        }

                        @Override
                        public ManifestUrlChangeObserver.Proxy buildProxy(
                                Core core, MessageReceiverWithResponder messageReceiver) {
                            return new Proxy(core, messageReceiver);
                        }

                        @Override
                        public Stub buildStub(Core core, ManifestUrlChangeObserver impl) {
                            return new Stub(core, impl);
                        }

                        @Override
                        public ManifestUrlChangeObserver[] buildArray(int size) {
                            return new ManifestUrlChangeObserver[size];
                        }
                    };

    /**
     * Client end: each call becomes one outgoing message.
     */
    public static final class Proxy extends Interface.AbstractProxy
            implements ManifestUrlChangeObserver.Proxy {

        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void manifestUrlChanged(Url manifestUrl) {

            // A new params struct is built on every call, holding the caller's Url.
            ManifestUrlChangeObserverManifestUrlChangedParams _message =
                    new ManifestUrlChangeObserverManifestUrlChangedParams();

            _message.manifestUrl = manifestUrl;

            // Only accept is used, not the responder path, since the method returns nothing;
            // serializeWithHeader takes the Core from the same handler.
            getProxyHandler()
                    .getMessageReceiver()
                    .accept(
                            _message.serializeWithHeader(
                                    getProxyHandler()
                                            .getCore(),
                                    new MessageHeader(
                                            MANIFEST_URL_CHANGED_ORDINAL)));
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }

    /**
     * Service end: decodes incoming messages and calls the wrapped implementation.
     */
    public static final class Stub extends Interface.Stub<ManifestUrlChangeObserver> {

        public Stub(Core core, ManifestUrlChangeObserver impl) {
            super(core, impl);
        }

        /**
         * Returns true only when the message was recognized and handled; a bad header, an unknown
         * ordinal or a DeserializationException each give false.
         */
        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Flag 4 is only expected when the message carries it.
                if (!header.validateHeader(
                        header.hasFlag(4)
                                ? 4
                                : 0)) {
                    return false;
                }
                // The type is the ordinal that Proxy writes: 0 reaches manifestUrlChanged, and any
                // other value except -2 is rejected.
                int type = header.getType();

                switch (type) {
                    case MANIFEST_URL_CHANGED_ORDINAL -> {

                        // If deserializing the payload throws, the implementation is never called
                        // and the catch below returns false.
                        ManifestUrlChangeObserverManifestUrlChangedParams data =
                                ManifestUrlChangeObserverManifestUrlChangedParams
                                        .deserialize(
                                                messageWithHeader
                                                        .getPayload());

                        ((ManifestUrlChangeObserver) ((Interface.Stub) this).getImpl())
                                .manifestUrlChanged(data.manifestUrl);
                        return true;
                    }
                    // Control messages that expect no reply use this type and go to
                    // handleRunOrClosePipe, whose result becomes the return value.
                    case -2 -> {
                        // Interface control message.
                        boolean result =
                                InterfaceControlMessagesHelper.handleRunOrClosePipe(ManifestUrlChangeObserver_Internal.MANAGER, messageWithHeader);
                        return result;
                    }
                    default -> {
                        return false;
                    }
                }

            } catch (DeserializationException e) {
                // The error is printed to standard error and the message is reported as not
                // accepted, so no DeserializationException escapes accept.
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * Handles messages that expect a reply. manifestUrlChanged has no response, so ordinal 0
         * falls to default here and is rejected; only the control type -1 is served, and receiver
         * carries the reply.
         */
        @Override
        public boolean acceptWithResponder(
                Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Flag 1 is always expected; flag 4 only when the message carries it.
                if (!header.validateHeader(
                        header.hasFlag(4)
                                ? 5
                                : 1)) {
                    return false;
                }
                int type = header.getType();

                switch (type) {
                    case -1 -> {
                        // Interface control message.
                        boolean result =
                                InterfaceControlMessagesHelper.handleRun(((Interface.Stub) this).getCore(), ManifestUrlChangeObserver_Internal.MANAGER, messageWithHeader, receiver);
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
     * Payload for ordinal 0: a 16-byte struct whose only field is a non-nullable Url pointer at 8.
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
            // A null decoder yields null; otherwise the header and URL pointer are read, and the
            // finally block lowers the stack depth even if Url.decode throws.
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {

                DataHeader mainDataHeader =
                        decoder.readAndValidateDataHeader(STRUCT_VERSIONS);
                ManifestUrlChangeObserverManifestUrlChangedParams result =
                        new ManifestUrlChangeObserverManifestUrlChangedParams(
                                mainDataHeader.elementsOrVersion);
                result.manifestUrl =
                        Url.decode(
                                decoder.readPointer(8, false));
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static ManifestUrlChangeObserverManifestUrlChangedParams
                deserialize(ByteBuffer data) {
            // Empty handle list, since the URL carries no handles.
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static ManifestUrlChangeObserverManifestUrlChangedParams
                deserialize(Message message) {
            return decode(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder) {
            // Mirrors decode: the header, then the URL at 8 with flag false.
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(manifestUrl, 8, false);
        }
    }

    public ManifestUrlChangeObserver_Internal() {}
}
