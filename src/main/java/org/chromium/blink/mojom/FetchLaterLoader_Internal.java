package org.chromium.blink.mojom;

import java.util.ArrayList;

/**
 * Message ordinals, proxy, stub and parameter structs that carry FetchLaterLoader calls as
 * messages.
 */
class FetchLaterLoader_Internal {
    public static final org.chromium.mojo.bindings.Interface.Manager<FetchLaterLoader, FetchLaterLoader.Proxy> MANAGER = new org.chromium.mojo.bindings.Interface.Manager<FetchLaterLoader, FetchLaterLoader.Proxy>() {

        @Override
        public String l() {
            return "blink.mojom.FetchLaterLoader";
        }

        public int m() {
            return 0;
        }

        @Override
        public FetchLaterLoader[] g(int size) { return new FetchLaterLoader[size]; }

        @Override
        public Proxy h(org.chromium.mojo.system.Core core,
                org.chromium.mojo.bindings.MessageReceiverWithResponder messageReceiver) {
            return new Proxy(core, messageReceiver);
        }

        @Override
        public Stub i(org.chromium.mojo.system.Core core, FetchLaterLoader impl) {
            return new Stub(core, impl);
        }

    };

    /**
     * Ordinals: b (0) is et and c (1) is cancel. The order the methods are declared in does not
     * set these numbers. Only these constants do, and proxy and stub must agree on them.
     */
    public static final int b = 0;

    public static final int c = 1;

    public FetchLaterLoader_Internal() {}

