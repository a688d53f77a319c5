/*
 * Serializes and dispatches the AudioFocusObserver interface, whose three notifications are all
 * one-way. Proxy turns each call into a params struct holding one pointer and sends it with plain
 * accept under its ordinal, with no response flag and no callback. Stub.accept checks the flags,
 * decodes the struct that matches the header ordinal and calls the implementation, while
 * acceptWithResponder serves only type -1 and refuses every observer ordinal. The focus-gained and
 * focus-lost structs share one layout, so the ordinal in the header is the only thing that tells
 * them apart.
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
import org.chromium.mojo.bindings.MessageReceiverWithResponder;
import org.chromium.mojo.bindings.ServiceMessage;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo.system.Core;
import org.chromium.mojo_base.mojom.UnguessableToken;

class AudioFocusObserver_Internal {
    /**
     * Factory naming the interface and reporting version 8; it builds the Proxy and Stub defined
     * below.
     */
    public static final Interface.Manager<AudioFocusObserver, AudioFocusObserver.Proxy> MANAGER =
            new Interface.Manager<AudioFocusObserver, AudioFocusObserver.Proxy>() {
                public String getName() {
                    return "media_session.mojom.AudioFocusObserver";
                }

                public int getVersion() {
                    return 8;
                }

                public AudioFocusObserver[] buildArray(int size) {
                        return new AudioFocusObserver[size];
                    }

                public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
                        return new Proxy(core, messageReceiver);
                    }

                public Stub buildStub(Core core, AudioFocusObserver impl) {
                        return new Stub(core, impl);
                    }
            };

    /**
     * These ordinals are the message types in each header; Proxy writes them and Stub switches on
     * them, so both sides depend on the same values.
     */
    public static final int FOCUS_GAINED_ORDINAL = 0;

    public static final int FOCUS_LOST_ORDINAL = 1;

    public static final int REQUEST_ID_RELEASED_ORDINAL = 2;

    /**
     * Payload for onFocusGained: one non-nullable pointer to an AudioFocusRequestState at offset 8
     * after the header, 16 bytes in total.
     */
    public static final class AudioFocusObserverOnFocusGainedParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] { new DataHeader(STRUCT_SIZE, 0) };
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public AudioFocusRequestState state;

        public AudioFocusObserverOnFocusGainedParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public AudioFocusObserverOnFocusGainedParams() {
            this(0);
        }

        /**
         * Returns null for a null decoder; the stack depth raised before nested decoding is
         * lowered in finally, so a thrown error still leaves it balanced.
         */
        public static AudioFocusObserverOnFocusGainedParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                AudioFocusObserverOnFocusGainedParams result = new AudioFocusObserverOnFocusGainedParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                // The false argument makes the pointer non-nullable, so a message without a state
                // fails to decode.
                Decoder decoder1 = decoder0.readPointer(8, false);
                result.state = AudioFocusRequestState.decode(decoder1);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        /**
         * Wraps the payload in a Message with an empty handle list, since the struct carries no
         * handles.
         */
        public static AudioFocusObserverOnFocusGainedParams decodeFromBuffer(ByteBuffer payload) {
            return decodeFromMessage(new Message(payload, new ArrayList<>()));
        }

        public static AudioFocusObserverOnFocusGainedParams decodeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Mirrors decode: the header first, then state as a struct pointer at offset 8 that may
         * not be null.
         */
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode((Struct) state, 8, false);
        }

    }

    /**
     * Same layout as the focus-gained struct; on the wire only the FOCUS_LOST_ORDINAL header tells
     * the two apart.
     */
    public static final class AudioFocusObserverOnFocusLostParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] { new DataHeader(STRUCT_SIZE, 0) };
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public AudioFocusRequestState state;

        public AudioFocusObserverOnFocusLostParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public AudioFocusObserverOnFocusLostParams() {
            this(0);
        }

        public static AudioFocusObserverOnFocusLostParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                // The version found in the received header is kept on the struct.
                AudioFocusObserverOnFocusLostParams result = new AudioFocusObserverOnFocusLostParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                Decoder decoder1 = decoder0.readPointer(8, false);
                result.state = AudioFocusRequestState.decode(decoder1);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static AudioFocusObserverOnFocusLostParams decodeFromBuffer(ByteBuffer payload) {
            return decodeFromMessage(new Message(payload, new ArrayList<>()));
        }

        public static AudioFocusObserverOnFocusLostParams decodeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode((Struct) state, 8, false);
        }

    }

    /**
     * Payload for onRequestIdReleased: a non-nullable pointer at offset 8 to the released
     * request's UnguessableToken.
     */
    public static final class AudioFocusObserverOnRequestIdReleasedParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] { new DataHeader(STRUCT_SIZE, 0) };
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public UnguessableToken requestId;

        public AudioFocusObserverOnRequestIdReleasedParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public AudioFocusObserverOnRequestIdReleasedParams() {
            this(0);
        }

        public static AudioFocusObserverOnRequestIdReleasedParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                AudioFocusObserverOnRequestIdReleasedParams result = new AudioFocusObserverOnRequestIdReleasedParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                Decoder decoder1 = decoder0.readPointer(8, false);
                result.requestId = UnguessableToken.decode(decoder1);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static AudioFocusObserverOnRequestIdReleasedParams decodeFromBuffer(ByteBuffer payload) {
            return decodeFromMessage(new Message(payload, new ArrayList<>()));
        }

        public static AudioFocusObserverOnRequestIdReleasedParams decodeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode((Struct) requestId, 8, false);
        }

    }

    /**
     * Sending side of the observer: each method builds a struct, serializes it under its ordinal
     * and hands it to the receiver without waiting for any reply.
     */
    public static final class Proxy extends Interface.AbstractProxy implements AudioFocusObserver.Proxy {

        public Proxy(Core core, org.chromium.mojo.bindings.MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        /**
         * The session argument is stored in the struct's state field.
         */
        public void onFocusGained(AudioFocusRequestState session) {
            AudioFocusObserverOnFocusGainedParams _message = new AudioFocusObserverOnFocusGainedParams();
            _message.state = session;
            // MessageHeader built from the ordinal alone carries no flags, which is the form
            // Stub.accept validates for these messages.
            getProxyHandler().getMessageReceiver()
                    .accept(_message.serializeWithHeader(getProxyHandler().getCore(),
                                    new org.chromium.mojo.bindings.MessageHeader(FOCUS_GAINED_ORDINAL)));
        }

        public void onFocusLost(AudioFocusRequestState session) {
            AudioFocusObserverOnFocusLostParams _message = new AudioFocusObserverOnFocusLostParams();
            _message.state = session;
            getProxyHandler().getMessageReceiver()
                    .accept(_message.serializeWithHeader(getProxyHandler().getCore(),
                                    new org.chromium.mojo.bindings.MessageHeader(FOCUS_LOST_ORDINAL)));
        }

        public void onRequestIdReleased(UnguessableToken requestId) {
            AudioFocusObserverOnRequestIdReleasedParams _message = new AudioFocusObserverOnRequestIdReleasedParams();
            _message.requestId = requestId;
            getProxyHandler().getMessageReceiver()
                    .accept(_message.serializeWithHeader(getProxyHandler().getCore(),
                                    new org.chromium.mojo.bindings.MessageHeader(REQUEST_ID_RELEASED_ORDINAL)));
        }
}

    /**
     * Receives observer messages and forwards each decoded notification to the implementation.
     */
    public static final class Stub extends Interface.Stub<AudioFocusObserver> {

        public Stub(Core core, AudioFocusObserver impl) {
            super(core, impl);
        }

        /**
         * Example: a header of type 1 with no flags passes validation, its payload is decoded as
         * the focus-lost struct, and onFocusLost receives data.state; an unknown type returns
         * false.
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
                    case FOCUS_GAINED_ORDINAL:
                        {
                            // If decoding throws, the implementation is not called and the catch
                            // below returns false.
                            AudioFocusObserverOnFocusGainedParams data = AudioFocusObserverOnFocusGainedParams.decodeFromMessage(_message.getPayload());
                            ((AudioFocusObserver) getImpl()).onFocusGained(data.state);
                            return true;
                        }
                    case FOCUS_LOST_ORDINAL:
                        {
                            AudioFocusObserverOnFocusLostParams data = AudioFocusObserverOnFocusLostParams.decodeFromMessage(_message.getPayload());
                            ((AudioFocusObserver) getImpl()).onFocusLost(data.state);
                            return true;
                        }
                    case REQUEST_ID_RELEASED_ORDINAL:
                        {
                            AudioFocusObserverOnRequestIdReleasedParams data = AudioFocusObserverOnRequestIdReleasedParams.decodeFromMessage(_message.getPayload());
                            ((AudioFocusObserver) getImpl()).onRequestIdReleased(data.requestId);
                            return true;
                        }
                    case -2:
                        // Type -2 is handed to handleRunOrClosePipe with this interface's MANAGER.
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(MANAGER, _message);
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // Errors are printed to standard error and reported as false rather than thrown.
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * None of the observer ordinals expects a reply, so any of them arriving with the response
         * flag reaches default and returns false; only type -1 is served, through handleRun with
         * the responder.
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
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    public AudioFocusObserver_Internal() {}
}
