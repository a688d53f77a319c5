/*
 * Carries the two URLLoader calls, followRedirect and setPriority, from a caller to an
 * implementation over a Mojo message pipe. On the sending side, Proxy fills a params struct,
 * serializes it with a header holding the method's ordinal, and hands it to the pipe's receiver.
 * On the receiving side, Stub checks the header, switches on that ordinal, rebuilds the params
 * through h(Message) and f(Decoder), and calls the matching UrlLoader method. MANAGER builds both
 * ends and is also passed to the interface-control helpers for the negative types -2 and -1. Each
 * params class's encode and f must agree on every offset, since those two methods are the only
 * contract between the ends.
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
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.MessageHeader;
import org.chromium.mojo.bindings.MessageReceiver;
import org.chromium.mojo.bindings.MessageReceiverWithResponder;
import org.chromium.mojo.bindings.ServiceMessage;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo.system.Core;
import org.chromium.url.mojom.Url;

/**
 * org.chromium.network.mojom.UrlLoader_Internal serves as a holder for the internal Interface.Manager
 * as well as the Interface implementation classes: Proxy, Stub.
 */
class UrlLoader_Internal {
    // Manager that creates proxies and stubs for the network.mojom.URLLoader interface.
    public static final Interface.Manager<UrlLoader, UrlLoader.Proxy> MANAGER =
            new Interface.Manager<UrlLoader, UrlLoader.Proxy>() {
                @Override
                public String getName() {
                    // getName returns the interface's Mojo name as a constant string, and
                    // getVersion reports 0, matching the single version-0 header that each params
                    // struct accepts.
                    return "network.mojom.URLLoader";
                }

                public int getVersion() {
                    return 0;
                }

                @Override
                public UrlLoader[] buildArray(int size) {
                    // Returns an array of nulls of the given length; a negative size throws
                    // NegativeArraySizeException, as for any Java array.
                    return new UrlLoader[size];
                }

                @Override
                public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiverWithResponder) {
                    // The proxy keeps the responder-capable receiver, but both of its calls use
                    // only the plain accept path.
                    return new Proxy(core, messageReceiverWithResponder);
                }

