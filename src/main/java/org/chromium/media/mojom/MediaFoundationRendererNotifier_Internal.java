/*
 * Carries the single call onRendererCreated(observer) across a message pipe. Proxy wraps the
 * observer request in a 16-byte params struct and sends it through accept() with no responder.
 * Stub.accept() validates the header, hands control type -2 to InterfaceControlMessagesHelper, and
 * for ordinal 0 decodes the params and calls the implementation. Since the call has no reply,
 * Stub.acceptWithResponder() only handles control type -1. In both Stub methods, a header that
 * fails validation, an unknown type or a DeserializationException yields false.
 */
package org.chromium.media.mojom;

/** Internal class. Should not be used by clients. */
class MediaFoundationRendererNotifier_Internal {
    /**
     * Manager for "media.mojom.MediaFoundationRendererNotifier". buildProxy() and buildStub() build the Proxy and
     * Stub below.
     */
    public static final org.chromium.mojo.bindings.Interface.Manager<
                    MediaFoundationRendererNotifier, MediaFoundationRendererNotifier.Proxy>
            MANAGER =
                    new org.chromium.mojo.bindings.Interface.Manager<
                            MediaFoundationRendererNotifier, MediaFoundationRendererNotifier.Proxy>() {
                        @Override
                        public String getName() {
                            return "media.mojom.MediaFoundationRendererNotifier";
                        }

                        // Always reports interface version 0.
                        public int getVersion() {
                            return 0;
                        }

                        @Override
                        public MediaFoundationRendererNotifier[] buildArray(
                                int size) {
                            // Only allocates the array, so every slot starts out null.
                            return new MediaFoundationRendererNotifier[size];
                        }

                        @Override
                        public Proxy buildProxy(
                                org.chromium.mojo.system.Core core,
                                org.chromium.mojo.bindings.MessageReceiverWithResponder receiver) {
                            // The proxy sends every call through receiver, without a responder.
                            return new Proxy(core, receiver);
                        }

                        @Override
                        public Stub buildStub(
                                org.chromium.mojo.system.Core core,
                                MediaFoundationRendererNotifier impl) {
                            // The stub keeps impl and casts getImpl() back to
                            // MediaFoundationRendererNotifier when it dispatches.
                            return new Stub(core, impl);
                        }
                    };

    /**
     * The only ordinal. It is used by the Proxy header and by the Stub's accept() switch.
     */
    public static final int ON_RENDERER_CREATED_ORDINAL = 0;

