/*
 * Turns PeerConnectionManager calls into messages and back again. On the sending side, Proxy packs
 * each call's arguments into a matching Params struct and serializes it behind a MessageHeader
 * whose type is the call's ordinal, then hands it to the message receiver. On the receiving side,
 * Stub.accept validates the header and switches on that ordinal, then decodes the same Params
 * struct and invokes the implementation. The ordinal constants are the link between the two sides.
 * None of the eight calls has a reply, so acceptWithResponder serves only interface control
 * messages of type -1. Each Params struct's encode and decode use the same fixed byte offsets.
 */
package org.chromium.blink.mojom;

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

/**
 * Holds the interface's MANAGER, its wire ordinals, its Proxy and Stub, and one parameter struct
 * per call. It has no instance state of its own.
 */
class PeerConnectionManager_Internal {
    /**
     * Factory behind PeerConnectionManager.MANAGER. It reports the interface name and version 0.
     * It creates proxies over a message receiver, stubs around an implementation, and arrays of
     * the interface type.
     */
    public static final Interface.Manager<PeerConnectionManager, PeerConnectionManager.Proxy> MANAGER = new Interface.Manager<PeerConnectionManager, PeerConnectionManager.Proxy>() {
        @Override
        public String getName() {
            return "blink.mojom.PeerConnectionManager";
        }

        public int getVersion() {
            return 0;
        }

        @Override
        public Proxy buildProxy(Core core,
                MessageReceiverWithResponder messageReceiver) {
            return new Proxy(core, messageReceiver);
        }

        @Override
        public PeerConnectionManager[] buildArray(int size) {
            return new PeerConnectionManager[size];
        }

        @Override
        public Stub buildStub(Core core,
                PeerConnectionManager impl) {
            return new Stub(core, impl);
        }
    };

    /**
     * Ordinals become the type field of each MessageHeader, and Stub.accept switches on the same
     * constants, so both ends must use identical values. They run from 0 to 7 in this order, not
     * in the order the interface declares its methods.
     */
    public static final int onSuspendOrdinal = 0;
    public static final int onThermalStateChangeOrdinal = 1;

    public static final int startEventLogOrdinal = 2;

    public static final int stopEventLogOrdinal = 3;

    public static final int startDataChannelLogOrdinal = 4;

    public static final int stopDataChannelLogOrdinal = 5;

    public static final int getStandardStatsOrdinal = 6;

    public static final int getCurrentStateOrdinal = 7;

    public PeerConnectionManager_Internal() {
    }

