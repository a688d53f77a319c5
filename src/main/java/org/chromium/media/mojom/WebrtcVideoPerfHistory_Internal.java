/*
 * Implements the wire side of WebrtcVideoPerfHistory. MANAGER names the interface and builds
 * proxies and stubs. The Proxy serializes a getPerfInfo call into a type-0 message that expects a
 * reply. On the receiving end, the Stub decodes that message and calls the implementation with a
 * ProxyToResponder. That responder encodes isSmooth under the caller's request id, and on the
 * calling side ForwardToCallback decodes the reply and invokes the original callback. Both sides
 * must agree on message type 0, the flags and the params struct layouts defined at the end.
 */
package org.chromium.media.mojom;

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

class WebrtcVideoPerfHistory_Internal {

    /**
     * Both Stub paths pass MANAGER to InterfaceControlMessagesHelper; its version, 0, matches
     * VERSION below.
     */
    public static final Interface.Manager<WebrtcVideoPerfHistory, WebrtcVideoPerfHistory.Proxy> MANAGER = new Interface.Manager<WebrtcVideoPerfHistory, WebrtcVideoPerfHistory.Proxy>() {

        @Override
        public String getName() {
            return "media.mojom.WebrtcVideoPerfHistory";
        }

        @Override
        public int getVersion() {
            return 0;
        }
        @Override
        public Proxy buildProxy(Core core, MessageReceiverWithResponder receiver) {
            return new Proxy(core, receiver);
        }
        @Override
        public WebrtcVideoPerfHistory[] buildArray(int size) {
            return new WebrtcVideoPerfHistory[size];
        }
        @Override
        public Stub buildStub(Core core, WebrtcVideoPerfHistory impl) {
            return new Stub(core, impl);
        }
    };

    public static final class Proxy extends Interface.AbstractProxy implements WebrtcVideoPerfHistory.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void getPerfInfo(WebrtcPredictionFeatures features,int framesPerSecond, WebrtcVideoPerfHistory.GetPerfInfo_Response callback) {
            // Packs the arguments into the params struct; encode declares the features pointer
            // non-nullable. The ForwardToCallback passed alongside is what later turns the reply
            // message back into a call on callback.
            WebrtcVideoPerfHistoryGetPerfInfoParams _message = new WebrtcVideoPerfHistoryGetPerfInfoParams();
            _message.features = features;
            _message.framesPerSecond = framesPerSecond;

