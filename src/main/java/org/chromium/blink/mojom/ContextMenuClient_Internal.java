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
 * Wire-level glue for blink.mojom.ContextMenuClient: the manager, a proxy that encodes calls, a
 * stub that decodes them, and one params struct per message.
 */
class ContextMenuClient_Internal {
    public static final Interface.Manager<ContextMenuClient, ContextMenuClient.Proxy> MANAGER =
            new Interface.Manager<ContextMenuClient, ContextMenuClient.Proxy>() {
                @Override
                public String l() {
                    return "blink.mojom.ContextMenuClient";
                }

                public int m() {
                    return 0;
                }

                @Override
                public Proxy h(Core core, MessageReceiverWithResponder messageReceiver) {
                    return new Proxy(core, messageReceiver);
                }

                @Override
                public Stub i(Core core, ContextMenuClient impl) {
                    return new Stub(core, impl);
                }

                @Override
                public ContextMenuClient[] g(int size) {
                    return new ContextMenuClient[size];
                }
            };

    /**
     * Message ordinals. Proxy and stub both switch on these, so a value must not change unless
     * both sides change together.
     */
    public static final int CUSTOM_CONTEXT_MENU_ACTION_ORDINAL = 0;

    public static final int CONTEXT_MENU_CLOSED_ORDINAL = 1;

    public ContextMenuClient_Internal() {}

    public static final class Proxy extends Interface.AbstractProxy implements ContextMenuClient.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public Handler mi() {
            return a();
        }

        /**
         * Sent under ordinal 0. The stub decodes that ordinal back into handleMenuItem on the
         * implementation.
         */
        @Override
        public void handleMenuItem(int action) {
            ContextMenuClientCustomContextMenuActionParams _message =
                    new ContextMenuClientCustomContextMenuActionParams();
            _message.action = action;
            a()
                    .e()
                    .i3(_message.e(a().YF(), new MessageHeader(CUSTOM_CONTEXT_MENU_ACTION_ORDINAL)));
        }