    /**
     * Sending side: each method builds its params struct and fills it from the arguments. It then
     * serializes the struct with a header naming the call's ordinal and passes it to the proxy
     * handler's receiver without a responder.
     */
    public static final class Proxy extends Interface.AbstractProxy implements PeerConnectionManager.Proxy {
        public Proxy(Core core,
                MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void onSuspend() {

            // A struct is serialized even with no arguments, so the peer still gets a message of
            // type 0 whose payload is just the 8-byte struct header.
            PeerConnectionManagerOnSuspendParams _message = new PeerConnectionManagerOnSuspendParams();

            // accept is given no responder, so nothing is waited for, and the method returns once
            // the message has been passed on.
            getProxyHandler().getMessageReceiver()
                    .accept(
                            _message.serializeWithHeader(
                                    getProxyHandler().getCore(),
                                    new MessageHeader(
                                            onSuspendOrdinal)));
        }

        @Override
        public void getStandardStats() {

            // Sent as ordinal 6 with a header-only payload. The method returns void, so nothing
            // comes back through this call.
            PeerConnectionManagerGetStandardStatsParams _message = new PeerConnectionManagerGetStandardStatsParams();

            getProxyHandler().getMessageReceiver()
                    .accept(
                            _message.serializeWithHeader(
                                    getProxyHandler().getCore(),
                                    new MessageHeader(
                                            getStandardStatsOrdinal)));
        }

        @Override
        public void onThermalStateChange(int thermalState) {

            PeerConnectionManagerOnThermalStateChangeParams _message = new PeerConnectionManagerOnThermalStateChangeParams();

            // The int is copied as given, with no check on this side. The receiving decode reads
            // it back from offset 8.
            _message.thermalState = thermalState;

            getProxyHandler().getMessageReceiver()
                    .accept(
                            _message.serializeWithHeader(
                                    getProxyHandler().getCore(),
                                    new MessageHeader(
                                            onThermalStateChangeOrdinal)));
        }

        @Override
        public void stopEventLog(int peerConnectionLocalId) {

            PeerConnectionManagerStopEventLogParams _message = new PeerConnectionManagerStopEventLogParams();

            _message.peerConnectionLocalId = peerConnectionLocalId;

            // The stub matches on header ordinal 3. The payload layout alone would not tell this
            // call apart from startDataChannelLog or stopDataChannelLog, which use the same
            // one-int struct shape.
            getProxyHandler().getMessageReceiver()
                    .accept(
                            _message.serializeWithHeader(
                                    getProxyHandler().getCore(),
                                    new MessageHeader(
                                            stopEventLogOrdinal)));
        }

        @Override
        public void startEventLog(int peerConnectionLocalId, int outputPeriodMs) {

            PeerConnectionManagerStartEventLogParams _message = new PeerConnectionManagerStartEventLogParams();

            // Example: startEventLog(3, 5000) puts 3 at offset 8 and 5000 at offset 12 of the
            // 16-byte struct, and decode reads them back with readInt(8) and readInt(12).
            _message.peerConnectionLocalId = peerConnectionLocalId;

            _message.outputPeriodMs = outputPeriodMs;

            getProxyHandler().getMessageReceiver()
                    .accept(
                            _message.serializeWithHeader(
                                    getProxyHandler().getCore(),
                                    new MessageHeader(
                                            startEventLogOrdinal)));
        }

        @Override
        public void startDataChannelLog(int peerConnectionLocalId) {

            PeerConnectionManagerStartDataChannelLogParams _message = new PeerConnectionManagerStartDataChannelLogParams();

            _message.peerConnectionLocalId = peerConnectionLocalId;

            getProxyHandler().getMessageReceiver()
                    .accept(
                            _message.serializeWithHeader(
                                    getProxyHandler().getCore(),
                                    new MessageHeader(
                                            startDataChannelLogOrdinal)));
        }

        @Override
        public void getCurrentState() {

            // Sent as ordinal 7 with a header-only payload, like onSuspend and getStandardStats.
            PeerConnectionManagerGetCurrentStateParams _message = new PeerConnectionManagerGetCurrentStateParams();

            getProxyHandler().getMessageReceiver()
                    .accept(
                            _message.serializeWithHeader(
                                    getProxyHandler().getCore(),
                                    new MessageHeader(
                                            getCurrentStateOrdinal)));
        }

        /**
         * Only delegates to the base class. Every send above goes through it for both the receiver
         * and the Core used in serialization.
         */
        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }

        @Override
        public void stopDataChannelLog(int peerConnectionLocalId) {

            PeerConnectionManagerStopDataChannelLogParams _message = new PeerConnectionManagerStopDataChannelLogParams();

            _message.peerConnectionLocalId = peerConnectionLocalId;

            getProxyHandler().getMessageReceiver()
                    .accept(
                            _message.serializeWithHeader(
                                    getProxyHandler().getCore(),
                                    new MessageHeader(
                                            stopDataChannelLogOrdinal)));
        }

    }

    /**
     * Receiving side: wraps an implementation and turns incoming messages back into calls on it,
     * one ordinal per method.
     */
    public static final class Stub extends Interface.Stub<PeerConnectionManager> {
        public Stub(Core core, PeerConnectionManager impl) {
            super(core, impl);
        }

