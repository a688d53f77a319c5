/*
 * Carries FetchLaterLoader's two argument-free calls over Mojo messages. Proxy sends an empty
 * params struct under each call's ordinal. Stub checks the header, decodes that empty struct to
 * validate it, then calls cancel or sendNow on the implementation. MANAGER names the interface,
 * reports version 0 and builds both sides. No call has a reply, so acceptWithResponder serves only
 * interface control messages.
 */
package org.chromium.blink.mojom;

import java.util.ArrayList;

class FetchLaterLoader_Internal {
    /**
     * buildProxy serves the calling side and buildStub the implementing side, and both depend on
     * the ordinals defined below.
     */
    public static final org.chromium.mojo.bindings.Interface.Manager<FetchLaterLoader, FetchLaterLoader.Proxy> MANAGER = new org.chromium.mojo.bindings.Interface.Manager<FetchLaterLoader, FetchLaterLoader.Proxy>() {

        @Override
        public String getName() {
            return "blink.mojom.FetchLaterLoader";
        }

        public int getVersion() {
            return 0;
        }

        @Override
        public FetchLaterLoader[] buildArray(int size) { return new FetchLaterLoader[size]; }

        @Override
        public Proxy buildProxy(org.chromium.mojo.system.Core core,
                org.chromium.mojo.bindings.MessageReceiverWithResponder messageReceiver) {
            return new Proxy(core, messageReceiver);
        }

        @Override
        public Stub buildStub(org.chromium.mojo.system.Core core, FetchLaterLoader impl) {
            return new Stub(core, impl);
        }

    };

    /**
     * Ordinals: 0 is sendNow and 1 is cancel. The order the methods are declared in does not
     * set these numbers. Only these constants do, and proxy and stub must agree on them.
     */
    public static final int SEND_NOW_ORDINAL = 0;

    public static final int CANCEL_ORDINAL = 1;

    public FetchLaterLoader_Internal() {}

