/*
 * Serializes and dispatches the AudioFocusManagerDebug interface over a message pipe. On the
 * calling side, Proxy wraps the request token in a params struct, sends it with the
 * expects-response flag, and registers a ForwardToCallback that decodes the reply and invokes the
 * caller's callback. On the receiving side, Stub checks header flags, decodes the params for
 * message type 0 and calls the implementation with a ProxyToResponder, which serializes the answer
 * as a response carrying the incoming request id. MANAGER ties these together by naming the
 * interface and building Proxy and Stub instances.
 */
package org.chromium.media_session.mojom;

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
import org.chromium.mojo_base.mojom.UnguessableToken;

class AudioFocusManagerDebug_Internal {
    /**
     * Factory the binding layer uses for this interface; getName gives its identifier string and
     * getVersion reports 0, the same value as MIN_VERSION below.
     */
    public static final Interface.Manager<AudioFocusManagerDebug, AudioFocusManagerDebug.Proxy> MANAGER =
            new Interface.Manager<AudioFocusManagerDebug, AudioFocusManagerDebug.Proxy>() {
                public String getName() {
                    return "media_session.mojom.AudioFocusManagerDebug";
                }

                public int getVersion() {
                    return 0;
                }

                public AudioFocusManagerDebug[] buildArray(int size) {
                        return new AudioFocusManagerDebug[size];
                    }

                public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
                        return new Proxy(core, messageReceiver);
                    }

