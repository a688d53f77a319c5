/*
 * Carries calls of the PeerConnectionTrackerHost interface over a message pipe, encoding them on
 * the sending side and decoding them on the receiving side. Proxy turns each of its thirteen
 * one-way calls into a params struct and serializes it behind a MessageHeader whose type is that
 * call's ordinal. It then hands the message to its receiver without waiting for a reply. Stub
 * validates each incoming header, picks the params class by the header type, decodes the payload
 * and calls the matching method on the implementation. Each params struct's encode and decode must
 * use identical offsets, and both ends must keep the same ordinals, or messages fail to decode or
 * reach the wrong method.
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
import org.chromium.mojo_base.mojom.ListValue;

/**
 * Holds only static members: the manager, the ordinal table, the Stub and Proxy, and one params
 * struct per interface method.
 */
class PeerConnectionTrackerHost_Internal {
    /**
     * Bundles the interface's name and version with factories for Proxy, Stub and arrays. Stub
     * hands this same object to the control-message helper, so control messages are answered
     * against this interface's name and version.
     */
    public static final Interface.Manager<PeerConnectionTrackerHost, PeerConnectionTrackerHost.Proxy> MANAGER = new Interface.Manager<PeerConnectionTrackerHost, PeerConnectionTrackerHost.Proxy>() {
        @Override
        public String getName() {
            // Passed unchanged to the bindings library as the interface's identifier. Keep it
            // identical to the name the remote end uses for the same interface.
            return "blink.mojom.PeerConnectionTrackerHost";
        }
        @Override
        public int getVersion() {
            // Version 0 matches the single version 0 entry in every params struct's VERSION_ARRAY.
            return 0;
        }
        @Override
        public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
            // Wraps the given receiver, so every Proxy call ends up in that receiver's accept.
            return new Proxy(core, messageReceiver);
        }
        @Override
        public Stub buildStub(Core core, PeerConnectionTrackerHost impl) {
            // The Stub keeps impl and returns it from getImpl() when it dispatches decoded calls.
            return new Stub(core, impl);
        }
        @Override
        public PeerConnectionTrackerHost[] buildArray(int size) {
            // Returns an array of the requested length whose slots are all null.
            return new PeerConnectionTrackerHost[size];
        }
    };

    /**
     * Proxy writes each ordinal into the MessageHeader type, and Stub's switch reads it back to
     * choose the params class and method. Values 0 through 12 are all taken, so changing one on
     * only one end reroutes calls.
     */
    public static final int METHOD_ADD_PEER_CONNECTION_ORDINAL = 0;

    /**
     * Messages of type 1 carry only an int lid and are dispatched to removePeerConnection.
     */
    public static final int METHOD_REMOVE_PEER_CONNECTION_ORDINAL = 1;

    /**
     * Type 2 carries a lid plus two strings and goes to updatePeerConnection.
     */
    public static final int METHOD_UPDATE_PEER_CONNECTION_ORDINAL = 2;

    /**
     * Both Proxy and Stub use this ordinal for onPeerConnectionSessionIdSet, so the constant name
     * and the method name differ.
     */
    public static final int METHOD_SET_SESSION_ID_ORDINAL = 3;

    /**
     * getUserMedia and getDisplayMedia (7) share one wire layout. Only this ordinal tells the Stub
     * which of the two to call.
     */
    public static final int METHOD_GET_USER_MEDIA_ORDINAL = 4;

    /**
     * The success calls for user media (5) and display media (8) also share a layout and differ
     * only in ordinal.
     */
    public static final int METHOD_GET_USER_MEDIA_SUCCESS_ORDINAL = 5;

    /**
     * The failure calls 6 and 9 likewise share a layout of request id, error and message.
     */
    public static final int METHOD_GET_USER_MEDIA_FAILURE_ORDINAL = 6;

    /**
     * Type 7 is dispatched to getDisplayMedia with the same five arguments as getUserMedia.
     */
    public static final int METHOD_GET_DISPLAY_MEDIA_ORDINAL = 7;

    /**
     * Type 8 goes to getDisplayMediaSuccess.
     */
    public static final int METHOD_GET_DISPLAY_MEDIA_SUCCESS_ORDINAL = 8;

    /**
     * Type 9 goes to getDisplayMediaFailure.
     */
    public static final int METHOD_GET_DISPLAY_MEDIA_FAILURE_ORDINAL = 9;

    /**
     * Types 10 and 11 both carry a lid and a byte array. Swapping them would send event-log bytes
     * to the data-channel writer and the reverse.
     */
    public static final int METHOD_WEBRTC_EVENT_LOG_WRITE_ORDINAL = 10;

    /**
     * Type 11 goes to webRtcDataChannelLogWrite.
     */
    public static final int METHOD_WEBRTC_DATA_CHANNEL_LOG_WRITE_ORDINAL = 11;

    /**
     * Type 12 is the highest ordinal in use and carries a ListValue to addStandardStats.
     */
    public static final int METHOD_ADD_STANDARD_STATS_ORDINAL = 12;

    /**
     * Receiving side: turns incoming messages into calls on the implementation from getImpl(). A
     * false return tells the caller the message was not handled.
     */
    public static final class Stub extends Interface.Stub<PeerConnectionTrackerHost> {
        /**
         * impl receives every decoded call made through accept.
         */
        public Stub(Core core, PeerConnectionTrackerHost impl) {
            super(core, impl);
        }

        /**
         * Handles messages that expect no reply. It returns true after the implementation method
         * returns, and false for a bad header, an unknown type or a payload that fails to decode.
         */
        @Override
        public boolean accept(Message message) {
            try {
                // The service-message view exposes the header and the payload that follows it
                // separately.
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The expected flags copy bit 4 from the header itself, so that bit is accepted
                // either way and only the remaining bits are checked. Here they must be 0;
                // acceptWithResponder instead requires bit 1.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                // Types 0 to 12 dispatch to interface methods. The negative type is a control
                // message. Any other type falls to default.
                switch(header.getType()) {
                    // Interface control messages are handled by the shared helper.
                    case -2:
                        // The helper's own boolean becomes this method's result.
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(MANAGER, messageWithHeader);
                    case METHOD_ADD_PEER_CONNECTION_ORDINAL: {
                        // If the payload is malformed, deserialize throws
                        // DeserializationException, which the catch below turns into false before
                        // the implementation is called.
                        PeerConnectionTrackerHostAddPeerConnectionParams data =
                                PeerConnectionTrackerHostAddPeerConnectionParams.deserialize(messageWithHeader.getPayload());
                        // The implementation runs synchronously on the calling thread. Only
                        // DeserializationException is caught here, so anything else the
                        // implementation throws propagates out of accept.
                        getImpl().addPeerConnection(data.info);
                        return true;
                    }
                    case METHOD_REMOVE_PEER_CONNECTION_ORDINAL: {
                        PeerConnectionTrackerHostRemovePeerConnectionParams data =
                                PeerConnectionTrackerHostRemovePeerConnectionParams.deserialize(messageWithHeader.getPayload());
                        // Only the lid is decoded; the struct has no other fields.
                        getImpl().removePeerConnection(data.lid);
                        return true;
                    }
                    case METHOD_UPDATE_PEER_CONNECTION_ORDINAL: {
                        PeerConnectionTrackerHostUpdatePeerConnectionParams data =
                                PeerConnectionTrackerHostUpdatePeerConnectionParams.deserialize(messageWithHeader.getPayload());
                        // Arguments are passed in wire order: lid at offset 8, type at 16, value
                        // at 24.
                        getImpl().updatePeerConnection(data.lid, data.type, data.value);
                        return true;
                    }
                    case METHOD_SET_SESSION_ID_ORDINAL: {
                        PeerConnectionTrackerHostOnPeerConnectionSessionIdSetParams data =
                                PeerConnectionTrackerHostOnPeerConnectionSessionIdSetParams.deserialize(messageWithHeader.getPayload());
                        // Ordinal 3 is routed to onPeerConnectionSessionIdSet, the same method the
                        // Proxy sends it from.
                        getImpl().onPeerConnectionSessionIdSet(data.lid, data.sessionId);
                        return true;
                    }
                    case METHOD_GET_USER_MEDIA_ORDINAL: {
                        PeerConnectionTrackerHostGetUserMediaParams data =
                                PeerConnectionTrackerHostGetUserMediaParams.deserialize(messageWithHeader.getPayload());
                        // The two booleans come from bits 0 and 1 of byte 12 of the payload, as
                        // decoded by the params class.
                        getImpl().getUserMedia(data.requestId, data.audio, data.video, data.audioConstraints, data.videoConstraints);
                        return true;
                    }
                    case METHOD_GET_USER_MEDIA_SUCCESS_ORDINAL: {
                        PeerConnectionTrackerHostGetUserMediaSuccessParams data =
                                PeerConnectionTrackerHostGetUserMediaSuccessParams.deserialize(messageWithHeader.getPayload());
                        // streamId and both track-info strings were decoded as non-nullable, so
                        // the implementation receives non-null strings.
                        getImpl().getUserMediaSuccess(data.requestId, data.streamId, data.audioTrackInfo, data.videoTrackInfo);
                        return true;
                    }
                    case METHOD_GET_USER_MEDIA_FAILURE_ORDINAL: {
                        PeerConnectionTrackerHostGetUserMediaFailureParams data =
                                PeerConnectionTrackerHostGetUserMediaFailureParams.deserialize(messageWithHeader.getPayload());
                        // requestId lets the implementation pair this failure with an earlier
                        // getUserMedia call carrying the same id.
                        getImpl().getUserMediaFailure(data.requestId, data.error, data.errorMessage);
                        return true;
                    }
                    case METHOD_GET_DISPLAY_MEDIA_ORDINAL: {
                        PeerConnectionTrackerHostGetDisplayMediaParams data =
                                PeerConnectionTrackerHostGetDisplayMediaParams.deserialize(messageWithHeader.getPayload());
                        // Same argument list as getUserMedia, but a different params class and
                        // method chosen by ordinal 7.
                        getImpl().getDisplayMedia(data.requestId, data.audio, data.video, data.audioConstraints, data.videoConstraints);
                        return true;
                    }
                    case METHOD_GET_DISPLAY_MEDIA_SUCCESS_ORDINAL: {
                        PeerConnectionTrackerHostGetDisplayMediaSuccessParams data =
                                PeerConnectionTrackerHostGetDisplayMediaSuccessParams.deserialize(messageWithHeader.getPayload());
                        // Decoded fields are passed in the same order as for getUserMediaSuccess.
                        getImpl().getDisplayMediaSuccess(data.requestId, data.streamId, data.audioTrackInfo, data.videoTrackInfo);
                        return true;
                    }
                    case METHOD_GET_DISPLAY_MEDIA_FAILURE_ORDINAL: {
                        PeerConnectionTrackerHostGetDisplayMediaFailureParams data =
                                PeerConnectionTrackerHostGetDisplayMediaFailureParams.deserialize(messageWithHeader.getPayload());
                        // error and errorMessage are decoded as non-nullable strings.
                        getImpl().getDisplayMediaFailure(data.requestId, data.error, data.errorMessage);
                        return true;
                    }
                    case METHOD_WEBRTC_EVENT_LOG_WRITE_ORDINAL: {
                        PeerConnectionTrackerHostWebRtcEventLogWriteParams data =
                                PeerConnectionTrackerHostWebRtcEventLogWriteParams.deserialize(messageWithHeader.getPayload());
                        // output is the byte array decoded from the pointer at offset 16.
                        getImpl().webRtcEventLogWrite(data.lid, data.output);
                        return true;
                    }
                    case METHOD_WEBRTC_DATA_CHANNEL_LOG_WRITE_ORDINAL: {
                        PeerConnectionTrackerHostWebRtcDataChannelLogWriteParams data =
                                PeerConnectionTrackerHostWebRtcDataChannelLogWriteParams.deserialize(messageWithHeader.getPayload());
                        // Same layout as the event-log case, handed to the data-channel writer
                        // instead.
                        getImpl().webRtcDataChannelLogWrite(data.lid, data.output);
                        return true;
                    }
                    case METHOD_ADD_STANDARD_STATS_ORDINAL: {
                        PeerConnectionTrackerHostAddStandardStatsParams data =
                                PeerConnectionTrackerHostAddStandardStatsParams.deserialize(messageWithHeader.getPayload());
                        // value is the ListValue struct decoded from the pointer at offset 16.
                        getImpl().addStandardStats(data.lid, data.value);
                        return true;
                    }
                    default:
                        // Unknown types are rejected here, and so is the control type that expects
                        // a response, because accept has no receiver to reply through.
                        return false;
                }
            } catch (DeserializationException e) {
                // The error is printed to standard error, and the false return leaves any further
                // handling to the caller.
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * Handles messages that expect a reply. Only the control-message helper can answer here.
         */
        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Unlike accept, the expected flags always include bit 1, and bit 4 is again
                // mirrored from the header.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                switch(header.getType()) {
                    // Only interface control messages expect a response.
                    case -1:
                        // getCore() and receiver are given to the helper so it can build and send
                        // the response itself.
                        return InterfaceControlMessagesHelper.handleRun(getCore(), MANAGER, messageWithHeader, receiver);
                    default:
                        // All thirteen interface methods are one-way. If one of their ordinals
                        // arrives with a responder, the message is rejected here.
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    /**
     * Sending side: each method fills a fresh params struct, serializes it with a header carrying
     * that method's ordinal, and passes it to the handler's receiver. No method waits for or
     * returns a reply.
     */
    public static final class Proxy extends Interface.AbstractProxy implements PeerConnectionTrackerHost.Proxy {
        /**
         * messageReceiver becomes the destination of every call, reached through
         * getProxyHandler().
         */
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void onPeerConnectionSessionIdSet(int lid, String sessionId) {
            // A new struct per call means concurrent calls do not share field state.
            PeerConnectionTrackerHostOnPeerConnectionSessionIdSetParams _message = new PeerConnectionTrackerHostOnPeerConnectionSessionIdSetParams();
            _message.lid = lid;
            // sessionId is encoded as non-nullable at offset 16, so callers must pass a non-null
            // string.
            _message.sessionId = sessionId;
            // The header's type is ordinal 3, which Stub maps back to
            // onPeerConnectionSessionIdSet. The core is passed so serialization can use it.
            getProxyHandler().getMessageReceiver().accept(
                _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(METHOD_SET_SESSION_ID_ORDINAL)));
        }


        @Override
        public void getUserMediaFailure(int requestId, String error, String errorMessage) {
            // The layout is identical to getDisplayMediaFailure; only the ordinal in the header
            // below tells them apart.
            PeerConnectionTrackerHostGetUserMediaFailureParams _message = new PeerConnectionTrackerHostGetUserMediaFailureParams();
            _message.requestId = requestId;
            // error and errorMessage are both encoded as non-nullable strings and must not be
            // null.
            _message.error = error;
            _message.errorMessage = errorMessage;
            getProxyHandler().getMessageReceiver().accept(
                _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(METHOD_GET_USER_MEDIA_FAILURE_ORDINAL)));
        }


        @Override
        public void removePeerConnection(int lid) {
            // Holds only the lid, giving a 16-byte struct.
            PeerConnectionTrackerHostRemovePeerConnectionParams _message = new PeerConnectionTrackerHostRemovePeerConnectionParams();
            _message.lid = lid;
            // Sent with ordinal 1 and no responder.
            getProxyHandler().getMessageReceiver().accept(
                _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(METHOD_REMOVE_PEER_CONNECTION_ORDINAL)));
        }


        @Override
        public void updatePeerConnection(int lid, String type, String value) {
            // type and value are encoded as non-nullable strings at offsets 16 and 24, so neither
            // may be null.
            PeerConnectionTrackerHostUpdatePeerConnectionParams _message = new PeerConnectionTrackerHostUpdatePeerConnectionParams();
            _message.lid = lid;
            _message.type = type;
            _message.value = value;
            // Ordinal 2 routes this to updatePeerConnection on the receiving Stub.
            getProxyHandler().getMessageReceiver().accept(
                _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(METHOD_UPDATE_PEER_CONNECTION_ORDINAL)));
        }


        @Override
        public void getUserMedia(int requestId, boolean audio, boolean video, String audioConstraints, String videoConstraints) {
            // audio and video are packed into bits 0 and 1 of one byte at offset 12 when the
            // struct is encoded.
            PeerConnectionTrackerHostGetUserMediaParams _message = new PeerConnectionTrackerHostGetUserMediaParams();
            _message.requestId = requestId;
            _message.audio = audio;
            _message.video = video;
            // Both constraint strings are non-nullable on the wire.
            _message.audioConstraints = audioConstraints;
            _message.videoConstraints = videoConstraints;
            // Ordinal 4 distinguishes this from getDisplayMedia, which sends the same fields.
            getProxyHandler().getMessageReceiver().accept(
                _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(METHOD_GET_USER_MEDIA_ORDINAL)));
        }


        @Override
        public void getDisplayMedia(int requestId, boolean audio, boolean video, String audioConstraints, String videoConstraints) {
            // Same fields and layout as getUserMedia.
            PeerConnectionTrackerHostGetDisplayMediaParams _message = new PeerConnectionTrackerHostGetDisplayMediaParams();
            _message.requestId = requestId;
            _message.audio = audio;
            _message.video = video;
            _message.audioConstraints = audioConstraints;
            _message.videoConstraints = videoConstraints;
            // Ordinal 7 is what makes the Stub call getDisplayMedia rather than getUserMedia.
            getProxyHandler().getMessageReceiver().accept(
                _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(METHOD_GET_DISPLAY_MEDIA_ORDINAL)));
        }


        @Override
        public void getUserMediaSuccess(int requestId, String streamId, String audioTrackInfo, String videoTrackInfo) {
            // streamId and the two track-info strings are non-nullable on the wire.
            PeerConnectionTrackerHostGetUserMediaSuccessParams _message = new PeerConnectionTrackerHostGetUserMediaSuccessParams();
            _message.requestId = requestId;
            _message.streamId = streamId;
            _message.audioTrackInfo = audioTrackInfo;
            _message.videoTrackInfo = videoTrackInfo;
            // Sent with ordinal 5.
            getProxyHandler().getMessageReceiver().accept(
                _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(METHOD_GET_USER_MEDIA_SUCCESS_ORDINAL)));
        }


        @Override
        public void addPeerConnection(PeerConnectionInfo info) {
            // info is encoded out of line behind a non-nullable pointer, so it must not be null.
            PeerConnectionTrackerHostAddPeerConnectionParams _message = new PeerConnectionTrackerHostAddPeerConnectionParams();
            _message.info = info;
            // Ordinal 0 routes this to addPeerConnection.
            getProxyHandler().getMessageReceiver().accept(
                _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(METHOD_ADD_PEER_CONNECTION_ORDINAL)));
        }


        @Override
        public void getDisplayMediaSuccess(int requestId, String streamId, String audioTrackInfo, String videoTrackInfo) {
            // Same layout as getUserMediaSuccess.
            PeerConnectionTrackerHostGetDisplayMediaSuccessParams _message = new PeerConnectionTrackerHostGetDisplayMediaSuccessParams();
            _message.requestId = requestId;
            _message.streamId = streamId;
            _message.audioTrackInfo = audioTrackInfo;
            _message.videoTrackInfo = videoTrackInfo;
            // Ordinal 8 keeps this separate from the user-media success call.
            getProxyHandler().getMessageReceiver().accept(
                _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(METHOD_GET_DISPLAY_MEDIA_SUCCESS_ORDINAL)));
        }


        @Override
        public void getDisplayMediaFailure(int requestId, String error, String errorMessage) {
            // Same layout as getUserMediaFailure.
            PeerConnectionTrackerHostGetDisplayMediaFailureParams _message = new PeerConnectionTrackerHostGetDisplayMediaFailureParams();
            _message.requestId = requestId;
            _message.error = error;
            _message.errorMessage = errorMessage;
            // Sent with ordinal 9.
            getProxyHandler().getMessageReceiver().accept(
                _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(METHOD_GET_DISPLAY_MEDIA_FAILURE_ORDINAL)));
        }


        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            // Returns the handler whose receiver and core every send method here uses.
            return super.getProxyHandler();
        }


        @Override
        public void addStandardStats(int lid, ListValue value) {
            // value is encoded behind a non-nullable pointer at offset 16, so it must not be null.
            PeerConnectionTrackerHostAddStandardStatsParams _message = new PeerConnectionTrackerHostAddStandardStatsParams();
            _message.lid = lid;
            _message.value = value;
            // Ordinal 12 routes this to addStandardStats.
            getProxyHandler().getMessageReceiver().accept(
                _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(METHOD_ADD_STANDARD_STATS_ORDINAL)));
        }


        @Override
        public void webRtcDataChannelLogWrite(int lid, byte[] output) {
            // output is stored by reference in the struct and is read when serializeWithHeader
            // encodes it.
            PeerConnectionTrackerHostWebRtcDataChannelLogWriteParams _message = new PeerConnectionTrackerHostWebRtcDataChannelLogWriteParams();
            _message.lid = lid;
            _message.output = output;
            // Ordinal 11; the event-log method sends the same layout with ordinal 10.
            getProxyHandler().getMessageReceiver().accept(
                _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(METHOD_WEBRTC_DATA_CHANNEL_LOG_WRITE_ORDINAL)));
        }


        @Override
        public void webRtcEventLogWrite(int lid, byte[] output) {
            // Same fields as the data-channel log write.
            PeerConnectionTrackerHostWebRtcEventLogWriteParams _message = new PeerConnectionTrackerHostWebRtcEventLogWriteParams();
            _message.lid = lid;
            _message.output = output;
            // Sent with ordinal 10.
            getProxyHandler().getMessageReceiver().accept(
                _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(METHOD_WEBRTC_EVENT_LOG_WRITE_ORDINAL)));
        }

    }

    /**
     * Wire form of addPeerConnection: a data header, then a pointer at offset 8 to a
     * PeerConnectionInfo struct that is encoded out of line.
     */
    public static final class PeerConnectionTrackerHostAddPeerConnectionParams extends Struct {

        /**
         * 16 bytes: 8 for the data header before the first field offset, plus one 8-byte pointer
         * slot at offset 8.
         */
        public static final int STRUCT_SIZE = 16;
        /**
         * The only known version is 0 with size 16. readAndValidateDataHeader checks each incoming
         * header against this entry.
         */
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {
                new DataHeader(STRUCT_SIZE, 0)};
        /**
         * encode writes this header, so outgoing structs always claim version 0.
         */
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        /**
         * Must be non-null when encoded.
         */
        public PeerConnectionInfo info;

        /**
         * The version is taken from the decoded header, or is 0 for new structs.
         */
        public PeerConnectionTrackerHostAddPeerConnectionParams(int version) {
            super(STRUCT_SIZE, version);
        }

        /**
         * Structs built for sending use version 0, the only entry in VERSION_ARRAY.
         */
        public PeerConnectionTrackerHostAddPeerConnectionParams() {
            this(0);
        }

        /**
         * The Message gets an empty handle list because none of these params carries handles.
         */
        public static PeerConnectionTrackerHostAddPeerConnectionParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        /**
         * The Decoder reads from the start of the message, where the data header is expected.
         */
        public static PeerConnectionTrackerHostAddPeerConnectionParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Returns null for a null decoder. Otherwise it reads fields at the same offsets
         * encode(Encoder) writes. The finally block pairs the call made before try with the closing
         * call, even when a read throws.
         */
        public static PeerConnectionTrackerHostAddPeerConnectionParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                // The header is validated first, and its version is stored in the result before
                // any field is read.
                PeerConnectionTrackerHostAddPeerConnectionParams result = new PeerConnectionTrackerHostAddPeerConnectionParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                // false makes the pointer non-nullable, so a null pointer at offset 8 fails
                // decoding instead of yielding a null info.
                Decoder decoder1 = decoder0.readPointer(8, false);
                // The nested decode runs inside this struct's stack-depth bracket, so deep nesting
                // is counted.
                result.info = PeerConnectionInfo.decode(decoder1);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            // Writes the data header from DEFAULT_STRUCT_INFO and returns an encoder positioned
            // for field offsets.
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            // Offset 8 and non-nullable here must match readPointer(8, false) in decode.
            encoder0.encode(info, 8, false);
        }
    }

    /**
     * Wire form of removePeerConnection: one int at offset 8.
     */
    public static final class PeerConnectionTrackerHostRemovePeerConnectionParams extends Struct {

        /**
         * 16 bytes: 8 for the header, 4 for lid at offset 8, and 4 bytes of padding to an 8-byte
         * boundary.
         */
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {
                new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public int lid;

        public PeerConnectionTrackerHostRemovePeerConnectionParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public PeerConnectionTrackerHostRemovePeerConnectionParams() {
            this(0);
        }

        public static PeerConnectionTrackerHostRemovePeerConnectionParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static PeerConnectionTrackerHostRemovePeerConnectionParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Returns null for a null decoder. Otherwise it validates the header, then reads lid at
         * offset 8.
         */
        public static PeerConnectionTrackerHostRemovePeerConnectionParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            // Paired with decreaseStackDepth in the finally block, so the depth is restored even
            // if a read throws.
            decoder0.increaseStackDepth();
            try {
                PeerConnectionTrackerHostRemovePeerConnectionParams result = new PeerConnectionTrackerHostRemovePeerConnectionParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                // Must use the same offset as encode below.
                result.lid = decoder0.readInt(8);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            // Writes lid at offset 8, the slot decode reads.
            encoder0.encode(lid, 8);
        }
    }

    /**
     * Wire form of updatePeerConnection: lid, then pointers to two strings.
     */
    public static final class PeerConnectionTrackerHostUpdatePeerConnectionParams extends Struct {

        /**
         * 32 bytes: 8 header, lid at 8 padded to 16, then 8-byte string pointers at 16 and 24.
         */
        public static final int STRUCT_SIZE = 32;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {
                new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public int lid;

        public String type;

        public String value;

        public PeerConnectionTrackerHostUpdatePeerConnectionParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public PeerConnectionTrackerHostUpdatePeerConnectionParams() {
            this(0);
        }

        public static PeerConnectionTrackerHostUpdatePeerConnectionParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static PeerConnectionTrackerHostUpdatePeerConnectionParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Returns null for a null decoder. Otherwise it reads fields at the offsets encode writes,
         * inside a stack-depth bracket.
         */
        public static PeerConnectionTrackerHostUpdatePeerConnectionParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                PeerConnectionTrackerHostUpdatePeerConnectionParams result = new PeerConnectionTrackerHostUpdatePeerConnectionParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                result.lid = decoder0.readInt(8);
                // false marks both strings as non-nullable, so a null pointer here makes decoding
                // fail.
                result.type = decoder0.readString(16, false);
                result.value = decoder0.readString(24, false);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            // Offsets 8, 16 and 24 must match the reads in decode.
            encoder0.encode(lid, 8);
            encoder0.encode(type, 16, false);
            encoder0.encode(value, 24, false);
        }
    }

    /**
     * Wire form of onPeerConnectionSessionIdSet: lid and one string pointer.
     */
    public static final class PeerConnectionTrackerHostOnPeerConnectionSessionIdSetParams extends Struct {

        /**
         * 24 bytes: 8 header, lid at 8 padded to 16, and a string pointer at 16.
         */
        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {
                new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public int lid;

        public String sessionId;

        public PeerConnectionTrackerHostOnPeerConnectionSessionIdSetParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public PeerConnectionTrackerHostOnPeerConnectionSessionIdSetParams() {
            this(0);
        }

        public static PeerConnectionTrackerHostOnPeerConnectionSessionIdSetParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static PeerConnectionTrackerHostOnPeerConnectionSessionIdSetParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Returns null for a null decoder. Otherwise it reads lid at 8 and the non-nullable
         * sessionId at 16.
         */
        public static PeerConnectionTrackerHostOnPeerConnectionSessionIdSetParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            // The finally block undoes this even when a read throws.
            decoder0.increaseStackDepth();
            try {
                PeerConnectionTrackerHostOnPeerConnectionSessionIdSetParams result = new PeerConnectionTrackerHostOnPeerConnectionSessionIdSetParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                result.lid = decoder0.readInt(8);
                result.sessionId = decoder0.readString(16, false);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(lid, 8);
            // Non-nullable: a null sessionId cannot be encoded.
            encoder0.encode(sessionId, 16, false);
        }
    }

    /**
     * Wire form of getUserMedia: request id, two packed booleans and two constraint strings.
     */
    public static final class PeerConnectionTrackerHostGetUserMediaParams extends Struct {

        /**
         * 32 bytes: 8 header, requestId at 8 to 12, both booleans in byte 12, then string pointers
         * at 16 and 24.
         */
        public static final int STRUCT_SIZE = 32;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {
                new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public int requestId;

        public boolean audio;

        public boolean video;

        public String audioConstraints;

        public String videoConstraints;

        public PeerConnectionTrackerHostGetUserMediaParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public PeerConnectionTrackerHostGetUserMediaParams() {
            this(0);
        }

        public static PeerConnectionTrackerHostGetUserMediaParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static PeerConnectionTrackerHostGetUserMediaParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Returns null for a null decoder. Otherwise it reads the header, then each field at the
         * offsets encode uses.
         */
        public static PeerConnectionTrackerHostGetUserMediaParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                PeerConnectionTrackerHostGetUserMediaParams result = new PeerConnectionTrackerHostGetUserMediaParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                result.requestId = decoder0.readInt(8);
                // Bit 0 of byte 12 is audio and bit 1 is video. For example, with both true the
                // byte holds 3.
                result.audio = decoder0.readBoolean(12, 0);
                result.video = decoder0.readBoolean(12, 1);
                // Both constraint strings are non-nullable.
                result.audioConstraints = decoder0.readString(16, false);
                result.videoConstraints = decoder0.readString(24, false);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(requestId, 8);
            // Uses the same byte and bit positions that decode reads.
            encoder0.encode(audio, 12, 0);
            encoder0.encode(video, 12, 1);
            encoder0.encode(audioConstraints, 16, false);
            encoder0.encode(videoConstraints, 24, false);
        }
    }

    /**
     * Wire form of getUserMediaSuccess: request id and three string pointers.
     */
    public static final class PeerConnectionTrackerHostGetUserMediaSuccessParams extends Struct {

        /**
         * 40 bytes: 8 header, requestId at 8 padded to 16, and pointers at 16, 24 and 32.
         */
        public static final int STRUCT_SIZE = 40;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {
                new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public int requestId;

        public String streamId;

        public String audioTrackInfo;

        public String videoTrackInfo;

        public PeerConnectionTrackerHostGetUserMediaSuccessParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public PeerConnectionTrackerHostGetUserMediaSuccessParams() {
            this(0);
        }

        public static PeerConnectionTrackerHostGetUserMediaSuccessParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static PeerConnectionTrackerHostGetUserMediaSuccessParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Returns null for a null decoder. Otherwise it reads requestId and the three non-nullable
         * strings in offset order.
         */
        public static PeerConnectionTrackerHostGetUserMediaSuccessParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                PeerConnectionTrackerHostGetUserMediaSuccessParams result = new PeerConnectionTrackerHostGetUserMediaSuccessParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                result.requestId = decoder0.readInt(8);
                // A null pointer at any of the three string offsets makes decoding fail.
                result.streamId = decoder0.readString(16, false);
                result.audioTrackInfo = decoder0.readString(24, false);
                result.videoTrackInfo = decoder0.readString(32, false);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            // The offsets must stay aligned with the reads in decode.
            encoder0.encode(requestId, 8);
            encoder0.encode(streamId, 16, false);
            encoder0.encode(audioTrackInfo, 24, false);
            encoder0.encode(videoTrackInfo, 32, false);
        }
    }

    /**
     * Wire form of getUserMediaFailure: request id plus the error and message strings.
     */
    public static final class PeerConnectionTrackerHostGetUserMediaFailureParams extends Struct {

        /**
         * 32 bytes: 8 header, requestId at 8 padded to 16, and string pointers at 16 and 24.
         */
        public static final int STRUCT_SIZE = 32;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {
                new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public int requestId;

        public String error;

        public String errorMessage;

        public PeerConnectionTrackerHostGetUserMediaFailureParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public PeerConnectionTrackerHostGetUserMediaFailureParams() {
            this(0);
        }

        public static PeerConnectionTrackerHostGetUserMediaFailureParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static PeerConnectionTrackerHostGetUserMediaFailureParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Returns null for a null decoder. Otherwise it reads requestId at 8 and the two
         * non-nullable strings at 16 and 24.
         */
        public static PeerConnectionTrackerHostGetUserMediaFailureParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                PeerConnectionTrackerHostGetUserMediaFailureParams result = new PeerConnectionTrackerHostGetUserMediaFailureParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                result.requestId = decoder0.readInt(8);
                // A null pointer at either string offset makes decoding fail.
                result.error = decoder0.readString(16, false);
                result.errorMessage = decoder0.readString(24, false);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            // Writes the same three slots that decode reads.
            encoder0.encode(requestId, 8);
            encoder0.encode(error, 16, false);
            encoder0.encode(errorMessage, 24, false);
        }
    }

    /**
     * Same layout as the getUserMedia params; only the ordinal in the header differs.
     */
    public static final class PeerConnectionTrackerHostGetDisplayMediaParams extends Struct {

        /**
         * 32 bytes, computed the same way as for the getUserMedia params.
         */
        public static final int STRUCT_SIZE = 32;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {
                new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public int requestId;

        public boolean audio;

        public boolean video;

        public String audioConstraints;

        public String videoConstraints;

        public PeerConnectionTrackerHostGetDisplayMediaParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public PeerConnectionTrackerHostGetDisplayMediaParams() {
            this(0);
        }

        public static PeerConnectionTrackerHostGetDisplayMediaParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static PeerConnectionTrackerHostGetDisplayMediaParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Returns null for a null decoder. Otherwise it reads the header, requestId, the two flag
         * bits and both strings.
         */
        public static PeerConnectionTrackerHostGetDisplayMediaParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                PeerConnectionTrackerHostGetDisplayMediaParams result = new PeerConnectionTrackerHostGetDisplayMediaParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                result.requestId = decoder0.readInt(8);
                // Both booleans share byte 12, with audio in bit 0 and video in bit 1.
                result.audio = decoder0.readBoolean(12, 0);
                result.video = decoder0.readBoolean(12, 1);
                result.audioConstraints = decoder0.readString(16, false);
                result.videoConstraints = decoder0.readString(24, false);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(requestId, 8);
            // Must match the bit positions that decode reads.
            encoder0.encode(audio, 12, 0);
            encoder0.encode(video, 12, 1);
            encoder0.encode(audioConstraints, 16, false);
            encoder0.encode(videoConstraints, 24, false);
        }
    }

    /**
     * Same layout as the getUserMediaSuccess params.
     */
    public static final class PeerConnectionTrackerHostGetDisplayMediaSuccessParams extends Struct {

        /**
         * 40 bytes: header, padded int slot, and three pointer slots.
         */
        public static final int STRUCT_SIZE = 40;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {
                new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public int requestId;

        public String streamId;

        public String audioTrackInfo;

        public String videoTrackInfo;

        public PeerConnectionTrackerHostGetDisplayMediaSuccessParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public PeerConnectionTrackerHostGetDisplayMediaSuccessParams() {
            this(0);
        }

        public static PeerConnectionTrackerHostGetDisplayMediaSuccessParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static PeerConnectionTrackerHostGetDisplayMediaSuccessParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Returns null for a null decoder. Otherwise it reads fields in offset order inside the
         * stack-depth bracket.
         */
        public static PeerConnectionTrackerHostGetDisplayMediaSuccessParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                PeerConnectionTrackerHostGetDisplayMediaSuccessParams result = new PeerConnectionTrackerHostGetDisplayMediaSuccessParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                result.requestId = decoder0.readInt(8);
                // All three strings are non-nullable.
                result.streamId = decoder0.readString(16, false);
                result.audioTrackInfo = decoder0.readString(24, false);
                result.videoTrackInfo = decoder0.readString(32, false);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            // Offsets 8, 16, 24 and 32 must match decode.
            encoder0.encode(requestId, 8);
            encoder0.encode(streamId, 16, false);
            encoder0.encode(audioTrackInfo, 24, false);
            encoder0.encode(videoTrackInfo, 32, false);
        }
    }

    /**
     * Same layout as the getUserMediaFailure params.
     */
    public static final class PeerConnectionTrackerHostGetDisplayMediaFailureParams extends Struct {

        /**
         * 32 bytes: header, padded int slot, and two pointer slots.
         */
        public static final int STRUCT_SIZE = 32;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {
                new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public int requestId;

        public String error;

        public String errorMessage;

        public PeerConnectionTrackerHostGetDisplayMediaFailureParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public PeerConnectionTrackerHostGetDisplayMediaFailureParams() {
            this(0);
        }

        public static PeerConnectionTrackerHostGetDisplayMediaFailureParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static PeerConnectionTrackerHostGetDisplayMediaFailureParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Returns null for a null decoder. Otherwise it reads requestId and the two non-nullable
         * strings.
         */
        public static PeerConnectionTrackerHostGetDisplayMediaFailureParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                PeerConnectionTrackerHostGetDisplayMediaFailureParams result = new PeerConnectionTrackerHostGetDisplayMediaFailureParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                result.requestId = decoder0.readInt(8);
                // A null pointer at either offset makes decoding fail.
                result.error = decoder0.readString(16, false);
                result.errorMessage = decoder0.readString(24, false);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            // Writes the same slots that decode reads.
            encoder0.encode(requestId, 8);
            encoder0.encode(error, 16, false);
            encoder0.encode(errorMessage, 24, false);
        }
    }

    /**
     * Wire form of webRtcEventLogWrite: lid and a pointer to a byte array.
     */
    public static final class PeerConnectionTrackerHostWebRtcEventLogWriteParams extends Struct {

        /**
         * 24 bytes: 8 header, lid at 8 padded to 16, and the array pointer at 16.
         */
        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {
                new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public int lid;

        public byte[] output;

        public PeerConnectionTrackerHostWebRtcEventLogWriteParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public PeerConnectionTrackerHostWebRtcEventLogWriteParams() {
            this(0);
        }

        public static PeerConnectionTrackerHostWebRtcEventLogWriteParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static PeerConnectionTrackerHostWebRtcEventLogWriteParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Returns null for a null decoder. Otherwise it reads lid at 8 and the byte array at 16.
         */
        public static PeerConnectionTrackerHostWebRtcEventLogWriteParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                PeerConnectionTrackerHostWebRtcEventLogWriteParams result = new PeerConnectionTrackerHostWebRtcEventLogWriteParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                // Read before the array, matching the order and offsets of encode.
                result.lid = decoder0.readInt(8);
                // The arguments after the offset must match those passed to encode in encode(Encoder);
                // otherwise the two ends disagree on the array encoding.
                result.output = decoder0.readBytes(16, 0, -1);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(lid, 8);
            // Offset and array arguments mirror readBytes(16, 0, -1) in decode.
            encoder0.encode(output, 16, 0, -1);
        }
    }

    /**
     * Same layout as the event-log params, but sent with a different ordinal.
     */
    public static final class PeerConnectionTrackerHostWebRtcDataChannelLogWriteParams extends Struct {

        /**
         * 24 bytes: header, padded lid slot, and one array pointer.
         */
        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {
                new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public int lid;

        public byte[] output;

        public PeerConnectionTrackerHostWebRtcDataChannelLogWriteParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public PeerConnectionTrackerHostWebRtcDataChannelLogWriteParams() {
            this(0);
        }

        public static PeerConnectionTrackerHostWebRtcDataChannelLogWriteParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static PeerConnectionTrackerHostWebRtcDataChannelLogWriteParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Returns null for a null decoder. Otherwise it reads lid and the byte array at the
         * offsets encode writes.
         */
        public static PeerConnectionTrackerHostWebRtcDataChannelLogWriteParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                PeerConnectionTrackerHostWebRtcDataChannelLogWriteParams result = new PeerConnectionTrackerHostWebRtcDataChannelLogWriteParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                result.lid = decoder0.readInt(8);
                // Uses the same array arguments as encode below; the two must stay equal.
                result.output = decoder0.readBytes(16, 0, -1);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(lid, 8);
            // Must mirror readBytes(16, 0, -1) in decode.
            encoder0.encode(output, 16, 0, -1);
        }
    }

    /**
     * Wire form of addStandardStats: lid and a pointer to a ListValue struct.
     */
    public static final class PeerConnectionTrackerHostAddStandardStatsParams extends Struct {

        /**
         * 24 bytes: header, lid at 8 padded to 16, and the struct pointer at 16.
         */
        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {
                new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public int lid;

        public ListValue value;

        public PeerConnectionTrackerHostAddStandardStatsParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public PeerConnectionTrackerHostAddStandardStatsParams() {
            this(0);
        }

        public static PeerConnectionTrackerHostAddStandardStatsParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static PeerConnectionTrackerHostAddStandardStatsParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Returns null for a null decoder. Otherwise it reads lid, then follows the pointer at 16
         * to decode the nested ListValue.
         */
        public static PeerConnectionTrackerHostAddStandardStatsParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                PeerConnectionTrackerHostAddStandardStatsParams result = new PeerConnectionTrackerHostAddStandardStatsParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                result.lid = decoder0.readInt(8);
                // The pointer is non-nullable, so a null value pointer fails decoding.
                Decoder decoder1 = decoder0.readPointer(16, false);
                // The nested decode runs inside this struct's stack-depth bracket.
                result.value = ListValue.decode(decoder1);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(lid, 8);
            // Non-nullable at offset 16, matching readPointer(16, false) in decode.
            encoder0.encode(value, 16, false);
        }
    }

    /**
     * Every member is static, so an instance carries no state.
     */
    public PeerConnectionTrackerHost_Internal() {}
}
