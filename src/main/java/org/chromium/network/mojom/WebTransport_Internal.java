/*
 * Carries the WebTransport interface across a message pipe. Proxy turns each local call into a
 * serialized params struct under a message header, and Stub decodes incoming messages and calls
 * the matching method on an implementation. Calls that expect a reply go out through
 * acceptWithResponder together with a ForwardToCallback object, which checks the reply header and
 * passes the decoded fields to the caller's callback. On the receiving side, a ProxyToResponder
 * object encodes the implementation's answer under the original request id. The ordinal constants
 * join the two sides, and each params struct must encode and decode its fields at the same offsets
 * and struct size.
 */
package org.chromium.network.mojom;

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
import org.chromium.mojo.bindings.SideEffectFreeCloseable;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo.system.Core;
import org.chromium.mojo.system.DataPipe;
import org.chromium.mojo.system.InvalidHandle;
import org.chromium.mojo_base.mojom.ReadOnlyBuffer;
import org.chromium.mojo_base.mojom.TimeDelta;

/**
 * Holds no instance state: the manager, the ordinals, Proxy, Stub and every params struct are
 * static members that the generic bindings reach through WEB_TRANSPORT_MANAGER.
 */
class WebTransport_Internal {
    /**
     * Single shared manager for the interface. Both control-message helpers in Stub receive it, so
     * its name and version are what the peer sees when it runs or closes the pipe through control
     * messages.
     */
    public static final Interface.Manager<WebTransport, WebTransport.Proxy> WEB_TRANSPORT_MANAGER = new Interface.Manager<WebTransport, WebTransport.Proxy>() {


        // The returned string is the interface name handed to the bindings through this manager;
        // the peer's manager is expected to report the same name.
        @Override
        public String getName() {
            return "network.mojom.WebTransport";
        }

        // Reports version 0. Every params struct below also lists only a version-0 header in its
        // VERSIONS table, so the two agree.
        public int getVersion() {
            return 0;
        }

        // Returns an array of nulls of the requested length; callers fill it in.
        @Override
        public WebTransport[] buildArray(int size) {
            return new WebTransport[size];
        }

        // Each call on the returned proxy becomes a message written to messageReceiver. No
        // connection state is held here beyond what Proxy keeps in its handler.
        @Override
        public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
            return new Proxy(core, messageReceiver);
        }

