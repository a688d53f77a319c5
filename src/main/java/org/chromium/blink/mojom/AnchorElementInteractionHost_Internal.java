/*
 * Carries the three one-way calls of an anchor interaction host across a message pipe. Proxy puts
 * each call's arguments into one of three parameter structs, serializes it behind a header holding
 * ordinal 0, 1 or 2, and passes it to its message receiver. Stub.accept reads that ordinal,
 * decodes the matching struct through its h method and calls the same-named method on the
 * implementation. Each struct's decode method f and its encode must agree on every byte offset,
 * and MANAGER links the interface name to this Proxy and Stub.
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

/**
 * Groups the wire structs, Proxy, Stub, MANAGER and the ordinal constants; an instance holds no
 * state.
 */
class AnchorElementInteractionHost_Internal {
    /**
     * Parameters for ordinal 0: a single Url kept in c.
     */
    public static final class AnchorElementInteractionHostOnPointerDownParams extends Struct {

        /**
         * Struct size in bytes: an 8-byte data header plus one 8-byte pointer slot at offset 8
         * gives 16.
         */
        public static final int d = 16;

        /**
         * Lists only size 16 at version 0, so the decode method f validates an incoming header
         * against this one entry.
         */
        public static final DataHeader[] e =
                new DataHeader[] {new DataHeader(d, 0)};

        /**
         * The header that encode writes in front of the body.
         */
        public static final DataHeader f = e[0];

        /**
         * Written and read as a non-nullable pointer at body offset 8.
         */
        public Url c;

        /**
         * Pairs the fixed size 16 with the given version; the decode method passes in the version
         * read from the wire.
         */
        public AnchorElementInteractionHostOnPointerDownParams(int version) {
            super(d, version);
        }

        public AnchorElementInteractionHostOnPointerDownParams() {
            this(0);
        }

        /**
         * Returns null for a null decoder. The offset and the false flag passed to S must match
         * those passed to encode in encode(Encoder), or peers read the wrong slot.
         */
        public static AnchorElementInteractionHostOnPointerDownParams f(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                // A header that fails this check throws DeserializationException, which
                // Stub.accept catches; otherwise its version becomes the result's version.
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(e);
                AnchorElementInteractionHostOnPointerDownParams result =
                        new AnchorElementInteractionHostOnPointerDownParams(
                                mainDataHeader.elementsOrVersion);

                Decoder decoder0 = decoder.readPointer(8, false);
                result.c = Url.f(decoder0);
                return result;
            } finally {
                // Runs even when decoding throws, so it stays paired with decoder.increaseStackDepth() above.
                decoder.decreaseStackDepth();
            }
        }

        /**
         * Wraps raw bytes in a Message with an empty handle list and decodes it through h.
         */
        public static AnchorElementInteractionHostOnPointerDownParams g(ByteBuffer byteBuffer) {
            return h(new Message(byteBuffer, new ArrayList<>()));
        }

        /**
         * The Decoder built here is never null, so the null branch of f is not taken on this path.
         */
        public static AnchorElementInteractionHostOnPointerDownParams h(Message message) {
            return f(
                    new Decoder(message));
        }

