/*
 * Mojo binding glue for the method-less SerialPortConnectionWatcher interface. MANAGER builds a
 * Proxy and a Stub. The Proxy adds nothing to the base proxy, and the Stub answers only interface
 * control messages. Because the interface has no ordinals, every message type other than the two
 * control types is rejected with false.
 */
package org.chromium.device.mojom;

import org.chromium.mojo.bindings.DeserializationException;
import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo.bindings.InterfaceControlMessagesHelper;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.MessageHeader;
import org.chromium.mojo.bindings.MessageReceiver;
import org.chromium.mojo.bindings.MessageReceiverWithResponder;
import org.chromium.mojo.bindings.ServiceMessage;
import org.chromium.mojo.system.Core;

class SerialPortConnectionWatcher_Internal {
    public static final Interface.Manager<SerialPortConnectionWatcher, SerialPortConnectionWatcher.Proxy> MANAGER =
            new Interface.Manager<SerialPortConnectionWatcher, SerialPortConnectionWatcher.Proxy>() {
                @Override
                public String getName() {
                    // Fully qualified Mojo name reported for this interface.
                    return "device.mojom.SerialPortConnectionWatcher";
                }

                @Override
                public int getVersion() {
                    // Version 0: this interface declares no later versions.
                    return 0;
                }

                @Override
                public SerialPortConnectionWatcher[] buildArray(int size) {
                    return new SerialPortConnectionWatcher[size];
                }

                @Override
                public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
                    return new Proxy(core, messageReceiver);
                }

                @Override
                public Stub buildStub(Core core, SerialPortConnectionWatcher impl) {
                    return new Stub(core, impl);
                }
            };

    /**
     * Adds nothing to the base proxy because the interface declares no methods.
     */
    public static final class Proxy extends Interface.AbstractProxy implements SerialPortConnectionWatcher.Proxy {

        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }
    }

    public static final class Stub extends Interface.Stub<SerialPortConnectionWatcher> {
        public Stub(Core core, SerialPortConnectionWatcher impl) {
            super(core, impl);
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Only the sync flag (4) may be set on messages without a response.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                switch (header.getType()) {
                    // Interface control message to run or close the pipe.
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(
                                SerialPortConnectionWatcher_Internal.MANAGER, messageWithHeader);
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // Control messages that fail to decode are printed and reported as unhandled
                // rather than thrown.
                System.err.println(e.toString());
                return false;
            }
        }

        @Override
        public boolean acceptWithResponder(
                Message message, MessageReceiver responder) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Expects-response flag (1), plus the sync flag (4) if present.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                switch (header.getType()) {
                    // Interface control message to run.
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(getCore(),
                                SerialPortConnectionWatcher_Internal.MANAGER, messageWithHeader, responder);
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
