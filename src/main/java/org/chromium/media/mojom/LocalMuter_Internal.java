package org.chromium.media.mojom;

import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.MessageReceiver;
import org.chromium.mojo.bindings.MessageReceiverWithResponder;
import org.chromium.mojo.system.Core;

/**
 * Binding glue for LocalMuter. With no interface methods, there is no params struct, and Proxy
 * adds no calls of its own.
 */
class LocalMuter_Internal {


    public static final Interface.Manager<LocalMuter, LocalMuter.Proxy> MANAGER =
            new Interface.Manager<LocalMuter, LocalMuter.Proxy>() {

                @Override
                public String l() {
                    return "media.mojom.LocalMuter";
                }

                @Override
                public int m() {
                    // Interface version 0.
                    return 0;
                }

                @Override
                public Proxy h(
                        org.chromium.mojo.system.Core core,
                        org.chromium.mojo.bindings.MessageReceiverWithResponder messageReceiver) {
                    return new Proxy(core, messageReceiver);
                }

                @Override
                public Stub i(
                        org.chromium.mojo.system.Core core, LocalMuter impl) {
                    return new Stub(core, impl);
                }

                @Override
                public LocalMuter[] g(int size) {
                    return new LocalMuter[size];
                }
            };

    public LocalMuter_Internal() {}

    public static final class Proxy extends Interface.AbstractProxy implements LocalMuter.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public Interface.Proxy.Handler mi() {
            return super.a();
        }
    }

    public static final class Stub extends Interface.Stub<LocalMuter> {
        public Stub(Core core, LocalMuter impl) {
            super(core, impl);
        }

        @Override
        public boolean i3(org.chromium.mojo.bindings.Message message) {
            try {
                org.chromium.mojo.bindings.ServiceMessage messageWithHeader =
                        message.a();
                org.chromium.mojo.bindings.MessageHeader header = messageWithHeader.d();
                // _flags is 4 or 0 depending on header.f(4). A false from header.k refuses the
                // message before any dispatch.
                int _flags = header.f(4) ? 4 : 0;
                if (!header.k(_flags)) {
                    return false;
                }
                // LocalMuter declares no methods, so only the -2 control ordinal is handled and
                // every other ordinal returns false.
                switch (header.e()) {
                    case -2:
                        return org.chromium.mojo.bindings.InterfaceControlMessagesHelper.b(
                                LocalMuter_Internal.MANAGER, messageWithHeader);
                    default:
                        return false;
                }
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                // A malformed payload is logged to stderr and reported as false.
                System.err.println(e.toString());
                return false;
            }
        }

        @Override
        public boolean my(
                Message messageWithHeader, MessageReceiver receiver) {
            try {
                org.chromium.mojo.bindings.ServiceMessage message =
                        messageWithHeader.a();
                org.chromium.mojo.bindings.MessageHeader header = message.d();
                int expectedFlags = header.f(4) ? 5 : 1;
                if (!header.k(expectedFlags)) {
                    return false;
                }
                switch (header.e()) {
                    case -1:
                        return org.chromium.mojo.bindings.InterfaceControlMessagesHelper
                                .a(
                                        this.YF(),
                                        LocalMuter_Internal.MANAGER,
                                        message,
                                        receiver);
                    default:
                        return false;
                }
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }
}
