/*
 * Binds the blink.mojom.PrivateAggregationHost interface to Mojo messages. The Proxy turns each of
 * three one-way calls into a params struct and serializes it behind a MessageHeader whose type is
 * that call's ordinal. It then hands the message to the proxy handler's receiver. The Stub
 * reverses this: it reads the header type, checks the flags, deserializes the matching params
 * struct and invokes the implementation, and no method produces a reply. MANAGER builds both sides
 * on request and is also given to the control-message helper. Each params struct's encode and
 * decode must use the same offsets and nullability flags, or the two ends disagree about the
 * payload.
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

class PrivateAggregationHost_Internal {
    /**
     * Factory and descriptor for this interface: the bindings call buildProxy for the sending side
     * and buildStub for the receiving side, and the same object is handed to
     * InterfaceControlMessagesHelper from both Stub entry points.
     */
    public static final Interface.Manager<PrivateAggregationHost, PrivateAggregationHost.Proxy>
            MANAGER =
                    new Interface.Manager<PrivateAggregationHost, PrivateAggregationHost.Proxy>() {
                        @Override
                        public String getName() {
                            return "blink.mojom.PrivateAggregationHost";
                        }

                        // The interface version is fixed at 0.
                        public int getVersion() {
                            return 0;
                        }

                        @Override
                        public Proxy buildProxy(
                                Core core, MessageReceiverWithResponder receiver) {
                            return new Proxy(core, receiver);
                        }

                        @Override
                        public PrivateAggregationHost[] buildArray(int size) {
                            return new PrivateAggregationHost[size];
                        }

                        @Override
                        public Stub buildStub(Core core, PrivateAggregationHost impl) {
                            return new Stub(core, impl);
                        }
                    };

    /**
     * Message type numbers that Proxy writes into each MessageHeader and Stub.accept switches on;
     * sender and receiver must use the same values for a call to reach the right method.
     */
    public static final int CONTRIBUTE_TO_HISTOGRAM_ORDINAL = 0;
    public static final int CONTRIBUTE_TO_HISTOGRAM_ON_EVENT_ORDINAL = 1;
    public static final int ENABLE_DEBUG_MODE_ORDINAL = 2;

    public PrivateAggregationHost_Internal() {}

    public static final class Proxy extends Interface.AbstractProxy implements PrivateAggregationHost.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder receiver) {
            super(core, receiver);
        }

        @Override
        public void contributeHistograms(AggregatableReportHistogramContribution[] contributions) {
            // The caller's array is stored as-is, then serializeWithHeader encodes it together
            // with a header carrying ordinal 0. The message goes through accept without a
            // responder, so no reply is awaited.
            PrivateAggregationHostContributeToHistogramParams _message =
                    new PrivateAggregationHostContributeToHistogramParams();

            _message.contributions = contributions;

            ((MessageReceiver) getProxyHandler().getMessageReceiver())
                    .accept(
                            _message.serializeWithHeader(getProxyHandler().getCore(),
                                            new MessageHeader(CONTRIBUTE_TO_HISTOGRAM_ORDINAL)));
        }

        @Override
        public void contributeHistogram(
                int errorEvent, AggregatableReportHistogramContribution[] contributions) {
            // errorEvent is stored unchecked here; only the receiving side's decode passes it
            // through PrivateAggregationErrorEvent before use.
            PrivateAggregationHostContributeToHistogramOnEventParams _message =
                    new PrivateAggregationHostContributeToHistogramOnEventParams();

            _message.errorEvent = errorEvent;

            _message.contributions = contributions;

            ((MessageReceiver) getProxyHandler().getMessageReceiver())
                    .accept(
                            _message.serializeWithHeader(getProxyHandler().getCore(),
                                            new MessageHeader(
                                                    CONTRIBUTE_TO_HISTOGRAM_ON_EVENT_ORDINAL)));
        }

        @Override
        public void addDebugKey(DebugKey debugKey) {
            // Sends ordinal 2 with the debug key as its only field; the key's pointer is encoded
            // as nullable, so null is allowed.
            PrivateAggregationHostEnableDebugModeParams _message =
                    new PrivateAggregationHostEnableDebugModeParams();

            _message.debugKey = debugKey;

            ((MessageReceiver) getProxyHandler().getMessageReceiver())
                    .accept(_message.serializeWithHeader(getProxyHandler().getCore(),
                                    new MessageHeader(ENABLE_DEBUG_MODE_ORDINAL)));
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }

    /**
     * Receiving side: turns each incoming message back into a params struct and calls the wrapped
     * implementation with its fields.
     */
    public static final class Stub extends Interface.Stub<PrivateAggregationHost> {
        public Stub(Core core, PrivateAggregationHost impl) {
            super(core, impl);
        }

        public boolean accept(Message message) {
            try {
                // Parses the header so its type and flags can drive dispatch.
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();

                // isSync chooses the flags value handed to validateHeader, 4 for sync messages and
                // 0 otherwise; a failed check returns false without calling the implementation.
                boolean isSync = header.hasFlag(4);
                switch (header.getType()) {
                    case -2:
                        {
                            if (!header.validateHeader(isSync ? 4 : 0))
                                return false;
                            // Interface control message, handled by the bindings helper.
                            return InterfaceControlMessagesHelper.handleRunOrClosePipe(MANAGER, messageWithHeader);
                        }
                    // Each method case validates the header before deserializing, so a message
                    // with wrong flags never reaches the params decoder.
                    case CONTRIBUTE_TO_HISTOGRAM_ORDINAL:
                        {
                            if (!header.validateHeader(isSync ? 4 : 0))
                                return false;
                            PrivateAggregationHostContributeToHistogramParams data =
                                    PrivateAggregationHostContributeToHistogramParams.deserialize(
                                            messageWithHeader.getPayload());

                            ((PrivateAggregationHost) getImpl())
                                    .contributeHistograms(data.contributions);
                            // true tells the caller the message was consumed.
                            return true;
                        }
                    case CONTRIBUTE_TO_HISTOGRAM_ON_EVENT_ORDINAL:
                        {
                            if (!header.validateHeader(isSync ? 4 : 0))
                                return false;
                            // By the time this returns, data.errorEvent has already been validated
                            // and normalized inside decode.
                            PrivateAggregationHostContributeToHistogramOnEventParams data =
                                    PrivateAggregationHostContributeToHistogramOnEventParams
                                            .deserialize(messageWithHeader.getPayload());

                            ((PrivateAggregationHost) getImpl())
                                    .contributeHistogram(
                                            data.errorEvent, data.contributions);
                            return true;
                        }
                    case ENABLE_DEBUG_MODE_ORDINAL:
                        {
                            if (!header.validateHeader(isSync ? 4 : 0))
                                return false;
                            PrivateAggregationHostEnableDebugModeParams data =
                                    PrivateAggregationHostEnableDebugModeParams.deserialize(
                                            messageWithHeader.getPayload());

                            ((PrivateAggregationHost) getImpl()).addDebugKey(data.debugKey);
                            return true;
                        }
                    // Unknown types, including -1, which only acceptWithResponder handles, are
                    // refused.
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // A malformed payload is logged and reported as not accepted, instead of the
                // exception reaching the caller.
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * Handles messages that carry a responder. Unlike accept, the header check runs once before
         * the switch. None of the three methods has a reply, so every method ordinal arriving here
         * returns false.
         */
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();

                boolean isSync = header.hasFlag(4);
                // The responder path checks for 5 or 1, which is the same sync bit as in accept
                // plus 1, instead of accept's 4 or 0.
                if (!header.validateHeader(isSync ? 5 : 1)) {
                    return false;
                }
                // Only the interface control message expects a response here.
                switch (header.getType()) {
                    case -1:
                        {
                            return InterfaceControlMessagesHelper.handleRun(
                                    getCore(), MANAGER, messageWithHeader, receiver);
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

    /**
     * Payload for ordinal 0: one pointer to an array of contribution pointers.
     */
    public static final class PrivateAggregationHostContributeToHistogramParams extends Struct {
        /**
         * 16 bytes: the 8-byte struct header plus one 8-byte pointer at offset 8.
         */
        public static final int STRUCT_SIZE = 16;
        /**
         * Only version 0 is listed, so readAndValidateDataHeader checks incoming headers against
         * this single size and version pair.
         */
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public AggregatableReportHistogramContribution[] contributions;

        public PrivateAggregationHostContributeToHistogramParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public PrivateAggregationHostContributeToHistogramParams() {
            this(0);
        }

        /**
         * Wraps a raw buffer as a Message with an empty handle list before decoding.
         */
        public static PrivateAggregationHostContributeToHistogramParams deserialize(
                ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static PrivateAggregationHostContributeToHistogramParams deserialize(
                Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Returns null for a null decoder; otherwise it reads the struct header, then the array
         * pointer, then each element in turn.
         */
        public static PrivateAggregationHostContributeToHistogramParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            // Depth is raised for this nesting level and lowered in finally, so it stays balanced
            // even when a read throws.
            decoder0.increaseStackDepth();
            PrivateAggregationHostContributeToHistogramParams result;
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);

                // The result keeps the version read from the wire header.
                result = new PrivateAggregationHostContributeToHistogramParams(mainDataHeader.elementsOrVersion);

                // The array pointer is read as non-nullable.
                Decoder decoder1 = decoder0.readPointer(8, false);
                {
                    DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                    result.contributions =
                            new AggregatableReportHistogramContribution[si1.elementsOrVersion];
                    for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                        // Element i's pointer sits at 8 + 8*i, past the 8 bytes before index 0;
                        // for i = 2 that is offset 24.
                        Decoder decoder2 = decoder1.readPointer(8 + ((8 * i1)), false);
                        result.contributions[i1] = AggregatableReportHistogramContribution.decode(decoder2);
                    }
                }
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        /**
         * Mirror of decode: it writes the same offsets decode reads, so the receiver rebuilds
         * exactly what was sent.
         */
        public final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            // A null array is written as a null pointer at offset 8.
            if (contributions == null) {
                encoder1.encodeNullPointer(8, false);
            } else {
                // Allocates the pointer array and returns an encoder positioned on it; elements
                // then go to the same 8 + 8*i offsets that decode reads.
                Encoder encoder2 = encoder1.encodePointerArray(contributions.length, 8, -1);
                for (int i0 = 0; i0 < contributions.length; ++i0) {
                    encoder2.encode(contributions[i0], 8 + ((8 * i0)), false);
                }
            }
        }
    }

    /**
     * Payload for ordinal 1: an int error event followed by the contribution array.
     */
    public static final class PrivateAggregationHostContributeToHistogramOnEventParams extends Struct {
        /**
         * 24 bytes: the 8-byte header, the int at offset 8 padded out to 8 bytes, and the array
         * pointer at offset 16.
         */
        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(24, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public int errorEvent;
        public AggregatableReportHistogramContribution[] contributions;

        public PrivateAggregationHostContributeToHistogramOnEventParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public PrivateAggregationHostContributeToHistogramOnEventParams() {
            this(0);
        }

        public static PrivateAggregationHostContributeToHistogramOnEventParams deserialize(
                ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static PrivateAggregationHostContributeToHistogramOnEventParams deserialize(
                Message message) {
            return decode(new Decoder(message));
        }

        public static PrivateAggregationHostContributeToHistogramOnEventParams decode(
                Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            PrivateAggregationHostContributeToHistogramOnEventParams result;
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);

                result =
                        new PrivateAggregationHostContributeToHistogramOnEventParams(mainDataHeader.elementsOrVersion);

                // The raw int is checked by validate and then replaced with toKnownValue's result,
                // so the implementation receives the normalized value, not the raw wire value.
                result.errorEvent = decoder0.readInt(8);
                PrivateAggregationErrorEvent.validate(result.errorEvent);
                result.errorEvent = PrivateAggregationErrorEvent.toKnownValue(result.errorEvent);

                // The array pointer sits at 16, after the padded int; its elements are read
                // exactly as in the ordinal-0 struct.
                Decoder decoder1 = decoder0.readPointer(16, false);
                {
                    DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                    result.contributions =
                            new AggregatableReportHistogramContribution[si1.elementsOrVersion];
                    for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                        Decoder decoder2 = decoder1.readPointer(8 + ((8 * i1)), false);
                        result.contributions[i1] = AggregatableReportHistogramContribution.decode(decoder2);
                    }
                }
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        public final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            // Writes the int at 8 and the pointer at 16, matching decode's offsets.
            encoder1.encode(errorEvent, 8);

            if (contributions == null) {
                encoder1.encodeNullPointer(16, false);
            } else {
                Encoder encoder2 = encoder1.encodePointerArray(contributions.length, 16, -1);
                for (int i0 = 0; i0 < contributions.length; ++i0) {
                    encoder2.encode(contributions[i0], 8 + ((8 * i0)), false);
                }
            }
        }
    }

    /**
     * Payload for ordinal 2: a single DebugKey pointer at offset 8.
     */
    public static final class PrivateAggregationHostEnableDebugModeParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public DebugKey debugKey;

        public PrivateAggregationHostEnableDebugModeParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public PrivateAggregationHostEnableDebugModeParams() {
            this(0);
        }

        public static PrivateAggregationHostEnableDebugModeParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static PrivateAggregationHostEnableDebugModeParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static PrivateAggregationHostEnableDebugModeParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            PrivateAggregationHostEnableDebugModeParams result;
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);

                result = new PrivateAggregationHostEnableDebugModeParams(mainDataHeader.elementsOrVersion);

                // Read as nullable, matching encode's true flag, so a message without a key still
                // decodes.
                Decoder decoder1 = decoder0.readPointer(8, true);
                result.debugKey = DebugKey.decode(decoder1);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        public final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            encoder1.encode(debugKey, 8, true);
        }
    }
}
