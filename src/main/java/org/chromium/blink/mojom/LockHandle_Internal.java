/*
 * Provides the manager, stub and proxy for an interface that declares no methods. The manager
 * names the interface, reports version 0, and builds stubs, proxies and arrays. The stub handles
 * only the two control-message types and refuses every other message. The proxy adds nothing to
 * AbstractProxy.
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

class LockHandle_Internal {
    /**
     * LockHandle.MANAGER exposes this object, and Stub hands it to the control-message helpers.
     */
    public static final Interface.Manager<LockHandle, LockHandle.Proxy> MANAGER =
            new Interface.Manager<LockHandle, LockHandle.Proxy>() {
                @Override
                public String getName() {
                    return "blink.mojom.LockHandle";
                }

                public int getVersion() {
                    return 0;
                }

                @Override
                public Stub buildStub(Core core, LockHandle impl) {
                    return new Stub(core, impl);
                }

               @Override
               public Proxy buildProxy(Core core,
                              MessageReceiverWithResponder messageReceiver) {
                   return new Proxy(core, messageReceiver);
               }

               @Override
               public LockHandle[] buildArray(int size) {
                   return new LockHandle[size];
               }
            };

    public LockHandle_Internal() {}

    /**
     * The stub accepts only control messages: -1 in acceptWithResponder() and -2 in accept(). Any other method id
     * returns false.
     */
    public static final class Stub extends Interface.Stub<LockHandle> {
        public Stub(Core core, LockHandle impl) {
            super(core, impl);
        }

        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Passing 5 when flag 4 is set, and 1 otherwise, lets flag 4 go either way while
                // flag 1 decides the outcome. accept() makes the same check with 4 and 0.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }

                switch(header.getType()) {
                    case -1:
                        // Control messages of type -1 get the core and the receiver, so handleRun
                        // can send its answer back.
                        return InterfaceControlMessagesHelper.handleRun(getCore(), MANAGER,
                                messageWithHeader, receiver);
                    default:
                        // Every other type is refused, because the interface has no methods that
                        // could match.
                        return false;
                }
            } catch (DeserializationException e) {
                // A malformed message is printed to standard error and reported as not accepted.
                // It is not rethrown.
                System.err.println(e.toString());
                return false;
            }
        }

        @Override
        @SuppressWarnings("unused")
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }

                switch(header.getType()) {
                    // Type -2 is the only message this stub takes without a responder.
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(MANAGER,
                                messageWithHeader);
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    /**
     * Adds no methods; getProxyHandler simply returns AbstractProxy's handler.
     */
    public static final class Proxy extends Interface.AbstractProxy
            implements LockHandle.Proxy {
        public Proxy(Core core,
              MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }

}
