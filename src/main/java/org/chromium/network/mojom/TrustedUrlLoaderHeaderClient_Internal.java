/*
 * Carries the two calls of the header-client interface across a message pipe, with no reply for
 * either. The anonymous Interface.Manager in MANAGER builds a Proxy on the calling side and a Stub
 * around an implementation on the receiving side. Proxy packs each call's arguments into its
 * params struct, serializes it under a header holding the call's ordinal, and hands it to the
 * message receiver. Stub.accept validates the header, switches on the ordinal, decodes the payload
 * through the matching struct's h method and calls the implementation. The two nested structs fix
 * the byte offsets that their f and encode methods must share.
 */
package org.chromium.network.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.DeserializationException;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo.bindings.InterfaceControlMessagesHelper;
import org.chromium.mojo.bindings.InterfaceRequest;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.MessageHeader;
import org.chromium.mojo.bindings.MessageReceiver;
import org.chromium.mojo.bindings.MessageReceiverWithResponder;
import org.chromium.mojo.bindings.ServiceMessage;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo.system.Core;

/**
 * Internal class for <code>TrustedURLLoaderHeaderClient</code>.
 */
class TrustedUrlLoaderHeaderClient_Internal {
    /**
     * Manager for connecting to Interface.
     */
    public static final Interface.Manager<TrustedUrlLoaderHeaderClient, TrustedUrlLoaderHeaderClient.Proxy> MANAGER =
    new Interface.Manager<TrustedUrlLoaderHeaderClient, TrustedUrlLoaderHeaderClient.Proxy>() {

    /**
     * The name of the Interface.
     */
    @Override
    public String getName() {
        return "network.mojom.TrustedURLLoaderHeaderClient";
    }

    // Version 0 agrees with the single version-0 DataHeader that each params struct below
    // declares.
    public int getVersion() {
        return 0;
    }

    @Override
    public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
        // The Proxy keeps messageReceiver and core in its handler from Interface.AbstractProxy,
        // and both Proxy methods read them back through getProxyHandler() when sending.
        return new Proxy(core, messageReceiver);
    }

    @Override
    public Stub buildStub(Core core, TrustedUrlLoaderHeaderClient impl) {
        // impl becomes the target of every call that Stub.accept decodes, and Stub reaches it
        // through getImpl().
        return new Stub(core, impl);
    }