                @Override
                public Stub buildStub(Core core, UrlLoader impl) {
                    // The stub wraps impl, and every call that Stub.accept decodes is forwarded to
                    // this impl.
                    return new Stub(core, impl);
                }
            };

    /**
     * These ordinals are the message types that Proxy writes into each MessageHeader and that
     * Stub.accept switches on: 0 selects followRedirect and 1 selects setPriority, so changing
     * either number breaks the match between the two ends.
     */
    public static final int FOLLOW_REDIRECT_ORDINAL = 0;

    public static final int SET_PRIORITY_ORDINAL = 1;

    /**
     * Each call encodes its parameters struct and passes it to accept without a responder, so neither
     * method has a reply to wait for.
     */
    public static final class Proxy extends Interface.AbstractProxy implements UrlLoader.Proxy {

        /**
         * Both arguments are kept by the superclass, and each call later fetches the receiver and
         * Core again through getProxyHandler().
         */
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void followRedirect(
                String[] removedHeaders,
                HttpRequestHeaders modifiedHeaders,
                HttpRequestHeaders modifiedCorsExemptHeaders,
                Url newUrl) {

            // encode(Encoder) lays these four fields out at offsets 8, 16, 24 and 32 in the order they
            // are assigned here.
            UrlLoaderFollowRedirectParams _message = new UrlLoaderFollowRedirectParams();

            _message.removedHeaders = removedHeaders;
            _message.modifiedHeaders = modifiedHeaders;
            _message.modifiedCorsExemptHeaders = modifiedCorsExemptHeaders;
            _message.newUrl = newUrl;

            // The header carries only the ordinal and no responder. This matches Stub.accept, which
            // accepts this ordinal, and Stub.acceptWithResponder, which rejects it.
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(this.getProxyHandler().getCore(),
                    new MessageHeader(FOLLOW_REDIRECT_ORDINAL)));
        }
        @Override
        public void setPriority(int priority, int intraPriorityValue) {

            UrlLoaderSetPriorityParams _message = new UrlLoaderSetPriorityParams();

            // priority and intraPriorityValue become the two 4-byte ints at offsets 8 and 12 of
            // the 16-byte UrlLoaderSetPriorityParams; the proxy makes no check on either value.
            _message.priority = priority;
            _message.intraPriorityValue = intraPriorityValue;

            // Sent the same way as followRedirect, with SET_PRIORITY_ORDINAL as the header type,
            // so that Stub.accept routes it to setPriority.
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(this.getProxyHandler().getCore(),
                    new MessageHeader(SET_PRIORITY_ORDINAL)));
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            // Only delegates to the superclass; both calls above reach the receiver and Core
            // through it.
            return super.getProxyHandler();
        }
    }

    public static final class Stub extends Interface.Stub<UrlLoader> {

        public Stub(Core core, UrlLoader impl) {
            super(core, impl);
        }

        /**
         * Handles messages that expect no reply: after header validation it dispatches on the
         * header type and returns true once a decoded call has been handed to the implementation,
         * or returns whatever the control helper returns for type -2. An unknown type returns
         * false, and so does any DeserializationException from payload decoding, which is printed
         * to standard error and not rethrown.
         */
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // A header that fails validation is rejected before its type is looked at, so no
                // payload is decoded for it.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                switch (header.getType()) {

                    case -2:
                        // Type -2 is not an interface method; it goes to the shared
                        // control-message helper together with MANAGER, and that helper's result
                        // is returned as is.
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(UrlLoader_Internal.MANAGER, messageWithHeader);

                    case FOLLOW_REDIRECT_ORDINAL : {

                        // The payload is parsed with h, which builds a Decoder and runs f; a
                        // payload that fails with DeserializationException lands in the catch
                        // below before the implementation is called.
                        UrlLoaderFollowRedirectParams data =
                                UrlLoaderFollowRedirectParams.h(messageWithHeader.getPayload());

                        // The four fields go to the implementation in the same order
                        // Proxy.followRedirect took them, and true is returned after it returns;
                        // any exception the implementation throws other than
                        // DeserializationException is not caught here.
                        getImpl().followRedirect(
                                data.removedHeaders, data.modifiedHeaders, data.modifiedCorsExemptHeaders, data.newUrl);
        return true ;
                    }

                    case SET_PRIORITY_ORDINAL : {

                        UrlLoaderSetPriorityParams data =
                                UrlLoaderSetPriorityParams.h(messageWithHeader.getPayload());

                        // Same pattern as followRedirect: the ints from offsets 8 and 12 are
                        // passed straight through, and true follows the call.
                        getImpl().setPriority(data.priority, data.intraPriorityValue);
        return true ;
                    }
                    default:
                        // Any other type is refused with false rather than an exception.
                        return false;
                }
            } catch (DeserializationException e) {
                                // Decoding errors are reported only on standard error; the caller
                                // sees the same false as for an unknown type.
                                System.err.println(
                    ((Object) e).toString());
                return false;

            }
        }

        /**
         * Handles messages that carry a responder. Only type -1 is served here, by the control
         * helper with this stub's Core, MANAGER and the responder. Ordinals 0 and 1 arriving on
         * this path return false, because neither method has a reply.
         */
        public boolean acceptWithResponder(Message message, MessageReceiver responder) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // This is the same check as in accept, but with 5 or 1 in place of 4 or 0.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                switch (header.getType()) {

                    default:
                        return false;

                    case  (-1) : 
        return InterfaceControlMessagesHelper.handleRun(this.getCore(), UrlLoader_Internal.MANAGER, messageWithHeader, responder);
                     }
            } catch (DeserializationException e) {
                                System.err.println(
                    ((Object) e).toString());
                return false;

            }
        }
    }

    public UrlLoader_Internal() {}

    // struct internals
    public static final class UrlLoaderFollowRedirectParams extends Struct {

                /**
                 * Offsets 8, 16, 24 and 32 each hold one 8-byte pointer slot, so the last one ends
                 * at 32 + 8 = 40.
                 */
                public static final int STRUCT_SIZE = 40;
        /**
         * Only version 0 is listed, so f checks the incoming header against this one entry, and
         * the version stored in the result is taken from the header actually read.
         */
        public static final DataHeader[] VERSION_HEADERS = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_HEADER = VERSION_HEADERS[0];

        public String[] removedHeaders;
        public HttpRequestHeaders modifiedHeaders;
        public HttpRequestHeaders modifiedCorsExemptHeaders;
        public Url newUrl;

        /** Default constructor. */
        public UrlLoaderFollowRedirectParams() {
            this(0);
        }

        public UrlLoaderFollowRedirectParams(int version) {
            super(STRUCT_SIZE, version);
        }

                /**
         * Deserialize this Struct value given a {@link Decoder} which represents the encoded struct.
         */
        public static UrlLoaderFollowRedirectParams f(Decoder decoder) {
            // A null decoder gives null without touching the stack depth.
            if (decoder == null) {
                return null;
            }
            UrlLoaderFollowRedirectParams result;
            // This is paired with decoder.decreaseStackDepth() in the finally block, so the closing call runs even
            // when a field fails to decode.
            decoder.increaseStackDepth();
            try {
                                DataHeader si = decoder.readAndValidateDataHeader(VERSION_HEADERS);
                result = new UrlLoaderFollowRedirectParams(si.elementsOrVersion);

                // removedHeaders is a pointer to an array whose own header gives the element
                // count; element i is a string pointer at 8 + 8 × i inside that array, so the
                // third element sits at 24.
                Decoder decoder0 = decoder.readPointer(8, false);
                {
                    DataHeader si1 = decoder0.readDataHeaderForPointerArray(-1);
                    result.removedHeaders = new String[si1.elementsOrVersion];
                    for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                        result.removedHeaders[i1] = decoder0.readString(8 + 8 * i1, false);
                    }
                }

                // Offsets 16 and 24 are read with the same flag as removedHeaders at 8, unlike
                // newUrl at 32.
                result.modifiedHeaders = HttpRequestHeaders.f(decoder.readPointer(16, false));

                result.modifiedCorsExemptHeaders = HttpRequestHeaders.f(decoder.readPointer(24, false));

                // newUrl at offset 32 is the only field read with the flag set. encode(Encoder) passes
                // the same flag, and the two methods must agree on every offset.
                result.newUrl = Url.f(
                            decoder.readPointer(32, true));

            } finally {
                decoder.decreaseStackDepth();
            }
            return result;
        }

                /**
         * Deserialize this Struct value given a {@link ByteBuffer} which represents the encoded struct.
         */
        public static UrlLoaderFollowRedirectParams g(ByteBuffer data) {
            // Wraps the buffer in a Message with an empty list as its second argument and
            // continues through h, so g, h and f all end in f.
            return h(new Message(data, new ArrayList<>()));
        }

                /**
         * Deserialize this Struct value given a {@link Message} which represents the encoded struct.
         */
        public static UrlLoaderFollowRedirectParams h(Message message) {
            return f(new Decoder(message));
        }

        /**
         * Writes the fields at the same offsets f reads them from. A null removedHeaders becomes a
         * null pointer at 8, while any other array gets a pointer array of its length whose
         * strings are written at 8 + 8 × i, mirroring the loop in f.
         */
        public final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_HEADER);

            if (removedHeaders == null) {
                encoder1.encodeNullPointer(8, false);
            } else {
                Encoder encoder2 = encoder1.encodePointerArray(removedHeaders.length, 8, -1);
                for (int i0 = 0; i0 < removedHeaders.length; ++i0) {
                    encoder2.encode(removedHeaders[i0], 8 + 8 * i0, false);
                }
            }

            encoder1.encode(modifiedHeaders, 16, false);

            encoder1.encode(modifiedCorsExemptHeaders, 24, false);

            encoder1.encode(newUrl, 32, true);

        }

    }

    // struct internals
    public static final class UrlLoaderSetPriorityParams extends Struct {

                /**
                 * Two 4-byte ints at offsets 8 and 12 end at 12 + 4 = 16.
                 */
                public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_HEADERS = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_HEADER = VERSION_HEADERS[0];

        public int priority;
        public int intraPriorityValue;

        /** Default constructor. */
        public UrlLoaderSetPriorityParams() {
            this(0);
        }

        public UrlLoaderSetPriorityParams(int version) {
            super(STRUCT_SIZE, version);
        }

                /**
         * Deserialize this Struct value given a {@link Decoder} which represents the encoded struct.
         */
        public static UrlLoaderSetPriorityParams f(Decoder decoder) {
            // Null in, null out, as in UrlLoaderFollowRedirectParams.f.
            if (decoder == null) {
                return null;
            }
            UrlLoaderSetPriorityParams result;
            decoder.increaseStackDepth();
            try {
                                DataHeader si = decoder.readAndValidateDataHeader(VERSION_HEADERS);
                result = new UrlLoaderSetPriorityParams(si.elementsOrVersion);

                // The int is stored into result.priority as part of the argument expression, so
                // the field is set before RequestPriority.c sees it, and both RequestPriority
                // calls get that same value.
                RequestPriority.c(
                        result.priority = decoder.readInt(8));

                RequestPriority.b(result.priority);

                // intraPriorityValue is taken as read, with no calls made on it.
                result.intraPriorityValue = decoder.readInt(12);

            } finally {
                decoder.decreaseStackDepth();
            }
            return result;
        }

                /**
         * Deserialize this Struct value given a {@link ByteBuffer} which represents the encoded struct.
         */
        public static UrlLoaderSetPriorityParams g(ByteBuffer data) {
            return h(new Message(data, new ArrayList<>()));
        }

                /**
         * Deserialize this Struct value given a {@link Message} which represents the encoded struct.
         */
        public static UrlLoaderSetPriorityParams h(Message message) {
            return f(new Decoder(message));
        }

        public final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_HEADER);

            // encode writes priority back unchanged and makes neither of the RequestPriority calls
            // that f makes.
            encoder1.encode(priority, 8);

            encoder1.encode(intraPriorityValue, 12);

        }

    }
}
