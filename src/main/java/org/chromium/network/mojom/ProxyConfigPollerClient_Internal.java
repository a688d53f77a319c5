/*
 * Carries the single ProxyConfigPollerClient call across a message pipe. Proxy serializes an empty
 * params struct under ordinal 0 and sends it with no reply, and Stub validates the header, decodes
 * the empty struct and calls onLazyProxyConfigPoll on the implementation. Messages that expect a
 * reply are answered only when they are pipe control messages. MANAGER, set in the static block,
 * builds the proxy and stub.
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

class ProxyConfigPollerClient_Internal {

    /**
     * Assigned in the static initializer at the end of the class; ProxyConfigPollerClient.MANAGER
     * reads this field.
     */
    public static final Interface.Manager<ProxyConfigPollerClient, ProxyConfigPollerClient.Proxy> MANAGER;

    /**
     * The only method ordinal; Stub.accept dispatches on it.
     */
    public static final int ON_LAZY_PROXY_CONFIG_POLL_ORDINAL = 0;

    public ProxyConfigPollerClient_Internal() {}

    /**
     * Params of onLazyProxyConfigPoll; it has no fields, so the encoded form is just an 8-byte,
     * version 0 data header.
     */
    public static final class ProxyConfigPollerClientOnLazyProxyConfigPollParams extends Struct {

        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(8, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

        public ProxyConfigPollerClientOnLazyProxyConfigPollParams() {
            this(0);
        }

        public ProxyConfigPollerClientOnLazyProxyConfigPollParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public static ProxyConfigPollerClient_Internal.ProxyConfigPollerClientOnLazyProxyConfigPollParams deserialize(
                ByteBuffer data) {
            // The Message is built with an empty handle list, as the struct holds no handles.
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static ProxyConfigPollerClient_Internal.ProxyConfigPollerClientOnLazyProxyConfigPollParams deserialize(
                Message message) {
            return decode(new Decoder(message));
        }

        public static ProxyConfigPollerClient_Internal.ProxyConfigPollerClientOnLazyProxyConfigPollParams decode(
                Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            ProxyConfigPollerClient_Internal.ProxyConfigPollerClientOnLazyProxyConfigPollParams result;
            // The depth counter is restored in finally, so a header that fails validation still
            // leaves it balanced.
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                // The header's version, for example 0 for an (8, 0) header, is kept on the result.
                int mainDataVersion = mainDataHeader.elementsOrVersion;
                result =
                        new ProxyConfigPollerClient_Internal.ProxyConfigPollerClientOnLazyProxyConfigPollParams(
                                mainDataVersion);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @Override
        public final void encode(Encoder encoder) {
            // Only the header is written; no field data follows it.
            encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }
    }

    /**
     * Sending side of the poll call.
     */
    public static final class Proxy extends Interface.AbstractProxy
            implements ProxyConfigPollerClient.Proxy {

        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void onLazyProxyConfigPoll() {
            ProxyConfigPollerClient_Internal.ProxyConfigPollerClientOnLazyProxyConfigPollParams _message =
                    new ProxyConfigPollerClient_Internal.ProxyConfigPollerClientOnLazyProxyConfigPollParams();

            // Plain accept and a header holding just the ordinal make the call fire-and-forget,
            // with no responder registered.
            MessageReceiver _receiver = this.getProxyHandler().getMessageReceiver();
            _receiver.accept(
                    _message.serializeWithHeader(
                            this.getProxyHandler().getCore(),
                            new MessageHeader(ON_LAZY_PROXY_CONFIG_POLL_ORDINAL)));
        }
    }

    /**
     * Receiving side: checks each incoming header and dispatches to the wrapped implementation.
     */
    public static final class Stub extends Interface.Stub<ProxyConfigPollerClient> {

        public Stub(Core core, ProxyConfigPollerClient impl) {
            super(core, impl);
        }

        /**
         * Handles messages without a responder: control messages of type -2 and the poll call; any
         * other type returns false.
         */
        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // Only the sync flag (4) may be set on a message without a response.
                int flags = messageWithHeader.getHeader().hasFlag(4) ? 4 : 0;
                if (!messageWithHeader.getHeader().validateHeader(flags)) return false;
                switch ((int) messageWithHeader.getHeader().getType()) {
                    // Interface control message.
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(MANAGER, messageWithHeader);
                    case ON_LAZY_PROXY_CONFIG_POLL_ORDINAL:
                        {
                            // Decoded only to validate the payload; a malformed one throws, and
                            // the implementation is not called.
                            ProxyConfigPollerClient_Internal.ProxyConfigPollerClientOnLazyProxyConfigPollParams
                                    .deserialize(messageWithHeader.getPayload());
                            this.getImpl().onLazyProxyConfigPoll();
                            return true;
                        }
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // Decoding errors are printed and turned into false instead of propagating.
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * The interface has no method with a reply, so only control messages of type -1 are served
         * here; a poll sent with a responder returns false.
         */
        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // Expects-response flag (1), plus the sync flag (4) when it is set.
                int flags = messageWithHeader.getHeader().hasFlag(4) ? 5 : 1;
                if (!messageWithHeader.getHeader().validateHeader(flags)) return false;
                switch ((int) messageWithHeader.getHeader().getType()) {
                    // Interface control message.
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(
                                this.getCore(), MANAGER, messageWithHeader, receiver);
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    static {
        // Factory the bindings use to wrap an implementation in a Stub or a pipe receiver in a
        // Proxy; it reports version 0 and the mojom interface name.
        MANAGER =
                new Interface.Manager<ProxyConfigPollerClient, ProxyConfigPollerClient.Proxy>() {
                    @Override
                    public Stub buildStub(Core core, ProxyConfigPollerClient impl) {
                        return new Stub(core, impl);
                    }

                    @Override
                    public Proxy buildProxy(
                            Core core, MessageReceiverWithResponder messageReceiver) {
                        return new Proxy(core, messageReceiver);
                    }

                    @Override
                    public ProxyConfigPollerClient[] buildArray(int size) {
                        return new ProxyConfigPollerClient[size];
                    }

                    @Override
                    public int getVersion() {
                        return 0;
                    }

                    @Override
                    public String getName() {
                        return "network.mojom.ProxyConfigPollerClient";
                    }
                };
    }
}
