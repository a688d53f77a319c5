/*
 * Carries two accessibility calls over a Mojo message pipe: Proxy packs each call's arguments into
 * a params struct and sends it with a message header, and Stub checks incoming headers, decodes
 * the payload and calls the RenderAccessibilityHost implementation. handleAxEvents expects a
 * reply. On the receiving side, acceptWithResponder gives the implementation a ProxyToResponder,
 * whose call() sends an empty response struct back under the same request id. On the calling side,
 * ForwardToCallback checks that reply's header and then runs the caller's callback.
 * sendLocationUpdates goes one way through accept, and both ends must agree on each struct's size,
 * version and field offsets.
 */
package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.ax.mojom.AxLocationAndScrollUpdates;
import org.chromium.ax.mojom.AxUpdatesAndEvents;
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
import org.chromium.mojo.bindings.SideEffectFreeCloseable;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo.system.Core;

/**
 * Holds only static members and nested types, so the constructor at the end is never needed to use
 * it.
 */
class RenderAccessibilityHost_Internal {
    /**
     * The ordinal is the type written into each MessageHeader and is what Stub switches on to pick
     * the method.
     */
    public static final int HANDLE_AX_EVENTS_ORDINAL = 0;
    public static final int HANDLE_AX_LOCATION_CHANGES_ORDINAL = 1;
    /**
     * Shared by Stub for control messages and usable by pipe-binding code to build a Proxy or Stub
     * for this interface name at version 0.
     */
    public static final Interface.Manager<RenderAccessibilityHost, RenderAccessibilityHost.Proxy> MANAGER = new Interface.Manager<RenderAccessibilityHost, RenderAccessibilityHost.Proxy>() {
        public String getName() {
            return "blink.mojom.RenderAccessibilityHost";
        }

        public int getVersion() {
            return 0;
        }

        public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiverWithResponder) {
            return new Proxy(core, messageReceiverWithResponder);
        }

        public Stub buildStub(Core core, RenderAccessibilityHost renderAccessibilityHost) {
            return new Stub(core, renderAccessibilityHost);
        }