    public static final class Proxy
            extends org.chromium.mojo.bindings.Interface.AbstractProxy
            implements FetchLaterLoader.Proxy {

        public Proxy(org.chromium.mojo.system.Core core,
                org.chromium.mojo.bindings.MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void cancel() {
            // cancel sends an empty params struct under ordinal c. No reply is expected.
            FetchLaterLoaderCancelParams _message = new FetchLaterLoaderCancelParams();
            a().e().i3(
                    _message.e(a().YF(),
                            new org.chromium.mojo.bindings.MessageHeader(
                                    FetchLaterLoader_Internal.c)));
        }

        @Override
        public void et() {
            // et sends an empty params struct under ordinal b.
            FetchLaterLoaderSendNowParams _message = new FetchLaterLoaderSendNowParams();
            a().e().i3(
                    _message.e(a().YF(),
                            new org.chromium.mojo.bindings.MessageHeader(
                                    FetchLaterLoader_Internal.b)));
        }

        @Override
        public org.chromium.mojo.bindings.Interface.Proxy.Handler mi() {
            return super.a();
        }

    }

    public static final class Stub
            extends org.chromium.mojo.bindings.Interface.Stub<FetchLaterLoader> {

        public Stub(org.chromium.mojo.system.Core core, FetchLaterLoader impl) {
            super(core, impl);
        }

        /**
         * Handles messages that expect no response. It returns true only after calling the
         * implementation.
         */
        public boolean i3(org.chromium.mojo.bindings.Message message) {
            try {
                org.chromium.mojo.bindings.ServiceMessage messageWithHeader =
                        message.a();
                org.chromium.mojo.bindings.MessageHeader header =
                        messageWithHeader.d();
                // The expected flags depend on whether flag 4 is set.
                if (!header.k(!header.f(4) ? 0 : 4)) return false;
                switch (header.e()) {
                    // Interface control message.
                    case -2:
                        // Ordinal -2 goes to the shared control handler.
                        return org.chromium.mojo.bindings
                                .InterfaceControlMessagesHelper.b(
                                        FetchLaterLoader_Internal.MANAGER, messageWithHeader);
                    case FetchLaterLoader_Internal.c:

                    {
                        // The empty body is still decoded, so a bad header throws and is caught
                        // below before cancel() runs.
                        FetchLaterLoaderCancelParams.h(messageWithHeader.e());

                        a().cancel();
                        return true;
                    }

                    case FetchLaterLoader_Internal.b:

                    {
                        // Same check as for cancel: a decode failure skips et().
                        FetchLaterLoaderSendNowParams.h(messageWithHeader.e());

                        a().et();
                        return true;
                    }

                    default:
                        return false;
                }
            } catch (org.chromium.mojo.bindings
                    .DeserializationException e) {
                // Decode errors are printed and reported as unhandled, not rethrown.
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * Only the control ordinal -1 is accepted here. cancel and et have no response form.
         */
        public boolean my(org.chromium.mojo.bindings.Message message,
                org.chromium.mojo.bindings.MessageReceiver receiver) {
            try {
                org.chromium.mojo.bindings.ServiceMessage messageWithHeader =
                        message.a();
                org.chromium.mojo.bindings.MessageHeader header =
                        messageWithHeader.d();
                // The header must carry flag 1, or flags 1 and 4 together when flag 4 is set.
                if (!header.k(header.f(4) ? 5 : 1)) {
                    return false;
                }
                switch (header.e()) {
                    // Interface control message expecting a response.
                    case -1:
                        return org.chromium.mojo.bindings
                                .InterfaceControlMessagesHelper.a(
                                        YF(),
                                        FetchLaterLoader_Internal.MANAGER,
                                        messageWithHeader,
                                        receiver);
                    default:
                        return false;
                }
            } catch (org.chromium.mojo.bindings
                    .DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    public static final class FetchLaterLoaderCancelParams extends org.chromium.mojo.bindings.Struct {

        /**
         * Size in bytes: the 8-byte header alone, since there are no fields.
         */
        public static final int c = 8;
        public static final org.chromium.mojo.bindings.DataHeader[] d = new org.chromium.mojo.bindings.DataHeader[] {new org.chromium.mojo.bindings.DataHeader(8, 0)};
        public static final org.chromium.mojo.bindings.DataHeader e = d[0];

        public FetchLaterLoaderCancelParams() {
            this(0);
        }

        public FetchLaterLoaderCancelParams(int version) {
            super(c, version);
        }

        public static FetchLaterLoaderCancelParams f(org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.d();
            FetchLaterLoaderCancelParams result;
            try {
                org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder0.e(d);
                FetchLaterLoaderCancelParams copy = new FetchLaterLoaderCancelParams(mainDataHeader.b);
                result = copy;
            } finally {
                decoder0.b();
            }
            return result;
        }

        public static FetchLaterLoaderCancelParams g(java.nio.ByteBuffer data) {
            return h(new org.chromium.mojo.bindings.Message(data, new ArrayList<org.chromium.mojo.system.Handle>()));
        }

        public static FetchLaterLoaderCancelParams h(org.chromium.mojo.bindings.Message message) {
            return f(new org.chromium.mojo.bindings.Decoder(message));
        }

        public final void a(org.chromium.mojo.bindings.Encoder encoder) {
            // Writes only the header, because the struct has no fields.
            encoder.i0(e);
        }
    }

    public static final class FetchLaterLoaderSendNowParams extends org.chromium.mojo.bindings.Struct {

        /**
         * Size in bytes: the 8-byte header alone.
         */
        public static final int c = 8;
        public static final org.chromium.mojo.bindings.DataHeader[] d = new org.chromium.mojo.bindings.DataHeader[] {new org.chromium.mojo.bindings.DataHeader(8, 0)};
        public static final org.chromium.mojo.bindings.DataHeader e = d[0];

        public FetchLaterLoaderSendNowParams() {
            this(0);
        }

        public FetchLaterLoaderSendNowParams(int version) {
            super(c, version);
        }

        public static FetchLaterLoaderSendNowParams f(org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.d();
            FetchLaterLoaderSendNowParams result;
            try {
                org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder0.e(d);
                FetchLaterLoaderSendNowParams copy = new FetchLaterLoaderSendNowParams(mainDataHeader.b);
                result = copy;
            } finally {
                decoder0.b();
            }
            return result;
        }

        public static FetchLaterLoaderSendNowParams g(java.nio.ByteBuffer data) {
            return h(new org.chromium.mojo.bindings.Message(data, new ArrayList<org.chromium.mojo.system.Handle>()));
        }

        public static FetchLaterLoaderSendNowParams h(org.chromium.mojo.bindings.Message message) {
            return f(new org.chromium.mojo.bindings.Decoder(message));
        }

        public final void a(org.chromium.mojo.bindings.Encoder encoder) {
            // Writes only the header, because the struct has no fields.
            encoder.i0(e);
        }
    }

}