        // The stub keeps impl and forwards every decoded call to it, so impl must be ready before
        // messages arrive on the pipe.
        @Override
        public Stub buildStub(Core core, WebTransport impl) {
            return new Stub(core, impl);
        }
    };

    // Ordinals of the interface methods in the message headers.
    public static final int SEND_DATAGRAM_ORDINAL = 0;
    /**
     * These values must be the same on both ends. Each ordinal is handled in exactly one Stub
     * switch: accept for methods without a reply, acceptWithResponder for methods with one. If an ordinal is put on the
     * wrong path, the switch reaches default and the message is rejected.
     */
    public static final int CREATE_STREAM_ORDINAL = 1;
    /**
     * Going by the two Stub switches, ordinals 0, 1, 2, 3 and 8 carry replies and ordinals 4, 5,
     * 6, 7 and 9 are one-way. Renumbering one side without the other would deliver a call to the
     * wrong method.
     */
    public static final int ACCEPT_BIDIRECTIONAL_STREAM_ORDINAL = 2;
    public static final int ACCEPT_UNIDIRECTIONAL_STREAM_ORDINAL = 3;
    public static final int SEND_FIN_ORDINAL = 4;
    public static final int ABORT_STREAM_ORDINAL = 5;
    public static final int STOP_SENDING_ORDINAL = 6;
    public static final int SET_OUTGOING_DATAGRAM_EXPIRATION_DURATION_ORDINAL = 7;
    public static final int GET_STATS_ORDINAL = 8;
    public static final int CLOSE_ORDINAL = 9;


    /**
     * Every method fills a fresh params struct and serializes it with the handler's Core. One-way
     * calls use MessageHeader(ordinal) and accept; calls with replies use flags 1 with
     * acceptWithResponder and wrap the callback so the reply can reach it.
     */
    public static final class Proxy extends Interface.AbstractProxy implements WebTransport.Proxy {
        /**
         * The core serializes messages, and messageReceiver is the outgoing end that every call
         * writes to.
         */
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }


        /**
         * Sends ordinal 0 with the expects-response flag. The wrapped callback runs later with the
         * boolean decoded from the reply. data is encoded as a non-nullable pointer at offset 8.
         */
        @Override
        public void sendDatagram(ReadOnlyBuffer data, WebTransport.SendDatagram_Response callback) {
            WebTransportSendDatagramParams _message = new WebTransportSendDatagramParams();
            _message.data = data;
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(SEND_DATAGRAM_ORDINAL, 1, 0L)), new WebTransportSendDatagramResponseParamsForwardToCallback(callback));
        }

        /**
         * Builds the params for ordinal 7 and sends it one-way. Stub dispatches ordinal 7 back to
         * setIdleTimeout, so the name and the ordinal stay paired on both ends. duration is
         * written as a non-nullable pointer.
         */
        @Override
        public void setIdleTimeout(TimeDelta duration) {
            WebTransportSetOutgoingDatagramExpirationDurationParams _message = new WebTransportSetOutgoingDatagramExpirationDurationParams();
            _message.duration = duration;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(SET_OUTGOING_DATAGRAM_EXPIRATION_DURATION_ORDINAL)));

        }

        /**
         * Both handles travel inside the message. readable is encoded as non-nullable at offset 8,
         * while writable is nullable at offset 12, so an invalid writable handle still serializes.
         * The reply returns succeeded and a stream id.
         */
        @Override
        public void createStream(DataPipe.ConsumerHandle readable, DataPipe.ProducerHandle writable, WebTransport.CreateStream_Response callback) {
            WebTransportCreateStreamParams _message = new WebTransportCreateStreamParams();
            _message.readable = readable;
            _message.writable = writable;
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(CREATE_STREAM_ORDINAL, 1, 0L)), new WebTransportCreateStreamResponseParamsForwardToCallback(callback));
        }

        /**
         * The params struct is empty, only its 8-byte header. The reply carries a possibly null
         * stats pointer to onStats.
         */
        @Override
        public void getStats(WebTransport.GetStats_Response callback) {
            WebTransportGetStatsParams _message = new WebTransportGetStatsParams();
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(GET_STATS_ORDINAL, 1, 0L)), new WebTransportGetStatsResponseParamsForwardToCallback(callback));
        }

        /**
         * Packs streamId and code into the AbortStream params and sends ordinal 5 with no reply.
         * Stub maps ordinal 5 back to sendStreamSignal with the same two values.
         */
        @Override
        public void sendStreamSignal(int streamId, byte code) {
            WebTransportAbortStreamParams _message = new WebTransportAbortStreamParams();
            _message.streamId = streamId;
            _message.code = code;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(ABORT_STREAM_ORDINAL)));

        }

        /**
         * Delegates to the superclass. Every method here reads both its Core and its message
         * receiver through this handler.
         */
        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }

        /**
         * Sends only streamId in the SendFin params under ordinal 4, one-way. Stub maps ordinal 4
         * back to resetStream.
         */
        @Override
        public void resetStream(int streamId) {
            WebTransportSendFinParams _message = new WebTransportSendFinParams();
            _message.streamId = streamId;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(SEND_FIN_ORDINAL)));

        }

        /**
         * Uses the StopSending params and ordinal 6 with no reply. On the receiving end, Stub
         * passes streamId and code to setStreamPriority.
         */
        @Override
        public void setStreamPriority(int streamId, byte code) {
            WebTransportStopSendingParams _message = new WebTransportStopSendingParams();
            _message.streamId = streamId;
            _message.code = code;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(STOP_SENDING_ORDINAL)));

        }

        /**
         * Sends an empty struct under ordinal 3. The reply yields a stream id and a consumer
         * handle for reading.
         */
        @Override
        public void acceptUnidirectionalStream(WebTransport.AcceptUnidirectionalStream_Response callback) {
            WebTransportAcceptUnidirectionalStreamParams _message = new WebTransportAcceptUnidirectionalStreamParams();
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(ACCEPT_UNIDIRECTIONAL_STREAM_ORDINAL, 1, 0L)), new WebTransportAcceptUnidirectionalStreamResponseParamsForwardToCallback(callback));
        }

        /**
         * Sends an empty struct under ordinal 2. The reply yields a stream id plus a consumer and
         * a producer handle.
         */
        @Override
        public void acceptBidirectionalStream(WebTransport.AcceptBidirectionalStream_Response callback) {
            WebTransportAcceptBidirectionalStreamParams _message = new WebTransportAcceptBidirectionalStreamParams();
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(ACCEPT_BIDIRECTIONAL_STREAM_ORDINAL, 1, 0L)), new WebTransportAcceptBidirectionalStreamResponseParamsForwardToCallback(callback));
        }

        /**
         * closeInfo is encoded as a nullable pointer, so a null closeInfo still serializes. The
         * message goes one-way under ordinal 9.
         */
        @Override
        public void close(WebTransportCloseInfo closeInfo) {
            WebTransportCloseParams _message = new WebTransportCloseParams();
            _message.closeInfo = closeInfo;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(CLOSE_ORDINAL)));

        }

    }

    /**
     * Receives messages from the pipe and calls the implementation. One-way ordinals arrive
     * through accept and reply ordinals through acceptWithResponder; a false return from either
     * tells the caller that the message was rejected.
     */
    public static final class Stub extends Interface.Stub<WebTransport> {
        public Stub(Core core, WebTransport impl) {
            super(core, impl);
        }

        /**
         * The result is true only when the header validates, the ordinal is one of the five
         * one-way methods and the payload decodes; the implementation is called only in that case.
         */
        public boolean accept(Message message) {
            try {
                // Wrapping the message exposes its header and payload separately. The header is
                // checked before any payload bytes are read.
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Only the sync flag (4) may be set on a message without response.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                // Selects the handler by ordinal. Each case decodes its own params struct from the
                // payload and passes the fields out positionally.
                switch(header.getType()) {
                    // Interface control message.
                    case -2:
                        // This path uses control ordinal -2; the reply path in acceptWithResponder uses -1. A
                        // control message sent on the wrong path therefore falls to default.
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(
                                WEB_TRANSPORT_MANAGER, messageWithHeader);
                    case CLOSE_ORDINAL: {

                        // Decoding happens before the implementation is called, so a malformed
                        // payload throws here and accept returns false without calling close.
                        WebTransportCloseParams data =
                                WebTransportCloseParams.decodeFromMessage(messageWithHeader.getPayload());
                        ((WebTransport) getImpl()).close(data.closeInfo);
                        return true;
                    }
                    case SEND_FIN_ORDINAL: {

                        // Only streamId is read from the SendFin params, and it is passed to
                        // resetStream.
                        WebTransportSendFinParams data =
                                WebTransportSendFinParams.decodeFromMessage(messageWithHeader.getPayload());
                        ((WebTransport) getImpl()).resetStream(data.streamId);
                        return true;
                    }
                    case ABORT_STREAM_ORDINAL: {

                        // streamId and code are read from offsets 8 and 12 and passed in that
                        // order to sendStreamSignal.
                        WebTransportAbortStreamParams data =
                                WebTransportAbortStreamParams.decodeFromMessage(messageWithHeader.getPayload());
                        ((WebTransport) getImpl()).sendStreamSignal(data.streamId, data.code);
                        return true;
                    }
                    case STOP_SENDING_ORDINAL: {

                        // Same layout as the abort params, but ordinal 6 routes the pair to
                        // setStreamPriority.
                        WebTransportStopSendingParams data =
                                WebTransportStopSendingParams.decodeFromMessage(messageWithHeader.getPayload());
                        ((WebTransport) getImpl()).setStreamPriority(data.streamId, data.code);
                        return true;
                    }
                    case SET_OUTGOING_DATAGRAM_EXPIRATION_DURATION_ORDINAL: {

                        // The decoded duration goes to setIdleTimeout; ordinal 7 is the only way
                        // this method is reached.
                        WebTransportSetOutgoingDatagramExpirationDurationParams data =
                                WebTransportSetOutgoingDatagramExpirationDurationParams.decodeFromMessage(messageWithHeader.getPayload());
                        ((WebTransport) getImpl()).setIdleTimeout(data.duration);
                        return true;
                    }
                    // Ordinals with no case, for example 10 or any negative value other than -2,
                    // are refused here without touching the implementation.
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // Only DeserializationException is caught: it is printed to standard error and
                // turned into false. Exceptions thrown by the implementation pass through
                // uncaught.
                System.err.println(e.toString());
                return false;
            }        }

        /**
         * The receiver is the channel for the reply. Each case hands it, with the request id from
         * this header, to a ProxyToResponder so the implementation can answer later.
         */
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The message must expect a response (1), optionally with the sync flag (4).
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                switch(header.getType()) {
                    // Interface control message.
                    case -1:
                        // Unlike the one-way control path, this helper gets the core and the
                        // receiver, because running a control message produces a reply.
                        return InterfaceControlMessagesHelper.handleRun(getCore(),
                                WEB_TRANSPORT_MANAGER, messageWithHeader, receiver);
                    case SEND_DATAGRAM_ORDINAL: {

                        // Decoding fails on a malformed payload before sendDatagram runs. In that
                        // case no responder is created and no reply is sent.
                        WebTransportSendDatagramParams data =
                                WebTransportSendDatagramParams.decodeFromMessage(messageWithHeader.getPayload());
                        ((WebTransport) getImpl()).sendDatagram(data.data, new WebTransportSendDatagramResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case CREATE_STREAM_ORDINAL: {

                        // The decoded handles pass directly to the implementation together with a
                        // responder for ordinal 1.
                        WebTransportCreateStreamParams data =
                                WebTransportCreateStreamParams.decodeFromMessage(messageWithHeader.getPayload());
                        ((WebTransport) getImpl()).createStream(data.readable, data.writable, new WebTransportCreateStreamResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    // The decoded value is not kept, but decoding still runs before the call. If
                    // it throws DeserializationException, acceptWithResponder returns false and the implementation
                    // is never called.
                    case ACCEPT_BIDIRECTIONAL_STREAM_ORDINAL: {

                        WebTransportAcceptBidirectionalStreamParams.decodeFromMessage(messageWithHeader.getPayload());
                        ((WebTransport) getImpl()).acceptBidirectionalStream(new WebTransportAcceptBidirectionalStreamResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case ACCEPT_UNIDIRECTIONAL_STREAM_ORDINAL: {

                        WebTransportAcceptUnidirectionalStreamParams.decodeFromMessage(messageWithHeader.getPayload());
                        ((WebTransport) getImpl()).acceptUnidirectionalStream(new WebTransportAcceptUnidirectionalStreamResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case GET_STATS_ORDINAL: {

                        // The params struct is empty, so decoding only validates its header. The
                        // implementation then receives only the responder.
                        WebTransportGetStatsParams.decodeFromMessage(messageWithHeader.getPayload());
                        ((WebTransport) getImpl()).getStats(new WebTransportGetStatsResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    default:
                        // Ordinals 4 to 9 and unknown values return false here. No reply is sent
                        // for them.
                        return false;
                }
            } catch (DeserializationException e) {
                // As in accept, the decode failure is printed and the message is reported as not
                // handled.
                System.err.println(e.toString());
                return false;
            }        }
    }

    /**
     * The class holds no fields, so an instance carries nothing; all use goes through the static
     * members.
     */
    public WebTransport_Internal() {}

    /**
     * 16 bytes: an 8-byte header followed by one 8-byte pointer at offset 8 that refers to the
     * buffer contents.
     */
    public static final class WebTransportSendDatagramParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        /**
         * readAndValidateDataHeader checks incoming headers against this table. Only size 16 with
         * version 0 is listed.
         */
        public static final DataHeader[] VERSIONS = new DataHeader[] {
                new DataHeader(16, 0)
        };
        /**
         * Used by encode to write the header, so the encoded size always matches STRUCT_SIZE.
         */
        public static final DataHeader VERSION_HEADER = VERSIONS[0];


        /**
         * Written and read at offset 8 as a required pointer.
         */
        public ReadOnlyBuffer data;

        /**
         * Defaults to version 0, the only version in VERSIONS.
         */
        public WebTransportSendDatagramParams() {
            this(0);
        }

        public WebTransportSendDatagramParams(int version) {
            super(STRUCT_SIZE, version);
        }

        /**
         * A null decoder yields null. Otherwise the stack depth is raised for this nested struct
         * and lowered in finally, so the count stays balanced even when validation throws.
         */
        public static WebTransportSendDatagramParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                // The version read from the header is kept on the result. With VERSIONS holding
                // one entry, it is 0 for any header that passes validation.
                int mainDataStructVersion = mainDataHeader.elementsOrVersion;
                WebTransportSendDatagramParams result = new WebTransportSendDatagramParams(mainDataStructVersion);

                {
                    
                    // The false argument marks the pointer as required. The pointed-to bytes are
                    // decoded by ReadOnlyBuffer.f.
                    result.data = ReadOnlyBuffer.f(decoder0.readPointer(8, false));
                }
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        /**
         * Wraps raw bytes in a Message with an empty handle list, so only the bytes in the buffer
         * are available to decode.
         */
        public static WebTransportSendDatagramParams decodeFromBuffer(ByteBuffer buffer) {
            return decodeFromMessage(new Message(buffer, new ArrayList<>()));
        }

        /**
         * Builds a fresh Decoder over the message, starting at the struct header.
         */
        public static WebTransportSendDatagramParams decodeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * getEncoderAtDataOffset writes the 16-byte header and returns an encoder for the fields.
         * The offset 8 here must match the one used in decode.
         */
        public final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(VERSION_HEADER);
            
            encoder1.encode(data, 8, false);
        }
    }

    /**
     * A single boolean at byte 8, bit 0. The 9 used bytes are padded to 16 so the size stays a
     * multiple of 8.
     */
    public static final class WebTransportSendDatagramResponseParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = new DataHeader[] {
                new DataHeader(16, 0)
        };
        public static final DataHeader VERSION_HEADER = VERSIONS[0];


        /**
         * The outcome reported through onDatagramSent.
         */
        public boolean result;

        public WebTransportSendDatagramResponseParams() {
            this(0);
        }

        public WebTransportSendDatagramResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public static WebTransportSendDatagramResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                int mainDataStructVersion = mainDataHeader.elementsOrVersion;
                WebTransportSendDatagramResponseParams result = new WebTransportSendDatagramResponseParams(mainDataStructVersion);

                {
                    
                    // Reads bit 0 of byte 8. A second boolean in this struct would use bit 1 of
                    // the same byte.
                    result.result = decoder0.readBoolean(8, 0);
                }
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static WebTransportSendDatagramResponseParams decodeFromBuffer(ByteBuffer buffer) {
            return decodeFromMessage(new Message(buffer, new ArrayList<>()));
        }

        public static WebTransportSendDatagramResponseParams decodeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        public final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(VERSION_HEADER);
            
            // Mirrors decode: the same byte 8 and bit 0.
            encoder1.encode(result, 8, 0);
        }
    }

    /**
     * Given to acceptWithResponder by the proxy. It receives the reply message for ordinal 0 and
     * converts it into a call on the caller's callback.
     */
    public static class WebTransportSendDatagramResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {

        /**
         * Called at most once per accepted reply. It is not called if validation or decoding
         * fails.
         */
        public final WebTransport.SendDatagram_Response mCallback;

        public WebTransportSendDatagramResponseParamsForwardToCallback(WebTransport.SendDatagram_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // 2 marks a response message.
                if (!messageWithHeader.getHeader().validateHeader(SEND_DATAGRAM_ORDINAL, 2)) {
                    return false;
                }
                // The payload is decoded only after the header check. A decode failure jumps to
                // the catch block and skips the callback.
                WebTransportSendDatagramResponseParams response =
                        WebTransportSendDatagramResponseParams.decodeFromMessage(messageWithHeader.getPayload());
                mCallback.onDatagramSent(response.result);
                return true;
            } catch (DeserializationException e) {
                // Unlike Stub, this path returns false without printing anything.
                return false;
            }
        }
    }

    /**
     * Handed to the implementation as its callback. Calling onDatagramSent sends the reply back
     * through the stored receiver.
     */
    public static class WebTransportSendDatagramResponseParamsProxyToResponder implements WebTransport.SendDatagram_Response {

        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        /**
         * Taken from the request header, so the reply can be matched to the pending call on the
         * other end.
         */
        public final long mRequestId;

        public WebTransportSendDatagramResponseParamsProxyToResponder(
                Core core,
                MessageReceiver messageReceiver,
                long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        /**
         * Serializes result under ordinal 0 with flags 2 and the stored request id. The boolean
         * returned by accept is ignored.
         */
        @Override
        public void onDatagramSent(boolean result) {
            WebTransportSendDatagramResponseParams _response = new WebTransportSendDatagramResponseParams();
            _response.result = result;
            ServiceMessage _messageWithHeader =
                    _response.serializeWithHeader(mCore, new MessageHeader(
                            SEND_DATAGRAM_ORDINAL,
                            2,
                            mRequestId));
            mMessageReceiver.accept(_messageWithHeader);
        }
    }

    /**
     * Two 4-byte handle slots at offsets 8 and 12 fill the struct exactly: 8 + 4 + 4 = 16.
     */
    public static final class WebTransportCreateStreamParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = new DataHeader[] {
                new DataHeader(16, 0)
        };
        public static final DataHeader VERSION_HEADER = VERSIONS[0];


        /**
         * Required; decode reads it as non-nullable.
         */
        public DataPipe.ConsumerHandle readable;

        /**
         * Optional; decode and encode both treat offset 12 as nullable.
         */
        public DataPipe.ProducerHandle writable;

        public WebTransportCreateStreamParams() {
            this(0);
        }

        public WebTransportCreateStreamParams(int version) {
            super(STRUCT_SIZE, version);
            // Both fields start as InvalidHandle.INSTANCE rather than null, so an unset handle
            // still has a value to encode.
            readable = InvalidHandle.INSTANCE;
            writable = InvalidHandle.INSTANCE;
        }

        public static WebTransportCreateStreamParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                int mainDataStructVersion = mainDataHeader.elementsOrVersion;
                WebTransportCreateStreamParams result = new WebTransportCreateStreamParams(mainDataStructVersion);

                {
                    
                    // Reads the handle at offset 8; the false argument marks it as required.
                    result.readable = decoder0.readConsumerHandle(8, false);
                }

                {
                    
                    // The true argument lets this slot hold no handle.
                    result.writable = decoder0.readProducerHandle(12, true);
                }
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        /**
         * The handle list is empty, so the handle slots at 8 and 12 have no handles to refer to in
         * messages built this way.
         */
        public static WebTransportCreateStreamParams decodeFromBuffer(ByteBuffer buffer) {
            return decodeFromMessage(new Message(buffer, new ArrayList<>()));
        }

        public static WebTransportCreateStreamParams decodeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * The nullability flags here, false then true, must stay the same as in decode.
         */
        public final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(VERSION_HEADER);
            
            encoder1.encode(readable, 8, false);
            
            encoder1.encode(writable, 12, true);
        }
    }

    /**
     * A boolean at byte 8, bit 0, followed by an int at offset 12. This reaches 16 bytes with no
     * padding after the int.
     */
    public static final class WebTransportCreateStreamResponseParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = new DataHeader[] {
                new DataHeader(16, 0)
        };
        public static final DataHeader VERSION_HEADER = VERSIONS[0];


        /**
         * Reported to onCreated together with streamId.
         */
        public boolean succeeded;

        /**
         * Read at offset 12, which leaves bytes 9 to 11 as padding after the boolean.
         */
        public int streamId;

        public WebTransportCreateStreamResponseParams() {
            this(0);
        }

        public WebTransportCreateStreamResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public static WebTransportCreateStreamResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                int mainDataStructVersion = mainDataHeader.elementsOrVersion;
                WebTransportCreateStreamResponseParams result = new WebTransportCreateStreamResponseParams(mainDataStructVersion);

                {
                    
                    // Uses bit 0 of byte 8, the same position as the datagram result.
                    result.succeeded = decoder0.readBoolean(8, 0);
                }

                {
                    
                    // Read as 4 bytes starting at offset 12.
                    result.streamId = decoder0.readInt(12);
                }
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static WebTransportCreateStreamResponseParams decodeFromBuffer(ByteBuffer buffer) {
            return decodeFromMessage(new Message(buffer, new ArrayList<>()));
        }

        public static WebTransportCreateStreamResponseParams decodeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * The offsets 8/bit 0 and 12 must match decode, or the two sides will read each other's
         * fields wrongly.
         */
        public final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(VERSION_HEADER);
            
            encoder1.encode(succeeded, 8, 0);
            
            encoder1.encode(streamId, 12);
        }
    }

    /**
     * Receives the reply to ordinal 1 and unpacks it into onCreated.
     */
    public static class WebTransportCreateStreamResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {

        public final WebTransport.CreateStream_Response mCallback;

        public WebTransportCreateStreamResponseParamsForwardToCallback(WebTransport.CreateStream_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // The reply must carry ordinal 1 and flags 2; otherwise false is returned and the
                // callback is not run.
                if (!messageWithHeader.getHeader().validateHeader(CREATE_STREAM_ORDINAL, 2)) {
                    return false;
                }
                WebTransportCreateStreamResponseParams response =
                        WebTransportCreateStreamResponseParams.decodeFromMessage(messageWithHeader.getPayload());
                // Both fields are passed out in the order succeeded, then streamId.
                mCallback.onCreated(response.succeeded, response.streamId);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Collects the implementation's answer to createStream and sends it back as the ordinal 1
     * reply.
     */
    public static class WebTransportCreateStreamResponseParamsProxyToResponder implements WebTransport.CreateStream_Response {

        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        /**
         * Echoed in the reply header so the caller's pending request is resolved.
         */
        public final long mRequestId;

        public WebTransportCreateStreamResponseParamsProxyToResponder(
                Core core,
                MessageReceiver messageReceiver,
                long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        /**
         * Sends a 16-byte response struct with the flag and id at offsets 8 and 12.
         */
        @Override
        public void onCreated(boolean succeeded, int streamId) {
            WebTransportCreateStreamResponseParams _response = new WebTransportCreateStreamResponseParams();
            _response.succeeded = succeeded;
            _response.streamId = streamId;
            ServiceMessage _messageWithHeader =
                    _response.serializeWithHeader(mCore, new MessageHeader(
                            CREATE_STREAM_ORDINAL,
                            2,
                            mRequestId));
            mMessageReceiver.accept(_messageWithHeader);
        }
    }

    /**
     * The request has no arguments; its 8 bytes are the struct header alone.
     */
    public static final class WebTransportAcceptBidirectionalStreamParams extends Struct {

        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSIONS = new DataHeader[] {
                new DataHeader(8, 0)
        };
        public static final DataHeader VERSION_HEADER = VERSIONS[0];


        public WebTransportAcceptBidirectionalStreamParams() {
            this(0);
        }

        public WebTransportAcceptBidirectionalStreamParams(int version) {
            super(STRUCT_SIZE, version);
        }

        /**
         * There are no fields, but the header is still read and validated. This is why the Stub
         * decodes it before calling the implementation.
         */
        public static WebTransportAcceptBidirectionalStreamParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                int mainDataStructVersion = mainDataHeader.elementsOrVersion;
                WebTransportAcceptBidirectionalStreamParams result = new WebTransportAcceptBidirectionalStreamParams(mainDataStructVersion);

                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static WebTransportAcceptBidirectionalStreamParams decodeFromBuffer(ByteBuffer buffer) {
            return decodeFromMessage(new Message(buffer, new ArrayList<>()));
        }

        public static WebTransportAcceptBidirectionalStreamParams decodeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Only the header is written. The returned field encoder is not needed because there are
         * no fields.
         */
        public final void encode(Encoder encoder0) {
            encoder0.getEncoderAtDataOffset(VERSION_HEADER);
        }
    }

    /**
     * An int at 8, a consumer handle at 12 and a producer handle at 16 end at byte 20. Rounding up
     * to a multiple of 8 gives the 24-byte size.
     */
    public static final class WebTransportAcceptBidirectionalStreamResponseParams extends Struct {

        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSIONS = new DataHeader[] {
                new DataHeader(24, 0)
        };
        public static final DataHeader VERSION_HEADER = VERSIONS[0];


        /**
         * The id of the stream that was accepted, read at offset 8.
         */
        public int streamId;

        public DataPipe.ConsumerHandle readable;

        public DataPipe.ProducerHandle writable;

        public WebTransportAcceptBidirectionalStreamResponseParams() {
            this(0);
        }

        public WebTransportAcceptBidirectionalStreamResponseParams(int version) {
            super(STRUCT_SIZE, version);
            // Both handles start out invalid instead of null, matching the request-side struct for
            // createStream.
            readable = InvalidHandle.INSTANCE;
            writable = InvalidHandle.INSTANCE;
        }

        public static WebTransportAcceptBidirectionalStreamResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                int mainDataStructVersion = mainDataHeader.elementsOrVersion;
                WebTransportAcceptBidirectionalStreamResponseParams result = new WebTransportAcceptBidirectionalStreamResponseParams(mainDataStructVersion);

                {
                    
                    // Read first, at offset 8, ahead of both handles.
                    result.streamId = decoder0.readInt(8);
                }

                {
                    
                    // Required handle at 12; a reply without it fails decoding.
                    result.readable = decoder0.readConsumerHandle(12, false);
                }

                {
                    
                    // Also required, at 16. Unlike createStream's writable field, this one cannot
                    // be absent.
                    result.writable = decoder0.readProducerHandle(16, false);
                }
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static WebTransportAcceptBidirectionalStreamResponseParams decodeFromBuffer(ByteBuffer buffer) {
            return decodeFromMessage(new Message(buffer, new ArrayList<>()));
        }

        public static WebTransportAcceptBidirectionalStreamResponseParams decodeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Writes the three fields at 8, 12 and 16. Bytes 20 to 23 are left as padding.
         */
        public final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(VERSION_HEADER);
            
            encoder1.encode(streamId, 8);
            
            encoder1.encode(readable, 12, false);
            
            encoder1.encode(writable, 16, false);
        }
    }

    /**
     * Turns the ordinal 2 reply into onBidiStream with the decoded id and handles.
     */
    public static class WebTransportAcceptBidirectionalStreamResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {

        public final WebTransport.AcceptBidirectionalStream_Response mCallback;

        public WebTransportAcceptBidirectionalStreamResponseParamsForwardToCallback(WebTransport.AcceptBidirectionalStream_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // Any reply that is not ordinal 2 with flags 2 is refused before its handles are
                // decoded.
                if (!messageWithHeader.getHeader().validateHeader(ACCEPT_BIDIRECTIONAL_STREAM_ORDINAL, 2)) {
                    return false;
                }
                WebTransportAcceptBidirectionalStreamResponseParams response =
                        WebTransportAcceptBidirectionalStreamResponseParams.decodeFromMessage(messageWithHeader.getPayload());
                // Both handles are passed on as decoded. The callback receives them in the order
                // readable, then writable.
                mCallback.onBidiStream(response.streamId, response.readable, response.writable);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * The implementation calls onBidiStream on this object once it has a stream. That answer goes
     * back under ordinal 2.
     */
    public static class WebTransportAcceptBidirectionalStreamResponseParamsProxyToResponder implements WebTransport.AcceptBidirectionalStream_Response {

        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public WebTransportAcceptBidirectionalStreamResponseParamsProxyToResponder(
                Core core,
                MessageReceiver messageReceiver,
                long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        /**
         * Places the id and both handles into a 24-byte response and sends it with the stored
         * request id.
         */
        @Override
        public void onBidiStream(int streamId, DataPipe.ConsumerHandle readable, DataPipe.ProducerHandle writable) {
            WebTransportAcceptBidirectionalStreamResponseParams _response = new WebTransportAcceptBidirectionalStreamResponseParams();
            _response.streamId = streamId;
            _response.readable = readable;
            _response.writable = writable;
            ServiceMessage _messageWithHeader =
                    _response.serializeWithHeader(mCore, new MessageHeader(
                            ACCEPT_BIDIRECTIONAL_STREAM_ORDINAL,
                            2,
                            mRequestId));
            mMessageReceiver.accept(_messageWithHeader);
        }
    }

    /**
     * Same empty 8-byte layout as the bidirectional request; the two differ only in ordinal.
     */
    public static final class WebTransportAcceptUnidirectionalStreamParams extends Struct {

        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSIONS = new DataHeader[] {
                new DataHeader(8, 0)
        };
        public static final DataHeader VERSION_HEADER = VERSIONS[0];


        public WebTransportAcceptUnidirectionalStreamParams() {
            this(0);
        }

        public WebTransportAcceptUnidirectionalStreamParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public static WebTransportAcceptUnidirectionalStreamParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                int mainDataStructVersion = mainDataHeader.elementsOrVersion;
                // The result has no fields to fill; only the header validation above can fail.
                WebTransportAcceptUnidirectionalStreamParams result = new WebTransportAcceptUnidirectionalStreamParams(mainDataStructVersion);

                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static WebTransportAcceptUnidirectionalStreamParams decodeFromBuffer(ByteBuffer buffer) {
            return decodeFromMessage(new Message(buffer, new ArrayList<>()));
        }

        public static WebTransportAcceptUnidirectionalStreamParams decodeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Writes the 8-byte header only.
         */
        public final void encode(Encoder encoder0) {
            encoder0.getEncoderAtDataOffset(VERSION_HEADER);
        }
    }

    /**
     * An int at offset 8 and one consumer handle at 12, 16 bytes with no padding.
     */
    public static final class WebTransportAcceptUnidirectionalStreamResponseParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = new DataHeader[] {
                new DataHeader(16, 0)
        };
        public static final DataHeader VERSION_HEADER = VERSIONS[0];


        /**
         * Id of the incoming stream, read at offset 8.
         */
        public int streamId;

        /**
         * The only handle here. A unidirectional stream delivers only a readable end.
         */
        public DataPipe.ConsumerHandle readable;

        public WebTransportAcceptUnidirectionalStreamResponseParams() {
            this(0);
        }

        public WebTransportAcceptUnidirectionalStreamResponseParams(int version) {
            super(STRUCT_SIZE, version);
            // Only readable needs a non-null default, since it is the struct's only handle field.
            readable = InvalidHandle.INSTANCE;
        }

        public static WebTransportAcceptUnidirectionalStreamResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                int mainDataStructVersion = mainDataHeader.elementsOrVersion;
                WebTransportAcceptUnidirectionalStreamResponseParams result = new WebTransportAcceptUnidirectionalStreamResponseParams(mainDataStructVersion);

                {
                    
                    result.streamId = decoder0.readInt(8);
                }

                {
                    
                    // Required handle at offset 12; an absent handle fails decoding.
                    result.readable = decoder0.readConsumerHandle(12, false);
                }
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static WebTransportAcceptUnidirectionalStreamResponseParams decodeFromBuffer(ByteBuffer buffer) {
            return decodeFromMessage(new Message(buffer, new ArrayList<>()));
        }

        public static WebTransportAcceptUnidirectionalStreamResponseParams decodeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        public final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(VERSION_HEADER);
            
            encoder1.encode(streamId, 8);
            
            encoder1.encode(readable, 12, false);
        }
    }

    /**
     * Turns the ordinal 3 reply into onStream with the decoded id and handle.
     */
    public static class WebTransportAcceptUnidirectionalStreamResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {

        public final WebTransport.AcceptUnidirectionalStream_Response mCallback;

        public WebTransportAcceptUnidirectionalStreamResponseParamsForwardToCallback(WebTransport.AcceptUnidirectionalStream_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // The check uses ordinal 3 and response flag 2 together.
                if (!messageWithHeader.getHeader().validateHeader(ACCEPT_UNIDIRECTIONAL_STREAM_ORDINAL, 2)) {
                    return false;
                }
                WebTransportAcceptUnidirectionalStreamResponseParams response =
                        WebTransportAcceptUnidirectionalStreamResponseParams.decodeFromMessage(messageWithHeader.getPayload());
                // The callback receives the stream id first, then the readable handle.
                mCallback.onStream(response.streamId, response.readable);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Collects the implementation's answer to acceptUnidirectionalStream and sends it back under
     * ordinal 3.
     */
    public static class WebTransportAcceptUnidirectionalStreamResponseParamsProxyToResponder implements WebTransport.AcceptUnidirectionalStream_Response {

        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public WebTransportAcceptUnidirectionalStreamResponseParamsProxyToResponder(
                Core core,
                MessageReceiver messageReceiver,
                long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        /**
         * Builds the 16-byte response from the id and handle and sends it with the stored request
         * id.
         */
        @Override
        public void onStream(int streamId, DataPipe.ConsumerHandle readable) {
            WebTransportAcceptUnidirectionalStreamResponseParams _response = new WebTransportAcceptUnidirectionalStreamResponseParams();
            _response.streamId = streamId;
            _response.readable = readable;
            ServiceMessage _messageWithHeader =
                    _response.serializeWithHeader(mCore, new MessageHeader(
                            ACCEPT_UNIDIRECTIONAL_STREAM_ORDINAL,
                            2,
                            mRequestId));
            mMessageReceiver.accept(_messageWithHeader);
        }
    }

    /**
     * One int at offset 8 ends at byte 12, which is padded to 16.
     */
    public static final class WebTransportSendFinParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = new DataHeader[] {
                new DataHeader(16, 0)
        };
        public static final DataHeader VERSION_HEADER = VERSIONS[0];


        /**
         * Passed to resetStream by Stub and set from resetStream by Proxy.
         */
        public int streamId;

        public WebTransportSendFinParams() {
            this(0);
        }

        public WebTransportSendFinParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public static WebTransportSendFinParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                int mainDataStructVersion = mainDataHeader.elementsOrVersion;
                WebTransportSendFinParams result = new WebTransportSendFinParams(mainDataStructVersion);

                {
                    
                    // The only field, read as 4 bytes at offset 8; bytes 12 to 15 are padding.
                    result.streamId = decoder0.readInt(8);
                }
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static WebTransportSendFinParams decodeFromBuffer(ByteBuffer buffer) {
            return decodeFromMessage(new Message(buffer, new ArrayList<>()));
        }

        public static WebTransportSendFinParams decodeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        public final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(VERSION_HEADER);
            
            // Writes the int at 8, the offset decode reads.
            encoder1.encode(streamId, 8);
        }
    }

    /**
     * An int at 8 and a byte at 12 end at byte 13, which is padded to 16.
     */
    public static final class WebTransportStopSendingParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = new DataHeader[] {
                new DataHeader(16, 0)
        };
        public static final DataHeader VERSION_HEADER = VERSIONS[0];


        /**
         * Read at offset 8 and passed to setStreamPriority.
         */
        public int streamId;

        /**
         * A single signed byte at offset 12. Values above 127 wrap to negative numbers in Java's
         * byte.
         */
        public byte code;

        public WebTransportStopSendingParams() {
            this(0);
        }

        public WebTransportStopSendingParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public static WebTransportStopSendingParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                int mainDataStructVersion = mainDataHeader.elementsOrVersion;
                WebTransportStopSendingParams result = new WebTransportStopSendingParams(mainDataStructVersion);

                {
                    
                    result.streamId = decoder0.readInt(8);
                }

                {
                    
                    // Reads one byte at offset 12; bytes 13 to 15 are padding.
                    result.code = decoder0.readByte(12);
                }
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static WebTransportStopSendingParams decodeFromBuffer(ByteBuffer buffer) {
            return decodeFromMessage(new Message(buffer, new ArrayList<>()));
        }

        public static WebTransportStopSendingParams decodeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        public final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(VERSION_HEADER);
            
            encoder1.encode(streamId, 8);
            
            // Writes code as one byte at 12, the same slot decode reads.
            encoder1.encode(code, 12);
        }
    }

    /**
     * Has the same layout as the StopSending params, an int at 8 and a byte at 12. Only the
     * ordinal, 5 rather than 6, tells the two apart on the wire.
     */
    public static final class WebTransportAbortStreamParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = new DataHeader[] {
                new DataHeader(16, 0)
        };
        public static final DataHeader VERSION_HEADER = VERSIONS[0];


        public int streamId;

        /**
         * Read at offset 12 and passed as the second argument to sendStreamSignal.
         */
        public byte code;

        public WebTransportAbortStreamParams() {
            this(0);
        }

        public WebTransportAbortStreamParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public static WebTransportAbortStreamParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                int mainDataStructVersion = mainDataHeader.elementsOrVersion;
                WebTransportAbortStreamParams result = new WebTransportAbortStreamParams(mainDataStructVersion);

                {
                    
                    result.streamId = decoder0.readInt(8);
                }

                {
                    
                    // Mirrors offset 12 in encode. Any change must be made on both sides.
                    result.code = decoder0.readByte(12);
                }
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static WebTransportAbortStreamParams decodeFromBuffer(ByteBuffer buffer) {
            return decodeFromMessage(new Message(buffer, new ArrayList<>()));
        }

        public static WebTransportAbortStreamParams decodeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        public final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(VERSION_HEADER);
            
            encoder1.encode(streamId, 8);
            
            encoder1.encode(code, 12);
        }
    }

    /**
     * The request has no arguments, so its 8 bytes are only the header.
     */
    public static final class WebTransportGetStatsParams extends Struct {

        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSIONS = new DataHeader[] {
                new DataHeader(8, 0)
        };
        public static final DataHeader VERSION_HEADER = VERSIONS[0];


        public WebTransportGetStatsParams() {
            this(0);
        }

        public WebTransportGetStatsParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public static WebTransportGetStatsParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                int mainDataStructVersion = mainDataHeader.elementsOrVersion;
                // Nothing is read past the header. The Stub runs this only for its validation.
                WebTransportGetStatsParams result = new WebTransportGetStatsParams(mainDataStructVersion);

                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static WebTransportGetStatsParams decodeFromBuffer(ByteBuffer buffer) {
            return decodeFromMessage(new Message(buffer, new ArrayList<>()));
        }

        public static WebTransportGetStatsParams decodeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        public final void encode(Encoder encoder0) {
            // Writes only the header.
            encoder0.getEncoderAtDataOffset(VERSION_HEADER);
        }
    }

    /**
     * A single nullable pointer at offset 8 to the stats struct, 16 bytes in all.
     */
    public static final class WebTransportGetStatsResponseParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = new DataHeader[] {
                new DataHeader(16, 0)
        };
        public static final DataHeader VERSION_HEADER = VERSIONS[0];


        /**
         * The true flag in decode and encode lets this be null in the reply.
         */
        public WebTransportStats stats;

        public WebTransportGetStatsResponseParams() {
            this(0);
        }

        public WebTransportGetStatsResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public static WebTransportGetStatsResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                int mainDataStructVersion = mainDataHeader.elementsOrVersion;
                WebTransportGetStatsResponseParams result = new WebTransportGetStatsResponseParams(mainDataStructVersion);

                {
                    
                    // Decodes the pointed-to stats through WebTransportStats.decode. The true
                    // argument allows the pointer to be null.
                    result.stats = WebTransportStats.decode(decoder0.readPointer(8, true));
                }
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static WebTransportGetStatsResponseParams decodeFromBuffer(ByteBuffer buffer) {
            return decodeFromMessage(new Message(buffer, new ArrayList<>()));
        }

        public static WebTransportGetStatsResponseParams decodeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        public final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(VERSION_HEADER);
            
            // Encoded as nullable, so an implementation may answer with null stats.
            encoder1.encode(stats, 8, true);
        }
    }

    /**
     * Turns the ordinal 8 reply into onStats.
     */
    public static class WebTransportGetStatsResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {

        public final WebTransport.GetStats_Response mCallback;

        public WebTransportGetStatsResponseParamsForwardToCallback(WebTransport.GetStats_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // Only a reply under ordinal 8 with flags 2 reaches the decoder.
                if (!messageWithHeader.getHeader().validateHeader(GET_STATS_ORDINAL, 2)) {
                    return false;
                }
                WebTransportGetStatsResponseParams response =
                        WebTransportGetStatsResponseParams.decodeFromMessage(messageWithHeader.getPayload());
                // response.stats is passed on as decoded. Because the pointer is nullable, the
                // callback must handle null.
                mCallback.onStats(response.stats);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * The implementation calls onStats on this object to answer getStats; the reply goes back
     * under ordinal 8.
     */
    public static class WebTransportGetStatsResponseParamsProxyToResponder implements WebTransport.GetStats_Response {

        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public WebTransportGetStatsResponseParamsProxyToResponder(
                Core core,
                MessageReceiver messageReceiver,
                long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        /**
         * Wraps stats, which may be null, in the response struct and sends it with the stored
         * request id.
         */
        @Override
        public void onStats(WebTransportStats stats) {
            WebTransportGetStatsResponseParams _response = new WebTransportGetStatsResponseParams();
            _response.stats = stats;
            ServiceMessage _messageWithHeader =
                    _response.serializeWithHeader(mCore, new MessageHeader(
                            GET_STATS_ORDINAL,
                            2,
                            mRequestId));
            mMessageReceiver.accept(_messageWithHeader);
        }
    }

    /**
     * A single nullable pointer at offset 8 to the close info, 16 bytes in all.
     */
    public static final class WebTransportCloseParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = new DataHeader[] {
                new DataHeader(16, 0)
        };
        public static final DataHeader VERSION_HEADER = VERSIONS[0];


        /**
         * Nullable on the wire, so close can be called with null.
         */
        public WebTransportCloseInfo closeInfo;

        public WebTransportCloseParams() {
            this(0);
        }

        public WebTransportCloseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public static WebTransportCloseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                int mainDataStructVersion = mainDataHeader.elementsOrVersion;
                WebTransportCloseParams result = new WebTransportCloseParams(mainDataStructVersion);

                {
                    
                    // Decodes through WebTransportCloseInfo.decode. The true argument allows a
                    // null pointer.
                    result.closeInfo = WebTransportCloseInfo.decode(decoder0.readPointer(8, true));
                }
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static WebTransportCloseParams decodeFromBuffer(ByteBuffer buffer) {
            return decodeFromMessage(new Message(buffer, new ArrayList<>()));
        }

        public static WebTransportCloseParams decodeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        public final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(VERSION_HEADER);
            
            // Uses the same nullable flag as decode, so a null closeInfo still serializes.
            encoder1.encode(closeInfo, 8, true);
        }
    }

    /**
     * A single required pointer at offset 8 to a TimeDelta struct, 16 bytes in all.
     */
    public static final class WebTransportSetOutgoingDatagramExpirationDurationParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = new DataHeader[] {
                new DataHeader(16, 0)
        };
        public static final DataHeader VERSION_HEADER = VERSIONS[0];


        /**
         * Carried by ordinal 7 and passed by Stub to setIdleTimeout.
         */
        public TimeDelta duration;

        public WebTransportSetOutgoingDatagramExpirationDurationParams() {
            this(0);
        }

        public WebTransportSetOutgoingDatagramExpirationDurationParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public static WebTransportSetOutgoingDatagramExpirationDurationParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                int mainDataStructVersion = mainDataHeader.elementsOrVersion;
                WebTransportSetOutgoingDatagramExpirationDurationParams result = new WebTransportSetOutgoingDatagramExpirationDurationParams(mainDataStructVersion);

                {
                    
                    // The false argument makes the pointer required. The referenced bytes are
                    // decoded by TimeDelta.f.
                    result.duration = TimeDelta.f(decoder0.readPointer(8, false));
                }
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static WebTransportSetOutgoingDatagramExpirationDurationParams decodeFromBuffer(ByteBuffer buffer) {
            return decodeFromMessage(new Message(buffer, new ArrayList<>()));
        }

        public static WebTransportSetOutgoingDatagramExpirationDurationParams decodeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        public final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(VERSION_HEADER);
            
            // Encoded as non-nullable, matching the false flag that decode uses.
            encoder1.encode(duration, 8, false);
        }
    }
}