    public static final class Proxy
            extends org.chromium.mojo.bindings.Interface.AbstractProxy
            implements FetchLaterLoader.Proxy {

        public Proxy(org.chromium.mojo.system.Core core,
                org.chromium.mojo.bindings.MessageReceiverWithResponder messageReceiver) {
            // Calls below reach the message receiver and core only through getProxyHandler().
            super(core, messageReceiver);
        }

        @Override
        public void cancel() {
            // cancel sends an empty params struct under CANCEL_ORDINAL. No reply is expected.
            FetchLaterLoaderCancelParams _message = new FetchLaterLoaderCancelParams();
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new org.chromium.mojo.bindings.MessageHeader(
                                    FetchLaterLoader_Internal.CANCEL_ORDINAL)));
        }

        @Override
        public void sendNow() {
            // sendNow sends an empty params struct under SEND_NOW_ORDINAL.
            FetchLaterLoaderSendNowParams _message = new FetchLaterLoaderSendNowParams();
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new org.chromium.mojo.bindings.MessageHeader(
                                    FetchLaterLoader_Internal.SEND_NOW_ORDINAL)));
        }

        @Override
        public org.chromium.mojo.bindings.Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }

    }

    public static final class Stub
            extends org.chromium.mojo.bindings.Interface.Stub<FetchLaterLoader> {

        public Stub(org.chromium.mojo.system.Core core, FetchLaterLoader impl) {
            super(core, impl);
        }

        /**
         * Returns true after calling cancel or sendNow, or returns the control helper's result for
         * type -2. An invalid header, any other type, or a DeserializationException returns false
         * without touching the implementation.
         */
        public boolean accept(org.chromium.mojo.bindings.Message message) {
            try {
                org.chromium.mojo.bindings.ServiceMessage messageWithHeader =
                        message.asServiceMessage();
                org.chromium.mojo.bindings.MessageHeader header =
                        messageWithHeader.getHeader();
                // The expected flags depend on whether flag 4 is set.
                if (!header.validateHeader(!header.hasFlag(4) ? 0 : 4)) return false;
                switch (header.getType()) {
                    // Interface control message.
                    case -2:
                        // Control messages are handed to the shared helper together with this
                        // interface's MANAGER.
                        return org.chromium.mojo.bindings
                                .InterfaceControlMessagesHelper.handleRunOrClosePipe(
                                        FetchLaterLoader_Internal.MANAGER, messageWithHeader);
                    case FetchLaterLoader_Internal.CANCEL_ORDINAL:

                    {
                        // The result is discarded. Decoding only checks that the payload carries a
                        // valid 8-byte header, and a failure throws before cancel() runs.
                        FetchLaterLoaderCancelParams.h(messageWithHeader.getPayload());

                        getImpl().cancel();
                        return true;
                    }

                    case FetchLaterLoader_Internal.SEND_NOW_ORDINAL:

                    {
                        // Same check as for cancel: a decode failure skips sendNow().
                        FetchLaterLoaderSendNowParams.h(messageWithHeader.getPayload());

                        getImpl().sendNow();
                        return true;
                    }

                    default:
                        // Any other type, including -1 sent without a responder, is refused.
                        return false;
                }
            } catch (org.chromium.mojo.bindings
                    .DeserializationException e) {
                // Decode errors are reported on standard error and turned into a refusal.
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * Only the control ordinal -1 is accepted here. cancel and sendNow have no response form.
         */
        public boolean acceptWithResponder(org.chromium.mojo.bindings.Message message,
                org.chromium.mojo.bindings.MessageReceiver receiver) {
            try {
                org.chromium.mojo.bindings.ServiceMessage messageWithHeader =
                        message.asServiceMessage();
                org.chromium.mojo.bindings.MessageHeader header =
                        messageWithHeader.getHeader();
                // Here the expected flags are 5 or 1, each one higher than accept's 4 or 0.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                switch (header.getType()) {
                    // Interface control message expecting a response.
                    case -1:
                        // Only this control path can involve a reply; receiver and core are passed
                        // on to the helper.
                        return org.chromium.mojo.bindings
                                .InterfaceControlMessagesHelper.handleRun(
                                        getCore(),
                                        FetchLaterLoader_Internal.MANAGER,
                                        messageWithHeader,
                                        receiver);
                    default:
                        // Ordinals 0 and 1 sent with a responder are refused here.
                        return false;
                }
            } catch (org.chromium.mojo.bindings
                    .DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    /**
     * Header-only struct. Its size of 8 is the header alone, so the payload has no fields and
     * decoding checks only the header.
     */
    public static final class FetchLaterLoaderCancelParams extends org.chromium.mojo.bindings.Struct {

        public static final int c = 8;
        public static final org.chromium.mojo.bindings.DataHeader[] d = new org.chromium.mojo.bindings.DataHeader[] {new org.chromium.mojo.bindings.DataHeader(8, 0)};
        public static final org.chromium.mojo.bindings.DataHeader e = d[0];

        public FetchLaterLoaderCancelParams() {
            this(0);
        }

        public FetchLaterLoaderCancelParams(int version) {
            super(c, version);
        }

        /**
         * Returns null for a null decoder. Otherwise it validates the header against d and builds
         * an empty struct with the header's version. decreaseStackDepth in the finally block
         * balances increaseStackDepth even when a read throws.
         */
        public static FetchLaterLoaderCancelParams f(org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            FetchLaterLoaderCancelParams result;
            try {
                org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(d);
                FetchLaterLoaderCancelParams copy = new FetchLaterLoaderCancelParams(mainDataHeader.elementsOrVersion);
                result = copy;
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        /**
         * Wraps the buffer in a Message with no handles and decodes it through h and f.
         */
        public static FetchLaterLoaderCancelParams g(java.nio.ByteBuffer data) {
            return h(new org.chromium.mojo.bindings.Message(data, new ArrayList<org.chromium.mojo.system.Handle>()));
        }

        public static FetchLaterLoaderCancelParams h(org.chromium.mojo.bindings.Message message) {
            return f(new org.chromium.mojo.bindings.Decoder(message));
        }

        /**
         * Writes only the header from e; no fields follow it.
         */
        public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
            encoder.getEncoderAtDataOffset(e);
        }
    }

    /**
     * Same 8-byte, header-only layout as CancelParams. The two structs differ only in the ordinal
     * they travel under.
     */
    public static final class FetchLaterLoaderSendNowParams extends org.chromium.mojo.bindings.Struct {

        public static final int c = 8;
        public static final org.chromium.mojo.bindings.DataHeader[] d = new org.chromium.mojo.bindings.DataHeader[] {new org.chromium.mojo.bindings.DataHeader(8, 0)};
        public static final org.chromium.mojo.bindings.DataHeader e = d[0];

        public FetchLaterLoaderSendNowParams() {
            this(0);
        }

        public FetchLaterLoaderSendNowParams(int version) {
            super(c, version);
        }

        /**
         * Same steps as CancelParams.f: a null decoder gives null; otherwise the header is
         * checked, the version comes from the header, and the stack depth stays balanced.
         */
        public static FetchLaterLoaderSendNowParams f(org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            FetchLaterLoaderSendNowParams result;
            try {
                org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(d);
                FetchLaterLoaderSendNowParams copy = new FetchLaterLoaderSendNowParams(mainDataHeader.elementsOrVersion);
                result = copy;
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        public static FetchLaterLoaderSendNowParams g(java.nio.ByteBuffer data) {
            return h(new org.chromium.mojo.bindings.Message(data, new ArrayList<org.chromium.mojo.system.Handle>()));
        }

        public static FetchLaterLoaderSendNowParams h(org.chromium.mojo.bindings.Message message) {
            return f(new org.chromium.mojo.bindings.Decoder(message));
        }

        public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
            encoder.getEncoderAtDataOffset(e);
        }
    }

}
