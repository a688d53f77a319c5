/*
 * Binds the method-less LocalMuter interface to Mojo messages. The Proxy sends no calls of its
 * own, and the Stub only routes control messages. Type -2 without a reply and type -1 with a reply
 * both go to InterfaceControlMessagesHelper with MANAGER. Every other type is refused with false.
 */
package org.chromium.media.mojom;

import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.MessageReceiver;
import org.chromium.mojo.bindings.MessageReceiverWithResponder;
import org.chromium.mojo.system.Core;

class LocalMuter_Internal {


    /**
     * Factory reporting this interface's name and version 0 and building its Proxy, Stub and
     * arrays.
     */
    public static final Interface.Manager<LocalMuter, LocalMuter.Proxy> MANAGER =
            new Interface.Manager<LocalMuter, LocalMuter.Proxy>() {

                @Override
                public String getName() {
                    return "media.mojom.LocalMuter";
                }

                @Override
                public int getVersion() {
                    return 0;
                }

                @Override
                public Proxy buildProxy(
                        org.chromium.mojo.system.Core core,
                        org.chromium.mojo.bindings.MessageReceiverWithResponder messageReceiver) {
                    return new Proxy(core, messageReceiver);
                }

                @Override
                public Stub buildStub(
                        org.chromium.mojo.system.Core core, LocalMuter impl) {
                    return new Stub(core, impl);
                }

                @Override
                public LocalMuter[] buildArray(int size) {
                    return new LocalMuter[size];
                }
            };

    public LocalMuter_Internal() {}

    /**
     * Has no method bodies, since the interface declares none; it only holds the core and receiver
     * for the base class.
     */
    public static final class Proxy extends Interface.AbstractProxy implements LocalMuter.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }

    /**
     * Service side; the wrapped implementation is never called, because no method type is
     * dispatched.
     */
    public static final class Stub extends Interface.Stub<LocalMuter> {
        public Stub(Core core, LocalMuter impl) {
            super(core, impl);
        }

        @Override
        public boolean accept(org.chromium.mojo.bindings.Message message) {
            try {
                org.chromium.mojo.bindings.ServiceMessage messageWithHeader =
                        message.asServiceMessage();
                org.chromium.mojo.bindings.MessageHeader header = messageWithHeader.getHeader();
                // _flags is 4 or 0 depending on header.hasFlag(4). A false from header.validateHeader refuses the
                // message before any dispatch.
                int _flags = header.hasFlag(4) ? 4 : 0;
                if (!header.validateHeader(_flags)) {
                    return false;
                }
                // There is no method ordinal, so after header validation the only accepted type is
                // the -2 control message.
                switch (header.getType()) {
                    case -2:
                        return org.chromium.mojo.bindings.InterfaceControlMessagesHelper.handleRunOrClosePipe(
                                LocalMuter_Internal.MANAGER, messageWithHeader);
                    default:
                        return false;
                }
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                // A DeserializationException is printed to standard error and reported as a false
                // return.
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * Answers only the -1 control message; any other type that expects a reply returns false.
         */
        @Override
        public boolean acceptWithResponder(
                Message messageWithHeader, MessageReceiver receiver) {
            try {
                org.chromium.mojo.bindings.ServiceMessage message =
                        messageWithHeader.asServiceMessage();
                org.chromium.mojo.bindings.MessageHeader header = message.getHeader();
                // The flags required here are the accept-path value plus bit 1: 5 with bit 4 set,
                // 1 without.
                int expectedFlags = header.hasFlag(4) ? 5 : 1;
                if (!header.validateHeader(expectedFlags)) {
                    return false;
                }
                switch (header.getType()) {
                    case -1:
                        return org.chromium.mojo.bindings.InterfaceControlMessagesHelper
                                .handleRun(
                                        this.getCore(),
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
