/*
 * Turns DataHost calls into mojo messages and back again. Proxy packs each call's arguments into a
 * matching params struct, serializes it with a MessageHeader whose type is that call's id (0 to
 * 4), and hands it to the message receiver. Stub.accept reads the type, decodes the same params
 * struct from the payload and calls the matching method on the implementation. Each params struct
 * places its fields at fixed offsets that its encode and decode must share. MANAGER ties the two
 * sides together.
 */
package org.chromium.attribution_reporting.mojom;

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

class DataHost_Internal {
    /**
     * These ids must match the literal type numbers that Proxy puts in each MessageHeader and the
     * cases that Stub.accept tests; changing one without the others would route a call to the
     * wrong method or refuse it.
     */
    public static final int OS_SOURCE_DATA_AVAILABLE_ID = 2;
    public static final int OS_TRIGGER_DATA_AVAILABLE_ID = 3;
    public static final Interface.Manager<DataHost, DataHost.Proxy> MANAGER = new Interface.Manager<DataHost, DataHost.Proxy>() {
        @Override
        public String getName() {
            // The manager's getName() returns this fully qualified interface name.
            return "attribution_reporting.mojom.DataHost";
        }

        // Version 0 agrees with the single version-0 header that each params struct accepts.
        public int getVersion() {
            return 0;
        }

        @Override
        public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
            return new Proxy(core, messageReceiver);
        }

        @Override
        public Stub buildStub(Core core, DataHost impl) {
            return new Stub(core, impl);
        }

