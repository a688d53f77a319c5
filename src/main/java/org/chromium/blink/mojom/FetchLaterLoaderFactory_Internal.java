/*
 * Carries FetchLaterLoaderFactory calls over Mojo messages. On the sending side, Proxy packs each
 * call's arguments into a params struct and sends it behind a header carrying that call's ordinal.
 * On the receiving side, Stub validates the header, switches on the ordinal, decodes the matching
 * params struct and calls the implementation. MANAGER ties the two together by naming the
 * interface and building proxies and stubs. Both calls are one-way, so the responder path serves
 * only interface control messages.
 */
package org.chromium.blink.mojom;

import java.util.ArrayList;

class FetchLaterLoaderFactory_Internal {
    /**
     * Reports version 0 and the name below. buildProxy wraps a message receiver for the calling
     * side, and buildStub wraps an implementation for incoming messages.
     */
    public static final org.chromium.mojo.bindings.Interface.Manager<FetchLaterLoaderFactory, FetchLaterLoaderFactory.Proxy> MANAGER = new org.chromium.mojo.bindings.Interface.Manager<FetchLaterLoaderFactory, FetchLaterLoaderFactory.Proxy>() {

        @Override
        public String getName() {
            return "blink.mojom.FetchLaterLoaderFactory";
        }

        public int getVersion() {
            return 0;
        }

        @Override
        public FetchLaterLoaderFactory[] buildArray(int size) { return new FetchLaterLoaderFactory[size]; }

        @Override
        public Proxy buildProxy(org.chromium.mojo.system.Core core,
                org.chromium.mojo.bindings.MessageReceiverWithResponder messageReceiver) {
            return new Proxy(core, messageReceiver);
        }

        @Override
        public Stub buildStub(org.chromium.mojo.system.Core core, FetchLaterLoaderFactory impl) {
            return new Stub(core, impl);
        }

    };

    /**
     * Message ordinals: 0 is createLoader and 1 is clone. Proxy and stub switch on these same values,
     * so renumbering one side alone misroutes calls.
     */
    public static final int CREATE_LOADER_ORDINAL = 0;

    public static final int CLONE_ORDINAL = 1;

    public FetchLaterLoaderFactory_Internal() {}

