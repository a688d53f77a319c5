/*
 * Supplies the manager, stub and proxy for an interface that has no methods of its own. MANAGER
 * reports the interface name and version 0, and builds arrays, proxies and stubs. The Stub checks
 * each incoming header and passes only interface control messages to
 * InterfaceControlMessagesHelper. The Proxy adds nothing beyond what Interface.AbstractProxy
 * provides.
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

class NavigationStateKeepAliveHandle_Internal {
    public static final Interface.Manager<NavigationStateKeepAliveHandle, NavigationStateKeepAliveHandle.Proxy>
            MANAGER =
                    new Interface.Manager<
                            NavigationStateKeepAliveHandle, NavigationStateKeepAliveHandle.Proxy>() {
                        @Override
                        public String getName() {
                            return "blink.mojom.NavigationStateKeepAliveHandle";
                        }

                        @Override
                        public int getVersion() {
                            return 0;
                        }

                        @Override
                        public NavigationStateKeepAliveHandle[] buildArray(int size) {
                            return new NavigationStateKeepAliveHandle[size];
                        }

                        @Override
                        public NavigationStateKeepAliveHandle_Internal.Proxy buildProxy(
                                Core core, MessageReceiverWithResponder messageReceiver) {
                            // The proxy sends through the given messageReceiver and has no calls
                            // of its own, since the interface declares none.
                            return new NavigationStateKeepAliveHandle_Internal.Proxy(
                                    core, messageReceiver);
                        }

                        @Override
                        public Stub buildStub(Core core, NavigationStateKeepAliveHandle impl) {
                            return new Stub(core, impl);
                        }
                    };

    // The interface has no methods of its own, so only control messages are handled.
    public static final class Stub extends Interface.Stub<NavigationStateKeepAliveHandle> {

        public Stub(Core core, NavigationStateKeepAliveHandle impl) {
            super(core, impl);
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader =
                        message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // When header.validateHeader rejects the header, the message is refused before dispatch.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                // Type -2 is the only type handled without a responder; every other type returns
                // false, reporting the message as not handled.
                switch(header.getType()) {
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(MANAGER,
                                messageWithHeader);
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // A malformed message is printed to standard error and rejected with false, so the
                // exception does not reach the caller.
                System.err.println(e.toString());
                return false;
            }
        }

        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader =
                        message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                switch(header.getType()) {
                    // Type -1 is the only type handled with a responder; handleRun receives the
                    // stub's Core and the receiver along with the message.
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(this.getCore(), MANAGER,
                                messageWithHeader, receiver);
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
     * The constructor hands core and messageReceiver to Interface.AbstractProxy, and
     * getProxyHandler returns the superclass handler unchanged.
     */
    public static final class Proxy extends Interface.AbstractProxy implements NavigationStateKeepAliveHandle.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }
}