        @Override
        public DataHost[] buildArray(int size) {
            return new DataHost[size];
        }
    };
    public static final int REPORT_REGISTRATION_HEADER_ERROR_ID = 4;
    public static final int SOURCE_DATA_AVAILABLE_ID = 0;
    public static final int TRIGGER_DATA_AVAILABLE_ID = 1;

    public DataHost_Internal() {
    }

    /**
     * The 32-byte body holds the 8-byte header, the reportingOrigin pointer at 8, the data pointer
     * at 16, and the flag as bit 0 of the byte at 24, with the rest of that 8-byte slot unused.
     */
    public static final class DataHostSourceDataAvailableParams extends Struct {
        public static final int STRUCT_SIZE = 32;
        public static final DataHeader[] VERSION_HEADERS = new DataHeader[]{new DataHeader(32, 0)};
        public static final DataHeader DEFAULT_HEADER = VERSION_HEADERS[0];
        public SourceRegistration data;
        public SuitableOrigin reportingOrigin;
        public boolean wasFetchedViaServiceWorker;

        public DataHostSourceDataAvailableParams() {
            this(0);
        }

        public DataHostSourceDataAvailableParams(int v) {
            super(32, v);
        }

        /**
         * Returns null for a null decoder. The finally block runs decoder0.decreaseStackDepth() even when a nested
         * decode throws.
         */
        public static DataHostSourceDataAvailableParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHostSourceDataAvailableParams result = new DataHostSourceDataAvailableParams(decoder0.readAndValidateDataHeader(VERSION_HEADERS).elementsOrVersion);
                // Fields are read in offset order 8, 16, 24, the same order in which encode writes
                // them.
                result.reportingOrigin = SuitableOrigin.decode(decoder0.readPointer(8, false));
                result.data = SourceRegistration.decode(decoder0.readPointer(16, false));
                result.wasFetchedViaServiceWorker = decoder0.readBoolean(24, 0);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static DataHostSourceDataAvailableParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList()));
        }

        public static DataHostSourceDataAvailableParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * The bit argument 0 places the flag in the lowest bit of byte 24; encode and decode must
         * keep the same offset and bit.
         */
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_HEADER);
            encoder0.encode(this.reportingOrigin, 8, false);
            encoder0.encode(this.data, 16, false);
            encoder0.encode(this.wasFetchedViaServiceWorker, 24, 0);
        }
    }

    /**
     * Uses the same 32-byte layout as the source params: origin pointer at 8, TriggerRegistration
     * pointer at 16, and the flag in bit 0 of byte 24.
     */
    public static final class DataHostTriggerDataAvailableParams extends Struct {
        public static final int STRUCT_SIZE = 32;
        public static final DataHeader[] VERSION_HEADERS = new DataHeader[]{new DataHeader(32, 0)};
        public static final DataHeader DEFAULT_HEADER = VERSION_HEADERS[0];
        public TriggerRegistration data;
        public SuitableOrigin reportingOrigin;
        public boolean wasFetchedViaServiceWorker;

        public DataHostTriggerDataAvailableParams() {
            this(0);
        }

        public DataHostTriggerDataAvailableParams(int v) {
            super(32, v);
        }

        public static DataHostTriggerDataAvailableParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            // The decrease in finally pairs with this call, so the depth count stays balanced when
            // a nested decode throws.
            decoder0.increaseStackDepth();
            try {
                DataHostTriggerDataAvailableParams result = new DataHostTriggerDataAvailableParams(decoder0.readAndValidateDataHeader(VERSION_HEADERS).elementsOrVersion);
                result.reportingOrigin = SuitableOrigin.decode(decoder0.readPointer(8, false));
                result.data = TriggerRegistration.decode(decoder0.readPointer(16, false));
                result.wasFetchedViaServiceWorker = decoder0.readBoolean(24, 0);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static DataHostTriggerDataAvailableParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList()));
        }

        public static DataHostTriggerDataAvailableParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public final void encode(Encoder encoder) {
            // Offsets 8, 16 and 24 with bit 0 mirror the reads in decode above.
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_HEADER);
            encoder0.encode(this.reportingOrigin, 8, false);
            encoder0.encode(this.data, 16, false);
            encoder0.encode(this.wasFetchedViaServiceWorker, 24, 0);
        }
    }

    /**
     * The 24-byte body holds the header, the registration pointer at 8 and the flag in bit 0 of
     * byte 16; unlike the web source params, it has no origin field.
     */
    public static final class DataHostOsSourceDataAvailableParams extends Struct {
        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSION_HEADERS = new DataHeader[]{new DataHeader(24, 0)};
        public static final DataHeader DEFAULT_HEADER = VERSION_HEADERS[0];
        public OsRegistration registration;
        public boolean wasFetchedViaServiceWorker;

        public DataHostOsSourceDataAvailableParams() {
            this(0);
        }

        public DataHostOsSourceDataAvailableParams(int v) {
            super(24, v);
        }

        /**
         * Null decoder gives null; the finally block rebalances the stack depth if
         * OsRegistration.decode throws.
         */
        public static DataHostOsSourceDataAvailableParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHostOsSourceDataAvailableParams result = new DataHostOsSourceDataAvailableParams(decoder0.readAndValidateDataHeader(VERSION_HEADERS).elementsOrVersion);
                result.registration = OsRegistration.decode(decoder0.readPointer(8, false));
                result.wasFetchedViaServiceWorker = decoder0.readBoolean(16, 0);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static DataHostOsSourceDataAvailableParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList()));
        }

        public static DataHostOsSourceDataAvailableParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_HEADER);
            encoder0.encode(this.registration, 8, false);
            encoder0.encode(this.wasFetchedViaServiceWorker, 16, 0);
        }
    }

    /**
     * Same layout as the OS source params, so on the wire only the message type (3 versus 2) tells
     * the two apart.
     */
    public static final class DataHostOsTriggerDataAvailableParams extends Struct {
        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSION_HEADERS = new DataHeader[]{new DataHeader(24, 0)};
        public static final DataHeader DEFAULT_HEADER = VERSION_HEADERS[0];
        public OsRegistration registration;
        public boolean wasFetchedViaServiceWorker;

        public DataHostOsTriggerDataAvailableParams() {
            this(0);
        }

        public DataHostOsTriggerDataAvailableParams(int v) {
            super(24, v);
        }

        public static DataHostOsTriggerDataAvailableParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHostOsTriggerDataAvailableParams result = new DataHostOsTriggerDataAvailableParams(decoder0.readAndValidateDataHeader(VERSION_HEADERS).elementsOrVersion);
                result.registration = OsRegistration.decode(decoder0.readPointer(8, false));
                result.wasFetchedViaServiceWorker = decoder0.readBoolean(16, 0);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static DataHostOsTriggerDataAvailableParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList()));
        }

        public static DataHostOsTriggerDataAvailableParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_HEADER);
            encoder0.encode(this.registration, 8, false);
            encoder0.encode(this.wasFetchedViaServiceWorker, 16, 0);
        }
    }

    /**
     * The 24-byte body holds the header, the origin pointer at 8 and the error pointer at 16; this
     * body has no flag.
     */
    public static final class DataHostReportRegistrationHeaderErrorParams extends Struct {
        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSION_HEADERS = new DataHeader[]{new DataHeader(24, 0)};
        public static final DataHeader DEFAULT_HEADER = VERSION_HEADERS[0];
        public RegistrationHeaderError error;
        public SuitableOrigin reportingOrigin;

        public DataHostReportRegistrationHeaderErrorParams() {
            this(0);
        }

        public DataHostReportRegistrationHeaderErrorParams(int v) {
            super(24, v);
        }

        public static DataHostReportRegistrationHeaderErrorParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHostReportRegistrationHeaderErrorParams result = new DataHostReportRegistrationHeaderErrorParams(decoder0.readAndValidateDataHeader(VERSION_HEADERS).elementsOrVersion);
                // Both pointers are decoded by their own types' decode methods, in offset order 8
                // then 16.
                result.reportingOrigin = SuitableOrigin.decode(decoder0.readPointer(8, false));
                result.error = RegistrationHeaderError.decode(decoder0.readPointer(16, false));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static DataHostReportRegistrationHeaderErrorParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList()));
        }

        public static DataHostReportRegistrationHeaderErrorParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_HEADER);
            encoder0.encode(this.reportingOrigin, 8, false);
            encoder0.encode(this.error, 16, false);
        }
    }

    /**
     * Each method fills a fresh params struct, so nothing carries over between calls; the send
     * goes through the handler's message receiver and core.
     */
    public static final class Proxy extends org.chromium.mojo.bindings.Interface.AbstractProxy implements DataHost.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override // org.chromium.attribution_reporting.mojom.DataHost
        public void onSourceDataAvailable(SuitableOrigin reportingOrigin, SourceRegistration data, boolean wasFetchedViaServiceWorker) {
            DataHostSourceDataAvailableParams _message = new DataHostSourceDataAvailableParams();
            _message.reportingOrigin = reportingOrigin;
            _message.data = data;
            _message.wasFetchedViaServiceWorker = wasFetchedViaServiceWorker;
            // Type 0 equals SOURCE_DATA_AVAILABLE_ID. serializeWithHeader builds the message
            // handed to the receiver's accept, and the boolean that accept returns is not used
            // here.
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(0)));
        }

        @Override // org.chromium.attribution_reporting.mojom.DataHost
        public void onTriggerDataAvailable(SuitableOrigin reportingOrigin, TriggerRegistration data, boolean wasFetchedViaServiceWorker) {
            DataHostTriggerDataAvailableParams _message = new DataHostTriggerDataAvailableParams();
            _message.reportingOrigin = reportingOrigin;
            _message.data = data;
            _message.wasFetchedViaServiceWorker = wasFetchedViaServiceWorker;
            // Type 1 reaches the trigger case in Stub.accept.
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(1)));
        }

        @Override // org.chromium.attribution_reporting.mojom.DataHost
        public void onOsSourceDataAvailable(OsRegistration registration, boolean wasFetchedViaServiceWorker) {
            DataHostOsSourceDataAvailableParams _message = new DataHostOsSourceDataAvailableParams();
            _message.registration = registration;
            _message.wasFetchedViaServiceWorker = wasFetchedViaServiceWorker;
            // Type 2 equals OS_SOURCE_DATA_AVAILABLE_ID.
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(2)));
        }

        @Override // org.chromium.attribution_reporting.mojom.DataHost
        public void onOsTriggerDataAvailable(OsRegistration registration, boolean wasFetchedViaServiceWorker) {
            DataHostOsTriggerDataAvailableParams _message = new DataHostOsTriggerDataAvailableParams();
            _message.registration = registration;
            _message.wasFetchedViaServiceWorker = wasFetchedViaServiceWorker;
            // Type 3; this body is laid out exactly like the type 2 body.
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(3)));
        }

        @Override // org.chromium.attribution_reporting.mojom.DataHost
        public void onRegistrationHeaderError(SuitableOrigin reportingOrigin, RegistrationHeaderError error) {
            DataHostReportRegistrationHeaderErrorParams _message = new DataHostReportRegistrationHeaderErrorParams();
            _message.reportingOrigin = reportingOrigin;
            _message.error = error;
            // Type 4 equals REPORT_REGISTRATION_HEADER_ERROR_ID, the type under which Stub.accept
            // decodes DataHostReportRegistrationHeaderErrorParams.
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(4)));
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }

    /**
     * Receives messages for a DataHost implementation. accept handles the one-way calls, and
     * acceptWithResponder handles only control messages that expect a reply, because no DataHost
     * call has a reply.
     */
    public static final class Stub extends org.chromium.mojo.bindings.Interface.Stub<DataHost> {
        public Stub(Core core, DataHost impl) {
            super(core, impl);
        }

        /**
         * Returns true once a call has been decoded and passed to the implementation. It returns
         * false for an unknown type or for a body that throws DeserializationException while
         * decoding.
         */
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Messages that fail this header check are refused with false before any body is
                // decoded. The argument is 4 when header.hasFlag(4) holds, else 0.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                // Dispatch by message type; -2 is handled as an interface control message.
                int type = header.getType();
                if (type == -2) {
                    return InterfaceControlMessagesHelper.handleRunOrClosePipe(DataHost_Internal.MANAGER, messageWithHeader);
                }
                // The nested checks act as a switch: 0 is source, 1 is trigger, 2 is OS source, 3
                // is OS trigger and 4 is header error.
                if (type != 0) {
                    if (type == 1) {
                        // The body is fully decoded before the implementation runs, so a body that
                        // throws DeserializationException never reaches it.
                        DataHostTriggerDataAvailableParams data = DataHostTriggerDataAvailableParams.deserializeMessage(messageWithHeader.getPayload());
                        getImpl().onTriggerDataAvailable(data.reportingOrigin, data.data, data.wasFetchedViaServiceWorker);
                        return true;
                    } else if (type != 2) {
                        if (type != 3) {
                            if (type != 4) {
                                // Every type other than -2 and 0 to 4 lands here, including -1,
                                // which only acceptWithResponder takes.
                                return false;
                            }
                            DataHostReportRegistrationHeaderErrorParams data2 = DataHostReportRegistrationHeaderErrorParams.deserializeMessage(messageWithHeader.getPayload());
                            getImpl().onRegistrationHeaderError(data2.reportingOrigin, data2.error);
                            return true;
                        }
                        DataHostOsTriggerDataAvailableParams data3 = DataHostOsTriggerDataAvailableParams.deserializeMessage(messageWithHeader.getPayload());
                        getImpl().onOsTriggerDataAvailable(data3.registration, data3.wasFetchedViaServiceWorker);
                        return true;
                    } else {
                        DataHostOsSourceDataAvailableParams data4 = DataHostOsSourceDataAvailableParams.deserializeMessage(messageWithHeader.getPayload());
                        getImpl().onOsSourceDataAvailable(data4.registration, data4.wasFetchedViaServiceWorker);
                        return true;
                    }
                } else {
                    DataHostSourceDataAvailableParams data5 = DataHostSourceDataAvailableParams.deserializeMessage(messageWithHeader.getPayload());
                    getImpl().onSourceDataAvailable(data5.reportingOrigin, data5.data, data5.wasFetchedViaServiceWorker);
                    return true;
                }
            } catch (DeserializationException e) {
                // The error text is written to standard error, and the message is reported as not
                // accepted.
                System.err.println(e.toString());
                return false;
            }
        }

        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Same check as in accept, but with 5 or 1 instead of 4 or 0.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                // -1 is the only type taken here, so a DataHost call that arrives with a responder
                // is refused.
                if (header.getType() != -1) {
                    return false;
                }
                // The receiver is passed along so that handleRun can send its reply through it.
                return InterfaceControlMessagesHelper.handleRun(getCore(), DataHost_Internal.MANAGER, messageWithHeader, receiver);
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }
}
