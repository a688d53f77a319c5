package org.chromium.media.mojom;

/** Internal class. Should not be used by clients. */
class MediaFoundationRendererNotifier_Internal {
    /**
     * Manager for "media.mojom.MediaFoundationRendererNotifier". h() and i() build the Proxy and
     * Stub below.
     */
    public static final org.chromium.mojo.bindings.Interface.Manager<
                    MediaFoundationRendererNotifier, MediaFoundationRendererNotifier.Proxy>
            MANAGER =
                    new org.chromium.mojo.bindings.Interface.Manager<
                            MediaFoundationRendererNotifier, MediaFoundationRendererNotifier.Proxy>() {
                        @Override
                        public String l() {
                            return "media.mojom.MediaFoundationRendererNotifier";
                        }

                        public int m() {
                            return 0;
                        }

                        @Override
                        public MediaFoundationRendererNotifier[] g(
                                int size) {
                            return new MediaFoundationRendererNotifier[size];
                        }

                        @Override
                        public Proxy h(
                                org.chromium.mojo.system.Core core,
                                org.chromium.mojo.bindings.MessageReceiverWithResponder receiver) {
                            return new Proxy(core, receiver);
                        }

                        @Override
                        public Stub i(
                                org.chromium.mojo.system.Core core,
                                MediaFoundationRendererNotifier impl) {
                            return new Stub(core, impl);
                        }
                    };

    /**
     * The only ordinal. It is used by the Proxy header and by the Stub's i3() switch.
     */
    public static final int ON_RENDERER_CREATED_ORDINAL = 0;

    public static final class Proxy
            extends org.chromium.mojo.bindings.Interface.AbstractProxy
            implements MediaFoundationRendererNotifier.Proxy {
        public Proxy(
                org.chromium.mojo.system.Core core,
                org.chromium.mojo.bindings.MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public org.chromium.mojo.bindings.Interface.Proxy.Handler mi() {
            return super.a();
        }

        @Override
        public void onRendererCreated(
                org.chromium.mojo.bindings.InterfaceRequest<MediaFoundationRendererObserver> observer) {

            MediaFoundationRendererNotifierMediaFoundationRendererCreatedParams _message =
                    new MediaFoundationRendererNotifierMediaFoundationRendererCreatedParams();

            _message.observer = observer;
            // Sent through i3() with a header holding only the ordinal, so no reply is awaited.
            a()
                    .e()
                    .i3(
                            _message.e(
                                    a().YF(),
                                    new org.chromium.mojo.bindings.MessageHeader(
                                            ON_RENDERER_CREATED_ORDINAL)));
        }
    }

    public static final class Stub extends org.chromium.mojo.bindings.Interface.Stub<MediaFoundationRendererNotifier> {
        public Stub(org.chromium.mojo.system.Core core, MediaFoundationRendererNotifier impl) {
            super(core, impl);
        }

        /**
         * One-way path. It handles control messages (-2) and onRendererCreated, and any other
         * ordinal returns false.
         */
        @Override
        public boolean i3(org.chromium.mojo.bindings.Message message) {
            try {
                org.chromium.mojo.bindings.ServiceMessage messageWithHeader = message.a();
                org.chromium.mojo.bindings.MessageHeader header = messageWithHeader.d();
                if (!header.k(
                        header.f(4)
                                ? 4
                                : 0)) {
                    return false;
                }
                switch ((int) header.e()) {
                    // Interface control message.
                    case -2:
                        return org.chromium.mojo.bindings.InterfaceControlMessagesHelper.b(
                                MANAGER, messageWithHeader);

                    case ON_RENDERER_CREATED_ORDINAL:
                        {

                            // If the payload fails to decode, the catch returns false and the
                            // implementation is never called.
                            MediaFoundationRendererNotifierMediaFoundationRendererCreatedParams data =
                                    MediaFoundationRendererNotifierMediaFoundationRendererCreatedParams.deserialize(
                                            messageWithHeader.e());

                            ((MediaFoundationRendererNotifier) a())
                                    .onRendererCreated(data.observer);

                            // True means the implementation received the observer request. Nothing
                            // is sent back.
                            return true;
                        }
                    default:
                        return false;
                }
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * The interface has no call with a reply, so only control messages (-1) are accepted. An
         * onRendererCreated sent this way hits default and is rejected.
         */
        @Override
        public boolean my(
                org.chromium.mojo.bindings.Message message,
                org.chromium.mojo.bindings.MessageReceiver receiver) {
            try {
                org.chromium.mojo.bindings.ServiceMessage messageWithHeader = message.a();
                org.chromium.mojo.bindings.MessageHeader header = messageWithHeader.d();
                // Checks 5 or 1, one more than the 4 or 0 checked in i3().
                if (!header.k(
                        header.f(4)
                                ? 5
                                : 1)) {
                    return false;
                }
                switch ((int) header.e()) {
                    // Interface control message expecting a response.
                    case -1:
                        return org.chromium.mojo.bindings.InterfaceControlMessagesHelper.a(
                                YF(), MANAGER, messageWithHeader, receiver);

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
     * Payload with observer at offset 8. The 8-byte header plus one 8-byte slot makes 16 bytes.
     */
    public static final class MediaFoundationRendererNotifierMediaFoundationRendererCreatedParams
            extends org.chromium.mojo.bindings.Struct {

        public static final int STRUCT_SIZE = 16;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY =
                new org.chromium.mojo.bindings.DataHeader[] {
                    new org.chromium.mojo.bindings.DataHeader(STRUCT_SIZE, 0)
                };
        public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO =
                VERSION_ARRAY[0];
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

        public static MediaFoundationRendererNotifierMediaFoundationRendererCreatedParams decode(org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.d();
            try {
                org.chromium.mojo.bindings.DataHeader mainDataHeader =
                        decoder0.e(VERSION_ARRAY);
                MediaFoundationRendererNotifierMediaFoundationRendererCreatedParams result =
                        new MediaFoundationRendererNotifierMediaFoundationRendererCreatedParams(
                                mainDataHeader.b);

                {

                    // The false flag matches encoder0.y(this.observer, 8, false) in a().
                    result.observer =
                            decoder0.K(8, false);
                }

                return result;
            } finally {
                decoder0.b();
            }
        }

        public final void a(org.chromium.mojo.bindings.Encoder encoder) {
            org.chromium.mojo.bindings.Encoder encoder0 = encoder.i0(DEFAULT_STRUCT_INFO);

            encoder0.y(this.observer, 8, false);
        }
    }

    public MediaFoundationRendererNotifier_Internal() {}
}