                public Stub buildStub(Core core, AudioFocusManagerDebug impl) {
                        return new Stub(core, impl);
                    }
            };

    public static final int MIN_VERSION = 0;

    /**
     * Request payload for getDebugInfoForRequest: the data header is followed by one pointer slot
     * at offset 8, which ends at the 16-byte STRUCT_SIZE.
     */
    public static final class AudioFocusManagerDebugGetDebugInfoForRequestParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        /**
         * Only version 0 is listed, so readAndValidateDataHeader checks incoming headers against
         * this single entry.
         */
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] { new DataHeader(STRUCT_SIZE, 0) };
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public UnguessableToken requestId;

        public AudioFocusManagerDebugGetDebugInfoForRequestParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public AudioFocusManagerDebugGetDebugInfoForRequestParams() {
            this(0);
        }

        /**
         * Returns null for a null decoder. The stack depth is raised before nested structs are
         * read and lowered in finally, so it stays balanced even when a DeserializationException
         * escapes.
         */
        public static AudioFocusManagerDebugGetDebugInfoForRequestParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                // The version read from the incoming header, not a constant, is stored on the new
                // struct.
                AudioFocusManagerDebugGetDebugInfoForRequestParams result = new AudioFocusManagerDebugGetDebugInfoForRequestParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                // The false argument makes the pointer non-nullable, so a message with no token
                // fails to decode instead of yielding a null requestId.
                Decoder decoder1 = decoder0.readPointer(8, false);
                result.requestId = UnguessableToken.decode(decoder1);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        /**
         * Wraps a raw payload in a Message with an empty handle list, since this struct carries no
         * handles.
         */
        public static AudioFocusManagerDebugGetDebugInfoForRequestParams decodeFromBuffer(ByteBuffer payload) {
            return decodeFromMessage(new Message(payload, new ArrayList<>()));
        }

        public static AudioFocusManagerDebugGetDebugInfoForRequestParams decodeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Mirrors decode: the header for DEFAULT_STRUCT_INFO comes first, then the token as a
         * non-nullable struct pointer at offset 8.
         */
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode((Struct) requestId, 8, false);
        }

    }

    /**
     * Response payload with the same 16-byte layout as the request; the pointer at offset 8 holds
     * the MediaSessionDebugInfo.
     */
    public static final class AudioFocusManagerDebugGetDebugInfoForRequestResponseParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] { new DataHeader(STRUCT_SIZE, 0) };
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public MediaSessionDebugInfo debugInfo;

        public AudioFocusManagerDebugGetDebugInfoForRequestResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public AudioFocusManagerDebugGetDebugInfoForRequestResponseParams() {
            this(0);
        }

        public static AudioFocusManagerDebugGetDebugInfoForRequestResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                AudioFocusManagerDebugGetDebugInfoForRequestResponseParams result = new AudioFocusManagerDebugGetDebugInfoForRequestResponseParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                Decoder decoder1 = decoder0.readPointer(8, false);
                result.debugInfo = MediaSessionDebugInfo.decode(decoder1);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static AudioFocusManagerDebugGetDebugInfoForRequestResponseParams decodeFromBuffer(ByteBuffer payload) {
            return decodeFromMessage(new Message(payload, new ArrayList<>()));
        }

        public static AudioFocusManagerDebugGetDebugInfoForRequestResponseParams decodeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode((Struct) debugInfo, 8, false);
        }

    }

    /**
     * Given to the implementation as its callback; each call sends one response message back
     * through the receiver it was built with.
     */
    public static class AudioFocusManagerDebugGetDebugInfoForRequestResponseParamsProxyToResponder implements AudioFocusManagerDebug.GetDebugInfoForRequest_Response {

        public final Core mCore;
        public final org.chromium.mojo.bindings.MessageReceiver mMessageReceiver;
        /**
         * Copied from the incoming request header and echoed in the response so the caller can
         * pair the reply with its request.
         */
        public final long mRequestId;

        public AudioFocusManagerDebugGetDebugInfoForRequestResponseParamsProxyToResponder(Core core, org.chromium.mojo.bindings.MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        public void call(MediaSessionDebugInfo debugInfo) {
            AudioFocusManagerDebugGetDebugInfoForRequestResponseParams _response = new AudioFocusManagerDebugGetDebugInfoForRequestResponseParams();
            _response.debugInfo = debugInfo;
            // Header type 0 matches the request's type, and the response flag together with
            // mRequestId marks this message as the reply to that request.
            ServiceMessage _message = _response.serializeWithHeader(mCore,
                    new MessageHeader(0,
                            MessageHeader.MESSAGE_IS_RESPONSE_FLAG,
                            mRequestId));
            mMessageReceiver.accept(_message);
        }
    }

    /**
     * Installed by Proxy as the responder for one request; it turns the reply message back into a
     * call on the caller's callback.
     */
    public static class AudioFocusManagerDebugGetDebugInfoForRequestResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {

        public final AudioFocusManagerDebug.GetDebugInfoForRequest_Response mCallback;

        public AudioFocusManagerDebugGetDebugInfoForRequestResponseParamsForwardToCallback(AudioFocusManagerDebug.GetDebugInfoForRequest_Response callback) {
            mCallback = callback;
        }

        public boolean accept(Message message) {
            try {
                ServiceMessage _message = message.asServiceMessage();
                // Rejects a reply whose type is not 0 or whose flags are not exactly the response
                // flag; the callback is then never invoked.
                if (!_message.getHeader()
                        .validateHeader(0,
                                MessageHeader.MESSAGE_IS_RESPONSE_FLAG))
                {
                    return false;
                }
                AudioFocusManagerDebugGetDebugInfoForRequestResponseParams response =
                        AudioFocusManagerDebugGetDebugInfoForRequestResponseParams.decodeFromMessage(_message.getPayload());
                mCallback.call(response.debugInfo);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    public static final class Proxy extends Interface.AbstractProxy implements AudioFocusManagerDebug.Proxy {

        public Proxy(Core core, org.chromium.mojo.bindings.MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        /**
         * Sends a type-0 message with the expects-response flag through acceptWithResponder,
         * paired with a forwarder so the decoded reply reaches callback.
         */
        public void getDebugInfoForRequest(UnguessableToken requestId, AudioFocusManagerDebug.GetDebugInfoForRequest_Response callback) {
            AudioFocusManagerDebugGetDebugInfoForRequestParams _message = new AudioFocusManagerDebugGetDebugInfoForRequestParams();
            _message.requestId = requestId;
            getProxyHandler().getMessageReceiver()
                    .acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(),
                                    new org.chromium.mojo.bindings.MessageHeader(0,
                                            org.chromium.mojo.bindings.MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG,
                                            0)),
                            new AudioFocusManagerDebugGetDebugInfoForRequestResponseParamsForwardToCallback(callback));
        }
}

    /**
     * Receives messages for an AudioFocusManagerDebug implementation and routes them by header
     * type.
     */
    public static final class Stub extends Interface.Stub<AudioFocusManagerDebug> {

        public Stub(Core core, AudioFocusManagerDebug impl) {
            super(core, impl);
        }

        /**
         * Handles messages that expect no response. A getDebugInfoForRequest message of type 0
         * arriving here falls to default and returns false, because only type -2 is accepted, and
         * it goes to handleRunOrClosePipe.
         */
        public boolean accept(Message message) {
            try {
                ServiceMessage _message = message.asServiceMessage();
                MessageHeader _header = _message.getHeader();
                // Only the sync flag (4) may be set on messages without a response.
                if (!_header.validateHeader(!_header.hasFlag(4) ? 0 : 4))
                {
                    return false;
                }
                switch(_header.getType()) {
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(MANAGER, _message);
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // Deserialization failures are printed to standard error and reported as false
                // instead of propagating.
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * Handles messages that expect a response: type -1 goes to handleRun together with the
         * responder, and type 0 is decoded and dispatched to the implementation.
         */
        public boolean acceptWithResponder(Message message, org.chromium.mojo.bindings.MessageReceiver messageReceiver) {
            try {
                ServiceMessage _message = message.asServiceMessage();
                MessageHeader _header = _message.getHeader();
                // Requests expect a response (flag 1), optionally sync (flag 4).
                if (!_header.validateHeader(_header.hasFlag(4) ? 5 : 1))
                {
                    return false;
                }
                switch(_header.getType()) {
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(
                                getCore(), MANAGER, _message, messageReceiver);
                    case 0:
                        {
                            // A payload that fails to decode throws here, before the
                            // implementation is called, and ends in the catch below.
                            AudioFocusManagerDebugGetDebugInfoForRequestParams data = AudioFocusManagerDebugGetDebugInfoForRequestParams.decodeFromMessage(_message.getPayload());
                            ((AudioFocusManagerDebug) getImpl()).getDebugInfoForRequest(data.requestId, new AudioFocusManagerDebugGetDebugInfoForRequestResponseParamsProxyToResponder(
                                    getCore(),
                                    messageReceiver,
                                    _header.getRequestId()));
                            // The header's request id went into the responder so the later reply
                            // matches; returning true only means the call was dispatched, not that
                            // a reply has been sent.
                            return true;
                        }
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    public AudioFocusManagerDebug_Internal() {}
}
