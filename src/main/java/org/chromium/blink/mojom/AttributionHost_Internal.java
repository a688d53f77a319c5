/*
 * Carries the three one-way AttributionHost calls across a Mojo message pipe. On the sending side,
 * Proxy packs each call's arguments into a params struct. It serializes that struct behind a
 * message header whose type is the call's ordinal and hands it to the pipe's receiver without
 * waiting for any reply. On the receiving side, Stub validates each incoming header, decodes the
 * matching params struct from the payload and invokes the wrapped implementation. The ordinal
 * constants, the switch in Stub.accept and the byte offsets in each struct's encode and decode
 * must agree, because the wire carries only type numbers and offsets.
 */
package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.attribution_reporting.mojom.DataHost;
import org.chromium.attribution_reporting.mojom.RegistrationEligibility;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.DeserializationException;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo.bindings.InterfaceControlMessagesHelper;
import org.chromium.mojo.bindings.InterfaceRequest;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.MessageHeader;
import org.chromium.mojo.bindings.MessageReceiver;
import org.chromium.mojo.bindings.MessageReceiverWithResponder;
import org.chromium.mojo.bindings.ServiceMessage;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo.system.Core;
import org.chromium.url.internal.mojom.Origin;

class AttributionHost_Internal {
    /**
     * Message type numbers for each call. Stub.accept switches on the same literal values 0, 1 and
     * 2, so changing a constant here also requires changing the matching case there.
     */
    public static final int REGISTER_DATA_HOST_ORDINAL = 0;
    public static final int REGISTER_NAVIGATION_DATA_HOST_ORDINAL = 1;
    public static final int NOTIFY_NAVIGATION_ORDINAL = 2;
    /**
     * Factory the bindings use to name the interface and build arrays. It also wraps a pipe either
     * as a Proxy for callers or as a Stub around a local implementation.
     */
    public static final Interface.Manager<AttributionHost, AttributionHost.Proxy> MANAGER = new Interface.Manager<AttributionHost, AttributionHost.Proxy>() {
        @Override
        public String getName() {
            return "blink.mojom.AttributionHost";
        }

        // Interface version 0; each params struct below likewise accepts only a version-0 header.
        public int getVersion() {
            return 0;
        }

        @Override
        public AttributionHost[] buildArray(int size) {
            return new AttributionHost[size];
        }

        @Override
        public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
            return new Proxy(core, messageReceiver);
        }

