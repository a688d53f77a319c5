/*
 * Links the BroadcastChannelProvider interface to mojo messaging: MANAGER builds a Proxy for
 * callers and a Stub that wraps an implementation. The Proxy packs the connectToChannel arguments
 * into a params struct, serializes it as message type 0 and sends it one-way. The Stub checks the
 * header, decodes the same struct and calls the implementation. Control messages of type -2 and -1
 * are passed to InterfaceControlMessagesHelper together with MANAGER. The struct's encode and
 * decode must agree on the field offsets 8, 16 and 24.
 */
package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.mojo.bindings.AssociatedInterfaceNotSupported;
import org.chromium.mojo.bindings.AssociatedInterfaceRequestNotSupported;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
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

class BroadcastChannelProvider_Internal {
    /**
     * Factory the bindings use to make proxies, stubs and arrays for this interface; getName gives
     * the mojom name and getVersion reports version 0.
     */
    public static final Interface.Manager<BroadcastChannelProvider, BroadcastChannelProvider.Proxy>
            MANAGER =
                    new Interface.Manager<BroadcastChannelProvider, BroadcastChannelProvider.Proxy>() {
                        @Override
                        public String getName() {
                            return "blink.mojom.BroadcastChannelProvider";
                        }

                        public int getVersion() {
                            return 0;
                        }

                        @Override
                        public Proxy buildProxy(Core core, MessageReceiverWithResponder receiver) {
                            return new Proxy(core, receiver);
                        }

                        @Override
                        public Stub buildStub(Core core, BroadcastChannelProvider impl) {
                            return new Stub(core, impl);
                        }

                        @Override
                        public BroadcastChannelProvider[] buildArray(int size) {
                            return new BroadcastChannelProvider[size];
                        }
                    };

    /**
     * connectToChannel exists from interface version 0, the only version MANAGER reports.
     */
    public static final int CONNECT_TO_CHANNEL_MIN_VERSION = 0;

    public BroadcastChannelProvider_Internal() {}

    /**
     * Caller-side implementation: each method call becomes one outgoing message handed to the
     * handler's message receiver.
     */
    public static final class Proxy extends Interface.AbstractProxy
            implements BroadcastChannelProvider.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void connectToChannel(
                String name,
                AssociatedInterfaceNotSupported client,
                AssociatedInterfaceRequestNotSupported connection) {
            // A new params struct is built on every call, and its fields are set straight from the
            // arguments before serialization with the handler's core.
            BroadcastChannelProviderConnectToChannelParams _message =
                    new BroadcastChannelProviderConnectToChannelParams();

            _message.name = name;

            _message.client = client;

            _message.connection = connection;
            // The header ordinal 0 must match case 0 in Stub.accept. The message goes out through accept
            // with no responder, so no reply is awaited.
            getProxyHandler()
                    .getMessageReceiver()
                    .accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(0)));
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }

    /**
     * Receiving side: unwraps incoming messages, checks their headers and dispatches them to the
     * implementation that getImpl returns.
     */
    public static final class Stub extends Interface.Stub<BroadcastChannelProvider> {
        public Stub(Core core, BroadcastChannelProvider impl) {
            super(core, impl);
        }

        /**
         * Handles messages sent without a responder. Type 0 returns true once the implementation
         * has been called, and type -2 returns whatever the helper returns. Any other type, a
         * header that fails the check or a payload that fails to decode gives false.
         */
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The value checked depends on header.hasFlag(4). acceptWithResponder passes 5 or 1 instead of 4 or 0, so
                // the two entry points can accept different headers. A failed check returns false
                // before any payload is decoded.
                if (!header.validateHeader(
                        header.hasFlag(4)
                                ? 4
                                : 0)) {
                    return false;
                }
                switch (header.getType()) {
                    // For type 0, client and connection reach the implementation as null, because
                    // decode discards both values.
                    case 0:
                        BroadcastChannelProviderConnectToChannelParams data =
                                BroadcastChannelProviderConnectToChannelParams.fromMessage(
                                        messageWithHeader.getPayload());
                        getImpl().connectToChannel(data.name, data.client, data.connection);
                        return true;
                    // Type -2 is handed to the helper with MANAGER, and its result is returned
                    // unchanged.
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(
                                BroadcastChannelProvider_Internal.MANAGER, messageWithHeader);
                    default:
                        return false;
                }
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                // A decoding failure is printed to standard error and reported as false instead of
                // being rethrown.
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * Handles messages that carry a responder. This interface has no reply-bearing method, so
         * only type -1 control requests are served, and a connectToChannel sent this way returns
         * false.
         */
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                if (!header.validateHeader(
                        header.hasFlag(4)
                                ? 5
                                : 1)) {
                    return false;
                }
                switch (header.getType()) {
                    // The helper is given the core and the responder receiver along with MANAGER.
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(
                                this.getCore(),
                                BroadcastChannelProvider_Internal.MANAGER,
                                messageWithHeader,
                                receiver);
                    default:
                        return false;
                }
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    /**
     * Wire layout: an 8-byte data header, then three 8-byte slots for name at 8, client at 16 and
     * connection at 24, which together end at STRUCT_SIZE 32.
     */
    public static final class BroadcastChannelProviderConnectToChannelParams extends Struct {

        public static final int STRUCT_SIZE = 32;
        /**
         * Only version 0 is listed, so readAndValidateDataHeader checks incoming headers against
         * this single entry.
         */
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(32, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public String name;

        public AssociatedInterfaceNotSupported client;

        public AssociatedInterfaceRequestNotSupported connection;

        /**
         * decode passes the version read from the wire, while the no-argument constructor uses 0.
         */
        public BroadcastChannelProviderConnectToChannelParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public BroadcastChannelProviderConnectToChannelParams() {
            this(0);
        }

        /**
         * Wraps a raw buffer in a Message with an empty handle list and then decodes it the same
         * way fromMessage does.
         */
        public static BroadcastChannelProviderConnectToChannelParams deserialize(
                ByteBuffer buffer) {
            return fromMessage(new Message(buffer, new ArrayList<>()));
        }

        public static BroadcastChannelProviderConnectToChannelParams fromMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static BroadcastChannelProviderConnectToChannelParams decode(Decoder decoder0) {
            // A null decoder yields null rather than an exception.
            if (decoder0 == null) {
                return null;
            }
            // decreaseStackDepth() is in finally, so it follows increaseStackDepth() even when reading the header or a field throws.
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                BroadcastChannelProviderConnectToChannelParams result =
                        new BroadcastChannelProviderConnectToChannelParams(mainDataHeader.elementsOrVersion);

                // name is read from the pointer slot at offset 8 with the flag false, which is the
                // same flag encode uses.
                result.name = decoder0.readString(8, false);
                // The value read at offset 16 is dropped and client is set to null. connection at
                // offset 24 is handled the same way, so after decoding, both fields hold null
                // whatever the wire carried.
                decoder0.readAssociatedServiceInterfaceNotSupported(16, false);
                result.client = null;
                decoder0.readAssociatedInterfaceRequestNotSupported(24, false);
                result.connection = null;

                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            // Fields are written relative to the header in DEFAULT_STRUCT_INFO, at the same
            // offsets and with the same flags that decode reads.
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            encoder0.encode(this.name, 8, false);
            encoder0.encode(this.client, 16, false);
            encoder0.encode(this.connection, 24, false);
        }
    }
}