    @Override
    public TrustedUrlLoaderHeaderClient[] buildArray(int size) {
        return new TrustedUrlLoaderHeaderClient[size];
    }
    };

    // Message ordinals.
    public static final int ON_LOADER_CREATED_ORDINAL = 0;

    /**
     * ON_LOADER_CREATED_ORDINAL and ON_LOADER_FOR_CORS_PREFLIGHT_CREATED_ORDINAL are written into
     * the header by Proxy and switched on by Stub.accept. Changing one side alone sends a message to
     * the wrong method.
     */
    public static final int ON_LOADER_FOR_CORS_PREFLIGHT_CREATED_ORDINAL = 1;

    public TrustedUrlLoaderHeaderClient_Internal() {}

    /**
     * Caller-side end. Each method sends through accept rather than acceptWithResponder and
     * discards the boolean it returns, so the caller gets neither a callback nor a delivery
     * result.
     */
    public static final class Proxy extends Interface.AbstractProxy implements TrustedUrlLoaderHeaderClient.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void loaderCreated(int requestId, InterfaceRequest<TrustedHeaderClient> headerClient) {
            // Each call builds a fresh struct at version 0 through the no-argument constructor. c
            // and d take requestId and headerClient, the same order in which Stub.accept passes
            // data.c and data.d back to the implementation.
            TrustedUrlLoaderHeaderClientOnLoaderCreatedParams _message = new TrustedUrlLoaderHeaderClientOnLoaderCreatedParams();
            _message.c = requestId;
            _message.d = headerClient;
            // ON_LOADER_CREATED_ORDINAL pairs with the OnLoaderCreated params. Stub.accept decodes that
            // case with that same struct type.
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(TrustedUrlLoaderHeaderClient_Internal.ON_LOADER_CREATED_ORDINAL)));
        }

        @Override
        public void loaderForCorsPreflightCreated(UrlRequest request, InterfaceRequest<TrustedHeaderClient> headerClient) {
            TrustedUrlLoaderHeaderClientOnLoaderForCorsPreflightCreatedParams _message = new TrustedUrlLoaderHeaderClientOnLoaderForCorsPreflightCreatedParams();
            _message.c = request;
            _message.d = headerClient;
            // Ordinal 1 routes this message to the second case in Stub.accept, which decodes it
            // with the CORS-preflight params struct rather than the 16-byte one.
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(TrustedUrlLoaderHeaderClient_Internal.ON_LOADER_FOR_CORS_PREFLIGHT_CREATED_ORDINAL)));
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            // Both Proxy methods take the core used for serializing and the receiver that gets the
            // message from this handler.
            return super.getProxyHandler();
        }
    }

    /**
     * Receiving end that turns incoming messages back into calls on impl. Both accept methods
     * report failures as false rather than throwing, and they return true only when a message was
     * dispatched or the control helper's result was true.
     */
    public static final class Stub extends Interface.Stub<TrustedUrlLoaderHeaderClient> {
        public Stub(Core core, TrustedUrlLoaderHeaderClient impl) {
            super(core, impl);
        }

        /**
         * Path for messages that expect a reply. Neither interface method takes a callback, so
         * only control type -1 is served here, and ordinals 0 and 1 fall to default and return
         * false.
         */
        public boolean acceptWithResponder(Message message, MessageReceiver responder) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // A header that fails this check is rejected before its ordinal is read. Which
                // value is checked depends on header.hasFlag(4).
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                switch (header.getType()) {
                    case -1:
                        // The responder is handed on to the helper together with the core and
                        // MANAGER, and impl is not called for this type.
                        return InterfaceControlMessagesHelper.handleRun(((Interface.Stub) this).getCore(), TrustedUrlLoaderHeaderClient_Internal.MANAGER, messageWithHeader, responder);
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // A DeserializationException from a malformed payload is printed to standard error
                // and turned into false, so the implementation is never called with a half-read
                // struct.
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * Path for messages without a reply. Type -2 goes to the control helper, ordinals 0 and 1
         * are decoded and dispatched, and any other type returns false.
         */
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                switch (header.getType()) {
                    case -2:
                        // The helper's boolean is returned unchanged as the result of accept.
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(TrustedUrlLoaderHeaderClient_Internal.MANAGER, messageWithHeader);
                    case TrustedUrlLoaderHeaderClient_Internal.ON_LOADER_CREATED_ORDINAL: {
                        // h wraps the payload in a Decoder and f reads it. If that throws
                        // DeserializationException, control jumps to the catch and loaderCreated
                        // is not called.
                        TrustedUrlLoaderHeaderClientOnLoaderCreatedParams data =
                                TrustedUrlLoaderHeaderClientOnLoaderCreatedParams.h(messageWithHeader.getPayload());
                        ((TrustedUrlLoaderHeaderClient) ((Interface.Stub) this).getImpl()).loaderCreated(data.c,data.d);
                        // Returns true once the implementation returns. Exceptions other than
                        // DeserializationException thrown by the implementation are not caught
                        // here and propagate to the caller of accept.
                        return true;
                    }
                    case TrustedUrlLoaderHeaderClient_Internal.ON_LOADER_FOR_CORS_PREFLIGHT_CREATED_ORDINAL: {
                        // Same flow with the 24-byte struct, whose f reads a pointer at offset 8
                        // before the request handle at 16.
                        TrustedUrlLoaderHeaderClientOnLoaderForCorsPreflightCreatedParams data =
                                TrustedUrlLoaderHeaderClientOnLoaderForCorsPreflightCreatedParams.h(messageWithHeader.getPayload());
                        ((TrustedUrlLoaderHeaderClient) ((Interface.Stub) this).getImpl()).loaderForCorsPreflightCreated(data.c,data.d);
                        return true;
                    }
                    default:
                        // Any type with no case, for example 2, is refused with false.
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    /**
     * Payload for ON_LOADER_CREATED_ORDINAL. The size 16 is the 8 header bytes, then the int c at 8
     * (4 bytes), then the request d at 12 (4 bytes).
     */
    public static final class TrustedUrlLoaderHeaderClientOnLoaderCreatedParams extends Struct {

        /**
         * e is the byte size handed to Struct's constructor, f lists the one accepted header (16
         * bytes at version 0), and g names that entry for encode.
         */
        public static final int e = 16;
        public static final DataHeader[] f = new DataHeader[] {new DataHeader(16, 0)};
        public static final DataHeader g = f[0];

        public int c;
        public org.chromium.mojo.bindings.InterfaceRequest<org.chromium.network.mojom.TrustedHeaderClient> d;

        /**
         * When decoding, version comes from the header read off the wire. The no-argument
         * constructor used by Proxy picks 0.
         */
        public TrustedUrlLoaderHeaderClientOnLoaderCreatedParams(int version) {
        super(e, version);
        }
        public TrustedUrlLoaderHeaderClientOnLoaderCreatedParams() {
        this(0);
        }

        /**
         * Wraps raw bytes in a Message with an empty handle list, then decodes it through h and f.
         */
        public static TrustedUrlLoaderHeaderClientOnLoaderCreatedParams
            g(ByteBuffer data) {
        return h(new org.chromium.mojo.bindings.Message(
            data, new ArrayList<>()));
        }

        public static TrustedUrlLoaderHeaderClientOnLoaderCreatedParams
            h(org.chromium.mojo.bindings.Message message) {
        // h only wraps the message in a Decoder, and all reading happens in f.
        return f(new org.chromium.mojo.bindings.Decoder(message));
        }

        public static TrustedUrlLoaderHeaderClientOnLoaderCreatedParams f(
            org.chromium.mojo.bindings.Decoder decoder0) {
        // A null decoder yields null instead of a struct, so callers of f must allow a null
        // result.
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        TrustedUrlLoaderHeaderClientOnLoaderCreatedParams result;
        try {
            // The header read here is checked against f, whose only entry is 16 bytes at version
            // 0.
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(f);
            // The struct takes the version read from the wire, not 0, so a decoded instance
            // reports what the sender wrote.
            result = new TrustedUrlLoaderHeaderClientOnLoaderCreatedParams(mainDataHeader.elementsOrVersion);

            // Offsets 8 and 12 must stay identical to those used in encode().
            result.c = decoder0.readInt(8);

            // The int at 8 and this 4-byte handle at 12 fill bytes 8 to 15 exactly, so the struct
            // ends at 16 with no padding.
            result.d = decoder0.readInterfaceRequest(12, false);
        } finally {
            // This sits in finally, so it runs after increaseStackDepth() even when a read throws.
            decoder0.decreaseStackDepth();
        }
        return result;
        }

        public final void encode(org.chromium.mojo.bindings.Encoder encoder0) {
        // encoder1 is placed at this struct's data after header g is written. The offsets below
        // count from the start of the struct, header included, which is why the first field sits
        // at 8.
        org.chromium.mojo.bindings.Encoder encoder1 = encoder0.getEncoderAtDataOffset(g);

        encoder1.encode(c, 8);

        encoder1.encode(d, 12, false);
        }
    }

    /**
     * Payload for ON_LOADER_FOR_CORS_PREFLIGHT_CREATED_ORDINAL. The size is 24: a pointer to the
     * request at 8 (8 bytes), the request handle at 16 (4 bytes), then 4 padding bytes to reach a
     * multiple of 8.
     */
    public static final class TrustedUrlLoaderHeaderClientOnLoaderForCorsPreflightCreatedParams extends Struct {

        /**
         * e, f and g play the same roles as in the first struct, here for 24 bytes.
         */
        public static final int e = 24;
        public static final DataHeader[] f = new DataHeader[] {new DataHeader(24, 0)};
        public static final DataHeader g = f[0];

        public org.chromium.network.mojom.UrlRequest c;
        public org.chromium.mojo.bindings.InterfaceRequest<org.chromium.network.mojom.TrustedHeaderClient> d;

        public TrustedUrlLoaderHeaderClientOnLoaderForCorsPreflightCreatedParams(int version) {
        super(e, version);
        }
        public TrustedUrlLoaderHeaderClientOnLoaderForCorsPreflightCreatedParams() {
        this(0);
        }

        public static TrustedUrlLoaderHeaderClientOnLoaderForCorsPreflightCreatedParams
            g(ByteBuffer data) {
        return h(new org.chromium.mojo.bindings.Message(
            data, new ArrayList<>()));
        }

        public static TrustedUrlLoaderHeaderClientOnLoaderForCorsPreflightCreatedParams
            h(org.chromium.mojo.bindings.Message message) {
        return f(new org.chromium.mojo.bindings.Decoder(message));
        }

        public static TrustedUrlLoaderHeaderClientOnLoaderForCorsPreflightCreatedParams f(
            org.chromium.mojo.bindings.Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        TrustedUrlLoaderHeaderClientOnLoaderForCorsPreflightCreatedParams result;
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(f);
            result = new TrustedUrlLoaderHeaderClientOnLoaderForCorsPreflightCreatedParams(mainDataHeader.elementsOrVersion);

            {
                // The false flag here pairs with the false passed at offset 8 in encode(). Keep both in
                // step.
                Decoder decoder1 = decoder0.readPointer(8, false);
                result.c = UrlRequest.f(decoder1);
            }

            // The handle follows the 8-byte pointer at 8, and bytes 20 to 23 are the padding that
            // neither f nor encode touches.
            result.d = decoder0.readInterfaceRequest(16, false);
        } finally {
            decoder0.decreaseStackDepth();
        }
        return result;
        }

        public final void encode(org.chromium.mojo.bindings.Encoder encoder0) {
        org.chromium.mojo.bindings.Encoder encoder1 = encoder0.getEncoderAtDataOffset(g);

        encoder1.encode(c, 8, false);

        encoder1.encode(d, 16, false);
        }
    }
}