        @Override
        public Stub buildStub(Core core, AttributionHost impl) {
            return new Stub(core, impl);
        }
    };

    public AttributionHost_Internal() {
    }

    /**
     * Client side of the interface. Each call serializes and sends at once, returns nothing and
     * registers no responder, so callers get no acknowledgement.
     */
    public static final class Proxy extends Interface.AbstractProxy implements AttributionHost.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void notifyNavigationWithBackgroundRegistrationsWillStart(AttributionSrcToken attributionSrcToken, int expectedRegistrations) {
            // The method name and its ordinal constant differ: this call goes out as type 2,
            // NOTIFY_NAVIGATION_ORDINAL. The Stub routes type 2 back to
            // notifyNavigationWithBackgroundRegistrationsWillStart.
            AttributionHostNotifyNavigationWithBackgroundRegistrationsWillStartParams _message = new AttributionHostNotifyNavigationWithBackgroundRegistrationsWillStartParams();
            _message.attributionSrcToken = attributionSrcToken;
            _message.expectedRegistrations = expectedRegistrations;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(AttributionHost_Internal.NOTIFY_NAVIGATION_ORDINAL)));
        }

        @Override
        public void registerNavigationDataHost(InterfaceRequest<DataHost> dataHost, AttributionSrcToken attributionSrcToken) {
            AttributionHostRegisterNavigationDataHostParams _message = new AttributionHostRegisterNavigationDataHostParams();
            _message.dataHost = dataHost;
            _message.attributionSrcToken = attributionSrcToken;
            // The request handle is written at offset 8 of the params struct, and the token
            // follows as a pointer at offset 16.
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(AttributionHost_Internal.REGISTER_NAVIGATION_DATA_HOST_ORDINAL)));
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }

        @Override
        public void registerDataHost(InterfaceRequest<DataHost> dataHost, int registrationEligibility, boolean isForBackgroundRequests, Origin[] reportingOrigins) {
            // All four arguments are copied into fields first, then encode lays them out at
            // offsets 8, 12, 16 and 24 of a 32-byte struct.
            AttributionHostRegisterDataHostParams _message = new AttributionHostRegisterDataHostParams();
            _message.dataHost = dataHost;
            _message.registrationEligibility = registrationEligibility;
            _message.isForBackgroundRequests = isForBackgroundRequests;
            _message.reportingOrigins = reportingOrigins;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(AttributionHost_Internal.REGISTER_DATA_HOST_ORDINAL)));
        }
    }

    /**
     * Server side of the interface: it validates headers and hands decoded arguments to the
     * wrapped implementation.
     */
    public static final class Stub extends Interface.Stub<AttributionHost> {
        public Stub(Core core, AttributionHost impl) {
            super(core, impl);
        }

        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Flag 4 is added to the expected flags only when the header already carries it.
                // The remaining expectation, 1, admits only messages that ask for a response.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                // Type -1 is the control run message, and handleRun answers it through receiver.
                if (header.getType() != -1) {
                    return false;
                }
                return InterfaceControlMessagesHelper.handleRun(getCore(), AttributionHost_Internal.MANAGER, messageWithHeader, receiver);
            } catch (DeserializationException e) {
                // A malformed payload is printed to stderr and reported as an unhandled message by
                // returning false, rather than being thrown to the caller.
                System.err.println(e.toString());
                return false;
            }
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Here the expected flags are 0 or 4, so a message that asks for a response fails
                // validation, since no call in this interface replies.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                switch (header.getType()) {
                    // Type -2 is the control run-or-close-pipe message, which needs no reply.
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(AttributionHost_Internal.MANAGER, messageWithHeader);
                    case 0:
                        // Decoding finishes before the implementation is called. A bad payload
                        // therefore throws into the catch below, and the implementation never
                        // receives partial arguments.
                        AttributionHostRegisterDataHostParams data = AttributionHostRegisterDataHostParams.deserialize(messageWithHeader.getPayload());
                        getImpl().registerDataHost(data.dataHost, data.registrationEligibility, data.isForBackgroundRequests, data.reportingOrigins);
                        return true;
                    case 1:
                        AttributionHostRegisterNavigationDataHostParams data2 = AttributionHostRegisterNavigationDataHostParams.deserialize(messageWithHeader.getPayload());
                        getImpl().registerNavigationDataHost(data2.dataHost, data2.attributionSrcToken);
                        return true;
                    case 2:
                        AttributionHostNotifyNavigationWithBackgroundRegistrationsWillStartParams data3 = AttributionHostNotifyNavigationWithBackgroundRegistrationsWillStartParams.deserialize(messageWithHeader.getPayload());
                        getImpl().notifyNavigationWithBackgroundRegistrationsWillStart(data3.attributionSrcToken, data3.expectedRegistrations);
                        return true;
                    // Any other type number is refused with false.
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
     * Wire form of registerDataHost. It has an 8-byte header, the handle at 8, the eligibility int
     * at 12, a flag byte at 16 (bit 0) and the origin-array pointer at 24, giving 32 bytes.
     */
    public static final class AttributionHostRegisterDataHostParams extends Struct {
        public static final int STRUCT_SIZE = 32;
        public static final DataHeader[] STRUCT_VERSIONS = {new DataHeader(32, 0)};
        public static final DataHeader DEFAULT_HEADER = STRUCT_VERSIONS[0];
        public Origin[] reportingOrigins;
        public InterfaceRequest<DataHost> dataHost;
        public int registrationEligibility;
        public boolean isForBackgroundRequests;

        public AttributionHostRegisterDataHostParams(int version) {
            super(32, version);
        }

        public AttributionHostRegisterDataHostParams() {
            this(0);
        }

        /**
         * Wraps the raw buffer in a message with an empty handle list before decoding.
         */
        public static AttributionHostRegisterDataHostParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList()));
        }

        public static AttributionHostRegisterDataHostParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Returns null for a null decoder. Otherwise it reads each field at the same fixed offset
         * that encode writes it to.
         */
        public static AttributionHostRegisterDataHostParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            // The depth count limits nesting on the shared decoder. The finally keeps the
            // increment and decrement paired even when a read throws.
            decoder0.increaseStackDepth();
            try {
                // The header must match an entry in STRUCT_VERSIONS, and its version field becomes
                // this instance's version.
                AttributionHostRegisterDataHostParams result = new AttributionHostRegisterDataHostParams(decoder0.readAndValidateDataHeader(STRUCT_VERSIONS).elementsOrVersion);

                result.dataHost = decoder0.readInterfaceRequest(8, false);
                result.registrationEligibility = decoder0.readInt(12);
                RegistrationEligibility.validate(result.registrationEligibility);
                RegistrationEligibility.toKnownValue(result.registrationEligibility);
                result.isForBackgroundRequests = decoder0.readBoolean(16, 0);
                // The array pointer is read as non-nullable. The array's own header gives the
                // element count, and -1 places no fixed length on it.
                Decoder decoder1 = decoder0.readPointer(24, false);
                DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                result.reportingOrigins = new Origin[si1.elementsOrVersion];
                for (int i1 = 0; i1 < si1.elementsOrVersion; i1++) {
                    // Element i sits after the 8-byte array header at 8 + 8*i; for example, i = 2
                    // reads offset 24. Each element pointer is read as non-nullable.
                    Decoder decoder2 = decoder1.readPointer((i1 * 8) + 8, false);
                    result.reportingOrigins[i1] = Origin.decode(decoder2);
                }
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override // org.chromium.mojo.bindings.Struct
        public final void encode(Encoder encoder) {
            // Writes the 32-byte header and returns an encoder on this struct's body, so all
            // offsets below are relative to the struct start.
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_HEADER);
            encoder0.encode(this.dataHost, 8, false);
            encoder0.encode(this.registrationEligibility, 12);
            encoder0.encode(this.isForBackgroundRequests, 16, 0);
            Origin[] originArr = this.reportingOrigins;
            // A null origin array is written as a null pointer at 24, and encoding stops there
            // because it is the last field.
            if (originArr == null) {
                encoder0.encodeNullPointer(24, false);
                return;
            }
            // Allocates a pointer array of originArr.length entries with no fixed-size expectation
            // (-1) and points offset 24 at it.
            Encoder encoder1 = encoder0.encodePointerArray(originArr.length, 24, -1);
            int i0 = 0;
            while (true) {
                // Each origin is written as a non-nullable pointer into the same 8 + 8*i slots
                // that decode reads.
                Origin[] originArr2 = this.reportingOrigins;
                if (i0 < originArr2.length) {
                    encoder1.encode(originArr2[i0], (i0 * 8) + 8, false);
                    i0++;
                } else {
                    return;
                }
            }
        }
    }

    /**
     * Wire form of registerNavigationDataHost: the handle at 8 and the token pointer at 16, for 24
     * bytes. The 4 bytes after the 4-byte handle are unused.
     */
    public static final class AttributionHostRegisterNavigationDataHostParams extends Struct {
        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] STRUCT_VERSIONS = {new DataHeader(24, 0)};
        public static final DataHeader DEFAULT_HEADER = STRUCT_VERSIONS[0];
        public AttributionSrcToken attributionSrcToken;
        public InterfaceRequest<DataHost> dataHost;

        public AttributionHostRegisterNavigationDataHostParams(int version) {
            super(24, version);
        }

        public AttributionHostRegisterNavigationDataHostParams() {
            this(0);
        }

        public static AttributionHostRegisterNavigationDataHostParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList()));
        }

        public static AttributionHostRegisterNavigationDataHostParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static AttributionHostRegisterNavigationDataHostParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                AttributionHostRegisterNavigationDataHostParams result = new AttributionHostRegisterNavigationDataHostParams(decoder0.readAndValidateDataHeader(STRUCT_VERSIONS).elementsOrVersion);

                result.dataHost = decoder0.readInterfaceRequest(8, false);
                // The token pointer is read as non-nullable, and the token is then decoded from
                // the nested struct it points to.
                Decoder decoder1 = decoder0.readPointer(16, false);
                result.attributionSrcToken = AttributionSrcToken.decode(decoder1);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override // org.chromium.mojo.bindings.Struct
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_HEADER);
            encoder0.encode(this.dataHost, 8, false);
            encoder0.encode(this.attributionSrcToken, 16, false);
        }
    }

    /**
     * Wire form of notifyNavigationWithBackgroundRegistrationsWillStart: the token pointer at 8
     * and the count int at 16, for 24 bytes. The pointer comes first here, whereas
     * registerNavigationDataHost puts it last.
     */
    public static final class AttributionHostNotifyNavigationWithBackgroundRegistrationsWillStartParams extends Struct {
        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] STRUCT_VERSIONS = {new DataHeader(24, 0)};
        public static final DataHeader DEFAULT_HEADER = STRUCT_VERSIONS[0];
        public AttributionSrcToken attributionSrcToken;
        public int expectedRegistrations;

        public AttributionHostNotifyNavigationWithBackgroundRegistrationsWillStartParams(int version) {
            super(24, version);
        }

        public AttributionHostNotifyNavigationWithBackgroundRegistrationsWillStartParams() {
            this(0);
        }

        public static AttributionHostNotifyNavigationWithBackgroundRegistrationsWillStartParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList()));
        }

        public static AttributionHostNotifyNavigationWithBackgroundRegistrationsWillStartParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static AttributionHostNotifyNavigationWithBackgroundRegistrationsWillStartParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                AttributionHostNotifyNavigationWithBackgroundRegistrationsWillStartParams result = new AttributionHostNotifyNavigationWithBackgroundRegistrationsWillStartParams(decoder0.readAndValidateDataHeader(STRUCT_VERSIONS).elementsOrVersion);

                Decoder decoder1 = decoder0.readPointer(8, false);
                result.attributionSrcToken = AttributionSrcToken.decode(decoder1);
                // The count is taken as-is; no range check is applied, so zero or negative values
                // reach the implementation unchanged.
                result.expectedRegistrations = decoder0.readInt(16);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override // org.chromium.mojo.bindings.Struct
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_HEADER);
            // Offsets mirror decode exactly: the token at 8 and the count at 16.
            encoder0.encode(this.attributionSrcToken, 8, false);
            encoder0.encode(this.expectedRegistrations, 16);
        }
    }
}
