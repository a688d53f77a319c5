/*
 * Carries onTimeZoneChange as a one-way message. Proxy puts tzInfo into OnTimeZoneChangeParams and
 * sends it with no reply expected, and Stub.accept checks the header, decodes the params and
 * passes the string to the implementation. acceptWithResponder serves only control messages, since
 * no call here expects a reply, and MANAGER links the interface name and version 0 to the Proxy
 * and Stub builders.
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

class TimeZoneMonitorClient_Internal {
    /**
     * Names the interface and builds arrays, proxies and stubs; the params struct likewise lists
     * only version 0.
     */
    public static final Interface.Manager<TimeZoneMonitorClient, TimeZoneMonitorClient.Proxy> MANAGER =
            new Interface.Manager<
                    TimeZoneMonitorClient, TimeZoneMonitorClient.Proxy>() {
                @Override
                public String getName() {
                    return "device.mojom.TimeZoneMonitorClient";
                }

                public int getVersion() {
                    return 0;
                }

                @Override
                public TimeZoneMonitorClient[] buildArray(int size) {
                    return new TimeZoneMonitorClient[size];
                }

                @Override
                public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
                    return new Proxy(core, messageReceiver);
                }

                @Override
                public Stub buildStub(Core core, TimeZoneMonitorClient impl) {
                    return new Stub(core, impl);
                }
            };

    /**
     * Caller side: each call becomes a serialized params struct written to the message receiver of
     * the proxy handler.
     */
    public static final class Proxy
            extends Interface.AbstractProxy
            implements TimeZoneMonitorClient.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }

        @Override
        public void onTimeZoneChange(String tzInfo) {
            TimeZoneMonitorClientOnTimeZoneChangeParams _message = new TimeZoneMonitorClientOnTimeZoneChangeParams();
            _message.tzInfo = tzInfo;
            // Header with ordinal 0 and no flags. The stub's accept accepts it, while acceptWithResponder requires bit
            // 1 and would reject it.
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
            extends Interface.Stub<TimeZoneMonitorClient> {
        public Stub(Core core, TimeZoneMonitorClient impl) {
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
                    case TIME_ZONE_MONITOR_CLIENT_ON_TIME_ZONE_CHANGE_ORDINAL: {
                        // Decodes the string and delivers it; true only means the call was
                        // dispatched, since nothing is sent back.
                        TimeZoneMonitorClientOnTimeZoneChangeParams data =
                                TimeZoneMonitorClientOnTimeZoneChangeParams.decodeFromMessage(messageWithHeader.getPayload());
                        ((TimeZoneMonitorClient) ((Interface.Stub) this).getImpl())
                                .onTimeZoneChange(data.tzInfo);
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
         * Serves only type -1 control messages; every other type returns false, including ordinal
         * 0 sent with flag 1.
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
     * Payload of onTimeZoneChange: 16 bytes, the 8-byte header plus an 8-byte slot at offset 8
     * that refers to the string's data.
     */
    public static final class TimeZoneMonitorClientOnTimeZoneChangeParams
            extends
                    Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] STRUCT_VERSIONS =
                new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader STRUCT_HEADER = STRUCT_VERSIONS[0];

        /**
         * Treated as required: encode and readString both pass false for nullable.
         */
        public String tzInfo;

        public TimeZoneMonitorClientOnTimeZoneChangeParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public TimeZoneMonitorClientOnTimeZoneChangeParams() {
            this(0);
        }

        public static TimeZoneMonitorClientOnTimeZoneChangeParams decode(Decoder decoder0) {
            // A null decoder gives a null struct instead of an exception.
            if (decoder0 == null) {
                return null;
            }
            // decreaseStackDepth() sits in the finally block, so it pairs with this increaseStackDepth() even when the string read
            // throws.
            decoder0.increaseStackDepth();
            try {
                // The version carried by the validated header becomes the struct's version.
                TimeZoneMonitorClientOnTimeZoneChangeParams result =
                        new TimeZoneMonitorClientOnTimeZoneChangeParams(
                                decoder0.readAndValidateDataHeader(STRUCT_VERSIONS).elementsOrVersion);
                // Reads the string that the slot at offset 8 refers to, as non-nullable.
                result.tzInfo =
                        decoder0.readString(8, false);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static TimeZoneMonitorClientOnTimeZoneChangeParams decodeFromBuffer(
                ByteBuffer bb) {
            // Wraps the buffer in a message with an empty handle list, then decodes it like any
            // message.
            Message message = new Message(bb, new ArrayList<>());
            return decodeFromMessage(message);
        }

        public static TimeZoneMonitorClientOnTimeZoneChangeParams decodeFromMessage(
                Message message) {
            return decode(new Decoder(message));
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(STRUCT_HEADER);
            // Written at offset 8, the same offset decode reads with readString.
            encoder0.encode(tzInfo, 8, false);
        }
    }

    /**
     * The only ordinal here. accept matches it and acceptWithResponder never does.
     */
    public static final int TIME_ZONE_MONITOR_CLIENT_ON_TIME_ZONE_CHANGE_ORDINAL = 0;

    public TimeZoneMonitorClient_Internal() {}
}