    public static final class Proxy
            extends org.chromium.mojo.bindings.Interface.AbstractProxy
            implements FetchLaterLoaderFactory.Proxy {

        public Proxy(org.chromium.mojo.system.Core core,
                org.chromium.mojo.bindings.MessageReceiverWithResponder messageReceiver) {
            // Calls below reach the message receiver and core only through getProxyHandler().
            super(core, messageReceiver);
        }

        @Override
        public void createLoader(
                org.chromium.mojo.bindings.AssociatedInterfaceRequestNotSupported loader, int requestId, int options, org.chromium.network.mojom.UrlRequest request,
                org.chromium.network.mojom.MutableNetworkTrafficAnnotationTag trafficAnnotation) {
            // All five arguments go into one params struct, which is sent under CREATE_LOADER_ORDINAL. Nothing
            // waits for a response.
            FetchLaterLoaderFactoryCreateLoaderParams _message = new FetchLaterLoaderFactoryCreateLoaderParams();

            _message.c = loader;

            _message.d = requestId;

            _message.e = options;

            _message.f = request;

            _message.g = trafficAnnotation;

            // serializeWithHeader encodes the params struct behind a header holding the ordinal.
            // accept is used rather than acceptWithResponder because no reply is expected.
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new org.chromium.mojo.bindings.MessageHeader(
                                    FetchLaterLoaderFactory_Internal.CREATE_LOADER_ORDINAL)));
        }

        @Override
        public void clone(
                org.chromium.mojo.bindings.AssociatedInterfaceRequestNotSupported factory) {
            // The factory request is the only field and goes under CLONE_ORDINAL.
            FetchLaterLoaderFactoryCloneParams _message = new FetchLaterLoaderFactoryCloneParams();

            _message.c = factory;

            // Sent the same way as createLoader, only with CLONE_ORDINAL.
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new org.chromium.mojo.bindings.MessageHeader(
                                    FetchLaterLoaderFactory_Internal.CLONE_ORDINAL)));
        }

        @Override
        public org.chromium.mojo.bindings.Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }

    }

    public static final class Stub
            extends org.chromium.mojo.bindings.Interface.Stub<FetchLaterLoaderFactory> {

        public Stub(org.chromium.mojo.system.Core core, FetchLaterLoaderFactory impl) {
            super(core, impl);
        }

        /**
         * Returns true after dispatching ordinal 0 or 1, or returns the control helper's result
         * for type -2. A failed header check, any other type, or a DeserializationException gives
         * false. Example: a message of type 1 decodes CloneParams and calls clone on the
         * implementation, while type 7 falls to default and returns false.
         */
        public boolean accept(org.chromium.mojo.bindings.Message message) {
            try {
                org.chromium.mojo.bindings.ServiceMessage messageWithHeader =
                        message.asServiceMessage();
                org.chromium.mojo.bindings.MessageHeader header =
                        messageWithHeader.getHeader();
                // The expected flags depend on whether flag 4 is set.
                if (!header.validateHeader(!header.hasFlag(4) ? 0 : 4)) return false;
                // A type -1 message reaching this method hits default and is refused, because -1
                // is handled only in acceptWithResponder.
                switch (header.getType()) {
                    // Interface control message.
                    case -2:
                        return org.chromium.mojo.bindings
                                .InterfaceControlMessagesHelper.handleRunOrClosePipe(
                                        FetchLaterLoaderFactory_Internal.MANAGER, messageWithHeader);
                    case FetchLaterLoaderFactory_Internal.CREATE_LOADER_ORDINAL:

                    {
                        // h wraps the payload in a Decoder and runs f. If decoding throws
                        // DeserializationException, createLoader is skipped and the catch below
                        // returns false.
                        FetchLaterLoaderFactoryCreateLoaderParams data =
                                FetchLaterLoaderFactoryCreateLoaderParams.h(messageWithHeader.getPayload());

                        // Decoding always sets c to null, so the implementation's createLoader receives null
                        // as its loader.
                        getImpl().createLoader(data.c, data.d, data.e, data.f, data.g);
                        return true;
                    }

                    case FetchLaterLoaderFactory_Internal.CLONE_ORDINAL:

                    {
                        FetchLaterLoaderFactoryCloneParams data =
                                FetchLaterLoaderFactoryCloneParams.h(messageWithHeader.getPayload());

                        // As with createLoader, the decoded request is always null here.
                        getImpl().clone(data.c);
                        return true;
                    }

                    default:
                        return false;
                }
            } catch (org.chromium.mojo.bindings
                    .DeserializationException e) {
                // The error is printed to standard error and the message is refused, so the
                // exception does not propagate to the caller.
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * Handles messages that expect a response. Only the control ordinal -1 is accepted, so createLoader
         * and clone are rejected on this path.
         */
        public boolean acceptWithResponder(org.chromium.mojo.bindings.Message message,
                org.chromium.mojo.bindings.MessageReceiver receiver) {
            try {
                org.chromium.mojo.bindings.ServiceMessage messageWithHeader =
                        message.asServiceMessage();
                org.chromium.mojo.bindings.MessageHeader header =
                        messageWithHeader.getHeader();
                // The expected flags are 5 when flag 4 is set and 1 otherwise, each one higher
                // than the values accept checks for.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                switch (header.getType()) {
                    // Interface control message expecting a response.
                    case -1:
                        return org.chromium.mojo.bindings
                                .InterfaceControlMessagesHelper.handleRun(
                                        getCore(),
                                        FetchLaterLoaderFactory_Internal.MANAGER,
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

    /**
     * Wire form of createLoader's arguments, 40 bytes in all: 8 header bytes, the loader request
     * at 8, requestId at 12, options at 16, four unused bytes, then the URL request pointer at 24
     * and the traffic annotation pointer at 32.
     */
    public static final class FetchLaterLoaderFactoryCreateLoaderParams extends org.chromium.mojo.bindings.Struct {

        public static final int h = 40;
        public static final org.chromium.mojo.bindings.DataHeader[] i = new org.chromium.mojo.bindings.DataHeader[] {new org.chromium.mojo.bindings.DataHeader(40, 0)};
        public static final org.chromium.mojo.bindings.DataHeader j = i[0];

        /**
         * Set by the proxy before encoding; always null on an object produced by f.
         */
        public org.chromium.mojo.bindings.AssociatedInterfaceRequestNotSupported c;

        public int d;

        public int e;

        public org.chromium.network.mojom.UrlRequest f;

        public org.chromium.network.mojom.MutableNetworkTrafficAnnotationTag g;

        /**
         * Builds version 0. f passes the version from the incoming header instead.
         */
        public FetchLaterLoaderFactoryCreateLoaderParams() {
            this(0);
        }

        public FetchLaterLoaderFactoryCreateLoaderParams(int version) {
            super(h, version);
        }

        /**
         * Returns null for a null decoder. decreaseStackDepth() in the finally block balances increaseStackDepth() even when a read
         * throws.
         */
        public static FetchLaterLoaderFactoryCreateLoaderParams f(org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            FetchLaterLoaderFactoryCreateLoaderParams result;
            try {
                org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(i);
                // The object carries whatever version the validated header reports.
                FetchLaterLoaderFactoryCreateLoaderParams copy = new FetchLaterLoaderFactoryCreateLoaderParams(mainDataHeader.elementsOrVersion);

                // The request is read but not kept.
                decoder0.readAssociatedInterfaceRequestNotSupported(8, false);
                copy.c = null;

                copy.d = decoder0.readInt((12));

                copy.e = decoder0.readInt((16));

                {

                    // The false argument marks the pointer as non-nullable. The sub-decoder is
                    // passed to UrlRequest.f, whose result becomes f.
                    org.chromium.mojo.bindings.Decoder decoder1 = decoder0.readPointer(24, false);
                    copy.f = org.chromium.network.mojom.UrlRequest.f(decoder1);
                }
                {

                    // Same pattern at offset 32 for the traffic annotation.
                    org.chromium.mojo.bindings.Decoder decoder1 = decoder0.readPointer(32, false);
                    copy.g = org.chromium.network.mojom.MutableNetworkTrafficAnnotationTag.decode(decoder1);
                }

                result = copy;
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        /**
         * Wraps the buffer in a Message with an empty handle list; h then decodes that Message
         * through f.
         */
        public static FetchLaterLoaderFactoryCreateLoaderParams g(java.nio.ByteBuffer data) {
            return h(new org.chromium.mojo.bindings.Message(data, new ArrayList<org.chromium.mojo.system.Handle>()));
        }

        public static FetchLaterLoaderFactoryCreateLoaderParams h(org.chromium.mojo.bindings.Message message) {
            return f(new org.chromium.mojo.bindings.Decoder(message));
        }

        public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
            // getEncoderAtDataOffset writes the 40-byte header from j and returns an encoder for
            // the body. Every offset below must match the one f reads.
            org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(j);


            encoder0.encode(this.c, 8, false);


            encoder0.encode(this.d, (12));


            encoder0.encode(this.e, (16));


            // Bytes 20 to 23 are left unwritten, so this pointer lands on offset 24, a multiple of
            // 8.
            encoder0.encode(this.f, 24, false);


            encoder0.encode(this.g, 32, false);
        }
    }

    /**
     * Wire form of clone's single argument, 16 bytes: 8 header bytes, the request at offset 8, and
     * four unused bytes after it.
     */
    public static final class FetchLaterLoaderFactoryCloneParams extends org.chromium.mojo.bindings.Struct {

        public static final int d = 16;
        public static final org.chromium.mojo.bindings.DataHeader[] e = new org.chromium.mojo.bindings.DataHeader[] {new org.chromium.mojo.bindings.DataHeader(16, 0)};
        public static final org.chromium.mojo.bindings.DataHeader f = e[0];

        public org.chromium.mojo.bindings.AssociatedInterfaceRequestNotSupported c;

        public FetchLaterLoaderFactoryCloneParams() {
            this(0);
        }

        public FetchLaterLoaderFactoryCloneParams(int version) {
            super(d, version);
        }

        /**
         * Returns null for a null decoder. As in CreateLoaderParams, decreaseStackDepth in the
         * finally block balances increaseStackDepth when a read throws.
         */
        public static FetchLaterLoaderFactoryCloneParams f(org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            FetchLaterLoaderFactoryCloneParams result;
            try {
                org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(e);
                FetchLaterLoaderFactoryCloneParams copy = new FetchLaterLoaderFactoryCloneParams(mainDataHeader.elementsOrVersion);

                // The request is read but not kept.
                decoder0.readAssociatedInterfaceRequestNotSupported(8, false);
                copy.c = null;
                result = copy;
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        public static FetchLaterLoaderFactoryCloneParams g(java.nio.ByteBuffer data) {
            return h(new org.chromium.mojo.bindings.Message(data, new ArrayList<org.chromium.mojo.system.Handle>()));
        }

        public static FetchLaterLoaderFactoryCloneParams h(org.chromium.mojo.bindings.Message message) {
            return f(new org.chromium.mojo.bindings.Decoder(message));
        }

        public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
            org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(f);


            encoder0.encode(this.c, 8, false);
        }
    }

}
