/*
 * Carries addClient, which hands a TimeZoneMonitorClient to the implementation as a one-way
 * message. Proxy stores the client in AddClientParams and sends it with no reply expected, and
 * Stub.accept checks the header, decodes the params and passes the client to addClient.
 * acceptWithResponder serves only control messages, and MANAGER links the interface name and
 * version 0 to the Proxy and Stub builders.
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

class TimeZoneMonitor_Internal {
    /**
     * Names the interface and builds arrays, proxies and stubs; AddClientParams also lists only
     * version 0.
     */
    public static final Interface.Manager<TimeZoneMonitor, TimeZoneMonitor.Proxy> MANAGER =
            new Interface.Manager<TimeZoneMonitor, TimeZoneMonitor.Proxy>() {
                @Override
                public String getName() {
                    return "device.mojom.TimeZoneMonitor";
                }

                public int getVersion() {
                    return 0;
                }

                @Override
                public TimeZoneMonitor[] buildArray(int size) {
                    return new TimeZoneMonitor[size];
                }

                @Override
                public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
                    return new Proxy(core, messageReceiver);
                }

                @Override
                public Stub buildStub(Core core, TimeZoneMonitor impl) {
                    return new Stub(core, impl);
                }
            };

    /**
     * Caller side: addClient becomes a serialized params struct written to the message receiver of
     * the proxy handler.
     */
    public static final class Proxy
            extends Interface.AbstractProxy
            implements TimeZoneMonitor.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }

        @Override
        public void addClient(TimeZoneMonitorClient client) {
            TimeZoneMonitorAddClientParams _message = new TimeZoneMonitorAddClientParams();
            _message.client = client;
            // Header with ordinal 0 and no flags, so only the stub's accept serves it. acceptWithResponder requires bit
            // 1.
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(
                                getProxyHandler().getCore(),
                                new MessageHeader(0)));
        }
    }

    /**
     * Implementation side: routes each message by the ordinal in its header, either to the
     * implementation returned by getImpl or to the control-message helper.
     */
    public static final class Stub
            extends Interface.Stub<TimeZoneMonitor> {
        public Stub(Core core, TimeZoneMonitor impl) {
            super(core, impl);
        }

        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Bit 4 is allowed but not required.
                int flags = header.hasFlag(4) ? 4 : 0;
                if (!header.validateHeader(flags)) {
                    return false;
                }
                switch (header.getType()) {
                    case TIME_ZONE_MONITOR_ADD_CLIENT_ORDINAL: {
                        // Decodes the client and hands it to addClient; true means the call was
                        // dispatched, and no reply is sent.
                        TimeZoneMonitorAddClientParams data =
                                TimeZoneMonitorAddClientParams.decodeFromMessage(messageWithHeader.getPayload());
                        ((TimeZoneMonitor) ((Interface.Stub) this).getImpl())
                                .addClient(data.client);
                        return true;
                    }
                    // Interface control message
                    case -2:
                        // Type -2 control messages need no reply, so the helper gets no receiver.
                        return InterfaceControlMessagesHelper
                                .handleRunOrClosePipe(
                                        MANAGER,
                                        messageWithHeader);
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // Decode failures are printed to standard error and come back as false rather than
                // thrown.
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * Serves only type -1 control messages; ordinal 0 and every other type return false.
         */
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Bit 1 is required, bit 4 is allowed.
                int flags = header.hasFlag(4) ? 5 : 1;
                if (!header.validateHeader(flags)) {
                    return false;
                }
                switch (header.getType()) {
                    // Interface control message
                    case -1:
                        // The control message's reply goes back through receiver.
                        return InterfaceControlMessagesHelper
                                .handleRun(
                                        ((Interface.Stub) this).getCore(),
                                        MANAGER,
                                        messageWithHeader,
                                        receiver);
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
     * Payload of addClient: 16 bytes, the 8-byte header plus 8 bytes from offset 8 for the encoded
     * client.
     */
    public static final class TimeZoneMonitorAddClientParams
            extends
                    Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] STRUCT_VERSIONS =
                new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader STRUCT_HEADER = STRUCT_VERSIONS[0];

        /**
         * Treated as required: encode and readServiceInterface both pass false for nullable.
         */
        public TimeZoneMonitorClient client;

        public TimeZoneMonitorAddClientParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public TimeZoneMonitorAddClientParams() {
            this(0);
        }

        public static TimeZoneMonitorAddClientParams decode(Decoder decoder0) {
            // A null decoder gives a null struct instead of an exception.
            if (decoder0 == null) {
                return null;
            }
            // decreaseStackDepth() sits in the finally block, so it pairs with this increaseStackDepth() even when the read throws.
            decoder0.increaseStackDepth();
            try {
                // The version carried by the validated header becomes the struct's version.
                TimeZoneMonitorAddClientParams result =
                        new TimeZoneMonitorAddClientParams(
                                decoder0.readAndValidateDataHeader(STRUCT_VERSIONS).elementsOrVersion);
                // client is rebuilt through TimeZoneMonitorClient.MANAGER, the same manager the
                // encoder passes to encode.
                result.client =
                        decoder0.readServiceInterface(8, false, TimeZoneMonitorClient.MANAGER);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static TimeZoneMonitorAddClientParams decodeFromBuffer(
                ByteBuffer bb) {
            // Wraps the buffer in a message with an empty handle list, then decodes it like any
            // message.
            Message message = new Message(bb, new ArrayList<>());
            return decodeFromMessage(message);
        }

        public static TimeZoneMonitorAddClientParams decodeFromMessage(
                Message message) {
            return decode(new Decoder(message));
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(STRUCT_HEADER);
            // Offset 8 is the first field offset after STRUCT_HEADER, the same offset decode reads
            // the client from.
            encoder0.encode(client, 8, false, TimeZoneMonitorClient.MANAGER);
        }
    }

    /**
     * The only ordinal here. accept matches it and acceptWithResponder never does.
     */
    public static final int TIME_ZONE_MONITOR_ADD_CLIENT_ORDINAL = 0;

    public TimeZoneMonitor_Internal() {}
}
