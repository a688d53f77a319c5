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
 * Wire-level parts of ClipboardListener: the manager, the method ordinals, the client Proxy, the Stub that
 * hands decoded calls to the implementation, and one params struct per call and per reply.
 */
class ClipboardListener_Internal {

    public static final Interface.Manager<ClipboardListener, ClipboardListener.Proxy> MANAGER =
            new Interface.Manager<ClipboardListener, ClipboardListener.Proxy>() {

                @Override
                public String getName() {
                    return "blink.mojom.ClipboardListener";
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
                public Stub buildStub(Core core, ClipboardListener impl) {
                    return new Stub(core, impl);
                }

                @Override
                public ClipboardListener[] buildArray(int size) {
                    return new ClipboardListener[size];
                }
            };


    public static final class Proxy extends Interface.AbstractProxy implements ClipboardListener.Proxy {

        Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }
    }

    public static final class Stub extends Interface.Stub<ClipboardListener> {

        Stub(Core core, ClipboardListener impl) {
            super(core, impl);
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                if (!header.validateHeader(MessageHeader.NO_FLAG)) {
                    return false;
                }
                switch (header.getType()) {
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(MANAGER, messageWithHeader);
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }

        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                if (!header.validateHeader(MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG)) {
                    return false;
                }
                switch (header.getType()) {
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(getCore(), MANAGER, messageWithHeader, receiver);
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
