/*
 * Supplies the mojo plumbing for an interface that has no methods. MANAGER names the interface,
 * reports version 0, and builds arrays, proxies and stubs. The Proxy only forwards to
 * AbstractProxy. The Stub passes nothing to the implementation; it sends only the two
 * control-message types on to InterfaceControlMessagesHelper, together with MANAGER.
 */
package org.chromium.network.mojom;

import org.chromium.mojo.bindings.DeserializationException;
import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo.bindings.InterfaceControlMessagesHelper;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.MessageHeader;
import org.chromium.mojo.bindings.MessageReceiver;
import org.chromium.mojo.bindings.MessageReceiverWithResponder;
import org.chromium.mojo.bindings.ServiceMessage;
import org.chromium.mojo.system.Core;

class PreloadedSharedDictionaryInfoHandle_Internal {

    public static final Interface.Manager<PreloadedSharedDictionaryInfoHandle,
            PreloadedSharedDictionaryInfoHandle.Proxy> MANAGER =
            new Interface.Manager<PreloadedSharedDictionaryInfoHandle,
                    PreloadedSharedDictionaryInfoHandle.Proxy>() {

                @Override
                public String getName() {
                    // getName returns this string, and MANAGER carries it into the control-message
                    // helpers that the Stub calls.
                    return "network.mojom.PreloadedSharedDictionaryInfoHandle";
                }

                public int getVersion() {
                    // Reports 0 as the interface version.
                    return 0;
                }

                @Override
                public PreloadedSharedDictionaryInfoHandle[] buildArray(int size) {
                    return new PreloadedSharedDictionaryInfoHandle[size];
                }

                @Override
                public Proxy buildProxy(Core core,
                        MessageReceiverWithResponder messageReceiver) {
                    // Each proxy sends through the given receiver. There are no method calls to
                    // build, only what AbstractProxy provides.
                    return new Proxy(core, messageReceiver);
                }

                @Override
                public Stub buildStub(
                        Core core,
                        PreloadedSharedDictionaryInfoHandle impl) {
                    // The stub holds impl, but neither accept nor acceptWithResponder ever calls
                    // it, because the interface has no methods.
                    return new Stub(core, impl);
                }

            };

    /**
     * The Proxy type for this interface.
     */
    public static final class Proxy extends Interface.AbstractProxy
        implements PreloadedSharedDictionaryInfoHandle.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        /**
         * This override only makes the method public. The result is whatever AbstractProxy
         * returns.
         */
        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }
    /**
     * The Stub type for this interface.
     */
    public static final class Stub extends Interface.Stub<PreloadedSharedDictionaryInfoHandle> {
        public Stub(Core core, PreloadedSharedDictionaryInfoHandle impl) {
            super(core, impl);
        }

        /**
         * Only the case value -2 is passed on, to InterfaceControlMessagesHelper.handleRunOrClosePipe. Every other
         * value returns false because there are no interface methods to dispatch.
         */
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The value expected by validateHeader is 4 when the header has flag 4, and 0
                // otherwise. If the check fails, accept returns false.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                switch(header.getType()) {
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(
                                MANAGER, messageWithHeader);
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * Same shape as accept, but only case -1 is passed on, and the helper also gets getCore() and the
         * receiver.
         */
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Takes the same f(4) test as accept, but passes 5 or 1 where accept passes 4 or 0.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                switch(header.getType()) {
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(getCore(),
                                MANAGER, messageWithHeader, receiver);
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
     * The class holds only static members and nested types, and this constructor does nothing.
     */
    public PreloadedSharedDictionaryInfoHandle_Internal() {}
}
