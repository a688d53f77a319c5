/*
 * Binds the P2PTrustedSocketManager mojom interface to Java. The Proxy turns each of its four
 * calls into a params struct tagged with a method ordinal and hands it to a message receiver. The
 * Stub reverses this: it validates the header, decodes the payload chosen by the ordinal and calls
 * the implementation. None of the four methods carries a reply, so the Proxy never waits, the
 * Stub's plain accept path does all method dispatch, and acceptWithResponder only serves interface
 * control requests. The ordinal constants are the contract shared by both sides; changing one on
 * one side only would misroute messages or get them rejected.
 */
package org.chromium.network.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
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

/* package */ class P2pTrustedSocketManager_Internal {

    public P2pTrustedSocketManager_Internal() {}
    /**
     * Factory the bindings use to build a Proxy over a message receiver or a Stub over a local
     * implementation. The Stub also passes it to InterfaceControlMessagesHelper when it handles
     * control messages.
     */
    public static final Interface.Manager<
            P2pTrustedSocketManager, P2pTrustedSocketManager.Proxy> MANAGER =
            new Interface.Manager<P2pTrustedSocketManager, P2pTrustedSocketManager.Proxy>() {
                @Override
                public String getName() {
                    // Wire name of the interface, spelled with "P2P" in capitals unlike the Java
                    // type name. Both ends must use the same string.
                    return "network.mojom.P2PTrustedSocketManager";
                }

                @Override
                public int getVersion() {
                    // Version 0 matches the single version-0 DataHeader that each params struct
                    // below declares.
                    return 0;
                }

                @Override
                public P2pTrustedSocketManager[] buildArray(int size) {
                    return new P2pTrustedSocketManager[size];
                }

                @Override
                public Proxy buildProxy(
                        Core core, MessageReceiverWithResponder messageReceiver) {
                    return new Proxy(core, messageReceiver);
                }

                @Override
                public Stub buildStub(Core core, P2pTrustedSocketManager impl) {
                    return new Stub(core, impl);
                }
            };

    /**
     * Method ordinals carried as the MessageHeader type. The Proxy writes them and the Stub's
     * switch reads them, so each value must stay unique and identical on both sides. The negative
     * types -1 and -2 are used for interface control messages, so method ordinals stay
     * non-negative.
     */
    public static final int START_RTP_DUMP_ORDINAL = 0;

    public static final int STOP_RTP_DUMP_ORDINAL = 1;

    public static final int PAUSE_NETWORK_CHANGE_ORDINAL = 2;

    public static final int RESUME_NETWORK_CHANGE_ORDINAL = 3;

    public static final class Proxy extends Interface.AbstractProxy
            implements P2pTrustedSocketManager.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        /**
         * Copies both direction flags into a fresh params struct and sends it as a one-way
         * message. No reply is expected, so the call gives no confirmation that dumping began.
         */
        @Override
        public void startRtpDump(boolean incoming, boolean outgoing) {
            P2pTrustedSocketManagerStartRtpDumpParams _message =
                    new P2pTrustedSocketManagerStartRtpDumpParams();
            _message.incoming = incoming;
            _message.outgoing = outgoing;
            // The header carries only the ordinal and no flags, so on arrival it takes the 0
            // branch of the Stub's header check in accept.
            getProxyHandler().getMessageReceiver()
                    .accept(_message.serializeWithHeader(getProxyHandler().getCore(),
                              new MessageHeader(START_RTP_DUMP_ORDINAL)));
        }

        @Override
        public void stopRtpDump(boolean incoming, boolean outgoing) {
            // Same one-way shape as startRtpDump: the two flags go into their own params struct
            // under STOP_RTP_DUMP_ORDINAL.
            P2pTrustedSocketManagerStopRtpDumpParams _message =
                    new P2pTrustedSocketManagerStopRtpDumpParams();
            _message.incoming = incoming;
            _message.outgoing = outgoing;
            getProxyHandler().getMessageReceiver()
                    .accept(_message.serializeWithHeader(getProxyHandler().getCore(),
                              new MessageHeader(STOP_RTP_DUMP_ORDINAL)));
        }

        @Override
        public void pauseNetworkChangeNotifications() {
            // The params struct has no fields, so the body is just its 8-byte struct header; the
            // ordinal alone selects the action.
            P2pTrustedSocketManagerPauseNetworkChangeNotificationsParams _message =
                    new P2pTrustedSocketManagerPauseNetworkChangeNotificationsParams();
            getProxyHandler().getMessageReceiver()
                    .accept(_message.serializeWithHeader(getProxyHandler().getCore(),
                              new MessageHeader(PAUSE_NETWORK_CHANGE_ORDINAL)));
        }

        @Override
        public void resumeNetworkChangeNotifications() {
            // Mirror of the pause call under RESUME_NETWORK_CHANGE_ORDINAL; the body again holds
            // only the empty struct's header.
            P2pTrustedSocketManagerResumeNetworkChangeNotificationsParams _message =
                    new P2pTrustedSocketManagerResumeNetworkChangeNotificationsParams();
            getProxyHandler().getMessageReceiver()
                    .accept(_message.serializeWithHeader(getProxyHandler().getCore(),
                              new MessageHeader(RESUME_NETWORK_CHANGE_ORDINAL)));
        }
    }

    /**
     * Receiving side of the pipe. Each accepted message runs the matching implementation method
     * directly inside accept, before accept returns.
     */
    public static final class Stub extends Interface.Stub<P2pTrustedSocketManager> {
        public Stub(Core core, P2pTrustedSocketManager impl) {
            super(core, impl);
        }

        /**
         * Handles messages that expect no reply. It returns true once the implementation method
         * has run. It returns false for a header that fails validation, an unknown ordinal or a
         * payload that fails to decode.
         */
        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Flag 4 marks a sync message; it is the only flag accepted here.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                switch (header.getType()) {
                    // Interface control message: run or close pipe.
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(
                                P2pTrustedSocketManager_Internal.MANAGER, messageWithHeader);
                    // The struct for this ordinal decodes the payload. A payload whose header does
                    // not match throws DeserializationException, which is caught below, so the
                    // implementation is never reached with bad data.
                    case START_RTP_DUMP_ORDINAL: {
                        P2pTrustedSocketManagerStartRtpDumpParams data =
                                P2pTrustedSocketManagerStartRtpDumpParams.deserialize(
                                        messageWithHeader.getPayload());
                        getImpl().startRtpDump(data.incoming, data.outgoing);
                        return true;
                    }
                    case STOP_RTP_DUMP_ORDINAL: {
                        P2pTrustedSocketManagerStopRtpDumpParams data =
                                P2pTrustedSocketManagerStopRtpDumpParams.deserialize(
                                        messageWithHeader.getPayload());
                        getImpl().stopRtpDump(data.incoming, data.outgoing);
                        return true;
                    }
                    // The decoded struct carries no data, but decoding it still checks the
                    // payload's struct header before the implementation is called.
                    case PAUSE_NETWORK_CHANGE_ORDINAL: {
                        P2pTrustedSocketManagerPauseNetworkChangeNotificationsParams data =
                                P2pTrustedSocketManagerPauseNetworkChangeNotificationsParams
                                        .deserialize(messageWithHeader.getPayload());
                        getImpl().pauseNetworkChangeNotifications();
                        return true;
                    }
                    case RESUME_NETWORK_CHANGE_ORDINAL: {
                        P2pTrustedSocketManagerResumeNetworkChangeNotificationsParams data =
                                P2pTrustedSocketManagerResumeNetworkChangeNotificationsParams
                                        .deserialize(messageWithHeader.getPayload());
                        getImpl().resumeNetworkChangeNotifications();
                        return true;
                    }
                    default:
                        return false;
                }
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * Handles messages that expect a reply. No method of this interface replies, so only the
         * run control message is served, and a method ordinal arriving here returns false.
         */
        @Override
        public boolean acceptWithResponder(
                Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Expects-response flag (1), plus the sync flag (4) when present.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                switch (header.getType()) {
                    // Interface control message: run.
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(getCore(),
                                P2pTrustedSocketManager_Internal.MANAGER, messageWithHeader,
                                receiver);
                    default:
                        return false;
                }
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    /**
     * Wire form of startRtpDump's arguments. It is an 8-byte data header followed by one 8-byte
     * body slot whose byte at offset 8 holds the two flags as bits 0 and 1, giving STRUCT_SIZE 16.
     */
    public static final class P2pTrustedSocketManagerStartRtpDumpParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        /**
         * Only version 0 at size 16 is listed; decode checks incoming headers against this list
         * via readAndValidateDataHeader.
         */
        public static final DataHeader[] VERSION_HEADERS = {new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_HEADERS[0];

        public boolean incoming;
        public boolean outgoing;

        public P2pTrustedSocketManagerStartRtpDumpParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public P2pTrustedSocketManagerStartRtpDumpParams() {
            this(0);
        }

        @Override
        public final void encode(Encoder encoder) {
            // Writes the struct's data header. Field offsets passed to encode count from the start
            // of the struct, header included, so 8 is the first body byte.
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            // Both booleans share byte 8: incoming is bit 0 and outgoing is bit 1. decode must
            // read the same byte and bits.
            encoder0.encode(this.incoming, 8, 0);
            encoder0.encode(this.outgoing, 8, 1);
        }

        /**
         * Wraps a raw payload in a Message with an empty handle list, since these params hold no
         * handles.
         */
        public static P2pTrustedSocketManagerStartRtpDumpParams deserialize(ByteBuffer buf) {
            return deserialize(new Message(
                    buf, new ArrayList<org.chromium.mojo.system.Handle>()));
        }

        public static P2pTrustedSocketManagerStartRtpDumpParams deserialize(Message message) {
            return P2pTrustedSocketManagerStartRtpDumpParams.decode(new Decoder(message));
        }

        @SuppressWarnings("unchecked")
        public static P2pTrustedSocketManagerStartRtpDumpParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                P2pTrustedSocketManagerStartRtpDumpParams result =
                        new P2pTrustedSocketManagerStartRtpDumpParams(
                                decoder0.readAndValidateDataHeader(VERSION_HEADERS)
                                        .elementsOrVersion);
                result.incoming = decoder0.readBoolean(8, 0);
                result.outgoing = decoder0.readBoolean(8, 1);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }
    }

    /**
     * Same 16-byte layout as the start params, with incoming and outgoing in bits 0 and 1 of byte
     * 8.
     */
    public static final class P2pTrustedSocketManagerStopRtpDumpParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_HEADERS = {new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_HEADERS[0];

        public boolean incoming;
        public boolean outgoing;

        public P2pTrustedSocketManagerStopRtpDumpParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public P2pTrustedSocketManagerStopRtpDumpParams() {
            this(0);
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.incoming, 8, 0);
            encoder0.encode(this.outgoing, 8, 1);
        }

        public static P2pTrustedSocketManagerStopRtpDumpParams deserialize(ByteBuffer buf) {
            return deserialize(new Message(
                    buf, new ArrayList<org.chromium.mojo.system.Handle>()));
        }

        public static P2pTrustedSocketManagerStopRtpDumpParams deserialize(Message message) {
            return P2pTrustedSocketManagerStopRtpDumpParams.decode(new Decoder(message));
        }

        @SuppressWarnings("unchecked")
        public static P2pTrustedSocketManagerStopRtpDumpParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                P2pTrustedSocketManagerStopRtpDumpParams result =
                        new P2pTrustedSocketManagerStopRtpDumpParams(
                                decoder0.readAndValidateDataHeader(VERSION_HEADERS)
                                        .elementsOrVersion);
                result.incoming = decoder0.readBoolean(8, 0);
                result.outgoing = decoder0.readBoolean(8, 1);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }
    }

    /**
     * A struct with no fields: STRUCT_SIZE 8 is the data header alone.
     */
    public static final class P2pTrustedSocketManagerPauseNetworkChangeNotificationsParams extends Struct {

        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSION_HEADERS = {new DataHeader(8, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_HEADERS[0];

        public P2pTrustedSocketManagerPauseNetworkChangeNotificationsParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public P2pTrustedSocketManagerPauseNetworkChangeNotificationsParams() {
            this(0);
        }

        @Override
        public final void encode(Encoder encoder) {
            // Called only to emit the 8-byte header, which is the whole encoding; decode expects
            // exactly that header.
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }

        public static P2pTrustedSocketManagerPauseNetworkChangeNotificationsParams deserialize(
                ByteBuffer buf) {
            return deserialize(new Message(
                    buf, new ArrayList<org.chromium.mojo.system.Handle>()));
        }

        public static P2pTrustedSocketManagerPauseNetworkChangeNotificationsParams deserialize(
                Message message) {
            return P2pTrustedSocketManagerPauseNetworkChangeNotificationsParams.decode(
                    new Decoder(message));
        }

        @SuppressWarnings("unchecked")
        public static P2pTrustedSocketManagerPauseNetworkChangeNotificationsParams decode(
                Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                // Only the header is read and checked against the 8-byte version-0 layout; there
                // is nothing else to decode.
                P2pTrustedSocketManagerPauseNetworkChangeNotificationsParams result =
                        new P2pTrustedSocketManagerPauseNetworkChangeNotificationsParams(
                                decoder0.readAndValidateDataHeader(VERSION_HEADERS)
                                        .elementsOrVersion);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }
    }

    /**
     * Mirrors the pause params: an empty struct whose 8-byte header is its entire encoding.
     */
    public static final class P2pTrustedSocketManagerResumeNetworkChangeNotificationsParams extends Struct {

        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSION_HEADERS = {new DataHeader(8, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_HEADERS[0];

        public P2pTrustedSocketManagerResumeNetworkChangeNotificationsParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public P2pTrustedSocketManagerResumeNetworkChangeNotificationsParams() {
            this(0);
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }

        public static P2pTrustedSocketManagerResumeNetworkChangeNotificationsParams deserialize(
                ByteBuffer buf) {
            return deserialize(new Message(
                    buf, new ArrayList<org.chromium.mojo.system.Handle>()));
        }

        public static P2pTrustedSocketManagerResumeNetworkChangeNotificationsParams deserialize(
                Message message) {
            return P2pTrustedSocketManagerResumeNetworkChangeNotificationsParams.decode(
                    new Decoder(message));
        }

        @SuppressWarnings("unchecked")
        public static P2pTrustedSocketManagerResumeNetworkChangeNotificationsParams decode(
                Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                P2pTrustedSocketManagerResumeNetworkChangeNotificationsParams result =
                        new P2pTrustedSocketManagerResumeNetworkChangeNotificationsParams(
                                decoder0.readAndValidateDataHeader(VERSION_HEADERS)
                                        .elementsOrVersion);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }
    }
}
