/*
 * Binds an interface with no methods of its own to message pipes. The manager names it and builds
 * Proxy and Stub objects. Proxy adds nothing to the base proxy. Stub answers only interface
 * control messages: type -2 from accept and type -1 from acceptWithResponder go to
 * InterfaceControlMessagesHelper along with the manager. Any other type is reported as not handled
 * by returning false, as is a message with an invalid header or one that fails to decode.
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

class ObservedFeature_Internal {

    /**
     * The name string and version 0 describe this interface. Stub passes this same manager object
     * to both control-message helpers, so they work with the values reported here.
     */
    public static final Interface.Manager<ObservedFeature, ObservedFeature.Proxy> manager =
            new Interface.Manager<ObservedFeature, ObservedFeature.Proxy>() {
                @Override
                public String getName() {
                    return "blink.mojom.ObservedFeature";
                }

                public int getVersion() {
                    return 0;
                }

                @Override
                public ObservedFeature[] buildArray(int size) {
                    return new ObservedFeature[size];
                }

                @Override
                public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
                    return new Proxy(core, messageReceiver);
                }

                @Override
                public Stub buildStub(Core core, ObservedFeature impl) {
                    return new Stub(core, impl);
                }
            };

    /**
     * Client side. With no methods declared, the only path through it is the base proxy's handler.
     */
    public static final class Proxy extends Interface.AbstractProxy implements ObservedFeature.Proxy {

        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }

    /**
     * Service side. It never calls the impl, because the only types it handles are the two
     * control-message types.
     */
    public static final class Stub extends Interface.Stub<ObservedFeature> {

        public Stub(Core core, ObservedFeature impl) {
            super(core, impl);
        }

        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The expected flags are 0, or 4 when the message carries bit 4, so that bit alone
                // never decides the check. acceptWithResponder expects 1 or 5 instead; the
                // difference is bit 1.
                if (!header.validateHeader(!header.hasFlag(4) ? 0 : 4)) {
                    return false;
                }
                switch (header.getType()) {
                    // Control message without a response.
                    case -2:
                        return InterfaceControlMessagesHelper
                                .handleRunOrClosePipe(ObservedFeature_Internal.manager, messageWithHeader);
                    // The interface has no method ids, so every other type ends here as unhandled.
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }

        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Same mirroring of bit 4 as in accept, but with bit 1 always expected: 1 without
                // bit 4, 5 with it.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                switch (header.getType()) {
                    // Control message that expects a response.
                    case -1:
                        // The core and receiver are handed over so the helper can build and send
                        // its own reply to the control message.
                        return InterfaceControlMessagesHelper
                                .handleRun(
                                        ((Interface.Stub) this).getCore(),
                                        ObservedFeature_Internal.manager,
                                        messageWithHeader,
                                        receiver);
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    public ObservedFeature_Internal() {}
}
