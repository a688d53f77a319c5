/*
 * Supplies the binding support for GenericAssociatedInterface: one shared manager that reports the
 * interface name and version 0 and builds proxies, stubs and arrays. The Proxy adds nothing to
 * AbstractProxy, so it has no interface calls of its own to send. The Stub handles only control
 * messages, type -2 when no responder is given and type -1 when one is. Every other type, and any
 * header that fails validation, makes it return false.
 */
package org.chromium.mojo_base.mojom;

import org.chromium.mojo.bindings.DeserializationException;
import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo.bindings.InterfaceControlMessagesHelper;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.MessageHeader;
import org.chromium.mojo.bindings.MessageReceiver;
import org.chromium.mojo.bindings.MessageReceiverWithResponder;
import org.chromium.mojo.bindings.ServiceMessage;
import org.chromium.mojo.system.Core;

class GenericAssociatedInterface_Internal {

    /**
     * Single shared manager; both Stub paths pass it to InterfaceControlMessagesHelper, so the
     * helpers receive this name and version.
     */
    public static final Interface.Manager<GenericAssociatedInterface, GenericAssociatedInterface.Proxy> manager = new Interface.Manager<GenericAssociatedInterface, GenericAssociatedInterface.Proxy>() {

        @Override
        public String getName() {
            return "mojo_base.mojom.GenericAssociatedInterface";
        }

        @Override
        public int getVersion() {
            return 0;
        }

        @Override
        public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
            return new Proxy(core, messageReceiver);
        }

        @Override
        public Stub buildStub(Core core, GenericAssociatedInterface impl) {
            return new Stub(core, impl);
        }

        @Override
        public GenericAssociatedInterface[] buildArray(int size) {
            return new GenericAssociatedInterface[size];
        }
    };

    public GenericAssociatedInterface_Internal() {}

    /**
     * Has no methods of its own; everything comes from AbstractProxy with the Core and receiver
     * given here.
     */
    public static final class Proxy extends Interface.AbstractProxy implements GenericAssociatedInterface.Proxy {

        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

    }

    public static final class Stub extends Interface.Stub<GenericAssociatedInterface> {

        public Stub(Core core, GenericAssociatedInterface impl) {
            super(core, impl);
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Without a responder the value passed to validateHeader is 4 when the header has
                // flag 4 and 0 otherwise; a failed check returns false before the type is read.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                switch (header.getType()) {
                    // Type -2 is the only type this path handles; it goes to the run-or-close-pipe
                    // helper with the shared manager.
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(GenericAssociatedInterface_Internal.manager, messageWithHeader);
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }

        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver responder) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The responder path passes one more than accept does: 5 when the header has flag
                // 4, otherwise 1.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                switch (header.getType()) {
                    // Type -1 goes to handleRun, which, unlike the -2 helper, also gets the stub's
                    // Core and the responder.
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(getCore(), GenericAssociatedInterface_Internal.manager, messageWithHeader, responder);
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
