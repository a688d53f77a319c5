package org.chromium.blink.mojom;

/**
 * Bindings for blink.mojom.RendererPreferenceWatcher. This holds a Manager, the parameter struct
 * for its single method, a Stub that dispatches incoming messages, and a Proxy that sends them.
 */
class RendererPreferenceWatcher_Internal {

    public static final int b = 0;

    /**
     * The Manager returns the interface name and version b (0), allocates typed arrays, and builds
     * a Proxy or a Stub for a given Core.
     */
    public static final org.chromium.mojo.bindings.Interface.Manager<RendererPreferenceWatcher, RendererPreferenceWatcher.Proxy> MANAGER = new org.chromium.mojo.bindings.Interface.Manager<RendererPreferenceWatcher, RendererPreferenceWatcher.Proxy>() {

        @Override
        public String l() {
            return "blink.mojom.RendererPreferenceWatcher";
        }

        @Override
        public int m() {
            return RendererPreferenceWatcher_Internal.b;
        }

        @Override
        public RendererPreferenceWatcher[] g(int size) {
            return new RendererPreferenceWatcher[size];
        }

        @Override
        public Proxy h(org.chromium.mojo.system.Core core,
                org.chromium.mojo.bindings.MessageReceiverWithResponder messageReceiver) {
            return new Proxy(core, messageReceiver);
        }

        @Override
        public Stub i(org.chromium.mojo.system.Core core, RendererPreferenceWatcher impl) {
            return new Stub(core, impl);
        }
    };

    /**
     * Payload of the message with ordinal 0. It is a 16-byte block: 8 header bytes, then one
     * 8-byte slot at offset 8 that holds c.
     */
    public static final class RendererPreferenceWatcherNotifyUpdateParams
            extends org.chromium.mojo.bindings.Struct {

        public static final int d = 16;
        public static final org.chromium.mojo.bindings.DataHeader[] e =
                new org.chromium.mojo.bindings.DataHeader[] {
                    new org.chromium.mojo.bindings.DataHeader(d, 0)};
        public static final org.chromium.mojo.bindings.DataHeader f =
                e[0];

        public RendererPreferences c;

        public RendererPreferenceWatcherNotifyUpdateParams(int version) {
            super(d, version);
        }

        public RendererPreferenceWatcherNotifyUpdateParams() {
            this(0);
        }

        /**
         * A null decoder yields null. The finally block runs b() after d() even when a read
         * throws, so every exit ends with it.
         */
        public static RendererPreferenceWatcherNotifyUpdateParams f(org.chromium.mojo.bindings.Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.d();
            try {
                org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder.e(e);

                // The version from the incoming header is kept on the result, not forced to 0.
                RendererPreferenceWatcherNotifyUpdateParams result = new RendererPreferenceWatcherNotifyUpdateParams(mainDataHeader.b);
                {

                    // Offset 8 and the false flag must match the encoder call in a(); both sides
                    // share this layout.
                    org.chromium.mojo.bindings.Decoder decoder1 = decoder.S(8, false);
                    result.c = RendererPreferences.f(decoder1);
                }

                return result;
            } finally {
                decoder.b();
            }
        }

        /**
         * Deserializes a message into an instance of
         * {@link RendererPreferenceWatcherNotifyUpdateParams}.
         *
         * @throws org.chromium.mojo.bindings.DeserializationException on deserialization failure.
         */

        public static RendererPreferenceWatcherNotifyUpdateParams g(java.nio.ByteBuffer data) {

            return h(new org.chromium.mojo.bindings.Message(
                    data, new java.util.ArrayList<org.chromium.mojo.system.Handle>()));
        }

        /**
         * Deserializes a message into an instance of
         * {@link RendererPreferenceWatcherNotifyUpdateParams}.
         *
         * @throws org.chromium.mojo.bindings.DeserializationException on deserialization failure.
         */

        public static RendererPreferenceWatcherNotifyUpdateParams h(org.chromium.mojo.bindings.Message message) {

            return f(new org.chromium.mojo.bindings.Decoder(message));
        }

        @SuppressWarnings("unchecked")
        @Override
        public final void a(org.chromium.mojo.bindings.Encoder encoder) {
            org.chromium.mojo.bindings.Encoder encoder0 = encoder.i0(f);
            encoder0.z(this.c, 8, false);
        }
    }

    public static final class Stub extends org.chromium.mojo.bindings.Interface.Stub<RendererPreferenceWatcher> {

        public Stub(org.chromium.mojo.system.Core core, RendererPreferenceWatcher impl) {
            super(core, impl);
        }

        @Override
        public boolean i3(org.chromium.mojo.bindings.Message message) {
            try {
                org.chromium.mojo.bindings.ServiceMessage messageWithHeader = message.a();
                org.chromium.mojo.bindings.MessageHeader header = messageWithHeader.d();
                // A message that fails this header check is refused before any dispatch.
                if (!header.k(!header.f(4) ? 0 : 4)) {
                    return false;
                }
                switch (header.e()) {
                    // Interface control message.
                    case -2:
                        return org.chromium.mojo.bindings.InterfaceControlMessagesHelper.b(RendererPreferenceWatcher_Internal.MANAGER, messageWithHeader);
                    // Ordinal 0 must stay equal to the MessageHeader(0) built by Proxy.y3.
                    // Otherwise updates sent by the Proxy would fall into default and be dropped.
                    case 0:
                        org.chromium.mojo.bindings.Message message1 =
                                messageWithHeader.e();
                        RendererPreferenceWatcherNotifyUpdateParams data =
                                RendererPreferenceWatcherNotifyUpdateParams.h(message1);
                        ((RendererPreferenceWatcher) a())
                                .updatePreferences(data.c);
                        return true;
                    default:
                        return false;
                }
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }

        @Override
        public boolean my(org.chromium.mojo.bindings.Message message, org.chromium.mojo.bindings.MessageReceiver receiver) {
            try {
                org.chromium.mojo.bindings.ServiceMessage messageWithHeader = message.a();
                org.chromium.mojo.bindings.MessageHeader header = messageWithHeader.d();
                if (!header.k(header.f(4) ? 5 : 1)) {
                    return false;
                }
                switch (header.e()) {
                    // Interface control message expecting a response.
                    case -1:
                        return org.chromium.mojo.bindings.InterfaceControlMessagesHelper.a(YF(), RendererPreferenceWatcher_Internal.MANAGER, messageWithHeader, receiver);
                    default:
                        return false;
                }
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    public static final class Proxy extends org.chromium.mojo.bindings.Interface.AbstractProxy implements RendererPreferenceWatcher.Proxy {

        public Proxy(org.chromium.mojo.system.Core core, org.chromium.mojo.bindings.MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public org.chromium.mojo.bindings.Interface.Proxy.Handler mi() {
            return super.a();
        }

        /**
         * Sends one message with ordinal 0 and passes no responder, so no reply is awaited.
         */
        @Override
        public void updatePreferences(RendererPreferences preferences) {
            RendererPreferenceWatcherNotifyUpdateParams _message =
                    new RendererPreferenceWatcherNotifyUpdateParams();

            // The reference is stored without a check, so a null preferences value reaches the
            // encoder as is.
            _message.c = preferences;
            (a().e())
                    .i3(_message.e(a()
                                            .YF(),
                            new org.chromium.mojo.bindings.MessageHeader(0)));
        }
    }

    public RendererPreferenceWatcher_Internal() {
    }
}
