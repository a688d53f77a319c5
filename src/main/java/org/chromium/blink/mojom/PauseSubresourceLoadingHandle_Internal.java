/*
 * Supplies the Mojo plumbing for PauseSubresourceLoadingHandle: a Manager that names the
 * interface, reports version 0 and builds proxies and stubs. The Stub validates each incoming
 * message header and then dispatches on its type. The interface declares no methods, so only two
 * negative control-message types are handled, and everything else is refused with false. The Proxy
 * adds nothing to AbstractProxy beyond exposing its handler.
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

class PauseSubresourceLoadingHandle_Internal {

    public static final Interface.Manager<PauseSubresourceLoadingHandle, PauseSubresourceLoadingHandle.Proxy> MANAGER = new Interface.Manager<PauseSubresourceLoadingHandle, PauseSubresourceLoadingHandle.Proxy>() {

        @Override
        public String getName() {
            // This name and version 0 are what the control-message helpers receive through
            // MANAGER.
            return "blink.mojom.PauseSubresourceLoadingHandle";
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
        public Stub buildStub(Core core, PauseSubresourceLoadingHandle impl) {
            return new Stub(core, impl);
        }

        @Override
        public PauseSubresourceLoadingHandle[] buildArray(int size) { return new PauseSubresourceLoadingHandle[size]; }
    };

    public PauseSubresourceLoadingHandle_Internal() {}

    public static final class Stub extends Interface.Stub<PauseSubresourceLoadingHandle> {
        public Stub(Core core, PauseSubresourceLoadingHandle impl) {
            super(core, impl);
        }

        /**
         * Handles messages that expect no reply. Returning false tells the caller the message was
         * not accepted.
         */
        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage serviceMessage = message.asServiceMessage();
                MessageHeader header = serviceMessage.getHeader();
                // The expected flags are 0, or 4 when the header carries flag 4.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                switch(header.getType()) {
                    // Type -2 is the only one handled here, and it is passed to
                    // handleRunOrClosePipe. Any other type returns false, since the interface has
                    // no methods to dispatch to.
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(MANAGER, serviceMessage);
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // A malformed message is reported on standard error and refused, rather than
                // letting the exception escape.
                System.err.println(e.toString());
                return false;
            }
        }

        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage serviceMessage = message.asServiceMessage();
                MessageHeader header = serviceMessage.getHeader();
                // Messages that need a reply expect flag values one higher than in accept, so 1,
                // or 5 when flag 4 is present.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                switch(header.getType()) {
                    case -1:
                        // Type -1 goes to handleRun, which gets the core and the responder so that
                        // it can send a reply.
                        return InterfaceControlMessagesHelper.handleRun(
                                getCore(), MANAGER, serviceMessage, receiver);
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    public static final class Proxy extends Interface.AbstractProxy implements PauseSubresourceLoadingHandle.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        /**
         * This simply delegates to AbstractProxy and returns the handler the base class holds.
         */
        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }


    }
}
