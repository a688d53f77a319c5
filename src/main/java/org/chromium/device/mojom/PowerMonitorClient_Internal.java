/*
 * Serializes and dispatches the three one-way calls of PowerMonitorClient over Mojo message pipes.
 * For each call, Proxy fills a params struct, stamps a MessageHeader with that call's ordinal,
 * serializes both through the proxy handler's Core and passes the message to the handler's
 * receiver. Stub reads the header type, picks the params class for that same ordinal, decodes the
 * payload and calls the implementation. MANAGER builds either side, so the ordinals and field
 * offsets are shared between sending and receiving code and must change together.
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
import org.chromium.mojo_base.mojom.BatteryPowerStatus;

class PowerMonitorClient_Internal {
    /**
     * Ordinals written into the header by Proxy and matched by the Stub switch, so each value must
     * stay unique among the three calls.
     */
    public static final int ON_POWER_STATE_CHANGE_ID = 0;
    public static final int ON_SUSPEND_ID = 1;
    public static final int ON_RESUME_ID = 2;
    /**
     * Factory the bindings use to wrap a pipe: buildProxy makes the sending side and buildStub the
     * receiving side around an implementation. getName returns the interface name, and getVersion
     * reports 0.
     */
    public static final Interface.Manager<PowerMonitorClient, PowerMonitorClient.Proxy> MANAGER = new Interface.Manager<PowerMonitorClient, PowerMonitorClient.Proxy>() {
        @Override
        public String getName() {
            return "device.mojom.PowerMonitorClient";
        }

        public int getVersion() {
            return 0;
        }

        @Override
        public PowerMonitorClient[] buildArray(int size) {
            return new PowerMonitorClient[size];
        }

        @Override
        public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
            return new Proxy(core, messageReceiver);
        }

        @Override
        public Stub buildStub(Core core, PowerMonitorClient impl) {
            return new Stub(core, impl);
        }
    };

    /**
     * Wire form of onPowerEvent's argument: an 8-byte header followed by one int at offset 8, so 8
     * + 4 = 12 bytes rounded up to STRUCT_SIZE 16.
     */
    public static final class PowerMonitorClientPowerStateChangeParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        /**
         * The single known (size, version) pair; decode checks the incoming header against this
         * table before reading any field.
         */
        public static final DataHeader[] DATA_HEADERS = { new DataHeader(16, 0) };
        public static final DataHeader DEFAULT_HEADER = DATA_HEADERS[0];
        public int batteryPowerStatus;

        public PowerMonitorClientPowerStateChangeParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public PowerMonitorClientPowerStateChangeParams() {
            this(0);
        }

        /**
         * Wraps raw bytes in a Message with an empty handle list, then decodes through the Message
         * overload.
         */
        public static PowerMonitorClientPowerStateChangeParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static PowerMonitorClientPowerStateChangeParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Returns null for a null decoder. Otherwise it validates the header, builds a struct at
         * the version read, reads the status and checks it against the enum.
         */
        public static PowerMonitorClientPowerStateChangeParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            // The finally block runs decreaseStackDepth() even when decoding throws, so every increaseStackDepth() is paired with a
            // decreaseStackDepth().
            try {
                int version = decoder.readAndValidateDataHeader(DATA_HEADERS).elementsOrVersion;
                PowerMonitorClientPowerStateChangeParams result = new PowerMonitorClientPowerStateChangeParams(version);
                // The int sits at offset 8, right after the header. encode() writes it at the same
                // offset, and the two must stay in step.
                result.batteryPowerStatus = decoder.readInt(8);
                // Checks the raw int against BatteryPowerStatus before the struct is handed back,
                // so Stub never passes the implementation an unchecked status.
                BatteryPowerStatus.validate(result.batteryPowerStatus);
                BatteryPowerStatus.toKnownValue(result.batteryPowerStatus);
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        /**
         * Mirrors decode: it writes the header for DEFAULT_HEADER, then the status at offset 8.
         */
        public final void encode(Encoder encoder) {
            // Returns an encoder for this struct's data; the field offsets below are relative to
            // it, with 0 to 7 taken by the header.
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_HEADER);
            encoder0.encode(this.batteryPowerStatus, 8);
        }
    }

    /**
     * Header-only struct: onSuspend has no arguments, so STRUCT_SIZE is just the 8-byte header.
     */
    public static final class PowerMonitorClientSuspendParams extends Struct {
        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] DATA_HEADERS = { new DataHeader(8, 0) };
        public static final DataHeader DEFAULT_HEADER = DATA_HEADERS[0];

        public PowerMonitorClientSuspendParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public PowerMonitorClientSuspendParams() {
            this(0);
        }

        public static PowerMonitorClientSuspendParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static PowerMonitorClientSuspendParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Still validates the header even though no field is read, so a payload with a bad size or
         * version is rejected here.
         */
        public static PowerMonitorClientSuspendParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                int version = decoder.readAndValidateDataHeader(DATA_HEADERS).elementsOrVersion;
                PowerMonitorClientSuspendParams result = new PowerMonitorClientSuspendParams(version);
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            // Only the header is written; the returned encoder is not kept because there are no
            // fields.
            encoder.getEncoderAtDataOffset(DEFAULT_HEADER);
        }
    }

    /**
     * Same empty layout as PowerMonitorClientSuspendParams; only the ordinal in the message header
     * tells a resume from a suspend.
     */
    public static final class PowerMonitorClientResumeParams extends Struct {
        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] DATA_HEADERS = { new DataHeader(8, 0) };
        public static final DataHeader DEFAULT_HEADER = DATA_HEADERS[0];

        public PowerMonitorClientResumeParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public PowerMonitorClientResumeParams() {
            this(0);
        }

        public static PowerMonitorClientResumeParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static PowerMonitorClientResumeParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static PowerMonitorClientResumeParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                int version = decoder.readAndValidateDataHeader(DATA_HEADERS).elementsOrVersion;
                PowerMonitorClientResumeParams result = new PowerMonitorClientResumeParams(version);
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(DEFAULT_HEADER);
        }
    }

    /**
     * Sending side: each method builds one message and passes it on without a responder, so none
     * waits for a reply.
     */
    public static final class Proxy extends Interface.AbstractProxy implements PowerMonitorClient.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }

        @Override
        public void onResume() {
            PowerMonitorClientResumeParams struct = new PowerMonitorClientResumeParams();
            MessageHeader header = new MessageHeader(ON_RESUME_ID);
            // Encodes the header followed by the struct into one message, using the Core held by
            // the proxy handler.
            Message message = struct.serializeWithHeader(getProxyHandler().getCore(), header);
            getProxyHandler().getMessageReceiver().accept(message);
        }

        /**
         * The status is copied into the struct unchanged. It is checked against BatteryPowerStatus
         * only when the receiving Stub decodes it.
         */
        @Override
        public void onPowerEvent(int batteryPowerStatus) {
            PowerMonitorClientPowerStateChangeParams struct = new PowerMonitorClientPowerStateChangeParams();
            struct.batteryPowerStatus = batteryPowerStatus;
            MessageHeader header = new MessageHeader(ON_POWER_STATE_CHANGE_ID);
            Message message = struct.serializeWithHeader(getProxyHandler().getCore(), header);
            getProxyHandler().getMessageReceiver().accept(message);
        }

        @Override
        public void onSuspend() {
            PowerMonitorClientSuspendParams struct = new PowerMonitorClientSuspendParams();
            MessageHeader header = new MessageHeader(ON_SUSPEND_ID);
            Message message = struct.serializeWithHeader(getProxyHandler().getCore(), header);
            getProxyHandler().getMessageReceiver().accept(message);
        }
    }

    /**
     * Receiving side: routes each incoming message by its header type to the implementation given
     * in the constructor.
     */
    public static final class Stub extends Interface.Stub<PowerMonitorClient> {
        public Stub(Core core, PowerMonitorClient impl) {
            super(core, impl);
        }

        /**
         * accept handles messages that expect no reply: every method of this interface plus the -2
         * control message.
         */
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
                    case ON_POWER_STATE_CHANGE_ID: {
                        // If decoding throws DeserializationException, control jumps to the catch
                        // below, so onPowerEvent is not called and accept returns false.
                        PowerMonitorClientPowerStateChangeParams data = PowerMonitorClientPowerStateChangeParams.deserialize(messageWithHeader.getPayload());
                        getImpl().onPowerEvent(data.batteryPowerStatus);
                        return true;
                    }
                    case ON_SUSPEND_ID: {
                        // The decoded struct is discarded; decoding is done only to validate the
                        // payload before onSuspend runs.
                        PowerMonitorClientSuspendParams.deserialize(messageWithHeader.getPayload());
                        getImpl().onSuspend();
                        return true;
                    }
                    case ON_RESUME_ID: {
                        PowerMonitorClientResumeParams.deserialize(messageWithHeader.getPayload());
                        getImpl().onResume();
                        return true;
                    }
                    // Unknown ordinals are refused with false rather than ignored.
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * acceptWithResponder handles messages that expect a reply. No method here has one, so every method ID
         * falls to default and only the -1 control message can succeed.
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

    public PowerMonitorClient_Internal() {}
}
