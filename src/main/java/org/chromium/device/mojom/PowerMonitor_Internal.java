/*
 * Serializes and dispatches PowerMonitor's single one-way call, addClient, whose only argument is
 * a PowerMonitorClient interface. Proxy.addClient puts the client into
 * PowerMonitorAddClientParams, which encodes it at offset 8 through PowerMonitorClient.MANAGER.
 * Stub.accept decodes it back into a PowerMonitorClient through the same manager and hands it to
 * the implementation. Headers of type -2 and -1 go to InterfaceControlMessagesHelper, and other
 * types are refused.
 */
package org.chromium.device.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.DeserializationException;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo.bindings.InterfaceControlMessagesHelper;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.MessageHeader;
import org.chromium.mojo.bindings.MessageReceiver;
import org.chromium.mojo.bindings.MessageReceiverWithResponder;
import org.chromium.mojo.bindings.ServiceMessage;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo.system.Core;

class PowerMonitor_Internal {
    /**
     * The only ordinal of this interface; the Stub switch matches it in accept.
     */
    public static final int ADD_CLIENT_ID = 0;
    /**
     * Same factory shape as in PowerMonitorClient_Internal, but named and typed for PowerMonitor.
     */
    public static final Interface.Manager<PowerMonitor, PowerMonitor.Proxy> MANAGER = new Interface.Manager<PowerMonitor, PowerMonitor.Proxy>() {
        @Override
        public String getName() {
            return "device.mojom.PowerMonitor";
        }

        public int getVersion() {
            return 0;
        }

        @Override
        public PowerMonitor[] buildArray(int size) {
            return new PowerMonitor[size];
        }

        @Override
        public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
            return new Proxy(core, messageReceiver);
        }

        @Override
        public Stub buildStub(Core core, PowerMonitor impl) {
            return new Stub(core, impl);
        }
    };

    /**
     * The 16 bytes are the 8-byte header plus 8 bytes for the client field at offset 8.
     */
    public static final class PowerMonitorAddClientParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] DATA_HEADERS = { new DataHeader(16, 0) };
        public static final DataHeader DEFAULT_HEADER = DATA_HEADERS[0];
        public PowerMonitorClient client;

        public PowerMonitorAddClientParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public PowerMonitorAddClientParams() {
            this(0);
        }

        public static PowerMonitorAddClientParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static PowerMonitorAddClientParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Returns null for a null decoder. Otherwise it validates the header, then rebuilds the
         * client interface from offset 8.
         */
        public static PowerMonitorAddClientParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                int version = decoder.readAndValidateDataHeader(DATA_HEADERS).elementsOrVersion;
                PowerMonitorAddClientParams result = new PowerMonitorAddClientParams(version);
                // Offset 8 and the false argument must match the x() call in encode(), or encoder and
                // decoder disagree on the layout.
                result.client = decoder.readServiceInterface(8, false, PowerMonitorClient.MANAGER);
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_HEADER);
            // PowerMonitorClient.MANAGER lets the encoder handle the client interface object;
            // decode passes the same manager to rebuild it on the other side.
            encoder0.encode(this.client, 8, false, PowerMonitorClient.MANAGER);
        }
    }

    public static final class Proxy extends Interface.AbstractProxy implements PowerMonitor.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }

        /**
         * No responder is attached, so the caller gets no confirmation that the client was
         * registered.
         */
        @Override
        public void addClient(PowerMonitorClient client) {
            PowerMonitorAddClientParams struct = new PowerMonitorAddClientParams();
            struct.client = client;
            MessageHeader header = new MessageHeader(ADD_CLIENT_ID);
            Message message = struct.serializeWithHeader(getProxyHandler().getCore(), header);
            getProxyHandler().getMessageReceiver().accept(message);
        }
    }

    public static final class Stub extends Interface.Stub<PowerMonitor> {
        public Stub(Core core, PowerMonitor impl) {
            super(core, impl);
        }

        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // Flag 4 is accepted only when the header carries it.
                int flags = messageWithHeader.getHeader().hasFlag(4) ? 4 : 0;
                if (!messageWithHeader.getHeader().validateHeader(flags))
                    return false;
                switch(messageWithHeader.getHeader().getType()) {
                    // Control message handled by the bindings helper.
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(MANAGER, messageWithHeader);
                    case ADD_CLIENT_ID: {
                        // A decode failure goes to the catch below, so addClient is not called and
                        // accept returns false.
                        PowerMonitorAddClientParams data = PowerMonitorAddClientParams.deserialize(messageWithHeader.getPayload());
                        getImpl().addClient(data.client);
                        return true;
                    }
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * No PowerMonitor method expects a reply, so an ADD_CLIENT_ID message arriving here falls
         * to default; only the -1 control message can succeed.
         */
        public boolean acceptWithResponder(Message message, MessageReceiver responder) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // Same bit-4 rule as in accept, with bit 1 always added: 4 becomes 5, and 0 becomes 1.
                int flags = messageWithHeader.getHeader().hasFlag(4) ? 5 : 1;
                if (!messageWithHeader.getHeader().validateHeader(flags))
                    return false;
                switch(messageWithHeader.getHeader().getType()) {
                    // Control message handled by the bindings helper.
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(getCore(), MANAGER, messageWithHeader, responder);
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    public PowerMonitor_Internal() {}
}