        /**
         * Writes header f and gets an encoder for the body; offset 8 below is relative to that
         * body, as in the decode method.
         */
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(f);
            encoder0.encode(c, 8, false);
        }
    }

    /**
     * Parameters for ordinal 1: a Url in c at offset 8 and pointer data in d at offset 16, both
     * non-nullable.
     */
    public static final class AnchorElementInteractionHostOnPointerHoverParams extends Struct {

        /**
         * An 8-byte header plus two 8-byte pointer slots at 8 and 16 gives 24.
         */
        public static final int e = 24;

        public static final DataHeader[] f =
                new DataHeader[] {new DataHeader(e, 0)};

        public static final DataHeader g = f[0];

        public Url c;

        public AnchorElementPointerData d;

        public AnchorElementInteractionHostOnPointerHoverParams(int version) {
            super(e, version);
        }

        public AnchorElementInteractionHostOnPointerHoverParams() {
            this(0);
        }

        /**
         * Reads c and then d; returns null only when given a null decoder.
         */
        public static AnchorElementInteractionHostOnPointerHoverParams f(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(f);
                AnchorElementInteractionHostOnPointerHoverParams result =
                        new AnchorElementInteractionHostOnPointerHoverParams(
                                mainDataHeader.elementsOrVersion);

                Decoder decoder0 = decoder.readPointer(8, false);
                result.c = Url.f(decoder0);

                // Read at the same offset 16 that encode(Encoder) writes. Changing only one side breaks
                // every peer.
                Decoder decoder1 = decoder.readPointer(16, false);
                result.d = AnchorElementPointerData.f(decoder1);
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static AnchorElementInteractionHostOnPointerHoverParams g(ByteBuffer byteBuffer) {
            return h(new Message(byteBuffer, new ArrayList<>()));
        }

        public static AnchorElementInteractionHostOnPointerHoverParams h(Message message) {
            return f(
                    new Decoder(message));
        }

        /**
         * Writes the body into the same two slots the decode method reads: c at 8, d at 16.
         */
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(g);
            encoder0.encode(c, 8, false);
            encoder0.encode(d, 16, false);
        }
    }

    /**
     * Parameters for ordinal 2: one non-nullable Url in c at offset 8, the same layout as the
     * pointer-down struct.
     */
    public static final class AnchorElementInteractionHostOnViewportHeuristicTriggeredParams extends Struct {

        /**
         * Size 16, as for the pointer-down struct: an 8-byte header plus one pointer.
         */
        public static final int d = 16;

        public static final DataHeader[] e =
                new DataHeader[] {new DataHeader(d, 0)};

        public static final DataHeader f = e[0];

        public Url c;

        public AnchorElementInteractionHostOnViewportHeuristicTriggeredParams(int version) {
            super(d, version);
        }

        public AnchorElementInteractionHostOnViewportHeuristicTriggeredParams() {
            this(0);
        }

        /**
         * Same decode steps as the pointer-down struct; returns null only for a null decoder.
         */
        public static AnchorElementInteractionHostOnViewportHeuristicTriggeredParams f(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(e);
                AnchorElementInteractionHostOnViewportHeuristicTriggeredParams result =
                        new AnchorElementInteractionHostOnViewportHeuristicTriggeredParams(
                                mainDataHeader.elementsOrVersion);

                Decoder decoder0 = decoder.readPointer(8, false);
                result.c = Url.f(decoder0);
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static AnchorElementInteractionHostOnViewportHeuristicTriggeredParams g(ByteBuffer byteBuffer) {
            return h(new Message(byteBuffer, new ArrayList<>()));
        }

        public static AnchorElementInteractionHostOnViewportHeuristicTriggeredParams h(Message message) {
            return f(
                    new Decoder(message));
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(f);
            encoder0.encode(c, 8, false);
        }
    }

    /**
     * Each call is sent with the ordinal (0, 1 or 2) that Stub.accept switches on. The methods return
     * nothing to the caller.
     */
    public static final class Proxy
            extends Interface.AbstractProxy implements AnchorElementInteractionHost.Proxy {
        /**
         * Stores core and the receiver; every serialized call goes to that receiver's accept, with
         * no responder.
         */
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }
        @Override

        public void onClick(Url target) {

            // Only c is set; serializeWithHeader runs this struct's encode behind a header built
            // from the ordinal alone.
            AnchorElementInteractionHostOnPointerDownParams _message = new AnchorElementInteractionHostOnPointerDownParams();
            _message.c = target;
            // Ordinal 0 equals constant b and selects the pointer-down case in Stub.accept.
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(),
                    new MessageHeader(0)));

        }

        @Override
        public void onPointerOver(Url target, AnchorElementPointerData mouseData) {

            // Both arguments travel in one struct under ordinal 1, constant c, and Stub passes
            // them back in the same order.
            AnchorElementInteractionHostOnPointerHoverParams _message = new AnchorElementInteractionHostOnPointerHoverParams();
            _message.c = target;
            _message.d = mouseData;
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(),
                    new MessageHeader(1)));

        }

        @Override
        public void onHover(Url target) {

            // The viewport-heuristic struct is used here, sent under ordinal 2, constant d.
            AnchorElementInteractionHostOnViewportHeuristicTriggeredParams _message = new AnchorElementInteractionHostOnViewportHeuristicTriggeredParams();
            _message.c = target;
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(),
                    new MessageHeader(2)));

        }

        /**
         * Returns the superclass handler, whose receiver and Core the three send methods use.
         */
        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }

    /**
     * Turns incoming messages back into calls on impl, choosing the call by header type.
     */
    public static final class Stub extends Interface.Stub<AnchorElementInteractionHost> {
        public Stub(Core core, AnchorElementInteractionHost impl) {
            super(core, impl);
        }

        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The expected flags copy bit 4 from the header itself, so only the other bits
                // decide rejection; a rejected header returns false before any decode.
                if (!header.validateHeader(

                    header.hasFlag(4) ? 4 : 0
                )) {
                    return false;
                }
                switch(header.getType()) {
                    // Interface control message.
                    case -2: {
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(AnchorElementInteractionHost_Internal.MANAGER, messageWithHeader);
                    }

                    // Decodes the payload with the pointer-down struct and forwards only its URL.
                    case 0: {
                        AnchorElementInteractionHostOnPointerDownParams data =
                                AnchorElementInteractionHostOnPointerDownParams.h(messageWithHeader.getPayload());

                        getImpl().onClick(data.c);
                        return true;
                    }

                    // Forwards c and d in the order Proxy.onPointerOver set them.
                    case 1: {
                        AnchorElementInteractionHostOnPointerHoverParams data =
                                AnchorElementInteractionHostOnPointerHoverParams.h(messageWithHeader.getPayload());

                        getImpl().onPointerOver(data.c, data.d);
                        return true;
                    }

                    case 2: {
                        AnchorElementInteractionHostOnViewportHeuristicTriggeredParams data =
                                AnchorElementInteractionHostOnViewportHeuristicTriggeredParams.h(messageWithHeader.getPayload());

                        getImpl().onHover(data.c);
                        return true;
                    }

                    // An unknown ordinal is refused with false instead of an exception.
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // Malformed payloads are printed to stderr and reported as not handled.
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * Only type -1 is handled here; ordinals 0 to 2 arriving with a responder reach default
         * and return false, since none of the three calls has a reply.
         */
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Expects flag bit 1 in addition to mirroring bit 4, giving 1 or 5.
                if (!header.validateHeader(

                    header.hasFlag(4) ? 5 : 1
                )) {
                    return false;
                }
                switch(header.getType()) {
                    // Interface control message expecting a response.
                    case -1: {
                        return InterfaceControlMessagesHelper.handleRun(getCore(),
                                AnchorElementInteractionHost_Internal.MANAGER, messageWithHeader, receiver);
                    }

                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    public AnchorElementInteractionHost_Internal() {}

    /**
     * Binds the interface name, Proxy and Stub. The string from getName() names the interface on the
     * wire, so it must equal the name the peer uses.
     */
    public static final Interface.Manager<AnchorElementInteractionHost, AnchorElementInteractionHost.Proxy> MANAGER =
            new Interface.Manager<AnchorElementInteractionHost, AnchorElementInteractionHost.Proxy>() {

            @Override
            public String getName() {
                return "blink.mojom.AnchorElementInteractionHost";
            }

            // Reports interface version 0; the three parameter structs likewise list only version
            // 0.
            public int getVersion() {
                return 0;
            }

            // Java fills the new array with nulls, so buildArray(3) yields three empty slots.
            @Override
            public AnchorElementInteractionHost[] buildArray(int size) {
                return new AnchorElementInteractionHost[size];
            }

            // Each call creates a fresh Proxy bound to the given receiver.
            @Override
            public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
                return new Proxy(core, messageReceiver);
            }

                // Each call wraps impl in a fresh Stub that dispatches to it.
                @Override
                public Stub buildStub(Core core, AnchorElementInteractionHost impl) {
                    return new Stub(core, impl);
                }
            };

    /**
     * These values equal the ordinals sent by Proxy and switched on in Stub.accept. Renumbering one
     * without the others misroutes calls.
     */
    public static final int b = 0;

    public static final int c = 1;

    public static final int d = 2;
}