        /**
         * Returns true once a message is dispatched. It returns false for a rejected header, an
         * unknown type, or a payload that fails to decode, and in those cases the implementation
         * is not called.
         */
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader =
                        message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();

                // The header may carry flag 4 and nothing else.
                int flags = header.hasFlag(4)
                        ? 4
                        : 0;

                // Validation happens before the switch, so a message whose header does not match
                // the computed flags is dropped without its payload being decoded.
                if (!header.validateHeader(flags)) return false;
                switch(header.getType()) {
                    // Interface control message without a response.
                    case -2:
                        // Type -2 is not one of the eight ordinals. Such messages go to the shared
                        // helper together with MANAGER instead of to the implementation.
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(
                                MANAGER, messageWithHeader);

                    case onSuspendOrdinal:
                    {

                        // The decoded struct is thrown away, but decoding still reads and
                        // validates the payload header. A malformed payload therefore ends in the
                        // catch below instead of reaching onSuspend.
                        PeerConnectionManagerOnSuspendParams.fromMessage(messageWithHeader.getPayload());
                        ((PeerConnectionManager) getImpl()).onSuspend();
                        return true;
                    }

                    case onThermalStateChangeOrdinal:
                    {

                        // Arguments are read from the decoded struct, so the implementation sees
                        // exactly the ints the proxy wrote at the matching offsets.
                        PeerConnectionManagerOnThermalStateChangeParams _request = PeerConnectionManagerOnThermalStateChangeParams.fromMessage(messageWithHeader.getPayload());
                        ((PeerConnectionManager) getImpl()).onThermalStateChange(_request.thermalState);
                        return true;
                    }

                    case startEventLogOrdinal:
                    {

                        // The two ints are passed in field order: offset 8 becomes
                        // peerConnectionLocalId and offset 12 becomes outputPeriodMs.
                        PeerConnectionManagerStartEventLogParams _request = PeerConnectionManagerStartEventLogParams.fromMessage(messageWithHeader.getPayload());
                        ((PeerConnectionManager) getImpl()).startEventLog(_request.peerConnectionLocalId, _request.outputPeriodMs);
                        return true;
                    }

                    case stopEventLogOrdinal:
                    {

                        PeerConnectionManagerStopEventLogParams _request = PeerConnectionManagerStopEventLogParams.fromMessage(messageWithHeader.getPayload());
                        ((PeerConnectionManager) getImpl()).stopEventLog(_request.peerConnectionLocalId);
                        return true;
                    }

                    case startDataChannelLogOrdinal:
                    {

                        PeerConnectionManagerStartDataChannelLogParams _request = PeerConnectionManagerStartDataChannelLogParams.fromMessage(messageWithHeader.getPayload());
                        ((PeerConnectionManager) getImpl()).startDataChannelLog(_request.peerConnectionLocalId);
                        return true;
                    }

                    case stopDataChannelLogOrdinal:
                    {

                        PeerConnectionManagerStopDataChannelLogParams _request = PeerConnectionManagerStopDataChannelLogParams.fromMessage(messageWithHeader.getPayload());
                        ((PeerConnectionManager) getImpl()).stopDataChannelLog(_request.peerConnectionLocalId);
                        return true;
                    }

                    case getStandardStatsOrdinal:
                    {

                        // As with onSuspend, decoding only validates the empty payload before
                        // getStandardStats is called.
                        PeerConnectionManagerGetStandardStatsParams.fromMessage(messageWithHeader.getPayload());
                        ((PeerConnectionManager) getImpl()).getStandardStats();
                        return true;
                    }

                    case getCurrentStateOrdinal:
                    {

                        PeerConnectionManagerGetCurrentStateParams.fromMessage(messageWithHeader.getPayload());
                        ((PeerConnectionManager) getImpl()).getCurrentState();
                        return true;
                    }

                    // Any type outside -2 and 0 to 7, such as 8, is refused with false.
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * Handles messages that carry a responder. None of the eight calls has a reply, so only
         * control messages of type -1 can succeed here.
         */
        public boolean acceptWithResponder(
                Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader =
                        message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();

                // Here flag 1 is required: validation expects exactly 1, or 5 (1 plus 4) when flag
                // 4 is present.
                int flags = header.hasFlag(4)
                        ? 5
                        : 1;

                if (!header.validateHeader(flags)) return false;
                switch(header.getType()) {
                    // Only interface control messages expect a response.
                    case -1:
                        // The receiver is passed along so the helper can send its control reply
                        // through it.
                        return InterfaceControlMessagesHelper.handleRun(
                                getCore(), MANAGER, messageWithHeader, receiver);
                    // A one-way call's ordinal arriving with a responder is refused rather than
                    // dispatched.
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
     * Payload for onSuspend. It has no fields, so the 8-byte size covers only the struct header.
     */
    public static final class PeerConnectionManagerOnSuspendParams extends Struct {

        public static final int STRUCT_SIZE = 8;
        /**
         * The only layout known here is version 0 at STRUCT_SIZE bytes. decode validates each
         * incoming header against this list.
         */
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] { new DataHeader(STRUCT_SIZE, 0) };
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        /**
         * decode passes in the header's elementsOrVersion, so a decoded instance records the
         * version it arrived with. The no-argument constructor uses 0.
         */
        public PeerConnectionManagerOnSuspendParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public PeerConnectionManagerOnSuspendParams() {
            this(0);
        }

        /**
         * Returns null for a null decoder. The stack depth is raised before reading and lowered in
         * finally, so it is restored even when header validation throws.
         */
        public static PeerConnectionManagerOnSuspendParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader si0 = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                PeerConnectionManagerOnSuspendParams data0 = new PeerConnectionManagerOnSuspendParams(si0.elementsOrVersion);
                return data0;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static PeerConnectionManagerOnSuspendParams fromBuffer(ByteBuffer buffer) {
            // Wraps the raw buffer in a Message with an empty list as the second argument, then
            // decodes it through fromMessage.
            return PeerConnectionManagerOnSuspendParams.fromMessage(new Message(buffer, new ArrayList<>()));
        }

        public static PeerConnectionManagerOnSuspendParams fromMessage(Message message) {
            Decoder decoder = new Decoder(message);
            return decode(decoder);
        }

        public final void encode(Encoder encoder0) {
            // Called even though no fields follow, so the struct header from DEFAULT_STRUCT_INFO
            // is still written. The returned encoder is not needed.
            encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

        }
    }

    /**
     * Payload for onThermalStateChange: 16 bytes, made up of the 8-byte header, the int at offsets
     * 8 to 11, and 4 unused bytes at the end.
     */
    public static final class PeerConnectionManagerOnThermalStateChangeParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] { new DataHeader(STRUCT_SIZE, 0) };
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public int thermalState;

        public PeerConnectionManagerOnThermalStateChangeParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public PeerConnectionManagerOnThermalStateChangeParams() {
            this(0);
        }

        public static PeerConnectionManagerOnThermalStateChangeParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader si0 = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                PeerConnectionManagerOnThermalStateChangeParams data0 = new PeerConnectionManagerOnThermalStateChangeParams(si0.elementsOrVersion);
                // Offset 8 is the first byte after the header and must match the offset used by
                // encode.
                data0.thermalState = decoder0.readInt(8);
                // The value is passed to DeviceThermalState.c and then to DeviceThermalState.b.
                // Their return values are not kept, and thermalState is returned as read.
                DeviceThermalState.c(data0.thermalState);
                DeviceThermalState.b(data0.thermalState);
                return data0;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static PeerConnectionManagerOnThermalStateChangeParams fromBuffer(ByteBuffer buffer) {
            return PeerConnectionManagerOnThermalStateChangeParams.fromMessage(new Message(buffer, new ArrayList<>()));
        }

        public static PeerConnectionManagerOnThermalStateChangeParams fromMessage(Message message) {
            Decoder decoder = new Decoder(message);
            return decode(decoder);
        }

        public final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            // Must stay at offset 8 to match readInt(8) in decode. Moving it would change which
            // bytes the peer reads as the value.
            encoder1.encode(thermalState, 8);

        }
    }