        /**
         * Sent under CONTEXT_MENU_CLOSED_ORDINAL. The stub maps that ordinal back to
         * showContextMenu, so method and ordinal stay paired on both ends.
         */
        @Override
        public void showContextMenu(Url linkFollowed, Impression impression) {
            ContextMenuClientContextMenuClosedParams _message =
                    new ContextMenuClientContextMenuClosedParams();
            _message.linkFollowed = linkFollowed;
            _message.impression = impression;
            a()
                    .e()
                    .i3(_message.e(a().YF(), new MessageHeader(CONTEXT_MENU_CLOSED_ORDINAL)));
        }
    }

    public static final class Stub extends Interface.Stub<ContextMenuClient> {
        public Stub(Core core, ContextMenuClient impl) {
            super(core, impl);
        }

        /**
         * Only the control message with ordinal -1 is accepted here. Neither interface method
         * expects a reply, so any other ordinal returns false.
         */
        public boolean my(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.a();
                MessageHeader header = messageWithHeader.d();
                if (!header.k(header.f(4) ? 5 : 1)) {
                    return false;
                }
                switch (header.e()) {
                    case -1:
                        return InterfaceControlMessagesHelper.a(
                                YF(), MANAGER, messageWithHeader, receiver);
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }

        public boolean i3(Message message) {
            try {
                ServiceMessage messageWithHeader = message.a();
                MessageHeader header = messageWithHeader.d();
                if (!header.k(header.f(4) ? 4 : 0)) {
                    return false;
                }
                switch (header.e()) {
                    // Ordinal -2 is a control message and goes to the shared helper, not to the
                    // implementation.
                    case -2:
                        return InterfaceControlMessagesHelper.b(MANAGER, messageWithHeader);
                    case CUSTOM_CONTEXT_MENU_ACTION_ORDINAL:
                        ContextMenuClientCustomContextMenuActionParams data =
                                ContextMenuClientCustomContextMenuActionParams.decodeFromMessage(
                                        messageWithHeader.e());
                        a().handleMenuItem(data.action);
                        return true;
                    case CONTEXT_MENU_CLOSED_ORDINAL:
                        ContextMenuClientContextMenuClosedParams data1 =
                                ContextMenuClientContextMenuClosedParams.decodeFromMessage(
                                        messageWithHeader.e());
                        a().showContextMenu(data1.linkFollowed, data1.impression);
                        return true;
                    // Unknown ordinals are rejected, not passed on.
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    /**
     * One int field at offset 8. SIZE 16 is the 8 byte offset plus the 4 byte int, rounded up to a
     * multiple of 8.
     */
    public static final class ContextMenuClientCustomContextMenuActionParams extends Struct {
        public static final int SIZE = 16;
        public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(16, 0)};
        public static final DataHeader HEADER = ContextMenuClientCustomContextMenuActionParams.VERSIONS[0];

        public int action;

        /**
         * The version argument is 0 for a locally built message.
         */
        public ContextMenuClientCustomContextMenuActionParams(int version) {
            super(16, version);
        }

        public ContextMenuClientCustomContextMenuActionParams() {
            this(0);
        }

        /**
         * Returns null for a null decoder. The offsets read here must match the ones written in
         * a(Encoder).
         */
        public static ContextMenuClientCustomContextMenuActionParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.d();
            try {
                ContextMenuClientCustomContextMenuActionParams result =
                        new ContextMenuClientCustomContextMenuActionParams(
                                decoder.e(ContextMenuClientCustomContextMenuActionParams.VERSIONS).b);
                result.action = decoder.I(8);
                return result;
            } finally {
                decoder.b();
            }
        }

        public static ContextMenuClientCustomContextMenuActionParams decodeFromBuffer(
                ByteBuffer data) {
            return decodeFromMessage(new Message(data, new ArrayList<>()));
        }

        public static ContextMenuClientCustomContextMenuActionParams decodeFromMessage(
                Message message) {
            return decode(new Decoder(message));
        }

        public final void a(Encoder encoder) {
            Encoder encoder0 = encoder.i0(ContextMenuClientCustomContextMenuActionParams.HEADER);
            encoder0.r(this.action, 8);
        }
    }

    /**
     * Two 8 byte slots at offsets 8 and 16 give SIZE 24.
     */
    public static final class ContextMenuClientContextMenuClosedParams extends Struct {
        public static final int SIZE = 24;
        public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(24, 0)};
        public static final DataHeader HEADER = ContextMenuClientContextMenuClosedParams.VERSIONS[0];

        public Url linkFollowed;

        public Impression impression;

        public ContextMenuClientContextMenuClosedParams(int version) {
            super(24, version);
        }

        public ContextMenuClientContextMenuClosedParams() {
            this(0);
        }

        public static ContextMenuClientContextMenuClosedParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.d();
            try {
                ContextMenuClientContextMenuClosedParams result =
                        new ContextMenuClientContextMenuClosedParams(
                                decoder.e(ContextMenuClientContextMenuClosedParams.VERSIONS).b);
                // Each offset and the boolean passed with it must match a(Encoder). linkFollowed
                // uses false and impression uses true.
                result.linkFollowed = Url.decode(decoder.S(8, false));
                result.impression = Impression.decode(decoder.S(16, true));
                return result;
            } finally {
                decoder.b();
            }
        }

        public static ContextMenuClientContextMenuClosedParams decodeFromBuffer(ByteBuffer data) {
            return decodeFromMessage(new Message(data, new ArrayList<>()));
        }

        public static ContextMenuClientContextMenuClosedParams decodeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Writes the fields in offset order; decode reads them back at the same offsets.
         */
        public final void a(Encoder encoder) {
            Encoder encoder0 = encoder.i0(ContextMenuClientContextMenuClosedParams.HEADER);
            encoder0.z(this.linkFollowed, 8, false);
            encoder0.z(this.impression, 16, true);
        }
    }
}
