/*
 * Binds the method-less observer interface to a message pipe. With no calls declared, Proxy sends
 * nothing of its own, and Stub only routes interface control messages. Type -2 goes through
 * accept() to handleRunOrClosePipe() and type -1 goes through acceptWithResponder() to
 * handleRun(), with MANAGER passed in both cases. Every other type is rejected by returning false.
 * A header that fails validation or a DeserializationException also ends in false, and the
 * exception is printed to stderr first.
 */
package org.chromium.media.mojom;

/** Internal class. Should not be used by clients. */
class MediaFoundationRendererObserver_Internal {
    /**
     * Manager for "media.mojom.MediaFoundationRendererObserver". Proxies built by buildProxy() have no
     * calls of their own to send.
     */
    public static final org.chromium.mojo.bindings.Interface.Manager<
                    MediaFoundationRendererObserver, MediaFoundationRendererObserver.Proxy>
            MANAGER =
                    new org.chromium.mojo.bindings.Interface.Manager<
                            MediaFoundationRendererObserver, MediaFoundationRendererObserver.Proxy>() {
                        @Override
                        public String getName() {
                            return "media.mojom.MediaFoundationRendererObserver";
                        }

                        // Always reports interface version 0.
                        public int getVersion() {
                            return 0;
                        }

                        @Override
                        public MediaFoundationRendererObserver[] buildArray(
                                int size) {
                            // Only allocates the array, so every slot starts out null.
                            return new MediaFoundationRendererObserver[size];
                        }

                        @Override
                        public Proxy buildProxy(
                                org.chromium.mojo.system.Core core,
                                org.chromium.mojo.bindings.MessageReceiverWithResponder receiver) {
                            // The proxy built here only holds core and receiver, because the
                            // interface has no calls to send.
                            return new Proxy(core, receiver);
                        }

                        @Override
                        public Stub buildStub(
                                org.chromium.mojo.system.Core core,
                                MediaFoundationRendererObserver impl) {
                            // The stub keeps impl, but its dispatch never calls impl because there
                            // is no ordinal to dispatch.
                            return new Stub(core, impl);
                        }
                    };

    /**
     * A proxy with no interface methods. It only exposes its handler through getProxyHandler().
     */
    public static final class Proxy
            extends org.chromium.mojo.bindings.Interface.AbstractProxy
            implements MediaFoundationRendererObserver.Proxy {
        public Proxy(
                org.chromium.mojo.system.Core core,
                org.chromium.mojo.bindings.MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public org.chromium.mojo.bindings.Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }

    /**
     * Implementation-side endpoint that accepts only the two control message types.
     */
    public static final class Stub extends org.chromium.mojo.bindings.Interface.Stub<MediaFoundationRendererObserver> {
        public Stub(org.chromium.mojo.system.Core core, MediaFoundationRendererObserver impl) {
            super(core, impl);
        }

        @Override
        public boolean accept(org.chromium.mojo.bindings.Message message) {
            try {
                org.chromium.mojo.bindings.ServiceMessage messageWithHeader = message.asServiceMessage();
                org.chromium.mojo.bindings.MessageHeader header = messageWithHeader.getHeader();
                // Checks 4 when header.hasFlag(4) holds and 0 otherwise, and returns false if
                // validation fails.
                if (!header.validateHeader(
                        header.hasFlag(4)
                                ? 4
                                : 0)) {
                    return false;
                }
                // Control type -2 is the only case, because the interface declares no ordinals.
                switch ((int) header.getType()) {
                    // Interface control message.
                    case -2:
                        return org.chromium.mojo.bindings.InterfaceControlMessagesHelper.handleRunOrClosePipe(
                                MANAGER, messageWithHeader);

                    default:
                        // Any other type is reported as not handled.
                        return false;
                }
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                // A decoding failure is printed to stderr and reported as not handled.
                System.err.println(e.toString());
                return false;
            }
        }

        @Override
        public boolean acceptWithResponder(
                org.chromium.mojo.bindings.Message message,
                org.chromium.mojo.bindings.MessageReceiver receiver) {
            try {
                org.chromium.mojo.bindings.ServiceMessage messageWithHeader = message.asServiceMessage();
                org.chromium.mojo.bindings.MessageHeader header = messageWithHeader.getHeader();
                // Checks 5 or 1, one more than accept() checks in each case.
                if (!header.validateHeader(
                        header.hasFlag(4)
                                ? 5
                                : 1)) {
                    return false;
                }
                // Control type -1 is the only case, and the reply goes out through receiver inside
                // handleRun().
                switch ((int) header.getType()) {
                    // Interface control message expecting a response.
                    case -1:
                        return org.chromium.mojo.bindings.InterfaceControlMessagesHelper.handleRun(
                                getCore(), MANAGER, messageWithHeader, receiver);

                    default:
                        // Any other type is reported as not handled.
                        return false;
                }
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                // A decoding failure is printed to stderr and reported as not handled.
                System.err.println(e.toString());
                return false;
            }
        }
    }

    public MediaFoundationRendererObserver_Internal() {}
}