    /**
     * Payload for startEventLog: two ints fill the 8 bytes after the header exactly, since 8 + 4 +
     * 4 = 16.
     */
    public static final class PeerConnectionManagerStartEventLogParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] { new DataHeader(STRUCT_SIZE, 0) };
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public int peerConnectionLocalId;

        public int outputPeriodMs;

        public PeerConnectionManagerStartEventLogParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public PeerConnectionManagerStartEventLogParams() {
            this(0);
        }

        public static PeerConnectionManagerStartEventLogParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader si0 = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                PeerConnectionManagerStartEventLogParams data0 = new PeerConnectionManagerStartEventLogParams(si0.elementsOrVersion);


                // Reads mirror encode: offset 8 holds the id and offset 12 holds the period.
                data0.peerConnectionLocalId =  decoder0.readInt(8)       ;

                data0.outputPeriodMs =  decoder0.readInt(12)       ;


                return data0;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static PeerConnectionManagerStartEventLogParams fromBuffer(ByteBuffer buffer) {
            return PeerConnectionManagerStartEventLogParams.fromMessage(new Message(buffer, new ArrayList<>()));
        }

        public static PeerConnectionManagerStartEventLogParams fromMessage(Message message) {
            Decoder decoder = new Decoder(message);
            return decode(decoder);
        }

        public final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            // The order of the two writes does not matter, but the offsets 8 and 12 must match
            // decode.
            encoder1.encode(peerConnectionLocalId, 8);

            encoder1.encode(outputPeriodMs, 12);

        }
    }

    /**
     * Payload for stopEventLog: the header plus one int at offset 8, within a 16-byte struct.
     */
    public static final class PeerConnectionManagerStopEventLogParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] { new DataHeader(STRUCT_SIZE, 0) };
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public int peerConnectionLocalId;

        public PeerConnectionManagerStopEventLogParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public PeerConnectionManagerStopEventLogParams() {
            this(0);
        }

        public static PeerConnectionManagerStopEventLogParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader si0 = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                PeerConnectionManagerStopEventLogParams data0 = new PeerConnectionManagerStopEventLogParams(si0.elementsOrVersion);


                // Read from offset 8, where encode writes it.
                data0.peerConnectionLocalId =  decoder0.readInt(8)       ;


                return data0;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static PeerConnectionManagerStopEventLogParams fromBuffer(ByteBuffer buffer) {
            return PeerConnectionManagerStopEventLogParams.fromMessage(new Message(buffer, new ArrayList<>()));
        }

        public static PeerConnectionManagerStopEventLogParams fromMessage(Message message) {
            Decoder decoder = new Decoder(message);
            return decode(decoder);
        }

        public final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            encoder1.encode(peerConnectionLocalId, 8);

        }
    }

    /**
     * Payload for startDataChannelLog, laid out like the stopEventLog struct with one int at
     * offset 8 inside 16 bytes.
     */
    public static final class PeerConnectionManagerStartDataChannelLogParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] { new DataHeader(STRUCT_SIZE, 0) };
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public int peerConnectionLocalId;

        public PeerConnectionManagerStartDataChannelLogParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public PeerConnectionManagerStartDataChannelLogParams() {
            this(0);
        }

        public static PeerConnectionManagerStartDataChannelLogParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader si0 = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                PeerConnectionManagerStartDataChannelLogParams data0 = new PeerConnectionManagerStartDataChannelLogParams(si0.elementsOrVersion);


                data0.peerConnectionLocalId =  decoder0.readInt(8)       ;


                return data0;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static PeerConnectionManagerStartDataChannelLogParams fromBuffer(ByteBuffer buffer) {
            return PeerConnectionManagerStartDataChannelLogParams.fromMessage(new Message(buffer, new ArrayList<>()));
        }

        public static PeerConnectionManagerStartDataChannelLogParams fromMessage(Message message) {
            Decoder decoder = new Decoder(message);
            return decode(decoder);
        }

        public final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            encoder1.encode(peerConnectionLocalId, 8);

        }
    }

    /**
     * Payload for stopDataChannelLog, with the same 16-byte one-int layout as the start struct.
     * Only the header ordinal tells the two calls apart.
     */
    public static final class PeerConnectionManagerStopDataChannelLogParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] { new DataHeader(STRUCT_SIZE, 0) };
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public int peerConnectionLocalId;

        public PeerConnectionManagerStopDataChannelLogParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public PeerConnectionManagerStopDataChannelLogParams() {
            this(0);
        }

        public static PeerConnectionManagerStopDataChannelLogParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader si0 = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                PeerConnectionManagerStopDataChannelLogParams data0 = new PeerConnectionManagerStopDataChannelLogParams(si0.elementsOrVersion);


                data0.peerConnectionLocalId =  decoder0.readInt(8)       ;


                return data0;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static PeerConnectionManagerStopDataChannelLogParams fromBuffer(ByteBuffer buffer) {
            return PeerConnectionManagerStopDataChannelLogParams.fromMessage(new Message(buffer, new ArrayList<>()));
        }

        public static PeerConnectionManagerStopDataChannelLogParams fromMessage(Message message) {
            Decoder decoder = new Decoder(message);
            return decode(decoder);
        }

        public final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            encoder1.encode(peerConnectionLocalId, 8);

        }
    }

    /**
     * Empty payload for getStandardStats. Decoding it only checks the 8-byte header.
     */
    public static final class PeerConnectionManagerGetStandardStatsParams extends Struct {

        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] { new DataHeader(STRUCT_SIZE, 0) };
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public PeerConnectionManagerGetStandardStatsParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public PeerConnectionManagerGetStandardStatsParams() {
            this(0);
        }

        public static PeerConnectionManagerGetStandardStatsParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader si0 = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                PeerConnectionManagerGetStandardStatsParams data0 = new PeerConnectionManagerGetStandardStatsParams(si0.elementsOrVersion);
                return data0;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static PeerConnectionManagerGetStandardStatsParams fromBuffer(ByteBuffer buffer) {
            return PeerConnectionManagerGetStandardStatsParams.fromMessage(new Message(buffer, new ArrayList<>()));
        }

        public static PeerConnectionManagerGetStandardStatsParams fromMessage(Message message) {
            Decoder decoder = new Decoder(message);
            return decode(decoder);
        }

        public final void encode(Encoder encoder0) {
            encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

        }
    }

    /**
     * Empty payload for getCurrentState, identical in layout to the other header-only structs. The
     * header ordinal alone identifies the call.
     */
    public static final class PeerConnectionManagerGetCurrentStateParams extends Struct {

        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] { new DataHeader(STRUCT_SIZE, 0) };
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public PeerConnectionManagerGetCurrentStateParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public PeerConnectionManagerGetCurrentStateParams() {
            this(0);
        }

        public static PeerConnectionManagerGetCurrentStateParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader si0 = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                PeerConnectionManagerGetCurrentStateParams data0 = new PeerConnectionManagerGetCurrentStateParams(si0.elementsOrVersion);
                return data0;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static PeerConnectionManagerGetCurrentStateParams fromBuffer(ByteBuffer buffer) {
            return PeerConnectionManagerGetCurrentStateParams.fromMessage(new Message(buffer, new ArrayList<>()));
        }

        public static PeerConnectionManagerGetCurrentStateParams fromMessage(Message message) {
            Decoder decoder = new Decoder(message);
            return decode(decoder);
        }

        public final void encode(Encoder encoder0) {
            // Nothing follows the header, so the returned encoder is ignored.
            encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

        }
    }
}