            // Message type 0 (GetPerfInfo), flag 1: expects a response.
            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(),
                    new MessageHeader(0,
                            1,
                            0L)),
                    new WebrtcVideoPerfHistoryGetPerfInfoResponseParamsForwardToCallback(
                            callback));
        }
    }

    /**
     * Used on the implementation side: the Stub hands one of these to getPerfInfo as the callback.
     * Calling onPerfInfo sends the answer back through receiver, tagged with the request id of the
     * original message.
     */
    public static class WebrtcVideoPerfHistoryGetPerfInfoResponseParamsProxyToResponder
                    implements WebrtcVideoPerfHistory.GetPerfInfo_Response {
        public final Core core;
        public final MessageReceiver receiver;
        /**
         * Copied from the incoming request header; the reply carries it so it can be paired with
         * its request.
         */
        public final long requestId;

        public WebrtcVideoPerfHistoryGetPerfInfoResponseParamsProxyToResponder(Core core,
                MessageReceiver receiver, long requestId) {
            this.core = core;
            this.receiver = receiver;
            this.requestId = requestId;
        }

        @Override
        public void onPerfInfo( boolean isSmooth) {
            // Each call builds and sends a fresh response message, so invoking onPerfInfo twice
            // sends two replies.
            WebrtcVideoPerfHistoryGetPerfInfoResponseParams _response = new WebrtcVideoPerfHistoryGetPerfInfoResponseParams();
            _response.isSmooth = isSmooth;
            // Message type 0 (GetPerfInfo), flag 2: is a response.
            ServiceMessage _message = _response.serializeWithHeader(core, new MessageHeader(
                    0,
                    2,
                    requestId));
            receiver.accept(_message);
        }

    }

    /**
     * Used on the calling side: registered through acceptWithResponder for a single request, it
     * decodes the reply and forwards isSmooth to the caller's callback.
     */
    public static class WebrtcVideoPerfHistoryGetPerfInfoResponseParamsForwardToCallback
            extends SideEffectFreeCloseable implements MessageReceiver {
        /**
         * The GetPerfInfo_Response Callback to be called when receiving a response to the call.
         */
        public final WebrtcVideoPerfHistory.GetPerfInfo_Response mCallback;

        public WebrtcVideoPerfHistoryGetPerfInfoResponseParamsForwardToCallback(WebrtcVideoPerfHistory.GetPerfInfo_Response callback) {
            this.mCallback = callback;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // Expects message type 0 (GetPerfInfo) with flag 2 (response).
                if (!messageWithHeader.getHeader().validateHeader(
                        0, 2)) {
                    // A message with another type or other flags is rejected, and the callback is
                    // not invoked.
                    return false;
                }

                WebrtcVideoPerfHistoryGetPerfInfoResponseParams response =
                        WebrtcVideoPerfHistoryGetPerfInfoResponseParams.deserializeMessage(
                                messageWithHeader.getPayload());
                // The callback runs only after the payload has decoded successfully.
                mCallback.onPerfInfo(response.isSmooth);

                return true;
            } catch (DeserializationException e) {

                // A reply that fails to deserialize returns false and never reaches the callback.
                return false;
            }
        }
    }

    /**
     * Receives messages for an implementation: accept handles messages that expect no reply, and
     * acceptWithResponder handles those that do.
     */
    public static final class Stub extends Interface.Stub<WebrtcVideoPerfHistory> {
        public Stub(Core core, WebrtcVideoPerfHistory impl) {
            super(core, impl);
        }


        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // No flags allowed except the sync flag (4).
                if (!header.validateHeader(
                        header.hasFlag(4)
                                ? 4
                                : 0)) {
                    // Any other flag, such as the expects-response bit, makes accept reject the
                    // message.
                    return false;
                }
                // This interface has no one-way methods, so only control type -2 is handled here;
                // a getPerfInfo message (type 0) that arrives without a responder falls to default
                // and is rejected.
                switch(header.getType()) {
                    // Interface control message (run or close pipe).
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(
                                MANAGER, messageWithHeader);
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // The error is printed to stderr and turned into a false return, so no exception
                // escapes to the caller.
                System.err.println(e.toString());
                return false;
            }
        }

        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver responder) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Expects-response flag (1), plus the sync flag (4) if present.
                if (!header.validateHeader(
                        header.hasFlag(4)
                                ? 5
                                : 1)) {
                    // For example, a message carrying only the sync flag (4) fails here, because 5
                    // is expected in that case.
                    return false;
                }
                switch(header.getType()) {
                    // Interface control message (run).
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(
                                getCore(),
                                MANAGER, messageWithHeader, responder);

                    // Type 0 is getPerfInfo: the params are decoded, and the implementation
                    // receives a responder bound to this message's request id. Returning true only
                    // means the call was dispatched; the reply is sent later, whenever the
                    // implementation invokes the callback.
                    case 0: {
                        WebrtcVideoPerfHistoryGetPerfInfoParams data =
                                WebrtcVideoPerfHistoryGetPerfInfoParams.deserializeMessage(messageWithHeader.getPayload());

                        getImpl().getPerfInfo(data.features, data.framesPerSecond,
                                    new WebrtcVideoPerfHistoryGetPerfInfoResponseParamsProxyToResponder(
                                            getCore(), responder,
                                    header.getRequestId()));
                        return true;
                    }
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // Decode failures are printed to stderr and reported as false rather than thrown.
                System.err.println(e.toString());
                return false;
            }
        }
    }

    public WebrtcVideoPerfHistory_Internal() {
    }

    /**
     * Matches the value returned by MANAGER.getVersion().
     */
    public static final int VERSION = 0;

    /**
     * Request params: an 8-byte header, the features pointer at offset 8 and framesPerSecond at
     * offset 16, for 24 bytes in all.
     */
    public static final class WebrtcVideoPerfHistoryGetPerfInfoParams extends Struct {

        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] DATA_HEADERS = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_HEADER = DATA_HEADERS[0];

        public WebrtcPredictionFeatures features;

        public int framesPerSecond;

        public WebrtcVideoPerfHistoryGetPerfInfoParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public WebrtcVideoPerfHistoryGetPerfInfoParams() {
            this(0);
        }

        public static WebrtcVideoPerfHistoryGetPerfInfoParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                // The version from the validated header is kept on the decoded struct.
                WebrtcVideoPerfHistoryGetPerfInfoParams result = new WebrtcVideoPerfHistoryGetPerfInfoParams(decoder0.readAndValidateDataHeader(DATA_HEADERS).elementsOrVersion);

                // Decodes the nested features struct through the pointer at offset 8, which the
                // false argument declares non-nullable.
                result.features = WebrtcPredictionFeatures.decode(decoder0.readPointer(8, false));

                // Read from offset 16, after the 8-byte pointer slot.
                result.framesPerSecond = decoder0.readInt(16);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static WebrtcVideoPerfHistoryGetPerfInfoParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static WebrtcVideoPerfHistoryGetPerfInfoParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_HEADER);

            // These offsets must match decode: the features pointer at 8 and the frame rate at 16.
            encoder0.encode(features, 8, false);
            encoder0.encode(framesPerSecond, 16);
        }

    }

    /**
     * Response params: the 8-byte header plus the isSmooth flag as bit 0 of byte 8, for 16 bytes
     * in all.
     */
    public static final class WebrtcVideoPerfHistoryGetPerfInfoResponseParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] DATA_HEADERS = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_HEADER = DATA_HEADERS[0];

        public boolean isSmooth;

        public WebrtcVideoPerfHistoryGetPerfInfoResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public WebrtcVideoPerfHistoryGetPerfInfoResponseParams() {
            this(0);
        }

        public static WebrtcVideoPerfHistoryGetPerfInfoResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                // As with the request params, the header's version is kept on the result.
                WebrtcVideoPerfHistoryGetPerfInfoResponseParams result = new WebrtcVideoPerfHistoryGetPerfInfoResponseParams(decoder0.readAndValidateDataHeader(DATA_HEADERS).elementsOrVersion);

                result.isSmooth = decoder0.readBoolean(8, 0);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static WebrtcVideoPerfHistoryGetPerfInfoResponseParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static WebrtcVideoPerfHistoryGetPerfInfoResponseParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_HEADER);

            // Written to the same bit that decode reads, bit 0 of byte 8.
            encoder0.encode(isSmooth, 8, 0);
        }

    }
}