        // Lets generic binding code create typed arrays of this interface without knowing the
        // element class.
        public RenderAccessibilityHost[] buildArray(int size) {
            return new RenderAccessibilityHost[size];
        }
    };

    public static final class Proxy extends Interface.AbstractProxy implements RenderAccessibilityHost.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiverWithResponder) {
            super(core, messageReceiverWithResponder);
        }

        /**
         * Fills a fresh params struct with all three arguments before serializing, so the struct
         * owns references to the caller's objects until the message is written.
         */
        public void handleAxEvents(AxUpdatesAndEvents axUpdatesAndEvents, AxLocationAndScrollUpdates axLocationAndScrollUpdates, int resetToken, RenderAccessibilityHost.HandleAxEvents_Response handleAxEvents_Response) {
            RenderAccessibilityHostHandleAxEventsParams renderAccessibilityHostHandleAxEventsParams = new RenderAccessibilityHostHandleAxEventsParams();
            renderAccessibilityHostHandleAxEventsParams.eventsAndUpdates = axUpdatesAndEvents;
            renderAccessibilityHostHandleAxEventsParams.locationAndScrollUpdates = axLocationAndScrollUpdates;
            renderAccessibilityHostHandleAxEventsParams.resetToken = resetToken;
            // Header type 0 with flag 1 marks a request that wants a reply; the callback is
            // wrapped so the reply message, not the caller, triggers it.
            getProxyHandler().getMessageReceiver().acceptWithResponder(renderAccessibilityHostHandleAxEventsParams.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(0, 1, 0L)), new RenderAccessibilityHostHandleAxEventsResponseParamsForwardToCallback(handleAxEvents_Response));
        }

        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }

        public void sendLocationUpdates(AxLocationAndScrollUpdates axLocationAndScrollUpdates, int resetToken) {
            RenderAccessibilityHostHandleAxLocationChangesParams renderAccessibilityHostHandleAxLocationChangesParams = new RenderAccessibilityHostHandleAxLocationChangesParams();
            renderAccessibilityHostHandleAxLocationChangesParams.changes = axLocationAndScrollUpdates;
            renderAccessibilityHostHandleAxLocationChangesParams.resetToken = resetToken;
            // No responder is attached, so no reply comes back. Ordinal 1 is the only method that
            // Stub.accept dispatches.
            getProxyHandler().getMessageReceiver().accept(renderAccessibilityHostHandleAxLocationChangesParams.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(1)));
        }
    }

    /**
     * Receives messages from the pipe and turns them back into calls on the wrapped
     * implementation.
     */
    public static final class Stub extends Interface.Stub<RenderAccessibilityHost> {
        public Stub(Core core, RenderAccessibilityHost renderAccessibilityHost) {
            super(core, renderAccessibilityHost);
        }

        /**
         * Returns true only when the message was dispatched; a false result tells the caller the
         * message was rejected.
         */
        public boolean accept(Message message) {
            try {
                ServiceMessage serviceMessage = message.asServiceMessage();
                MessageHeader header = serviceMessage.getHeader();
                int expectedFlags = 0;
                // expectedFlags copies bit 4 from the incoming header, so a header with flags 4 is
                // checked against 4 and one with flags 0 against 0; bit 1 must stay clear on this
                // path.
                if (header.hasFlag(4)) {
                    expectedFlags = 4;
                }
                if (!header.validateHeader(expectedFlags)) {
                    return false;
                }
                int ordinal = header.getType();
                // Negative ordinals are interface control messages.
                if (ordinal != -2) {
                    // Any other ordinal, including 0 or -1, is refused here because those only
                    // arrive through acceptWithResponder.
                    if (ordinal != 1) {
                        return false;
                    }
                    // Decoding throws DeserializationException on a malformed payload, which the
                    // catch below turns into a false return before the implementation is called.
                    RenderAccessibilityHostHandleAxLocationChangesParams fromMessage = RenderAccessibilityHostHandleAxLocationChangesParams.fromMessage(serviceMessage.getPayload());
                    ((RenderAccessibilityHost) getImpl()).sendLocationUpdates(fromMessage.changes, fromMessage.resetToken);
                    return true;
                }
                // Reached only for ordinal -2, which carries no reply and needs no responder.
                return InterfaceControlMessagesHelper.handleRunOrClosePipe(RenderAccessibilityHost_Internal.MANAGER, serviceMessage);
            } catch (DeserializationException e) {
                // The error is printed rather than rethrown, so a bad message never propagates out
                // of the receive path.
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * Handles messages that expect a reply, keeping messageReceiver so the answer can be sent
         * back later.
         */
        public boolean acceptWithResponder(Message message, MessageReceiver messageReceiver) {
            try {
                ServiceMessage serviceMessage = message.asServiceMessage();
                MessageHeader header = serviceMessage.getHeader();
                // As in accept, bit 4 is mirrored, but bit 1 is always required here: flags 1 give
                // an expected value of 1 and flags 5 give 5.
                boolean flagSet = header.hasFlag(4);
                int expectedFlags = 1;
                if (flagSet) {
                    expectedFlags = 5;
                }
                if (!header.validateHeader(expectedFlags)) {
                    return false;
                }
                int ordinal = header.getType();
                // Negative ordinals are interface control messages.
                if (ordinal != -1) {
                    // Only ordinal 0 has a reply, so every other non-control ordinal is rejected
                    // on this path.
                    if (ordinal != 0) {
                        return false;
                    }
                    // The responder captures the request id from this header, so the
                    // implementation may call it later and the reply still matches the original
                    // request.
                    RenderAccessibilityHostHandleAxEventsParams fromMessage = RenderAccessibilityHostHandleAxEventsParams.fromMessage(serviceMessage.getPayload());
                    ((RenderAccessibilityHost) getImpl()).handleAxEvents(fromMessage.eventsAndUpdates, fromMessage.locationAndScrollUpdates, fromMessage.resetToken, new RenderAccessibilityHostHandleAxEventsResponseParamsProxyToResponder(getCore(), messageReceiver, header.getRequestId()));
                    return true;
                }
                // Reached only for ordinal -1; unlike accept, this control path is given the core
                // and the receiver so it can reply.
                return InterfaceControlMessagesHelper.handleRun(getCore(), RenderAccessibilityHost_Internal.MANAGER, serviceMessage, messageReceiver);
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    /**
     * Laid out as an 8-byte data header, a pointer at offset 8, a pointer at offset 16 and a
     * 4-byte int at offset 24, which fills the 32 bytes of STRUCT_SIZE.
     */
    public static final class RenderAccessibilityHostHandleAxEventsParams extends Struct {
        public static final int STRUCT_SIZE = 32;
        /**
         * Lists every accepted header; with a single entry, only size 32 at version 0 passes
         * readAndValidateDataHeader.
         */
        public static final DataHeader[] VERSIONS = {new DataHeader(32, 0)};
        public static final DataHeader DEFAULT_HEADER = VERSIONS[0];
        public AxUpdatesAndEvents eventsAndUpdates;
        public AxLocationAndScrollUpdates locationAndScrollUpdates;
        public int resetToken;

        /**
         * The version read from the wire is kept so later code can know which layout the sender
         * used.
         */
        public RenderAccessibilityHostHandleAxEventsParams(int version) {
            super(32, version);
        }

        public static RenderAccessibilityHostHandleAxEventsParams decode(Decoder decoder) {
            // A null decoder yields null instead of an exception; fromMessage always passes a new
            // decoder, so it never takes this branch.
            if (decoder == null) {
                return null;
            }
            // Counts nesting so deeply nested payloads can be bounded while the pointed-to structs
            // are decoded.
            decoder.increaseStackDepth();
            try {
                RenderAccessibilityHostHandleAxEventsParams renderAccessibilityHostHandleAxEventsParams = new RenderAccessibilityHostHandleAxEventsParams(decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
                // The false argument marks the pointer non-nullable, matching encode, so a null
                // pointer on the wire fails decoding.
                renderAccessibilityHostHandleAxEventsParams.eventsAndUpdates = AxUpdatesAndEvents.decode(decoder.readPointer(8, false));
                renderAccessibilityHostHandleAxEventsParams.locationAndScrollUpdates = AxLocationAndScrollUpdates.f(decoder.readPointer(16, false));
                // Read from the same offset 24 that encode writes, so the two methods must change
                // together.
                renderAccessibilityHostHandleAxEventsParams.resetToken = decoder.readInt(24);
                return renderAccessibilityHostHandleAxEventsParams;
            } finally {
                // This runs even when a field read throws, so every increaseStackDepth() call is matched by a decreaseStackDepth().
                decoder.decreaseStackDepth();
            }
        }

        /**
         * Wraps the bytes with an empty handle list, so this path suits payloads that carry no
         * handles.
         */
        public static RenderAccessibilityHostHandleAxEventsParams deserialize(ByteBuffer byteBuffer) {
            return fromMessage(new Message(byteBuffer, new ArrayList()));
        }

        public static RenderAccessibilityHostHandleAxEventsParams fromMessage(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Writes the header first and then each field through the returned encoder, whose offsets
         * are relative to the struct's start.
         */
        public final void encode(Encoder encoder) {
            Encoder i0 = encoder.getEncoderAtDataOffset(DEFAULT_HEADER);
            i0.encode(this.eventsAndUpdates, 8, false);
            i0.encode(this.locationAndScrollUpdates, 16, false);
            i0.encode(this.resetToken, 24);
        }

        public RenderAccessibilityHostHandleAxEventsParams() {
            this(0);
        }
    }

    /**
     * Has no fields: its 8 bytes are the data header alone, so the reply carries only the fact
     * that the call finished.
     */
    public static final class RenderAccessibilityHostHandleAxEventsResponseParams extends Struct {
        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSIONS = {new DataHeader(8, 0)};
        public static final DataHeader DEFAULT_HEADER = VERSIONS[0];

        public RenderAccessibilityHostHandleAxEventsResponseParams(int version) {
            super(8, version);
        }

        public static RenderAccessibilityHostHandleAxEventsResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                // Validating the header is the whole decode, which still rejects a reply with the
                // wrong size or version.
                return new RenderAccessibilityHostHandleAxEventsResponseParams(decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static RenderAccessibilityHostHandleAxEventsResponseParams deserialize(ByteBuffer byteBuffer) {
            return fromMessage(new Message(byteBuffer, new ArrayList()));
        }

        public static RenderAccessibilityHostHandleAxEventsResponseParams fromMessage(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Only the header is written, since there is nothing else to encode.
         */
        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(DEFAULT_HEADER);
        }

        public RenderAccessibilityHostHandleAxEventsResponseParams() {
            this(0);
        }
    }

    /**
     * Bridges a reply message to the callback given to Proxy.handleAxEvents.
     */
    public static class RenderAccessibilityHostHandleAxEventsResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        public final RenderAccessibilityHost.HandleAxEvents_Response mCallback;

        public RenderAccessibilityHostHandleAxEventsResponseParamsForwardToCallback(RenderAccessibilityHost.HandleAxEvents_Response handleAxEvents_Response) {
            this.mCallback = handleAxEvents_Response;
        }

        public boolean accept(Message message) {
            try {
                // Accepts only a header of type 0 with flag 2, so a message for another method or
                // one that is not a reply is refused.
                if (!message.asServiceMessage().getHeader().validateHeader(0, 2)) {
                    return false;
                }
                // The empty response struct is never decoded, since the callback takes no
                // arguments.
                this.mCallback.call();
                return true;
            } catch (DeserializationException e) {
                // Unlike Stub, a failure here returns false without printing anything.
                return false;
            }
        }
    }

    /**
     * Given to the implementation in place of a callback, so calling it sends the reply over the
     * pipe.
     */
    public static class RenderAccessibilityHostHandleAxEventsResponseParamsProxyToResponder implements RenderAccessibilityHost.HandleAxEvents_Response {
        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        /**
         * Copied from the request header and written into the reply, which is how the caller
         * matches the two.
         */
        public final long mRequestId;

        public RenderAccessibilityHostHandleAxEventsResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            this.mCore = core;
            this.mMessageReceiver = messageReceiver;
            this.mRequestId = requestId;
        }

        /**
         * Each call sends one new reply message; nothing here stops a second call from sending
         * another.
         */
        public void call() {
            this.mMessageReceiver.accept(new RenderAccessibilityHostHandleAxEventsResponseParams().serializeWithHeader(this.mCore, new MessageHeader(0, 2, this.mRequestId)));
        }
    }

    /**
     * Laid out as an 8-byte data header, a pointer at offset 8 and a 4-byte int at offset 16,
     * inside a 24-byte struct.
     */
    public static final class RenderAccessibilityHostHandleAxLocationChangesParams extends Struct {
        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSIONS = {new DataHeader(24, 0)};
        public static final DataHeader DEFAULT_HEADER = VERSIONS[0];
        public AxLocationAndScrollUpdates changes;
        public int resetToken;

        public RenderAccessibilityHostHandleAxLocationChangesParams(int version) {
            super(24, version);
        }

        public static RenderAccessibilityHostHandleAxLocationChangesParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                RenderAccessibilityHostHandleAxLocationChangesParams renderAccessibilityHostHandleAxLocationChangesParams = new RenderAccessibilityHostHandleAxLocationChangesParams(decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
                // Non-nullable like the pointers in the other params struct, so a missing changes
                // pointer fails decoding.
                renderAccessibilityHostHandleAxLocationChangesParams.changes = AxLocationAndScrollUpdates.f(decoder.readPointer(8, false));
                // Offset 16 must match encode below.
                renderAccessibilityHostHandleAxLocationChangesParams.resetToken = decoder.readInt(16);
                return renderAccessibilityHostHandleAxLocationChangesParams;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        /**
         * Builds a handle-free message from raw bytes and decodes it just as Stub does with a
         * payload.
         */
        public static RenderAccessibilityHostHandleAxLocationChangesParams deserialize(ByteBuffer byteBuffer) {
            return fromMessage(new Message(byteBuffer, new ArrayList()));
        }

        public static RenderAccessibilityHostHandleAxLocationChangesParams fromMessage(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Writes changes at 8 and resetToken at 16, the same offsets decode reads back.
         */
        public final void encode(Encoder encoder) {
            Encoder i0 = encoder.getEncoderAtDataOffset(DEFAULT_HEADER);
            i0.encode(this.changes, 8, false);
            i0.encode(this.resetToken, 16);
        }

        public RenderAccessibilityHostHandleAxLocationChangesParams() {
            this(0);
        }
    }

    /**
     * Never needed, since every member is static or a nested type.
     */
    public RenderAccessibilityHost_Internal() {
    }
}
