/*
 * Carries cookie change notifications over a Mojo message pipe as the one-way
 * network.mojom.CookieChangeListener interface. On the sending side, Proxy.onCookieChange wraps
 * the change in a params struct, serializes it under a header whose type is ordinal 0, and hands
 * it to the proxy's message receiver with no responder. On the receiving side, Stub.accept
 * validates the header, decodes the same params struct and calls onCookieChange on the bound
 * implementation. Both Stub entry points pass interface control messages to
 * InterfaceControlMessagesHelper. MANAGER ties the interface name and version to the Proxy and
 * Stub factories.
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

class CookieChangeListener_Internal {

    /**
     * Factory the bindings use to build a Proxy for a remote end or a Stub around a local
     * implementation; getVersion reports 0.
     */
    public static final Interface.Manager<CookieChangeListener, CookieChangeListener.Proxy>
            MANAGER = new Interface.Manager<CookieChangeListener, CookieChangeListener.Proxy>() {

                @Override
                public String getName() {
                    return "network.mojom.CookieChangeListener";
                }

                public int getVersion() {
                    return 0;
                }

                @Override
                public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
                    return new Proxy(core, messageReceiver);
                }

                @Override
                public Stub buildStub(Core core, CookieChangeListener impl) {
                    return new Stub(core, impl);
                }

                @Override
                public CookieChangeListener[] buildArray(int size) {
                    return new CookieChangeListener[size];
                }
            };

    /**
     * Message type used by both Proxy and Stub; if the two sides disagreed, Stub.accept would fall
     * through to default and reject the message.
     */
    public static final int ON_COOKIE_CHANGE_ORDINAL = 0;

    public static final class Proxy extends Interface.AbstractProxy
            implements CookieChangeListener.Proxy {

        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void onCookieChange(CookieChangeInfo change) {
            // The call is fire-and-forget: accept is used rather than acceptWithResponder, and the
            // header has only the ordinal, so no reply is expected.
            CookieChangeListenerOnCookieChangeParams _message =
                    new CookieChangeListenerOnCookieChangeParams();
            _message.change = change;

            getProxyHandler()
                    .getMessageReceiver()
                    .accept(
                            _message.serializeWithHeader(
                                    getProxyHandler().getCore(), new MessageHeader(
                                    ON_COOKIE_CHANGE_ORDINAL)));
        }
    }

    public static final class Stub extends Interface.Stub<CookieChangeListener> {

        public Stub(Core core, CookieChangeListener impl) {
            super(core, impl);
        }

        /**
         * Handles messages that expect a reply; since onCookieChange has none, only the control
         * run message (type -1) is accepted and every other type returns false.
         */
        @Override
        public boolean acceptWithResponder(Message receivedMessage, MessageReceiver receiver) {
            try {
                ServiceMessage message = receivedMessage.asServiceMessage();
                MessageHeader messageHeader = message.getHeader();
                // The expected flags depend on whether flag 4 is set; each value here is one above
                // the value Stub.accept checks, matching a message that carries a responder.
                if (!messageHeader.validateHeader(messageHeader.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                int type = messageHeader.getType();
                if (type != -1) {
                    return false;
                }

                return InterfaceControlMessagesHelper.handleRun(getCore(), MANAGER, message, receiver);
            } catch (DeserializationException e) {
                // Decoding failures are logged and reported as false rather than thrown, so a
                // malformed message is rejected instead of propagating.
                System.err.println(e.toString());
                return false;
            }
        }

        @Override
        public boolean accept(Message receivedMessage) {
            try {
                ServiceMessage message = receivedMessage.asServiceMessage();
                MessageHeader messageHeader = message.getHeader();
                if (!messageHeader.validateHeader(messageHeader.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                int type = messageHeader.getType();
                switch (type) {
                    case ON_COOKIE_CHANGE_ORDINAL:
                        {

                            // A bad payload throws DeserializationException, which the catch below
                            // turns into false before the implementation is ever called.
                            CookieChangeListenerOnCookieChangeParams response =
                                    CookieChangeListenerOnCookieChangeParams
                                            .deserializeMessage(message.getPayload());
                            getImpl().onCookieChange(response.change);
                            return true;
                        }
                    // Type -2 is a control message, and the helper decides whether to run it or
                    // close the pipe.
                    case -2:
                        {
                            return InterfaceControlMessagesHelper.handleRunOrClosePipe(MANAGER, message);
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

    public static final class CookieChangeListenerOnCookieChangeParams extends Struct {

        /**
         * 16 bytes: the 8-byte data header followed by one 8-byte pointer to the CookieChangeInfo
         * struct.
         */
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS =
                new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

        public CookieChangeInfo change;

        public CookieChangeListenerOnCookieChangeParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public CookieChangeListenerOnCookieChangeParams() {
            this(0);
        }

        public static CookieChangeListenerOnCookieChangeParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static CookieChangeListenerOnCookieChangeParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static CookieChangeListenerOnCookieChangeParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            // Depth is raised before nested structs are read and lowered in finally, so it stays
            // balanced even when a read throws.
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                CookieChangeListenerOnCookieChangeParams result =
                        new CookieChangeListenerOnCookieChangeParams(mainDataHeader.elementsOrVersion);

                // The pointer at offset 8 is read as non-nullable (false), mirroring the false
                // that encode passes at the same offset.
                Decoder decoder1 = decoder0.readPointer(8, false);
                result.change = CookieChangeInfo.decode(decoder1);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder0) {
            // getEncoderAtDataOffset writes the 16-byte header, and the change pointer then goes
            // right after it at offset 8.
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            encoder1.encode(change, 8, false);
        }
    }
}
