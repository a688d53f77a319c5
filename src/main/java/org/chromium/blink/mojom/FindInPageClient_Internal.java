/*
 * Mojo bindings for blink.mojom.FindInPageClient, whose two methods are both one-way. Proxy copies
 * each call's arguments into a params struct and sends it with only an ordinal in the header.
 * Stub.accept validates the header, decodes the struct chosen by that ordinal and calls the same
 * method on the implementation. Neither method has a reply, so acceptWithResponder handles only
 * the -1 interface control message. The ordinal constants and the field offsets used by each
 * struct's encode and decode must agree on both sides.
 */
package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.gfx.mojom.Rect;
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

class FindInPageClient_Internal {
    /**
     * Passed to InterfaceControlMessagesHelper in both Stub methods, so the control handlers see
     * this interface's name and version.
     */
    public static final Interface.Manager<FindInPageClient, FindInPageClient.Proxy> MANAGER =
            new Interface.Manager<FindInPageClient, FindInPageClient.Proxy>() {
                @Override
                public String getName() {
                    return "blink.mojom.FindInPageClient";
                }

                public int getVersion() {
                    return 0;
                }

                @Override
                public FindInPageClient[] buildArray(int size) {
                    return new FindInPageClient[size];
                }

                @Override
                public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
                    return new Proxy(core, messageReceiver);
                }