    /**
     * Caller-side endpoint. Each onRendererCreated() call builds a fresh params struct, so no
     * per-call state lives here.
     */
    public static final class Proxy
            extends org.chromium.mojo.bindings.Interface.AbstractProxy
            implements MediaFoundationRendererNotifier.Proxy {
        public Proxy(
                org.chromium.mojo.system.Core core,
                org.chromium.mojo.bindings.MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public org.chromium.mojo.bindings.Interface.Proxy.Handler getProxyHandler() {
            // Returns the inherited handler, whose receiver and core onRendererCreated() reads on
            // each call.
            return super.getProxyHandler();
        }

        @Override
        public void onRendererCreated(
                org.chromium.mojo.bindings.InterfaceRequest<MediaFoundationRendererObserver> observer) {

            // The observer request is stored as given. Because encode() passes false for it, the
            // observer request is not treated as nullable on the wire.
            MediaFoundationRendererNotifierMediaFoundationRendererCreatedParams _message =
                    new MediaFoundationRendererNotifierMediaFoundationRendererCreatedParams();

            _message.observer = observer;
            // Sent through accept() with a header holding only the ordinal, so no reply is awaited.
            getProxyHandler()
                    .getMessageReceiver()
                    .accept(
                            _message.serializeWithHeader(
                                    getProxyHandler().getCore(),
                                    new org.chromium.mojo.bindings.MessageHeader(
                                            ON_RENDERER_CREATED_ORDINAL)));
        }
    }

    /**
     * Implementation-side endpoint. One-way calls arrive through accept() and control messages
     * needing a reply arrive through acceptWithResponder().
     */
    public static final class Stub extends org.chromium.mojo.bindings.Interface.Stub<MediaFoundationRendererNotifier> {
        public Stub(org.chromium.mojo.system.Core core, MediaFoundationRendererNotifier impl) {
            super(core, impl);
        }

        @Override
        public boolean accept(org.chromium.mojo.bindings.Message message) {
            try {
                org.chromium.mojo.bindings.ServiceMessage messageWithHeader = message.asServiceMessage();
                org.chromium.mojo.bindings.MessageHeader header = messageWithHeader.getHeader();
                // Checks 4 when header.hasFlag(4) holds and 0 otherwise, and returns false if
                // validation fails.
                if (!header.validateHeader(
                        header.hasFlag(4)
                                ? 4
                                : 0)) {
                    return false;
                }
                // Ordinal 0 is handled here, in accept(), because onRendererCreated has no reply
                // and the Proxy sends it without a responder.
                switch ((int) header.getType()) {
                    // Interface control message.
                    case -2:
                        return org.chromium.mojo.bindings.InterfaceControlMessagesHelper.handleRunOrClosePipe(
                                MANAGER, messageWithHeader);

                    case ON_RENDERER_CREATED_ORDINAL:
                        {

                            // If the payload does not decode, DeserializationException skips the
                            // implementation call and ends in the catch below.
                            MediaFoundationRendererNotifierMediaFoundationRendererCreatedParams data =
                                    MediaFoundationRendererNotifierMediaFoundationRendererCreatedParams.deserialize(
                                            messageWithHeader.getPayload());

                            ((MediaFoundationRendererNotifier) getImpl())
                                    .onRendererCreated(data.observer);

                            // Returns true once the implementation has been called, and nothing is
                            // sent back.
                            return true;
                        }
                    default:
                        // Unknown types are reported as not handled.
                        return false;
                }
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                // A decoding failure is printed to stderr and reported as not handled.
                System.err.println(e.toString());
                return false;
            }
        }

        @Override
        public boolean acceptWithResponder(
                org.chromium.mojo.bindings.Message message,
                org.chromium.mojo.bindings.MessageReceiver receiver) {
            try {
                org.chromium.mojo.bindings.ServiceMessage messageWithHeader = message.asServiceMessage();
                org.chromium.mojo.bindings.MessageHeader header = messageWithHeader.getHeader();
                // Checks 5 or 1, one more than the 4 or 0 checked in accept().
                if (!header.validateHeader(
                        header.hasFlag(4)
                                ? 5
                                : 1)) {
                    return false;
                }
                // Only control type -1 is a case here. Ordinal 0 is missing, so onRendererCreated
                // sent with a responder falls to default and returns false.
                switch ((int) header.getType()) {
                    // Interface control message expecting a response.
                    case -1:
                        return org.chromium.mojo.bindings.InterfaceControlMessagesHelper.handleRun(
                                getCore(), MANAGER, messageWithHeader, receiver);

                    default:
                        // Every other type, including ordinal 0, is rejected on this path.
                        return false;
                }
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                // A decoding failure is printed to stderr and reported as not handled.
                System.err.println(e.toString());
                return false;
            }
        }
    }

    /**
     * Params body, 16 bytes in all: the observer interface request sits at offset 8. decode() and
     * encode() use the same offset.
     */
    public static final class MediaFoundationRendererNotifierMediaFoundationRendererCreatedParams
            extends org.chromium.mojo.bindings.Struct {

        public static final int STRUCT_SIZE = 16;
        /**
         * Lists only version 0. readAndValidateDataHeader() checks an incoming header against this
         * list before the field is read.
         */
        public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY =
                new org.chromium.mojo.bindings.DataHeader[] {
                    new org.chromium.mojo.bindings.DataHeader(STRUCT_SIZE, 0)
                };
        public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO =
                VERSION_ARRAY[0];
        /**
         * The pending observer endpoint handed to the implementation.
         */
        public org.chromium.mojo.bindings.InterfaceRequest<MediaFoundationRendererObserver> observer;

        public MediaFoundationRendererNotifierMediaFoundationRendererCreatedParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public MediaFoundationRendererNotifierMediaFoundationRendererCreatedParams() {
            this(0);
        }

        public static MediaFoundationRendererNotifierMediaFoundationRendererCreatedParams deserialize(java.nio.ByteBuffer data) {
            return deserialize(
                    new org.chromium.mojo.bindings.Message(
                            data, new java.util.ArrayList<org.chromium.mojo.system.Handle>()));
        }

        public static MediaFoundationRendererNotifierMediaFoundationRendererCreatedParams deserialize(org.chromium.mojo.bindings.Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
        }

        /**
         * Returns null only when decoder0 is null. Otherwise it reads the header, builds the
         * result with the header's version and reads the observer request.
         */
        public static MediaFoundationRendererNotifierMediaFoundationRendererCreatedParams decode(org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            // increaseStackDepth() runs before the try, so the finally only undoes an increase
            // that actually happened, even if decoding throws.
            decoder0.increaseStackDepth();
            try {
                org.chromium.mojo.bindings.DataHeader mainDataHeader =
                        decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                MediaFoundationRendererNotifierMediaFoundationRendererCreatedParams result =
                        new MediaFoundationRendererNotifierMediaFoundationRendererCreatedParams(
                                mainDataHeader.elementsOrVersion);

                {

                    // The false flag matches encoder0.encode(this.observer, 8, false) in encode().
                    result.observer =
                            decoder0.readInterfaceRequest(8, false);
                }

                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
            // The offset passed below is measured within the struct whose header
            // DEFAULT_STRUCT_INFO describes.
            org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            encoder0.encode(this.observer, 8, false);
        }
    }

    public MediaFoundationRendererNotifier_Internal() {}
}
