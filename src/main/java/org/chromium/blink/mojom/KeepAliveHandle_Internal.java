/*
 * Provides the Mojo plumbing for KeepAliveHandle, an interface that declares no methods of its
 * own. MANAGER builds Proxy and Stub instances under the name "blink.mojom.KeepAliveHandle" at
 * version 0. The Proxy adds no calls. The Stub answers only interface control messages: type -2
 * through accept and type -1 through acceptWithResponder. Any other type is refused by returning
 * false.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.DeserializationException;
import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo.bindings.InterfaceControlMessagesHelper;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.MessageHeader;
import org.chromium.mojo.bindings.MessageReceiver;
import org.chromium.mojo.bindings.MessageReceiverWithResponder;
import org.chromium.mojo.bindings.ServiceMessage;
import org.chromium.mojo.system.Core;

class KeepAliveHandle_Internal {
    /**
     * Exposed as KeepAliveHandle.MANAGER. buildArray lets generic binding code create typed arrays
     * of the interface, and buildProxy and buildStub return the nested classes below.
     */
    public static final Interface.Manager<KeepAliveHandle, KeepAliveHandle.Proxy>
            MANAGER =
                    new Interface.Manager<KeepAliveHandle, KeepAliveHandle.Proxy>() {
                        @Override
                        public String getName() {
                            return "blink.mojom.KeepAliveHandle";
                        }

                        @Override
                        public int getVersion() {
                            return 0;
                        }

                        @Override
                        public KeepAliveHandle[] buildArray(int size) {
                            return new KeepAliveHandle[size];
                        }

                        @Override
                        public KeepAliveHandle.Proxy buildProxy(
                                Core core, MessageReceiverWithResponder messageReceiver) {
                            return new KeepAliveHandle_Internal.Proxy(core, messageReceiver);
                        }

                        @Override
                        public Stub buildStub(Core core, KeepAliveHandle impl) {
                            return new Stub(core, impl);
                        }
                    };

    public KeepAliveHandle_Internal() {}

    /**
     * Adds no calls beyond Interface.AbstractProxy, since the interface declares none.
     */
    public static final class Proxy extends Interface.AbstractProxy implements KeepAliveHandle.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public Handler getProxyHandler() {
            return this.getProxyHandler();
        }
    }

    public static final class Stub extends Interface.Stub<KeepAliveHandle> {
        public Stub(Core core, KeepAliveHandle impl) {
            super(core, impl);
        }

        /**
         * After header validation, type -2 goes to handleRunOrClosePipe and every other type
         * returns false, because there are no method ordinals to dispatch.
         */
        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The expected flags depend on whether flag 4 is set in the incoming header.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                switch (header.getType()) {
                    // Interface control message.
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(MANAGER, messageWithHeader);
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // Deserialization failures are reported as false rather than rethrown, after the
                // exception is printed to standard error.
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * Handles messages that expect a reply. Type -1 is run through handleRun with this stub's
         * Core and the given responder. Other types, a failed header check, or a
         * DeserializationException yield false.
         */
        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Same flag-4 choice as accept, with the expected values for messages that carry a
                // reply request.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                switch (header.getType()) {
                    // Interface control message expecting a response.
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(this.getCore(), MANAGER, messageWithHeader, receiver);

                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }
}
