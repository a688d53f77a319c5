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

/**
 * Holds the manager, stub and proxy for an interface that declares no methods.
 */
class NavigationStateKeepAliveHandle_Internal {
    public static final Interface.Manager<NavigationStateKeepAliveHandle, NavigationStateKeepAliveHandle.Proxy>
            MANAGER =
                    new Interface.Manager<
                            NavigationStateKeepAliveHandle, NavigationStateKeepAliveHandle.Proxy>() {
                        @Override
                        public String l() {
                            // Fully qualified interface name, matching the package and name of the
                            // interface.
                            return "blink.mojom.NavigationStateKeepAliveHandle";
                        }

                        @Override
                        public int m() {
                            return 0;
                        }

                        @Override
                        public NavigationStateKeepAliveHandle[] g(int size) {
                            // Allocates an array of the requested length; its elements start null.
                            return new NavigationStateKeepAliveHandle[size];
                        }

                        @Override
                        public NavigationStateKeepAliveHandle_Internal.Proxy h(
                                Core core, MessageReceiverWithResponder messageReceiver) {
                            return new NavigationStateKeepAliveHandle_Internal.Proxy(
                                    core, messageReceiver);
                        }

                        @Override
                        public Stub i(Core core, NavigationStateKeepAliveHandle impl) {
                            return new Stub(core, impl);
                        }
                    };

    // The interface has no methods of its own, so only control messages are handled.
    public static final class Stub extends Interface.Stub<NavigationStateKeepAliveHandle> {

        public Stub(Core core, NavigationStateKeepAliveHandle impl) {
            super(core, impl);
        }

        @Override
        public boolean i3(Message message) {
            // A DeserializationException is printed to standard error and reported as false
            // instead of being thrown.
            try {
                ServiceMessage messageWithHeader =
                        message.a();
                MessageHeader header = messageWithHeader.d();
                // When header.k rejects the header, the message is refused before dispatch.
                if (!header.k(header.f(4) ? 4 : 0)) {
                    return false;
                }
                switch(header.e()) {
                    // Only -2 is forwarded; every other value returns false.
                    case -2:
                        return InterfaceControlMessagesHelper.b(MANAGER,
                                messageWithHeader);
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }

        @Override
        public boolean my(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader =
                        message.a();
                MessageHeader header = messageWithHeader.d();
                if (!header.k(header.f(4) ? 5 : 1)) {
                    return false;
                }
                switch(header.e()) {
                    // Only -1 is forwarded here, together with the receiver this path supplies.
                    // Everything else returns false.
                    case -1:
                        return InterfaceControlMessagesHelper.a(this.YF(), MANAGER,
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

    public static final class Proxy extends Interface.AbstractProxy implements NavigationStateKeepAliveHandle.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public Interface.Proxy.Handler mi() {
            // Returns the handler from the base class unchanged.
            return super.a();
        }
    }
}
