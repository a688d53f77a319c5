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

class RenderAccessibilityHost_Internal {
    /**
     * Ordinals must match the values in the request headers and the checks in Stub: 0 for
     * handleAxEvents and its reply, 1 for handleAxLocationChanges.
     */
    public static final int HANDLE_AX_EVENTS_ORDINAL = 0;
    public static final int HANDLE_AX_LOCATION_CHANGES_ORDINAL = 1;
    public static final Interface.Manager<RenderAccessibilityHost, RenderAccessibilityHost.Proxy> MANAGER = new Interface.Manager<RenderAccessibilityHost, RenderAccessibilityHost.Proxy>() {
        public String l() {
            return "blink.mojom.RenderAccessibilityHost";
        }

        public int m() {
            return 0;
        }

        public Proxy h(Core core, MessageReceiverWithResponder messageReceiverWithResponder) {
            return new Proxy(core, messageReceiverWithResponder);
        }

        public Stub i(Core core, RenderAccessibilityHost renderAccessibilityHost) {
            return new Stub(core, renderAccessibilityHost);
        }

        public RenderAccessibilityHost[] g(int size) {
            return new RenderAccessibilityHost[size];
        }
    };

    public static final class Proxy extends Interface.AbstractProxy implements RenderAccessibilityHost.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiverWithResponder) {
            super(core, messageReceiverWithResponder);
        }

        public void handleAxEvents(AxUpdatesAndEvents axUpdatesAndEvents, AxLocationAndScrollUpdates axLocationAndScrollUpdates, int resetToken, RenderAccessibilityHost.HandleAxEvents_Response handleAxEvents_Response) {
            RenderAccessibilityHostHandleAxEventsParams renderAccessibilityHostHandleAxEventsParams = new RenderAccessibilityHostHandleAxEventsParams();
            renderAccessibilityHostHandleAxEventsParams.eventsAndUpdates = axUpdatesAndEvents;
            renderAccessibilityHostHandleAxEventsParams.locationAndScrollUpdates = axLocationAndScrollUpdates;
            renderAccessibilityHostHandleAxEventsParams.resetToken = resetToken;
            // The reply goes to the forwarder, which calls the supplied callback once the header
            // check passes.
            a().e().my(renderAccessibilityHostHandleAxEventsParams.e(a().YF(), new MessageHeader(0, 1, 0L)), new RenderAccessibilityHostHandleAxEventsResponseParamsForwardToCallback(handleAxEvents_Response));
        }

        public Interface.Proxy.Handler mi() {
            return super.a();
        }

        public void sendLocationUpdates(AxLocationAndScrollUpdates axLocationAndScrollUpdates, int resetToken) {
            RenderAccessibilityHostHandleAxLocationChangesParams renderAccessibilityHostHandleAxLocationChangesParams = new RenderAccessibilityHostHandleAxLocationChangesParams();
            renderAccessibilityHostHandleAxLocationChangesParams.changes = axLocationAndScrollUpdates;
            renderAccessibilityHostHandleAxLocationChangesParams.resetToken = resetToken;
            // No responder is attached, so no reply comes back. Ordinal 1 is the only method that
            // Stub.i3 dispatches.
            a().e().i3(renderAccessibilityHostHandleAxLocationChangesParams.e(a().YF(), new MessageHeader(1)));
        }
    }

    public static final class Stub extends Interface.Stub<RenderAccessibilityHost> {
        public Stub(Core core, RenderAccessibilityHost renderAccessibilityHost) {
            super(core, renderAccessibilityHost);
        }

        public boolean i3(Message message) {
            try {
                ServiceMessage serviceMessage = message.a();
                MessageHeader header = serviceMessage.d();
                int expectedFlags = 0;
                if (header.f(4)) {
                    expectedFlags = 4;
                }
                if (!header.k(expectedFlags)) {
                    return false;
                }
                int ordinal = header.e();
                // Negative ordinals are interface control messages.
                if (ordinal != -2) {
                    if (ordinal != 1) {
                        return false;
                    }
                    RenderAccessibilityHostHandleAxLocationChangesParams fromMessage = RenderAccessibilityHostHandleAxLocationChangesParams.fromMessage(serviceMessage.e());
                    ((RenderAccessibilityHost) a()).sendLocationUpdates(fromMessage.changes, fromMessage.resetToken);
                    return true;
                }
                return InterfaceControlMessagesHelper.b(RenderAccessibilityHost_Internal.MANAGER, serviceMessage);
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }

        public boolean my(Message message, MessageReceiver messageReceiver) {
            try {
                ServiceMessage serviceMessage = message.a();
                MessageHeader header = serviceMessage.d();
                boolean flagSet = header.f(4);
                // The base value 1 pairs with the 1 passed to MessageHeader in
                // Proxy.handleAxEvents. If one changes without the other, every handleAxEvents
                // call returns false.
                int expectedFlags = 1;
                if (flagSet) {
                    expectedFlags = 5;
                }
                if (!header.k(expectedFlags)) {
                    return false;
                }
                int ordinal = header.e();
                // Negative ordinals are interface control messages.
                if (ordinal != -1) {
                    if (ordinal != 0) {
                        return false;
                    }
                    RenderAccessibilityHostHandleAxEventsParams fromMessage = RenderAccessibilityHostHandleAxEventsParams.fromMessage(serviceMessage.e());
                    ((RenderAccessibilityHost) a()).handleAxEvents(fromMessage.eventsAndUpdates, fromMessage.locationAndScrollUpdates, fromMessage.resetToken, new RenderAccessibilityHostHandleAxEventsResponseParamsProxyToResponder(YF(), messageReceiver, header.c()));
                    return true;
                }
                return InterfaceControlMessagesHelper.a(YF(), RenderAccessibilityHost_Internal.MANAGER, serviceMessage, messageReceiver);
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    public static final class RenderAccessibilityHostHandleAxEventsParams extends Struct {
        /**
         * Size 32 is the 8-byte header, two 8-byte pointer slots at offsets 8 and 16, and the
         * 4-byte resetToken at 24, padded from 28 up to the next multiple of 8.
         */
        public static final int STRUCT_SIZE = 32;
        public static final DataHeader[] VERSIONS = {new DataHeader(32, 0)};
        public static final DataHeader DEFAULT_HEADER = VERSIONS[0];
        public AxUpdatesAndEvents eventsAndUpdates;
        public AxLocationAndScrollUpdates locationAndScrollUpdates;
        public int resetToken;

        public RenderAccessibilityHostHandleAxEventsParams(int version) {
            super(32, version);
        }

        public static RenderAccessibilityHostHandleAxEventsParams decode(Decoder decoder) {
            // A null decoder gives null. fromMessage always passes a new Decoder, so it never
            // reaches this branch.
            if (decoder == null) {
                return null;
            }
            decoder.d();
            try {
                // VERSIONS lists only version 0 with size 32. The version read from the data is
                // kept on the new struct.
                RenderAccessibilityHostHandleAxEventsParams renderAccessibilityHostHandleAxEventsParams = new RenderAccessibilityHostHandleAxEventsParams(decoder.e(VERSIONS).b);
                renderAccessibilityHostHandleAxEventsParams.eventsAndUpdates = AxUpdatesAndEvents.decode(decoder.S(8, false));
                renderAccessibilityHostHandleAxEventsParams.locationAndScrollUpdates = AxLocationAndScrollUpdates.f(decoder.S(16, false));
                renderAccessibilityHostHandleAxEventsParams.resetToken = decoder.I(24);
                return renderAccessibilityHostHandleAxEventsParams;
            } finally {
                // This runs even when a field read throws, so every d() call is matched by a b().
                decoder.b();
            }
        }

        public static RenderAccessibilityHostHandleAxEventsParams deserialize(ByteBuffer byteBuffer) {
            return fromMessage(new Message(byteBuffer, new ArrayList()));
        }

        public static RenderAccessibilityHostHandleAxEventsParams fromMessage(Message message) {
            return decode(new Decoder(message));
        }

        public final void a(Encoder encoder) {
            Encoder i0 = encoder.i0(DEFAULT_HEADER);
            // These offsets and the false arguments must stay identical to the ones read in
            // decode, or each side reads the other's fields from the wrong slots.
            i0.z(this.eventsAndUpdates, 8, false);
            i0.z(this.locationAndScrollUpdates, 16, false);
            i0.r(this.resetToken, 24);
        }

        public RenderAccessibilityHostHandleAxEventsParams() {
            this(0);
        }
    }

    public static final class RenderAccessibilityHostHandleAxEventsResponseParams extends Struct {
        /**
         * Size 8 covers only the header; the reply carries no fields.
         */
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
            decoder.d();
            try {
                return new RenderAccessibilityHostHandleAxEventsResponseParams(decoder.e(VERSIONS).b);
            } finally {
                decoder.b();
            }
        }

        public static RenderAccessibilityHostHandleAxEventsResponseParams deserialize(ByteBuffer byteBuffer) {
            return fromMessage(new Message(byteBuffer, new ArrayList()));
        }

        public static RenderAccessibilityHostHandleAxEventsResponseParams fromMessage(Message message) {
            return decode(new Decoder(message));
        }

        public final void a(Encoder encoder) {
            encoder.i0(DEFAULT_HEADER);
        }

        public RenderAccessibilityHostHandleAxEventsResponseParams() {
            this(0);
        }
    }

    public static class RenderAccessibilityHostHandleAxEventsResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        public final RenderAccessibilityHost.HandleAxEvents_Response mCallback;

        public RenderAccessibilityHostHandleAxEventsResponseParamsForwardToCallback(RenderAccessibilityHost.HandleAxEvents_Response handleAxEvents_Response) {
            this.mCallback = handleAxEvents_Response;
        }

        public boolean i3(Message message) {
            try {
                // The pair (0, 2) must match the MessageHeader(0, 2, ...) built in
                // ProxyToResponder.call. The body is never decoded because the reply struct is
                // empty, so the callback takes no arguments.
                if (!message.a().d().l(0, 2)) {
                    return false;
                }
                this.mCallback.call();
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    public static class RenderAccessibilityHostHandleAxEventsResponseParamsProxyToResponder implements RenderAccessibilityHost.HandleAxEvents_Response {
        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public RenderAccessibilityHostHandleAxEventsResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            this.mCore = core;
            this.mMessageReceiver = messageReceiver;
            this.mRequestId = requestId;
        }

        public void call() {
            // The reply reuses ordinal 0 and carries the id taken from the request header, so the
            // caller can pair it with the pending call.
            this.mMessageReceiver.i3(new RenderAccessibilityHostHandleAxEventsResponseParams().e(this.mCore, new MessageHeader(0, 2, this.mRequestId)));
        }
    }

    public static final class RenderAccessibilityHostHandleAxLocationChangesParams extends Struct {
        /**
         * Size 24 is the 8-byte header, one pointer slot at 8 and the 4-byte resetToken at 16,
         * padded from 20 up to 24.
         */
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
            decoder.d();
            try {
                RenderAccessibilityHostHandleAxLocationChangesParams renderAccessibilityHostHandleAxLocationChangesParams = new RenderAccessibilityHostHandleAxLocationChangesParams(decoder.e(VERSIONS).b);
                renderAccessibilityHostHandleAxLocationChangesParams.changes = AxLocationAndScrollUpdates.f(decoder.S(8, false));
                renderAccessibilityHostHandleAxLocationChangesParams.resetToken = decoder.I(16);
                return renderAccessibilityHostHandleAxLocationChangesParams;
            } finally {
                decoder.b();
            }
        }

        public static RenderAccessibilityHostHandleAxLocationChangesParams deserialize(ByteBuffer byteBuffer) {
            return fromMessage(new Message(byteBuffer, new ArrayList()));
        }

        public static RenderAccessibilityHostHandleAxLocationChangesParams fromMessage(Message message) {
            return decode(new Decoder(message));
        }

        public final void a(Encoder encoder) {
            Encoder i0 = encoder.i0(DEFAULT_HEADER);
            // Offsets must match decode: the pointer at 8, resetToken at 16.
            i0.z(this.changes, 8, false);
            i0.r(this.resetToken, 16);
        }

        public RenderAccessibilityHostHandleAxLocationChangesParams() {
            this(0);
        }
    }

    public RenderAccessibilityHost_Internal() {
    }
}