                @Override
                public Stub buildStub(Core core, FindInPageClient impl) {
                    return new Stub(core, impl);
                }
            };

    /**
     * Ordinals do not follow the interface's declaration order: setNumberOfMatches is 0 and
     * setActiveMatch is 1, and Proxy and Stub must use the same numbers.
     */
    public static final int SET_NUMBER_OF_MATCHES_ID = 0;

    public static final int SET_ACTIVE_MATCH_ID = 1;

    /**
     * Holds no state beyond the handler inherited from Interface.AbstractProxy; each call
     * serializes a new params struct.
     */
    public static final class Proxy extends Interface.AbstractProxy implements FindInPageClient.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void setActiveMatch(int requestId, Rect activeMatchRect, int activeMatchOrdinal,
                int updateType) {
            FindInPageClientSetActiveMatchParams _message =
                    new FindInPageClientSetActiveMatchParams();
            _message.requestId = requestId;
            _message.activeMatchRect = activeMatchRect;
            _message.activeMatchOrdinal = activeMatchOrdinal;
            _message.updateType = updateType;
            // One-way send through accept(), whose header carries only the ordinal, so no response is
            // awaited.
            getProxyHandler()
                    .getMessageReceiver()
                    .accept(_message.serializeWithHeader(
                            getProxyHandler().getCore(), new MessageHeader(SET_ACTIVE_MATCH_ID)));
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }

        @Override
        public void setNumberOfMatches(int requestId, int numberOfMatches, int updateType) {
            FindInPageClientSetNumberOfMatchesParams _message =
                    new FindInPageClientSetNumberOfMatchesParams();
            _message.requestId = requestId;
            _message.numberOfMatches = numberOfMatches;
            _message.updateType = updateType;
            // Same one-way path as setActiveMatch, under ordinal 0.
            getProxyHandler()
                    .getMessageReceiver()
                    .accept(_message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(SET_NUMBER_OF_MATCHES_ID)));
        }
    }

    /**
     * Receiver-side dispatcher that turns incoming messages back into calls on the implementation
     * returned by getImpl().
     */
    public static final class Stub extends Interface.Stub<FindInPageClient> {
        public Stub(Core core, FindInPageClient impl) {
            super(core, impl);
        }

        /**
         * Both interface methods are dispatched here, since Proxy sends them through accept().
         * Ordinals 0 and 1 are decoded and dispatched, and -2 goes to the control helper. Any
         * other type, a header that fails validation, or a payload that fails to decode returns
         * false.
         */
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Expected flags follow flag 4: 4 when it is set, 0 otherwise.
                if (!header.validateHeader(!header.hasFlag(4) ? 0 : 4)) {
                    return false;
                }
                switch (header.getType()) {
                    case SET_NUMBER_OF_MATCHES_ID: {
                        FindInPageClientSetNumberOfMatchesParams data =
                                FindInPageClientSetNumberOfMatchesParams.decodeFromMessage(
                                        messageWithHeader.getPayload());
                        // The implementation gets the decoded ints unchanged; updateType has
                        // already been passed to FindMatchUpdateType.validate in decode().
                        getImpl().setNumberOfMatches(
                                data.requestId, data.numberOfMatches, data.updateType);
                        return true;
                    }
                    case SET_ACTIVE_MATCH_ID: {
                        FindInPageClientSetActiveMatchParams data =
                                FindInPageClientSetActiveMatchParams.decodeFromMessage(
                                        messageWithHeader.getPayload());
                        getImpl().setActiveMatch(data.requestId, data.activeMatchRect,
                                data.activeMatchOrdinal, data.updateType);
                        return true;
                    }
                    // Interface control message without a response.
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(MANAGER, messageWithHeader);
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // Decode failures are printed to standard error and the message is reported as not
                // accepted, so the implementation is not called.
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * Only the -1 control message is answered here; a message with ordinal 0 or 1 sent with a
         * responder returns false, since neither method has a reply.
         */
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Flags 1, or 5 when flag 4 is set, are expected of any message that arrives with
                // a responder.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                switch (header.getType()) {
                    // Interface control message expecting a response.
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(
                                getCore(), MANAGER, messageWithHeader, receiver);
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
     * Request for setNumberOfMatches: three ints at offsets 8, 12 and 16 after the header end at
     * byte 20, so STRUCT_SIZE 24 leaves bytes 20 to 23 unused.
     */
    public static final class FindInPageClientSetNumberOfMatchesParams extends Struct {
        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(24, 0)};
        public static final DataHeader CURRENT_HEADER = VERSIONS[0];
        public int requestId;
        public int numberOfMatches;
        public int updateType;

        public FindInPageClientSetNumberOfMatchesParams() {
            this(0);
        }

        public FindInPageClientSetNumberOfMatchesParams(int version) {
            super(STRUCT_SIZE, version);
        }

        /**
         * Returns null for a null decoder; the stack depth raised before the reads is restored in
         * finally even when a read throws.
         */
        public static FindInPageClientSetNumberOfMatchesParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                FindInPageClientSetNumberOfMatchesParams result =
                        new FindInPageClientSetNumberOfMatchesParams(mainDataHeader.elementsOrVersion);
                result.requestId = decoder0.readInt(8);

                result.numberOfMatches = decoder0.readInt(12);

                result.updateType = decoder0.readInt(16);
                // Only updateType is passed to a check; requestId and numberOfMatches are stored
                // as read.
                FindMatchUpdateType.validate(result.updateType);
                FindMatchUpdateType.toKnownValue(result.updateType);
                return result;
            }

            finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static FindInPageClientSetNumberOfMatchesParams deserialize(ByteBuffer data) {
            return decodeFromMessage(
                    new Message(data, new ArrayList<>()));
        }

        public static FindInPageClientSetNumberOfMatchesParams decodeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * These offsets, 8, 12 and 16, must equal the ones read in decode().
         */
        public final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(CURRENT_HEADER);
            encoder1.encode(requestId, 8);

            encoder1.encode(numberOfMatches, 12);

            encoder1.encode(updateType, 16);
        }
    }

    /**
     * Request for setActiveMatch: requestId at 8, activeMatchOrdinal at 12, the activeMatchRect
     * pointer at 16 and updateType at 24, whose four bytes end at 28 of the 32.
     */
    public static final class FindInPageClientSetActiveMatchParams extends Struct {
        public static final int STRUCT_SIZE = 32;
        public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(32, 0)};
        public static final DataHeader CURRENT_HEADER = VERSIONS[0];
        public int requestId;
        public Rect activeMatchRect;
        public int activeMatchOrdinal;
        public int updateType;

        public FindInPageClientSetActiveMatchParams() {
            this(0);
        }

        public FindInPageClientSetActiveMatchParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public static FindInPageClientSetActiveMatchParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                FindInPageClientSetActiveMatchParams result =
                        new FindInPageClientSetActiveMatchParams(mainDataHeader.elementsOrVersion);
                // Fields are read by offset, not by declaration order: activeMatchOrdinal at 12
                // comes before activeMatchRect at 16 even though it is declared after it.
                result.requestId = decoder0.readInt(8);

                result.activeMatchOrdinal = decoder0.readInt(12);

                // The false flag must match the one passed for activeMatchRect in encode().
                result.activeMatchRect = Rect.f(decoder0.readPointer(16, false));

                result.updateType = decoder0.readInt(24);
                FindMatchUpdateType.validate(result.updateType);
                FindMatchUpdateType.toKnownValue(result.updateType);
                return result;
            }

            finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static FindInPageClientSetActiveMatchParams deserialize(ByteBuffer data) {
            return decodeFromMessage(
                    new Message(data, new ArrayList<>()));
        }

        public static FindInPageClientSetActiveMatchParams decodeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Writes the same four offsets decode() reads; changing one side alone would hand values
         * to the wrong fields.
         */
        public final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(CURRENT_HEADER);
            encoder1.encode(requestId, 8);

            encoder1.encode(activeMatchOrdinal, 12);

            encoder1.encode(activeMatchRect, 16, false);

            encoder1.encode(updateType, 24);
        }
    }
}
