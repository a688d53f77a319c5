package org.chromium.blink.mojom;

import java.util.ArrayList;

import org.chromium.mojo.bindings.InterfaceControlMessagesHelper;

/**
 * Wire glue for WebPressureClient: a proxy, a stub, and the single payload struct.
 */
class WebPressureClient_Internal {

    /**
     * Binds "blink.mojom.WebPressureClient" to factories for arrays, proxies and stubs. The name
     * must match the peer's.
     */
    public static final org.chromium.mojo.bindings.Interface.Manager<
                    WebPressureClient, WebPressureClient.Proxy>
            MANAGER =
                    new org.chromium.mojo.bindings.Interface.Manager<
                            WebPressureClient, WebPressureClient.Proxy>() {
                        @Override
                        public String l() {
                            return "blink.mojom.WebPressureClient";
                        }

                        public int m() {
                            return 0;
                        }

                        @Override
                        public WebPressureClient[] g(int numberOfInterfaces) {
                            return new WebPressureClient[numberOfInterfaces];
                        }

                        @Override
                        public Proxy h(
                                org.chromium.mojo.system.Core core,
                                org.chromium.mojo.bindings.MessageReceiverWithResponder messageReceiver) {
                            return new Proxy(core, messageReceiver);
                        }

                        @Override
                        public Stub i(org.chromium.mojo.system.Core core, WebPressureClient impl) {
                            return new Stub(core, impl);
                        }
                    };

    /**
     * This is the only method ordinal, and it must match the peer.
     */
    public static final int ON_PRESSURE_UPDATED_ORDINAL = 0;

    public static final class Proxy
            extends org.chromium.mojo.bindings.Interface.AbstractProxy
            implements WebPressureClient.Proxy {

        public Proxy(
                org.chromium.mojo.system.Core core,
                org.chromium.mojo.bindings.MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void onPressureUpdated(org.chromium.blink.mojom.WebPressureUpdate update) {
            WebPressureClientOnPressureUpdatedParams _message =
                    new WebPressureClientOnPressureUpdatedParams();
            _message.update = update;
            // Sent through i3 with no callback, because the method has no reply.
            this.a()
                    .e()
                    .i3(
                            _message.e(
                                    this.a().YF(),
                                    new org.chromium.mojo.bindings.MessageHeader(
                                            ON_PRESSURE_UPDATED_ORDINAL)));
        }

        @Override
        public org.chromium.mojo.bindings.Interface.Proxy.Handler mi() {
            return super.a();
        }
    }

    public static final class Stub extends org.chromium.mojo.bindings.Interface.Stub<WebPressureClient> {

        public Stub(org.chromium.mojo.system.Core core, WebPressureClient impl) {
            super(core, impl);
        }

        /**
         * Dispatches messages that arrive without a responder: the pressure update and the -2
         * control case.
         */
        public boolean i3(org.chromium.mojo.bindings.Message message) {
            try {
                org.chromium.mojo.bindings.ServiceMessage messageWithHeader = message.a();
                org.chromium.mojo.bindings.MessageHeader header = messageWithHeader.d();
                if (!header.k(header.f(4) ? 4 : 0)) {
                    return false;
                }
                switch (header.e()) {
                    case ON_PRESSURE_UPDATED_ORDINAL:
                        {
                            // Deserialization comes first, so a payload that fails to decode never
                            // reaches onPressureUpdated.
                            WebPressureClientOnPressureUpdatedParams params =
                                    WebPressureClientOnPressureUpdatedParams.deserializeMessage(
                                            messageWithHeader.e());
                            this.a().onPressureUpdated(params.update);
                            return true;
                        }
                    case -2:
                        return InterfaceControlMessagesHelper.b(MANAGER, messageWithHeader);
                    default:
                        return false;
                }
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * No method here expects a reply, so only the -1 control case is accepted. Any other
         * ordinal that arrives with a responder is refused.
         */
        public boolean my(
                org.chromium.mojo.bindings.Message message,
                org.chromium.mojo.bindings.MessageReceiver responder) {
            try {
                org.chromium.mojo.bindings.ServiceMessage messageWithHeader = message.a();
                org.chromium.mojo.bindings.MessageHeader header = messageWithHeader.d();
                if (!header.k(header.f(4) ? 5 : 1)) {
                    return false;
                }
                switch (header.e()) {
                    case -1:
                        return InterfaceControlMessagesHelper.a(
                                YF(), MANAGER, messageWithHeader, responder);
                    default:
                        return false;
                }
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    public static final class WebPressureClientOnPressureUpdatedParams
            extends org.chromium.mojo.bindings.Struct {

        /**
         * The size is 16 bytes: an 8-byte header plus the update reference at offset 8.
         */
        public static final int STRUCT_SIZE = 16;
        public static final org.chromium.mojo.bindings.DataHeader[] HEADERS = {
            new org.chromium.mojo.bindings.DataHeader(STRUCT_SIZE, 0)
        };
        public static final org.chromium.mojo.bindings.DataHeader HEADER = HEADERS[0];

        public org.chromium.blink.mojom.WebPressureUpdate update;

        public WebPressureClientOnPressureUpdatedParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public WebPressureClientOnPressureUpdatedParams() {
            this(0);
        }

        public static WebPressureClientOnPressureUpdatedParams deserialize(java.nio.ByteBuffer data) {
            return deserializeMessage(
                    new org.chromium.mojo.bindings.Message(
                            data, new ArrayList<>()));
        }

        public static WebPressureClientOnPressureUpdatedParams deserializeMessage(
                org.chromium.mojo.bindings.Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
        }

        public static WebPressureClientOnPressureUpdatedParams decode(
                org.chromium.mojo.bindings.Decoder decoder0) {
            // A null decoder yields null rather than an exception.
            if (decoder0 == null) {
                return null;
            }
            decoder0.d();
            try {
                int version = decoder0.e(HEADERS).b;
                WebPressureClientOnPressureUpdatedParams result =
                        new WebPressureClientOnPressureUpdatedParams(version);

                // Read here with false and written in a() with false. Keep both sides matching.
                result.update =
                        org.chromium.blink.mojom.WebPressureUpdate.deserialize(
                                decoder0.S(8, false));
                return result;
            } finally {
                decoder0.b();
            }
        }

        public final void a(org.chromium.mojo.bindings.Encoder encoder) {
            org.chromium.mojo.bindings.Encoder encoder0 = encoder.i0(HEADER);

            encoder0.z(update, 8, false);
        }
    }

    public WebPressureClient_Internal() {}
}
