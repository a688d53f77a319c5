/*
 * Binds the method-less media.mojom.FrameResourceReleaser interface to Mojo message pipes. The
 * manager builds a Proxy that adds no calls and a Stub that handles only interface control
 * messages: type -2 through accept and type -1 through acceptWithResponder. Any other type, any
 * header that fails validation and any payload that fails to decode are refused by returning
 * false. The Stub never calls into the implementation object it holds.
 */
package org.chromium.media.mojom;

import org.chromium.mojo.bindings.DeserializationException;
import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo.bindings.InterfaceControlMessagesHelper;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.MessageHeader;
import org.chromium.mojo.bindings.MessageReceiver;
import org.chromium.mojo.bindings.MessageReceiverWithResponder;
import org.chromium.mojo.bindings.ServiceMessage;
import org.chromium.mojo.system.Core;

class FrameResourceReleaser_Internal {
    /**
     * Supplies the interface name and version 0, and builds the Proxy, Stub and arrays for this
     * interface.
     */
    public static final Interface.Manager<FrameResourceReleaser, FrameResourceReleaser.Proxy> manager =
            new Interface.Manager<FrameResourceReleaser, FrameResourceReleaser.Proxy>() {
                @Override
                public String getName() {
                    return "media.mojom.FrameResourceReleaser";
                }

                public int getVersion() {
                    return 0;
                }

                @Override
                public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiverWithResponder) {
                    return new Proxy(core, messageReceiverWithResponder);
                }

                @Override
                public Stub buildStub(Core core, FrameResourceReleaser frameResourceReleaser) {
                    return new Stub(core, frameResourceReleaser);
                }

                @Override
                public FrameResourceReleaser[] buildArray(int size) {
                    return new FrameResourceReleaser[size];
                }
            };

    /**
     * Declares no methods, so it carries only what AbstractProxy supplies.
     */
    public static final class Proxy
            extends Interface.AbstractProxy implements FrameResourceReleaser.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }


    }

    public static final class Stub
            extends Interface.Stub<FrameResourceReleaser> {
        public Stub(Core core, FrameResourceReleaser impl) {
            super(core, impl);
        }

        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The expected flags are 4 if flag 4 is present and 0 otherwise. A message that
                // fails validation is dropped.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                switch(header.getType()) {

                    // Interface control message.
                    case -2:
                    {
                        // This is the only one-way type the stub handles; the helper runs it
                        // against manager.
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(manager, messageWithHeader);
                    }

                    default:
                    {
                        return false;
                    }
                }
            } catch (DeserializationException e) {
                // Decoding failures are logged to standard error and the message is refused.
                System.err.println(e.toString());
                return false;
            }
        }

        public boolean acceptWithResponder(Message message, MessageReceiver responder) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // A message expecting a reply must pass with flags 1, or 5 when flag 4 is present.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                switch(header.getType()) {

                    // Interface control message expecting a response.
                    case -1:
                    {
                        // The helper runs the control request and is given the responder through
                        // which its answer goes back.
                        return InterfaceControlMessagesHelper.handleRun(
                                getCore(), manager, messageWithHeader, responder);
                    }

                    default:
                    {
                        return false;
                    }
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    public FrameResourceReleaser_Internal() {}



}
