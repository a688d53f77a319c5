/*
 * Connects the network.mojom.TLSClientSocket interface to Mojo messages, though the interface
 * declares no methods of its own. MANAGER names the interface and builds the Proxy and the Stub.
 * The Proxy adds nothing to the base proxy. The Stub answers only interface control messages and
 * rejects every other message type.
 */
package org.chromium.network.mojom;

import org.chromium.mojo.bindings.DeserializationException;
import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo.bindings.InterfaceControlMessagesHelper;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.MessageHeader;
import org.chromium.mojo.bindings.MessageReceiver;
import org.chromium.mojo.bindings.MessageReceiverWithResponder;
import org.chromium.mojo.bindings.ServiceMessage;
import org.chromium.mojo.system.Core;

class TlsClientSocket_Internal {
    /**
     * Reports version 0 and builds proxies and stubs around the given core; the Stub passes this
     * manager to the control-message helper.
     */
    public static final Interface.Manager<TlsClientSocket, TlsClientSocket.Proxy> MANAGER =
            new Interface.Manager<TlsClientSocket, TlsClientSocket.Proxy>() {
                @Override
                public String getName() {
                    return "network.mojom.TLSClientSocket";
                }

                @Override
                public int getVersion() {
                    return 0;
                }

                @Override
                public TlsClientSocket[] buildArray(int size) {
                    return new TlsClientSocket[size];
                }

                @Override
                public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
                    return new Proxy(core, messageReceiver);
                }

                @Override
                public Stub buildStub(Core core, TlsClientSocket impl) {
                    return new Stub(core, impl);
                }
            };

    /**
     * With no methods to forward, the Proxy only holds the core and message receiver through its
     * base class.
     */
    public static final class Proxy extends Interface.AbstractProxy implements TlsClientSocket.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

    }

    public static final class Stub extends Interface.Stub<TlsClientSocket> {
        public Stub(Core core, TlsClientSocket impl) {
            super(core, impl);
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Only the interface control message of type -2 is accepted without a responder.
                return header.validateHeader(
                        header.hasFlag(MessageHeader.MESSAGE_IS_SYNC_FLAG)
                                ? MessageHeader.MESSAGE_IS_SYNC_FLAG
                                : MessageHeader.NO_FLAG)
                        && (header.getType() == -2)
                        && InterfaceControlMessagesHelper.handleRunOrClosePipe(
                                TlsClientSocket_Internal.MANAGER, messageWithHeader);

            } catch (DeserializationException e) {
                // A malformed message is printed to standard error and rejected rather than thrown
                // further.
                System.err.println(e.toString());
                return false;
            }
        }

        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // A message that expects a response may also carry the sync flag when its header
                // has it; any other flag combination fails validation and is rejected.
                if (!header.validateHeader(
                        header.hasFlag(MessageHeader.MESSAGE_IS_SYNC_FLAG)
                                ? MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG | MessageHeader.MESSAGE_IS_SYNC_FLAG
                                : MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG)) {
                    return false;
                }
                // Since no methods are declared, type -1 is the only message answered; every other
                // type falls to default and is rejected.
                switch (header.getType()) {
                    // Interface control message.
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(
                                getCore(), TlsClientSocket_Internal.MANAGER, messageWithHeader, receiver);
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    public TlsClientSocket_Internal() {
    }

}
