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

/**
 * Bindings for "blink.mojom.BroadcastChannelClient". It has a single one-way method, OnMessage, at
 * ordinal 0.
 */
class BroadcastChannelClient_Internal {

    public static final Interface.Manager<BroadcastChannelClient, BroadcastChannelClient.Proxy> manager = new Interface.Manager<BroadcastChannelClient, BroadcastChannelClient.Proxy>() {

        @Override
        public String l() {
            return "blink.mojom.BroadcastChannelClient";
        }

        public int m() {
            return 0;
        }

        @Override
        public BroadcastChannelClient[] g(int size) {
            return new BroadcastChannelClient[size];
        }

        @Override
        public Proxy h(Core core, MessageReceiverWithResponder messageReceiver) {
            return new Proxy(core, messageReceiver);
        }

        @Override
        public Stub i(Core core, BroadcastChannelClient impl) {
            return new Stub(core, impl);
        }
    };

    /**
     * Used by both the Proxy header and the Stub switch, so they cannot drift apart.
     */
    public static final int ON_MESSAGE_ORDINAL = 0;

    public static final class Proxy extends Interface.AbstractProxy implements BroadcastChannelClient.Proxy {

        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void onMessage(CloneableMessage message) {
            // The message is sent without a responder. Nothing reports whether it was handled.
            BroadcastChannelClient_Internal.BroadcastChannelClientOnMessageParams _message = new BroadcastChannelClient_Internal.BroadcastChannelClientOnMessageParams();
            _message.message = message;
            this.a().e().i3(_message
                    .e(this.a().YF(), new org.chromium.mojo.bindings.MessageHeader(BroadcastChannelClient_Internal.ON_MESSAGE_ORDINAL)));
        }

        @Override
        public Handler mi() {
            return super.a();
        }
    }

    public static final class Stub extends Interface.Stub<BroadcastChannelClient> {

        public Stub(Core core, BroadcastChannelClient impl) {
            super(core, impl);
        }

        public boolean i3(Message message) {
            try {
                ServiceMessage messageWithHeader = message.a();
                // The flags value is 4 or 0, depending on the header's f(4) result. The header
                // must pass k(flags) before dispatch.
                int flags = messageWithHeader.d().f(4) ? 4 : 0;
                if (!messageWithHeader.d().k(flags)) {
                    return false;
                }
                switch (messageWithHeader.d().e()) {
                     // Ordinal -2 goes to InterfaceControlMessagesHelper, not to the
                     // implementation.
                     case -2:
                        return org.chromium.mojo.bindings.InterfaceControlMessagesHelper.b(BroadcastChannelClient_Internal.manager, messageWithHeader);
                    case BroadcastChannelClient_Internal.ON_MESSAGE_ORDINAL: {

                        // message is decoded as non-nullable from offset 8.
                        BroadcastChannelClient_Internal.BroadcastChannelClientOnMessageParams data =
                                BroadcastChannelClient_Internal.BroadcastChannelClientOnMessageParams.fromMessage(messageWithHeader.e());
                        this.a()
                                .onMessage(data.message);
                        return true;
                    }
                    default:
                        return false;
                }
            }  catch(org.chromium.mojo.bindings.DeserializationException e) {
                // A malformed payload is logged and reported as unhandled rather than rethrown.
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * Only ordinal -1 is handled here. OnMessage never expects a reply, so any other
         * reply-expecting message is rejected.
         */
        public boolean my(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.a();
                // The flags value is one more than in i3 (5 or 1), so i3 and my accept disjoint
                // headers.
                int flags = messageWithHeader.d().f(4) ? 5 : 1;
                if (!messageWithHeader.d().k(flags)) {
                    return false;
                }
                switch (messageWithHeader.d().e()) {
                    case -1:
                        return org.chromium.mojo.bindings.InterfaceControlMessagesHelper.a(
                                this.YF(),
                                BroadcastChannelClient_Internal.manager, messageWithHeader, receiver);
                    default:
                        return false;
                }
            }  catch(org.chromium.mojo.bindings.DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    /**
     * 16 bytes in total: an 8-byte header plus a pointer to the CloneableMessage at offset 8.
     */
    public static final class BroadcastChannelClientOnMessageParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public CloneableMessage message;

        public BroadcastChannelClientOnMessageParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public BroadcastChannelClientOnMessageParams() {
            this(0);
        }

        public static BroadcastChannelClientOnMessageParams fromMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static BroadcastChannelClientOnMessageParams fromByteBuffer(ByteBuffer byteBuffer) {
            return fromMessage(new Message(byteBuffer, new ArrayList<>()));
        }

        /**
         * A null decoder yields null. b in the finally block always balances d.
         */
        public static BroadcastChannelClientOnMessageParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.d();
            try {
                int elementsOrVersion = decoder.e(VERSION_ARRAY).b;
                BroadcastChannelClient_Internal.BroadcastChannelClientOnMessageParams result = new BroadcastChannelClient_Internal.BroadcastChannelClientOnMessageParams(elementsOrVersion);
                result.message = CloneableMessage.decode(decoder.S(8, false));
                return result;
            } finally {
                decoder.b();
            }
        }

        public final void a(Encoder encoder) {
            Encoder structEncoder = encoder.i0(DEFAULT_STRUCT_INFO);
            structEncoder.z(message, 8, false);
        }
    }

    public BroadcastChannelClient_Internal() {}
}
