/*
 * Binds the DedicatedWorkerHost Mojo interface, for which this Proxy and Stub handle no
 * interface-specific methods. MANAGER builds both ends and reports the name and version 0. Proxy
 * adds nothing to AbstractProxy, so it can send only what the base class sends. Stub serves
 * interface control messages alone: type -2 without a reply through handleRunOrClosePipe and type
 * -1 with a reply through handleRun, refusing every other type, every invalid header and every
 * undecodable message by returning false.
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

class DedicatedWorkerHost_Internal {
    /**
     * Manager passed to the control-message helpers in Stub; its version is the literal 0.
     */
    public static final Interface.Manager<DedicatedWorkerHost, DedicatedWorkerHost.Proxy> MANAGER =
            new Interface.Manager<DedicatedWorkerHost, DedicatedWorkerHost.Proxy>() {
                @Override
                public String getName() {
                    return "blink.mojom.DedicatedWorkerHost";
                }

                @Override
                public int getVersion() {
                    return 0;
                }

                @Override
                public Proxy buildProxy(
                        Core core, MessageReceiverWithResponder messageReceiver) {
                    return new Proxy(core, messageReceiver);
                }

                @Override
                public DedicatedWorkerHost[] buildArray(int size) {
                    return new DedicatedWorkerHost[size];
                }

                @Override
                public Stub buildStub(Core core, DedicatedWorkerHost impl) {
                    return new Stub(core, impl);
                }
            };

    /**
     * No overrides: every message this proxy can send comes from AbstractProxy.
     */
    public static final class Proxy extends Interface.AbstractProxy
            implements DedicatedWorkerHost.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }
    }

    public static final class Stub extends Interface.Stub<DedicatedWorkerHost> {
        public Stub(Core core, DedicatedWorkerHost impl) {
            super(core, impl);
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Flag 4 is accepted only when the header carries it.
                if (!header.validateHeader(
                        header.hasFlag(4)
                                ? 4
                                : 0)) {
                    return false;
                }
                // Only -2 is handled one-way; any other ordinal, such as 0, is refused.
                switch (header.getType()) {
                    // Interface control message.
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(
                                MANAGER, messageWithHeader);
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // A malformed control payload is printed and reported as unhandled.
                System.err.println(e.toString());
                return false;
            }
        }

        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // A response is always expected; flag 4 is accepted only when present.
                if (!header.validateHeader(
                        header.hasFlag(4)
                                ? 5
                                : 1)) {
                    return false;
                }
                // The -1 control query gets the core and receiver so the helper can send its reply
                // back.
                switch (header.getType()) {
                    // Interface control message with a response.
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
}
