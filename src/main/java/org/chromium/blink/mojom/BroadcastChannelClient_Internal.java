/*
 * Bindings for BroadcastChannelClient. The Proxy serializes each onMessage call into a type-0
 * message with no reply, and the Stub's accept decodes that message and passes its
 * CloneableMessage to the implementation. acceptWithResponder handles only control messages,
 * because the interface has no method that replies. The manager supplies the name, version and
 * Proxy and Stub builders, and the control-message helpers use it too.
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

class BroadcastChannelClient_Internal {

    /**
     * The shared factory behind BroadcastChannelClient.manager, also passed to
     * InterfaceControlMessagesHelper for control messages.
     */
    public static final Interface.Manager<BroadcastChannelClient, BroadcastChannelClient.Proxy> manager = new Interface.Manager<BroadcastChannelClient, BroadcastChannelClient.Proxy>() {

        @Override
        public String getName() {
            return "blink.mojom.BroadcastChannelClient";
        }

        public int getVersion() {
            return 0;
        }

        @Override
        public BroadcastChannelClient[] buildArray(int size) {
            return new BroadcastChannelClient[size];
        }

        @Override
        public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
            return new Proxy(core, messageReceiver);
        }

        @Override
        public Stub buildStub(Core core, BroadcastChannelClient impl) {
            return new Stub(core, impl);
        }
    };

    /**
     * The Proxy writes this ordinal into the header and the Stub matches on it, so both sides
     * share this single value.
     */
    public static final int ON_MESSAGE_ORDINAL = 0;

    public static final class Proxy extends Interface.AbstractProxy implements BroadcastChannelClient.Proxy {

        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void onMessage(CloneableMessage message) {
            // The payload holds only the message; it goes out through accept, so no responder or
            // request id is used.
            BroadcastChannelClient_Internal.BroadcastChannelClientOnMessageParams _message = new BroadcastChannelClient_Internal.BroadcastChannelClientOnMessageParams();
            _message.message = message;
            this.getProxyHandler().getMessageReceiver().accept(_message
                    .serializeWithHeader(this.getProxyHandler().getCore(), new org.chromium.mojo.bindings.MessageHeader(BroadcastChannelClient_Internal.ON_MESSAGE_ORDINAL)));
        }

        @Override
        public Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }

    public static final class Stub extends Interface.Stub<BroadcastChannelClient> {

        public Stub(Core core, BroadcastChannelClient impl) {
            super(core, impl);
        }

        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // Flag 4 is the only one allowed to vary; validateHeader is asked for 4 when it is
                // set and for 0 otherwise.
                int flags = messageWithHeader.getHeader().hasFlag(4) ? 4 : 0;
                if (!messageWithHeader.getHeader().validateHeader(flags)) {
                    return false;
                }
                switch (messageWithHeader.getHeader().getType()) {
                     case -2:
                        // Control messages needing no reply are handled by the helper using this
                        // interface's manager.
                        return org.chromium.mojo.bindings.InterfaceControlMessagesHelper.handleRunOrClosePipe(BroadcastChannelClient_Internal.manager, messageWithHeader);
                    case BroadcastChannelClient_Internal.ON_MESSAGE_ORDINAL: {

                        // The decoded CloneableMessage is passed straight to the implementation,
                        // and the call reports true once onMessage returns.
                        BroadcastChannelClient_Internal.BroadcastChannelClientOnMessageParams data =
                                BroadcastChannelClient_Internal.BroadcastChannelClientOnMessageParams.fromMessage(messageWithHeader.getPayload());
                        this.getImpl()
                                .onMessage(data.message);
                        return true;
                    }
                    default:
                        return false;
                }
            }  catch(org.chromium.mojo.bindings.DeserializationException e) {
                // A malformed payload is printed to standard error and reported as not handled
                // (false).
                System.err.println(e.toString());
                return false;
            }
        }

        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // The flags value is one more than in accept (5 or 1), so accept and acceptWithResponder accept disjoint
                // headers.
                int flags = messageWithHeader.getHeader().hasFlag(4) ? 5 : 1;
                if (!messageWithHeader.getHeader().validateHeader(flags)) {
                    return false;
                }
                // Only the type -1 control message is answered here; every other type returns
                // false.
                switch (messageWithHeader.getHeader().getType()) {
                    case -1:
                        return org.chromium.mojo.bindings.InterfaceControlMessagesHelper.handleRun(
                                this.getCore(),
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
     * The onMessage payload: an 8-byte data header followed by a non-nullable pointer to the
     * CloneableMessage at offset 8, 16 bytes in all.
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

        public static BroadcastChannelClientOnMessageParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            // Stack depth is raised before nested decoding and lowered in finally, so it is
            // restored even when decoding throws.
            decoder.increaseStackDepth();
            try {
                int elementsOrVersion = decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion;
                BroadcastChannelClient_Internal.BroadcastChannelClientOnMessageParams result = new BroadcastChannelClient_Internal.BroadcastChannelClientOnMessageParams(elementsOrVersion);
                // The message is read as non-nullable at offset 8, the same offset and nullability
                // that encode uses.
                result.message = CloneableMessage.decode(decoder.readPointer(8, false));
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            Encoder structEncoder = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            structEncoder.encode(message, 8, false);
        }
    }

    public BroadcastChannelClient_Internal() {}
}
